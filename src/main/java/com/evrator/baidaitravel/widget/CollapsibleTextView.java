package com.evrator.baidaitravel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A text that shows its first lines folded and the whole text after a tap. A text marked as a link
 * (setDesc(text, true)) instead reports the tap to its {@link OnConentClickListener}.
 */
public class CollapsibleTextView extends TextView implements View.OnClickListener {

    private static final int FOLDED_LINES = 4;

    private boolean isLink;
    private boolean expanded;
    private OnConentClickListener mOnConentClickListener;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    /** Shows the text folded; isLink makes a tap open what the listener opens. */
    public void setDesc(CharSequence text, boolean isLink) {
        this.isLink = isLink;
        expanded = false;
        setMaxLines(FOLDED_LINES);
        setText(text);
    }

    public void setmOnConentClickListener(OnConentClickListener listener) {
        this.mOnConentClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (isLink) {
            if (mOnConentClickListener != null) {
                mOnConentClickListener.onContentClick();
            }
        } else {
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
        }
    }

    public interface OnConentClickListener {
        void onContentClick();
    }
}
