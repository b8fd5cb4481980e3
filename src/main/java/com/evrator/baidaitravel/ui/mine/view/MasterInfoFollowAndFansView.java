/*
 * Callbacks for a view that lists follows and fans. For each list, one method delivers a
 * MyFollowsParentBean as the first data and another as more data. addDataMuster passes a
 * MyNewFollowsBean with a loadMode string.
 */
package com.evrator.baidaitravel.ui.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.mine.bean.MyFollowsParentBean;
import com.evrator.baidaitravel.ui.mine.bean.MyNewFollowsBean;

public interface MasterInfoFollowAndFansView extends IBaseView {

    void addDataMuster(MyNewFollowsBean myNewFollowsBean,String loadMode);

    /**
     * 添加关注数据
     *
     * @param myFollowsParentBean
     */
    void addMasterFollowData(MyFollowsParentBean myFollowsParentBean);

    /**
     * 添加关注更多数据
     * @param myFollowsParentBean
     */
    void addMasterFollowDataMore(MyFollowsParentBean myFollowsParentBean);
    /**
     * 添加粉丝数据
     *
     * @param myFollowsParentBean
     */
    void addMasterFansData(MyFollowsParentBean myFollowsParentBean);

    /**
     * 添加粉丝更多数据
     * @param myFollowsParentBean
     */
    void addMasterFansDataMore(MyFollowsParentBean myFollowsParentBean);

}
