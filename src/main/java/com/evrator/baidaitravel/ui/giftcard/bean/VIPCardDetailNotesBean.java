/*
 * Holds a list of VIPCardNotes and, by implementing IVIPCardDetailBean, can be an item in
 * VIPCardDetailAdapter's list.
 */
package com.evrator.baidaitravel.ui.giftcard.bean;

import java.util.List;

public class VIPCardDetailNotesBean implements IVIPCardDetailBean {

    /**
     * Null until setNotes is called.
     */
    private List<VIPCardNotes> notes;


    public List<VIPCardNotes> getNotes() {
        return notes;
    }

    public void setNotes(List<VIPCardNotes> notes) {
        this.notes = notes;
    }
}
