/*
 * Contract for loading an activity's detail style by topic id and topic type.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.presenter;

import android.content.Context;

public interface ActivityDetailStylePresenter {
    void LoadActivityDetailStyle(Context context, String topicId, int topicType);
}
