/*
 * Callback through which a view receives a GenerateFollowCardBean along with a Context.
 */
package com.evrator.baidaitravel.ui.mine.view;

import android.content.Context;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.mine.bean.GenerateFollowCardBean;

public interface GenerateFollowView extends IBaseView {
    /**
     * 添加数据
     * @param generateFollowCardBean
     */
    void loadGenerateFollowData(Context context, GenerateFollowCardBean generateFollowCardBean);
}
