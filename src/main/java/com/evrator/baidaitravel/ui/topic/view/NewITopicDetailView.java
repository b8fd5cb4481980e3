/*
 * View contract for theme review screens: base progress and failure callbacks plus delivery of
 * loaded detail data.
 */
package com.evrator.baidaitravel.ui.topic.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.topic.bean.NewTopicDetailBean;

/**
 * Role:点评的view
 */
public interface NewITopicDetailView extends IBaseView {

    void onNewLoadTopicReportData(NewTopicDetailBean.DataEntity dataEntity);
}
