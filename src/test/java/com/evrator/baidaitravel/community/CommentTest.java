package com.evrator.baidaitravel.community;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.community.activity.CommunityCommentActivity;
import com.evrator.baidaitravel.ui.community.activity.CommunityShareDetailActivity;
import com.evrator.baidaitravel.ui.community.mostpraises.MostPraiseVotingActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** Commenting on a community post and on a vote, and replying to a comment. */
public class CommentTest extends CommunityTestBase {

    @Test
    public void commentOnPost() {
        login(1);
        CommunityShareDetailActivity post = openPost(7, "5");
        post.findViewById(R.id.praise_comment_view).findViewById(R.id.comment_container).performClick();
        Intent intent = next(post);
        assertEquals(CommunityCommentActivity.class.getName(), intent.getComponent().getClassName());
        CommunityCommentActivity comments = start(CommunityCommentActivity.class, intent);
        ((EditText) comments.findViewById(R.id.comment_edit)).setText("  ");
        comments.findViewById(R.id.send_btn).performClick();
        assertEquals(comments.getString(R.string.remind_input_content), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again on the next frame
        ((EditText) comments.findViewById(R.id.comment_edit)).setText("夜景很美");
        comments.findViewById(R.id.send_btn).performClick();
        waitFor(() -> "评论发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("夜景很美", Store.str(Store.where("communityComments", "targetValue", "5").get(0), "content"));
        CommunityShareDetailActivity again = openPost(7, "5");
        assertEquals("(1)", text(again.findViewById(R.id.praise_comment_view), R.id.comment));
    }

    @Test
    public void commentOnVote() {
        login(1);
        ActivityController<MostPraiseVotingActivity> shown = Robolectric.buildActivity(MostPraiseVotingActivity.class, routed(11, "1")).setup();
        MostPraiseVotingActivity vote = shown.get();
        final TextView count = (TextView) vote.findViewById(R.id.tv_vot_message);
        waitFor(() -> "   (0)".equals(count.getText().toString()));
        count.performClick();
        CommunityCommentActivity comments = start(CommunityCommentActivity.class, next(vote));
        ((EditText) comments.findViewById(R.id.comment_edit)).setText("我选中山陵");
        comments.findViewById(R.id.send_btn).performClick();
        waitFor(() -> "评论发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // the vote it returns to shows the list it hid while it had no comments
        shown.pause().resume();
        final RecyclerView shownList = (RecyclerView) vote.findViewById(R.id.xlv_vot_commont);
        waitFor(() -> shownList.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, shownList.getVisibility());
        // back on the vote, its count and its comments show the new one
        MostPraiseVotingActivity again = start(MostPraiseVotingActivity.class, routed(11, "1"));
        final TextView recount = (TextView) again.findViewById(R.id.tv_vot_message);
        final RecyclerView list = (RecyclerView) again.findViewById(R.id.xlv_vot_commont);
        waitFor(() -> "   (1)".equals(recount.getText().toString()) && list.getAdapter().getItemCount() == 2);
        assertEquals("我选中山陵", text(row(list, 1), R.id.content));
        assertEquals("全部评论", text(again.getWindow().getDecorView(), R.id.vot_all_comment));
    }

    @Test
    public void replyToAComment() {
        login(3);
        CommunityCommentActivity comments = postComments();
        final RecyclerView list = (RecyclerView) comments.findViewById(R.id.xrv_list);
        row(list, 1).findViewById(R.id.comment_info_container).performClick(); // the newest, 行者老李's
        EditText edit = (EditText) comments.findViewById(R.id.comment_edit);
        assertEquals("回复行者老李:", edit.getHint().toString());
        edit.setText("请问几点开门");
        comments.findViewById(R.id.send_btn).performClick();
        waitFor(() -> "评论发布成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject reply = Store.where("communityComments", "memberId", "3").get(0);
        assertEquals("请问几点开门", Store.str(reply, "content"));
        assertEquals("2", Store.str(reply, "replyId"));
    }

    @Test
    public void tappingOwnCommentKeepsTheReplyTarget() {
        login(1);
        CommunityCommentActivity comments = postComments();
        final RecyclerView list = (RecyclerView) comments.findViewById(R.id.xrv_list);
        commentRow(list, "谢谢喜欢").findViewById(R.id.comment_info_container).performClick(); // 行者老李's
        commentRow(list, "拍得真好").findViewById(R.id.comment_info_container).performClick(); // member 1's own
        EditText edit = (EditText) comments.findViewById(R.id.comment_edit);
        assertEquals("回复行者老李:", edit.getHint().toString());
        edit.setText("下次再去");
        comments.findViewById(R.id.send_btn).performClick();
        waitFor(() -> !Store.where("communityComments", "content", "下次再去").isEmpty());
        assertEquals("2", Store.str(Store.where("communityComments", "content", "下次再去").get(0), "replyId"));
    }

    /** Post 7's comments, opened from its comment count as the post screen does, once they have come. */
    private static CommunityCommentActivity postComments() {
        CommunityShareDetailActivity post = openPost(7, "1");
        post.findViewById(R.id.praise_comment_view).findViewById(R.id.comment_container).performClick();
        CommunityCommentActivity comments = start(CommunityCommentActivity.class, next(post));
        final RecyclerView list = (RecyclerView) comments.findViewById(R.id.xrv_list);
        waitFor(() -> list.getAdapter().getItemCount() > 2);
        return comments;
    }

    /** The row of the comment list whose text ends with the comment's content. */
    private static View commentRow(RecyclerView list, String content) {
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (row.findViewById(R.id.content) != null && text(row, R.id.content).endsWith(content)) {
                return row;
            }
        }
        throw new AssertionError("no comment " + content);
    }
}
