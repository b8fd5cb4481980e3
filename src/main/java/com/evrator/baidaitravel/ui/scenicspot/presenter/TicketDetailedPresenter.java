/*
 * Presenter contract for loading ticket detail data.
 */
package com.evrator.baidaitravel.ui.scenicspot.presenter;

public interface TicketDetailedPresenter{
    /**
     * TicketDetailedPresenterImpl treats these three arguments as a scenic spot id, a page number
     * and a token.
     */
    void loadData(String cityID, int tagId, String token);

    void getList(String cityId,int type,String keyword,int pageSize);

    void loadBusinesdetailData(String id, int pn, String token, String startTime, String endTime);
}
