package com.evrator.baidaitravel.ui.community.util;

/**
 * One styled part of a text built by StyleBuilder: its text, colour and click listener.
 */
public class TextStyleItem {

    private String text;
    private int textColor;
    private boolean hasColor;
    private OnClickListener clickListener;

    public TextStyleItem(String text) {
        this.text = text == null ? "" : text;
    }

    public TextStyleItem setTextColor(int textColor) {
        this.textColor = textColor;
        this.hasColor = true;
        return this;
    }

    public TextStyleItem setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    String getText() {
        return text;
    }

    int getTextColor() {
        return textColor;
    }

    boolean hasColor() {
        return hasColor;
    }

    OnClickListener getClickListener() {
        return clickListener;
    }

    public interface OnClickListener {
        void onClick(String agrs);
    }
}
