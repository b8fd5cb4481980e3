/*
 * Fills a row with up to two recommended video cards, each showing the first brief picture as its
 * cover and the item's text as its title. setVideo clears the row and rebuilds it on every call.
 * The click listeners keep a reference to the passed list and read each card's position back from
 * its view tag, so the list is read again at click time. A title tap opens the share detail
 * screen. A cover tap either starts the player at once on Wi-Fi or goes through
 * VideoPlayUtils.remindVideo otherwise, and then logs an analytics event.
 */
package com.evrator.baidaitravel.ui.community.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.JCVideoPlayer.JCUtils;
import com.evrator.baidaitravel.ui.community.activity.CommunityShareDetailActivity;
import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendVideoItemBean;
import com.evrator.baidaitravel.ui.community.util.VideoPlayUtils;
import com.evrator.baidaitravel.ui.scenicspot.bean.PhotoViewBean;
import com.evrator.baidaitravel.ui.videoactivuty.VideoActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.UmengUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 视频   推荐
 */
public class CommunityRecommendVideoView extends LinearLayout implements View.OnClickListener {

    private View view;
    /**
     * Row that receives the inflated cards and the spacer; it is emptied at the start of each
     * setVideo call.
     */
    private LinearLayout videoContainer;
    private Context mContext;



    public CommunityRecommendVideoView(Context context) {
        super(context);
        init(context);
    }

    public CommunityRecommendVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommunityRecommendVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context){
        mContext=context;
        // Inflating with this view as root attaches the layout's content to it, so findViewById on
        // the result searches the inflated children.
        view = LayoutInflater.from(context).inflate(R.layout.community_recommend_video, this);
        videoContainer= (LinearLayout) view.findViewById(R.id.video_container);
    }

    public void setVideo(final List<CommunityRecommendVideoItemBean> list){
        // The row is cleared before the empty check, so a null or empty list leaves it blank
        // rather than still showing earlier cards.
        videoContainer.removeAllViews();
        if(list==null||list.isEmpty()) return;
        // Caps the cards at two, so get(i) never goes past the end: a list of 5 gives listSize 2,
        // and a list of 1 gives 1.
        int listSize=1;
        if(list.size()>1) listSize=2;
        for(int i=0;i<listSize;i++) {
            View view1 = LayoutInflater.from(mContext).inflate(R.layout.community_recommend_video_item, null, false);
            RelativeLayout itemContainer = (RelativeLayout) view1.findViewById(R.id.video_item_container);
            SimpleDraweeView image = (SimpleDraweeView) view1.findViewById(R.id.video_logo);
            TextView title = (TextView) view1.findViewById(R.id.video_title);
            // A null entry is skipped entirely, with no card and no spacer. With two entries where
            // the first is null, only the second card is shown.
            if(list.get(i)!=null) {
                if (list.get(i).getBriefPictureList() != null && !list.get(i).getBriefPictureList().isEmpty()) {
                    String url = list.get(i).getBriefPictureList().get(0).getPictureUrl();
                    image.setImageURI(Uri.parse(url));
                }
                title.setText(list.get(i).getText());
                // The loop counter changes on each pass, so the anonymous listener cannot capture
                // it; the position is stored as the tag and read back on click.
                title.setTag(i);
                title.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle=new Bundle();
                        int j= (int) v.getTag();
                        // The detail screen receives the video id under briefId, and commentType
                        // is fixed at 4.
                        bundle.putInt("briefId", list.get(j).getVideoId());
                        bundle.putInt("commentType", 4);
                        InvokeStartActivityUtils.startActivity(mContext, CommunityShareDetailActivity.class, bundle, false);
                    }
                });
                itemContainer.setTag(i);
                itemContainer.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int j= (int) v.getTag();
                        Bundle bundle = new Bundle();
                        // On Wi-Fi the video screen gets the url, cover and title directly;
                        // otherwise remindVideo gets the same three values. In both branches a
                        // missing, empty or null first picture becomes an empty cover string.
                        if (JCUtils.isWifiConnected(mContext)) {
                            bundle.putString("Bundle_key_1", list.get(j).getVideoUrl());
                            if (list.get(j).getBriefPictureList() != null && !list.get(j).getBriefPictureList().isEmpty()&&list.get(j).getBriefPictureList().get(0)!=null) {
                                bundle.putString("Bundle_key_2", list.get(j).getBriefPictureList().get(0).getPictureUrl());
                            } else {
                                bundle.putString("Bundle_key_2", "");
                            }
                            bundle.putString("Bundle_key_3", list.get(j).getTitle());
                            InvokeStartActivityUtils.startActivity(mContext, VideoActivity.class, bundle, false);
                        } else {
                            if (list.get(j).getBriefPictureList() != null && !list.get(j).getBriefPictureList().isEmpty()&&list.get(j).getBriefPictureList().get(0)!=null) {
                                VideoPlayUtils.remindVideo(mContext, list.get(j).getVideoUrl(), list.get(j).getBriefPictureList().get(0).getPictureUrl(), list.get(j).getTitle());
                            } else {
                                VideoPlayUtils.remindVideo(mContext, list.get(j).getVideoUrl(), "", list.get(j).getTitle());
                            }
                        }
                        // The label uses a 1-based position, so a tap on the first card logs the
                        // suffix ending in 1.
                        UmengUtils.communityRecommendVideo(mContext, "-视频-"+String.valueOf(j+1));
                    }
                });
                // The view is added before its params are read. Inflating with a null parent
                // leaves it without layout params, and addView supplies default LinearLayout
                // params, so the cast below gets an object.
                videoContainer.addView(view1);

                //根据个数确定每个占比
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view1.getLayoutParams();
                // With weight 1 on every card, two cards split the free space evenly and a single
                // card takes all of it.
                params.weight = 1;
                view1.setLayoutParams(params);
                // The spacer goes only after the first of two cards, so the gap falls between
                // them; its width comes from the grid right-margin dimension.
                if (listSize == 2 && i == 0) {

                    View view2 = new View(mContext);
                    videoContainer.addView(view2);
                    params = (LinearLayout.LayoutParams) view2.getLayoutParams();
                    params.width = mContext.getResources().getDimensionPixelOffset(R.dimen.community_gridview_margin_right);
                    view2.setLayoutParams(params);
                }
            }

        }
    }

    @Override
    public void onClick(View view) {

    }
}
