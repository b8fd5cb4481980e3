/*
 * Contract for loading one page of a topic's content by type, sort order, page number and size.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.presenter;

import android.content.Context;

public interface TopicDetailStylePresenter {
     void getTopicDetailStyle(Context context, String topicId, int topicType, int sortType, int pageNo, int pageSize);
}
