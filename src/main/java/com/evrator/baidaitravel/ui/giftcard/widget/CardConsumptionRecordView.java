/*
 * Compound LinearLayout that inflates its own layout and shows one card consumption record, or an
 * empty-state panel when the record lacks a note or consumption id. Every constructor goes through
 * init, which has to run before setData because ButterKnife binding fills the annotated view
 * fields. Tapping the goto_buy view clears the stored module latitude and longitude and opens the
 * module list with the hostel key.
 */
package com.evrator.baidaitravel.ui.giftcard.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.giftcard.bean.CardConsumptionRecordItemBean;
import com.evrator.baidaitravel.ui.main.activity.ModuleListActivity;
import com.evrator.baidaitravel.ui.travelline.utils.DateUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

/**
 * 卡消费记录轴
 */
public class CardConsumptionRecordView extends LinearLayout implements View.OnClickListener {
    @BindView(R.id.time)
    TextView timeView;
    @BindView(R.id.name)
    TextView nameView;
    @BindView(R.id.type)
    TextView typeView;
    @BindView(R.id.user_name)
    TextView userNameView;
    @BindView(R.id.goto_buy)
    TextView gotoButView;
    @BindView(R.id.card_empty_record)
    LinearLayout emptyRecordConainer;
    @BindView(R.id.count)
    TextView priceView;
    @BindView(R.id.info_container)
    LinearLayout infoContainer;

    private View view;
    private Context mContext;

    public CardConsumptionRecordView(Context context) {
        super(context);
        init(context);
    }

    public CardConsumptionRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CardConsumptionRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    private void init(Context context) {
        mContext=context;
        // Passing this as root attaches the inflated layout directly to this LinearLayout, so the
        // bound views are its descendants.
        view = LayoutInflater.from(context).inflate(R.layout.card_consumption_record_view, this);
        ButterKnife.bind(this, view);
    }

    public void setData(CardConsumptionRecordItemBean datas) {
        // If either field is empty, the view switches to the empty-state panel and returns before
        // any text is set, so the hidden info views keep whatever text they held.
        if(TextUtils.isEmpty(datas.getNote())||TextUtils.isEmpty(datas.getConsumeId())){
            emptyRecordConainer.setVisibility(VISIBLE);
            infoContainer.setVisibility(GONE);
            return;
        }
            infoContainer.setVisibility(VISIBLE);
            emptyRecordConainer.setVisibility(GONE);
        nameView.setText(datas.getMerchantName());
        typeView.setText(datas.getNote());
        userNameView.setText(datas.getNickName());
        timeView.setText(DateUtils.TimeAndDateCard(Long.valueOf(datas.getCreateTime())));
        priceView.setText(datas.getAmount());
        // Types 4 and 1 get a plus sign, so an amount of "20" shows as "+ 20"; every other type,
        // including unknown ones, shows as "- 20".
        if (4 == datas.getType() || 1 == datas.getType()) {
            priceView.setText("+ " + datas.getAmount());
        } else {
            priceView.setText("- " + datas.getAmount());
        }

    }

    @OnClick(R.id.goto_buy)
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.goto_buy) {
                    // Both stored module coordinates are reset to empty strings before the list
                    // activity is started.
                    SharedPreferenceHelper.setModuleLatitudeKey("");
                    SharedPreferenceHelper.setModuleLongitudeKey("");

                    Bundle bundle = new Bundle();
                    bundle.putString("Bundle_key_1", "hostel");// 酒店：hostel
                    InvokeStartActivityUtils.startActivity(mContext, ModuleListActivity.class, bundle, false);
        }
    }
}
