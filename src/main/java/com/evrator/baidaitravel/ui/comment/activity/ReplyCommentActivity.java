/*
 * Shows one comment with its replies and posts a new reply, either to the comment or to a chosen
 * reply. onCreate reads the article, comment, reply target and keyboard flag from the extras,
 * requests the detail through CommentPresenterImpl, then builds the list. onCommentReplyDeatil
 * fills the header and the reply list. Tapping a reply or the header changes replyerId and the
 * hint, which decide whom the next post answers. A successful post clears the input and redraws
 * the screen from the returned data through the same method.
 */
package com.evrator.baidaitravel.ui.comment.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.bean.SimpleBean;
import com.evrator.baidaitravel.ui.comment.adapter.ReplyCommentRVAdapter;
import com.evrator.baidaitravel.ui.comment.bean.CommentDetailBean;
import com.evrator.baidaitravel.ui.comment.presenter.iml.CommentPresenterImpl;
import com.evrator.baidaitravel.ui.comment.view.ICommentReplyDeatilView;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.adapter.WonderScenicAdapter;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.EmojiUtil;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.FullyLinearLayoutManager;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class ReplyCommentActivity extends BackBaseActivity implements View.OnClickListener, TextWatcher, ICommentReplyDeatilView {

    @BindView(R.id.confirmTV)
    TextView mConfirmView;
    @BindView(R.id.editText)
    EditText mEditText;
    @BindView(R.id.list_reply)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_reply_title)
    RelativeLayout mCommentTitle;

    @BindView(R.id.iv_usericon)
    SimpleDraweeView ivUsericon;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.commetn_ratingBar_item)
    RatingBar commetnRatingBarItem;
    @BindView(R.id.comment_brief)
    TextView commentBrief;
    @BindView(R.id.tv_comment_time)
    TextView tvCommentTime;
    @BindView(R.id.tv_comment_reply)
    TextView tvCommentReply;
    @BindView(R.id.input_layout)
    LinearLayout inputLayout;

    private CommentPresenterImpl commentPresenterImpl;
    private int articleId;
    /**
     * Id of the comment whose detail is shown and answered; it is sent with both the detail and
     * the reply requests.
     */
    private int commentId = 0;
    private String replyerId; //回复者ID
    private String editTextNickName; //回复者名字
    /**
     * When true, the soft keyboard opens and the input takes focus on entry.
     */
    private boolean isShowKeyBoard = false;

    ReplyCommentRVAdapter adapter;
    CommentDetailBean mBean;

    /**
     * 回复列表
     */
    private ArrayList<CommentDetailBean.ReplyList> replyList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_comment);
        setTitle(getString(R.string.comment_detial));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            articleId = bundle.getInt("Bundle_key_1");
            commentId = bundle.getInt("Bundle_key_2");
            replyerId = bundle.getString("replycommentreplyid");
            editTextNickName = bundle.getString("replycommentreplyname");
            isShowKeyBoard = bundle.getBoolean("Bundle_key_3", false);
        } else {
            finish();
        }

        commentPresenterImpl = new CommentPresenterImpl(this, this);
        // The detail request uses the token together with the article and comment ids from the
        // extras.
        commentPresenterImpl.commentReplyDetail(EvraTorApp.mContext.getToken(), articleId, commentId);

        // Watching the text keeps the confirm button enabled only while the input is non-empty.
        mEditText.addTextChangedListener(this);

        initViews();
    }


    private void initViews() {
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setHasFixedSize(true);

        adapter = new ReplyCommentRVAdapter(this);
        mRecyclerView.setAdapter(adapter);

        if (isShowKeyBoard) {
            DeviceUtils.showSoftInput(this, mEditText);
            mEditText.requestFocus();
        }
        // With nickname X, the hint reads "回复X：".
        if (!TextUtils.isEmpty(editTextNickName)) {
            mEditText.setHint("回复" + editTextNickName + "：");
        }
    }

    @Override
    protected void onLoadData() {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty text disables the send button, and any character enables it.
        mConfirmView.setEnabled(!TextUtils.isEmpty(editable));
    }

    @Override
    public void onCommentReplyDeatil(CommentDetailBean bean) {
        dismissProgressDialog();
        if (bean.isSuccessful()) {
            mBean = bean.getData();
            LogUtils.LOGE("icon=" + mBean.getIcon());
            LogUtils.LOGE("start=" + mBean.getCommentLevel());

            ivUsericon.setImageURI(mBean.getIcon());
            tvUserName.setText(mBean.getNickName());
            commentBrief.setText(mBean.getContent());
            commetnRatingBarItem.setRating(mBean.getCommentLevel());
            // The reply-target name defaults to the comment's author whenever the detail is shown.
            editTextNickName = mBean.getNickName();
            tvCommentTime.setText(mBean.getCommentTime());

            // replyList holds the same list the adapter shows, so a click position maps to the
            // tapped reply.
            replyList = mBean.getReplyList();
            adapter.updateItems(mBean.getReplyList());
            adapter.notifyDataSetChanged();
            adapter.setListener(new WonderScenicAdapter.OnItemListener() {

                @Override
                public void onItemClick(View v, int position) {
                    editTextNickName = replyList.get(position).getNickName();
                    mEditText.setHint("回复：" + editTextNickName);
                    // The reply id is stored as a string (for example 42 becomes "42"), so the
                    // next post answers that reply.
                    replyerId = "" + replyList.get(position).getReplyId();
                }
            });
        }

    }

    @Override
    public void onCommentReply(CommentDetailBean bean) {
        dismissProgressDialog();
        if (bean.isSuccessful()) {
            mEditText.setText("");
            DeviceUtils.hideSoftInput(this);
            // The reply response carries the comment detail, so the header and list are redrawn
            // from it.
            onCommentReplyDeatil(bean);
        }
    }

    @Override
    public void onReplyCompleted(SimpleBean bean) {
        ToastUtil.showNormalShortToast(bean.getMsg());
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
        dismissProgressDialog();
        ToastUtil.showNormalShortToast(R.string.the_current_network);
    }

    @Override
    @OnClick({R.id.rl_reply_title, R.id.confirmTV})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirmTV:
                // Posting needs a login token; without one the tap is ignored here.
                if (!LoginUtils.isLoginByToken(this)) {
                    return;
                }
                // 判断评论是否含有表情
                if (!EmojiUtil.containsEmoji(mEditText.getText().toString())) {
                    // replyerId is sent as the reply target; a header tap sets it to empty,
                    // alongside the author's name.
                    commentPresenterImpl.commentReply(EvraTorApp.mContext.getToken(), articleId, commentId, mEditText.getText().toString(), replyerId);
                } else {
                    ToastUtil.showNormalShortToast(getString(R.string.delete_finish_commit));
                }
                break;
            case R.id.rl_reply_title:
                // 点击回复标题
                if (mBean == null) {
                    break;
                }
                editTextNickName = mBean.getNickName();
                mEditText.setHint("回复：" + editTextNickName);
                replyerId = "";
                break;
        }
    }

}
