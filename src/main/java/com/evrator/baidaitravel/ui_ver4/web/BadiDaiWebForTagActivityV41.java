package com.evrator.baidaitravel.ui_ver4.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

/**
 * 兴趣标签页: the H5 page (Bundle_key_1) where a new user picks interest labels. It is shown once
 * per label version: opening it marks the labels as shown.
 */
public class BadiDaiWebForTagActivityV41 extends BaseActivity {

    @BindView(R.id.evrator_webview)
    WebView evratorWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evrator_webview);
        setGoneToobar(true);
        SharedPreferenceHelper.saveIsTagFirstShow(true);
        String url = getIntent().getStringExtra("Bundle_key_1");
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        WebSettings settings = evratorWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        evratorWebview.setWebViewClient(new WebViewClient());
        String token = EvraTorApp.mContext.getToken();
        evratorWebview.loadUrl(url + (url.contains("?") ? "&" : "?") + "deviceId=" + DeviceUtils.getIMEI(this)
                + "&token=" + (token == null ? "" : token));
    }

    @Override
    public void onBackPressed() {
        if (evratorWebview.canGoBack()) {
            evratorWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
