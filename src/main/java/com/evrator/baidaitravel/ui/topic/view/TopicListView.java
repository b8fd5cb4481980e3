package com.evrator.baidaitravel.ui.topic.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.topic.bean.NewTopicListBean;

/**
 * Role:专题首页
 */
public interface TopicListView extends IBaseView {
    /**
     * 加载专题首页
     *
     * @param dataEntity
     */
    void onNewLoadTopicListData(NewTopicListBean.DataEntity dataEntity);

}
