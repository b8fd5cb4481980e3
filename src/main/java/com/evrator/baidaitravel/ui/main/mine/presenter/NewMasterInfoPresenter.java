/*
 * Declares presenter calls that load a user's header data, a paged custom article list and a
 * community topic list. Both list calls take an int p, and the article call also takes a string
 * pageIndex and an int pageSize.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter;

import android.content.Context;

public interface NewMasterInfoPresenter {

    void loadHeaderData(Context context, String userId);

    void loadCustomArctleData(Context context, String userId, String state, String target, String pageIndex, int p, int pageSize);



    void getCommunityTopicList(Context context, String data, String state, int p, int targetId, int isInfo);
}
