/*
 * Shows the user's collected items as a paged list with pull-to-refresh, load-more and
 * swipe-to-delete. MyCollectPresenterImpl loads pages of 10 using the app token and reports back
 * through addDataFood, addMoreList or showLoadFailMsg. The field pn tracks the current page and is
 * rolled back when a page fails or comes back empty. A delete stores the row position, calls
 * cancelCollect and removes that row when WinerDelete confirms it. A FavEventBean event triggers a
 * full reload from page 1.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.main.mine.adapter.MyCollectRecyclerViewAdapter;
import com.evrator.baidaitravel.ui.main.mine.bean.MasterCollectBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.MyCollectPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.view.MyCollectView;
import com.evrator.baidaitravel.ui.mine.widget.HorizontalDividerItemDecoration;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.utils.FavEventBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.Subscribe;

import java.util.List;

public class MyNewCollectActivity extends BackBaseActivity implements View.OnClickListener, MyCollectRecyclerViewAdapter.IonSlidingViewClickListener,
        MyCollectView, XRecyclerView.LoadingListener{
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.iv_comment_empty)
    ImageView iv_comment_empty;
    @BindView(R.id.tv_comment_empty)
    TextView tv_comment_empty;
    @BindView(R.id.comment_empty)
    RelativeLayout comment_empty;
    @Nullable
    @BindView(R.id.empty_button)
    TextView mEmptyButton;
    /**
     * One-based page number. onLoadMore raises it before the request, and it is lowered again on
     * failure or on an empty later page so the next attempt asks for the same page.
     */
    private int pn = 1;
    private MyCollectPresenterImpl myCollectPresenter;
    private MyCollectRecyclerViewAdapter myCollectAdapter;
    /**
     * Position captured by onDeleteBtnCilck and used by WinerDelete. Only one pending delete is
     * tracked, so a second tap before the reply overwrites it.
     */
    private int deletePosition;
    private int deleteP;
    private int articleId;
    private MasterCollectBean bean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfriends);
        setTitle(R.string.mine_mykep);
        myCollectPresenter=new MyCollectPresenterImpl(this,this);
        myCollectAdapter=new MyCollectRecyclerViewAdapter(this);
        recyclerView.setAdapter(myCollectAdapter);
        LinearLayoutManager mLinearLayoutManager=new LinearLayoutManager(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Any scroll state change closes an open slide menu, so a row is never left swiped open
        // while the list moves.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                myCollectAdapter.closeMenu();
            }
        });
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        recyclerView.setLoadingListener(this);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this).color(0xffdddddd).size(getResources().getDimensionPixelSize(R.dimen.divider)).margin(getResources().getDimensionPixelSize(R.dimen.common_padding),
                        getResources().getDimensionPixelSize(R.dimen.common_padding)).build());
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        // Requests page pn with a page size of "10". Both are sent as strings.
        myCollectPresenter.loadCollect(this, EvraTorApp.mContext.getToken(),pn+"","10");
    }

    @Override
    public void addDataFood(MasterCollectBean bean) {
        // Handles the first-page or refresh result. It stops the pull-refresh indicator, and empty
        // data switches to the no-data view. onRefresh clears the adapter first, so appending here
        // fills a fresh list.
        hideEmptyView();
        recyclerView.refreshComplete();
        this.bean = bean;
        if(bean.getData()==null || bean.getData().isEmpty()){
            showNoDataView();
        }else{
            myCollectAdapter.addItems(bean.getData());
            if (myCollectAdapter.getList().size() == 0) {
                showNoDataView();
            }
        }
    }

    /**
     * Hides the list and shows the empty placeholder with the collection icon and text.
     */
    private void showNoDataView() {
        recyclerView.setVisibility(View.GONE);
        comment_empty.setVisibility(View.VISIBLE);
        iv_comment_empty.setBackgroundResource(R.drawable.no_collection_icon);
        tv_comment_empty.setText(R.string.no_collection);
    }

    @Override
    public void ErrorDelete() {
        ToastUtil.showNormalLongToast(R.string.delete_fail_check_net);
    }

    @Override
    public void WinerDelete() {
        // Removes the row at the position stored by onDeleteBtnCilck and shows the no-data view
        // once nothing is left.
        myCollectAdapter.removeData(deletePosition);
        ToastUtil.showNormalLongToast(R.string.cancal_collect_sucess);
        if (myCollectAdapter.getItemCount() == 0) {
            showNoDataView();
        }
    }

    @Override
    public void addMoreList(MasterCollectBean bean) {
        hideEmptyView();
        // Appends a non-empty page and ends the load-more indicator.
        if(bean!=null && bean.getData()!=null && !bean.getData().isEmpty()) {
            myCollectAdapter.addItems(bean.getData());
            recyclerView.loadMoreComplete();
        }
        // An empty page after the first undoes the increment and stops further loading. For
        // example, if page 3 returns nothing, pn goes back to 2 and noMoreLoading is called.
        if (pn > 1 && (bean.getData() == null || bean.getData().size() == 0)) {
            pn--;
            recyclerView.noMoreLoading();
        }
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
    public void showLoadFailMsg(String loadAllListError) {
        hideProgress();
        showConnectionFail();
        // Undoes onLoadMore's increment so a retry asks for the same page; page 1 is never
        // lowered.
        if (pn > 1) {
            pn--;
        }
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onItemClick(View view, int deletepPosition) {
        Bundle bundle = new Bundle();
        // Adapter positions are one ahead of list indexes, so position 1 maps to list item 0. The
        // same offset is used for the delete lookup.
        articleId = myCollectAdapter.getList().get(deletepPosition - 1).getArticleId();
        bundle.putInt("article_diz_articleid", myCollectAdapter.getList().get(deletepPosition - 1).getArticleId());
        bundle.putString("Bundle_key_2", myCollectAdapter.getList().get(deletepPosition - 1).getArticleType());
        this.deleteP = deletepPosition;
        // "scenicSpot" items open the scenic detail screen and every other type opens the article
        // detail screen. Both get the article id and type in the bundle.
        if("scenicSpot".equals(myCollectAdapter.getList().get(deletepPosition - 1).getArticleType())){
            InvokeStartActivityUtils.startActivity(this, NewScenerysDetailActivityTest.class, bundle, false);
        }else{
            InvokeStartActivityUtils.startActivity(this, ArticleDetailActivity.class, bundle, false);
        }
    }

    @Override
    public void onDeleteBtnCilck(View view, int delePosition) {
        deletePosition = delePosition;
        // The server call uses the article id of the tapped row; the row stays in place until
        // WinerDelete reports success.
        myCollectPresenter.cancelCollect(this, EvraTorApp.mContext.getToken(),
                myCollectAdapter.getList().get(deletePosition - 1).getArticleId());
    }

    @Subscribe
    public void onEvent(FavEventBean bean) {
        LogUtils.LOGE("有我的收藏页面操作1"+bean.getArticleId());
        LogUtils.LOGE("有我的收藏页面操作2"+articleId);
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Resets to page 1, empties the adapter and resets the list view's state before requesting
        // again.
        pn = 1;
        myCollectAdapter.clear();
        recyclerView.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        // Advances the page before loading, and the failure or empty-page callbacks undo the
        // advance.
        pn++;
        onLoadData();
    }

}
