/*
 * Builds the top section of a scenery detail page: header image, star rating, one-line brief,
 * names, a price with an enlarged number, the expert's icon and name, and a row of tags. The
 * constructors chain down to the three-argument one, which inflates scenery_head_layout and binds
 * the views. Data arrives later through setmSceneryBean, whose showData call writes the bean into
 * those views. switchPrice formats the price into a reused span builder so that only the digits
 * are drawn larger.
 */
package com.evrator.baidaitravel.widget;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryDizBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryDizBeanNew;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 * Header view. setmSceneryBean stores the bean and shows it.
 */
public class SceneryHeadView extends RelativeLayout implements View.OnClickListener {

    @BindView(R.id.rl_title_image)
    RelativeLayout titleImage;
    @BindView(R.id.scenery_images)
    SimpleDraweeView titleView;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tv_oneword)
    TextView mOneword;
    @BindView(R.id.tv_scenery_name)
    TextView mSceneryName;
    @BindView(R.id.tv_nickname)
    TextView sceneryName;
    @BindView(R.id.tv_price)
    TextView sceneryPrice;
    @BindView(R.id.tv_gotopay)
    TextView mGoToPay;
    @BindView(R.id.tv_noPrice)
    TextView mNoGoToPay;
    @BindView(R.id.master_icon)
    SimpleDraweeView masterImage;
    @BindView(R.id.tv_master_name)
    TextView masterName;
    @BindView(R.id.tv_cankao)
    TextView mCanKao;
    @BindView(R.id.scenery_label)
    TagLinearLayout tabLayout;


    private String articleBrief;
    private ArrayList<SceneryDizBean.articleImage> articleImages;
    private ArrayList<SceneryDizBeanNew.scenicAreaTag> scenicAreaTags;

    private SpannableStringBuilder briefSpan;
    private AbsoluteSizeSpan sizeSpan;

    Context context;
    private String floatPriceString = "￥%.2f元/起";
    private String intPriceString = "￥%.0f元/起";
    private SceneryDizBeanNew mSceneryBean;

    /**
     * Constructor chain: the one-argument form passes null attrs, the two-argument form passes
     * defStyleAttr 0, and only the three-argument form runs init.
     */
    public SceneryHeadView(Context context) {
        this(context, null);
    }


    public SceneryHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Can be called again with a new bean. Tags are appended each time, and views for which the
     * new bean gives null keep their old content.
     */
    public void setmSceneryBean(SceneryDizBeanNew bean) {
        this.mSceneryBean = bean;
        showData();
    }

    public SceneryHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    protected void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.scenery_head_layout, this);
        ButterKnife.bind(this, this);
        DeviceUtils.getScreenWidth(getContext());
        briefSpan = new SpannableStringBuilder();
        sizeSpan = new AbsoluteSizeSpan(24, true);
    }

    @OnClick({})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            default:
                break;
        }
    }

    private void showData() {
        if (mSceneryBean != null) {

            scenicAreaTags = mSceneryBean.getProductTags();
            if (mSceneryBean.getHeadImg() != null) {
                titleView.setImageURI(Uri.parse(mSceneryBean.getHeadImg()));
            }
            // TextUtils.isEmpty is true for null as well as for "", so the else branch always gets
            // a non-empty string and its null test never picks 0.
            if (TextUtils.isEmpty(mSceneryBean.getProductStar())) {
                ratingBar.setVisibility(GONE);
            } else {
                // The star count is the string's character count, so a five-character value gives
                // setNumStars(5).
                ratingBar.setNumStars(mSceneryBean.getProductStar() != null ? mSceneryBean.getProductStar().length() : 0);
            }
            if (mSceneryBean.getArticleBrief() != null) {
                articleBrief = mSceneryBean.getArticleBrief();
                mOneword.setText(mSceneryBean.getArticleBrief());
            }
            if (mSceneryBean.getArticleTitle() != null) {
                sceneryName.setText(mSceneryBean.getArticleTitle());
                mSceneryName.setText(mSceneryBean.getArticleTitle());
            }
            // A price of 0 means no price: the noprice text is shown and mGoToPay is hidden.
            // Otherwise, selling 1 shows only the price, and 2 also reveals mCanKao and mNoGoToPay
            // and hides mGoToPay. Any other value leaves the price text unset.
            if (mSceneryBean.getProductPrice() != 0) {
                switch (mSceneryBean.getSelling()) {
                    case 1:
                        switchPrice(mSceneryBean.getProductPrice() + "");
                        break;
                    case 2:
                        switchPrice(mSceneryBean.getProductPrice() + "");
                        mCanKao.setVisibility(View.VISIBLE);
                        mNoGoToPay.setVisibility(View.VISIBLE);
                        mGoToPay.setVisibility(View.GONE);
                        break;
                }
            } else {
                sceneryPrice.setText(getResources().getString(R.string.noprice));
                mGoToPay.setVisibility(View.GONE);
            }
            if (mSceneryBean.getExpertIcon() != null) {
                masterImage.setImageURI(Uri.parse(mSceneryBean.getExpertIcon()));
            }
            masterName.setText(mSceneryBean.getExpertName());
            if (scenicAreaTags != null) {
                addlabelView();
            }
        }
    }

    /**
     * Parses the numeric string, picks a format by whether the value has a fractional part, and
     * sets the result on sceneryPrice. For example, 128.5 is above its floor of 128 and becomes
     * ￥128.50元/起, while 200.0 equals its floor and becomes ￥200元/起.
     */
    public void switchPrice(String priceString) {
        float price;
        // The builder is shared across calls, so both the old text and the old span are removed
        // before the new text is appended.
        briefSpan.clear();
        briefSpan.clearSpans();
        price = Float.parseFloat(priceString);
        double priceDouble = price;
        if (priceDouble > Math.floor(priceDouble)) {
            priceString = String.format(floatPriceString, price);
        } else {
            priceString = String.format(intPriceString, price);
        }
        // For ￥128.50元/起 the length is 10, so the span runs from 1 (just past the one-character ￥)
        // to 10 - 3 = 7 and covers 128.50, which is drawn at 24 dip.
        briefSpan.append(priceString);
        // enlarge only the number between the currency sign and the unit suffix
        briefSpan.setSpan(sizeSpan, "￥".length(), priceString.length() - "元/起".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sceneryPrice.setText(briefSpan);
    }

    /**
     * Appends one tag TextView per entry to tabLayout without removing earlier ones, and stores
     * each scenicAreaTag as the view's tag; scenicAreaTags must be non-null, which showData
     * checks.
     */
    public void addlabelView() {
        if (scenicAreaTags.size() > 0) {
            for (int i = 0; i < scenicAreaTags.size(); i++) {
                TextView mTv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_scenicspot_list_tag_textview, null, false);
                mTv.setText(scenicAreaTags.get(i).getTagName());
                mTv.setTag(scenicAreaTags.get(i));
                tabLayout.addView(mTv);
                tabLayout.setCenter(false);
                tabLayout.setSpan(10, 10);
            }
        }
    }
}
