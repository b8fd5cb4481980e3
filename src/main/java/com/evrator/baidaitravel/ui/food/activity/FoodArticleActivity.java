/*
 * Shows the detail page of one food-related article, whose type ("dish", "shop", "hotel" or
 * "leisure") comes from the launching intent. onCreate reads the article id and type and asks
 * FoodArticlePresenterImpl to load the article. addData passes the FoodArticleBean to showData,
 * which fills the header, info rows, recommended goods, article body, comments and coupons, then
 * calls changeLayout to adjust visibility by type. Two scroll callbacks with the same logic fade
 * the toolbar in and the floating buttons out as the page scrolls. onClick sends taps to other
 * screens, the dialer, sharing or the favourite toggle; that toggle posts a FavEventBean, which
 * onEvent uses to keep isFav and the shown count in step, and another onEvent puts a new comment
 * at the top of the list.
 */
package com.evrator.baidaitravel.ui.food.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.comment.activity.CommentActivity;
import com.evrator.baidaitravel.ui.comment.activity.ReplyCommentActivity;
import com.evrator.baidaitravel.ui.comment.activity.WriteCommentActivity;
import com.evrator.baidaitravel.ui.food.bean.FoodArticleBean;
import com.evrator.baidaitravel.ui.food.bean.FoodGoodsDetailBean;
import com.evrator.baidaitravel.ui.food.bean.NewActBean;
import com.evrator.baidaitravel.ui.food.presenter.iml.FoodArticlePresenterImpl;
import com.evrator.baidaitravel.ui.food.view.IFoodArticleActivityView;
import com.evrator.baidaitravel.ui.jouer.activity.BusinesDetailActivity;
import com.evrator.baidaitravel.ui.jouer.view.MyScrollview;
import com.evrator.baidaitravel.ui.mine.acitvity.MasterInfosActivity;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.SceneryDetailModelImpl;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.FavEventBean;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.evrator.baidaitravel.widget.scrolledview.ObservableScrollViewCallbacks;
import com.evrator.baidaitravel.widget.scrolledview.ScrollState;
import com.evrator.baidaitravel.widget.scrolledview.ScrollUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nineoldandroids.view.ViewHelper;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * 类 描 述: 美食文章详情
 */

public class FoodArticleActivity extends BackBaseActivity implements IFoodArticleActivityView, ObservableScrollViewCallbacks, MyScrollview.OnScrollChangeds {
    /**
     * Scroll container; its own listener, registered in onCreate, drives OnScrollChangeds, which
     * runs the header fade and parallax.
     */
    @BindView(R.id.sv_biz_detail)
    MyScrollview observableScrollView;
    /**
     * Header block moved down at 0.6 times the scroll offset for a parallax effect; tapping it
     * opens the image viewer with articleImages.
     */
    @BindView(R.id.rl_title_image)
    RelativeLayout titleImage;
    /**
     * Its background goes from transparent to toolbar_bg_color over one parallax height of
     * scrolling.
     */
    @BindView(R.id.toolbar)
    Toolbar toolBarNew;
    /**
     * Toolbar title, with its alpha tied to scroll; filled from the article title only when that
     * title is non-empty.
     */
    @BindView(R.id.tv_article_title)
    TextView mArtilceTile;
    @BindView(R.id.bt_back)
    ImageView backBtn;
    @BindView(R.id.article_defail_share)
    ImageView shareBtn;
    /**
     * Favourite button; its selected state mirrors isFav and is set in showData and again in
     * onEvent.
     */
    @BindView(R.id.article_defail_collection)
    ImageView collectionBtn;
    @BindView(R.id.article_defail_comment)
    ImageView commentBtn;
    /**
     * Header image, set from the first entry of getArticleImageUrls when that list has any
     * entries.
     */
    @Nullable
    @BindView(R.id.scenery_images)
    SimpleDraweeView titleView;

    /**
     * Shop rating: hidden when the star string is empty, otherwise its star count is the length of
     * that string.
     */
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tv_oneword)
    TextView mOneword;
    @BindView(R.id.tv_wantto_person)
    TextView wantToPerson;


    /**
     * First row of recommended goods, slots 1 to 3.
     */
    @BindView(R.id.ll_goods_list_01)
    LinearLayout goodList01;
    /**
     * Second row of recommended goods, slots 4 to 6; hidden when there are three goods or fewer.
     */
    @BindView(R.id.ll_goods_list_02)
    LinearLayout goodList02;
    @BindView(R.id.rl_nearby01)
    RelativeLayout nearby01;
    @BindView(R.id.rl_nearby02)
    RelativeLayout nearby02;
    @BindView(R.id.rl_nearby03)
    RelativeLayout nearby03;
    @BindView(R.id.rl_nearby21)
    RelativeLayout nearby21;
    @BindView(R.id.rl_nearby22)
    RelativeLayout nearby22;
    @BindView(R.id.rl_nearby23)
    RelativeLayout nearby23;
    /**
     * The slot images and names pair up by suffix: 1, 2 and 3 form the first row, 21, 22 and 23
     * the second, and showData fills them in list order.
     */
    @BindView(R.id.more_scenery_image1)
    SimpleDraweeView moreSceneryimg1;
    @BindView(R.id.more_scenery_image2)
    SimpleDraweeView moreSceneryimg2;
    @BindView(R.id.more_scenery_image3)
    SimpleDraweeView moreSceneryimg3;
    @BindView(R.id.more_scenery_image21)
    SimpleDraweeView moreSceneryimg21;
    @BindView(R.id.more_scenery_image22)
    SimpleDraweeView moreSceneryimg22;
    @BindView(R.id.more_scenery_image23)
    SimpleDraweeView moreSceneryimg23;
    @BindView(R.id.bt_more_scenery_name1)
    TextView moreScenertName1;
    @BindView(R.id.bt_more_scenery_name2)
    TextView moreScenertName2;
    @BindView(R.id.bt_more_scenery_name3)
    TextView moreScenertName3;
    @BindView(R.id.bt_more_scenery_name21)
    TextView moreScenertName21;
    @BindView(R.id.bt_more_scenery_name22)
    TextView moreScenertName22;
    @BindView(R.id.bt_more_scenery_name23)
    TextView moreScenertName23;
    /**
     * Price area; changeLayout hides it for the hotel and shop types.
     */
    @BindView(R.id.rl_goto_pay_top)
    RelativeLayout mPriceView;
    @BindView(R.id.rl_comment_tiles)
    RelativeLayout mComments;
    /**
     * Container that addCommentView clears and refills with at most three comment rows.
     */
    @BindView(R.id.ll_comment)
    LinearLayout mComment;
    @BindView(R.id.tv_tips_content)
    TextView mTips;
    /**
     * Container that gets one inflated row per coupon in addEvratorVoucherView.
     */
    @BindView(R.id.ll_voucher_diz)
    LinearLayout mVoucher;
    @BindView(R.id.prl_voucher_diz)
    PercentRelativeLayout mVoucherTitle;
    /**
     * Bottom action button; changeLayout sets its text and visibility by product type, and onClick
     * handles it together with bt_gotoscenery and tv_shop.
     */
    @BindView(R.id.bt_gotobaidai)
    TextView mGoToEvrator;
    @BindView(R.id.tv_goods_title)
    TextView mBDGoods;
    /**
     * Target for the article body that addView builds from title, text and picture blocks.
     */
    @BindView(R.id.ll_scenerys)
    LinearLayout mScenerys;
    /**
     * Hidden when there are no recommended goods, and by changeLayout for dish and shop items that
     * have goods or coupons.
     */
    @BindView(R.id.rl_goto_pay_bottoms)
    RelativeLayout mMoreGoods;
    /**
     * Made INVISIBLE while loading and shown again when loading ends or fails.
     */
    @BindView(R.id.rootView)
    RelativeLayout mRootview;
    @BindView(R.id.rl_goods_title)
    RelativeLayout mEvratorGap;
    @BindView(R.id.rl_other_scenery)
    RelativeLayout otherScenery;
    /**
     * Bottom bar, set to INVISIBLE when loading fails.
     */
    @BindView(R.id.bottom_butto)
    RelativeLayout mBottomoButton;
    /**
     * Bottom button area; changeLayout hides it when a dish or shop has nothing to buy, or when a
     * hotel has a nonzero isBD.
     */
    @BindView(R.id.rl_bottom_button)
    RelativeLayout mBottomButton;
    @BindView(R.id.prl_comment_scenery)
    PercentRelativeLayout prComment;
    @BindView(R.id.rl_gotocomment)
    PercentRelativeLayout prGoToComment;
//自定义
    @BindView(R.id.master_icon)
    SimpleDraweeView masterImage;
    /**
     * Second expert avatar, used instead of masterImage on one specific device model and made
     * visible only in that case.
     */
    @BindView(R.id.master_icon_blk)
    SimpleDraweeView masterImageBlk;
    @BindView(R.id.tv_master_name)
    TextView masterName;
    @BindView(R.id.tv_master_oneword)
    TextView masterOneword;
    @BindView(R.id.tv_phone)
    TextView sceneryPhone;
    @BindView(R.id.tv_time)
    TextView sceneryOpenTime;
    /**
     * Separator for the opening-time row, shown and hidden together with sceneryOpenTime.
     */
    @BindView(R.id.view03)
    TextView view03;
    @BindView(R.id.tv_address)
    TextView sceneryAddress;
    @BindView(R.id.tv_nickname)
    TextView sceneryName;
    @BindView(R.id.tv_price_top)
    TextView sceneryPrice;
    /**
     * Shop name; changeLayout can remove its compound drawables and make it unclickable when there
     * is nothing to open.
     */
    @BindView(R.id.tv_shop)
    TextView foodShop;
    @BindView(R.id.item_scenery_tips)
    RelativeLayout mScenerysTips;//景区提示
    /**
     * Scroll distance over which the header effects run: one third of the screen width, e.g. 360
     * px on a screen 1080 px wide.
     */
    private int mParallaxImageHeight;
    /**
     * Loads the article; it is created in onCreate before the first onLoadData call, which needs
     * it.
     */
    private FoodArticlePresenterImpl foodArticlePresenter;
    private FoodArticleBean foodArticleBean;
    private FoodGoodsDetailBean foodGoodsDetailBean;
    private int deviceWidth;
    /**
     * Favourite count as shown; parsed in showData and moved by one for each favourite event in
     * onEvent.
     */
    private int articleFavNum;
    /**
     * Builder shared by both switchPrice overloads; each call clears its text and spans first, so
     * one price never carries into the next.
     */
    private SpannableStringBuilder briefSpan;
    private ArrayList<FoodArticleBean.scenicAreaTag> foodTags;
    /**
     * Starts empty, but showData replaces it with the bean's list, which may be null; onEvent
     * creates a new list when it is null.
     */
    private ArrayList<FoodArticleBean.ScenicAreaComment> foodComments = new ArrayList<>();
//评论
    private ArrayList<FoodArticleBean.SubArticle> scenicSpot;
//景点推荐推荐
    private ArrayList<FoodArticleBean.Coupons> foodEvratorVoucher;
    private ArrayList<FoodArticleBean.BdRecommend> goods;
    /**
     * Favourite state, where 0 means not favourited and any other value means favourited. It
     * decides whether the collection button adds or removes the favourite, and it is the value the
     * share bundles pass on.
     */
    private int isFav;
    @Nullable
    @BindView(R.id.empty_button)
    TextView mEmptyButton;
    /**
     * Retry handler for the empty-state button: hides the empty view, shows the scroll view again
     * and reloads.
     */
    private View.OnClickListener reTryListener;

    //    //分享相关
    private String articleTitle;
    private String articleBrief;
    /**
     * Expert id passed to MasterInfosActivity when the avatar is tapped.
     */
    private int expertid;

    /**
     * Used only by the collection button, to add or cancel the favourite for articleid.
     */
    private SceneryDetailModelImpl model;

    /**
     * Article id, read from the intent under "article_diz_articleid"; used for loading,
     * favourites, comments and sharing, and to filter incoming events.
     */
    private int articleid;
    private int produceId;
    private String hotelId;
    /**
     * Product type, read from the intent under "Bundle_key_2"; compared with "dish", "shop",
     * "hotel" and "leisure" to choose price format, layout and navigation, and passed on to other
     * screens.
     */
    private String produceType;
    /**
     * Text size of 24 dip (the true argument selects dip) applied to the number part of a price by
     * the five-argument switchPrice.
     */
    private AbsoluteSizeSpan sizeSpan;
    private ArrayList<FoodArticleBean.articleImage> articleImages;
    private String shareUrl;
    private String shareImg;
    /**
     * Read from the article in showData; changeLayout uses it only for hotels, where a nonzero
     * value hides the booking button.
     */
    private int isBD = 1;
    private String goodsname;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content transitions have to be requested on the window before any content is set, so
        // this runs ahead of super.onCreate and setContentView; the feature exists only from API
        // 21.
        if (Build.VERSION.SDK_INT >= 21) {
            //设置允许转换
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);

        }
        super.onCreate(savedInstanceState);
        showStatusBar(false);
        // The layout is set before any view below is touched.
        setContentView(R.layout.activity_food_article_layout);
        Intent intent = getIntent();
        // The extras must be present, since the log line and the reads below dereference them.
        Bundle bundle = getIntent().getExtras();
        LogUtils.LOGE(intent.toString());
        LogUtils.LOGE(intent.getExtras().toString());
        deviceWidth = DeviceUtils.getScreenWidth(this);
        articleid = bundle.getInt("article_diz_articleid");
        produceType = bundle.getString("Bundle_key_2");
        briefSpan = new SpannableStringBuilder();
        sizeSpan = new AbsoluteSizeSpan(24, true);
        mParallaxImageHeight = DeviceUtils.getScreenWidth(this) / 3;
        // Registers this activity as the scroll listener, so OnScrollChangeds runs on every
        // scroll.
        observableScrollView.setOnScrollChangeds(this);
        // The presenter gets this activity for both constructor arguments, and it must exist
        // before onLoadData runs.
        foodArticlePresenter = new FoodArticlePresenterImpl(this,this);
        // Loading starts at once; the retry listener below calls the same method again after a
        // failure.
        onLoadData();

        reTryListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEmptyView.setVisibility(View.GONE);
                observableScrollView.setVisibility(View.VISIBLE);
                onLoadData();
            }
        };
        // Tapping the empty-state button reruns the load through reTryListener.
        mEmptyButton.setOnClickListener(reTryListener);
        model = new SceneryDetailModelImpl();

    }
    @Override
    protected void onLoadData() {
        // Requests the article with the app token and articleid; results are handled by the view
        // methods overridden here, such as addData and showLoadFailMsg.
        foodArticlePresenter.loadData(EvraTorApp.mContext.getToken(),articleid);
        LogUtils.LOGE("log" + EvraTorApp.mContext.getToken());
    }
    /**
     * 对外公布如果layout改变后的接口
     *
     * @param addData 加載的頭部信息
     */
    @Override
    public void addData(FoodArticleBean addData) {
            // Keeps the bean so later taps, such as share or phone, can read it, then renders it.
            this.foodArticleBean = addData;
            showData();
    }

    /**
     * 当前页面显示数据的时候 做后续操作
     * 根据不同的数据乡氧气对应的布局显示
     */
    private void showData() {
        // A null bean leaves the page unchanged.
        if (foodArticleBean!=null) {
            foodTags = foodArticleBean.getProductTags();
            foodComments = foodArticleBean.getComments();
            scenicSpot = foodArticleBean.getSubArticles();
            foodEvratorVoucher = foodArticleBean.getCoupons();
            goods = foodArticleBean.getGoods();
            produceId = foodArticleBean.getProductId();
            expertid = foodArticleBean.getExpertId();
            hotelId = foodArticleBean.getHotelId();
            // The favourite flag comes as a string and is parsed to an int; any nonzero value
            // selects the collection button.
            isFav = Integer.parseInt(foodArticleBean.getArticleIsFav());
            collectionBtn.setSelected(isFav != 0 ? true : false);
            isBD  = foodArticleBean.getIsBD();
            // Share url and image are only replaced by non-null values, so an earlier value
            // survives a null.
            if (foodArticleBean.getShareUrl() != null) {
                shareUrl = foodArticleBean.getShareUrl();
            }
            if (foodArticleBean.getShareImg() != null) {
                shareImg = foodArticleBean.getShareImg();
            }
            articleImages = foodArticleBean.getArticleImageUrls();
            // Only the first article image goes into the header; the full list goes to the viewer
            // when the header is tapped.
            if (foodArticleBean.getArticleImageUrls() != null && !foodArticleBean.getArticleImageUrls().isEmpty()) {
                titleView.setImageURI(Uri.parse(foodArticleBean.getArticleImageUrls().get(0).getUrl()));
            }

//            //店铺评分
            if (TextUtils.isEmpty(foodArticleBean.getProductStar())) {
                ratingBar.setVisibility(View.GONE);
            } else {
                // Star count is the string's length, e.g. a three-character value gives three
                // stars.
                ratingBar.setNumStars(foodArticleBean.getProductStar() != null ? foodArticleBean.getProductStar().length() : 0);
            }
//            //店铺简介
            if (!TextUtils.isEmpty(foodArticleBean.getArticleBrief())) {
                articleBrief = foodArticleBean.getArticleBrief();
                mOneword.setText(foodArticleBean.getArticleBrief());
            }
//            //多少人想去
            if (!TextUtils.isEmpty(foodArticleBean.getArticleFavNum())) {
                // The count comes as a string. When it is empty, articleFavNum keeps its previous
                // value and the label keeps the text from the layout.
                articleFavNum = Integer.parseInt(foodArticleBean.getArticleFavNum());
                wantToPerson.setText(articleFavNum + getString(R.string.person_want_go));
            }
//            //店铺名字
            foodShop.setText(foodArticleBean.getProductName());
//            //标题
            sceneryName.setText(foodArticleBean.getArticleTitle());
            if (!TextUtils.isEmpty(foodArticleBean.getArticleTitle())) {
                mArtilceTile.setText(foodArticleBean.getArticleTitle());
                articleTitle = foodArticleBean.getArticleTitle();
            }
//            //价格
            if ("dish".equals(produceType)) {
                // Dish prices use the bd format strings, shop hides the price, and every other
                // type uses the plain formats; the four-argument switchPrice also hides the view
                // when the price is empty or zero.
                switchPrice(sceneryPrice, foodArticleBean.getProductPrice(), getResources().getString(R.string.bdfloat_price_string), getResources().getString(R.string.bdint_price_string));
            } else if ("shop".equals((produceType))) {
                sceneryPrice.setVisibility(View.GONE);
            } else {
                switchPrice(sceneryPrice, foodArticleBean.getProductPrice(), getResources().getString(R.string.float_price_string), getResources().getString(R.string.int_price_string));
            }
//            //地址
            if (!TextUtils.isEmpty(foodArticleBean.getAddress())) {
                // The address row and its separator view002 are always shown or hidden together.
                sceneryAddress.setText(foodArticleBean.getAddress());
                findViewById(R.id.view002).setVisibility(View.VISIBLE);
            } else {
                sceneryAddress.setVisibility(View.GONE);
                findViewById(R.id.view002).setVisibility(View.GONE);
            }
//            //电话
            if (!TextUtils.isEmpty(foodArticleBean.getPhone()) && !getString(R.string.zan_no).equals(foodArticleBean.getPhone())) {
                // A phone equal to the zan_no string counts as no phone, just like an empty one;
                // onClick uses the same test before dialling.
                sceneryPhone.setText(foodArticleBean.getPhone());
                sceneryPhone.setVisibility(View.VISIBLE);
                findViewById(R.id.view02).setVisibility(View.VISIBLE);
            } else {
                sceneryPhone.setVisibility(View.GONE);
                findViewById(R.id.view02).setVisibility(View.GONE);
            }
            //        //营业时间
            if (!TextUtils.isEmpty(foodArticleBean.getOpenDate())) {
                sceneryOpenTime.setText(foodArticleBean.getOpenDate());
                sceneryOpenTime.setVisibility(View.VISIBLE);
                view03.setVisibility(View.VISIBLE);
            } else {
                sceneryOpenTime.setVisibility(View.GONE);
                view03.setVisibility(View.GONE);
            }
//            //达人头像
            if (foodArticleBean.getExpertIcon() != null) {
                // On a device that reports exactly this model name, the avatar goes into
                // masterImageBlk, which is made visible only here.
                if (DeviceUtils.getDeviceName().equals("vivo Y51A")) {
                    masterImageBlk.setVisibility(View.VISIBLE);
                    masterImageBlk.setImageURI(Uri.parse(foodArticleBean.getExpertIcon()));
                } else {
                    masterImage.setImageURI(Uri.parse(foodArticleBean.getExpertIcon()));
                }
            }
//            //达人姓名
            masterName.setText(foodArticleBean.getExpertName());
            masterOneword.setText(foodArticleBean.getExpertSign());
//            //提示
            if (!TextUtils.isEmpty(foodArticleBean.getTips())) {
                // Each newline-separated line of the tips becomes its own inflated row in
                // tips_container, e.g. two lines give two rows; the full text also goes into
                // mTips.
                LinearLayout linearLayout = (LinearLayout) findViewById(R.id.tips_container);
                String tips = foodArticleBean.getTips();
                String[] tipsString = tips.split("\n");
                for (int i = 0; i < tipsString.length; i++) {
                    View tipsView = LayoutInflater.from(this).inflate(R.layout.tips_view, null, false);
                    TextView textView = (TextView) tipsView.findViewById(R.id.tv_tips_content);
                    textView.setText(tipsString[i]);
                    linearLayout.addView(tipsView);
                }
                mTips.setText(foodArticleBean.getTips());
            } else {
                mScenerysTips.setVisibility(View.GONE);
            }
//         百代推荐商品
            if(foodArticleBean.getGoods()!=null&&foodArticleBean.getGoods().size() > 0) {
                // More than three goods fill the first row and slot 4, then slots 5 and 6 only if
                // those goods exist; e.g. five goods fill slots 1 to 5 and leave slot 6 as laid
                // out. Goods after the sixth are not shown.
                if(foodArticleBean.getGoods().size() > 3) {
                    //商品1
                    moreSceneryimg1.setImageURI(Uri.parse(foodArticleBean.getGoods().get(0).getImgUrl()));
                    moreScenertName1.setText(foodArticleBean.getGoods().get(0).getGoodName());
                    clickGoodsImg(moreSceneryimg1, foodArticleBean.getGoods().get(0));
                    //商品2
                    moreSceneryimg2.setImageURI(Uri.parse(foodArticleBean.getGoods().get(1).getImgUrl()));
                    moreScenertName2.setText(foodArticleBean.getGoods().get(1).getGoodName());
                    clickGoodsImg(moreSceneryimg2, foodArticleBean.getGoods().get(1));
                    //商品3
                    moreSceneryimg3.setImageURI(Uri.parse(foodArticleBean.getGoods().get(2).getImgUrl()));
                    moreScenertName3.setText(foodArticleBean.getGoods().get(2).getGoodName());
                    clickGoodsImg(moreSceneryimg3, foodArticleBean.getGoods().get(2));
                    //商品4
                    moreSceneryimg21.setImageURI(Uri.parse(foodArticleBean.getGoods().get(3).getImgUrl()));
                    moreScenertName21.setText(foodArticleBean.getGoods().get(3).getGoodName());
                    clickGoodsImg(moreSceneryimg21, foodArticleBean.getGoods().get(3));
                    if(foodArticleBean.getGoods().size() > 4){
                        //商品5
                        moreSceneryimg22.setImageURI(Uri.parse(foodArticleBean.getGoods().get(4).getImgUrl()));
                        moreScenertName22.setText(foodArticleBean.getGoods().get(4).getGoodName());
                        clickGoodsImg(moreSceneryimg22, foodArticleBean.getGoods().get(4));
                    }
                    if(foodArticleBean.getGoods().size() > 5){
                        //商品6
                        moreSceneryimg23.setImageURI(Uri.parse(foodArticleBean.getGoods().get(5).getImgUrl()));
                        moreScenertName23.setText(foodArticleBean.getGoods().get(5).getGoodName());
                        clickGoodsImg(moreSceneryimg23, foodArticleBean.getGoods().get(5));
                    }
                }else{
                    // Three goods or fewer: the second row is hidden and slots 1 up to the list
                    // size are filled, e.g. two goods fill slots 1 and 2.
                    goodList02.setVisibility(View.GONE);
                    //商品1
                    moreSceneryimg1.setImageURI(Uri.parse(foodArticleBean.getGoods().get(0).getImgUrl()));
                    moreScenertName1.setText(foodArticleBean.getGoods().get(0).getGoodName());
                    clickGoodsImg(moreSceneryimg1, foodArticleBean.getGoods().get(0));
                    if(foodArticleBean.getGoods().size() > 1) {
                        //商品2
                        moreSceneryimg2.setImageURI(Uri.parse(foodArticleBean.getGoods().get(1).getImgUrl()));
                        moreScenertName2.setText(foodArticleBean.getGoods().get(1).getGoodName());
                        clickGoodsImg(moreSceneryimg2, foodArticleBean.getGoods().get(1));
                    }
                    if(foodArticleBean.getGoods().size() > 2) {
                        //商品3
                        moreSceneryimg3.setImageURI(Uri.parse(foodArticleBean.getGoods().get(2).getImgUrl()));
                        moreScenertName3.setText(foodArticleBean.getGoods().get(2).getGoodName());
                        clickGoodsImg(moreSceneryimg3, foodArticleBean.getGoods().get(2));
                    }
                }
            }else{
                // Null or empty goods hide both the more-goods area and the other-scenery block.
                mMoreGoods.setVisibility(View.GONE);
                otherScenery.setVisibility(View.GONE);
            }
//            //富文本显示
            if (scenicSpot != null) {
                // Builds the article body; addView appends to mScenerys.
                addView();
            }
//            //评论内容
            if (foodComments != null) {
                // A null comment list hides every comment section; onEvent shows them again when a
                // comment for this article arrives.
                addCommentView();
            } else {
                mComments.setVisibility(View.GONE);
                prComment.setVisibility(View.GONE);
                mComment.setVisibility(View.GONE);
                prGoToComment.setVisibility(View.GONE);
            }
//            //百代票券内容
            if (foodEvratorVoucher != null) {
                // Only null hides the coupon sections; an empty list leaves them visible but adds
                // no rows.
                addEvratorVoucherView();
            } else {
                mEvratorGap.setVisibility(View.GONE);
                mVoucher.setVisibility(View.GONE);
                mVoucherTitle.setVisibility(View.GONE);
            }
            if (produceType != null) {
                // changeLayout runs last so that the views it hides by type stay hidden even if
                // set visible above, e.g. the price area or the phone row for hotels.
                changeLayout();
            }
        }
    }

    /**
     * 修改文件类型的显示
     */
    private void changeLayout() {
        // The caller guarantees produceType is non-null, since a string switch on null throws.
        // Types not listed leave the layout as it is.
        switch (produceType) {
            case "dish":
                mBDGoods.setText(getString(R.string.evrator_preferred));
                // && binds tighter than ||, so this reads: there are coupons, or there are goods.
                if(foodEvratorVoucher!=null&&foodEvratorVoucher.size()!=0||goods!=null&&goods.size()!=0) {
                    mGoToEvrator.setText(getString(R.string.buy_immediately));
                    mMoreGoods.setVisibility(View.GONE);
                    mEvratorGap.setVisibility(View.GONE);
                }else{
                    // With nothing to buy, the shop name loses its icon and its click, and the
                    // bottom button is hidden.
                    foodShop.setCompoundDrawables(null, null, null, null);
                    foodShop.setClickable(false);
                    mBottomButton.setVisibility(View.GONE);
                }
                break;
            case "hotel":
                    // Hotels show no price, phone or opening time, even when showData filled them.
                    mPriceView.setVisibility(View.GONE);
                    sceneryPhone.setVisibility(View.GONE);
                    view03.setVisibility(View.GONE);
                    sceneryOpenTime.setVisibility(View.GONE);
                    // A nonzero isBD removes the booking path; zero keeps the button and gives it
                    // the reservation text.
                    if(isBD!=0){
                    foodShop.setCompoundDrawables(null, null, null, null);
                    foodShop.setClickable(false);
                    mBottomButton.setVisibility(View.GONE);
                    }else{

                        mGoToEvrator.setText(getString(R.string.immediate_reservation));
                    }
                break;
            case "shop":
                   mPriceView.setVisibility(View.GONE);
                    if(foodEvratorVoucher!=null&&foodEvratorVoucher.size()!=0||goods!=null&&goods.size()!=0) {
                        mGoToEvrator.setText(getString(R.string.buy_immediately));
                        mMoreGoods.setVisibility(View.GONE);
                        mEvratorGap.setVisibility(View.GONE);
                    }else{
                        foodShop.setCompoundDrawables(null, null, null, null);
                        foodShop.setClickable(false);
                        mBottomButton.setVisibility(View.GONE);
                    }
                break;
            case "leisure":
                   // For leisure the button text is set, but the button is then hidden.
                   mGoToEvrator.setText(getString(R.string.purchase_vouchers));
                    mGoToEvrator.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 点击跳转
     *
     * @param img               图片按钮
     * @param goodsRecommendBean 商品详情数据
     */
    public void clickGoodsImg(View img, final FoodArticleBean.BdRecommend goodsRecommendBean) {
        // The listener reads produceType and produceId when tapped, while the good comes from the
        // bean captured here.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int itemType;
                Bundle bundle = new Bundle();
                bundle.putString("Bundle_key_6", goodsRecommendBean.getGoodId() + "");
                // Item type is 2 for shop and 1 for every other type, passed under Bundle_key_5.
                if("shop".equals(produceType)){
                    itemType = 2;
                }else{
                    itemType = 1;
                }
                bundle.putInt("Bundle_key_5", itemType);
                bundle.putString("Bundle_key_1", produceType);
                bundle.putString("Bundle_key_2", produceId + "");
                InvokeStartActivityUtils.startActivity(FoodArticleActivity.this, FoodGoodsDetailActivity.class, bundle, false);
            }
        });
    }

    @Override
    public void showProgress() {
        // INVISIBLE rather than GONE keeps the layout's size while the progress dialog shows.
        mRootview.setVisibility(View.INVISIBLE);
        showProgressDialog(this);
    }
    @Override
    public void hideProgress() {
        mRootview.setVisibility(View.VISIBLE);
        dismissProgressDialog();

    }
    /**
     * 网络获取数据失败时页面内容处理
     *
     * @param msg 失败信息提示
     */
    @Override
    public void showLoadFailMsg(String msg) {
        // hideProgress makes the root visible again; the scroll content and bottom bar are then
        // hidden before showConnectionFail is called.
        hideProgress();
        mRootview.setVisibility(View.VISIBLE);
        observableScrollView.setVisibility(View.INVISIBLE);
        mBottomoButton.setVisibility(View.INVISIBLE);
        showConnectionFail();
    }

    /**
     * 主要是为了解决价格部分富文本显示
     *
     * @param priceView   rText
     * @param price       价格
     * @param floatString 小数点不是0的时候
     * @param intString   小数点是0的时候
     * @param type        起始0/人1/起价2
     */

    public void switchPrice(TextView priceView, String price, String floatString, String intString, int type) {
        // Unlike the four-argument overload, this one requires a parsable price: Float.parseFloat
        // throws on empty or non-numeric text.
        briefSpan.clear();
        briefSpan.clearSpans();
        String prices;
        float floatprice = Float.parseFloat(price);
        // A value with a fractional part uses floatString and a whole value uses intString; e.g.
        // 12.5 > 12 picks floatString, while 12.0 picks intString.
        if (floatprice > Math.floor(floatprice)) {
            prices = String.format(floatString, floatprice);
        } else {
            prices = String.format(intString, floatprice);
        }
        briefSpan.append(prices);
        // The size span covers only the number. For types 0 and 1 it starts after the length of
        // the yuan prefix and stops before the yuan_start or yuan_person suffix; type 2 starts at
        // 0 and stops before price_yuan. Any other type adds no span.
        switch (type) {
            case 0:
                briefSpan.setSpan(sizeSpan, getString(R.string.yuan).length(), prices.length() - getString(R.string.yuan_start).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 1:
                briefSpan.setSpan(sizeSpan, getString(R.string.yuan).length(), prices.length()-getString(R.string.yuan_person).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            break;
            case 2:
                briefSpan.setSpan(sizeSpan, 0, prices.length() - getString(R.string.price_yuan).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
        }
        priceView.setText(briefSpan);
    }
    /**
     * 主要是为了解决价格部分富文本显示
     *
     * @param priceView   rText
     * @param price       价格
     * @param floatString 小数点不是0的时候
     * @param intString   小数点是0的时候
     */
    public void switchPrice(TextView priceView, String price, String floatString, String intString) {
        // The shared builder is reset first so no old text or size span stays.
        briefSpan.clear();
        briefSpan.clearSpans();
        String prices;
        // An empty or null price is treated as 0 and still formatted, but the view is hidden
        // below.
        float floatprice = TextUtils.isEmpty(price) ? 0f : Float.parseFloat(price);
        if (floatprice > Math.floor(floatprice)) {
            prices = String.format(floatString, floatprice);
        } else {
            prices = String.format(intString, floatprice);
        }
        briefSpan.append(prices);
        priceView.setText(briefSpan);
        // Only the literal strings "0", "0.0" and "0.00" count as zero here; e.g. "12" shows the
        // view and "0.0" hides it.
        if (!TextUtils.isEmpty(price) && !"0".equals(price) && !"0.0".equals(price) && !"0.00".equals(price)) {
            priceView.setVisibility(View.VISIBLE);
        } else {
            priceView.setVisibility(View.GONE);
        }
    }
    public void addView() {
        // Each sub-article becomes one view chosen by content type, and any other type adds
        // nothing. Views are appended to mScenerys in list order.
        if (scenicSpot != null) {
            if (scenicSpot.size() > 0) {
                for (int i = 0; i < scenicSpot.size(); i++) {
                    switch (scenicSpot.get(i).getContentType()) {
                        case "title":
                            View titleView = LayoutInflater.from(this).inflate(R.layout.item_foods_info, null, false);
                            TextView title = (TextView) titleView.findViewById(R.id.scenery_desces_title);
                            title.setText(scenicSpot.get(i).getTitle());
                            mScenerys.addView(titleView);
                            break;
                        case "text":
                            View textView = LayoutInflater.from(this).inflate(R.layout.item_food_content_info, null, false);
                            TextView text = (TextView) textView.findViewById(R.id.scenery_desces_brief);
                            text.setText(scenicSpot.get(i).getContent());
                            mScenerys.addView(textView);
                            break;
                        case "picture":
                            View imageView = LayoutInflater.from(this).inflate(R.layout.item_food_picture_info, null, false);
                            SimpleDraweeView imageShow = (SimpleDraweeView) imageView.findViewById(R.id.iv_foods);
                            TextView  imageSize = (TextView) imageView.findViewById(R.id.tv_item_images);
                            // Only the first image is loaded, sized to the screen width and 4/3 of
                            // that as height (1080 px wide gives 1440 px high), and the caption
                            // shows how many images the block has.
                            if (scenicSpot.get(i).getImageUrls().size() >0) {
                                    HttpImageUtils.loadImg(imageShow, scenicSpot.get(i).getImageUrls().get(0).getUrl(), this, deviceWidth, deviceWidth * 4 / 3);
                                    imageSize.setText(scenicSpot.get(i).getImageUrls().size()+getResources().getString(R.string.unit_zhang));
                            }
                            // The block's whole image list is stored on the view's tag, so each
                            // listener opens its own block's images and not those of the last loop
                            // pass.
                            imageShow.setTag(scenicSpot.get(i).getImageUrls());
                            imageShow.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) v.getTag());
                                    InvokeStartActivityUtils.startActivity(FoodArticleActivity.this, ArticleViewPagerActivity.class,bundle,false);
                                }
                            });
                            mScenerys.addView(imageView);
                            break;
                    }
                }
            }
        }
    }
    /**
     * 全角字符转为半角字符
     *
     * @param input
     * @return 转换后的字符串
     */
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // 12288 is the ideographic space U+3000, which maps to an ordinary space.
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            // Full-width forms from U+FF01 to U+FF5E (65281 to 65374) sit 65248 above their ASCII
            // counterparts, e.g. full-width A at 65313 becomes 65, plain A. All other characters
            // are left as they are.
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    /**
     * 动态添加评论数据
     */
    public void addCommentView() {
        // Rows are rebuilt from scratch on each call, so onEvent can call this again after putting
        // a new comment first.
        mComment.removeAllViews();
        if (foodComments != null) {
            if (foodComments.size() > 0) {
               // The link to the full comment list appears only when there are more than three
               // comments.
               if(foodComments.size()>3){
                   findViewById(R.id.bt_gotocomment).setVisibility(View.VISIBLE);
               }else{
                   findViewById(R.id.bt_gotocomment).setVisibility(View.GONE);
               }
                // At most three rows are built: e.g. five comments give three rows, and two
                // comments give two.
                for (int i = 0; i < (foodComments.size() -3 > 0 ? 3 : foodComments.size()) ; i++) {
                    View commentView = LayoutInflater.from(this).inflate(R.layout.item_comment_info, null, false);
                    TextView userName = (TextView) commentView.findViewById(R.id.tv_user_name);
                    userName.setText(foodComments.get(i).getMemberName());
                    SimpleDraweeView userIcon = (SimpleDraweeView) commentView.findViewById(R.id.iv_usericon);
                    userIcon.setImageURI(Uri.parse(foodComments.get(i).getMemberIcon()));
                    TextView comments = (TextView) commentView.findViewById(R.id.comment_brief);
                    comments.setText(foodComments.get(i).getContent());
                    TextView commentTime = (TextView) commentView.findViewById(R.id.tv_comment_time);
                    commentTime.setText(foodComments.get(i).getCommentTime());
                    RatingBar ratingBar = (RatingBar) commentView.findViewById(R.id.commetn_ratingBar_item);
                    // Star count equals the comment's rating, and a zero rating hides the bar.
                    ratingBar.setNumStars(foodComments.get(i).getCommentStar());
                    if(foodComments.get(i).getCommentStar()==0){
                        ratingBar.setVisibility(View.GONE);
                    }else {
                        ratingBar.setVisibility(View.VISIBLE);
                    }
                    TextView replyResult = (TextView) commentView.findViewById(R.id.tv_comment_reply);
                    View viewB = commentView.findViewById(R.id.bottom_line);
                    // The last row shown loses its bottom divider, e.g. the row at index 2 when
                    // three are shown.
                    final int shownCount = foodComments.size()-3>0?3:foodComments.size();
                    if (i == shownCount-1) {
                        viewB.setVisibility(View.GONE);
                    } else {
                        viewB.setVisibility(View.VISIBLE);
                    }
                    replyResult.setVisibility(View.GONE);
                    // Copied into a final local so each row's listener opens its own comment.
                    final int commentId = foodComments.get(i).getCommentId();
                    mComment.addView(commentView);
                    commentView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("Bundle_key_1",articleid);
                            bundle.putInt("Bundle_key_2",commentId);
                            InvokeStartActivityUtils.startActivity(FoodArticleActivity.this, ReplyCommentActivity.class,bundle,false);
                        }
                    });
                }
            }
        }
    }
    //百代票券
    public void addEvratorVoucherView() {
        // Only called with a non-null list; an empty list adds nothing.
        if (foodEvratorVoucher.size() > 0) {
            for (int i = 0; i < foodEvratorVoucher.size(); i++) {
                View commentView = LayoutInflater.from(this).inflate(R.layout.item_vouchers, null, false);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // The top margin of 20 is in pixels, since setMargins takes raw pixel values.
                lp.setMargins(0, 20, 0, 0);
                commentView.setLayoutParams(lp);
                TextView voucherName = (TextView) commentView.findViewById(R.id.tv_ticket_name);
                voucherName.setText(foodEvratorVoucher.get(i).getGoodName());
                TextView originalPrice = (TextView) commentView.findViewById(R.id.tv_original_price);
                originalPrice.setText(foodEvratorVoucher.get(i).getOldPrice() + getString(R.string.price_yuan));
                // OR-ing in the strike-through flag keeps the paint's other flags set.
                originalPrice.getPaint().setFlags(originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                TextView price = (TextView) commentView.findViewById(R.id.tv_price);
                price.setText(foodEvratorVoucher.get(i).getGoodPrice() + getString(R.string.price_yuan));
                RelativeLayout layout = (RelativeLayout) commentView.findViewById(R.id.rl_layout);
                final RelativeLayout play = (RelativeLayout) commentView.findViewById(R.id.goto_play);
                TextView detail = (TextView) commentView.findViewById(R.id.tv_detail);
                // The validity period is written only when both the start and end dates are
                // present.
                if (!TextUtils.isEmpty(foodEvratorVoucher.get(i).getStartDate()) && !TextUtils.isEmpty(foodEvratorVoucher.get(i).getEndDate())) {
                    detail.setText(getString(R.string.effective_date) + foodEvratorVoucher.get(i).getStartDate() + getString(R.string.to) + foodEvratorVoucher.get(i).getEndDate());
                }

                mVoucher.addView(commentView);
                mVoucher.setTag(foodEvratorVoucher.get(i));
                // 每个票券的点击使用其自身的数据
                final FoodArticleBean.Coupons coupon = foodEvratorVoucher.get(i);
                play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Login is checked when tapped; without a token nothing is started here.
                        // The tapped coupon's name, price and id go into a FoodGoodsDetailBean for
                        // the order screen.
                        if (LoginUtils.isLoginByToken(FoodArticleActivity.this)) {
                            FoodArticleBean.Coupons goods = coupon;
                            FoodGoodsDetailBean foodGoodsDetailBean = new FoodGoodsDetailBean();
                            foodGoodsDetailBean.setGoodName(goods.getGoodName());
                            foodGoodsDetailBean.setGoodPrice("" + goods.getGoodPrice());
                            foodGoodsDetailBean.setGoodId(goods.getGoodId());
                            Bundle bundle = new Bundle();
                            bundle.putString("Bundle_key_6", goods.getGoodId() + "");
                            bundle.putString("Bundle_key_2", produceId + "");
                            bundle.putString("Bundle_key_1", produceType);
                            bundle.putParcelable("Bundle_key_3", foodGoodsDetailBean);
                            bundle.putInt("Bundle_key_5", 1);
                            InvokeStartActivityUtils.startActivity(FoodArticleActivity.this, FoodOrderActivity.class,bundle,false);
                        }
                    }
                });
                // Tapping the rest of the row opens the goods detail screen with the same bundle,
                // instead of the order screen.
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (LoginUtils.isLoginByToken(FoodArticleActivity.this)) {
                            FoodGoodsDetailBean foodGoodsDetailBeanx = new FoodGoodsDetailBean();
                            FoodArticleBean.Coupons goods = coupon;
                            FoodGoodsDetailBean foodGoodsDetailBean = new FoodGoodsDetailBean();
                            foodGoodsDetailBean.setGoodName(goods.getGoodName());
                            foodGoodsDetailBean.setGoodPrice("" + goods.getGoodPrice());
                            foodGoodsDetailBean.setGoodId(goods.getGoodId());
                            Bundle bundle = new Bundle();
                            bundle.putString("Bundle_key_6", goods.getGoodId() + "");
                            bundle.putString("Bundle_key_2", produceId + "");
                            bundle.putString("Bundle_key_1", produceType);
                            bundle.putParcelable("Bundle_key_3", foodGoodsDetailBean);
                            bundle.putInt("Bundle_key_5", 1);

                            InvokeStartActivityUtils.startActivity(FoodArticleActivity.this, FoodGoodsDetailActivity.class,bundle,false);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        final int toolbarColor = getResources().getColor(R.color.toolbar_bg_color);
        // alpha grows linearly from 0 to 1 over mParallaxImageHeight pixels of scroll and is
        // capped at 1, e.g. 180 of 360 gives 0.5; the toolbar and title fade in as the floating
        // buttons fade out.
        float alpha = Math.min(1, (float) scrollY / mParallaxImageHeight);
        toolBarNew.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, toolbarColor));
        mArtilceTile.setAlpha(alpha);
        // The header moves down at 0.6 of the scroll, e.g. a 180 px scroll moves it 108 px.
        ViewHelper.setTranslationY(titleImage, scrollY * 0.6f);
        shareBtn.setAlpha(1 - alpha);
        collectionBtn.setAlpha(1 - alpha);
        commentBtn.setAlpha(1 - alpha);
        findViewById(R.id.back_ground_view).setAlpha(1 - alpha);
        findViewById(R.id.view_line).setAlpha(alpha);
        //滑动到一定位置才显示出快捷菜单
        if (alpha >= 1) {
            // At full alpha the floating share, favourite and comment buttons give way to bt_menu,
            // which onClick opens as the share screen, and the back icon changes from the white
            // drawable to the regular one.
            shareBtn.setVisibility(View.GONE);
            collectionBtn.setVisibility(View.GONE);
            commentBtn.setVisibility(View.GONE);
            findViewById(R.id.back_ground_view).setVisibility(View.GONE);
            findViewById(R.id.bt_menu).setVisibility(View.VISIBLE);
            backBtn.setBackgroundResource(R.drawable.title_back_icon);
        } else {
            shareBtn.setVisibility(View.VISIBLE);
            collectionBtn.setVisibility(View.VISIBLE);
            commentBtn.setVisibility(View.VISIBLE);
            findViewById(R.id.back_ground_view).setVisibility(View.VISIBLE);
            findViewById(R.id.bt_menu).setVisibility(View.GONE);
            backBtn.setBackgroundResource(R.drawable.title_back_white);
        }
    }

    @Override
    public void OnScrollChangeds(int l, int t, int oldl, int oldt) {
        titleView.getMeasuredHeight();
        final int toolbarColor = getResources().getColor(R.color.toolbar_bg_color);
        float alpha = Math.min(1, (float) t / mParallaxImageHeight);
        toolBarNew.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, toolbarColor));
        mArtilceTile.setAlpha(alpha);
        ViewHelper.setTranslationY(titleImage, t * 0.6f);
        shareBtn.setAlpha(1 - alpha);
        collectionBtn.setAlpha(1 - alpha);
        commentBtn.setAlpha(1 - alpha);
        findViewById(R.id.back_ground_view).setAlpha(1 - alpha);
        findViewById(R.id.view_line).setAlpha(alpha);
        //滑动到一定位置才显示出快捷菜单
        if (alpha >= 1) {
            shareBtn.setVisibility(View.GONE);
            collectionBtn.setVisibility(View.GONE);
            commentBtn.setVisibility(View.GONE);
            findViewById(R.id.back_ground_view).setVisibility(View.GONE);
            findViewById(R.id.bt_menu).setVisibility(View.VISIBLE);
            backBtn.setBackgroundResource(R.drawable.title_back_icon);
        } else {
            shareBtn.setVisibility(View.VISIBLE);
            collectionBtn.setVisibility(View.VISIBLE);
            commentBtn.setVisibility(View.VISIBLE);
            findViewById(R.id.back_ground_view).setVisibility(View.VISIBLE);
            findViewById(R.id.bt_menu).setVisibility(View.GONE);
            backBtn.setBackgroundResource(R.drawable.title_back_white);
        }
    }


    /**
     * Butter Knife sends taps on every listed id here, and several ids share one branch.
     */
    @OnClick({R.id.article_defail_collection, R.id.article_defail_comment, R.id.article_defail_share,
            R.id.bt_back, R.id.tv_phone, R.id.master_icon, R.id.tv_address, R.id.rl_scenery_images,
            R.id.rl_title_image, R.id.bt_gotobaidai, R.id.bt_gotoscenery, R.id.tv_shop,R.id.bt_gotocomment,R.id.bt_menu})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The action button, the scenery button and the shop name all open the business: a web
            // page for hotels, BusinesDetailActivity for every other type.
            case R.id.bt_gotobaidai:
            case R.id.bt_gotoscenery:
            case R.id.tv_shop:
                Bundle bundle = new Bundle();
                if("hotel".equals(produceType)){
                    // Hotel booking needs both a token and a member id; the URL resource is filled
                    // with hotelId and the member id. Without login this branch starts nothing
                    // itself.
                    if(LoginUtils.isLoginByTokenAndMemberId(this)){
                        String url = String.format(getString(R.string.xiecheng_hotel_url),hotelId,SharedPreferenceHelper.getUserMemberId());
                        LogUtils.LOGD("携程酒店url"+url);
                        bundle.putString("Bundle_key_1",url);
                        InvokeStartActivityUtils.startActivity(this, BadiDaiWebActivity.class,bundle,false);
                    }
                }else{
                    bundle.putInt("Bundle_key_1", produceId);
                    bundle.putString("Bundle_key_2", produceType);
                    InvokeStartActivityUtils.startActivity(this, BusinesDetailActivity.class,bundle,false);
                }
                break;
            case R.id.bt_gotocomment:
                Bundle gotobundle = new Bundle();
                gotobundle.putInt("Bundle_key_1",articleid);
                InvokeStartActivityUtils.startActivity(this, CommentActivity.class,gotobundle,false);
                break;
            case R.id.bt_back:
                onBackPressed();
                break;
            case R.id.bt_menu:
                Bundle bundle001 = new Bundle();
                bundle001.putInt("Bundle_key_1", articleid); //活动
                bundle001.putString("SHARE_ACTIVITY_ARTICLE_TYPE", produceType);  //类型
                // The favourite state passed on is the current isFav, which onEvent may have
                // changed since loading; the key is left out when the bean or its flag is null.
                if (foodArticleBean != null && foodArticleBean.getArticleIsFav() != null) {
                    if (Integer.parseInt(foodArticleBean.getArticleIsFav()) != isFav) {
                        bundle001.putInt("Bundle_key_2", isFav);
                    } else {
                        bundle001.putInt("Bundle_key_2", Integer.parseInt(foodArticleBean.getArticleIsFav()));
                    }
                }
                bundle001.putString("Bundle_key_3", articleTitle); //活动标题
                bundle001.putString("Bundle_key_4", articleBrief);//活动简介
                bundle001.putString("Bundle_key_5", shareUrl);
                bundle001.putString("SHARE_ACTIVITY_IMAGEURL", shareImg);
                // The menu opens the share screen with isShowContainer false, and the share button
                // below uses true; the two bundles are otherwise the same.
                bundle001.putBoolean("isShowContainer", false);
                InvokeStartActivityUtils.startActivity(this, ShareActivity.class, bundle001, false);
                break;
            case R.id.tv_address:
                Bundle bundlex = new Bundle();
                // The map screen gets the product id as a string, a fixed second value and the
                // type.
                bundlex.putString("Bundle_key_1", produceId + "");
                bundlex.putString("Bundle_key_2", "17");
                bundlex.putString("Bundle_key_3", produceType);
                InvokeStartActivityUtils.startActivityForMap(this, bundlex, false);
                break;
            case R.id.rl_title_image:
            case R.id.rl_scenery_images:
                Bundle bundleshow = new Bundle();
                // Full image list from showData; it is null until the data has loaded.
                bundleshow.putParcelableArrayList("list", articleImages);
                InvokeStartActivityUtils.startActivity(this, ArticleViewPagerActivity.class,bundleshow,false);
                break;
            case R.id.master_icon:
                Bundle bundle112 = new Bundle();
                bundle112.putInt("Bundle_key_1", expertid);
                InvokeStartActivityUtils.startActivity(this, MasterInfosActivity.class, bundle112, false);
                break;
            case R.id.tv_phone:
                // The toast shows on every tap, but the dialer opens, with the number filled in,
                // only for a real phone.
                ToastUtil.showNormalLongToast(getString(R.string.dial_telephone));
                if (foodArticleBean != null && !TextUtils.isEmpty(foodArticleBean.getPhone()) && !getString(R.string.zan_no).equals(foodArticleBean.getPhone())) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + foodArticleBean.getPhone())));
                }
                break;
            case R.id.article_defail_collection:
                // Needs login; isFav picks favArticle when it is 0 and cancelFavArticle otherwise.
                if (LoginUtils.isLoginByToken(this)) {
                    Subscriber<ScenicSpotListBean> subscriber = new Subscriber<ScenicSpotListBean>() {
                        @Override
                        public void onCompleted() {
                            dismissProgressDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissProgressDialog();
                            ToastUtil.showNormalShortToast(R.string.act_fail);
                        }

                        @Override
                        public void onNext(ScenicSpotListBean model) {
                            // On success a sticky FavEventBean with the flipped state is posted;
                            // isFav itself is not changed here but in onEvent(FavEventBean). The
                            // server message is shown as a toast either way.
                            if (model.isSuccessful()) {
                                EventBus.getDefault().postSticky(new FavEventBean(articleid, produceType, isFav == 1 ? 0 : 1));
                            }
                            ToastUtil.showNormalShortToast(model.getMsg());
                        }
                    };
                    if (isFav == 0) {
                        model.favArticle(articleid, subscriber);
                    } else {
                        model.cancelFavArticle(articleid, subscriber);
                    }
                }
                break;
            case R.id.article_defail_comment:
                // Writing a comment needs login; the comment screen gets the article id, title and
                // type.
                if (LoginUtils.isLoginByToken(this)) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("Bundle_key_1", articleid);
                    bundle1.putString("Bundle_key_2", articleTitle);
                    bundle1.putString("Bundle_key_5", produceType);
                    InvokeStartActivityUtils.startActivity(this, WriteCommentActivity.class, bundle1, false);
                }
                break;

            case R.id.article_defail_share:
                Bundle bundle00 = new Bundle();
                bundle00.putInt("Bundle_key_1", articleid); //活动
                bundle00.putString("SHARE_ACTIVITY_ARTICLE_TYPE", produceType);  //类型
                if (foodArticleBean != null && foodArticleBean.getArticleIsFav() != null) {
                    if (Integer.parseInt(foodArticleBean.getArticleIsFav()) != isFav) {
                        bundle00.putInt("Bundle_key_2", isFav);
                    } else {
                        bundle00.putInt("Bundle_key_2", Integer.parseInt(foodArticleBean.getArticleIsFav()));
                    }
                }
                bundle00.putString("Bundle_key_3", articleTitle); //活动标题
                bundle00.putString("Bundle_key_4", articleBrief);//活动简介
                bundle00.putString("Bundle_key_5", shareUrl);
                bundle00.putString("SHARE_ACTIVITY_IMAGEURL", shareImg);
                bundle00.putBoolean("isShowContainer", true);
                InvokeStartActivityUtils.startActivity(this, ShareActivity.class, bundle00, false);
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Empty; this screen reads its article only through addData.
     */
    @Override
    public void addActData(NewActBean.Deta deta) {

    }

    /**
     * Touch callbacks from the observable scroll interface need no handling here.
     */
    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    /**
     * Empty; this screen takes no action here.
     */
    @Override
    public void turnToMain() {

    }
    //收藏改变后页面改变
    @Subscribe
    public void onEvent(FavEventBean favEventBean) {
        // Only events for this article apply. Unfavouriting lowers the shown count by one while it
        // is above zero; favouriting raises it by one. For example, a count of 5 and an
        // unfavourite give 4.
        LogUtils.LOGE("有收藏操作" + favEventBean.getArticleId());
        // Events for other article ids are ignored. The new state replaces isFav, so the next
        // collection tap makes the opposite call.
        if (favEventBean.getArticleId() == articleid) {
            isFav = favEventBean.getFaved();
            if (isFav == 0) {
                if (articleFavNum - 1 >= 0) {
                    wantToPerson.setText(articleFavNum - 1 + getString(R.string.person_want_go));
                    articleFavNum--;
                }
            } else {
                wantToPerson.setText(articleFavNum + 1 + getString(R.string.person_want_go));
                articleFavNum++;
            }
            // The button's selection follows the new state.
            collectionBtn.setSelected(isFav == 0 ? false : true);
        }
    }
//评论改变后页面改变
    @Subscribe
    public void onEvent(FoodArticleBean.ScenicAreaComment scenicAreaComment) {
        LogUtils.LOGE("有评论操作" + scenicAreaComment.getContent());
        // Only comments for this article apply; the new one goes to the front, so it becomes the
        // first of the three rows shown.
        if (scenicAreaComment.getArticleId() == articleid) {
            if(foodComments==null){
                foodComments= new ArrayList<>();
            }
            foodComments.add(0,scenicAreaComment);
            // These sections may have been hidden in showData when the article had no comments.
            mComments.setVisibility(View.VISIBLE);
            prComment.setVisibility(View.VISIBLE);
            mComment.setVisibility(View.VISIBLE);
            prGoToComment.setVisibility(View.VISIBLE);
            addCommentView();
        }
    }
}
