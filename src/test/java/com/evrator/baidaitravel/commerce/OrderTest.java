package com.evrator.baidaitravel.commerce;

import static com.evrator.baidaitravel.commerce.CommerceTest.click;
import static com.evrator.baidaitravel.commerce.CommerceTest.intent;
import static com.evrator.baidaitravel.commerce.CommerceTest.next;
import static com.evrator.baidaitravel.commerce.CommerceTest.start;
import static com.evrator.baidaitravel.commerce.CommerceTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.AppTestBase;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.comment.activity.WriteCommentActivity;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity.HomeStayEmptyFillOrderActivity;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity.HomeStayPostVoiceFillOrderActivity;
import com.evrator.baidaitravel.ui.giftcard.activity.VIPCardDetailActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.ApplyDummyReturnActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.ApplyReturnActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.RefundScheduleActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.RefundWuliuMesActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.BusinessVerifyActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyOrderNewDetailActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyOrderNewDetailBeautifulNightActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyOrderNewDetailScenicSpotActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyOrderNewDetailVipCardActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyOrderThirdDetailActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.OrderNewListActivity;
import com.evrator.baidaitravel.ui.mine.adapter.OrderNewListAdapter;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import stubserver.Store;

/**
 * Receipt, review, returns, refunds and order details, on orders the stand-in server holds from its
 * seed (orders a merchant already shipped, refunds it already answered) and on homestay and card
 * orders submitted from their screens, reached through the order list the way RefundWuliuMesActivity
 * opens it.
 */
public class OrderTest extends AppTestBase {

    @Before
    public void login() {
        SharedPreferenceHelper.setUserToken(Store.issueToken(Store.find("members", 1)));
        SharedPreferenceHelper.saveUserMobile("13800000001");
    }

    static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** All orders, as RefundWuliuMesActivity opens the list after the return shipment is sent. */
    static OrderNewListActivity orderList() throws Exception {
        Bundle b = new Bundle();
        b.putString("whichType", "allorder");
        OrderNewListActivity a = start(OrderNewListActivity.class, intent(OrderNewListActivity.class, b));
        OrderNewListAdapter adapter = (OrderNewListAdapter) field(a, "myOrderAdapter");
        waitFor(() -> adapter.getItemCount() > 0);
        return a;
    }

    /** The list row of the order, bound as the list binds it. */
    static View row(OrderNewListActivity a, String totalNo) throws Exception {
        OrderNewListAdapter adapter = (OrderNewListAdapter) field(a, "myOrderAdapter");
        int pos = 0;
        while (!totalNo.equals(adapter.getItem(pos).getTotalNo())) {
            pos++;
        }
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(a), adapter.getItemViewType(pos));
        adapter.onBindViewHolder(row, pos);
        return row.itemView;
    }

    /** Taps the list row of the order and returns what it starts. */
    static Intent tapRow(OrderNewListActivity a, String totalNo) throws Exception {
        View row = row(a, totalNo);
        View container = row.findViewById(R.id.shopping_parant_container);
        click(container != null ? container : row.findViewById(R.id.parent_container));
        return next(a);
    }

    static MyOrderNewDetailActivity detail(String totalNo) throws Exception {
        MyOrderNewDetailActivity d = start(MyOrderNewDetailActivity.class, tapRow(orderList(), totalNo));
        waitFor(() -> text(d, R.id.tv_shop_name).length() > 0);
        return d;
    }

    /** The goods line of the detail, bound as the detail's list binds it. */
    static View line(MyOrderNewDetailActivity d, int index) {
        RecyclerView.Adapter adapter = ((RecyclerView) d.findViewById(R.id.recyclerView)).getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(d), adapter.getItemViewType(index));
        adapter.onBindViewHolder(holder, index);
        return holder.itemView;
    }

    static Intent tapLineButton(MyOrderNewDetailActivity d, int index, String label) {
        View row = line(d, index);
        for (int id : new int[] {R.id.tv_child_first, R.id.tv_child_second}) {
            TextView button = row.findViewById(id);
            if (button.getVisibility() == View.VISIBLE && label.equals(button.getText().toString())) {
                click(button);
                return next(d);
            }
        }
        throw new AssertionError("no button " + label);
    }

    static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static JsonObject item(String orderNo) {
        for (JsonObject o : Store.table("productOrders")) {
            for (JsonElement e : o.getAsJsonArray("items")) {
                if (orderNo.equals(Store.str(e.getAsJsonObject(), "orderNo"))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static int codes(String totalNo, String field, int value) {
        int n = 0;
        for (JsonElement c : Store.where("productOrders", "totalNo", totalNo).get(0).getAsJsonArray("codes")) {
            n += Store.num(c.getAsJsonObject(), field) == value ? 1 : 0;
        }
        return n;
    }

    @Test
    public void confirmReceiptThenReview() throws Exception {
        MyOrderNewDetailActivity d = detail("T2001");
        assertEquals(d.getString(R.string.mine_order_storegoods_has), text(d, R.id.tv_total_status));
        assertEquals(View.GONE, d.findViewById(R.id.bottom_button1).getVisibility());
        click(d.findViewById(R.id.bottom_button2));
        confirmDialog();
        waitFor(() -> d.getString(R.string.mine_order_talk).equals(text(d, R.id.bottom_button2)));
        assertEquals("34", Store.str(Store.where("productOrders", "totalNo", "T2001").get(0), "status"));
        click(d.findViewById(R.id.bottom_button2));
        Intent review = next(d);
        assertEquals(WriteCommentActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(131, review.getExtras().getInt("Bundle_key_1"));
    }

    @Test
    public void applyForReturnWithFourPhotos() throws Exception {
        MyOrderNewDetailActivity d = detail("T2006");
        ApplyReturnActivity a = start(ApplyReturnActivity.class, tapLineButton(d, 0, "申请退款"));
        waitFor(() -> field(a, "returnBean") != null);
        File photo = File.createTempFile("return", ".jpg");
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(photo));
        StringBuffer names = (StringBuffer) field(a, "labelNames");
        for (int i = 1; i <= 5; i++) {
            a.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            final int n = Math.min(i, 4);
            waitFor(() -> names.toString().split(",").length == n && !names.toString().isEmpty());
        }
        assertEquals(View.GONE, a.findViewById(R.id.tv_addView).getVisibility());
        ((TextView) a.findViewById(R.id.input)).setText("颜色不对");
        // a first application offers one submit button, no withdrawal and no count to change
        assertFalse(a.findViewById(R.id.bt_loginoff2).isShown());
        assertFalse(a.findViewById(R.id.order_num_plus_tv).isShown());
        click(a.findViewById(R.id.tv_refund_single));
        assertEquals("确定申请退款吗？", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        confirmDialog();
        waitFor(a::isFinishing);
        JsonObject line = item("T2006-1");
        assertEquals("21", Store.str(line, "returnStatus"));
        assertEquals(4, Store.str(line.getAsJsonObject("returnApply"), "returnPictures").split(",").length);
    }

    @Test
    public void resubmitThenCancelARefusedReturn() throws Exception {
        MyOrderNewDetailActivity d = detail("T2002");
        Intent again = tapLineButton(d, 1, "修改退款");
        assertTrue(again.getExtras().getBoolean("repeat"));
        ApplyReturnActivity a = start(ApplyReturnActivity.class, again);
        waitFor(() -> field(a, "returnBean") != null);
        ((TextView) a.findViewById(R.id.input)).setText("包装破损");
        click(a.findViewById(R.id.bt_loginoff));
        waitFor(a::isFinishing);
        assertEquals("21", Store.str(item("T2002-2"), "returnStatus"));
        ApplyReturnActivity b = start(ApplyReturnActivity.class, again);
        waitFor(() -> field(b, "returnBean") != null);
        click(b.findViewById(R.id.bt_loginoff2));
        confirmDialog();
        waitFor(b::isFinishing);
        assertEquals("退款申请已撤销", ShadowToast.getTextOfLatestToast());
        assertFalse(item("T2002-2").has("returnStatus"));
        assertEquals("8", Store.str(item("T2002-2"), "orderStatus"));
    }

    @Test
    public void returnWithoutReasonIsRefused() throws Exception {
        ApplyReturnActivity a = applyReturn("T2001-1");
        click(a.findViewById(R.id.tv_refund_single));
        confirmDialog();
        android.app.Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        assertFalse(a.isFinishing());
        assertFalse(item("T2001-1").has("returnStatus"));
    }

    /** The return form for a shipped goods line, once its reasons have come. */
    private static ApplyReturnActivity applyReturn(String orderNo) throws Exception {
        Bundle b = new Bundle();
        b.putString("Bundle_key_1", orderNo);
        b.putString("Bundle_key_2", "shop");
        b.putString("orderStatas", "3");
        ApplyReturnActivity a = start(ApplyReturnActivity.class, intent(ApplyReturnActivity.class, b));
        waitFor(() -> field(a, "returnBean") != null);
        return a;
    }

    @Test
    public void refundOnlyLabelSendsARefund() throws Exception {
        assertEquals("1", applyFromLabels("T2009", R.id.tv_refund));
    }

    /** A second tap on the chosen return-goods label keeps the return. */
    @Test
    public void returnGoodsLabelTappedAgainStillSendsAReturn() throws Exception {
        assertEquals("2", applyFromLabels("T2010", R.id.tv_refund_goods, R.id.tv_refund_goods));
    }

    /** Sends a return for a copy of T2001's shipped line after taps on the labels; gives the type sent. */
    private static String applyFromLabels(String totalNo, int... labels) throws Exception {
        // another member's shipped line, so the seed's lines stay as the other cases expect them
        JsonObject order = Store.where("productOrders", "totalNo", "T2001").get(0).deepCopy();
        order.addProperty("totalNo", totalNo);
        order.addProperty("memberId", 2);
        order.getAsJsonArray("items").get(0).getAsJsonObject().addProperty("orderNo", totalNo + "-1");
        Store.table("productOrders").add(order);
        ApplyReturnActivity a = applyReturn(totalNo + "-1");
        ((TextView) a.findViewById(R.id.input)).setText("不想要了");
        for (int label : labels) {
            click(a.findViewById(label));
        }
        click(a.findViewById(R.id.tv_refund_single));
        confirmDialog();
        waitFor(a::isFinishing);
        return Store.str(item(totalNo + "-1").getAsJsonObject("returnApply"), "returnType");
    }

    @Test
    public void refundCouponsThenTrackProgress() throws Exception {
        MyOrderNewDetailActivity d = detail("T2003");
        int refunded = codes("T2003", "status", 24);
        ApplyDummyReturnActivity a = start(ApplyDummyReturnActivity.class, tapLineButton(d, 0, "申请退款"));
        waitFor(() -> text(a, R.id.spinner).length() > 0);
        click(a.findViewById(R.id.bt_loginoff));
        confirmDialog();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(MyOrderNewDetailActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals(refunded + 1, codes("T2003", "status", 24));

        MyOrderNewDetailActivity shop = detail("T2002");
        click(line(shop, 0).findViewById(R.id.tv_child_order_status));
        Intent progress = next(shop);
        assertEquals(RefundScheduleActivity.class.getName(), progress.getComponent().getClassName());
        RefundScheduleActivity s = start(RefundScheduleActivity.class, progress);
        RecyclerView logs = s.findViewById(R.id.recyclerView_progress);
        waitFor(() -> logs.getAdapter().getItemCount() == item("T2002-1").getAsJsonArray("returnLogs").size());
    }

    @Test
    public void couponRefundWithoutReasonIsRefused() throws Exception {
        MyOrderNewDetailActivity d = detail("T2003");
        int refunded = codes("T2003", "status", 24);
        ApplyDummyReturnActivity a = start(ApplyDummyReturnActivity.class, tapLineButton(d, 0, "申请退款"));
        waitFor(() -> text(a, R.id.spinner).length() > 0);
        ((TextView) a.findViewById(R.id.spinner)).setText("");
        click(a.findViewById(R.id.bt_loginoff));
        confirmDialog();
        android.app.Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        assertNull(next(a));
        assertEquals(refunded, codes("T2003", "status", 24));
    }

    @Test
    public void sendReturnShipmentThenSeeAllOrders() throws Exception {
        MyOrderNewDetailActivity d = detail("T2002");
        RefundWuliuMesActivity a = start(RefundWuliuMesActivity.class, tapLineButton(d, 0, "确认退货"));
        click(a.findViewById(R.id.tv_wuliu));
        Object picker = field(a, "optionsPickerView");
        waitFor(() -> (Boolean) picker.getClass().getMethod("isShowing").invoke(picker));
        click((View) picker.getClass().getMethod("findViewById", int.class).invoke(picker, R.id.btnSubmit));
        assertEquals("顺丰速运", text(a, R.id.tv_wuliu));
        ((TextView) a.findViewById(R.id.tv_shunfeng_num)).setText("SF20260001");
        click(a.findViewById(R.id.tv_refund_wuliu_finish));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent list = next(a);
        assertEquals("allorder", list.getStringExtra("whichType"));
        assertEquals("SF20260001", Store.str(item("T2002-1").getAsJsonObject("returnLogistics"), "logisticsNo"));
        assertEquals("23", Store.str(item("T2002-1"), "returnStatus"));
        OrderNewListActivity orders = start(OrderNewListActivity.class, list);
        OrderNewListAdapter adapter = (OrderNewListAdapter) field(orders, "myOrderAdapter");
        waitFor(() -> adapter.getItemCount() == Store.where("productOrders", "memberId", "1").size()
                + Store.where("hostelOrders", "memberId", "1").size());
        // with orders listed, no empty picture stands above them
        assertFalse(orders.findViewById(R.id.iv_order_empty).isShown());
        // each goods line names its spec
        assertEquals("尺寸：180cm", ((TextView) row(orders, "T2002").findViewById(R.id.goods_type)).getText().toString());
    }

    /** A tap on another row before the pay reply arrives leaves the pay screen on the order paid. */
    @Test
    public void payFromTheListOpensThePaidOrder() throws Exception {
        Store.insert("productOrders", new JsonParser().parse("{totalNo:'T2901',memberId:1,merchantId:131,merchantType:'shop',"
                + "status:'31',createTime:'2026-03-09 10:00:00',totalPrice:'45',items:[{goodId:1011,goodName:'云锦书签',"
                + "goodPrice:45,num:1,orderNo:'T2901-1',orderStatus:'1'}]}").getAsJsonObject());
        OrderNewListActivity list = orderList();
        row(list, "T2901").findViewById(R.id.pay_btn).performClick();
        row(list, "T2002").findViewById(R.id.shopping_parant_container).performClick();
        next(list); // the other order's detail
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent pay = next(list);
        assertEquals("T2901", pay.getStringExtra("Bundle_key_1"));
        assertEquals("云锦书签", pay.getStringExtra("goods_name"));
    }

    @Test
    public void scenicAndThirdPartyOrderDetails() throws Exception {
        OrderNewListActivity list = orderList();
        View ticket = row(list, "T2004");
        assertEquals("交易完成", ((TextView) ticket.findViewById(R.id.order_status)).getText().toString());
        assertEquals("游玩时间：2026-03-08", ((TextView) ticket.findViewById(R.id.goods_time)).getText().toString());
        Intent scenic = tapRow(list, "T2004");
        assertEquals(MyOrderNewDetailScenicSpotActivity.class.getName(), scenic.getComponent().getClassName());
        MyOrderNewDetailScenicSpotActivity s = start(MyOrderNewDetailScenicSpotActivity.class, scenic);
        waitFor(() -> "中山陵".equals(text(s, R.id.order_shop_name_tv)));
        // the ticket's day and price
        assertTrue(text(s, R.id.order_good_color_info_tv).endsWith("2026-03-08"));
        assertTrue(text(s, R.id.order_price_info_tv).contains("15"));
        Intent third = tapRow(list, "T2005");
        assertEquals(MyOrderThirdDetailActivity.class.getName(), third.getComponent().getClassName());
        MyOrderThirdDetailActivity t = start(MyOrderThirdDetailActivity.class, third);
        assertTrue(shadowOf((android.webkit.WebView) t.findViewById(R.id.evrator_webview)).getLastLoadedUrl().endsWith("orderid=P2005"));
    }

    /** A homestay booking and a member card purchase submitted from their screens, then opened from the order list. */
    @Test
    public void homestayAndMemberCardOrderDetails() throws Exception {
        HomeStayEmptyFillOrderActivity booking = start(HomeStayEmptyFillOrderActivity.class, HomeStayEmptyFillOrderActivity.getIntent(
                RuntimeEnvironment.getApplication(), "3011", "301", "0571-88880301", "云栖竹径民宿"));
        waitFor(() -> text(booking, R.id.price_pd).length() > 1);
        click(booking.findViewById(R.id.new_submitorder_bt));
        waitFor(() -> shadowOf(booking).peekNextStartedActivity() != null);
        String stay = next(booking).getStringExtra("payNo");
        VIPCardDetailActivity card = start(VIPCardDetailActivity.class, VIPCardDetailActivity.getIntent(RuntimeEnvironment.getApplication(), "1", "1", "", true));
        waitFor(() -> text(card, R.id.card_price).endsWith("1000"));
        click(card.findViewById(R.id.bt_gotobaidai));
        HomeStayPostVoiceFillOrderActivity buy = start(HomeStayPostVoiceFillOrderActivity.class, next(card));
        click(buy.findViewById(R.id.submitorder_bt));
        waitFor(() -> shadowOf(buy).peekNextStartedActivity() != null);
        String cardOrder = next(buy).getStringExtra("payNo");

        OrderNewListActivity list = orderList();
        Intent stayDetail = tapRow(list, stay);
        assertEquals(MyOrderNewDetailBeautifulNightActivity.class.getName(), stayDetail.getComponent().getClassName());
        MyOrderNewDetailBeautifulNightActivity s = start(MyOrderNewDetailBeautifulNightActivity.class, stayDetail);
        waitFor(() -> Store.str(Store.where("hostelOrders", "totalNo", stay).get(0), "merchantName").equals(text(s, R.id.tv_shop_name)));
        // the room's VIP price
        RecyclerView rooms = s.findViewById(R.id.recyclerView);
        rooms.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rooms.layout(0, 0, 1080, 4000);
        assertTrue(((TextView) rooms.getChildAt(0).findViewById(R.id.item_modulelist_price1)).getText().toString().matches("￥VIP [0-9.]+起"));
        Intent cardDetail = tapRow(list, cardOrder);
        assertEquals(MyOrderNewDetailVipCardActivity.class.getName(), cardDetail.getComponent().getClassName());
        MyOrderNewDetailVipCardActivity c = start(MyOrderNewDetailVipCardActivity.class, cardDetail);
        waitFor(() -> Store.str(Store.find("cardTypes", 1), "name").equals(text(c, R.id.order_name_tv)));
    }

    /** The coupon code's row, which the detail makes clickable while the code awaits verification. */
    static Intent tapCode(MyOrderNewDetailActivity d, String code) {
        ViewGroup rows = d.findViewById(R.id.bai_dai_ticket_rl);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (("券码：" + code).equals(((TextView) rows.getChildAt(i).findViewById(R.id.order_unit_num_tv)).getText().toString())) {
                click(rows.getChildAt(i).findViewById(R.id.order_num_subtract_tv));
                return next(d);
            }
        }
        throw new AssertionError("no code " + code);
    }

    @Test
    public void merchantVerifiesCouponByGesture() throws Exception {
        BusinessVerifyActivity v = start(BusinessVerifyActivity.class, tapCode(detail("T2003"), "88005678"));
        ViewGroup lock = v.findViewById(R.id.gesture_lock_view);
        waitFor(() -> lock.getChildAt(8).getWidth() > 0);
        // A finger drawn down the left column and along the bottom row, 1-4-7-8-9.
        lock.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (int node : new int[]{0, 3, 6, 7, 8}) {
            View n = lock.getChildAt(node);
            lock.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, (n.getLeft() + n.getRight()) / 2f, (n.getTop() + n.getBottom()) / 2f, 0));
        }
        lock.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        waitFor(v::isFinishing);
        assertEquals(2, Store.num(Store.where("productOrders", "totalNo", "T2003").get(0).getAsJsonArray("codes").get(1).getAsJsonObject(), "useStatus"));
    }

    @Test
    public void wrongVerifyGestureIsRefused() throws Exception {
        BusinessVerifyActivity v = start(BusinessVerifyActivity.class, tapCode(detail("T2003"), "88009999"));
        v.onFinish("1235");
        waitFor(() -> v.getString(R.string.mine_order_pwderror_agin).equals(text(v, R.id.gesture_error_tips_tv)));
        assertFalse(v.isFinishing());
        assertEquals(1, Store.num(Store.where("productOrders", "totalNo", "T2003").get(0).getAsJsonArray("codes").get(2).getAsJsonObject(), "useStatus"));
    }
}
