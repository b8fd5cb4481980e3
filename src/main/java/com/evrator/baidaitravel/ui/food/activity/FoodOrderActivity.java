/*
 * Builds an order form for one goods item passed in by Intent, lets the user change the quantity,
 * keeps the displayed total in step and submits the order. The quantity EditText is the hub. Plus
 * and minus clicks write into it through setTextAndStatus, its TextWatcher parses the text and
 * calls calOrderNum, and an Rx chain multiplies unitPrice by the count and hands the result to a
 * shared observer. num, unitPrice and totalgoodsprice are shared between these paths. On submit,
 * the presenter sends one merchant entry holding one goods entry, and its success callback opens
 * the payment screen with the latest total.
 */
package com.evrator.baidaitravel.ui.food.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.percent.PercentRelativeLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.food.bean.FoodGoodsDetailBean;
import com.evrator.baidaitravel.ui.main.mine.activity.SettingAddAddressActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.SettingPhoneNumActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.SettingUserAddressActivity;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.OrderFillInGoodsBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.OrderFillInInfoBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.SubOrderResultBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.presenter.ISubmitOrder2Constaract;
import com.evrator.baidaitravel.ui.main.shoppingcar.presenter.iml.SubmitOrder2PresenterImpl;
import com.evrator.baidaitravel.ui.mine.bean.OrderEventBean;
import com.evrator.baidaitravel.utils.Arith;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.Utils;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Func1;

/**
 * desc:餐品点餐
 */

public class FoodOrderActivity extends BackBaseActivity implements View.OnClickListener  {

    @BindView(android.R.id.empty)
    RelativeLayout empty;
    //订单头布局
    @BindView(R.id.top_rl)
    PercentRelativeLayout topRl;
    //绑定手机号的文字
    @BindView(R.id.order_bind_phone_tv)
    TextView orderBindPhoneTv;
    //物品图片
    @BindView(R.id.item_order_sdv)
    SimpleDraweeView itemOrderSdv;
    //物品名字
    @BindView(R.id.order_goods_name_tv)
    TextView orderGoodsNameTv;
    //物品颜色
    @BindView(R.id.order_goods_color_tv)
    TextView orderGoodsColorTv;
    //订单物品价格
    @BindView(R.id.order_price_info_tv)
    TextView orderPriceInfoTv;
    //订单数量减少
    @BindView(R.id.order_num_subtract_tv)
    TextView orderNumSubtractTv;
    //订单数量
    @BindView(R.id.order_num_tv)
    EditText orderNumTv;
    //订单数量增加
    @BindView(R.id.order_num_plus_tv)
    TextView orderNumPlusTv;
    //商品或者流量包数量显示
    @BindView(R.id.order_unit_num_tv)
    TextView orderUnitNumTv;
    //订单数量下面的线
    @BindView(R.id.order_name_line)
    View orderNameLine;
    //流量名字
    @BindView(R.id.order_name_tv)
    TextView orderNameTv;
    //流量名字RelativeLayout
    @BindView(R.id.order_name_rl)
    PercentRelativeLayout orderNameRl;
    @BindView(R.id.unit_price_name_line)
    View unitPriceNameLine;
    //单价span
    @BindView(R.id.order_unit_price_tv)
    TextView orderUnitPriceTv;
    //购买数量和单价间的line
    @BindView(R.id.num_space_line)
    View numSpaceLine;
    //订单详情
    @BindView(R.id.bottom_rl)
    PercentRelativeLayout bottomRl;
    //商品或者流量总价显示
    @BindView(R.id.order_unit_sum_price_tv)
    TextView orderUnitSumPriceTv;
    //总价
    @BindView(R.id.order_sum_price_tv)
    TextView orderSumPriceTv;
    //手机号码
    @BindView(R.id.order_phone_tv)
    TextView orderPhoneTv;
    //物品价格
    @BindView(R.id.order_price_tv)
    TextView orderPriceTv;
    //提交订单按钮
    @BindView(R.id.submit_order_bt)
    TextView submitOrderBt;
    //快递费
    @BindView(R.id.order_express_dis_tv)
    TextView orderExpressDisTv;
    //快递费描述
    @BindView(R.id.order_express_info_tv)
    TextView orderExpressInfoTv;
    //地址名字logo
    @BindView(R.id.order_goods_address_name_tv)
    TextView orderGoodsAddressNameTv;
    //地址详情名字
    @BindView(R.id.order_goods_address_detail_tv)
    TextView orderGoodsAddressDetailTv;
    //添加地址文字
    @BindView(R.id.add_address_dis)
    TextView addAddress;
    @BindView(R.id.empty_text)
    TextView emptyText;
    //添加地址按钮
    @BindView(R.id.empty_button)
    TextView emptyButton;
    //填写地址入口
    @BindView(R.id.order_goods_address_ll)
    PercentRelativeLayout orderGoodsAddressLl;
    //手机号入口
    @BindView(R.id.order_phone_ll)
    PercentRelativeLayout orderPhoneLl;
    //手机或者地址中间的space line
    @BindView(R.id.phone_space_line)
    View phoneSpaceLine;
    //订单地址提示手机号
    @BindView(R.id.order_goods_address_phone_tv)
    TextView orderGoodsAddressPhoneTv;
    //物品或者流量总价数量形容线
    @BindView(R.id.unit_sum_name_line)
    View unitSumNameLine;
    //快递费流量费用详情
    @BindView(R.id.order_express_rl)
    PercentRelativeLayout orderExpressRl;
    @BindView(R.id.content_rl)
    PercentRelativeLayout contentRl;
    @BindView(R.id.address_line)
    View addressLine;
    //快递费用详情下面的线
    @BindView(R.id.order_express_line)
    View orderExpressLine;
    //进入填写地址
    @BindView(R.id.arrow_iv)
    ImageView arrow_iv;
    /**
     * Quantity that is actually submitted; it starts at 1 and is changed by the plus and minus
     * buttons and by whatever count the quantity field parses to.
     */
    private int num = 1;
    // 产品主键
    private String productId;
    // 商品 id
    private String goodsId;
    // 商品价格（单价）
    private String goodsPrice;
    // 商品数量
    private String goodsNumber;
    /**
     * The 0.5 start value is replaced in addData by the parsed goods price before the quantity
     * watcher is attached, so no total is computed from it.
     */
    private double unitPrice = 0.5;
    /**
     * Latest total as a string; it starts as the single-unit price, is overwritten by each
     * computed total, and is then sent to the payment screen.
     */
    private String totalgoodsprice;

    /**
     * 1 selects the food path, which needs a bound phone and shows the name in orderNameTv; any
     * other value needs an address before submitting.
     */
    private int productType;
    private SubmitOrder2PresenterImpl submitOrder2Presenter;
    /**
     * Purchase limit from the Intent; 0 means the plus button enforces no limit.
     */
    private int mLimitNUmber;
    /**
     * Must be non-null before addData runs, because its id, price and name are read there and
     * again in the success callback.
     */
    private FoodGoodsDetailBean goodsDetailBean;//商品信息
    //用户选取的收货地址id
    private String receivedId;

    /**
     * Reads the extras first because initView, addData and the presenter callback depend on
     * productType or goodsDetailBean; the presenter is built before addData wires the form.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_order);

        setTitle("填写订单");
        productType = getIntent().getIntExtra("Bundle_key_5", 0);
        mLimitNUmber = getIntent().getIntExtra("limitnum", 0);//限购数量
        goodsDetailBean = getIntent().getParcelableExtra("Bundle_key_3");//商品信息
        initView();
        submitOrder2Presenter = new SubmitOrder2PresenterImpl(new ISubmitOrder2Constaract.View<SubOrderResultBean>() {
            @Override
            public void showProgress() {
                showProgressDialog(FoodOrderActivity.this);
            }

            @Override
            public void hideProgress() {
                dismissProgressDialog();
            }

            @Override
            public void showLoadFailMsg(String msg) {

            }

            @Override
            public void addData(SubOrderResultBean orderResultBean) {
                // Posts an order event of type "11" so EventBus subscribers learn an order was
                // placed, then opens the payment screen with the order number, goods name and
                // current total string.
                EventBus.getDefault().post(new OrderEventBean("", "", "11"));
                Bundle bundle = new Bundle();
                bundle.putString("Bundle_key_1", orderResultBean.getOrderNo());
                bundle.putString("goods_name", goodsDetailBean.getGoodName());
                bundle.putString("goods_price", totalgoodsprice);
                InvokeStartActivityUtils.startActivity(FoodOrderActivity.this, EvraTorPayActivity.class, bundle, false);
            }
        });
        addData();
    }

    private void initView() {
        switch (productType) {
            case 1://商品界面
                break;
            case 2://流量界面
                break;
        }
    }

    /**
     * Refreshing here means that after the phone-binding screen returns, a food order shows the
     * newly stored mobile as formatted by Utils.replacePhone.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (productType == 1) {//商品信息
            orderPhoneTv.setText(Utils.replacePhone(SharedPreferenceHelper.getUserMobile()));
        }
    }

    @Override
    protected void onLoadData() {

    }

    /**
     * Fills the form from goodsDetailBean and the Intent, then attaches the quantity watcher. The
     * field gets "1" before the listener exists, so that first setText triggers no recalculation,
     * and the total starts equal to the unit price. Double.valueOf throws NumberFormatException if
     * the price string is not numeric.
     */
    private void addData() {
        productId = getIntent().getStringExtra("Bundle_key_2");//商户id
        goodsId = goodsDetailBean.getGoodId() + "";//商品id
        goodsPrice = goodsDetailBean.getGoodPrice();//商品价格
        // The bind-phone prompt is shown only when the stored user info has no mobile.
        if (TextUtils.isEmpty(SharedPreferenceHelper.getUserInfo().getMobile())){
            orderBindPhoneTv.setVisibility(View.VISIBLE);
        }else{
            orderBindPhoneTv.setVisibility(View.GONE);
        }
        totalgoodsprice = goodsPrice;
        switch (productType) {//判断是商品还是流量
            case 1://商品信息
                orderNameTv.setText(goodsDetailBean.getGoodName());
                break;
            case 2://流量信息
                orderGoodsNameTv.setText(goodsDetailBean.getGoodName());
                orderPriceInfoTv.setText(goodsDetailBean.getGoodPrice());
                break;
        }
        orderNumTv.setText(num + "");
        orderPriceTv.setText(goodsPrice + getString(R.string.mine_yuan));
        //初始化由于数量为1
        orderSumPriceTv.setText(goodsPrice +
                getString(R.string.mine_yuan));
        unitPrice = (Double.valueOf(goodsPrice));
        orderNumTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Keeps the cursor at the end of the text as the count is edited.
                orderNumTv.setSelection(orderNumTv.getText().length());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field is refilled with "1" at once, which re-enters the watcher and
                // makes the count 1 instead of leaving no quantity.
                if (TextUtils.isEmpty(orderNumTv.getText().toString().trim())) {
                    orderNumTv.setText("1");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped because it is about to be replaced by "1". Otherwise the
                // parsed count drives num and the total, so the plus and minus buttons also reach
                // calOrderNum through here.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                int i = Integer.valueOf(s.toString());
                calOrderNum(i);
            }
        });
        // Captured once here as "1"; the plus button only checks that it is non-empty.
        goodsNumber = orderNumTv.getText().toString().trim();
    }
    //重新计算总价前取消上一次的订阅
    protected Subscription subscription;

    /**
     * Cancels the previous total calculation if it is still live, so an earlier result cannot be
     * delivered after a newer one.
     */
    protected void unsubscribe() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    @OnClick({R.id.order_num_subtract_tv, R.id.order_num_plus_tv,
            R.id.submit_order_bt, R.id.order_bind_phone_tv})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.order_bind_phone_tv:
                Bundle bundle5 = new Bundle();
                bundle5.putBoolean("is_from_user_order", true);
                InvokeStartActivityUtils.startActivity(this, SettingPhoneNumActivity.class,
                        bundle5, false);
                break;
            // An empty receivedId means no address is chosen, so the add-address screen is started
            // for result with request code 100; otherwise the address list opens, tagged
            // "foodorder".
            case R.id.order_goods_address_ll://选择和更换地址
                if (TextUtils.isEmpty(receivedId)) {
                    // 没有地址，添加地址
                    InvokeStartActivityUtils.startActivityForResult(FoodOrderActivity.this,
                            SettingAddAddressActivity.class, null,
                            100);
                } else {
                    // 选择地址
                    Bundle bundlee = new Bundle();
                    bundlee.putString("Bundle_key_1", "foodorder");
                    InvokeStartActivityUtils.startActivity(
                            this, SettingUserAddressActivity.class, bundlee, false);
                }
                break;
            case R.id.order_num_plus_tv://添加数量
                // Increments only while below the limit. For example, with a limit of 3 and a
                // count of 3, the button is disabled and a toast names the limit instead of the
                // count going to 4.
                if (TextUtils.isEmpty(goodsNumber)) {

                } else {
                    if (mLimitNUmber == 0) {//没有限购
                        orderNumPlusTv.setEnabled(true);
                        num++;
                        setTextAndStatus(num);
                    } else {
                        if (num < mLimitNUmber) {//限购，但是没有达到限购大小
                            orderNumPlusTv.setEnabled(true);
                            num++;
                            setTextAndStatus(num);
                        } else {//限购达到最大值
                            orderNumPlusTv.setEnabled(false);
                            ToastUtil.showNormalLongToast("限购" + mLimitNUmber + "件");
                        }
                    }
                }
                break;
            case R.id.order_num_subtract_tv://减少数量
                // Lowers the count and lets setTextAndStatus disable this button once the count
                // reaches 1.
                num--;
                setTextAndStatus(num);
                break;
            case R.id.submit_order_bt://提交订单
                // Type 1 orders cannot be placed without a bound mobile and go to the binding
                // screen instead; other types need text in the address line.
                if (productType == 1) {//食品
                    //是否绑定手机号码
                    if (TextUtils.isEmpty(SharedPreferenceHelper.getUserMobile())) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("is_from_user_order", true);
                        InvokeStartActivityUtils.startActivity(FoodOrderActivity.this,
                                SettingPhoneNumActivity.class, bundle, false);
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(orderGoodsAddressDetailTv.getText().toString())) {//地址
                        ToastUtil.showNormalShortToast(getString(R.string.orderfillinfo_address_not));
                        return;
                    }
                }
                // productId is parsed as an int, so a non-numeric or missing merchant id throws
                // NumberFormatException before anything is sent.
                List<OrderFillInInfoBean> list = new ArrayList<>();
                OrderFillInInfoBean orderFillInInfoBean = new OrderFillInInfoBean();
                orderFillInInfoBean.setMerchantId(Integer.valueOf(productId));
                List<OrderFillInGoodsBean> list2 = new ArrayList<OrderFillInGoodsBean>();
                OrderFillInGoodsBean orderFillInGoodsBean = new OrderFillInGoodsBean();
                orderFillInGoodsBean.setGoodId(goodsId);
                orderFillInGoodsBean.setGoodNum(num);
                list2.add(orderFillInGoodsBean);
                orderFillInInfoBean.setGoods(list2);
                list.add(orderFillInInfoBean);
                submitOrder2Presenter.submitOrder(list, "", 1);
                break;
        }
    }

    /**
     * Shared receiver for every total calculation. Each value becomes both the displayed total and
     * the price later passed to payment, and on error the last total stays on screen.
     */
    Observer<String> observer = new Observer<String>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(String sum) {
            totalgoodsprice = sum;
            orderSumPriceTv.setText(sum + getString(R.string.mine_yuan));
        }
    };

    /**
     * Records the count and recomputes the total from unitPrice. For example, a unit price of 12.5
     * and a count of 3 yield the string form of Arith.mul(12.5, 3.0), which the observer shows
     * with the yuan suffix.
     */
    private void calOrderNum(int i) {
        unsubscribe();
        num = i;
        subscription = Observable.just(i).compose(InvokeStartActivityUtils.getTransformer())
                .map(new Func1<Integer, String>() {
                    @Override
                    public String call(Integer integer) {
                        return String.valueOf(
                                Arith.mul(unitPrice, Double.valueOf(integer).doubleValue()));
                    }
                })
                .subscribe(observer);
    }

    /**
     * Writing the text fires the watcher, which updates num and the total. At a count of 1 the
     * minus button is disabled and greyed; above 1 it is re-enabled and darkened only if it was
     * disabled.
     */
    private void setTextAndStatus(int num) {
        if (num == 1) {
            orderNumSubtractTv.setEnabled(false);
            orderNumSubtractTv.setTextColor(getResources().getColor(R.color.rgb999999));
        } else if (!orderNumSubtractTv.isEnabled()) {
            orderNumSubtractTv.setEnabled(true);
            orderNumSubtractTv.setTextColor(getResources().getColor(R.color.rgb222222));
        }
        orderNumTv.setText("" + num);
    }

    /**
     * Dispatches on the result code, not the request code: 101 from any screen started for a
     * result triggers onLoadData, and other codes do nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 101:
                onLoadData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
