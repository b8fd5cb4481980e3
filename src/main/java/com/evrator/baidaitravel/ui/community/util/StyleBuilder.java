package com.evrator.baidaitravel.ui.community.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Joins plain text and styled TextStyleItems into one spanned text and shows it in a TextView.
 */
public class StyleBuilder {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private boolean clickable;

    public StyleBuilder text(String text) {
        if (text != null) {
            builder.append(text);
        }
        return this;
    }

    public StyleBuilder addStyleItem(final TextStyleItem item) {
        int start = builder.length();
        builder.append(item.getText());
        int end = builder.length();
        if (item.getClickListener() != null) {
            clickable = true;
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    item.getClickListener().onClick(item.getText());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (item.hasColor()) {
            builder.setSpan(new ForegroundColorSpan(item.getTextColor()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public void show(TextView textView) {
        if (clickable) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(builder);
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
