/*
 * Holds the live-stream entries for one grid row of the home list; the grid delegate reads this
 * list and lays it out two per line.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.bean;

import java.util.List;

/**
 * @详细描述: 精选直播
 *
 *
 */

public class ItemGridForImageAndText2Bean implements INationalHomeBean {

    private List<NationalHomeZhiboBean.LivesBean> livesBean;

    public List<NationalHomeZhiboBean.LivesBean> getLivesBean() {
        return livesBean;
    }

    public void setLivesBean(List<NationalHomeZhiboBean.LivesBean> livesBean) {
        this.livesBean = livesBean;
    }


}
