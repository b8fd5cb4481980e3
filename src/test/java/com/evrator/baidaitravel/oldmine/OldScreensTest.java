package com.evrator.baidaitravel.oldmine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

import com.evrator.baidaitravel.AppHost;
import com.evrator.baidaitravel.AppTestBase;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.activity.fragment.ActArticleActivity;
import com.evrator.baidaitravel.ui.community.activity.CommunityCommentRemindActivity;
import com.evrator.baidaitravel.ui.community.activity.CommunityRecommendMasterActicity;
import com.evrator.baidaitravel.ui.community.activity.CommunityRecommendRaidersActicity;
import com.evrator.baidaitravel.ui.community.activity.CommunityRecommendVideoActicity;
import com.evrator.baidaitravel.ui.community.activity.RecomeMasterActicity;
import com.evrator.baidaitravel.ui.contact.activity.ContactActivity;
import com.evrator.baidaitravel.ui.food.activity.FoodArticleActivity;
import com.evrator.baidaitravel.ui.food.activity.NewFoodArticleActivity;
import com.evrator.baidaitravel.ui.food.fragment.FoodCompeFragment;
import com.evrator.baidaitravel.ui.giftcard.activity.ChangePdActivity;
import com.evrator.baidaitravel.ui.giftcard.activity.ZxingPayActivity;
import com.evrator.baidaitravel.ui.guide.view.GuideActivity;
import com.evrator.baidaitravel.ui.jouer.activity.TestBusinesDetailActivity;
import com.evrator.baidaitravel.ui.main.mine.bean.MyEarnExperienceBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.ShoppingCarFragment;
import com.evrator.baidaitravel.ui.mine.acitvity.MasterFollowAndRecomendActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyArctileActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyAttentionActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyDraftActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyFollowAndFansActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyNewFootTripActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyOrderDetailActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyOrderDetailScenicSpotActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyOrderListActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyOrderNewActivityDetailActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyOrderNewSublineDetailActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyScoreActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyScoreSecondActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyVipCardActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.NNewMasterInfosActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.SubLineOrderHistoryActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.VIPCardAddNewCardActivity;
import com.evrator.baidaitravel.ui.mine.fragment.MasterFragment;
import com.evrator.baidaitravel.ui.mine.fragment.MasterRecomendFragment;
import com.evrator.baidaitravel.ui.mine.fragment.MastersFollowsFragment;
import com.evrator.baidaitravel.ui.mine.fragment.MineFansFragment;
import com.evrator.baidaitravel.ui.mine.fragment.MineFollowsFragment;
import com.evrator.baidaitravel.ui.scenicspot.activity.ScenerysDetailActivity;
import com.evrator.baidaitravel.ui.scenicspot.activity.TickerActivity;
import com.evrator.baidaitravel.ui.scenicspot.adapter.TickerDetailActivity;
import com.evrator.baidaitravel.ui.shopping.activity.GoodsListActivity;
import com.evrator.baidaitravel.ui_ver4.mine.activity.ChangePwdMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.MomentAddActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.RefundLessonMineActivityV41;
import com.evrator.baidaitravel.utils.FavEventBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import stubserver.Store;

/**
 * Screens of other versions that nothing reachable opens (old Mine, orders, content,
 * community and gift-card screens): each opens by its Intent, or its fragment in a host activity,
 * against the stand-in server, with a view that its code binds in place.
 */
public class OldScreensTest extends AppTestBase {

    @Test
    public void oldScreensOpenWithTheirLayouts() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The extras that the screens' own callers put in, read by key.
        Bundle extras = new Bundle();
        extras.putInt("Bundle_key_1", 1);
        extras.putString("Bundle_key_2", "dish");
        extras.putInt("Bundle_key_3", 1);
        extras.putInt("article_diz_articleid", 1);
        extras.putString("title", "title");
        extras.putString("text", "text");
        extras.putString("orderNo", "1");
        Object[][] screens = {
                {MyArctileActivity.class, R.id.tv_back},
                {MyAttentionActivity.class, R.id.xrv_my_attention},
                {MyDraftActivity.class, R.id.xrv_my_draft},
                {MyFollowAndFansActivity.class, R.id.myViewPager},
                {MyNewFootTripActivity.class, R.id.rv_my_new_foottrip},
                {MyScoreActivity.class, R.id.xrv_score_detail},
                {MyScoreSecondActivity.class, R.id.xrv_score_detail},
                {MyVipCardActivity.getIntent(app, "mine"), R.id.xrv_my_vip_card},
                {VIPCardAddNewCardActivity.getIntent(app), R.id.et_input_vip_card_no},
                {MasterFollowAndRecomendActivity.class, R.id.myViewPager},
                {NNewMasterInfosActivity.class, R.id.tabLayout},
                {ChangePwdMineActivityV41.class, R.id.v_bg_password_old},
                {RefundLessonMineActivityV41.class, R.id.sdv_refund_mode_btn},
                {MomentAddActivityV41.class, R.id.et_moment_add_content},
                {MyOrderListActivity.class, R.id.xrecyclerview},
                {MyOrderDetailActivity.class, R.id.order_title_name_tv},
                {MyOrderDetailScenicSpotActivity.class, R.id.order_title_name_tv},
                {MyOrderNewActivityDetailActivity.class, R.id.tv_subline_down_time},
                {MyOrderNewSublineDetailActivity.class, R.id.ll_time_down},
                {SubLineOrderHistoryActivity.class, R.id.rl_return_back},
                {ScenerysDetailActivity.class, R.id.rootView},
                {TickerActivity.class, R.id.sdv_title},
                {TickerDetailActivity.class, R.id.tv_title},
                {FoodArticleActivity.class, R.id.rootView},
                {NewFoodArticleActivity.class, R.id.rootView},
                {ActArticleActivity.class, R.id.rootView},
                {TestBusinesDetailActivity.class, R.id.test_xrv_list},
                {GoodsListActivity.class, R.id.recyclerView},
                {CommunityCommentRemindActivity.class, R.id.xrv_list},
                {CommunityRecommendMasterActicity.class, R.id.xrv_list},
                {CommunityRecommendRaidersActicity.class, R.id.xrv_list},
                {CommunityRecommendVideoActicity.class, R.id.xrv_list},
                {RecomeMasterActicity.class, R.id.webview},
                {ContactActivity.class, R.id.destiantion_rc},
                {ZxingPayActivity.getIntent(app, "1", "100"), R.id.et_input_vip_card},
                {ChangePdActivity.getIntent(app, "13800000000"), R.id.title_name},
                {GuideActivity.class, R.id.viewpager_guide},
        };
        List<String> failed = new ArrayList<>();
        for (Object[] screen : screens) {
            Intent intent = screen[0] instanceof Intent ? (Intent) screen[0]
                    : new Intent(app, (Class<?>) screen[0]).putExtras(extras);
            String name = intent.getComponent().getClassName();
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                if (activity.findViewById((Integer) screen[1]) == null) {
                    failed.add(name + ": view missing");
                }
            } catch (Throwable e) {
                failed.add(name + ": " + e);
            }
        }
        assertEquals(new ArrayList<String>(), failed);
    }

    @Test
    public void favouriteOfAnotherArticleLeavesTheShownWantToGoCount() {
        Bundle extras = new Bundle();
        extras.putInt("article_diz_articleid", 111);
        extras.putString("Bundle_key_2", "dish");
        NewFoodArticleActivity a = Robolectric.buildActivity(NewFoodArticleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewFoodArticleActivity.class).putExtras(extras)).setup().get();
        TextView wantToGo = a.findViewById(R.id.tv_wantto_person);
        waitFor(() -> wantToGo.getText().toString().endsWith("人想去"));
        int shown = Integer.parseInt(wantToGo.getText().toString().replace("人想去", ""));
        EventBus.getDefault().post(new FavEventBean(101, "scenicSpot", 1));
        assertEquals(shown + "人想去", wantToGo.getText().toString());
        EventBus.getDefault().post(new FavEventBean(111, "dish", 1));
        assertEquals(shown + 1 + "人想去", wantToGo.getText().toString());
    }

    @Test
    public void articleReloadedAfterAFailureShowsItsBottomBarAgain() {
        JsonObject article = Store.find("articles", 111);
        article.addProperty("status", 0);
        NewFoodArticleActivity a;
        try {
            a = Robolectric.buildActivity(NewFoodArticleActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    NewFoodArticleActivity.class).putExtra("article_diz_articleid", 111)).setup().get();
            waitFor(() -> a.findViewById(R.id.empty_button).isShown());
        } finally {
            article.addProperty("status", 1);
        }
        a.findViewById(R.id.empty_button).performClick();
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_wantto_person)).getText().toString().endsWith("人想去"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.bottom_butto).getVisibility());
    }

    @Test
    public void anEarnExperienceRowWithoutACommaShowsItsWholeDescription() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyScoreSecondActivity.class).putExtra("is_expert", 0);
        MyScoreSecondActivity screen = Robolectric.buildActivity(MyScoreSecondActivity.class, intent).setup().get();
        // the reply of expertApi/getExperienceHelp.htm, as the presenter hands it on
        screen.addData(new Gson().fromJson("{\"data\":[{\"operation\":\"签到\",\"description\":\"每日签到\"}]}",
                MyEarnExperienceBean.class));
        View list = screen.findViewById(R.id.xrv_score_detail);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertTrue(AppHost.texts(list).contains("每日签到"));
    }

    @Test
    public void oldFragmentsOpenInAHostActivity() {
        Bundle arguments = new Bundle();
        arguments.putString("mast_info_id", "1");
        MastersFollowsFragment mastersFollows = new MastersFollowsFragment();
        mastersFollows.setArguments(arguments);
        Object[][] fragments = {
                {new MasterFragment(), R.id.master_art_rv},
                {new MasterRecomendFragment(), R.id.xrv_list},
                {mastersFollows, R.id.xrv_list},
                {new MineFansFragment(), R.id.xrv_list},
                {new MineFollowsFragment(), R.id.xrv_list},
                {new ShoppingCarFragment(), R.id.exListView},
                {new com.evrator.baidaitravel.ui.main.shoppingcar.fragment.ShoppingCarFragment(), R.id.exListView},
                {new FoodCompeFragment(), 0},
        };
        List<String> failed = new ArrayList<>();
        for (Object[] entry : fragments) {
            String name = entry[0].getClass().getName();
            try {
                // The old Mine fragments are framework fragments, FoodCompeFragment a support one.
                FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
                View view;
                if (entry[0] instanceof Fragment) {
                    Fragment fragment = (Fragment) entry[0];
                    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
                    assertTrue(fragment.isAdded());
                    view = fragment.getView();
                } else {
                    android.app.Fragment fragment = (android.app.Fragment) entry[0];
                    host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
                    view = fragment.getView();
                }
                if ((Integer) entry[1] != 0 && view.findViewById((Integer) entry[1]) == null) {
                    failed.add(name + ": view missing");
                }
            } catch (Throwable e) {
                failed.add(name + ": " + e);
            }
        }
        assertEquals(new ArrayList<String>(), failed);
    }
}
