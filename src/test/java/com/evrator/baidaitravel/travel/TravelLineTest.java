package com.evrator.baidaitravel.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.activity.fragment.NewActivityFillOrderActivity;
import com.evrator.baidaitravel.ui.food.activity.EvraTorPayActivity;
import com.evrator.baidaitravel.ui.travelline.activity.HuoDongDetailActivity;
import com.evrator.baidaitravel.ui.travelline.activity.TravelLineActivity;
import com.evrator.baidaitravel.ui.travelline.activity.TravelLineDetailActivity;
import com.evrator.baidaitravel.ui.travelrecommend.activity.TravelRecommendActivity;
import com.evrator.baidaitravel.ui.travelrecommend.activity.TravelRecommendDetailActivit;
import com.evrator.baidaitravel.ui_ver4.login.activity.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.Store;

/** Trips and study tours, their details and sign-up, recommended itineraries. */
public class TravelLineTest extends TravelTestBase {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The trip detail of the router's trip item, once loaded. */
    private static HuoDongDetailActivity trip(String id) {
        HuoDongDetailActivity a = start(HuoDongDetailActivity.class, route(1, "trip", id));
        waitFor(() -> text(a, R.id.price).length() > 0);
        return a;
    }

    /** The sign-up form that the detail's booking button opens. */
    private static NewActivityFillOrderActivity signUp(android.app.Activity detail) {
        detail.findViewById(R.id.yuding).performClick();
        return start(NewActivityFillOrderActivity.class, next(detail));
    }

    private static void click(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void browseTripsAndStudyTours() {
        TravelLineActivity trips = start(TravelLineActivity.class, route(3, "trip", null));
        waitFor(() -> texts(trips).contains("秦淮灯船夜游") && withText(trips.findViewById(R.id.ll_tags), "徒步") != null);
        List<String> shown = texts(trips);
        assertTrue(shown.contains("¥128.0"));
        assertFalse(shown.contains("西湖骑行"));
        withText(trips.findViewById(R.id.ll_tags), "徒步").performClick();
        waitFor(() -> !texts(trips).contains("秦淮灯船夜游"));
        assertTrue(texts(trips).contains("紫金山徒步"));
        assertTrue(texts(trips).contains("免费"));

        TravelLineActivity tours = start(TravelLineActivity.class, route(3, "tourStudy", null));
        waitFor(() -> texts(tours).contains("南京博物院研学"));
        assertTrue(texts(tours).contains("¥299.0"));
        assertFalse(texts(tours).contains("秦淮灯船夜游"));
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void viewTripAndStudyTourDetail() {
        HuoDongDetailActivity trip = trip("501");
        assertEquals("¥128.0", text(trip, R.id.price));
        waitFor(() -> texts(trip).contains("1天行程"));
        assertTrue(texts(trip).contains("南京出发"));
        assertTrue(texts(trip).contains("19:00 登船夜游"));
        click(trip, R.id.xuzhi);
        assertEquals(View.VISIBLE, trip.findViewById(R.id.layout_xuzhi).getVisibility());
        assertEquals(5, ((RecyclerView) trip.findViewById(R.id.rv_menu1)).getAdapter().getItemCount());

        TravelLineDetailActivity tour = start(TravelLineDetailActivity.class, route(1, "tourStudy", "601"));
        waitFor(() -> texts(tour).contains("2天行程"));
        assertEquals("¥299.0", text(tour, R.id.price));
        assertTrue(texts(tour).contains("DAY.1"));
    }

    @Test
    public void detailOfAnotherKindIsRefused() {
        HuoDongDetailActivity a = start(HuoDongDetailActivity.class, route(1, "trip", "601"));
        waitFor(() -> a.findViewById(R.id.rv_trip_item).getVisibility() == View.GONE);
        assertEquals(View.GONE, a.findViewById(R.id.bottom_rl).getVisibility());
    }

    @Test
    public void signUpForTripAndPay() {
        login();
        NewActivityFillOrderActivity form = signUp(trip("501"));
        assertEquals("秦淮灯船夜游", text(form, R.id.newactivity_ordername));
        click(form, R.id.newactivity_ordernum_plus_tv);
        click(form, R.id.newactivity_ordernum_plus_tv);
        assertEquals("3", text(form, R.id.newactivity_ordernum_tv));
        assertEquals("¥384.0", text(form, R.id.newactivity_ordertotalprice));
        ((EditText) form.findViewById(R.id.newactivity_ordercontacts)).setText("王小明");
        ((EditText) form.findViewById(R.id.newactivity_orderphone)).setText("13800000001");
        click(form, R.id.new_submitorder_bt);
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent pay = next(form);
        assertEquals(EvraTorPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("384.0", pay.getStringExtra("goods_price"));
        JsonObject order = Store.where("productOrders", "totalNo", pay.getStringExtra("Bundle_key_1")).get(0);
        assertEquals(501, Store.num(order, "merchantId"));
        assertEquals(384, Store.num(order, "totalPrice"));
        assertEquals(3, order.getAsJsonArray("items").get(0).getAsJsonObject().get("num").getAsInt());
        assertEquals("王小明", Store.str(order.getAsJsonObject("contactsInfo"), "contactsName"));
        assertEquals("13800000001", Store.str(order.getAsJsonObject("contactsInfo"), "contactsPhone"));
    }

    @Test
    public void signUpStopsAtThePlacesLeftAndNeedsLogin() {
        TravelLineDetailActivity tour = start(TravelLineDetailActivity.class, route(1, "tourStudy", "601"));
        waitFor(() -> text(tour, R.id.price).length() > 0);
        NewActivityFillOrderActivity form = signUp(tour);
        click(form, R.id.newactivity_ordernum_plus_tv);
        assertEquals("2", text(form, R.id.newactivity_ordernum_tv));
        assertFalse(form.findViewById(R.id.newactivity_ordernum_plus_tv).isEnabled());
        ((EditText) form.findViewById(R.id.newactivity_ordercontacts)).setText("王小明");
        ((EditText) form.findViewById(R.id.newactivity_orderphone)).setText("13800000001");
        click(form, R.id.new_submitorder_bt);
        assertEquals(LoginActivity.class.getName(), next(form).getComponent().getClassName());
        assertTrue(Store.where("productOrders", "merchantId", "601").isEmpty());
        // with one place left, plus keeps the count at 1
        Store.find("goods", 6011).addProperty("stock", 1);
        try {
            TravelLineDetailActivity last = start(TravelLineDetailActivity.class, route(1, "tourStudy", "601"));
            waitFor(() -> text(last, R.id.price).length() > 0);
            NewActivityFillOrderActivity one = signUp(last);
            click(one, R.id.newactivity_ordernum_plus_tv);
            assertEquals("1", text(one, R.id.newactivity_ordernum_tv));
        } finally {
            Store.find("goods", 6011).addProperty("stock", 2);
        }
    }

    @Test
    public void browseRecommendedItinerariesAndOpenOne() {
        TravelRecommendActivity list = start(TravelRecommendActivity.class, route(3, "travelLine", null));
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.xrecyclerview);
        waitFor(() -> texts(list).contains("南京经典一日游"));
        click(list, R.id.limit_three_tv);
        waitFor(() -> !texts(list).contains("南京经典一日游"));
        View row = rows.getChildAt(rows.getChildCount() - 1); // below the ad header
        assertEquals("金陵三日深度游", ((TextView) row.findViewById(R.id.travel_line__name_tv)).getText().toString());
        row.findViewById(R.id.percent_rl).performClick();
        TravelRecommendDetailActivit detail = start(TravelRecommendDetailActivit.class, next(list));
        waitFor(() -> texts(detail).contains("3天行程"));
        List<String> shown = texts(detail);
        assertTrue(shown.contains("金陵三日深度游"));
        assertTrue(shown.contains("DAY.1"));
        assertTrue(shown.contains("南京博物院"));

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("evraTorPush://evraTorWebTravel/parameter?articleId=701"));
        link.setClass(app(), TravelRecommendDetailActivit.class);
        TravelRecommendDetailActivit linked = start(TravelRecommendDetailActivit.class, link);
        waitFor(() -> texts(linked).contains("南京经典一日游"));
        assertTrue(texts(linked).contains("上午 中山陵\n下午 夫子庙"));
    }
}
