/*
 * Connects the comment screens to CommentModelImpl. Each public method starts a request through
 * the model and turns the Subscriber callbacks into calls on a view interface. Each constructor
 * stores only one of the three view references and leaves the other two null, so an instance may
 * only call the methods that use its own view. Results arrive on the main thread, which lets the
 * callbacks update views directly, and failures are logged and reported through showLoadFailMsg.
 */
package com.evrator.baidaitravel.ui.comment.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.bean.SimpleBean;
import com.evrator.baidaitravel.ui.comment.bean.CommentBean;
import com.evrator.baidaitravel.ui.comment.bean.CommentDetailBean;
import com.evrator.baidaitravel.ui.comment.model.ICommentModel;
import com.evrator.baidaitravel.ui.comment.model.iml.CommentModelImpl;
import com.evrator.baidaitravel.ui.comment.presenter.ICommentPresenter;
import com.evrator.baidaitravel.ui.comment.view.ICommentListView;
import com.evrator.baidaitravel.ui.comment.view.ICommentReplyDeatilView;
import com.evrator.baidaitravel.ui.comment.view.ICommentWriteView;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;
import rx.functions.Action1;

public class CommentPresenterImpl implements ICommentPresenter {

    private ICommentModel   iCommentModel;
    /**
     * Passed to the model for building the API, and used to read string resources.
     */
    private Context context;
    /**
     * Set only by the list-view constructor; comment, reply and commentList use it.
     */
    private ICommentListView iCommentListView;
    /**
     * Set only by the reply-detail constructor; commentReplyDetail and commentReply use it.
     */
    private ICommentReplyDeatilView iCommentReplyDeatilView;
    /**
     * Set only by the write-view constructor; only commentWrite uses it.
     */
    private ICommentWriteView iCommentWrite;

    public CommentPresenterImpl( Context context,  ICommentListView iCommentListView) {
        this.context = context;
        this.iCommentListView = iCommentListView;
        this.iCommentModel = new CommentModelImpl();
    }

    public CommentPresenterImpl( Context context,  ICommentReplyDeatilView iCommentReplyDeatilView) {
        this.context = context;
        this.iCommentReplyDeatilView = iCommentReplyDeatilView;
        this.iCommentModel = new CommentModelImpl();
    }


    public CommentPresenterImpl( Context context,  ICommentWriteView iCommentWrite) {
        this.context = context;
        this.iCommentWrite = iCommentWrite;
        this.iCommentModel = new CommentModelImpl();
    }


    @Override
    public void comment(int cityId, float score, String content) {


        // Reports success to the list view with the comment_success string resource.
        iCommentListView.commentCallBack(true, context.getString(R.string.comment_success));
    }

    @Override
    public void reply(int commentId, String content) {
        iCommentListView.commentCallBack(true, context.getString(R.string.reply_success));


    }

    @Override
    public void commentList(String token, int articleId, final int pn) {
        // The page size is fixed at 10, and pn is captured so that onNext can choose between
        // replacing the list and appending to it.
        iCommentModel.loadCommentListData(context, token, articleId, pn, 10, new Subscriber<CommentBean>() {



            // Nothing happens here, since the single response is handled in onNext.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("---onError---",e);
                // Passes null rather than the exception text.
                iCommentListView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(CommentBean commentBean) {

                // Pages at or below 1 replace the list and later pages append to it. For example,
                // pn=1 or pn=0 calls onCommentList, while pn=2 calls onAddCommentList.
                if (pn<=1) {
                    iCommentListView.onCommentList(commentBean);
                }else {
                    iCommentListView.onAddCommentList(commentBean);
                }


            }


        });
    }

    @Override
    public void commentReplyDetail(String token,int articleId,final int commentId) {
        // Shown before the request starts; afterwards the view gets either showLoadFailMsg or
        // onCommentReplyDeatil.
        iCommentReplyDeatilView.showProgress();
        iCommentModel.loadCommentReplyDetailData(context, token, articleId, commentId, new Subscriber<CommentDetailBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("---onError---",e);
                e.printStackTrace();
                iCommentReplyDeatilView.showLoadFailMsg(null);

            }

            @Override
            public void onNext(CommentDetailBean commentDetailBean) {
                LogUtils.LOGE(commentDetailBean.getData().toString());
                if (iCommentReplyDeatilView!=null){
                    iCommentReplyDeatilView.onCommentReplyDeatil(commentDetailBean);
                }


            }
        });
    }

    @Override
    public void commentWrite(String token, int articleId, int commentLevel, String content) {
        iCommentWrite.showProgress();
        iCommentModel.uploadWriteCommentData(context, token, articleId, commentLevel, content, new Subscriber<CommentDetailBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("---onError---",e);
                e.printStackTrace();
                iCommentWrite.showLoadFailMsg(null);

            }

            @Override
            public void onNext(CommentDetailBean commentDetailBean) {

                LogUtils.LOGE(commentDetailBean.toString());
                // Hands the write response, typed as CommentDetailBean by the write endpoint, to
                // the view.
                iCommentWrite.onCommentWrite(commentDetailBean);

            }
        });

    }

    @Override
    public void commentReply(final String token, final int articleId, final int commentId, final String replyContent, final String replyerId) {
        // After one showProgress call, a successful reply leads to two view callbacks:
        // onReplyCompleted first, then onCommentReply.
        iCommentReplyDeatilView.showProgress();
        // The model calls this action inside flatMap on the main thread, as soon as the reply post
        // returns and before the detail reload starts.
        iCommentModel.uploadCommentReply(context, token, articleId, commentId, replyContent, replyerId, new Action1<SimpleBean>() {
            @Override
            public void call(SimpleBean simpleBean) {
                iCommentReplyDeatilView.onReplyCompleted(simpleBean);
            }
        },new Subscriber<CommentDetailBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("回复评论错误",e);
                // Unlike the other handlers, this one passes the exception message. The error may
                // come from either the reply post or the detail reload, and in the second case
                // onReplyCompleted has already run.
                iCommentReplyDeatilView.showLoadFailMsg(e.getMessage());

            }

            @Override
            public void onNext(CommentDetailBean commentDetailBean) {
                LogUtils.LOGE(commentDetailBean.getData().toString());
                // Receives the comment detail fetched after the reply, so the view can show the
                // updated thread.
                iCommentReplyDeatilView.onCommentReply(commentDetailBean);
            }
        });
    }
}
