package com.evrator.baidaitravel.ui.community.mostpraises.bean;

/**
 * One filled-in sign-up input, sent as JSON: its type and value.
 */
public class ActivitySubmitInputINfoBean {

    private int inputType;
    private String inputValue;

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }
}
