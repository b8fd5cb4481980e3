/*
 * Shows one theme card: an image sized from the view's width, the theme name, its intro, an
 * optional price and a HOT or NEW badge. Every constructor ends in init, which inflates the card
 * layout and works out widths once. setData then fills the card from a ThemeListEntity and stores
 * that entity as the tag of parentLl. A tap on parentLl reaches onClick through the listener the
 * binding class sets; onClick reads the tag back, opens the topic detail screen for that theme id
 * and logs the tap.
 */
package com.evrator.baidaitravel.widget.destination;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.evrator.baidaitravel.ui.main.destination.bean.ThemeListEntity;
import com.evrator.baidaitravel.ui.main.destination.presenter.PriceViewManager;
import com.evrator.baidaitravel.ui.topic.activity.NewTopicDetailActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.UmengUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class DestiantionThemeView extends RelativeLayout implements View.OnClickListener {
    private int width;
    @BindView(R.id.sdv_img)
    SimpleDraweeView sdvImg;
    @BindView(R.id.special_status_tv)
    TextView specialStatusTv;
    @BindView(R.id.tv_foodName)
    TextView tvFoodName;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.parent_ll)
    LinearLayout parentLl;
    private int height;
    private int marginTotal;
    private int item_width;
    private int item_height;
    private Context mContext;
    /**
     * singleHot and priceTv are looked up with findViewById in init instead of by annotation, so
     * unbind in the binding class never clears them.
     */
    private TextView singleHot;
    private TextView priceTv;

    public LinearLayout getParentLl() {
        return parentLl;
    }

    public void setParentLl(LinearLayout parentLl) {
        this.parentLl = parentLl;
    }

    public DestiantionThemeView(Context context) {
        this(context, null);
    }


    public DestiantionThemeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DestiantionThemeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        // Passing this as the root attaches the layout as this view's child and returns this view,
        // so binding against it finds the card's ids.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.destination_food_item, this);
        ButterKnife.bind(this, view);
        singleHot = (TextView) view.findViewById(R.id.tv_hot);
        priceTv = (TextView) view.findViewById(R.id.prices_tv);
        // Padding is read inside the constructor, so only padding the superclass constructor
        // already applied from XML attributes is subtracted; padding set later does not change
        // width.
        width = DeviceUtils.getScreenWidth(getContext()) - getPaddingRight() - getPaddingLeft();
        marginTotal = DeviceUtils.dip2px(getContext(), 10);
        item_width = (width - marginTotal * 2) / 2;
    }

    public void setData(ThemeListEntity entity) {
        setSingleLineData(entity);
    }

    private void setSingleLineData(ThemeListEntity entity) {
        // Each call first shows the badge and hides the special status label, so a badge hidden
        // for one entity appears again when a later entity has a corner code.
        specialStatusTv.setVisibility(View.GONE);
        singleHot.setVisibility(View.VISIBLE);
        tvFoodName.setText(entity.getThemeName());
        // TextUtils.isEmpty is true for both null and "", and either one hides the price;
        // otherwise PriceViewManager writes it with the unit "元".
        if (TextUtils.isEmpty(entity.getAdvertPrice())) {
            priceTv.setVisibility(View.GONE);
        } else {
            priceTv.setVisibility(View.VISIBLE);
            PriceViewManager.setTextView(priceTv, entity.getAdvertPrice(),mContext,"元");
        }
        tvBrief.setText(entity.getThemeIntro());
        // Height follows the card width through a fixed divisor: a width of 1080 px gives 1080 /
        // 1.7892... = 603.6, truncated to 603.
        height = (int) (width / 1.789215686274510f);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        sdvImg.setLayoutParams(params);
        // Below API level 21 the image is loaded with its top corners rounded by 3 dp; from 21 up
        // it is loaded unrounded. Both calls get the layout params' pixel size.
        if (DeviceUtils.getDeviceSDK() < 21) {
            HttpImageUtils.loadRoundingTopImg(sdvImg, entity.getImgUrl(), getContext(), DeviceUtils.dip2px(getContext(), 3), params.width, params.height);
        } else {
            HttpImageUtils.loadImg(sdvImg, entity.getImgUrl(), getContext(), params.width, params.height);
        }
        // Corner code 1 gives the HOT label and 2 the NEW label; any other code hides the badge.
        if (HotDoubleView.SpecialStatus.HOT_STATUS == entity.getCorner()) {
            singleHot.setText(HotDoubleView.SpecialStatus.HOT_TYPE);
        } else if (HotDoubleView.SpecialStatus.NEW_STATUS == entity.getCorner()) {
            singleHot.setText(HotDoubleView.SpecialStatus.NEW_TYPE);
        } else {
            singleHot.setVisibility(GONE);
        }
        // onClick reads the entity back from this tag without a null check, so setData must run
        // before the card can be tapped.
        parentLl.setTag(entity);
    }

    @OnClick(R.id.parent_ll)
    public void onClick(View v) {
        // v is parentLl, the one view this handler is bound to, so its tag is the entity stored by
        // setSingleLineData.
        ThemeListEntity entity = (ThemeListEntity) v.getTag();
        Bundle bundle = new Bundle();
        bundle.putInt("topicdetail_activity_themeid_key", entity.getThemeId());
        InvokeStartActivityUtils.startActivity(getContext(), NewTopicDetailActivity.class, bundle, false);
        UmengUtils.onBanner(getContext(), "专题详情:" + entity.getThemeName(), entity.getThemeId(), "", "专题详情");
    }
}
