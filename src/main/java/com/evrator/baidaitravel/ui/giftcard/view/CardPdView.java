/*
 * Receives a BaseBean-typed result, either alone or paired with a verification code string.
 */
package com.evrator.baidaitravel.ui.giftcard.view;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import com.evrator.baidaitravel.ui.base.view.IBaseView;

public interface CardPdView<T extends BaseBean> extends IBaseView {
    void getData(T data, String verificationCode);

    void getData(T data);
}
