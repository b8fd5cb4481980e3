/*
 * Binds a mixed list of community feed items into one shared row layout, deciding for each item
 * which of eight child widgets are visible and what they show. onCreateViewHolder inflates the row
 * only while the weakly held context is still alive. onBindViewHolder dispatches first on the
 * bean's class and then, for content items, on their type code. Clicks on row widgets and the
 * widgets' own click callbacks are all passed to one OnCommunityListItemClick listener.
 * Picture-grid taps are the exception: the adapter handles them itself by starting a picture
 * viewer or a share detail screen. Audio rows read the shared player state from MediaPlayerService
 * and MediaPlayerUtil and write it back into the bean before display.
 */
package com.evrator.baidaitravel.ui.community.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.community.activity.CommunityShareDetailActivity;
import com.evrator.baidaitravel.ui.community.bean.CommunityActivitysItemBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityContentItemBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityRaidersItemBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityVideoItemBean;
import com.evrator.baidaitravel.ui.community.bean.ICommunityBean;
import com.evrator.baidaitravel.ui.community.util.CommunityTalkAndContentUtils;
import com.evrator.baidaitravel.ui.community.widget.CommunityActivitysView;
import com.evrator.baidaitravel.ui.community.widget.CommunityAudioView;
import com.evrator.baidaitravel.ui.community.widget.CommunityMasterInfoView;
import com.evrator.baidaitravel.ui.community.widget.CommunityPraiseAndCommentView;
import com.evrator.baidaitravel.ui.community.widget.CommunityRaidiersView;
import com.evrator.baidaitravel.ui.community.widget.CommunityVideoView;
import com.evrator.baidaitravel.ui.musicplayer.MediaPlayerService;
import com.evrator.baidaitravel.ui.musicplayer.MediaPlayerUtil;
import com.evrator.baidaitravel.ui.scenicspot.activity.BaseViewPagerActivity;
import com.evrator.baidaitravel.ui.scenicspot.bean.PhotoViewBean;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.widget.ninephoto.FeedGridView;

import java.lang.ref.WeakReference;

/**
 * 社群中的适配器，可以实现点赞和评论，播放音频
 */

public class CommunityAdapter extends BaseRecyclerAdapter<ICommunityBean> implements
        View.OnClickListener,
        CommunityMasterInfoView.OnCommunityMasterInfoViewClickListener,
        FeedGridView.OnFeedGridViewListener,
        CommunityVideoView.OnCommunityVideoViewClickListener,
        CommunityPraiseAndCommentView.OnCommunityPraiseAndCommentViewClickListener ,
        CommunityRaidiersView.OnCommunityRaidiersViewClickListener,
        CommunityAudioView.OnCommunityAudioViewClickListener{

    /**
     * Type codes compared with CommunityContentItemBean.getType() in onBindViewHolder; ACTIVITYS
     * has no case of its own there, so a content item with that type takes the default branch.
     */
    public static final int SHARE = 1;

    public static final int RAIDERS = 2;

    public static final int AUDIO = 3;

    public static final int VIDEO = 4;

    public static final int ACTIVITYS = 5;

    /**
     * Held weakly so the adapter does not keep the context alive; onCreateViewHolder returns null
     * once it is cleared, while mContext keeps a direct reference used for resources and activity
     * starts during binding and clicks.
     */
    private WeakReference<Context> context;

    private OnCommunityListItemClick listener;

    /**
     * Passed as the third argument of every setMasterData call; false unless the second
     * constructor is used or the public field is set directly.
     */
    public boolean fromtag = false;




    /**
     * Stores the context twice: weakly for inflating rows and in mContext for resources and for
     * starting activities.
     */
    public CommunityAdapter(Context mContext) {
        super(mContext);
        context = new WeakReference<Context>(mContext);
        this.mContext = mContext;
    }

    public CommunityAdapter(Context mContext, boolean fromtag){
        super(mContext);
        context = new WeakReference<Context>(mContext);
        this.mContext = mContext;
        this.fromtag = fromtag;
    }

    /**
     * Every view type gets the same community_content_delegate layout, and the widgets are shown
     * or hidden at bind time instead; returns null if the weakly held context has been collected.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(context != null && context.get() != null){
            View view = LayoutInflater.from(context.get()).inflate(R.layout.community_content_delegate,parent,false);
            return new CommunityHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder having been created by onCreateViewHolder above.
        CommunityHolder viewHolder = (CommunityHolder) holder;

        // The adapter registers itself as the callback target of each child widget on every bind,
        // so all widget events reach the methods below.
        viewHolder.infoView.setOnCommunityMasterInfoViewClickListener(this);
        viewHolder.gridView.setOnFeedGridViewListener(this);
        viewHolder.praieView.setOnCommunityPraiseAndCommentViewClickListener(this);
        viewHolder.raidiersView.setOnCommunityRaidiersViewClickListener(this);
        viewHolder.videoView.setOnCommunityVideoViewClickListener(this);
        viewHolder.audioView.setOnCommunityAudioViewClickListener(this);

        // A content item qualifies only when getContent() is non-null, because every branch below
        // dereferences it; a content item with null content matches none of the later instanceof
        // checks and ends in the final else, which hides all widgets.
        if(getItem(position) instanceof CommunityContentItemBean
                && ((CommunityContentItemBean) getItem(position)).getContent() != null){
            CommunityContentItemBean bean = (CommunityContentItemBean) getItem(position);
            switch (bean.getType()){
                case SHARE:
                    // Arguments of setWidgetStatue are, in order: info, content, grid, raiders,
                    // video, audio, activitys, praise; the grid visibility set here is replaced
                    // right after according to the picture list.
                    setWidgetStatue(viewHolder,View.VISIBLE,View.VISIBLE,View.VISIBLE,View.GONE,
                            View.GONE,View.GONE,View.GONE,View.VISIBLE);
                    // For example, three pictures make the grid visible and give it all three plus
                    // the row position, which OnFeedGridView later receives back; a null or empty
                    // list hides the grid.
                    if(bean.getContent().getBriefPictureList() != null && !bean.getContent().getBriefPictureList().isEmpty()){
                        viewHolder.gridView.setVisibility(View.VISIBLE);
                        viewHolder.gridView.setData(bean.getContent().getBriefPictureList(),position);
                    }else{
                        viewHolder.gridView.setVisibility(View.GONE);
                    }

                    break;
                case RAIDERS:
                    setWidgetStatue(viewHolder,View.VISIBLE,View.VISIBLE,View.GONE,View.VISIBLE,
                            View.GONE,View.GONE,View.GONE,View.VISIBLE);

                    if(!TextUtils.isEmpty(bean.getContent().getHeadPictureThumbnail())){
                        viewHolder.raidiersView.setRaidersData(bean.getContent().getHeadPicture(),position);
                    }else{
                        viewHolder.raidiersView.setRaidersData(bean.getContent().getHeadPicture(),position);
                    }
                    break;
                case AUDIO:
                    setWidgetStatue(viewHolder,View.VISIBLE,View.VISIBLE,View.GONE,View.GONE,
                            View.GONE,View.VISIBLE,View.GONE,View.VISIBLE);

                    // Audio data needs a non-null first picture, whose URL becomes the cover;
                    // otherwise the audio view gets empty strings, state 4 and no selection.
                    if(bean.getContent().getBriefPictureList() != null && !bean.getContent().getBriefPictureList().isEmpty() && bean.getContent().getBriefPictureList().get(0) != null){

                            // state: 1 preparing, 2 playing, 3 paused, 4 not selected / error
                            if(bean.getContent().getAudioUrl().equals(MediaPlayerService.url)){
                                // Only an item whose audio URL equals the URL held in
                                // MediaPlayerService is marked selected; its state is 1 until the
                                // player reports prepared, then 2 or 3 depending on isPlaying.
                                // Every other audio item is reset to 4 and deselected, so rows
                                // whose URL no longer matches lose their highlight when rebound.
                                if(MediaPlayerUtil.getInstance().isPrepared()){
                                    if(MediaPlayerUtil.getInstance().isPlaying() ){
                                        bean.getContent().setState(2);
                                    }else{
                                        bean.getContent().setState(3);
                                    }
                                }else{
                                    bean.getContent().setState(1);
                                }
                                bean.getContent().setSelected(true);
                            }else {
                                bean.getContent().setSelected(false);
                                bean.getContent().setState(4);
                            }

                        // The state and selection just written into the bean are passed together
                        // with the cover URL, title and row position.
                        viewHolder.audioView.setAudioData(bean.getContent().getBriefPictureList().get(0).getPictureUrl(),
                                bean.getContent().getTitle(),bean.getContent().getState(),position,bean.getContent().isSelected());
                    }else{

                        viewHolder.audioView.setAudioData("","",4,position,false);
                    }

                    break;
                case VIDEO:
                    setWidgetStatue(viewHolder,View.VISIBLE,View.VISIBLE,View.GONE,View.GONE,
                            View.VISIBLE,View.GONE,View.GONE,View.VISIBLE);

                    // Only the first picture is used as the video cover; a missing one is passed
                    // as an empty string.
                    if(bean.getContent().getBriefPictureList() != null && !bean.getContent().getBriefPictureList().isEmpty() && bean.getContent().getBriefPictureList().get(0) != null){
                        viewHolder.videoView.setNewData(bean.getContent().getBriefPictureList().get(0).getPictureUrl(),position);
                    }else{
                        viewHolder.videoView.setNewData("",position);
                    }
                    break;
                // The four media widgets and activitys are hidden here. Info, content and praise
                // are shown.
                default:
                    setWidgetStatue(viewHolder,View.VISIBLE,View.VISIBLE,View.GONE,View.GONE,
                            View.GONE,View.GONE,View.GONE,View.VISIBLE);
                    break;
            }
            // The stored timestamp is multiplied by 1000L, treating it as seconds and converting
            // it to milliseconds; the L suffix makes the product a long, so values such as
            // 1500000000 seconds do not overflow int.
            viewHolder.infoView.setMasterData(bean.getContent().getExpert(),DateUtils.stampToDateMinDetail(bean.getContent().getTimeStamp() * 1000L),fromtag,position);
            // The left margin is set on every bind because a recycled holder may last have shown
            // an activity row, which uses the community_gridview_margin_right dimension instead.
            setContentMargin(viewHolder,mContext.getResources().getDimensionPixelOffset(R.dimen.community_gridview_margin_left));
            // The content text is assembled from the talk list and the body text by
            // CommunityTalkAndContentUtils.
            CommunityTalkAndContentUtils.setContentDesc(mContext,viewHolder.contentView,bean.getContent().getTalkList(),bean.getContent().getText());
            // The row position goes with the praise data so the widget's callbacks can tell which
            // row was touched.
            viewHolder.praieView.setData(bean.getContent().getLocationTitle(),bean.getContent().getPraiseState(),bean.getContent().getPraiseCount(),bean.getContent().getCommentCount(),position);
        }else if(getItem(position) instanceof CommunityActivitysItemBean){

            CommunityActivitysItemBean bean = (CommunityActivitysItemBean) getItem(position);
            // Activity rows show only the info and activitys widgets; content visibility is
            // decided just below, and praise stays hidden.
            setWidgetStatue(viewHolder,View.VISIBLE,View.GONE,View.GONE,View.GONE,
                    View.GONE,View.GONE,View.VISIBLE,View.GONE);
            viewHolder.infoView.setAtivityMasterData(bean.getExpert(),position);
            setContentMargin(viewHolder,mContext.getResources().getDimensionPixelOffset(R.dimen.community_gridview_margin_right));
            // Activity type 1 shows the activity description as plain text; any other type hides
            // the content view.
            if(bean.getType() == 1){
                viewHolder.contentView.setVisibility(View.VISIBLE);
                viewHolder.contentView.setText(bean.getActivityDesc());
            }else{
                viewHolder.contentView.setVisibility(View.GONE);
            }

            viewHolder.activitysView.setData(bean);

        }else if(getItem(position) instanceof CommunityVideoItemBean){
            CommunityVideoItemBean bean = (CommunityVideoItemBean) getItem(position);
            // Standalone video items show info, video and praise; content is hidden by this call.
            setWidgetStatue(viewHolder,View.VISIBLE,View.GONE,View.GONE,View.GONE,
                    View.VISIBLE,View.GONE,View.GONE,View.VISIBLE);
            viewHolder.infoView.setMasterData(bean.getExpert(),DateUtils.stampToDateMinDetail(bean.getTimeStamp() * 1000L),fromtag,position);
            if(bean.getBriefPictureList() != null && !bean.getBriefPictureList().isEmpty() && bean.getBriefPictureList().get(0) != null) {
                viewHolder.videoView.setNewData(bean.getBriefPictureList().get(0).getPictureUrl(),position);
            }else{
                viewHolder.videoView.setNewData("",position);
            }
            setContentMargin(viewHolder,mContext.getResources().getDimensionPixelOffset(R.dimen.community_gridview_margin_left));
            CommunityTalkAndContentUtils.setContentDesc(mContext,viewHolder.contentView,bean.getTalkList(),bean.getText());
            viewHolder.praieView.setData(bean.getLocationTitle(),bean.getPraiseState(),bean.getPraiseCount(),bean.getCommentCount(), position);
        }else if(getItem(position) instanceof CommunityRaidersItemBean){
            CommunityRaidersItemBean bean = (CommunityRaidersItemBean) getItem(position);
            // Raiders items show info, the raiders widget and praise, with content hidden by this
            // call.
            setWidgetStatue(viewHolder,View.VISIBLE,View.GONE,View.GONE,View.VISIBLE,
                    View.GONE,View.GONE,View.GONE,View.VISIBLE);
            viewHolder.infoView.setMasterData(bean.getExpert(),DateUtils.stampToDateMinDetail(bean.getTimeStamp() * 1000L),fromtag,position);
            viewHolder.raidiersView.setRaidersData(bean.getHeadPicture(),position);
            setContentMargin(viewHolder,mContext.getResources().getDimensionPixelOffset(R.dimen.community_gridview_margin_left));
            CommunityTalkAndContentUtils.setContentDesc(mContext,viewHolder.contentView,bean.getTalkList(),bean.getText());
            viewHolder.praieView.setData(bean.getLocationTitle(),bean.getPraiseState(),bean.getPraiseCount(),bean.getCommentCount(), position);
        }else{
            // Unknown bean types and content items without content hide all eight widgets, leaving
            // only the container.
            setWidgetStatue(viewHolder,View.GONE,View.GONE,View.GONE,View.GONE,
                    View.GONE,View.GONE,View.GONE,View.GONE);
        }

        //click
        viewHolder.infoView.setTag(position);
        // Each clickable view is tagged with its adapter position, which is the only row
        // identifier the forwarded View carries to onCommunityItemClick; tags are refreshed on
        // every bind because holders are reused for other positions.
        viewHolder.contentView.setTag(position);
        viewHolder.raidiersView.setTag(position);
        viewHolder.videoView.setTag(position);
        viewHolder.audioView.setTag(position);
        viewHolder.container.setTag(position);

        // The adapter itself handles these clicks, and onClick forwards them unchanged to the
        // registered listener.
        viewHolder.infoView.setOnClickListener(this);
        viewHolder.contentView.setOnClickListener(this);
        viewHolder.raidiersView.setOnClickListener(this);
        viewHolder.videoView.setOnClickListener(this);
        viewHolder.audioView.setOnClickListener(this);
        viewHolder.container.setOnClickListener(this);
    }


    @Override
    public int getItemCount() {
        // The count comes from the base adapter's list, the same list getItem reads from.
        return getList().size();
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while no listener has been set; the same null check guards every
        // forwarding callback below.
        if(listener != null){
            listener.onCommunityItemClick(v);
        }
    }

    @Override
    public void OnCommunityMasterInfoViewClick(View view) {
        if(listener != null){
            listener.onCommunityItemClick(view);
        }
    }

    @Override
    public void OnFeedGridView(int position, int datePosition) {

        // Only content items are handled; grid taps on any other bean type do nothing.
        if(getItem(position) instanceof CommunityContentItemBean){
            CommunityContentItemBean bean = (CommunityContentItemBean) getItem(position);
            Bundle bundle = new Bundle();

            // 10 opens the share detail instead of the picture viewer
            if( datePosition != 10){
                // Picture URLs are copied into an array and passed under Bundle_key_2, with the
                // tapped index under Bundle_key_3. For example, tapping the second of three
                // pictures sends three URLs and index 1; an empty list starts nothing.
                if(bean.getContent().getBriefPictureList() != null && !bean.getContent().getBriefPictureList().isEmpty()) {
                    int size = bean.getContent().getBriefPictureList().size();
                    String[] uris = new String[size];
                    String[] shareingUris = new String[size];
                    for (int i = 0; i < bean.getContent().getBriefPictureList().size(); i++) {
                        uris[i] = bean.getContent().getBriefPictureList().get(i).getPictureUrl();
                        shareingUris[i] = bean.getContent().getBriefPictureList().get(i).getPictureUrl();
                    }
                    bundle.putStringArray("Bundle_key_2", uris);
                    bundle.putInt("Bundle_key_3",datePosition);
                    InvokeStartActivityUtils.startActivity(mContext, BaseViewPagerActivity.class, bundle,false);
                }
            }else{

                // The share detail screen receives the article id as briefId and the item's type
                // code as commentType.
                bundle.putInt("briefId",
                        bean.getContent().getArticleId());
                bundle.putInt("commentType",
                        bean.getType());

                InvokeStartActivityUtils.startActivity(mContext, CommunityShareDetailActivity.class, bundle,false);

            }


        }
    }

    /**
     * The praise, video, raiders and audio callbacks all forward the view as it is, so the
     * receiver tells them apart by the view itself and the position tag set in onBindViewHolder.
     */
    @Override
    public void OnCommunityPraiseAndCommentViewClick(View view) {
        if (listener != null) {
            listener.onCommunityItemClick(view);
        }
    }

    @Override
    public void OnCommunityVideoViewClick(View view) {
        if(listener != null){
            listener.onCommunityItemClick(view);
        }
    }

    @Override
    public void onCommunityRaidiersViewClick(View view) {
        if(listener != null){
            listener.onCommunityItemClick(view);
        }
    }

    @Override
    public void onCommunityAudioViewClick(View view) {
        if(listener != null){
            listener.onCommunityItemClick(view);
        }
    }


    /**
     * Sets the content view's left margin, not its padding, in pixels; the cast requires the
     * content TextView's parent in the layout to be a LinearLayout.
     */
    private void setContentMargin(CommunityHolder holder,int paddingLeft){
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.contentView.getLayoutParams();
        params.leftMargin = paddingLeft;
        holder.contentView.setLayoutParams(params);
    }

    /**
     * Caches the row's child widgets, looked up once when the row is inflated, so binding does no
     * further view lookups.
     */
    class CommunityHolder extends RecyclerView.ViewHolder {

        int position;
        View relativeLayout;
        LinearLayout container;
        CommunityMasterInfoView infoView;
        TextView contentView;
        FeedGridView gridView;
        CommunityAudioView audioView;
        CommunityVideoView videoView;
        CommunityActivitysView activitysView;
        CommunityRaidiersView raidiersView;
        CommunityPraiseAndCommentView praieView;

        CommunityHolder(View itemView) {
            super(itemView);
            // relativeLayout is simply the row's root view.
            relativeLayout = itemView;
            container = (LinearLayout) itemView.findViewById(R.id.container);
            infoView = (CommunityMasterInfoView) itemView.findViewById(R.id.info_view);
            contentView = (TextView) itemView.findViewById(R.id.content);
            gridView = (FeedGridView) itemView.findViewById(R.id.grid_view);
            audioView = (CommunityAudioView) itemView.findViewById(R.id.audio_view);
            videoView = (CommunityVideoView) itemView.findViewById(R.id.video_view);
            activitysView = (CommunityActivitysView) itemView.findViewById(R.id.activitys_view);
            raidiersView = (CommunityRaidiersView) itemView.findViewById(R.id.raiders_view);
            praieView = (CommunityPraiseAndCommentView) itemView.findViewById(R.id.praise_comment_view);
        }


    }


    /**
     * Only one listener is kept; each call replaces the previous one, and null turns off
     * forwarding.
     */
    public void setOnCommunityListItemClick(OnCommunityListItemClick l){
        listener = l;
    }

    /**
     * Receives the clicked view; for views tagged in onBindViewHolder the row position can be read
     * from its tag.
     */
    public interface OnCommunityListItemClick{
        void onCommunityItemClick(View view);
    }

    /**
     * Each bind path calls this with all eight values, View.VISIBLE or View.GONE, so no widget
     * keeps the visibility it had for the item previously bound to the holder.
     */
    public void setWidgetStatue(
            CommunityHolder holder,
            int infoView,
            int contentView,
            int gridView,
            int raidersView,
            int videoView,
            int audioView,
            int activitys,
            int praiseView){
        holder.infoView.setVisibility(infoView);
        holder.contentView.setVisibility(contentView);
        holder.gridView.setVisibility(gridView);
        holder.raidiersView.setVisibility(raidersView);
        holder.videoView.setVisibility(videoView);
        holder.audioView.setVisibility(audioView);
        holder.activitysView.setVisibility(activitys);
        holder.praieView.setVisibility(praiseView);
    }

}
