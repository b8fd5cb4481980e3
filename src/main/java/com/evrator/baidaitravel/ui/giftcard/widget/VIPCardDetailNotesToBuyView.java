/*
 * Builds a list of notes rows from a string array, one inflated item per non-empty entry, and
 * colours any label before a full-width colon. init inflates the layout and binds its two
 * containers, and setData then replaces the rows.
 */
package com.evrator.baidaitravel.ui.giftcard.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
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

/**
 * @desc: 购物须知
 */

public class VIPCardDetailNotesToBuyView extends LinearLayout {

    @BindView(R.id.notes_container)
    LinearLayout notesContainer;
    @BindView(R.id.container)
    LinearLayout container;

    private Context mContext;
    private View view;
    public VIPCardDetailNotesToBuyView(Context context) {
        super(context);
        init(context);
    }

    public VIPCardDetailNotesToBuyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VIPCardDetailNotesToBuyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        this.mContext = context;
        view = LayoutInflater.from(mContext).inflate(R.layout.vip_card_detail_notes_to_buy, this);
        ButterKnife.bind(this, view);
    }

    /**
     * On a null or empty array it returns before touching anything, so earlier rows and the
     * container's visibility stay as they were. Otherwise old rows are removed first, so repeated
     * calls don't pile up.
     */
    public void setData(String[]  notes){
        if(notes != null && notes.length > 0){
            container.setVisibility(View.VISIBLE);
            notesContainer.removeAllViews();
        } else {
            return;
        }

        TextView tvContent;
        StringBuffer strBuffer;
        for (int i=0; i < notes.length; i++){
            if(!TextUtils.isEmpty(notes[i])){
                // Each item is inflated without a parent and attached below with addView.
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.vip_card_detail_notes_to_buy_item, null, false);
                tvContent = (TextView) itemView.findViewById(R.id.notes_content);

                strBuffer = new StringBuffer();
                strBuffer.append(notes[i]);

                // Only the full-width colon "：" counts. The span runs from 0 to one past its first
                // index, so "有效期：一年" gets indexes 0 to 4, "有效期：", in rgb666666. Entries without
                // the colon are set as plain text.
                if(notes[i].contains("：")){
                    SpannableString str = new SpannableString(strBuffer.toString());
                    str.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.rgb666666)), 0, notes[i].indexOf("：") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvContent.setText(str);
                } else {
                    tvContent.setText(strBuffer.toString());
                }
                notesContainer.addView(itemView);
            }
        }
    }
}
