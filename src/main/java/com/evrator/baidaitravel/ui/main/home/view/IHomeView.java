/*
 * Declares a view contract that adds a presenter-supplied data item of type T to the base view.
 */
package com.evrator.baidaitravel.ui.main.home.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;

public interface IHomeView<T> extends IBaseView {


  void addData(T data);

}
