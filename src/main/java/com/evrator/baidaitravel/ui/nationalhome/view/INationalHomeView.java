/*
 * Declares one view callback that takes a method string, an ArrayList of INationalHomeBean items
 * and an item position.
 */
package com.evrator.baidaitravel.ui.nationalhome.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.nationalhome.bean.INationalHomeBean;

import java.util.ArrayList;

/**
 * describe：国内出版的view
 */
public interface INationalHomeView  extends IBaseView {
    void addData(String method,ArrayList<INationalHomeBean> data,int itemPosition);
}
