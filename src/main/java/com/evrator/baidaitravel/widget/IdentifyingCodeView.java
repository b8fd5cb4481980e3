package com.evrator.baidaitravel.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Input of a 4-character verification code (SMS or image code).
 */
public class IdentifyingCodeView extends EditText {

    public IdentifyingCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
    }

    public CharSequence getTextContent() {
        return getText().toString();
    }

    public void clearAllText() {
        setText("");
    }
}
