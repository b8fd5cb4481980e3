/*
 * Presenter contract for loading scenery detail data and for the beenPlace request.
 */
package com.evrator.baidaitravel.ui.scenicspot.presenter;

public interface ISceneryDetailPresenter {

    void loadData(String cityID,int tagId,String token,int from);

    void beenPlace(String token,int id,String type);
}
