/*
 * Lets a gift-card holder choose a merchant and enter an amount, then requests an order number and
 * starts InputPdActivity with it. A merchant is chosen in one of two ways: by scanning a QR code
 * whose JSON payload is parsed into a merchant, or by a name search near the stored default
 * location, whose results appear in a picker popup. Both paths set merchantId and merchantName
 * together. The pay button only proceeds when merchantId is set and the text field still equals
 * merchantName. The presenter callbacks getData and getShopOrderIdData then drive the popup and
 * the move to the next screen.
 */
package com.evrator.baidaitravel.ui.giftcard.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.giftcard.bean.SearchShopNameBean;
import com.evrator.baidaitravel.ui.giftcard.bean.ShopnameOrderIdBean;
import com.evrator.baidaitravel.ui.giftcard.presenter.SearchShopNamePresenter;
import com.evrator.baidaitravel.ui.giftcard.view.ZxingPayView;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.contacts.util.GsonTools;
import com.evrator.baidaitravel.widget.photopicker.pw.ShopNamePickerPw;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;

import rx.functions.Action1;

public class ZxingPayActivity extends BackBaseActivity implements ZxingPayView {
    /**
     * Request code for the scan activity; onActivityResult ignores every result that does not
     * carry it.
     */
    public static final int REQUEST_CODE = 111;
    public static final int REQUEST_CAMERA_PERM = 101;
    @BindView(R.id.et_input_vip_card)
    EditText shopName;
    @BindView(R.id.et_input_vip_card_activation_code)
    TextView payNum;
    @BindView(R.id.activate_btn)
    TextView gotoPay;
    @BindView(R.id.search)
    Button btSearch;
    public static final int REQUEST_IMAGE = 112;
    private SearchShopNamePresenter searchShopNamePresenter;
    /**
     * cardId and balancePrice are read from the launch extras in onCreate and passed unchanged to
     * InputPdActivity once an order number arrives.
     */
    private String cardId;
    private String balancePrice;
    private SearchShopNameBean shopNameBean;
    private String searchKey;

    @BindView(R.id.ll_shopname_select)
    LinearLayout shopNameSelect;
    private ShopNamePickerPw mPhotoFolderPw;
    /**
     * Set only by a QR scan or a popup selection, always together with merchantName, which is
     * later compared with the text field.
     */
    private String merchantId;
    private String merchantName;//门店名称
    private ArrayList<ShopnameOrderIdBean> orderIdDetailBean;
    private String orderId;
    private String orderPrice;
    /**
     * Latest non-empty search results; the popup's selected position indexes this list, so it must
     * be replaced before the popup is shown.
     */
    private ArrayList<SearchShopNameBean> detailBeanData;


    @Override
    protected void onLoadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_pay_zxing_cards);
        setTitle(R.string.orderfillinfo_gopay);
        setBackground(backView, R.drawable.finish_page, DeviceUtils.dip2px(getApplicationContext(), 13), DeviceUtils.dip2px(getApplicationContext(), 13), DeviceUtils.dip2px(getApplicationContext(), 13), DeviceUtils.dip2px(getApplicationContext(), 13));
        setBackground(rightImage1, R.drawable.zxingl);
        Intent intent = getIntent();
        cardId = intent.getStringExtra("cardId");
        balancePrice = intent.getStringExtra("balancePrice");
        searchShopNamePresenter = new SearchShopNamePresenter(this,this);
        // On the keyboard's search action, empty input only shows a toast, while other input
        // starts a search; both return true to consume the action, and any other action returns
        // false so default handling runs.
        shopName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CharSequence searchStr = v.getText();
                    //判断输入框是否为空
                    if (TextUtils.isEmpty(searchStr)) {
                        ToastUtil.showNormalShortToast(getResources().getString(R.string.ui_input_sortbody));
                        return true;
                    }else {
                        searchKey=searchStr.toString();
                        search(searchKey);
                    }
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * The extra keys written here must match the ones onCreate reads, or cardId and balancePrice
     * arrive as null.
     */
    public static Intent getIntent(Context context, String cardId, String balancePrice) {
        Intent intent = new Intent(context, ZxingPayActivity.class);
        intent.putExtra("cardId", cardId);
        intent.putExtra("balancePrice", balancePrice);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A missing intent or missing extras returns silently, so a closed scanner leaves the
        // current merchant selection as it was.
        if (requestCode == REQUEST_CODE) {
            if (data == null) {
                return;
            }
            //处理扫描结果（在界面上显示）
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                String result = bundle.getString(CodeUtils.RESULT_STRING);
                LogUtils.LOGE("解析结果"+result);
                // Only payloads containing "BDMerchant" are parsed as JSON. The name is shown with
                // the cursor at the end, and the id and name are stored so the pay-button check
                // passes without a search.
                if (result.contains("BDMerchant")) {
                    shopNameBean = GsonTools.getBean(result, SearchShopNameBean.class);
                    shopName.setText(shopNameBean.getMerchantName());
                    shopName.setSelection(shopName.getText().length());
                    merchantId = shopNameBean.getMerchantId();
                    merchantName = shopNameBean.getMerchantName();
                }else {
                    ToastUtil.showNormalShortToast("未识别商家！请重新扫描");
                }
            } else if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
                Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onClickRightBtn1() {
        super.onClickRightBtn1();
        // Tapping the right title image first requests the camera permission and starts
        // CaptureActivity only if it is granted, so the scan result comes back through
        // onActivityResult with REQUEST_CODE.
        String[] perms = {Manifest.permission.CAMERA};
        RxPermissions.getInstance(this)
                .request(perms)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {//获取权限后
                            Intent intent = new Intent(getApplication(), CaptureActivity.class);
                            startActivityForResult(intent, REQUEST_CODE);
                        } else {
                            ToastUtil.showNormalShortToast("您拒绝了「相机」所需要的相关权限!");
                        }
                    }
                });
    }

    @Override
    @OnClick({R.id.activate_btn, R.id.search})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.search:
                if (!TextUtils.isEmpty(shopName.getText().toString())) {
                    searchKey = shopName.getText().toString();
                    search(searchKey);
                }else {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.ui_input_sortbody));
                }
                break;
            case R.id.activate_btn:
                // The name check catches edits made after choosing: selecting "A Shop" and then
                // changing the text to "A Sho" fails equals, so a new search and selection is
                // required. The amount is sent as the raw text of payNum, with only an emptiness
                // check.
                if (TextUtils.isEmpty(merchantId) || !shopName.getText().toString().equals(merchantName)) {
                    ToastUtil.showNormalShortToast("请先搜索并选择商家");
                } else if (!TextUtils.isEmpty(payNum.getText().toString())) {
                    searchShopNamePresenter.getShopNameOrderid(EvraTorApp.mContext.getToken(),merchantId,payNum.getText().toString());
                } else {
                    ToastUtil.showNormalShortToast("请输入支付金额");
                }
                break;
        }
    }

    /**
     * 名字搜索
     */
    public void search(String serchKey) {
        // The search uses the longitude and latitude of the default map location stored in
        // SharedPreferenceHelper; results come back asynchronously through getData.
        searchShopNamePresenter.getSearchShopName(serchKey, SharedPreferenceHelper.getDefLocationForMap().getLongitude(), SharedPreferenceHelper.getDefLocationForMap().getLatitude());
    }

    /**
     * The popup is built once and reused. Its delegate reads detailBeanData at selection time, so
     * a selection always indexes the most recent results, and each call replaces the popup's data
     * before showing it.
     */
    private void showPhotoFolderPw(SearchShopNameBean bean) {
        if (mPhotoFolderPw == null) {
            mPhotoFolderPw = new ShopNamePickerPw(this, shopNameSelect, new ShopNamePickerPw.Delegate() {
                @Override
                public void executeDismissAnim() {

                }

                @Override
                public void onSelectedFolder(int position) {
                    shopName.setText(detailBeanData.get(position).getMerchantName());
                    shopName.setSelection(shopName.getText().length());
                    merchantId = detailBeanData.get(position).getMerchantId();
                    merchantName = detailBeanData.get(position).getMerchantName();
                }
            });
        }
        mPhotoFolderPw.setData((ArrayList) bean.getData());
        mPhotoFolderPw.show();
    }
    /**
     * //搜索返回
     * @param searchShopNameBean
     */
    @Override
    public void getData(SearchShopNameBean searchShopNameBean) {
        // Null or empty results only show a toast and leave the previous list and selection in
        // place. Otherwise the list is stored before the popup opens, because the popup's
        // selection reads from it.
        if (searchShopNameBean.getData()!=null&&searchShopNameBean.getData().size()>0){
            detailBeanData = (ArrayList) searchShopNameBean.getData();
            showPhotoFolderPw(searchShopNameBean);
        }else {
            ToastUtil.showNormalShortToast("未检索到相关的信息");
        }

    }

    /**
     * 获取订单号
     * @param shopnameOrderIdBean
     */
    @Override
    public void getShopOrderIdData(ShopnameOrderIdBean shopnameOrderIdBean) {
        // On success, the order number and total price from the response go to InputPdActivity
        // along with the card id, the balance, and merchantName, which fills two of the arguments;
        // on failure only a toast is shown.
        if (shopnameOrderIdBean.isSuccessful()){
            orderId = shopnameOrderIdBean.getData().getOrderNo();
            orderPrice = shopnameOrderIdBean.getData().getTotalPrice();
            InvokeStartActivityUtils.startActivity(ZxingPayActivity.this,
                    InputPdActivity.getIntent(ZxingPayActivity.this,orderPrice,orderId,cardId,balancePrice,merchantName,merchantName),false);
        }else {
            ToastUtil.showNormalShortToast("未检索到相关的信息");
        }
    }


    @Override
    public void showLoadFailMsg(String msg) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
