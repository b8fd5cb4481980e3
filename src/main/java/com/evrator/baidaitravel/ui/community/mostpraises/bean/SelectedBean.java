package com.evrator.baidaitravel.ui.community.mostpraises.bean;

/**
 * An item that a list can mark as chosen, such as a vote option.
 */
public class SelectedBean {

    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
