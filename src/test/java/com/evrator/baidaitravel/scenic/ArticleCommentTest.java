package com.evrator.baidaitravel.scenic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.comment.activity.CommentActivity;
import com.evrator.baidaitravel.ui.comment.activity.ReplyCommentActivity;
import com.evrator.baidaitravel.ui.comment.activity.WriteCommentActivity;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity.HomeStayGoodsDetailActivity;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.food.activity.ArticleViewPagerActivity;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** Articles of hotels, food, shops and leisure, and the comments of all articles. */
public class ArticleCommentTest extends ScenicTestBase {

    private static ArticleDetailActivity openArticle(String type, String id) {
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class, routed(type, id)).setup().get();
        final RecyclerView list = (RecyclerView) article.findViewById(R.id.xrv_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return article;
    }

    private static WriteCommentActivity writeFrom(ArticleDetailActivity article) {
        article.findViewById(R.id.right_btn3).performClick();
        Intent write = shadowOf(article).getNextStartedActivity();
        return Robolectric.buildActivity(WriteCommentActivity.class, write).setup().get();
    }

    @Test
    public void viewFoodArticle() {
        ArticleDetailActivity article = openArticle("dish", "111");
        assertEquals("盐水鸭", ((TextView) article.findViewById(R.id.title_view)).getText().toString());
        RecyclerView list = (RecyclerView) article.findViewById(R.id.xrv_list);
        // info, the parts (title, text, picture), tips, coupons, recommended goods, comments, bottom space
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals("桂花盐水鸭", ((TextView) row(list, 2).findViewById(R.id.scenery_desces_brief)).getText().toString());
        // no homestay rooms, so no offer to see more of them
        assertFalse(row(list, 0).findViewById(R.id.hotel_more_btn).isShown());
        assertTrue("the goods card has no size to tap", row(list, 6).findViewById(R.id.recommend_cotainer).getHeight() > 0);
        // its one comment shows whole, with no offer of more
        ViewGroup comments = (ViewGroup) row(list, 7).findViewById(R.id.comment_container);
        assertEquals(comments.getChildAt(0).getHeight(), comments.getHeight());
        assertFalse(row(list, 7).findViewById(R.id.comment_more_btn).isShown());
        article.findViewById(R.id.bt_gototel).performClick();
        assertEquals("tel:025-84000001;025-84000002", shadowOf(article).getNextStartedActivity().getData().toString());
        row(list, 0).findViewById(R.id.article_logo_container).performClick();
        Intent photos = shadowOf(article).getNextStartedActivity();
        ArticleViewPagerActivity viewer = Robolectric.buildActivity(ArticleViewPagerActivity.class, photos).setup().get();
        assertEquals("盐水鸭", ((TextView) viewer.findViewById(R.id.tv_intro)).getText().toString());
    }

    /** A hotel article's booking button opens the booking site's page of its hotel. */
    @Test
    public void bookHotel() {
        login();
        SharedPreferenceHelper.saveUserMemeberId("1");
        ArticleDetailActivity article = openArticle("hotel", "121");
        article.findViewById(R.id.bt_gotobaidai).performClick();
        assertTrue(shadowOf(article).getNextStartedActivity().getStringExtra("Bundle_key_1").contains("hotelId=2330121&uid=1"));
    }

    /** A homestay article lists its homestay's rooms at tonight's price and offers to book them. */
    @Test
    public void viewHomestayArticle() {
        ArticleDetailActivity article = openArticle("hotel", "161");
        assertEquals(View.VISIBLE, article.findViewById(R.id.bt_gotobaidai).getVisibility());
        ViewGroup rooms = (ViewGroup) row((RecyclerView) article.findViewById(R.id.xrv_list), 0).findViewById(R.id.hotel_container);
        assertTrue(rooms.isShown());
        assertEquals(2, rooms.getChildCount());
        View room = rooms.getChildAt(1);
        assertEquals("庭院双床房", ((TextView) room.findViewById(R.id.tv_hotel_name)).getText().toString());
        assertEquals("¥298起", ((TextView) room.findViewById(R.id.tv_price_old)).getText().toString());
        room.findViewById(R.id.rl_scenery_item).performClick();
        Intent detail = shadowOf(article).getNextStartedActivity();
        assertEquals(HomeStayGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3012", detail.getStringExtra("homestaygoodsid"));
    }

    @Test
    public void readComments() {
        NewScenerysDetailActivityTest spot = Robolectric.buildActivity(NewScenerysDetailActivityTest.class,
                routed("scenicSpot", "101")).setup().get();
        final RecyclerView rows = (RecyclerView) spot.findViewById(R.id.xrv_list);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        View more = row(rows, rows.getAdapter().getItemCount() - 1).findViewById(R.id.bt_gotocomment);
        // four of its comments came with the spot, more than the three it shows
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class,
                shadowOf(spot).getNextStartedActivity()).setup().get();
        final RecyclerView list = (RecyclerView) comments.findViewById(R.id.rv_comment);
        waitFor(() -> list.getAdapter().getItemCount() > 4);
        View newest = row(list, 1);
        assertEquals("行者老李", ((TextView) newest.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(3f, ((RatingBar) newest.findViewById(R.id.commetn_ratingBar_item)).getRating(), 0f);
        assertEquals("1 回复", ((TextView) row(list, 4).findViewById(R.id.tv_comment_reply)).getText().toString());
    }

    @Test
    public void writeComment() {
        login();
        WriteCommentActivity write = writeFrom(openArticle("shop", "131"));
        ((RatingBar) write.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) write.findViewById(R.id.input)).setText("云锦很美");
        write.findViewById(R.id.desc_textView).performClick();
        waitFor(write::isFinishing);
        assertEquals(1, Store.where("comments", "articleId", "131").size());
        assertEquals(4, Store.num(Store.where("comments", "articleId", "131").get(0), "commentLevel"));
    }

    @Test
    public void commentNeedsStars() {
        login();
        WriteCommentActivity write = writeFrom(openArticle("hotel", "121"));
        ((EditText) write.findViewById(R.id.input)).setText("不错");
        write.findViewById(R.id.desc_textView).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.comment_start), ShadowToast.getTextOfLatestToast());
        assertTrue(Store.where("comments", "articleId", "121").isEmpty());
        // stars picked and then taken back to none count as none
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again on the next frame
        ((RatingBar) write.findViewById(R.id.ratingBar)).setRating(3);
        ((RatingBar) write.findViewById(R.id.ratingBar)).setRating(0);
        write.findViewById(R.id.desc_textView).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.comment_start), ShadowToast.getTextOfLatestToast());
    }

    /** An article of a type with no phrases of its own, such as a trip, still offers one for each star. */
    @Test
    public void starsOfAnArticleOfAnotherTypeOfferAPhrase() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WriteCommentActivity.class)
                .putExtra("Bundle_key_1", 181).putExtra("Bundle_key_2", "皖南三日游").putExtra("Bundle_key_5", "trip");
        WriteCommentActivity write = Robolectric.buildActivity(WriteCommentActivity.class, intent).setup().get();
        ((RatingBar) write.findViewById(R.id.ratingBar)).setRating(4);
        assertEquals("值得一去", ((EditText) write.findViewById(R.id.input)).getHint().toString());
    }

    @Test
    public void replyToComment() {
        login();
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt("Bundle_key_1", 111);
        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class, new Intent().putExtras(bundle)).setup().get();
        final RecyclerView list = (RecyclerView) comments.findViewById(R.id.rv_comment);
        waitFor(() -> list.getAdapter().getItemCount() > 2);
        row(list, 1).performClick();
        ReplyCommentActivity reply = Robolectric.buildActivity(ReplyCommentActivity.class,
                shadowOf(comments).getNextStartedActivity()).setup().get();
        final TextView author = (TextView) reply.findViewById(R.id.tv_user_name);
        waitFor(() -> author.getText().length() > 0);
        assertEquals("鸭子很嫩", ((TextView) reply.findViewById(R.id.comment_brief)).getText().toString());
        ((EditText) reply.findViewById(R.id.editText)).setText("确实\uD83D\uDE00");
        tap(reply.findViewById(R.id.confirmTV));
        assertEquals("请删除表情后再发送", ShadowToast.getTextOfLatestToast());
        ((EditText) reply.findViewById(R.id.editText)).setText("确实");
        reply.findViewById(R.id.confirmTV).performClick();
        final RecyclerView replies = (RecyclerView) reply.findViewById(R.id.list_reply);
        waitFor(() -> replies.getAdapter().getItemCount() == 1);
        assertEquals("确实", Store.str(Store.where("commentReplies", "commentId", "3").get(0), "replyContent"));
    }
}
