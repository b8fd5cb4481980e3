/*
 * Shows the home page for the stored city: a weather-and-info header above a list of content
 * sections, under a toolbar that fades in as the header scrolls away. onLoadData resets header and
 * list when online and asks the presenter for the city's page; addData then fills the header and
 * builds the section list from whichever parts of the response are present. The scroll listener
 * turns the header's scrolled distance into toolbar opacity and switches the controls between a
 * white and a coloured style. Clicks on the back title, map button and search box post an event or
 * open another screen.
 */
package com.evrator.baidaitravel.ui.main.destination.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.main.destination.adapter.CityHomeAdapter;
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeBean;
import com.evrator.baidaitravel.ui.main.destination.delegate.CityHomeInfoDelegate;
import com.evrator.baidaitravel.ui.main.destination.presenter.CityHomePresenter;
import com.evrator.baidaitravel.ui.main.destination.view.ICityHomeView;
import com.evrator.baidaitravel.ui.main.home.bean.ChooseDestinationBeanBack;
import com.evrator.baidaitravel.ui.nationalhome.widget.MyXRecyclerView;
import com.evrator.baidaitravel.ui.search.activity.SearchNewActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.NetworkUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.UmengUtils;
import com.evrator.baidaitravel.widget.CompatToolbar;
import com.evrator.baidaitravel.widget.scrolledview.ScrollUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CityHomeFragment extends BaseLoadFragment implements ICityHomeView,View.OnClickListener{
    /**
     * Created in dealLogicBeforeInitView, so it is null before that runs.
     */
    public CityHomePresenter presenter;


    @BindView(R.id.xrv_list)
    MyXRecyclerView xrv_list;

    @BindView(R.id.toolbar)
    CompatToolbar mToolBar;

    @BindView(R.id.tv_back_title)
    TextView back;

    /**
     * Pixels the header has scrolled up, taken as the negative of its top.
     */
    private int totalDy=0;

    /**
     * Toolbar colour at full opacity; the scroll listener reads the same colour into a local of
     * its own.
     */
    private int baseColor;

    /**
     * Scroll distance over which the toolbar goes from transparent to opaque, a third of the
     * screen width.
     */
    private int mParallaxImageHeight = 0;

    private CityHomeAdapter cityHomeAdapter;

    private CityHomeInfoDelegate infoDelegate;

    /**
     * Set on the first scroll callback and used from then on as the reference for the header's
     * position.
     */
    private View topView;


    @BindView(R.id.view_line)
    View lineView;

    @BindView(R.id.search_container)
    LinearLayout searchContainer;

    @BindView(R.id.search_logo)
    ImageView searchLogo;

    @BindView(R.id.search_content)
    TextView searchContent;

    @BindView(R.id.white_location)
    TextView locationBtn;


    /**
     * Header and list are cleared, and the weather asked again for the stored city, only when the
     * network is available, so offline the old content stays. The request is sent either way. Any exception is only logged.
     */
    @Override
    protected void onLoadData() {
        showProgress();
        try {
            if (NetworkUtils.isNetworkAvaliable())
            {
                infoDelegate.setData(null,null,"",this);
                infoDelegate.refreshWeatherData();
                cityHomeAdapter.clear();
                cityHomeAdapter.resetTabDelegate();
            }
            // The city id comes from shared preferences, where ChooseDestinationFragment stores
            // the chosen city.
            presenter.getCityHome(String.valueOf(SharedPreferenceHelper.getCityId()));
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public void dealLogicBeforeInitView() {
        baseColor=getResources().getColor(R.color.toolbar_bg_color);
        // Example: a 1080-pixel-wide screen gives 360, so the toolbar is fully opaque after 360
        // pixels of header scroll.
        mParallaxImageHeight= DeviceUtils.getScreenWidth(getActivity())/3;
        presenter=new CityHomePresenter(this);
        // The back title is wired by hand because the @OnClick list on onClick covers only the map
        // button and the search box.
        back.setOnClickListener(this);
        // The separator under the toolbar starts hidden and fades in with it.
        lineView.setAlpha(0);
        if (xrv_list != null) {
            LinearLayoutManager cityModuleLayoutManager = new LinearLayoutManager(getActivity());
            xrv_list.setLayoutManager(cityModuleLayoutManager);
            xrv_list.setHasFixedSize(true);
            xrv_list.setRefreshProgressStyle(22);
            xrv_list.setLoadingMoreProgressStyle(7);
            cityHomeAdapter = new CityHomeAdapter(getActivity(),this);
            xrv_list.setAdapter(cityHomeAdapter);
            // Paging and pull-to-refresh are both off, so the rows change only through onLoadData
            // and addData.
            xrv_list.setLoadingMoreEnabled(false);
            xrv_list.setPullRefreshEnabled(false);

            infoDelegate=new CityHomeInfoDelegate(getActivity());
            // The info delegate sits above the adapter rows as a header, so it is not part of the
            // item list addData builds.
            xrv_list.addHeaderView(infoDelegate);


            xrv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {


                    final View mBannerVeiew;
                    // the first scroll only records the header view
                    if (topView == null) {
                        topView=infoDelegate;
                        mBannerVeiew=null;
                    } else {
                        // Later callbacks search the whole window for the banner; the fade runs
                        // only while that view is found.
                        mBannerVeiew=recyclerView.getRootView().findViewById(R.id.banner_container);
                    }

                    if (mBannerVeiew!=null&&mBannerVeiew.getId()==R.id.banner_container){
                        // Example: with a 360-pixel range and the header's top at -180, totalDy is
                        // 180 and alpha 0.5; at -360 or beyond alpha is capped at 1.
                        totalDy=-topView.getTop();
                        int baseColor=getResources().getColor(R.color.toolbar_bg_color);
                        float alpha = Math.min(1, (float) totalDy / mParallaxImageHeight);
                        mToolBar.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor));
                        lineView.setAlpha(alpha);
                        // Only at full opacity do the controls switch to the coloured icons and
                        // grey search text; below it they use the white set.
                        if (alpha>=1){
                            back.setBackgroundResource(R.drawable.title_back_orange);
                            searchContainer.setBackgroundResource(R.drawable.community_search_container_bg);
                            locationBtn.setBackgroundResource(R.drawable.destination_map_yellow);
                            searchLogo.setBackgroundResource(R.drawable.home_gray_search);
                            searchContent.setTextColor(getActivity().getResources().getColor(R.color.rgb999999));
                            searchContent.setHintTextColor(getActivity().getResources().getColor(R.color.rgb999999));
                        }else{
                            back.setBackgroundResource(R.drawable.title_back_white);
                            searchContainer.setBackgroundResource(R.drawable.city_search_container_bg);
                            locationBtn.setBackgroundResource(R.drawable.destination_map_white);
                            searchLogo.setBackgroundResource(R.drawable.home_white_search);
                            searchContent.setTextColor(getActivity().getResources().getColor(R.color.white));
                            searchContent.setHintTextColor(getActivity().getResources().getColor(R.color.white));
                        }
                    }

                }
            });


        }
    }

    @Override
    public void addData(CityHomeBean cityHomeBeanBack) {
        // Dialog and empty view are cleared before the null check, so a null response ends loading
        // with the screen otherwise left as it was.
        dismissProgressDialog();
        hideEmptyView();
        if (cityHomeBeanBack==null){
            return;
        }
        searchContent.setText(cityHomeBeanBack.getKeyWord());
        if (xrv_list!=null){
            xrv_list.setVisibility(View.VISIBLE);
            List objects=new ArrayList();

            // The header is updated only when weather and at least one icon are present; otherwise
            // it keeps what it had, which after an online onLoadData is the reset state.
            if (cityHomeBeanBack.getWeatherDate()!=null&&cityHomeBeanBack.getArticleIconList()!=null
                    &&cityHomeBeanBack.getArticleIconList().size()>0){
                infoDelegate.setData(cityHomeBeanBack.getWeatherDate(),cityHomeBeanBack.getArticleIconList(),cityHomeBeanBack.getCityInfoUrl(),this);
            }

            // Sections are added in the order of these checks, each only when the response has it.
            if (cityHomeBeanBack.getCityHotTags()!=null){
                objects.add(cityHomeBeanBack.getCityHotTags());
            }

            if (cityHomeBeanBack.getCityHotRecommend()!=null){
                objects.add(cityHomeBeanBack.getCityHotRecommend());
            }

            if (cityHomeBeanBack.getCityTravelGuide()!=null){
                objects.add(cityHomeBeanBack.getCityTravelGuide());
            }

            if (cityHomeBeanBack.getCityHotApply()!=null){
                objects.add(cityHomeBeanBack.getCityHotApply());
            }


            if (cityHomeBeanBack.getCityScenic()!=null){
                objects.add(cityHomeBeanBack.getCityScenic());
            }

            if (cityHomeBeanBack.getCityCate()!=null){
                objects.add(cityHomeBeanBack.getCityCate());
            }


            // Only the first banner is shown, and only when the list is non-empty.
            if (cityHomeBeanBack.getCityBanner()!=null&&cityHomeBeanBack.getCityBanner().size()>0){
                objects.add(cityHomeBeanBack.getCityBanner().get(0));
            }


            if (cityHomeBeanBack.getCityShop()!=null){
                objects.add(cityHomeBeanBack.getCityShop());
            }

            if (cityHomeBeanBack.getCityHotel()!=null){
                objects.add(cityHomeBeanBack.getCityHotel());
            }

            if (cityHomeBeanBack.getCityRecreation()!=null){
                objects.add(cityHomeBeanBack.getCityRecreation());
            }

            if (cityHomeBeanBack.getCityLine()!=null){
                objects.add(cityHomeBeanBack.getCityLine());
            }


            cityHomeAdapter.updateItems(objects);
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
    public void showLoadFailMsg(String errorMessage) {
        // The server's message is ignored; the list is hidden and a fixed network string is shown
        // instead.
        dismissProgressDialog();
        xrv_list.setVisibility(View.GONE);
        showConnectionFail(getResources().getString(R.string.the_current_network));
    }



    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        // Binding here ties the @BindView fields and @OnClick handlers to the view the base class
        // just inflated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getContentResouceId() {
        return R.layout.fragment_city_home;
    }


    @Override
    public void dealLogicAfterInitView(View rootView) {

    }

    @OnClick({R.id.white_location,
            R.id.search_container})
    @Override
    public void onClick(View v) {
        // One bundle is built per click and filled only by the branch that uses it.
        Bundle b=new Bundle();
        switch (v.getId()){
            case R.id.tv_back_title:
                // Posts an empty event on the default EventBus; subscribers to that event handle
                // going back.
                EventBus.getDefault().post(new ChooseDestinationBeanBack());
                break;
            case R.id.white_location:
                // The map branch passes these extras as strings while the search branch passes
                // ints, so each receiving screen must read its own type.
                b.putString("Bundle_key_1", "0");
                b.putString("Bundle_key_2", "");
                InvokeStartActivityUtils.startActivityForMap(getActivity(), b, false);
                break;
            case R.id.search_container:
                b.putInt("Bundle_key_1", 0);
                b.putInt("Bundle_key_3", 1);
                InvokeStartActivityUtils.startActivity(getActivity(), SearchNewActivity.class, b, false);
                // Records an analytics event for a search started from this page.
                UmengUtils.onHomeSearch(getActivity(), "首页搜索");
                break;
        }
    }

}
