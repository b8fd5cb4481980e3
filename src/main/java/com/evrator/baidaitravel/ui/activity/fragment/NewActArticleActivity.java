/*
 * Shows the detail page of one event. The event id comes from a deep link's query or from an
 * intent extra, and the presenter is asked for that event's data. addActData then fills the header
 * views, the tips footer and the list adapter. A scroll listener fades the toolbar in as the list
 * scrolls and swaps the icons once the toolbar is fully opaque. Share and buy both depend on state
 * set by addActData (the bean and the product id), so each does nothing until data has arrived.
 */
package com.evrator.baidaitravel.ui.activity.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.food.bean.FoodArticleBean;
import com.evrator.baidaitravel.ui.food.bean.NewActBean;
import com.evrator.baidaitravel.ui.food.presenter.iml.FoodArticlePresenterImpl;
import com.evrator.baidaitravel.ui.food.view.IFoodArticleActivityView;
import com.evrator.baidaitravel.ui.splash.SplashActivity;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.ExsitActivityUtil;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.evrator.baidaitravel.widget.scrolledview.ScrollUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * 新活动文章详情
 */
public class NewActArticleActivity extends BackBaseActivity implements IFoodArticleActivityView,View.OnClickListener {

    private XRecyclerView xRecyclerView;
    private TextView tvFee;
    private TextView tvType;
    private TextView tvTitle;
    private TextView tvOpentime;
    private TextView tvAddress;
    /**
     * Inflated once in onCreate and added to the list as header and footer; addActData later finds
     * image views inside header and shows or hides foot.
     */
    private View header;
    private View foot;
    private FoodArticlePresenterImpl foodArticlePresenter;
    private int articleid;
    private LinearLayoutManager linearLayoutManager;


    private NewActAdaptetr newActAdaptetr;
    /**
     * Scroll distance in pixels over which the toolbar goes from transparent to opaque, set to
     * half the screen width (a 1080 px wide screen gives 540).
     */
    private int mParallaxImageHeight;
    private TextView btGotobaidai;
    /**
     * Product id from the loaded data; it stays null when the data has none, and the buy click
     * then returns at once.
     */
    private String pid;
    /**
     * Running sum of negated vertical deltas: scrolling down makes it negative, so -totalDy is how
     * far the list has moved from the top.
     */
    private int totalDy = 0;
    private TextView tvTitleDetail;
    private TextView tvActTime,tvTpis;
    /**
     * Last event data received, null until addActData runs; onClickRightBtn1 checks it before
     * sharing.
     */
    NewActBean.Deta foodArticleBean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showStatusBar(false);
        setSupernatant(true);
        setContentView(R.layout.activity_new_act_article_layout);
        setTitle(R.string.activity_detile);
        setBackground(backView,R.drawable.title_back_white);
        setBackground(rightImage1,R.drawable.article_defail_share);
        // The title bar starts with white icons and a title and divider at alpha 0, so the header
        // image shows through until the user scrolls.
        setAlpha(viewLine,0);
        setAlpha(titleView,0);


        xRecyclerView= (XRecyclerView) findViewById(R.id.xrv_new_act);
        // Passing the content view as parent with attachToRoot false gives the layout its params
        // without attaching it; the list adds it as a header below.
        header = LayoutInflater.from(this).inflate(R.layout.recyclerview_new_atr_header, (ViewGroup) findViewById(android.R.id.content), false);
        foot = LayoutInflater.from(this).inflate(R.layout.recyclerview_new_atr_foot, (ViewGroup) findViewById(android.R.id.content), false);

        tvTpis= (TextView) foot.findViewById(R.id.tv_tpis);

        tvTitleDetail= (TextView) header.findViewById(R.id.tv_title_detail);
        tvFee= (TextView) header.findViewById(R.id.tv_fee);
        tvType= (TextView) header.findViewById(R.id.tv_type);
        tvTitle= (TextView) header.findViewById(R.id.tv_title);
        tvActTime= (TextView) header.findViewById(R.id.tv_act_time);
        tvOpentime= (TextView) header.findViewById(R.id.tv_opentime);
        tvAddress= (TextView) header.findViewById(R.id.tv_address);
        mParallaxImageHeight = DeviceUtils.getScreenWidth(this)/2;
        btGotobaidai = (TextView) findViewById(R.id.bt_gotobaidai);

        linearLayoutManager = new LinearLayoutManager(this);
        btGotobaidai.setOnClickListener(this);

        // The adapter is only set in addActData, so the list shows nothing but header and footer
        // space until data loads.
        xRecyclerView.addHeaderView(header);
        xRecyclerView.addFootView(foot);
        // Pull to refresh is off; data comes from the single load in onCreate.
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setHasFixedSize(true);
        xRecyclerView.setLayoutManager(linearLayoutManager);
        newActAdaptetr = new  NewActAdaptetr(this);
        Intent intent = getIntent();
        // A deep link carries the id as the "articleId" query parameter. If that parameter is
        // absent, empty or not a number, articleid stays 0.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri data = intent.getData();
            if (data != null && !TextUtils.isEmpty(data.getQueryParameter("articleId"))) {
                try {
                    articleid = Integer.parseInt(data.getQueryParameter("articleId"));
                } catch (NumberFormatException e) {
                    // articleid stays 0
                }
            }
        } else {
            // Normal launches must carry the "article_diz_articleid" int extra; getInt returns 0
            // when the key is absent.
            articleid = getIntent().getExtras().getInt("article_diz_articleid");
        }
        foodArticlePresenter = new FoodArticlePresenterImpl(this,this);
        xRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: after scrolling down 300 px in total, totalDy is -300, and with
                // mParallaxImageHeight 540 the alpha is 300/540, about 0.56; past 540 px Math.min
                // caps it at 1.
                totalDy = totalDy - dy;
                final int baseColor = getResources().getColor(R.color.toolbar_bg_color);
                final float alpha = Math.min(1, -totalDy * 1.0f / mParallaxImageHeight);
                toobar.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor));
                setAlpha(titleView, alpha);
                setAlpha(viewLine, alpha);
                // Only at full opacity are the dark back and share icons used, since the bar's
                // background is then solid; any smaller alpha restores the white ones.
                if (alpha>=1){
                    setBackground(backView,R.drawable.title_back_icon);
                    setBackground(rightImage1,R.drawable.share_selected);
                }else{
                    setBackground(backView,R.drawable.title_back_white);
                    setBackground(rightImage1,R.drawable.article_defail_share);
                }
            }
        });
        // The first load runs last, after the presenter and the scroll listener exist.
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        // Sends the app's token with the id; an id left at 0 by a failed parse is still sent.
        foodArticlePresenter.loadDataForAct(EvraTorApp.mContext.getToken(),articleid);
    }


    @Override
    public void addActData(NewActBean.Deta activityNewDetailBean) {
        // Stored first so the share button can use it even if later steps fail.
        foodArticleBean=activityNewDetailBean;

        // pid is only overwritten with a non-empty value, so a reload without a product id keeps
        // the earlier one.
        if(!TextUtils.isEmpty(activityNewDetailBean.getProductId())){
            pid=activityNewDetailBean.getProductId();
        }
        // The first top image feeds two views: a blurred backdrop and a plain smaller copy.
        if (activityNewDetailBean.getTopImageUrl() != null && activityNewDetailBean.getTopImageUrl().size() > 0) {
            SimpleDraweeView sdvHeander = (SimpleDraweeView) header.findViewById(R.id.sdv_act_heander);
            HttpImageUtils.loadGaussFuzzyImg(sdvHeander, activityNewDetailBean.getTopImageUrl().get(0),this);

            SimpleDraweeView sdvHeanderSmal = (SimpleDraweeView) header.findViewById(R.id.sdv_act_heander_smal);
            HttpImageUtils.loadImg(sdvHeanderSmal, activityNewDetailBean.getTopImageUrl().get(0),this);

        }
        // Only the exact string "yes" shows the buy button, and nothing here hides it again.
        if(activityNewDetailBean.getIsBuy().equals("yes")){
            btGotobaidai.setVisibility(View.VISIBLE);
        }
        // The footer is visible only when there are tips to show.
        if(!TextUtils.isEmpty(activityNewDetailBean.getTips())){
            foot.setVisibility(View.VISIBLE);
            tvTpis.setText(activityNewDetailBean.getTips());
        }else{
            foot.setVisibility(View.GONE);
        }
        // Fee type codes: "1" free, "2" fixed, "3" range, "4" uncertain; any other value leaves
        // tvFee as it was. For type "3" with start 50 and end 80 the text is "50~80" followed by
        // the yuan string.
        switch (activityNewDetailBean.getActivityFeeType()) {
            case "1":// 免费
                tvFee.setText(getString(R.string.noprice));
                break;
            case "2": // 固定价格
                tvFee.setText(activityNewDetailBean.getActivityFeeStart() + getString(R.string.mine_yuan));
                break;
            case "3": {// 范围价格
                tvFee.setText(activityNewDetailBean.getActivityFeeStart() + "~" + activityNewDetailBean.getActivityFeeEnd() + getString(R.string.mine_yuan));
                break;
            }
            case "4": // 费用不确定
                tvFee.setText(R.string.uncertain_money);
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(activityNewDetailBean.getActivityType())) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText(activityNewDetailBean.getActivityType());
        } else {
            tvType.setVisibility(View.GONE);
        }
        tvTitle.setText(activityNewDetailBean.getActivityHost());
        // Start and end dates are joined by the R.string.to text.
        tvOpentime.setText(""+activityNewDetailBean.getActivityStartDate()+getString(R.string.to)+activityNewDetailBean.getActivityEndDate());
        if(!TextUtils.isEmpty(activityNewDetailBean.getActivityStartTime())){
            tvActTime.setText(activityNewDetailBean.getActivityStartTime());
        }else{
            // Fallback when there is no start time; the text tells the user to see the ticket
            // purchase detail page for the time.
            tvActTime.setText("活动时间请见购票详情页");
        }

        tvAddress.setText(activityNewDetailBean.getActivityAddress());
        tvTitleDetail.setText(activityNewDetailBean.getActivityTitle());

        // The adapter is set here, after the header texts are filled, then given the content list.
        xRecyclerView.setAdapter(newActAdaptetr);
        newActAdaptetr.updateItems(activityNewDetailBean.getContentListArryList());
    }

    @Override
    public void showProgress() {
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        // Besides the dialog, this also clears the base class's empty view and refresh state.
        dismissProgressDialog();
        hideEmptyView();
        stopRefresh();
    }

    @Override
    public void turnToMain() {

    }

    @Override
    public void addData(FoodArticleBean foodArticleBean) {
    }

    @Override
    public void showLoadFailMsg(String msg) {
        // On failure the list is hidden and a fixed network message is shown; the msg argument is
        // not displayed.
        xRecyclerView.setVisibility(View.GONE);
        stopRefresh();
        showConnectionFail(getResources().getString(R.string.the_current_network));
    }

    @Override
    protected void onClickBack() {
        super.onClickBack();
        // Both back paths finish this page and then call ExsitActivityUtil with SplashActivity,
        // the same as onKeyDown does.
        finish();
        ExsitActivityUtil.isExsitMianActivity(this,SplashActivity.class);
    }

    @Override
    protected void onClickRightBtn1() {
        super.onClickRightBtn1();
        if(foodArticleBean==null){
            return;
        }
        // Shares as type "activity" with the event id, the title, the introduction as text, and
        // the share link and image.
        startActivity(ShareActivity.getIntent(
                this,
                "activity",
                articleid,
                0,
                foodArticleBean.getActivityTitle(),
                foodArticleBean.getActivityIntroduction(),
                foodArticleBean.getShareUrl(),
                foodArticleBean.getShareImg(),
                true,
                0));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch(v.getId()){
            case R.id.bt_gotobaidai:
                // Buying needs a product id from the loaded data.
                if(TextUtils.isEmpty(pid)){
                    return;
                }
                if(LoginUtils.isLoginByToken(this)){
                    // The order page URL carries BASE_URL, a fixed unionId, the product id and the
                    // stored user token; it is passed to the web page under "Bundle_key_1".
                    String unionId = String.format(IApiConfig.BASE_URL+"tripOrder/toYLOrderIndex.htm?unionId=54779578&productId="+pid+"&token="+SharedPreferenceHelper.getUserToken());
                    Bundle bundle = new Bundle();
                    bundle.putString("Bundle_key_1",unionId);
                    InvokeStartActivityUtils.startActivity(this, BadiDaiWebActivity.class,bundle,false);
                }
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event (repeat count 0) is consumed; repeats and other keys go to
        // the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            finish();
            ExsitActivityUtil.isExsitMianActivity(this,SplashActivity.class);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
