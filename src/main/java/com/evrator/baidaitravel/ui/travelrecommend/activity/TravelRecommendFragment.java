/*
 * Lists recommended travel lines below an ad header. dealLogicAfterInitView builds the two
 * presenters, the adapter and the header, and it has to run before onLoadData, which calls both
 * presenters. One presenter fetches ads and answers through onGetListAdv; the other fetches the
 * line list and answers through addData, or through showLoadFailMsg on failure. After layout,
 * limitIv is sized and shifted to match noLimitTv. The scenic-spot and tag callbacks required by
 * IModuleListView do nothing here.
 */
package com.evrator.baidaitravel.ui.travelrecommend.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.main.destination.view.IModuleListView;
import com.evrator.baidaitravel.ui.main.home.adapter.DividerItemDecoration;
import com.evrator.baidaitravel.ui.scenicspot.bean.AdvBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListTagsBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagCityAreaBean;
import com.evrator.baidaitravel.ui.scenicspot.presenter.iml.ScenicSpotPresenter;
import com.evrator.baidaitravel.ui.travelrecommend.adapter.TravelRecommendListAdapter;
import com.evrator.baidaitravel.ui.travelrecommend.bean.TravelRecommendListBean;
import com.evrator.baidaitravel.ui.travelrecommend.presenter.ITravelRecommendContract;
import com.evrator.baidaitravel.ui.travelrecommend.presenter.impl.TravelRecommendPresenterImpl;
import com.evrator.baidaitravel.ui.travelrecommend.view.TravelCommendListHeadView;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;

/***
 *推荐行程fragment
 */
public class TravelRecommendFragment extends BaseLoadFragment implements ITravelRecommendContract.View<TravelRecommendListBean>,View.OnClickListener, IModuleListView {
    @BindView(R.id.xrecyclerview)
    XRecyclerView xrecyclerview;
    @BindView(R.id.no_limit_tv)
    TextView noLimitTv;
    @BindView(R.id.limit_one_tv)
    TextView limitOneTv;
    @BindView(R.id.limit_two_tv)
    TextView limitTwoTv;
    @BindView(R.id.limit_three_tv)
    TextView limitThreeTv;
    @BindView(R.id.limit_four_tv)
    TextView limitFourTv;
    @BindView(R.id.limit_bg)
    ImageView limitIv;
    private TravelRecommendListAdapter travelRecommendListAdapter;
    private TravelRecommendPresenterImpl travelRecommendPresenterImpl;
    /**
     * Set to 0 by the constructor and not changed anywhere else in the class, so every list
     * request passes 0.
     */
    private int type;
    private ScenicSpotPresenter scenicSpotPresenter;
    private TravelCommendListHeadView travelCommendListHeadView;
    public TravelRecommendFragment() {
        type = 0;
    }


    @Override
    protected void onLoadData() {
        // Ads use the city from EvraTorApp.mContext, while the list below uses the city id from
        // SharedPreferenceHelper.
        scenicSpotPresenter.getListAdv(getActivity(), EvraTorApp.mContext.getCityID(),"travelLine");
        travelRecommendPresenterImpl.loadData(SharedPreferenceHelper.getCityId(), "", type);
    }

    @Override
    public void dealLogicAfterInitView(View view) {
        travelRecommendPresenterImpl = new TravelRecommendPresenterImpl(getActivity(), this);
        scenicSpotPresenter = new ScenicSpotPresenter(this);
        travelRecommendListAdapter = new TravelRecommendListAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        xrecyclerview.setLayoutManager(linearLayoutManager);
        xrecyclerview.setHasFixedSize(true);
        xrecyclerview.setRefreshProgressStyle(22);
        xrecyclerview.setLoadingMoreProgressStyle(7);
        // Load-more and pull-refresh are both disabled, so each onLoadData call fetches the whole
        // list once.
        xrecyclerview.setLoadingMoreEnabled(false);
        xrecyclerview.setPullRefreshEnabled(false);
        xrecyclerview.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        travelCommendListHeadView = new TravelCommendListHeadView(getActivity());
        // The ad header is added before the adapter is set, so it appears above the rows.
        xrecyclerview.addHeaderView(travelCommendListHeadView);
        xrecyclerview.setAdapter(travelRecommendListAdapter);
        // The call is posted so it runs after noLimitTv has been laid out and has a real width.
        noLimitTv.post(new Runnable() {
            @Override
            public void run() {
                setLayoutX(noLimitTv);
            }
        });
    }
    /**
     * Gives limitIv the width of the given view, pins it to the bottom of its RelativeLayout
     * parent, and moves it sideways by the value Utils.getWidth returns for that view.
     */
    public void setLayoutX(View view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Utils.getViewWidth(view), ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        limitIv.setLayoutParams(params);
        ViewHelper.setTranslationX(limitIv, Utils.getWidth(view));

    }

    @Override
    public void onGetListAdv(AdvBean advBean) {
        // Ads reach the header only on a successful response; otherwise the header keeps what it
        // had.
        if(advBean.isSuccessful()){
            travelCommendListHeadView.showAdvData((ArrayList) advBean.getData());
        }
    }
    @Override
    public void addData(ArrayList<TravelRecommendListBean> travelRecommendListBeen) {
        // Showing the list again undoes the GONE set by showLoadFailMsg.
        xrecyclerview.setVisibility(View.VISIBLE);
        hideEmptyView();
        travelRecommendListAdapter.updateItems(travelRecommendListBeen);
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
        // The list is hidden and a retry string is shown instead; msg is not used.
        xrecyclerview.setVisibility(View.GONE);
        showConnectionRetry();
    }

    protected void showConnectionRetry() {
        if (this == null) {
            return;
        }
        showConnectionFail(getString(R.string.string_retry));
    }


    @Override
    public int getContentResouceId() {
        return R.layout.fragment_travel_recommend_list;
    }

    @Override
    public void dealLogicBeforeInitView() {

    }

    /**
     * These callbacks may be called, but they have no effect in this fragment.
     */
    @Override
    public void addListData(ArrayList<ScenicSpotListBean> list) {

    }



    @Override
    public void changeCurrentTag(TagBean tagBean) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setListData(ArrayList<ScenicSpotListBean> list) {

    }

    @Override
    public void setTagsData(ScenicSpotListTagsBean scenicSpotListTagsBean) {

    }

    @Override
    public void setTagsData(TagCityAreaBean tagCityAreaBean) {

    }
    @Override
    public void onFavChanged(ScenicSpotListBean data) {

    }





}
