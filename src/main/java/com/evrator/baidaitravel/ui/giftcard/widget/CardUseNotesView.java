/*
 * Compound LinearLayout that shows one card usage note as a single numbered line with everything
 * but the value grayed. All constructors run init, which inflates the layout and binds
 * noteMessage. setData then builds the text from the position, key and value and applies a gray
 * span over the prefix and key part.
 */
package com.evrator.baidaitravel.ui.giftcard.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.giftcard.bean.CardUseNotesBean;

/**
 * 卡须知
 */
public class CardUseNotesView extends LinearLayout {
    private View view;
    private Context mContext;
    @BindView(R.id.note_message)
    TextView noteMessage;


    public CardUseNotesView(Context context) {
        super(context);
        init(context);
    }

    public CardUseNotesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CardUseNotesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.card_use_notes_view, this);
        ButterKnife.bind(this, view);
    }

    public void setData(CardUseNotesBean data, int position) {
        // A null bean leaves the previous text unchanged.
        if (data != null) {
            StringBuilder stringBuilder = new StringBuilder();
            // The number prefix appears only when the key or value is non-empty, so a bean with
            // both empty yields an empty string and no span.
            if (!TextUtils.isEmpty(data.getKey()) || !TextUtils.isEmpty(data.getValue())) {
                stringBuilder.append(String.valueOf(position)).append("、");
            }
            if (!TextUtils.isEmpty(data.getKey())) {
                stringBuilder.append(data.getKey());
            }
            // The separator is added only together with a value, so a key alone gets no trailing
            // colon.
            if (!TextUtils.isEmpty(data.getValue())) {
                stringBuilder.append("：");
                stringBuilder.append(data.getValue());
            }

            SpannableString spannableString = new SpannableString(stringBuilder.toString());
            // The span covers the whole text except the value. For example, position 2, key "AB"
            // and value "CD" give "2、AB：CD" with length 5, graying "2、AB：". With no value the
            // text is "2、AB" with length 4.
            int length = stringBuilder.length() - (TextUtils.isEmpty(data.getValue()) ? 0 : data.getValue().length());

            ForegroundColorSpan graySpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.rgb666666));
            // Length is zero only when both key and value are empty; any value brings the number
            // prefix and colon, so the span then covers at least those.
            if (length > 0) {
                spannableString.setSpan(graySpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            noteMessage.setText(spannableString);

        }
    }
}
