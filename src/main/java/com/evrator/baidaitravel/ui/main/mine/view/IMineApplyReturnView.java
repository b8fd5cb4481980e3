/*
 * Callbacks for a return application screen. Each of three flows (plain, retry and dummy) has a
 * load callback and a post callback carrying a ReturnGoodsImgBean. Image upload and turnToMain
 * have separate callbacks.
 */
package com.evrator.baidaitravel.ui.main.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.mine.bean.ReturnGoodsImgBean;

public interface IMineApplyReturnView extends IBaseView {
    void loadData(ReturnGoodsImgBean returnGoodsImgBean);
    void postReturnApply(ReturnGoodsImgBean returnGoodsImgBean);
    void loadRetryData(ReturnGoodsImgBean returnGoodsImgBean);
    void postRetryReturnApply(ReturnGoodsImgBean returnGoodsImgBean);
    void loadDummyData(ReturnGoodsImgBean returnGoodsImgBean);
    void postDummyReturnApply(ReturnGoodsImgBean returnGoodsImgBean);
    void turnToMain();
    void upLoadImage(ReturnGoodsImgBean returnGoodsImgBean);
}
