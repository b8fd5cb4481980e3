/*
 * Header above a list, holding a two-column grid of ads, two title tabs and a horizontally
 * scrolling strip of tag buttons. It talks both ways with a HuoDongFragment: the constructor
 * registers the header with the fragment, which then pushes scroll offsets, a selected tag and
 * title texts into it. User actions go out through OnTagItemClickListener. setListener must be
 * called before the tag strip scrolls or a tag is tapped, because those paths call the listener
 * without a null check.
 */
package com.evrator.baidaitravel.ui.travelline.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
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
import com.evrator.baidaitravel.ui.travelline.fragment.HuoDongFragment;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.widget.MyHorizontalScrollView;
import com.evrator.baidaitravel.widget.SceneryListHroView;

import java.util.ArrayList;
import java.util.List;

public class HuoDongHeaderView extends RelativeLayout implements View.OnClickListener, HuoDongFragment.OnHroRvScrollListener {
    private SceneryListHroView sceneryListHroView;
    private OnTagItemClickListener listener;
    private LinearLayout llTags;
    private MyHorizontalScrollView rvListTags;
    /**
     * Last tags given to showHorData; onTagSelect looks positions up in it, so its order must
     * match the order of the children in llTags.
     */
    private List<TravelLineTags.DataBean> tripDay;
    /**
     * Tag id of the current choice, or -1 when none has been tapped since the strip was last
     * built; the tag click handler compares against it to ignore repeat taps.
     */
    private int selectId = -1;
    private RecyclerView rvList;
    private AdvListAdapter mAdvListAdapter;
    /**
     * Ads currently shown; grid click positions index into this list, so it must hold the same
     * items as the adapter.
     */
    private ArrayList<AdvBean> newadvBeen;
    private SceneryHorAdapter mTagListAdapter;
    private HuoDongFragment activity;
    private LinearLayout rootView;
    private TextView allType;
    private TextView mOrderTV;
    private Context context;

    /**
     * The fragment is stored before init runs, because init registers this header with it.
     */
    public HuoDongHeaderView(Context context, HuoDongFragment activity) {
        super(context);
        this.activity=activity;
        this.context = context;
        init();
    }

    protected void init() {

        // Inflating with this view as root attaches the layout's views directly to the header.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.travellist_head_layout, this);
        rootView = (LinearLayout) view.findViewById(R.id.ll_rootView);
        sceneryListHroView = new SceneryListHroView(context);

        rvList = (RecyclerView) view.findViewById(R.id.rv_adv_iamges);
        rvListTags = (MyHorizontalScrollView) view.findViewById(R.id.rv_adv_tags);
        llTags = (LinearLayout) view.findViewById(R.id.ll_tags);

        initRecyclerView();
        initTagerLayout(view);
        activity.setListener(this);
        // Passes every horizontal offset of the tag strip on to the listener.
        rvListTags.setScrollViewListener(new MyHorizontalScrollView.OnScrollChangeds() {
            @Override
            public void OnScrollChanged(int x, int y, int oldx, int oldy) {
                listener.onTagsScroll(x);
            }
        });
    }

    protected void initTagerLayout(View rootView) {
        allType = (TextView) rootView.findViewById(R.id.cityarea_tv);
        mOrderTV = (TextView) rootView.findViewById(R.id.order_tv);

        View tagOrderVG = rootView.findViewById(R.id.tag_order);
        tagOrderVG.setOnClickListener(this);
        View cityareaVG = rootView.findViewById(R.id.tag_cityarea);
        cityareaVG.setOnClickListener(this);
        /**
         * 初始化标题
         */
        allType.setText(getResources().getString(R.string.all_type));
        // Both tabs start with their default labels; onListDownSelectLeft and
        // onListDownSelectPrice replace them later.
        mOrderTV.setText(getResources().getString(R.string.all_order));

    }

    /**
     * Keeps the list for click lookups and hands the same list to the adapter, so positions in
     * both agree; it must run before any ad can be clicked.
     */
    public void showAdvData(ArrayList<AdvBean> newadvBeen) {
        this.newadvBeen = newadvBeen;
        mAdvListAdapter.updateItems(newadvBeen);
    }


    private void initRecyclerView() {
        if (null != rvList) {
            // Two columns, so for example four ads lay out as two rows of two.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            rvList.setLayoutManager(gridLayoutManager);
            rvList.setHasFixedSize(true);

            // The adapter is created only on first use and reused after that.
            rvList.setAdapter(mAdvListAdapter == null ? mAdvListAdapter = new AdvListAdapter(context) : mAdvListAdapter);
            mAdvListAdapter.setOnItemClickListener(new AdvListAdapter.OnItemListener() {
                @Override
                public void onItemClick(View view, int position) {
                    AdvBean mAdvBean = newadvBeen.get(position);
                    /*
                    targetType目标类型： 1表示文章详情，2表示主题详情，3表示列表类型，4表示网页',
                    targetValue目标值：当targetType=1时，表示文章id，targetType=2时，表示主题id，targetType=3时，表示景点列表类型type（1=列表类型 2=城市区域 3=价格），targetType=4时，网页链接地址',
                     */
                    int workType = mAdvBean.getTargetType();
                    switch (workType) {
                        case 1:
                            Bundle bundle_scenicSpot = new Bundle();
                            // For types 1 and 2, targetValue is parsed as an int; a non-numeric
                            // value throws NumberFormatException inside the click handler.
                            bundle_scenicSpot.putInt("article_diz_articleid", Integer.parseInt(mAdvBean.getTargetValue()));
                            bundle_scenicSpot.putString("Bundle_key_2", "scenicSpot");
                            InvokeStartActivityUtils.startActivity(context, NewScenerysDetailActivityTest.class, bundle_scenicSpot,false);
                            break;
                        case 2:

                            Bundle bundle_topic = new Bundle();
                            bundle_topic.putInt("topicdetail_activity_themeid_key", Integer.parseInt(mAdvBean.getTargetValue()));
                            InvokeStartActivityUtils.startActivity(context, NewTopicDetailActivity.class, bundle_topic,false);
                            break;
                        // Type 3 opens nothing, and any type outside 1 to 4 falls through the
                        // switch with no action.
                        case 3:

                            break;
                        case 4:

                            Bundle bundle_web_url = new Bundle();
                            bundle_web_url.putString("Bundle_key_1", mAdvBean.getTargetValue());
                            InvokeStartActivityUtils.startActivity(context, BadiDaiWebActivity.class, bundle_web_url,false);
                            break;
                    }
                }
            });

        }
    }

    @Override
    public void onClick(View v) {
        // The city-area tab reports 1 and the order tab reports 2; both check for a missing
        // listener before calling it.
        switch (v.getId()) {
            case R.id.tag_cityarea:
                if (null != listener) {
                    listener.onTagsTitleClick(1);
                }
                break;
            case R.id.tag_order:
                if (null != listener) {
                    listener.onTagsTitleClick(2);
                }
                break;
        }
    }

    /**
     * Replaces the strip and keeps the list, so later onTagSelect calls can map a tag to its child
     * view.
     */
    public void showHorData(List<TravelLineTags.DataBean> tags) {
        tripDay = tags;
        addTagsView(tags);
    }

    @Override
    public void onHroScroll(int x) {
        // Moves the tag strip to the offset x sent by the fragment, keeping the vertical offset at
        // 0.
        rvListTags.scrollTo(x, 0);
    }

    @Override
    public void onTagSelect(TravelLineTags.DataBean itemData) {
        // indexOf relies on DataBean equality, so itemData must match an entry of the last
        // showHorData list. Example: tags [A, B, C] with itemData B give position 1, so child 1 is
        // selected and children 0 and 2 are cleared. If no entry matches, the highlights stay as
        // they were, but selectId still changes.
        int position = tripDay.indexOf(itemData);
        selectId = itemData.getTagId();
        if (position != -1) {
            for (int i = 0; i < llTags.getChildCount(); i++) {
                if (i == position) {
                    llTags.getChildAt(i).setSelected(true);
                } else {
                    llTags.getChildAt(i).setSelected(false);
                }
            }
        }
    }

    @Override
    public void onListDownSelectLeft(String stringEvent) {
        allType.setText(stringEvent);
    }

    @Override
    public void onListDownSelectPrice(String stringEvent) {
        mOrderTV.setText(stringEvent);
    }

    public void setListener(OnTagItemClickListener listener) {
        this.listener = listener;
    }

    private void addTagsView(List<TravelLineTags.DataBean> tags) {
        // Rebuilding removes the old buttons and forgets the previous choice; on the first build
        // there is nothing to remove.
        if (llTags.getChildCount() > 0) {
            llTags.removeAllViews();
            selectId = -1;
        }
        for (int i = 0; i < tags.size(); i++) {
            TextView textView = (TextView) LayoutInflater.from(EvraTorApp.mContext).inflate(R.layout.travelline_hor_item, null, false);
            textView.setText(tags.get(i).getTagName());
            // The bean is stored on the view so the click handler can read it back without an
            // index.
            textView.setTag(tags.get(i));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each button gets a 20 px left margin and the last one also a 20 px right margin; for
            // example, three tags get (20,0,0,0), (20,0,0,0) and (20,0,20,0).
            if (i == tags.size() - 1) {
                layoutParams.setMargins(20, 0, 20, 0);
            } else {
                layoutParams.setMargins(20, 0, 0, 0);
            }
            textView.setLayoutParams(layoutParams);
            llTags.addView(textView);
            // The first tag starts highlighted, but selectId is -1 as at start.
            // Tapping the first tag therefore still fires onListClick.
            if (i == 0) {
                textView.setSelected(true);
            }
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    TravelLineTags.DataBean tag = (TravelLineTags.DataBean) view.getTag();
                    // A tap on the tag that is already chosen does nothing.
                    if (selectId != tag.getTagId()) {
                        for (int i = 0; i < llTags.getChildCount(); i++) {
                            if (llTags.getChildAt(i).isSelected()) {
                                llTags.getChildAt(i).setSelected(false);
                            }
                        }
                        // The loop above has just cleared every child, this one included, so this
                        // toggle always leaves the tapped view selected.
                        view.setSelected(!view.isSelected());
                        selectId = tag.getTagId();
                        // The listener hears about the new tag only after the highlight and
                        // selectId have changed.
                        listener.onListClick(tag);
                    }
                }
            });
        }
    }

    /**
     * Callbacks to the owner: the tapped tag bean, the tag strip's horizontal offset, and which
     * title tab was clicked (1 for city area, 2 for order).
     */
    public interface OnTagItemClickListener {
        void onListClick(TravelLineTags.DataBean dataBean);

        void onTagsScroll(int x);

        void onTagsTitleClick(int id);
    }
}
