/*
 * Shows the user's footprint list as a pull-to-refresh list with paging, ten rows per page, loaded
 * through the presenter with the stored token. The first page arrives in addDataFood and later
 * pages in addDataFoodMore. Tapping a row opens a scenic detail or an article detail depending on
 * its product type, and remembers the tapped row. A later comment event rewrites that row's
 * comment in both the model and the visible text.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.main.mine.adapter.MyFootTripAdapter;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.MyFootTripListPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.view.MyFootTripView;
import com.evrator.baidaitravel.ui.mine.widget.HorizontalDividerItemDecoration;
import com.evrator.baidaitravel.ui.nearplay.bean.MyFootBean;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.ui.scenicspot.adapter.MyItemClickListener;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryDizBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.Subscribe;

/**
 * 足迹
 */

public class MyFootTripListActivity extends BackBaseActivity implements View.OnClickListener, MyFootTripView, MyItemClickListener, XRecyclerView.LoadingListener {

    @BindView(R.id.xrv_myfootplay)
    XRecyclerView xrvMyfootplay;
    @BindView(R.id.toobar)
    Toolbar toobar;
    private MyFootTripListPresenterImpl myFootTripListPresenterImpl;
    String token;
    /**
     * One-based page number shared by onLoadMore, onRefresh and the rollback in addDataFoodMore.
     */
    int pn = 1;
    private MyFootTripAdapter myFoodTripAdapter;
    @BindView(R.id.comment_empty)
    RelativeLayout comment_empty;
    @BindView(R.id.iv_comment_empty)
    ImageView iv_comment_empty;
    @BindView(R.id.tv_comment_empty)
    TextView tv_comment_empty;
    @Nullable
    @BindView(R.id.empty_button)
    TextView mEmptyButton;
    @BindView(R.id.title_back)
    ImageView titleBack;
    /**
     * The last tapped row view and its position; onEvent reads both, so it depends on an earlier
     * onItemClick.
     */
    View item;
    int i;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfoottriplist);

        token = EvraTorApp.mContext.getToken();
        // The adapter and presenter are created before the list is configured and before
        // onLoadData, which uses the presenter.
        myFoodTripAdapter = new MyFootTripAdapter(this);
        myFoodTripAdapter.setOnItemClickListener(this);
        myFootTripListPresenterImpl = new MyFootTripListPresenterImpl(this, this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        xrvMyfootplay.setLayoutManager(mLinearLayoutManager);
        xrvMyfootplay.setHasFixedSize(true);
        xrvMyfootplay.setAdapter(myFoodTripAdapter);
        xrvMyfootplay.setLoadingListener(this);
        xrvMyfootplay.setRefreshProgressStyle(22);
        xrvMyfootplay.setLoadingMoreProgressStyle(7);
        xrvMyfootplay.setArrowImageView(R.drawable.iconfont_downgrey);
        xrvMyfootplay.setLoadingListener(this);
        xrvMyfootplay.setLoadingMoreEnabled(true);
        xrvMyfootplay.setPullRefreshEnabled(true);
        // Adds divider lines between rows, colored 0xffdddddd, with the divider dimension as
        // thickness and common_padding as margin on both sides.
        xrvMyfootplay.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(0xffdddddd).size(getResources().getDimensionPixelSize(R.dimen.divider)).margin(getResources().getDimensionPixelSize(R.dimen.common_padding), getResources().getDimensionPixelSize(R.dimen.common_padding)).build());
        titleBack.setOnClickListener(this);
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        // Unlike the fans screen, page and size are passed as ints.
        myFootTripListPresenterImpl.loadDataFoot(this, token, pn, 10);
    }


    @Override
    public void addDataFood(MyFootBean HobbitCommentsListBean) {
        hideEmptyView();
        // A null result or an empty page shows the no-footprint placeholder.
        if ((null != HobbitCommentsListBean) && !HobbitCommentsListBean.getData().isEmpty()) {
            myFoodTripAdapter.addItems(HobbitCommentsListBean.getData());
        } else {
            showNoDataView();
        }
    }


    private void showNoDataView() {
        xrvMyfootplay.setVisibility(View.GONE);
        comment_empty.setVisibility(View.VISIBLE);
        iv_comment_empty.setBackgroundResource(R.drawable.no_foottrip_icon);
        tv_comment_empty.setText(R.string.no_foottrip);
    }


    @Override
    public void addDataFoodMore(MyFootBean HobbitCommentsListBean) {
        hideEmptyView();
        if ((null != HobbitCommentsListBean) && (null != HobbitCommentsListBean.getData()) && !HobbitCommentsListBean.getData().isEmpty()) {
            myFoodTripAdapter.addItems(HobbitCommentsListBean.getData());
            xrvMyfootplay.loadMoreComplete();
        }

        // An empty page after the first lowers pn again and stops further loading. For example, if
        // page 4 is empty, pn becomes 3.
        if (pn > 1 && (null == HobbitCommentsListBean || HobbitCommentsListBean.getData() == null || HobbitCommentsListBean.getData().size() == 0)) {
            --pn;
            xrvMyfootplay.noMoreLoading();
        }
    }

    @Override
    public void onItemClickGoPay(View view, int position) {

    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // Passes the article id and the product type; "scenicSpot" opens the scenic detail screen,
        // and any other type opens the article screen.
        bundle.putInt("article_diz_articleid", myFoodTripAdapter.getList().get(position).getArticleId());
        bundle.putString("Bundle_key_2", myFoodTripAdapter.getList().get(position).getProductType());
        if ("scenicSpot".equals(myFoodTripAdapter.getList().get(position).getProductType())) {
            InvokeStartActivityUtils.startActivity(this, NewScenerysDetailActivityTest.class, bundle, false);
        } else {
            InvokeStartActivityUtils.startActivity(this, ArticleDetailActivity.class, bundle, false);
        }
        item = view;
        i = position;
    }

    @Override
    public void showProgress() {
        // Unlike the fans screen, this opens the loading dialog whenever the presenter asks for
        // it.
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        hideProgress();
        showConnectionFail();
    }

    @Override
    public void onRefresh() {
        // Clears the rows and resets the list before asking for page 1 again.
        pn = 1;
        myFoodTripAdapter.clear();
        xrvMyfootplay.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore() {

        ++pn;
        onLoadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }


    @Subscribe
    public void onEvent(SceneryDizBean.ScenicAreaComment event) {
        // Sets the comment on the stored row's model so it stays after rebinding, and also shows
        // it at once with the mine_mytalk prefix.
        TextView tv_discribe = (TextView) item.findViewById(R.id.tv_describe);
        myFoodTripAdapter.getList().get(i).setMyComment(event.getContent());
        tv_discribe.setText(getResources().getString(R.string.mine_mytalk) + event.getContent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
