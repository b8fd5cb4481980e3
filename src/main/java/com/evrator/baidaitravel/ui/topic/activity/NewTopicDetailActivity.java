/*
 * Shows a topic detail screen: the topic id is taken from a VIEW link's articleId query parameter
 * or from an extra, the presenter loads the topic, and the result fills a list whose header holds
 * the image, title and introduction, whose rows come from the adapter, and whose optional footer
 * is a clickable banner. Scrolling fades the toolbar in. Tapping the footer opens another screen
 * chosen by the banner's target type. For category lists it also switches the shared home city and
 * geocodes the target city into the stored map location. onDestroy writes back the city and
 * location snapshot taken in onCreate or restored from saved state.
 */
package com.evrator.baidaitravel.ui.topic.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.main.activity.ModuleListActivity;
import com.evrator.baidaitravel.ui.map.bean.EvratorLocationInfos;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.ui.topic.adapter.NewTopicDetailAdapter;
import com.evrator.baidaitravel.ui.topic.bean.NewTopicDetailBean;
import com.evrator.baidaitravel.ui.topic.presenter.NewTopicReviewPresenterImpl;
import com.evrator.baidaitravel.ui.topic.view.NewITopicDetailView;
import com.evrator.baidaitravel.ui.travelrecommend.activity.TravelRecommendActivity;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.UmengUtils;
import com.evrator.baidaitravel.utils.YongLeUtils;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.evrator.baidaitravel.widget.scrolledview.ScrollUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * 新主题详情页面
 */

public class NewTopicDetailActivity extends BackBaseActivity implements NewITopicDetailView, View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * List that hosts the header view, the adapter rows and, when the loaded topic has a bottom
     * banner image, the footer view; pull to refresh is turned off in onCreate.
     */
    private XRecyclerView xrvNewTopic;
    private NewTopicReviewPresenterImpl topicReviewPresenter;
    /**
     * Topic id sent to the presenter and to the share screen; it stays 0 when a VIEW link has no
     * articleId or one that does not parse as an integer.
     */
    private int themeId;
    /**
     * Created on the first data delivery and reused if data arrives again, so the list keeps one
     * adapter instance.
     */
    private NewTopicDetailAdapter adapter;
    /**
     * The header is added to the list in onCreate, but the footer is only attached in
     * onNewLoadTopicReportData when the topic has a bottom banner.
     */
    private View header,footer;
    private SimpleDraweeView sdv_item_new_topic_hander,sdv_item_new_topic_footer;
    private TextView tv_new_topic_hander_title;//头的标题
    private TextView tv_new_topic_hander_detail;//头的详情
    LinearLayoutManager linearLayoutManager;
    /**
     * Its callback is onGeocodeSearched below; only the footer's category-list branch starts a
     * query.
     */
    private GeocodeSearch geocoderSearch;
    //存储本地的定位信息bean
    private EvratorLocationInfos locationForMap;
    /**
     * Home city id captured at creation and written back to shared preferences in onDestroy.
     */
    private int cityId;
    /**
     * Stays null until the first successful load; the share button checks for that, and the footer
     * can only be tapped after a load has attached it.
     */
    NewTopicDetailBean.DataEntity newTopicDetailBean;
    private TextView toolbarTitleTV;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupernatant(true);
        setContentView(R.layout.activity_new_topic_detail);
        setTitle(R.string.title_topic_detail);
        // The page starts with a transparent toolbar, white back and share icons, and a hidden
        // title and divider line; the scroll listener below changes these as the list moves.
        setBackground(backView,R.drawable.title_back_white);
        setBackground(rightImage1,R.drawable.article_defail_share);
        setAlpha(viewLine,0.0f);
        setAlpha(titleView,0.0f);
        // The listener is registered here, before any footer tap can start a geocode query.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        topicReviewPresenter = new NewTopicReviewPresenterImpl(this,this);
        linearLayoutManager=new LinearLayoutManager(this);
        // Snapshot of the shared home city and map location, taken before anything on this page
        // can change them (a recreated page takes it from its saved state); onDestroy writes them back.
        locationForMap= savedInstanceState != null ? (EvratorLocationInfos) savedInstanceState.getSerializable("locationForMap")
                : SharedPreferenceHelper.getLocationForMap();
        cityId = savedInstanceState != null ? savedInstanceState.getInt("cityId") : SharedPreferenceHelper.getHomeCityId();
        // Scroll distance over which the toolbar becomes fully opaque, half the screen width; on a
        // 1080 px wide screen it is 540 px.
        mParallaxImageHeight = DeviceUtils.getScreenWidth(this) / 2;
        xrvNewTopic= (XRecyclerView) findViewById(R.id.xrv_new_topic);
        Intent intent = getIntent();
        //通过外部链接打开
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            if (uri != null&&!TextUtils.isEmpty(uri.getQueryParameter("articleId"))) {
                try {
                    themeId=Integer.parseInt(uri.getQueryParameter("articleId"));
                } catch (NumberFormatException e) {
                    // themeId stays 0
                }
            }
        }else {
            // In-app launches must pass the id in the extras under this key; case "2" of onClick
            // uses the same key to open another topic.
            themeId=getIntent().getExtras().getInt("topicdetail_activity_themeid_key");
        }
        // The content view is passed only so the layout params resolve; attachToRoot is false
        // because the list adds the views itself.
        header= LayoutInflater.from(this).inflate(R.layout.recyclerview_new_topic_header, (ViewGroup)findViewById(android.R.id.content),false);
        footer= LayoutInflater.from(this).inflate(R.layout.recyclerview_new_topic_footer, (ViewGroup)findViewById(android.R.id.content),false);
        sdv_item_new_topic_hander = (SimpleDraweeView) header.findViewById(R.id.sdv_item_new_topic_hander);
        sdv_item_new_topic_footer = (SimpleDraweeView) footer.findViewById(R.id.sdv_item_new_topic_footer);
        // Only the footer image is clickable; the header is display only.
        sdv_item_new_topic_footer.setOnClickListener(this);
        tv_new_topic_hander_title = (TextView) header.findViewById(R.id.tv_new_topic_hander_title);
        tv_new_topic_hander_detail = (TextView) header.findViewById(R.id.tv_new_topic_hander_detail);
        xrvNewTopic.addHeaderView(header);
        xrvNewTopic.setPullRefreshEnabled(false);
        xrvNewTopic.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // totalDy is the negated sum of dy, so scrolling down makes it negative. After 270
                // px down with a 540 px fade height, totalDy is -270 and alpha is 270/540 = 0.5.
                // Math.min caps alpha at 1 once the scroll passes the fade height.
                totalDy -= dy;
                int baseColor = getResources().getColor(R.color.toolbar_bg_color);
                float alpha = Math.min(1, (float) (totalDy * -1) / mParallaxImageHeight);
                toobar.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor));
                setAlpha(titleView,alpha);
                setAlpha(viewLine,alpha);
                // Near full opacity the toolbar background is solid, so the dark back and share
                // icons replace the white ones; below 0.9 the white ones return.
                if (alpha>=0.9){
                    setBackground(backView,R.drawable.title_back_icon);
                    setBackground(rightImage1,R.drawable.share_selected);
                }else {
                    setBackground(backView,R.drawable.title_back_white);
                    setBackground(rightImage1,R.drawable.article_defail_share);
                }
            }
        });
        // Loading starts only after the header, footer and scroll listener are in place, because
        // the load callback fills them.
        onLoadData();
    }
    private int mParallaxImageHeight;
    //recyclerView总的滑动距离
    private int totalDy = 0;
    @Override
    protected void onLoadData() {
        // Results come back through this class's view callbacks: showProgress and hideProgress,
        // then onNewLoadTopicReportData on success or showLoadFailMsg on failure.
        topicReviewPresenter.loadNewTopicReportData(themeId);
    }

    @Override
    public void onNewLoadTopicReportData(NewTopicDetailBean.DataEntity newTopicDetailBean) {
        this.newTopicDetailBean = newTopicDetailBean;
        int poWidth = DeviceUtils.getScreenWidth(this);
        //头部图片的高度（宽高比约为16:9）
        int imageHeight= (int) (poWidth/1.78);
        this.newTopicDetailBean = newTopicDetailBean;
        // The footer is attached only when the bottom content and its image URL are both present;
        // its image loads at screen width and a fixed height of 225.
        if (newTopicDetailBean.getBootomContent()!=null && newTopicDetailBean.getBootomContent().getImgUrl()!=null) {
            xrvNewTopic.addFootView(footer);
            HttpImageUtils.loadImg(sdv_item_new_topic_footer,newTopicDetailBean.getBootomContent().getImgUrl(),this,poWidth,225);
        }
        // The layout manager and adapter are set here on data arrival, not in onCreate.
        xrvNewTopic.setHasFixedSize(true);
        xrvNewTopic.setLayoutManager(linearLayoutManager);
        xrvNewTopic.setAdapter(adapter==null?(adapter=new NewTopicDetailAdapter(this)):adapter);
        tv_new_topic_hander_detail.setText(newTopicDetailBean.getThemeIntroduction());
        tv_new_topic_hander_title.setText(newTopicDetailBean.getThemeName());
        HttpImageUtils.loadImg(sdv_item_new_topic_hander,newTopicDetailBean.getImgUrl(),this,poWidth,imageHeight);
        adapter.updateItems(newTopicDetailBean.getContents());
        // Returns the list to the top so the header image is visible after each load.
        xrvNewTopic.smoothScrollToPosition(0);
    }
    /**
     * 开始加载数据
     */
    @Override
    public void showProgress() {
        xrvNewTopic.setVisibility(View.VISIBLE);
        hideEmptyView();
        showProgressDialog(this);
    }
    /**
     * 结束加载数据
     */
    @Override
    public void hideProgress() {
        dismissProgressDialog();
        hideEmptyView();
        xrvNewTopic.setVisibility(View.VISIBLE);
    }
    /**
     * 设置数据加载错误提示
     */
    @Override
    public void showLoadFailMsg(String msg) {
        dismissProgressDialog();
        // On failure the list is hidden and the base class shows its connection-failure view;
        // hideProgress brings the list back on the next attempt.
        xrvNewTopic.setVisibility(View.GONE);
        showConnectionFail();

    }
    /**
     * 点击底部图片跳转
     * targetType: 1是文章或景点   2是专题   3是分类列表   4是网页
     * @param v
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle bundle = new Bundle();
        switch (v.getId()){
            case R.id.sdv_item_new_topic_footer:
                // An empty target type makes the banner tap do nothing.
                if (TextUtils.isEmpty(newTopicDetailBean.getBootomContent().getTargetType()))return;
                String targetType=newTopicDetailBean.getBootomContent().getTargetType();
                switch (targetType){
                    case "1"://跳转文章或景点
                        // A targetValue must be a decimal integer in this case, since
                        // Integer.valueOf throws on anything else. Article type "scenicSpot" opens
                        // the scenery detail screen, and any other type opens the article detail
                        // screen, with the same bundle keys.
                        if ("scenicSpot".equals(newTopicDetailBean.getBootomContent().getArticleType())){
                            bundle.putInt("article_diz_articleid",
                                    Integer.valueOf(newTopicDetailBean.getBootomContent().getTargetValue()));
                            bundle.putString("Bundle_key_2", newTopicDetailBean.getBootomContent().getArticleType());
                            InvokeStartActivityUtils.startActivity(this, NewScenerysDetailActivityTest.class, bundle, false);
                        }else {
                            bundle.putInt("article_diz_articleid",
                                    Integer.valueOf(newTopicDetailBean.getBootomContent().getTargetValue()));
                            bundle.putString("Bundle_key_2", newTopicDetailBean.getBootomContent().getArticleType());
                            InvokeStartActivityUtils.startActivity(this,ArticleDetailActivity.class,
                                    bundle,false);
                        }
                        break;
                    case "2"://跳转专题
                        // Opens a new instance of this same activity for the target topic, using
                        // the extra key that onCreate reads.
                        bundle.putInt("topicdetail_activity_themeid_key",
                                Integer.valueOf(newTopicDetailBean.getBootomContent().getTargetValue()));
                        InvokeStartActivityUtils.startActivity(this,NewTopicDetailActivity.class,
                                bundle,false);
                        break;
                    case "3"://跳转分类列表
                        // The city name is geocoded asynchronously with an empty city filter.
                        // onGeocodeSearched may store the result after the list screen has already
                        // started.
                        GeocodeQuery query = new GeocodeQuery(newTopicDetailBean.getBootomContent().getCityName(), "");
                        geocoderSearch.getFromLocationNameAsyn(query);
                        // Switches the shared home city so the launched list shows the target
                        // city. onDestroy restores the value saved in onCreate.
                        SharedPreferenceHelper.setHomeCityId(newTopicDetailBean.getBootomContent().getCityId());
                        // The target value picks the module. A value that matches no case launches
                        // nothing, although the home city has already been switched and the
                        // geocode query started.
                        switch (newTopicDetailBean.getBootomContent().getTargetValue()) {
                            case "scenicSpot": //跳转 景点,门票
                                bundle.putString("Bundle_key_1", "scenicSpot");   //景点
                                InvokeStartActivityUtils.startActivity(this, ModuleListActivity.class, bundle, false);
                                UmengUtils.onProduceEvent(this, getResources().getString(R.string.map_jingdian));
                                break;
                            case "hotel": //住宿
                                bundle.putString("Bundle_key_1", "hotel");       //住宿
                                InvokeStartActivityUtils.startActivity(this, ModuleListActivity.class, bundle, false);
                                UmengUtils.onProduceEvent(this, getResources().getString(R.string.ui_app_zs));
                                break;
                            case "shop":
                                bundle.putString("Bundle_key_1", "shop");    //购物
                                InvokeStartActivityUtils.startActivity(this, ModuleListActivity.class, bundle, false);
                                UmengUtils.onProduceEvent(this, getResources().getString(R.string.map_shopping));
                                break;
                            case "leisure":
                                // Leisure goes through YongLeUtils with the city name instead of
                                // the module list screen.
                                YongLeUtils.enterYongle(this, newTopicDetailBean.getBootomContent().getCityName(), this);
                                UmengUtils.onProduceEvent(this, getResources().getString(R.string.ui_wl));
                                break;
                            case "dish":
                                bundle.putString("Bundle_key_1", "dish");       //美食
                                InvokeStartActivityUtils.startActivity(this, ModuleListActivity.class, bundle, false);
                                UmengUtils.onProduceEvent(this, getResources().getString(R.string.map_food));
                                break;
                            case "activity":
                                bundle.putString("Bundle_key_1","activity");
                                InvokeStartActivityUtils.startActivity(this, ModuleListActivity.class, bundle, false);
                                UmengUtils.onProduceEvent(this,getResources().getString(R.string.huodong));
                                break;
                            case "travelLine"://跳转自由行页面
                                // The travel-line screen gets the target city id directly in its
                                // bundle, as well as through the switched home city.
                                bundle.putInt("Bundle_key_3", newTopicDetailBean.getBootomContent().getCityId());
                                InvokeStartActivityUtils.startActivity(this, TravelRecommendActivity.class, bundle, false);
                                UmengUtils.onProduceEvent(this, getResources().getString(R.string.ui_load));
                                break;
                        }
                        break;
                    case "4"://跳转网页
                        // For web pages the target value is passed on as the address to load.
                        bundle.putString("Bundle_key_1", newTopicDetailBean.getBootomContent().getTargetValue());
                        InvokeStartActivityUtils.startActivity(this, BadiDaiWebActivity.class, bundle, false);
                        break;
                }
                break;
        }
    }

    @Override
    protected void onClickRightBtn1() {
        super.onClickRightBtn1();
        // Sharing needs the loaded topic's name, introduction, share URL and image, so it is
        // ignored before the first load.
        if (newTopicDetailBean==null)return;
        startActivity(ShareActivity.getIntent(this,String.valueOf(2),themeId,0,
                newTopicDetailBean.getThemeName(),newTopicDetailBean.getThemeIntroduction(),
                newTopicDetailBean.getThemeShareUrl(),newTopicDetailBean.getShareImg(),
                true,0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Restores the snapshot, undoing the home city switch and any location stored by
        // onGeocodeSearched after a footer tap.
        SharedPreferenceHelper.setHomeCityId(cityId);
        SharedPreferenceHelper.saveLocationForMap(locationForMap);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The launched list still uses the switched city, so the snapshot is kept here for a page
        // recreated after the process is killed in the background, and restored at its onDestroy.
        outState.putInt("cityId", cityId);
        outState.putSerializable("locationForMap", locationForMap);
    }

    /**
     * 位置解析完成回调
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        EvratorLocationInfos info;
        // Only a successful search is used. Any other code, or an empty address list, leaves the
        // stored location unchanged.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            // A success code with a null result, a null list or an empty list also leaves the
            // stored location unchanged.
            if (result != null && result.getGeocodeAddressList() != null
                    && result.getGeocodeAddressList().size() > 0) {
                    // Only the first match is used; latitude and longitude are stored as strings
                    // through concatenation, so 24.5 becomes "24.5".
                    GeocodeAddress address = result.getGeocodeAddressList().get(0);
                    info = new EvratorLocationInfos();
                    info.setLatitudes(address.getLatLonPoint().getLatitude() + "");
                    info.setLongitudes(address.getLatLonPoint().getLongitude() + "");
                // Overwrites the shared map location right away; onDestroy later replaces it with
                // the snapshot again.
                SharedPreferenceHelper.saveLocationForMap(info);
            }
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }
}
