/*
 * Displays one scenic-spot article with its price, contact details, author, tags, section cards,
 * recent comments and audio playback. onCreate reads the article and product ids from the intent,
 * creates the presenter and asks it to load. The presenter reports back through showProgress,
 * hideProgress, showLoadFailMsg and addData; addData passes the first result to showData, which
 * fills the widgets and builds the tag, section and comment views. The audio playlist is built in
 * that same pass, with the article's audio first and each section's after it, before it is handed
 * to the music player. Taps go through onClick, which stops playback first, and EventBus events
 * keep the favourite count and comment list in step with changes made on other screens.
 */
package com.evrator.baidaitravel.ui.scenicspot.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.evrator.baidaitravel.ui.login.activity.LoginActivity;
import com.evrator.baidaitravel.ui.main.activity.ModuleListActivity;
import com.evrator.baidaitravel.ui.main.mine.bean.MineBean;
import com.evrator.baidaitravel.ui.map.activity.IMapActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MasterInfosActivity;
import com.evrator.baidaitravel.ui.musicplayer.MusicPlayer;
import com.evrator.baidaitravel.ui.scenicspot.bean.PhotoViewBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.Audio;
import com.evrator.baidaitravel.ui.scenicspot.bean.ISceneryBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryTypeFive;
import com.evrator.baidaitravel.ui.scenicspot.bean.TblImg;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryDizBeanNew;
import com.evrator.baidaitravel.ui.scenicspot.presenter.iml.SceneryDetailPresenterImpl;
import com.evrator.baidaitravel.ui.scenicspot.view.ISceneryDetailActivityView;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.activity.TagScenicActivity;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.activity.WonderScenicActivity;
import com.evrator.baidaitravel.ui.travelrecommend.activity.TravelRecommendActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.FavEventBean;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.YongLeUtils;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.evrator.baidaitravel.widget.TagLinearLayout;
import com.evrator.baidaitravel.widget.scrolledview.ObservableScrollView;
import com.evrator.baidaitravel.widget.scrolledview.ObservableScrollViewCallbacks;
import com.evrator.baidaitravel.widget.scrolledview.ScrollState;
import com.evrator.baidaitravel.widget.scrolledview.ScrollUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nineoldandroids.view.ViewHelper;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view, the scroll view's callback target and a plain click listener for
 * the six destination shortcut views, all working on the fields below.
 */
public class ScenerysDetailActivity extends BackBaseActivity implements ISceneryDetailActivityView, ObservableScrollViewCallbacks, View.OnClickListener {

    @BindView(R.id.rootView)
    RelativeLayout mRootview;
    @BindView(R.id.rl_title_image)
    RelativeLayout titleImage;
    @BindView(R.id.scenery_images)
    @Nullable
    SimpleDraweeView titleView;
    @BindView(R.id.toolbar)
    Toolbar toolBarNew;
    @BindView(R.id.tv_oneword)
    TextView mOneword;
    @BindView(R.id.bt_wentto)
    ImageView wentTo;
    @BindView(R.id.tv_wantto_person)
    TextView wantToPerson;
    @BindView(R.id.tv_imagenums)
    @Nullable
    TextView topImageNums;
    @BindView(R.id.tv_nickname)
    TextView sceneryName;
    @BindView(R.id.tv_price)
    TextView sceneryPrice;
    @BindView(R.id.tv_address)
    TextView sceneryAddress;
    @BindView(R.id.tv_phone)
    TextView sceneryPhone;
    @BindView(R.id.tv_area)
    TextView sceneryArea;
    @BindView(R.id.tv_time)
    TextView sceneryOpenTime;
    @BindView(R.id.master_icon)
    SimpleDraweeView masterImage;
    @BindView(R.id.tv_master_name)
    TextView masterName;
    @BindView(R.id.tv_master_oneword)
    TextView masterOneword;
    @BindView(R.id.tv_ccenery_name)
    TextView sceneryNameTitel;
    @BindView(R.id.scenery_desc)
    TextView sceneryDesc;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.ll_comment)
    LinearLayout mComment;
    @BindView(R.id.prl_comment_scenery)
    PercentRelativeLayout prComment;
    @BindView(R.id.rl_gotocomment)
    PercentRelativeLayout prGoToComment;
    @BindView(R.id.ll_scenerys)
    LinearLayout mScenerys;
    @BindView(R.id.item_scenery_tips)
    RelativeLayout mScenerysTips;
    @BindView(R.id.scenery_label)
    TagLinearLayout tabLayout;
    @BindView(R.id.tv_tips_content)
    TextView mTips;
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
    @BindView(R.id.rl_other_scenery)
    RelativeLayout otherScenery;
    @BindView(R.id.bt_play_music)
    Button playMusic;
    @BindView(R.id.destination_fragment_function_jindian)
    @Nullable
    TextView destinationFragmentFunctionScenicspot;
    @BindView(R.id.destination_fragment_function_zhusu)
    @Nullable
    TextView destinationFragmentFunctionStay;
    @BindView(R.id.destination_fragment_function_meishi)
    @Nullable
    TextView destinationFragmentFunctionFood;
    @BindView(R.id.destination_fragment_function_gouwu)
    @Nullable
    TextView destinationFragmentFunctionShopping;
    @BindView(R.id.destination_fragment_function_wanle)
    @Nullable
    TextView destinationFragmentFunctionWanle;
    @BindView(R.id.destination_fragment_function_xianlu)
    @Nullable
    TextView destinationFragmentFunctionTraffic;
    @BindView(R.id.view04)
    TextView view04;
    @BindView(R.id.view03)
    TextView view03;
    @Nullable
    @BindView(R.id.empty_button)
    TextView mEmptyButton;
    @Nullable
    @BindView(R.id.empty_text)
    TextView mEmptyText;
    @BindView(R.id.sv_biz_detail)
    ObservableScrollView observableScrollView;
    @BindView(R.id.rl_goto_pay_bottom)
    RelativeLayout mCommentTile;
    @BindView(R.id.tv_article_title)
    TextView mArtilceTile;
    @BindView(R.id.tv_cankao)
    TextView mCanKao;
    @BindView(R.id.tv_gotopay)
    TextView mGoToPay;
    @BindView(R.id.tv_noPrice)
    TextView mNoGoToPay;
    @BindView(R.id.rl_gototicket)
    RelativeLayout mBTGoToPay;

    /**
     * Loaded once in onCreate from the app's assets and applied to the title texts and to each
     * section card's title.
     */
    private Typeface mTypeface;
    /**
     * Scroll distance over which the toolbar goes from transparent to opaque: half the screen
     * width, for example 540 px on a 1080 px wide screen.
     */
    private int mParallaxImageHeight;
    /**
     * Screen width in pixels; section card images are requested at this width and at four thirds
     * of it in height.
     */
    private int deviceWidth;
    private SceneryDetailPresenterImpl sceneryDetailPresenter;
    //bean类
    private ArrayList<SceneryDizBeanNew.scenicAreaTag> scenicAreaTags;
    private ArrayList<SceneryTypeFive> scenicSpot;
    private SceneryDizBeanNew mSceneryBean;
    /**
     * Starts empty, but showData replaces it with whatever the bean returns, which may be null;
     * the comment event handler creates a new list when it finds null.
     */
    private ArrayList<SceneryDizBeanNew.ScenicAreaComment> scenicAreaComments = new ArrayList<SceneryDizBeanNew.ScenicAreaComment>();
    private int articleid;
    /**
     * Read from the intent. When the intent carries 0, showData takes the value from the loaded
     * bean instead.
     */
    private int produceId;
    private String produceType;
    private int expertid;
    private String articleTitle;
    private String articleBrief;
    private String shareUrl;
    private String shareImg;
    /**
     * Playlist handed to the music player: the article's audio first when present, then each
     * section's audio in section order. Section play buttons find their position with indexOf in
     * this list.
     */
    private ArrayList<Audio> sceneryAudio = new ArrayList<>();
    /**
     * Layout params for the player view: full width, its own height, anchored to the bottom of the
     * content frame.
     */
    FrameLayout.LayoutParams p;
    private ArrayList<PhotoViewBean> photoViewBeans = new ArrayList<>();
    /**
     * Intent flag that makes the article's audio start as soon as the data is shown.
     */
    private boolean isPlay = false;
    private ArrayList<SceneryDizBeanNew.articleImage> articleImages;
    private int isBeen;//0未去过,1去过
    /**
     * Two formats used by switchPrice: two decimals when the price has a fractional part, none
     * when it is whole.
     */
    private String floatPriceString = "￥%.2f元/起";
    private String intPriceString = "￥%.0f元/起";
    private ForegroundColorSpan colorSpan;
    /**
     * One size span reused by every switchPrice call; setting it again moves it to the new range.
     */
    private AbsoluteSizeSpan sizeSpan;
    /**
     * Shared builder that switchPrice clears and refills on each call.
     */
    private SpannableStringBuilder briefSpan;
    /**
     * Favourite count shown in wantToPerson. It is parsed from the bean and then adjusted locally
     * by favourite events.
     */
    private int articleFavNum;
    MusicPlayer musicPlayer;
    /**
     * Null until showData creates the player view, which happens only when the playlist has at
     * least one item.
     */
    private View musicView;
    private View.OnClickListener reTryListener;
    /**
     * Favourite flag parsed from the bean and overwritten by favourite events; it is passed on to
     * the share screen.
     */
    private int isFav;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showStatusBar(false);
        // The widget fields used below are views of this layout, so the layout must be set before
        // any of them is touched.
        setContentView(R.layout.activity_scenerydetaile_layout_new);
        // Registered here and unregistered in onDestroy, so the two onEvent methods receive events
        // only in between.
        EventBus.getDefault().register(this);
        // The font file is read once, and the same Typeface is shared by every title that uses it.
        mTypeface = Typeface.createFromAsset(getAssets(), "fonts/founder_song.TTF");
        sceneryName.setTypeface(mTypeface);
        sceneryNameTitel.setTypeface(mTypeface);
        moreScenertName1.setTypeface(mTypeface);
        moreScenertName2.setTypeface(mTypeface);
        moreScenertName3.setTypeface(mTypeface);
        // Extras: key 1 is the article id, key 2 the product type, key 3 the product id and key 4
        // whether to start audio at once. A missing int reads as 0, a missing string as null and
        // the missing flag as false.
        Bundle bundle = getIntent().getExtras();
        LogUtils.LOGE(getIntent().toString());
        LogUtils.LOGE(getIntent().getExtras().toString());
        articleid = bundle.getInt("Bundle_key_1");
        produceType = bundle.getString("Bundle_key_2");
        produceId = bundle.getInt("Bundle_key_3");
        isPlay = bundle.getBoolean("Bundle_key_4", false);
        briefSpan = new SpannableStringBuilder();
        sizeSpan = new AbsoluteSizeSpan(24, true);
        // Half the screen width; onScrollChanged divides the scroll offset by this value.
        mParallaxImageHeight = DeviceUtils.getScreenWidth(this) / 2;
        deviceWidth = DeviceUtils.getScreenWidth(this);
        // Makes this activity the target of the scroll view's callbacks, which drive
        // onScrollChanged.
        observableScrollView.setScrollViewCallbacks(this);
        p = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        p.gravity = Gravity.BOTTOM;
        // Created before loading so that showData can fill its playlist and show its view.
        musicPlayer = new MusicPlayer();

        // The presenter must exist before onLoadData runs, because onLoadData calls into it.
        sceneryDetailPresenter = new SceneryDetailPresenterImpl(this, this);
        onLoadData();
        // These six shortcut views report taps to this activity's onClick directly, and onClick
        // switches on their ids.
        destinationFragmentFunctionScenicspot.setOnClickListener(this);
        destinationFragmentFunctionStay.setOnClickListener(this);
        destinationFragmentFunctionFood.setOnClickListener(this);
        destinationFragmentFunctionShopping.setOnClickListener(this);
        destinationFragmentFunctionWanle.setOnClickListener(this);
        destinationFragmentFunctionTraffic.setOnClickListener(this);
        //页面加载错误，重新加载
        reTryListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undoes showLoadFailMsg: hides the base screen's empty view, shows the scroll
                // view again and repeats the same request.
                mEmptyView.setVisibility(View.GONE);
                observableScrollView.setVisibility(View.VISIBLE);
                onLoadData();
            }
        };
        mEmptyButton.setOnClickListener(reTryListener);
    }

    private void initView() {

    }

    private void showData() {//添加数据到属性里
        // Does nothing until addData has stored a bean.
        if (mSceneryBean != null) {
            scenicAreaTags = mSceneryBean.getProductTags();
            scenicSpot = mSceneryBean.getSubData().getSection();
            scenicAreaComments = mSceneryBean.getComments();
            isBeen = mSceneryBean.getIsBeen();
            // The favourite flag arrives as a string and is parsed to an int here, so later
            // comparisons and events work on numbers.
            isFav = Integer.parseInt(mSceneryBean.getArticleIsFav());
            // A place already marked as visited gets the visited icon and loses its click, so the
            // request in onClick cannot be sent again; beenPlace makes the same change after a
            // successful request.
            if (isBeen == 1) {
                wentTo.setImageDrawable(getResources().getDrawable(R.drawable.beenplace));
                wentTo.setClickable(false);
            }
            if (mSceneryBean.getShareUrl() != null) {
                shareUrl = mSceneryBean.getShareUrl();
            }
            if (mSceneryBean.getShareImg() != null) {
                shareImg = mSceneryBean.getShareImg();
            }
            // Keeps the id from the intent when one was given; only 0 is replaced by the bean's
            // product id.
            if (produceId == 0) {
                produceId = mSceneryBean.getProductId();
            }
            expertid = mSceneryBean.getExpertId();
            articleImages = mSceneryBean.getArticleImageUrls();
            //添加音乐播放器
            if (mSceneryBean.getArticleAudio() != null) {
                // Only the first article audio is used. It is flagged as playing when the intent
                // asked for playback, while addView flags every section audio as not playing.
                Audio audio = mSceneryBean.getArticleAudio().get(0);
                if (isPlay) {
                    audio.setIsplay(1);
                }
                sceneryAudio.add(audio);
            } else {
                // Without article audio the play button is hidden, but the player may still be
                // created below for section audio.
                playMusic.setVisibility(View.GONE);
            }
            if (mSceneryBean.getArticleImageUrls() != null && !mSceneryBean.getArticleImageUrls().isEmpty()) {
                titleView.setImageURI(Uri.parse(mSceneryBean.getArticleImageUrls().get(0).getUrl()));
            }
            if (TextUtils.isEmpty(mSceneryBean.getProductStar())) {
                ratingBar.setVisibility(View.GONE);
            } else {
                // The star count is the length of the star string, not its numeric value: any
                // two-character string gives two stars.
                ratingBar.setNumStars(mSceneryBean.getProductStar() != null ? mSceneryBean.getProductStar().length() : 0);
            }
            if (mSceneryBean.getArticleBrief() != null) {
                articleBrief = mSceneryBean.getArticleBrief();
                mOneword.setText(mSceneryBean.getArticleBrief());
            }
            // The count arrives as a string. When it is empty, the label keeps its layout text and
            // articleFavNum stays 0, which is the base for later favourite events.
            if (!TextUtils.isEmpty(mSceneryBean.getArticleFavNum())) {
                articleFavNum = Integer.parseInt(mSceneryBean.getArticleFavNum());
                wantToPerson.setText(articleFavNum + "人收藏");
            }
            if (mSceneryBean.getArticleImageUrls() != null) {
                topImageNums.setText(mSceneryBean.getArticleImageUrls().size() + "");
            }
            if (mSceneryBean.getArticleTitle() != null) {
                articleTitle = mSceneryBean.getArticleTitle();
                sceneryName.setText(mSceneryBean.getArticleTitle());
                mArtilceTile.setText(mSceneryBean.getArticleTitle());
            }

            // A price of 0 means there is no price: the no-price text is shown and both buy
            // controls are hidden. Otherwise selling 1 shows the formatted price with the buy
            // controls as laid out, and selling 2 shows it as a reference price with the buy
            // controls swapped for the no-price view. Any other value leaves the price text
            // unchanged.
            if (mSceneryBean.getProductPrice() != 0) {
                switch (mSceneryBean.getSelling()) {//1可售 2参考类
                    case 1:
                        switchPrice(mSceneryBean.getProductPrice()+"");
                        break;
                    case 2:
                        switchPrice(mSceneryBean.getProductPrice()+"");
                        mCanKao.setVisibility(View.VISIBLE);
                        mNoGoToPay.setVisibility(View.VISIBLE);
                        mBTGoToPay.setVisibility(View.GONE);
                        mGoToPay.setVisibility(View.GONE);
                        break;
                }
            } else {
                sceneryPrice.setText(getResources().getString(R.string.noprice));
                mGoToPay.setVisibility(View.GONE);
                mBTGoToPay.setVisibility(View.GONE);
            }

            // Address and opening time are set unconditionally, while the phone and area rows are
            // hidden, together with view03 and view04, when their values are empty.
            sceneryAddress.setText(mSceneryBean.getAddress());
            if (!TextUtils.isEmpty(mSceneryBean.getPhone())) {
                sceneryPhone.setText(mSceneryBean.getPhone());
            } else {
                sceneryPhone.setVisibility(View.GONE);
                view03.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mSceneryBean.getBelongPointName())) {
                sceneryArea.setText(mSceneryBean.getBelongPointName());
            } else {
                sceneryArea.setVisibility(View.GONE);
                view04.setVisibility(View.GONE);
            }

            sceneryOpenTime.setText(mSceneryBean.getOpenDate());
            if (mSceneryBean.getExpertIcon() != null) {
                masterImage.setImageURI(Uri.parse(mSceneryBean.getExpertIcon()));
            }
            masterName.setText((mSceneryBean.getExpertName()));
            masterOneword.setText(mSceneryBean.getExpertSign());
            sceneryNameTitel.setText(mSceneryBean.getArticleTitle());
            sceneryDesc.setText(mSceneryBean.getAudioIntro());
            if (!TextUtils.isEmpty(mSceneryBean.getTips())) {
                mTips.setText(mSceneryBean.getTips());
            } else {
                mScenerysTips.setVisibility(View.GONE);
            }
            // The three related items are filled only when at least three exist; with fewer, the
            // whole otherScenery block is hidden.
            if (mSceneryBean.getSubProducts() != null && mSceneryBean.getSubProducts().size() >= 3) {
                moreSceneryimg1.setImageURI(Uri.parse(mSceneryBean.getSubProducts().get(0).getPicture()));
                moreScenertName1.setText(mSceneryBean.getSubProducts().get(0).getTitle());
                moreSceneryimg2.setImageURI(Uri.parse(mSceneryBean.getSubProducts().get(1).getPicture()));
                moreScenertName2.setText(mSceneryBean.getSubProducts().get(1).getTitle());
                moreSceneryimg3.setImageURI(Uri.parse(mSceneryBean.getSubProducts().get(2).getPicture()));
                moreScenertName3.setText(mSceneryBean.getSubProducts().get(2).getTitle());
            } else {
                otherScenery.setVisibility(View.GONE);
            }
            // Tag chips, section cards and comments are built after the fields above. addView must
            // run before the playlist is handed to the player below, because it appends the
            // section audio to sceneryAudio.
            if (scenicAreaTags != null) {
                addlabelView();
            }
            if (scenicSpot != null) {
                addView();
            }
            // Only a null comment list hides the four comment views; an empty list keeps them
            // visible with no rows.
            if (scenicAreaComments != null) {
                addCommentView();
            } else {
                mCommentTile.setVisibility(View.GONE);
                prComment.setVisibility(View.GONE);
                mComment.setVisibility(View.GONE);
                prGoToComment.setVisibility(View.GONE);
            }
            // The player view is created, hidden and attached at the bottom only when the playlist
            // has items; otherwise musicView stays null.
            if (sceneryAudio != null && sceneryAudio.size() > 0 && musicPlayer != null) {
                musicView = musicPlayer.showMusicPlayer(this, true);
                musicView.setVisibility(View.GONE);
                addContentView(musicView, p);
                musicPlayer.setMusicList(sceneryAudio);
            }
            // This replaces the listener the binder put on the play button, so from now on its
            // taps open the player at item 0 instead of reaching onClick. Item 0 is the article
            // audio when there is one, otherwise the first section's audio.
            playMusic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    musicView.setVisibility(View.VISIBLE);
                    musicPlayer.getItemNumber(0);
                }
            });
            // Autoplay requested by the intent: shows the player and starts item 0.
            if (isPlay && musicView != null) {
                musicView.setVisibility(View.VISIBLE);
                musicPlayer.getItemNumber(0);
            }
        }

    }

    /**
     * Adds one card per section of the article. Each card shows its index, title, text, image count
     * and first image, and gets a play button when the section has audio.
     */
    public void addView() {
        // Sections are processed in list order, so their audio lands in sceneryAudio in that order
        // after the article audio. Example: article audio plus audio on sections 1 and 3 gives
        // [article, section 1, section 3], and section 3's button later plays index 2.
        if (scenicSpot != null && scenicSpot.size() > 0) {
            for (int i = 0; i < scenicSpot.size(); i++) {
                    if (scenicSpot.get(i).getAudio() != null) {
                        Audio audio = scenicSpot.get(i).getAudio();
                        audio.setIsplay(0);
                        sceneryAudio.add(audio);
                    }
                    final ArrayList<TblImg> images = scenicSpot.get(i).getTblImgs();
                    // Inflated without a parent; its layout params take effect when the card is
                    // added to mScenerys below.
                    View itemView = LayoutInflater.from(this).inflate(R.layout.item_scenerys_info, null, false);
                    TextView index = (TextView) itemView.findViewById(R.id.item_logo);
                    index.setText("看点" + scenicSpot.get(i).getGlobalIndx() + "：");
                    TextView title = (TextView) itemView.findViewById(R.id.scenery_desces_title);
                    title.setText(scenicSpot.get(i).getTitle());
                    title.setTypeface(mTypeface);
                    TextView content = (TextView) itemView.findViewById(R.id.scenery_desces_brief);
                    content.setText(scenicSpot.get(i).getContent());
                    TextView itemImages = (TextView) itemView.findViewById(R.id.tv_item_images);
                    // The image count label is set only when the section has images; otherwise it
                    // keeps the layout's text.
                    if (images.size() > 0) {
                        itemImages.setText("" + images.size());
                    }
                    SimpleDraweeView imageView = (SimpleDraweeView) itemView.findViewById(R.id.iv_scenerys);
                    if (images.size() > 0) {
                        // Requests the first image at the screen width by four thirds of it, for
                        // example 1080 by 1440 pixels on a 1080 px wide screen.
                        HttpImageUtils.loadImg(imageView, images.get(0).getUrl(), this, deviceWidth, deviceWidth * 4 / 3);
                    }
                    mScenerys.addView(itemView);
                    RelativeLayout cardView = (RelativeLayout) itemView.findViewById(R.id.rl_images);
                    // The image list is stored in the view's tag, so the listener reads the
                    // correct list for the card that was tapped.
                    cardView.setTag(images);
                    cardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (musicPlayer != null) {
                                musicPlayer.stop();
                            }
                            if (musicView != null) {
                                musicView.setVisibility(View.GONE);
                            }
                            Bundle it = new Bundle();
                            // The tagged list goes to the image pager under the key list, the same
                            // key onClick uses for the article images.
                            it.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) v.getTag());
                            InvokeStartActivityUtils.startActivity(ScenerysDetailActivity.this, ViewPagerActivity.class, it, false);
                        }
                    });
                    Button palyButoon = (Button) itemView.findViewById(R.id.bt_paly_media);
                    if (scenicSpot.get(i).getAudio() != null) {
                        // The button carries its own audio object, and indexOf in sceneryAudio
                        // turns it back into a playlist position when the button is tapped.
                        palyButoon.setTag(scenicSpot.get(i).getAudio());
                        palyButoon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (musicPlayer != null && sceneryAudio != null && sceneryAudio.size() > 0) {
                                    musicView.setVisibility(View.VISIBLE);
                                    LogUtils.LOGE(sceneryAudio.indexOf(v.getTag()) + "");
                                    musicPlayer.getItemNumber(sceneryAudio.indexOf(v.getTag()));
                                }

                            }
                        });
                    } else {
                        palyButoon.setVisibility(View.GONE);
                    }
            }
        }
    }

    /**
     * Builds one clickable chip per product tag and stores the tag's id on the chip.
     */
    public void addlabelView() {
        if (scenicAreaTags.size()
                > 0) {
            for (int i = 0; i < scenicAreaTags.size(); i++) {
                TextView itemView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_scenicspot_list_tag_textview, null, false);
                itemView.setText(scenicAreaTags.get(i).getTagName());
                // The id is stored boxed on the view and unboxed by the int cast in the listener.
                itemView.setTag(scenicAreaTags.get(i).getTagId());
                tabLayout.addView(itemView);
                tabLayout.setCenter(false);
                tabLayout.setSpan(10, 10);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (musicPlayer != null) {
                            musicPlayer.stop();
                        }
                        if (musicView != null) {
                            musicView.setVisibility(View.GONE);
                        }
                        // Opens the tag list for this product. The product type and id go under
                        // the same keys this screen reads, and the tapped tag's id goes under key
                        // 1.
                        Bundle lableSpot = new Bundle();
                        lableSpot.putString("Bundle_key_2", produceType);
                        lableSpot.putInt("Bundle_key_3", produceId);
                        lableSpot.putInt("Bundle_key_1", (int) v.getTag());
                        InvokeStartActivityUtils.startActivity(ScenerysDetailActivity.this, TagScenicActivity.class, lableSpot, false);

                    }
                });
            }
        }
    }

    /**
     * Rebuilds the comment preview from scratch, so calling it again after a new comment arrives
     * leaves no duplicate rows.
     */
    public void addCommentView() {
        mComment.removeAllViews();
        if (scenicAreaComments != null && scenicAreaComments.size()
                > 0) {
            // The row limit is the smaller of the list size and 3: with 5 comments the loop runs 3
            // times, with 2 it runs twice.
            for (int i = 0; i < (scenicAreaComments.size() - 3 > 0 ? 3 : scenicAreaComments.size()); i++) {
                View itemView = LayoutInflater.from(this).inflate(R.layout.item_comment_info, null, false);
                TextView title = (TextView) itemView.findViewById(R.id.tv_user_name);
                title.setText(scenicAreaComments.get(i).getMemberName());
                SimpleDraweeView imageView = (SimpleDraweeView) itemView.findViewById(R.id.iv_usericon);
                imageView.setImageURI(Uri.parse(scenicAreaComments.get(i).getMemberIcon()));
                TextView TextViewBrief = (TextView) itemView.findViewById(R.id.comment_brief);
                TextViewBrief.setText(scenicAreaComments.get(i).getContent());
                TextView TextViewTime = (TextView) itemView.findViewById(R.id.tv_comment_time);
                TextViewTime.setText(scenicAreaComments.get(i).getCommentTime());
                RatingBar rStart = (RatingBar) itemView.findViewById(R.id.commetn_ratingBar_item);
                rStart.setRating(scenicAreaComments.get(i).getCommentStar());
                TextView tvReply = (TextView) itemView.findViewById(R.id.tv_comment_reply);
                tvReply.setVisibility(View.GONE);
                // Captured per row so that each row's listener opens the reply screen for its own
                // comment, with the article id.
                final int commentId = scenicAreaComments.get(i).getCommentId();
                mComment.addView(itemView);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (musicPlayer != null) {
                            musicPlayer.stop();
                        }
                        if (musicView != null) {
                            musicView.setVisibility(View.GONE);
                        }
                        Bundle goToReply = new Bundle();
                        goToReply.putInt("Bundle_key_1", articleid);
                        goToReply.putInt("Bundle_key_2", commentId);
                        InvokeStartActivityUtils.startActivity(ScenerysDetailActivity.this, ReplyCommentActivity.class, goToReply, false);
                    }
                });
            }
        }
    }


    /**
     * Required by the view interface; this screen does nothing here.
     */
    @Override
    public void turnToMain() {


    }

    @Override
    public void addData(List<ISceneryBean> sceneryBeans) {
        // Only the first bean of the list is used, and it must be a SceneryDizBeanNew for the cast
        // to succeed.
        mSceneryBean = (SceneryDizBeanNew) sceneryBeans.get(0);
        showData();
    }

    @Override
    public void beenPlace(MineBean baseBean) {
        // Only on success: marks the place as visited the same way showData does, then opens the
        // comment writer with the article title, id and type.
        if (baseBean.isSuccessful()) {
            Bundle goTo = new Bundle();
            wentTo.setImageDrawable(getResources().getDrawable(R.drawable.beenplace));
            wentTo.setClickable(false);
            goTo.putString("Bundle_key_2", articleTitle);
            goTo.putInt("Bundle_key_1", articleid);
            goTo.putString("Bundle_key_5", "scenicSpot");
            InvokeStartActivityUtils.startActivity(ScenerysDetailActivity.this, WriteCommentActivity.class, goTo, false);
        }

    }

    @Override
    public void showProgress() {
        // INVISIBLE keeps the layout measured while the progress dialog is up; hideProgress
        // reverses both steps.
        mRootview.setVisibility(View.INVISIBLE);
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        mRootview.setVisibility(View.VISIBLE);
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        // Shows the root again but hides the scroll content, leaving room for the base screen's
        // connection-failure view; the retry listener from onCreate undoes this.
        hideProgress();
        mRootview.setVisibility(View.VISIBLE);
        observableScrollView.setVisibility(View.INVISIBLE);
        showConnectionFail();
    }

    /**
     * Alpha rises linearly from 0 to 1 over mParallaxImageHeight: at 540 px, scrollY 270 gives 0.5
     * and anything from 540 up gives 1. The header image moves down by 0.6 of the scroll distance,
     * so it appears to move up at 0.4 of the content's speed.
     */
    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {

        int baseColor = getResources().getColor(R.color.rgb323257);
        float alpha = Math.min(1, (float) scrollY / mParallaxImageHeight);
        toolBarNew.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor));
        mArtilceTile.setAlpha(alpha);
        ViewHelper.setTranslationY(titleImage, scrollY * 0.6f);
    }

    /**
     * Required by the scroll callback interface; this screen reacts only to the scroll offset.
     */
    @Override
    public void onDownMotionEvent() {


    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);

    }


    /**
     * Passes the current user token, which may be null, along with the article id, product type
     * and product id; the results come back through the view methods above.
     */
    @Override
    protected void onLoadData() {
        sceneryDetailPresenter.loadData(EvraTorApp.mContext.getToken(), articleid, produceType, produceId);

    }

    /**
     * Formats a price string as a currency label and enlarges only its digits. Example: 80 is
     * whole and becomes ￥80元/起; 35.5 has a fractional part and becomes ￥35.50元/起.
     */
    public void switchPrice(String price) {
        String newprice;
        // The builder and span are reused across calls, so the text and spans from the previous
        // call are removed first.
        briefSpan.clear();
        briefSpan.clearSpans();
        float fPrice = Float.parseFloat(price);
        // A value above its floor has a fractional part; whole values use the format without
        // decimals.
        if (fPrice > Math.floor(fPrice)) {
            newprice = String.format(floatPriceString, fPrice);
        } else {
            newprice = String.format(intPriceString, fPrice);
        }
        briefSpan.append(newprice);
        // The span starts after the one-character currency sign and ends before the
        // three-character suffix: for ￥80元/起, which has 6 characters, it covers positions 1 to 3,
        // which is just the digits.
        briefSpan.setSpan(sizeSpan, "￥".length(), newprice.length() - "元/起".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sceneryPrice.setText(briefSpan);
    }

    /**
     * Handles the ids listed here through the binder, plus the six shortcut views that onCreate
     * registers with this activity. Every tap stops the player and hides its view first, even for
     * ids with no case.
     */
    @OnClick({R.id.tv_goto, R.id.tv_gotopay, R.id.bt_goto_ticket, R.id.tv_address,
            R.id.tv_phone, R.id.rl_nearby01, R.id.bt_gotoscenery, R.id.bt_wentto,
            R.id.bt_gotocomment, R.id.bt_back, R.id.bt_menu, R.id.master_icon, R.id.rl_scenery_images,
            R.id.rl_nearby02, R.id.rl_nearby03, R.id.rl_title_image, R.id.bt_play_music,
            R.id.destination_fragment_function_meishi
    })

    public void onClick(View view) {
        if (musicPlayer != null) {
            musicPlayer.stop();
        }
        if (musicView != null) {
            musicView.setVisibility(View.GONE);
        }

        switch (view.getId()) {
            // The header and the image strip both open the pager with all article images.
            case R.id.rl_title_image:
            case R.id.rl_scenery_images:
                Bundle gotoImage = new Bundle();
                gotoImage.putParcelableArrayList("list", articleImages);
                InvokeStartActivityUtils.startActivity(ScenerysDetailActivity.this, ViewPagerActivity.class, gotoImage, false);
                break;
            case R.id.tv_goto:
            // Marking a place as visited needs a signed-in user: with a token the presenter sends
            // the request and beenPlace handles the reply, and without one the login screen opens.
            case R.id.bt_wentto:
                if (EvraTorApp.mContext.getToken() != null) {
                    sceneryDetailPresenter.beenPlace(EvraTorApp.mContext.getToken(), articleid, "scenicSpot");
                } else {
                    InvokeStartActivityUtils.startActivity(this, LoginActivity.class, null, false);
                }
                break;
            case R.id.tv_gotopay:
            // Both buy controls open the ticket screen with the product id and type.
            case R.id.bt_goto_ticket:
                Bundle gototicket = new Bundle();
                gototicket.putInt("Bundle_key_1", produceId);
                gototicket.putString("Bundle_key_2", produceType);
                InvokeStartActivityUtils.startActivity(this, TickerActivity.class, gototicket, false);
                break;
            case R.id.bt_gotoscenery:
                Bundle gotoscenery = new Bundle();
                gotoscenery.putInt("Bundle_key_3", produceId);
                InvokeStartActivityUtils.startActivity(this, WonderScenicActivity.class, gotoscenery, false);
                break;
            case R.id.tv_address:
                // The map screen receives the product id as a string, a fixed second value and the
                // product type.
                Bundle gotomap = new Bundle();
                gotomap.putString("Bundle_key_1", produceId + "");
                gotomap.putString("Bundle_key_2", "17");
                gotomap.putString("Bundle_key_3", produceType);
                InvokeStartActivityUtils.startActivity(this, IMapActivity.class, gotomap, false);
                break;
            case R.id.bt_gotocomment:
                Bundle gotocomment = new Bundle();
                gotocomment.putInt("Bundle_key_1", articleid);
                InvokeStartActivityUtils.startActivity(this, CommentActivity.class, gotocomment, false);
                break;
            case R.id.tv_phone:
                ToastUtil.showNormalLongToast("拨打电话");
                // Dialing is skipped for an empty number and for the placeholder text. ACTION_DIAL
                // only opens the dialer with the number filled in, so it needs no call permission.
                // The toast appears in every case.
                if (!TextUtils.isEmpty(mSceneryBean.getPhone()) && !"暂无".equals(mSceneryBean.getPhone())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mSceneryBean.getPhone()));
                    startActivity(intent);
                }
                break;
            case R.id.rl_nearby01:
                // Each nearby entry opens a new instance of this screen for the matching related
                // item's article, passing only the article id. The new screen's product id
                // therefore starts at 0 and is taken from its bean.
                Bundle nearBy01 = new Bundle();
                nearBy01.putInt("Bundle_key_1", mSceneryBean.getSubProducts().get(0).getArticleId());
                InvokeStartActivityUtils.startActivity(this, ScenerysDetailActivity.class, nearBy01, false);
                break;
            case R.id.rl_nearby02:
                Bundle nearBy02 = new Bundle();
                nearBy02.putInt("Bundle_key_1", mSceneryBean.getSubProducts().get(1).getArticleId());
                InvokeStartActivityUtils.startActivity(this, ScenerysDetailActivity.class, nearBy02, false);
                break;
            case R.id.rl_nearby03:
                Bundle nearBy03 = new Bundle();
                nearBy03.putInt("Bundle_key_1", mSceneryBean.getSubProducts().get(2).getArticleId());
                InvokeStartActivityUtils.startActivity(this, ScenerysDetailActivity.class, nearBy03, false);
                break;
            case R.id.bt_back:
                onBackPressed();
                break;
            case R.id.bt_menu:
                Bundle shareBundle = new Bundle();
                shareBundle.putInt("Bundle_key_1", articleid);
                shareBundle.putString("SHARE_ACTIVITY_ARTICLE_TYPE", "scenicSpot");
                // Either branch stores the current isFav, which favourite events may have changed
                // since loading; nothing is stored when the bean has no favourite value.
                if (mSceneryBean.getArticleIsFav() != null) {
                    if (Integer.parseInt(mSceneryBean.getArticleIsFav()) != isFav) {
                        shareBundle.putInt("Bundle_key_2", isFav);
                    } else {
                        shareBundle.putInt("Bundle_key_2", Integer.parseInt(mSceneryBean.getArticleIsFav()));
                    }
                }
                shareBundle.putString("Bundle_key_3", articleTitle);
                shareBundle.putString("Bundle_key_4", articleBrief);
                shareBundle.putString("Bundle_key_5", shareUrl);
                shareBundle.putString("SHARE_ACTIVITY_IMAGEURL", shareImg);
                InvokeStartActivityUtils.startActivity(this, ShareActivity.class, shareBundle, false);
                break;
            case R.id.master_icon:
                Bundle goToMaser = new Bundle();
                goToMaser.putInt("Bundle_key_1", expertid);
                InvokeStartActivityUtils.startActivity(this, MasterInfosActivity.class, goToMaser, false);
                break;
            case R.id.destination_fragment_function_jindian:
                Bundle mScenicspot = new Bundle();
                mScenicspot.putString("Bundle_key_1", "scenicSpot");
                mScenicspot.putString("Bundle_key_2", "4");
                InvokeStartActivityUtils.startActivity(this, ModuleListActivity.class, mScenicspot, false);
                break;
            case R.id.destination_fragment_function_zhusu:
                Bundle hotelSpot = new Bundle();
                hotelSpot.putString("Bundle_key_1", "hotel");
                InvokeStartActivityUtils.startActivity(this, ModuleListActivity.class, hotelSpot, false);
                break;
            case R.id.destination_fragment_function_meishi:
                Bundle mFoodBd = new Bundle();
                mFoodBd.putString("Bundle_key_1", "dish");
                InvokeStartActivityUtils.startActivity(this, ModuleListActivity.class, mFoodBd, false);
                break;
            case R.id.destination_fragment_function_gouwu:
                Bundle shopSpot = new Bundle();
                shopSpot.putString("Bundle_key_1", "shop");
                InvokeStartActivityUtils.startActivity(this, ModuleListActivity.class, shopSpot, false);
                break;
            case R.id.destination_fragment_function_wanle:
                // The wanle shortcut goes through the entry helper with the saved city name.
                YongLeUtils.enterYongle(this, SharedPreferenceHelper.getCityName(), this);
                break;
            case R.id.destination_fragment_function_xianlu:
                InvokeStartActivityUtils.startActivity(this, TravelRecommendActivity.class, null, false);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * Stops playback and drops the player so audio does not continue after the screen is
     * destroyed, and unregisters from EventBus so no further events reach it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (musicPlayer != null) {
            musicPlayer.stop();
            musicPlayer = null;
        }
        if (musicView != null) {
            musicView.setVisibility(View.GONE);
        }
    }

    /**
     * Applies favourite changes for this article only. Unfavouriting lowers the count but never
     * below 0, and favouriting raises it: 5 becomes 4 on unfavourite, while 0 stays 0.
     */
    @Subscribe
    public void onEvent(FavEventBean bean) {
        LogUtils.LOGE("有收藏操作" + bean.getArticleId());
        if (bean.getArticleId() == articleid) {
            isFav = bean.getFaved();
            LogUtils.LOGE("改变scenery*fav" + isFav);
            if (isFav == 0) {
                if ((articleFavNum - 1) >= 0) {
                    wantToPerson.setText((articleFavNum - 1) + "人收藏");
                    articleFavNum--;
                } else {
                    wantToPerson.setText(articleFavNum + "人收藏");
                }
            } else {
                wantToPerson.setText((articleFavNum + 1) + "人收藏");
                articleFavNum++;
            }
        }
    }

    /**
     * A new comment for this article is put first in the list, and the comment section is made
     * visible again in case showData hid it. The preview is then rebuilt so it shows the newest
     * three comments.
     */
    @Subscribe
    public void onEvent(SceneryDizBeanNew.ScenicAreaComment bean) {
        LogUtils.LOGE("有评论操作" + bean.getCommentId());
        if (bean.getArticleId() == articleid) {
            if (scenicAreaComments == null) {
                scenicAreaComments = new ArrayList<SceneryDizBeanNew.ScenicAreaComment>();
            }
            scenicAreaComments.add(0, bean);
            mCommentTile.setVisibility(View.VISIBLE);
            prComment.setVisibility(View.VISIBLE);
            mComment.setVisibility(View.VISIBLE);
            prGoToComment.setVisibility(View.VISIBLE);
            addCommentView();
        }

    }

}
