/*
 * Contract for loading topic detail by article id and a status.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.presenter;

import android.content.Context;

public interface TopicDetailpresenter {
    void getTopicDetail(Context contetxt, String articleId, int status);
}
