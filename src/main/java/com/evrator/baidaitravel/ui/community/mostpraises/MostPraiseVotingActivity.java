/*
 * Shows one voting activity and lets the user praise it, follow its author, vote on its single
 * question and open its comments. onCreate sets up the fading title bar, reads the activity id
 * from the intent extras, builds the presenters and prepares the comment preview list. The actual
 * requests start in onLoadData, which onResume calls every time the screen becomes visible, and
 * the results come back through the view-interface callbacks below. Those callbacks share fields
 * such as memberId, praiseFlag, fouceFlag and the chosen option ids. The praise and follow
 * callbacks flip their flags locally, so they depend on the flags seeded by the most recent detail
 * load.
 */
package com.evrator.baidaitravel.ui.community.mostpraises;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.community.activity.CommunityCommentActivity;
import com.evrator.baidaitravel.ui.community.adapter.CommunityCommentAdapter;
import com.evrator.baidaitravel.ui.community.bean.CommentInfoItemBean;
import com.evrator.baidaitravel.ui.community.mostpraises.adapter.VotActivityAdapter;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.AcitivityKeepBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityFouceBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityPraiseBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityVoteBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActivityDetailBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActivityVotQuestion;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.ActivityDetailStylePresenterIml;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.ActivityKeepPresenteriml;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.FouceUserPresenteriml;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.Praisepresenteriml;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.VoteActivityPresenteriml;
import com.evrator.baidaitravel.ui.community.mostpraises.view.ActivityDetailStyleBackView;
import com.evrator.baidaitravel.ui.community.mostpraises.view.ActivityKeepBackView;
import com.evrator.baidaitravel.ui.community.mostpraises.view.FouceUserBackView;
import com.evrator.baidaitravel.ui.community.mostpraises.view.PraiseBackView;
import com.evrator.baidaitravel.ui.community.mostpraises.view.VoteActivityBackView;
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
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.evrator.baidaitravel.widget.SignInDialog;
import com.evrator.baidaitravel.widget.scrolledview.ScrollUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Implements every presenter callback interface it needs, so this one screen receives detail,
 * praise, follow, keep, vote and comment results. Title bar views, dialogs, the empty view and the
 * onLoadData hook come from BackBaseActivity.
 */
public class MostPraiseVotingActivity extends BackBaseActivity implements IBaseView, View.OnClickListener, PraiseBackView, FouceUserBackView
        , ActivityDetailStyleBackView, ActivityKeepBackView, VoteActivityBackView, ICommunityCommentView, CommunityCommentAdapter.OnItemListener {
    @BindView(R.id.p_ico)
    SimpleDraweeView p_ico_iv;
    @BindView(R.id.iv_vot_titlebg)
    SimpleDraweeView vot_titlebg_iv;
    @BindView(R.id.tv_vot_title)
    TextView vot_title_tv;
    @BindView(R.id.tv_vot_peoplething)
    TextView vot_peoplething_tv;
    @BindView(R.id.tv_vot_time)
    TextView vot_time_tv;
    @BindView(R.id.tv_vot_zan)
    TextView vot_zan_tv;
    @BindView(R.id.iv_vot_userico)
    SimpleDraweeView vot_userico_iv;
    @BindView(R.id.tv_vot_username)
    TextView vot_username_tv;
    @BindView(R.id.tv_vot_fouceuser)
    TextView vot_fouceuser_tv;
    @BindView(R.id.vot_rl)
    RelativeLayout votLl;
    @BindView(R.id.vot_zan_number_tv)
    TextView vot_zannumber_text;
    @BindView(R.id.tv_vot_zannumber)
    TextView vot_zannumber_flag_tv;
    @BindView(R.id.tv_vot_message)
    TextView vot_messag_tv;
    @BindView(R.id.tv_vot_desc)
    TextView vot_desc_tv;
    @BindView(R.id.ll_vot_desc)
    LinearLayout vot_desc_ll;
    @BindView(R.id.tv_vot_textmessage)
    TextView vot_commen_text;
    @BindView(R.id.net_scrollview)
    NestedScrollView net_scrollview;
    @BindView(R.id.wv_webview_vot)
    WebView wv_webview_vot;
    @BindView(R.id.lv_vot)
    ListView lv_vot;
    @BindView(R.id.tv_vot_questiontitle)
    TextView question_title_tv;
    @BindView(R.id.tv_vot_commitbt)
    TextView tv_vot_commitbt;
    @BindView(R.id.vot_all_comment)
    TextView vot_all_comment;
    @BindView(R.id.xlv_vot_commont)
    XRecyclerView vot_commont_xlv;
    @BindView(R.id.et_vot_input)
    TextView vot_input_tv;
    private VotActivityAdapter adapter;
    /**
     * Options of the vote question from the latest detail load; the option click handler indexes
     * into it by the ListView's checked position.
     */
    private List<ActivityVotQuestion> lsitQuestion;

    private Praisepresenteriml mPraisepresenteriml;
    private SignInDialog mSignInDialog;

    private SignPresenterImpl signPresenter;

    private int deviceWidth;


    private FouceUserPresenteriml mFouceUserPresenteriml;
    private ActivityDetailStylePresenterIml mActivityDetailStylePresenterIml;
    private CommunityCommentPresenter mCommunityCommentPresenter;
    private VoteActivityPresenteriml mVoteActivityPresenteriml;
    private ActivityKeepPresenteriml mActivityKeepPresenteriml;
    private ActivityDetailBean activityDetailBean;

    private CommunityCommentAdapter mAdapter;

    private CommentInfoItemBean infoItemBean;
    /**
     * questId, optionId and activityId are set together from the checked option; questId stays 0
     * until an option is picked, and isVotChooes treats 0 as nothing chosen.
     */
    int questId;
    int optionId;

    int activityId;

    /**
     * Activity id from the "activitys_id" extra, used for the detail, comment and praise requests
     * and passed to the comment screen; stays 0 when the intent has no extras.
     */
    private int edacticityId;


    /**
     * 0 means the author is not followed and any other value means followed; seeded by the detail
     * load and flipped on each follow callback.
     */
    private int fouceFlag;

    /**
     * Comment count from the latest detail load; it only decides the selected state of the message
     * view.
     */
    private int message_number;
    private boolean isclick = false;
    /**
     * Author member id from the detail load, used for the profile link, the follow request and the
     * check against the logged-in user; it is 0 before the first load.
     */
    private int memberId;

    /**
     * 0 means not praised and any other value means praised; seeded by the detail load and flipped
     * on each praise callback.
     */
    private int praiseFlag;

    private View.OnClickListener reTryListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setSupernatant(true);
        setContentView(R.layout.activity_mostpraise_voting);
        setTitle("投票活动");
        // Title and divider start fully transparent and the back and share icons use their white
        // variants; the scroll listener fades the bar in as the header scrolls away.
        setAlpha(titleView, 0);
        setAlpha(viewLine, 0);
        setBackground(backView, R.drawable.title_back_white);
        setBackground(rightImage1, R.drawable.article_defail_share);

        initviewId();
    }

    /**
     * Runs in a fixed order: scroll listener, activity id, presenters, then the comment list. The
     * presenters must exist before onLoadData, which onResume calls after onCreate.
     */
    public void initviewId() {
        doNetScrlloview();
        getParamData();
        initLoadNet();
        initRecyclerView();

        //空页面重置按钮的监听事件
        reTryListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEmptyView.setVisibility(View.GONE);
                onLoadData();
            }
        };
    }

    /**
     * With no extras bundle, edacticityId keeps its default of 0.
     */
    public void getParamData() {
        Bundle bundle = getIntent ().getExtras ();
        if (bundle != null) {
            edacticityId = bundle.getInt ("activitys_id");
        }
    }

    /**
     * Each presenter except the comment presenter receives this activity as both context and
     * callback view.
     */
    public void initLoadNet() {
        mActivityDetailStylePresenterIml = new ActivityDetailStylePresenterIml(this, this);
        mPraisepresenteriml = new Praisepresenteriml(this, this);
        mFouceUserPresenteriml = new FouceUserPresenteriml(this, this);
        mCommunityCommentPresenter = new CommunityCommentPresenter(this);
        mVoteActivityPresenteriml=new VoteActivityPresenteriml (this,this);
        mActivityKeepPresenteriml=new ActivityKeepPresenteriml (this,this);
    }

    /**
     * The comment preview sits inside the NestedScrollView, so nested scrolling is turned off and
     * the outer view scrolls everything; pull-to-refresh and load-more are off because only a
     * short preview is shown here.
     */
    public void initRecyclerView() {
        vot_commont_xlv.setNestedScrollingEnabled(false);
        if (vot_commont_xlv != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            vot_commont_xlv.setLayoutManager(linearLayoutManager);
            vot_commont_xlv.setHasFixedSize(true);
            // The adapter is created only on the first call and reused afterwards, so the click
            // listener below always attaches to the same instance.
            vot_commont_xlv.setAdapter(mAdapter == null ? mAdapter = new CommunityCommentAdapter(this) : mAdapter);
            vot_commont_xlv.setPullRefreshEnabled(false);
            vot_commont_xlv.setLoadingMoreEnabled(false);
            mAdapter.setOnItemClickListener(this);
        }
    }

    @Override
    protected void onLoadData() {
        if (TextUtils.isEmpty(String.valueOf (edacticityId))) {
            return;
        }
        mActivityDetailStylePresenterIml.LoadActivityDetailStyle(this, EvraTorApp.mContext.getToken(), edacticityId);
        mCommunityCommentPresenter.getCommentList(5,edacticityId,1,3);
    }

    @Override
    protected void onClickRightBtn1() {
        super.onClickRightBtn1();
        if (activityDetailBean!=null){
            // Shares the loaded activity. Names longer than 10 characters are cut to their first 9
            // characters, so a 15-character name becomes 9 characters while a 10-character name is
            // kept whole. Nothing happens until a detail result has arrived.
            startActivity(ShareActivity.getIntent(this, "12", Integer.valueOf(activityDetailBean.getActivityId()), 0, activityDetailBean.getActivityName().length() > 10 ? activityDetailBean.getActivityName().substring(0, 9) : activityDetailBean.getActivityName(), activityDetailBean.getActivityDesc(), activityDetailBean.getShareUrl(), activityDetailBean.getShareImg(), true,1));
        }
    }


    /**
     * The profile link needs no login, and every other action first passes
     * LoginUtils.isLoginByToken. Praise and follow show a blocking dialog that their callbacks
     * dismiss.
     */
    @OnClick({R.id.iv_vot_userico, R.id.tv_vot_commitbt, R.id.tv_vot_fouceuser, R.id.tv_vot_message, R.id.tv_vot_zan, R.id.tv_vot_zannumber, R.id.et_vot_input})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_vot_userico:
                Bundle bundle=new Bundle ();
                // Opens the author's profile by member id as a string; this is "0" if tapped
                // before the detail has loaded.
                bundle.putString ("mast_info_id",String.valueOf (memberId));
                InvokeStartActivityUtils.startActivity (this, NewMasterInfosActivity.class,bundle,false);

                break;
            case R.id.tv_vot_commitbt:
                if (LoginUtils.isLoginByToken(this)){
                    isVotChooes();
                }
                break;
            case R.id.tv_vot_fouceuser:
                if (LoginUtils.isLoginByToken(this)) {
                    showBtnDialog(this, false);
                    mFouceUserPresenteriml.loadFouceUder(this, EvraTorApp.mContext.getToken(), memberId);
                }
                break;
            // The message icon and the input field both open the comment screen for this activity
            // with commentType 5.
            case R.id.tv_vot_message:
                if (LoginUtils.isLoginByToken(this)){
                    Bundle bundle1=new Bundle ();
                    bundle1.putInt ("commentType",5);
                    bundle1.putInt ("briefId",edacticityId);
                    InvokeStartActivityUtils.startActivity (this, CommunityCommentActivity.class,bundle1,false);
                }

                break;
            // The praise icon and the praise count view send the same request. Whether it praises
            // or un-praises is not decided here; LoadbackPraise flips the local state afterwards.
            case R.id.tv_vot_zan:
                if (LoginUtils.isLoginByToken(this)) {
                    showBtnDialog(this, false);
                    mPraisepresenteriml.loadPraise(this, EvraTorApp.mContext.getToken(), 5, edacticityId, 0);
                }
                break;
            case R.id.tv_vot_zannumber:
                if (LoginUtils.isLoginByToken(this)) {
                    showBtnDialog(this, false);
                    mPraisepresenteriml.loadPraise(this, EvraTorApp.mContext.getToken(), 5, edacticityId, 0);
                }
                break;
            case R.id.et_vot_input:
                if (LoginUtils.isLoginByToken(this)){
                    Bundle bundle2=new Bundle ();
                    bundle2.putInt ("commentType",5);
                    bundle2.putInt ("briefId",edacticityId);
                    InvokeStartActivityUtils.startActivity (this, CommunityCommentActivity.class,bundle2,false);
                }

                break;
        }
    }


    //判斷點什麽了
    public void isVotChooes(){
        if (questId>0){
            // Sends the option, question and activity ids taken from the checked option; on
            // success LoadVoteActivity locks the button and the list.
            mVoteActivityPresenteriml.loadVoteActicity(this,EvraTorApp.mContext.getToken (),optionId,questId,activityId);
        }else {
            tv_vot_commitbt.setEnabled (true);
            ToastUtil.showNormalLongToast(this,"请选择投票选项");
        }
    }


    @Override
    public void LoadActivityDetailStyle(ActivityDetailBean detailBean) {
        if (detailBean != null) {
            dismissProgressDialog();
            activityDetailBean = detailBean;
            vot_title_tv.setText(detailBean.getActivityName());
            vot_peoplething_tv.setText(detailBean.getAllPageView() + "次浏览  ");
            question_title_tv.setText(detailBean.getQuestionName());
            // The praise count is shown in two views; only vot_zannumber_flag_tv is later
            // refreshed by the praise callback.
            vot_zannumber_flag_tv.setText("   (" + detailBean.getPraiseCount() + ")");
            vot_zan_tv.setText(detailBean.getPraiseCount());
            memberId = detailBean.getExpert().getMemberId();

            vot_messag_tv.setText("   (" + detailBean.getCommentCount() + ")");

            lsitQuestion=detailBean.getVoteQuestionList();
            adapter=new VotActivityAdapter (this,lsitQuestion);
            lv_vot.setAdapter(adapter);
            lv_vot.setOnItemClickListener (new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reads the ListView's checked position instead of the tapped position; -1
                    // means nothing is checked, and the three id fields then keep their previous
                    // values.
                    int checkedItemPosition = lv_vot.getCheckedItemPosition ();
                    if (-1 != checkedItemPosition){
                        // Ids arrive as strings and are parsed, so a non-numeric id throws
                        // NumberFormatException inside the click handler.
                        optionId = Integer.parseInt (lsitQuestion.get (checkedItemPosition).getQuestOptId ());
                        questId=Integer.parseInt (lsitQuestion.get (checkedItemPosition).getBelongId ());
                        activityId=Integer.parseInt (lsitQuestion.get (checkedItemPosition).getActivityId ());
                    }
                }
            });

            // The adapter has to be set before this call because setPullLvHeight measures the
            // adapter field.
            setPullLvHeight (lv_vot);
            // A partState of 0 means the user has not voted yet. Any other value shows the voted
            // state, disables submit and disables the option list.
            if (detailBean.getPartState()==0){
                tv_vot_commitbt.setBackgroundResource (R.drawable.entered_info_commit_bg);
                tv_vot_commitbt.setText ("提交");
                tv_vot_commitbt.setEnabled (true);
            }else {
                tv_vot_commitbt.setBackgroundResource (R.drawable.entered_vot_finish);
                tv_vot_commitbt.setText ("已投票");
                tv_vot_commitbt.setEnabled (false);
                lv_vot.setEnabled (false);
            }

            // Parses the HTML body with Jsoup and sets an inline style of width 100% on every img,
            // replacing any existing style attribute, so images fit the WebView width.
            Document doc = Jsoup.parse(detailBean.getActivityDetail());
            Elements contents = doc.getElementsByTag("img");
            if (contents.size() != 0) {
                for (Element content : contents) {
                    content.attr("style", "width:100%");
                }
            }
            String content = doc.toString();
            wv_webview_vot.loadDataWithBaseURL("file://", content, "text/html", "UTF-8", "about:blank");
            doSetWebView();


            // Experts of type 1 show their expert nickname and icon; every other type shows the
            // plain nickname and icon. An empty icon URL sets Uri.EMPTY so any earlier image is
            // cleared.
            if (1 == detailBean.getExpert().getType()) {
                vot_username_tv.setText(detailBean.getExpert().getExpertNickName());
                if (!TextUtils.isEmpty(detailBean.getExpert().getExpertIcon())) {
                    vot_userico_iv.setImageURI(detailBean.getExpert().getExpertIcon());

                } else {
                    vot_userico_iv.setImageURI(Uri.EMPTY);
                }
            } else {
                vot_username_tv.setText(detailBean.getExpert().getNickName());
                if (!TextUtils.isEmpty(detailBean.getExpert().getIcon())) {
                    vot_userico_iv.setImageURI(detailBean.getExpert().getIcon());

                } else {
                    vot_userico_iv.setImageURI(Uri.EMPTY);
                }
            }

            fouceFlag = detailBean.getExpert().getIsAttention();
            // When the author is the logged-in user, compared by member id as a string, the follow
            // button shows the follow label but is disabled.
            if (String.valueOf(memberId).equals(SharedPreferenceHelper.getUserInfo().getMemberId())) {
                vot_fouceuser_tv.setText("关注");
                vot_fouceuser_tv.setEnabled(false);
            } else {
                if (fouceFlag == 0) {
                    vot_fouceuser_tv.setSelected(false);
                    vot_fouceuser_tv.setText("关注");
                } else {
                    vot_fouceuser_tv.setSelected(true);
                    vot_fouceuser_tv.setText("取消关注");
                }
            }



            // Seeds praiseFlag from the server so that the next praise callback flips from the
            // right starting state.
            praiseFlag = detailBean.getPraiseState();
            if (praiseFlag == 0) {
                vot_zannumber_text.setSelected(false);
                vot_zannumber_flag_tv.setTextColor(getResources().getColor(R.color.rgb999999));

            } else {
                vot_zannumber_text.setSelected(true);
                vot_zannumber_flag_tv.setTextColor(getResources().getColor(R.color.rgbfc592a));
            }

            // Both branches set the text; only the visibility of the description block differs.
            if (TextUtils.isEmpty(detailBean.getActivityDesc())) {
                vot_desc_tv.setText(detailBean.getActivityDesc());
                vot_desc_ll.setVisibility(View.GONE);
            } else {
                vot_desc_tv.setText(detailBean.getActivityDesc());
                vot_desc_ll.setVisibility(View.VISIBLE);
            }

            //得到评论数量
            message_number = detailBean.getCommentCount();
            if (message_number > 0) {
                vot_messag_tv.setSelected(true);
            } else {
                vot_messag_tv.setSelected(false);
            }

            // The timestamp string is read as seconds and scaled to milliseconds, so "120" becomes
            // 120000L; a non-numeric value throws NumberFormatException.
            Long time = Long.parseLong(detailBean.getTimeStamp()) * 1000L;
            vot_time_tv.setText(DateUtils.stampToDateMinDetail(time));

            if (!TextUtils.isEmpty(detailBean.getActivityPicture())) {
                vot_titlebg_iv.setImageURI(detailBean.getActivityPicture());
            } else {
                vot_titlebg_iv.setImageURI(Uri.EMPTY);
            }
            // The avatar in the input bar shows the logged-in user's own photo, not the author's
            // photo.
            if (!TextUtils.isEmpty(SharedPreferenceHelper.getUserInfo().getPhotoUrl())) {
                p_ico_iv.setImageURI(SharedPreferenceHelper.getUserInfo().getPhotoUrl());

            } else {
                p_ico_iv.setImageURI(Uri.EMPTY);
            }

        }

    }


    /**
     * Turns off JavaScript, zoom controls, zooming, wide viewport and overview mode for the detail
     * WebView. The long-click listener returns true and so consumes the event, which blocks the
     * default long-press behaviour.
     */
    public void doSetWebView() {
        WebSettings setting = wv_webview_vot.getSettings();
        setting.setUseWideViewPort(false);
        setting.setLoadWithOverviewMode(false);
        setting.setJavaScriptEnabled(false);
        setting.setBuiltInZoomControls(false);
        setting.setSupportZoom(false);
        //禁止长按
        wv_webview_vot.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                return true;
            }
        });
    }


    @Override
    public void LoadbackPraise(ActicityPraiseBean data, int count) {
        dismissProgressDialog();

        if (praiseFlag == 0) {
            vot_zannumber_text.setSelected(true);
            vot_zannumber_text.setTextColor(getResources().getColor(R.color.rgbfc592a));
            vot_zannumber_flag_tv.setTextColor(getResources().getColor(R.color.rgbfc592a));
            praiseFlag = 1;
        } else {
            vot_zannumber_text.setSelected(false);
            vot_zannumber_text.setTextColor(getResources().getColor(R.color.rgb666666));
            vot_zannumber_flag_tv.setTextColor(getResources().getColor(R.color.rgb999999));
            praiseFlag = 0;
        }
        vot_zannumber_flag_tv.setText("   (" + data.getCount() + ")");

    }

    @Override
    public void LoadKeep(AcitivityKeepBean bean) {
        dismissProgressDialog();
    }

    @Override
    public void LoadFouceUser(ActicityFouceBean bean) {
        dismissProgressDialog();
        if (fouceFlag == 0) {
            vot_fouceuser_tv.setSelected(true);
            vot_fouceuser_tv.setText("取消关注");
            fouceFlag = 1;
        } else {
            vot_fouceuser_tv.setSelected(false);
            vot_fouceuser_tv.setText("关注");
            fouceFlag = 0;
        }
        EventBus.getDefault ().post (new CommenMasterInfosEventBean (edacticityId,1,0,null));

    }

    @Override
    public void LoadVoteActivity(ActicityVoteBean bean) {
        dismissProgressDialog ();
        tv_vot_commitbt.setBackgroundResource (R.drawable.entered_vot_finish);
        tv_vot_commitbt.setText ("已投票");
        tv_vot_commitbt.setEnabled (false);
        lv_vot.setEnabled (false);
    }


    @Override
    public void onItemClick(View view, int position) {
        infoItemBean = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        if (LoginUtils.isLoginByToken(this) && infoItemBean != null) {
            //判断点击的评论是否是自己的评论
            if (String.valueOf(infoItemBean.getMemberId()).equals(SharedPreferenceHelper.getUserInfo().getMemberId())) {
                return;
            }
            if (view.getId() == R.id.icon) {
                Bundle bundle1=new Bundle ();
                bundle1.putString ("mast_info_id",String.valueOf (infoItemBean.getMemberId ()));
                InvokeStartActivityUtils.startActivity (this, NewMasterInfosActivity.class,bundle1,false);
            } else {

                bundle.putInt("commentType",5);
                bundle.putInt("briefId", edacticityId);
                bundle.putParcelable("reply_comment_info", infoItemBean);
                InvokeStartActivityUtils.startActivity(this, CommunityCommentActivity.class, bundle, false);
            }
        }
    }

    @Override
    public void getCommentList(ArrayList<CommentInfoItemBean> data) {
        dismissProgressDialog();
        if (data != null && data.size() > 0) {
            mAdapter.updateItems(data);
            vot_commont_xlv.setVisibility(View.VISIBLE);
            vot_all_comment.setVisibility(View.VISIBLE);
            vot_commont_xlv.scrollToPosition(0);
        } else {
            vot_commont_xlv.setVisibility(View.GONE);
            vot_all_comment.setVisibility(View.GONE);
        }
        vot_commont_xlv.reset();
    }

    @Override
    public void addCommentList(ArrayList<CommentInfoItemBean> data) {
        dismissProgressDialog();
    }

    /**
     * 动态给listview重新设置高度
     */
    private void setPullLvHeight(ListView listView) {
        VotActivityAdapter listAdapter = adapter;

        int totalHeight = 0;

        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listView.getCount() - 1));
        listView.setLayoutParams(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        onLoadData();
    }

    /**
     * Fades the title bar in as the page scrolls. The fade factor is scrollY divided by the header
     * height, which is 210dp in pixels minus the action bar height, capped at 1. For example, with
     * a 462px header and scrollY of 231, the factor is 0.5: the bar is half opaque and the white
     * icons are at half alpha. At 1 or more the icons switch to their dark variants at full alpha.
     */
    public void doNetScrlloview() {
        deviceWidth = DeviceUtils.getScreenWidth(this);
        net_scrollview.setOnScrollChangeListener (new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int baseColor = getResources().getColor(R.color.toolbar_bg_color);
                //最大滑动距离
                int headerheight = DeviceUtils.dip2px(MostPraiseVotingActivity.this, 210) - (DeviceUtils.getActionBarHeight(MostPraiseVotingActivity.this));
                //渐变因子
                float alphaa = Math.min(1, (float) scrollY / headerheight);
                setAlpha(viewLine, alphaa);
                setAlpha(titleView, alphaa);
                toobar.setBackgroundColor(ScrollUtils.getColorWithAlpha(alphaa, baseColor));

                if (alphaa >= 1) {
                    setAlpha(backView, 1);
                    setBackground(backView, R.drawable.title_back_icon);

                    setAlpha(rightImage1, 1);
                    setBackground(rightImage1, R.drawable.share_selected);
                } else {

                    setAlpha(backView, 1 - alphaa);
                    setBackground(backView, R.drawable.title_back_white);

                    setAlpha(rightImage1, 1 - alphaa);
                    setBackground(rightImage1, R.drawable.article_defail_share);

                }
            }
        });
    }


    @Override
    public void showProgress() {
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        votLl.setVisibility(View.VISIBLE);
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String errorMsg) {
        dismissProgressDialog();
        votLl.setVisibility(View.GONE);
        showConnectionFail();
    }
}
