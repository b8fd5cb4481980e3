/*
 * Runs the return form for a dummy order. onCreate reads the order keys from the launching Intent
 * and builds a reason picker, then onLoadData asks ApplyReturnPresenterImpl for the goods data
 * using totalNo. A successful loadDummyData stores the data and lets initView fill the views and
 * the picker options. The user adjusts a quantity that stays between 1 and maxNum, with the refund
 * amount shown as unitPrice times that quantity, and picks a reason. A confirmed submit posts
 * orderNo, the quantity and the reason text. On a successful post, postDummyReturnApply opens the
 * order detail screen for netOrderNo.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.main.mine.bean.OptionsBean;
import com.evrator.baidaitravel.ui.main.mine.bean.ReturnGoodsImgBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.ApplyReturnPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.view.IMineApplyReturnView;
import com.evrator.baidaitravel.ui.mine.acitvity.MyOrderNewDetailActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.DialogBuilder;
import com.bigkoo.pickerview.OptionsPickerView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;

public class ApplyDummyReturnActivity extends BackBaseActivity implements IMineApplyReturnView {
    private static final int FILECHOOSER_RESULTCODE = 1;
    @BindView(R.id.prl_return)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.item_order_sdv)
    SimpleDraweeView mGoodsImage;
    @BindView(R.id.order_name_tv)
    TextView mGoodsName;
    @BindView(R.id.order_sumprice_tv)
    TextView mGoodsSum;
    @BindView(R.id.money_tv)
    TextView mGoodReturnMoney;
    @BindView(R.id.order_price_info_tv)
    TextView mSpaceName;
    @BindView(R.id.order_nums_tv)
    TextView mGoodsCount;
    @BindView(R.id.order_num_tv)
    TextView orderNumTv;
    @BindView(R.id.order_num_plus_tv)
    TextView order_num_plus_tv;
    @BindView(R.id.order_num_subtract_tv)
    TextView orderNumSubtractTv;
    @BindView(R.id.spinner)
    TextView spinner;
    @BindView(R.id.tv_refund_goods)
    TextView mReturnGoods;
    @BindView(R.id.tv_refund)
    TextView mReturnGood;
    @BindView(R.id.image01)
    SimpleDraweeView image01;
    @BindView(R.id.image02)
    SimpleDraweeView image02;
    @BindView(R.id.image03)
    SimpleDraweeView image03;
    @BindView(R.id.tv_addView)
    TextView maddView;

    /**
     * Taken from Bundle_key_1 and sent as the order key in postMessage; loading uses totalNo and
     * navigation uses netOrderNo instead.
     */
    private String orderNo;
    /**
     * Set from the loaded data; setTextAndStatus only redraws the refund amount while this is
     * above 0.
     */
    private double unitPrice;
    /**
     * Holds the inner data of a successful load and stays null until then, so each reader must
     * allow for a missing load.
     */
    private ReturnGoodsImgBean returnBean;
    private ArrayAdapter<String> arr_adapter;
    private ArrayList<String> data_list;
    /**
     * Built only in initView, with ids starting at 1 and one entry for each loaded reason; the
     * picker's first index maps directly into this list.
     */
    ArrayList<OptionsBean> OptionsBeanlist;
    private OptionsPickerView optionsPickerView;
    private String returnReason;
    private String merchantType;
    private int returnType;
    private String phone;
    private File file;
    private ApplyReturnPresenterImpl applyReturnPresenter;
    private String totalNo;
    private String netOrderNo;
    /**
     * Upper bound on the quantity, read with getInt, so it is 0 when the launching bundle has no
     * maxNum.
     */
    private int maxNum;

    public final int PHOTO_REQUEST_TAKEPHOTO = 1;
    public final int PHOTO_REQUEST_GALLERY = 2;
    /**
     * Current quantity, starting at 1 and kept at 1 or above by the subtract branch.
     */
    private int num = 1;
    private String imgPath;
    private boolean isChecked;
    ArrayList<String> imageList = new ArrayList<String>();
    private StringBuffer labelNames = new StringBuffer();
    private ValueCallback<Uri> mUploadMessage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vgoods_refund_apply);
        Bundle bundle = getIntent().getExtras();
        orderNo = bundle.getString("Bundle_key_1");
        merchantType = bundle.getString("Bundle_key_2");
        totalNo = bundle.getString("totalNo");
        netOrderNo = bundle.getString("orderNo");
        // Every key is read before any view is filled, because initView and the click handlers
        // depend on these fields.
        maxNum = bundle.getInt("maxNum");
        //本地数据源
        optionsPickerView = new OptionsPickerView(this);
        //点击外部可取消
        optionsPickerView.setCancelable(true);
        //设置标题
        optionsPickerView.setTitle(getResources().getString(R.string.mine_refundreason));
        //确认键事件
        optionsPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // options1 indexes OptionsBeanlist, which the setPicker call in onClick supplies
                // as the picker's data.
                OptionsBean optionsBean = OptionsBeanlist.get(options1);
                spinner.setText(optionsBean.getName());
                returnReason = optionsBean.getName();
            }
        });
        // Called by hand here so that loading starts as soon as the layout and picker exist.
        onLoadData();

    }

    private void initView() {
        if (returnBean != null) {
            mGoodsImage.setImageURI(Uri.parse(returnBean.getProductImg()));
            mGoodsName.setText(returnBean.getProductName());
            if (returnBean.getSaleMoney() >= 0) {
                mGoodsSum.setText(getResources().getString(R.string.mine_totalprice) + returnBean.getSaleMoney() + getResources().getString(R.string.mine_yuan));
            }
            unitPrice = returnBean.getUnitPrice();
            // Shows the price for one unit; setTextAndStatus(1) further down redraws the same
            // figure through its own formatting.
            mGoodReturnMoney.setText(unitPrice + getResources().getString(R.string.mine_yuan));
            mGoodsCount.setText(getResources().getString(R.string.orderfillinfo_goods_numbers) + maxNum);
            phone = returnBean.getMerchantTel();
            OptionsBeanlist = new ArrayList<OptionsBean>();
            if (returnBean.getEndTime() == null) {
                mSpaceName.setText(getResources().getString(R.string.util_data));
            } else {
                mSpaceName.setText(getResources().getString(R.string.util_data) + returnBean.getEndTime());
            }
            if (returnBean.getReturnReason() != null && !returnBean.getReturnReason().isEmpty()) {
                // The first reason is preselected as text, and postMessage sends the spinner text,
                // so this reason is posted even if the picker is never opened.
                spinner.setText(returnBean.getReturnReason().get(0).getValue());
                for (int i = 0; i < returnBean.getReturnReason().size(); i++) {
                    OptionsBean optionsBean = new OptionsBean();
                    optionsBean.setId(i + 1);
                    optionsBean.setName(returnBean.getReturnReason().get(i).getValue());
                    OptionsBeanlist.add(optionsBean);
                }
            }
            // Resets the buttons for quantity 1; when maxNum is also 1, both plus and minus end up
            // disabled.
            setTextAndStatus(1);
        }
    }

    @Override
    protected void onLoadData() {
        // The presenter is created before the emptiness check, so postMessage can use it even when
        // no data was requested.
        applyReturnPresenter = new ApplyReturnPresenterImpl(this, this);
        // With an empty totalNo nothing is requested, returnBean stays null and the form keeps its
        // layout defaults.
        if (!TextUtils.isEmpty(totalNo)) {
            applyReturnPresenter.loadDummyData(this, totalNo);
        }
    }

    @Override
    @OnClick({2131298449, 2131296728, 2131297668, 2131297667, 2131298424, 2131296475, 2131298822, 2131298824, 2131298206})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                onBackPressed();
                break;
            case R.id.order_num_plus_tv:
                num += 1;
                // Clamps at the maximum and disables plus. For example, with maxNum 3, a tap at
                // num 2 gives 3, which is at least maxNum, so plus is greyed out.
                if (num >= maxNum) {
                    num = maxNum;
                    order_num_plus_tv.setEnabled(false);
                    order_num_plus_tv.setTextColor(getResources().getColor(R.color.rgb999999));
                    setTextAndStatus(num);
                } else {
                    setTextAndStatus(num);
                }
                break;
            case R.id.order_num_subtract_tv:
                num -= 1;
                // Clamps at 1; a tap at num 1 leaves it at 1 and setTextAndStatus keeps minus
                // disabled.
                if (1 >= num) {
                    num = 1;
                }
                setTextAndStatus(num);
                break;
            case R.id.spinner:
                // The options are rebuilt on every open from the current OptionsBeanlist, without
                // cycling.
                optionsPickerView.setPicker(OptionsBeanlist, null, null, false);
                optionsPickerView.setCyclic(false, false, false);
                optionsPickerView.show();
                break;
            case R.id.customer_service_tv:
                // Reads returnBean, which is set only by a successful loadDummyData.
                if (returnBean == null || TextUtils.isEmpty(returnBean.getMerchantTel())) {
                    ToastUtil.showNormalLongToast(getResources().getString(R.string.mine_nophone_number));
                } else {
                    showMutiDialog(returnBean.getMerchantTel(), getResources().getString(R.string.mine_callphone_service), new DialogBuilder.ClickCallbak() {
                        @Override
                        public void onConfirm() {
                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still places the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + returnBean.getMerchantTel()));
                            startActivity(intent);
                        }

                        @Override
                        public void onCancle() {
                        }
                    });
                }
                break;
            case R.id.bt_loginoff:
                // Posting happens only after the user confirms this dialog, through onConfirm.
                super.showMutiDialog(getResources().getString(R.string.mine_order_is_return_refund), getString(R.string.mine_tips), new DialogBuilder.ClickCallbak() {
                    @Override
                    public void onConfirm() {
                        postMessage();
                    }

                    @Override
                    public void onCancle() {

                    }
                });
                break;
        }
    }

    private void postMessage() {
        // The trimmed spinner text is sent, not returnReason, so a preselected reason counts as
        // well as a picked one.
        applyReturnPresenter.postDummyReturn(this, orderNo, num, spinner.getText().toString().trim());
    }

    /**
     * The first chain mainly fixes the minus button, and the second sets both buttons from where
     * value sits relative to maxNum. When value equals maxNum above 1, the second chain matches
     * nothing, so plus keeps the disabled state the plus branch gave it. For example, with
     * unitPrice 12.5 and value 3, the money label reads 37.5 followed by the currency string.
     */
    private void setTextAndStatus(int value) {
        if (value == 1) {
            orderNumSubtractTv.setEnabled(false);
            orderNumSubtractTv.setTextColor(getResources().getColor(R.color.rgb999999));
        } else if (maxNum == 1) {
            order_num_plus_tv.setEnabled(false);
            order_num_plus_tv.setTextColor(getResources().getColor(R.color.rgb999999));
        } else if (!orderNumSubtractTv.isEnabled()) {
            orderNumSubtractTv.setEnabled(true);
            orderNumSubtractTv.setTextColor(getResources().getColor(R.color.rgb222222));
        }
        // Strictly between 1 and maxNum, both buttons are enabled.
        if (value > 1 && maxNum > value) {
            order_num_plus_tv.setEnabled(true);
            order_num_plus_tv.setTextColor(getResources().getColor(R.color.rgb222222));
            orderNumSubtractTv.setEnabled(true);
            orderNumSubtractTv.setTextColor(getResources().getColor(R.color.rgb222222));
        } else if (value == 1 && maxNum > value) {
            order_num_plus_tv.setEnabled(true);
            order_num_plus_tv.setTextColor(getResources().getColor(R.color.rgb222222));
            orderNumSubtractTv.setEnabled(false);
            orderNumSubtractTv.setTextColor(getResources().getColor(R.color.rgb999999));
        } else if (value == 1 && maxNum == value) {
            order_num_plus_tv.setEnabled(false);
            order_num_plus_tv.setTextColor(getResources().getColor(R.color.rgb999999));
            orderNumSubtractTv.setEnabled(false);
            orderNumSubtractTv.setTextColor(getResources().getColor(R.color.rgb999999));
        }
        orderNumTv.setText(value + "");
        // Before any data has loaded, unitPrice is 0, so the money label is left unchanged.
        if (unitPrice > 0) {
            mGoodReturnMoney.setText(unitPrice * value + getResources().getString(R.string.mine_yuan));
        }
    }

    /**
     * Only the dummy load and post callbacks, together with the progress and failure callbacks,
     * act on this screen; the others have empty bodies.
     */
    @Override
    public void loadData(ReturnGoodsImgBean returnBean) {

    }

    @Override
    public void loadDummyData(ReturnGoodsImgBean returnBean) {
        // On failure, the previous state and any empty view are left as they are, and only the
        // server message is shown.
        if (returnBean.isSuccessful()) {
            hideEmptyView();
            // The wrapper's inner data is stored, not the wrapper itself, and initView reads from
            // that.
            this.returnBean = returnBean.getData();
            initView();
        } else {
            ToastUtil.showNormalLongToast(returnBean.getMsg());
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
    public void loadRetryData(ReturnGoodsImgBean returnBean) {

    }

    @Override
    public void showLoadFailMsg(String errorMsg) {
        // Load failures are passed to the base activity's connection-failure display.
        showConnectionFail(errorMsg);
    }

    @Override
    public void postReturnApply(ReturnGoodsImgBean returnBean) {

    }

    @Override
    public void postDummyReturnApply(ReturnGoodsImgBean returnBean) {
        // A failed post gives no feedback from this method.
        if (returnBean.isSuccessful()) {
            Bundle bundle = new Bundle();
            bundle.putString("order_num", netOrderNo);
            bundle.putString("order_type", merchantType);
            // CLEAR_TOP brings an existing detail screen in the task to the front and removes the
            // activities above it, this form included.
            InvokeStartActivityUtils.startActivity(this, MyOrderNewDetailActivity.class, bundle, true, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
    }

    @Override
    public void postRetryReturnApply(ReturnGoodsImgBean returnBean) {

    }

    @Override
    public void upLoadImage(ReturnGoodsImgBean returnBean) {

    }

    @Override
    public void turnToMain() {

    }
}
