/*
 * Shows one category of search results (articles, topics or community posts) in a pull-to-refresh
 * list, and sends taps on rows to detail screens, audio playback, follow, praise and comment
 * actions. The search parameters come from the launching intent's extras. onLoadData sends them,
 * with the page number pn, to SearchNewPresenter, which answers through setData (replaces the
 * list) or addData (appends to it). pn goes up before each load-more request and goes back down
 * when a later page is empty or fails. Follow and praise results are posted as sticky EventBus
 * events, and the @Subscribe onEvent handlers change the matching rows of the adapter's shared
 * list, as MediaPlayerBean events do for the row whose audio is playing.
 */
package com.evrator.baidaitravel.ui.search.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.JCVideoPlayer.JCUtils;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.community.activity.CommunityCommentActivity;
import com.evrator.baidaitravel.ui.community.activity.CommunityShareDetailActivity;
import com.evrator.baidaitravel.ui.community.bean.CommunityContentItemBean;
import com.evrator.baidaitravel.ui.community.bean.SearchNewArticlesBean;
import com.evrator.baidaitravel.ui.community.bean.SearchNewBean;
import com.evrator.baidaitravel.ui.community.bean.SearchNewTopicBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityPraiseBean;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.Praisepresenteriml;
import com.evrator.baidaitravel.ui.community.mostpraises.view.PraiseBackView;
import com.evrator.baidaitravel.ui.community.util.VideoPlayUtils;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.LongArticleDetailActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.NewMasterInfosActivity;
import com.evrator.baidaitravel.ui.mine.bean.FollowsBean;
import com.evrator.baidaitravel.ui.mine.presenter.iml.CommenNewFollowsPresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.CommenNewFollowView;
import com.evrator.baidaitravel.ui.musicplayer.MediaAsyBean;
import com.evrator.baidaitravel.ui.musicplayer.MediaPlayerBean;
import com.evrator.baidaitravel.ui.musicplayer.MediaPlayerService;
import com.evrator.baidaitravel.ui.musicplayer.MediaPlayerUtil;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.ui.search.adapter.SearchNewAdapter;
import com.evrator.baidaitravel.ui.search.iview.ISearchNewView;
import com.evrator.baidaitravel.ui.search.presenter.SearchNewPresenter;
import com.evrator.baidaitravel.ui.topic.activity.NewTopicDetailActivity;
import com.evrator.baidaitravel.ui.videoactivuty.VideoActivity;
import com.evrator.baidaitravel.utils.CommenMasterInfosEventBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Serves as the view for the search, follow and praise presenters and as the list's loading and
 * item-click listener, so all of these callbacks work on this one activity and its adapter list.
 */
public class SearchMoreActivity extends BackBaseActivity implements
        ISearchNewView, XRecyclerView.LoadingListener, SearchNewAdapter.OnItemClickListener, CommenNewFollowView, PraiseBackView {

    @BindView(R.id.xrv_list)
    XRecyclerView mXRecyclerView;

    @BindView(R.id.title_view)
    TextView titleView;

    /**
     * A single Intent reused for every startService call; the audio_url and current_activity
     * extras are overwritten on each play tap.
     */
    private Intent intent; /**音乐播放*/

    private SearchNewAdapter mAdapter;

    private CompositeSubscription mCompositeSubscription;

    private SearchNewPresenter presenter;

    private Praisepresenteriml praisePresenter; /**点赞*/

    /**
     * Category from extra Bundle_key_1. It picks the title in initBundle and decides which list of
     * a later page addData appends: 1 articles, 2 topics, 3 community posts.
     */
    private int searchType;

    /**
     * Read from extra Bundle_key_3 and passed unchanged to the presenter with every request.
     */
    private int dataType;

    /**
     * 1-based page number sent with each request. onLoadMore raises it, and addData or
     * showLoadFailMsg lower it again when that page is empty or fails, so the next load-more asks
     * for the same page.
     */
    private int pn = 1;

    private String searchWords;

    /**
     * Adapter position of the last clicked view, taken from that view's tag; onItemClick ignores
     * negative tags.
     */
    private int currentTag = -1;

    /**
     * Adapter position of the row whose audio was last sent to the service; -1 until the first
     * play tap. onEvent(MediaPlayerBean) changes only this row, and a play tap on another row
     * resets this one to state 4.
     */
    private int oldTag = -1;

    private CommenNewFollowsPresenterImpl followsPresenter; /**关注*/

    /**
     * Read from extra Bundle_key_2, and only when searchType is 1.
     */
    private String product;

    private int audioStatus;
    /**
     * initBundle must run before onLoadData so the first request carries the search type, words
     * and data type, with pn still 1. The adapter, listeners and presenters are all set up before
     * that request goes out.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_more);

        setTitle(R.string.search_more_community_title);

        initBundle();

        mCompositeSubscription = new CompositeSubscription();

        presenter = new SearchNewPresenter(this);

        mXRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mXRecyclerView.setPullRefreshEnabled(true);
        mXRecyclerView.setLoadingMoreEnabled(true);
        mAdapter = new SearchNewAdapter(this, false);
        mXRecyclerView.setAdapter(mAdapter);
        mXRecyclerView.setHasFixedSize(false);

        mXRecyclerView.setRefreshProgressStyle(22); //设置下拉刷新Style
        mXRecyclerView.setLoadingMoreProgressStyle(7);//设置上拉加载更多
        mXRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);

        mXRecyclerView.setRefreshProgressStyle(22); //设置下拉刷新Style
        mXRecyclerView.setLoadingMoreProgressStyle(7);//设置上拉加载更多
        // Pulling down calls onRefresh, and reaching the bottom calls onLoadMore on this activity.
        mXRecyclerView.setLoadingListener(this);

        mAdapter.setOnItemClickListener(this);

        followsPresenter = new CommenNewFollowsPresenterImpl(this, this);

        praisePresenter = new Praisepresenteriml(this, this);

        // Created once here; the img_play branch of onItemClick adds the extras and starts
        // MediaPlayerService with it.
        intent = new Intent(this, MediaPlayerService.class);

        // setData, addData or showLoadFailMsg dismiss this dialog when the first response arrives.
        showProgress();

        onLoadData();
    }

    /**
     * With no extras, every field keeps its default (searchType 0, dataType 0, null searchWords)
     * and titleView keeps its layout text. The switch gives the "all" title to types 0 and 4 and
     * to any unknown value.
     */
    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            searchType = bundle.getInt("Bundle_key_1");
            dataType = bundle.getInt("Bundle_key_3");
            searchWords = bundle.getString("search_words");
            if (searchType == 1){
                product = bundle.getString("Bundle_key_2");
            }

            switch (searchType){
                case 0:
                    titleView.setText(getResources().getString(R.string.search_more_all_title));
                    break;
                case 1:
                    titleView.setText(getResources().getString(R.string.search_more_article_title));
                    break;
                case 2:
                    titleView.setText(getResources().getString(R.string.search_more_topic_title));
                    break;
                case 3:
                    titleView.setText(getResources().getString(R.string.search_more_community_title));
                    break;
                case 4:
                    titleView.setText(getResources().getString(R.string.search_more_all_title));
                default:
                    titleView.setText(getResources().getString(R.string.search_more_all_title));
                    break;
            }
        }
    }

    @Override
    protected void onLoadData() {
        // Every request asks for 10 items of page pn and uses the token held by the application
        // object.
        presenter.searchDataList(EvraTorApp.mContext.getToken(), searchType, searchWords, dataType, pn, 10);
    }

    @Override
    public void setData(SearchNewBean searchNewBean) {
        hideEmptyView();
        dismissProgressDialog();
        mXRecyclerView.refreshComplete();
        mXRecyclerView.loadMoreComplete();
        mAdapter.getList().clear();
        if (searchNewBean != null) {
            if ((searchNewBean.getSocials() != null && !searchNewBean.getSocials().isEmpty())
                    || (searchNewBean.getTopics() != null && !searchNewBean.getTopics().isEmpty())
                    || (searchNewBean.getArticles() != null && !searchNewBean.getArticles().isEmpty())) {

                if (searchNewBean.getArticles() != null && !searchNewBean.getArticles().isEmpty()) {
                    searchNewBean.getArticles().get(searchNewBean.getArticles().size() - 1).setReadMore(true);
                    mAdapter.getList().addAll(searchNewBean.getArticles());
                }
                if (searchNewBean.getTopics() != null && !searchNewBean.getTopics().isEmpty()) {
                    searchNewBean.getTopics().get(searchNewBean.getTopics().size() - 1).setReadMore(true);
                    mAdapter.getList().addAll(searchNewBean.getTopics());
                }
                if (searchNewBean.getSocials() != null && !searchNewBean.getSocials().isEmpty()) {
                    searchNewBean.getSocials().get(searchNewBean.getSocials().size() - 1).setReadMore(true);
                    mAdapter.getList().addAll(searchNewBean.getSocials());
                }
                mAdapter.notifyDataSetChanged();
                mXRecyclerView.scrollToPosition(0);
            } else {
                mXRecyclerView.setVisibility(View.GONE);
            }
        }

        mXRecyclerView.reset();
    }

    @Override
    public void addData(SearchNewBean searchNewBean) {
        dismissProgressDialog();
        mXRecyclerView.loadMoreComplete();
        if (searchNewBean != null) {
            if ((searchNewBean.getSocials() != null && !searchNewBean.getSocials().isEmpty())
                    || (searchNewBean.getTopics() != null && !searchNewBean.getTopics().isEmpty())
                    || (searchNewBean.getArticles() != null && !searchNewBean.getArticles().isEmpty())) {

                switch (searchType) {
                    case 1:
                        if (searchNewBean.getArticles() != null && !searchNewBean.getArticles().isEmpty()) {
                            searchNewBean.getArticles().get(searchNewBean.getArticles().size() - 1).setReadMore(true);
                            mAdapter.getList().addAll(searchNewBean.getArticles());
                        }
                        break;
                    case 2:
                        if (searchNewBean.getTopics() != null && !searchNewBean.getTopics().isEmpty()) {
                            searchNewBean.getTopics().get(searchNewBean.getTopics().size() - 1).setReadMore(true);
                            mAdapter.getList().addAll(searchNewBean.getTopics());
                        }
                        break;
                    case 3:
                        if (searchNewBean.getSocials() != null && !searchNewBean.getSocials().isEmpty()) {
                            searchNewBean.getSocials().get(searchNewBean.getSocials().size() - 1).setReadMore(true);
                            mAdapter.getList().addAll(searchNewBean.getSocials());
                        }
                        break;
                }
                mAdapter.notifyDataSetChanged();
            } else {
                pn--;
                mXRecyclerView.noMoreLoading();
            }
        } else {
            pn--;
            mXRecyclerView.noMoreLoading();
        }
    }

    @Override
    public void addSubscription(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void setSearchHistory(ArrayList<String> searchList) {

    }

    @Override
    public void onRefresh() {
        pn = 1;
        mXRecyclerView.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        pn++;
        onLoadData();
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
        if (null != mXRecyclerView){
            mXRecyclerView.loadMoreComplete();
            mXRecyclerView.refreshComplete();
        }

        if (pn <= 1){
            showConnectionFail();
        } else {
            pn--;
        }
    }


    @Subscribe
    public void onEvent(MediaPlayerBean mediaPlayerBean) {
        if (mediaPlayerBean == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getList().size(); i++) {
            if (i == oldTag && mAdapter.getItem(i) instanceof CommunityContentItemBean) {
                CommunityContentItemBean communityItem = (CommunityContentItemBean) mAdapter.getItem(i);
                // state 4: playback completed
                if (mediaPlayerBean.getState() == 4) {
                    communityItem.getContent().setSelected(false);
                } else {
                    communityItem.getContent().setSelected(true);
                }
                communityItem.getContent().setState(mediaPlayerBean.getState());
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view) {
        currentTag = (int) view.getTag();
        if (currentTag < 0){
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {

            // A tap on the body of a row opens its detail screen, chosen by the item's class.
            // Community posts of type 1 and 4 open the share-detail screen, type 2 opens the
            // long-article screen, and other types do nothing. Topics open by topicId, and
            // articles open by articleType.
            case R.id.container:
            case R.id.content:
            case R.id.grid_view:
            case R.id.audio_container:
            case R.id.raidiers_container:
            case R.id.info_view:
            case R.id.praise_comment_view:
                if (mAdapter.getItem(currentTag) instanceof CommunityContentItemBean) {
                    CommunityContentItemBean communityContentItemBean = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                    switch (communityContentItemBean.getType()) {

                        case 1:
                            bundle.putInt("briefId", communityContentItemBean.getContent().getArticleId());
                            bundle.putInt("commentType", communityContentItemBean.getType());

                            InvokeStartActivityUtils.startActivity(this, CommunityShareDetailActivity.class, bundle, false);
                            break;
                        case 4:
                            bundle.putInt("briefId", communityContentItemBean.getContent().getArticleId());
                            bundle.putInt("commentType", communityContentItemBean.getType());

                            InvokeStartActivityUtils.startActivity(this, CommunityShareDetailActivity.class, bundle, false);
                            break;
                        case 2: // 长文
                            bundle.putInt("complexId", communityContentItemBean.getContent().getArticleId());
                            InvokeStartActivityUtils.startActivity(this, LongArticleDetailActivity.class, bundle, false);
                            break;
                    }
                } else if (mAdapter.getItem(currentTag) instanceof SearchNewTopicBean){

                    SearchNewTopicBean newTopicBean = (SearchNewTopicBean) mAdapter.getItem(currentTag);
                    bundle.putInt("topicdetail_activity_themeid_key", newTopicBean.getTopicId());
                    InvokeStartActivityUtils.startActivity(this, NewTopicDetailActivity.class, bundle, false);
                } else if (mAdapter.getItem(currentTag) instanceof SearchNewArticlesBean){
                    SearchNewArticlesBean searchNewArticlesBean = (SearchNewArticlesBean) mAdapter.getItem(currentTag);
                    // A scenicSpot article opens the scenery detail screen with Bundle_key_2 set
                    // to "dish"; any other type opens the article screen with its own type string.
                    if ("scenicSpot".equalsIgnoreCase(searchNewArticlesBean.getArticleType())){
                        bundle.putInt("article_diz_articleid", searchNewArticlesBean.getArticleId());
                        bundle.putString("Bundle_key_2", "dish");
                        InvokeStartActivityUtils.startActivity(this, NewScenerysDetailActivityTest.class, bundle, false);
                    } else {
                        bundle.putInt("article_diz_articleid", searchNewArticlesBean.getArticleId());
                        bundle.putString("Bundle_key_2", searchNewArticlesBean.getArticleType());
                        InvokeStartActivityUtils.startActivity(this, ArticleDetailActivity.class, bundle, false);
                    }

                }
                break;
            // Play/pause toggle. If another row played before, that row is set to state 4 and
            // unselected, and the player is marked unprepared, so the branch below starts the
            // service for the new row instead of pausing.
            case R.id.img_play:

                if (currentTag != oldTag && oldTag >= 0) {
                    if (mAdapter.getItem(oldTag) instanceof CommunityContentItemBean) {
                        CommunityContentItemBean communityItem = (CommunityContentItemBean) mAdapter.getItem(oldTag);
                        communityItem.getContent().setState(4);
                        communityItem.getContent().setSelected(false);
                    }
                    MediaPlayerUtil.getInstance().setPrepared(false);
                }
                if (mAdapter.getItem(currentTag) instanceof CommunityContentItemBean) {
                    CommunityContentItemBean communityItem = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                    // A different URL while something is playing also forces a fresh start;
                    // MediaPlayerService.url is a static field on the service class.
                    if (MediaPlayerUtil.getInstance().isPlaying() && !communityItem.getContent().getAudioUrl().equals(MediaPlayerService.url)) {
                        MediaPlayerUtil.getInstance().setPrepared(false);
                        MediaPlayerService.url = communityItem.getContent().getAudioUrl();
                    }
                    // A prepared player for the same audio is paused. Otherwise oldTag moves to
                    // this row and the service is started with the audio URL and the name of the
                    // running activity.
                    if (MediaPlayerUtil.getInstance().isPrepared()) {
                        MediaPlayerUtil.getInstance().pause();
                    } else {
                        oldTag = currentTag;
                        intent.putExtra("audio_url", communityItem.getContent().getAudioUrl());
                        intent.putExtra("current_activity", Utils.getRunningActivityName(this));
                        startService(intent);
                    }

                    EventBus.getDefault().postSticky(new MediaAsyBean());
                }
                mAdapter.notifyDataSetChanged();
                break;

            // Opens the author's profile, passing expertId as a string; rows without content or an
            // expert do nothing.
            case R.id.master_icon:

                if (mAdapter.getItem(currentTag) instanceof CommunityContentItemBean) {
                    CommunityContentItemBean communityItem = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                    if (communityItem != null && communityItem.getContent() != null && communityItem.getContent().getExpert() != null){
                        bundle.putString("mast_info_id", String.valueOf(communityItem.getContent().getExpert().getExpertId()));
                        InvokeStartActivityUtils.startActivity(this, NewMasterInfosActivity.class, bundle, false);
                    }
                }
                break;

            // Sends a follow request for the row's author together with the row position; the
            // row's isAttention changes only later, in onEvent(CommenMasterInfosEventBean) with
            // tag 1.
            case R.id.collect_btn:

                if (mAdapter.getItem(currentTag) instanceof CommunityContentItemBean){
                    CommunityContentItemBean communityItem = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                    if (communityItem == null || communityItem.getContent() == null || communityItem.getContent().getExpert() == null)
                        return;
                    followsPresenter.CommenFollowsMuster(this,EvraTorApp.mContext.getToken(),communityItem.getContent().getExpert().getExpertId(),null,currentTag);
                }
                break;

            // Only for a logged-in user; the praise request carries the post type, the article id
            // and the row position.
            case R.id.praise:

                if (LoginUtils.isLoginByToken(this)) {

                    if (mAdapter.getItem(currentTag) instanceof CommunityContentItemBean){
                        CommunityContentItemBean itemBean = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                        if (itemBean == null || itemBean.getContent() == null || itemBean.getContent().getExpert() == null) return;
                        praisePresenter.loadPraise(this, EvraTorApp.mContext.getToken(), itemBean.getType(), itemBean.getContent().getArticleId(), currentTag);
                    }
                }
                break;

            // A logged-in user can open the comment screen from any row, but only a community post
            // puts commentType and briefId into its bundle.
            case R.id.comment:
                if (LoginUtils.isLoginByToken(this)) {
                    if (mAdapter.getItem(currentTag) instanceof CommunityContentItemBean){
                        CommunityContentItemBean itemBean = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                        bundle.putInt("commentType", itemBean.getType());
                        bundle.putInt("briefId", itemBean.getContent().getArticleId());
                    }
                    InvokeStartActivityUtils.startActivity(this, CommunityCommentActivity.class, bundle, false);
                }
                break;

            // Only community posts of type 4 play video. On Wi-Fi the video screen opens directly,
            // with the URL, cover picture and title in Bundle_key_1 to Bundle_key_3; otherwise
            // VideoPlayUtils.remindVideo receives the same three values.
            case R.id.video_container:
                if (mAdapter.getItem(currentTag) instanceof CommunityContentItemBean) {
                    CommunityContentItemBean communityItem = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                    if (communityItem.getType() == 4) {
                        if (JCUtils.isWifiConnected(this)) {
                            bundle.putString("Bundle_key_1", communityItem.getContent().getVideoUrl());
                            bundle.putString("Bundle_key_2", communityItem.getContent().getPictureLink());
                            bundle.putString("Bundle_key_3", communityItem.getContent().getTitle());
                            InvokeStartActivityUtils.startActivity(this,
                                    VideoActivity.class, bundle, false);
                        } else {
                            VideoPlayUtils.remindVideo(this, communityItem.getContent().getVideoUrl(), communityItem.getContent().getPictureLink(), communityItem.getContent().getTitle());
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void addDataCommenFollow(FollowsBean followsBean, int position,int commenId) {

        EventBus.getDefault().postSticky(new CommenMasterInfosEventBean(commenId, 1, 0, null));
    }

    @Override
    public void LoadbackPraise(ActicityPraiseBean acticityPraiseBean, int position) {

        if (mAdapter.getItem(position) instanceof CommunityContentItemBean){
            CommunityContentItemBean item = (CommunityContentItemBean) mAdapter.getItem(position);
            EventBus.getDefault().postSticky(new CommenMasterInfosEventBean(item.getContent().getArticleId(), 2, 0, null));
        }
    }
    @Subscribe
    public void onEvent(CommenMasterInfosEventBean eventBus) {

        if (eventBus == null) return;

        // tag 1: follow, 2: praise, 3: comment
        switch (eventBus.getTag()) {

            case 1:
                for (int i = 0; i < mAdapter.getList().size(); i++) {
                    if (mAdapter.getItem(i) instanceof CommunityContentItemBean) {
                        CommunityContentItemBean itemBean = (CommunityContentItemBean) mAdapter.getItem(i);
                        if (itemBean.getContent().getExpert() != null
                                && itemBean.getContent().getExpert().getExpertId() == eventBus.getCommenId()) {

                            if (itemBean.getContent().getExpert().getIsAttention() == 0) {
                                itemBean.getContent().getExpert().setIsAttention(1);
                            } else {
                                itemBean.getContent().getExpert().setIsAttention(0);
                            }
                        }
                    }
                }
                break;
            case 2:

                for (int i = 0; i < mAdapter.getList().size(); i++) {
                    if (!(mAdapter.getItem(i) instanceof CommunityContentItemBean)) {
                        continue;
                    }
                    CommunityContentItemBean itemBean = (CommunityContentItemBean) mAdapter.getItem(i);
                    if (itemBean.getContent().getArticleId() == eventBus.getCommenId()) {
                        if (itemBean.getContent().getPraiseState() == 0) {
                            itemBean.getContent().setPraiseState(1);
                            itemBean.getContent().setPraiseCount(itemBean.getContent().getPraiseCount() + 1);
                        } else {
                            itemBean.getContent().setPraiseState(0);
                            itemBean.getContent().setPraiseCount(itemBean.getContent().getPraiseCount() - 1);
                        }

                        break;
                    }
                }

                break;
            case 3:

                for (int i = 0; i < mAdapter.getList().size(); i++) {
                    if (mAdapter.getItem(i) instanceof CommunityContentItemBean){
                        CommunityContentItemBean communityContentItemBean = (CommunityContentItemBean) mAdapter.getItem(i);
                        if (communityContentItemBean.getContent().getArticleId() == eventBus.getCommenId()){
                            communityContentItemBean.getContent().setCommentCount(communityContentItemBean.getContent().getCommentCount() + 1);
                            break;
                        }
                    }
                }
                break;
        }
        mAdapter.notifyDataSetChanged();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCompositeSubscription.clear();
    }
}
