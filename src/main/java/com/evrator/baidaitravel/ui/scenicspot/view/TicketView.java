/*
 * Callbacks TicketDetailedPresenterImpl uses to report progress, a loaded response or a failure
 * message.
 */
package com.evrator.baidaitravel.ui.scenicspot.view;

import com.evrator.baidaitravel.ui.scenicspot.bean.NewTicketDetailReponse;

public interface TicketView {

    void showProgress();

    void addData(NewTicketDetailReponse ticketDetailReponse);

    void hideProgress();

    /**
     * message may be null.
     */
    void showLoadFailMsg(String message);
}
