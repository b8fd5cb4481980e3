/*
 * Shows a user's profile page. onCreate reads the user id from the intent and asks
 * NewMasterInfoPresenterImpl for header data. The header is drawn in addHeadData, the
 * NewMasterInfoView callback, which on first arrival also builds the pager of content fragments.
 * The avatar URL drives a blurred backdrop that is loaded through Fresco and set on the banner on
 * the UI thread. Scrolling the app bar fades the toolbar in and swaps the back text for a close
 * button and title. An event with tag 1 reloads the header without rebuilding the pager, using
 * norefuseList as a one-shot flag that addHeadData clears.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.community.adapter.CommunityAdapter;
import com.evrator.baidaitravel.ui.community.bean.CommunityContentItemBean;
import com.evrator.baidaitravel.ui.community.bean.ICommunityBean;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.Praisepresenteriml;
import com.evrator.baidaitravel.ui.main.mine.activity.MasterInfosFansAndFollowsActivity;
import com.evrator.baidaitravel.ui.main.mine.bean.NewMasterInfoHeaderBean;
import com.evrator.baidaitravel.ui.main.mine.bean.NewMasterInfosArctleBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.NewMasterInfoPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.view.NewMasterInfoView;
import com.evrator.baidaitravel.ui.mine.adapter.MineMasterInfosTabFragmentAdapter;
import com.evrator.baidaitravel.ui.mine.adapter.MyNewMasterInfoCutsomArctleAdapter;
import com.evrator.baidaitravel.ui.mine.fragment.MastInfosArctleFragment;
import com.evrator.baidaitravel.ui.mine.fragment.MastInfosCummityFragment;
import com.evrator.baidaitravel.ui.mine.presenter.iml.CommenNewFollowsPresenterImpl;
import com.evrator.baidaitravel.ui.scenicspot.activity.BaseViewPagerActivity;
import com.evrator.baidaitravel.utils.CommenMasterInfosEventBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.FastBlurUtil;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.Utils;
import com.evrator.baidaitravel.widget.CompatToolbar;
import com.evrator.baidaitravel.widget.TagLinearLayout;
import com.evrator.baidaitravel.widget.scrolledview.ScrollUtils;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class NewMasterInfosActivity extends BackBaseActivity implements View.OnClickListener, NewMasterInfoView, AppBarLayout.OnOffsetChangedListener {
    private MyNewMasterInfoCutsomArctleAdapter arctleAdapter;
    @BindView(R.id.tag_userLable)
    TagLinearLayout tlUserTag;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.vp)
    ViewPager mViewPager;
    @BindView(R.id.toolbar)
    CompatToolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView banner;
    @BindView(R.id.user_header_img)
    SimpleDraweeView mIcon;
    @BindView(R.id.ll_follow)
    LinearLayout ll_follow;
    @BindView(R.id.ll_fans)
    LinearLayout ll_fans;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_fans_count)
    TextView tv_fans_count;
    @BindView(R.id.tv_follow_count)
    TextView tv_follow_count;
    @BindView(R.id.tv_user_level)
    TextView tv_user_level;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsing_toolbar_layout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.close_tv_orange)
    TextView close_tv_orange;
    @BindView(R.id.order_title_name_tv)
    TextView order_title_name_tv;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.master_title_name_tv)
    TextView master_title_name_tv;
    private int newUserLevel;
    private String mast_info_name;
    private View topNewView;
    private View topview;
    private CommunityAdapter mAdapter;
    private int newPn = 1;
    private ArrayList<ICommunityBean> newMaps;
    private Praisepresenteriml praisePresenter;
    private int deviceWidth;
    private int tag;
    private NewMasterInfoPresenterImpl newMasterInfoPresenterImpl;
    private List<NewMasterInfosArctleBean> newMasterInfosArctleBeanlist;
    private String mast_info_id;
    private boolean isLazyLoaded;
    //是否是专家标识
    private Boolean isExpert;
    private List<String> mTitle;
    private List<Fragment> fragments;
    private MineMasterInfosTabFragmentAdapter pagerAdatper;
    public NewMasterInfoHeaderBean newMasterInfoHeaderBean;
    private int pn = 1;
    private MastInfosCummityFragment mastInfosCummityFragment;
    private MastInfosArctleFragment mastInfosArctleFragment;
    private int totalDy = 0;
    private int mParallaxImageHeight = 0;//图片动态变换的高度
    private Bundle bundle;
    private int whichTab;
    /**
     * Pager index selected when the pager is built; an event with tag 1 can change it.
     */
    private int whichFrom = 0;
    /**
     * True only between an event-triggered reload and the addHeadData call it leads to. It tells
     * addHeadData to refresh the header but keep the existing fragments.
     */
    private Boolean norefuseList = false;
    private String[] userTags;
    private CommenNewFollowsPresenterImpl followsPresenter;
    /**
     * Last header bean shown; the avatar click reads its icon URL and does nothing while this is
     * still null.
     */
    NewMasterInfoHeaderBean minebean;
    /**
     * Written by BlurImageView on the callback thread and read by the Runnable it posts to the UI
     * thread.
     */
    Bitmap blurBitmap;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_infos_new);
        setGoneToobar(true);
        // Read before the offset listener is added because onOffsetChanged divides by a quarter of
        // this width.
        deviceWidth = DeviceUtils.getScreenWidth(NewMasterInfosActivity.this);
        app_bar_layout.addOnOffsetChangedListener(this);
        mast_info_id = getIntent().getStringExtra("mast_info_id");
        LogUtils.LOGD("++++++" + mast_info_id);
        newMasterInfoPresenterImpl = new NewMasterInfoPresenterImpl(this, NewMasterInfosActivity.this);
        // Only starts the request; tabs and header are built later in addHeadData, so no pager
        // exists yet when onCreate returns.
        newMasterInfoPresenterImpl.loadHeaderData(NewMasterInfosActivity.this, mast_info_id);
    }

    @Override
    protected void onLoadData() {

    }

    /**
     * Builds the pager from isExpert and newMasterInfoHeaderBean, so it runs only after
     * addHeadData has set both. Experts get two tabs, articles then community, whose fragments
     * share one Bundle carrying the user id and the expert flag. Everyone else gets only the
     * community fragment, and the tab bar is hidden.
     */
    void initRecycleView() {
        bundle = new Bundle();
        bundle.putBoolean("master_is_or_no", isExpert);
        if (isExpert) {
            mTabLayout.setVisibility(View.VISIBLE);

            mTitle = new ArrayList<>();
            fragments = new ArrayList<>();
            mTitle.add("文章");
            mTitle.add("社区");
            mTabLayout.addTab(mTabLayout.newTab().setText("文章"));
            mTabLayout.addTab(mTabLayout.newTab().setText("社区"));
            Utils.setIndicator(NewMasterInfosActivity.this, mTabLayout, 24, 24);
            //添加专家字符
            Drawable drawable = Utils.getLevelDrawable(Integer.valueOf(newMasterInfoHeaderBean.getExpertLevel()));
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mName.setCompoundDrawables(null, null, drawable, null);
            mName.setCompoundDrawablePadding(DeviceUtils.dip2px(NewMasterInfosActivity.this, 5));

            mastInfosArctleFragment = new MastInfosArctleFragment();
            mastInfosCummityFragment = new MastInfosCummityFragment();
            bundle.putString("mast_info_id", mast_info_id);
            //设置同时传值进文章和社区,
            mastInfosArctleFragment.setArguments(bundle);
            mastInfosCummityFragment.setArguments(bundle);

            fragments.add(mastInfosArctleFragment);
            fragments.add(mastInfosCummityFragment);
        } else {
            // Clears any badge so a non-expert name shows as plain text.
            mName.setCompoundDrawables(null, null, null, null);
            mTabLayout.setVisibility(View.GONE);
            mTitle = new ArrayList<>();
            fragments = new ArrayList<>();
            mTitle.add("社区");
            mastInfosCummityFragment = new MastInfosCummityFragment();
            bundle.putString("mast_info_id", mast_info_id);
            mastInfosCummityFragment.setArguments(bundle);
            fragments.add(mastInfosCummityFragment);
        }
        pagerAdatper = new MineMasterInfosTabFragmentAdapter(getSupportFragmentManager(), fragments, mTitle);
        mViewPager.setAdapter(pagerAdatper);
        mViewPager.setCurrentItem(whichFrom);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        // Moves the pager when a tab is tapped; the page-change listener added above covers the
        // other direction, with swipes moving the tab indicator.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                mViewPager.setCurrentItem(position);
                LogUtils.LOGD(position + "++++++");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick({R.id.tv_back, R.id.close_tv_orange, R.id.ll_follow, R.id.ll_fans, R.id.user_header_img})
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.user_header_img:
                if (minebean == null) {
                    break;
                }
                // The viewer takes an array of image URLs and a start index, here a one-item array
                // and index 0.
                bundle.putStringArray("Bundle_key_2", new String[]{minebean.getIcon()});
                bundle.putInt("Bundle_key_3", 0);
                InvokeStartActivityUtils.startActivity(this, BaseViewPagerActivity.class, bundle, false);
                break;
            // Back and close share one action; onOffsetChanged shows only one of the two at a
            // time.
            case R.id.tv_back:
            case R.id.close_tv_orange:
                finish();
                break;
            case R.id.ll_follow:
                //专家关注
                bundle.putInt("master_info_follow_tag", 2);
                bundle.putString("mast_info_id", mast_info_id);
                InvokeStartActivityUtils.startActivity(NewMasterInfosActivity.this, MastersFollowsActivity.class, bundle, false);
                break;

            case R.id.ll_fans:
                //专家粉丝
                bundle.putInt("master_info_follow_tag", 1);
                bundle.putString("mast_info_id", mast_info_id);
                InvokeStartActivityUtils.startActivity(NewMasterInfosActivity.this, MasterInfosFansAndFollowsActivity.class, bundle, false);
                break;


        }
    }

    @Override
    public void showProgress() {
        showProgressDialog(this);

    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();

    }

    @Override
    public void showLoadFailMsg(String msg) {
        // The msg argument goes unused; every failure shows the same network string after the
        // progress dialog is hidden.
        dismissProgressDialog();
        String str1 = getResources().getString(R.string.the_current_network);
        showConnectionFail(str1);
    }

    @Override
    public void addNewMasterArctleData(NewMasterInfosArctleBean newMasterInfosArctleBean) {
    }


    @Override
    public void addNewMasterArctleDataMore(NewMasterInfosArctleBean newMasterInfosArctleBean) {

    }

    /**
     * Fetches the decoded image for url and hands it to BlurImageView; on failure nothing happens,
     * so the banner keeps whatever it showed before.
     */
    public void blurBitmapByURL(String url) {
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(url))
                .setProgressiveRenderingEnabled(true)
                .build();
        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this);
        // CallerThreadExecutor runs the callback on whichever thread delivers the result, which
        // need not be the UI thread. That is why BlurImageView posts its view update. Fresco
        // releases the bitmap once onNewResultImpl returns, so the scaled copy has to be made
        // inside this callback.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {

                                 @Override
                                 public void onNewResultImpl(@Nullable final Bitmap bitmap) {
                                     BlurImageView(bitmap, banner);
                                 }

                                 @Override
                                 public void onFailureImpl(DataSource dataSource) {
                                 }
                             }
                , CallerThreadExecutor.getInstance());
    }

    /**
     * The image is shrunk to a ninth of its size before blurring, with integer division. For
     * example, 900x600 becomes 100x66. That makes the blur cheaper and widens its visible spread
     * once the image is scaled back up by CENTER_CROP. A side under 9 px would shrink to 0, which
     * createScaledBitmap rejects, so such an image is left unblurred.
     */
    public void BlurImageView(final Bitmap bitmap, final ImageView imageView) {
        if (bitmap == null || bitmap.getWidth() < 9 || bitmap.getHeight() < 9) {
            return;
        }
        final Bitmap smallbitmapMap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 9, bitmap.getHeight() / 9, false);
        // Blurs the small copy with radius 8 and stores it in the field that the posted Runnable
        // reads.
        blurBitmap = FastBlurUtil.doBlur(smallbitmapMap, 8, true);
        runOnUiThread(new Runnable() {
                          @Override
                          public void run() {
                              imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                              imageView.setImageBitmap(blurBitmap);
                          }
                      }
        );
    }
    @Override
    public void addHeadData(NewMasterInfoHeaderBean newMasterInfoHeaderBean) {
        // The argument is the response wrapper; its getData() is what is stored and shown.
        this.newMasterInfoHeaderBean = newMasterInfoHeaderBean.getData();
        isExpert = newMasterInfoHeaderBean.getData().isExpert();
        // On first arrival the flag is false, so the pager is built and then the header is drawn.
        // After a tag-1 event the flag is true, so only the header is redrawn and the current
        // fragments stay. The flag is then reset for the next event.
        if (!norefuseList) {
            initRecycleView();
            showTopdata(newMasterInfoHeaderBean.getData());//添加头部信息
        } else {
            showTopdata(newMasterInfoHeaderBean.getData());//添加头部信息
            norefuseList = false;
        }
    }

    /**
     * Can run again on refresh. The tag strip is cleared first so a repeat call does not append
     * duplicate chips. Name and sign are written only when non-empty, so an empty value keeps the
     * earlier text.
     */
    public void showTopdata(NewMasterInfoHeaderBean minebean) {
        this.minebean = minebean;
        // Counts become text through string concatenation.
        tv_follow_count.setText(minebean.getFollowCount() + "");
        tv_fans_count.setText(minebean.getFansCount() + "");
        if (!TextUtils.isEmpty(minebean.getIcon())) {
            mIcon.setImageURI(Uri.parse(minebean.getIcon()));
            blurBitmapByURL(minebean.getIcon());
        } else {
            // With an empty icon, the avatar is set to Uri.EMPTY and no blur is started, so the
            // banner is left unchanged.
            mIcon.setImageURI(Uri.EMPTY);
        }
        if (!TextUtils.isEmpty(minebean.getNickName())) {
            mName.setText(minebean.getNickName());
            mast_info_name = minebean.getNickName();
            master_title_name_tv.setText(mast_info_name);
            order_title_name_tv.setText(mast_info_name);
        }

        if (!TextUtils.isEmpty(minebean.getSign())) {
            tv_remark.setText(minebean.getSign());
        }
        // The shown level is one less than the stored level, floored at 0: "3" shows V2, while "1"
        // and "0" both show V0.
        if (Integer.valueOf(minebean.getUserLevel()) > 0) {
            newUserLevel = Integer.valueOf(minebean.getUserLevel()) - 1;
        } else {
            newUserLevel = 0;
        }
        tv_user_level.setText("V" + newUserLevel);
        tlUserTag.removeAllViews();
        if (!TextUtils.isEmpty(minebean.getTag())) {
            // Each comma-separated tag becomes one chip, and empty pieces are skipped, so "a,,b"
            // yields two chips.
            userTags = minebean.getTag().split(",");
            tlUserTag.setSingleLine(true);
            tlUserTag.setSpan(5f, 0f);//单单张子View之间的水平间距，和竖直间距
            tlUserTag.setCenter(true);
            for (String s : userTags) {
                if (!TextUtils.isEmpty(s)) {
                    TextView textView = new TextView(EvraTorApp.mContext);
                    textView.setBackgroundResource(R.drawable.community_recommend_new_master_item_tag_bg);
                    textView.setPadding(DeviceUtils.dip2px(EvraTorApp.mContext, 10), DeviceUtils.dip2px(EvraTorApp.mContext, 2), DeviceUtils.dip2px(EvraTorApp.mContext, 10), DeviceUtils.dip2px(EvraTorApp.mContext, 2));
                    textView.setText(s);
                    textView.setTextSize(10.0f);
                    textView.setTextColor(EvraTorApp.mContext.getResources().getColor(R.color.rgb999999));
                    tlUserTag.addView(textView);
                }
            }
        }
    }

    @Override
    public void setNewListData(ArrayList<CommunityContentItemBean> communityNewList) {

    }

    @Override
    public void addNewListData(ArrayList<CommunityContentItemBean> communityNewList1) {

    }

    /**
     * verticalOffset is 0 with the app bar fully expanded and grows more negative as it collapses.
     * Toolbar opacity ramps over the first quarter screen width of scroll. With a 1080 px width
     * the divisor is 270, so offset -135 gives alpha 0.5, and -300 gives 1.11, which is capped to
     * 1.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        LogUtils.LOGD("&&&&&&" + verticalOffset);
        int baseColor = getResources().getColor(R.color.toolbar_bg_color);
        float alpha = Math.min(1, (float) -verticalOffset / (deviceWidth / 4));
        LogUtils.LOGD("16842963****");
        toolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor));
        // At full opacity the close button and title show and the back text hides; below that, the
        // reverse.
        if (alpha >= 1) {
            close_tv_orange.setVisibility(View.VISIBLE);
            order_title_name_tv.setVisibility(View.VISIBLE);
            tv_back.setVisibility(View.GONE);
        } else {
            close_tv_orange.setVisibility(View.GONE);
            order_title_name_tv.setVisibility(View.GONE);
            tv_back.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only tag 1 is handled. It records which tab to select, marks the next addHeadData as a
     * refresh and requests the header again. Other tags are ignored.
     */
    @Subscribe
    public void onEvent(CommenMasterInfosEventBean commenMasterInfosEventBean) {
        switch (commenMasterInfosEventBean.getTag()) {
            case 1:
                whichFrom = commenMasterInfosEventBean.getWhichform();
                norefuseList = true;
                newMasterInfoPresenterImpl.loadHeaderData(NewMasterInfosActivity.this, mast_info_id);
                break;
        }
    }
}
