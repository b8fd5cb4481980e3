package com.evrator.baidaitravel.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evrator.baidaitravel.AppTestBase;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.food.activity.EvraTorPayActivity;
import com.evrator.baidaitravel.ui.food.activity.EvraTorPayResultActivity;
import com.evrator.baidaitravel.ui.food.activity.FoodGoodsDetailActivity;
import com.evrator.baidaitravel.ui.food.activity.FoodOrderActivity;
import com.evrator.baidaitravel.ui.jouer.activity.BusinesDetailActivity;
import com.evrator.baidaitravel.ui.main.shoppingcar.activity.OrderDetailInfoActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.SettingPhoneNumActivity;
import com.evrator.baidaitravel.ui.main.shoppingcar.activity.ShoppingCarActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyOrderNewDetailActivity;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Store;

/** Merchant, goods, cart, checkout, buy now, addresses, payment and its result. */
public class CommerceTest extends AppTestBase {

    @Before
    public void login() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        Store.table("cartItems").clear();
        String token = Store.issueToken(Store.find("members", 1));
        SharedPreferenceHelper.setUserToken(token);
        SharedPreferenceHelper.saveUserMobile("13800000001");
    }

    /** A tap, then the main looper runs, so ButterKnife's one-tap-per-frame guard opens again. */
    static void click(android.view.View v) {
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent intent(Class<?> type, Bundle extras) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras);
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The goods screen as the merchant screen opens it: type 2 for a shop's goods, 1 otherwise. */
    static FoodGoodsDetailActivity goods(String goodId, String merchantId, String productType, int type) {
        Bundle b = new Bundle();
        b.putString("Bundle_key_6", goodId);
        b.putString("Bundle_key_1", productType);
        b.putString("Bundle_key_2", merchantId);
        b.putInt("Bundle_key_5", type);
        FoodGoodsDetailActivity a = start(FoodGoodsDetailActivity.class, intent(FoodGoodsDetailActivity.class, b));
        waitFor(() -> text(a, R.id.set_meal_tv).length() > 0);
        return a;
    }

    static List<JsonObject> cart() {
        return Store.where("cartItems", "memberId", "1");
    }

    static JsonObject order(String totalNo) {
        return Store.where("productOrders", "totalNo", totalNo).get(0);
    }

    /** The merchant screen of 金陵鸭馆, as a dish article opens it. */
    static BusinesDetailActivity merchant() {
        Bundle b = new Bundle();
        b.putInt("Bundle_key_1", 111);
        b.putString("Bundle_key_2", "dish");
        return start(BusinesDetailActivity.class, intent(BusinesDetailActivity.class, b));
    }

    @Test
    public void viewMerchant() {
        BusinesDetailActivity a = merchant();
        waitFor(() -> "金陵鸭馆".equals(text(a, R.id.storeinfo_goods_name)));
        assertEquals("025-84000001", text(a, R.id.tv_phone));
        assertEquals(4, ((android.widget.RatingBar) a.findViewById(R.id.ratingBar)).getNumStars());
        assertEquals(2, ((TabLayout) a.findViewById(R.id.tabLayout)).getTabCount());
        assertEquals(1, ((ListView) a.findViewById(R.id.lv_ticket)).getAdapter().getCount());
        ListView articles = a.findViewById(R.id.businesdetail_article_lv);
        assertEquals(2, articles.getAdapter().getCount());
        // the dish article names its author
        View row = articles.getAdapter().getView(0, null, articles);
        assertEquals("行者老李", ((TextView) row.findViewById(R.id.tv_businesdetail_article_username)).getText().toString());
        // a praise on it counts at once and is still there when the merchant opens again
        TextView praise = row.findViewById(R.id.tv_businesdetail_article_praiseflag);
        assertEquals("40", praise.getText().toString());
        click(praise);
        waitFor(() -> "41".contentEquals(((TextView) articles.getAdapter().getView(0, null, articles)
                .findViewById(R.id.tv_businesdetail_article_praiseflag)).getText()));
        BusinesDetailActivity again = merchant();
        waitFor(() -> "金陵鸭馆".equals(text(again, R.id.storeinfo_goods_name)));
        ListView list = again.findViewById(R.id.businesdetail_article_lv);
        TextView kept = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_businesdetail_article_praiseflag);
        assertEquals("41", kept.getText().toString());
        assertTrue(kept.isSelected());
    }

    /** The merchant screen, while shown, is opened again for another shop and shows that shop. */
    @Test
    public void merchantOpenedAgainForAnotherShopShowsIt() {
        Bundle b = new Bundle();
        b.putInt("Bundle_key_1", 111);
        b.putString("Bundle_key_2", "dish");
        ActivityController<BusinesDetailActivity> shown = Robolectric.buildActivity(BusinesDetailActivity.class,
                intent(BusinesDetailActivity.class, b)).setup();
        waitFor(() -> "金陵鸭馆".equals(text(shown.get(), R.id.storeinfo_goods_name)));
        b.putInt("Bundle_key_1", 131);
        b.putString("Bundle_key_2", "shop");
        shown.newIntent(intent(BusinesDetailActivity.class, b));
        waitFor(() -> "云锦博物馆商店".equals(text(shown.get(), R.id.storeinfo_goods_name)));
    }

    @Test
    public void shopWithoutCouponsHeadsItsGoodsAndShowsNeitherCouponFooterNorRetry() {
        Bundle b = new Bundle();
        b.putInt("Bundle_key_1", 131);
        b.putString("Bundle_key_2", "shop");
        BusinesDetailActivity a = start(BusinesDetailActivity.class, intent(BusinesDetailActivity.class, b));
        waitFor(() -> "云锦博物馆商店".equals(text(a, R.id.storeinfo_goods_name)));
        assertTrue(a.findViewById(R.id.all_goods_flag).isShown());
        assertEquals("全部商品", text(a, R.id.all_goods_flag));
        assertTrue(!a.findViewById(R.id.busines_detail_footview_flag_tv).isShown());
        assertTrue(!a.findViewById(R.id.empty_button).isShown());
    }

    @Test
    public void merchantGoodsGridOpensEachTappedGoods() {
        BusinesDetailActivity a = merchant();
        android.support.v7.widget.RecyclerView grid = a.findViewById(R.id.recyclerView);
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        for (int i = 0; i < 2; i++) {
            android.support.v7.widget.RecyclerView.ViewHolder row = grid.getAdapter().onCreateViewHolder(grid, 0);
            grid.getAdapter().onBindViewHolder(row, i);
            click(row.itemView);
            assertEquals(i == 0 ? "1001" : "1002", next(a).getStringExtra("Bundle_key_6"));
        }
    }

    @Test
    public void viewGoodsDetail() {
        FoodGoodsDetailActivity a = goods("1001", "111", "dish", 0);
        assertEquals("盐水鸭(半只)", text(a, R.id.set_meal_tv));
        assertTrue(text(a, R.id.present_prices_tv).contains("58"));
        assertEquals("金陵鸭馆", text(a, R.id.busines_storeinfo));
        // refundable any time, no booking needed
        assertTrue(a.findViewById(R.id.foodgoods_anytime_back).isShown());
        assertEquals("随时退", text(a, R.id.foodgoods_anytime_back));
        assertTrue(a.findViewById(R.id.foodgoods_noneedtime).isShown());
        assertEquals("免预约", text(a, R.id.foodgoods_noneedtime));
    }

    @Test
    public void addGoodsToCart() {
        FoodGoodsDetailActivity a = goods("1011", "131", "shop", 2);
        click(a.findViewById(R.id.right_btn2));
        waitFor(() -> "1".equals(text(a, R.id.right_remind_view2)));
        assertEquals(1, Store.num(cart().get(0), "goodNum"));
        click(a.findViewById(R.id.right_btn2));
        waitFor(() -> "2".equals(text(a, R.id.right_remind_view2)));
        // buying adds one more and goes on to the cart
        assertEquals("立即购买", text(a, R.id.goods_buy_tv));
        click(a.findViewById(R.id.goods_buy_tv));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(ShoppingCarActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals(3, Store.num(cart().get(0), "goodNum"));
    }

    @Test
    public void addingPastTheLimitIsRefused() {
        FoodGoodsDetailActivity a = goods("1011", "131", "shop", 2);
        for (int i = 1; i <= 3; i++) {
            click(a.findViewById(R.id.right_btn2));
            final String n = String.valueOf(i);
            waitFor(() -> n.equals(text(a, R.id.right_remind_view2)));
        }
        int toasts = ShadowToast.shownToastCount();
        click(a.findViewById(R.id.right_btn2));
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("超出限购数量", ShadowToast.getTextOfLatestToast());
        assertEquals(3, Store.num(cart().get(0), "goodNum"));
    }

    private static void addToCart(long goodId, long merchantId, int times) {
        for (int i = 0; i < times; i++) {
            JsonObject row = cart().stream().filter(c -> Store.num(c, "goodId") == goodId).findFirst().orElse(null);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("memberId", 1);
                row.addProperty("merchantId", merchantId);
                row.addProperty("goodId", goodId);
                row.addProperty("goodNum", 0);
                Store.insert("cartItems", row);
            }
            row.addProperty("goodNum", Store.num(row, "goodNum") + 1);
        }
    }

    @Test
    public void manageCart() {
        addToCart(1011, 131, 1);
        addToCart(1001, 111, 1);
        ShoppingCarActivity a = start(ShoppingCarActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShoppingCarActivity.class));
        android.widget.ExpandableListView list = a.findViewById(R.id.exListView);
        waitFor(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 2);
        // the count's +/- show in edit mode only
        assertEquals(View.GONE, ((View) list.getExpandableListAdapter().getChildView(0, 0, false, null, list)
                .findViewById(R.id.tv_add).getParent()).getVisibility());
        assertTrue(!a.findViewById(R.id.tv_delete).isShown());
        click(a.findViewById(R.id.desc_textView));
        assertEquals(View.VISIBLE, ((View) list.getExpandableListAdapter().getChildView(0, 0, false, null, list)
                .findViewById(R.id.tv_add).getParent()).getVisibility());
        a.doIncrease(0, 0, new TextView(a), true);
        waitFor(() -> Store.num(cart().get(0), "goodNum") == 2);
        click(a.findViewById(R.id.all_chekbox));
        assertTrue(a.findViewById(R.id.tv_delete).isShown());
        click(a.findViewById(R.id.tv_delete));
        waitFor(() -> cart().isEmpty() && a.findViewById(R.id.shopcar_nordata_tv).isShown());
        assertTrue(!a.findViewById(R.id.tv_go_to_pay).isShown());
    }

    @Test
    public void cartFragmentDeletesTheSelectedGoods() {
        addToCart(1011, 131, 1);
        addToCart(1001, 111, 1);
        android.support.v4.app.FragmentActivity host = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        com.evrator.baidaitravel.ui.main.shoppingcar.fragment.ShoppingCarFragment cartScreen = new com.evrator.baidaitravel.ui.main.shoppingcar.fragment.ShoppingCarFragment();
        host.getFragmentManager().beginTransaction().add(android.R.id.content, cartScreen).commitNow();
        android.widget.ExpandableListView list = cartScreen.getView().findViewById(R.id.exListView);
        waitFor(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 2);
        click(cartScreen.getView().findViewById(R.id.all_chekbox));
        click(cartScreen.getView().findViewById(R.id.tv_delete));
        waitFor(() -> cart().isEmpty());
        assertEquals(0, list.getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void soldOutGoodsAreClearedFromTheCartByItsFooter() throws Exception {
        addToCart(1011, 131, 1);
        addToCart(1012, 131, 1);
        Store.find("goods", 1012).addProperty("stock", 0);
        try {
            ShoppingCarActivity a = start(ShoppingCarActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShoppingCarActivity.class));
            android.widget.ExpandableListView list = a.findViewById(R.id.exListView);
            waitFor(() -> list.getFooterViewsCount() == 1);
            android.view.ViewGroup footer = (android.view.ViewGroup) OrderTest.field(a, "footerView");
            assertEquals("清空失效商品", ((TextView) footer.getChildAt(0)).getText().toString());
            click(footer);
            waitFor(() -> cart().size() == 1);
            assertEquals(1011, Store.num(cart().get(0), "goodId"));
        } finally {
            Store.find("goods", 1012).addProperty("stock", 2);
        }
    }

    /** The order screen of the whole cart (one merchant's goods), as the cart's pay button opens it. */
    private static OrderDetailInfoActivity checkOut() {
        ShoppingCarActivity cartScreen = start(ShoppingCarActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShoppingCarActivity.class));
        android.widget.ExpandableListView list = cartScreen.findViewById(R.id.exListView);
        waitFor(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
        click(cartScreen.findViewById(R.id.all_chekbox));
        click(cartScreen.findViewById(R.id.tv_go_to_pay));
        return start(OrderDetailInfoActivity.class, next(cartScreen));
    }

    @Test
    public void checkOutCart() {
        addToCart(1011, 131, 2);
        OrderDetailInfoActivity a = checkOut();
        waitFor(() -> ((LinearLayout) a.findViewById(R.id.ll_allorder)).getChildCount() == 1
                && "小游".equals(text(a, R.id.order_goods_address_name_tv)));
        // courier is already chosen: a tap on it again keeps the fee counted once
        click(((LinearLayout) a.findViewById(R.id.ll_allorder)).getChildAt(0).findViewById(R.id.rl_fillorder_courier));
        assertEquals("100.0", text(a, R.id.tv_totalorder_price));
        click(a.findViewById(R.id.tv_total_pay));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = next(a);
        assertEquals(EvraTorPayActivity.class.getName(), pay.getComponent().getClassName());
        JsonObject o = order(pay.getStringExtra("Bundle_key_1"));
        assertEquals("100", Store.str(o, "totalPrice"));
        assertTrue(cart().isEmpty());
    }

    /** The order screen for cart goods that are no longer in the cart says that it failed to load them. */
    @Test
    public void checkOutOfGoodsGoneFromTheCartSaysTheLoadFailed() {
        Bundle gone = new Bundle();
        gone.putString("cartIds", "999");
        OrderDetailInfoActivity a = start(OrderDetailInfoActivity.class, intent(OrderDetailInfoActivity.class, gone));
        waitFor(() -> a.getString(R.string.string_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((LinearLayout) a.findViewById(R.id.ll_allorder)).getChildCount());
    }

    /** Buy now from the merchant's coupon: the goods screen's buy button opens the order screen. */
    private FoodOrderActivity orderScreen() {
        FoodGoodsDetailActivity g = goods("1003", "111", "dish", 1);
        assertTrue(text(g, R.id.goods_tips_tv).contains("有效时间：2026.01.01-2027.12.31"));
        // a coupon is bought on its own, not through the cart
        assertTrue(!g.findViewById(R.id.goods_buy_tv).isShown());
        click(g.findViewById(R.id.buy_tv));
        Intent i = next(g);
        assertEquals(FoodOrderActivity.class.getName(), i.getComponent().getClassName());
        return start(FoodOrderActivity.class, i);
    }

    @Test
    public void buyNow() {
        FoodOrderActivity a = orderScreen();
        click(a.findViewById(R.id.order_num_plus_tv));
        waitFor(() -> text(a, R.id.order_sum_price_tv).startsWith("176"));
        click(a.findViewById(R.id.submit_order_bt));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = next(a);
        assertEquals(EvraTorPayActivity.class.getName(), pay.getComponent().getClassName());
        JsonObject o = order(pay.getStringExtra("Bundle_key_1"));
        assertEquals("176", Store.str(o, "totalPrice"));
        assertEquals("31", Store.str(o, "status"));
    }

    @Test
    public void buyNowFromTheMerchantStopsAtThePurchaseLimit() {
        BusinesDetailActivity m = merchant();
        ListView coupons = m.findViewById(R.id.lv_ticket);
        waitFor(() -> coupons.getAdapter() != null && coupons.getAdapter().getCount() == 1);
        click(coupons.getAdapter().getView(0, null, coupons).findViewById(R.id.goto_play));
        FoodOrderActivity a = start(FoodOrderActivity.class, next(m));
        click(a.findViewById(R.id.order_num_plus_tv));
        click(a.findViewById(R.id.order_num_plus_tv));
        // The 100元代金券 is limited to 2 a member.
        assertEquals("2", text(a, R.id.order_num_tv));
        assertEquals("限购2件", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderingMoreThanTheStockIsRefused() {
        Store.find("goods", 1003).addProperty("stock", 1);
        try {
            FoodOrderActivity a = orderScreen();
            click(a.findViewById(R.id.order_num_plus_tv));
            waitFor(() -> text(a, R.id.order_sum_price_tv).startsWith("176"));
            click(a.findViewById(R.id.submit_order_bt));
            waitFor(() -> a.getString(R.string.order_nonumbers).equals(ShadowToast.getTextOfLatestToast()));
            assertNull(next(a));
            assertEquals(1, Store.num(Store.find("goods", 1003), "stock"));
        } finally {
            Store.find("goods", 1003).addProperty("stock", 50);
        }
    }

    @Test
    public void orderingPastTheLimitIsRefused() {
        // the goods screen hands on no limit, so the server keeps it: 2 a member for this coupon
        long stock = Store.num(Store.find("goods", 1003), "stock");
        FoodOrderActivity a = orderScreen();
        click(a.findViewById(R.id.order_num_plus_tv));
        click(a.findViewById(R.id.order_num_plus_tv));
        waitFor(() -> text(a, R.id.order_sum_price_tv).startsWith("264"));
        click(a.findViewById(R.id.submit_order_bt));
        waitFor(() -> a.getString(R.string.order_nonumbers).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(a));
        assertEquals(stock, Store.num(Store.find("goods", 1003), "stock"));
    }

    @Test
    public void bindPhoneForOrdering() throws Exception {
        SharedPreferenceHelper.saveUserMobile("");
        FoodOrderActivity order = orderScreen();
        click(order.findViewById(R.id.submit_order_bt));
        Intent bind = next(order);
        assertEquals(SettingPhoneNumActivity.class.getName(), bind.getComponent().getClassName());
        SettingPhoneNumActivity a = start(SettingPhoneNumActivity.class, bind);
        ((TextView) a.findViewById(R.id.et_phoneNum)).setText("13900000009");
        click(a.findViewById(R.id.tv_send_verify_code));
        waitFor(() -> Store.smsCode("13900000009") != null);
        ((TextView) a.findViewById(R.id.et_checkCode)).setText(Store.smsCode("13900000009"));
        click(a.findViewById(R.id.bt_register));
        waitFor(a::isFinishing);
        assertEquals("13900000009", Store.str(Store.find("members", 1), "mobile"));
        assertEquals("13900000009", SharedPreferenceHelper.getUserMobile());
        Store.find("members", 1).addProperty("mobile", "13800000001");
    }

    @Test
    public void chooseDefaultAddress() throws Exception {
        JsonObject second = new JsonObject();
        second.addProperty("memberId", 1);
        second.addProperty("receiver", "老李");
        second.addProperty("tel", "13800000002");
        second.addProperty("province", "浙江省");
        second.addProperty("city", "杭州市");
        second.addProperty("area", "西湖区");
        second.addProperty("address", "北山路2号");
        second.addProperty("defaultFlag", 0);
        Store.insert("addresses", second);
        try {
            com.evrator.baidaitravel.ui.main.mine.activity.SettingUserAddressActivity a = start(
                    com.evrator.baidaitravel.ui.main.mine.activity.SettingUserAddressActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), com.evrator.baidaitravel.ui.main.mine.activity.SettingUserAddressActivity.class));
            com.evrator.baidaitravel.ui.mine.adapter.MyAddressAdapter adapter = addresses(a);
            addressRow(adapter, a, 0);
            View row = addressRow(adapter, a, adapter.getList().indexOf(adapter.getList().stream().filter(b -> b.getReceiveId() == Store.num(second, "id")).findFirst().get()));
            click(row.findViewById(R.id.setting_def_tv));
            waitFor(() -> Store.num(second, "defaultFlag") == 1);
            assertEquals(0, Store.num(Store.find("addresses", 1), "defaultFlag"));
        } finally {
            Store.delete("addresses", Store.num(second, "id"));
            Store.find("addresses", 1).addProperty("defaultFlag", 1);
        }
    }

    @Test
    public void addressPickedForAnOrderShowsWithItsRegion() throws Exception {
        addToCart(1011, 131, 1);
        try {
            OrderDetailInfoActivity a = checkOut();
            waitFor(() -> "小游".equals(text(a, R.id.order_goods_address_name_tv)));
            click(a.findViewById(R.id.order_goods_address_ll));
            com.evrator.baidaitravel.ui.main.mine.activity.SettingUserAddressActivity picker = start(
                    com.evrator.baidaitravel.ui.main.mine.activity.SettingUserAddressActivity.class, next(a));
            click(addressRow(addresses(picker), picker, 0).findViewById(R.id.top_prl));
            assertTrue(picker.isFinishing());
            assertEquals("江苏省南京市中山路1号", text(a, R.id.order_goods_address_detail_tv));
        } finally {
            cart().forEach(c -> Store.delete("cartItems", Store.num(c, "id")));
        }
    }

    /** The address list's adapter, once it holds the member's addresses. */
    private static com.evrator.baidaitravel.ui.mine.adapter.MyAddressAdapter addresses(Activity a) throws Exception {
        java.lang.reflect.Field f = a.getClass().getDeclaredField("mAddressAdapter");
        f.setAccessible(true);
        com.evrator.baidaitravel.ui.mine.adapter.MyAddressAdapter adapter = (com.evrator.baidaitravel.ui.mine.adapter.MyAddressAdapter) f.get(a);
        waitFor(() -> adapter.getItemCount() == Store.where("addresses", "memberId", "1").size());
        return adapter;
    }

    /** The list's row at position, bound as the list binds it on screen. */
    private static View addressRow(com.evrator.baidaitravel.ui.mine.adapter.MyAddressAdapter adapter, Activity a, int position) {
        android.support.v7.widget.RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new android.widget.FrameLayout(a), 0);
        adapter.onBindViewHolder(row, position);
        return row.itemView;
    }

    @Test
    public void addAddressWithRegionWheel() {
        com.evrator.baidaitravel.ui.main.mine.activity.SettingAddAddressActivity a = start(
                com.evrator.baidaitravel.ui.main.mine.activity.SettingAddAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.evrator.baidaitravel.ui.main.mine.activity.SettingAddAddressActivity.class));
        // a new address becomes the default unless the member unticks it
        assertEquals("设为默认地址", text(a, R.id.setting_address_name_tv));
        click(a.findViewById(R.id.address_tv));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(com.evrator.baidaitravel.ui.main.mine.activity.MyLocationActivity.class.getName(),
                next(a).getComponent().getClassName());
        com.evrator.baidaitravel.dao.AreasBean qinhuai = com.evrator.baidaitravel.ui.contact.utils.CityDBManager.getInstance()
                .getDbAreas("320100", "秦淮").get(0);
        de.greenrobot.event.EventBus.getDefault().postSticky(qinhuai);
        ((TextView) a.findViewById(R.id.consignee_name_tv)).setText("小游");
        ((TextView) a.findViewById(R.id.consignee_phone_tv)).setText("13800000001");
        ((TextView) a.findViewById(R.id.postcode_tv)).setText("210000");
        ((TextView) a.findViewById(R.id.address_detail_tv)).setText("瞻园路1号");
        assertEquals("江苏省南京市秦淮区", text(a, R.id.address_tv));
        click(a.findViewById(R.id.desc_textView));
        waitFor(a::isFinishing);
        JsonObject added = Store.where("addresses", "address", "瞻园路1号").get(0);
        assertEquals("秦淮区", Store.str(added, "area"));
        // editing it without picking a region again keeps its region
        JsonObject row = Store.pick(added, "receiver", "tel", "province", "city", "area", "address", "zipCode", "defaultFlag");
        row.addProperty("receiveId", Store.num(added, "id"));
        com.evrator.baidaitravel.ui.main.mine.activity.SettingAddAddressActivity edit = start(
                com.evrator.baidaitravel.ui.main.mine.activity.SettingAddAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.evrator.baidaitravel.ui.main.mine.activity.SettingAddAddressActivity.class)
                        .putExtra("Bundle_key_1", new com.google.gson.Gson().fromJson(row, com.evrator.baidaitravel.ui.mine.bean.MyAddressBean.class)));
        ((TextView) edit.findViewById(R.id.address_detail_tv)).setText("瞻园路2号");
        click(edit.findViewById(R.id.desc_textView));
        waitFor(edit::isFinishing);
        assertEquals("瞻园路2号", Store.str(added, "address"));
        assertEquals("秦淮区", Store.str(added, "area"));
        Store.delete("addresses", Store.num(added, "id"));
        Store.find("addresses", 1).addProperty("defaultFlag", 1);
    }

    @Test
    public void addressWithoutRegionIsNotSent() {
        com.evrator.baidaitravel.ui.main.mine.activity.SettingAddAddressActivity a = start(
                com.evrator.baidaitravel.ui.main.mine.activity.SettingAddAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.evrator.baidaitravel.ui.main.mine.activity.SettingAddAddressActivity.class));
        ((TextView) a.findViewById(R.id.consignee_name_tv)).setText("小游");
        ((TextView) a.findViewById(R.id.consignee_phone_tv)).setText("13800000001");
        ((TextView) a.findViewById(R.id.postcode_tv)).setText("210000");
        ((TextView) a.findViewById(R.id.address_detail_tv)).setText("无地区");
        click(a.findViewById(R.id.desc_textView));
        assertTrue(!a.isFinishing());
        assertTrue(Store.where("addresses", "address", "无地区").isEmpty());
    }

    private EvraTorPayActivity payScreen() throws Exception {
        FoodOrderActivity o = orderScreen();
        click(o.findViewById(R.id.submit_order_bt));
        waitFor(() -> shadowOf(o).peekNextStartedActivity() != null);
        return start(EvraTorPayActivity.class, next(o));
    }

    @Test
    public void payOrderUnpaid() throws Exception {
        EvraTorPayActivity a = payScreen();
        // UnionPay, the screen's first choice, shows as chosen
        assertEquals(R.drawable.shopcar_select_flag, shadowOf(((android.widget.ImageView) a.findViewById(R.id.unionpay_selecter))
                .getDrawable()).getCreatedFromResId());
        click(a.findViewById(R.id.submit_pay_bt));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent upPay = next(a);
        assertEquals("com.unionpay.uppay.PayActivity", upPay.getComponent().getClassName());
        assertEquals(21, upPay.getStringExtra("tn").length());
        click(a.findViewById(R.id.ali_pl));
        click(a.findViewById(R.id.submit_pay_bt));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        waitFor(() -> true);
        assertNull(next(a));
    }

    /** The result screen as the pay screen opens it (setResultView) for a new unpaid order. */
    private EvraTorPayResultActivity resultScreen() throws Exception {
        EvraTorPayActivity pay = payScreen();
        SharedPreferenceHelper.setOrderNO(pay.getIntent().getStringExtra("Bundle_key_1"));
        com.evrator.baidaitravel.utils.PayUtils.ordereId = "";
        Bundle b = new Bundle();
        b.putBoolean("Bundle_key_1", true);
        b.putInt("Bundle_key_2", 0);
        EvraTorPayResultActivity a = start(EvraTorPayResultActivity.class, intent(EvraTorPayResultActivity.class, b));
        waitFor(() -> text(a, R.id.order_count_tv).length() > 0);
        return a;
    }

    @Test
    public void payResultShowsTheUnpaidOrder() throws Exception {
        EvraTorPayResultActivity a = resultScreen();
        assertEquals("￥88", text(a, R.id.order_count_tv));
        assertEquals("未支付", text(a, R.id.order_pay_type_tv));
        // a coupon's order goes back to its merchant's article
        assertEquals(View.VISIBLE, a.findViewById(R.id.goto_main_bt).getVisibility());
        click(a.findViewById(R.id.goto_main_bt));
        Intent back = next(a);
        assertEquals(ArticleDetailActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(111, back.getIntExtra("article_diz_articleid", 0));
    }

    /** The order detail as the result screen's "查看订单" opens it. */
    private MyOrderNewDetailActivity orderDetail() throws Exception {
        EvraTorPayResultActivity result = resultScreen();
        click(result.findViewById(R.id.goto_order_bt));
        MyOrderNewDetailActivity a = start(MyOrderNewDetailActivity.class, next(result));
        waitFor(() -> text(a, R.id.tv_shop_name).length() > 0);
        return a;
    }

    @Test
    public void viewTheProductOrder() throws Exception {
        MyOrderNewDetailActivity a = orderDetail();
        assertEquals("金陵鸭馆", text(a, R.id.tv_shop_name));
        assertEquals(a.getString(R.string.mine_order_waitmai_pay), text(a, R.id.tv_total_status));
        // only the total's row is set apart by a gap above it
        android.view.ViewGroup rows = a.findViewById(R.id.bai_dai_ticket_rl);
        for (int i = 0; i < rows.getChildCount(); i++) {
            boolean total = "总价：".equals(((TextView) rows.getChildAt(i).findViewById(R.id.order_unit_num_tv)).getText().toString());
            assertEquals(total ? View.VISIBLE : View.GONE, rows.getChildAt(i).findViewById(R.id.v_order_detail_item_top).getVisibility());
        }
        click(a.findViewById(R.id.ll_order_detail_shop));
        Intent shop = next(a);
        assertEquals(BusinesDetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(111, shop.getIntExtra("Bundle_key_1", 0));
    }

    @Test
    public void payFromTheOrder() throws Exception {
        MyOrderNewDetailActivity a = orderDetail();
        click(a.findViewById(R.id.bottom_button2));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = next(a);
        assertEquals(EvraTorPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(a.getIntent().getStringExtra("order_num"), pay.getStringExtra("Bundle_key_1"));
    }

    @Test
    public void cancelTheUnpaidOrder() throws Exception {
        MyOrderNewDetailActivity a = orderDetail();
        long stock = Store.num(Store.find("goods", 1003), "stock");
        click(a.findViewById(R.id.bottom_button1));
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(a::isFinishing);
        assertEquals("35", Store.str(order(a.getIntent().getStringExtra("order_num")), "status"));
        assertEquals(stock + 1, Store.num(Store.find("goods", 1003), "stock"));
    }
}
