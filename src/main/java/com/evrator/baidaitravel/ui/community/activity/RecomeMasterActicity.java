/*
 * Shows the page at BASE_URL plus "/officalSite/table.html" in an in-app WebView with JavaScript
 * enabled. A progress dialog covers loading, and a retry button hides the empty view and reloads
 * the same page. The title bar's description action opens ApplyMasterActivity for logged-in users
 * whose user type is not 1; users of type 1 get a toast instead.
 */
package com.evrator.baidaitravel.ui.community.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.food.activity.ArticleExtensionActivity;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.main.mine.activity.ApplyMasterActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;

public class RecomeMasterActicity extends BackBaseActivity {
    private UserInfoBean userInfo;
    @BindView(R.id.webview)
    WebView webView;
    @Nullable
    @BindView(R.id.empty_button)
    TextView mEmptyButton;
    private ArticleExtensionActivity.JavaScriptInterface javaScriptInterface;
    private View.OnClickListener reTryListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate and setContentView add content,
        // because Android throws if requestFeature is called later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recome_master);
        setTitle(R.string.go_to_master);
        setDescText(R.string.apply_to_master);
        // User info is read once here, so the type check in onClickDescView uses the value stored
        // when the screen was created.
        userInfo = SharedPreferenceHelper.getUserInfo();
        reTryListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEmptyView.setVisibility(View.GONE);
                webView.loadUrl(IApiConfig.BASE_URL + "/officalSite/table.html");
            }
        };
        mEmptyButton.setOnClickListener(reTryListener);
        //初始化WebView启动配置
        WebSettings webSettings = webView.getSettings();
        //设置可以运行JavaScript
        webSettings.setJavaScriptEnabled(true);
        //设置单列布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //在里面打开
        webView.setWebViewClient(new MyWebViewClient());

        //添加js监听
        webView.addJavascriptInterface(javaScriptInterface, "imagelistner");

        //加载链接
        showProgressDialog(this);
        webView.loadUrl(IApiConfig.BASE_URL + "/officalSite/table.html");
    }

    @Override
    protected void onClickDescView() {
        super.onClickDescView();
        boolean isLogin = LoginUtils.isLoginByToken(this);
        // Users who are not logged in get no response from this action.
        if (isLogin) {
            if (userInfo.getUserType() == 1) {
                ToastUtil.showNormalLongToast("您已经是达人");
                return;
            }
            InvokeStartActivityUtils.startActivity(this, ApplyMasterActivity.class, new Bundle(), false);
        }
    }


    @Override
    protected void onLoadData() {
    }


    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded inside this WebView rather than in an external browser;
            // returning true tells the WebView the app has handled the navigation.
            view.loadUrl(url);
            return true;
        }

        //页面加载完调用
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Dismisses the dialog shown in onCreate. This also runs after each later page load,
            // including retries and followed links.
            dismissProgressDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
