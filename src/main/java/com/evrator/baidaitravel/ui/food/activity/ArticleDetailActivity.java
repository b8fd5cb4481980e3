/*
 * Shows one article as a scrolling list of typed rows. The article id comes either from a view
 * link's query parameters or from intent extras, the presenter loads a FoodArticleBean for it, and
 * addData passes it to showData, which sets the bottom buttons and builds the row list for
 * ArticleDetailAdapter. While the list scrolls, the toolbar fades in over the top row and swaps
 * the white floating icons for the menu button once it is fully opaque. Favourite state is held in
 * isFav and articleFavNum, and the onEvent handlers update the first row's count and add new
 * comments to the comment row when events arrive. The favourite button posts a sticky FavEventBean
 * rather than changing that state itself.
 */
package com.evrator.baidaitravel.ui.food.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.comment.activity.WriteCommentActivity;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity.HomeStayBusinessDetailActivity;
import com.evrator.baidaitravel.ui.food.adapter.ArticleDetailAdapter;
import com.evrator.baidaitravel.ui.food.bean.ArticleDetailBottomEmptyBean;
import com.evrator.baidaitravel.ui.food.bean.ArticleDetailCommentBean;
import com.evrator.baidaitravel.ui.food.bean.ArticleDetailCouponBean;
import com.evrator.baidaitravel.ui.food.bean.ArticleDetailFeatureHotelBean;
import com.evrator.baidaitravel.ui.food.bean.ArticleDetailInfoBean;
import com.evrator.baidaitravel.ui.food.bean.ArticleDetailPictureAndTextBean;
import com.evrator.baidaitravel.ui.food.bean.ArticleDetailRecommendBean;
import com.evrator.baidaitravel.ui.food.bean.ArticleDetailTipBean;
import com.evrator.baidaitravel.ui.food.bean.FoodArticleBean;
import com.evrator.baidaitravel.ui.food.bean.IArticleDetailBean;
import com.evrator.baidaitravel.ui.food.bean.NewActBean;
import com.evrator.baidaitravel.ui.food.presenter.iml.FoodArticlePresenterImpl;
import com.evrator.baidaitravel.ui.food.view.IFoodArticleActivityView;
import com.evrator.baidaitravel.ui.jouer.activity.BusinesDetailActivity;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.SceneryDetailModelImpl;
import com.evrator.baidaitravel.ui.splash.SplashActivity;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.ExsitActivityUtil;
import com.evrator.baidaitravel.utils.FavEventBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.evrator.baidaitravel.widget.scrolledview.ScrollUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 文章详情
 */
public class ArticleDetailActivity extends BackBaseActivity implements IFoodArticleActivityView{

    /**
     * Id of the shown article, set from the launching intent in onCreate and onNewIntent and sent
     * to the presenter in onLoadData. Both onEvent handlers compare it with the event's article
     * id, so events for other articles are ignored.
     */
    private int articleid;
    /**
     * Last loaded article. It is null until addData runs, and the comment, share-menu, call and
     * bottom-button handlers return early while it is null.
     */
    private FoodArticleBean foodArticleBean;
    private String articleTitle;
    private String articleBrief;
    private FoodArticlePresenterImpl foodArticlePresenter;
    private ArticleDetailAdapter mAdapter;
    /**
     * Product id copied from the loaded article; the bottom button passes it to
     * BusinesDetailActivity for products that are neither hostels nor hotels.
     */
    private int produceId;
    /**
     * Taken from the launching intent, not from the loaded article. It is passed to ShareActivity
     * and into the FavEventBean posted after a favourite request succeeds.
     */
    private String produceType;
    private String shareUrl;
    private String shareImg;
    /**
     * isFav is 0 when not favourited; any other value marks the favourite icon as selected.
     * articleFavNum is the displayed favourite count, first read from the server in
     * getArticleDetailInfoBean and then adjusted locally by onEvent.
     */
    private int isFav,articleFavNum;
    /**
     * Assigned at the end of onCreate and read only by the favourite click handler.
     */
    private SceneryDetailModelImpl model;
    /**
     * Hides the empty view and reloads the article.
     */
    private View.OnClickListener reTryListener;
    @BindView(R.id.bt_gotobaidai)
    TextView mButton;
    @BindView(R.id.bt_notice)
    TextView mNotice;
    @BindView(R.id.rl_goto_phone)
    RelativeLayout mGototel;

    @BindView(R.id.xrv_list)
    RecyclerView xrv_list;

    private MyLayoutManager mLinearLayoutManager;

    /*
    *标题栏渐变的参考高度
    * */
    private int mParallaxImageHeight;
    /*
*
*标志位判断携程是否可预订
*/

    private int isBD = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestFeature has to run before super.onCreate and setContentView, because Android
        // throws once content has been added to the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        }
        super.onCreate(savedInstanceState);
        // 为了实现沉浸式效果
        showStatusBar(false);
        setSupernatant(true);
        setContentView(R.layout.activity_article_detail_layout);
        /*
        *获取传递过来的值
        * */
        Intent intent=getIntent();
        // Links from web pages carry the id as a query parameter. If the parameter is missing or
        // not a number, articleid keeps its previous value.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) { // h5
            Uri uri=intent.getData();
            if (uri!=null){
                if (!TextUtils.isEmpty(uri.getQueryParameter("articleId"))){
                    try {
                        articleid = Integer.parseInt(uri.getQueryParameter("articleId"));
                    } catch (NumberFormatException e) {
                        // articleid stays as it was
                    }
                }
                // getQueryParameter returns null when the key is absent, so produceType becomes
                // null even when an articleId was present.
                produceType=uri.getQueryParameter("productType");

            }
        }else{ //普通
            Bundle bundle=intent.getExtras();
            if (bundle!=null){
                // Bundle.getInt returns 0 when the key is missing, so an intent with extras but no
                // id loads article 0.
                articleid= bundle.getInt("article_diz_articleid");
                produceType=bundle.getString("Bundle_key_2");
            }
        }
        // Scroll distance at which the toolbar becomes fully opaque. For example, on a screen 1080
        // px wide it is 360 px.
        mParallaxImageHeight = DeviceUtils.getScreenWidth(this)/3;
        foodArticlePresenter= new FoodArticlePresenterImpl(this,this);
        initRecycleView();
        // The first load starts here, before reTryListener and model are assigned; model is only
        // needed later by a user click.
        onLoadData();
        reTryListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEmptyView.setVisibility(View.GONE);
                onLoadData();
            }
        };
        model=new SceneryDetailModelImpl();
    }

    /*
    *初始化列表
    * */
    private void initRecycleView() {
        // Starting look, before any scrolling: white back icon, share menu hidden, three floating
        // icons shown, title and divider fully transparent. The scroll listener below switches
        // between this state and the opaque one.
        setBackground(backView, R.drawable.title_back_white); //默认返回为白色
        setBackground(menuBtn, R.mipmap.share,View.GONE);
        setBackground(rightImage1, R.drawable.article_defail_share);
        setBackground(rightImage2, R.drawable.article_defail_collection);
        setBackground(rightImage3, R.drawable.article_defail_comment);
        /**
         * 设置alpha
         */
        setAlpha(viewLine, 0);
        setAlpha(titleView, 0);

        if (xrv_list != null) {
            mLinearLayoutManager = new MyLayoutManager(this, LinearLayoutManager.VERTICAL, false,1000);
            xrv_list.setLayoutManager(mLinearLayoutManager);
            xrv_list.setHasFixedSize(true);
            if (mAdapter == null) {
                mAdapter = new ArticleDetailAdapter(this);
            }
            xrv_list.setAdapter(mAdapter);
            xrv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // 获取下滑动的距离
                    View childAt = null;
                    // The first scroll callback only records the list's first child as topView.
                    // Later callbacks adjust the toolbar only while the first child is still that
                    // same view object, so once another view is first, the toolbar keeps the last
                    // state it was given.
                    if (topView == null) {
                        topView = recyclerView.getChildAt(0);
                    }else{
                        childAt = recyclerView.getChildAt(0);
                    }
                    LogUtils.LOGE("view id"+topView.getId());
                    if (childAt != null && childAt==topView) { // 头视图存在
                        /**
                         * 获取totalDy
                         */
                        totalDy = -topView.getTop();
                        LogUtils.LOGE("下滑数值"+totalDy);
                        // 动画变化toolbar
                        int baseColor = getResources().getColor(R.color.toolbar_bg_color);
                        // Fade ratio, clamped at 1. With mParallaxImageHeight 360 and totalDy 180,
                        // alpha is 0.5: the toolbar colour is half opaque and the floating icons
                        // are at 0.5. With totalDy 500 the ratio 1.39 is clamped to 1.
                        float alpha = Math.min(1, (float) totalDy / mParallaxImageHeight);
                        toobar.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor));
                        setAlpha(titleView, alpha);
                        setAlpha(viewLine, alpha);
                        setAlpha(rightImage1, 1 - alpha);
                        setAlpha(rightImage2, 1 - alpha);
                        setAlpha(rightImage3, 1 - alpha);
                        // Fully opaque: the floating icons are hidden and the menu button plus
                        // dark back icon take over. Any lower alpha restores the white back icon
                        // and fades it together with the icons.
                        if (alpha >= 1) {
                            setVisibility(rightImage1, View.GONE);
                            setVisibility(rightImage2, View.GONE);
                            setVisibility(rightImage3, View.GONE);
                            setVisibility(menuBtn, View.VISIBLE);
                            setAlpha(backView, 1);
                            setBackground(backView, R.drawable.title_back_icon);
                        } else {
                            setVisibility(rightImage1, View.VISIBLE);
                            setVisibility(rightImage2, View.VISIBLE);
                            setVisibility(rightImage3, View.VISIBLE);
                            setVisibility(menuBtn, View.GONE);
                            setAlpha(backView, 1 - alpha);
                            setBackground(backView, R.drawable.title_back_white);
                        }
                    }
                }
            });
        }
    }
    private View topView;
    private int totalDy = 0;
    @Override
    protected void onLoadData() {
        // Sends the app's token together with articleid; the presenter reports back through
        // addData, or through showLoadFailMsg on failure.
        foodArticlePresenter.loadData(EvraTorApp.mContext.getToken(), articleid);
        LogUtils.LOGE("log");

    }

    @Override
    public void addData(FoodArticleBean articleBean) {
        this.foodArticleBean = articleBean;
        // Presenter callback. Storing the bean first matters because showData and every click
        // handler read the field.
        showData();
    }


    private void showData() {
        if (foodArticleBean != null) {
            produceId=foodArticleBean.getProductId();
            hotelId = foodArticleBean.getHotelId();
            // The favourite flag arrives as a string and is parsed into isFav before the icon
            // state is set.
            isFav=Integer.parseInt(foodArticleBean.getArticleIsFav());
            rightImage2.setSelected(isFav != 0);
            isBD=foodArticleBean.getIsBD();//判断是否可以预定
            setTitle(foodArticleBean.getProductName());
            articleTitle = foodArticleBean.getArticleTitle();
            articleBrief = foodArticleBean.getArticleBrief();
            if (foodArticleBean.getShareUrl() != null) {
                shareUrl=foodArticleBean.getShareUrl();
            }
            if (foodArticleBean.getShareImg() != null) {
                shareImg=foodArticleBean.getShareImg();
            }
            // Chooses the bottom buttons. A non-hostel article with a product type goes to
            // changeLayout. Otherwise, if it has pricing schemes, the phone bar, reservation
            // button and notice are shown. In all remaining cases those three views are hidden.
            if (foodArticleBean.getIsHostel()!=1&&!TextUtils.isEmpty(foodArticleBean.getProductType())){
                changeLayout();
            }else if (foodArticleBean.getPricingschemes()!=null&&foodArticleBean.getPricingschemes().size()>0){
                mGototel.setVisibility(View.VISIBLE);
                mButton.setText(getString(R.string.immediate_reservation));
                mButton.setVisibility(View.VISIBLE);
                mNotice.setVisibility(View.VISIBLE);
            }else{
                mGototel.setVisibility(View.GONE);
                mButton.setVisibility(View.GONE);
                mNotice.setVisibility(View.GONE);
            }

            // Row order is info, one row per sub-article, tip, coupons, recommended goods,
            // comments, then an empty bottom row. Because the comment row always comes second to
            // last, onEvent for comments finds it at index itemCount - 2.
            List<IArticleDetailBean> lists=new ArrayList<>();
            lists.add(getArticleDetailInfoBean());
            if (foodArticleBean.getSubArticles()!=null&&foodArticleBean.getSubArticles().size()>0){
                lists.addAll(getArticleDetailPictureAndTextBean());
            }
            if (!TextUtils.isEmpty(foodArticleBean.getTips())){
                lists.add(getArticleDetailTipBean());
            }
            if (foodArticleBean.getIsHostel()!=1){ //非民宿类
                // Coupons are shown only for non-hostel articles, and only when the list is
                // non-empty.
                if (foodArticleBean.getIsHostel()!=1&&foodArticleBean.getCoupons()!=null&&foodArticleBean.getCoupons().size()>0){
                    lists.add(getArticleDetailCouponBean());
                }}
            if (foodArticleBean.getGoods()!=null&&foodArticleBean.getGoods().size()>0){
                lists.add(getArticleDetailRecommendBean());
            }
            lists.add(getArticleDetailCommentBean());
            lists.add(new ArticleDetailBottomEmptyBean());
            mAdapter.updateItems(lists);
        }
    }

    /**
     * Sets only the visibility and text of mButton; the phone bar and notice are left as they
     * were. showData calls this only when productType is non-empty, so the switch never receives
     * null. A type not listed leaves the button unchanged.
     */
    private void changeLayout() {
        if (foodArticleBean != null) {
            String productType = foodArticleBean.getProductType();
            switch (productType) {
                // && binds tighter than ||, so the button shows when either coupons or goods is
                // non-empty. For this type the text is not changed.
                case "dish": //美食
                    if (foodArticleBean.getCoupons() != null && foodArticleBean.getCoupons().size() != 0
                            || foodArticleBean.getGoods() != null && foodArticleBean.getGoods().size() != 0) {
                        mButton.setVisibility(View.VISIBLE);
                    } else {
                        mButton.setVisibility(View.GONE);
                    }
                    break;

                case "leisure": //休闲娱乐
                    if (foodArticleBean.getCoupons() != null && foodArticleBean.getCoupons().size() != 0
                            || foodArticleBean.getGoods() != null && foodArticleBean.getGoods().size() != 0) {
                        mButton.setVisibility(View.VISIBLE);
                        mButton.setText(getString(R.string.buy_immediately));
                    } else {
                        mButton.setVisibility(View.GONE);
                    }
                    break;
                case "hotel": //酒店
                    // isBD comes from the loaded article: 0 shows the reservation button, and any
                    // other value hides it.
                    if (isBD != 0) {
                        mButton.setVisibility(View.GONE);
                    } else {
                        mButton.setVisibility(View.VISIBLE);
                        mButton.setText(getString(R.string.immediate_reservation));
                    }
                    break;

                case "shop": //购物
                    if (foodArticleBean.getCoupons() != null && foodArticleBean.getCoupons().size() != 0
                            || foodArticleBean.getGoods() != null && foodArticleBean.getGoods().size() != 0) {
                        mButton.setText(getString(R.string.buy_immediately));
                        mButton.setVisibility(View.VISIBLE);
                    } else {
                        mButton.setVisibility(View.GONE);
                    }
                    break;
            }
        }

    }


    /**
     * Empty: this screen does nothing with that view callback.
     */
    @Override
    public void addActData(NewActBean.Deta deta) {

    }

    /**
     * Empty: this screen does nothing with that view callback.
     */
    @Override
    public void turnToMain() {

    }

    @Override
    public void showProgress() {
        showProgressDialog(this);

    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    /**
     * On a load failure the progress dialog is closed and the bottom button hidden before the base
     * class shows its connection-failure view.
     */
    @Override
    public void showLoadFailMsg(String errorMsg) {
        hideProgress();
        mButton.setVisibility(View.GONE);
        showConnectionFail();
    }

    @Override
    protected void onClickBack() {
        super.onClickBack();
        // Passes SplashActivity to ExsitActivityUtil after the base back handling, as onKeyDown
        // does for the hardware back key.
        ExsitActivityUtil.isExsitMianActivity(this, SplashActivity.class);

    }

    /**
     * 评论
     */
    @Override
    protected void onClickRightBtn3() {
        super.onClickRightBtn1();
        if (foodArticleBean == null)
            return;
        // Opens the comment editor only for a logged-in token, passing the article id, title and
        // product type.
        if (LoginUtils.isLoginByToken(this)) {
            Bundle bundle = new Bundle();
            bundle.putInt("Bundle_key_1", articleid);
            bundle.putString("Bundle_key_2", articleTitle);
            bundle.putString("Bundle_key_5", foodArticleBean.getProductType());
            InvokeStartActivityUtils.startActivity(this, WriteCommentActivity.class, bundle, false);
        }

    }

    /**
     * 收藏
     */
    @Override
    protected void onClickRightBtn2() {
        super.onClickRightBtn2();
        // Without a login nothing is sent. The subscriber handles the response of either the
        // favourite or the unfavourite request chosen below.
        if (LoginUtils.isLoginByToken(this)) {
            Subscriber<ScenicSpotListBean> subscriber=new Subscriber<ScenicSpotListBean>() {
                @Override
                public void onCompleted() {
                    dismissProgressDialog();
                }

                @Override
                public void onError(Throwable e) {
                    dismissProgressDialog();
                    ToastUtil.showNormalShortToast("操作失败");

                }

                @Override
                public void onNext(ScenicSpotListBean bean) {
                    if (bean.isSuccessful()) {
                        // Posts the toggled state (isFav 0 gives 1, isFav 1 gives 0). isFav itself
                        // is not changed here; it changes only when onEvent receives this sticky
                        // event.
                        EventBus.getDefault().postSticky(new FavEventBean(articleid,produceType,isFav==1?0:1));
                    }
                    // The server's message is shown whether or not the request succeeded.
                    ToastUtil.showNormalShortToast(bean.getMsg());
                }
            };
            // isFav 0 sends a favourite request; any other value sends a cancel request.
            if (isFav == 0) {
                model.favArticle(articleid, subscriber);
            } else {
                model.cancelFavArticle(articleid, subscriber);
            }
        }
    }

    @Override
    protected void onClickRightBtn1() {
        super.onClickRightBtn1();
        // Opens sharing through ShareActivity's intent builder with the current favourite state
        // and share data, even before the article has loaded.
        startActivity(ShareActivity.getIntent(this,produceType,articleid,isFav,articleTitle,articleBrief,shareUrl,shareImg,true,0));
    }

    /**分享*/
    @Override
    protected void onClickMenu() {
        super.onClickMenu();
        if (foodArticleBean==null)
            return;
        Bundle bundle=new Bundle();
        bundle.putInt("Bundle_key_1",articleid);
        bundle.putString("SHARE_ACTIVITY_ARTICLE_TYPE",foodArticleBean.getProductType());
        if (foodArticleBean.getArticleIsFav()!=null){
            // Either branch puts the current isFav value. When the article's favourite flag is
            // null, Bundle_key_2 is left out.
            if (Integer.parseInt(foodArticleBean.getArticleIsFav())!=isFav){
                bundle.putInt("Bundle_key_2",isFav);
            }else{
                bundle.putInt("Bundle_key_2",Integer.parseInt(foodArticleBean.getArticleIsFav()));
            }
        }
        bundle.putString("Bundle_key_3",articleTitle);
        bundle.putString("Bundle_key_4",articleBrief);
        bundle.putString("Bundle_key_5",shareUrl);
        bundle.putString("SHARE_ACTIVITY_IMAGEURL",shareImg);
        bundle.putBoolean("isShowContainer",false);
        InvokeStartActivityUtils.startActivity(this, ShareActivity.class,bundle,false);
    }




    @Override
    @OnClick({R.id.bt_gotobaidai, R.id.bt_gototel})
    public void onClick(View v) {
        // Handles the call button and the bottom action button; the base class sees the click
        // first.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_gototel: //打电话
                if (foodArticleBean==null||TextUtils.isEmpty(foodArticleBean.getPhone()))
                    return;
                ToastUtil.showNormalLongToast(getString(R.string.dial_telephone));
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + foodArticleBean.getPhone())));
                break;
            case R.id.bt_gotobaidai: //跳转到详情或预订
                if (foodArticleBean==null){
                    return;
                }
                // Hostels are checked first and always go to the home-stay detail screen, whatever
                // their product type.
                if (foodArticleBean.getIsHostel()==1){ //民宿跳转
                    InvokeStartActivityUtils.startActivity(this, HomeStayBusinessDetailActivity.getIntent(this,foodArticleBean.getProductId(),foodArticleBean.getProductType()),false);
                    return;
                }
                Bundle bundle=new Bundle();
                if ("hotel".equals(foodArticleBean.getProductType())){ //酒店的跳转
                    /**
                     * 携程酒店
                     */
                    if (LoginUtils.isLoginByTokenAndMemberId(this)) {
                        String xiecheng_hotel_url = getString(R.string.xiecheng_hotel_url);
                        // The string resource is a format template filled with hotelId and then
                        // the stored member id. The page opens only when both a token and a member
                        // id are logged in; otherwise the click does nothing.
                        xiecheng_hotel_url = String.format(xiecheng_hotel_url, hotelId, SharedPreferenceHelper.getUserMemberId());
                        LogUtils.LOGD("携程酒店url"+xiecheng_hotel_url);
                        bundle.putString("Bundle_key_1",xiecheng_hotel_url);
                        bundle.putString("Bundle_key_2",articleTitle);
                        InvokeStartActivityUtils.startActivity(this, BadiDaiWebActivity.class,bundle,false);
                    }
                }else{
                    // Every other product type opens the business detail screen with the product
                    // id and type.
                    bundle.putInt("Bundle_key_1",produceId);
                    bundle.putString("Bundle_key_2",foodArticleBean.getProductType());
                    InvokeStartActivityUtils.startActivity(this, BusinesDetailActivity.class,bundle,false);
                }

                break;
        }
    }
    /**
     * 酒店ID
     */
    private String hotelId;
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Subscribe
    public void onEvent(FavEventBean favEventBean) {
        // Applies only to this article. Unfavouriting lowers the count but never below 0 (3
        // becomes 2, 0 stays 0); favouriting raises it by one.
        LogUtils.LOGE("有收藏操作"+favEventBean.getArticleId());
        if (favEventBean.getArticleId() != articleid) {
            return;
        }
        isFav = favEventBean.getFaved();
        if (isFav == 0) {
            if (articleFavNum - 1 >= 0) {
                articleFavNum = articleFavNum - 1;
            }
        }else{
            articleFavNum = articleFavNum + 1;
        }
        rightImage2.setSelected(isFav != 0);
        if (mAdapter.getItemCount() > 0) {
            // The count is written into the first row only when that row is the info bean, then
            // the whole list is redrawn.
            if (mAdapter.getItem(0) instanceof ArticleDetailInfoBean) {
                ((ArticleDetailInfoBean) mAdapter.getItem(0)).setArticleFavNum(String.valueOf(articleFavNum));
                mAdapter.notifyDataSetChanged();
            }
        }
    }
    @Subscribe
    public void onEvent(FoodArticleBean.ScenicAreaComment comment) {
        LogUtils.LOGE("有评论操作"+comment.getContent());
        // Ignores the event before data loads, for other articles, or when there are fewer than
        // two rows.
        if (foodArticleBean==null){
            return;
        }
        if (comment.getArticleId()!=articleid){
            return;
        }
        if (mAdapter.getItemCount()<2){
            return;
        }
        // The comment row sits just before the bottom empty row. With 6 rows it is at index 4, and
        // the new comment is inserted at the front of its list, or becomes the only entry if the
        // list is null.
        if (mAdapter.getItem(mAdapter.getItemCount()-2) instanceof ArticleDetailCommentBean) {
            ArticleDetailCommentBean bean=(ArticleDetailCommentBean)mAdapter.getItem(mAdapter.getItemCount()-2);
            if (bean.getComments()!=null){
                bean.getComments().add(0,comment);
            }else{
                ArrayList<FoodArticleBean.ScenicAreaComment> lists=new ArrayList<>();
                lists.add(comment);
                bean.setComments(lists);
            }
            mAdapter.notifyDataSetChanged();
        }
    }
    /**
     * @return ArticleDetailInfoBean
     */
    private ArticleDetailInfoBean getArticleDetailInfoBean() {
        ArticleDetailInfoBean bean=new ArticleDetailInfoBean();
        bean.setArticleImageUrls(foodArticleBean.getArticleImageUrls());
        bean.setProductId(foodArticleBean.getProductId());
        bean.setProductStar(foodArticleBean.getProductStar());
        bean.setArticleFavNum(foodArticleBean.getArticleFavNum());
        // Resets articleFavNum from the server count on every load, so onEvent's local adjustments
        // start again from that value.
        articleFavNum=Integer.parseInt(foodArticleBean.getArticleFavNum());
        bean.setArticleIsFav(foodArticleBean.getArticleIsFav());
        bean.setProductName(foodArticleBean.getProductName());
        bean.setArticleTitle(foodArticleBean.getArticleTitle());
        bean.setProductPrice(foodArticleBean.getProductPrice());
        bean.setAddress(foodArticleBean.getAddress());
        bean.setPhone(foodArticleBean.getPhone());
        bean.setOpenDate(foodArticleBean.getOpenDate());
        bean.setArticleTitle(foodArticleBean.getArticleTitle());
        bean.setArticleBrief(foodArticleBean.getArticleBrief());
        bean.setExpertId(foodArticleBean.getExpertId());
        bean.setExpertName(foodArticleBean.getExpertName());
        bean.setExpertSign(foodArticleBean.getExpertSign());
        bean.setExpertIcon(foodArticleBean.getExpertIcon());
        bean.setProductType(foodArticleBean.getProductType());
        //民宿
        bean.setFetureHotelDetials(foodArticleBean.getPricingschemes());
        bean.setHostelMinPrice(foodArticleBean.getHostelMinPrice());
        bean.setHostelVIPPrice(foodArticleBean.getHostelVIPPrice());
        bean.setIsHostel(foodArticleBean.getIsHostel());

        bean.setLatitude(foodArticleBean.getLatitude());
        bean.setLongitude(foodArticleBean.getLongitude());
        return bean;
    }

    /**
     * @return ArticleDetailCommentBean
     */
    private ArticleDetailCommentBean getArticleDetailCommentBean() {
        ArticleDetailCommentBean bean=new ArticleDetailCommentBean();
        bean.setComments(foodArticleBean.getComments());
        bean.setArticleid(foodArticleBean.getArticleId());
        // The comment row's title is the product name, not the article title.
        bean.setArticleTitle(foodArticleBean.getProductName());
        bean.setProduceType(foodArticleBean.getProductType());
        return bean;
    }

    private ArticleDetailFeatureHotelBean getArticleDetailFeatureHotelBean() {
        ArticleDetailFeatureHotelBean bean=new ArticleDetailFeatureHotelBean();
        bean.setComments(foodArticleBean.getPricingschemes());
        bean.setArticleid(foodArticleBean.getArticleId());
        bean.setArticleTitle(foodArticleBean.getProductName());
        bean.setProduceType(foodArticleBean.getProductType());
        return bean;
    }

    /**
     * @return ArticleDetailRecommendBean
     */
    private ArticleDetailRecommendBean getArticleDetailRecommendBean() {
        ArticleDetailRecommendBean bean=new ArticleDetailRecommendBean();
        // Carries the goods together with product and hotel ids so the row can link onward.
        bean.setGoods(foodArticleBean.getGoods());
        bean.setProduceId(foodArticleBean.getProductId());
        bean.setProduceType(foodArticleBean.getProductType());
        bean.setHotelId(foodArticleBean.getHotelId());
        return bean;
    }
    /**
     * @return ArticleDetailTipBean
     */
    private ArticleDetailTipBean getArticleDetailTipBean() {
        ArticleDetailTipBean bean=new ArticleDetailTipBean();
        // Holds only the tips text; showData adds this row only when that text is non-empty.
        bean.setTips(foodArticleBean.getTips());
        return bean;
    }

    /**
     * @return ArrayList<ArticleDetailPictureAndTextBean>
     */
    private ArrayList<ArticleDetailPictureAndTextBean> getArticleDetailPictureAndTextBean() {
        ArrayList<ArticleDetailPictureAndTextBean> lists=new ArrayList<>();
        // One row per sub-article, in the same order, copying its title, content, content type and
        // image urls.
        for (int i=0;i<foodArticleBean.getSubArticles().size();i++){
            ArticleDetailPictureAndTextBean bean=new ArticleDetailPictureAndTextBean();
            bean.setTitle(foodArticleBean.getSubArticles().get(i).getTitle());
            bean.setContent(foodArticleBean.getSubArticles().get(i).getContent());
            bean.setContentType(foodArticleBean.getSubArticles().get(i).getContentType());
            bean.setImageUrls(foodArticleBean.getSubArticles().get(i).getImageUrls());
            lists.add(bean);
        }
        return lists;
    }
    /**
     * @return ArticleDetailCouponBean
     */
    private ArticleDetailCouponBean getArticleDetailCouponBean() {
        ArticleDetailCouponBean bean=new ArticleDetailCouponBean();
        // Carries the coupons with the product id and type; showData adds this row only for
        // non-hostel articles with coupons.
        bean.setCoupons(foodArticleBean.getCoupons());
        bean.setProduceId(foodArticleBean.getProductId());
        bean.setProduceType(foodArticleBean.getProductType());
        return bean;
    }
    /**
     * 返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first press (repeat count 0) finishes the screen and calls the same utility as
        // onClickBack; repeats from a held key go to the base class.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            finish();
            ExsitActivityUtil.isExsitMianActivity(this, SplashActivity.class);

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Parses the new intent the same way onCreate does, then reloads. The list, toolbar and
        // listeners set up in onCreate are reused.
        super.onNewIntent(intent);
        if (Intent.ACTION_VIEW.equals(intent.getAction())) { // h5
            Uri uri=intent.getData();
            if (uri!=null){
                if (!TextUtils.isEmpty(uri.getQueryParameter("articleId"))){
                    try {
                        articleid = Integer.parseInt(uri.getQueryParameter("articleId"));
                    } catch (NumberFormatException e) {
                        // articleid stays as it was
                    }
                }
                produceType=uri.getQueryParameter("productType");

            }
        }else{ //普通
            Bundle bundle=intent.getExtras();
            if (bundle!=null){
                articleid= bundle.getInt("article_diz_articleid");
                produceType=bundle.getString("Bundle_key_2");
            }
        }
        onLoadData();
    }
}
