/*
 * Shows one long article's detail screen. Each time the screen resumes, it requests the article
 * detail and its first comments using the id from the intent, then fills the header, author row,
 * counters and a WebView body from the response. Praise, follow, keep and comment actions each go
 * through their own presenter. The praise and follow callbacks flip local flags and counters
 * instead of reloading, then post an event carrying the author's member id. Presenters are built
 * in onCreate, which always runs before onResume, so onLoadData finds them ready. Scrolling the
 * NestedScrollView fades the title bar in.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.community.activity.CommunityCommentActivity;
import com.evrator.baidaitravel.ui.community.adapter.CommunityCommentAdapter;
import com.evrator.baidaitravel.ui.community.bean.CommentInfoItemBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.AcitivityKeepBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityFouceBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityPraiseBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.LongArticleDetailBean;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.ActivityKeepPresenteriml;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.FouceUserPresenteriml;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.LongArticleDetailPresenerIml;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.Praisepresenteriml;
import com.evrator.baidaitravel.ui.community.mostpraises.view.ActivityKeepBackView;
import com.evrator.baidaitravel.ui.community.mostpraises.view.FouceUserBackView;
import com.evrator.baidaitravel.ui.community.mostpraises.view.LongArticleDetailBackView;
import com.evrator.baidaitravel.ui.community.mostpraises.view.PraiseBackView;
import com.evrator.baidaitravel.ui.community.presenter.CommunityCommentPresenter;
import com.evrator.baidaitravel.ui.community.view.ICommunityCommentView;
import com.evrator.baidaitravel.utils.CommenMasterInfosEventBean;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.evrator.baidaitravel.widget.scrolledview.ScrollUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 百代汇：攻略详情
 */

public class LongArticleDetailActivity extends BackBaseActivity implements View.OnClickListener, PraiseBackView, FouceUserBackView,
        ActivityKeepBackView, LongArticleDetailBackView,ICommunityCommentView, CommunityCommentAdapter.OnItemListener {
    @BindView(R.id.vot_location)
    RelativeLayout rl_vot_location;
    @BindView(R.id.xlv_lad)
    XRecyclerView lad_xlv;
    @BindView(R.id.tv_lad_peoplething)
    TextView lad_peoplething_tv;
    @BindView(R.id.iv_lad_userico)
    SimpleDraweeView lad_userico_iv;
    @BindView(R.id.iv_lad_headimg)
    SimpleDraweeView lad_headimg_iv;
    @BindView(R.id.net_scrollview)
    NestedScrollView net_scrollview;
    @BindView(R.id.tv_lad_username)
    TextView lad_username_tv;
    @BindView(R.id.tv_lad_time)
    TextView lad_time_tv;
    @BindView(R.id.tv_lad_loaction)
    TextView lad_loaction_tv;
    @BindView(R.id.tv_lad_desc)
    TextView lad_desc_tv;
    @BindView(R.id.wv_webview_lad)
    WebView wv_webview_lad;
    @BindView(R.id.tv_lad_fouceuser)
    TextView lad_fouceuser_tv;
    @BindView(R.id.tv_lad_zannumber)
    TextView lad_zannumber_tv;
    @BindView(R.id.tv_lad_message)
    TextView lad_message_tv;
    @BindView(R.id.zan_flag_number)
    TextView lad_number_flag_tv;
    @BindView(R.id.lad_desc_ll)
    LinearLayout lad_desc_ll;
    @BindView(R.id.d_test)
    TextView all_comment_tv;//全部评论
    @BindView(R.id.comment_flag_number)
    TextView lad_message_flag_number;
    @BindView(R.id.lrl)
    RelativeLayout rl;

    /**
     * Latest detail response, null until the first LoadLongArticleDetail call with a non-null
     * bean. Sharing returns early while it is null, because the share data comes only from this
     * bean.
     */
    private LongArticleDetailBean longArticleDetailBean;
    private LongArticleDetailPresenerIml mLongArticleDetailPresenerIml;
    private Praisepresenteriml mPraisepresenteriml;
    private FouceUserPresenteriml mFouceUserPresenteriml;
    private ActivityKeepPresenteriml mActivityKeepPresenteriml;
    private CommunityCommentAdapter mAdapter;
    private CommunityCommentPresenter mCommunityCommentPresenter;//评论列表；
    private CommentInfoItemBean infoItemBean;//点击的评论item, 需要解析这个对象处理不同的显示布局

    /**
     * 0 means the author is not followed and any other value means followed. It is seeded from the
     * detail response and inverted by every LoadFouceUser callback.
     */
    private int fouceFlag;//关注标示位
    /**
     * 0 means not praised. It is seeded from getPraiseState and inverted by every LoadbackPraise
     * callback, which also moves praiseCountNmber by one.
     */
    private int praiseFlag;//点赞标示状态
    /**
     * Author's member id from the detail response. It stays 0 until that response arrives.
     */
    private int memberId;//他人id
    private int complexId;//文章动态id
    private int deviceWidth;
    /**
     * Praise count shown in brackets. It is set from the detail and then changed locally by ±1 per
     * praise callback, not re-read from the server.
     */
    private int praiseCountNmber;
    /**
     * Article id read from the intent extras. It stays 0 when there are no extras, and
     * Bundle.getInt also yields 0 when the key is missing.
     */
    private int getcomplexId;
    /**
     * Comment count from the detail. It is used only to choose the selected state of the comment
     * button.
     */
    private int message_number;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupernatant(true);
        setContentView(R.layout.activity_longtext_detail);
        setTitle(R.string.long_article_title);
        // The title and divider start fully transparent, and the scroll listener set up in
        // doScrollView raises their alpha as the user scrolls down.
        setAlpha(titleView, 0);
        setAlpha(viewLine, 0);//底部分割线
        // White back and share icons suit the transparent bar. The scroll listener swaps them for
        // the dark variants once the bar is fully opaque.
        setBackground(backView, R.drawable.title_back_white);
        setBackground(rightImage1, R.drawable.article_defail_share);//分享
        setBackground(rightImage2, R.drawable.article_defail_collection);//收藏
        // initviewId works on the bound view fields, so it comes after the layout is set.
        initviewId();
        initLoadData();
    }

    /**
     * Runs in this order: the scroll listener is set up, the intent id is read, then the comment
     * list is prepared. None of these steps need the presenters.
     */
    public void initviewId() {
        doScrollView();
        getData();
        initRecyclerView();
    }
    public void  initLoadData(){
        // Every presenter receives this activity as its callback view, so its results come back
        // through the LoadXxx, getCommentList and progress methods below.
        mPraisepresenteriml = new Praisepresenteriml(this, this);
        mFouceUserPresenteriml = new FouceUserPresenteriml(this, this);
        mLongArticleDetailPresenerIml = new LongArticleDetailPresenerIml(this, this);
        mCommunityCommentPresenter = new CommunityCommentPresenter(this);
        mActivityKeepPresenteriml = new ActivityKeepPresenteriml(this, this);
    }

    public void getData() {
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            // Only this id is known before the detail loads. Both requests in onLoadData send it.
            getcomplexId = bundle.getInt("complexId");
        }
    }
    public void initRecyclerView() {
        /**
         * 解决滑动挤压问题
         */
        lad_xlv.setNestedScrollingEnabled(false);
        if (lad_xlv != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            lad_xlv.setLayoutManager(linearLayoutManager);
            lad_xlv.setHasFixedSize(true);
            // The adapter is created on first use and reused afterwards, so the item listener is
            // always attached to the same instance.
            lad_xlv.setAdapter(mAdapter != null ? mAdapter : (mAdapter = new CommunityCommentAdapter(this)));
            mAdapter.setOnItemClickListener(this);
            // Pull-to-refresh and load-more are off, so the list only ever shows what
            // getCommentList last delivered.
            lad_xlv.setPullRefreshEnabled(false);
            lad_xlv.setLoadingMoreEnabled(false);
        }
    }

    @Override
    protected void onLoadData() {
        // Requests use getcomplexId from the intent. The click handlers use complexId, which is
        // only set once the detail response arrives and stays 0 until then; praise, keep and
        // comment fall back to getcomplexId.
        mLongArticleDetailPresenerIml.loadLongArticleDetail(this, getcomplexId, EvraTorApp.mContext.getToken());
        // The first argument, 2, is the same type code this class passes to praise and keep and
        // stores as commentType when opening the comment screen.
        mCommunityCommentPresenter.getCommentList(2, getcomplexId, 1, 3);
    }

    @OnClick(value = {R.id.tv_lad_fouceuser, R.id.tv_lad_zannumber, R.id.iv_lad_userico, R.id.tv_lad_message})
    @Override
    public void onClick(View v) {
        // The base handler runs first for every click, before the switch handles the four views
        // bound in the annotation.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_lad_userico://进入用户主页
                if(!TextUtils.isEmpty(String.valueOf(memberId))){
                    Bundle bundle = new Bundle();
                    // The member id is passed as a string under "mast_info_id". Before the detail
                    // loads, memberId is still 0, so "0" is sent.
                    bundle.putString("mast_info_id",""+memberId);
                    InvokeStartActivityUtils.startActivity(this, NewMasterInfosActivity.class,bundle,false);
                }
                break;
            case R.id.tv_lad_fouceuser://点击关注,加登录判断
                // Follow, praise and comment each go ahead only when LoginUtils reports a token
                // login. Otherwise this handler does nothing further.
                if (LoginUtils.isLoginByToken(this)) {
                    // The dialog opened here is closed in LoadFouceUser, or by the presenter's
                    // hideProgress.
                    showBtnDialog(this,false);
                    if (!TextUtils.isEmpty(String.valueOf(memberId))) {
                        mFouceUserPresenteriml.loadFouceUder(this, EvraTorApp.mContext.getToken(), memberId);
                    }
                }
                break;
            case R.id.tv_lad_zannumber://点赞，加登录判断
                if (LoginUtils.isLoginByToken(this)) {
                    showBtnDialog(this,false);
                    if (!TextUtils.isEmpty(String.valueOf(complexId))) {
                        // The outcome arrives in LoadbackPraise, which flips praiseFlag and the
                        // count locally rather than reading the response.
                        mPraisepresenteriml.loadPraise(this, EvraTorApp.mContext.getToken(), 2, complexId != 0 ? complexId : getcomplexId, 0);
                    }
                }
                break;
            case R.id.tv_lad_message://评论
                if(LoginUtils.isLoginByToken(this)){
                    Bundle bundle = new Bundle();
                    bundle.putInt("commentType",2 );
                    // Opens the comment editor with only the type and article id. Unlike
                    // onItemClick, no reply_comment_info is attached, so this starts a new
                    // top-level comment.
                    bundle.putInt("briefId", complexId != 0 ? complexId : getcomplexId);
                    InvokeStartActivityUtils.startActivity(this, CommunityCommentActivity.class,bundle,false);
                }
                break;
        }
    }

    /**
     * 收藏,加登录判断
     */
    @Override
    protected void onClickRightBtn2() {
        super.onClickRightBtn2();
        // Keeping uses complexId, or the intent's id until the detail has loaded.
        if(LoginUtils.isLoginByToken(this)){
            mActivityKeepPresenteriml.loadKeep(this, EvraTorApp.mContext.getToken(), 2, complexId != 0 ? complexId : getcomplexId);
        }
    }

    @Override
    protected void onClickRightBtn1() {
        super.onClickRightBtn1();
        // Title, description, share URL and image all come from the detail bean, so sharing does
        // nothing until the detail has loaded.
        if (longArticleDetailBean == null) {
            return;
        }
        // Titles longer than 10 characters are cut to their first 9. For example, a 12-character
        // title becomes 9 characters, while a 10-character title is kept whole.
        startActivity(ShareActivity.getIntent(this,"8" , longArticleDetailBean.getComplexId(),0,
                longArticleDetailBean.getTitle().length()>10?longArticleDetailBean.getTitle().substring(0, 9):longArticleDetailBean.getTitle(),
                longArticleDetailBean.getHeadDesc(), longArticleDetailBean.getShareUrl(), longArticleDetailBean.getShareImg(), true,1));
    }
    @Override
    public void getCommentList(ArrayList<CommentInfoItemBean> commentInfoItemBeans) {
        // A null or empty list hides both the comment list and its header. A non-empty list shows
        // them again.
        if(commentInfoItemBeans!=null&&commentInfoItemBeans.size()>0){
            lad_xlv.setVisibility(View.VISIBLE);
            all_comment_tv.setVisibility(View.VISIBLE);
            mAdapter.updateItems(commentInfoItemBeans);
            // After replacing the items, the list goes back to its first entry.
            lad_xlv.scrollToPosition(0);
        }else{
            lad_xlv.setVisibility(View.GONE);//没有评论时隐藏
            all_comment_tv.setVisibility(View.GONE);
        }
        // Called in both branches, so the XRecyclerView's loading state is cleared whether or not
        // any comments arrived.
        lad_xlv.reset();
    }

    @Override
    public void addCommentList(ArrayList<CommentInfoItemBean> commentInfoItemBeans) {
    }

    @Override
    public void LoadKeep(AcitivityKeepBean acitivityKeepBean) {
        // Only the dialog is closed here. The collection icon in the title bar is not changed by
        // the result.
        dismissProgressDialog();
    }

    @Override
    public void LoadFouceUser(ActicityFouceBean acitivityfouceBean) {
        dismissProgressDialog();
        // The response bean is not read here. The label simply inverts on each callback: 0 becomes
        // selected with the cancel text and flag 1, and 1 goes back. These labels are literals,
        // while LoadLongArticleDetail takes its labels from string resources.
        if (fouceFlag == 0) {
            lad_fouceuser_tv.setSelected(true);
            lad_fouceuser_tv.setText("取消关注");
            fouceFlag = 1;
        }else{
            lad_fouceuser_tv.setSelected(false);
            lad_fouceuser_tv.setText("关注");
            fouceFlag = 0;
        }
        // Notifies subscribers with the author's member id and 1 as the second argument, where the
        // praise callback sends 2.
        EventBus.getDefault().post(new CommenMasterInfosEventBean(memberId,1,0,null));
    }
    @Override
    public void LoadbackPraise(ActicityPraiseBean acitivityKeepBean, int posintion) {
        hideEmptyView();
        dismissProgressDialog();
        if (praiseFlag == 0) {
            lad_zannumber_tv.setSelected(true);
            lad_zannumber_tv.setTextColor(getResources().getColor(R.color.rgbfc592a));
            lad_number_flag_tv.setTextColor(getResources().getColor(R.color.rgbfc592a));
            // Example: with count 5 and flag 0, a callback makes the count 6, shows "   (6)" in
            // the highlight colour and sets the flag to 1. The next callback returns it to 5 and
            // the grey colours.
            praiseCountNmber++;
            lad_number_flag_tv.setText("   ("+praiseCountNmber +")");
            praiseFlag = 1;
        }else{
            lad_zannumber_tv.setSelected(false);
            lad_zannumber_tv.setTextColor(getResources().getColor(R.color.rgb666666));
            lad_number_flag_tv.setTextColor(getResources().getColor(R.color.rgb999999));
            praiseCountNmber--;
            lad_number_flag_tv.setText("   ("+praiseCountNmber +")");
            praiseFlag = 0;
        }
        EventBus.getDefault().post(new CommenMasterInfosEventBean(memberId,2,0,null));
    }

    @Override
    public void LoadLongArticleDetail(LongArticleDetailBean longArticleDetailBeans) {
        // A null response leaves every field and view exactly as it was.
        if (longArticleDetailBeans != null) {
            this.longArticleDetailBean = longArticleDetailBeans;
            // Seeds the counter that LoadbackPraise later adjusts, so the shown count stays in
            // step with the server value at load time.
            praiseCountNmber = longArticleDetailBeans.getPraiseCount();
            lad_peoplething_tv.setText(longArticleDetailBeans.getHeadDesc());
            lad_number_flag_tv.setText("   ("+longArticleDetailBeans.getPraiseCount()+")");
            lad_message_flag_number.setText("   ("+longArticleDetailBeans.getCommentCount()+")");
            // This overwrites the head description set two lines above, so the view finally shows
            // the page-view count followed by the views label.
            lad_peoplething_tv.setText(longArticleDetailBeans.getAllPageView() + "次浏览  ");
            memberId = longArticleDetailBeans.getExpert().getMemberId();
            // From here on, the click handlers use this server id instead of falling back to the
            // intent's id.
            complexId = longArticleDetailBeans.getComplexId();
            message_number = longArticleDetailBeans.getCommentCount();
            if(message_number>0){
                lad_message_tv.setSelected(true);
            }else{
                lad_message_tv.setSelected(false);
            }
            /**
             * 对webview中图片进行加宽，解决长度问题
             */
            Document doc = Jsoup.parse(longArticleDetailBeans.getIntro());
            Elements elements = doc.getElementsByTag("img");
            if (elements.size() != 0)
                for (Element element : elements) {
                    element.attr("style", "width:100%");
                }
            String html = doc.toString();
            wv_webview_lad.loadDataWithBaseURL("file://", html, "text/html", "UTF-8", "about:blank");
            // Settings are applied on every detail load, after the new content has been handed to
            // the WebView.
            doSetWebView();
            //是否添加文章描述
            if(TextUtils.isEmpty(longArticleDetailBeans.getHeadDesc())){
                // The description text is set in both branches, but the row is only visible when
                // the description is non-empty.
                lad_desc_tv.setText(longArticleDetailBeans.getHeadDesc());
                lad_desc_ll.setVisibility(View.GONE);
            }else{
                lad_desc_tv.setText(longArticleDetailBeans.getHeadDesc());
                lad_desc_ll.setVisibility(View.VISIBLE);
            }
            if(TextUtils.isEmpty(longArticleDetailBeans.getLocationTitle())){//判断定位是否为空，为空则图标和定位文字隐藏
                rl_vot_location.setVisibility(View.GONE);
            }else{
                rl_vot_location.setVisibility(View.VISIBLE);
                lad_loaction_tv.setText(longArticleDetailBeans.getLocationTitle());
            }
            // Any non-zero praise state counts as praised, matching the 0/non-zero test in
            // LoadbackPraise.
            praiseFlag = longArticleDetailBeans.getPraiseState();
            if (praiseFlag == 0) {
                lad_zannumber_tv.setSelected(false);
                lad_number_flag_tv.setTextColor(getResources().getColor(R.color.rgb999999));
            } else {
                lad_zannumber_tv.setSelected(true);
                lad_number_flag_tv.setTextColor(getResources().getColor(R.color.rgbfc592a));
            }
            fouceFlag = longArticleDetailBeans.getExpert().getIsAttention();
            // When the author is the logged-in user (member ids compared as strings), the follow
            // button shows the follow label and is disabled, so the user cannot follow themselves.
            if(String.valueOf(memberId).equals(SharedPreferenceHelper.getUserInfo().getMemberId())){
                lad_fouceuser_tv.setText(getResources().getString(R.string.my_follow));
                lad_fouceuser_tv.setEnabled(false);
            }else{
                if (fouceFlag == 0) {
                    lad_fouceuser_tv.setSelected(false);
                    lad_fouceuser_tv.setText(getResources().getString(R.string.my_follow));
                    lad_fouceuser_tv.setEnabled(true);
                }else{
                    lad_fouceuser_tv.setSelected(true);
                    lad_fouceuser_tv.setText(getResources().getString(R.string.cancle_follow));
                    lad_fouceuser_tv.setEnabled(true);
                }
            }
            // The timestamp string is in seconds and is multiplied into milliseconds: "1500000000"
            // becomes 1500000000000. A non-numeric string throws NumberFormatException here, after
            // the fields above have already been filled.
            Long timeMillis = Long.parseLong(longArticleDetailBeans.getTimeStamp()) * 1000;
            lad_time_tv.setText(DateUtils.stampToDateMinDetail(timeMillis));
            // Type 1 authors show their expert nickname and icon. Every other type shows the plain
            // nickname and icon. An empty icon sets Uri.EMPTY so the view shows no image.
            if (longArticleDetailBeans.getExpert().getType() == 1) {
                lad_username_tv.setText(longArticleDetailBeans.getExpert().getExpertNickName());
                if(!TextUtils.isEmpty(longArticleDetailBeans.getExpert().getExpertIcon())){
                    lad_userico_iv.setImageURI(longArticleDetailBeans.getExpert().getExpertIcon());
                }else{
                    lad_userico_iv.setImageURI(Uri.EMPTY);
                }
            } else {
                lad_username_tv.setText(longArticleDetailBeans.getExpert().getNickName());
                if(!TextUtils.isEmpty(longArticleDetailBeans.getExpert().getIcon())){
                    lad_userico_iv.setImageURI(longArticleDetailBeans.getExpert().getIcon());
                }else{
                    lad_userico_iv.setImageURI(Uri.EMPTY);
                }
            }
            // An empty head picture sets Uri.EMPTY, so the header shows no image.
            if (!TextUtils.isEmpty(longArticleDetailBeans.getHeadPicture())) {
                lad_headimg_iv.setImageURI(longArticleDetailBeans.getHeadPicture());
            }else{
                lad_headimg_iv.setImageURI(Uri.EMPTY);
            }
        }
    }

    public void doSetWebView() {
        WebSettings webSettings = wv_webview_lad.getSettings();
        // Wide viewport and overview mode are off, so the page lays out at the view's own width.
        // That fits the width:100% rule added to images.
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        // 禁用JS
        webSettings.setJavaScriptEnabled(false);
        // 不支持缩放
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        // 让webview也禁止长按屏蔽
        wv_webview_lad.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View arg0) {
                // Returning true consumes the long press, so the WebView's default long-press
                // handling never runs.
                return true;
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {//用户公布评论回复，加登录判断
        if(LoginUtils.isLoginByToken(this)){
            // Tapping one of your own comments is ignored. Ids are compared as strings against the
            // stored user info.
            if(String.valueOf(mAdapter.getItem(position).getMemberId()).equals(SharedPreferenceHelper.getUserInfo().getMemberId())){
                //相等，则不作反应
            }else{
                infoItemBean = mAdapter.getItem(position);
                Bundle bundle = new Bundle();
                /**
                 * 问题与回答的回复，需要传复合id，不能传todoid
                 */
                if(infoItemBean!=null){
                    // A tap on the avatar opens that commenter's page. A tap anywhere else opens
                    // the editor as a reply to this comment.
                    if(view.getId()==R.id.icon){//是头像跳转
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("mast_info_id",String.valueOf(infoItemBean.getMemberId()));
                        InvokeStartActivityUtils.startActivity(this, NewMasterInfosActivity.class,bundle1,false);
                    }else{//回复内容文本
                        bundle.putInt("commentType",2 );
                        // The reply carries the article id plus the tapped comment as a
                        // Parcelable, so the editor knows which comment it answers.
                        bundle.putInt("briefId",complexId);
                        bundle.putParcelable("reply_comment_info",infoItemBean);
                        InvokeStartActivityUtils.startActivity(this, CommunityCommentActivity.class,bundle,false);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests are repeated on every resume, so the counts and comment list refresh after
        // returning from the comment editor or a profile page.
        onLoadData();
    }
    public void doScrollView(){
        deviceWidth = DeviceUtils.getScreenWidth(this);
        net_scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int toolBarRgba = getResources().getColor(R.color.toolbar_bg_color);
                // Alpha is scrollY divided by (210dp in pixels minus the action bar height),
                // capped at 1. For example, at density 3, 630px minus a 168px bar gives 462. A
                // scrollY of 231 gives 0.5, and 462 or more gives 1.
                float alpha = Math.min(1, (float) scrollY / (DeviceUtils.dip2px(LongArticleDetailActivity.this, 210F) - DeviceUtils.getActionBarHeight(LongArticleDetailActivity.this)));
                setAlpha(viewLine, alpha);//底部分割线
                setAlpha(titleView, alpha);//标题
                toobar.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, toolBarRgba));//背景
                // At full opacity the back and share buttons switch to their dark icons at alpha
                // 1. Below that they keep the white icons and fade out as the bar fades in, so at
                // alpha 0.3 the icons sit at 0.7.
                if(alpha>=1){
                    setAlpha(backView,1);//返回
                    setBackground(backView, R.drawable.title_back_icon);
                    setAlpha(rightImage1,1);//第一个右边按钮
                    setBackground(rightImage1, R.drawable.share_selected);
                }else{
                    setAlpha(backView,(1-alpha));
                    setBackground(backView, R.drawable.title_back_white);
                    setAlpha(rightImage1,1-alpha);//第一个右边按钮
                    setBackground(rightImage1,R.drawable.article_defail_share);
                }
            }
        });
    }

    //弹窗
    @Override
    public void showProgress() {
        // Called by the presenters before a request. The matching dismissal comes from
        // hideProgress or from a result callback.
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        // A finished request reveals the content layout bound to R.id.lrl, which showLoadFailMsg
        // hides on failure.
        rl.setVisibility(View.VISIBLE);
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        // On failure the layout is hidden and a connection failure is shown instead. The message
        // text is not used.
        rl.setVisibility(View.GONE);
        showConnectionFail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from the default EventBus when the screen is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
