/*
 * Home screen fragment that shows a list with an optional banner header, fed by a presenter it
 * creates itself. Before the views are set up it builds the presenter and the list's adapter.
 * onLoadData asks the presenter to load, and the presenter reports back through the view methods:
 * progress, data in addData, or a failure. addData moves the first entry's top adverts into the
 * banner and hands the remaining entries to the adapter. Lifecycle callbacks report page start and
 * end to an analytics helper and pass resume, pause and destroy on to the banner and adapter.
 */
package com.evrator.baidaitravel.ui.main.home;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.main.activity.ChooseDestinationActivity;
import com.evrator.baidaitravel.ui.main.activity.MainActivity;
import com.evrator.baidaitravel.ui.main.home.adapter.HomeAdapter;
import com.evrator.baidaitravel.ui.main.home.bean.HomeBean;
import com.evrator.baidaitravel.ui.main.home.presenter.impl.HomePresenterImpl;
import com.evrator.baidaitravel.ui.main.home.view.IHomeView;
import com.evrator.baidaitravel.ui.topic.activity.NewTopicDetailActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.UmengUtils;
import com.evrator.baidaitravel.widget.destination.BannerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

/**
 * 首页
 */
public class HomeFragment extends BaseLoadFragment implements IHomeView<ArrayList<HomeBean>>,View.OnClickListener{

    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;
    @BindView(R.id.home_fragment_city_select_tv)
    TextView homeFragmentCitySelectTv;
    @BindView(R.id.search_tv)
    TextView searchTv;
    /**
     * Created in dealLogicBeforeInitView and also handed to the adapter, so it must exist before
     * onLoadData runs.
     */
    private HomePresenterImpl mHomePresenter;
    private HomeAdapter mHomeAdapter;
    private TextView mTitleTV;
    /**
     * Null while no banner is shown. addData creates it and adds it as a list header when the
     * first entry has top adverts, and removes it and sets it back to null otherwise.
     */
    private BannerView bannerView;

    @Override
    protected void onLoadData() {
        mHomePresenter.loadData(0);
    }

    @Override
    public int getContentResouceId() {
        return R.layout.fragment_home;
    }

    @Override
    public void dealLogicBeforeInitView() {
        mHomePresenter=new HomePresenterImpl(getActivity(),this);
        // The list field is only set once the binder has run; when it is null, neither the list
        // nor the adapter is set up here.
        if(xrv_list!=null){
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
            xrv_list.setLayoutManager(linearLayoutManager);
            xrv_list.setHasFixedSize(true);
            xrv_list.setRefreshProgressStyle(22);
            xrv_list.setLoadingMoreProgressStyle(7);
            //禁用上拉刷新和滑动刷新
            xrv_list.setLoadingMoreEnabled(false);
            xrv_list.setPullRefreshEnabled(false);
            // The adapter is created only on the first call and reused afterwards, so a repeated
            // call keeps its items instead of starting empty.
            xrv_list.setAdapter(mHomeAdapter==null?mHomeAdapter=new HomeAdapter(getActivity(), mHomePresenter,this):mHomeAdapter);
        }
    }

    @Override
    public void dealLogicAfterInitView(View view) {
        // setOutlineProvider exists from API 21 on; passing null gives the app bar no outline, so
        // it casts no elevation shadow.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
           view.findViewById(R.id.app_bar).setOutlineProvider(null);
        }
        TextView titleTV= (TextView) view.findViewById(R.id.tv_title);
        // The font is loaded from the assets folder on every call; createFromAsset throws if the
        // file is missing.
        Typeface fontFace = Typeface.createFromAsset(getActivity().getAssets(), "fonts/founder_song.TTF");
        titleTV.setTypeface(fontFace);
    }


    @Override
    public void addData(ArrayList<HomeBean> homeItemBeens) {
        xrv_list.setVisibility(View.VISIBLE);
        hideEmptyView();
        // Expects a non-empty list, because get(0) fails on an empty one. When the first entry
        // carries top adverts, it feeds the banner and is removed from the caller's list. For
        // example, three entries with adverts in the first give a banner plus two adapter items.
        if (homeItemBeens.get(0).getTopAdverts() != null && homeItemBeens.get(0).getTopAdverts().size() > 0) {
            if (bannerView == null) {
                bannerView = new BannerView(getActivity());
                xrv_list.addHeaderView(bannerView);
            }
            bannerView.setData(homeItemBeens.get(0).getTopAdverts(), this);
            homeItemBeens.remove(0);
        } else {
            if (bannerView != null) {
                xrv_list.removeHeaderView(bannerView);
                bannerView = null;
            }
        }
        mHomeAdapter.updateItems(homeItemBeens);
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
    public void showLoadFailMsg(String msg) {
        // Hides the list and shows the connection-failure view with the network string resource;
        // msg itself is not displayed.
        xrv_list.setVisibility(View.GONE);
        showConnectionFail(getResources().getString(R.string.the_current_network));
    }

    @OnClick({R.id.home_fragment_city_select_tv, R.id.search_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_fragment_city_select_tv:
                // MainActivity.REQUEST_CODE identifies the result coming back from the destination chooser.
                InvokeStartActivityUtils.startActivityForResult(getActivity(), ChooseDestinationActivity.class,null,MainActivity.REQUEST_CODE);
                break;
            case R.id.search_tv:
                Bundle bundle1 = new Bundle();
                // The search entry opens the topic detail screen with an int 1 under this key;
                // what that value selects is decided by the receiving activity.
                bundle1.putInt("Bundle_key_1", 1);
                InvokeStartActivityUtils.startActivity(getActivity(), NewTopicDetailActivity.class, bundle1,false);
                break;
        }
    }

    /**
     * Called from outside the fragment to show the chosen city; it needs the views bound, because
     * the field is null before bind and after unbind.
     */
    public void setCityText(String cityName) {
        homeFragmentCitySelectTv.setText(cityName);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page label must match the one passed in onPause so the analytics helper can pair the
        // start and end of the visit.
        UmengUtils.onPageStart("APP\u9996\u9875");
        //统计页面
        UmengUtils.onHomeFragmentEvent(getActivity());
        // The banner exists only after addData has shown adverts, hence the null check. Forwarding
        // resume here and pause in onPause lets it follow the fragment's lifecycle.
        if (bannerView!=null){
            bannerView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        UmengUtils.onPageEnd("APP\u9996\u9875");
        if (bannerView!=null){
            bannerView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // The adapter is released before the base class finishes destroying the fragment.
        mHomeAdapter.onDestroy();
        super.onDestroy();
    }
}
