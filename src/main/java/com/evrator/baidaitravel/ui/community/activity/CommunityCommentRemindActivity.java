/*
 * Shows reminder items in a paged list and opens the related screen for whichever part of an item
 * is tapped. CommunityCommentRemindPresenter loads pages of ten into the adapter through
 * getCommentRemindList and addCommentRemindList, and pn is rolled back when a later page fails or
 * comes back empty. The title bar's description button clears all reminders after a confirmation
 * popup, and it is enabled only while the adapter holds items.
 */
package com.evrator.baidaitravel.ui.community.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.view.View;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.community.adapter.CommunityCommentRemindAdapter;
import com.evrator.baidaitravel.ui.community.bean.CommentRemindItemBean;
import com.evrator.baidaitravel.ui.community.mostpraises.MostPraiseEnteredActivity;
import com.evrator.baidaitravel.ui.community.mostpraises.MostPraiseVotingActivity;
import com.evrator.baidaitravel.ui.community.presenter.CommunityCommentRemindPresenter;
import com.evrator.baidaitravel.ui.community.view.ICommentRemindView;
import com.evrator.baidaitravel.ui.community.widget.CommentRemindClearPopu;
import com.evrator.baidaitravel.ui.mine.acitvity.LongArticleDetailActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.NewMasterInfosActivity;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

public class CommunityCommentRemindActivity extends BackBaseActivity implements ICommentRemindView, XRecyclerView.LoadingListener,
        CommunityCommentRemindAdapter.OnItemListener {

    @BindView(R.id.xrv_list)
    XRecyclerView mRecyclerView;

    private CommunityCommentRemindAdapter mAdapter;
    private CommunityCommentRemindPresenter presenter;

    private MyLayoutManager mLinearLayoutManager;

    private CommentRemindClearPopu clearPopu;

    /**
     * Page currently requested, starting at 1.
     */
    private int pn=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_comment_remind_list);
        setTitle(R.string.comment_reminder);
        setDescText(R.string.comment_clear);
        mAdapter = new CommunityCommentRemindAdapter(this, this);
        // The adapter is new and empty here, so the clear button starts disabled until a page with
        // items arrives.
        descView.setEnabled(mAdapter.getItemCount() > 0);
        presenter = new CommunityCommentRemindPresenter(this);
        initRecycleView();
        showProgress();
        onLoadData();
    }

    private void initRecycleView() {
        if (mRecyclerView != null) {
            mLinearLayoutManager = new  MyLayoutManager(this, OrientationHelper.VERTICAL, false, 1000);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setRefreshProgressStyle(22);
            mRecyclerView.setLoadingMoreProgressStyle(7);
            mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.setLoadingListener(this);
        }
    }

    @Override
    protected void onLoadData() {
        // Asks for page pn, ten items per page.
        presenter.getCommentRemindList(pn, 10);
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
    public void showLoadFailMsg(String msg) {
        dismissProgressDialog();
        ToastUtil.showNormalShortToast(R.string.the_current_network);

        if (mRecyclerView != null) {
            mRecyclerView.loadMoreComplete();
            mRecyclerView.refreshComplete();
        }
        // A failed first page shows the connection-failure view; a failed later page rolls pn back
        // so the next load-more retries it.
        if (pn <= 1) {
            showConnectionFail();
        } else {
            pn--;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        CommentRemindItemBean itemBean = mAdapter.getItem(position);

        // A position with no item opens nothing.
        if (itemBean == null) {
            return;
        }

        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.icon:
                bundle.putString("mast_info_id", String.valueOf(itemBean.getMemberId()));
                InvokeStartActivityUtils.startActivity(CommunityCommentRemindActivity.this, NewMasterInfosActivity.class, bundle, false);
                break;
            case R.id.comment_picture:
                // The item's comment type picks the screen: 1, 3 and 4 open the share detail, 2
                // and 6 the long article, 5 an activity screen chosen by activity type; any other
                // value opens nothing.
                switch (itemBean.getCommentType()) {
                    case 1:
                    case 3:
                    case 4:
                        // The share detail gets the target value as briefId together with the
                        // comment type.
                        bundle.putInt("briefId",itemBean.getTargetValue());
                        bundle.putInt("commentType",itemBean.getCommentType());
                        InvokeStartActivityUtils.startActivity(CommunityCommentRemindActivity.this, CommunityShareDetailActivity.class, bundle, false);
                        break;
                    case 2:
                        bundle.putInt("complexId",itemBean.getTargetValue());
                        InvokeStartActivityUtils.startActivity(CommunityCommentRemindActivity.this, LongArticleDetailActivity.class, bundle, false);
                        break;
                    case 5:
                        bundle.putInt("activitys_id",itemBean.getTargetValue());
                        // Activity type 1 opens the voting screen and 2 the entered screen; any
                        // other activity type opens nothing.
                        switch (itemBean.getActivityType()) {
                            case 1:
                                InvokeStartActivityUtils.startActivity(CommunityCommentRemindActivity.this, MostPraiseVotingActivity.class, bundle, false);
                                break;
                            case 2:
                                InvokeStartActivityUtils.startActivity(CommunityCommentRemindActivity.this, MostPraiseEnteredActivity.class, bundle, false);
                                break;
                        }
                        break;
                    case 6:
                        bundle.putInt("complexId",itemBean.getTargetValue());
                        InvokeStartActivityUtils.startActivity(CommunityCommentRemindActivity.this, LongArticleDetailActivity.class, bundle, false);
                        break;
                }
                break;
            case R.id.comment_info_container:
                // These extras use the keys CommunityCommentActivity reads, and no
                // reply_comment_info is passed, so that screen opens without a reply target.
                bundle.putInt("briefId",itemBean.getTargetValue());
                bundle.putInt("commentType",itemBean.getCommentType());
                InvokeStartActivityUtils.startActivity(CommunityCommentRemindActivity.this, CommunityCommentActivity.class, bundle, false);
                break;
        }
    }

    @Override
    protected void onClickDescView() {
        super.onClickDescView();
        // Nothing to clear while the adapter is empty.
        if (mAdapter.getItemCount() <= 0) return;
        // The confirmation popup appears only when isLoginByToken returns true.
        if (LoginUtils.isLoginByToken(this)) {
            clearPopu = CommentRemindClearPopu.getInstance(this, new CommentRemindClearPopu.IListener() {
                @Override
                public void onClicked(View view) {
                    switch (view.getId()) {
                        // Only the confirm button starts the clear; the list is emptied when the
                        // presenter calls clearCommentRemindList back.
                        case R.id.sure_btn:
                            presenter.clearCommentRemindList();
                            break;
                    }
                }
            });
            clearPopu.show();
        }
    }

    @Override
    public void onRefresh() {
        pn = 1;
        mRecyclerView.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        pn++;
        onLoadData();
    }

    @Override
    public void getCommentRemindList(ArrayList<CommentRemindItemBean> list) {
        dismissProgressDialog();
        hideEmptyView();
        // The adapter is cleared first, so a null or empty first page leaves an empty list instead
        // of the old items.
        mAdapter.clear();
        mRecyclerView.setVisibility(View.VISIBLE);
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
        if (list != null && !list.isEmpty()) {
            mAdapter.updateItems(list);
            mRecyclerView.scrollToPosition(0);
        }
        // Clears any end-of-data state left by an earlier noMoreLoading, so load-more works again.
        mRecyclerView.reset();

        // The clear button follows whether any items are shown now.
        descView.setEnabled(mAdapter.getItemCount() > 0 ? true : false);
    }

    @Override
    public void addCommentRemindList(ArrayList<CommentRemindItemBean> list) {
        dismissProgressDialog();
        mRecyclerView.loadMoreComplete();
        if (list != null && !list.isEmpty()) {
            mAdapter.getList().addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        // A null later page or an empty page rolls pn back and stops further load-more; items
        // already shown are kept.
        if ((pn > 1 && list == null) || (list != null && list.size() == 0)) {
            pn--;
            mRecyclerView.noMoreLoading();
        }

        descView.setEnabled(mAdapter.getItemCount() > 0 ? true : false);
    }

    @Override
    public void clearCommentRemindList() {
        // Called after the presenter clears the reminders; the list is emptied locally and the
        // clear button disabled.
        mAdapter.clear();
        descView.setEnabled(mAdapter.getItemCount() > 0);
        ToastUtil.showNormalShortToast("清除成功");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // On an OK result, the view whose id the returned intent carries under viewId is clicked,
        // replaying that action on this screen.
        if (resultCode == Activity.RESULT_OK) {
            int viewId = data.getIntExtra("viewId", 0);
            findViewById(viewId).performClick();
        }
    }
}
