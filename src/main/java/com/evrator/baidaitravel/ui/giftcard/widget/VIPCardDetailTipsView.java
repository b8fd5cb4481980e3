/*
 * Shows a card's tips as a vertical list with one row per line of text. Every constructor runs
 * init, which inflates the tips layout into this view and binds tipsContainer, so setData only
 * works after construction. setData can be called again: each non-null bean replaces the earlier
 * rows, and a divider separates neighbouring rows.
 */
package com.evrator.baidaitravel.ui.giftcard.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.giftcard.bean.VIPCardDetailTipsBean;

public class VIPCardDetailTipsView extends LinearLayout {

    @BindView(R.id.tips_container)
    LinearLayout tipsContainer;
    private Context mContext;
    private View view;

    public VIPCardDetailTipsView(Context context) {
        super(context);
        init(context);
    }

    public VIPCardDetailTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VIPCardDetailTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Because this view is passed as the root, the layout is attached to it and the returned
        // view is this view, so binding finds tips_container inside it.
        view = LayoutInflater.from(context).inflate(R.layout.vip_card_detail_tips, this);
        //绑定下对象
        ButterKnife.bind(this, view);
    }

    public void setData(VIPCardDetailTipsBean vipCardDetailTipsBean) {
        if (vipCardDetailTipsBean != null) {
            // A null bean leaves the current rows in place. A non-null bean with empty tips still
            // clears them.
            tipsContainer.removeAllViews();
            if (vipCardDetailTipsBean != null && !TextUtils.isEmpty(vipCardDetailTipsBean.getTips())) {
                // For example, "a\nb" gives two rows and "a\n\nb" gives three, the middle one
                // empty. split drops trailing empty strings, so a final newline adds no row.
                String[] mTips = vipCardDetailTipsBean.getTips().split("\n");
                for (int i = 0; i < mTips.length; i++) {
                    // With a null parent, the item's root layout attributes are ignored, and
                    // addView gives it the container's default parameters.
                    View tipView = LayoutInflater.from(mContext).inflate(R.layout.vip_card_detail_tips_item, null, false);
                    TextView tvTipsContent = tipView.findViewById(R.id.tv_tips_content);
                    View line = tipView.findViewById(R.id.line);
                    tvTipsContent.setText(mTips[i]);
                    // The divider shows only between rows. For two tips, row 0 keeps its line and
                    // row 1 hides it.
                    if (i == mTips.length - 1) {
                        line.setVisibility(GONE);
                    } else {
                        line.setVisibility(VISIBLE);
                    }
                    tipsContainer.addView(tipView);
                }
            }
        }


    }
}
