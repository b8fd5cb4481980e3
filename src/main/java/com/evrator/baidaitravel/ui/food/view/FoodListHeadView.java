/*
 * Builds the header above a food list: a two-column grid of ad images, a horizontally scrolling
 * row of tag chips and a bar of sort and filter titles. In init it registers itself with the
 * owning FoodListFragment, so the fragment can call in with scroll offsets, tag selections and
 * dropdown choices. The header reports title taps, tag-row scrolls and chip taps back through the
 * OnTagItemClickListener given to setListener. Chips are built from the list passed to
 * showHorData, and that list is kept so a bean from the fragment can be mapped back to its chip.
 * Tapping an ad opens an article, topic or web screen according to the ad's target type.
 */
package com.evrator.baidaitravel.ui.food.view;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.food.fragment.FoodListFragment;
import com.evrator.baidaitravel.ui.hotel.bean.HotelStartBean;
import com.evrator.baidaitravel.ui.scenicspot.adapter.AdvListAdapter;
import com.evrator.baidaitravel.ui.scenicspot.adapter.SceneryHorAdapter;
import com.evrator.baidaitravel.ui.scenicspot.bean.AdvBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryDizBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryDizBeanNew;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;
import com.evrator.baidaitravel.ui.topic.activity.NewTopicDetailActivity;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.widget.MyHorizontalScrollView;
import com.evrator.baidaitravel.widget.SceneryListHroView;

import java.util.ArrayList;

public class FoodListHeadView extends RelativeLayout implements View.OnClickListener,FoodListFragment.OnHroRvScrollListener {
    Context context;
    private LinearLayout rootView;
    private RecyclerView rvList;
    /**排序筛选tag**/
    private TextView mCityAreaTV,mTypeTV,mOrderTV,mFlilterTV;

    private AdvListAdapter mAdvListAdapter;
    private SceneryHorAdapter mTagListAdapter;
    private OnTagItemClickListener listener;


    private SceneryDizBeanNew mSceneryBean;

    private MyHorizontalScrollView rvListTags;


    private AbsoluteSizeSpan sizeSpan;



    private LinearLayout llTags;

    private ArrayList<SceneryDizBeanNew.scenicAreaTag> scenicAreaTags;
    private ArrayList<TagBean> tagBeans;
    private LinearLayoutManager linearLayoutManager;


    /**
     * 头部视图
     **/
    private SceneryListHroView sceneryListHroView;

    private ArrayList<SceneryDizBean.articleImage> articleImages;

    private ArrayList<AdvBean> newadvBeen;

    private String articleBrief;

    /**
     * Tag id of the chip the user last tapped. It stays -1 until a tap, and each new value is also
     * saved through SharedPreferenceHelper.
     */
    private int selectId = -1;

    private final FoodListFragment fragment;


    /**
     * Beans behind the chips, in chip order; onTagSelect relies on that order to turn a bean into
     * a child index of llTags.
     */
    private ArrayList<HotelStartBean> mTagBeans;

    public void setmSceneryBean(SceneryDizBeanNew mSceneryBean) {
        this.mSceneryBean = mSceneryBean;
    }

    /**
     * The fragment argument must be a FoodListFragment, or the cast throws ClassCastException; it
     * is stored before init, which needs it.
     */
    public FoodListHeadView(Context context, Fragment fragment) {
        super(context);
        this.context = context;
        this.fragment = (FoodListFragment)fragment;
        init();
    }

    protected void init() {
        View rootViews = LayoutInflater.from(getContext()).inflate(R.layout.scenerylist_head_layout, this);
        rootView = (LinearLayout) rootViews.findViewById(R.id.ll_rootView);
        //大图
        sceneryListHroView = new SceneryListHroView(context);
        rvList = (RecyclerView) rootViews.findViewById(R.id.rv_adv_iamges);
        rvListTags = (MyHorizontalScrollView) rootViews.findViewById(R.id.rv_adv_tags);
        llTags = (LinearLayout) rootViews.findViewById(R.id.ll_tags);
        FrameLayout module_list_tag_layout = (FrameLayout) rootViews.findViewById(R.id.module_list_tag_layout);
        //排序，类型
        View tag_layout = LayoutInflater.from(getContext()).inflate(R.layout.food_module_list_tag_layout, module_list_tag_layout, true);
        initTagerLayout(tag_layout);
        initRecyclerView();
        // Registering here is what lets the fragment call onHroScroll, onTagSelect and the
        // onListDownSelect methods.
        fragment.setListener(this);
        // Passes the tag row's left scroll offset l to the listener, if one is set, so the other
        // side can mirror the scroll.
        rvListTags.setScrollViewListener(new MyHorizontalScrollView.OnScrollChangeds() {
            @Override
            public void OnScrollChanged(int l, int t, int oldl, int oldt) {
                LogUtils.LOGE("headview位置滑动"+l);
                if (listener != null){
                    listener.onTagsScroll(l);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Maps the tapped title to a code for onTagsTitleClick: order gives 1, city area 2 and
        // filter 3; tag_type is also wired to this method but has no case here.
        switch (v.getId()) {
            case R.id.tag_order:
                if (listener != null) {
                    listener.onTagsTitleClick(1);
                }
                break;
            case R.id.tag_cityarea:
                if (listener != null) {
                    listener.onTagsTitleClick(2);
                }
                break;
            case R.id.tag_filter:
                if (listener != null) {
                    listener.onTagsTitleClick(3);
                }
                break;
        }
    }



    /** 设置RecyclerView图片数据 **/
    public void showAdvData(ArrayList<AdvBean> newadvBeen) {
        // Null or empty input hides the grid and leaves the previous newadvBeen in place;
        // otherwise the list is kept, because item clicks index into it by position.
        if (newadvBeen != null && newadvBeen.size() > 0) {
            this.newadvBeen = newadvBeen;
            rvList.setVisibility(View.VISIBLE);
            mAdvListAdapter.updateItems(newadvBeen);
        }else {
            rvList.setVisibility(View.GONE);
        }
    }
    public void showHorData(ArrayList<HotelStartBean> tagBeens){
        mTagBeans = tagBeens;
        addTagsView(tagBeens);
    }
    private void initRecyclerView() {
        if (rvList != null) {
            // The adapter is created on the first call only and reused afterwards.
            GridLayoutManager gridLayout = new GridLayoutManager(context, 2);
            rvList.setLayoutManager(gridLayout);
            rvList.setHasFixedSize(true);
            rvList.setAdapter(mAdvListAdapter == null ? mAdvListAdapter = new AdvListAdapter(context) : mAdvListAdapter);
            mAdvListAdapter.setOnItemClickListener(new AdvListAdapter.OnItemListener() {
                @Override
                public void onItemClick(View view, int position) {
                    AdvBean bean = (AdvBean) view.getTag();
                    AdvBean adv = newadvBeen.get(position);
                    // Type 1 opens an article and type 2 a topic detail, each with the target
                    // value parsed as an int id; type 4 opens a web page with the raw value, and
                    // other types do nothing. A non-numeric value for type 1 or 2 makes
                    // Integer.parseInt throw NumberFormatException.
                    int targetType = adv.getTargetType();
                    switch (targetType) {
                        case 1:
                            Bundle bundle = new Bundle();
                            bundle.putInt("article_diz_articleid", Integer.parseInt(adv.getTargetValue()));
                            bundle.putString("Bundle_key_2", "dish");
                            InvokeStartActivityUtils.startActivity(context, ArticleDetailActivity.class, bundle, false);
                            break;
                        case 2:
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("topicdetail_activity_themeid_key", Integer.parseInt(adv.getTargetValue()));
                            InvokeStartActivityUtils.startActivity(context, NewTopicDetailActivity.class, bundle1, false);
                            break;
                        case 4:
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("Bundle_key_1", adv.getTargetValue());
                            InvokeStartActivityUtils.startActivity(context, BadiDaiWebActivity.class, bundle2, false);
                            break;
                    }
                }
            });
        }
    }




    /**
     * Binds the four title labels and sets their default texts; the onListDownSelect methods later
     * replace the city area, order and filter texts with the user's choices.
     */
    protected void initTagerLayout(View tag_layout) {
        mCityAreaTV = (TextView) tag_layout.findViewById(R.id.cityarea_tv);
        mTypeTV = (TextView) tag_layout.findViewById(R.id.type_tv);
        mOrderTV = (TextView) tag_layout.findViewById(R.id.order_tv);
        mFlilterTV = (TextView) tag_layout.findViewById(R.id.fliter_tv);

        tag_layout.findViewById(R.id.tag_type).setOnClickListener(this);
        tag_layout.findViewById(R.id.tag_cityarea).setOnClickListener(this);
        tag_layout.findViewById(R.id.tag_order).setOnClickListener(this);
        tag_layout.findViewById(R.id.tag_filter).setOnClickListener(this);

        mCityAreaTV.setText(getResources().getString(R.string.all_city));
        mTypeTV.setText(getResources().getString(R.string.all_classification));
        mOrderTV.setText(getResources().getString(R.string.highest_popularity));
        mFlilterTV.setText(getResources().getString(R.string.demo_max_label));
    }


    @Override
    public void onHroScroll(int dx) {
        LogUtils.LOGE("收到传来的dx"+dx);
        // Applies the offset dx sent by the fragment, keeping this tag row aligned with the
        // fragment's own row.
        rvListTags.scrollTo(dx,0);

    }

    @Override
    public void onTagSelect(HotelStartBean tagBean) {
        LogUtils.LOGE("收到列表页面的tag");
        // indexOf matches with equals against the beans from showHorData, and a bean not in that
        // list leaves every chip unchanged. With index 2 of four chips, chip 2 flips its selected
        // state and chips 0, 1 and 3 are cleared.
        int index = mTagBeans.indexOf(tagBean);
        if (index != -1){
            for (int i = 0; i < llTags.getChildCount(); i++) {
               if (i == index){
                   llTags.getChildAt(i).setSelected(!llTags.getChildAt(i).isSelected());
               }else {
                   llTags.getChildAt(i).setSelected(false);
               }
            }
        }
    }
    @Override
    public void onListDownSelectLeft(String string) {
        mCityAreaTV.setText(string);
    }

    @Override
    public void onListDownSelectRight(String string) {
        mFlilterTV.setText(string);
    }

    @Override
    public void onListDownSelectCenter(String string) {
        mOrderTV.setText(string);
    }

    public void setListener(OnTagItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * Callbacks to the screen: a title code of 1 to 3, the tag row's scroll offset, and the bean
     * of a newly selected chip.
     */
    public interface OnTagItemClickListener {
        void onTagsTitleClick(int position);

        void onTagsScroll(int l);

        void onListClick(HotelStartBean position);
    }


    private void addTagsView(ArrayList<HotelStartBean> tagBeans) {
        // Old chips are removed so that a repeated call replaces the row instead of appending to
        // it.
        if (llTags.getChildCount() > 0) {
            llTags.removeAllViews();
        }
        for (int i = 0; i < tagBeans.size(); i++) {
            TextView child = (TextView) LayoutInflater.from(EvraTorApp.mContext).inflate(R.layout.scenerylist_hor_item, null, false);
            TextView tv_title = (TextView) child.findViewById(R.id.tv_menu_title);
            child.setText(tagBeans.get(i).getTagName());
            child.setTag(tagBeans.get(i));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Every chip gets a 20 px left margin, and the last one also gets 20 px on the right,
            // so three chips give gaps of 20, 20 and 20 plus a trailing 20.
            if (i == tagBeans.size() - 1) {
                layoutParams.setMargins(20, 0, 20, 0);
            } else {
                layoutParams.setMargins(20, 0, 0, 0);
            }
            child.setLayoutParams(layoutParams);
            llTags.addView(child);
            // The first chip starts selected before any tap.
            if (i == 0) {
                child.setSelected(true);
            }
            child.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    //判断tag是否被选中，发出通知。
                    HotelStartBean tag = (HotelStartBean) v.getTag();
                    // Tapping the chip that is already selected does nothing; otherwise all chips
                    // are cleared, this chip is selected, its tag id is stored and the listener is
                    // told.
                    if (!v.isSelected()) {
                        for (int j = 0; j < llTags.getChildCount(); j++) {
                            if (llTags.getChildAt(j).isSelected()) {
                                llTags.getChildAt(j).setSelected(false);
                            }
                        }
                        v.setSelected(true);
                        selectId = tag.getTagId();
                        SharedPreferenceHelper.setFoodSelectId(selectId);
                        listener.onListClick(tag);
                    }
                }
            });
        }
    }
}
