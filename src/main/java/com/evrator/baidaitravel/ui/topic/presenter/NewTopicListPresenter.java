/*
 * Presenter contract: start loading topic home data for a city and kind.
 */
package com.evrator.baidaitravel.ui.topic.presenter;

/**
 * Role:专题首页 控制器的接口
 */
public interface NewTopicListPresenter {
    void loadTopicListData(int cityId, int kindId, String kindTitle);


}
