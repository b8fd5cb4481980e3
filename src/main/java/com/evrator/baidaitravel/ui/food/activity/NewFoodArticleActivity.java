/*
 * Shows the detail screen for one food-related article, whose product type ("hotel", "shop",
 * "leisure" or "dish") changes which parts appear and how the buttons behave. onCreate reads the
 * article id and type from the launching extras and asks the presenter to load data. The presenter
 * reports back through the view callbacks: showProgress and hideProgress, then addData on success
 * or showLoadFailMsg on failure. addData stores the bean and showData copies its values into
 * fields and views, then changeLayout adjusts them for the type. Click handlers, the scroll
 * callback and the two event-bus handlers read the fields that showData fills, so they only have
 * real values after a load has completed.
 */
package com.evrator.baidaitravel.ui.food.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.comment.activity.CommentActivity;
import com.evrator.baidaitravel.ui.comment.activity.ReplyCommentActivity;
import com.evrator.baidaitravel.ui.food.adapter.FoodArticleAdapter;
import com.evrator.baidaitravel.ui.food.bean.FoodArticleBean;
import com.evrator.baidaitravel.ui.food.bean.FoodGoodsDetailBean;
import com.evrator.baidaitravel.ui.food.bean.NewActBean;
import com.evrator.baidaitravel.ui.food.presenter.iml.FoodArticlePresenterImpl;
import com.evrator.baidaitravel.ui.food.view.IFoodArticleActivityView;
import com.evrator.baidaitravel.ui.jouer.activity.BusinesDetailActivity;
import com.evrator.baidaitravel.ui.jouer.view.MyScrollview;
import com.evrator.baidaitravel.ui.mine.acitvity.MasterInfosActivity;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.FavEventBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.FullyLinearLayoutManager;
import com.evrator.baidaitravel.widget.scrolledview.ScrollUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nineoldandroids.view.ViewHelper;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

/**
 * 美食的详情页
 */
public class NewFoodArticleActivity extends BackBaseActivity implements IFoodArticleActivityView, MyScrollview.OnScrollChangeds {
    /**
     * Shows the article title; unlike mArtilceTile it is set even when the title is empty.
     */
    @BindView(R.id.tv_nickname)
    TextView sceneryName;
    /**
     * Bottom action button; changeLayout changes its label per product type, and its click is
     * handled by the shop branch of onClick.
     */
    @BindView(R.id.bt_gotobaidai)
    TextView mGoToEvrator;
    /**
     * Hidden by showLoadFailMsg and shown again by the retry listener; it is a separate view from
     * mBottomButton, which changeLayout hides.
     */
    @BindView(R.id.bottom_butto)
    RelativeLayout mBottomoButton;
    /**
     * Shows the product name; clicking it opens the hotel page or the business detail, unless
     * changeLayout removed its icons and made it unclickable.
     */
    @BindView(R.id.tv_shop)
    TextView foodShop;
    /**
     * Scrolling content, made invisible on load failure so only the empty view remains.
     */
    @BindView(R.id.sv_biz_detail)
    ScrollView observableScrollView;
    @BindView(R.id.tv_phone)
    TextView sceneryPhone;
    /**
     * Filled by switchPrice with a sized price span.
     */
    @BindView(R.id.tv_price_top)
    TextView sceneryPrice;
    @BindView(R.id.tv_address)
    TextView sceneryAddress;
    @BindView(R.id.tv_time)
    TextView sceneryOpenTime;
    /**
     * Header image area; the scroll callback shifts it down to give a parallax effect, and
     * clicking it opens the image viewer.
     */
    @BindView(R.id.rl_title_image)
    RelativeLayout titleImage;
    /**
     * Made invisible (still laid out) while the progress dialog shows.
     */
    @BindView(R.id.rootView)
    RelativeLayout mRootview;
    /**
     * Retry button of the empty view; onCreate attaches reTryListener to it.
     */
    @BindView(R.id.empty_button)
    @Nullable
    TextView mEmptyButton;
    /**
     * First row of recommended goods: image slots 1 to 3 show goods at indices 0 to 2.
     */
    @BindView(R.id.more_scenery_image1)
    SimpleDraweeView moreSceneryimg1;
    @BindView(R.id.more_scenery_image2)
    SimpleDraweeView moreSceneryimg2;
    @BindView(R.id.more_scenery_image3)
    SimpleDraweeView moreSceneryimg3;
    @BindView(R.id.bt_more_scenery_name1)
    TextView moreScenertName1;
    @BindView(R.id.bt_more_scenery_name2)
    TextView moreScenertName2;
    @BindView(R.id.bt_more_scenery_name3)
    TextView moreScenertName3;
    /**
     * Toolbar title whose alpha follows the scroll offset, so it fades in as the header scrolls
     * away.
     */
    @BindView(R.id.tv_article_title)
    TextView mArtilceTile;
    /**
     * Its background colour gets an alpha derived from the scroll offset in OnScrollChangeds.
     */
    @BindView(R.id.toolbar)
    Toolbar toolBarNew;
    /**
     * Bottom bar hidden by changeLayout when the product has nothing to buy or book.
     */
    @BindView(R.id.rl_bottom_button)
    RelativeLayout mBottomButton;
    /**
     * Section hidden together with mMoreGoods when the article has no recommended goods.
     */
    @BindView(R.id.rl_other_scenery)
    RelativeLayout otherScenery;
    /**
     * Header image; showData loads only the first article image into it.
     */
    @BindView(R.id.scenery_images)
    @Nullable
    SimpleDraweeView titleView;
    /**
     * Expert avatar; clicking it opens the expert info screen with expertid.
     */
    @BindView(R.id.master_icon)
    SimpleDraweeView masterImage;
    @BindView(R.id.tv_master_name)
    TextView masterName;
    @BindView(R.id.tv_master_oneword)
    TextView masterOneword;
    @BindView(R.id.rl_nearby01)
    RelativeLayout nearby01;
    @BindView(R.id.rl_nearby02)
    RelativeLayout nearby02;
    @BindView(R.id.rl_nearby03)
    RelativeLayout nearby03;
    /**
     * Shows the article's one-line brief when present.
     */
    @BindView(R.id.tv_oneword)
    TextView mOneword;
    /**
     * Shows the favourite count followed by a resource suffix; the fav event handler rewrites it.
     */
    @BindView(R.id.tv_wantto_person)
    TextView wantToPerson;
    @BindView(R.id.ll_goods_list_01)
    LinearLayout goodList01;
    /**
     * Second goods row, hidden when there are three goods or fewer.
     */
    @BindView(R.id.ll_goods_list_02)
    LinearLayout goodList02;
    /**
     * Second-row slots 21 to 23 show goods at indices 3 to 5.
     */
    @BindView(R.id.more_scenery_image21)
    SimpleDraweeView moreSceneryimg21;
    @BindView(R.id.more_scenery_image22)
    SimpleDraweeView moreSceneryimg22;
    @BindView(R.id.more_scenery_image23)
    SimpleDraweeView moreSceneryimg23;
    @BindView(R.id.bt_more_scenery_name21)
    TextView moreScenertName21;
    @BindView(R.id.bt_more_scenery_name22)
    TextView moreScenertName22;
    @BindView(R.id.bt_more_scenery_name23)
    TextView moreScenertName23;
    @BindView(R.id.rl_nearby21)
    RelativeLayout nearby21;
    @BindView(R.id.rl_nearby22)
    RelativeLayout nearby22;
    @BindView(R.id.rl_nearby23)
    RelativeLayout nearby23;
    @BindView(R.id.tv_tips_content)
    TextView mTips;
    /**
     * Tips block, hidden as a whole when the article has no tips text.
     */
    @BindView(R.id.item_scenery_tips)
    RelativeLayout mScenerysTips;
    /**
     * Container that addCommentView refills with at most three comment rows.
     */
    @BindView(R.id.ll_comment)
    LinearLayout mComment;
    /**
     * This header and the three views after it are hidden together when comments are null and
     * shown together again when a new comment event arrives.
     */
    @BindView(R.id.rl_comment_tiles)
    RelativeLayout mComments;
    @BindView(R.id.rl_gotocomment)
    PercentRelativeLayout prGoToComment;
    @BindView(R.id.prl_comment_scenery)
    PercentRelativeLayout prComment;
    /**
     * Goods header gap, hidden when there is no voucher list and by changeLayout for shop and dish
     * with goods or vouchers.
     */
    @BindView(R.id.rl_goods_title)
    RelativeLayout mEvratorGap;
    /**
     * Container receiving one inflated row per voucher.
     */
    @BindView(R.id.ll_voucher_diz)
    LinearLayout mVoucher;
    @BindView(R.id.prl_voucher_diz)
    PercentRelativeLayout mVoucherTitle;
    @BindView(R.id.rl_goto_pay_bottoms)
    RelativeLayout mMoreGoods;
    /**
     * Price block, hidden for hotel and shop types.
     */
    @BindView(R.id.rl_goto_pay_top)
    RelativeLayout mPriceView;
    /**
     * Goods header, relabelled only for the dish type.
     */
    @BindView(R.id.tv_goods_title)
    TextView mBDGoods;
    /**
     * Lists the sub-articles; the menu button scrolls it to position 2.
     */
    @BindView(R.id.ll_scenerys)
    RecyclerView rvList;
    /**
     * Its star count comes from the length of the product star text.
     */
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    /**
     * Divider next to the phone, hidden whenever the phone is hidden.
     */
    @BindView(R.id.view03)
    TextView view03;

    private String articleTitle;
    private String articleBrief;
    private int deviceWidth;
    /**
     * A single 24 dip size span (the true flag means dip units) reused for every price.
     */
    private AbsoluteSizeSpan sizeSpan;
    /**
     * Reused builder; switchPrice empties it before each price.
     */
    private SpannableStringBuilder briefSpan;
    private FoodArticlePresenterImpl foodArticlePresenter;
    private FoodArticleAdapter foodArticleAdapter;
    /**
     * Article id from the extras; used for loading, for the comment screens and to filter both
     * event types.
     */
    private int articleid;
    /**
     * Product type from the extras; chooses price templates, the changeLayout branch and values
     * sent to the goods and business screens.
     */
    private String produceType;
    private ArrayList<FoodArticleBean.SubArticle> scenicSpot;
    private ArrayList<FoodArticleBean.scenicAreaTag> foodTags;
    /**
     * Starts as an empty list, but showData replaces it with the bean's list, which may be null;
     * the comment event handler recreates it in that case.
     */
    private ArrayList<FoodArticleBean.ScenicAreaComment> foodComments = new ArrayList<>();
    private FoodArticleBean foodArticleBean;
    /**
     * Local favourite count; fav events move it by one and never take it below zero.
     */
    private int articleFavNum;
    private ArrayList<FoodArticleBean.Coupons> foodEvratorVoucher;
    private ArrayList<FoodArticleBean.BdRecommend> goods;
    private int produceId;
    private ArrayList<FoodArticleBean.articleImage> articleImages;
    /**
     * One third of the screen width: the scroll distance at which the toolbar becomes fully
     * opaque, e.g. 1080 px width gives 360.
     */
    private int mParallaxImageHeight;
    private int expertid;
    /**
     * Favourite flag, where 0 means not favourited as onEvent treats it.
     */
    private int isFav;
    /**
     * Defaults to 1; for hotels any non-zero value disables the booking controls.
     */
    private int isBD = 1;
    /**
     * Inserted into the hotel page URL when the hotel button is clicked.
     */
    private String hotelId;
    /**
     * This field and the next keep their previous values when a newly loaded bean has none.
     */
    private String shareUrl;
    private String shareImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // Content transitions must be requested before super.onCreate and setContentView add
            // content, and the feature constant exists only from API 21.
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        }
        super.onCreate(savedInstanceState);
        showStatusBar(false);
        setContentView(R.layout.activity_food_article_layout_new);
        // The extras must carry the article id and type; both are read here once and not re-read
        // on retry.
        Bundle bundle = getIntent().getExtras();
        LogUtils.LOGE(getIntent().toString());
        LogUtils.LOGE(getIntent().getExtras().toString());
        deviceWidth = DeviceUtils.getScreenWidth(this);
        articleid = bundle.getInt("article_diz_articleid");
        produceType = bundle.getString("Bundle_key_2");
        briefSpan = new SpannableStringBuilder();
        sizeSpan = new AbsoluteSizeSpan(24, true);
        mParallaxImageHeight = DeviceUtils.getScreenWidth(this) / 3;
        // The activity is passed both as the context and as the view that receives results.
        foodArticlePresenter = new FoodArticlePresenterImpl(this, this);
        onLoadData();
        // Retry hides the empty view and shows the content and bottom bar again before reloading.
        reTryListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEmptyView.setVisibility(View.GONE);
                observableScrollView.setVisibility(View.VISIBLE);
                mBottomoButton.setVisibility(View.VISIBLE);
                onLoadData();
            }
        };
        // The listener is kept in a field so the same instance serves every retry.
        mEmptyButton.setOnClickListener(reTryListener);
    }

    private View.OnClickListener reTryListener;

    @Override
    protected void onLoadData() {
        // Loads the article for the stored id with the app's current token; the screen stays empty
        // until addData runs.
        foodArticlePresenter.loadData(EvraTorApp.mContext.getToken(), articleid);
    }

    @Override
    public void addData(FoodArticleBean foodArticleBean) {
        // The bean is kept because the phone click later reads the number from it.
        this.foodArticleBean = foodArticleBean;
        showData();
    }

    private void showData() {
        // A null bean leaves the screen as it is.
        if (foodArticleBean != null) {
            foodTags = foodArticleBean.getProductTags();
            foodComments = foodArticleBean.getComments();
            scenicSpot = foodArticleBean.getSubArticles();
            foodEvratorVoucher = foodArticleBean.getCoupons();
            goods = foodArticleBean.getGoods();
            produceId = foodArticleBean.getProductId();
            expertid = foodArticleBean.getExpertId();
            hotelId = foodArticleBean.getHotelId();
            // The favourite flag arrives as text and must be an integer string; null or
            // non-numeric text throws NumberFormatException here.
            isFav = Integer.parseInt(foodArticleBean.getArticleIsFav());
            isBD = foodArticleBean.getIsBD();
            if (foodArticleBean.getShareUrl() != null) {
                shareUrl = foodArticleBean.getShareUrl();
            }
            if (foodArticleBean.getShareImg() != null) {
                shareImg = foodArticleBean.getShareImg();
            }
            articleImages = foodArticleBean.getArticleImageUrls();
            // Only the first image goes to the header; the full list is sent to the image viewer
            // on click.
            if (foodArticleBean.getArticleImageUrls() != null && !foodArticleBean.getArticleImageUrls().isEmpty())
                titleView.setImageURI(Uri.parse(foodArticleBean.getArticleImageUrls().get(0).getUrl()));
            //评分星不显示
            if (TextUtils.isEmpty(foodArticleBean.getProductStar())) {
                ratingBar.setVisibility(View.GONE);
            } else {
                // The star count equals the number of characters in the star text, e.g. a
                // five-character string gives five stars; the rating value itself is not set.
                ratingBar.setNumStars(foodArticleBean.getProductStar() != null ? foodArticleBean.getProductStar().length() : 0);
            }

            //显示一句话
            if (!TextUtils.isEmpty(foodArticleBean.getArticleBrief())) {
                articleBrief = foodArticleBean.getArticleBrief();
                mOneword.setText(foodArticleBean.getArticleBrief());
            }
            //想去的人
            if (!TextUtils.isEmpty(foodArticleBean.getArticleFavNum())) {
                // The count must be an integer string to parse; it seeds the local count that fav
                // events adjust.
                articleFavNum = Integer.parseInt(foodArticleBean.getArticleFavNum());
                wantToPerson.setText(articleFavNum + getString(R.string.person_want_go));
            }
            foodShop.setText(foodArticleBean.getProductName());
            sceneryName.setText(foodArticleBean.getArticleTitle());
            if (!TextUtils.isEmpty(foodArticleBean.getArticleTitle())) {
                mArtilceTile.setText(foodArticleBean.getArticleTitle());
                articleTitle = foodArticleBean.getArticleTitle();
            }
            /**设置价格**/
            //商品价格
            if ("dish".equals(produceType)) {
                switchPrice(sceneryPrice, foodArticleBean.getProductPrice(), getResources().getString(R.string.bdfloat_price_string), getResources().getString(R.string.bdint_price_string), 1);
            } else {
                switchPrice(sceneryPrice, foodArticleBean.getProductPrice(), getResources().getString(R.string.float_price_string), getResources().getString(R.string.int_price_string), 0);
            }
            sceneryAddress.setText(foodArticleBean.getAddress());
            //电话
            if (!TextUtils.isEmpty(foodArticleBean.getPhone())) {
                sceneryPhone.setText(foodArticleBean.getPhone());
            } else {
                sceneryPhone.setVisibility(View.GONE);
                view03.setVisibility(View.GONE);
            }
            //开放时间
            if (!TextUtils.isEmpty(foodArticleBean.getOpenDate())) {
                sceneryOpenTime.setText(foodArticleBean.getOpenDate());
            } else {
                sceneryOpenTime.setVisibility(View.GONE);
            }
            // The expert icon is skipped when the device name equals one fixed model string; name
            // and sign are still shown.
            if (foodArticleBean.getExpertIcon() != null && !DeviceUtils.getDeviceName().equals("vivo Y51A"))
                masterImage.setImageURI(Uri.parse(foodArticleBean.getExpertIcon()));
            masterName.setText(foodArticleBean.getExpertName());
            masterOneword.setText(foodArticleBean.getExpertSign());
            //旅游小贴士
            if (!TextUtils.isEmpty(foodArticleBean.getTips())) {
                mTips.setText(foodArticleBean.getTips());
            } else {
                mScenerysTips.setVisibility(View.GONE);
            }
            //推荐商品
            if (foodArticleBean.getGoods() != null && foodArticleBean.getGoods().size() > 0) {
                if (foodArticleBean.getGoods().size() > 3) {
                    moreSceneryimg1.setImageURI(Uri.parse(foodArticleBean.getGoods().get(0).getImgUrl()));
                    moreScenertName1.setText(foodArticleBean.getGoods().get(0).getGoodName());
                    clickGoodsImg(moreSceneryimg1, foodArticleBean.getGoods().get(0));
                    moreSceneryimg2.setImageURI(Uri.parse(foodArticleBean.getGoods().get(1).getImgUrl()));
                    moreScenertName2.setText(foodArticleBean.getGoods().get(1).getGoodName());
                    clickGoodsImg(moreSceneryimg2, foodArticleBean.getGoods().get(1));
                    moreSceneryimg3.setImageURI(Uri.parse(foodArticleBean.getGoods().get(2).getImgUrl()));
                    moreScenertName3.setText(foodArticleBean.getGoods().get(2).getGoodName());
                    clickGoodsImg(moreSceneryimg3, foodArticleBean.getGoods().get(2));
                    moreSceneryimg21.setImageURI(Uri.parse(foodArticleBean.getGoods().get(3).getImgUrl()));
                    moreScenertName21.setText(foodArticleBean.getGoods().get(3).getGoodName());
                    clickGoodsImg(moreSceneryimg21, foodArticleBean.getGoods().get(3));
                    if (foodArticleBean.getGoods().size() > 4) {
                        moreSceneryimg22.setImageURI(Uri.parse(foodArticleBean.getGoods().get(4).getImgUrl()));
                        moreScenertName22.setText(foodArticleBean.getGoods().get(4).getGoodName());
                        clickGoodsImg(moreSceneryimg22, foodArticleBean.getGoods().get(4));
                    }
                    if (foodArticleBean.getGoods().size() > 5) {
                        moreSceneryimg23.setImageURI(Uri.parse(foodArticleBean.getGoods().get(5).getImgUrl()));
                        moreScenertName23.setText(foodArticleBean.getGoods().get(5).getGoodName());
                        clickGoodsImg(moreSceneryimg23, foodArticleBean.getGoods().get(5));
                    }

                } else {
                    goodList02.setVisibility(View.GONE);
                    moreSceneryimg1.setImageURI(Uri.parse(foodArticleBean.getGoods().get(0).getImgUrl()));
                    moreScenertName1.setText(foodArticleBean.getGoods().get(0).getGoodName());
                    clickGoodsImg(moreSceneryimg1, foodArticleBean.getGoods().get(0));
                    if (foodArticleBean.getGoods().size() > 1) {
                        moreSceneryimg2.setImageURI(Uri.parse(foodArticleBean.getGoods().get(1).getImgUrl()));
                        moreScenertName2.setText(foodArticleBean.getGoods().get(1).getGoodName());
                        clickGoodsImg(moreSceneryimg2, foodArticleBean.getGoods().get(1));
                    }
                    if (foodArticleBean.getGoods().size() > 2) {
                        moreSceneryimg3.setImageURI(Uri.parse(foodArticleBean.getGoods().get(2).getImgUrl()));
                        moreScenertName3.setText(foodArticleBean.getGoods().get(2).getGoodName());
                        clickGoodsImg(moreSceneryimg3, foodArticleBean.getGoods().get(2));
                    }
                }


            } else {
                // No goods at all hides both the more-goods block and the related section.
                mMoreGoods.setVisibility(View.GONE);
                otherScenery.setVisibility(View.GONE);
            }
            //科普内容
            if (scenicSpot != null && scenicSpot.size() > 0) {
                addView();
            }
            //用户评论
            if (foodComments != null) {
                addCommentView();
            } else {
                mComments.setVisibility(View.GONE);
                prComment.setVisibility(View.GONE);
                mComment.setVisibility(View.GONE);
                prGoToComment.setVisibility(View.GONE);
            }
            // Likewise only a null voucher list hides the voucher parts; an empty list leaves them
            // shown with no rows.
            if (foodEvratorVoucher != null) {
                addEvratorVoucherView();
            } else {
                mEvratorGap.setVisibility(View.GONE);
                mVoucher.setVisibility(View.GONE);
                mVoucherTitle.setVisibility(View.GONE);
            }
            //根据科普类型显示不同的ui
            if (produceType != null) {
                changeLayout();
            }
        }
    }

    /**
     * Adjusts visibility and button labels per product type; unknown types leave the layout as
     * showData set it.
     */
    private void changeLayout() {
        switch (produceType) {
            // Hotels show no price, phone or open time. When isBD is non-zero the shop link
            // becomes plain text and the bottom bar is hidden; when it is 0 the button offers a
            // reservation.
            case "hotel":
                mPriceView.setVisibility(View.GONE);
                sceneryPhone.setVisibility(View.GONE);
                view03.setVisibility(View.GONE);
                sceneryOpenTime.setVisibility(View.GONE);
                if (isBD != 0) {
                    foodShop.setCompoundDrawables(null, null, null, null);
                    foodShop.setClickable(false);
                    mBottomButton.setVisibility(View.GONE);
                } else {
                    mGoToEvrator.setText(getString(R.string.immediate_reservation));
                }
                break;
            // Shops with neither vouchers nor goods lose their shop link and bottom bar; otherwise
            // the button becomes a buy button and the goods block and gap are hidden.
            case "shop":
                mPriceView.setVisibility(View.GONE);
                //按钮的图标和文字
                if ((foodEvratorVoucher == null || foodEvratorVoucher.size() == 0) && (goods == null || goods.size() == 0)) {
                    foodShop.setCompoundDrawables(null, null, null, null);
                    foodShop.setClickable(false);
                    mBottomButton.setVisibility(View.GONE);
                } else {
                    mGoToEvrator.setText(getString(R.string.buy_immediately));
                    mMoreGoods.setVisibility(View.GONE);
                    mEvratorGap.setVisibility(View.GONE);
                }
                break;
            // Leisure only relabels the button; price and goods stay as showData left them.
            case "leisure":
                mGoToEvrator.setText(getString(R.string.purchase_vouchers));
                break;
            // Dish works like shop, but also relabels the goods header and keeps the price block.
            case "dish":
                mBDGoods.setText(getString(R.string.evrator_preferred));
                if ((foodEvratorVoucher == null || foodEvratorVoucher.size() == 0) && (goods == null || goods.size() == 0)) {
                    foodShop.setCompoundDrawables(null, null, null, null);
                    foodShop.setClickable(false);
                    mBottomButton.setVisibility(View.GONE);
                } else {
                    mGoToEvrator.setText(getString(R.string.buy_immediately));
                    mMoreGoods.setVisibility(View.GONE);
                    mEvratorGap.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the goods detail for one recommended good. The goods id and product id go as strings,
     * the type as is, and key 5 is 2 for shops and 1 otherwise, the same convention the voucher
     * click uses.
     */
    public void clickGoodsImg(View view, final FoodArticleBean.BdRecommend bean) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("Bundle_key_6", bean.getGoodId() + "");
                if ("shop".equals(produceType)) {
                    bundle1.putInt("Bundle_key_5", 2);
                } else {
                    bundle1.putInt("Bundle_key_5", 1);
                }
                bundle1.putString("Bundle_key_1", produceType);
                bundle1.putString("Bundle_key_2", produceId + "");
                InvokeStartActivityUtils.startActivity(NewFoodArticleActivity.this, FoodGoodsDetailActivity.class, bundle1, false);
            }
        });
    }

    @Override
    public void showProgress() {
        // INVISIBLE rather than GONE keeps the layout measured while the dialog covers the screen.
        mRootview.setVisibility(View.INVISIBLE);
        showProgressDialog(this);
    }


    @Override
    public void hideProgress() {
        mRootview.setVisibility(View.VISIBLE);
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String message) {
        // After hiding the dialog the content and bottom bar are hidden so only the
        // connection-failure view shows; reTryListener reverses these steps.
        hideProgress();
        mRootview.setVisibility(View.VISIBLE);
        observableScrollView.setVisibility(View.INVISIBLE);
        mBottomoButton.setVisibility(View.INVISIBLE);
        showConnectionFail();
    }

    /**
     * @param textView  价格控件
     * @param price     美食的原价
     * @param floatHint 价格带小数点的美食的模板
     * @param intHint   价格不带小数点的美食的模板
     * @param type      价格的类型
     */
    public void switchPrice(TextView textView, String price, String floatHint, String intHint, int type) {
        // An article without a price leaves the text view as it is.
        if (TextUtils.isEmpty(price)) {
            return;
        }
        // The builder is shared between calls, so its previous text and spans are dropped first.
        briefSpan.clear();
        briefSpan.clearSpans();
        // price must be numeric text, since Float.parseFloat throws on non-numeric input.
        float fPrice = Float.parseFloat(price);
        String st = null;
        // A fractional value picks the decimal template: "12.5" uses floatHint, while "12" parses
        // to 12.0, equals its floor, and uses intHint. Both templates get a float argument, so
        // intHint needs a float format such as %.0f; a %d spec would throw
        // IllegalFormatConversionException.
        if (fPrice > Math.floor(fPrice)) {
            st = String.format(floatHint, fPrice);
        } else {
            st = String.format(intHint, fPrice);
        }
        briefSpan.append(st);
        // The number is enlarged by spanning from after a prefix, whose length is the yuan
        // string's, to before a suffix. E.g. a 10-character result with a 1-character prefix and a
        // 2-character suffix spans characters 1 to 8. Type 2 starts at 0 with no prefix. Templates
        // must match these lengths, or setSpan throws on a bad range.
        switch (type) {
            case 0:
                briefSpan.setSpan(sizeSpan, getString(R.string.yuan).length(), st.length() - getString(R.string.yuan_start).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 1:
                briefSpan.setSpan(sizeSpan, getString(R.string.yuan).length(), st.length() - getString(R.string.yuan_person).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 2:
                briefSpan.setSpan(sizeSpan, 0, st.length() - getString(R.string.price_yuan).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            default:
                break;
        }
        textView.setText(briefSpan);
    }

    public void addView() {
        // The adapter is created on the first call and reused; the sub-articles are added to it
        // with addItems.
        if (rvList != null) {
            FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(this);
            rvList.setLayoutManager(fullyLinearLayoutManager);
            rvList.setHasFixedSize(true);
            rvList.setAdapter(foodArticleAdapter == null ? foodArticleAdapter = new FoodArticleAdapter(NewFoodArticleActivity.this) : foodArticleAdapter);
            foodArticleAdapter.addItems(scenicSpot);
        }
    }

    /**
     * 最新评论
     */
    public void addCommentView() {
        // Clearing first lets this run again after a new comment event without duplicating rows.
        mComment.removeAllViews();
        if (foodComments.size() > 0) {
            // Shows at most three comments: five comments give three rows, two give two.
            for (int i = 0; i < (foodComments.size() - 3 > 0 ? 3 : foodComments.size()); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_comment_info, null, false);
                ((TextView) view.findViewById(R.id.tv_user_name)).setText(foodComments.get(i).getMemberName());
                ((SimpleDraweeView) view.findViewById(R.id.iv_usericon)).setImageURI(Uri.parse(foodComments.get(i).getMemberIcon()));
                ((TextView) view.findViewById(R.id.comment_brief)).setText(foodComments.get(i).getContent());
                ((TextView) view.findViewById(R.id.tv_comment_time)).setText(foodComments.get(i).getCommentTime());
                ((RatingBar) view.findViewById(R.id.commetn_ratingBar_item)).setRating(foodComments.get(i).getCommentStar());
                ((TextView) view.findViewById(R.id.tv_comment_reply)).setVisibility(View.GONE);
                // Copied into a final local so each row's click opens the reply screen for its own
                // comment.
                final int commentId = foodComments.get(i).getCommentId();
                mComment.addView(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("Bundle_key_1", articleid);
                        bundle.putInt("Bundle_key_2", commentId);
                        InvokeStartActivityUtils.startActivity(NewFoodArticleActivity.this, ReplyCommentActivity.class, bundle, false);
                    }
                });
            }
        }
    }

    /**
     * 代金券
     */
    public void addEvratorVoucherView() {
        // Unlike comments, every voucher gets a row.
        if (foodEvratorVoucher.size() > 0) {
            for (int i = 0; i < foodEvratorVoucher.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_vouchers, null, false);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The 20 top margin is in pixels, since setMargins takes pixel values.
                layoutParams.setMargins(0, 20, 0, 0);
                view.setLayoutParams(layoutParams);
                ((TextView) view.findViewById(R.id.tv_ticket_name)).setText(foodEvratorVoucher.get(i).getGoodName());
                TextView textView = (TextView) view.findViewById(R.id.tv_original_price);
                textView.setText(foodEvratorVoucher.get(i).getOldPrice() + getString(R.string.price_yuan));
                // OR-ing the strike-through flag into the existing flags keeps the paint's other
                // settings.
                textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ((TextView) view.findViewById(R.id.tv_price)).setText(foodEvratorVoucher.get(i).getGoodPrice() + getString(R.string.price_yuan));
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.goto_play);
                TextView textView1 = (TextView) view.findViewById(R.id.tv_detail);
                // The validity line is set only when both start and end dates are present.
                if (!TextUtils.isEmpty(foodEvratorVoucher.get(i).getStartDate()) && !TextUtils.isEmpty(foodEvratorVoucher.get(i).getEndDate())) {
                    textView1.setText(getString(R.string.effective_date) + foodEvratorVoucher.get(i).getStartDate() + getString(R.string.to) + foodEvratorVoucher.get(i).getEndDate());

                }
                mVoucher.addView(view);
                // The container's tag is overwritten on each pass, so it ends up holding the last
                // voucher.
                mVoucher.setTag(foodEvratorVoucher.get(i));
                // each buy button carries its own voucher
                relativeLayout.setTag(foodEvratorVoucher.get(i));
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click does nothing unless the user is logged in by token; otherwise
                        // it sends the voucher as a parcelable bean plus its ids to the goods
                        // detail.
                        if (LoginUtils.isLoginByToken(NewFoodArticleActivity.this)) {
                            FoodArticleBean.Coupons coupons = (FoodArticleBean.Coupons) v.getTag();
                            FoodGoodsDetailBean bean = new FoodGoodsDetailBean();
                            bean.setGoodName(coupons.getGoodName());
                            bean.setGoodPrice(coupons.getGoodPrice() + "");
                            bean.setGoodId(coupons.getGoodId());
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("Bundle_key_6", coupons.getGoodId() + "");
                            bundle1.putString("Bundle_key_2", produceId + "");
                            bundle1.putString("Bundle_key_1", produceType);
                            bundle1.putParcelable("Bundle_key_3", bean);
                            if ("shop".equals(produceType)) {
                                bundle1.putInt("Bundle_key_5", 2);
                            } else {
                                bundle1.putInt("Bundle_key_5", 1);
                            }
                            InvokeStartActivityUtils.startActivity(NewFoodArticleActivity.this, FoodGoodsDetailActivity.class, bundle1, false);
                        }
                    }
                });
            }
        }
    }


    /**
     * 滑动监听接口回调
     */
    @Override
    public void OnScrollChangeds(int l, int t, int oldl, int oldt) {
        // Alpha is t divided by the parallax height, capped at 1: with a height of 360, t = 180
        // gives 0.5 and t = 720 gives 1. The header moves down by 0.6 t, e.g. 60 px at t = 100, so
        // it trails the content for a parallax effect.
        int baseColor = getResources().getColor(R.color.rgb323257);
        float alpha = Math.min(1, t / (float) mParallaxImageHeight);
        toolBarNew.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor));
        mArtilceTile.setAlpha(alpha);
        ViewHelper.setTranslationY(titleImage, t * 0.6F);
    }

    /**
     * Required by the view interface; this screen ignores activity data.
     */
    @Override
    public void addActData(NewActBean.Deta bean) {

    }

    /**
     * Required by the view interface; does nothing here.
     */
    @Override
    public void turnToMain() {

    }

    @OnClick({R.id.bt_back, R.id.tv_shop, R.id.bt_gotoscenery, R.id.bt_gotobaidai, R.id.tv_phone, R.id.bt_menu, R.id.bt_gotocomment, R.id.rl_scenery_images, R.id.tv_address, R.id.master_icon, R.id.rl_title_image})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                onBackPressed();
                break;
            case R.id.bt_gotoscenery:
            case R.id.bt_gotobaidai:
            case R.id.tv_shop:
                Bundle shopBundle = new Bundle();
                // For hotels a logged-in user with a member id gets a web page whose URL template
                // is filled with the hotel id and member id. Other types open the business detail,
                // where key 1 is the product id as an int, unlike the string ids sent elsewhere.
                if ("hotel".equals(produceType)) {
                    if (LoginUtils.isLoginByTokenAndMemberId(this)) {
                        String hotelUrl = String.format(getString(R.string.xiecheng_hotel_url), hotelId, SharedPreferenceHelper.getUserMemberId());
                        LogUtils.LOGD("携程酒店url" + hotelUrl);
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("Bundle_key_1", hotelUrl);
                        InvokeStartActivityUtils.startActivity(this, BadiDaiWebActivity.class, bundle1, false);
                    }
                } else {
                    shopBundle.putInt("Bundle_key_1", produceId);
                    shopBundle.putString("Bundle_key_2", produceType);
                    InvokeStartActivityUtils.startActivity(this, BusinesDetailActivity.class, shopBundle, false);
                }
                break;
            case R.id.bt_menu:
                rvList.scrollToPosition(2);
                break;
            case R.id.bt_gotocomment:
                Bundle bundle = new Bundle();
                bundle.putInt("Bundle_key_1", articleid);
                InvokeStartActivityUtils.startActivity(this, CommentActivity.class, bundle, false);
                break;
            case R.id.rl_title_image:
            case R.id.rl_scenery_images:
                Bundle bundle1 = new Bundle();
                // The whole image list goes to the viewer under the key "list".
                bundle1.putParcelableArrayList("list", articleImages);
                InvokeStartActivityUtils.startActivity(this, ArticleViewPagerActivity.class, bundle1, false);
                break;
            case R.id.tv_address:
                Bundle bundle2 = new Bundle();
                bundle2.putString("Bundle_key_1", produceId + "");
                // The map screen gets the product id, a fixed "17" and the product type, all as
                // strings.
                bundle2.putString("Bundle_key_2", "17");
                bundle2.putString("Bundle_key_3", produceType);//这个的值实际是这个科普类型
                InvokeStartActivityUtils.startActivityForMap(this, bundle2, false);
                break;
            case R.id.tv_phone:
                // The toast always shows; the dialer opens only when the phone is non-empty and
                // differs from a placeholder resource string. ACTION_DIAL only fills in the
                // number, so no call permission is needed.
                ToastUtil.showNormalLongToast(getString(R.string.dial_telephone));
                if (!TextUtils.isEmpty(foodArticleBean.getPhone()) && !getString(R.string.zan_no).equals(foodArticleBean.getPhone())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + foodArticleBean.getPhone()));
                    startActivity(intent);
                }
                break;
            case R.id.master_icon:
                Bundle bundle3 = new Bundle();
                bundle3.putInt("Bundle_key_1", expertid);
                InvokeStartActivityUtils.startActivity(this, MasterInfosActivity.class, bundle3, false);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Only delegates to the base class.
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(FavEventBean favEventBean) {
        LogUtils.LOGE("有收藏操作" + favEventBean.getArticleId());
        // Only events for this article change isFav and the count.
        if (favEventBean.getArticleId() != articleid) {
            return;
        }
        isFav = favEventBean.getFaved();
        if (isFav == 0) {
            if (articleFavNum - 1 >= 0) {
                wantToPerson.setText(articleFavNum - 1 + getString(R.string.person_want_go));
                articleFavNum--;
            } else {
                wantToPerson.setText(articleFavNum + getString(R.string.person_want_go));
            }
        } else {
            wantToPerson.setText(articleFavNum + 1 + getString(R.string.person_want_go));
            articleFavNum++;
        }

    }

    @Subscribe
    public void onEvent(FoodArticleBean.ScenicAreaComment scenicAreaComment) {
        LogUtils.LOGE("有评论操作" + scenicAreaComment.getContent());
        if (scenicAreaComment.getArticleId() == articleid) {
            if (foodComments == null) {
                foodComments = new ArrayList<>();
            }
            foodComments.add(0, scenicAreaComment);
            mComments.setVisibility(View.VISIBLE);
            prComment.setVisibility(View.VISIBLE);
            mComment.setVisibility(View.VISIBLE);
            prGoToComment.setVisibility(View.VISIBLE);
            addCommentView();
        }

    }

}
