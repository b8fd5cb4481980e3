/*
 * Contract for submitting a vote on an activity option at a given list position.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.presenter;

import android.content.Context;

public interface VoteActivityPresenter {
    void loadVoteActicity(Context contetxt, String activityId, int status, int optionId, int position);
}
