/*
 * Shows the recommendation block: a tab strip over three content views (expert, video, strategy),
 * with only one view visible at a time. The selected index is set by tab clicks and shared across
 * methods: it decides which view setData reveals and which list screen the more button opens. init
 * builds the tabs and hides all three views, so nothing shows until setData supplies data. Later
 * tab clicks only switch visibility and do not reload anything. Tab switches, more-button taps and
 * expert taps each log an analytics event.
 */
package com.evrator.baidaitravel.ui.community.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.community.activity.CommunityRecommendMasterActicity;
import com.evrator.baidaitravel.ui.community.activity.CommunityRecommendRaidersActicity;
import com.evrator.baidaitravel.ui.community.activity.CommunityRecommendVideoActicity;
import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendMasterItemBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityTabBean;
import com.evrator.baidaitravel.ui.mine.acitvity.NewMasterInfosActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.UmengUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区  推荐
 */
public class CommunityRecommendView extends LinearLayout implements View.OnClickListener,CommunityTabLayout.OnCommunityTabLayoutListener {

    private View view;
    private CommunityTabLayout tabContainer;//tab
    private CommunityRecommendMasterView masterView;
    private CommunityRecommendVideoView videoView;
    private CommunityRecommendRaidersView raidersView;

    /**
     * Last bean passed to setData. It stays null until then, which onClick checks before opening
     * an expert page.
     */
    private CommunityRecommendBean recommendBean;//数据

    private Context mContext;

    /**
     * Index of the chosen tab, 0 to 2, in the order the tabs are built in setTab. It starts at 0,
     * so the first setData shows the expert view.
     */
    private int selected=0;

    public CommunityRecommendView(Context context) {
        super(context);
        init(context);
    }

    public CommunityRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommunityRecommendView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context){
        mContext=context;
        view = LayoutInflater.from(context).inflate(R.layout.community_recommend_delegate, this);
        tabContainer= (CommunityTabLayout) view.findViewById(R.id.tabLayout);
        masterView= (CommunityRecommendMasterView) view.findViewById(R.id.master_view);
        videoView= (CommunityRecommendVideoView) view.findViewById(R.id.video_view);
        raidersView= (CommunityRecommendRaidersView) view.findViewById(R.id.raiders_view);

        tabContainer.setOnCommunityTabLayoutListener(this);
        // The three content views and the more button all route to onClick, which picks the action
        // by view id.
        masterView.setOnClickListener(this);
        videoView.setOnClickListener(this);
        raidersView.setOnClickListener(this);
        view.findViewById(R.id.more_btn).setOnClickListener(this);

        setTab();
        // All three views stay hidden until data arrives, so the block shows no stale or empty
        // content before the first setData.
        setState(false, false, false);
    }

    /**
     * recommendBean must not be null, because its lists are read without a check. A null or empty
     * list leaves that child view with whatever it last showed.
     */
    public void setData(final CommunityRecommendBean recommendBean){
        this.recommendBean=recommendBean;

        // Only the first expert of the list is shown.
        if(recommendBean.getExpertList()!=null&&!recommendBean.getExpertList().isEmpty())
            masterView.setMaster(recommendBean.getExpertList().get(0));

        if(recommendBean.getVideoList()!=null&&!recommendBean.getVideoList().isEmpty())
            videoView.setVideo(recommendBean.getVideoList());

        if(recommendBean.getStrategyList()!=null&&!recommendBean.getStrategyList().isEmpty())
            raidersView.setRaiders(recommendBean.getStrategyList());

        // Reveals the view for the current tab; an index outside 0 to 2 changes no visibility.
        switch (selected){
            case 0:
                setState(true, false, false);
                break;
            case 1:
                setState(false, true, false);
                break;
            case 2:
                setState(false, false, true);
                break;
        }
    }

    /**
     * Flags set to true become VISIBLE and the rest become GONE, so passing a single true shows
     * exactly one view.
     */
    private void setState(boolean master,boolean video,boolean raider){
        if (master)
            masterView.setVisibility(VISIBLE);
        else
            masterView.setVisibility(GONE);
        if (video)
            videoView.setVisibility(VISIBLE);
        else
            videoView.setVisibility(GONE);
        if (raider)
            raidersView.setVisibility(VISIBLE);
        else
            raidersView.setVisibility(GONE);
    }

    private void setTab(){
        List<CommunityTabBean> list=new ArrayList<>();
        // The tab ids run from 1 to 3, while the index passed to onCommunityTabIndexClick runs
        // from 0 to 2.
        list.add(new CommunityTabBean(1,mContext.getResources().getString(R.string.recommend_master)));
        list.add(new CommunityTabBean(2,mContext.getResources().getString(R.string.recommend_video)));
        list.add(new CommunityTabBean(3,mContext.getResources().getString(R.string.recommend_raiders)));
        tabContainer.setData(list, false);
    }


    @Override
    public void onClick(View view) {
        Bundle bundle=new Bundle();
        // Only the more button and the expert view have cases here; clicks from the video and
        // strategy views match neither case and do nothing.
        switch (view.getId()){
            case R.id.more_btn:
                // The more button follows the current tab: index 1, for example, opens the full
                // video list and logs the video more event.
                switch (selected) {
                    case 0:
                        InvokeStartActivityUtils.startActivity(mContext, CommunityRecommendMasterActicity.class, null, false);
                        UmengUtils.communityRecommendMaster(mContext, "-查看更多");
                        break;
                    case 1:
                        InvokeStartActivityUtils.startActivity(mContext, CommunityRecommendVideoActicity.class, null, false);
                        UmengUtils.communityRecommendVideo(mContext, "-查看更多");
                        break;
                    case 2:
                        InvokeStartActivityUtils.startActivity(mContext, CommunityRecommendRaidersActicity.class, null, false);
                        UmengUtils.communityRecommendRaiders(mContext, "-查看更多");
                        break;
                }
                break;
            case R.id.master_view:
                // A tap before setData has run returns without opening anything or logging an
                // event.
                if (recommendBean == null) return;
                if (recommendBean.getExpertList() != null && !recommendBean.getExpertList().isEmpty()&&recommendBean.getExpertList().get(0)!=null) {
                    // The member id is passed as a string under mast_info_id.
                    bundle.putString("mast_info_id", String.valueOf(recommendBean.getExpertList().get(0).getMemberId()));
                    InvokeStartActivityUtils.startActivity(mContext, NewMasterInfosActivity.class, bundle, false);
                }
                // This event is logged even when the expert list gives no entry to open, since it
                // sits outside the check above.
                UmengUtils.communityRecommendMaster(mContext,"-达人-"+String.valueOf(1));
                break;
        }
    }

    @Override
    public void onCommunityTabIndexClick(int index) {
        // The index is stored before switching, so a later setData or more-button tap follows the
        // new tab. Tab events carry an empty label, unlike the more-button events.
        selected=index;
        switch (index){
            case 0:
                setState(true, false, false);
                UmengUtils.communityRecommendMaster(mContext, "");
                break;
            case 1:
                setState(false, true, false);
                UmengUtils.communityRecommendVideo(mContext, "");
                break;
            case 2:
                setState(false, false, true);
                UmengUtils.communityRecommendRaiders(mContext, "");
                break;
        }
    }
}
