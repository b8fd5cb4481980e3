/*
 * Declares the single callback through which a view receives a loaded PassedReviewBean, alongside
 * the IBaseView contract.
 */
package com.evrator.baidaitravel.ui.topic.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.topic.bean.PassedReviewBean;

/**
 * 已经通过审核的话题帖子的view接口
 */
public interface IPassedReviewView extends IBaseView {
    void onLoadPassedReivewData(PassedReviewBean passedReviewBean);
}
