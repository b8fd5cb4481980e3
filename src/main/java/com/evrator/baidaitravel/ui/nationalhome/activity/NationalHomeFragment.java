/*
 * Home feed fragment: onLoadData asks NationalHomePresenter for data, which comes back through
 * addData as a title and a list of INationalHomeBean items. A leading banner item is moved into a
 * header view and the rest go to NationalHomeAdapter. A one-second RxJava timer counts down the
 * rest times inside the welfare item at the given position. Tapping the search bar opens
 * SearchNewActivity with the shown title, and onDestroyView unsubscribes the timer and every entry
 * of the static subscriptionSet.
 */
package com.evrator.baidaitravel.ui.nationalhome.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.nationalhome.adapter.NationalHomeAdapter;
import com.evrator.baidaitravel.ui.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationBaseBannerBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalWelfareBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.WelfareListBean;
import com.evrator.baidaitravel.ui.nationalhome.presenter.NationalHomePresenter;
import com.evrator.baidaitravel.ui.nationalhome.view.INationalHomeView;
import com.evrator.baidaitravel.ui.nationalhome.widget.MyXRecyclerView;
import com.evrator.baidaitravel.ui.nationalhome.widget.NationBannerView;
import com.evrator.baidaitravel.ui.nationalhome.widget.VerticalMarqueeContainer;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui.search.activity.SearchNewActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.StatisticsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class NationalHomeFragment extends BaseLoadFragment implements INationalHomeView, View.OnClickListener {
  
    @BindView(R.id.xrv_list)
    MyXRecyclerView mRecyclerView;

    private NationalHomeAdapter mAdapter;
    private int mParallaxImageHeight;
    private MyLayoutManager mLinearLayoutManager;
    private NationBannerView nationBannerView;
    private Subscription subscription;
    private VerticalMarqueeContainer verticalMarqueeContainer;

    @BindView(R.id.search_container)
    LinearLayout searchTitleLl;

    @BindView(R.id.search_title)
    TextView searchTitleView;

    public NationalHomePresenter nationalHomePresenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nationalHomePresenter = new NationalHomePresenter(this);
        // A third of the screen width, e.g. 1080 px gives 360.
        mParallaxImageHeight = DeviceUtils.getScreenWidth(getActivity()) / 3;
        // The dialog opened before the first load is closed by addData or by showLoadFailMsg.
        showProgress();
    }


    @Override
    protected void onLoadData() {
        nationalHomePresenter.getNationalHomeDataTop20();
    }

    @Override
    public void dealLogicBeforeInitView() {

    }

    @Override
    public void dealLogicAfterInitView(View view) {
        initRecycleView();
    }

    private void initRecycleView() {
        if (mRecyclerView != null) {
            mLinearLayoutManager = new MyLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false, 1000);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            mRecyclerView.setHasFixedSize(true);
            // The adapter is created once per fragment and reused if the view is rebuilt.
            mRecyclerView.setAdapter(mAdapter == null ? mAdapter = new NationalHomeAdapter(getActivity()) : mAdapter);
            // Both are off: the list is filled only by addData, not by pull-to-refresh or paging.
            mRecyclerView.setLoadingMoreEnabled(false);
            mRecyclerView.setPullRefreshEnabled(false);
        }
    }


    /**
     * Bound by ButterKnife to the search bar and also passed to the banner as its listener, but
     * only the search bar id leads to an action.
     */
    @OnClick(R.id.search_container)
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        if (v.getId() == R.id.search_container) {
            bundle.putInt("Bundle_key_1", 0);
            bundle.putInt("Bundle_key_3", 0);
            if (!TextUtils.isEmpty(searchTitleView.getText().toString().trim())) {
                // The title is passed as the search key only when it is not blank after trimming.
                bundle.putString("key", searchTitleView.getText().toString().trim());
            }
            InvokeStartActivityUtils.startActivity(getActivity(), SearchNewActivity.class, bundle, false);
            StatisticsUtil.nationHomeStatistics(getActivity(),"01","","",0);
        }
    }


    /**
     * The list must hold at least one item, since its first entry is read without a size check; it
     * is changed in place when a banner is removed.
     */
    @Override
    public void addData(String title, final ArrayList<INationalHomeBean> nationalHomeBeans, final int position) {
        hideProgress();
        //隐藏错误界面
        hideEmptyView();
        searchTitleView.setText(title);
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
            List<INationalHomeBean> nationalHomeBeanList = nationalHomeBeans;
            // The banner header is added once and afterwards only given new data. The banner item
            // is removed from the shared list so the adapter never receives it, and the timer then
            // reads position from this shortened list.
            if (nationalHomeBeanList.get(0) instanceof NationBaseBannerBean) {
                if (nationBannerView == null) {
                    nationBannerView = new NationBannerView(getActivity());
                    mRecyclerView.addHeaderView(nationBannerView);
                }
                NationBaseBannerBean bean = (NationBaseBannerBean) (nationalHomeBeanList.get(0));
                nationBannerView.setData(bean.getBannerBeens(), this);
                nationalHomeBeanList.remove(0);
            } else {
                if (nationBannerView != null) {
                    // With no banner item the header is taken off and forgotten, so a later banner
                    // builds a new one.
                    mRecyclerView.removeHeaderView(nationBannerView);
                    nationBannerView = null;
                }
            }
            mAdapter.updateItems(nationalHomeBeanList);

            //启动定时器
            if (subscription != null) {
                // Cancels the earlier timer; otherwise each addData call would add another, and
                // rest times would fall by more than 1 per second.
                subscription.unsubscribe();
            }
            // Observable.interval emits on RxJava's computation scheduler, so onNext runs off the
            // main thread.
            subscription = Observable.interval(1, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }
                @Override
                public void onNext(Long aLong) {
                    // Each tick lowers restTime by 1 on every WelfareListBean of the item at
                    // position, e.g. 60 becomes 59. If that item is not a NationalWelfareBean the
                    // tick does nothing, and nothing is redrawn here.
                    if (nationalHomeBeans.get(position) instanceof NationalWelfareBean) {
                        for (WelfareListBean bean : ((NationalWelfareBean) (nationalHomeBeans.get(position))).getWelfareList()) {
                            long l = bean.getRestTime() - 1L;
                            bean.setRestTime(l);
                        }
                    }
                }
            });
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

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
    public void showLoadFailMsg(String message) {
        dismissProgressDialog();
        // The list is hidden so that only the failure view shows.
        mRecyclerView.setVisibility(View.GONE);
        showConnectionFail(getResources().getString(R.string.the_current_network));
    }

    @Override
    public int getContentResouceId() {
        return R.layout.national_home_fragment;
    }


    /**
     * Static, so one list is shared by all instances of this fragment and outlives any one of
     * them; onDestroyView unsubscribes and empties it.
     */
    public static List<Subscription> subscriptionSet = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Dropped so that the next view builds a new banner header.
        nationBannerView = null;
        for (Subscription s : subscriptionSet) {
            s.unsubscribe();
        }
        subscriptionSet.clear();
    }
}
