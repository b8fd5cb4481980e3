/*
 * Shows a paged comment list for one article and lets a logged-in user open a reply to a comment
 * or write a new one. onCreate reads the article id and title from the extras, builds the
 * XRecyclerView and adapter, then asks CommentPresenterImpl for page pn. Results come back through
 * onCommentList, which replaces the items, and onAddCommentList, which appends them. pn is shared
 * state: refresh resets it to 1, load-more raises it, and a failure or an empty page steps it
 * back. mCommentBeans mirrors the shown items so that a click position can be mapped to its
 * comment.
 */
package com.evrator.baidaitravel.ui.comment.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.comment.adapter.CommentAdapter;
import com.evrator.baidaitravel.ui.comment.bean.CommentBean;
import com.evrator.baidaitravel.ui.comment.presenter.iml.CommentPresenterImpl;
import com.evrator.baidaitravel.ui.comment.view.ICommentListView;
import com.evrator.baidaitravel.ui.scenicspot.adapter.ScenicsPotListRVAdapter;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

public class CommentActivity extends BackBaseActivity implements ICommentListView, ScenicsPotListRVAdapter.OnItemListener {

    @BindView(R.id.rv_comment)
    XRecyclerView mRecyclerView;
    @BindView(R.id.comment_edit)
    TextView mGotoComment;

    /**
     * Page number sent with each list request; it starts at 1.
     */
    private int pn = 1;
    private int articleId;
    private String articleTitle;
    private CommentPresenterImpl commentPresenterImpl;
    /**
     * Copy of the shown comments, indexed by position in onItemClick; it stays null until the
     * first successful load.
     */
    private ArrayList<CommentBean> mCommentBeans;

    private CommentAdapter commentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        setTitle(getString(R.string.comment_list));

        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            articleId = bundle.getInt("Bundle_key_1");
            articleTitle = bundle.getString("Bundle_key_2");
        }

        initView();
        // initView runs first because the adapter it creates is what the load callbacks update.
        initData();
    }

    private void initData() {
        commentPresenterImpl = new CommentPresenterImpl(this, this);
        onLoadData();
        // The dialog is dismissed by whichever callback arrives, on success or on failure.
        showProgress();
    }

    private void initView() {
        if(mRecyclerView != null){
            LinearLayoutManager manager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(manager);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setRefreshProgressStyle(22);
            mRecyclerView.setLoadingMoreProgressStyle(7);
            // Creates the adapter only on the first call and stores it in commentAdapter for later
            // use by the callbacks.
            mRecyclerView.setAdapter(commentAdapter == null ? commentAdapter = new CommentAdapter(this, articleId) : commentAdapter);
            commentAdapter.setmOnItemClickListener(this);
            mRecyclerView.setLoadingMoreEnabled(true);
            mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    pn = 1;
                    // The list's loading state is reset before page 1 is requested again.
                    mRecyclerView.reset();
                    onLoadData();
                }

                @Override
                public void onLoadMore() {
                    pn += 1;
                    onLoadData();
                }
            });
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showLoadFailMsg(String error) {
        // A failed load-more steps pn back so the same page is requested again.
        if (pn > 1) {
            pn = pn - 1;
        }
        if(mRecyclerView != null){
            dismissProgressDialog();
            mRecyclerView.loadMoreComplete();
            mRecyclerView.refreshComplete();
            // With nothing shown yet, the retry view replaces the list; otherwise the loaded
            // comments stay and only a toast appears.
            if (mCommentBeans == null || mCommentBeans.isEmpty()) {
                showConnectionRetry(error);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                ToastUtil.showNormalShortToast(R.string.the_current_network);
            }
        }
    }

    @Override
    public void commentCallBack(boolean result, String msg) {

    }

    @Override
    public void onCommentList(CommentBean bean) {
        if (bean.isSuccessful()) {
            hideEmptyView();
            dismissProgressDialog();
            mRecyclerView.setVisibility(View.VISIBLE);
            // getData must return an ArrayList for this cast to succeed.
            mCommentBeans = (ArrayList<CommentBean>) bean.getData();
            commentAdapter.updateItems(bean.getData());
        } else {
            showLoadFailMsg(bean.getMsg());
        }
        // Both completion calls run after success and after failure, so the pull-down and
        // load-more spinners stop either way.
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
    }

    @Override
    public void onAddCommentList(CommentBean bean) {
        if (bean.isSuccessful()) {
            hideEmptyView();
            dismissProgressDialog();
            mRecyclerView.setVisibility(View.VISIBLE);
            if (bean.getData() != null) {
                if (mCommentBeans == null) {
                    mCommentBeans = new ArrayList<>();
                }
                mCommentBeans.addAll(bean.getData());
                commentAdapter.addItems(bean.getData());
            }
            // A null or empty page marks the end: pn is stepped back so a later load-more asks for
            // the same page, and further loading is switched off. For example, if page 3 returns
            // nothing, pn goes from 3 back to 2.
            if (bean.getData() == null || bean.getData().size() == 0) {
                pn = pn - 1;
                mRecyclerView.noMoreLoading();
            }
        } else {
            showLoadFailMsg(bean.getMsg());
        }
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
    }

    @Override
    public void onFavChanged(View v, int position, boolean isFav) {

    }

    @Override
    public void onItemClick(View v, int position) {
        // Replying needs a login token; without one the click is ignored here.
        if(!LoginUtils.isLoginByToken(this)){
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("Bundle_key_1", articleId);
        // Passes the clicked comment's id. Bundle_key_3 set to true makes ReplyCommentActivity
        // open with the keyboard shown, and the empty reply id targets the comment itself.
        bundle.putInt("Bundle_key_2", mCommentBeans.get(position).getCommentId());
        bundle.putBoolean("Bundle_key_3", true);

        bundle.putString("replycommentreplyid", "");
        bundle.putString("replycommentreplyname", mCommentBeans.get(position).getNickName());

        InvokeStartActivityUtils.startActivity(this, ReplyCommentActivity.class, bundle, false);
    }

    @Override
    public void onMusicClick(View v, int position) {

    }

    @Override
    @OnClick(R.id.comment_edit)
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.comment_edit:
                if(!LoginUtils.isLoginByToken(this)){
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putInt("Bundle_key_1", articleId);
                bundle.putString("Bundle_key_2", articleTitle);
                // These keys, together with the "scenicSpot" tag, are what WriteCommentActivity
                // receives.
                bundle.putString("Bundle_key_5", "scenicSpot");
                InvokeStartActivityUtils.startActivity(this, WriteCommentActivity.class, bundle, false);
                break;
        }
    }

    @Override
    protected void onLoadData() {
        // Requests page pn for articleId using the app's current token.
        commentPresenterImpl.commentList(EvraTorApp.mContext.getToken(), articleId, pn);
    }

    @Override
    protected void onClickBack() {
        super.onClickBack();
    }
}
