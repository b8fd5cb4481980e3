/*
 * Declares the single callback through which a view receives a loaded TopicDetailBean, alongside
 * the IBaseView contract.
 */
package com.evrator.baidaitravel.ui.topic.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.topic.bean.TopicDetailBean;

/**
 * 加载话题报告
 */
public interface ITopicDetailView  extends IBaseView {

    void onLoadTopicReportData(TopicDetailBean topicDetailBean);
}
