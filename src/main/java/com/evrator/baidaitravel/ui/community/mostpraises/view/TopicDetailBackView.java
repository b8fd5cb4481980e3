/*
 * Defines the callback through which a view receives a loaded topic detail bean.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.TopicDetailBean;

public interface TopicDetailBackView extends IBaseView {
    void LoadTopicDetail(TopicDetailBean topicDetailBean);
}
