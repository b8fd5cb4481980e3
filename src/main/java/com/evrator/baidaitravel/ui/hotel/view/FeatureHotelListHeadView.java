/*
 * Header view above the feature hotel list: it inflates a card area, a row of topic tags and a
 * strip of filter titles, and fills them when showAdvData and showHorData receive data. It keeps
 * the tag row in step with the hosting FeatureHotelListFragment in both directions. The fragment
 * calls onHroScroll, onTagSelect and the onListDownSelect methods on this view, while scrolls, tag
 * clicks, title clicks and card clicks go out through OnTagItemClickListener. setListener must be
 * called before the tag row scrolls or the card is tapped, and showHorData must run before the
 * fragment reports a selected tag.
 */
package com.evrator.baidaitravel.ui.hotel.view;

import android.app.Fragment;
import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.contact.utils.StringUtil;
import com.evrator.baidaitravel.ui.hotel.bean.FeatureHeadCardBean;
import com.evrator.baidaitravel.ui.hotel.bean.FeatureHotelAllTagsBean;
import com.evrator.baidaitravel.ui.hotel.fragment.FeatureHotelListFragment;
import com.evrator.baidaitravel.ui.scenicspot.adapter.AdvListAdapter;
import com.evrator.baidaitravel.ui.scenicspot.adapter.SceneryHorAdapter;
import com.evrator.baidaitravel.ui.scenicspot.bean.AdvBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryDizBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryDizBeanNew;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.widget.MyHorizontalScrollView;
import com.evrator.baidaitravel.widget.SceneryListHroView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 * 描述: 用于自定义的view头部展示界面
 */

public class FeatureHotelListHeadView extends RelativeLayout implements View.OnClickListener, FeatureHotelListFragment.OnHroRvScrollListener {
    Context context;
    private OnTagItemClickListener listener;
    private LinearLayoutManager linearLayoutManager;
    private SceneryHorAdapter          mTagListAdapter;
    private AdvListAdapter             mAdvListAdapter;
    /**
     * Tag data last passed to showHorData. Its order matches the children of llTags, which
     * onTagSelect relies on to map a bean to a view.
     */
    private ArrayList<FeatureHotelAllTagsBean.TopicTagsListBean> mTagBeans;
    private ArrayList<TagBean>         tagBeans;
    private ArrayList<AdvBean>         newadvBeen;
    private SceneryDizBeanNew          mSceneryBean;
    private ArrayList<SceneryDizBeanNew.scenicAreaTag> scenicAreaTags;
    private ArrayList<SceneryDizBean.articleImage>     articleImages;
    private String                     articleBrief;
    /**
     * Reused by every switchPrice call, which clears its text and spans before writing the new
     * price.
     */
    private SpannableStringBuilder     briefSpan;
    private AbsoluteSizeSpan           sizeSpan;
    private SceneryListHroView         sceneryListHroView;
    private final FeatureHotelListFragment fragment;
    private TextView mCityAreaTagView;
    private TextView mStarTagView;
    private TextView mOrderTagView;
    private TextView mPriceTagView;


    private TextView mFlilterTV;
    //列表最外层
    private LinearLayout rootView;
    //列表tag部分
    private LinearLayout llTags;
    private MyHorizontalScrollView rvListTags;
    private RecyclerView rvList;
    //数据
    private FeatureHeadCardBean featureHeadCardBean;
    //卷卷卡部分：最外层，插图，名字，价格，下面的价格，折扣
    private CardView caGotoPay;
    private SimpleDraweeView cardLogo;
    private TextView tvCardName;
    private TextView tvCardPrice;
    private TextView tvCardTime;
    private TextView tvPricePay;
    private RelativeLayout rlCardTop;
    //点击事件
    private TextView tvGotopay;
    private int selectId = -1;

    public void setmSceneryBean(SceneryDizBeanNew mSceneryBean) {
        this.mSceneryBean = mSceneryBean;

    }

    /**
     * The fragment must be a FeatureHotelListFragment because it is cast here. init runs last
     * because it needs both context and fragment stored.
     */
    public FeatureHotelListHeadView(Context context, Fragment fragment) {
        super(context);
        this.context = context;
        this.fragment = (FeatureHotelListFragment) fragment;
        briefSpan = new SpannableStringBuilder();
        sizeSpan = new AbsoluteSizeSpan(24, true);

        init();
    }

    protected void init() {
        // Inflating with this view as the root attaches the header layout to this RelativeLayout,
        // so every later findViewById searches it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.featurehotel_list_head_layout, this);
        rootView = (LinearLayout) view.findViewById(R.id.ll_rootView);
        //点击事件
        tvGotopay = (TextView) view.findViewById(R.id.gottopay);
        //卷卷卡的初始化
        cardLogo = (SimpleDraweeView) view.findViewById(R.id.card_logo);
        tvCardName = (TextView) view.findViewById(R.id.card_name);
        tvCardPrice = (TextView) view.findViewById(R.id.card_price);
        tvCardTime = (TextView) view.findViewById(R.id.card_time);
        tvPricePay = (TextView) view.findViewById(R.id.price_pay);
        caGotoPay = (CardView) view.findViewById(R.id.master_info_container);
        rlCardTop = (RelativeLayout) view.findViewById(R.id.rl_cardtop);
        //列表tag滑动区域以及接受回调，同步滑动
        sceneryListHroView = new SceneryListHroView(context);
        rvListTags = (MyHorizontalScrollView) view.findViewById(R.id.rv_adv_tags);
        llTags = (LinearLayout) view.findViewById(R.id.ll_tags);
        //顶部标题栏初始化
        FrameLayout scenicTagerLayout = (FrameLayout) view.findViewById(R.id.module_list_tag_layout);
        // The filter title strip is inflated into its FrameLayout placeholder and attached at
        // once, before initTagerLayout looks up its views.
        View topTagerView = LayoutInflater.from(getContext()).inflate(R.layout.hotel_module_list_tag_layout, scenicTagerLayout, true);
        initTagerLayout(topTagerView);
        //给下面fragment设置回调，必须要放在顶部左右筛选跟列表tag初始化之后
        fragment.setListener(this);
        // Forwards the tag row's horizontal offset so the list can scroll its own tag row to
        // match. The listener is used directly here, as it is for the card click below.
        rvListTags.setScrollViewListener(new MyHorizontalScrollView.OnScrollChangeds() {
            @Override
            public void OnScrollChanged(int x, int y, int oldX, int oldY) {
                LogUtils.LOGE("headview位置滑动" + x);
                listener.onTagsScroll(x);
            }
        });
        caGotoPay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes null if showAdvData has not yet received a non-empty list.
                listener.onCardClick(featureHeadCardBean);
            }
        });
    }

    @Override
    public void onClick(final View v) {
        // Maps title ids to the listener's positions: target 0 gives 3, target 2 gives 2 and
        // target 3 gives 1. Any other id does nothing.
        switch (v.getId()) {
            case R.id.module_scenicsport_list_targer_0:
                if (listener != null) {
                    listener.onTagsTitleClick(3);
                }
                break;
            case R.id.module_scenicsport_list_targer_2:
                if (listener != null) {
                    listener.onTagsTitleClick(2);
                }
                break;
            case R.id.module_scenicsport_list_targer_3:
                if (listener != null) {
                    listener.onTagsTitleClick(1);
                }
                break;
        }
    }

    public void showAdvData(ArrayList<FeatureHeadCardBean> featureHeadCardBen) {
        // Only the first card in the list is shown. A null or empty list hides the card top area
        // but leaves rootView's visibility as it was.
        if (featureHeadCardBen != null && featureHeadCardBen.size() > 0) {
            rootView.setVisibility(View.VISIBLE);
            featureHeadCardBean = featureHeadCardBen.get(0);
            if (!TextUtils.isEmpty(featureHeadCardBean.getThumbnail())) {
                cardLogo.setImageURI(featureHeadCardBean.getThumbnail());
            } else {
                // Uri.EMPTY clears any image left over from an earlier card.
                cardLogo.setImageURI(Uri.EMPTY);
            }
            tvCardName.setText(featureHeadCardBean.getName());
            // The amount becomes a string so switchPrice can parse it back to a float and pick the
            // decimal or whole-number pattern. The two calls fill the card price and the pay price
            // with different format resources.
            switchPrice(tvCardPrice, featureHeadCardBean.getAmount() + "", getResources().getString(R.string
                    .feature_float_price_string), getResources().getString(R.string.feature_int_price_string), 0);
            switchPrice(tvPricePay, featureHeadCardBean.getAmount() + "", getResources().getString(R.string
                    .float_price_string_feature), getResources().getString(R.string.int_price_string_feature), 0);
            // Example: a discount of 0.85 gives round(85.0) = 85, then 85 / 10.0 = 8.5, which is
            // inserted as "8.5" into the notice string.
            tvCardTime.setText(String.format(getResources().getString(R.string.hotelDetialBuyNotice), Math.round(featureHeadCardBean.getDiscount() * 100) / 10.0 + ""));
        } else {
            rlCardTop.setVisibility(View.GONE);
        }

    }

    /**
     * Stores the list so onTagSelect can find indices later, then rebuilds the tag row from it.
     */
    public void showHorData(ArrayList<FeatureHotelAllTagsBean.TopicTagsListBean> tagBeans) {
        mTagBeans = tagBeans;
        addTagsView(mTagBeans);
    }


    protected void initTagerLayout(View view) {
        //初始化顶部title
        mCityAreaTagView = (TextView) view.findViewById(R.id.cityarea_tv);
        mStarTagView = (TextView) view.findViewById(R.id.start_tv);
        mOrderTagView = (TextView) view.findViewById(R.id.order_tv);
        mPriceTagView = (TextView) view.findViewById(R.id.fliter_tv);
        view.findViewById(R.id.module_scenicsport_list_targer_0).setOnClickListener(this);
        view.findViewById(R.id.module_scenicsport_list_targer_1).setOnClickListener(this);
        view.findViewById(R.id.module_scenicsport_list_targer_2).setOnClickListener(this);
        view.findViewById(R.id.module_scenicsport_list_targer_3).setOnClickListener(this);

        // The price title goes through StringUtil.getTextisAll, just as onListDownSelectRight
        // does, so both paths format it the same way.
        mPriceTagView.setText(StringUtil.getTextisAll(getResources().getString(R.string.demo_max_label)));
        mCityAreaTagView.setText(getResources().getString(R.string.all_city));
        mOrderTagView.setText(getResources().getString(R.string.highest_popularity));
    }

    /**
     * 列表tag横向滑动同步
     */
    @Override
    public void onHroScroll(int dx) {
        LogUtils.LOGE("收到传来的dx" + dx);
        // Scrolls this row to the absolute offset the fragment reports, which keeps both tag rows
        // aligned.
        rvListTags.scrollTo(dx, 0);
    }

    /**
     * 接受tag回调设置
     */
    @Override
    public void onTagSelect(FeatureHotelAllTagsBean.TopicTagsListBean tagBean) {
        LogUtils.LOGE("收到列表页面的tag");
        //遍历找相同
        int index = mTagBeans.indexOf(tagBean);
        if (index != -1) {
            for (int i = 0; i < llTags.getChildCount(); i++) {
                if (i == index) {
                    // The matching tag toggles, so reporting the selected tag a second time
                    // deselects it; every other tag is cleared.
                    llTags.getChildAt(i).setSelected(!llTags.getChildAt(i).isSelected());
                } else {
                    llTags.getChildAt(i).setSelected(false);
                }
            }
        }
    }

    /**
     * 下拉筛选选中后的标题回调
     */
    @Override
    public void onListDownSelectLeft(final String content) {
        mOrderTagView.setText(content);
    }

    @Override
    public void onListDownSelectRight(String content) {
        mPriceTagView.setText(StringUtil.getTextisAll(content));
    }

    @Override
    public void onListDownSelectCenter(String content) {
        mCityAreaTagView.setText(content);
    }

    //列表item点击事件设置
    public void setListener(OnTagItemClickListener listener) {
        this.listener = listener;
    }

    private void addTagsView(ArrayList<FeatureHotelAllTagsBean.TopicTagsListBean> tags) {
        // Clearing first means a repeated showHorData call replaces the row instead of adding to
        // it.
        if (llTags.getChildCount() > 0) {
            llTags.removeAllViews();
        }
        for (int i = 0; i < tags.size(); i++) {
            // The item layout's root is the TextView itself. The bean is stored as its tag so the
            // click handler can recover it.
            TextView view = (TextView) LayoutInflater.from(EvraTorApp.mContext).inflate(R.layout.scenerylist_hor_item, null, false);
            TextView tv = (TextView) view.findViewById(R.id.tv_menu_title);
            view.setText(tags.get(i).getTagName());
            view.setTag(tags.get(i));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each tag gets a 20-pixel left margin, and the last one also gets 20 on the right, so
            // the row ends with the same gap it starts with.
            if (i == tags.size() - 1) {
                layoutParams.setMargins(20, 0, 20, 0);
            } else {
                layoutParams.setMargins(20, 0, 0, 0);
            }
            view.setLayoutParams(layoutParams);
            llTags.addView(view);
            // The first tag starts selected; after that, selection moves only through clicks or
            // onTagSelect.
            if (i == 0) {
                view.setSelected(true);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    FeatureHotelAllTagsBean.TopicTagsListBean tagBean = (FeatureHotelAllTagsBean.TopicTagsListBean) view.getTag();
                    // Tapping the tag that is already selected neither changes anything nor
                    // notifies the listener, so a tag cannot be deselected from this row.
                    if (view.isSelected()) {
                        return;
                    }
                    for (int i = 0; i < llTags.getChildCount(); i++) {
                        if (llTags.getChildAt(i).isSelected()) {
                            llTags.getChildAt(i).setSelected(false);
                        }
                    }
                    // The view was unselected when the handler reached this point, so this selects
                    // it before the listener is told.
                    view.setSelected(!view.isSelected());
                    listener.onListClick(tagBean);
                }
            });

        }

    }

    /**
     * Callbacks from the header to its host. setListener keeps a single implementation and
     * replaces any earlier one.
     */
    public interface OnTagItemClickListener {
        void onListClick(FeatureHotelAllTagsBean.TopicTagsListBean bean);

        void onTagsTitleClick(int position);

        void onTagsScroll(int x);

        void onCardClick(FeatureHeadCardBean featureHeadCardBean);
    }

    /**
     * Uses floatPrice when the price has a fractional part and intPrice otherwise: "12.5" is above
     * its floor of 12 and uses floatPrice, while "12.0" equals its floor and uses intPrice. Both
     * patterns receive the float value, so each must accept a floating-point argument. A
     * non-numeric price makes parseFloat throw NumberFormatException.
     */
    public void switchPrice(TextView textView, String price, String floatPrice, String intPrice, int start) {
        briefSpan.clear();
        briefSpan.clearSpans();
        float pricefloat = Float.parseFloat(price);
        String pricetext;
        if (pricefloat > Math.floor(pricefloat)) {
            pricetext = String.format(floatPrice, pricefloat);
        } else {
            pricetext = String.format(intPrice, pricefloat);
        }
        briefSpan.append(pricetext);
        textView.setText(briefSpan);
    }

    //传入1时隐藏顶部卡片，其他值显示
    public void cardTopViewIsGone(int visible) {
        rlCardTop.setVisibility(visible == 1 ? View.GONE : View.VISIBLE);
    }
}
