/*
 * Shows a route's refund rules in a WebView and keeps the agree button disabled during a countdown
 * that starts once the route details arrive. Agree then inspects the route's tag JSON. A route
 * with a "讲座" label simply goes back; any other route opens RefundLessonMineActivityV42 with the
 * order id. Disagree goes back.
 */
package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui_ver4.route.bean.RouteDetailBean;
import com.evrator.baidaitravel.ui_ver4.route.presenter.IRoutePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.route.view.IRouteDetailView;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RefundRuleLessonActivityV42 extends BackBaseActivity implements IRouteDetailView {

    @BindView(R.id.back_rule)
    WebView webView;
    @BindView(R.id.rule_agree)
    Button btnAgree;
    @BindView(R.id.rule_unagree)
    Button btnUnAgree;
    private String routeId;
    private String orderId;
    protected RouteDetailBean detailBean;
    private IRoutePresenterImpl iRoutePresenterImpl;

    /**
     * Seconds left in the countdown; the runnable lowers it by one per run.
     */
    private int secLenth = 10;
    Handler handler = new Handler();
    // 倒计时结束前"同意"按钮不可用
    Runnable runnable = new Runnable() {
        // Trace: the first run, 1 s after addData, gives 9 and shows "(9)"; the tenth run gives 0
        // and enables the button. Agree is usable about 10 s after the details load.
        @Override
        public void run() {
            secLenth -- ;

            if(secLenth>0){
                // Reposts itself only while time remains, so the countdown stops after the run
                // that reaches 0.
                handler.postDelayed(this,1000);
                btnAgree.setText("同意 ("+secLenth+")");
                btnAgree.setEnabled(false);
            }else{
                btnAgree.setText("同意");
                btnAgree.setEnabled(true);
                btnAgree.setBackgroundColor(getResources().getColor(R.color.rgb4dbbfe));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_rule_lesson_v42);
        iRoutePresenterImpl = new IRoutePresenterImpl(this,this);
        routeId = getIntent().getStringExtra("routeId");
        orderId = getIntent().getStringExtra("orderId");

        setTitle("申请退款");
        ButterKnife.bind(this);
        onLoadData();
        bindEvents();
    }
    /**
     * Parses a JSON array of objects into a list of key/value maps. If parsing throws, the error
     * is logged and the empty list created above is returned.
     */
    public List<Map<String, Object>> listKeyMaps(String jsonArr){
        List<Map<String, Object>> list = new ArrayList<>();
        try {
            Gson gson = new Gson();
            list = gson.fromJson(jsonArr, new TypeToken<List<Map<String, Object>>>(){}.getType());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.LOGD(e.getMessage());
        }
        return list;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bindEvents() {
        final Context content = this;

        btnAgree.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acts only on ACTION_DOWN, so one press triggers one action. Returning false
                // leaves the event unconsumed.
                if(event.getAction() != MotionEvent.ACTION_DOWN){
                    return false;
                }
                LogUtils.LOGD("onTouch");
                // Reads detailBean, which is set only when addData receives the route details.
                String tag = detailBean.getTag();
                LogUtils.LOGD(tag);
                List<Map<String, Object>> listTag = listKeyMaps(tag);
                LogUtils.LOGD(listTag.toString());
                boolean result = false;
                for(Map<String, Object> item : listTag) {
                    // One item with the label "讲座" is enough, and the loop stops at the first
                    // match.
                    if(((String) item.get("label")).equals("讲座")){
                        result = true;
                        break;
                    }
                }
                if(result){
                    goBack();
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", orderId);
                    // The order id is passed on to the refund form, and finish removes this screen
                    // so back does not return to it.
                    InvokeStartActivityUtils.startActivity(content, RefundLessonMineActivityV42.class, bundle,false);
                    finish();
                }
                return false;
            }
        });

        btnUnAgree.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Runs goBack on every touch event it receives, not only ACTION_DOWN.
                goBack();
                return false;
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Removes any pending countdown step so it does not run after the activity is destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    protected void onLoadData() {
        iRoutePresenterImpl.selectRouteDetailsAction(this,routeId);
    }

    @Override
    public void addData(RouteDetailBean routeDetailBean) {
        detailBean = routeDetailBean;
        String rule = routeDetailBean.getReserve_notice();

        if(rule.length() > 0){
            webView.loadDataWithBaseURL("file://",rule, "text/html", "UTF-8", null);
        }

        // The countdown starts only here, so agree stays locked until the details have loaded and
        // then for the countdown.
        handler.postDelayed(runnable,1000);
    }

    /**
     * Left empty, so this screen shows no progress indicator or failure message for the details
     * request.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showLoadFailMsg(String errMsg) {

    }
}
