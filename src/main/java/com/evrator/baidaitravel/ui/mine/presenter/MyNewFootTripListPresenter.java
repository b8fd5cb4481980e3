/*
 * Declares a topic list call with an integer page size and page, and a load that takes only a
 * context and a token.
 */
package com.evrator.baidaitravel.ui.mine.presenter;

import android.content.Context;

public interface MyNewFootTripListPresenter {
    void getCommunityTopicList(int op, String commItemId, String token,int pageSize,int page);

    void loadDataFoot(Context context,String token);

}
