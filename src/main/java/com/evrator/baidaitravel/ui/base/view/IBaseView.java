/*
 * Callbacks a screen implements so a presenter can show loading state and errors.
 */
package com.evrator.baidaitravel.ui.base.view;

public interface IBaseView {
    void showProgress();
    void hideProgress();
    void showLoadFailMsg(String error);
}
