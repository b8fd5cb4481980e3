/*
 * Wraps a list of NationHotSpotBean so the hot-spot group fills one slot in a list typed by
 * INationalHomeBean.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

import java.util.ArrayList;
import java.util.List;

public class NationBaseHotSpotBean implements INationalHomeBean {
    /**
     * Initialised to an empty ArrayList, so callers can iterate or add without a null check until
     * setHotSpotBeens replaces it.
     */
    private List<NationHotSpotBean> hotSpotBeens = new ArrayList<>();

    public List<NationHotSpotBean> getHotSpotBeens() {
        return hotSpotBeens;
    }

    public void setHotSpotBeens(List<NationHotSpotBean> hotSpotBeens) {
        this.hotSpotBeens = hotSpotBeens;
    }
}
