/*
 * Shows one expert's profile: a header view with the expert's info and a list of the expert's
 * articles, loaded through MasterInfoPresenterImpl, which calls back into addData. Scrolling the
 * list fades the toolbar in over a distance of half the screen width. The header's follow button
 * sends a request through CommenNewFollowsPresenterImpl, and a successful reply flips isFoucs,
 * swaps the button icon and posts a MasterEventBean on EventBus. Article taps open a scenic-spot
 * or article detail screen, depending on the article type.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.mine.adapter.MasterArticleAdapter;
import com.evrator.baidaitravel.ui.mine.bean.FollowsBean;
import com.evrator.baidaitravel.ui.mine.bean.MasterInfoBean;
import com.evrator.baidaitravel.ui.mine.presenter.iml.CommenNewFollowsPresenterImpl;
import com.evrator.baidaitravel.ui.mine.presenter.iml.MasterInfoPresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.CommenNewFollowView;
import com.evrator.baidaitravel.ui.mine.view.IMasterActivityView;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.ui_ver4.login.activity.LoginActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.MasterEventBean;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.OldMasterInfoTopView;
import com.evrator.baidaitravel.widget.scrolledview.ScrollUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;

/**
 * 达人信息activity
 */
public class MasterInfosActivity extends BackBaseActivity implements IMasterActivityView, CommenNewFollowView {


    @BindView(R.id.master_art_rv)
    XRecyclerView rvList;
    @BindView(R.id.ll_toolbar_icon_name)
    LinearLayout mToolBarView;
    @BindView(R.id.master_icon_title)
    SimpleDraweeView master_icon_title;
    /**
     * The scroll distance, in pixels, at which the toolbar becomes fully opaque.
     */
    private int mParallaxImageHeight;
    private MasterArticleAdapter masterArticleAdapter;
    private MasterInfoPresenterImpl masterInfoPresenter;
    private MasterInfoBean masterBeaninfo;
    /**
     * Read from the "Bundle_key_1" extra; getInt gives 0 when the key is missing.
     */
    private int expertid;//专家ID
    boolean flag=true;
    private CommenNewFollowsPresenterImpl commenNewFollowsPresenterImpl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_new);

        setGoneToobar(true);
        showStatusBar(false);

        //接受数据
        Bundle bundle = getIntent().getExtras();
        expertid = bundle.getInt("Bundle_key_1");

        //初始化数据
        masterInfoPresenter = new MasterInfoPresenterImpl(this, this);
        commenNewFollowsPresenterImpl=new CommenNewFollowsPresenterImpl(this,this);

        // Example: on a screen 1080 px wide this is 540 px.
        mParallaxImageHeight = DeviceUtils.getScreenWidth(this) / 2;

        // Must run before onLoadData, because addData writes into topView and
        // masterArticleAdapter, which are created here.
        initRecyclerView();
        //默认数据
        onLoadData();

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The first onScrolled call only records topView in topNewView and leaves view
                // null, so the toolbar starts changing from the second call on.
                OldMasterInfoTopView view = null;
                if(topNewView == null ) {
                    topNewView = topView;
                } else{
                    view = topView;
                }

                // 根据头部视图的滚动距离调整工具栏透明度
                if(view != null && view == topNewView) {
                    // The header's top edge goes negative as it scrolls up, so its negation is the
                    // distance scrolled.
                    totalDy = -view.getTop();
                    int color = getResources().getColor(R.color.toolbar_bg_color);
                    // Example: the header's top is at -270 px and the height is 540 px, so alpha
                    // is 0.5 and the toolbar is half-opaque. At -540 px or further, alpha is
                    // capped at 1.
                    float alpha = Math.min(1, (float) totalDy / mParallaxImageHeight);
                    toolbarNew.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, color));
                    // The toolbar's name and icon appear only once the toolbar is fully opaque.
                    if(alpha >= 1.0) {
                        mToolBarView.setVisibility(View.VISIBLE);
                    } else{
                        mToolBarView.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    @BindView(R.id. toolbar_name)
    TextView toolBarName;
    @BindView(R.id.toolbar_new)
    Toolbar toolbarNew;


    /**
     * How far the header has scrolled up, in pixels, as measured on the last scroll event.
     */
    private int totalDy = 0;
    private OldMasterInfoTopView topView;
    private OldMasterInfoTopView topNewView;

    private int currentScrollPercentage;

    private void initRecyclerView() {
        // If the list view was not bound, none of the setup runs, including the header and the
        // follow button.
        if (rvList != null) {
            //给recyclerview添加顶部达人信息
            topView = new OldMasterInfoTopView(getBaseContext());
            // The header is added before the adapter is set, so it shows above the article rows.
            rvList.addHeaderView(topView);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MasterInfosActivity.this);
            rvList.setLayoutManager(linearLayoutManager);
            rvList.setHasFixedSize(true);
            //设置加载样式
            rvList.setRefreshProgressStyle(22);
            rvList.setLoadingMoreProgressStyle(7);
            rvList.setArrowImageView(R.drawable.iconfont_downgrey);
            //添加适配器数据
            if (masterArticleAdapter == null) {
                masterArticleAdapter = new MasterArticleAdapter(MasterInfosActivity.this);
            }
            rvList.setAdapter(masterArticleAdapter);

            // Both pull-to-refresh and load-more are turned off, so the list shows only the
            // articles from one load.
            rvList.setLoadingMoreEnabled(false);
            rvList.setPullRefreshEnabled(false);
            masterArticleAdapter.setOnItemClickListener(new MasterArticleAdapter.OnItemListener() {
                @Override
                public void onItemClick(View view, int postion) {
                    Bundle bundle = new Bundle();
                    //跳转到详情的会否
                    if (masterBeaninfo.getExpertArticleList().get(postion).getArticleType().equals("scenicSpot")) {

                        bundle.putInt("article_diz_articleid", masterBeaninfo.getExpertArticleList().get(postion).getArticleId());
                        bundle.putString("Bundle_key_2", masterBeaninfo.getExpertArticleList().get(postion).getArticleType());
                        InvokeStartActivityUtils.startActivity(MasterInfosActivity.this, NewScenerysDetailActivityTest.class, bundle, false);

                    } else {
                        bundle.putInt("article_diz_articleid", masterBeaninfo.getExpertArticleList().get(postion).getArticleId());
                        bundle.putString("Bundle_key_2", masterBeaninfo.getExpertArticleList().get(postion).getArticleType());
                        InvokeStartActivityUtils.startActivity(MasterInfosActivity.this, ArticleDetailActivity.class, bundle, false);
                    }

                }
            });

            topView.findViewById(R.id.iv_foucsed).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Users who are not logged in are sent to the login screen, and no request is
                    // made.
                    if (LoginUtils.isLoginByToken(MasterInfosActivity.this)) {

                        // The reply arrives in addDataCommenFollow.
                        commenNewFollowsPresenterImpl.CommenFollowsMuster(MasterInfosActivity.this, EvraTorApp.mContext.getToken(), expertid, "1", 0);

                    } else {
                        InvokeStartActivityUtils.startActivity(MasterInfosActivity.this, LoginActivity.class, null, false);
                    }
                }
            });


        }
    }

    @Override
    protected void onLoadData() {
        String userToken = EvraTorApp.mContext.getToken();
        // Results come back through addData, showProgress, hideProgress or showLoadFailMsg.
        masterInfoPresenter.loadData(userToken, expertid);
    }

    /**
     * 接受达人信息
     *
     * @param masterBean
     */
    @Override
    public void addData(MasterInfoBean masterBean) {
        // Kept because the article click handler and the follow callbacks read the expert's
        // articles, name, sign and icon from it.
        this.masterBeaninfo = masterBean;
        //用户昵称
         toolBarName.setText(masterBeaninfo.getNickName());
        master_icon_title.setImageURI(Uri.parse(masterBeaninfo.getExpertIcon()));
        topView.initMasterInfo(masterBeaninfo);
        // The list is shown and filled only when the expert has at least one article.
        if (masterBeaninfo.getExpertArticleList().size() > 0) {
            rvList.setVisibility(View.VISIBLE);
            masterArticleAdapter.updateItems(masterBeaninfo.getExpertArticleList());
        }

        // A follow flag of 0 means not followed; any other value counts as followed.
        if (masterBeaninfo.getIsFollow() == 0) {
            isFoucs = false;

        } else {
            isFoucs = true;
        }

    }

    @Override
    public void showProgress() {
        showProgressDialog(MasterInfosActivity.this);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String errorMsg) {
        // A failed load only dismisses the dialog; no message is shown to the user.
        dismissProgressDialog();
    }

    public void animation() {
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_PARENT, -0.8f,
                Animation.RELATIVE_TO_SELF, 0f);
        translateAnimation.setDuration(500);
        translateAnimation.setInterpolator(new AnticipateOvershootInterpolator());

    }

    /**
     * Whether the current user follows this expert. addData sets it, and the follow callbacks flip
     * it.
     */
    private boolean isFoucs;

    @Override
    @OnClick(R.id.title_back)
    public void onClick(View v) {
        // Only the back button is bound to this handler.
        switch (v.getId()) {
            case R.id.title_back:
                onBackPressed();
                break;

        }
    }

    /**
     * 关注达人
     *
     * @param isFoucs
     */
    private void foucs(boolean isFoucs) {
        //判断以前没有关注就 去关注，关注了 就取消关注
        if (isFoucs) {
            masterInfoPresenter.unFoucsMaster(EvraTorApp.mContext.getToken(), expertid);

        } else {
            masterInfoPresenter.foucsMaster(EvraTorApp.mContext.getToken(), expertid);
        }
    }

    @Override
    public void fouscMaster(MasterInfoBean masterBean) {

        // An unsuccessful reply leaves the icon, the flag and subscribers unchanged.
        if (masterBean.isSuccessful()) {

            ToastUtil.showNormalShortToast(getResources().getString(R.string.mine_order_concern_sucess));
            ((ImageView) topView.findViewById(R.id.iv_foucsed)).setImageResource(R.drawable.foucsed);
            isFoucs = true;
            // Relies on addData having stored masterBeaninfo, since the event carries the expert's
            // name, sign and icon.
            EventBus.getDefault().post(new MasterEventBean(expertid, masterBeaninfo.getNickName(), masterBeaninfo.getSign(), masterBeaninfo.getExpertIcon(), 4));
        }
    }

    @Override
    public void unFouscMaster(MasterInfoBean masterBean) {

        // On success this does the reverse of fouscMaster, posting an event tagged 3 that carries
        // only the expert id.
        if (masterBean.isSuccessful()) {
            ToastUtil.showNormalShortToast(getResources().getString(R.string.mine_order_awayconcern_sucess));
            ((ImageView) topView.findViewById(R.id.iv_foucsed)).setImageResource(R.drawable.foucs);
            isFoucs = false;
            EventBus.getDefault().post(new MasterEventBean(expertid, null, 3));
        }
    }

    /**
    关注达人
    * */
    @Override
    public void addDataCommenFollow(FollowsBean followsBean, int subTabPosition, int dzStatus) {

        // The click handler sends the same request whichever state isFoucs is in, so a 200 reply
        // is treated as a toggle. If the expert was followed, the flag is cleared and event 3 is
        // posted; otherwise the flag is set and event 4 is posted. Any other code changes nothing.
        if (followsBean.getCode()==200)
        {
            if (isFoucs)
            {
                isFoucs=false;
                ((ImageView) topView.findViewById(R.id.iv_foucsed)).setImageResource(R.drawable.foucs);
                EventBus.getDefault().post(new MasterEventBean(expertid, null, 3));
            }
            else
            {
                isFoucs=true;
                ((ImageView) topView.findViewById(R.id.iv_foucsed)).setImageResource(R.drawable.foucsed);
                EventBus.getDefault().post(new MasterEventBean(expertid, masterBeaninfo.getNickName(), masterBeaninfo.getSign(), masterBeaninfo.getExpertIcon(), 4));
            }


        }
    }

    @Override
    public void turnToMain() {

    }


}
