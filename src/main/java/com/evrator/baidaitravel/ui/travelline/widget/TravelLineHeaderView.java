/*
 * Builds the header above a travel-line list: a two-column grid of advert images, two title
 * buttons for category and ordering, and a horizontal strip of tag chips. Data arrives through
 * showAdvData and showHorData. Advert taps open a scenic-spot, topic or web screen depending on
 * the advert's target type, while title and chip taps go to the OnTagItemClickListener given to
 * setListener. The owning TourStudyFragment is registered in init and calls back through
 * onHroScroll, onTagSelect and the two onListDownSelect methods, so this strip and the fragment's
 * own tag list stay in step. selectId is shared by onTagSelect and the chip click handlers.
 */
package com.evrator.baidaitravel.ui.travelline.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.ui.scenicspot.adapter.AdvListAdapter;
import com.evrator.baidaitravel.ui.scenicspot.adapter.SceneryHorAdapter;
import com.evrator.baidaitravel.ui.scenicspot.bean.AdvBean;
import com.evrator.baidaitravel.ui.topic.activity.NewTopicDetailActivity;
import com.evrator.baidaitravel.ui.travelline.bean.TravelLineTags;
import com.evrator.baidaitravel.ui.travelline.fragment.TourStudyFragment;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.widget.MyHorizontalScrollView;
import com.evrator.baidaitravel.widget.SceneryListHroView;

import java.util.ArrayList;
import java.util.List;

public class TravelLineHeaderView extends RelativeLayout implements View.OnClickListener, TourStudyFragment.OnHroRvScrollListener {
    /**
     * Used only to register this view as the fragment's listener, so the fragment can push scroll
     * offsets and selections back here.
     */
    private TourStudyFragment activity;
    private LinearLayout llTags;
    private LinearLayout rootView;
    private Context context;
    private RecyclerView rvList;
    private List<TravelLineTags.DataBean> tripDay;
    private MyHorizontalScrollView rvListTags;

    private TextView mOrderTV;
    private TextView allType;
    private SceneryHorAdapter mTagListAdapter;//分类标签适配器
    private AdvListAdapter mAdvListAdapter;
    /**
     * List last passed to showAdvData; advert clicks index into it by adapter position, so it has
     * to hold the same items the adapter shows.
     */
    private ArrayList<AdvBean> newadvBeen;
    private OnTagItemClickListener listener;
    /**
     * Tag id of the current chip, or -1 when none has been chosen; chip clicks compare against it
     * to ignore taps on the current tag.
     */
    private int selectId = -1;
    private SceneryListHroView sceneryListHroView;

    public TravelLineHeaderView(Context context, TourStudyFragment activity) {
        super(context);
        this.activity = activity;
        this.context = context;
        init();
    }

    protected void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.travellist_head_layout, this);
        rootView = (LinearLayout) view.findViewById(R.id.ll_rootView);
        sceneryListHroView = new SceneryListHroView(context);
        rvList = (RecyclerView) view.findViewById(R.id.rv_adv_iamges);
        rvListTags = (MyHorizontalScrollView) view.findViewById(R.id.rv_adv_tags);
        llTags = (LinearLayout) view.findViewById(R.id.ll_tags);
        // The adapter is created here, so showAdvData can push items as soon as the constructor
        // returns.
        initRecyclerView();
        initTagerLayout(view);
        // After this, the fragment's horizontal scrolling and tag choices reach onHroScroll and
        // onTagSelect.
        activity.setListener(this);
        // Forwards the strip's horizontal offset so the fragment's list can follow it; the
        // callback uses listener directly, so setListener is expected before the user can scroll.
        rvListTags.setScrollViewListener(new MyHorizontalScrollView.OnScrollChangeds() {
            @Override
            public void OnScrollChanged(int scrollX, int scrollY, int oldx, int oldy) {
                listener.onTagsScroll(scrollX);
            }
        });
    }

    protected void initTagerLayout(View view) {
        allType = ((TextView) view.findViewById(R.id.cityarea_tv));
        mOrderTV = ((TextView) view.findViewById(R.id.order_tv));
        view.findViewById(R.id.tag_order).setOnClickListener(this);
        view.findViewById(R.id.tag_cityarea).setOnClickListener(this);
        // Titles start with the default labels; onListDownSelectLeft and onListDownSelectPrice
        // replace them after a choice.
        allType.setText(getResources().getString(R.string.all_type));
        mOrderTV.setText(getResources().getString(R.string.all_order));
    }


    public void showAdvData(ArrayList<AdvBean> newadvBeen) {
        this.newadvBeen = newadvBeen;
        mAdvListAdapter.updateItems(newadvBeen);
    }

    private void initRecyclerView() {
        if (rvList != null) {
            // Two columns, so adverts fill rows of two; five adverts give three rows, with the
            // last one alone.
            GridLayoutManager mGridLayoutManager = new GridLayoutManager(context, 2);
            rvList.setLayoutManager(mGridLayoutManager);
            rvList.setHasFixedSize(true);
            // Reuses an existing adapter, otherwise creates one and stores it in the field within
            // the same expression.
            rvList.setAdapter(mAdvListAdapter == null ? mAdvListAdapter = new AdvListAdapter(context) : mAdvListAdapter);
            mAdvListAdapter.setOnItemClickListener(new AdvListAdapter.OnItemListener() {

                @Override
                public void onItemClick(View view, int postion) {
                    AdvBean advBean = newadvBeen.get(postion);
                    // Type 1 opens a scenic spot and type 2 a topic, both parsing the target value
                    // as an integer id, so a non-numeric value makes parseInt throw
                    // NumberFormatException; type 4 passes the raw value to the web screen; any
                    // other type is ignored.
                    int targetType = advBean.getTargetType();
                    switch (targetType) {
                        case 1://景点
                            int articleid = Integer.parseInt(advBean.getTargetValue());
                            Bundle nc = new Bundle();
                            nc.putInt("article_diz_articleid", articleid);
                            nc.putString("Bundle_key_2", "scenicSpot");
                            InvokeStartActivityUtils.startActivity(context, NewScenerysDetailActivityTest.class, nc, false);
                            break;
                        case 2://专题
                            int topicID = Integer.parseInt(advBean.getTargetValue());
                            Bundle tb = new Bundle();
                            tb.putInt("topicdetail_activity_themeid_key", topicID);
                            InvokeStartActivityUtils.startActivity(context, NewTopicDetailActivity.class, tb, false);
                            break;
                        case 4://网页
                            Bundle bundle = new Bundle();
                            bundle.putString("Bundle_key_1", advBean.getTargetValue());
                            InvokeStartActivityUtils.startActivity(context, BadiDaiWebActivity.class, bundle, false);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // The ordering title reports 2 and the category title reports 1; with no listener set,
        // taps do nothing.
        switch (v.getId()){
            case R.id.tag_order:
                if(listener != null)
                listener.onTagsTitleClick(2);
                break;
            case R.id.tag_cityarea:
                if(listener != null)
                listener.onTagsTitleClick(1);
                break;
        }
    }

    /**
     * 显示水平tag
     * @param tripDay
     */
    public void showHorData(List<TravelLineTags.DataBean> tripDay) {
        // Kept so onTagSelect can turn a tag into a chip position with indexOf.
        this.tripDay = tripDay;
        addTagsView(tripDay);
    }

    /**
     * 水平listview 滑动
     * @param dx
     */
    @Override
    public void onHroScroll(int dx) {
        // scrollTo takes an absolute position, so dx is treated as the fragment's total offset,
        // not a step.
        rvListTags.scrollTo(dx, 0);
    }

    /**
     * 标签选择
     * @param tag
     */
    @Override
    public void onTagSelect(TravelLineTags.DataBean tag) {
        // indexOf uses DataBean equality; with tripDay [A, B, C] and tag B, index is 1, so chip 1
        // is selected and chips 0 and 2 cleared. For an unknown tag, selectId still changes but no
        // chip does. The listener is not called.
        int index = tripDay.indexOf(tag);
        selectId = tag.getTagId();
        if (index != -1) {
            for (int i = 0; i < llTags.getChildCount(); i++) {
                if (i == index) {
                    llTags.getChildAt(i).setSelected(true);
                } else {
                    llTags.getChildAt(i).setSelected(false);
                }
            }
        }
    }

    /**
     * 左侧导航列表选择点击
     * @param name
     */
    @Override
    public void onListDownSelectLeft(String name) {
        allType.setText(name);
    }

    /**
     * 中间侧导航列表选择点击
     * @param name
     */
    @Override
    public void onListDownSelectPrice(String name) {
        mOrderTV.setText(name);
    }


    /**
     * 点击回调
     * @param listener
     */
    public void setListener(OnTagItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnTagItemClickListener {
        /**
         * tag点击事件
         * @param tag
         */
        void onListClick(TravelLineTags.DataBean tag);

        /**
         * title点击
         * @param index
         */
        void onTagsTitleClick(int index);

        /**
         * tags 滚动
         * @param dx
         */
        void onTagsScroll(int dx);
    }


    /**
     * 添加tag
     * @param dataBeen
     */
    private void addTagsView(List<TravelLineTags.DataBean> dataBeen) {
        if (llTags.getChildCount() > 0) {
            // The strip is rebuilt from scratch on every call. The first tag shows as selected,
            // and selectId goes back to -1 as at start.
            llTags.removeAllViews();
            selectId = -1;
        }
        for (int i = 0; i < dataBeen.size(); i++) {
            // Inflated with no parent, which is why layout params are built and set explicitly
            // below.
            TextView tagView = (TextView) LayoutInflater.from(EvraTorApp.mContext).inflate(R.layout.travelline_hor_item, null, false);
            tagView.setText(dataBeen.get(i).getTagName());
            tagView.setTag(dataBeen.get(i));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every chip gets a 20 px left margin; the last one also gets 20 px on the right so
            // the strip ends with the same gap it starts with.
            if (i == dataBeen.size() - 1) {
                params.setMargins(20, 0, 20, 0);
            } else {
                params.setMargins(20, 0, 0, 0);
            }
            tagView.setLayoutParams(params);
            llTags.addView(tagView);
            // Only the look changes; selectId stays -1, so tapping the first chip still reaches
            // onListClick.
            if (i == 0) {
                tagView.setSelected(true);
            }
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    TravelLineTags.DataBean category = (TravelLineTags.DataBean) v.getTag();
                    // A tap on the current tag is ignored. Otherwise every chip is cleared first,
                    // so the toggle below always turns the tapped chip on before selectId and the
                    // listener are updated.
                    if (selectId != category.getTagId()) {
                        for (int i = 0; i < llTags.getChildCount(); i++) {
                            if (llTags.getChildAt(i).isSelected()) {
                                llTags.getChildAt(i).setSelected(false);
                            }
                        }
                        v.setSelected(!v.isSelected());
                        selectId = category.getTagId();
                        listener.onListClick(category);
                    }
                }
            });
        }
    }
}
