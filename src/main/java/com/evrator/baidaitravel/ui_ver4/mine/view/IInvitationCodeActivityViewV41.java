/*
 * A single callback that reports the invitation-code result as a List of Integer.
 */
package com.evrator.baidaitravel.ui_ver4.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;

import java.util.List;

public interface IInvitationCodeActivityViewV41 extends IBaseView {
    void onSendStatus(List<Integer> status);

}
