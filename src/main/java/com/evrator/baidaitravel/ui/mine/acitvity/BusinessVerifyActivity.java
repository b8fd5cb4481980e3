/*
 * Lets a merchant confirm an order by drawing a gesture password. Order details arrive as intent
 * extras. When LockView reports a finished pattern through onFinish, the pattern is sent with the
 * user token and productCode to BusinessVerifyPresenterImpl, whose result comes back through
 * loadData or showLoadFailMsg. Success posts an OrderEventBean on the default EventBus and closes
 * the screen; failure marks the lock as wrong and asks the user to try again.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.mine.bean.OrderDetailBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderEventBean;
import com.evrator.baidaitravel.ui.mine.presenter.iml.BusinessVerifyPresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.BusinessVerifyView;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.DialogBuilder;
import com.evrator.baidaitravel.widget.gestureverify.LockState;
import com.evrator.baidaitravel.widget.gestureverify.LockView;

import de.greenrobot.event.EventBus;

public class BusinessVerifyActivity extends BackBaseActivity implements LockView.onLockCallback, BusinessVerifyView {

    /**
     * 手势简单的实现
     */

    private LockView lockView;

    private TextView gesture_error_tips_tv;

    private String tel;
    private String orderNo;
    private String merchantType;
    private BusinessVerifyPresenterImpl businessVerifyPresenterImpl;
    private String productCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_verify);

        setTitle(R.string.mine_order_erificati_store);
        setDescText(com.evrator.baidaitravel.R.string.orderfillinfo_servicenumber);
        setTextColor(descView, R.color.btn_gray_pressed);

        gesture_error_tips_tv = (TextView) findViewById(R.id.gesture_error_tips_tv);
        gesture_error_tips_tv.setText("");
        lockView = (LockView) findViewById(R.id.gesture_lock_view);
        lockView.setfingerLeaveRedraw(true);//设置手指离开是否清除屏幕密码
        businessVerifyPresenterImpl=new BusinessVerifyPresenterImpl(this, this);
        // getExtras is used without a null check, so the activity has to be started with extras;
        // productCode, the value onFinish sends, is read from "Bundle_key_2".
        Bundle bundle=getIntent().getExtras();
        tel=bundle.getString("tel");
        orderNo=bundle.getString("Bundle_key_1");
        merchantType=bundle.getString("Bundle_key_2");
        productCode=bundle.getString("Bundle_key_2");



        // The callback is registered last, after the presenter and productCode exist, since
        // onFinish uses both.
        lockView.setLockCallback(this);
        lockView.setLineTop(false);//设置是否线在按键下面
    }

    @Override
    protected void onLoadData() {
    }

    @Override
    protected void onClickDescView() {
        super.onClickDescView();
        showMutiDialog(getResources().getString(R.string.is_call_phone), getString(com.evrator.baidaitravel.R.string.orderfillinfo_servicenumber), new DialogBuilder.ClickCallbak() {
            @Override
            public void onConfirm() {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is involved.
                Intent intent  = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));

                startActivity(intent);
            }

            @Override
            public void onCancle() {
            }
        });
    }

    @Override
    public void onFinish(String password) {

        // password is the value LockView passed on completion; each finished drawing triggers one
        // verification request.
        businessVerifyPresenterImpl.BusinessVerifymodel(this, EvraTorApp.mContext.getToken(),productCode,password );
    }


    @Override
    public void loadData(Context context, OrderDetailBean orderDetailBean) {

        // On success the lock is cleared. Subscribers receive the order's total number, total
        // status, order number, item status and use status, plus productCode and the literal "1",
        // before the activity finishes.
        if (orderDetailBean.isSuccessful()){
            /**验证成功*/
            ToastUtil.showNormalLongToast(getResources().getString(R.string.mine_order_erificationsucess));
            gesture_error_tips_tv.setText(getResources().getString(R.string.mine_order_erificationsucess));

            lockView.resetDefault();
            EventBus.getDefault().post(new OrderEventBean(orderDetailBean.getData().getTotalNo(),
                    orderDetailBean.getData().getTotalStatus(),orderDetailBean.getData().getOrderNo(),
                    orderDetailBean.getData().getItemStatus(),orderDetailBean.getData().getUseStatus(),productCode,"1"));

            finish();

        }else {
            // resetErrer shows the wrong-pattern state so the user can draw again; the screen
            // stays open.
            lockView.resetErrer();
            gesture_error_tips_tv.setText(getResources().getString(R.string.mine_order_pwderror_agin));
        }

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * A request failure gets the same retry prompt as a rejected pattern, so the user cannot tell
     * the two apart.
     */
    @Override
    public void showLoadFailMsg(String failmsg) {

        /**验证失败*/

        gesture_error_tips_tv.setText(getResources().getString(R.string.mine_order_pwderror_agin));
        lockView.resetErrer();
    }

    @Override
    public void onProgress(String line, int nMinLen) {

    }


    public interface OnFinsh {
        void onResult(LockState lockState);
    }

    private OnFinsh onFinsh;

    public void setOnFinsh(OnFinsh onFinsh) {
        this.onFinsh = onFinsh;
    }
}
