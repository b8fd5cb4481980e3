/*
 * Shows one activity article. onCreate reads the article id from the intent and asks the presenter
 * to load it. The presenter hands the result to addData, and showData then fills the header, info
 * block, tips, goods strip, body rows and comments. While the page scrolls, the toolbar and title
 * fade in and the header image shifts. Clicks open the dialer, sharing, comments, a gallery or
 * other detail screens, using ids and texts that showData cached; until showData runs, those
 * fields are null or zero.
 */
package com.evrator.baidaitravel.ui.activity.fragment;

import android.content.Intent;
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
import android.view.Window;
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
import com.evrator.baidaitravel.ui.food.activity.ArticleViewPagerActivity;
import com.evrator.baidaitravel.ui.food.bean.FoodArticleBean;
import com.evrator.baidaitravel.ui.food.bean.NewActBean;
import com.evrator.baidaitravel.ui.food.presenter.iml.FoodArticlePresenterImpl;
import com.evrator.baidaitravel.ui.food.view.IFoodArticleActivityView;
import com.evrator.baidaitravel.ui.jouer.activity.BusinesDetailActivity;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.activity.WonderScenicActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.evrator.baidaitravel.widget.scrolledview.ObservableScrollView;
import com.evrator.baidaitravel.widget.scrolledview.ObservableScrollViewCallbacks;
import com.evrator.baidaitravel.widget.scrolledview.ScrollState;
import com.evrator.baidaitravel.widget.scrolledview.ScrollUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;

/**
 * Serves as the view that the presenter calls back and as the scroll listener that onCreate
 * registers on observableScrollView.
 */
public class ActArticleActivity extends BackBaseActivity implements IFoodArticleActivityView,
        ObservableScrollViewCallbacks {
    /**
     * Created in onCreate with this activity as both context and view; onLoadData sends the load
     * request through it.
     */
    private FoodArticlePresenterImpl foodArticlePresenter;
    /**
     * The latest bean from addData, null until a load succeeds; onClick checks it before reading
     * the phone and the favourite flag.
     */
    private FoodArticleBean foodArticleBean;
    /**
     * Read from the "article_diz_articleid" extra; Bundle.getInt yields 0 when the key is absent.
     * It is sent with the load request and passed on to the scenic, share and comment screens.
     */
    private int articleid;
    private ArrayList<FoodArticleBean.scenicAreaTag> foodTags;
    private ArrayList<FoodArticleBean.SubArticle> scenicSpot;
    private ArrayList<FoodArticleBean.ScenicAreaComment> foodComments;
    /**
     * Shared by every inflated body and comment row: full width, wrapped height.
     */
    private LinearLayout.LayoutParams mLayoutParams;
    /**
     * Reused by switchPrice, which clears its text and spans before each rebuild.
     */
    private SpannableStringBuilder briefSpan;
    private AbsoluteSizeSpan sizeSpan;
    /**
     * Screen width in pixels, used as the target width of body pictures and, times 4/3, as their
     * height.
     */
    private int deviceWidth;
    /**
     * Together with produceType, forwarded to the business detail screen by the go button.
     */
    private int produceId;
    private int expertid;
    private String produceType;
    private ArrayList<FoodArticleBean.articleImage> articleImages;
    @BindView(R.id.tv_article_title)
    TextView mArtilceTile;
    /**
     * Optional binding, so ButterKnife does not fail when the layout has no view with this id.
     */
    @Nullable
    @BindView(R.id.scenery_images)
    SimpleDraweeView titleView;
    @BindView(R.id.rl_title_image)
    RelativeLayout titleImage;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tv_ac_starttime)
    TextView mStartTime;
    @BindView(R.id.ll_scenerys)
    LinearLayout mScenerys;
    @BindView(R.id.tv_oneword)
    TextView mOneword;
    @BindView(R.id.item_scenery_tips)
    RelativeLayout mScenerysTips;
    @BindView(R.id.tv_tips_content)
    TextView mTips;
    @BindView(R.id.prl_comment_scenery)
    PercentRelativeLayout prComment;
    @BindView(R.id.rl_gotocomment)
    PercentRelativeLayout prGoToComment;
    @BindView(R.id.sv_biz_detail)
    ObservableScrollView observableScrollView;
    @BindView(R.id.toolbar)
    Toolbar toolBarNew;
    @BindView(R.id.rootView)
    RelativeLayout mRootview;
    @BindView(R.id.tv_wantto_person)
    TextView wantToPerson;
    @BindView(R.id.tv_nickname)
    TextView sceneryName;
    @BindView(R.id.tv_price)
    TextView sceneryPrice;
    @BindView(R.id.tv_address)
    TextView sceneryAddress;
    @BindView(R.id.tv_phone)
    TextView sceneryPhone;
    @BindView(R.id.tv_host)
    TextView mHost;
    @BindView(R.id.tv_time)
    TextView sceneryOpenTime;
    @BindView(R.id.rl_other_scenery)
    RelativeLayout otherScenery;
    @BindView(R.id.bt_gotobaidai)
    TextView mGoToEvrator;
    @BindView(R.id.tv_label)
    TextView lable;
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
    @BindView(R.id.ll_comment)
    LinearLayout mComment;
    /**
     * Scroll distance, in pixels, over which the toolbar goes from clear to fully opaque.
     */
    private int mParallaxImageHeight;
    /**
     * The share fields are overwritten only when the bean supplies non-null (or, for the brief,
     * non-empty) values, so an earlier value survives a reload without one.
     */
    private String shareUrl;
    private String shareImg;
    private String articleTitle;
    private String articleBrief;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, so this comes before
        // super.onCreate and the layout; content transitions exist only from API 21.
        if (Build.VERSION.SDK_INT >= 21) { // 仅Android 5.0以上有效
            Window window = getWindow();
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_article_layout);
        showStatusBar(false);
        Bundle bundle = getIntent().getExtras();
        LogUtils.LOGE(getIntent().toString());
        LogUtils.LOGE(getIntent().getExtras().toString());
        articleid = bundle.getInt("article_diz_articleid");
        deviceWidth = DeviceUtils.getScreenWidth(this);
        if (produceType != null) {
            changeLayout();
        }
        briefSpan = new SpannableStringBuilder();
        // The true flag makes 24 a dip size, so the price digits scale with screen density.
        sizeSpan = new AbsoluteSizeSpan(24, true);
        // For example, a 1080 px wide screen gives 360 px, so a 180 px scroll makes the toolbar
        // half opaque.
        mParallaxImageHeight = DeviceUtils.getScreenWidth(this) / 3;
        // Registered before the load starts, so scrolling over loaded content updates the toolbar
        // at once.
        observableScrollView.setScrollViewCallbacks(this);
        foodArticlePresenter = new FoodArticlePresenterImpl(this, this);
        // Results come back through showProgress, hideProgress and addData rather than being
        // returned here.
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        // The request carries the session token held by the application object plus the article
        // id.
        foodArticlePresenter.loadData(EvraTorApp.mContext.getToken(), articleid);
        LogUtils.LOGE("log");
    }

    @Override
    public void addData(FoodArticleBean foodArticleBean) {
        this.foodArticleBean = foodArticleBean;
        showData();
    }

    @Override
    public void addActData(NewActBean.Deta deta) {

    }

    /**
     * Does nothing when no bean has been stored. Otherwise it caches the lists and ids that
     * onClick later reads, then fills each section, hiding any section that has no data.
     */
    private void showData() {
        if (this.foodArticleBean != null) {
            foodTags = foodArticleBean.getProductTags();
            foodComments = foodArticleBean.getComments();
            scenicSpot = foodArticleBean.getSubArticles();
            foodComments = foodArticleBean.getComments();
            produceId = foodArticleBean.getProductId();
            expertid = foodArticleBean.getExpertId();
            articleImages = foodArticleBean.getArticleImageUrls();
            if(foodArticleBean.getShareUrl()!=null){
                shareUrl=foodArticleBean.getShareUrl();
            }
            if(foodArticleBean.getShareImg()!=null){
                shareImg=foodArticleBean.getShareImg();
            }
            // The first article image becomes the header and the parallax image; the gallery
            // opened from the header still gets the whole list.
            if(foodArticleBean.getArticleImageUrls()!=null && !foodArticleBean.getArticleImageUrls().isEmpty()){
                titleView.setImageURI(Uri.parse(foodArticleBean.getArticleImageUrls().get(0).getUrl()));
                observableScrollView.setParallaxImage(titleView);
            }
            // The number of stars drawn equals the character count of the returned value, so a
            // three-character value gives three stars and null gives none.
            ratingBar.setNumStars(foodArticleBean.getProductStar()!=null?foodArticleBean.getProductStar().length():0);
            if(!TextUtils.isEmpty(foodArticleBean.getArticleBrief())){
                articleBrief=foodArticleBean.getArticleBrief();
            }
            if (!TextUtils.isEmpty(foodArticleBean.getArticleTitle())) {
                mOneword.setText(foodArticleBean.getArticleTitle());
                mArtilceTile.setText(foodArticleBean.getArticleTitle());
                articleTitle=foodArticleBean.getArticleTitle();
            }
            // The favourite count is followed by a localized suffix, so a count of 12 shows as
            // "12" plus that suffix.
            wantToPerson.setText(foodArticleBean.getArticleFavNum() + getString(R.string.person_collect));
            sceneryName.setText(foodArticleBean.getArticleTitle());
            lable.setText(foodArticleBean.getAcTypeName());
            // The price is formatted only when present; otherwise the price view keeps its layout
            // text.
            if (!TextUtils.isEmpty(foodArticleBean.getProductPrice())) {
                switchPrice(foodArticleBean.getProductPrice());
            }
            sceneryAddress.setText(foodArticleBean.getAcAddress());
            sceneryPhone.setText(foodArticleBean.getAcPhone());
            mHost.setText(foodArticleBean.getAcHost());
            // The open-time line joins start date, a localized separator and end date.
            sceneryOpenTime.setText(foodArticleBean.getAcStartDate() + getString(R.string.to) + foodArticleBean.getAcEndDate());
            if (!TextUtils.isEmpty(foodArticleBean.getAcStartTime())) {
                mStartTime.setText(foodArticleBean.getAcStartTime());
            }
            // The whole tips block is hidden when there is no tip text.
            if (!TextUtils.isEmpty(foodArticleBean.getTips())) {
                mTips.setText(foodArticleBean.getTips());
            } else {
                mScenerysTips.setVisibility(View.GONE);
            }
            // The goods strip needs at least three goods: with fewer it is hidden, and goods past
            // the third are not shown.
            if (foodArticleBean.getGoods() != null && foodArticleBean.getGoods().size() >= 3) {
                moreSceneryimg1.setImageURI(Uri.parse(foodArticleBean.getGoods().get(0).getImgUrl()));
                moreScenertName1.setText(foodArticleBean.getGoods().get(0).getGoodName());
                moreSceneryimg2.setImageURI(Uri.parse(foodArticleBean.getGoods().get(1).getImgUrl()));
                moreScenertName2.setText(foodArticleBean.getGoods().get(1).getGoodName());
                moreSceneryimg3.setImageURI(Uri.parse(foodArticleBean.getGoods().get(2).getImgUrl()));
                moreScenertName3.setText(foodArticleBean.getGoods().get(2).getGoodName());
            } else {
                otherScenery.setVisibility(View.GONE);
            }
            if (scenicSpot != null) {
                addView();
            }
            // A null list hides the comment header, the list and the go-to-comment row; an empty
            // list keeps them visible with no rows.
            if (foodComments != null) {
                addCommentView();
            } else {
                prComment.setVisibility(View.GONE);
                mComment.setVisibility(View.GONE);
                prGoToComment.setVisibility(View.GONE);
            }
        }
    }

    /**
     * "dish" shows the goods strip and the go button, "hotel" shows the go button relabelled for
     * reservation, and "shop", "leisure" and any other value change nothing. Switching on a null
     * String throws, hence the null check before the call.
     */
    private void changeLayout() {
        switch (produceType) {
            case "dish":
                otherScenery.setVisibility(View.VISIBLE);
                mGoToEvrator.setVisibility(View.VISIBLE);
                break;
            case "hotel":
                mGoToEvrator.setVisibility(View.VISIBLE);
                mGoToEvrator.setText(getString(R.string.immediate_reservation));
                break;
            case "shop":

                break;
            case "leisure":

                break;
        }
    }

    /**
     * The root stays invisible while loading so that half-filled views are not seen; hideProgress
     * reverses both steps.
     */
    @Override
    public void showProgress() {
        mRootview.setVisibility(View.INVISIBLE);
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        mRootview.setVisibility(View.VISIBLE);
        dismissProgressDialog();
    }

    /**
     * Parses the price as a float, so non-numeric text throws NumberFormatException, which is not
     * caught here. It formats the value with the price_string resource and enlarges the text
     * between the yuan prefix and the yuan_start suffix. For example, a formatted length of 10
     * with prefix length 1 and suffix length 2 spans characters 1 to 8.
     */
    public void switchPrice(String price) {
        // Both text and spans are cleared because the builder and the size span are reused on
        // every call.
        briefSpan.clear();
        briefSpan.clearSpans();
        float sceneryPrices = Float.parseFloat(price);
        String ticketPrice = String.format(getString(R.string.price_string), sceneryPrices);
        briefSpan.append(ticketPrice);
        briefSpan.setSpan(sizeSpan, getString(R.string.yuan).length(), ticketPrice.length() - (getString(R.string.yuan_start)).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sceneryPrice.setText(briefSpan);
    }

    /**
     * Walks the sub-articles in order and appends one inflated row for each "title", "text" or
     * "picture" entry; other content types add nothing. Existing children of mScenerys are not
     * removed, so a second call appends a second copy of the rows.
     */
    public void addView() {
        mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (scenicSpot != null && scenicSpot.size() > 0) {
            for (int i = 0; i < scenicSpot.size(); i++) {
                switch (scenicSpot.get(i).getContentType()) {
                    case "title":
                        View  view1 = LayoutInflater.from(this).inflate(R.layout.item_foods_info, mScenerys, false);
                        TextView sceneryDesces= (TextView) view1.findViewById(R.id.scenery_desces_title);
                        sceneryDesces.setText(scenicSpot.get(i).getTitle());
                        mScenerys.addView(view1, mLayoutParams);
                        break;
                    case "text":
                        View  view2 = LayoutInflater.from(this).inflate(R.layout.item_food_content_info, mScenerys, false);
                        TextView sceneryContent= (TextView) view2.findViewById(R.id.scenery_desces_brief);
                        sceneryContent.setText(scenicSpot.get(i).getContent());
                        mScenerys.addView(view2, mLayoutParams);
                        break;
                    case "picture":
                        View  view3 = LayoutInflater.from(this).inflate(R.layout.item_food_picture_info, mScenerys, false);
                        SimpleDraweeView imageView = (SimpleDraweeView) view3.findViewById(R.id.iv_foods);
                        // Only the first image of a picture block is loaded, sized to the screen
                        // width by 4/3 of it, e.g. 1080 by 1440 px.
                        if (scenicSpot.get(i).getImageUrls().size() > 0) {
                            HttpImageUtils.loadImg(imageView, scenicSpot.get(i).getImageUrls().get(0).getUrl(), this, deviceWidth, deviceWidth*4/3);
                        }
                        // The tag holds the block's whole image list, which the click handler
                        // casts to a Parcelable list and hands to the gallery.
                        imageView.setTag(scenicSpot.get(i).getImageUrls());
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) view.getTag());
                                InvokeStartActivityUtils.startActivity(ActArticleActivity.this, ArticleViewPagerActivity.class, bundle, false);
                            }
                        });
                        mScenerys.addView(view3, mLayoutParams);
                        break;
                }
            }
        }
    }

    /**
     * Expects foodComments to be non-null, as showData checks. It inflates one row per comment,
     * with name, icon, text, time and star rating, and hides the reply text in each row.
     */
    public void addCommentView() {
        if (foodComments.size() > 0) {
            // at most three comments are shown
            for (int i = 0; i < 3 && i < foodComments.size(); i++) {
                // A fresh params object is made for each row, replacing the shared field.
                mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(this).inflate(R.layout.item_comment_info, mComment, false);
                TextView nickname = (TextView) view.findViewById(R.id.tv_user_name);
                nickname.setText(foodComments.get(i).getMemberName());
                SimpleDraweeView usericon = (SimpleDraweeView) view.findViewById(R.id.iv_usericon);
                usericon.setImageURI(Uri.parse(foodComments.get(i).getMemberIcon()));
                TextView brief = (TextView) view.findViewById(R.id.comment_brief);
                brief.setText(foodComments.get(i).getContent());
                TextView time = (TextView) view.findViewById(R.id.tv_comment_time);
                time.setText(foodComments.get(i).getCommentTime());
                RatingBar commentRating = (RatingBar) view.findViewById(R.id.commetn_ratingBar_item);
                commentRating.setRating(foodComments.get(i).getCommentStar());
                TextView commentReply = (TextView) view.findViewById(R.id.tv_comment_reply);
                commentReply.setVisibility(View.GONE);
                mComment.addView(view, mLayoutParams);
            }
        }
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        int baseColor = getResources().getColor(R.color.rgb323257);
        float alpha = Math.min(1, (float) scrollY / mParallaxImageHeight);
        toolBarNew.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor));
        mArtilceTile.setAlpha(alpha);
        ViewHelper.setTranslationY(titleImage, scrollY * 0.6f);
    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    /**
     * ButterKnife routes the eight listed view ids here. The target screens read the positional
     * "Bundle_key_N" keys, so their order and types must match what those screens expect.
     */
    @OnClick({R.id.bt_back, R.id.bt_gotoscenery, R.id.tv_phone, R.id.bt_gotobaidai, R.id.bt_menu, R.id.bt_gotocomment, R.id.rl_scenery_images, R.id.rl_title_image})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                onBackPressed();
                break;
            case R.id.bt_gotoscenery:
                Bundle bundle = new Bundle();
                bundle.putInt("Bundle_key_1", articleid);
                InvokeStartActivityUtils.startActivity(this, WonderScenicActivity.class, bundle, false);
                break;
            case R.id.tv_phone:
                ToastUtil.showNormalLongToast(getString(R.string.dial_telephone));
                // The toast shows on every tap, but the dialer opens only with a loaded bean and a
                // non-null getPhone value; the number shown on screen comes from getAcPhone.
                if (foodArticleBean != null && foodArticleBean.getPhone() != null) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + foodArticleBean.getPhone())));
                }
                break;
            // produceId is 0 before a load, since it is only set in showData.
            case R.id.bt_gotobaidai:
                Bundle bundles = new Bundle();
                bundles.putInt("Bundle_key_1", produceId);
                bundles.putString("Bundle_key_2", produceType);
                InvokeStartActivityUtils.startActivity(this, BusinesDetailActivity.class, bundles, false);
                break;
            case R.id.bt_menu:
                Bundle bb = new Bundle();
                bb.putInt("Bundle_key_1", articleid);
                // The favourite flag is true only when a bean is loaded and getArticleIsFav equals
                // "1".
                bb.putBoolean("Bundle_key_2",foodArticleBean != null && "1".equals(foodArticleBean.getArticleIsFav()));
                bb.putString("Bundle_key_3", articleTitle);
                bb.putString("Bundle_key_4", articleBrief);
                bb.putString("Bundle_key_5", shareUrl);
                bb.putString("SHARE_ACTIVITY_IMAGEURL", shareImg);
                InvokeStartActivityUtils.startActivity(this, ShareActivity.class,bb, false);
                break;
            case R.id.bt_gotocomment:
                Bundle mBundle = new Bundle();
                mBundle.putInt("Bundle_key_1", articleid);
                InvokeStartActivityUtils.startActivity(this, CommentActivity.class, mBundle, false);
                break;
            // The header and the image area both open the gallery with every article image; before
            // a load the list is null.
            case R.id.rl_title_image:
            case R.id.rl_scenery_images:
                Bundle bundl = new Bundle();
                bundl.putParcelableArrayList("list",articleImages);
                InvokeStartActivityUtils.startActivity(this, ArticleViewPagerActivity.class, bundl, false);
                break;
        }
    }

    /**
     * Load failures produce no message here; the screen keeps whatever the progress calls left
     * visible.
     */
    @Override
    public void showLoadFailMsg(String failMsg) {

    }

    @Override
    public void turnToMain() {

    }

}
