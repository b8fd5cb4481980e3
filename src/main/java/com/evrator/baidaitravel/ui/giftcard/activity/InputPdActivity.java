/*
 * Asks for a gift card's payment password on one masked input row and checks it with the server as
 * part of paying an order. Amount, order number, card number, card value, title and body arrive as
 * string extras, and the price is parsed and shown. Keypad taps go straight into the row. Its
 * finish callback stores the password and calls onLoadData, which sends checkPd through the
 * presenter. A reply opens the payment result screen; a failure hides the pad and offers a retry
 * or a forgotten-password flow, and onResume restores the pad each time the screen returns.
 */
package com.evrator.baidaitravel.ui.giftcard.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.contact.utils.StringUtil;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.PayMessageEvent;
import com.evrator.baidaitravel.ui.food.activity.EvraTorPayResultActivity;
import com.evrator.baidaitravel.ui.giftcard.bean.CreatePdBean;
import com.evrator.baidaitravel.ui.giftcard.presenter.CreatePayPdPre;
import com.evrator.baidaitravel.ui.giftcard.view.CardPdView;
import com.evrator.baidaitravel.ui.giftcard.widget.KeyBoardAdapter;
import com.evrator.baidaitravel.ui.giftcard.widget.OnPasswordInputFinish;
import com.evrator.baidaitravel.ui.giftcard.widget.PdInputView;
import com.evrator.baidaitravel.ui.giftcard.widget.VirtualKeyboardView;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.NetworkUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.DialogBuilder;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class InputPdActivity extends BackBaseActivity implements CardPdView<CreatePdBean> {

    private VirtualKeyboardView virtualKeyboardView;

    private GridView gridView;

    private PdInputView pdInputView;

    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.cardview)
    CardView cardView;
    @BindView(R.id.price_tv)
    TextView priceTv;

    private String body;
    private String title;
    private String cardNo;
    private String passWord;
    /**
     * Parsed from the "price" extra in onCreate and sent to checkPd along with cardPrice.
     */
    private double price;
    private String payNo;
    private double cardPrice;

    /**
     * All values travel as strings; price and cardPrice are turned into doubles with
     * StringUtil.parseDouble on arrival.
     */
    public static Intent getIntent(Context context, String price, String payNo, String cardNo, String cardPrice, String title, String body) {
        Intent intent = new Intent(context, InputPdActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("payNo", payNo);
        intent.putExtra("cardNo", cardNo);
        intent.putExtra("cardPrice", cardPrice);
        intent.putExtra("title", title);
        intent.putExtra("body", body);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupernatant(false);
        setContentView(R.layout.activity_input_pd);
        setGoneToobar(true);
        Intent intent = getIntent();
        price = StringUtil.parseDouble(intent.getStringExtra("price"));
        payNo = intent.getStringExtra("payNo");
        cardNo = intent.getStringExtra("cardNo");
        title = intent.getStringExtra("title");
        body = intent.getStringExtra("body");
        // Shows the parsed double, so a price extra of "12.5" appears as 12.5.
        priceTv.setText(price + "");
        cardPrice = StringUtil.parseDouble(intent.getStringExtra("cardPrice"));

        virtualKeyboardView = (VirtualKeyboardView) findViewById(R.id.virtualKeyboardView);
        pdInputView = (PdInputView) findViewById(R.id.pd_input_view);
        gridView = virtualKeyboardView.getGridView();
        setupView();
        // Completing the row starts the server check at once; there is no separate confirm step.
        pdInputView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(String psw) {
                pdInputView.setComplte(true);
                passWord = psw;
                onLoadData();
            }
        });


    }

    /**
     * Reuses the inherited builder and creates it on the first call. con1 and con2 are the button
     * labels, and callbak receives their clicks.
     */
    public void showMutiDialog(String content, String con1, String con2, DialogBuilder.ClickCallbak callbak) {
        if (builder == null) {
            builder = new DialogBuilder.Builder(this);
        }
        builder.setMutilBtn(con1, con2, callbak);
        builder.setDialogContent(content);
        builder.createPdDialog(false).show();
    }


    @Override
    protected void onLoadData() {
        if (true == NetworkUtils.isNetworkAvaliable()) {
            CreatePayPdPre pdPre = new CreatePayPdPre(this, this);
            // The literal "bdCard" goes in as the third argument, alongside the order, card and
            // amount details.
            pdPre.checkPd(passWord,payNo,"bdCard",cardNo,cardPrice,price,title,body);
        } else {
            ToastUtil.showNormalShortToast(getResources().getString(R.string.the_current_network));
        }

    }


    @Override
    @OnClick({R.id.queren})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.queren:
                // The queren button only closes the screen.
                finish();
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        cardView.setVisibility(View.VISIBLE);
        // The row is cleared on every resume, so a user returning from another screen starts the
        // password over.
        pdInputView.clear();

        virtualKeyboardView.setVisibility(View.VISIBLE);
        content.setBackgroundColor(getResources().getColor(R.color.rgb8c000000));
    }

    /**
     * 绑定数据到键盘，设置点击事件
     */
    private void setupView() {
        KeyBoardAdapter keyBoardAdapter = new KeyBoardAdapter(this, pdInputView.getValueList());
        gridView.setAdapter(keyBoardAdapter);
        // 设置虚拟键盘的点击事件
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                pdInputView.input(position);
            }
        });
    }


    /**
     * Opens the payment result screen and closes this one without reading the reply bean.
     */
    @Override
    public void getData(CreatePdBean creatretuanBean) {
        InvokeStartActivityUtils.startActivity(this, new Intent(this, EvraTorPayResultActivity.class), false);
        finish();
    }


    @Override
    public void getData(CreatePdBean data, String url) {

    }

    @Override
    public void showProgress() {
        showProgressDialog(this, false);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String errorMsg) {
        hideProgress();
        // The card and keypad are hidden and the backdrop made transparent, so only the error
        // dialog shows.
        cardView.setVisibility(View.GONE);
        virtualKeyboardView.setVisibility(View.GONE);
        content.setBackgroundColor(getResources().getColor(R.color.rgb_touming));
        showMutiDialog(getString(R.string.pay_pd_error), getString(R.string.mine_agin_try), getString(R.string.forget_password),
                new DialogBuilder.ClickCallbak() {
                    @Override
                    public void onConfirm() {
                        // Retrying resets the row and restores the same visibility and backdrop
                        // that onResume sets.
                        pdInputView.clear();
                        cardView.setVisibility(View.VISIBLE);

                        virtualKeyboardView.setVisibility(View.VISIBLE);
                        content.setBackgroundColor(getResources().getColor(R.color.rgb8c000000));

                    }

                    @Override
                    public void onCancle() {

                        // The forgot-password choice opens CardPhoneActivity with "1", an empty
                        // second argument and this card's number.
                        InvokeStartActivityUtils.startActivity(InputPdActivity.this, CardPhoneActivity.
                                getIntent(InputPdActivity.this, "1", "", cardNo), false);

                    }
                });
    }

    /**
     * Closes this screen whenever a PayMessageEvent is delivered, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(PayMessageEvent event) {
        finish();
    }

}
