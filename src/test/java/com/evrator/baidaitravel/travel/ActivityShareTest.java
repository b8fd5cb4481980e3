package com.evrator.baidaitravel.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.activity.fragment.NewActArticleActivity;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.utils.ClickControlTool;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.evrator.baidaitravel.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import stubserver.Store;

/** Reading an activity article, sharing it and what a share earns. */
public class ActivityShareTest extends TravelTestBase {

    private static NewActArticleActivity article(Intent intent) {
        NewActArticleActivity a = start(NewActArticleActivity.class, intent);
        waitFor(() -> texts(a).contains("秦淮灯会"));
        return a;
    }

    /** Plays WeChat handing a share result back to the app's WXEntryActivity, as the WeChat SDK delivers it. */
    private static void weChatReturns(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(app(), args);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
    }

    /** Share buttons drop clicks within 500 ms of the last one; each test starts with a fresh clock. */
    private static void clickAfterPause(View v) throws Exception {
        Field last = ClickControlTool.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void readActivityArticle() {
        NewActArticleActivity a = article(route(1, "activity", "141"));
        List<String> shown = texts(a);
        assertTrue(shown.contains("夫子庙"));
        assertTrue(shown.contains("节庆"));
        assertTrue(shown.contains("每晚 18:00-22:00"));
        assertTrue(shown.contains("免费"));
        assertTrue(shown.contains("灯会看点"));
        assertEquals(View.GONE, a.findViewById(R.id.bt_gotobaidai).getVisibility());

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("evraTorPush://evraTorNewAct/parameter?articleId=141"));
        link.setClass(app(), NewActArticleActivity.class);
        article(link);
    }

    @Test
    public void anArticleThatIsNoActivityIsRefused() throws Exception {
        NewActArticleActivity a = start(NewActArticleActivity.class, route(1, "activity", "101"));
        waitFor(() -> a.findViewById(R.id.xrv_new_act).getVisibility() == View.GONE);
        // the failure view stays in front and the loading dialog is gone
        assertEquals(View.VISIBLE, a.findViewById(android.R.id.empty).getVisibility());
        Field loading = BackBaseActivity.class.getDeclaredField("mProgressDialog");
        loading.setAccessible(true);
        assertEquals(null, loading.get(a));
    }

    @Test
    public void shareAnArticleFavouriteItAndEarnFromAWeChatShare() throws Exception {
        login();
        NewActArticleActivity a = article(route(1, "activity", "141"));
        a.findViewById(R.id.right_btn1).performClick();
        Intent shareIntent = next(a);
        assertEquals("秦淮灯会", shareIntent.getStringExtra("Bundle_key_3"));
        ShareActivity share = start(ShareActivity.class, shareIntent);

        clickAfterPause(share.findViewById(R.id.radio_qq));
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());

        // a plain share offers no shortcuts; an article's menu opens the sheet with them
        assertFalse(share.findViewById(R.id.radio_favor).isShown());
        Bundle food = new Bundle();
        food.putInt("article_diz_articleid", 111);
        food.putString("Bundle_key_2", "dish");
        ArticleDetailActivity detail = start(ArticleDetailActivity.class, new Intent(app(), ArticleDetailActivity.class).putExtras(food));
        RecyclerView parts = detail.findViewById(R.id.xrv_list);
        waitFor(() -> parts.getAdapter().getItemCount() > 0);
        detail.findViewById(R.id.bt_menu).performClick();
        ShareActivity menu = start(ShareActivity.class, next(detail));
        View fav = menu.findViewById(R.id.radio_favor);
        assertTrue(fav.isShown());
        clickAfterPause(fav);
        waitFor(fav::isSelected);
        assertEquals(1, Store.where("articleFavs", "articleId", "111").size());

        JsonObject member = Store.find("members", 3);
        long points = Store.num(member, "integral");
        long experience = Store.num(member, "experience");
        weChatReturns(BaseResp.ErrCode.ERR_OK);
        waitFor(() -> Store.num(member, "integral") == points + 10 && Store.num(member, "experience") == experience + 5);
        assertEquals("分享", Store.str(Store.where("integralLogs", "memberId", "3").get(0), "cause_msg"));
    }

    @Test
    public void aCancelledWeChatShareEarnsNothing() {
        login();
        JsonObject member = Store.find("members", 3);
        long points = Store.num(member, "integral");
        int logs = Store.table("integralLogs").size();
        weChatReturns(BaseResp.ErrCode.ERR_USER_CANCEL);
        weChatReturns(BaseResp.ErrCode.ERR_OK);
        waitFor(() -> Store.num(member, "integral") == points + 10);
        assertEquals(logs + 1, Store.table("integralLogs").size());
    }
}
