/*
 * Shows the detail page of an order held by an outside booking site inside a WebView, with a back
 * button and title above it. onCreate reads the "order_num" and "order_type" extras, maps the type
 * string to a destination number, and loads one of the URL prefixes below with a query naming the
 * order. onLoadData is called after that load starts and installs a WebViewClient that keeps
 * followed links inside the same WebView. The back key first steps back through the WebView
 * history and closes the screen only when no history is left.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.utils.LogUtils;

/**
 * 全部第三方订单跳转
 */

public class MyOrderThirdDetailActivity extends BackBaseActivity{
    @BindView(R.id.title_back_tv)
    ImageView title_back_tv;
    @BindView(R.id.home_fragment_title_name_tv)
    TextView home_fragment_title_name_tv;
    @BindView(R.id.evrator_webview)
    WebView evrator_webview;
    /**
     * Each prefix ends in "?" so the query string built in onCreate can be appended directly.
     */
    public static String IntenalAirTicket="https://m.ctrip.com/webapp/flighthybrid/intlorderdetail.html?";//机票国际
    public static String CountryAirTicket="https://m.ctrip.com/webapp/flighthybrid/orderdetail.html?";//机票国内
    public static String Hotel="https://m.ctrip.com/webapp/hotel/orderdetail?";//酒店预定
    public static String Play ="https://m.228.cn/person/neworderdetail.html?";//玩乐订单跳转
    public static String TrainTicket ="https://m.ctrip.com/webapp/train/home/bookingdetails?";//火车票
    /**
     * Read from the intent extras in onCreate and sent only as part of the page URL.
     */
    private String orderNo;
    private String type;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evrator_webview);
        setGoneToobar(true);
        home_fragment_title_name_tv.setText(getResources().getString(R.string.mine_order_details));
        // The back image closes only this screen, unlike the back key below, which first walks the
        // web history.
        title_back_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyOrderThirdDetailActivity.this.finish();
            }
        });
        WebSettings webSettings = evrator_webview.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持JavaScript
        //设置自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        // Lets the loaded pages use the browser's web storage API.
        webSettings.setDomStorageEnabled(true);
        // 设置可以自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 设置支持缩放
        webSettings.setBuiltInZoomControls(true);
        //设置是否支持缩放控件
        webSettings.setSupportZoom(true);
        // Uses cached pages only while they are still valid, and otherwise goes to the network.
        evrator_webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Gives the WebView focus so input fields in the loaded page can take keyboard input.
        evrator_webview.requestFocusFromTouch();
        // getExtras() returns null when the intent carries no extras, and the call then throws; a
        // missing "order_type" leaves type null, and switching on a null String throws
        // NullPointerException.
        orderNo = getIntent().getExtras().getString("order_num");
        type=getIntent().getExtras().getString("order_type");
        String orderUrl="";
        // Stays -1 when type matches none of the seven case-sensitive strings (for example "Play"
        // instead of "play"); the second switch then has no matching case, so no URL is loaded and
        // the page stays blank.
        int destination=-1;
        switch (type){
            case "FlightDomestic":
                destination=0;
                break;
            case "FlightInternate":
                destination=1;
                break;
            case "TrainInternat":
                destination=2;
                break;
            case "Trains":
                destination=3;
                break;
            case "HotelInternate":
                destination=4;
                break;
            case "HotelDomestic":
                destination=5;
                break;
            case "play":
                destination=6;
                break;
        }
        // Some pairs share a page: both train types use TrainTicket with "orderId", and both hotel
        // types use Hotel with "orderid", while the flights use "oid". For example, type
        // "HotelDomestic" with order "123" gives destination 5 and loads Hotel +
        // "orderid=123&allianceid=...&sid=...". The order number is concatenated without URL
        // encoding.
        switch (destination){
            case 0:
                orderUrl="oid="+orderNo+"&allianceid=YOUR_ALLIANCE_ID&sid=YOUR_SID";
                orderUrl=CountryAirTicket+orderUrl;
                evrator_webview.loadUrl(orderUrl);
                break;
            case 1:
                orderUrl="oid="+orderNo+"&allianceid=YOUR_ALLIANCE_ID&sid=YOUR_SID";
                orderUrl=IntenalAirTicket+orderUrl;
                evrator_webview.loadUrl(orderUrl);
                break;
            case 2:
                orderUrl="orderId="+orderNo+"&allianceid=YOUR_ALLIANCE_ID&sid=YOUR_SID";
                orderUrl=TrainTicket+orderUrl;
                evrator_webview.loadUrl(orderUrl);
                break;
            case 3:
                orderUrl="orderId="+orderNo+"&allianceid=YOUR_ALLIANCE_ID&sid=YOUR_SID";
                orderUrl=TrainTicket+orderUrl;
                evrator_webview.loadUrl(orderUrl);
                break;
            case 4:
                orderUrl="orderid="+orderNo+"&allianceid=YOUR_ALLIANCE_ID&sid=YOUR_SID";
                orderUrl=Hotel+orderUrl;
                evrator_webview.loadUrl(orderUrl);
                break;
            case 5:
                orderUrl="orderid="+orderNo+"&allianceid=YOUR_ALLIANCE_ID&sid=YOUR_SID";
                orderUrl=Hotel+orderUrl;
                evrator_webview.loadUrl(orderUrl);
                break;
            // The play page gets only the order id, with no allianceid or sid, and its URL is
            // logged.
            case 6:
                orderUrl="orderid="+orderNo;
                orderUrl=Play+orderUrl;
                evrator_webview.loadUrl(orderUrl);
                LogUtils.LOGE("玩乐url:"+orderUrl);
                break;
        }
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        // Loading the URL in the same view and returning true keeps link navigation inside this
        // WebView instead of handing it to another app.
        evrator_webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);//加载需要显示的网页
                return true;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When there is web history the key is consumed. Otherwise the activity finishes, and the
        // event still goes on to super.onKeyDown.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {  //监听返回键
            if (evrator_webview.canGoBack()) {
                evrator_webview.goBack();
                return true;
            } else {
                this.finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }


}
