/*
 * Shows one discussion topic: a header with its name, starter, description, follower and post
 * counts, and below it a paged list of posts in two tabs, with each tap on a post sent to the
 * matching screen. onCreate builds the views and presenters. onResume calls onLoadData, which asks
 * one presenter for the header and another for a page of the current tab; the answers return
 * through LoadTopicDetail, LoadTopicDetailStyle and LoadMoreTopicDetailStyle, which this activity
 * implements as the presenters' view. The current tab is read from whether topic_falg_new is
 * visible, and the page counter is shared by the tab buttons, load-more and reload. Follow, praise
 * and author-follow taps send requests whose success callbacks change local state and redraw
 * instead of reloading.
 */
package com.evrator.baidaitravel.ui.community.mostpraises;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.community.activity.CommunityCommentActivity;
import com.evrator.baidaitravel.ui.community.activity.CommunityShareDetailActivity;
import com.evrator.baidaitravel.ui.community.activity.MomentAddActivity;
import com.evrator.baidaitravel.ui.community.adapter.CommunityAdapter;
import com.evrator.baidaitravel.ui.community.bean.CommunityActivitysItemBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityContentBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityContentItemBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityRaidersItemBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityVideoItemBean;
import com.evrator.baidaitravel.ui.community.bean.ICommunityBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityFouceBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityPraiseBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.TopicDetailBean;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.FouceUserPresenteriml;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.Praisepresenteriml;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.TopicDetailPresenterIml;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.TopicDetailStylePresenterIml;
import com.evrator.baidaitravel.ui.community.mostpraises.view.FouceUserBackView;
import com.evrator.baidaitravel.ui.community.mostpraises.view.PraiseBackView;
import com.evrator.baidaitravel.ui.community.mostpraises.view.TopicDetailBackView;
import com.evrator.baidaitravel.ui.community.mostpraises.view.TopicDetailStyleBackView;
import com.evrator.baidaitravel.ui.main.mine.bean.MyAttentionBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.MyAttentionPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.view.MyAttentionView;
import com.evrator.baidaitravel.ui.mine.acitvity.LongArticleDetailActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.NewMasterInfosActivity;
import com.evrator.baidaitravel.ui.mine.bean.FollowsBean;
import com.evrator.baidaitravel.ui.mine.bean.MyAttentionParentBean;
import com.evrator.baidaitravel.ui.mine.presenter.iml.CommenNewFollowsPresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.CommenNewFollowView;
import com.evrator.baidaitravel.ui.videoactivuty.VideoActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

/**
 * 最热点赞话题界面
 */
public class MostPraiseTopicActivity extends BackBaseActivity implements TopicDetailBackView, FouceUserBackView,
        View.OnClickListener, TopicDetailStyleBackView,MyAttentionView,CommenNewFollowView,CommunityAdapter.OnCommunityListItemClick,PraiseBackView{
    /**
     * Sends praise requests from the praise button; each request carries the row position, which
     * comes back in LoadbackPraise so that the callback can find the row to update.
     */
    private Praisepresenteriml mPraisepresenteriml;
    private int mCurrentOption = 0;
    private RelativeLayout topicdetail_involvement_rl;
    private XRecyclerView topicdetail_hot_xlv;
    /**
     * Built in initNetwork with this activity as its view; its answer arrives in LoadFouceUser.
     */
    private FouceUserPresenteriml mFouceUserPresenteriml;
    /**
     * Header presenter: onLoadData calls getTopicDetail, and the answer lands in LoadTopicDetail.
     */
    private TopicDetailPresenterIml mTopicDetailpresenteriml;
    /**
     * List presenter: every page request goes through getTopicDetailStyle with a style (1 or 2),
     * the talk id, the page and a page size of 10.
     */
    private TopicDetailStylePresenterIml mTopicDetailStylesPresenterIml;
    private ArrayList<ICommunityBean> list;
    private CommunityContentBean mcommunitycontentBean;
    /**
     * Starts empty, so the two notify scans do nothing until a first page with rows arrives;
     * LoadTopicDetailStyle then points it at the list object returned by the adapter's getList.
     */
    private ArrayList<ICommunityBean> newMaps = new ArrayList<>();
    private ArrayList<ICommunityBean> raidersMaps = new ArrayList<>();
    private ArrayList<ICommunityBean> videoMaps = new ArrayList<>();
    private ArrayList<ICommunityBean> activitysMaps = new ArrayList<>();
    /**
     * Created on first use in initviewRecl; the tab listeners set up earlier in
     * initRecyleviewHeadView only touch it when tapped, and by then it exists.
     */
    private CommunityAdapter topicdetailAdapter;
    private TextView topicdetail_name_tv,topicdetail_des_tv,topicdetail_fouceuser_tv,topicdetail_number_tv,attnumber,
            news_tv,hot_tv,topic_detail_text,topic_test;
    private SimpleDraweeView topicdetail_ico_iv;
    /**
     * view is the inflated header (name, counts, tabs, follow button); initviewRecl needs it
     * before addHeaderView, which is why it calls initRecyleviewHeadView first.
     */
    private View hot_line,news_line,view;
    /**
     * Sends author-follow requests from the collect button; the answer arrives in
     * addDataCommenFollow.
     */
    private CommenNewFollowsPresenterImpl mCommenNewFollowsPresenter;
    /**
     * Sends the topic follow request from the header button; the answer arrives in followTalk.
     */
    private MyAttentionPresenterImpl myAttentionPresenterImpl;
    /**
     * Hides the base activity's empty view and runs onLoadData again, which re-requests both the
     * header and page 1 of the current tab.
     */
    private View.OnClickListener reTryListener;
    /**
     * Underline markers under the two tabs. Whether topic_falg_new is VISIBLE is the only record
     * of the current tab: VISIBLE means the news tab (style 1), anything else the hot tab (style
     * 2). Each tab listener sets both markers, so one is shown after any tap.
     */
    private View topic_falg_hot,topic_falg_new;
    /**
     * Talk id from the intent extra "talk_id". It is sent with every header, list and follow
     * request, and stays 0 if the intent has no extras.
     */
    private int ladtalkId;
    /**
     * Talk id as reported by the loaded header, used only by the participation button; it is 0
     * until LoadTopicDetail has run.
     */
    private int mTalkId;
    /**
     * Set by LoadTopicDetail; null until the header has loaded, and passed as "topic_invol" when
     * joining the topic.
     */
    private String topicName;
    /**
     * One-based page of the list last requested. onLoadData, onRefresh and both tabs reset it to
     * 1, onLoadMore raises it, and LoadMoreTopicDetailStyle steps it back when a page comes back
     * empty.
     */
    private int page = 1;
    /**
     * Null until the header arrives; the share button does nothing while it is null.
     */
    TopicDetailBean topicDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initALlView, because initviewRecl looks up the list and
        // the participation bar in it.
        setContentView(R.layout.activity_mostparise_topic_detail);
        setTitle("话题详情");
        // rightImage1 becomes the share button; its taps arrive in onClickRightBtn1.
        setBackground(rightImage1, R.drawable.share_selected);
        showStatusBar(false);
        // Builds state and views only; no request is sent here. The first load comes from
        // onResume, which runs after onCreate.
        initALlView();
    }

    public void initALlView(){
        // Reads the talk id first, then creates presenters, then views. None of these steps sends
        // a request, but onLoadData needs all three done because it uses ladtalkId, both
        // presenters, the list and topic_falg_new.
        initGetData();
        initNetwork();
        initviewRecl();
        // Kept in a field so it can be handed out as a retry handler; retrying repeats the whole
        // first load.
        reTryListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEmptyView.setVisibility(View.GONE);
                onLoadData();
            }
        };
    }
    public void initNetwork() {
        // Each presenter gets this activity both as context and as its callback view, so each
        // answer lands in the matching Load or add method of this class.
        mPraisepresenteriml = new Praisepresenteriml(this, this);
        mFouceUserPresenteriml = new FouceUserPresenteriml(this, this);
        mTopicDetailpresenteriml = new TopicDetailPresenterIml(this, this);
        mTopicDetailStylesPresenterIml = new TopicDetailStylePresenterIml(this, this);
        mCommenNewFollowsPresenter = new CommenNewFollowsPresenterImpl(this,this);
        myAttentionPresenterImpl = new MyAttentionPresenterImpl(this,this);
    }

    public void initGetData(){
        // With no extras the if below is skipped and ladtalkId keeps its default of 0.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            // Bundle.getInt returns 0 when the key is missing, so a bundle without "talk_id" also
            // gives talk id 0.
            ladtalkId = bundle.getInt("talk_id");
        }
    }

    @Override
    protected void onLoadData() {
        // Header and list are requested together. The list starts again on page 1 of the tab that
        // is shown: style 1, the news tab, which the header selects by default, or style 2.
        page = 1;
        // Resetting the list together with setting page to 1 keeps the list's loading state in
        // step with the counter before page 1 is asked for again.
        topicdetail_hot_xlv.reset();
        // Requests the header with the stored token and the intent's talk id; the answer fills the
        // header in LoadTopicDetail.
        mTopicDetailpresenteriml.getTopicDetail(this,EvraTorApp.mContext.getToken(),ladtalkId);
        //初次使用默认请求新颖事数据
        mTopicDetailStylesPresenterIml.getTopicDetailStyle(this,EvraTorApp.mContext.getToken(),topic_falg_new.getVisibility()==View.VISIBLE ? 1 : 2,ladtalkId,page,10);
    }

    public void initviewRecl() {
        initRecyleviewHeadView();
        // Both lookups are in the activity layout, not the header, so they need setContentView to
        // have run.
        topicdetail_involvement_rl = (RelativeLayout) findViewById(R.id.rl_topicdetail_involvement);
        topicdetail_hot_xlv = (XRecyclerView) findViewById(R.id.xlv_tpicdetailtest);
        //我来参与
        topicdetail_involvement_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // A fresh bundle is built on each tap, so nothing carries over between taps.
                    Bundle bundle = new Bundle();
                    // Only a logged-in user gets to the compose screen; without a login the tap
                    // builds nothing and starts nothing here.
                    if (LoginUtils.isLoginByToken(MostPraiseTopicActivity.this)) {
                        bundle.putString("topic_invol", topicName);
                        bundle.putInt("image", 1);
                        // Sent as a String, unlike the int read from "talk_id" in initGetData; for
                        // example an mTalkId of 57 is sent as "57". Before the header loads, the
                        // value is "0" and topic_invol is null.
                        bundle.putString("talk_id", mTalkId + "");
                        InvokeStartActivityUtils.startActivity(MostPraiseTopicActivity.this, MomentAddActivity.class, bundle, false);
                    }
            }
        });
        // All list setup is skipped if the layout has no view with this id.
        if (topicdetail_hot_xlv != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            topicdetail_hot_xlv.setLayoutManager(linearLayoutManager);
            // The header is added before the adapter is set, so it sits above every post row.
            topicdetail_hot_xlv.addHeaderView(view);
            topicdetail_hot_xlv.setHasFixedSize(true);
            topicdetail_hot_xlv.setRefreshProgressStyle(22);
            topicdetail_hot_xlv.setLoadingMoreProgressStyle(7);
            topicdetail_hot_xlv.setArrowImageView(R.drawable.iconfont_downgrey);
            // Reuses the adapter if one exists, so the tab listeners, the row-click handler and
            // the callbacks all act on the same adapter.
            topicdetail_hot_xlv.setAdapter((topicdetailAdapter == null) ? topicdetailAdapter = new CommunityAdapter(this) : topicdetailAdapter);
            // Every row tap in the adapter is routed to onCommunityItemClick.
            topicdetailAdapter.setOnCommunityListItemClick(this);
            // With pull-to-refresh off, a pull gesture does not start onRefresh; reloads come
            // through onLoadData. Load-more stays on, so reaching the end calls onLoadMore.
            topicdetail_hot_xlv.setPullRefreshEnabled(false);
            topicdetail_hot_xlv.setLoadingMoreEnabled(true);
            topicdetail_hot_xlv.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // Goes back to page 1 and asks for the tab that the marker shows; style 1 for
                    // news, style 2 for hot.
                    page = 1;
                     if(topic_falg_new.getVisibility()==View.VISIBLE){
                         mTopicDetailStylesPresenterIml.getTopicDetailStyle(MostPraiseTopicActivity.this, EvraTorApp.mContext.getToken(), 1, ladtalkId, page, 10);
                     }else{
                         mTopicDetailStylesPresenterIml.getTopicDetailStyle(MostPraiseTopicActivity.this, EvraTorApp.mContext.getToken(), 2, ladtalkId, page, 10);
                     }
                }
                @Override
                public void onLoadMore() {
                    // The counter is raised before the request, so the request asks for the next
                    // page. For example, on the hot tab after page 1 this sends style 2, page 2.
                    // If that page is empty, LoadMoreTopicDetailStyle sets page back to 1.
                    page++;
                    if(topic_falg_new.getVisibility()==View.VISIBLE){
                        mTopicDetailStylesPresenterIml.getTopicDetailStyle(MostPraiseTopicActivity.this, EvraTorApp.mContext.getToken(), 1, ladtalkId, page, 10);
                    }else{
                        mTopicDetailStylesPresenterIml.getTopicDetailStyle(MostPraiseTopicActivity.this, EvraTorApp.mContext.getToken(), 2, ladtalkId, page, 10);
                    }
                }
            });
        }
    }

    public void initRecyleviewHeadView() {
        // Inflated with no parent because the list, not a layout, becomes its container through
        // addHeaderView.
        view = LayoutInflater.from(this).inflate(R.layout.topic_header, null);
        topicdetail_name_tv = (TextView) view.findViewById(R.id.tv_topicdetail_name);
        topicdetail_des_tv = (TextView) view.findViewById(R.id.tv_topicdetail_des);
        attnumber = (TextView) view.findViewById(R.id.tv_topicdetail_attnumber);
        topicdetail_number_tv = (TextView) view.findViewById(R.id.tv_topicdetail_number);
        topicdetail_fouceuser_tv = (TextView) view.findViewById(R.id.tv_topicdetail_fouceuser);
        topicdetail_ico_iv = (SimpleDraweeView) view.findViewById(R.id.iv_topicdetail_ico);
        topic_detail_text = (TextView) view.findViewById(R.id.topic_detaildes_text);
        hot_tv = (TextView)view.findViewById(R.id.tv_topic_hot);
        news_tv = (TextView)view.findViewById(R.id.tv_topic_news);
        topic_falg_hot = view.findViewById(R.id.topic_falg_hot);
        topic_falg_new = view.findViewById(R.id.topic_flag_new);
        //默认第一次进来请求的是新颖事 tv_topic_news这个tv被选中 其他的不被选中
        news_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old rows are cleared first because LoadTopicDetailStyle leaves the list as
                // it was when a page has no rows; without the clear, the other tab's posts would
                // stay on screen.
                topicdetailAdapter.clear();
                topicdetail_hot_xlv.reset();
                page = 1;
                // The chosen tab gets the highlight colour and the other gets the grey one; the
                // marker visibility set below is what the paging code reads.
                news_tv.setTextColor(Color.parseColor("#FC592A"));
                hot_tv.setTextColor(Color.parseColor("#666666"));
                topic_falg_hot.setVisibility(View.GONE);
                topic_falg_new.setVisibility(View.VISIBLE);
                // The literal 1 here matches page = 1 above; load-more then carries on from page 2
                // with style 1.
                mTopicDetailStylesPresenterIml.getTopicDetailStyle(MostPraiseTopicActivity.this, EvraTorApp.mContext.getToken(), 1, ladtalkId, 1, 10);
            }
        });
        // Same steps as the news tab, but sets the hot marker and asks for style 2.
        hot_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topicdetailAdapter.clear();
                topicdetail_hot_xlv.reset();
                page = 1;
                news_tv.setVisibility(View.VISIBLE);
                hot_tv.setTextColor(Color.parseColor("#FC592A"));
                news_tv.setTextColor(Color.parseColor("#666666"));
                topic_falg_hot.setVisibility(View.VISIBLE);
                topic_falg_new.setVisibility(View.GONE);
                // Page 1 of style 2; from here, onLoadMore and onRefresh keep using style 2 while
                // topic_falg_new stays hidden.
                mTopicDetailStylesPresenterIml.getTopicDetailStyle(MostPraiseTopicActivity.this, EvraTorApp.mContext.getToken(), 2, ladtalkId, 1, 10);
            }
        });
        // Follows or unfollows the topic. The request carries only the token and the talk id, with
        // no direction, and followTalk flips the local state when it succeeds.
        topicdetail_fouceuser_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a logged-in user can follow; the dialog shown next is closed through
                // dismissProgressDialog in followTalk or in showLoadFailMsg.
                if(LoginUtils.isLoginByToken(MostPraiseTopicActivity.this)) {
                    showBtnDialog(MostPraiseTopicActivity.this, false);
                    // Uses ladtalkId from the intent, not mTalkId from the header, so it can be
                    // sent before the header has loaded.
                    myAttentionPresenterImpl.followTalk(MostPraiseTopicActivity.this, EvraTorApp.mContext.getToken(), ladtalkId + "");
                }
            }
        });
    }
    @Override
    protected void onClickRightBtn1() {
        super.onClickRightBtn1();
            // Sharing needs the header; before LoadTopicDetail has stored a bean, the tap does
            // nothing.
            if(topicDetailBean!=null) {
                // Names longer than 10 characters are cut to their first 9: an 11-character name
                // "abcdefghijk" is shared as "abcdefghi", while a 10-character name is passed
                // whole.
                startActivity(ShareActivity.getIntent(this, "10", topicDetailBean.getTalkId(), 0,
                        topicDetailBean.getTalkName().length() > 10 ? topicDetailBean.getTalkName().substring(0, 9) : topicDetailBean.getTalkName(),
                        topicDetailBean.getTalkDesc(), topicDetailBean.getShareUrl(), topicDetailBean.getShareImg(),true,1));
            }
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
    public void showLoadFailMsg(String msg) {
        // The msg text is not shown; the base activity's connection-failure display is shown
        // instead, after the dialog is closed.
        dismissProgressDialog();
        showConnectionFail();
    }
    /**
     * Follower count shown in the header. LoadTopicDetail sets it from the server and followTalk
     * moves it by one, without a reload.
     */
    private int attentionCount;
    /**
     * Local follow flag: 0 means not followed and 1 means followed. LoadTopicDetail sets it from
     * getIsAttention and followTalk flips it.
     */
    private int fouceFlag;
    @Override
    public void LoadTopicDetail(TopicDetailBean topicDetailBean) {
        // A null header changes nothing, and the dialog is left as it is.
        if(topicDetailBean !=null) {
            dismissProgressDialog();
            // Stored so that the share button can use its id, name, description, link and image.
            this.topicDetailBean = topicDetailBean;
            attentionCount = topicDetailBean.getAttentionCount();
            topicName = topicDetailBean.getTalkName();
            // mTalkId and topicName are updated here for the participation button, which has no
            // other source for them.
            mTalkId = topicDetailBean.getTalkId();
            topicdetail_name_tv.setText(topicName);
            topicdetail_number_tv.setText("讨论   " + topicDetailBean.getTalkContentCount());
            topic_detail_text.setText(topicDetailBean.getTalkDesc());
            attnumber.setText("  粉丝  "+attentionCount);
            // Starter name: an expert of type 1 shows its expert nickname, and any other type
            // shows its plain nickname.
            if (1 == topicDetailBean.getExpert().getType()) {
                topicdetail_des_tv.setText("发起者:  " + topicDetailBean.getExpert().getExpertNickName());
            } else {
                topicdetail_des_tv.setText("发起者:  " + topicDetailBean.getExpert().getNickName());
            }
            //判断是否关注  1关注 0 未关注
            fouceFlag = topicDetailBean.getIsAttention();
            // Only 0 means not followed; any other value is shown as followed, with the button
            // selected and the unfollow text.
            if (fouceFlag == 0) {
                topicdetail_fouceuser_tv.setSelected(false);
                topicdetail_fouceuser_tv.setText("关注");
            } else {
                topicdetail_fouceuser_tv.setSelected(true);
                topicdetail_fouceuser_tv.setText("取消关注");
            }
            // Uses the topic picture when its URL is non-empty, and otherwise a bundled resource
            // URI of this app.
            if (!TextUtils.isEmpty(topicDetailBean.getTalkPicture())) {
                topicdetail_ico_iv.setImageURI(topicDetailBean.getTalkPicture());
            } else {
                topicdetail_ico_iv.setImageURI(Uri.parse("res://com.evrator.baidaitravel/2131231971"));
            }
        }
    }

    @Override
    public void addDataFood(MyAttentionParentBean bean) {
    }

    @Override
    public void addMoreList(MyAttentionParentBean bean) {
    }

    @Override
    public void addDataCommenFollow(FollowsBean bean ,int  memberId,int position) {
        // The FollowsBean and memberId arguments are not read; only the dialog is closed before
        // the scan.
        dismissProgressDialog();
        // The presenter passes the row second and the author's id third, named position here.
        notifyCollentDataSetChanged(position);
    }

    @Override
    public void LoadFouceUser(ActicityFouceBean bean) {
        // Only closes the dialog; the ActicityFouceBean is not read.
        dismissProgressDialog();
    }

    @Override
    public void LoadTopicDetailStyle(CommunityContentBean bean) {
        // The dialog is closed first, so it goes away even when the bean or its list is null or
        // empty.
        dismissProgressDialog();
        if(bean !=null ) {
            // Shows the list whenever a bean arrives, even when its list has no rows.
            topicdetail_hot_xlv.setVisibility(View.VISIBLE);
            //假如集合不为空
            if((bean.getList()!=null)&&(bean.getList().size()>0)){
                // The list is cleared and refilled, not appended to, because this callback carries
                // the first page.
                topicdetailAdapter.getList().clear();
                topicdetailAdapter.getList().addAll(bean.getList());
                topicdetailAdapter.notifyDataSetChanged();
                // From here, notifyPraiseDataSetChanged and notifyCollentDataSetChanged scan the
                // same list object that getList returned and that was just filled.
                newMaps = (ArrayList<ICommunityBean>) topicdetailAdapter.getList();
            }
        }
    }

    @Override
    public void LoadMoreTopicDetailStyle(CommunityContentBean bean) {
        // The dialog is closed first, whether or not the page has rows.
        dismissProgressDialog();
        // An empty page means the end has been reached: the counter steps back so that it names
        // the last page that had rows, and the list stops offering load-more. For example, an
        // empty page 3 sets page back to 2.
        if((page>1)&&(bean.getList()==null)||bean.getList().size() <=0){
            page--;
            topicdetail_hot_xlv.noMoreLoading();
        }
        // A page with rows ends the loading state and is appended after the rows already shown.
        if((bean.getList()!=null)&&(bean.getList().size()>0))
        {
            topicdetail_hot_xlv.loadMoreComplete();
            topicdetailAdapter.getList().addAll(bean.getList());
            topicdetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void followTalk(MyAttentionBean moreBean) {
        // moreBean is not read; success alone flips the state.
        dismissProgressDialog();
        // Works from the local flag, not from the server. For example, with fouceFlag 0 and 5
        // followers, the button turns selected with the unfollow text, the count shows 6 and the
        // flag becomes 1; the next success reverses this back to 5 and 0.
        if (fouceFlag == 0) {
            topicdetail_fouceuser_tv.setSelected(true);
            topicdetail_fouceuser_tv.setText("取消关注");
            attentionCount++;
            attnumber.setText("  粉丝  "+attentionCount);
            fouceFlag = 1;
        } else {
            attentionCount--;
            topicdetail_fouceuser_tv.setSelected(false);
            topicdetail_fouceuser_tv.setText("关注");
            attnumber.setText("  粉丝  "+attentionCount);
            fouceFlag = 0;
        }
    }
    @Override
    public void onCommunityItemClick(View view) {
        Bundle bundle = new Bundle();
        // Each getItem call below uses this position, so the tag must be the row's index in the
        // adapter's list.
        int position = (int) view.getTag();
        switch (view.getId()) {
            // These five ids all open the post's detail screen, chosen by the row's class and, for
            // content rows, by its type.
            case R.id.container:
            case R.id.content:
            case R.id.grid_view:
            case R.id.info_view:
            case R.id.praise_comment_view:
                if (topicdetailAdapter.getItem(position) instanceof CommunityContentItemBean) {
                    CommunityContentItemBean communityContentItemBean = (CommunityContentItemBean) topicdetailAdapter.getItem(position);
                    // Content types 1, 3 and 4 open the share detail screen with briefId and
                    // commentType; type 2 opens the long-article screen with complexId. Any other
                    // type does nothing.
                    switch (communityContentItemBean.getType()) {
                        case 1:
                            bundle.putInt("briefId", communityContentItemBean.getContent().getArticleId());
                            bundle.putInt("commentType", communityContentItemBean.getType());
                            InvokeStartActivityUtils.startActivity(this, CommunityShareDetailActivity.class, bundle, false);
                            break;
                        case 2:
                            bundle.putInt("complexId", communityContentItemBean.getContent().getArticleId());
                            InvokeStartActivityUtils.startActivity(this, LongArticleDetailActivity.class, bundle, false);
                            break;
                        case 3:
                            bundle.putInt("briefId", communityContentItemBean.getContent().getArticleId());
                            bundle.putInt("commentType", communityContentItemBean.getType());
                            InvokeStartActivityUtils.startActivity(this, CommunityShareDetailActivity.class, bundle, false);
                            break;
                        case 4:
                            bundle.putInt("briefId", communityContentItemBean.getContent().getArticleId());
                            bundle.putInt("commentType", communityContentItemBean.getType());
                            InvokeStartActivityUtils.startActivity(this, CommunityShareDetailActivity.class, bundle, false);
                            break;
                        default:
                            break;
                    }
                } else if (topicdetailAdapter.getItem(position) instanceof CommunityRaidersItemBean) {
                    CommunityRaidersItemBean communityRaidersItemBean = (CommunityRaidersItemBean) topicdetailAdapter.getItem(position);
                    bundle.putInt("complexId", communityRaidersItemBean.getComplexId());
                    InvokeStartActivityUtils.startActivity(this, LongArticleDetailActivity.class, bundle, false);
                } else if (topicdetailAdapter.getItem(position) instanceof CommunityVideoItemBean) {
                    CommunityVideoItemBean communityVideoItemBean = (CommunityVideoItemBean) topicdetailAdapter.getItem(position);
                    bundle.putInt("briefId", communityVideoItemBean.getVideoId());
                    bundle.putInt("commentType", 4);
                    InvokeStartActivityUtils.startActivity(this, CommunityShareDetailActivity.class, bundle, false);
                } else if (topicdetailAdapter.getItem(position) instanceof CommunityActivitysItemBean) {//需要判断是否是结束(结束就不能进去了)
                    CommunityActivitysItemBean communityActivitysItemBean = (CommunityActivitysItemBean) topicdetailAdapter.getItem(position);
                    // Activity rows of type 2 open nothing. The others pass activitys_id, and
                    // activityType 1 opens the voting screen while every other activityType opens
                    // the entry screen.
                    if (communityActivitysItemBean.getType() != 2) {//判断是否是结束的
                        bundle.putInt("activitys_id", communityActivitysItemBean.getActivityId());
                        if (communityActivitysItemBean.getActivityType() == 1) {//投票
                            InvokeStartActivityUtils.startActivity(this, MostPraiseVotingActivity.class, bundle, false);
                        } else {
                            InvokeStartActivityUtils.startActivity(this, MostPraiseEnteredActivity.class, bundle, false);
                        }
                    }
                }
                break;
            case R.id.praise:
                // Praise needs a login; activity rows send no praise request.
                if (LoginUtils.isLoginByToken(this)) {//请求数据
                    if (topicdetailAdapter.getItem(position) instanceof CommunityContentItemBean) {
                        CommunityContentItemBean communityContentItemBean = (CommunityContentItemBean) topicdetailAdapter.getItem(position);
                        // Content rows without content or without an expert are ignored, and so is
                        // a null row.
                        if((communityContentItemBean ==null) ||(communityContentItemBean.getContent()==null)|| (communityContentItemBean.getContent().getExpert()==null)){
                            return;
                        }
                        // The row's own type is sent as the praise type, and the position is sent
                        // along so that LoadbackPraise can update this row.
                        mPraisepresenteriml.loadPraise(this, EvraTorApp.mContext.getToken(), communityContentItemBean.getType(), communityContentItemBean.getContent().getArticleId(), position);
                    } else if (topicdetailAdapter.getItem(position) instanceof CommunityRaidersItemBean) {
                        CommunityRaidersItemBean communityRaidersItemBean = (CommunityRaidersItemBean) topicdetailAdapter.getItem(position);
                        if ((communityRaidersItemBean ==null)) {
                            return;
                        }
                        // Raiders rows always use praise type 2 with their complexId, and video
                        // rows below use type 4 with their videoId, the same pairs used to open
                        // them.
                        mPraisepresenteriml.loadPraise(this, EvraTorApp.mContext.getToken(), 2, communityRaidersItemBean.getComplexId(), position);
                    } else if (topicdetailAdapter.getItem(position) instanceof CommunityVideoItemBean) {
                        CommunityVideoItemBean communityVideoItemBean = (CommunityVideoItemBean) topicdetailAdapter.getItem(position);
                        if ((communityVideoItemBean ==null)) {
                            return;
                        }
                        mPraisepresenteriml.loadPraise(this, EvraTorApp.mContext.getToken(),4, communityVideoItemBean.getVideoId(), position);
                    }
                }
                break;
            case R.id.comment:
                // Commenting needs a login. The bundle gets commentType and briefId by row class,
                // with the same values the detail screens use.
                if (LoginUtils.isLoginByToken(this)) {
                    if (topicdetailAdapter.getItem(position) instanceof CommunityContentItemBean) {
                        CommunityContentItemBean communityContentItemBean = (CommunityContentItemBean) topicdetailAdapter.getItem(position);
                        bundle.putInt("commentType", communityContentItemBean.getType());
                        bundle.putInt("briefId", communityContentItemBean.getContent().getArticleId());
                    } else if (topicdetailAdapter.getItem(position) instanceof CommunityRaidersItemBean) {
                        CommunityRaidersItemBean communityRaidersItemBean = (CommunityRaidersItemBean) topicdetailAdapter.getItem(position);
                        bundle.putInt("commentType", 2);
                        bundle.putInt("briefId", communityRaidersItemBean.getComplexId());
                    } else if (topicdetailAdapter.getItem(position) instanceof CommunityVideoItemBean) {
                        CommunityVideoItemBean communityVideoItemBean = (CommunityVideoItemBean) topicdetailAdapter.getItem(position);
                        bundle.putInt("commentType", 4);
                        bundle.putInt("briefId", communityVideoItemBean.getVideoId());
                    }
                    // Starts even when no branch matched, for example for an activity row, in
                    // which case the comment screen gets an empty bundle.
                    InvokeStartActivityUtils.startActivity(this, CommunityCommentActivity.class, bundle, false);
                }
                break;
            case R.id.collect_btn:
                // Author id of the row; it stays 0 when the row is of none of the three checked
                // classes. This branch has no login check, unlike praise and comment.
                int collectMemberId = 0;
                if (topicdetailAdapter.getItem(position) instanceof CommunityContentItemBean) {
                    CommunityContentItemBean communityContentItemBean = (CommunityContentItemBean) topicdetailAdapter.getItem(position);
                    if((communityContentItemBean ==null)||(communityContentItemBean.getContent()==null)||(communityContentItemBean.getContent().getExpert() ==null)){
                        return;
                    }
                    collectMemberId = communityContentItemBean.getContent().getExpert().getMemberId();
                } else if (topicdetailAdapter.getItem(position) instanceof CommunityRaidersItemBean) {
                    CommunityRaidersItemBean communityRaidersItemBean = (CommunityRaidersItemBean) topicdetailAdapter.getItem(position);
                    if ((communityRaidersItemBean ==null)) {
                        return;
                    }
                    collectMemberId = communityRaidersItemBean.getExpert().getMemberId();
                } else if (topicdetailAdapter.getItem(position) instanceof CommunityVideoItemBean) {
                    CommunityVideoItemBean communityVideoItemBean = (CommunityVideoItemBean) topicdetailAdapter.getItem(position);
                    if ((communityVideoItemBean ==null)) {
                        return;
                    }
                    collectMemberId = communityVideoItemBean.getExpert().getMemberId();
                }
                // The id is compared as text with the stored user's member id, so users can't
                // follow themselves: author 57 against a stored "57" sends nothing.
                if(!String.valueOf(collectMemberId).equals(SharedPreferenceHelper.getUserInfo().getMemberId())) {
                    // The row position is passed along and comes back in addDataCommenFollow.
                    mCommenNewFollowsPresenter.CommenFollowsMuster(this, EvraTorApp.mContext.getToken(), collectMemberId, null,position);
                }
                break;
            // Taps inside audio, raiders or activity blocks route the same way as the whole-card
            // ids above.
            case R.id.audio_container:
            case R.id.raidiers_container:
            case R.id.activitys_view:
                if (topicdetailAdapter.getItem(position) instanceof CommunityContentItemBean) {
                    CommunityContentItemBean communityContentItemBean = (CommunityContentItemBean) topicdetailAdapter.getItem(position);
                    switch (communityContentItemBean.getType()) {
                        case 1:
                            bundle.putInt("briefId", communityContentItemBean.getContent().getArticleId());
                            bundle.putInt("commentType", communityContentItemBean.getType());
                            InvokeStartActivityUtils.startActivity(this, CommunityShareDetailActivity.class, bundle, false);
                            break;
                        case 2:
                            bundle.putInt("complexId", communityContentItemBean.getContent().getArticleId());
                            InvokeStartActivityUtils.startActivity(this, LongArticleDetailActivity.class, bundle, false);

                            break;
                        case 3:
                            bundle.putInt("briefId", communityContentItemBean.getContent().getArticleId());
                            bundle.putInt("commentType", communityContentItemBean.getType());
                            InvokeStartActivityUtils.startActivity(this, CommunityShareDetailActivity.class, bundle, false);
                            break;
                        case 4:
                            bundle.putInt("briefId", communityContentItemBean.getContent().getArticleId());
                            bundle.putInt("commentType", communityContentItemBean.getType());
                            InvokeStartActivityUtils.startActivity(this, CommunityShareDetailActivity.class, bundle, false);
                            break;
                        default:
                            break;
                    }
                } else if (topicdetailAdapter.getItem(position) instanceof CommunityRaidersItemBean) {
                    CommunityRaidersItemBean communityRaidersItemBean = (CommunityRaidersItemBean) topicdetailAdapter.getItem(position);
                    bundle.putInt("complexId", communityRaidersItemBean.getComplexId());
                    InvokeStartActivityUtils.startActivity(this, LongArticleDetailActivity.class, bundle, false);
                } else if (topicdetailAdapter.getItem(position) instanceof CommunityVideoItemBean) {
                    CommunityVideoItemBean communityVideoItemBean = (CommunityVideoItemBean) topicdetailAdapter.getItem(position);
                    bundle.putInt("briefId", communityVideoItemBean.getVideoId());
                    bundle.putInt("commentType", 4);
                    InvokeStartActivityUtils.startActivity(this, CommunityShareDetailActivity.class, bundle, false);
                } else if (topicdetailAdapter.getItem(position) instanceof CommunityActivitysItemBean) {//需要判断是否是结束(结束就不能进去了)
                    CommunityActivitysItemBean communityActivitysItemBean = (CommunityActivitysItemBean) topicdetailAdapter.getItem(position);
                    if (communityActivitysItemBean.getType() != 2) {//判断是否是结束的
                        bundle.putInt("activitys_id", communityActivitysItemBean.getActivityId());
                        if (communityActivitysItemBean.getActivityType() == 1) {//投票
                            InvokeStartActivityUtils.startActivity(this, MostPraiseVotingActivity.class, bundle, false);
                        } else {
                            InvokeStartActivityUtils.startActivity(this, MostPraiseEnteredActivity.class, bundle, false);
                        }
                    }
                }
                break;
            // Avatar tap: opens the author's profile with the member id as a String under
            // mast_info_id. Rows without an expert, and activity rows, do nothing.
            case R.id.master_icon:
                if (topicdetailAdapter.getItem(position) instanceof CommunityContentItemBean) {
                    CommunityContentItemBean communityContentItemBean = (CommunityContentItemBean) topicdetailAdapter.getItem(position);
                    if((communityContentItemBean==null)||(communityContentItemBean.getContent()==null)||(communityContentItemBean.getContent().getExpert()==null)){
                        return;
                    }
                    bundle.putString("mast_info_id", String.valueOf(communityContentItemBean.getContent().getExpert().getMemberId()));
                    InvokeStartActivityUtils.startActivity(this, NewMasterInfosActivity.class, bundle, false);
                } else if (topicdetailAdapter.getItem(position) instanceof CommunityRaidersItemBean) {
                    CommunityRaidersItemBean communityRaidersItemBean = (CommunityRaidersItemBean) topicdetailAdapter.getItem(position);
                    if((communityRaidersItemBean == null)||(communityRaidersItemBean.getExpert()==null)){
                        return;
                    }
                    bundle.putString("mast_info_id", String.valueOf(communityRaidersItemBean.getExpert().getMemberId()));
                    InvokeStartActivityUtils.startActivity(this, NewMasterInfosActivity.class, bundle, false);
                } else if (topicdetailAdapter.getItem(position) instanceof CommunityVideoItemBean) {
                    CommunityVideoItemBean communityVideoItemBean = (CommunityVideoItemBean) topicdetailAdapter.getItem(position);
                    if((communityVideoItemBean==null)||(communityVideoItemBean.getExpert()==null)){
                        return;
                    }
                    bundle.putString("mast_info_id", String.valueOf(communityVideoItemBean.getExpert().getMemberId()));
                    InvokeStartActivityUtils.startActivity(this, NewMasterInfosActivity.class, bundle, false);
                }
                break;
            // Only type-4 content rows and video rows start playback; other rows do nothing.
            case R.id.video_container://点击视频播放
                if (topicdetailAdapter.getItem(position) instanceof CommunityContentItemBean) {
                    CommunityContentItemBean communityContentItemBean = (CommunityContentItemBean) topicdetailAdapter.getItem(position);
                    if (communityContentItemBean.getType() == 4) {
                        // The video URL is put only when non-empty, while the picture link and
                        // title are put as they are, even if null.
                        if (!TextUtils.isEmpty(communityContentItemBean.getContent().getVideoUrl()))
                            bundle.putString("Bundle_key_1", communityContentItemBean.getContent().getVideoUrl());
                        bundle.putString("Bundle_key_2", communityContentItemBean.getContent().getPictureLink());
                        bundle.putString("Bundle_key_3", communityContentItemBean.getContent().getTitle());
                        InvokeStartActivityUtils.startActivity(this, VideoActivity.class, bundle, false);
                    }
                } else if (topicdetailAdapter.getItem(position) instanceof CommunityVideoItemBean) {
                    CommunityVideoItemBean communityVideoItemBean = (CommunityVideoItemBean) topicdetailAdapter.getItem(position);
                    if((communityVideoItemBean==null)){
                        return;
                    }
                    if (!TextUtils.isEmpty(communityVideoItemBean.getVideoUrl()))
                        bundle.putString("Bundle_key_1", communityVideoItemBean.getVideoUrl());
                    // The cover is the first picture, and only when the list exists, is non-empty
                    // and its first entry is non-null.
                    if ((communityVideoItemBean.getBriefPictureList() != null) && (!communityVideoItemBean.getBriefPictureList().isEmpty())&&(communityVideoItemBean.getBriefPictureList().get(0)!=null)) {
                        bundle.putString("Bundle_key_2", communityVideoItemBean.getBriefPictureList().get(0).getPictureUrl());
                    }
                    bundle.putString("Bundle_key_3", communityVideoItemBean.getTitle());
                    InvokeStartActivityUtils.startActivity(this, VideoActivity.class, bundle, false);
                }
                break;
        }
    }
    @Override
    public void LoadbackPraise(ActicityPraiseBean bean,int position) {
        //判断是哪种类型的点赞
        if (topicdetailAdapter.getItem(position) instanceof CommunityContentItemBean) {
            CommunityContentItemBean communityContentItemBean = (CommunityContentItemBean) topicdetailAdapter.getItem(position);
            // For content rows the count moves with the state: state 0 with 7 praises becomes
            // state 1 with 8, and a second success goes back to 0 with 7.
            if (communityContentItemBean.getContent().getPraiseState() == 0) {
                communityContentItemBean.getContent().setPraiseState(1);
                communityContentItemBean.getContent().setPraiseCount(communityContentItemBean.getContent().getPraiseCount() +1);
            } else {
                communityContentItemBean.getContent().setPraiseState(0);
                communityContentItemBean.getContent().setPraiseCount(communityContentItemBean.getContent().getPraiseCount() -1);
            }
        } else if (topicdetailAdapter.getItem(position) instanceof CommunityRaidersItemBean) {
            CommunityRaidersItemBean communityRaidersItemBean = (CommunityRaidersItemBean) topicdetailAdapter.getItem(position);
            // Raiders and video rows flip only their praise state here; their counts are left as
            // they are.
            if (communityRaidersItemBean.getPraiseState() == 0) {
                communityRaidersItemBean.setPraiseState(1);
            } else {
                communityRaidersItemBean.setPraiseState(0);
            }
        } else if (topicdetailAdapter.getItem(position) instanceof CommunityVideoItemBean) {
            CommunityVideoItemBean communityVideoItemBean = (CommunityVideoItemBean) topicdetailAdapter.getItem(position);
            if (communityVideoItemBean.getPraiseState() == 0) {
                communityVideoItemBean.setPraiseState(1);
            } else {
                communityVideoItemBean.setPraiseState(0);
            }
        }
        // A single full redraw covers whichever branch ran.
        topicdetailAdapter.notifyDataSetChanged();

    }
     //点赞(需要判断是属于哪个type)
    public void notifyPraiseDataSetChanged(int articleId) {
        // Finds a praised item by id instead of by position. In the content scan, only the first
        // row whose article id matches is flipped, because of the break below.
        for (int i = 0;i<newMaps.size();i++)  {
            if(newMaps.get(i) instanceof CommunityContentItemBean){
                CommunityContentItemBean communityContentItemBean = (CommunityContentItemBean) newMaps.get(i);
                if(communityContentItemBean.getContent().getArticleId() == articleId){
                    if (communityContentItemBean.getContent().getPraiseState() == 0) {
                        communityContentItemBean.getContent().setPraiseState(1);
                        communityContentItemBean.getContent().setPraiseCount(communityContentItemBean.getContent().getPraiseCount() + 1);
                    } else {
                        communityContentItemBean.getContent().setPraiseState(0);
                        communityContentItemBean.getContent().setPraiseCount(communityContentItemBean.getContent().getPraiseCount() - 1);
                    }
                    break;
                }
            }
        }
        // Raiders rows are matched by complexId and video rows by videoId, both against the same
        // articleId argument. These loops have no break, so every matching row flips.
        for(int i= 0;i<raidersMaps.size();i++){
            if(raidersMaps.get(i) instanceof CommunityRaidersItemBean){
                CommunityRaidersItemBean communityRaidersItemBean = (CommunityRaidersItemBean) newMaps.get(i);
                if(communityRaidersItemBean.getComplexId()==articleId){
                    if (communityRaidersItemBean.getPraiseState() == 0) {
                        communityRaidersItemBean.setPraiseState(1);
                        communityRaidersItemBean.setPraiseCount(communityRaidersItemBean.getPraiseCount() + 1);
                    } else {
                        communityRaidersItemBean.setPraiseState(0);
                        communityRaidersItemBean.setPraiseCount(communityRaidersItemBean.getPraiseCount() - 1);
                    }
                }
            }
        }
        for(int i= 0;i<videoMaps.size();i++){
            if(videoMaps.get(i) instanceof CommunityVideoItemBean){
                CommunityVideoItemBean communityVideoItemBean = (CommunityVideoItemBean) newMaps.get(i);
                if(communityVideoItemBean.getVideoId()==articleId){
                    if (communityVideoItemBean.getPraiseState() == 0) {
                        communityVideoItemBean.setPraiseState(1);
                        communityVideoItemBean.setPraiseCount(communityVideoItemBean.getPraiseCount() + 1);
                    } else {
                        communityVideoItemBean.setPraiseState(0);
                        communityVideoItemBean.setPraiseCount(communityVideoItemBean.getPraiseCount() - 1);
                    }
                }
            }
        }
        // One redraw after all scans.
        topicdetailAdapter.notifyDataSetChanged();
    }

    //关注
    public void notifyCollentDataSetChanged(int memberId) {
        //关注和取消关注 根据memberId属于哪一个用户
        for (int i= 0;i<newMaps.size();i++){
            // Every content row whose author has this member id flips its follow flag, with no
            // break, so that all posts by one author change together. For example, three posts by
            // author 42 all go from 0 to 1 in one call.
            if(newMaps.get(i) instanceof CommunityContentItemBean) {
                CommunityContentItemBean communityContentItemBean = (CommunityContentItemBean) newMaps.get(i);
                if (communityContentItemBean.getContent().getExpert().getMemberId() == memberId) {
                    if (communityContentItemBean.getContent().getExpert().getIsAttention() == 0) {
                        communityContentItemBean.getContent().getExpert().setIsAttention(1);
                    } else {
                        communityContentItemBean.getContent().getExpert().setIsAttention(0);
                    }
                }
            }
        }
        // The raiders, video and activity lists are scanned the same way; each starts empty, so a
        // loop runs only once its list holds rows.
        for (int i= 0;i<raidersMaps.size();i++){
             CommunityRaidersItemBean communityRaidersItemBean = (CommunityRaidersItemBean) raidersMaps.get(i);
                if (communityRaidersItemBean.getExpert().getMemberId() == memberId) {
                    if (communityRaidersItemBean.getExpert().getIsAttention() == 0) {
                        communityRaidersItemBean.getExpert().setIsAttention(1);
                    } else {
                        communityRaidersItemBean.getExpert().setIsAttention(0);
                    }
                }
        }
        for (int i= 0;i<videoMaps.size();i++){
            CommunityVideoItemBean communityVideoItemBean = (CommunityVideoItemBean) videoMaps.get(i);
                if (communityVideoItemBean.getExpert().getMemberId() == memberId) {
                    if (communityVideoItemBean.getExpert().getIsAttention() == 0) {
                        communityVideoItemBean.getExpert().setIsAttention(1);
                    } else {
                        communityVideoItemBean.getExpert().setIsAttention(0);
                    }
                }
        }
        for (int i= 0;i<activitysMaps.size();i++){
            CommunityActivitysItemBean communityActivitysItemBean = (CommunityActivitysItemBean) activitysMaps.get(i);
                if (communityActivitysItemBean.getExpert().getMemberId() == memberId) {
                    if (communityActivitysItemBean.getExpert().getIsAttention() == 0) {
                        communityActivitysItemBean.getExpert().setIsAttention(1);
                    } else {
                        communityActivitysItemBean.getExpert().setIsAttention(0);
                    }
                }
        }
        // One redraw after all four scans, so the follow buttons on every changed row update at
        // once.
        topicdetailAdapter.notifyDataSetChanged();
    }
    @Override
    public void onResume() {
        // Runs after onCreate and again whenever the screen returns, for example from compose,
        // share or a detail screen, so the header and page 1 of the current tab reload each time
        // and page is reset to 1.
        super.onResume();
        //使用请求网络来请求
        onLoadData();
    }
}
