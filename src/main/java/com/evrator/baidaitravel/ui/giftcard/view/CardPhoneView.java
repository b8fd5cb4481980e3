/*
 * Two view callbacks, each receiving a result bean of the interface's BaseBean type parameter.
 */
package com.evrator.baidaitravel.ui.giftcard.view;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import com.evrator.baidaitravel.ui.base.view.IBaseView;

public interface CardPhoneView<T extends BaseBean> extends IBaseView {
    void getVerification(T data);

    void yanZheng(T data);
}
