package com.evrator.baidaitravel.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.community.activity.CommunityCommentActivity;
import com.evrator.baidaitravel.ui.community.mostpraises.MostPraiseTopicActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.LongArticleDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** A talk with its posts and followers, and a long article kept by the reader. */
public class TalkAndArticleTest extends CommunityTestBase {

    @Test
    public void openTalk() {
        login(1);
        MostPraiseTopicActivity talk = start(MostPraiseTopicActivity.class, routed(10, "1"));
        final RecyclerView list = (RecyclerView) talk.findViewById(R.id.xlv_tpicdetailtest);
        waitFor(() -> list.getAdapter().getItemCount() > 3 && text(row(list, 0).getRootView(), R.id.tv_topicdetail_name).length() > 0);
        assertEquals("金陵寻古", text(list, R.id.tv_topicdetail_name));
        assertEquals("讨论   4", text(list, R.id.tv_topicdetail_number));
        assertEquals("  粉丝  1", text(list, R.id.tv_topicdetail_attnumber));
        assertEquals("桨声灯影里的秦淮河", text(row(list, 5), R.id.audio_name)); // the oldest post, after the headers, is an audio talk
        list.findViewById(R.id.tv_topicdetail_fouceuser).performClick();
        waitFor(() -> "  粉丝  2".equals(text(list, R.id.tv_topicdetail_attnumber)));
        assertEquals("取消关注", text(list, R.id.tv_topicdetail_fouceuser));
        assertEquals(1, Store.where("talkFollows", "memberId", "1").size());
        list.findViewById(R.id.tv_topicdetail_fouceuser).performClick();
        waitFor(() -> Store.where("talkFollows", "memberId", "1").isEmpty());
    }

    @Test
    public void eachTalkTabPagesFromItsFirstPage() {
        briefs(10, 2, "2"); // with the talk's video, one more than a page
        ActivityController<MostPraiseTopicActivity> shown = Robolectric.buildActivity(MostPraiseTopicActivity.class, routed(10, "2")).setup();
        MostPraiseTopicActivity talk = shown.get();
        final RecyclerView list = (RecyclerView) talk.findViewById(R.id.xlv_tpicdetailtest);
        waitFor(() -> list.getAdapter().getItemCount() > 10);
        final int firstPage = list.getAdapter().getItemCount();
        more(list, firstPage);
        row(list, 0);
        list.findViewById(R.id.tv_topic_hot).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == firstPage);
        more(list, firstPage);
        // back from a post, the shown tab loads its first page again, not the news tab's second
        shown.pause().resume();
        waitFor(() -> list.getAdapter().getItemCount() == firstPage);
    }

    @Test
    public void readAndKeepLongArticle() {
        login(1);
        final LongArticleDetailActivity article = start(LongArticleDetailActivity.class, routed(8, "2"));
        waitFor(() -> text(article.getWindow().getDecorView(), R.id.tv_lad_peoplething).endsWith("次浏览  "));
        assertEquals("人文南京三日游", text(article.getWindow().getDecorView(), R.id.tv_lad_desc));
        assertNotNull(((ImageView) article.findViewById(R.id.right_btn2)).getDrawable());
        tap(article.findViewById(R.id.right_btn2));
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Store.num(Store.where("communityFavs", "favValue", "2").get(0), "memberId") == 1);
    }

    @Test
    public void longArticleShowsItsFirstCommentOnReturn() {
        login(1);
        ActivityController<LongArticleDetailActivity> shown = Robolectric.buildActivity(LongArticleDetailActivity.class, routed(8, "2")).setup();
        final LongArticleDetailActivity article = shown.get();
        final View list = article.findViewById(R.id.xlv_lad);
        waitFor(() -> text(article.getWindow().getDecorView(), R.id.tv_lad_peoplething).endsWith("次浏览  ") && list.getVisibility() == View.GONE);
        article.findViewById(R.id.tv_lad_message).performClick();
        CommunityCommentActivity comments = start(CommunityCommentActivity.class, next(article));
        ((EditText) comments.findViewById(R.id.comment_edit)).setText("收藏了");
        comments.findViewById(R.id.send_btn).performClick();
        waitFor(() -> "评论发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // the article it returns to shows the list it hid while it had no comments
        shown.pause().resume();
        waitFor(() -> list.getVisibility() == View.VISIBLE);
    }

    @Test
    public void longArticleOffersToFollowAnUnfollowedAuthor() {
        login(3);
        Store.delete("follows", 2); // member 3 no longer follows the author, member 2
        final LongArticleDetailActivity article = start(LongArticleDetailActivity.class, routed(8, "2"));
        waitFor(() -> text(article.getWindow().getDecorView(), R.id.tv_lad_peoplething).endsWith("次浏览  "));
        assertEquals("关注", text(article.getWindow().getDecorView(), R.id.tv_lad_fouceuser));
    }
}
