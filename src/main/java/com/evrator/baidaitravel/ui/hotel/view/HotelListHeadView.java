/*
 * Builds the header shown above a hotel list: a two-column grid of advertisement images, a
 * horizontally scrolling row of selectable tags, and four filter titles. The constructor inflates
 * the layouts and registers the header with the host fragment. The fragment then pushes scroll
 * offsets, tag selections and dropdown choices back through the OnHroRvScrollListener callbacks.
 * In the other direction the header reports title clicks, tag clicks and tag-row scrolling through
 * OnTagItemClickListener. The scroll and tag-click paths call that listener with no null check, so
 * they expect setListener to have been called first.
 */
package com.evrator.baidaitravel.ui.hotel.view;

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
import com.evrator.baidaitravel.ui.hotel.bean.HotelStartBean;
import com.evrator.baidaitravel.ui.hotel.fragment.HotelListFragment;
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
import com.evrator.baidaitravel.widget.MyHorizontalScrollView;
import com.evrator.baidaitravel.widget.SceneryListHroView;

import java.util.ArrayList;

/**
 * 定制化的头布局
 */

public class HotelListHeadView extends RelativeLayout implements View.OnClickListener, HotelListFragment.OnHroRvScrollListener {
    /**
     * Tags last passed to showHorData; their indexes line up with the children of llTags, which
     * onTagSelect relies on.
     */
    private ArrayList<HotelStartBean> mTagBeans;
    private SceneryDizBeanNew mSceneryBean;
    private TextView mCityAreaTagView;
    private TextView mStarTagView;
    private TextView mOrderTagView;
    private TextView mPriceTagView;
    /**
     * The constructor casts the host to HotelListFragment, so any other Fragment subclass throws
     * ClassCastException.
     */
    private final HotelListFragment fragment;
    private OnTagItemClickListener listener;
    Context context;
    private RecyclerView rvList;
    private AdvListAdapter mAdvListAdapter;

    private LinearLayout rootView;
    private ArrayList<TagBean> tagBeans;
    private MyHorizontalScrollView rvListTags;
    private SceneryHorAdapter mTagListAdapter;
    private int selectId = -1;
    private ArrayList<SceneryDizBean.articleImage> articleImages;
    private ArrayList<SceneryDizBeanNew.scenicAreaTag> scenicAreaTags;
    private String articleBrief;
    private SceneryListHroView sceneryListHroView;
    private TextView mFlilterTV;
    private LinearLayoutManager linearLayoutManager;
    private ArrayList<AdvBean> newadvBeen;
    private LinearLayout llTags;
    private AbsoluteSizeSpan sizeSpan;

    public HotelListHeadView(Context context, Fragment fragment) {
        super(context);
        // context is assigned before init because init uses it to build SceneryListHroView and the
        // advertisement adapter.
        this.context = context;
        this.fragment = (HotelListFragment) fragment;
        init();

    }

    public void setmSceneryBean(SceneryDizBeanNew sceneryBean) {
        this.mSceneryBean = sceneryBean;

    }

    protected void init() {
        // Passing this as the root attaches the inflated layout to this header, so the view
        // returned here is this header itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.scenerylist_head_layout, this);
        rootView = (LinearLayout) view.findViewById(R.id.ll_rootView);
        sceneryListHroView = new SceneryListHroView(context);


        //关于滚动列表的tag
        rvList = (RecyclerView) view.findViewById(R.id.rv_adv_iamges);
        rvListTags = (MyHorizontalScrollView) view.findViewById(R.id.rv_adv_tags);
        llTags= (LinearLayout)view.findViewById(R.id.ll_tags);



        //默认的tag筛选项
        FrameLayout layout = (FrameLayout) view.findViewById(R.id.module_list_tag_layout);
        // With attachToRoot true the returned view is the FrameLayout, and initTagerLayout
        // searches its children for the title views.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.hotel_module_list_tag_layout, layout, true);
        initTagerLayout(v);

        initRecyclerView();

        // Registering here lets the fragment call onHroScroll, onTagSelect and the
        // onListDownSelect methods on this header.
        fragment.setListener(this);

        rvListTags.setScrollViewListener(new MyHorizontalScrollView.OnScrollChangeds() {
            @Override
            public void OnScrollChanged(int x, int scrollY, int oldx, int oldy) {
                LogUtils.LOGE("headview位置滑动" + x);
                // Forwards the tag row's new x offset; onHroScroll handles the opposite direction.
                listener.onTagsScroll(x);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Title containers map to indexes in reverse order: targer_0 reports 3, targer_2 reports 2
        // and targer_3 reports 1. targer_1 reports nothing.
        switch (v.getId()) {
            case R.id.module_scenicsport_list_targer_0:
                if (listener != null) {
                    listener.onTagsTitleClick(3);
                }
                break;
            case R.id.module_scenicsport_list_targer_1:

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


    /**
     * A null or empty list hides the grid and keeps the previously stored list. A non-empty list
     * is stored so that the click handler can look items up by position.
     */
    public void showAdvData(ArrayList<AdvBean> newadvBeen) {
        if (newadvBeen != null && newadvBeen.size() > 0) {
            this.newadvBeen = newadvBeen;
            rvList.setVisibility(VISIBLE);
            mAdvListAdapter.updateItems(newadvBeen);
        } else {
            rvList.setVisibility(GONE);
        }

    }

    /**
     * The list is stored before the row is rebuilt so that onTagSelect can map beans to child
     * indexes.
     */
    public void showHorData(ArrayList<HotelStartBean> tagListBeen) {
        this.mTagBeans = tagListBeen;
        addTagsView(tagListBeen);
    }



    /**
     * The adapter is created only on the first call, and later calls reuse it.
     */
    private void initRecyclerView() {
        if (rvList != null) {

            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            rvList.setLayoutManager(gridLayoutManager);
            rvList.setHasFixedSize(true);
            rvList.setAdapter(mAdvListAdapter == null ? mAdvListAdapter = new AdvListAdapter(context) : mAdvListAdapter);
            mAdvListAdapter.setOnItemClickListener(new AdvListAdapter.OnItemListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // position indexes the last non-empty list given to showAdvData.
                    AdvBean advBean = newadvBeen.get(position);
                    int targetType = advBean.getTargetType();
                    // Type 1 opens an article and type 2 opens a topic; both parse the target
                    // value with Integer.parseInt, which throws NumberFormatException on
                    // non-numeric text. Type 4 passes the raw string to the web page, and any
                    // other type does nothing.
                    switch (targetType) {
                        case 1:

                            Bundle bundle = new Bundle();
                            bundle.putInt("article_diz_articleid", Integer.parseInt(advBean.getTargetValue()));
                            bundle.putString("Bundle_key_2", "hotel");
                            InvokeStartActivityUtils.startActivity(context, ArticleDetailActivity.class, bundle, false);
                            break;
                        case 2:
                            Bundle bundl3 = new Bundle();
                            bundl3.putInt("topicdetail_activity_themeid_key", Integer.parseInt(advBean.getTargetValue()));
                            InvokeStartActivityUtils.startActivity(context, NewTopicDetailActivity.class, bundl3, false);
                            break;
                        case 4:
                            Bundle bundl2 = new Bundle();
                            bundl2.putString("Bundle_key_1", advBean.getTargetValue());
                            InvokeStartActivityUtils.startActivity(context, BadiDaiWebActivity.class, bundl2, false);
                            break;
                    }

                }
            });
        }
    }

    /**
     * Caches the four title TextViews, routes clicks on the four title containers to onClick, and
     * sets default texts on three titles. The star title keeps its text from the layout.
     */
    protected void initTagerLayout(View v) {

        mCityAreaTagView = (TextView) v.findViewById(R.id.cityarea_tv);
        mStarTagView = (TextView) v.findViewById(R.id.start_tv);
        mOrderTagView = (TextView) v.findViewById(R.id.order_tv);
        mPriceTagView = (TextView) v.findViewById(R.id.fliter_tv);

        v.findViewById(R.id.module_scenicsport_list_targer_0).setOnClickListener(this);
        v.findViewById(R.id.module_scenicsport_list_targer_1).setOnClickListener(this);
        v.findViewById(R.id.module_scenicsport_list_targer_2).setOnClickListener(this);
        v.findViewById(R.id.module_scenicsport_list_targer_3).setOnClickListener(this);

        mPriceTagView.setText(getResources().getString(R.string.demo_max_label));
        mCityAreaTagView.setText(getResources().getString(R.string.all_city));
        mOrderTagView.setText(getResources().getString(R.string.highest_popularity));

    }

    @Override
    public void onHroScroll(int dx) {
        LogUtils.LOGE("收到传来的dx" + dx);
        // scrollTo sets an absolute offset, so dx is a position rather than a delta.
        rvListTags.scrollTo(dx, 0);
    }

    @Override
    public void onTagSelect(HotelStartBean hotelStartBean) {
        LogUtils.LOGE("收到列表页面的tag");
        // indexOf matches by HotelStartBean.equals and needs showHorData to have run first. A bean
        // that is not found changes nothing.
        int positon = mTagBeans.indexOf(hotelStartBean);
        if (positon != -1) {//表示存在
            for (int i = 0; i < llTags.getChildCount(); i++) {
                if (i == positon) {
                    // The matching tag toggles and every other tag is cleared. Example: with tags
                    // A, B, C and B selected, onTagSelect(B) leaves no tag selected, while
                    // onTagSelect(C) selects only C.
                    llTags.getChildAt(i).setSelected(!llTags.getChildAt(i).isSelected());
                } else {
                    llTags.getChildAt(i).setSelected(false);
                }
            }
        }
    }

    @Override
    public void onListDownSelectLeft(String tag) {
        // The left dropdown choice becomes the order title text.
        mOrderTagView.setText(tag);
    }

    @Override
    public void onListDownSelectRight(String tag) {
        // The right dropdown choice becomes the text of the title bound to fliter_tv.
        mPriceTagView.setText(tag);
    }

    @Override
    public void onListDownSelectCenter(String tag) {
        // The center dropdown choice becomes the city area title text.
        mCityAreaTagView.setText(tag);
    }

    public void setListener(OnTagItemClickListener listener) {

        this.listener = listener;
    }

    /**
     * Callbacks to the hosting screen: onTagsTitleClick receives the 3, 2 or 1 index from onClick,
     * onListClick receives the bean of the newly selected tag, and onTagsScroll receives the tag
     * row's x offset.
     */
    public interface OnTagItemClickListener {
        public void onTagsTitleClick(int which);

        public void onListClick(HotelStartBean hotelStartBean);

        public void onTagsScroll(int dx);
    }

    /**
     * Rebuilds the tag row with one TextView per bean and stores each bean as its view tag. An
     * empty list leaves the row empty.
     */
    private void addTagsView(final ArrayList<HotelStartBean> tagBeans) {
        if (llTags.getChildCount() > 0) {
            llTags.removeAllViews();
        }
        for (int i = 0; i < tagBeans.size(); i++) {
            TextView menuView = (TextView) LayoutInflater.from(EvraTorApp.mContext).inflate(R.layout.scenerylist_hor_item, null, false);
            TextView titleTV = (TextView) menuView.findViewById(R.id.tv_menu_title);
            menuView.setText(tagBeans.get(i).getTagName());
            menuView.setTag(tagBeans.get(i));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Every tag gets a left margin of 20 and only the last also gets a right margin of 20.
            // Three tags therefore give 20 before each tag and 20 after the third.
            if (i == tagBeans.size() - 1) {
                params.setMargins(20, 0, 20, 0);
            } else {
                params.setMargins(20, 0, 0, 0);
            }
            menuView.setLayoutParams(params);
            llTags.addView(menuView);
            // The first tag starts selected without notifying the listener.
            if (i == 0) {
                //默认的一个用于选择的标签
                menuView.setSelected(true);
            }
            menuView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    HotelStartBean hotelStartBean = (HotelStartBean) v.getTag();
                    // Tapping the already selected tag does nothing. Any other tap clears all
                    // selections, selects the tapped tag and reports its bean.
                    if (!v.isSelected()) {
                        for (int i = 0; i < llTags.getChildCount(); i++) {
                            if (llTags.getChildAt(i).isSelected()) {
                                llTags.getChildAt(i).setSelected(false);
                            }
                        }
                        v.setSelected(!v.isSelected());
                        listener.onListClick(hotelStartBean);
                    }
                }
            });
        }


    }

}
