/*
 * Shows a paged list of comments for one target and lets a logged-in user post a new comment or a
 * reply. The target's type and id, and optionally a comment to reply to, arrive as intent extras.
 * CommunityCommentPresenter loads pages of ten into the adapter through getCommentList and
 * addCommentList, while SendCommentPresenter posts the text and answers through sendComment. The
 * page counter pn is shared by refresh, load-more and the failure path, and is rolled back so a
 * failed or empty page is asked for again. Tapping a comment makes it the reply target for later
 * sends.
 */
package com.evrator.baidaitravel.ui.community.activity;

import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.community.adapter.CommunityCommentAdapter;
import com.evrator.baidaitravel.ui.community.bean.CommentInfoItemBean;
import com.evrator.baidaitravel.ui.community.bean.SendCommentInfoBean;
import com.evrator.baidaitravel.ui.community.presenter.CommunityCommentPresenter;
import com.evrator.baidaitravel.ui.community.presenter.SendCommentPresenter;
import com.evrator.baidaitravel.ui.community.view.ICommunityCommentView;
import com.evrator.baidaitravel.ui.community.view.ISendCommentView;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.mine.acitvity.NewMasterInfosActivity;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.utils.CommenMasterInfosEventBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class CommunityCommentActivity extends BackBaseActivity implements
        ISendCommentView, XRecyclerView.LoadingListener,
        ICommunityCommentView, CommunityCommentAdapter.OnItemListener,
        View.OnLayoutChangeListener, View.OnClickListener {

    @BindView(R.id.user_icon)
    SimpleDraweeView userIcon;

    @BindView(R.id.xrv_list)
    XRecyclerView mRecyclerView;
    @BindView(R.id.comment_edit)
    EditText mEditTextView;

    @BindView(R.id.send_btn)
    TextView sendBtn;
    @BindView(R.id.root_layout)
    View activityRootView;

    /**
     * Target type and id sent with every list request and every post; both stay 0 when the intent
     * carries no extras.
     */
    private int commentType;
    private int briefId;

    private CommunityCommentAdapter mAdapter;
    private MyLayoutManager mLinearLayoutManager;

    private CommunityCommentPresenter commentPresenter;

    private SendCommentPresenter sendCommentPresenter;


    private int screenHeight = 0;//屏幕高度
    private int keyHeight = 0;//软键盘弹起的判定高度
    /**
     * Page currently requested, starting at 1; raised by load-more and lowered again when that
     * page fails or comes back empty.
     */
    private int pn = 1;
    /**
     * Comment being replied to, or null for a top-level comment; set from the intent and replaced
     * by taps on list items, and it stays set after a send, so later sends reply to the same
     * comment.
     */
    private CommentInfoItemBean infoItemBean;
    private int commentId;

    int flags = View.GONE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_comment_list);
        setTitle(R.string.comment_list_title);
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
        // A drop or rise of the root view's bottom larger than a third of the screen counts as the
        // keyboard opening or closing; e.g. a 1920-pixel-high screen gives 640.
        keyHeight = screenHeight/3;
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            commentType = mBundle.getInt("commentType");
            briefId = mBundle.getInt("briefId");
            infoItemBean=mBundle.getParcelable("reply_comment_info");
        }
        commentPresenter = new CommunityCommentPresenter(this);
        sendCommentPresenter = new SendCommentPresenter(this);
        initRecycleView();
        userIcon.setImageURI(SharedPreferenceHelper.getUserInfo().getPhotoUrl());
        // With a reply target the hint names that comment's author, otherwise it asks for a
        // general comment.
        if (null!=infoItemBean){
            mEditTextView.setHint(getResources().getString(R.string.ui_replay)+infoItemBean.getNikeName());
        }else {
            mEditTextView.setHint(getResources().getString(R.string.comment_list_edit_remind));
        }
        // The dialog stays up until the first page arrives or the load fails, both of which hide
        // it.
        showProgress();
        onLoadData();
    }

    @Override
    @OnClick({R.id.send_btn})
    public void onClick(View view){
       switch (view.getId()){
           case R.id.send_btn:
                // Whitespace-only input counts as empty and only shows a toast.
                if (TextUtils.isEmpty(mEditTextView.getText().toString().trim())){
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.remind_input_content));
                }else{
                        // Sending goes ahead only when isLoginByToken returns true.
                        if (LoginUtils.isLoginByToken(this)){
                            if (infoItemBean!=null) {
                                // A reply to a comment whose member id matches the current user's
                                // sends nothing; the ids are compared as strings.
                                if (!String.valueOf(infoItemBean.getMemberId()).equals(SharedPreferenceHelper.getUserInfo().getMemberId())) {
                                    sendCommentPresenter.sendComment(mEditTextView.getText().toString().trim(), commentType,
                                            briefId, String.valueOf(infoItemBean.getCommentId()));
                                }
                            }else{
                                // With no reply target, null is passed where a reply passes the
                                // target's comment id.
                                sendCommentPresenter.sendComment(mEditTextView.getText().toString().trim(), commentType,
                                        briefId,null);
                            }

                        }
                }
       }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers the root view so onLayoutChange can track the keyboard opening and closing
        // while the activity is shown.
        activityRootView.addOnLayoutChangeListener(this);
    }

    private void initRecycleView() {

        if (mRecyclerView != null) {
            mLinearLayoutManager = new MyLayoutManager(this, OrientationHelper.VERTICAL,false, 1000);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setRefreshProgressStyle(22);
            mRecyclerView.setLoadingMoreProgressStyle(7);
            mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
            // The adapter is created only on the first call and reused afterwards; this activity
            // is its item listener.
            mRecyclerView.setAdapter(mAdapter == null ? mAdapter = new CommunityCommentAdapter(this) : mAdapter);
            mAdapter.setOnItemClickListener(this);
            mRecyclerView.setLoadingListener(this);
        }
    }

    @Override
    protected void onLoadData() {
        // Requests page pn, ten comments per page, for the current target.
        commentPresenter.getCommentList(commentType,briefId,pn, 10);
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
        hideProgress();
        ToastUtil.showNormalShortToast(R.string.the_current_network);
        if (mRecyclerView != null) {
            mRecyclerView.loadMoreComplete();
            mRecyclerView.refreshComplete();
        }
        // A failed first page shows the connection-failure view; a failed later page rolls pn
        // back, e.g. a failing page 3 leaves pn at 2, so the next load-more asks for 3 again.
        if (pn <= 1) {
            showConnectionFail();
        } else {
            pn--;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The tapped item becomes the reply target for later sends, unless it is one's own comment
        // tapped in the comment container.
        CommentInfoItemBean previousItemBean = infoItemBean;
        infoItemBean = mAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.icon:  //头像
                if (infoItemBean != null) {
                    Bundle bundle = new Bundle();
                    // The member id goes to the profile screen as a string under mast_info_id.
                    bundle.putString("mast_info_id",String.valueOf(infoItemBean.getMemberId()));
                    InvokeStartActivityUtils.startActivity(CommunityCommentActivity.this,
                            NewMasterInfosActivity.class, bundle, false);
                }
                break;
            case R.id.comment_info_container:
                if (LoginUtils.isLoginByToken(CommunityCommentActivity.this)) {
                    // Tapping one's own comment leaves the hint and reply target as they were.
                    if (String.valueOf(mAdapter.getItem(position).getMemberId()).equals(SharedPreferenceHelper.getUserInfo().getMemberId())) {
                        infoItemBean = previousItemBean;
                        return;
                    }
                    // The hint is rebuilt from the tapped author's nickname; when not logged in
                    // the hint stays, though the reply target has already changed.
                    mEditTextView.setHint("回复"+infoItemBean.getNikeName()+":");
                }
                break;
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right,
                               int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        //old是改变前的左上右下坐标点值，没有old的是改变后的左上右下坐标点值

        //现在认为只要控件将Activity向上推的高度超过了1/3屏幕高，就认为软键盘弹起
        if (oldBottom != 0 && bottom != 0 &&(oldBottom - bottom > keyHeight)){
          flags = View.VISIBLE;
        }else if(oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)){
            flags = View.GONE;
        }
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1 and clears the list's end-of-data state before asking again.
        pn = 1;
        mRecyclerView.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        // pn is raised before the request so onLoadData fetches the next page; showLoadFailMsg and
        // addCommentList undo it when that page fails or is empty.
        pn++;
        onLoadData();
    }

    @Override
    public void getCommentList(ArrayList<CommentInfoItemBean> list) {
        hideProgress();
        hideEmptyView();
        mRecyclerView.setVisibility(View.VISIBLE);
        mAdapter.updateItems(list);
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
        // The list is scrolled to the top only when the page has items.
        if (list != null && !list.isEmpty()) {
            mRecyclerView.scrollToPosition(0);
        }
        mRecyclerView.reset();
        if (list != null && !list.isEmpty()){
            commentId = list.get(list.size() - 1).getCommentId();
        }
    }

    @Override
    public void addCommentList(ArrayList<CommentInfoItemBean> list) {
        hideProgress();
        mRecyclerView.setVisibility(View.VISIBLE);
        mRecyclerView.loadMoreComplete();
        if (list != null && !list.isEmpty()) {
            mAdapter.getList().addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        // Paging ends when a later page comes back null or any page comes back empty, and pn is
        // rolled back to the last page that held items; a null first page changes nothing here.
        if ((pn > 1 && list == null) || (list != null && list.size() == 0)) {
            pn--;
            mRecyclerView.noMoreLoading();
        }
        if (list != null && !list.isEmpty()){
            commentId = list.get(list.size() - 1).getCommentId();
        }
    }


    /**
     * Runs after a successful post: the new comment is put at the top of the list from local data
     * instead of reloading the page.
     */
    @Override
    public void sendComment(SendCommentInfoBean entity) {
        ToastUtil.showNormalShortToast("评论发布成功");
        CommentInfoItemBean itemBean = new CommentInfoItemBean();
        UserInfoBean infoBean = SharedPreferenceHelper.getUserInfo();
        // The member id is stored only when non-empty, since it is parsed as an integer.
        if (!TextUtils.isEmpty(infoBean.getMemberId())) {
            itemBean.setMemberId(Integer.parseInt(infoBean.getMemberId()));
        }
        itemBean.setNikeName(infoBean.getNickName());
        itemBean.setIcon(infoBean.getPhotoUrl());
        // The content is read from the edit box here, before the box is cleared further down.
        itemBean.setContent(mEditTextView.getText().toString().trim());
        itemBean.setTime("刚刚");
        // When replying, the target's nickname is shown as the reply name.
        if (infoItemBean!=null){
            itemBean.setReplyName(infoItemBean.getNikeName());
        }
        mAdapter.getList().add(0, itemBean);
        mAdapter.notifyDataSetChanged();
        // Posted as a sticky EventBus event, so a subscriber that registers later still receives
        // the new item.
        EventBus.getDefault().postSticky(new CommenMasterInfosEventBean(briefId,3,0,itemBean));
        mEditTextView.setText("");
        DeviceUtils.hideSoftInput(CommunityCommentActivity.this);
    }
}
