/*
 * Callbacks for a screen built on MasterInfoBean: one delivers the loaded data, two report a
 * follow or unfollow outcome with a bean, and one sends the user back to the main screen.
 */
package com.evrator.baidaitravel.ui.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.mine.bean.MasterInfoBean;

public interface IMasterActivityView extends IBaseView {
    /**
     * 添加数据
     * @param masterInfoBean
     */
    void addData(MasterInfoBean masterInfoBean);

    /**
     * 关注成功
     */
    void fouscMaster(MasterInfoBean masterInfoBean);

    /**
     * 取消关注成功
     */
    void unFouscMaster(MasterInfoBean masterInfoBean);

    /**
     * 回到首页
     */
    void turnToMain();
}
