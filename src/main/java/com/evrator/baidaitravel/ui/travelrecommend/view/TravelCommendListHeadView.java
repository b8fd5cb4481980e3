/*
 * Builds a list header that inflates a shared layout into itself, hides its divider and tag areas,
 * and shows advertisements in a two-column grid. showAdvData trims the incoming list to at most
 * six entries and keeps them in newadvBeen. The grid's click handler reads that list by position
 * to open a web activity, a journey detail or a topic detail. init runs in the constructor and
 * creates the adapter, so it must run before showAdvData.
 */
package com.evrator.baidaitravel.ui.travelrecommend.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.scenicspot.adapter.AdvListAdapter;
import com.evrator.baidaitravel.ui.scenicspot.adapter.SceneryHorAdapter;
import com.evrator.baidaitravel.ui.scenicspot.bean.AdvBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;
import com.evrator.baidaitravel.ui.topic.activity.NewTopicDetailActivity;
import com.evrator.baidaitravel.ui.travelrecommend.activity.TravelRecommendDetailActivit;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.widget.MyHorizontalScrollView;
import com.evrator.baidaitravel.widget.SceneryListHroView;

import java.util.ArrayList;

/**
 * 列表头部自定义组件
 */
public class TravelCommendListHeadView extends RelativeLayout implements View.OnClickListener {
    /**
     * Kept for building the layout manager and adapter, and for starting activities from ad
     * clicks.
     */
    Context context;
    private RecyclerView rvList;

    private View dividerView;
    private LinearLayout rootView;
    private TextView mOrderTV, mTypeTV, mCityAreaTV;

    private MyHorizontalScrollView rvListTags;

    private ArrayList<TagBean> tagBeans;
    private AdvListAdapter mAdvListAdapter;

    private SceneryHorAdapter mTagListAdapter;
    private SceneryListHroView sceneryListHroView;
    private OnTagItemClickListener listener;

    public TravelCommendListHeadView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    protected void init() {

        // Passing this as the parent attaches the inflated layout to this view and returns this
        // view, so the lookups below search its children.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.scenerylist_head_layout, this);
        rootView = (LinearLayout) root.findViewById(R.id.ll_rootView);

        sceneryListHroView = new SceneryListHroView(context);

        rvList = (RecyclerView) root.findViewById(R.id.rv_adv_iamges);
        rvListTags = (MyHorizontalScrollView) root.findViewById(R.id.rv_adv_tags);

        dividerView = root.findViewById(R.id.divider_line);

        // The divider, tag scroller and tag frame are hidden, leaving only the ad grid visible in
        // this header.
        dividerView.setVisibility(View.GONE);
        rvListTags.setVisibility(View.GONE);
        FrameLayout mFlTag = (FrameLayout) root.findViewById(R.id.module_list_tag_layout);
        mFlTag.setVisibility(View.GONE);

        //设置广告列表样式
        initRecyclerView();
    }


    /**
     * This list must match what the adapter shows, because click positions index into it.
     */
    private ArrayList<AdvBean> newadvBeen;

    public void showAdvData(ArrayList<AdvBean> advBeanUnits) {
        // A null or empty input skips the rebuild, so the previous list, or null before any data,
        // is passed to the adapter again.
        if(advBeanUnits != null && advBeanUnits.size()>0){
            newadvBeen = new ArrayList<AdvBean>();
            for (int i=0;i<advBeanUnits.size();i++){
                // Indices 0 through 5 are kept: a list of eight ads yields six, and a list of
                // three stays three.
                if(i<=5){
                   newadvBeen.add(advBeanUnits.get(i));
                }
            }
        }
        mAdvListAdapter.updateItems(newadvBeen);
    }

    /**
     * Header clicks have no behaviour; ad clicks go through the adapter listener instead.
     */
    @Override
    public void onClick(View view) {

    }


    private void initRecyclerView() {
        if (rvList != null) {

                // Two columns, so six ads fill three rows.
                GridLayoutManager manager = new GridLayoutManager(context, 2);
                rvList.setLayoutManager(manager);
                rvList.setHasFixedSize(true);
                if (mAdvListAdapter == null) {
                    mAdvListAdapter = new AdvListAdapter(context);
                }
                rvList.setAdapter(mAdvListAdapter);
                mAdvListAdapter.setOnItemClickListener(new AdvListAdapter.OnItemListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        AdvBean data = newadvBeen.get(position);
                        // Type 4 passes the target value as a string under Bundle_key_1 to the web
                        // activity, type 1 passes it as the journey id, and type 2 parses it as
                        // the topic theme id. Any other type does nothing.
                        switch (data.getTargetType()) {
                            case 4:
                                Bundle bundle_web = new Bundle();
                                bundle_web.putString("Bundle_key_1", data.getTargetValue());
                                InvokeStartActivityUtils.startActivity(context, BadiDaiWebActivity.class, bundle_web, false);
                                break;
                            case 1:
                                Bundle bundle = new Bundle();
                                bundle.putString("extra_intent_journey_id", data.getTargetValue());
                                InvokeStartActivityUtils.startActivity(context, TravelRecommendDetailActivit.class, bundle, false);
                                break;
                            case 2:
                                Bundle bundle_topic = new Bundle();
                                // Integer.parseInt throws NumberFormatException if the target
                                // value is not a decimal integer, so type 2 ads need numeric
                                // values.
                                bundle_topic.putInt("topicdetail_activity_themeid_key", Integer.parseInt(data.getTargetValue()));
                                InvokeStartActivityUtils.startActivity(context, NewTopicDetailActivity.class, bundle_topic, false);
                                break;

                        }

                    }
                });

        }
    }

    public void setListener(OnTagItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnTagItemClickListener {
        void onTagsTitleClick(int index);
    }

}
