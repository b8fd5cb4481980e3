/*
 * Defines two callbacks that deliver a community content bean: one for the first load of the topic
 * detail style list and one for loading more.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.community.bean.CommunityContentBean;

public interface TopicDetailStyleBackView extends IBaseView {
    void LoadTopicDetailStyle(CommunityContentBean communityContentBean);

    void LoadMoreTopicDetailStyle(CommunityContentBean communityContentBean);
}
