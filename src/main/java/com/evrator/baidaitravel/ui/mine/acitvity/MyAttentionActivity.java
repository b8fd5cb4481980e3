/*
 * Shows the talks the user follows in a pull-to-refresh list that pages ten items at a time, and
 * lets a row's cancel-follow button unfollow a talk. Loading starts from onResume through
 * onRefresh. onLoadData sends the current page number pn and the token to the presenter. Replies
 * come back through the MyAttentionView callbacks below. pn and loadingMore are shared between
 * these callbacks, so a failed or empty page can roll pn back by one step.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.main.mine.bean.MyAttentionBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.MyAttentionPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.view.MyAttentionView;
import com.evrator.baidaitravel.ui.mine.adapter.MineCenterItemClickListener;
import com.evrator.baidaitravel.ui.mine.adapter.MyAttentionAdapter;
import com.evrator.baidaitravel.ui.mine.bean.MyAttentionParentBean;
import com.evrator.baidaitravel.ui.mine.widget.HorizontalDividerItemDecoration;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyAttentionActivity extends BackBaseActivity implements View.OnClickListener, MyAttentionView, XRecyclerView.LoadingListener, MineCenterItemClickListener {
    private MyAttentionAdapter myAttentionAdapter;
    /**
     * Page number sent with each request. It starts at 1, goes up before a load-more request, and
     * comes back down when that page fails or returns empty.
     */
    int pn=1;
    /**
     * True while a load-more request has not yet returned.
     */
    private boolean loadingMore;
    private TextView tv_earn_score, backTv;
    private MyAttentionPresenterImpl myAttentionPresenterImpl;
    /**
     * Read once in onCreate and reused for every request, including unfollow.
     */
    String token;
    /**
     * Holds the last response passed to addDataFood.
     */
    private MyAttentionParentBean bean;
    @BindView(R.id.comment_empty)
    RelativeLayout comment_empty;
    @BindView(R.id.iv_comment_empty)
    ImageView iv_comment_empty;
    @BindView(R.id.tv_comment_empty)
    TextView tv_comment_empty;
    @BindView(R.id.xrv_my_attention)
    XRecyclerView xrv_my_attention;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_attention);
        setTitle(R.string.my_attention_talking);
        token = EvraTorApp.mContext.getToken();
        myAttentionAdapter = new MyAttentionAdapter(this);
        myAttentionAdapter.setOnItemClickListener(this);
        myAttentionPresenterImpl=new MyAttentionPresenterImpl(this,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        xrv_my_attention.setLayoutManager(layoutManager);
        xrv_my_attention.setHasFixedSize(true);
        xrv_my_attention.setAdapter(myAttentionAdapter);
        xrv_my_attention.setLoadingListener(this);
        xrv_my_attention.setRefreshProgressStyle(22);
        xrv_my_attention.setLoadingMoreProgressStyle(7);
        xrv_my_attention.setArrowImageView(R.drawable.iconfont_downgrey);
        xrv_my_attention.setLoadingMoreEnabled(true);
        xrv_my_attention.setPullRefreshEnabled(true);
        // No data is requested here; onResume runs after onCreate and triggers the first load.
        xrv_my_attention.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.rgbE3E3DE)).size(getResources().getDimensionPixelSize(R.dimen.divider)).margin(0,0).build());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, the same way pull-to-refresh does.
        onRefresh();
    }

    @Override
    protected void onLoadData() {
        // The page size is fixed at ten, and both numbers go as strings: pn 2 sends "2" and "10".
        myAttentionPresenterImpl.loadAttention(this,token,pn+"","10");
    }
    @Override
    public void onRefresh() {
        // pn is reset and the adapter cleared before the request, so the answer replaces the list
        // instead of adding to it.
        pn = 1;
        myAttentionAdapter.clear();
        xrv_my_attention.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        // pn moves ahead before the request, so the reply is for the next page; showLoadFailMsg
        // and addMoreList undo the step when that page fails or is empty.
        pn++;
        loadingMore = true;
        onLoadData();
    }

    @Override
    public void onItemClick(View view, int postion) {
        // The position is kept in a field because the unfollow result arrives later in followTalk,
        // which removes the row at this position.
        this.postion=postion;
        // Only a tap on the row's cancel-follow view unfollows; other taps that reach here do
        // nothing.
        if (view.getId()==R.id.tv_my_cancal_follow){
            myAttentionPresenterImpl.followTalk(this,token,myAttentionAdapter.getItem(postion).getTalkId());
        }
    }

    @Override
    public void showProgress() {
        this.showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        this.dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        hideProgress();
        // Only a failed load-more rolls pn back, while a failed refresh leaves pn at 1. For
        // example, load-more moves pn from 2 to 3, the request fails, and pn returns to 2, so the
        // next load-more asks for page 3 again.
        if (loadingMore && pn > 1) {
            pn--;
            xrv_my_attention.loadMoreComplete();
        }
        loadingMore = false;
        showConnectionFail();
    }

    @Override
    public void addDataFood(MyAttentionParentBean bean) {
        hideEmptyView();
        this.bean = bean;
        // Expects getData() to be non-null. A null or empty list shows the empty panel in place of
        // the list.
        if (bean.getData().getList() != null && !bean.getData().getList().isEmpty()) {
            myAttentionAdapter.updateItems(bean.getData().getList());
            if (myAttentionAdapter.getList().size() == 0) {
                pn--;
                showNoDataView();
            }
        } else {
            showNoDataView();
        }
    }

    @Override
    public void addMoreList(MyAttentionParentBean bean) {
        loadingMore = false;
        hideEmptyView();
        dismissProgressDialog();
        xrv_my_attention.loadMoreComplete();
        // New rows are appended in place to the adapter's own list, and then the whole list is
        // redrawn.
        if (bean.getData().getList() != null && !bean.getData().getList().isEmpty()){
            myAttentionAdapter.getList().addAll(bean.getData().getList());
            myAttentionAdapter.notifyDataSetChanged();
        }
        // An empty page, or a missing list past page 1, means the end of the data. pn steps back
        // to the last page that had rows, and the footer stops offering more.
        if ((pn > 1 && bean.getData().getList() == null) || (bean.getData().getList() != null && bean.getData().getList().size() == 0)){
            pn--;
            xrv_my_attention.noMoreLoading();
        }
    }
    /**
     * Hides the list and fills the shared empty panel with the no-follows image and text.
     */
    private void showNoDataView() {
        xrv_my_attention.setVisibility(View.GONE);
        comment_empty.setVisibility(View.VISIBLE);
        iv_comment_empty.setBackgroundResource(R.drawable.nodata_attention_icon);
        tv_comment_empty.setText(R.string.no_attention_data);
    }
   int postion;
    @Override
    public void followTalk(MyAttentionBean bean) {
        // Removes the row whose position onItemClick stored.
        myAttentionAdapter.removeItem(postion);
        myAttentionAdapter.notifyDataSetChanged();
    }
}
