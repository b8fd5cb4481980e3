/*
 * Shows the signed-in user's footprint screen: a header with avatar, nickname and a visited-places
 * summary above a pull-to-refresh, paged list of community items. onCreate builds the header and
 * list, wires both presenters and the scroll listener, then calls onLoadData, which asks for the
 * summary and for page newPn together. Presenter callbacks come back through addData,
 * setNewListData and addNewListData, while onRefresh and onLoadMore move newPn before reloading. A
 * praise tap stores the row position in postion, and LoadbackPraise later reads that field, so the
 * tap must come before the reply.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.community.bean.CommunityContentItemBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityPraiseBean;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.Praisepresenteriml;
import com.evrator.baidaitravel.ui.community.mostpraises.view.PraiseBackView;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.mine.adapter.MyNewFootTripRecyclerViewAdapter;
import com.evrator.baidaitravel.ui.mine.bean.MyNewFootTripBean;
import com.evrator.baidaitravel.ui.mine.presenter.iml.MyNewFootTripListPresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.MyNewFootTripView;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.utils.CommenMasterInfosEventBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.widget.scrolledview.ScrollUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class MyNewFootTripActivity extends BackBaseActivity implements View.OnClickListener, MyNewFootTripRecyclerViewAdapter.MyNewFootTripOncallback, MyNewFootTripView, PraiseBackView, XRecyclerView.LoadingListener{
    @BindView(R.id.rv_my_new_foottrip)
    XRecyclerView recyclerView;
    /**
     * These three header views live in topview, which is inflated by hand, not bound by id, so
     * onCreate fills them with findViewById.
     */
    SimpleDraweeView mIcon;
    TextView tv_my_foottrip_username;
    TextView tv_my_foottrip_history;
    @BindView(R.id.comment_empty)
    RelativeLayout comment_empty;
    @BindView(R.id.iv_comment_empty)
    ImageView iv_comment_empty;
    @BindView(R.id.tv_comment_empty)
    TextView tv_comment_empty;

    private MyNewFootTripRecyclerViewAdapter myNewFootTripRecyclerViewAdapter;
    //初始页码
    private int newPn = 1;
    /**
     * Distance the header has scrolled up, taken as the negated top of the header view; it drives
     * the toolbar fade.
     */
    private int totalDy = 0;
    private View topNewView;
    /**
     * Scroll distance over which the toolbar goes from clear to solid, set to a third of the
     * screen width in onCreate.
     */
    private int mParallaxImageHeight = 0;
    private View topview;
    private int baseColor;
    private MyNewFootTripListPresenterImpl myNewFootTripListPresenterImpl;
    private Praisepresenteriml praisepresenteriml;
    /**
     * Row of the last praise tap, written by buttonOnclick and read later by LoadbackPraise.
     */
    private int postion;

    private UserInfoBean userInfo;
    private String token;
    /**
     * Summary template with four positional slots filled in order with the province, city, scenic
     * spot and merchant counts.
     */
    private String foottrip = "您已经走过了%1$s个省，%2$s市。在 %3$s个景区，%4$s个商家留下了足迹。";
    private int deviceWidth;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The title bar starts out see-through over the header, with a white back icon and title
        // and a hidden divider, until scrolling fades it in.
        setSupernatant(true);
        setContentView(R.layout.activity_new_myfoottrip);
        setTitle(R.string.mine_myload);
        setBackground(backView, R.drawable.title_back_white);
        setTextColor(titleView, R.color.white);
        setAlpha(viewLine, 0);
        deviceWidth = DeviceUtils.getScreenWidth(this);
        mParallaxImageHeight = DeviceUtils.getScreenWidth(this) / 3;
        baseColor = getResources().getColor(R.color.toolbar_bg_color);
        topview = LayoutInflater.from(this).inflate(R.layout.activity_my_foot_trip_top_include, null);
        // Resolved from topview, not from the activity layout, because the header is added to the
        // list rather than to the content view.
        tv_my_foottrip_username = (TextView) topview.findViewById(R.id.tv_my_foottrip_username);
        tv_my_foottrip_history = (TextView) topview.findViewById(R.id.tv_my_foottrip_history);
        mIcon = (SimpleDraweeView) topview.findViewById(R.id.sdv_my_foottrip_top_img);
        // The header becomes the first row of the XRecyclerView, so it scrolls away together with
        // the items.
        recyclerView.addHeaderView(topview);
        token = EvraTorApp.mContext.getToken();
        userInfo = SharedPreferenceHelper.getUserInfo();
        // TextUtils.isEmpty is true for both null and "", so a user without a photo gets an empty
        // Uri and no image is requested.
        if (!TextUtils.isEmpty(userInfo.getPhotoUrl())) {
            HttpImageUtils.loadRoundingImg(mIcon, userInfo.getPhotoUrl(), EvraTorApp.mContext, 90, true,60,60);
        } else {
            mIcon.setImageURI(Uri.EMPTY);
        }
        tv_my_foottrip_username.setText(userInfo.getNickName());



        MyLayoutManager mLinearLayoutManager = new MyLayoutManager(this, LinearLayoutManager.VERTICAL, false, 1000);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLoadingListener(this);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setPullRefreshEnabled(true);
        // The adapter starts empty; rows arrive through setNewListData and addNewListData.
        myNewFootTripRecyclerViewAdapter = new MyNewFootTripRecyclerViewAdapter(this);
        recyclerView.setAdapter(myNewFootTripRecyclerViewAdapter);

        myNewFootTripListPresenterImpl = new MyNewFootTripListPresenterImpl(this, this);
        praisepresenteriml = new Praisepresenteriml(this, this);

        myNewFootTripRecyclerViewAdapter.setMyNewFootTripOncallback(this);
        // Fades the toolbar in as the header scrolls off. Example: with a 1080 px wide screen the
        // fade range is 360 px, so a header top of -180 gives alpha 0.5, with the back icon and
        // title at 0.5 and still white.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy){
                View rootView = null;
                //为了兼容添加头布局造成的多一个头布局
                if(topNewView == null){
                    topNewView = topview;
                } else {
                    rootView = recyclerView.getRootView().findViewById(R.id.prl_head_parent);
                }
                LogUtils.LOGE("view id" + topNewView.getId());
                if(rootView != null){
                    // The fade runs only when the view found by id is the same object as the
                    // stored header.
                    if(rootView != topNewView){

                    } else {
                        totalDy = -rootView.getTop();
                        int baseColor = getResources().getColor(R.color.toolbar_bg_color);
                        float alpha = Math.min(1, (float) totalDy / mParallaxImageHeight);
                        toobar.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor));
                        setAlpha(viewLine, alpha);
                        // At alpha 1 (header scrolled 360 px or more in the example above) the
                        // toolbar is solid, so the back icon and title switch to their dark forms
                        // at full opacity.
                        if(alpha >= 1){
                            setAlpha(backView, 1);
                            setBackground(backView, R.drawable.title_back_icon);
                            setAlpha(titleView, 1);
                            setTextColor(titleView, R.color.now_black);
                        } else {
                            setAlpha(backView, 1 - alpha);
                            setBackground(backView, R.drawable.title_back_white);
                            setAlpha(titleView, 1 - alpha);
                            setTextColor(titleView, R.color.white);
                        }
                    }
                }
            }
        });

        onLoadData();
    }

    @Override
    protected void onLoadData(){
        // Both requests go out on every load, refresh and load-more alike, so the summary line is
        // fetched again with each page.
        myNewFootTripListPresenterImpl.loadDataFoot(this, token);
        myNewFootTripListPresenterImpl.getCommunityTopicList(3, "1", "", newPn, 10);
    }

    @Override
    public void addData(MyNewFootTripBean bean){
        if(bean != null && bean.getData() != null){
            MyNewFootTripBean myNewFootTripBean = bean.getData();
            // A null count is printed as 0, so a partial summary still fills all four slots.
            tv_my_foottrip_history.setText(String.format(foottrip, myNewFootTripBean.getProvinceFoot() != null ? myNewFootTripBean.getProvinceFoot() : 0, myNewFootTripBean.getCityFoot() != null ? myNewFootTripBean.getCityFoot() : 0, myNewFootTripBean.getSpotsFoot() != null ? myNewFootTripBean.getSpotsFoot() : 0, myNewFootTripBean.getBusiFoot() != null ? myNewFootTripBean.getBusiFoot() : 0));
        }
    }

    @Override
    public void showProgress(){
        showProgressDialog(this);
    }

    @Override
    public void hideProgress(){
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String string){
        // Closes any open progress dialog before showing the connection failure.
        hideProgress();
        showConnectionFail();
    }

    @Override
    public void buttonOnclick(View v, int postion){
        this.postion = postion;
        switch(v.getId()){
            case R.id.tv_my_foottrip_item_zan:
                // The request carries the tapped item's type and article id. The reply lands in
                // LoadbackPraise, which finds the row again through postion.
                praisepresenteriml.loadPraise(this, EvraTorApp.mContext.getToken(), myNewFootTripRecyclerViewAdapter.getItem(postion).getType(), myNewFootTripRecyclerViewAdapter.getItem(postion).getContent().getArticleId(), 0);
                break;
        }
    }

    @Override
    public void setNewListData(ArrayList<CommunityContentItemBean> list){
        dismissProgressDialog();
        hideEmptyView();
        // A non-empty page is appended and all refresh and load-more indicators stop. An empty or
        // null page stops only the refresh spinner and shows the empty view.
        if(list != null && list.size() > 0){
            myNewFootTripRecyclerViewAdapter.addItems(list);
            recyclerView.refreshComplete();
            recyclerView.loadMoreComplete();
            recyclerView.reset();
        } else {
            recyclerView.refreshComplete();
            showNoDataView();
        }
    }

    @Override
    public void addNewListData(ArrayList<CommunityContentItemBean> list){
        hideEmptyView();
        dismissProgressDialog();
        if(list == null || list.isEmpty()){

        } else {
            myNewFootTripRecyclerViewAdapter.addItems(list);
            recyclerView.loadMoreComplete();
        }
        // Example: page 3 comes back empty, so newPn drops to 2, and the next onLoadMore asks for
        // page 3 again.
        if(newPn > 1 && (list == null || list.size() == 0)){
            newPn--;
        }
        recyclerView.loadMoreComplete();
        // An empty page also tells the list that there is nothing more to load.
        if(list == null || list.isEmpty()){
            recyclerView.noMoreLoading();
        }
    }

    @Override
    public void onRefresh(){
        // Clears the rows and the list's load state before reloading from page 1, so rows already
        // shown are not appended twice.
        newPn = 1;
        myNewFootTripRecyclerViewAdapter.clear();
        recyclerView.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore(){
        newPn++;
        onLoadData();
    }

    @Override
    public void LoadbackPraise(ActicityPraiseBean data, int locationPostion){
        // Flips the praise state between 1 and 0 on the row stored by buttonOnclick and takes the
        // count from the reply.
        if(myNewFootTripRecyclerViewAdapter.getItem(postion).getContent().getPraiseState() == 1){
            myNewFootTripRecyclerViewAdapter.getItem(postion).getContent().setPraiseState(0);
        } else {
            myNewFootTripRecyclerViewAdapter.getItem(postion).getContent().setPraiseState(1);
        }
        myNewFootTripRecyclerViewAdapter.getItem(postion).getContent().setPraiseCount(Integer.valueOf(data.getCount()));
        myNewFootTripRecyclerViewAdapter.notifyDataSetChanged();
        // The event uses the position passed with the reply, while the state change above uses the
        // stored postion.
        EventBus.getDefault().post(new CommenMasterInfosEventBean(myNewFootTripRecyclerViewAdapter.getItem(locationPostion).getContent().getArticleId(), 2, locationPostion, null));
    }

    private void showNoDataView(){
        // Shows the footprint empty image and text in the shared empty layout.
        comment_empty.setVisibility(View.VISIBLE);
        iv_comment_empty.setBackgroundResource(R.drawable.nodata_foottrip_icon);
        tv_comment_empty.setText(R.string.no_foottrip_data);
    }
}
