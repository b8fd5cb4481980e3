/*
 * Builds the header of a share detail page: the author row, the text with its talk topics, one
 * media section chosen by the bean's info type, and a location row. setData fills all of these and
 * keeps the bean, which the picture-tap handler reads later. A grid tap therefore only works after
 * setData has run with a non-null bean. Taps on the author, video and audio views are passed
 * unchanged to one outside listener. Taps on grid pictures are handled here by opening a
 * full-screen pager over every picture url.
 */
package com.evrator.baidaitravel.ui.community.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.community.bean.CommunityShareDetailBean;
import com.evrator.baidaitravel.ui.community.util.CommunityTalkAndContentUtils;
import com.evrator.baidaitravel.ui.scenicspot.activity.BaseViewPagerActivity;
import com.evrator.baidaitravel.ui.scenicspot.bean.PhotoViewBean;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.widget.ninephoto.FeedGridView;

public class CommunityShareDetailHeader extends LinearLayout implements CommunityMasterInfoView.OnCommunityMasterInfoViewClickListener, FeedGridView.OnFeedGridViewListener, CommunityVideoView.OnCommunityVideoViewClickListener, CommunityAudioView.OnCommunityAudioViewClickListener {

    private Context mContext;
    private View view;
    private CommunityMasterInfoView infoView;
    private TextView contentView;
    private FeedGridView gridView;
    private CommunityPraiseAndCommentView praiseAndCommentView;
    private CommunityVideoView videoView;
    private CommunityAudioView audioView;


    /**
     * Bean from the last non-null setData call; OnFeedGridView reads its picture list.
     */
    private CommunityShareDetailBean detailBean;

    private int communityType;

    public CommunityShareDetailHeader(Context context) {
        super(context);
        init(context);
    }

    public CommunityShareDetailHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommunityShareDetailHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.community_share_detail_header, this);
        infoView = (CommunityMasterInfoView) view.findViewById(R.id.info_view);
        contentView = (TextView) view.findViewById(R.id.content);
        gridView = (FeedGridView) view.findViewById(R.id.grid_view);
        videoView = (CommunityVideoView) view.findViewById(R.id.video_view);
        audioView = (CommunityAudioView) view.findViewById(R.id.audio_view);
        praiseAndCommentView = (CommunityPraiseAndCommentView) view.findViewById(R.id.praise_comment_view);

        // The header registers itself with each child, so their clicks come back through the
        // callbacks below.
        infoView.setOnCommunityMasterInfoViewClickListener(this);
        gridView.setOnFeedGridViewListener(this);
        videoView.setOnCommunityVideoViewClickListener(this);
        audioView.setOnCommunityAudioViewClickListener(this);
    }

    /**
     * Refreshes only the author row from the given bean. The content, media and location views,
     * and the stored bean, stay as they were.
     */
    public void updateState(CommunityShareDetailBean detailBean){
        infoView.setMasterData(detailBean.getExpert(), DateUtils.stampToDateMinDetail(detailBean.getTimeStamp() * 1000L), false, 0);
    }

    public void setData(CommunityShareDetailBean detailBean) {
        // Stored after the null check, so a null bean keeps the stored one, matching the views'
        // old content.
        if(detailBean==null) return;
        this.detailBean = detailBean;
        // The stamp is multiplied by 1000L, so the product is computed as a long. For example,
        // 1,700,000,000 gives 1,700,000,000,000, which is far past the int maximum of
        // 2,147,483,647.
        infoView.setMasterData(detailBean.getExpert(), DateUtils.stampToDateMinDetail(detailBean.getTimeStamp() * 1000L), false, 0);
        CommunityTalkAndContentUtils.setContentDesc(mContext, contentView, detailBean.getTalkList(), detailBean.getText());

        // Types 1, 4 and 3 each show one media view and hide the other two. Any other type leaves
        // the media views as the previous call set them.
        switch (detailBean.getInfoType()) {
            case 1:
                //正常类型
                videoView.setVisibility(GONE);
                audioView.setVisibility(GONE);
                gridView.setVisibility(VISIBLE);
                // With a null or empty picture list the grid is hidden, even though the type asks
                // for pictures.
                if (detailBean.getBriefPictureList() != null && detailBean.getBriefPictureList() != null && !detailBean.getBriefPictureList().isEmpty()) {
                    gridView.setVisibility(VISIBLE);
                    gridView.setData(detailBean.getBriefPictureList(), 0);
                }else{
                    gridView.setVisibility(GONE);
                }

                break;
            case 4:
                //视频
                gridView.setVisibility(GONE);
                audioView.setVisibility(GONE);
                videoView.setVisibility(VISIBLE);
                // Without a usable first picture, the video view is still made visible but gets no
                // new data.
                if (detailBean.getBriefPictureList() != null && !detailBean.getBriefPictureList().isEmpty()&&detailBean.getBriefPictureList().get(0)!=null) {
                    videoView.setNewData(detailBean.getBriefPictureList().get(0).getPictureUrl(), 0);
                }
                break;
            case 3:
                //音频
                gridView.setVisibility(GONE);
                videoView.setVisibility(GONE);
                audioView.setVisibility(VISIBLE);
                // The audio view gets the first picture entry's url along with the title and
                // state; without that entry it is shown but not updated.
                if (detailBean.getBriefPictureList() != null && !detailBean.getBriefPictureList().isEmpty()&&detailBean.getBriefPictureList().get(0)!=null) {
                    audioView.setAudioData(detailBean.getBriefPictureList().get(0).getPictureUrl(), detailBean.getTitle(), detailBean.getState(), 0, false);
                }
                break;
        }
        //判断位置信息是否为空
        if(!TextUtils.isEmpty(detailBean.getLocationTitle())){
            praiseAndCommentView.setVisibility(VISIBLE);
            praiseAndCommentView.setDetailData(detailBean.getLocationTitle());
        }else{
            praiseAndCommentView.setVisibility(GONE);
        }

    }

    /**
     * Screen width minus the left and right grid margins, in pixels. For example, a 1080 px screen
     * with margins of 30 and 30 gives 1020.
     */
    private int getGridViewWidth() {
        return DeviceUtils.getScreenWidth(mContext) - mContext.getResources().getDimensionPixelOffset(R.dimen.community_gridview_margin_right) -
                mContext.getResources().getDimensionPixelOffset(R.dimen.community_gridview_margin_left);
    }

    @Override
    public void OnCommunityMasterInfoViewClick(View view) {
        // Each click callback forwards the child view as is; with no listener set, the click is
        // dropped.
        if (listener != null) {
            listener.onCommunityShareDetailHeader(view);
        }
    }

    @Override
    public void OnCommunityVideoViewClick(View view) {
        if (listener != null) {
            listener.onCommunityShareDetailHeader(view);
        }
    }

    @Override
    public void onCommunityAudioViewClick(View view) {
        if (listener != null) {
            listener.onCommunityShareDetailHeader(view);
        }
    }

    @Override
    public void OnFeedGridView(int index, int sum) {
        Bundle bundle = new Bundle();
        // A sum of 10 returns before the bean is read. A missing or empty picture list also opens
        // nothing.
        if(sum==10) return;
        if (detailBean.getBriefPictureList() == null || detailBean.getBriefPictureList().isEmpty()) return;
        // The urls keep the list order, so 3 pictures give a 3-element array. The grid passes its
        // group as index and the tapped picture as sum, so the viewer opens at sum.
        String[] urls = new String[detailBean.getBriefPictureList().size()];
        String[] play = new String[detailBean.getBriefPictureList().size()];
        // Urls are copied by position, so a null entry in the picture list would throw here.
        for (int i = 0; i < detailBean.getBriefPictureList().size(); i++) {
            urls[i] = detailBean.getBriefPictureList().get(i).getPictureUrl();
        }
        bundle.putStringArray("Bundle_key_2", urls);//全文大图模式使用
        bundle.putInt("Bundle_key_3",sum);

        InvokeStartActivityUtils.startActivity(mContext, BaseViewPagerActivity.class, bundle, false);
    }

    /**
     * One callback serves author, video and audio taps; the receiver tells them apart by the view
     * passed in.
     */
    public interface OnCommunityShareDetailHeaderListener {
        void onCommunityShareDetailHeader(View view);
    }

    private OnCommunityShareDetailHeaderListener listener;

    /**
     * Replaces any earlier listener; passing null turns the forwarding off.
     */
    public void setOnCommunityShareDetailHeaderListener(OnCommunityShareDetailHeaderListener listener) {
        this.listener = listener;
    }
}
