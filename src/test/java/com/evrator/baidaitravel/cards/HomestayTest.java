package com.evrator.baidaitravel.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RatingBar;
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
import com.evrator.baidaitravel.ui.map.bean.EvratorLocationInfo;
import com.evrator.baidaitravel.ui.mine.acitvity.MyOrderNewDetailBeautifulNightActivity;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import stubserver.Store;

/** Homestay merchant, room and price calendar, booking, paying online or by card, the order. */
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
    @Config(qualifiers = "h1000dp")
    public void viewHomestayMerchantAndRooms() {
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
        // a tap on a room's row ticks it, and booking takes the ticked room
        tap(rooms.getChildAt(1));
        waitFor(() -> ((CheckBox) rooms.getChildAt(1).findViewById(R.id.homestay_businss_cb)).isChecked());
        a.findViewById(R.id.homestay_business_fillorder).performClick();
        assertEquals("3011", next(a).getStringExtra("psIds"));
    }

    @Test
    public void viewRoomAndItsPriceCalendar() {
        EvratorLocationInfo here = new EvratorLocationInfo();
        here.setLongitude("120.148");
        here.setLatitude("30.242");
        SharedPreferenceHelper.saveLocation(here);
        HomeStayGoodsDetailActivity a = start(HomeStayGoodsDetailActivity.class,
                HomeStayGoodsDetailActivity.getIntent(app(), "3011", "301", "hostel"));
        TextView name = a.findViewById(R.id.homestay_goodsname);
        waitFor(() -> "山景大床房".contentEquals(name.getText()));
        // from the caller's position at the West Lake, the homestay's refund rule and its four stars
        assertEquals("距您7.2km", ((TextView) a.findViewById(R.id.homestay_businessplace)).getText().toString());
        assertEquals("入住前一天可免费退订", ((TextView) a.findViewById(R.id.goodsdetail_refundmsg_text)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.goodsdetail_refundmsgrl).getVisibility());
        assertEquals(4f, ((RatingBar) a.findViewById(R.id.ratingBar)).getRating(), 0.01);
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
    public void bookRoomAndSubmit() throws Exception {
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
        // a room type added to the form shows below the first and starts tonight too; a start date before today is refused
        a.findViewById(R.id.tv_lad_zannumber).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView types = pop.findViewById(R.id.homestay_busindss_lv);
        types.getAdapter().getView(0, null, types).performClick();
        pop.findViewById(R.id.queren).performClick();
        RecyclerView form = a.findViewById(R.id.recyclerView);
        waitFor(() -> form.getChildCount() == 2);
        form.getChildAt(1).findViewById(R.id.today).performClick();
        ViewGroup wheels = a.getWindow().getDecorView().findViewWithTag("timepicker");
        NumberPicker year = (NumberPicker) wheels.getChildAt(0);
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.YEAR), year.getValue());
        assertEquals(now.get(Calendar.MONTH) + 1, ((NumberPicker) wheels.getChildAt(1)).getValue());
        assertEquals(now.get(Calendar.DAY_OF_MONTH), ((NumberPicker) wheels.getChildAt(2)).getValue());
        year.setValue(year.getValue() - 1);
        a.getWindow().getDecorView().findViewWithTag("btnSubmit").performClick();
        assertEquals("请选择正确的日期", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void memberWithoutCardIsNotOfferedOne() {
        SharedPreferenceHelper.setUserToken(Store.issueToken(Store.find("members", 2)));
        SharedPreferenceHelper.saveUserMobile("13800000002");
        HomeStayEmptyFillOrderActivity a = fillOrder();
        assertFalse(a.findViewById(R.id.switch_compat).isShown());
        assertFalse(a.findViewById(R.id.price_vip).isShown());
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
    public void payWithMemberCardPassword() throws Exception {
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
        // the pay screen says why something is left to pay
        EvraTorHotelPayActivity pay = start(EvraTorHotelPayActivity.class, rest[0]);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.product_price_tv).getVisibility());
        assertEquals("会员卡余额不足，还需支付", ((TextView) pay.findViewById(R.id.product_price_tv)).getText().toString());
    }

    @Test
    public void payHomestayOrderOnline() {
        login();
        HomeStayEmptyFillOrderActivity booking = fillOrder();
        booking.findViewById(R.id.new_submitorder_bt).performClick();
        Intent[] open = new Intent[1];
        waitFor(() -> (open[0] = next(booking)) != null);
        String orderNo = open[0].getStringExtra("payNo");
        EvraTorHotelPayActivity pay = start(EvraTorHotelPayActivity.class, open[0]);
        assertEquals(View.GONE, pay.findViewById(R.id.product_price_tv).getVisibility());
        pay.findViewById(R.id.submit_pay_bt).performClick();
        Intent[] unionPay = new Intent[1];
        waitFor(() -> (unionPay[0] = next(pay)) != null);
        assertNotNull(unionPay[0].getStringExtra("tn"));
        assertEquals(1, Store.num(row("hostelOrders", "totalNo", orderNo), "state"));
    }

    @Test
    public void viewAndRefundHomestayOrder() throws Exception {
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
        // paid by the card alone: the card's row carries the whole payment, no other pay row
        ViewGroup rows = detail.findViewById(R.id.bai_dai_ticket_rl);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.append(((TextView) rows.getChildAt(i).findViewById(R.id.order_unit_num_tv)).getText()).append('=')
                    .append(((TextView) rows.getChildAt(i).findViewById(R.id.order_num_subtract_tv)).getText()).append(';');
        }
        String cardFee = Store.str(row("hostelOrders", "totalNo", orderNo), "cardFee");
        assertTrue(shown.toString(), shown.toString().contains(";美宿VIP卡支付=￥ " + cardFee + ";"));
        assertFalse(shown.toString(), shown.toString().contains("美宿VIP卡="));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_apply_refund).getVisibility());
        detail.findViewById(R.id.tv_apply_refund).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> Store.num(row("hostelOrders", "totalNo", orderNo), "state") == 5);
    }
}
