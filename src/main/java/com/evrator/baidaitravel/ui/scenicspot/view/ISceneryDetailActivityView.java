/*
 * View contract for the scenery detail screen, adding to IBaseView the callbacks that
 * SceneryDetailPresenterImpl uses for results.
 */
package com.evrator.baidaitravel.ui.scenicspot.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.mine.bean.MineBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ISceneryBean;

import java.util.List;

public interface ISceneryDetailActivityView extends IBaseView {

    /**
     * SceneryDetailPresenterImpl only calls this with non-empty lists.
     */
    void addData(List<ISceneryBean> isceneryBeen);

    void beenPlace(MineBean bean);

    void turnToMain();
}
