/*
 * Shows one master's articles as a paged list. NewMasterInfoPresenterImpl fetches them in pages of
 * ten, keyed by page number pn, and answers through addNewMasterArctleData,
 * addNewMasterArctleDataMore or showLoadFailMsg. Item clicks either open detail, comment or map
 * screens, or go to the praise and follow presenters. Their callbacks post a
 * CommenMasterInfosEventBean on EventBus, which this fragment receives in onEvent to change rows
 * locally. Comment events from other screens raise the comment count of the last clicked row. The
 * fragment registers with the bus in onCreate and unregisters in onDestroy.
 */
package com.evrator.baidaitravel.ui.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.fragment.BaseNewLoadFragment;
import com.evrator.baidaitravel.ui.comment.activity.WriteCommentActivity;
import com.evrator.baidaitravel.ui.community.adapter.CommunityAdapter;
import com.evrator.baidaitravel.ui.community.bean.CommunityContentItemBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityPraiseBean;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.Praisepresenteriml;
import com.evrator.baidaitravel.ui.community.mostpraises.view.PraiseBackView;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.food.bean.FoodArticleBean;
import com.evrator.baidaitravel.ui.main.mine.bean.NewMasterInfoHeaderBean;
import com.evrator.baidaitravel.ui.main.mine.bean.NewMasterInfosArctleBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.NewMasterInfoPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.view.NewMasterInfoView;
import com.evrator.baidaitravel.ui.mine.adapter.MyNewMasterInfoCutsomArctleAdapter;
import com.evrator.baidaitravel.ui.mine.bean.FollowsBean;
import com.evrator.baidaitravel.ui.mine.bean.MyFollowsParentBean;
import com.evrator.baidaitravel.ui.mine.presenter.iml.CommenNewFollowsPresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.CommenNewFollowView;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryDizBeanNew;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.utils.CommenMasterInfosEventBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class MastInfosArctleFragment extends BaseNewLoadFragment implements View.OnClickListener,NewMasterInfoView,
PraiseBackView, MyNewMasterInfoCutsomArctleAdapter.OnItemListener, CommunityAdapter.OnCommunityListItemClick
,CommenNewFollowView, XRecyclerView.LoadingListener {


    /**
     * Requests article pages. Its results come back to this fragment through the NewMasterInfoView
     * callbacks.
     */
    private NewMasterInfoPresenterImpl newMasterInfoPresenterImpl;
    private CommenNewFollowsPresenterImpl followsPresenter;
    /**
     * Read from the "mast_info_id" argument. It is sent as a string with every page request and
     * parsed to an int for follow requests.
     */
    private String mast_info_id;
    /**
     * One-based page number. onRefresh resets it to 1, onLoadMore advances it, and it is stepped
     * back when a later page comes back empty or fails.
     */
    private int pn =1;
    private int itemPosition;
    private XRecyclerView xrv_list;
    private RelativeLayout rl_master_info_nodata;
    private MyLayoutManager mLinearLayoutManager;
    private MyFollowsParentBean bean;

    /**
     * Holds the list from the most recent first-page response.
     */
    private List<NewMasterInfosArctleBean> newMasterInfosArctleBeanlist;
    private MyNewMasterInfoCutsomArctleAdapter arctleAdapter;
    /**
     * Becomes true only once the views and adapter exist. This keeps lazyLoad from touching a null
     * list or adapter when the visibility hint arrives before the view is built.
     */
    private boolean isPrepared;
    /**
     * True while a load-more request is pending. It tells showLoadFailMsg whether a failure
     * belongs to a later page or to the first page.
     */
    private boolean isLoadingMore;


    /**
     * The isRegistered guard keeps register from running a second time for the same instance.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public int getContentResouceId() {
        return R.layout.master_info_tab_arctle;
    }

    @Override
    public void onCommunityItemClick(View view) {

    }

    @Override
    protected void onLoadData() {

    }

    @Override
    public void setNewListData(ArrayList<CommunityContentItemBean> newListData) {

    }

    /**
     * getArguments must be non-null and carry the id here, because the first load runs right after
     * view setup. The presenters take this fragment as their callback view.
     */
    @Override
    public void dealLogicBeforeInitView() {
        newMasterInfoPresenterImpl = new NewMasterInfoPresenterImpl(getActivity(),this);
        followsPresenter = new CommenNewFollowsPresenterImpl(getActivity(),this);
        praisePresenter = new Praisepresenteriml(getActivity(), this);


        mast_info_id = getArguments().getString("mast_info_id");

    }

    /**
     * Adapter position of the last clicked item. Both comment-event handlers update this row, so
     * they rely on the list not changing between the click and the event.
     */
    private int postion;
    @Override
    public void dealLogicAfterInitView(View view) {
        xrv_list= (XRecyclerView) view.findViewById(R.id.xrv_list);
        rl_master_info_nodata= (RelativeLayout) view.findViewById(R.id.rl_master_info_nodata);
        initRecycleView();
        isPrepared=true;

        onNewLoadData();

    }


    /**
     * Runs each time the visibility hint changes. Through lazyLoad it does a full refresh whenever
     * the page is visible and its views are ready.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    private void lazyLoad() {
        if (getUserVisibleHint() && isPrepared) {
            onRefresh();
        }
    }

    /**
     * Sends the current page number with a page size of 10, the login token and the last stored
     * longitude and latitude.
     */
    public void onNewLoadData() {
        newMasterInfoPresenterImpl.loadCustomArctleData(getActivity(), EvraTorApp.mContext.getToken(),
                SharedPreferenceHelper.getLocation().getLongitude(), SharedPreferenceHelper.getLocation().getLatitude(),
                mast_info_id,pn,10);
    }



    /**
     * Pull-to-refresh is turned off, so refreshes only come from lazyLoad. Load-more is on, and
     * reaching the end of the list calls onLoadMore. The adapter gets this fragment both as its
     * constructor listener and as its item-click listener.
     */
    private void initRecycleView() {
        if (xrv_list != null) {
            mLinearLayoutManager = new MyLayoutManager(getActivity(),
                    1, false,1000);
            xrv_list.setLayoutManager(mLinearLayoutManager);
            xrv_list.setHasFixedSize(true);
            arctleAdapter = new MyNewMasterInfoCutsomArctleAdapter(getActivity(),this);
            arctleAdapter.setOnItemClickListener(this);
            xrv_list.setAdapter(arctleAdapter);
            xrv_list.setHasFixedSize(true);
            xrv_list.setRefreshProgressStyle(22);
            xrv_list.setLoadingMoreProgressStyle(7);
            xrv_list.setArrowImageView(R.drawable.iconfont_downgrey);
            xrv_list.setLoadingListener(this);
            xrv_list.setLoadingMoreEnabled(true);
            xrv_list.setPullRefreshEnabled(false);

        }
    }

    @Override
    public void onClick(View view) {
        view.getId();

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
        hideProgress();
        // A failed later page steps pn back and keeps the rows already shown.
        if (isLoadingMore) {
            isLoadingMore = false;
            pn--;
            xrv_list.loadMoreComplete();
            return;
        }
        // A first-page failure leaves the rows as they are and shows the base fragment's
        // connection-failure view.
        showConnectionFail(msg);

    }
    /**
     * Keeps its value from click to click. If an article type matches none of the five cases
     * below, type stays -1 and the previous praiseType is sent again, starting from 0.
     */
    int praiseType;

    @Override
    public void onItemClick(View view, Integer position) {
        postion=position;
        switch (view.getId()){


            case R.id.master_follow:
                //关注
                followsPresenter.CommenFollowsMuster(getActivity(), EvraTorApp.mContext.getToken(), Integer.valueOf(mast_info_id), null,position);

                break;
            case R.id.praise:
                if (LoginUtils.isLoginByToken(getActivity())) {
                    // Two-step mapping from article type to praise type. For example, "dish" gives
                    // type 1 and then praiseType 7, while "hotel" and "leisure" both end at 9.
                    int type=-1;
                    String articleType=arctleAdapter.getList().get(position).getArticleType();
                    switch (articleType) {
                        case "scenicSpot":
                            type = 0;
                            break;
                        case "dish":
                            type = 1;
                            break;
                        case "hotel":
                            type = 2;
                            break;
                        case "leisure":
                            type = 3;
                            break;
                        case "shop":
                            type = 4;
                            break;

                    }
                    switch (type) {
                        case 0:
                            praiseType = 6;//文章
                            break;
                        case 1:
                            praiseType = 7;//美食
                            break;
                        case 2:
                            praiseType = 9;//酒店
                            break;
                        case 3:
                            praiseType = 9;//酒店
                            break;
                        case 4:
                            praiseType = 8;//购物

                            break;

                    }
                    // The position is passed along so LoadbackPraise can find the article id of
                    // the praised row.
                    praisePresenter.loadPraise(getActivity(), EvraTorApp.mContext.getToken(), praiseType, Integer.valueOf( arctleAdapter.getList().get(position).getArticleId()),position);

                }
                break;

            case R.id.tv_content_img:
            case R.id.master_info_container:
                Bundle bundle=new Bundle();
                // Scenic-spot articles open the scenery detail screen with the id only. Every
                // other type opens the article detail screen, which also gets the type under
                // "Bundle_key_2".
                if(arctleAdapter.getList().get(position).getArticleType().equals("scenicSpot")){
                    bundle.putInt("article_diz_articleid",Integer.valueOf(arctleAdapter.getList().get(position).getArticleId()));
                    InvokeStartActivityUtils.startActivity(getActivity(), NewScenerysDetailActivityTest.class, bundle, false);
                }else{
                    //文章详情
                    bundle.putInt("article_diz_articleid",Integer.valueOf(arctleAdapter.getList().get(position).getArticleId()));
                    bundle.putString("Bundle_key_2",arctleAdapter.getList().get(position).getArticleType());
                    InvokeStartActivityUtils.startActivity(getActivity(), ArticleDetailActivity.class, bundle, false);
                }

                break;
            case R.id.comment:
                //评论
                if (LoginUtils.isLoginByToken(getActivity())) {
                    bundle=new Bundle();
                    bundle.putInt("Bundle_key_1",Integer.valueOf(arctleAdapter.getList().get(position).getArticleId()));
                    bundle.putString("Bundle_key_2",arctleAdapter.getList().get(position).getTitle());
                    bundle.putString("Bundle_key_5",arctleAdapter.getList().get(position).getArticleType());
                    InvokeStartActivityUtils.startActivity(getActivity(), WriteCommentActivity.class, bundle, false);
                }

                break;
            case R.id.ll_location:
                // The map screen opens only when both the product id and the product type are
                // non-empty. Otherwise the tap does nothing.
                if (!TextUtils.isEmpty(arctleAdapter.getList().get(position).getProductId()) && !TextUtils.isEmpty(arctleAdapter.getList().get(position).getProductType())) {
                    bundle = new Bundle();
                    bundle.putString("Bundle_key_1", arctleAdapter.getList().get(position).getProductId());
                    bundle.putString("Bundle_key_2", "17");
                    bundle.putString("Bundle_key_3", arctleAdapter.getList().get(position).getProductType());

                    InvokeStartActivityUtils.startActivityForMap(getActivity(),  bundle, false);

                }
                break;


        }

    }

    /**
     * Resets paging to page 1, empties the adapter and resets the list's footer state before
     * asking for the first page. The answer goes to addNewMasterArctleData.
     */
    @Override
    public void onRefresh() {
        pn=1;
        isLoadingMore=false;
        arctleAdapter.clear();
        xrv_list.reset();
        onNewLoadData();
    }

    @Override
    public void onLoadMore() {
        // The page number is advanced before the request. addNewMasterArctleDataMore steps it back
        // on an empty page, and showLoadFailMsg on a failed request, so the next load-more asks
        // for the same page again.
        pn++;
        isLoadingMore=true;
        onNewLoadData();
    }

    /**
     * Unregisters so the bus stops delivering events to the destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }


    }

    private Praisepresenteriml praisePresenter;
    @Override
    public void LoadbackPraise(ActicityPraiseBean data, int position) {
        // Posts tag 2 with the article id of the praised row. onEvent then flips that row's praise
        // state without reading anything from the response.
        EventBus.getDefault().post(new CommenMasterInfosEventBean(Integer.valueOf(arctleAdapter.getItem(position).getArticleId()),2,position,null));

    }

    @Override
    public void addHeadData(NewMasterInfoHeaderBean headerBean) {

    }

    @Override
    public void addNewListData(ArrayList<CommunityContentItemBean> newList) {

    }

    /**
     * Replaces the whole list with the first page. bean.getData() must be non-null. An empty page
     * shows the no-data layout and leaves the adapter empty.
     */
    @Override
    public void addNewMasterArctleData(NewMasterInfosArctleBean bean) {
        newMasterInfosArctleBeanlist= bean.getData();
        dismissProgressDialog();
        hideEmptyView();
        arctleAdapter.clear();
        if(newMasterInfosArctleBeanlist.isEmpty()||newMasterInfosArctleBeanlist.size()<=0){
            showNoDataView();
            //无数据

        }else{
            //有数据
            arctleAdapter.updateItems(newMasterInfosArctleBeanlist);
            rl_master_info_nodata.setVisibility(View.GONE);

        }

    }

    private void showNoDataView() {
        rl_master_info_nodata.setVisibility(View.VISIBLE);
    }

    /**
     * Appends a later page. A null or empty page steps pn back and marks the footer as having no
     * more data, for example from pn 3 back to 2. onRefresh's reset clears that mark.
     */
    @Override
    public void addNewMasterArctleDataMore(NewMasterInfosArctleBean bean) {
        isLoadingMore=false;
        hideEmptyView();
        dismissProgressDialog();
        if (bean!=null && bean.getData()!=null&&!bean.getData().isEmpty()){
            arctleAdapter.addItems(bean.getData());
            xrv_list.loadMoreComplete();
        }
        if (bean==null || bean.getData()==null ||bean.getData().size()==0) {
            pn--;
            xrv_list.noMoreLoading();
        }
    }
    @Override
    public void addDataCommenFollow(FollowsBean followsBean, int position, int action) {
        // Posts tag 1 and puts action in the id slot. notifyCollentDataSetChanged receives it and
        // does not use it.
        EventBus.getDefault().post(new CommenMasterInfosEventBean(action,1,position,null,0));

    }


    @Subscribe
    public void onEvent(CommenMasterInfosEventBean bean){
        switch (bean.getTag()){
                //关注
            case 1:

              notifyCollentDataSetChanged(bean.getCommenId());

                break;
            //点赞
            case 2:

                praiseNotifyData(bean.getCommenId());
                break;
        }
    }


    /**
     * Changes only the first row whose article id equals the given id. A status of 0 becomes "1"
     * and its count goes up: "0" with "5" becomes "1" with "6". Any other status becomes "0" and
     * its count goes down by one. Non-numeric status or count strings throw.
     */
    private void praiseNotifyData(int bean) {

            for (int j = 0; j < arctleAdapter.getList().size(); j++) {
                NewMasterInfosArctleBean item = arctleAdapter.getList().get(j);
                if(Integer.valueOf (item.getArticleId())==bean){

                    if (Integer.valueOf(item.getPraiseStatus())==0){
                        item.setPraiseStatus("1");
                        item.setPraiseCount(String.valueOf(Integer.valueOf(item.getPraiseCount())+1));

                    }else{
                        item.setPraiseStatus("0");
                        item.setPraiseCount(String.valueOf(Integer.valueOf(item.getPraiseCount())-1));
                    }
                    break;

                }
            }


        arctleAdapter.notifyDataSetChanged();


    }


    /**
     * 更新收藏
     * @param commenId
     */
    public void notifyCollentDataSetChanged(int commenId) {
        //不作判断直接取反


                for(int i=0;i<arctleAdapter.getList().size();i++){
                   // Flips every row, whatever its id: "1" becomes "0", and any other numeric
                   // value becomes "1".
                   if (Integer.valueOf(arctleAdapter.getList().get(i).getFollowStatus())==1){
                       arctleAdapter.getList().get(i).setFollowStatus("0");
                   }else{
                       arctleAdapter.getList().get(i).setFollowStatus("1");

                   }

                }



        arctleAdapter.notifyDataSetChanged();

    }

    /**
     * Main thread mode because it changes adapter data. An empty or "0" count becomes 1, and "4"
     * becomes 5. The row is also marked as commented.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(SceneryDizBeanNew.ScenicAreaComment event) {

        String tem =  arctleAdapter.getList().get(postion).getCommentCount();
        int rusult=1;
        if(TextUtils.isEmpty(tem)||"0".equals(tem.trim())){

        }else{
            rusult = Integer.valueOf(tem.trim()) + 1;
        }
        arctleAdapter.getList().get(postion).setCommentCount(rusult+"");
        arctleAdapter.getList().get(postion).setCommentStatus(1);
        arctleAdapter.notifyDataSetChanged();


    }

    /**
     * Same update as the scenery comment event, for comments posted on food articles: it bumps the
     * count of the row at postion.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(FoodArticleBean.ScenicAreaComment event) {

        String tem =  arctleAdapter.getList().get(postion).getCommentCount();
        int rusult=1;
        if(TextUtils.isEmpty(tem)||"0".equals(tem.trim())){

        }else{
            rusult = Integer.valueOf(tem.trim()) + 1;
        }
        arctleAdapter.getList().get(postion).setCommentCount(rusult+"");
        arctleAdapter.getList().get(postion).setCommentStatus(1);
        arctleAdapter.notifyDataSetChanged();


    }

}
