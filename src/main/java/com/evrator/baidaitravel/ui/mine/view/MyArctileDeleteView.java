/*
 * Callback through which a view receives a MyArctileDeleteBean, with a Context, for a delete
 * operation.
 */
package com.evrator.baidaitravel.ui.mine.view;

import android.content.Context;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.mine.bean.MyArctileDeleteBean;

public interface MyArctileDeleteView extends IBaseView {
    /**
     * 加载数据
     * @param myArctileDeleteBean
     */
    void deleteArctileData(Context context, MyArctileDeleteBean myArctileDeleteBean);
}
