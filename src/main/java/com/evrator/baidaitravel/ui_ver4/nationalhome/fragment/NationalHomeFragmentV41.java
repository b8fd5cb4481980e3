/*
 * Runs the national home screen: a banner carousel, a search bar whose text follows the current
 * page, and five tabs kept in step with a ViewPager of child fragments. It implements the
 * INationalHomeView callbacks: addData fills the banner and showLoadFailMsg hides the content. A
 * failed load clears loadFlag, so the next onLoadData also refreshes every child page. Tapping the
 * tab that is already shown refreshes that page, and EventBus events switch pages, store per-page
 * subtitles or refresh the fourth page. After each successful banner load, a one-second timer may
 * open an interest-tag web page.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.fragment;

import android.app.ActivityOptions;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.graphics.Palette;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.search.activity.SearchNewActivity;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.BannerItemBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.presenter.INationalHomePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.nationalhome.view.INationItemView;
import com.evrator.baidaitravel.ui_ver4.nationalhome.view.INationalHomeView;
import com.evrator.baidaitravel.ui_ver4.nationalhome.widget.NotSlipViewPager;
import com.evrator.baidaitravel.ui_ver4.web.BadiDaiWebForTagActivityV41;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.NationalHomeMoreClickBean;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.StatisticsUtil;
import com.evrator.baidaitravel.utils.UserInfoUpdateEventBean;
import com.evrator.baidaitravel.widget.CompatToolbar;
import com.evrator.baidaitravel.widget.FragmentPagerAdapter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NationalHomeFragmentV41 extends BaseLoadFragment implements INationalHomeView {
    @BindView(R.id.search_title)
    TextView           searchTitle;
    @BindView(R.id.search_container)
    LinearLayout       searchContainer;
    @BindView(R.id.rl_search_container)
    RelativeLayout     rlSearchContainer;
    @BindView(R.id.toolbar)
    CompatToolbar      toolbar;
    @BindView(R.id.view_line)
    View               viewLine;
    @BindView(R.id.cb_banner)
    ConvenientBanner   cbBanner;
    @BindView(R.id.tablayout)
    TabLayout          tablayout;
    @BindView(R.id.appbar)
    AppBarLayout       appbar;
    @BindView(R.id.empty_text)
    TextView           emptyText;
    @BindView(R.id.empty_button)
    TextView           emptyButton;
    @BindView(android.R.id.empty)
    RelativeLayout     empty;
    @BindView(R.id.vp_content)
    NotSlipViewPager   vpContent;
    @BindView(R.id.view_line1)
    View               viewLine1;
    @BindView(R.id.view_line2)
    View               viewLine2;
    @BindView(R.id.cl_content)
    CoordinatorLayout  clContent;
    /**
     * Each child page is created once per host instance and kept in its own field, so repeat tab
     * taps, onLoadData and events can call onRefresh on it directly.
     */
    private JingXuanFragmentV41           jingxuanFragmentV41    = new JingXuanFragmentV41();
    private BangDanFragmentV41            bangdanFragmentV41     = new BangDanFragmentV41();
    private KeChengFragmentV41            kechengFragmentV41     = new KeChengFragmentV41();
    private ZhiBoFragmentV41              zhiboFragmentV41       = new ZhiBoFragmentV41();
    private DuChengFragmentV41            duchengFragmentV41     = new DuChengFragmentV41();
    /**
     * The order must match the five tabs added in initView and the case numbers in
     * mTabOnClickListener and onEvent, so list index i is tab i and page i. The double-brace
     * initializer makes an anonymous ArrayList subclass that holds a reference to this fragment.
     */
    private List<Fragment>                fragments              = new ArrayList<Fragment>() {{
        add(jingxuanFragmentV41);
        add(bangdanFragmentV41);
        add(kechengFragmentV41);
        add(zhiboFragmentV41);
        add(duchengFragmentV41);
    }};
    private FragmentViewPagerAdapter      adapter;
    private INationalHomePresenterImpl    iNationalHomePresenter;
    /**
     * Index of the page last selected. mTabOnClickListener compares a tapped tab with it to tell a
     * repeat tap from a switch.
     */
    private int                           currentItem;
    /**
     * Starts true, so the first onLoadData only requests the banner. showLoadFailMsg sets it
     * false, so the next onLoadData also refreshes all five pages, and addData sets it true again.
     */
    private boolean                       loadFlag=true;
    /**
     * Maps a page index to the text shown in searchTitle. Only type-5 events fill it, so selecting
     * a page with no entry passes null to setText.
     */
    private HashMap<Integer, String>      subTitleMap;
    /**
     * Built before the views exist so that addData can hand it to the banner with each new list.
     */
    private CBViewHolderCreator<NetworkImageHolder> creator;
    /**
     * Set only when toShowTagActivity really starts a timer. Until then it stays null, which is
     * why onDestroy checks it.
     */
    private Subscription tagTimer;

    @Override
    public void dealLogicBeforeInitView() {
      // Each banner page gets its own NetworkImageHolder, so each holder keeps the image view of
      // one page.
      creator=new CBViewHolderCreator<NetworkImageHolder>() {
            @Override
            public NetworkImageHolder createHolder() {
                return new NetworkImageHolder();
            }
        };

    }

    @Override
    public void dealLogicAfterInitView(View view) {
        // The presenter must exist before onLoadData uses it, and the map must exist before
        // onPageSelected can read it.
        iNationalHomePresenter = new INationalHomePresenterImpl(getActivity(),this);
        subTitleMap = new HashMap<>();
        initView(view);
        initListener(view);

    }

    /**
     * 控件初始化
     */
    private void initView(View view) {
        clContent.setVisibility(View.VISIBLE);
        // The indicator array lists the unselected drawable first, then the selected one. The
        // banner-level item click does nothing because each holder sets a click listener on its
        // image in UpdateUI.
        cbBanner.setPageIndicator(new int[]{R.drawable.shape_banner_unselected, R.drawable.shape_banner_selected})
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                    }
                });

        vpContent.setScanScroll(false);
        // Keeps one page on each side of the current one attached.
        vpContent.setOffscreenPageLimit(1);
        // The adapter shares the fragments list, so a pager position and a list index always name
        // the same fragment.
        adapter = new FragmentViewPagerAdapter(getFragmentManager(),fragments);
        vpContent.setAdapter(adapter);
        // Tabs are added in the same order as the fragments list, and each custom view gets its
        // colours later from tab_icon's Palette callback.
        tablayout.addTab(tablayout.newTab().setCustomView(tab_icon("精选", R.drawable.icon_tab_jingxuan)));
        tablayout.addTab(tablayout.newTab().setCustomView(tab_icon("百代榜单", R.drawable.icon_tab_bangdan)));
        tablayout.addTab(tablayout.newTab().setCustomView(tab_icon("人文旅行", R.drawable.icon_tab_kecheng)));
        tablayout.addTab(tablayout.newTab().setCustomView(tab_icon("国家人文", R.drawable.icon_tab_zhibo)));
        tablayout.addTab(tablayout.newTab().setCustomView(tab_icon("读城中国", R.drawable.icon_tab_ducheng)));
    }
    /**
     * 创建标签项视图，选中颜色取自图标的鲜艳色
     */
    private View tab_icon(String tag, int resId) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.icon_view, null);
        final TextView tabText = (TextView) view.findViewById(R.id.tabtext);
        tabText.setText(tag);
        ImageView imageView = (ImageView) view.findViewById(R.id.tabicon);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // The icon is forced to 25 dp square, converted to pixels for the current device.
        params.height = DeviceUtils.dip2px(getActivity(), 25);
        params.width = DeviceUtils.dip2px(getActivity(), 25);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(resId);
        final View vIndicator = view.findViewById(R.id.v_indicator);
        // The icon is decoded a second time as a Bitmap only to feed Palette. generate is
        // asynchronous, so the text and indicator colours are applied after the view is returned,
        // through the captured final views.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {
                // An icon without a vibrant colour (a grey one) gives 0xFF333333 instead.
                int vibrant = palette.getVibrantColor(0xFF333333);
                // The text is the vibrant colour when selected and 0xFF333333 otherwise.
                tabText.setTextColor(createColorStateList(0xFF333333, vibrant));
                // The indicator bar shows the vibrant colour when selected and a fully transparent
                // colour when not. The empty state set is the fallback entry.
                StateListDrawable background1 = new StateListDrawable();
                background1.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(vibrant));
                background1.addState(new int[]{-android.R.attr.state_selected}, new ColorDrawable(0x00FFFFFF));
                background1.addState(new int[]{}, new ColorDrawable(0x00FFFFFF));
                vIndicator.setBackgroundDrawable(background1);
            }
        });
        return view;
    }
    /**
     * 创建选中/未选中的文字颜色
     */
    private ColorStateList createColorStateList(int defaultColor, int selectedColor) {
        // ColorStateList takes the first entry whose state set matches, so the selected entry
        // comes first and the empty set last catches any other state. For example, a selected tab
        // gets selectedColor and an unselected one gets defaultColor.
        int[] colors = new int[]{selectedColor, defaultColor, defaultColor};
        int[][] states = new int[3][];
        states[0] = new int[]{android.R.attr.state_selected};
        states[1] = new int[]{-android.R.attr.state_selected};
        states[2] = new int[]{};
        return new ColorStateList(states, colors);
    }
    private void initListener(View view) {
        // This links both ways: page changes move the tab indicator, and selecting a tab moves the
        // pager without a smooth scroll.
        vpContent.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout));
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpContent.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ((INationItemView) fragments.get(position)).onResetCurrentItem();
                currentItem=position;
                // Shows the subtitle stored for this page, if any event supplied one.
                searchTitle.setText(subTitleMap.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The parent of each tab's custom view gets mTabOnClickListener and its tab index as tag.
        // Tabs with no custom view are left with only TabLayout's own handling.
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tablayout.getTabAt(i);
            if (tabAt != null && tabAt.getCustomView() != null) {
                View tab = (View) tabAt.getCustomView().getParent();
                tab.setTag(i);
                tab.setOnClickListener(mTabOnClickListener);
            }
        }
        // Sets the starting value so that the first tap on the visible tab counts as a repeat.
        currentItem=vpContent.getCurrentItem();
    }
    // 点击当前标签时刷新该页，否则切换到被点击的标签
    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag was set in initListener and is unboxed here. A tap on the shown page
            // refreshes it, for example tapping tab 2 while page 2 is shown calls
            // kechengFragmentV41.onRefresh. Any other tab is selected, and through onTabSelected
            // and onPageSelected that moves the pager and updates currentItem.
            int positon = (int) v.getTag();
            if(positon==currentItem){
                switch (positon) {
                    case 0:jingxuanFragmentV41.onRefresh();
                        break;
                    case 1:bangdanFragmentV41.onRefresh();
                        break;
                    case 2:kechengFragmentV41.onRefresh();
                        break;
                    case 3:zhiboFragmentV41.onRefresh();
                        break;
                    case 4:duchengFragmentV41.onRefresh();
                        break;
                }
            }else{
                TabLayout.Tab tabAt = tablayout.getTabAt(positon);
                if(tabAt!=null) {
                    tabAt.select();
                }
            }
        }
    };
    /**
     * ViewPager 页面适配器，页面不销毁
     */
    class FragmentViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public FragmentViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same stored instance every time, so a page's state survives being
            // re-attached.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }


    @Override
    protected void onLoadData() {
        // Shows the content again after showLoadFailMsg hid it, then asks the presenter for banner
        // data.
        clContent.setVisibility(View.VISIBLE);
        iNationalHomePresenter.getBannerDataAction(getActivity());
        // Runs only after a failed load. Then all five pages reload along with the banner.
        if(!loadFlag){
            jingxuanFragmentV41.onRefresh();
            bangdanFragmentV41.onRefresh();
            kechengFragmentV41.onRefresh();
            zhiboFragmentV41.onRefresh();
            duchengFragmentV41.onRefresh();
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog(getActivity());
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String str) {
        // Clearing the flag makes the next onLoadData refresh each child page too.
        loadFlag=false;
        dismissProgressDialog();
        clContent.setVisibility(View.GONE);
        showConnectionFail(str);
    }

    /**
     * 延迟一秒打开兴趣标签页
     */
    private void  toShowTagActivity(){
        // Returns early when no IMEI is read or SharedPreferenceHelper.isTagFirstShow() is true.
        // It is called from each addData, so any successful banner load can start the timer.
        if(TextUtils.isEmpty(DeviceUtils.getIMEI(getActivity()))||SharedPreferenceHelper.isTagFirstShow()){
            return ;
        }
        // Waits 1000 ms on a new thread, then starts the activity on the main thread, unless the
        // fragment is destroyed first.
        tagTimer = Observable.timer(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        Bundle bundle = new Bundle();
                        // Uses the stored interest-label URL, or the fixed default when that is
                        // empty.
                        bundle.putString("Bundle_key_1", TextUtils.isEmpty(SharedPreferenceHelper.getUrlForInterestLabel()) ?
                                "http://h5.travel.example/pointsMall/label.html" : SharedPreferenceHelper.getUrlForInterestLabel());
                        Intent intent = new Intent(getActivity(), BadiDaiWebForTagActivityV41.class);
                        intent.putExtras(bundle);
                        // The scene transition is used only from API 24 up. Older versions start
                        // the activity plainly.
                        if (Build.VERSION.SDK_INT > 23) {
                            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                        } else {
                            startActivity(intent);
                        }
                    }
                });
    }
    /**
     * 添加请求数据
     */
    @Override
    public void addData(final List<INationalHomeBean> datas) {
        // A successful load sets the flag back, so a later onLoadData does not refresh the child
        // pages.
        loadFlag=true;
        hideProgress();
        hideEmptyView();
        // Looping needs two or more items. With one item the banner does not loop, though turning
        // still starts at 2000 ms. The isTurning check keeps a reload from starting turning again,
        // and a null or empty list stops and hides the banner.
        if (datas != null && datas.size() > 0) {
            cbBanner.setVisibility(View.VISIBLE);
            cbBanner.setPages(creator, datas);
            if (datas.size() > 1) {
                cbBanner.setCanLoop(true);
            } else {
                cbBanner.setCanLoop(false);
            }
            if (!cbBanner.isTurning())
                cbBanner.startTurning(2000);
        } else {
            cbBanner.stopTurning();
            cbBanner.setVisibility(View.GONE);
        }
        toShowTagActivity();
    }

    /**
     * BANNER图片点击事件
     *
     */
    private class NetworkImageHolder implements Holder<INationalHomeBean> {
        /**
         * Set in createView and used by UpdateUI, so a holder serves only the one view it created.
         */
        private SimpleDraweeView itemImage;
        @Override
        public View createView(Context context) {
            View  cbcontentView = View.inflate(context, R.layout.item_image_banner, null);
            itemImage =(SimpleDraweeView)cbcontentView.findViewById(R.id.sdv_banner_image);
            return cbcontentView;
        }
        @Override
        public void UpdateUI(final Context context, int position, final INationalHomeBean data) {
            // Only AdsBean data gets an image and a click action. Other INationalHomeBean types
            // leave the view unchanged.
            if(data instanceof BannerItemBean.AdsBean) {
                itemImage.setImageURI(((BannerItemBean.AdsBean) data).getImg());
                itemImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle=new Bundle();
                        LogUtils.LOGI(((BannerItemBean.AdsBean) data).getLink());
                        // A link with no "?" gets one added, so "a/b" becomes "a/b?" while
                        // "a/b?x=1" passes unchanged. The title, subtitle, image and share flag go
                        // to BadiDaiWebActivity in the bundle.
                        if (((BannerItemBean.AdsBean) data).getLink().contains("?")){
                            bundle.putString("Bundle_key_1",((BannerItemBean.AdsBean) data).getLink());
                        }else{
                            bundle.putString("Bundle_key_1",((BannerItemBean.AdsBean) data).getLink()+"?");
                        }
                        bundle.putString("Bundle_key_2", ((BannerItemBean.AdsBean) data).getTitle());
                        bundle.putBoolean("isShare",true);
                        bundle.putString("Bundle_key_4",((BannerItemBean.AdsBean) data).getSubtitle());
                        bundle.putString("SHARE_ACTIVITY_IMAGEURL",((BannerItemBean.AdsBean) data).getImg());
                        InvokeStartActivityUtils.startActivity(context, BadiDaiWebActivity.class, bundle,false);
                    }
                });
            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check keeps a second onCreate on the same instance from registering twice. onDestroy
        // undoes it.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        // Unsubscribing before super.onDestroy is what stops a pending tag-page launch.
        if (tagTimer != null) {
            tagTimer.unsubscribe();
        }
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(NationalHomeMoreClickBean nationalHomeMoreClickBean){
        // Types 1 to 4 jump to the page with the same index. Type 5 stores the subtitle for its
        // page and shows it at once only when it is for page 0 and page 0 is showing. For example,
        // type 5 with position 2 is stored and appears when page 2 is selected. Other types are
        // ignored.
        switch (nationalHomeMoreClickBean.getMoreClickType()){
            case 1:vpContent.setCurrentItem(1, false);
                break;
            case 2:vpContent.setCurrentItem(2, false);
                break;
            case 3:vpContent.setCurrentItem(3, false);
                break;
            case 4:vpContent.setCurrentItem(4, false);
                break;
            case 5:subTitleMap.put(nationalHomeMoreClickBean.getPosition(),nationalHomeMoreClickBean.getSubTitle());
                if(nationalHomeMoreClickBean.getPosition()==0&&vpContent.getCurrentItem()==0)
                searchTitle.setText(nationalHomeMoreClickBean.getSubTitle());
                break;
        }
    }
    @Override
    public int getContentResouceId() {
        return R.layout.fragment_national_home_v41;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the view returned by the base class. The binding is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    Unbinder unbinder;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every @BindView field back to null after the base view teardown.
        unbinder.unbind();
    }

    @OnClick(R.id.rl_search_container)
    public void onViewClicked(View view) {
        // Both int keys are set to 0. The trimmed search text goes under "key" only when it is not
        // blank, and a statistics event is recorded after the activity is started.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_search_container:
                bundle.putInt("Bundle_key_1", 0);
                bundle.putInt("Bundle_key_3",0);
                if(!TextUtils.isEmpty(searchTitle.getText().toString().trim())){
                    bundle.putString("key",searchTitle.getText().toString().trim());
                }
                InvokeStartActivityUtils.startActivity(getActivity(), SearchNewActivity.class, bundle,false);
                StatisticsUtil.nationHomeStatistics(getActivity(), "01", "", "", 0);
                break;
        }
    }
    @Subscribe
    public void onEvent(UserInfoUpdateEventBean bean) {
        // Nothing happens unless the flag is set. The refresh is posted to the UI thread because
        // EventBus calls this on the thread that posted the event.
        if (bean.isRefreshFlag()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    zhiboFragmentV41.onRefresh();
                }
            });

        }
    }
}
