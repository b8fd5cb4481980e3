package com.evrator.baidaitravel.ui.alltravel.activity.bean;

/**
 * Row with the honours text.
 */
public class AllTravelDetailHonoraryAdapterBean implements IAllTravelDetailBean {

    private String context;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
