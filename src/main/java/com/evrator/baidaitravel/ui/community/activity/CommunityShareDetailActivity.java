/*
 * Shows one community post (a share, an audio item or a video item, picked by the commentType
 * extra) with its header, its first comments and a bottom praise and comment bar. onCreate reads
 * the extras, builds the presenters and header views, then onLoadData asks one presenter for the
 * detail and another for comments. Results come back through getShareDetail and getCommentList.
 * Praise and follow requests answer through LoadbackPraise and addDataCommenFollow, which post
 * sticky EventBus events that onEvent applies to detailBean and the views. An audio player in the
 * header is started and stopped on background threads, guarded by the paused flag and the player's
 * monitor.
 */
package com.evrator.baidaitravel.ui.community.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.JCVideoPlayer.JCUtils;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.community.adapter.CommunityShareDetailAdapter;
import com.evrator.baidaitravel.ui.community.bean.CommentInfoItemBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityShareDetailBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityPraiseBean;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.Praisepresenteriml;
import com.evrator.baidaitravel.ui.community.mostpraises.view.PraiseBackView;
import com.evrator.baidaitravel.ui.community.presenter.CommunityCommentPresenter;
import com.evrator.baidaitravel.ui.community.presenter.CommunityShareDetailPresenter;
import com.evrator.baidaitravel.ui.community.util.VideoPlayUtils;
import com.evrator.baidaitravel.ui.community.view.ICommunityCommentView;
import com.evrator.baidaitravel.ui.community.view.ICommunityShareDetailView;
import com.evrator.baidaitravel.ui.community.widget.CommunityDetailBottomPraiseAndComment;
import com.evrator.baidaitravel.ui.community.widget.CommunityShareDetailHeader;
import com.evrator.baidaitravel.ui.mine.acitvity.NewMasterInfosActivity;
import com.evrator.baidaitravel.ui.mine.bean.FollowsBean;
import com.evrator.baidaitravel.ui.mine.presenter.iml.CommenNewFollowsPresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.CommenNewFollowView;
import com.evrator.baidaitravel.ui.musicplayer.Player;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui.videoactivuty.VideoActivity;
import com.evrator.baidaitravel.utils.CommenMasterInfosEventBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

public class CommunityShareDetailActivity extends BackBaseActivity implements ICommunityShareDetailView, ICommunityCommentView, CommunityShareDetailAdapter.OnItemListener, View.OnClickListener,
        CommunityShareDetailHeader.OnCommunityShareDetailHeaderListener, CommenNewFollowView, PraiseBackView, CommunityDetailBottomPraiseAndComment.OnCommunityDetailBottomPraiseAndCommentListener {
    private int commentType;//1分享 3音频 4视频
    private int briefId;//分享ID
    /**
     * Null until getShareDetail delivers a bean; sharing, praising and following all return early
     * while it is null.
     */
    private CommunityShareDetailBean detailBean;
    @BindView(R.id.praise_comment_view)
    CommunityDetailBottomPraiseAndComment praiseAndCommentView;
    /**
     * Holds the comment item last tapped in onItemClick, so it can be passed on as the reply
     * target.
     */
    private CommentInfoItemBean commentInfoItemBean;
    private View commentTitleHeader;
    private CommunityCommentPresenter commentPresenter;
    private CommenNewFollowsPresenterImpl followsPresenter;
    private CommunityShareDetailPresenter shareDetailPresenter;
    private Praisepresenteriml praisePresenter;
    private CommunityShareDetailHeader header;
    private TextView audioNameView;
    private SimpleDraweeView audioLogoView;
    private ImageView imgPlay;
    private TextView tvTime;
    private Player player;
    /**
     * Volatile because the play thread started in onClick reads it while onPause and onResume
     * write it on the main thread.
     */
    private volatile boolean paused;
    /**
     * Audio address copied from detailBean in getShareDetail and handed to the player on each
     * start.
     */
    private String url;
    @BindView(R.id.xrv_list)
    XRecyclerView mRecyclerView;
    /**
     * 初始化Adapter
     */
    private CommunityShareDetailAdapter mAdapter;

    /**
     * 初始化layoutmanager
     */
    private MyLayoutManager mLinearLayoutManager;

    public static Intent getIntent(Context context) {
        return new Intent(context, CommunityShareDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_community_share_detail);
        // With no extras, commentType and briefId stay 0, so onLoadData requests no detail and
        // asks for comments with id 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            commentType = bundle.getInt("commentType");
            briefId = bundle.getInt("briefId");
        }
        setTitle(R.string.detail_title);
        setBackground(rightImage1, R.drawable.share_selected);
        shareDetailPresenter = new CommunityShareDetailPresenter(this);
        commentPresenter = new CommunityCommentPresenter(this);
        followsPresenter = new CommenNewFollowsPresenterImpl(this, this);
        praisePresenter = new Praisepresenteriml(this, this);
        // The header must exist before initRecycleView, which adds it to the list, and before the
        // audio views are looked up inside it.
        this.header = new CommunityShareDetailHeader(this);
        header.setOnCommunityShareDetailHeaderListener(this);
        commentTitleHeader = LayoutInflater.from(this).inflate(R.layout.community_share_detail_comment_title_header, null);
        praiseAndCommentView.setOnCommunityDetailBottomPraiseAndCommentListener(this);
        audioNameView = (TextView) this.header.findViewById(R.id.audio_name);
        audioLogoView = (SimpleDraweeView) this.header.findViewById(R.id.audio_logo);
        imgPlay = (ImageView) this.header.findViewById(R.id.img_play);
        tvTime = (TextView) this.header.findViewById(R.id.tv_time);
        imgPlay.setOnClickListener(this);
        // The player gets a SeekBar that is never placed in the layout, and tvTime as its time
        // display.
        player = new Player(new SeekBar(CommunityShareDetailActivity.this), tvTime, false);
        initRecycleView();
        // The dialog opened here is closed by getCommentList, addCommentList or showLoadFailMsg.
        showProgress();
        onLoadData();
    }

    /**
     * 初始化控件
     */
    private void initRecycleView() {

        // If the view binding left the list null, no adapter or headers are attached.
        if (mRecyclerView != null) {
            mLinearLayoutManager = new MyLayoutManager(this, LinearLayoutManager.VERTICAL, false,1000);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            mRecyclerView.setPullRefreshEnabled(false);
            mRecyclerView.setLoadingMoreEnabled(false);
            mRecyclerView.setHasFixedSize(true);
            // Reuses an existing adapter, so a second call would not replace the adapter's items.
            mRecyclerView.setAdapter(mAdapter == null ? mAdapter = new CommunityShareDetailAdapter(this, this) : mAdapter);
            // Header order matters: the post header comes first, then the comment title, so the
            // title sits between the post and the comments.
            mRecyclerView.addHeaderView(header);
            mRecyclerView.addHeaderView(commentTitleHeader);
            // Hidden until getCommentList or a new-comment event shows there is at least one
            // comment.
            commentTitleHeader.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onLoadData() {
        // A type other than 1, 3 or 4 requests no detail, but comments are still requested below.
        switch (commentType) {
            case 1:
                shareDetailPresenter.getShareDetail(briefId);
                break;
            case 3:
                shareDetailPresenter.getAudioDetail(briefId);
                break;
            case 4:
                shareDetailPresenter.getVideoDetail(briefId);
                break;
        }
        // The 1 and 3 match the three-item limit that onEvent keeps when a new comment arrives.
        commentPresenter.getCommentList(commentType, briefId, 1, 3);
    }

    @Override
    public void showProgress() {
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String errorMsg) {
        dismissProgressDialog();
        ToastUtil.showNormalShortToast(R.string.the_current_network);
        if (mRecyclerView != null) {
            mRecyclerView.loadMoreComplete();
            mRecyclerView.refreshComplete();
        }
        // The list and bottom bar stay hidden until a later getCommentList makes them visible
        // again.
        mRecyclerView.setVisibility(View.GONE);
        praiseAndCommentView.setVisibility(View.GONE);
        showConnectionFail();
    }

    @Override
    protected void onClickRightBtn1() {
        super.onClickRightBtn1();
        if (detailBean == null) {
            return;
        }
        switch (commentType) {
            case 1:
                // The title passed on is cut from the post text: a 12-character text gives its
                // first 9 characters; a text of 10 or fewer is passed whole. Each comment type
                // passes its own code string to ShareActivity.
                InvokeStartActivityUtils.startActivity(this, ShareActivity.getIntent(this, "7", briefId, 0, detailBean.getText().length() > 10 ? detailBean.getText().substring(0, 9) : detailBean.getText(), null, detailBean.getShareUrl(), detailBean.getShareImg(), true, 1), false);
                break;
            case 3:
                InvokeStartActivityUtils.startActivity(this, ShareActivity.getIntent(this, "18", briefId, 0, detailBean.getText().length() > 10 ? detailBean.getText().substring(0, 9) : detailBean.getText(), null, detailBean.getShareUrl(), detailBean.getShareImg(), true, 1), false);
                break;
            case 4:
                InvokeStartActivityUtils.startActivity(this, ShareActivity.getIntent(this, "9", briefId, 0, detailBean.getText().length() > 10 ? detailBean.getText().substring(0, 9) : detailBean.getText(), null, detailBean.getShareUrl(), detailBean.getShareImg(), true, 1), false);
                break;
        }
    }

    /**
     * ButterKnife wires the comment and praise views here; img_play reaches this method through
     * the listener set in onCreate.
     */
    @OnClick({R.id.comment, R.id.praise})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.praise:
                // When not logged in, this method takes no action.
                if (!LoginUtils.isLoginByToken(this)) {
                } else {
                    if (detailBean == null) {
                        return;
                    }
                    // The id sent with the praise depends on the type: the brief id for 1, the
                    // audio id for 3, the video id for 4; the result comes back in LoadbackPraise.
                    switch (commentType) {
                        case 1:
                            praisePresenter.loadPraise(this, EvraTorApp.mContext.getToken(), commentType, detailBean.getBriefId(), 0);
                            break;
                        case 3:
                            praisePresenter.loadPraise(this, EvraTorApp.mContext.getToken(), commentType, detailBean.getAudioId(), 0);
                            break;
                        case 4:
                            praisePresenter.loadPraise(this, EvraTorApp.mContext.getToken(), commentType, detailBean.getVideoId(), 0);
                            break;
                    }
                }
                break;
            case R.id.comment:
                if (!LoginUtils.isLoginByToken(this)) {
                } else {
                    bundle.putInt("briefId", briefId);
                    bundle.putInt("commentType", commentType);
                    InvokeStartActivityUtils.startActivity(this, CommunityCommentActivity.class, bundle, false);
                }
                break;
            case R.id.img_play:
                // The player is started or paused on a new thread each tap, so the tap does not
                // wait on it; onPause does wait for a start that is still loading, so that it never
                // stops a player midway. url is only filled once getShareDetail has run.
                final Player p = player;
                new Thread() {
                    @Override
                    public void run() {
                        synchronized (p) {
                            if (paused) {
                                return;
                            }
                            if (!p.isPlaying()) {
                                p.playUrl(url, 0);
                                p.play();
                            } else {
                                p.pause();
                            }
                        }
                    }
                }.start();
                break;
            default:
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Holding the player's monitor makes this wait for a play thread already inside its block,
        // and setting paused first makes any later play thread return without starting.
        synchronized (player) {
            paused = true;
            player.stop();
        }
        // Resets the shown time to zero minutes and zero seconds, since stop does not rewind it
        // here.
        tvTime.setText("0分0秒");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag lets taps on img_play start playback again.
        paused = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
        // After this the field is null, so no play thread or onPause may use it afterwards.
        player = null;
    }

    @Override
    public void onItemClick(View v, int position) {
        // Taking the item before the switch lets both branches share it; only the icon branch
        // checks it for null.
        commentInfoItemBean = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.icon:
                if (commentInfoItemBean == null) {
                    return;
                }
                bundle.putString("mast_info_id", String.valueOf(commentInfoItemBean.getMemberId()));
                InvokeStartActivityUtils.startActivity(this, NewMasterInfosActivity.class, bundle, false);
                break;
            case R.id.comment_info_container:
                if (!LoginUtils.isLoginByToken(this)) {
                } else {
                    // The comment's member id is turned into a string and compared with the stored
                    // user's id; a tap on one's own comment opens nothing.
                    if (String.valueOf(mAdapter.getItem(position).getMemberId()).equals(SharedPreferenceHelper.getUserInfo().getMemberId())) {
                        //点赞、评论自己的评论和回复
                    } else {
                        // The tapped comment goes along as the reply target, with the same post id
                        // and type that the comment button uses.
                        bundle.putParcelable("reply_comment_info", commentInfoItemBean);
                        bundle.putInt("briefId", briefId);
                        bundle.putInt("commentType", commentType);
                        InvokeStartActivityUtils.startActivity(this, CommunityCommentActivity.class, bundle, false);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getShareDetail(CommunityShareDetailBean beans) {
        // Stored even when null, which keeps the share, praise and follow actions disabled.
        this.detailBean = beans;
        if (detailBean != null) {
            // The type is set on the bean before the header receives it.
            detailBean.setInfoType(commentType);
            header.setData(beans);
            url = detailBean.getAudioUrl();
            if (!TextUtils.isEmpty(detailBean.getAudioTitle())) {
                audioNameView.setText(detailBean.getAudioTitle());
            }
            praiseAndCommentView.setPraiseCount(detailBean.getPraiseCount());
            // A praise state of 0 shows as not praised; any other value shows as praised.
            praiseAndCommentView.setPraiseSelected(detailBean.getPraiseState() == 0 ? false : true);
            praiseAndCommentView.setCommentCount(detailBean.getCommentCount());
        }
    }

    @Override
    public void getCommentList(ArrayList<CommentInfoItemBean> beans) {
        dismissProgressDialog();
        hideEmptyView();
        // The title header appears only when at least one comment came back.
        if (beans != null && !beans.isEmpty()) {
            commentTitleHeader.setVisibility(View.VISIBLE);
        } else {
            commentTitleHeader.setVisibility(View.GONE);
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        praiseAndCommentView.setVisibility(View.VISIBLE);
        // The beans are passed on even when null or empty.
        mAdapter.updateItems(beans);
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
        if (beans != null && !beans.isEmpty()) {
            // Scrolls back to the top only when there is something to show.
            mRecyclerView.scrollToPosition(0);
        }
        mRecyclerView.reset();
    }

    @Override
    public void addCommentList(ArrayList<CommentInfoItemBean> beans) {
        dismissProgressDialog();
        mRecyclerView.loadMoreComplete();
        if (beans != null && !beans.isEmpty()) {
            // Appends straight into the adapter's own list, then redraws the whole list.
            mAdapter.getList().addAll(beans);
            mAdapter.notifyDataSetChanged();
        }
    }

    // 1 关注变化 2 点赞变化 3 新评论
    @Subscribe
    public void onEvent(CommenMasterInfosEventBean eventBean) {
        // Events are delivered here once this activity is subscribed; praise and follow results
        // arrive this way instead of being applied directly.
        if (eventBean == null) {
            return;
        }
        switch (eventBean.getTag()) {
            case 1:
                // Flips the attention flag between 0 and 1, so a value of 0 becomes 1 and any
                // other value becomes 0.
                detailBean.getExpert().setIsAttention(detailBean.getExpert().getIsAttention() == 0 ? 1 : 0);
                header.updateState(detailBean);
                break;
            case 2:
                // Toggles praise locally: state 0 with count 5 becomes state 1 with count 6, and
                // state 1 with count 6 goes back to 0 with 5.
                if (detailBean.getPraiseState() == 0) {
                    detailBean.setPraiseState(1);
                    detailBean.setPraiseCount(detailBean.getPraiseCount() + 1);
                    praiseAndCommentView.setPraiseSelected(true);
                } else {
                    detailBean.setPraiseState(0);
                    detailBean.setPraiseCount(detailBean.getPraiseCount() - 1);
                    praiseAndCommentView.setPraiseSelected(false);
                }
                praiseAndCommentView.setPraiseCount(detailBean.getPraiseCount());
                break;
            case 3:
                CommentInfoItemBean bean = eventBean.getCommentInfoItemBean();
                if (bean != null) {
                    // The new comment goes on top; if the adapter then reports more than three
                    // items, the last is dropped, so a list of three keeps its newest three (when
                    // the adapter counts only list items).
                    mAdapter.getList().add(0, bean);
                    if (mAdapter.getItemCount() > 3) {
                        mAdapter.getList().remove(mAdapter.getItemCount() - 1);
                    }
                    mAdapter.notifyDataSetChanged();
                    // The comment count goes up even when the oldest shown comment was dropped,
                    // since it counts all comments, not the shown ones.
                    detailBean.setCommentCount(detailBean.getCommentCount() + 1);
                    if (mAdapter.getItemCount() > 0) {
                        commentTitleHeader.setVisibility(View.VISIBLE);
                    } else {
                        commentTitleHeader.setVisibility(View.GONE);
                    }
                    praiseAndCommentView.setCommentCount(detailBean.getCommentCount());
                }
                break;
        }
    }

    @Override
    public void onCommunityShareDetailHeader(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.collect_btn:
                if (detailBean == null) {
                    return;
                }
                // Following needs an author on the bean; without one the tap is ignored.
                if (detailBean.getExpert() == null) {
                    return;
                }
                // The result comes back through addDataCommenFollow.
                followsPresenter.CommenFollowsMuster(this, EvraTorApp.mContext.getToken(), detailBean.getExpert().getMemberId(), null, 0);
                break;
            case R.id.master_icon:
                if (detailBean == null) {
                    return;
                }
                if (detailBean.getExpert() == null) {
                    return;
                }
                bundle.putString("mast_info_id", String.valueOf(detailBean.getExpert().getMemberId()));
                InvokeStartActivityUtils.startActivity(this, NewMasterInfosActivity.class, bundle, false);
                break;
            case R.id.audio_container:
                if (detailBean == null) {
                    return;
                }
                // Both checks are made, but this branch starts nothing.
                if (detailBean.getExpert() == null) {
                    return;
                }
                break;
            case R.id.video_container:
                if (detailBean == null) {
                    return;
                }
                // On Wi-Fi the video opens at once; otherwise VideoPlayUtils receives the same
                // address, thumbnail and title.
                if (JCUtils.isWifiConnected(this)) {
                    bundle.putString("Bundle_key_1", detailBean.getVideoUrl());
                    // The thumbnail is the first picture's when the list is non-empty and its
                    // first entry is non-null; otherwise an empty string is sent.
                    if (detailBean.getBriefPictureList() != null && !detailBean.getBriefPictureList().isEmpty()) {
                        if (detailBean.getBriefPictureList().get(0) != null) {
                            bundle.putString("Bundle_key_2", detailBean.getBriefPictureList().get(0).getThumbnail());
                        } else {
                            bundle.putString("Bundle_key_2", "");
                        }
                    } else {
                        bundle.putString("Bundle_key_2", "");
                    }

                    bundle.putString("Bundle_key_3", detailBean.getTitle());
                    InvokeStartActivityUtils.startActivity(this, VideoActivity.class, bundle, false);
                } else {
                    if (detailBean.getBriefPictureList() != null && !detailBean.getBriefPictureList().isEmpty()) {
                        if (detailBean.getBriefPictureList().get(0) != null) {
                            VideoPlayUtils.remindVideo(this, detailBean.getVideoUrl(), detailBean.getBriefPictureList().get(0).getThumbnail(), detailBean.getTitle());
                        } else {
                            VideoPlayUtils.remindVideo(this, detailBean.getVideoUrl(), "", detailBean.getTitle());
                        }
                    } else {
                        VideoPlayUtils.remindVideo(this, detailBean.getVideoUrl(), "", detailBean.getTitle());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void addDataCommenFollow(FollowsBean signInfoBean, int follows, int memberId) {
        if (detailBean == null) {
            return;
        }
        if (detailBean.getExpert() == null) {
            return;
        }
        // Posted sticky with tag 1, so onEvent flips the attention flag; the memberId given here
        // goes into the event.
        EventBus.getDefault().postSticky(new CommenMasterInfosEventBean(memberId, 1, 0, null));
    }

    @Override
    public void LoadbackPraise(ActicityPraiseBean acticityPraiseBean, int activityId) {
        // The returned praise bean is not read; only a sticky tag-2 event with the type's id is
        // posted, and onEvent toggles the local state.
        switch (commentType) {
            case 1:
                EventBus.getDefault().postSticky(new CommenMasterInfosEventBean(detailBean.getBriefId(), 2, 0, null));
                break;
            case 3:
                EventBus.getDefault().postSticky(new CommenMasterInfosEventBean(detailBean.getAudioId(), 2, 0, null));
                break;
            case 4:
                EventBus.getDefault().postSticky(new CommenMasterInfosEventBean(detailBean.getVideoId(), 2, 0, null));
                break;
        }

    }

    /**
     * The bottom bar's praise and comment containers run the same steps as the praise and comment
     * cases in onClick.
     */
    @Override
    public void onCommunityDetailBottomPraiseAndComment(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.praise_container:
                // When not logged in, this method takes no action.
                if (!LoginUtils.isLoginByToken(this)) {
                } else {
                    if (detailBean == null) {
                        return;
                    }
                    // As in onClick, the id follows the type: brief id for 1, audio id for 3,
                    // video id for 4.
                    switch (commentType) {
                        case 1:
                            praisePresenter.loadPraise(this, EvraTorApp.mContext.getToken(), commentType, detailBean.getBriefId(), 0);
                            break;
                        case 3:
                            praisePresenter.loadPraise(this, EvraTorApp.mContext.getToken(), commentType, detailBean.getAudioId(), 0);
                            break;
                        case 4:
                            praisePresenter.loadPraise(this, EvraTorApp.mContext.getToken(), commentType, detailBean.getVideoId(), 0);
                            break;
                    }
                }
                break;
            case R.id.comment_container:
                if (!LoginUtils.isLoginByToken(this)) {
                } else {
                    // Opens the comment screen with no reply target, so the comment is on the post
                    // itself.
                    bundle.putInt("briefId", briefId);
                    bundle.putInt("commentType", commentType);
                    InvokeStartActivityUtils.startActivity(this, CommunityCommentActivity.class, bundle, false);
                }
                break;
            default:
                break;
        }
    }
}
