/*
 * Wraps a list of SceneryTypeFour beans so that the whole group can be passed as one ISceneryBean.
 * The list is stored and returned by reference, not copied.
 */
package com.evrator.baidaitravel.ui.scenicspot.bean;

import java.util.ArrayList;

public class SceneryTypeFourAll implements ISceneryBean{

    private ArrayList<SceneryTypeFour> sceneryTypeFourAll;

    public ArrayList<SceneryTypeFour> getSceneryTypeFourAll() {
        return sceneryTypeFourAll;
    }

    public void setSceneryTypeFourAll(ArrayList<SceneryTypeFour> sceneryTypeFourAll) {
        this.sceneryTypeFourAll = sceneryTypeFourAll;
    }
}
