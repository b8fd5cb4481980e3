/*
 * Pairs the view and presenter contracts for sign-in. The view receives sign results and check
 * results as its data type T.
 */
package com.evrator.baidaitravel.ui.main.destination.presenter;

import com.evrator.baidaitravel.ui.base.view.IBaseView;

/**
 * 签到
 */

public interface ISignContract {
    interface View<T> extends IBaseView {
        void addSignData(T data);
        void checkResutl(T data);
    }

    interface Presenter {

        void sign();
        void checkSign();
    }
}
