package com.evrator.baidaitravel.ui.topic.view;

/**
 * 通过审核的话题首页
 */
public interface ITopicPassedView {
}
