/*
 * Fills a card-detail panel from a VIPCardDetailBean and sends taps on its rows to other screens.
 * Each constructor inflates the layout into this view and binds the fields through ButterKnife.
 * After that, setData picks which rows to show from the bean's sale status and, for sale status
 * "2", from its use status. setData keeps the bean, and onClick reads its phone and card number to
 * build the next screen's intent, so taps before the first non-null setData do nothing. setCount
 * and setTel change the bean and the shown rows together, so later taps use the new values.
 */
package com.evrator.baidaitravel.ui.giftcard.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.giftcard.Utils.CardUtil;
import com.evrator.baidaitravel.ui.giftcard.activity.CardPhoneActivity;
import com.evrator.baidaitravel.ui.giftcard.activity.ChangePassActivity;
import com.evrator.baidaitravel.ui.giftcard.bean.VIPCardDetailBean;
import com.evrator.baidaitravel.ui.main.activity.ModuleListActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MySupplementaryCardActivity;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * @desc: 卡券详情信息
 */

public class VIPCardDetailInfoView extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.card_logo)
    SimpleDraweeView cardLogoView;
    @BindView(R.id.card_name)
    TextView cardNameView;
    @BindView(R.id.forgot_pass_btn)
    TextView forgotPassBtn;
    @BindView(R.id.card_time)
    TextView cardTimeView;
    @BindView(R.id.card_price)
    TextView cardPriceView;
    @BindView(R.id.card_avail_price)
    TextView cardAvailPriceView;
    @BindView(R.id.activition_num)
    TextView activitytionNum;
    @BindView(R.id.consumer_shop)
    TextView consumerShopView;
    @BindView(R.id.card_info)
    TextView cardInfoView;
    @BindView(R.id.satellite_information)
    LinearLayout satelliteContainer;
    @BindView(R.id.supplement_card_container)
    LinearLayout countContainer;
    @BindView(R.id.satellite_count)
    TextView satelliteCountView;
    @BindView(R.id.satellite_view)
    View satelliteView;
    @BindView(R.id.pass_container)
    LinearLayout passContainer;
    @BindView(R.id.card_password)
    TextView cardPassword;
    @BindView(R.id.tel_container)
    LinearLayout telContainer;
    @BindView(R.id.card_tel)
    TextView cardTelView;

    private Context mContext;
    private View view;

    /**
     * Holds the bean from the last non-null setData and stays null until then, which makes onClick
     * drop taps; setCount and setTel write into it.
     */
    private VIPCardDetailBean detailBean;

    public VIPCardDetailInfoView(Context context) {
        super(context);
        init(context);
    }

    public VIPCardDetailInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VIPCardDetailInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        mContext = context;
        // With this view as root and attachToRoot true, inflate returns this view itself, so the
        // binding below searches this view's children.
        view = LayoutInflater.from(mContext).inflate(R.layout.vip_card_detail_info_view, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Does nothing on null, which leaves earlier content on screen. Sale status "1" shows a priced
     * card with no balance, passcode or extra rows. Sale status "2" adds the formatted card
     * number, a balance line, and the rows for use status "1" or "2". Any other sale status, or an
     * empty one, updates only the logo and the shop row.
     */
    public void setData(VIPCardDetailBean itemBean) {
        if (itemBean != null) {
            container.setVisibility(View.VISIBLE);
            this.detailBean = itemBean;
            if (!TextUtils.isEmpty(itemBean.getDetailImg())) {
                HttpImageUtils.loadRoundingImg(cardLogoView, itemBean.getDetailImg(), mContext, mContext.getResources().getDimension(R.dimen.common_btn_padding), false);
            } else {
                cardLogoView.setImageURI(Uri.EMPTY);
            }
            // The shop row hides and clears when the count string is empty, so a second call
            // without a count shows nothing left over from the first.
            if (!TextUtils.isEmpty(itemBean.getHotelCount())) {
                consumerShopView.setVisibility(View.VISIBLE);
                consumerShopView.setText(itemBean.getHotelCount());
            } else {
                consumerShopView.setVisibility(View.GONE);
                consumerShopView.setText("");
            }
            if (!TextUtils.isEmpty(itemBean.getSaleStatus())) {
                switch (itemBean.getSaleStatus()) {
                    case "1":
                        forgotPassBtn.setVisibility(View.GONE);
                        cardInfoView.setVisibility(View.GONE);
                        satelliteContainer.setVisibility(View.GONE);
                        cardNameView.setText(itemBean.getName());
                        activitytionNum.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(itemBean.getDetailImg())) {
                            cardLogoView.setImageURI(itemBean.getDetailImg());
                        } else {
                            cardLogoView.setImageURI(Uri.EMPTY);
                        }

                        // The text is "价值", then the currency string, then the amount.
                        StringBuffer strPrice = new StringBuffer();
                        strPrice.append("价值");
                        strPrice.append(mContext.getResources().getString(R.string.yuan));
                        strPrice.append(itemBean.getAmount());

                        SpannableString str = new SpannableString(strPrice.toString());
                        // The larger size starts at index 3, past the two-character prefix and one
                        // character of the currency string. With a one-character currency string
                        // and amount "100", the text is six characters long and indexes 3 to 6
                        // cover "100".
                        str.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.text_size_24)), 3, strPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        cardPriceView.setText(str);
                        cardAvailPriceView.setVisibility(View.GONE);
                        cardTimeView.setText(itemBean.getActTime());
                        break;
                    case "2":
                        if (!TextUtils.isEmpty(itemBean.getDetailImg())) {
                            HttpImageUtils.loadRoundingImg(cardLogoView, itemBean.getDetailImg(), mContext, mContext.getResources().getDimension(R.dimen.common_btn_padding), false);
                        } else {
                            cardLogoView.setImageURI(Uri.EMPTY);
                        }

                        // Name, two spaces, then the card number as formatted by
                        // CardUtil.getCardNum.
                        StringBuffer strName = new StringBuffer().append(itemBean.getName()).append("  ")
                                .append(CardUtil.getCardNum(itemBean.getCardNum()));
                        cardNameView.setText(strName.toString());

                        StringBuffer sbM = new StringBuffer();
                        sbM.append(mContext.getResources().getString(R.string.yuan));
                        sbM.append(itemBean.getAmount());

                        SpannableString spannableString = new SpannableString(sbM.toString());
                        // Here the span starts at index 1, so everything after the first character
                        // of the currency string, including the amount, is drawn at the larger
                        // size.
                        spannableString.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.text_size_24)), 1, sbM.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        cardPriceView.setText(spannableString);
                        cardAvailPriceView.setVisibility(View.VISIBLE);
                        // The balance line is "余额：", the currency string and getBalance().
                        cardAvailPriceView.setText("余额：" + mContext.getResources().getString(R.string.yuan) + itemBean.getBalance());
                        if (!TextUtils.isEmpty(itemBean.getUseStatus())) {
                            switch (itemBean.getUseStatus()) {
                                // The activation row shows the passcode from getPassword() and the
                                // validity time without a prefix, while the forgot-password button
                                // and the extra-info block stay hidden.
                                case "1": //未激活
                                    cardInfoView.setVisibility(View.GONE);
                                    satelliteContainer.setVisibility(View.GONE);
                                    activitytionNum.setVisibility(View.VISIBLE);
                                    forgotPassBtn.setVisibility(View.GONE);
                                    activitytionNum.setText("激活码 " + itemBean.getPassword());
                                    cardTimeView.setText(itemBean.getActTime());
                                    break;
                                // The extra-info block and forgot-password button show, the
                                // passcode is masked as six asterisks, the phone fills the phone
                                // row, and the validity time gets the "有效期：" prefix.
                                case "2": //激活
                                    cardInfoView.setVisibility(View.GONE);
                                    satelliteContainer.setVisibility(View.VISIBLE);
                                    forgotPassBtn.setVisibility(View.VISIBLE);
                                    // The supplementary-card row and satelliteView show only for a
                                    // positive follow count; a count of 3 reads "3张".
                                    if (itemBean.getFollowCount() > 0) {
                                        countContainer.setVisibility(View.VISIBLE);
                                        satelliteView.setVisibility(View.VISIBLE);
                                        satelliteCountView.setText(String.valueOf(itemBean.getFollowCount()) + "张");
                                    } else {
                                        countContainer.setVisibility(View.GONE);
                                        satelliteView.setVisibility(View.GONE);
                                    }

                                    cardPassword.setText("******");
                                    cardTelView.setText(itemBean.getPhone());
                                    cardTimeView.setText("有效期：" + itemBean.getActTime());
                                    activitytionNum.setVisibility(View.GONE);
                                    break;
                            }
                        }

                        break;
                }
            }
        }
    }

    @OnClick({R.id.forgot_pass_btn, R.id.consumer_shop, R.id.pass_container, R.id.supplement_card_container, R.id.tel_container})
    @Override
    public void onClick(View v) {
        // Every handled id reads from detailBean, so taps before setData are dropped.
        if (detailBean == null) {
            return;
        }
        switch (v.getId()) {
            // forgot_pass_btn and tel_container both open CardPhoneActivity with the bean's phone
            // and card number and differ only in the first argument: "1" here, "2" for the phone
            // row.
            case R.id.forgot_pass_btn://忘记密码
                InvokeStartActivityUtils.startActivity(mContext, CardPhoneActivity.getIntent(mContext, "1", detailBean.getPhone(), detailBean.getCardNum()), false);
                break;
            case R.id.consumer_shop: //消费门店
                // The module latitude and longitude keys are reset to empty strings before the
                // list opens. The list gets "hostel" under "Bundle_key_1" and title_is_gone set to
                // 1.
                SharedPreferenceHelper.setModuleLatitudeKey("");
                SharedPreferenceHelper.setModuleLongitudeKey("");
                Bundle bundle = new Bundle();
                bundle.putString("Bundle_key_1", "hostel");
                bundle.putInt("title_is_gone", 1);
                InvokeStartActivityUtils.startActivity(mContext, ModuleListActivity.class, bundle, false);
                break;
            case R.id.pass_container: //修改密码
                // The passcode screen receives only the bean's phone.
                InvokeStartActivityUtils.startActivity(mContext, ChangePassActivity.getIntent(mContext, detailBean.getPhone()), false);
                break;
            case R.id.supplement_card_container:
                // The supplementary-card list receives only the bean's card number.
                InvokeStartActivityUtils.startActivity(mContext, MySupplementaryCardActivity.getIntent(mContext, detailBean.getCardNum()), false);
                break;
            case R.id.tel_container:
                InvokeStartActivityUtils.startActivity(mContext, CardPhoneActivity.getIntent(mContext, "2", detailBean.getPhone(), detailBean.getCardNum()), false);
                break;
        }
    }

    /**
     * Records the count in the bean when one is set, then shows the extra-info block, the
     * supplementary-card row and satelliteView whatever the count. A count of zero shows "0张",
     * where setData would hide the row.
     */
    public void setCount(int count) {
        if (detailBean != null) {
            detailBean.setFollowCount(count);
        }
        satelliteContainer.setVisibility(View.VISIBLE);
        countContainer.setVisibility(View.VISIBLE);
        satelliteView.setVisibility(View.VISIBLE);
        satelliteCountView.setText(String.valueOf(count) + "张");
    }

    /**
     * Stores the phone in the bean so later taps on the phone, passcode and forgot-password rows
     * pass it on, then shows the extra-info block and the phone row with the new text.
     */
    public void setTel(String tel) {
        if (detailBean != null) {
            detailBean.setPhone(tel);
        }
        satelliteContainer.setVisibility(View.VISIBLE);
        telContainer.setVisibility(View.VISIBLE);
        cardTelView.setText(tel);
    }
}
