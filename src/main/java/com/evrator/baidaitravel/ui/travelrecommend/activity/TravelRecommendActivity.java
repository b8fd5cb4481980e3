/*
 * Screen that lists travel lines in an XRecyclerView with an advert header. A row of five
 * day-limit tabs sets type and reloads the data, while an indicator image slides under the active
 * tab. The list presenter reports back through addData and showLoadFailMsg, and the scenic-spot
 * presenter supplies the header adverts through onGetListAdv. Both requests go out from
 * onLoadData, on first start and on each tab change.
 */
package com.evrator.baidaitravel.ui.travelrecommend.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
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

/**
 * @描述  旅游路线
 */

public class TravelRecommendActivity extends BackBaseActivity implements ITravelRecommendContract.View<TravelRecommendListBean>,View.OnClickListener,IModuleListView {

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
     * Day filter sent as loadData's third argument: 0 for the no-limit tab, then 1 to 4 for the
     * four limit tabs in order.
     */
    private int type = 0;
    /**
     * Tab currently highlighted; changeView compares against it to skip repeat taps.
     */
    private TextView curTv;
    private ScenicSpotPresenter scenicSpotPresenter;
    private TravelCommendListHeadView travelCommendListHeadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_travel_recommend_list);
        setTitle(R.string.ui_load_lsits);
        init();
    }

    private void init() {
        travelRecommendPresenterImpl = new TravelRecommendPresenterImpl(this,this);
        scenicSpotPresenter = new ScenicSpotPresenter(this);
        travelRecommendListAdapter = new TravelRecommendListAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        xrecyclerview.setLayoutManager(layoutManager);
        xrecyclerview.setHasFixedSize(true);
        xrecyclerview.setRefreshProgressStyle(22);
        xrecyclerview.setLoadingMoreProgressStyle(7);
        // With paging and pull-to-refresh off, the list changes only when onLoadData runs.
        xrecyclerview.setLoadingMoreEnabled(false);
        xrecyclerview.setPullRefreshEnabled(false);
        xrecyclerview.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        travelCommendListHeadView = new TravelCommendListHeadView(this);
        // The advert header is added before the adapter, and onGetListAdv fills it later.
        xrecyclerview.addHeaderView(travelCommendListHeadView);
        xrecyclerview.setAdapter(travelRecommendListAdapter);


        // Posted so the indicator is sized after the tab has been laid out and has a width.
        noLimitTv.post(new Runnable() {
            @Override
            public void run() {
                setLayoutX(noLimitTv);
            }
        });
        curTv = noLimitTv;
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        // A missing extra reads as 0, which falls back to the saved city id. For example, an
        // intent without "Bundle_key_3" loads the list for SharedPreferenceHelper.getCityId().
        int cityid = getIntent().getIntExtra("Bundle_key_3",0);
        // Adverts are requested again on every reload, using the app's current city rather than
        // the intent's city.
        scenicSpotPresenter.getListAdv(this, EvraTorApp.mContext.getCityID(),"travelLine");
        travelRecommendPresenterImpl.loadData(cityid == 0 ? SharedPreferenceHelper.getCityId():cityid,"",type);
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
    public void showLoadFailMsg(String errorMsg) {
        // Hides the list and offers retry; any exception thrown here is printed and swallowed.
        try{
            xrecyclerview.setVisibility(View.GONE);
            showConnectionRetry();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * type is set before changeView because changeView calls onLoadData, which reads type.
     */
    @OnClick({R.id.no_limit_tv, R.id.limit_one_tv, R.id.limit_two_tv, R.id.limit_three_tv, R.id.limit_four_tv})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.no_limit_tv:
                type = 0;
                changeView(noLimitTv);
                break;
            case R.id.limit_one_tv:
                type = 1;
                changeView(limitOneTv);
                break;
            case R.id.limit_two_tv:
                type = 2;
                changeView(limitTwoTv);
                break;
            case R.id.limit_three_tv:
                type = 3;
                changeView(limitThreeTv);
                break;
            case R.id.limit_four_tv:
                type = 4;
                changeView(limitFourTv);
                break;
        }
    }

    private void changeView(TextView textView) {
        // Tapping the active tab does nothing, so no duplicate request is sent.
        if(curTv != textView){
            setLayoutX(textView);
            textView.setTextColor(getResources().getColor(R.color.rgbFB622B));
            onLoadData();
            curTv.setTextColor(getResources().getColor(R.color.rgb999999));
            curTv = textView;
        }

    }

    @Override
    public void addData(ArrayList<TravelRecommendListBean> list) {
        xrecyclerview.setVisibility(View.VISIBLE);
        hideEmptyView();
        travelRecommendListAdapter.updateItems(list);
    }

    /**
     * Gives the indicator the tab's width, pins it to the parent's bottom, and moves it right by
     * the offset Utils.getWidth returns for that tab.
     */
    public void setLayoutX(View view){
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Utils.getViewWidth(view),
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        limitIv.setLayoutParams(params);
        ViewHelper.setTranslationX(limitIv, Utils.getWidth(view));
    }

    /**
     * The tag, list, favourite and current-tag callbacks below have empty bodies, so such results
     * from the presenter have no effect here.
     */
    @Override
    public void setTagsData(ScenicSpotListTagsBean data) {

    }

    @Override
    public void setTagsData(TagCityAreaBean data) {

    }

    @Override
    public void setListData(ArrayList<ScenicSpotListBean> list) {

    }

    @Override
    public void addListData(ArrayList<ScenicSpotListBean> list) {

    }

    @Override
    public void onFavChanged(ScenicSpotListBean scenicSpotListBean) {

    }

    @Override
    public void onGetListAdv(AdvBean advBean) {
        // Only a successful response updates the header; otherwise it keeps whatever it showed
        // before.
        if(advBean.isSuccessful()){
            travelCommendListHeadView.showAdvData((ArrayList) advBean.getData());
        }
    }

    @Override
    public void changeCurrentTag(TagBean tag) {

    }
}
