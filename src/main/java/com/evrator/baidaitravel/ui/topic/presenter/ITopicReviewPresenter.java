/*
 * Declares the three theme-keyed loads a topic review presenter performs.
 */
package com.evrator.baidaitravel.ui.topic.presenter;

public interface ITopicReviewPresenter {

    void loadTopicReportData(int theme);
    void loadPassedReviewData(int theme);
    void loadNewTopicReportData(int themeId);
}
