/*
 * View for recommended experts. AdvertExpertsPresenterImpl passes the successful list to addData
 * and uses the base view calls for progress and failures.
 */
package com.evrator.baidaitravel.ui.main.destination.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.destination.bean.AdvertExpertsBean;

import java.util.ArrayList;

/**
 * 达人接口
 */

public interface IRecommendMasterView extends IBaseView {
    void addData(ArrayList<AdvertExpertsBean> data);
}
