/*
 * Shows a destination screen: a list of destination items, optionally headed by a banner carousel,
 * under two toolbars that each offer city selection, search and location, plus a sign-in button.
 * dealLogicBeforeInitView builds the presenter, the list adapter and a sign-in presenter, in that
 * order. onLoadData asks the presenter, which holds this fragment as its view, for the saved city.
 * Results arrive through the IDestinationView methods, mainly addData, which splits off the banner
 * data and hands the rest to the adapter. onClick sends each tapped control to its screen, and the
 * banner follows the fragment's onResume and onPause.
 */
package com.evrator.baidaitravel.ui.main.destination.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.main.destination.adapter.DestinationAdapter;
import com.evrator.baidaitravel.ui.main.destination.bean.DestinationBean;
import com.evrator.baidaitravel.ui.main.destination.bean.DestinationSignBean;
import com.evrator.baidaitravel.ui.main.destination.bean.IDestinationBean;
import com.evrator.baidaitravel.ui.main.destination.handler.DestinationHandler;
import com.evrator.baidaitravel.ui.main.destination.presenter.ISignContract;
import com.evrator.baidaitravel.ui.main.destination.presenter.impl.DestinationPresenterImpl;
import com.evrator.baidaitravel.ui.main.destination.presenter.impl.SignPresenterImpl;
import com.evrator.baidaitravel.ui.main.destination.view.IDestinationView;
import com.evrator.baidaitravel.ui.nationalhome.activity.ChooseDestinationActivity;
import com.evrator.baidaitravel.ui.search.activity.SearchNewActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.UmengUtils;
import com.evrator.baidaitravel.widget.CompatToolbar;
import com.evrator.baidaitravel.widget.SignInDialog;
import com.evrator.baidaitravel.widget.destination.BannerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

public class DestinationFragment extends BaseLoadFragment implements IDestinationView, View.OnClickListener{
    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;
    @BindView(R.id.white_city_select_tv)
    TextView whiteCitySelectTv;
    @BindView(R.id.white_search_et)
    TextView whiteSearchEt;
    @BindView(R.id.white_location)
    TextView whiteLocation;
    private int totalDy = 0;
    private int baseColor;
    @BindView(R.id.toolbar)
    CompatToolbar mToolBar;
    @BindView(R.id.white_toolbar)
    CompatToolbar mWhiteToolBar;
    @BindView(R.id.home_fragment_city_select_tv)
    TextView citySelectTv;
    private DestinationAdapter destinationAdapter;
    private BannerView bannerView;
    @BindView(R.id.sign_in_tv)
    TextView mSignIn;
    @BindView(R.id.destination_fragment_title_LL)
    RelativeLayout mTitleRl;
    @BindView(R.id.destination_fragment_location)
    TextView mLocationTv;
    /**
     * Shared with DestinationAdapter, which receives it at construction, so it has to exist before
     * the adapter is created.
     */
    public DestinationPresenterImpl destinationPresenter;
    private int mParallaxImageHeight = 0;
    private DestinationHandler mDestinationHandler;

    private SignPresenterImpl signPresenter;

    private SignInDialog mSignInDialog;

    @Override
    protected void onLoadData() {
        destinationPresenter.loadData(SharedPreferenceHelper.getCityId());
    }

    @Override
    public void dealLogicBeforeInitView() {
        baseColor = getResources().getColor(R.color.toolbar_bg_color);

        mParallaxImageHeight = DeviceUtils.dip2px(getActivity(), 130.0F);
        mDestinationHandler = new DestinationHandler(this);
        // Must come before the list setup below, which passes destinationPresenter into
        // DestinationAdapter; reversed, the adapter would be given null.
        destinationPresenter = new DestinationPresenterImpl(getActivity(), this);

        // xrv_list is filled by ButterKnife.bind in onCreateView; only when it is set does
        // destinationAdapter get created, and dealLogicAfterInitView and addData both rely on that
        // adapter.
        if (xrv_list != null) {
            //设置布局管理器
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            xrv_list.setLayoutManager(linearLayoutManager);
            xrv_list.setHasFixedSize(true);
            //设置头部和底部的一些属性
            xrv_list.setRefreshProgressStyle(22);
            xrv_list.setLoadingMoreProgressStyle(7);
            // The adapter is built once per fragment instance and then reused, so a recreated view
            // gets the same adapter and its items back.
            xrv_list.setAdapter(destinationAdapter == null ? destinationAdapter = new DestinationAdapter(getActivity(), destinationPresenter, this) : destinationAdapter);
            // Pull-to-refresh and load-more are both off, so the list changes only through
            // addData.
            xrv_list.setLoadingMoreEnabled(false);
            xrv_list.setPullRefreshEnabled(false);
        }

        // Created once. Its callback keeps the sign-in figures in SharedPreferenceHelper and
        // decides whether mSignIn is shown.
        if (signPresenter == null) {
            signPresenter = new SignPresenterImpl(getActivity(), new ISignContract.View<DestinationSignBean>() {
                @Override
                public void addSignData(DestinationSignBean list) {
                    SharedPreferenceHelper.setExperience(list.getExperience());
                    SharedPreferenceHelper.setContinueSignNum(list.getContinueSignNum());
                    // mSignInDialog is created only in onClick after a logged-in tap on mSignIn,
                    // so this callback expects that dialog to exist; the dialog is told how much
                    // experience the sign-in changed.
                    mSignInDialog.notifySigned(list.getChangeExperience());
                    mSignIn.setVisibility(View.GONE);
                }

                @Override
                public void checkResutl(DestinationSignBean isSignIn) {
                    // The button is shown only while isIsSigned is false, so a user who has signed
                    // cannot tap it again.
                    if (isSignIn.isIsSigned()) {
                        mSignIn.setVisibility(View.GONE);
                    } else {
                        mSignIn.setVisibility(View.VISIBLE);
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
                public void showLoadFailMsg(String msg) {

                }
            });
        }
        // A view keeps one click listener, so whichever of this call and the ButterKnife binding
        // runs later decides whether mSignIn clicks are debounced.
        mSignIn.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // bannerView exists only while the last data began with a DestinationBean, so the carousel
        // is resumed, and paused in onPause, just in that case.
        if (bannerView != null) {
            bannerView.onResume();
        }
    }

    @Override
    public void dealLogicAfterInitView(View view) {

        destinationAdapter.refreshWeather();
    }

    @Override
    public int getContentResouceId() {
        return R.layout.fragment_destination;
    }

    @Override
    public void addData(ArrayList<IDestinationBean> list) {
        hideEmptyView();
        if (xrv_list != null) {
            xrv_list.setVisibility(View.VISIBLE);
            if (list.get(0) instanceof DestinationBean ) {
                if (bannerView == null) {
                    bannerView = new BannerView(getActivity());
                    xrv_list.addHeaderView(bannerView);
                }
                DestinationBean destinationBean = (DestinationBean) list.get(0);
                bannerView.setData(destinationBean.getCarouselAdverts(), this);
                list.remove(0);
            } else {
                if(bannerView != null){
                    xrv_list.removeHeaderView(bannerView);
                    bannerView = null;
                }
            }
            destinationAdapter.updateItems(list);
            citySelectTv.setText(SharedPreferenceHelper.getCityName());
            whiteCitySelectTv.setText(SharedPreferenceHelper.getCityName());
            // 滚动到顶部
            xrv_list.smoothScrollToPosition(0);
        }
    }

    @Override
    public void refreshView(IDestinationView iDestinationHodler, ArrayList<IDestinationBean> list) {
        iDestinationHodler.hideProgress();
        iDestinationHodler.addData(list);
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
        // msg is not shown; the list is hidden and a fixed network-failure string is displayed
        // instead.
        xrv_list.setVisibility(View.GONE);
        showConnectionFail(getResources().getString(R.string.the_current_network));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Fills the @BindView fields and attaches the @OnClick listeners through
        // DestinationFragment_ViewBinding on the root view returned by super.onCreateView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannerView != null) {
            bannerView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Each action has a twin control on the white toolbar, so the ids come in pairs that share one
     * case.
     */
    @OnClick({R.id.destination_fragment_search_et,
            R.id.white_search_et,
            R.id.destination_fragment_location,
            R.id.white_location,
            R.id.home_fragment_city_select_tv,
            R.id.white_city_select_tv,
            R.id.sign_in_tv})
    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.destination_fragment_location:
            case R.id.white_location:
                bundle.putString("Bundle_key_1", "0");
                bundle.putString("Bundle_key_2", "");
                InvokeStartActivityUtils.startActivityForMap(getActivity(), bundle, false);

                break;
            case R.id.destination_fragment_search_et:
            case R.id.white_search_et:
                // Search gets int extras under keys 1 and 3, unlike the string extras of the
                // location case.
                bundle.putInt("Bundle_key_1", 0);
                bundle.putInt("Bundle_key_3", 1);
                InvokeStartActivityUtils.startActivity(getActivity(), SearchNewActivity.class, bundle, false);
                UmengUtils.onHomeSearch(getActivity(),"首页搜索");
                break;
            case R.id.home_fragment_city_select_tv:
            case R.id.white_city_select_tv:
                // Started for a result with request code 1000 and no extras.
                InvokeStartActivityUtils.startActivityForResult(getActivity(), ChooseDestinationActivity.class, null, 1000);
                UmengUtils.onHomeSelectCity(getActivity(),"首页城市选择");
                break;
            case R.id.sign_in_tv:
                // Without a token login the tap does nothing; the dialog is built on first use and
                // reused afterwards.
                if (LoginUtils.isLoginByToken(getActivity())) {
                    if (mSignInDialog == null) {
                        mSignInDialog = new SignInDialog(getActivity());
                    }
                    SharedPreferenceHelper.getUserInfo();
                    mSignInDialog.showDialog();
                }
                break;
        }
    }
}
