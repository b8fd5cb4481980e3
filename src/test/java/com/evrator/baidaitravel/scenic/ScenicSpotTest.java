package com.evrator.baidaitravel.scenic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui_ver4.login.activity.LoginActivity;
import com.evrator.baidaitravel.ui.musicplayer.MediaPlayerService;
import com.evrator.baidaitravel.ui.nearplay.activity.NearPlayActivity;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewTickerActivity;
import com.evrator.baidaitravel.ui.scenicspot.activity.ScenerysDetailActivity;
import com.evrator.baidaitravel.ui.scenicspot.activity.ViewPagerActivity;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.activity.WonderScenicActivity;
import com.evrator.baidaitravel.ui.food.activity.ArticleExtensionActivity;
import com.evrator.baidaitravel.ui.comment.activity.WriteCommentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** The scenic-spot detail and the screens it opens. */
public class ScenicSpotTest extends ScenicTestBase {

    private static NewScenerysDetailActivityTest openSpot(Intent intent) {
        final NewScenerysDetailActivityTest spot = Robolectric.buildActivity(NewScenerysDetailActivityTest.class, intent).setup().get();
        final RecyclerView list = (RecyclerView) spot.findViewById(R.id.xrv_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return spot;
    }

    private static RecyclerView list(android.app.Activity a, int id) {
        return (RecyclerView) a.findViewById(id);
    }

    @Test
    public void viewScenicSpotDetail() {
        NewScenerysDetailActivityTest spot = openSpot(routed("scenicSpot", "101"));
        assertEquals("中山陵", ((TextView) spot.findViewById(R.id.title_view)).getText().toString());
        // head, intro, story, two audio chapters, the reading list and the bottom block
        assertEquals(7, list(spot, R.id.xrv_list).getAdapter().getItemCount());
        // on sale from its cheapest ticket: the price and the buy button show
        View top = row(list(spot, R.id.xrv_list), 0);
        assertEquals("￥10元/起", ((TextView) top.findViewById(R.id.tv_price)).getText().toString());
        assertEquals(View.VISIBLE, top.findViewById(R.id.tv_gotopay).getVisibility());
        assertEquals(View.GONE, top.findViewById(R.id.tv_cankao).getVisibility());
        // a 5A spot shows five stars
        assertEquals(5f, ((android.widget.RatingBar) top.findViewById(R.id.ratingBar)).getRating(), 0f);
        // each chapter under its section's heading
        assertEquals("简介", ((TextView) row(list(spot, R.id.xrv_list), 1).findViewById(R.id.item_logo)).getText().toString());
        assertEquals("音频", ((TextView) row(list(spot, R.id.xrv_list), 3).findViewById(R.id.item_logo)).getText().toString());
        // it has no sub-spots, so the bottom block shows no strip of them
        assertFalse(row(list(spot, R.id.xrv_list), 6).findViewById(R.id.more_scenery_image1).isShown());
    }

    /** A spot with a price but no tickets shows it as a reference price that is not for sale. */
    @Test
    public void referencePriceSpotIsNotForSale() {
        View top = row(list(openSpot(routed("scenicSpot", "102")), R.id.xrv_list), 0);
        TextView reference = (TextView) top.findViewById(R.id.tv_cankao), notForSale = (TextView) top.findViewById(R.id.tv_noPrice);
        assertEquals("参考价 ￥30元/起", reference.getText() + " " + ((TextView) top.findViewById(R.id.tv_price)).getText());
        assertEquals(View.VISIBLE, reference.getVisibility());
        assertEquals("暂不售票", notForSale.getText().toString());
        assertEquals(View.VISIBLE, notForSale.getVisibility());
        assertEquals(View.GONE, top.findViewById(R.id.tv_gotopay).getVisibility());
    }

    @Test
    public void listenToAudioGuide() throws Exception {
        NewScenerysDetailActivityTest spot = openSpot(routed("scenicSpot", "101"));
        // The head's audio icon finds the first audio chapter by its name and scrolls to its row (head, intro, story, audio).
        row(list(spot, R.id.xrv_list), 0).findViewById(R.id.audio).performClick();
        java.lang.reflect.Field pending = android.support.v7.widget.LinearLayoutManager.class.getDeclaredField("mPendingScrollPosition");
        pending.setAccessible(true);
        assertEquals(3, pending.getInt(list(spot, R.id.xrv_list).getLayoutManager()));
        row(list(spot, R.id.xrv_list), 4).findViewById(R.id.bt_paly_media).performClick();
        Intent service = shadowOf(spot.getApplication()).getNextStartedService();
        assertEquals(MediaPlayerService.class.getName(), service.getComponent().getClassName());
        assertTrue(service.getStringExtra("audio_url").endsWith("/static/a2.mp3"));
        View player = spot.findViewById(R.id.tv_title_text);
        assertEquals("祭堂", ((TextView) player).getText().toString());
    }

    @Test
    public void favoriteScenicSpot() {
        login();
        NewScenerysDetailActivityTest spot = openSpot(routed("scenicSpot", "103"));
        View heart = spot.findViewById(R.id.right_btn2);
        assertFalse(heart.isSelected());
        heart.performClick();
        waitFor(heart::isSelected);
        assertEquals(1, Store.where("articleFavs", "articleId", "103").size());
        heart.performClick();
        waitFor(() -> !heart.isSelected());
        assertEquals(0, Store.where("articleFavs", "articleId", "103").size());
    }

    @Test
    public void favoriteNeedsLogin() {
        NewScenerysDetailActivityTest spot = openSpot(routed("scenicSpot", "102"));
        spot.findViewById(R.id.right_btn2).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(spot).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void favoriteWithExpiredTokenIsRefused() {
        com.evrator.baidaitravel.utils.SharedPreferenceHelper.setUserToken("expired");
        NewScenerysDetailActivityTest spot = openSpot(routed("scenicSpot", "102"));
        spot.findViewById(R.id.right_btn2).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(spot.findViewById(R.id.right_btn2).isSelected());
    }

    @Test
    public void markScenicSpotBeenHere() {
        login();
        // the Intent the old topic and collection lists build for a scenic spot
        Bundle bundle = new Bundle();
        bundle.putInt("Bundle_key_1", 101);
        bundle.putString("Bundle_key_2", "scenicSpot");
        ScenerysDetailActivity spot = Robolectric.buildActivity(ScenerysDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScenerysDetailActivity.class).putExtras(bundle)).setup().get();
        TextView name = (TextView) spot.findViewById(R.id.tv_nickname);
        waitFor(() -> name.getText().length() > 0);
        View wentTo = spot.findViewById(R.id.bt_wentto);
        wentTo.performClick();
        waitFor(() -> !wentTo.isClickable());
        assertEquals(1, Store.where("beenPlaces", "memberId", "1").size());
        Intent write = shadowOf(spot).getNextStartedActivity();
        assertEquals(WriteCommentActivity.class.getName(), write.getComponent().getClassName());
        assertEquals(101, write.getIntExtra("Bundle_key_1", 0));
    }

    @Test
    public void viewTicketDetailAndCallMerchant() {
        NewScenerysDetailActivityTest spot = openSpot(routed("scenicSpot", "101"));
        View top = row(list(spot, R.id.xrv_list), 0);
        assertEquals(View.VISIBLE, top.findViewById(R.id.tv_gotopay).getVisibility());
        top.findViewById(R.id.tv_gotopay).performClick();
        Intent ticket = shadowOf(spot).getNextStartedActivity();
        assertEquals(NewTickerActivity.class.getName(), ticket.getComponent().getClassName());
        top.findViewById(R.id.tv_phone).performClick();
        assertEquals("tel:025-84431174", shadowOf(spot).getNextStartedActivity().getData().toString());
        NewTickerActivity tickets = Robolectric.buildActivity(NewTickerActivity.class, ticket).setup().get();
        RecyclerView page = list(tickets, R.id.xrv_new_ticker);
        waitFor(() -> page.getAdapter().getItemCount() > 2);
        waitFor(() -> { // the price row is bound after the list's reply
            row(page, 0);
            return "10.0元/起".equals(((TextView) tickets.findViewById(R.id.tv_price)).getText().toString());
        });
        assertEquals(2, ((ListView) tickets.findViewById(R.id.lv_ticket)).getAdapter().getCount());
    }

    @Test
    public void seeNearbyRecommendations() {
        Bundle bundle = new Bundle();
        bundle.putInt("Bundle_key_1", 101);
        bundle.putString("Bundle_key_2", "scenicSpot");
        NewTickerActivity tickets = Robolectric.buildActivity(NewTickerActivity.class,
                new Intent().putExtras(bundle)).setup().get();
        RecyclerView page = list(tickets, R.id.xrv_new_ticker);
        waitFor(() -> page.getAdapter().getItemCount() > 2);
        row(page, page.getAdapter().getItemCount() - 1).findViewById(R.id.btn_near).performClick();
        Intent near = shadowOf(tickets).getNextStartedActivity();
        assertEquals(NearPlayActivity.class.getName(), near.getComponent().getClassName());
        NearPlayActivity play = Robolectric.buildActivity(NearPlayActivity.class, near).setup().get();
        RecyclerView list = list(play, R.id.xrv_nearplay);
        waitFor(() -> list.getAdapter().getItemCount() > 3);
        // nearest first: 玄武湖 lies about 4.9 km from 中山陵, the others 6 km and more
        assertEquals("玄武湖", ((TextView) row(list, 1).findViewById(R.id.tv_title_text)).getText().toString());
        assertEquals("4.9km", ((TextView) row(list, 1).findViewById(R.id.tv_range)).getText().toString());
        // The type menu: 景点, 住宿, 购物, 美食, 休闲, 全部; 购物 lists the shops, 全部 every type again.
        play.findViewById(R.id.rl_all).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView types = (ListView) menu.getContentView().findViewById(R.id.listview);
        types.performItemClick(null, 2, 2);
        waitFor(() -> list.getAdapter().getItemCount() > 2
                && "云锦博物馆商店".equals(((TextView) row(list, 1).findViewById(R.id.tv_title_text)).getText().toString()));
        play.findViewById(R.id.rl_all).performClick();
        assertEquals(6, types.getAdapter().getCount());
        types.performItemClick(null, 5, 5);
        waitFor(() -> "玄武湖".equals(((TextView) row(list, 1).findViewById(R.id.tv_title_text)).getText().toString()));
    }

    @Test
    public void browseSubSpots() {
        NewScenerysDetailActivityTest spot = openSpot(routed("scenicSpot", "201"));
        RecyclerView rows = list(spot, R.id.xrv_list);
        row(rows, rows.getAdapter().getItemCount() - 1).findViewById(R.id.bt_gotoscenery).performClick();
        Intent subs = shadowOf(spot).getNextStartedActivity();
        WonderScenicActivity wonder = Robolectric.buildActivity(WonderScenicActivity.class, subs).setup().get();
        RecyclerView list = list(wonder, R.id.xr_list);
        waitFor(() -> list.getAdapter().getItemCount() > 2);
        View first = row(list, 1);
        assertEquals("断桥残雪", ((TextView) first.findViewById(R.id.tv_scenic_name)).getText().toString());
        first.findViewById(R.id.rl_scenery_item).performClick();
        assertEquals(202, shadowOf(wonder).getNextStartedActivity().getIntExtra("article_diz_articleid", 0));
    }

    @Test
    public void readStoreArticle() {
        NewScenerysDetailActivityTest spot = openSpot(routed("scenicSpot", "101"));
        assertEquals("阅读", ((TextView) row(list(spot, R.id.xrv_list), 5).findViewById(R.id.item_logo)).getText().toString());
        View picture = ((android.view.ViewGroup) row(list(spot, R.id.xrv_list), 5).findViewById(R.id.viewpager_reading)).getChildAt(0);
        assertTrue("the picture has no size to tap", picture.getHeight() > 0);
        picture.performClick();
        Intent store = shadowOf(spot).getNextStartedActivity();
        ArticleExtensionActivity article = Robolectric.buildActivity(ArticleExtensionActivity.class, store).setup().get();
        final TextView title = (TextView) article.findViewById(R.id.article_title);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("钟山脚下的素斋", title.getText().toString());
        assertEquals("游陵之后的一餐", ((TextView) article.findViewById(R.id.article_intro)).getText().toString());
    }

    @Test
    public void viewPhotosFullScreen() {
        NewScenerysDetailActivityTest spot = openSpot(routed("scenicSpot", "101"));
        row(list(spot, R.id.xrv_list), 1).findViewById(R.id.iv_scenerys).performClick();
        Intent photos = shadowOf(spot).getNextStartedActivity();
        assertEquals(ViewPagerActivity.class.getName(), photos.getComponent().getClassName());
        ViewPagerActivity viewer = Robolectric.buildActivity(ViewPagerActivity.class, photos).setup().get();
        assertEquals("1/1", ((TextView) viewer.findViewById(R.id.tv_pagerNum)).getText().toString());
        assertEquals("博爱坊", ((TextView) viewer.findViewById(R.id.tv_intro)).getText().toString());
        // the older scenic detail hands the article's own pictures to the same page
        ScenerysDetailActivity old = Robolectric.buildActivity(ScenerysDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScenerysDetailActivity.class).putExtra("Bundle_key_1", 101).putExtra("Bundle_key_2", "scenicSpot")).setup().get();
        TextView name = (TextView) old.findViewById(R.id.tv_nickname);
        waitFor(() -> name.getText().length() > 0);
        old.findViewById(R.id.rl_title_image).performClick();
        viewer = Robolectric.buildActivity(ViewPagerActivity.class, shadowOf(old).getNextStartedActivity()).setup().get();
        assertEquals("1/2", ((TextView) viewer.findViewById(R.id.tv_pagerNum)).getText().toString());
        assertEquals("博爱坊", ((TextView) viewer.findViewById(R.id.tv_intro)).getText().toString());
    }

    @Test
    public void unknownSpotShowsFailure() {
        NewScenerysDetailActivityTest spot = Robolectric.buildActivity(NewScenerysDetailActivityTest.class,
                routed("scenicSpot", "104")).setup().get();
        View empty = spot.findViewById(android.R.id.empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertNull(shadowOf(spot).getNextStartedActivity());
    }
}
