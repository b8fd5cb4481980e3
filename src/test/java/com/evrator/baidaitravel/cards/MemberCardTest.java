package com.evrator.baidaitravel.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity.EvraTorHotelPayActivity;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity.HomeStayEntityCardsActivity;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity.HomeStayPostVoiceFillOrderActivity;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity.HomeStaySetInvoiceActivity;
import com.evrator.baidaitravel.ui.giftcard.activity.CardPhoneActivity;
import com.evrator.baidaitravel.ui.giftcard.activity.ChangePassActivity;
import com.evrator.baidaitravel.ui.giftcard.activity.CreatePayPdActivity;
import com.evrator.baidaitravel.ui.giftcard.activity.SuccessActivity;
import com.evrator.baidaitravel.ui.giftcard.activity.VIPCardActivateActivity;
import com.evrator.baidaitravel.ui.giftcard.activity.VIPCardDetailActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.CreateFollowCardWebActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyOrderNewDetailVipCardActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MySupplementaryCardActivity;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Store;

/** View, buy and activate a member card, its payment password, bound phone and supplementary cards. */
public class MemberCardTest extends CardsTestBase {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void setText(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private static String password() {
        return Store.str(row("payPasswords", "memberId", "1"), "passWord");
    }

    /** Sends an SMS code from the screen and types the code the server sent to the phone. */
    private static void sendCode(Activity a, int sendButton, int codeField, String phone) {
        Store.checkSms(phone, Store.smsCode(phone));
        a.findViewById(sendButton).performClick();
        waitFor(() -> Store.smsCode(phone) != null);
        setText(a, codeField, Store.smsCode(phone));
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void viewMemberCardBalanceAndRecords() {
        login();
        VIPCardDetailActivity a = openRecords();
        assertTrue(text(a, R.id.card_name).contains("江南民宿卡"));
        waitFor(() -> shows(a.getWindow().getDecorView(), "开卡充值"));
        // an activated card is neither bought nor activated again
        assertFalse(shows(a.getWindow().getDecorView(), "立即购买"));
        assertFalse(shows(a.getWindow().getDecorView(), "激活"));
        // The buy link belongs to the empty view: beside real records it stays hidden, and a card without any shows it.
        assertFalse(shows(a.getWindow().getDecorView(), "去购买"));
        List<JsonObject> kept = Store.where("cardRecords", "cardNum", CARD);
        for (JsonObject r : kept) {
            r.addProperty("cardNum", "0");
        }
        VIPCardDetailActivity empty = openRecords();
        waitFor(() -> shows(empty.getWindow().getDecorView(), "去购买"));
        for (JsonObject r : kept) {
            r.addProperty("cardNum", CARD);
        }
    }

    /** Opens CARD's detail page and taps its 消费记录 tab once the first page of records has come. */
    private static VIPCardDetailActivity openRecords() {
        VIPCardDetailActivity a = start(VIPCardDetailActivity.class, VIPCardDetailActivity.getIntent(app(), CARD, "2", "2", true));
        waitFor(() -> text(a, R.id.card_avail_price).contains(Store.str(row("memberCards", "cardNum", CARD), "balance")));
        // A tap before the first page has come asks for it again.
        waitFor(() -> {
            java.lang.reflect.Field loaded = VIPCardDetailActivity.class.getDeclaredField("raidersMaps");
            loaded.setAccessible(true);
            return !((List<?>) loaded.get(a)).isEmpty();
        });
        View records = ((ViewGroup) a.findViewById(R.id.tab_container)).getChildAt(1);
        assertEquals("消费记录", ((TextView) records.findViewById(R.id.tab_item_view)).getText().toString());
        tap(records);
        return a;
    }

    /** Whether a shown TextView under v reads text. */
    private static boolean shows(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView) {
            return text.contentEquals(((TextView) v).getText());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void buyMemberCard() {
        login();
        VIPCardDetailActivity detail = start(VIPCardDetailActivity.class, VIPCardDetailActivity.getIntent(app(), "1", "1", "", true));
        waitFor(() -> text(detail, R.id.card_price).endsWith("1000"));
        assertTrue(shows(detail.getWindow().getDecorView(), "适用门店1家"));
        // a card on sale has no password, supplementary cards or activation yet
        assertFalse(shows(detail.getWindow().getDecorView(), "修改密码"));
        assertFalse(shows(detail.getWindow().getDecorView(), "激活"));
        detail.findViewById(R.id.bt_gotobaidai).performClick();
        HomeStayPostVoiceFillOrderActivity order = start(HomeStayPostVoiceFillOrderActivity.class, next(detail));
        // The card mailed to the saved address, and a personal invoice for the service fee, chosen by their radio buttons.
        chooseMailing(order, R.id.homestay_entitycard_need);
        tap(order.findViewById(R.id.fillorder_invoiceinfo));
        Intent invoiceIntent = next(order);
        HomeStaySetInvoiceActivity invoice = start(HomeStaySetInvoiceActivity.class, invoiceIntent);
        waitFor(() -> ((ListView) invoice.findViewById(R.id.homestay_setinvoic_lv)).getCount() > 0);
        tap(invoice.findViewById(R.id.homestay_setinvoice_service));
        // an invoice content starts with the personal title chosen
        assertTrue(((android.widget.RadioButton) invoice.findViewById(R.id.homestay_invoicetitle_person)).isChecked());
        tap(invoice.findViewById(R.id.homestay_invoicetitle_person));
        tap(invoice.findViewById(R.id.submitorder_bt));
        shadowOf(order).receiveResult(invoiceIntent, Activity.RESULT_OK, shadowOf(invoice).getResultIntent());
        order.findViewById(R.id.submitorder_bt).performClick();
        Intent[] pay = new Intent[1];
        waitFor(() -> (pay[0] = next(order)) != null);
        assertEquals(EvraTorHotelPayActivity.class.getName(), pay[0].getComponent().getClassName());
        assertEquals("1000", pay[0].getStringExtra("price"));
        JsonObject bought = row("hostelOrders", "totalNo", pay[0].getStringExtra("payNo"));
        assertEquals("card", Store.str(bought, "kind"));
        assertEquals("江苏省南京市玄武区中山路1号", Store.str(bought, "logisticsAddress"));
        assertEquals(1, Store.num(bought, "isPostInvoice"));
        assertEquals("个人", Store.str(bought, "invoiceHeadInfo"));
        assertEquals("江苏省南京市玄武区中山路1号", Store.str(bought, "invoiceLogisticsAddress"));
        MyOrderNewDetailVipCardActivity orderDetail = start(MyOrderNewDetailVipCardActivity.class,
                MyOrderNewDetailVipCardActivity.getIntent(app(), pay[0].getStringExtra("payNo")));
        waitFor(() -> "江南民宿卡".equals(text(orderDetail, R.id.order_name_tv)));
        // an unpaid order has no card yet to give away or activate
        assertFalse(shows(orderDetail.getWindow().getDecorView(), "立即激活"));
        // mailing the card dropped again, its address goes from the order screen
        assertTrue(shows(order.getWindow().getDecorView(), "江苏省南京市玄武区中山路1号"));
        chooseMailing(order, R.id.homestay_entitycard_noneed);
        assertFalse(shows(order.getWindow().getDecorView(), "江苏省南京市玄武区中山路1号"));
    }

    @Test
    public void aCardThatFailedToLoadIgnoresItsQuestionsLink() {
        VIPCardDetailActivity a = start(VIPCardDetailActivity.class, VIPCardDetailActivity.getIntent(app(), "999", "1", "", true));
        waitFor(() -> a.findViewById(android.R.id.empty).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.desc_textView).performClick();
        assertEquals(null, next(a));
    }

    /** Opens the mailing choice from the card order screen, taps the choice and hands it back. */
    private static void chooseMailing(HomeStayPostVoiceFillOrderActivity order, int choice) {
        tap(order.findViewById(R.id.fillorder_entitycard));
        Intent cardsIntent = next(order);
        HomeStayEntityCardsActivity cards = start(HomeStayEntityCardsActivity.class, cardsIntent);
        waitFor(() -> ((ListView) cards.findViewById(R.id.entitycard_lv)).getCount() > 0);
        tap(cards.findViewById(choice));
        tap(cards.findViewById(R.id.submitorder_bt));
        shadowOf(order).receiveResult(cardsIntent, Activity.RESULT_OK, shadowOf(cards).getResultIntent());
    }

    private VIPCardActivateActivity activate(String cardNum, String actCode) {
        login();
        VIPCardActivateActivity a = start(VIPCardActivateActivity.class, VIPCardActivateActivity.getIntent(app(), cardNum, actCode));
        sendCode(a, R.id.identifying_code_btn, R.id.identifying_code_view, "13800000001");
        setText(a, R.id.cardholder_view, "小游");
        // A tap before the member's card data has arrived only loads it again.
        waitFor(() -> {
            java.lang.reflect.Field card = VIPCardActivateActivity.class.getDeclaredField("myVipCardBean");
            card.setAccessible(true);
            return card.get(a) != null;
        });
        a.findViewById(R.id.activate_btn).performClick();
        return a;
    }

    @Test
    public void activateMemberCard() {
        // the bought card's page: valid for a year once activated, no password or phone yet, and its 激活 button
        login();
        VIPCardDetailActivity detail = start(VIPCardDetailActivity.class, VIPCardDetailActivity.getIntent(app(), "8800100000000002", "2", "1", true));
        waitFor(() -> "自激活之日起一年内有效".equals(text(detail, R.id.card_time)));
        assertFalse(shows(detail.getWindow().getDecorView(), "修改密码"));
        detail.findViewById(R.id.activation_btn).performClick();
        assertEquals(VIPCardActivateActivity.class.getName(), next(detail).getComponent().getClassName());
        VIPCardActivateActivity a = activate("8800100000000002", "246802");
        Intent[] success = new Intent[1];
        waitFor(() -> (success[0] = next(a)) != null && !success[0].getComponent().getClassName().endsWith("SplashActivity"));
        assertEquals(SuccessActivity.class.getName(), success[0].getComponent().getClassName());
        assertEquals(2, Store.num(row("memberCards", "cardNum", "8800100000000002"), "useStatus"));
        assertEquals(1, Store.num(row("memberCards", "cardNum", "8800100000000002"), "memberId"));
    }

    @Test
    public void activationWithWrongCodeIsRefused() {
        row("memberCards", "cardNum", "8800100000000002").addProperty("useStatus", 1);
        activate("8800100000000002", "000000");
        waitFor(() -> ShadowToast.showedToast("激活码错误"));
        assertEquals(1, Store.num(row("memberCards", "cardNum", "8800100000000002"), "useStatus"));
    }

    @Test
    public void changePaymentPassword() {
        login();
        ChangePassActivity a = start(ChangePassActivity.class, ChangePassActivity.getIntent(app(), "13800000001"));
        setText(a, R.id.old_pass, "123456");
        setText(a, R.id.new_pass, "112233");
        setText(a, R.id.agin_pass, "112233");
        a.findViewById(R.id.bt_register).performClick();
        waitFor(() -> "112233".equals(password()) && a.isFinishing());
        row("payPasswords", "memberId", "1").addProperty("passWord", "123456");
        ChangePassActivity again = start(ChangePassActivity.class, ChangePassActivity.getIntent(app(), "13800000001"));
        setText(again, R.id.old_pass, "999999");
        setText(again, R.id.new_pass, "112233");
        setText(again, R.id.agin_pass, "112233");
        again.findViewById(R.id.bt_register).performClick();
        waitFor(() -> ShadowToast.showedToast("原密码错误"));
        assertEquals("123456", password());
    }

    @Test
    public void forgottenPasswordIsSetAfterVerifyingTheBoundPhone() {
        login();
        CardPhoneActivity phone = start(CardPhoneActivity.class, CardPhoneActivity.getIntent(app(), "1", "13800000001", CARD));
        sendCode(phone, R.id.tv_send_verify_code, R.id.et_checkCode, "13800000001");
        phone.findViewById(R.id.bt_register).performClick();
        Intent[] create = new Intent[1];
        waitFor(() -> (create[0] = next(phone)) != null);
        assertEquals(CreatePayPdActivity.class.getName(), create[0].getComponent().getClassName());
        CreatePayPdActivity a = start(CreatePayPdActivity.class, create[0]);
        type(a, "246810246810");
        a.findViewById(R.id.queren).performClick();
        waitFor(() -> "246810".equals(password()));
        row("payPasswords", "memberId", "1").addProperty("passWord", "123456");
    }

    @Test
    public void changeCardBoundPhone() {
        login();
        CardPhoneActivity a = start(CardPhoneActivity.class, CardPhoneActivity.getIntent(app(), "2", "13800000001", CARD));
        sendCode(a, R.id.tv_send_verify_code, R.id.et_checkCode, "13800000001");
        a.findViewById(R.id.bt_register).performClick();
        waitFor(() -> text(a, R.id.et_phoneNum).isEmpty());
        setText(a, R.id.et_phoneNum, "13900000009");
        sendCode(a, R.id.tv_send_verify_code, R.id.et_checkCode, "13900000009");
        a.findViewById(R.id.bt_register).performClick();
        waitFor(() -> "13900000009".equals(Store.str(row("memberCards", "cardNum", CARD), "phone")));
        row("memberCards", "cardNum", CARD).addProperty("phone", "13800000001");
    }

    @Test
    public void unbindSupplementaryCard() {
        login();
        MySupplementaryCardActivity a = start(MySupplementaryCardActivity.class, MySupplementaryCardActivity.getIntent(app(), CARD));
        waitFor(() -> a.findViewById(R.id.tv_bind_btn) != null);
        assertFalse(shows(a.getWindow().getDecorView(), "去逛逛"));
        a.findViewById(R.id.tv_bind_btn).performClick();
        waitFor(() -> "恢复绑定".equals(text(a, R.id.tv_bind_btn)));
        assertEquals(5, Store.num(row("followCards", "followCardNum", CARD + "-1"), "useStatus"));
        row("followCards", "followCardNum", CARD + "-1").addProperty("useStatus", 2);
    }

    @Test
    public void generateAndShareSupplementaryCard() {
        login();
        int before = Store.table("followCards").size();
        CreateFollowCardWebActivity a = start(CreateFollowCardWebActivity.class, CreateFollowCardWebActivity.getIntent(app(), CARD));
        WebView web = a.findViewById(R.id.evrator_webview);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String followCardNum = Store.str(Store.table("followCards").get(before), "followCardNum");
        assertTrue(shadowOf(web).getLastLoadedUrl().contains(followCardNum));
        a.findViewById(R.id.title_back_end).performClick();
        assertEquals(ShareActivity.class.getName(), next(a).getComponent().getClassName());
    }
}
