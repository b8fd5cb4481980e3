/*
 * Home tab with a search bar and a vertical list. After the view is built, the list is configured
 * with an adapter that is created only once. onLoadData then sets the search bar text and pushes
 * an empty list through addData, which dismisses the progress dialog opened before view creation
 * and shows the list. Tapping the search container opens the search screen, passing the current
 * title text as the query, and records a statistics event. onDestroyView cancels the held Rx
 * subscription and every subscription in the static list.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.nationalhome.presenter.NationalHomePresenter;
import com.evrator.baidaitravel.ui.nationalhome.widget.MyXRecyclerView;
import com.evrator.baidaitravel.ui.nationalhome.widget.NationBannerView;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui.search.activity.SearchNewActivity;
import com.evrator.baidaitravel.ui_ver4.nationalhome.adapter.NationalHomeAdapter;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.view.INationalHomeView;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.StatisticsUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class NationalHomeFragment extends BaseLoadFragment implements INationalHomeView, View.OnClickListener {

    @BindView(R.id.xrv_list)
    MyXRecyclerView mRecyclerView;
    /**
     * Static and shared by every instance; any instance's onDestroyView unsubscribes all entries
     * and empties it.
     */
    public static List<Subscription> subscriptionSet = new ArrayList<>();
    private NationBannerView nationBannerView;
    private NationalHomeAdapter mAdapter;
    private MyLayoutManager mLinearLayoutManager;
    public NationalHomePresenter nationalHomePresenter;
    private Subscription subscription;
    @BindView(R.id.search_title)
    TextView searchTitleView;


    @Override
    public int getContentResouceId() {
        return R.layout.national_home_fragment_ver4;
    }

    @Override
    public void dealLogicBeforeInitView() {
        showProgress();
    }

    @Override
    public void dealLogicAfterInitView(View view) {
        initRecycleView();
    }

    @Override
    protected void onLoadData() {
        // This text is what onClick later sends as the search key.
        searchTitleView.setText("2017全球最美婚礼大赏");
        List<INationalHomeBean> list = new ArrayList<INationalHomeBean>();
        new ArrayList<>();
        // The list is empty, so the adapter receives no items, but the progress dialog from
        // dealLogicBeforeInitView is still dismissed.
        addData(list);
    }
    private void initRecycleView() {
        if (mRecyclerView != null) {
            mLinearLayoutManager = new MyLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false,1000);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            mRecyclerView.setHasFixedSize(true);
            // Reuses the adapter on a recreated view; addData relies on it being non-null whenever
            // mRecyclerView is.
            mRecyclerView.setAdapter(mAdapter == null ? mAdapter = new NationalHomeAdapter(getActivity()) : mAdapter);
            mRecyclerView.setLoadingMoreEnabled(false);
            mRecyclerView.setPullRefreshEnabled(false);
        }
    }
    /**
     * Only search_container is bound, so the switch handles a single id and ignores any other.
     */
    @OnClick(R.id.search_container)
    @Override
    public void onClick(View v) {
        Bundle b = new Bundle();
        switch (v.getId()) {
            case R.id.search_container:
                b.putInt("Bundle_key_1",0);
                b.putInt("Bundle_key_3",0);
                // The key is added only when the trimmed title is non-empty; for example, "  "
                // trims to "" and no key is passed.
                if (!TextUtils.isEmpty(searchTitleView.getText().toString().trim())) {
                    b.putString("key", searchTitleView.getText().toString().trim());
                }
                InvokeStartActivityUtils.startActivity(getActivity(), SearchNewActivity.class, b, false);
                StatisticsUtil.nationHomeStatistics(getActivity(),"01","","",0);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (subscription != null) {
            subscription.unsubscribe();
        }
        for (Subscription subscription : subscriptionSet) {
            subscription.unsubscribe();
        }
        subscriptionSet.clear();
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
        // On failure the list is hidden so that only the connection message shows; a later addData
        // makes the list visible again.
        mRecyclerView.setVisibility(View.GONE);
        showConnectionFail(getResources().getString(R.string.the_current_network));
    }

    @Override
    public void addData(List<INationalHomeBean> list) {
        hideProgress();
        hideEmptyView();
        // Guards against a call that arrives after the view fields have been cleared by unbinding.
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mAdapter.updateItems(list);
        }
    }
}
