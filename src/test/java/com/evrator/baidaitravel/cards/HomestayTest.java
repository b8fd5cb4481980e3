package com.evrator.baidaitravel.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity.EvraTorHotelPayActivity;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity.HomeStayBusinessDetailActivity;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity.HomeStayEmptyFillOrderActivity;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity.HomeStayGoodsDetailActivity;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.food.activity.EvraTorPayResultActivity;
import com.evrator.baidaitravel.ui.giftcard.activity.AllCalendarActivity;
import com.evrator.baidaitravel.ui.giftcard.activity.InputPdActivity;
import com.evrator.baidaitravel.ui.giftcard.widget.calendar.DayPickerView;
import com.evrator.baidaitravel.ui.mine.acitvity.MyOrderNewDetailBeautifulNightActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import stubserver.Store;

/** Jobs 78–82 and 88: homestay merchant, room and price calendar, booking, paying online or by card, the order. */
public class HomestayTest extends CardsTestBase {

    private static final long DAY = 24L * 60 * 60 * 1000;

    /** The booking screen with room 3011 for tonight, as the merchant and room screens open it. */
    private HomeStayEmptyFillOrderActivity fillOrder() {
        HomeStayEmptyFillOrderActivity a = start(HomeStayEmptyFillOrderActivity.class,
                HomeStayEmptyFillOrderActivity.getIntent(app(), "3011", "301", "0571-88880301", "云栖竹径民宿"));
        TextView price = a.findViewById(R.id.price_pd);
        waitFor(() -> price.getText().length() > 1);
        return a;
    }

    private static String tonight() throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy.MM.dd");
        return post("hostelApi/getPricingschemeTotalCost.htm", "pricingschemeId=3011&startDate=" + f.format(new Date())
                + "&endDate=" + f.format(new Date(System.currentTimeMillis() + DAY))).get("data").getAsString();
    }

    @Test
    public void job78_viewHomestayMerchantAndRooms() {
        // the homestay article's header: its cheapest room tonight (298), and at member 1's card (9折) the VIP price
        login();
        Bundle article = new Bundle();
        article.putInt("article_diz_articleid", 161);
        article.putString("Bundle_key_2", "hotel");
        ArticleDetailActivity detail = start(ArticleDetailActivity.class, new Intent(app(), ArticleDetailActivity.class).putExtras(article));
        RecyclerView parts = detail.findViewById(R.id.xrv_list);
        waitFor(() -> parts.getAdapter().getItemCount() > 0 && detail.findViewById(R.id.tv_price_top) != null);
        assertEquals("¥298起", ((TextView) detail.findViewById(R.id.tv_price_top)).getText().toString());
        assertEquals("¥268.2起", ((TextView) detail.findViewById(R.id.tv_price_vip)).getText().toString());
        // the booking button
        detail.findViewById(R.id.bt_gotobaidai).performClick();
        HomeStayBusinessDetailActivity a = start(HomeStayBusinessDetailActivity.class, next(detail));
        ListView rooms = a.findViewById(R.id.homestay_busindss_lv);
        waitFor(() -> rooms.getAdapter() != null && rooms.getAdapter().getCount() == 3);
        assertEquals("云栖竹径民宿", ((TextView) a.findViewById(R.id.homestay_busindss_productname)).getText().toString());
        assertEquals("0571-88880301", ((TextView) a.findViewById(R.id.homestay_busindss_productphone)).getText().toString());
    }

    @Test
    public void job79_viewRoomAndItsPriceCalendar() {
        HomeStayGoodsDetailActivity a = start(HomeStayGoodsDetailActivity.class,
                HomeStayGoodsDetailActivity.getIntent(app(), "3011", "301", "hostel"));
        TextView name = a.findViewById(R.id.homestay_goodsname);
        waitFor(() -> "山景大床房".contentEquals(name.getText()));
        a.findViewById(R.id.priceCalendar).performClick();
        Intent calendarIntent = next(a);
        assertEquals(AllCalendarActivity.class.getName(), calendarIntent.getComponent().getClassName());
        DayPickerView calendar = start(AllCalendarActivity.class, calendarIntent).findViewById(R.id.dpv_calendar);
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2030, Calendar.OCTOBER, 2);
        assertEquals("¥688", calendar.priceOf(day));
        day.set(2030, Calendar.OCTOBER, 9);
        assertEquals("¥388", calendar.priceOf(day));
        day.set(2030, Calendar.OCTOBER, 12);
        assertEquals("¥458", calendar.priceOf(day));
    }

    @Test
    public void job80_bookRoomAndSubmit() throws Exception {
        login();
        HomeStayEmptyFillOrderActivity a = fillOrder();
        String night = tonight();
        assertEquals("¥" + Double.parseDouble(night), ((TextView) a.findViewById(R.id.price_pd)).getText().toString());
        // the room's row: tonight's price, and with member 1's card (9折) the VIP price
        assertEquals("¥" + Double.parseDouble(night) + "起", ((TextView) a.findViewById(R.id.homestay_businss_oldprice)).getText().toString());
        assertEquals("VIP ¥" + Math.round(Double.parseDouble(night) * 90) / 100.0 + "起", ((TextView) a.findViewById(R.id.homestay_businss_newprice)).getText().toString());
        a.findViewById(R.id.new_submitorder_bt).performClick();
        Intent[] pay = new Intent[1];
        waitFor(() -> (pay[0] = next(a)) != null);
        assertEquals(EvraTorHotelPayActivity.class.getName(), pay[0].getComponent().getClassName());
        JsonObject order = row("hostelOrders", "totalNo", pay[0].getStringExtra("payNo"));
        assertEquals(Double.parseDouble(night), Double.parseDouble(Store.str(order, "totalFee")), 0.001);
        assertEquals(Double.parseDouble(night), Double.parseDouble(pay[0].getStringExtra("price")), 0.001);
    }

    /** Submits the booking paying by member card and returns the password screen. */
    private InputPdActivity payByCard(String balance) {
        row("memberCards", "cardNum", CARD).addProperty("balance", balance);
        login();
        HomeStayEmptyFillOrderActivity a = fillOrder();
        ((android.widget.CompoundButton) a.findViewById(R.id.switch_compat)).setChecked(true);
        a.findViewById(R.id.new_submitorder_bt).performClick();
        Intent[] input = new Intent[1];
        waitFor(() -> (input[0] = next(a)) != null);
        assertEquals(InputPdActivity.class.getName(), input[0].getComponent().getClassName());
        return start(InputPdActivity.class, input[0]);
    }

    @Test
    public void job82_payWithMemberCardPassword() throws Exception {
        InputPdActivity a = payByCard("1000");
        String orderNo = a.getIntent().getStringExtra("payNo");
        double due = Double.parseDouble(tonight()) * 0.9;
        type(a, "123456");
        Intent[] result = new Intent[1];
        waitFor(() -> (result[0] = next(a)) != null);
        assertEquals(EvraTorPayResultActivity.class.getName(), result[0].getComponent().getClassName());
        assertEquals(2, Store.num(row("hostelOrders", "totalNo", orderNo), "state"));
        assertEquals(1000 - due, Double.parseDouble(Store.str(row("memberCards", "cardNum", CARD), "balance")), 0.01);
    }

    @Test
    public void wrongPaymentPasswordPaysNothing() {
        InputPdActivity a = payByCard("1000");
        type(a, "654321");
        waitFor(() -> a.findViewById(R.id.cardview).getVisibility() == View.GONE);
        assertEquals(1, Store.num(row("hostelOrders", "totalNo", a.getIntent().getStringExtra("payNo")), "state"));
        assertEquals("1000", Store.str(row("memberCards", "cardNum", CARD), "balance"));
    }

    @Test
    public void cardThatDoesNotCoverTheBillLeavesTheRestToPay() throws Exception {
        InputPdActivity a = payByCard("100");
        double due = Double.parseDouble(tonight()) * 0.9;
        type(a, "123456");
        Intent[] rest = new Intent[1];
        waitFor(() -> (rest[0] = next(a)) != null);
        assertEquals(EvraTorHotelPayActivity.class.getName(), rest[0].getComponent().getClassName());
        assertEquals(due - 100, Double.parseDouble(rest[0].getStringExtra("price")), 0.01);
        assertTrue(rest[0].getBooleanExtra("isHunhe", false));
        assertEquals("100", Store.str(row("memberCards", "cardNum", CARD), "balance"));
    }

    @Test
    public void job81_payHomestayOrderOnline() {
        login();
        HomeStayEmptyFillOrderActivity booking = fillOrder();
        booking.findViewById(R.id.new_submitorder_bt).performClick();
        Intent[] open = new Intent[1];
        waitFor(() -> (open[0] = next(booking)) != null);
        String orderNo = open[0].getStringExtra("payNo");
        EvraTorHotelPayActivity pay = start(EvraTorHotelPayActivity.class, open[0]);
        pay.findViewById(R.id.submit_pay_bt).performClick();
        Intent[] unionPay = new Intent[1];
        waitFor(() -> (unionPay[0] = next(pay)) != null);
        assertNotNull(unionPay[0].getStringExtra("tn"));
        assertEquals(1, Store.num(row("hostelOrders", "totalNo", orderNo), "state"));
    }

    @Test
    public void job88_viewAndRefundHomestayOrder() throws Exception {
        InputPdActivity a = payByCard("1000");
        String orderNo = a.getIntent().getStringExtra("payNo");
        type(a, "123456");
        Intent[] paid = new Intent[1];
        waitFor(() -> (paid[0] = next(a)) != null);
        EvraTorPayResultActivity result = start(EvraTorPayResultActivity.class, paid[0]);
        TextView total = result.findViewById(R.id.order_count_tv);
        waitFor(() -> total.getText().toString().startsWith("￥"));
        result.findViewById(R.id.goto_order_bt).performClick();
        Intent open = next(result);
        assertEquals(orderNo, open.getStringExtra("totalNo"));
        MyOrderNewDetailBeautifulNightActivity detail = start(MyOrderNewDetailBeautifulNightActivity.class, open);
        TextView shop = detail.findViewById(R.id.tv_shop_name);
        waitFor(() -> "云栖竹径民宿".contentEquals(shop.getText()));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_apply_refund).getVisibility());
        detail.findViewById(R.id.tv_apply_refund).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> Store.num(row("hostelOrders", "totalNo", orderNo), "state") == 5);
    }
}
