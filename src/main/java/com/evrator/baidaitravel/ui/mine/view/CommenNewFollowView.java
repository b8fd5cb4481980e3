/*
 * Callback that delivers a FollowsBean to a view together with the row position and an int type.
 */
package com.evrator.baidaitravel.ui.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.mine.bean.FollowsBean;

public interface CommenNewFollowView extends IBaseView {
    /**
     * 添加数据
     *
     * @param followsBean
     */
    void addDataCommenFollow(FollowsBean followsBean,int position,int type );
}
