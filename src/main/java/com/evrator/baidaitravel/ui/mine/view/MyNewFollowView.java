/*
 * Callbacks for a follow screen. Four methods each hand the view a MyFollowsParentBean: for the
 * follow list, for recommendations, for fans, or for more recommendations when the follow list is
 * empty. addDataMuster passes a MyNewFollowsBean with a loadMode string.
 */
package com.evrator.baidaitravel.ui.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.mine.bean.MyFollowsParentBean;
import com.evrator.baidaitravel.ui.mine.bean.MyNewFollowsBean;

public interface MyNewFollowView extends IBaseView {

    /**
     * 加载关注列表的数据
     * @param myFollowsParentBean
     */
    void addData(MyFollowsParentBean myFollowsParentBean);

    /**
     * 加载推荐的数据
     * @param myFollowsParentBean
     */
    void addRecomendData(MyFollowsParentBean myFollowsParentBean);

    /**
     * 加载粉丝的数据
     * @param myFollowsParentBean
     */
    void addFansData(MyFollowsParentBean myFollowsParentBean);

    /**
     * 关注没有内容加载更多的推荐列表
     * @param myFollowsParentBean
     */
    void addMoreList(MyFollowsParentBean myFollowsParentBean);

    void addDataMuster(MyNewFollowsBean myNewFollowsBean,String loadMode);

}
