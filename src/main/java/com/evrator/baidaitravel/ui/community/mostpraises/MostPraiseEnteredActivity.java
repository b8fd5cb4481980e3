/*
 * Shows one community activity, chosen by the "activitys_id" intent extra, as a detail page. The
 * page has an HTML body, a publisher card, praise, follow and registration controls, and a short
 * preview of comments. onCreate builds the views, reads the id and creates the presenters.
 * onResume then calls onLoadData, which asks the detail presenter and the comment presenter for
 * data. Their callbacks fill the page and seed the praiseFlag and fouceFlag state. Later praise
 * and follow callbacks flip those flags locally. Registration goes through a lazily built popup
 * form. The form sends only the fields whose type ids the detail response listed, as a JSON list.
 */
package com.evrator.baidaitravel.ui.community.mostpraises;

import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.evrator.baidaitravel.ui.community.mostpraises.adapter.EnteredCommentadapter;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.AcitivityKeepBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityFouceBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityPraiseBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityRegistrationBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActivityDetailBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActivityInputEnteredInfoBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActivitySubmitInputINfoBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.EnteredCommentBean;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.ActivityDetailStylePresenterIml;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.ActivityKeepPresenteriml;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.FouceUserPresenteriml;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.Praisepresenteriml;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.RegistionActivityPresenteriml;
import com.evrator.baidaitravel.ui.community.mostpraises.view.ActivityDetailStyleBackView;
import com.evrator.baidaitravel.ui.community.mostpraises.view.ActivityKeepBackView;
import com.evrator.baidaitravel.ui.community.mostpraises.view.FouceUserBackView;
import com.evrator.baidaitravel.ui.community.mostpraises.view.PraiseBackView;
import com.evrator.baidaitravel.ui.community.mostpraises.view.RegistionActivityBackView;
import com.evrator.baidaitravel.ui.community.presenter.CommunityCommentPresenter;
import com.evrator.baidaitravel.ui.community.view.ICommunityCommentView;
import com.evrator.baidaitravel.ui.main.destination.presenter.impl.SignPresenterImpl;
import com.evrator.baidaitravel.ui.mine.acitvity.NewMasterInfosActivity;
import com.evrator.baidaitravel.utils.CommenMasterInfosEventBean;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.Utils;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.evrator.baidaitravel.widget.SignInDialog;
import com.evrator.baidaitravel.widget.scrolledview.ScrollUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MostPraiseEnteredActivity extends BackBaseActivity implements View.OnClickListener, PraiseBackView, FouceUserBackView,
        ActivityDetailStyleBackView, RegistionActivityBackView, ActivityKeepBackView, ICommunityCommentView, CommunityCommentAdapter.OnItemListener {
    private boolean isclick = false;

    /**
     * Renders the activity's HTML body after LoadActivityDetailStyle has rewritten every img tag
     * to full width; JavaScript, zoom and long-press are turned off in doSetWebView.
     */
    @BindView(R.id.wv_webview_ed)
    WebView ed_webview_wv;

    private Praisepresenteriml mPraisepresenteriml;

    private FouceUserPresenteriml mFouceUserPresenteriml;

    private RegistionActivityPresenteriml mRegistionActivityPresenteriml;

    private ActivityDetailStylePresenterIml mActivityDetailStylePresenterIml;

    private CommunityCommentPresenter mCommunityCommentPresenter;

    private ActivityKeepPresenteriml mActivityKeepPresenteriml;

    /**
     * Activity id from the intent extras; it is the key for the detail load, the comment list,
     * praise, registration, the comment screen's "briefId" and the follow event.
     */
    private int edacticityId;

    /**
     * 0 means the current user has not praised; it is seeded from getPraiseState and flipped on
     * every LoadbackPraise rather than re-read from the server.
     */
    private int praiseFlag;
    //关注标示
    private int fouceFlag;

    /**
     * Comment count from the detail response; it only decides whether the message button is drawn
     * as selected.
     */
    private int message_number;

    @BindView(R.id.tv_ed_title)
    TextView ed_title_tv;

    @BindView(R.id.tv_ed_surplusnumber)
    TextView tv_entered_day;

    @BindView(R.id.tv_ed_surplusday)
    TextView tv_surplus_day;

    @BindView(R.id.tv_ed_time)
    TextView ed_time_tv;

    @BindView(R.id.tv_ed_surplustime)
    TextView ed_surplustim_tv;

    @BindView(R.id.tv_ed_hours)
    TextView ed_hours_tv;

    @BindView(R.id.tv_ed_mean_money)
    TextView ed_mean_money_tv;


    @BindView(R.id.tv_ed_enterednumber)
    TextView ed_enterednumber_tv;

    @BindView(R.id.iv_ed_titlebg)
    SimpleDraweeView ed_titlebg_iv;

    @BindView(R.id.iv_ed_userico)
    SimpleDraweeView ed_userico_iv;

    @BindView(R.id.tv_ed_username)
    TextView ed_username_tv;

    @BindView(R.id.tv_ed_storephone)
    TextView ed_storephone_tv;

    @BindView(R.id.p_ed_ico)
    SimpleDraweeView p_ed_ico_iv;

    @BindView(R.id.tv_activity_fouceuser)
    TextView activity_fouceuser_tv;

    @BindView(R.id.et_input_ed)
    TextView ed_input_tv;

    @BindView(R.id.tv_entered_message)
    TextView entered_message_tv;

    @BindView(R.id.tv_entered_zan)
    TextView entered_zan_tv;

    @BindView(R.id.entered_zan_number_tv)
    TextView numberchange_tv;

    @BindView(R.id.tv_ienterd)
    TextView ienterd_tv;

    @BindView(R.id.tv_people_thing)
    TextView people_thing_tv;

    @BindView(R.id.entered_ll_context)
    LinearLayout ll_entered_context;

    //报名选项框
    private LayoutInflater inflater;

    /**
     * Built once in showPopwindow and reused afterwards; while it is showing, dispatchTouchEvent
     * swallows touches aimed at the activity.
     */
    private PopupWindow popupWindow;

    private View contentview;

    private EditText username_et;

    private EditText userphone_et;

    private EditText usertalk_et;

    private RadioButton man_rb;

    private RadioButton women_rb;

    private RadioGroup rg_bg;

    private TextView commit_tv;

    /**
     * Copied from the popup's fields when the commit button is pressed, just before validation.
     */
    private String username;

    /**
     * Set by the radio group listener to the checked button's text; validation refuses to submit
     * until one of the two buttons is checked.
     */
    private String usersex;

    private String userphone;

    private String usertalk;

    /**
     * Gson output of the submitted field list, handed to the registration presenter.
     */
    private String jsonStr;

    private SignPresenterImpl signPresenter;

    /**
     * Type ids kept as strings; getInputEnteredInfoTypeId appends to it on every submit without
     * clearing it. Because it is only queried with contains, repeated entries do not change which
     * fields are sent.
     */
    private  List<String>mListInputTypeId;

    /**
     * Input types the activity asks for, taken from the detail response; null until that response
     * arrives.
     */
    private List<ActivityInputEnteredInfoBean>mInputEnteredInfoBeen;

    /**
     * The first, second and third type ids from mInputEnteredInfoBeen, filled according to how
     * many entries it holds.
     */
    private int typeIdOne,typeIdTwo,typeIdThree;

    /**
     * Days left to register, parsed from getResidueDay; a value above 0 means registration is
     * still open.
     */
    private  int daytime;

    private SignInDialog mSignInDialog;

    @BindView(R.id.tv_ed_desc)
    TextView ed_desc_tv;

    @BindView(R.id.ed_entered_ll)
    LinearLayout ll_entered_desc;

    @BindView(R.id.net_scrollview)
    NestedScrollView net_scrollview;

    @BindView(R.id.enterde_rl)
    RelativeLayout mEnteredRl;

    @BindView(R.id.entered_user_info)
    RelativeLayout rl_user_info;

    @BindView(R.id.rl_login_userinfo)
    RelativeLayout rl_login_userinfo;

    @BindView(R.id.All_comment)
    RelativeLayout allcomment_rl;

    @BindView(R.id.entered_zan_flag_number)
    TextView entered_zannumber_tv;

    @BindView(R.id.view_line)
    View viewLine;

    /**
     * 评论
     */
    @BindView(R.id.entered_comment_flag_number)
    TextView entered_commentnumber_tv;

    @BindView(R.id.xlv_ed)
    XRecyclerView ed_xlv;

    private CommunityCommentAdapter mAdapter;

    private List<EnteredCommentBean> listdatas = new ArrayList<>();

    /**
     * Publisher's member id from the detail response's expert; it drives follow, the profile link
     * and the own-activity check, and stays 0 until the detail loads.
     */
    private int memberId;

    private View.OnClickListener reTryListener;

    private int deviceWidth;

    private EnteredCommentadapter adapter;
    /**
     * Null until the first detail callback; sharing does nothing before then.
     */
    private  ActivityDetailBean activityDetailBean;
    /**
     * Comment row last tapped, passed to the comment screen as the reply target.
     */
    private CommentInfoItemBean infoItemBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupernatant(true);
        setContentView(R.layout.activity_mostpraise_entered);

        setTitle("报名活动");
        // The title and the divider start fully transparent, and the back and share icons start as
        // their white variants; the scroll listener fades the title in.
        setAlpha(titleView, 0.0f);//文本
        setAlpha(viewLine,0.0f);
        setBackground(backView, R.drawable.title_back_white);//返回
        setBackground(rightImage1, R.drawable.article_defail_share);
        initviewId();

    }
    /***
     * 初始化
     */
    public void initviewId(){
        // The content container stays hidden until the presenter calls hideProgress. The order
        // matters here: the id must be read and the presenters created before onResume triggers
        // onLoadData.
        mEnteredRl.setVisibility(View.GONE);
        doNetScrollview();
        getParamData();
        initRecyclerView();
        initLoadNet();
    }

    public void getParamData() {
        // getExtras() needs the starting intent to carry a bundle; if the key is missing, getInt
        // gives 0.
        edacticityId = getIntent().getExtras().getInt("activitys_id");
    }
    //初始化评论recycleview
    public void initRecyclerView() {
        // Nested scrolling is off so the comment list scrolls together with the outer
        // NestedScrollView instead of on its own.
        ed_xlv.setNestedScrollingEnabled(false);
        if (ed_xlv != null) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            ed_xlv.setLayoutManager(manager);
            ed_xlv.setHasFixedSize(true);
            // The adapter is created only on the first call and reused on later calls.
            ed_xlv.setAdapter(mAdapter == null ? mAdapter = new CommunityCommentAdapter(this) : mAdapter);
            // Pull-to-refresh and load-more are both off, so the list shows only the fixed page
            // that onLoadData requests.
            ed_xlv.setPullRefreshEnabled(false);
            ed_xlv.setLoadingMoreEnabled(false);
            mAdapter.setOnItemClickListener(this);
        }
    }

    /**
     * @initLoadNet 实例化presenter
     */
    public void initLoadNet() {
        // Each presenter gets this activity both as context and as its callback view, so results
        // come back through the Load… and getCommentList methods below.
        mPraisepresenteriml = new Praisepresenteriml(this, this);
        mFouceUserPresenteriml = new FouceUserPresenteriml(this, this);
        mRegistionActivityPresenteriml = new RegistionActivityPresenteriml(this, this);
        mActivityDetailStylePresenterIml = new ActivityDetailStylePresenterIml(this, this);
        mCommunityCommentPresenter = new CommunityCommentPresenter(this);
        mActivityKeepPresenteriml = new ActivityKeepPresenteriml(this, this);
        // The type-id list is created here, so it exists before any registration submit reads it.
        mListInputTypeId=new ArrayList<>();
    }


    /**
     * Runs on every onResume. It requests the detail with the stored token, then the comment list
     * with the same 5 that the comment screen receives as "commentType".
     */
    @Override
    protected void onLoadData() {
        //网络请求
        mActivityDetailStylePresenterIml.LoadActivityDetailStyle(this, EvraTorApp.mContext.getToken(), edacticityId);
        //评论网络请求
        mCommunityCommentPresenter.getCommentList(5, edacticityId, 1, 3);
    }

    //分享
    @Override
    protected void onClickRightBtn1() {
        super.onClickRightBtn1();

        if (activityDetailBean != null) {
            // A name longer than 10 characters is cut to its first 9; a 12-character name is
            // shared as 9 characters, while an exactly 10-character name is kept whole.
            startActivity(ShareActivity.getIntent(this, "12", Integer.valueOf(activityDetailBean.getActivityId()), 0, activityDetailBean.getActivityName().length() > 10
                    ? activityDetailBean.getActivityName().substring(0, 9) : activityDetailBean.getActivityName(), activityDetailBean.getActivityDesc(), activityDetailBean.getShareUrl(), activityDetailBean.getShareImg(), true, 1));
        }
    }


    /**
     * Every branch except the publisher avatar acts only when LoginUtils.isLoginByToken returns
     * true.
     */
    @OnClick({R.id.tv_entered_message, R.id.et_input_ed, R.id.entered_zan_number_tv, R.id.tv_entered_zan, R.id.tv_ienterd, R.id.tv_activity_fouceuser, R.id.iv_ed_userico})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
          //评论按钮
            case R.id.tv_entered_message:
                // The message button and the input box both open the comment screen with type 5
                // and this activity's id.
                if (LoginUtils.isLoginByToken(this)) {
                    Bundle commentBundle = new Bundle();
                    commentBundle.putInt("commentType", 5);
                    commentBundle.putInt("briefId", edacticityId);
                    InvokeStartActivityUtils.startActivity(this, CommunityCommentActivity.class, commentBundle, false);
                }
                break;
            //点击输入框
            case R.id.et_input_ed:
                if (LoginUtils.isLoginByToken(this)) {
                    Bundle commentBundle = new Bundle();
                    commentBundle.putInt("commentType", 5);
                    commentBundle.putInt("briefId", edacticityId);
                    InvokeStartActivityUtils.startActivity(this, CommunityCommentActivity.class, commentBundle, false);
                }
                break;
            //点赞按钮
            case R.id.entered_zan_number_tv:
                if (LoginUtils.isLoginByToken(this)) {
                    // The progress dialog shown here is dismissed in LoadbackPraise; both praise
                    // buttons send the same request.
                    showBtnDialog(this, false);
                    //活动点赞操作
                    mPraisepresenteriml.loadPraise(this, EvraTorApp.mContext.getToken(), 5, edacticityId, 0);
                }
                break;
            //点赞按钮
            case R.id.tv_entered_zan:
                if (LoginUtils.isLoginByToken(this)) {
                    showBtnDialog(this, false);
                    //活动点赞操作
                    mPraisepresenteriml.loadPraise(this, EvraTorApp.mContext.getToken(), 5, edacticityId, 0);
                }
                break;
                //报名按钮
            case R.id.tv_ienterd:
                if (LoginUtils.isLoginByToken(this)) {
                    // Registering opens the form popup; the request itself is sent from the
                    // popup's commit button.
                    showPopwindow();
                }
                break;
                //关注按钮
            case R.id.tv_activity_fouceuser:
                if (LoginUtils.isLoginByToken(this)) {
                    showBtnDialog(this, false);
                    // Follows or unfollows the publisher by memberId, which is 0 if the detail has
                    // not loaded yet.
                    mFouceUserPresenteriml.loadFouceUder(this, EvraTorApp.mContext.getToken(), memberId);
                }
                break;
            //进入活动发布人个人信息
            case R.id.iv_ed_userico:
                // The profile link needs no login and passes the member id as a string.
                Bundle intents = new Bundle();
                intents.putString("mast_info_id", String.valueOf(memberId));
                InvokeStartActivityUtils.startActivity(this, NewMasterInfosActivity.class, intents, false);
                break;
            default:
                break;
        }
    }
    @Override
    public void LoadbackPraise(ActicityPraiseBean bean,int position) {
        // The praise button's state comes from toggling the local flag, while the count comes from
        // the response. For example, praiseFlag 0 turns the button selected and orange, and the
        // flag becomes 1; the position argument is not used.
        dismissProgressDialog();

        if (praiseFlag == 0) {
            numberchange_tv.setSelected(true);
            numberchange_tv.setTextColor(getResources().getColor(R.color.rgbfc592a));
            entered_zannumber_tv.setTextColor(getResources().getColor(R.color.rgbfc592a));
            praiseFlag = 1;
        } else {
            numberchange_tv.setSelected(false);
            numberchange_tv.setTextColor(getResources().getColor(R.color.rgb666666));
            entered_zannumber_tv.setTextColor(getResources().getColor(R.color.rgb999999));
            praiseFlag = 0;
        }
        entered_zannumber_tv.setText("   (" + bean.getCount() + ")");

    }

    @Override
    public void LoadKeep(AcitivityKeepBean bean) {
        // Keep results only close the progress dialog; no view changes.
        dismissProgressDialog();

    }

    @Override
    public void LoadFouceUser(ActicityFouceBean bean) {
        // The button's state flips locally in the same way as praise. Afterwards an event carrying
        // this activity's id is posted on the default EventBus for other subscribers.
        dismissProgressDialog();
        if (fouceFlag == 0) {
            activity_fouceuser_tv.setSelected(true);
            activity_fouceuser_tv.setText("取消关注");
            fouceFlag = 1;
        } else {
            activity_fouceuser_tv.setSelected(false);
            activity_fouceuser_tv.setText("关注");
            fouceFlag = 0;
        }
        CommenMasterInfosEventBean mCommenEventBusBean = new CommenMasterInfosEventBean(edacticityId, 1, 0, null);
        EventBus.getDefault().post(mCommenEventBusBean);
    }
//    活动主编辑信息
    @Override
    public void LoadActivityDetailStyle(ActivityDetailBean bean) {
        // Main detail callback. It stores the bean for sharing, reads the publisher id, then fills
        // every section: counts, HTML body, description, praise and registration state, follow
        // button, publish time and images.
        activityDetailBean=bean;
        // Assumes the response always includes an expert object; it is read again further down for
        // the follow state, the name and the icon.
        memberId=bean.getExpert().getMemberId();

        ed_title_tv.setText(bean.getActivityName());
        //获取入参
        mInputEnteredInfoBeen=bean.getInputTypeList();
        entered_zannumber_tv.setText("   (" + bean.getPraiseCount() + ")");
        entered_commentnumber_tv.setText("   (" + bean.getCommentCount() + ")");
        people_thing_tv.setText(bean.getAllPageView()+"次浏览  ");
        ed_enterednumber_tv.setText(bean.getPartPersonCount());
        // 获得Document对象
        Document doc = Jsoup.parse(bean.getActivityDetail());
        Elements elements = doc.getElementsByTag("img");
        if(elements.size()!=0){
            for (Element ele:elements) {
            //重新设置imageView.style属性
            ele.attr("style", "width:100%");
            }

        }
        String content = doc.toString();
        ed_webview_wv.loadDataWithBaseURL("file://", content, "text/html", "UTF-8", "about:blank");
        doSetWebView();

        // The description block is hidden when the text is empty or null, and shown otherwise.
        if (TextUtils.isEmpty(bean.getActivityDesc())) {
            ed_desc_tv.setText(bean.getActivityDesc());
            ll_entered_desc.setVisibility(View.GONE);
        } else {
            ed_desc_tv.setText(bean.getActivityDesc());
            ll_entered_desc.setVisibility(View.VISIBLE);
        }

        message_number=bean.getCommentCount();
        // The message icon is selected whenever there is at least one comment.
        if(message_number>0){

            entered_message_tv.setSelected(true);
        }else{
            entered_message_tv.setSelected(false);
        }


        // Praise state from the server seeds praiseFlag; 0 draws the button unselected and grey.
        praiseFlag = bean.getPraiseState();
        if (praiseFlag == 0) {
            numberchange_tv.setSelected(false);
            entered_zannumber_tv.setTextColor(getResources().getColor(R.color.rgb999999));
        } else {
            numberchange_tv.setSelected(true);
            entered_zannumber_tv.setTextColor(getResources().getColor(R.color.rgbfc592a));

        }

        // Integer.parseInt throws NumberFormatException if getResidueDay is null or not numeric.
        daytime = Integer.parseInt(bean.getResidueDay());

        //0.未报名  1.已报名
        if (bean.getPartState() == 0) {
            // Not registered and days remain: the button reads "我要报名" and stays enabled. Not
            // registered with 0 or fewer days left: the button is disabled and the remaining-days
            // text is hidden.
            if (daytime > 0) {
//           .进入报名状态
                ed_surplustim_tv.setText(" 人  报名时间：还剩 ");
                tv_entered_day.setText(bean.getResidueDay());
                ienterd_tv.setText("我要报名");
            } else {
                ed_surplustim_tv.setText("人  报名已结束");
                ienterd_tv.setBackgroundResource(R.drawable.baoming_nor);
                tv_surplus_day.setVisibility(View.GONE);
                ienterd_tv.setEnabled(false);
            }

        } else {
            // Already registered: the button is disabled in both cases. Only the label text and
            // whether the remaining-days text shows depend on daytime.
            if (daytime > 0) {
//           .进入报名状态
                ed_surplustim_tv.setText(" 人报名时间：还剩 ");
                tv_entered_day.setText(bean.getResidueDay());
                ienterd_tv.setBackgroundResource(R.drawable.entered_finish_baoming);
                ienterd_tv.setText("已报名");
                ienterd_tv.setEnabled(false);

            } else {
                ed_surplustim_tv.setText("人  报名已结束");
                ienterd_tv.setBackgroundResource(R.drawable.baoming_nor);
                tv_surplus_day.setVisibility(View.GONE);
                ienterd_tv.setEnabled(false);
            }

        }

        // Follow state from the publisher's isAttention; it seeds fouceFlag for the later toggles
        // in LoadFouceUser.
        fouceFlag = bean.getExpert().getIsAttention();
        //判断是否时当前账户

        if(String.valueOf(memberId).equals(SharedPreferenceHelper.getUserInfo().getMemberId())){
            // On the user's own activity the follow button is disabled and always reads "关注",
            // whatever fouceFlag holds.
            activity_fouceuser_tv.setText("关注");
            activity_fouceuser_tv.setEnabled(false);
        }else{
            if (fouceFlag == 0) {
                activity_fouceuser_tv.setSelected(false);
                activity_fouceuser_tv.setText("关注");

            } else {
                activity_fouceuser_tv.setSelected(true);
                activity_fouceuser_tv.setText("取消关注");

            }
        }

        // The timestamp is in seconds and is multiplied by 1000 for DateUtils; "1500" becomes
        // 1500000 ms.
        Long time = Long.parseLong(bean.getTimeStamp());
        // 秒转毫秒
        Long times = time * 1000;
        ed_time_tv.setText(DateUtils.stampToDateMinDetail(times));

       //类型为1的的话

        if (1 == bean.getExpert().getType()) {
            // Publisher type 1 shows the expert nickname and icon; any other type shows the plain
            // nickname and icon. An empty icon URL sets Uri.EMPTY so no image is shown.
            ed_username_tv.setText(bean.getExpert().getExpertNickName());
            if(!TextUtils.isEmpty(bean.getExpert().getExpertIcon())){
                ed_userico_iv.setImageURI(bean.getExpert().getExpertIcon());
            }else{
                ed_userico_iv.setImageURI(Uri.EMPTY);
            }

        } else {
            ed_username_tv.setText(bean.getExpert().getNickName());
            if(!TextUtils.isEmpty(bean.getExpert().getIcon())){
                ed_userico_iv.setImageURI(bean.getExpert().getIcon());
            }else{
                ed_userico_iv.setImageURI(Uri.EMPTY);
            }
        }

        if (!TextUtils.isEmpty(bean.getActivityPicture())) {
            ed_titlebg_iv.setImageURI(bean.getActivityPicture());
        } else {
            ed_titlebg_iv.setImageURI(Uri.EMPTY);
        }


        // The current user's own photo from SharedPreferenceHelper is shown next to the comment
        // input.
        if(!TextUtils.isEmpty(SharedPreferenceHelper.getUserInfo().getPhotoUrl())){
            p_ed_ico_iv.setImageURI(SharedPreferenceHelper.getUserInfo().getPhotoUrl());
        }else{
            p_ed_ico_iv.setImageURI(Uri.EMPTY);
        }
        // Closes the progress dialog once the detail has been drawn.
        dismissProgressDialog();

    }
    @Override
    public void getCommentList(ArrayList<CommentInfoItemBean> datas) {
        dismissProgressDialog();

        if (datas != null && datas.size() > 0) {
            ed_xlv.setVisibility(View.VISIBLE);
            allcomment_rl.setVisibility(View.VISIBLE);
            mAdapter.updateItems(datas);
            ed_xlv.scrollToPosition(0);
            ed_xlv.reset();
        }else{
            ed_xlv.setVisibility(View.GONE);
            allcomment_rl.setVisibility(View.GONE);
        }
        ed_xlv.reset();

    }

    /**
     * Left empty because load-more is turned off, so no further pages are requested.
     */
    @Override
    public void addCommentList(ArrayList<CommentInfoItemBean> datas) {

    }

    /**
     * Runs after a successful registration: the button turns into the disabled "已报名" state and the
     * participant count is refreshed. The commit handler normally closes the popup first, so the
     * dismiss here only matters if it is still showing.
     */
    @Override
    public void LoadRegistionActivity(ActicityRegistrationBean bean) {
        dismissProgressDialog();
        //进入已报名状态
        ienterd_tv.setBackgroundResource(R.drawable.entered_finish_baoming);
        ienterd_tv.setText("已报名");
        ed_enterednumber_tv.setText(bean.getPartPersonCount());
        ienterd_tv.setEnabled(false);

        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void doSetWebView() {
        // Wide viewport and overview mode are off, so the page is laid out at the view's own
        // width; this is why the img width rewrite above is needed.
        WebSettings webSettings = ed_webview_wv.getSettings();
        //设置是否自适应屏幕，两者合用
        webSettings.setUseWideViewPort(false);  //是否将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(false); // 是否缩放至屏幕的大小
        //不支持js
        webSettings.setJavaScriptEnabled(false);
        webSettings.setBuiltInZoomControls(false); //不显示缩放按钮
        webSettings.setSupportZoom(false); //不支持缩放
        // Returning true consumes every long-press, so the WebView's default long-press handling
        // never runs.
        ed_webview_wv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }


    //PopupWindow
    @SuppressWarnings("InflateParams")
    private void showPopwindow() {

        // The form is built only on the first call. Later calls reuse the same views, so text and
        // the radio choice typed earlier are still there when the popup reopens.
        if (popupWindow == null || contentview == null || inflater == null) {
            inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
            contentview = inflater.inflate(R.layout.entered_popuwindow, null);

            TextView cancel_tv = (TextView) contentview.findViewById(R.id.tv_entered_pop_cancel);
            commit_tv = (TextView) contentview.findViewById(R.id.tv_entered_pop_commit);
            username_et = (EditText) contentview.findViewById(R.id.et_username);
            userphone_et = (EditText) contentview.findViewById(R.id.et_userphone);
            usertalk_et = (EditText) contentview.findViewById(R.id.et_usertalk);

            username_et.requestFocus();

            rg_bg = (RadioGroup) contentview.findViewById(R.id.bg_rg);
            man_rb = (RadioButton) contentview.findViewById(R.id.rb_man);
            women_rb = (RadioButton) contentview.findViewById(R.id.rb_women);

            rg_bg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (man_rb.getId() == checkedId) {
                        usersex=man_rb.getText().toString();
                    } else if (women_rb.getId() == checkedId) {
                        usersex=women_rb.getText().toString();
                    }

                }
            });
            // The popup fills the screen and takes focus, so its fields get the keyboard; taps
            // outside it do not close it.
            popupWindow = new PopupWindow(contentview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            // Adjust-resize lets the popup's layout shrink when the soft keyboard appears, so the
            // fields stay visible.
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Every dismissal, whether from commit, cancel or back, restores full window alpha
            // through this listener.
            popupWindow.setOnDismissListener(new PoponDismissListener());
            commit_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks run in this order: name not empty, a sex chosen, phone not empty,
                    // then Utils.checkMobile. The first failure shows a toast and returns with the
                    // popup still open.
                    username = username_et.getText().toString();
                    userphone = userphone_et.getText().toString();
                    usertalk = usertalk_et.getText().toString();
                    if (TextUtils.isEmpty(username)) {
                        ToastUtil.showNormalLongToast(MostPraiseEnteredActivity.this, getResources().getString(R.string.mine_notempty_name));
                        return;
                    }
                    if (!man_rb.isChecked()&&!women_rb.isChecked()){
                        ToastUtil.showNormalLongToast(MostPraiseEnteredActivity.this, getResources().getString(R.string.entered_info));
                        return;
                    }

                    if (TextUtils.isEmpty(userphone)) {
                        ToastUtil.showNormalLongToast(MostPraiseEnteredActivity.this, getResources().getString(R.string.mine_notempty_phone));

                        return;
                    }
                    if (!Utils.checkMobile(userphone)) {
                        ToastUtil.showNormalShortToast(getResources().getString(R.string.tel_regex_tips));
                        return;

                    }

                    // Only fields the activity requires are sent: type 1 carries the name, 2 the
                    // sex and 3 the phone; the talk text is read but never sent. For example,
                    // input types 1 and 3 produce a two-entry list with inputType 1 and 3.
                    List<ActivitySubmitInputINfoBean>inputTypelist=new ArrayList<ActivitySubmitInputINfoBean>();
                    getInputEnteredInfoTypeId();
                    //此处需要判断返回的typeid
                    if (mListInputTypeId.contains("1")) {
                        ActivitySubmitInputINfoBean mInputInfoBean = new ActivitySubmitInputINfoBean();
                        mInputInfoBean.setInputType(1);
                        mInputInfoBean.setInputValue(username);
                        inputTypelist.add(mInputInfoBean);
                    }
                    if (mListInputTypeId.contains("2")) {
                        ActivitySubmitInputINfoBean mInputInfoBean = new ActivitySubmitInputINfoBean();
                        mInputInfoBean.setInputType(2);
                        mInputInfoBean.setInputValue(usersex);
                        inputTypelist.add(mInputInfoBean);
                    }
                    if (mListInputTypeId.contains("3")) {
                        ActivitySubmitInputINfoBean mInputInfoBean = new ActivitySubmitInputINfoBean();
                        mInputInfoBean.setInputType(3);
                        mInputInfoBean.setInputValue(userphone);
                        inputTypelist.add(mInputInfoBean);
                    }

                    Gson gson=new Gson();
                     jsonStr =gson.toJson(inputTypelist);

                    mRegistionActivityPresenteriml.loadRegistionActicity(MostPraiseEnteredActivity.this, EvraTorApp.mContext.getToken(), edacticityId,jsonStr);

                    // The popup closes as soon as the request is sent; success arrives later
                    // through LoadRegistionActivity.
                    popupWindow.dismiss();

                }
            });

            //设置用户名输入框的点击事件
            username_et.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the name field opens the soft keyboard explicitly and puts focus
                    // back on the field.
                    DeviceUtils.showSoftInput(MostPraiseEnteredActivity.this, username_et);
                    username_et.requestFocus();
                }
            });
            cancel_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    // Cancel restores the alpha here; the dismiss listener also restores it.
                    backgroundAlpha(1);
                }
            });
        }
        // The window is dimmed to 0.7 before showing. The popup is only shown while the window is
        // active, so the dim can stay if the window is not active.
        backgroundAlpha(0.7f);
        if (getWindow().isActive()) {
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    public void backgroundAlpha(float f) {
        // Changes the whole activity window's alpha: 1 is fully opaque and 0.7 is the dim used
        // behind the popup.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = f;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false while the popup is showing stops every touch from reaching the views
        // under it.
        if (popupWindow != null && popupWindow.isShowing()) {
            //禁止底层触摸view乱动
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns the window to full opacity whenever the registration popup is dismissed.
     */
    class PoponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1);
        }
    }

    @Override
    public void showProgress() {
        // Shows the base activity's progress dialog; the Load… callbacks and showLoadFailMsg
        // dismiss it.
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        // Instead of closing a dialog, this reveals the content container that initviewId hid.
        mEnteredRl.setVisibility(View.VISIBLE);

    }

    @Override
    public void showLoadFailMsg(String msg) {
        // On failure the dialog closes and every section is hidden, leaving only the title bar.
        dismissProgressDialog();
        mEnteredRl.setVisibility(View.GONE);
        ll_entered_context.setVisibility(View.GONE);
        ienterd_tv.setVisibility(View.GONE);
        ll_entered_desc.setVisibility(View.GONE);
        rl_user_info.setVisibility(View.GONE);
        allcomment_rl.setVisibility(View.GONE);
        rl_login_userinfo.setVisibility(View.GONE);
    }

    //获取报名功能id
    private void getInputEnteredInfoTypeId(){

        // Only lists of one, two or three entries are read; a list of four or more matches no case
        // and adds nothing. For example, a two-entry list with type ids 1 and 3 adds "1" and "3".
        if (mInputEnteredInfoBeen != null && mInputEnteredInfoBeen .size()>0) {
            switch (mInputEnteredInfoBeen.size()) {
                case 1:
                    typeIdOne=mInputEnteredInfoBeen.get(0).getTypeId();
                    mListInputTypeId.add(typeIdOne+"");
                    break;
                case 2://有2条
                    typeIdOne=mInputEnteredInfoBeen.get(0).getTypeId();
                    typeIdTwo=mInputEnteredInfoBeen.get(1).getTypeId();
                    mListInputTypeId.add(typeIdOne+"");
                    mListInputTypeId.add(typeIdTwo+"");
                    break;
                case 3://有3条
                    typeIdOne=mInputEnteredInfoBeen.get(0).getTypeId();
                    typeIdTwo=mInputEnteredInfoBeen.get(1).getTypeId();
                    typeIdThree=mInputEnteredInfoBeen.get(2).getTypeId();
                    mListInputTypeId.add(typeIdOne+"");
                    mListInputTypeId.add(typeIdTwo+"");
                    mListInputTypeId.add(typeIdThree+"");
                    break;
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Taps on the user's own comments, and any tap while logged out, do nothing. A tap on the
        // avatar opens that member's profile; any other part of the row opens the comment screen
        // as a reply to this comment.
        infoItemBean = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        if (infoItemBean != null && LoginUtils.isLoginByToken(this)) {

            //如果点击自己，则直接返回
            if (String.valueOf(infoItemBean.getMemberId()).equals(SharedPreferenceHelper.getUserInfo().getMemberId())) {
                return;
            }
            if (view.getId() == R.id.icon) {
                Bundle intents = new Bundle();
                intents.putString("mast_info_id", String.valueOf(infoItemBean.getMemberId()));
                InvokeStartActivityUtils.startActivity(this, NewMasterInfosActivity.class, intents, false);

            } else {
                //直接去回复
                bundle.putInt("commentType", 5);
                bundle.putInt("briefId", edacticityId);
                bundle.putParcelable("reply_comment_info", infoItemBean);
                InvokeStartActivityUtils.startActivity(this, CommunityCommentActivity.class, bundle, false);
            }

        }
    }


    @Override
    public void onResume() {
        // Reloads the detail and the comments on each resume, so counts and the preview are
        // refreshed after returning from the comment screen.
        super.onResume();
        onLoadData();

    }
    //监听
    public void doNetScrollview(){
        // deviceWidth is stored here; the listener below fades the toolbar in across the header's
        // height.
        deviceWidth= DeviceUtils.getScreenWidth(this);
        net_scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int baseColor = getResources().getColor(R.color.toolbar_bg_color);
                // alpha = min(1, scrollY / (dip2px(210) - actionBarHeight)). If 210dp is 630px and
                // the action bar is 168px, the divisor is 462, so scrollY 231 gives 0.5 and any
                // scrollY of 462 or more gives 1.
                float alpha = Math.min(1, (float) scrollY / (DeviceUtils.dip2px(MostPraiseEnteredActivity.this, 210.0f) - DeviceUtils.getActionBarHeight(MostPraiseEnteredActivity.this)));
                setAlpha(viewLine,alpha);
                setAlpha(titleView, alpha);
                toobar.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor));
                // Once fully opaque, the back and share icons switch to their dark variants at
                // full opacity. Below that, the white variants fade out as 1 - alpha, so at alpha
                // 0.5 they are half transparent.
                if (alpha >= 1) {
                    setAlpha(backView, 1);
                    setBackground(backView, R.drawable.title_back_icon);//返回
                    setAlpha(rightImage1, 1);
                    setBackground(rightImage1, R.drawable.share_selected);
                } else {
                    setAlpha(backView, 1 - alpha);
                    setBackground(backView, R.drawable.title_back_white);//返回
                    setAlpha(rightImage1, 1 - alpha);
                    setBackground(rightImage1, R.drawable.article_defail_share);
                }

            }
        });

    }

    /**
     * 页面退出后注销事件
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
