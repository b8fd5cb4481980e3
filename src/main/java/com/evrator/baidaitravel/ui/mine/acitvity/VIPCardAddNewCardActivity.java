/*
 * Lets the user enter a card number and activation code to add a VIP card. onCreate sets the
 * layout, title and back icon, creates the presenter, and reads cardNum and activateNum from the
 * intent. Tapping the activate button checks that both fields are non-empty, then passes them with
 * the app-wide token to the presenter. The presenter drives showProgress and hideProgress and
 * answers through showLoadFailMsg or addData. On success addData posts a CardStatusBean tagged
 * "add_card" on the default EventBus, so subscribers can refresh, then closes the screen.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.giftcard.bean.CardStatusBean;
import com.evrator.baidaitravel.ui.giftcard.bean.VIPCardDetailBean;
import com.evrator.baidaitravel.ui.giftcard.presenter.VIPCardDetailBuyPre;
import com.evrator.baidaitravel.ui.main.mine.bean.MyVipCardBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.MyAddVipCardPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.view.MyAddVipCardView;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.ToastUtil;

import de.greenrobot.event.EventBus;

/**
 * 用途:添加新的vip会员卡
 */
public class VIPCardAddNewCardActivity extends BackBaseActivity implements MyAddVipCardView {

    @BindView(R.id.et_input_vip_card_no)
    EditText et_input_vip_card_no;
    @BindView(R.id.et_input_vip_card_activation_code)
    EditText et_input_vip_card_activation_code;
    @BindView(R.id.activate_btn)
    TextView activateBtn;
    private VIPCardDetailBean detailBean;
    private View.OnClickListener reTryListener;
    private VIPCardDetailBuyPre detailBuyPre;
    private String cardNum;
    private String activateNum;

    private MyAddVipCardPresenterImpl myAddVipCardPresenterImpl;

    /**
     * The intent built here has no extras, so cardNum and activateNum read as null when the screen
     * is started this way.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, VIPCardAddNewCardActivity.class);
    }

    /**
     * Nothing is loaded on open; the only request is sent when the activate button is tapped.
     */
    @Override
    protected void onLoadData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_add_new_cards);
        setTitle(R.string.add_new_card);
        // The same 13dp value, converted to pixels for the device's density, is passed for all
        // four numeric arguments.
        setBackground(backView, R.drawable.finish_page, DeviceUtils.dip2px(getApplicationContext(), 13), DeviceUtils.dip2px(getApplicationContext(), 13), DeviceUtils.dip2px(getApplicationContext(), 13), DeviceUtils.dip2px(getApplicationContext(), 13));
        myAddVipCardPresenterImpl = new MyAddVipCardPresenterImpl(this, this);
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent.
        cardNum = intent.getStringExtra("cardNum");
        activateNum = intent.getStringExtra("activateNum");


    }


    @OnClick(R.id.activate_btn)
    @Override
    public void onClick(View v) {
        // The base class handles every click first; this method then handles only activate_btn.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.activate_btn:

                // Each empty field shows a toast and stops before any request; text made only of
                // spaces is not empty and passes.
                if (TextUtils.isEmpty(et_input_vip_card_no.getText().toString())) {
                    ToastUtil.showNormalLongToast("\u8bf7\u8f93\u5165\u5361\u53f7");
                    return;
                }
                if (TextUtils.isEmpty(et_input_vip_card_activation_code.getText().toString())) {
                    ToastUtil.showNormalLongToast("\u8bf7\u8f93\u5165\u6fc0\u6d3b\u7801");
                    return;
                }

                // The text is read again after validation and sent exactly as typed, with no
                // trimming.
                String cardNo = et_input_vip_card_no.getText().toString();
                String activationCode = et_input_vip_card_activation_code.getText().toString();
                // The token comes from the application-wide context and goes with every add
                // request.
                myAddVipCardPresenterImpl.loadVipCardData(this, EvraTorApp.mContext.getToken(), cardNo, activationCode);
                break;
            default:
                break;

        }
    }

    @Override
    public void showProgress() {
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        ToastUtil.showNormalLongToast(msg);
    }

    @Override
    public void addData(MyVipCardBean myVipCardBean) {
        // The event is posted before finish, so subscribers get it even as this screen closes.
        EventBus.getDefault().post(new CardStatusBean("add_card"));
        this.finish();
    }


}
