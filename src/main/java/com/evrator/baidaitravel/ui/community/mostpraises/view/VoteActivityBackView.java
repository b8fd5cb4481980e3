/*
 * Defines the callback through which a view receives the vote activity bean, alongside the base
 * view operations.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityVoteBean;

public interface VoteActivityBackView extends IBaseView {
    void LoadVoteActivity(ActicityVoteBean acitivityVoteBean);
}
