/*
 * Shows one scenic-spot article as a scrolling list with a fading toolbar, an optional audio
 * player and a catalog side menu. onCreate reads the article id and type, either from the query of
 * a VIEW link or from extras, and asks the presenter to load them. The presenter hands back a list
 * through addData. Its first element is a header bean holding the catalogs, audios, favourite
 * state and share data, and the rest feed the article adapter. The share, favourite and comment
 * buttons open other screens or call the model. @Subscribe handlers for Audio, FavEventBean and
 * ScenicAreaComment events then change the player, the favourite count and the comment list in
 * place.
 */
package com.evrator.baidaitravel.ui.scenicspot.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.comment.activity.WriteCommentActivity;
import com.evrator.baidaitravel.ui.main.mine.bean.MineBean;
import com.evrator.baidaitravel.ui.musicplayer.MediaPlayerUtil;
import com.evrator.baidaitravel.ui.musicplayer.MusicPlayer;
import com.evrator.baidaitravel.ui.scenicspot.adapter.MyItemClickListener;
import com.evrator.baidaitravel.ui.scenicspot.adapter.SceneryArticleAdapter;
import com.evrator.baidaitravel.ui.scenicspot.adapter.SceneryMenurAdapter;
import com.evrator.baidaitravel.ui.scenicspot.bean.Audio;
import com.evrator.baidaitravel.ui.scenicspot.bean.ISceneryBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryBottomBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryDizBeanNew;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryTopBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.SceneryDetailModelImpl;
import com.evrator.baidaitravel.ui.scenicspot.presenter.iml.SceneryDetailPresenterImpl;
import com.evrator.baidaitravel.ui.scenicspot.view.ISceneryDetailActivityView;
import com.evrator.baidaitravel.ui.splash.SplashActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.ExsitActivityUtil;
import com.evrator.baidaitravel.utils.FavEventBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.evrator.baidaitravel.widget.recycleviewitemani.SlideInRightAnimatorAdapter;
import com.evrator.baidaitravel.widget.recycleviewitemani.ViewAnimateDismiss;
import com.evrator.baidaitravel.widget.scrolledview.ScrollUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Subscriber;

/**
 * 新版景点地方界面
 */
public class NewScenerysDetailActivityTest extends BackBaseActivity implements View.OnClickListener, ISceneryDetailActivityView {

    XRecyclerView x;
    @BindView(R.id.xrv_list)
    RecyclerView xrv_list;
    private View topView;
    /**
     * Pixels of the recorded top child that have scrolled above the list, recomputed on each
     * scroll callback.
     */
    private int totalDy = 0;
    /**
     * One third of the screen width, set in onCreate. This is the scroll distance over which the
     * toolbar goes from transparent to opaque.
     */
    private int mParallaxImageHeight;
    private SceneryArticleAdapter sceneryDetailAdapter;
    private SceneryMenurAdapter sceneryMenurAdapter;
    private PopupWindow popupWindow;
    /**
     * Flipped each time the overlay is tapped or a catalog entry is picked in the popup.
     */
    boolean listIsShow = false;
    @BindView(R.id.show_menu)
    ImageView mSignIn;
    @BindView(R.id.overlay)
    View mOverLay;
    private SceneryDetailPresenterImpl sceneryDetailPresenter;
    private String produceType;
    private int produceId;
    private SceneryDizBeanNew sceneryDizBeanNew;
    private ArrayList<SceneryDizBeanNew.ScenicAreaComment> sceneryComments;
    /**
     * Favourite flag: 0 means not favourited and any other value means favourited. It is first
     * parsed from the header bean, then replaced by FavEventBean events.
     */
    private int isFav;
    private SceneryDetailModelImpl model;
    /**
     * Favourite count shown in the header and footer beans. The FavEventBean handler never lets it
     * drop below 0.
     */
    private int articleFavNum;
    private int articleid;
    private MyLayoutManager mLinearLayoutManager;
    private ArrayList<Audio> sceneryAudio;
    MusicPlayer musicPlayer;
    /**
     * Id of the last audio picked through an Audio event, used to skip re-selecting the same
     * track.
     */
    private String currentId;
    /**
     * Autoplay flag from the in-app extras. When true, showMediaPlayer shows the player and starts
     * the first track.
     */
    private boolean isPlay;
    private int isBeen;
    /**
     * Full-width, wrap-height, bottom-gravity params used when the music view is added over the
     * content.
     */
    private FrameLayout.LayoutParams p;
    private String articleTitle;
    private String articleBrief;
    private String shareUrl;
    private String shareImg;
    private ArrayList<SceneryDizBeanNew.Catalog> catalogs;
    private int deviceWidth;
    private boolean isPause;
    private SlideInRightAnimatorAdapter slideInRightAnimatorAdapter;
    private ViewAnimateDismiss viewAnimateDismiss;
    boolean end = false;


    /**
     * Hides the status bar and sets the overlay toolbar. The title and divider start fully
     * transparent and the white back icon and three floating icons are shown, until the scroll
     * listener raises their alpha. It then reads the launch parameters and starts loading. After
     * that it builds the list, the catalog menu adapter and the menu button listener.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showStatusBar(false);
        setSupernatant(true);
        setContentView(R.layout.activity_newscenerydetaile_layout_test);
        setBackground(backView, R.drawable.title_back_white);
        setBackground(menuBtn, R.mipmap.share, View.GONE);
        //设置背景图片
        setBackground(rightImage1, R.drawable.article_defail_share);
        setBackground(rightImage2, R.drawable.article_defail_collection);
        setBackground(rightImage3, R.drawable.article_defail_comment);
        setAlpha(viewLine, 0f);
        setAlpha(titleView, 0f);
        // The presenter gets this activity as both context and view, so its results come back
        // through addData, showProgress and showLoadFailMsg.
        sceneryDetailPresenter = new SceneryDetailPresenterImpl(this, this);
        Intent it = getIntent();    //来自外部链接打开的
        // Links opened from outside carry only articleid and productType as query parameters, so
        // produceId stays 0 and autoplay stays off. articleid is parsed only when present and a
        // number.
        if (Intent.ACTION_VIEW.equals(it.getAction())) {
            Uri uri = it.getData();
            if (uri != null) {
                if (!TextUtils.isEmpty(uri.getQueryParameter("articleid"))) {
                    try {
                        articleid = Integer.parseInt(uri.getQueryParameter("articleid"));
                    } catch (NumberFormatException e) {
                        // articleid stays 0
                    }
                }
                produceType = uri.getQueryParameter("productType");
            }
        } else {    //来自App内部跳转的
            // In-app launches pass the article id, product type, product id and autoplay flag as
            // extras. Autoplay defaults to false when absent.
            Bundle bundle = getIntent().getExtras();
            articleid = bundle.getInt("article_diz_articleid");
            produceType = bundle.getString("Bundle_key_2");
            produceId = bundle.getInt("Bundle_key_3");
            isPlay = bundle.getBoolean("Bundle_key_4", false);
        }
        p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        p.gravity = Gravity.BOTTOM;
        musicPlayer = new MusicPlayer();
        // Fires the data request. The list adapter is created in initRecycleView just after, and
        // addData later fills it and the menu adapter.
        onLoadData();
        initRecycleView();
        sceneryMenurAdapter = new SceneryMenurAdapter(this);
        // The catalog popup opens only while the player is not playing. Taps within 500 ms of the
        // last accepted one are dropped by NoDoubleClickListener.
        mSignIn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            void onNoDoubleClick(View v) {
                if (!musicPlayer.musicPlayerIsPlay()) {
                    initPopupWindow();
                }
            }
        });
        // For example, a 1080 px wide screen gives a 360 px fade distance.
        mParallaxImageHeight = DeviceUtils.getScreenWidth(this) / 3;
        model = new SceneryDetailModelImpl();
    }

    @Override
    protected void onLoadData() {
        // For links opened from outside, produceId is still 0 at this point.
        sceneryDetailPresenter.loadData(EvraTorApp.mContext.getToken(), articleid, produceType, produceId);
        LogUtils.LOGE("log" + EvraTorApp.mContext.getToken());
    }

    /**
     * Creates the vertical MyLayoutManager that menu jumps later scroll through. The adapter is
     * created only on the first call and reused after. The scroll listener drives the toolbar
     * fade.
     */
    void initRecycleView() {
        if (xrv_list != null) {
            //设置布局管理器
            mLinearLayoutManager = new MyLayoutManager(NewScenerysDetailActivityTest.this, LinearLayoutManager.VERTICAL, false, 1000);
            xrv_list.setLayoutManager(mLinearLayoutManager);
            xrv_list.setHasFixedSize(true);
            xrv_list.setAdapter(sceneryDetailAdapter == null ? sceneryDetailAdapter = new SceneryArticleAdapter(this) : sceneryDetailAdapter);
            xrv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // The first callback only records the first visible child as topView and
                    // returns, because view stays null. Later callbacks fade the toolbar only
                    // while that same view object is still the first child.
                    View view = null;
                    if (topView == null) {
                        topView = recyclerView.getChildAt(0);
                    } else {
                        view = recyclerView.getChildAt(0);
                    }
                    LogUtils.LOGE("view id" + topView.getId());
                    if (view == null) {
                        return;
                    }
                    if (view == topView) {
                        //顶部项已滑出的距离
                        totalDy = -topView.getTop();
                        LogUtils.LOGE("下滑数值" + totalDy);
                        int baseColor = getResources().getColor(R.color.toolbar_bg_color);
                        // The ratio is clamped at 1. With a 360 px fade distance, totalDy 180
                        // gives alpha 0.5, so the toolbar is half opaque and the three icons are
                        // half faded. totalDy 720 gives 2, which is capped to 1.
                        float alpha = Math.min(1, (float) totalDy / mParallaxImageHeight);
                        toobar.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor));
                        setAlpha(titleView, alpha);
                        setAlpha(viewLine, alpha);
                        setAlpha(rightImage1, 1 - alpha);
                        setAlpha(rightImage2, 1 - alpha);
                        setAlpha(rightImage3, 1 - alpha);
                        // Once the toolbar is fully opaque, the three floating icons are replaced
                        // by the menu button and the dark back icon. Below 1 the white back icon
                        // fades with the same alpha.
                        if (alpha >= 1.0f) {
                            setVisibility(rightImage1, View.GONE);
                            setVisibility(rightImage2, View.GONE);
                            setVisibility(rightImage3, View.GONE);
                            setVisibility(menuBtn, View.VISIBLE);
                            setAlpha(backView, 1f);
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


    //获取数据成功
    @Override
    public void addData(List<ISceneryBean> articles) {
        // Runs on load success. The first element must be the SceneryDizBeanNew header. It is
        // removed from the passed list before the rest go to the article adapter. For example,
        // [header, A, B] shows A and B. The favourite count is parsed only when non-empty, but the
        // favourite flag is always parsed as an integer.
        hideEmptyView();
        if (articles != null && articles.size() > 0) {
            sceneryDizBeanNew = (SceneryDizBeanNew) articles.get(0);
            if (!TextUtils.isEmpty(sceneryDizBeanNew.getArticleFavNum())) {
                articleFavNum = Integer.parseInt(sceneryDizBeanNew.getArticleFavNum());
            }
            sceneryMenurAdapter.updateItems(sceneryDizBeanNew.getCatalogs());
            articles.remove(0);
            sceneryDetailAdapter.updateItems(articles);
            sceneryAudio = sceneryDizBeanNew.getAudios();
            catalogs = sceneryDizBeanNew.getCatalogs();
            showMediaPlayer();
            setTitle(sceneryDizBeanNew.getArticleTitle());
            isFav = Integer.parseInt(sceneryDizBeanNew.getArticleIsFav());
            articleTitle = sceneryDizBeanNew.getArticleTitle();
            articleBrief = sceneryDizBeanNew.getArticleBrief();
            shareImg = sceneryDizBeanNew.getShareImg();
            shareUrl = sceneryDizBeanNew.getShareUrl();
            // The favourite icon is selected for any non-zero flag.
            rightImage2.setSelected(isFav != 0);
            mSignIn.setSelected(false);
            isBeen = sceneryDizBeanNew.getIsBeen();
        }

    }

    /**
     * Builds the player only when the article has audio. The view is attached hidden at the bottom
     * with the track list set. Autoplay then reveals it and selects index 0, which needs musicView
     * to exist. With no audio, musicView stays null and autoplay is skipped.
     */
    private void showMediaPlayer() {
        if (sceneryAudio != null && sceneryAudio.size() > 0 && musicPlayer != null) {
            musicView = musicPlayer.showMusicPlayer(this, true);
            musicView.setVisibility(View.GONE);
            NewScenerysDetailActivityTest.this.addContentView(musicView, p);
            musicPlayer.setMusicList(sceneryAudio);
        }
        if (isPlay && musicView != null) {
            musicView.setVisibility(View.VISIBLE);
            musicPlayer.getItemNumber(0);//播放第一个
        }
    }

    @Override
    public void beenPlace(MineBean bean) {//去过这里成功
        if (bean.isSuccessful()) {
            Bundle bundle = new Bundle();
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        NewScenerysDetailActivityTest.this.dismissProgressDialog();
    }

    /**
     * Closes any progress dialog before showing the connection-failure view.
     */
    @Override
    public void showLoadFailMsg(String msg) {
        hideProgress();
        showConnectionFail();
    }

    @Override
    protected void onClickBack() {
        super.onClickBack();
        onBackPressed();
        ExsitActivityUtil.isExsitMianActivity(this, SplashActivity.class);
    }

    @Override
    protected void onClickRightBtn1() {
        super.onClickRightBtn1();
        startActivity(ShareActivity.getIntent(this, "scenicSpot", articleid, isFav, articleTitle, articleBrief, shareUrl, shareImg, true, 0));
    }

    /**
     * Toggles the favourite and returns early when not logged in. The subscriber does not change
     * isFav itself. On success it posts a sticky FavEventBean with the flipped value, and
     * onEvent(FavEventBean) then updates the flag, count and icon. The server message is shown as
     * a toast whether or not the call succeeded.
     */
    @Override
    protected void onClickRightBtn2() {
        super.onClickRightBtn2();
        if (LoginUtils.isLoginByToken(this)) {
        } else {
            return;
        }
        Subscriber<ScenicSpotListBean> subscriber = new Subscriber<ScenicSpotListBean>() {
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
            public void onNext(ScenicSpotListBean scenicSpotListBean) {
                if (scenicSpotListBean.isSuccessful()) {
                    // Flipped value: isFav 1 posts 0, and any other value posts 1.
                    EventBus.getDefault().postSticky(new FavEventBean(articleid, produceType, isFav == 1 ? 0 : 1));
                }
                ToastUtil.showNormalShortToast(scenicSpotListBean.getMsg());
            }
        };
        // A 0 flag favourites the article; any other value cancels the favourite.
        if (isFav == 0) {
            model.favArticle(articleid, subscriber);
        } else {
            model.cancelFavArticle(articleid, subscriber);
        }
    }

    /**
     * Opens the share screen. It reads sceneryDizBeanNew, so it needs addData to have run first.
     * When the header's favourite value is null, Bundle_key_2 is left out. Otherwise the current
     * isFav is sent, since both branches end up putting that same value.
     */
    @Override
    protected void onClickMenu() {
        super.onClickMenu();
        Bundle bundle = new Bundle();
        bundle.putInt("Bundle_key_1", articleid);
        bundle.putString("SHARE_ACTIVITY_ARTICLE_TYPE", "scenicSpot");
        if (sceneryDizBeanNew.getArticleIsFav() != null) {
            if (Integer.parseInt(sceneryDizBeanNew.getArticleIsFav()) != isFav) {
                bundle.putInt("Bundle_key_2", isFav);
            } else {
                bundle.putInt("Bundle_key_2", Integer.parseInt(sceneryDizBeanNew.getArticleIsFav()));
            }
        }
        bundle.putString("Bundle_key_3", articleTitle);
        bundle.putString("Bundle_key_4", articleBrief);
        bundle.putString("Bundle_key_5", shareUrl);
        bundle.putString("SHARE_ACTIVITY_IMAGEURL", shareImg);
        InvokeStartActivityUtils.startActivity(this, ShareActivity.class, bundle, false);
    }

    /**
     * Writing a comment needs a login. The new comment comes back later as a ScenicAreaComment
     * event.
     */
    @Override
    protected void onClickRightBtn3() {
        super.onClickRightBtn3();
        if (LoginUtils.isLoginByToken(this)) {
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("Bundle_key_1", articleid);
        bundle.putString("Bundle_key_2", articleTitle);
        bundle.putString("Bundle_key_5", produceType);
        InvokeStartActivityUtils.startActivity(this, WriteCommentActivity.class, bundle, false);
    }

    /**
     * Tapping the overlay hides it and flips listIsShow.
     */
    @OnClick(R.id.overlay)
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.overlay:
                mOverLay.setVisibility(View.GONE);
                listIsShow = !listIsShow;
                break;
        }
    }

    /**
     * 获取产品类型
     *
     * @return
     */
    public String getProduceType() {
        return produceType;
    }

    /**
     * 获取产品id
     *
     * @return
     */
    public int getProduceId() {
        return produceId;
    }

    /**
     * 获取文章id
     *
     * @return
     */
    public int getArticleId() {
        return articleid;
    }


    /**
     * Set in showMediaPlayer. It stays null when the article has no audio.
     */
    private View musicView;

    //自动播放选定音频
    @Subscribe
    public void onEvent(Audio audio) {
        // Shows the player and selects the tapped audio, unless its id equals currentId. The
        // search matches by id across all tracks without breaking, so every matching index is
        // passed to getItemNumber in turn. The autoplay path in showMediaPlayer does not set
        // currentId, so picking the first track afterwards selects index 0 again.
        LogUtils.LOGE("点击操作" + audio.getAudioId());
        musicView.setVisibility(View.VISIBLE);
        //判断当前播放的是不是选中的
        if (!TextUtils.isEmpty(currentId) && currentId.equals(audio.getAudioId())) {
            //已是当前音频，不再切换
        } else {
            //依次匹配数据
            for (int i = 0; i < sceneryAudio.size(); i++) {
                if (sceneryAudio.get(i).getAudioId().equals(audio.getAudioId())) {
                    currentId = audio.getAudioId();
                    LogUtils.LOGE("点击了播放按钮" + i);
                    musicPlayer.getItemNumber(i);
                }
            }
        }
    }

    //自动添加收藏/取消收藏
    @Subscribe
    public void onEvent(FavEventBean event) {
        // Handles only events for this article. It stores the new flag and moves the count by one.
        // For example, 5 becomes 4 on unfavourite and 6 on favourite, while 0 stays 0 on
        // unfavourite.
        LogUtils.LOGE("有收藏操作" + event.getArticleId());
        if (event.getArticleId() == articleid) {
            isFav = event.getFaved();
            // Unfavouriting drops the count while it stays at 0 or above; favouriting adds one.
            if (isFav == 0) {
                if (articleFavNum - 1 >= 0) {
                    articleFavNum = articleFavNum - 1;
                }
            } else {
                articleFavNum = articleFavNum + 1;
            }
            int size = sceneryDetailAdapter.getItemCount();
            if (sceneryDetailAdapter.getItemCount() > 0) {
                // The top bean may sit at index 0 or 1, so both are checked and updated.
                if (sceneryDetailAdapter.getItem(0) instanceof SceneryTopBean) {
                    ((SceneryTopBean) sceneryDetailAdapter.getItem(0)).setArticleFavNum(String.valueOf(articleFavNum));//第一条
                }
            }
            if (sceneryDetailAdapter.getItemCount() > 1) {
                if (sceneryDetailAdapter.getItem(1) instanceof SceneryTopBean) {
                    ((SceneryTopBean) sceneryDetailAdapter.getItem(1)).setArticleFavNum(String.valueOf(articleFavNum));//第二条
                }
            }
            if (sceneryDetailAdapter.getItemCount() > 0) {
                // The last item, when it is a bottom bean, also shows the count.
                if (sceneryDetailAdapter.getItem(sceneryDetailAdapter.getItemCount() - 1) instanceof SceneryBottomBean) {
                    ((SceneryBottomBean) sceneryDetailAdapter.getItem(sceneryDetailAdapter.getItemCount() - 1)).setArticleFavNum(String.valueOf(articleFavNum));
                }
            }
            // The beans are changed in place, so a full refresh is needed to redraw them.
            sceneryDetailAdapter.notifyDataSetChanged();
            rightImage2.setSelected(isFav != 0);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen pauses the shared player and switches its icon to the paused state.
        // Nothing resumes it in this class.
        if (MediaPlayerUtil.getInstance().isPlaying()) {
            musicPlayer.setMusicPlayIcon();//设置暂停
            MediaPlayerUtil.getInstance().pause();//停止播放
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and drops the player, so later code must not assume musicPlayer is non-null after
        // destroy.
        if (musicPlayer != null) {
            musicPlayer.stop();
            musicPlayer = null;
        }
        if (musicView != null) {
            musicView.setVisibility(View.GONE);
        }
    }

    /**
     * Finds the first catalog whose name starts with targetId and scrolls that entry into view, 80
     * dp from the top. The list position is the catalog index plus one. For example, a match at
     * index 1 scrolls to position 2.
     */
    public void moveMedioPosition(String targetId) {
        for (int i = 0; i < catalogs.size(); i++) {
            if (catalogs.get(i).getCatalogName().startsWith(targetId)) {
                // When the floating icons are still showing, it sets the opaque toolbar look
                // directly. This is the same state the scroll listener reaches at alpha 1.
                if (rightImage3.getVisibility() == View.VISIBLE) {
                    rightImage3.setVisibility(View.GONE);
                    rightImage2.setVisibility(View.GONE);
                    rightImage1.setVisibility(View.GONE);
                    findViewById(R.id.back_ground_view).setVisibility(View.GONE);
                    findViewById(R.id.bt_menu).setVisibility(View.VISIBLE);
                    toobar.setBackgroundColor(getResources().getColor(R.color.toolbar_bg_color));
                    setAlpha(titleView, 1f);
                }
                mLinearLayoutManager.scrollToPositionWithOffset(i + 1, DeviceUtils.dip2px(this, 80f));
                break;
            }
        }
    }

    //自动添加评论
    @Subscribe
    public void onEvent(SceneryDizBeanNew.ScenicAreaComment scenicAreaComment) {
        // Handles only comments for this article. The comment is put first in the footer bean's
        // comment list, and a new list is made when it was null or empty. The whole adapter is
        // then refreshed.
        LogUtils.LOGE("有评论操作" + scenicAreaComment.getArticleId());
        if (scenicAreaComment.getArticleId() == articleid) {
            if (sceneryDetailAdapter.getItemCount() > 0) {
                if (sceneryDetailAdapter.getItem(sceneryDetailAdapter.getItemCount() - 1) instanceof SceneryBottomBean) {
                    SceneryBottomBean last2 = (SceneryBottomBean) sceneryDetailAdapter.getItem(sceneryDetailAdapter.getItemCount() - 1);
                    sceneryComments = last2.getComments();
                    if (sceneryComments == null || sceneryComments.size() == 0) {//当前没有评论
                        sceneryComments = new ArrayList<>();
                    }
                    sceneryComments.add(0, scenicAreaComment);//添加到第一条
                    last2.setComments(sceneryComments);
                }
            }
            sceneryDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void turnToMain() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press finishes the screen and calls ExsitActivityUtil with SplashActivity.
        // Repeated events from a held key go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            ExsitActivityUtil.isExsitMianActivity(this, SplashActivity.class);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each call builds a new focusable popup, 280 dp wide and full height. It is shown at the
     * right with a 100 dp offset and the window is dimmed to half alpha. The dismiss listener
     * restores full alpha. Picking an entry scrolls the list to that catalog index plus one, then
     * closes the popup.
     */
    protected void initPopupWindow() {
        View view = getLayoutInflater().inflate(R.layout.scenery_menu_window_layout, null);

        // 获取popupWindow焦点
        popupWindow = new PopupWindow(view, DeviceUtils.dip2px(this, 280f), ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.AnimationRightFade);
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_newscenerydetaile_layout_test, null), Gravity.RIGHT, 0, DeviceUtils.dip2px(this, 100f));
        backgroundAlpha(0.5f);
        RecyclerView rv_menu = (RecyclerView) view.findViewById(R.id.rv_menu);
        TextView menu_num = (TextView) view.findViewById(R.id.menu_num);
        if (catalogs != null && catalogs.size() > 0) {
            // For example, five catalogs give the label "5段".
            menu_num.setText(catalogs.size() + "段");
        }
        if (rv_menu != null) {
            rv_menu.setLayoutManager(new LinearLayoutManager(NewScenerysDetailActivityTest.this));
            rv_menu.setAdapter(sceneryMenurAdapter == null ? sceneryMenurAdapter = new SceneryMenurAdapter(NewScenerysDetailActivityTest.this) : sceneryMenurAdapter);
            //点击item跳转
            sceneryMenurAdapter.setmItemClickListener(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    LogUtils.LOGE("position***" + position);
                    // The same direct switch to the opaque toolbar as in moveMedioPosition.
                    if (rightImage3.getVisibility() == View.VISIBLE) {
                        setVisibility(rightImage1, View.GONE);
                        setVisibility(rightImage2, View.GONE);
                        setVisibility(rightImage3, View.GONE);
                        setVisibility(menuBtn, View.VISIBLE);
                        toobar.setBackgroundColor(getResources().getColor(R.color.toolbar_bg_color));
                        setAlpha(titleView, 1f);
                    }
                    mLinearLayoutManager.scrollToPositionWithOffset(position + 1, DeviceUtils.dip2px(NewScenerysDetailActivityTest.this, 80f));
                    popupWindow.dismiss();
                    listIsShow = !listIsShow;
                }

                @Override
                public void onItemClickGoPay(View view, int position) {
                }
            });
        }
        // 设置 popupWindow 消失监听
        popupWindow.setOnDismissListener(new popupDismissListener());
        // Returning false leaves touches on the popup content to its normal handling.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    /**
     * 设置背景颜色的变化
     **/
    public void backgroundAlpha(float bgAlpha) {
        // Sets the whole window's alpha, from 0.0 to 1.0. 0.5 dims it behind the popup and 1
        // restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 添加pop窗口关闭事件
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        /**
         * Undoes the dimming whenever the popup closes, including taps outside it, which the
         * focusable popup handles.
         */
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Forwards a click only when more than 500 ms have passed since the last forwarded one. Timing
     * is kept per listener instance. lastClickTime starts at 0, so the first click always passes.
     * For example, clicks at 1000, 1300 and 1600 ms run at 1000, skip 1300 (300 ms later) and run
     * at 1600 (600 ms later).
     */
    public abstract class NoDoubleClickListener implements View.OnClickListener {
        public static final int MIN_CLICK_DELAY_TIME = 500;
        private long lastClickTime = 0;

        @Override
        public void onClick(View v) {
            // Wall-clock milliseconds, so a change to the device clock can shift the gap.
            long currentTime = Calendar.getInstance().getTimeInMillis();
            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onNoDoubleClick(v);
            }
        }

        abstract void onNoDoubleClick(View v);
    }

}
