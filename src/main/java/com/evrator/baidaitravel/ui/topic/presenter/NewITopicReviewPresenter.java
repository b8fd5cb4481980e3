/*
 * Presenter contract that starts loading new theme review details by id.
 */
package com.evrator.baidaitravel.ui.topic.presenter;

public interface NewITopicReviewPresenter {
    void loadNewTopicReportData(int themeId);
}
