/*
 * Builds the header above a scenic-spot list: a two-column grid of advertisement cards, a
 * horizontal strip of selectable tag labels, and three filter triggers whose captions show the
 * current city-area, type and order choices. The constructor stores the owning
 * ScenicsPotListFragment. init then registers this view as that fragment's listener, so horizontal
 * offsets, tag selections and caption changes come in through the interface methods. User actions
 * go out through OnTagItemClickListener: tag taps, trigger taps and tag-strip scrolls. showAdvData
 * and showHorData feed the data in, and onTagSelect depends on the tag strip's children being in
 * the same order as mTagBeans.
 */
package com.evrator.baidaitravel.widget;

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
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.ui.scenicspot.adapter.AdvListAdapter;
import com.evrator.baidaitravel.ui.scenicspot.adapter.SceneryHorAdapter;
import com.evrator.baidaitravel.ui.scenicspot.bean.AdvBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryDizBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryDizBeanNew;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;
import com.evrator.baidaitravel.ui.scenicspot.fragment.ScenicsPotListFragment;
import com.evrator.baidaitravel.ui.topic.activity.NewTopicDetailActivity;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;

import java.util.ArrayList;

public class SceneryListHeadView extends RelativeLayout implements View.OnClickListener, ScenicsPotListFragment.OnHroRvScrollListener {

    private TextView mCityAreaTV;
    private TextView mTypeTV;
    private TextView mOrderTV;

    public void setmSceneryBean(SceneryDizBeanNew mSceneryBean) {
        this.mSceneryBean = mSceneryBean;
    }

    private SceneryDizBeanNew mSceneryBean;

    Context context;
    private SceneryHorAdapter mTagListAdapter;


    private RecyclerView rvList;
    /**
     * Horizontal scroller holding llTags; its offset is both reported to the listener on scroll
     * and set from outside in onHroScroll.
     */
    private MyHorizontalScrollView rvListTags;
    /**
     * Holds one TextView per TagBean, in list order, each carrying its TagBean as the view tag.
     */
    private LinearLayout llTags;

    private AdvListAdapter mAdvListAdapter;
    /**
     * Last non-empty advertisement list; the grid's click handler indexes into it by adapter
     * position.
     */
    private ArrayList<AdvBean> newadvBeen;
    /**
     * Tag list last given to showHorData; onTagSelect turns a TagBean into a child index through
     * it.
     */
    private ArrayList<TagBean> mTagBeans;
    private ArrayList<TagBean> tagBeans;
    private String articleBrief;
    private ArrayList<SceneryDizBean.articleImage> articleImages;
    private ArrayList<SceneryDizBeanNew.scenicAreaTag> scenicAreaTags;
    private SceneryListHroView sceneryListHroView;
    private LinearLayoutManager linearLayoutManager;

    private LinearLayout rootView;

    /**
     * The fragment must be a ScenicsPotListFragment or the cast throws ClassCastException; it is
     * assigned before init because init calls fragment.setListener.
     */
    public SceneryListHeadView(Context context, Fragment fragment) {
        super(context);
        this.context = context;
        this.fragment = (ScenicsPotListFragment) fragment;
        init();

    }

    protected void init() {
        // Inflating with this as root attaches the layout to this view, so the lookups below
        // search inside it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.scenerylist_head_layout, this);
        rootView = (LinearLayout) view.findViewById(R.id.ll_rootView);

        sceneryListHroView = new SceneryListHroView(context);

        rvList = (RecyclerView) view.findViewById(R.id.rv_adv_iamges);
        rvListTags = (MyHorizontalScrollView) view.findViewById(R.id.rv_adv_tags);
        llTags = (LinearLayout) view.findViewById(R.id.ll_tags);
        FrameLayout module_list_tag_layout = (FrameLayout) view.findViewById(R.id.module_list_tag_layout);
        // With attachToRoot true, inflate returns the frame itself, so initTagerLayout finds the
        // three triggers in the frame's subtree.
        View moudleView = LayoutInflater.from(getContext()).inflate(R.layout.scenicspot_module_list_tag_layout, module_list_tag_layout, true);

        initTagerLayout(moudleView);
        initRecyclerView();
        // Registers this view as the fragment's OnHroRvScrollListener, the source of the
        // onHroScroll, onTagSelect and onListDownSelect calls handled below.
        fragment.setListener(this);

        rvListTags.setScrollViewListener(new MyHorizontalScrollView.OnScrollChangeds() {

            @Override
            public void OnScrollChanged(int l, int t, int oldl, int oldt) {
                LogUtils.LOGE("headview位置滑动" + l);
                // Passes the strip's new horizontal offset l to the tag listener; onHroScroll is
                // the path for offsets coming the other way.
                listener.onTagsScroll(l);
            }

        });


    }


    @Override
    public void onClick(View v) {

        // Trigger indices do not follow view order: trigger 0 reports 3, trigger 1 reports 1 and
        // trigger 2 reports 2. Taps are dropped while no listener is set.
        switch (v.getId()) {

            case R.id.module_scenicsport_list_targer_0:
                if (listener != null) {
                    listener.onTagsTitleClick(3);
                }

                break;
            case R.id.module_scenicsport_list_targer_1:
                if (listener != null) {
                    listener.onTagsTitleClick(1);
                }


                break;
            case R.id.module_scenicsport_list_targer_2:
                if (listener != null) {
                    listener.onTagsTitleClick(2);
                }
                break;
            default:
                break;
        }
    }


    public void showAdvData(ArrayList<AdvBean> newadvBeen) {
        // Null or empty input hides the grid and returns before newadvBeen or the adapter change,
        // so the old items stay behind the hidden view.
        if (null == newadvBeen || newadvBeen.size() <= 0) {

            rvList.setVisibility(GONE);
            return;
        }
        rvList.setVisibility(VISIBLE);
        this.newadvBeen = newadvBeen;
        mAdvListAdapter.updateItems(newadvBeen);
    }

    public void showHorData(ArrayList<TagBean> data) {
        // The list is kept so onTagSelect can map a TagBean to a child position; addTagsView
        // builds the strip in that same order.
        mTagBeans = data;
        addTagsView(data);
    }

    private void initRecyclerView() {


        if (rvList != null) {
            // Two columns; the adapter is created once and reused if this runs again.
            GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2);
            rvList.setLayoutManager(mLayoutManager);
            rvList.setHasFixedSize(true);
            rvList.setAdapter(mAdvListAdapter == null ? (mAdvListAdapter = new AdvListAdapter(context)) : mAdvListAdapter);
            mAdvListAdapter.setOnItemClickListener(new AdvListAdapter.OnItemListener() {
                /**
                 * @param view
                 * @param position 每个item的点击事件
                 */
                @Override
                public void onItemClick(View view, int position) {
                    // Position indexes newadvBeen, which showAdvData sets together with the
                    // adapter items, so both are in the same order.
                    AdvBean advBean = newadvBeen.get(position);

                    // Target types 1 and 2 need a decimal integer in targetValue, because
                    // Integer.parseInt throws NumberFormatException otherwise. Type 4 passes the
                    // value on as a string, and any other type does nothing.
                    switch (advBean.getTargetType()) {
                        case 1: //1、景点
                        {
                            Bundle bundle = new Bundle();
                            bundle.putInt("article_diz_articleid", Integer.parseInt(advBean.getTargetValue()));
                            bundle.putString("Bundle_key_2", "scenicSpot");
                            InvokeStartActivityUtils.startActivity(context, NewScenerysDetailActivityTest.class, bundle, false);
                        }
                        break;
                        case 2: //2、专辑
                        {
                            Bundle bundle = new Bundle();
                            bundle.putInt("topicdetail_activity_themeid_key", Integer.parseInt(advBean.getTargetValue()));
                            InvokeStartActivityUtils.startActivity(context, NewTopicDetailActivity.class, bundle, false);
                        }
                        break;
                        case 4: //4、web地址
                        {
                            Bundle bundle = new Bundle();
                            bundle.putString("Bundle_key_1", advBean.getTargetValue());
                            InvokeStartActivityUtils.startActivity(context, BadiDaiWebActivity.class, bundle, false);
                        }
                        break;
                        default:
                            break;
                    }
                }
            });
        }
    }


    /**
     * Wires the three trigger views to this.onClick and sets the starting captions from string
     * resources before any selection arrives.
     */
    protected void initTagerLayout(View moudleView) {
        mCityAreaTV = (TextView) moudleView.findViewById(R.id.cityarea_tv);
        mTypeTV = (TextView) moudleView.findViewById(R.id.type_tv);
        mOrderTV = (TextView) moudleView.findViewById(R.id.order_tv);
        moudleView.findViewById(R.id.module_scenicsport_list_targer_0).setOnClickListener(this);
        moudleView.findViewById(R.id.module_scenicsport_list_targer_1).setOnClickListener(this);
        moudleView.findViewById(R.id.module_scenicsport_list_targer_2).setOnClickListener(this);

        mCityAreaTV.setText(getResources().getString(R.string.all_city));
        mTypeTV.setText(getResources().getString(R.string.demo_max_label));
        mOrderTV.setText(getResources().getString(R.string.highest_popularity));

    }

    @Override
    public void onHroScroll(int dx) {
        LogUtils.LOGE("收到传来的dx" + dx);
        // scrollTo takes an absolute x offset, so dx is a position, not a delta: dx 120 leaves the
        // strip at 120 wherever it was before.
        rvListTags.scrollTo(dx, 0);
    }

    @Override
    public void onTagSelect(TagBean tagBean) {
        LogUtils.LOGE("收到列表页面的tag");
        // indexOf relies on TagBean.equals; a tag not found in mTagBeans leaves both selectId and
        // the highlighted child unchanged.
        int positon = mTagBeans.indexOf(tagBean);
        if (positon != -1) {
            selectId = tagBean.getTagId();
            // Child i matches mTagBeans index i because addTagsView adds one child per tag in list
            // order; exactly one child ends up selected.
            for (int i = 0; i < llTags.getChildCount(); i++) {
                if (i == positon) {
                    llTags.getChildAt(i).setSelected(true);
                } else {
                    llTags.getChildAt(i).setSelected(false);
                }
            }

        }

    }

    /**
     * The three selection callbacks each set one caption: left sets the order caption, right the
     * city-area caption, and price the type caption.
     */
    @Override
    public void onListDownSelectLeft(String str) {
        mOrderTV.setText(str);
    }

    @Override
    public void onListDownSelectRight(String str) {

        mCityAreaTV.setText(str);
    }

    @Override
    public void onListDownSelectPrice(String str) {
        mTypeTV.setText(str);
    }

    private OnTagItemClickListener listener;
    private final ScenicsPotListFragment fragment;

    public void setListener(OnTagItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for user actions in the header. onListClick gets the tapped tag, onTagsTitleClick
     * the trigger index from onClick, and onTagsScroll the tag strip's x offset.
     */
    public interface OnTagItemClickListener {
        void onListClick(TagBean tagsBean);

        void onTagsTitleClick(int index);

        void onTagsScroll(int l);
    }

    /**
     * -1 means no tag has been selected yet. It is compared with TagBean.getTagId().
     */
    private int selectId = -1;
    private String selectId1;
    private AbsoluteSizeSpan sizeSpan;

    private void addTagsView(final ArrayList<TagBean> tagBeans) {
        // Clears earlier tags so that a repeated call rebuilds the strip instead of appending to
        // it.
        if(llTags.getChildCount() > 0){
            llTags.removeAllViews();
        }
        for (int i = 0; i < tagBeans.size(); i++) {
            // Each item is inflated without a parent and gets its layout params below; the click
            // handler reads back the TagBean stored as the view tag.
            TextView textView = (TextView) LayoutInflater.from(EvraTorApp.mContext).inflate(R.layout.scenerylist_hor_item, null, false);
            TextView item = (TextView) textView.findViewById(R.id.tv_menu_title);
            textView.setText(tagBeans.get(i).getTagName());
            textView.setTag(tagBeans.get(i));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Every tag gets a 20 px left margin, and only the last also gets 20 px on the right;
            // with three tags the left/right margins are 20/0, 20/0 and 20/20.
            if (i == (tagBeans.size() - 1)) {
                layoutParams.setMargins(20, 0, 20, 0);
            } else {
                layoutParams.setMargins(20, 0, 0, 0);
            }

            textView.setLayoutParams(layoutParams);
            llTags.addView(textView);
            // The first tag starts highlighted while selectId is left unchanged. With selectId
            // still -1, a first tap on it passes the check below and reaches the listener.
            if(i ==0 ){
                textView.setSelected(true);
            }
            textView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    //1:设置为默认的背景颜色
                    //2:设置选中的条目的背景颜色
                    TagBean tags = (TagBean) v.getTag();
                    // Tapping the tag already recorded in selectId does nothing. Otherwise every
                    // child is cleared first, so the toggle below always turns the tapped view on.
                    // Example: with selectId 5, a tap on tag 7 clears all, selects 7, sets
                    // selectId to 7 and calls onListClick; a second tap on 7 is ignored.
                    if (selectId != tags.getTagId()) {
                        for (int j = 0; j < llTags.getChildCount(); j++) {
                            if (llTags.getChildAt(j).isSelected()) {
                                llTags.getChildAt(j).setSelected(false);
                            }
                        }
                        v.setSelected(!v.isSelected());
                        selectId = tags.getTagId();
                        listener.onListClick(tags);
                    }
                }
            });


        }

    }

}
