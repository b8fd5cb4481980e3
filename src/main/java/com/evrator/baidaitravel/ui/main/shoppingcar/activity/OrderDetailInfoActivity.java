/*
 * Order fill-in screen for goods coming either from the shopping cart or from a direct buy, with
 * the source chosen by the intent extras. It loads one order block per merchant, adds an
 * OrderListview for each to a container and shows the sum of their total fees rounded to two
 * decimals. In parallel it loads the default delivery address, which can later be replaced through
 * DefAddressBean events. Pay submits the orders with the chosen receive id and, on success, opens
 * EvraTorPayActivity with the new order number and the displayed total. onCreate must run initView
 * before onLoadData, because loading reads the ids and the presenter that initView sets.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.percent.PercentRelativeLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.food.activity.EvraTorPayActivity;
import com.evrator.baidaitravel.ui.food.bean.DefAddressBean;
import com.evrator.baidaitravel.ui.food.presenter.ISubmitOrderContract;
import com.evrator.baidaitravel.ui.food.presenter.iml.SubmitOrderPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.activity.SettingAddAddressActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.SettingUserAddressActivity;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.OrderFillInInfoBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.OrderFillInRootBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.SubOrderResultBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.SubmitOrderBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.presenter.ISubmitOrder2Constaract;
import com.evrator.baidaitravel.ui.main.shoppingcar.presenter.iml.OrderFillInPresenterImpl;
import com.evrator.baidaitravel.ui.main.shoppingcar.presenter.iml.SubmitOrder2PresenterImpl;
import com.evrator.baidaitravel.ui.main.shoppingcar.view.OrderFillInBackView;
import com.evrator.baidaitravel.ui.main.shoppingcar.view.OrderListview;
import com.evrator.baidaitravel.utils.Arith;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * @category: 我的购物车的 填写订单信息
 */
public class OrderDetailInfoActivity extends BackBaseActivity implements OrderFillInBackView, View.OnClickListener, OrderListview.CourieeStyleInterface {


    @BindView(R.id.order_goods_address_name_tv)
    TextView orderGoodsAddressNameTv;
    @BindView(R.id.order_goods_address_phone_tv)
    TextView orderGoodsAddressPhoneTv;
    @BindView(R.id.order_goods_address_detail_tv)
    TextView orderGoodsAddressDetailTv;
    @BindView(R.id.order_goods_address_ll)
    PercentRelativeLayout orderGoodsAddressLl;
    @BindView(R.id.add_address_dis)
    TextView addAddress;
    @BindView(R.id.arrow_iv)
    ImageView arrowIv;

    /**
     * Kept so the event handler can fetch the default address again with the same presenter.
     */
    private SubmitOrderPresenterImpl getDefAddress;
    private SubmitOrderBean submitOrderBean;
    /**
     * Merchant orders from the latest LoadOrderFill; submitted as they are and summed again by the
     * two OrderListview callbacks.
     */
    private List<OrderFillInInfoBean> orders;
    private LinearLayout ll_allorder;
    private TextView ototalgoodsprice;
    private OrderFillInPresenterImpl orderFillInPresenter;
    /**
     * merchantId, goodsId and goodsNum feed the direct-buy load and cartIds the cart load;
     * receivedId is set only when an address is shown, and an empty value sends the address row to
     * the add-address screen.
     */
    private String merchantId, goodsId, goodsNum, receivedId, totalgoodsprice, cartIds;
    /**
     * sum accumulates the fees unrounded; sumTotal is sum rounded to two decimals, shown in the
     * total label and passed to the pay screen.
     */
    Double flg, sum = 0.0;
    private Double sumTotal;
    private SubmitOrder2PresenterImpl submitOrder2Presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showStatusBar(false);
        setContentView(R.layout.activity_orderdetail_info);
        setTitle("填写订单");
        ButterKnife.bind(this);
        initView();
        onLoadData();
        getDefAddress();
        submitOrder2Presenter = new SubmitOrder2PresenterImpl(new ISubmitOrder2Constaract.View<SubOrderResultBean>() {
            @Override
            public void showProgress() {
                showProgressDialog(OrderDetailInfoActivity.this);
            }

            @Override
            public void hideProgress() {
                dismissProgressDialog();
            }

            // Runs after a successful submit; the pay screen gets the returned order number, a
            // fixed goods-name string and sumTotal as text.
            @Override
            public void addData(SubOrderResultBean o) {
                Bundle bundle = new Bundle();
                bundle.putString("Bundle_key_1", o.getOrderNo());
                bundle.putString("goods_name", getResources().getString(R.string.orderfillinfo_serviec_bd_goods));
                bundle.putString("goods_price", "" + String.valueOf(sumTotal));
                InvokeStartActivityUtils.startActivity(OrderDetailInfoActivity.this, EvraTorPayActivity.class, bundle, false);
            }

            @Override
            public void showLoadFailMsg(String errorMsg) {

            }


        });
        submitOrderBean = new SubmitOrderBean();
    }

    /**
     * Intent extras: "Bundle_key_2" is the merchant, "Bundle_key_6" the goods, "Bundle_key_1" the
     * quantity and "cartIds" the cart selection.
     */
    private void initView() {
        Intent intent = getIntent();
        merchantId = intent.getStringExtra("Bundle_key_2");
        goodsId = intent.getStringExtra("Bundle_key_6");
        goodsNum = intent.getStringExtra("Bundle_key_1");
        cartIds = intent.getStringExtra("cartIds");
        totalgoodsprice = intent.getStringExtra("totalprice");

        orders = new ArrayList<>();

        orderFillInPresenter = new OrderFillInPresenterImpl(this, this);
        ll_allorder = (LinearLayout) findViewById(R.id.ll_allorder);
        ototalgoodsprice = (TextView) findViewById(R.id.tv_totalorder_price);
    }


    /**
     * A non-empty cartIds selects the cart path; otherwise the order is built from merchant, goods
     * and quantity with the app-wide token.
     */
    @Override
    protected void onLoadData() {
        if (cartIds != null && cartIds.length() > 0) {//购物车传过来的数据
            orderFillInPresenter.loadData(OrderDetailInfoActivity.this, EvraTorApp.mContext.getToken(), cartIds);
        } else {  //商品页面直接点立即支付时候传过来的数据
            orderFillInPresenter.loadPaytoFillOrderData(OrderDetailInfoActivity.this, EvraTorApp.mContext.getToken(), merchantId, goodsId, goodsNum);
        }

    }

    /**
     * Clears sum and the container first, so a repeated load neither adds blocks twice nor
     * double-counts fees. The label is rewritten after each merchant and ends at the full total,
     * for example 15.35 for fees 10.1 and 5.25; with no merchants the label keeps its old text.
     */
    @Override
    public void LoadOrderFill(OrderFillInRootBean ofib) {
        sum = 0.0;
        ll_allorder.removeAllViews();
        orders = ofib.getMerchant();

        for (OrderFillInInfoBean or : orders) {
            OrderListview orderf = new OrderListview(this, this);
            orderf.setCourieeStyleinterface(this);
            orderf.setDividerPadding(5);
            orderf.setData(or);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 15, 0, 0);
            ll_allorder.addView(orderf, params);
            sum = Arith.add(sum, or.getTotalFee());
            sumTotal = Arith.round(sum, 2);
            ototalgoodsprice.setText(sumTotal + "");
        }

    }

    /**
     * Requests the default address with the stored user token; a reply goes to addAddressData,
     * while a failure only closes the progress dialog.
     */
    private void getDefAddress() {
        getDefAddress = new SubmitOrderPresenterImpl(this, new ISubmitOrderContract.SubmitOrderView<DefAddressBean>() {
            @Override
            public void addAddData(DefAddressBean o) {
                addAddressData(o);
            }

            @Override
            public void submitOrderData(DefAddressBean o) {

            }


            @Override
            public void showProgress() {
                showProgressDialog(OrderDetailInfoActivity.this);
            }

            @Override
            public void hideProgress() {
                dismissProgressDialog();
            }

            @Override
            public void showLoadFailMsg(String errorMsg) {
                dismissProgressDialog();
            }

        });
        getDefAddress.getAddressData(SharedPreferenceHelper.getUserToken());
    }

    /**
     * A receive id of 0 is treated as carrying no address, so the default address is fetched
     * again; any other id is shown directly.
     */
    @Subscribe
    public void onEventMainThread(DefAddressBean defAddressBean) {
        if (defAddressBean.getReceiveId() == 0) {
            getDefAddress.getAddressData(SharedPreferenceHelper.getUserToken());
        } else {
            addAddressData(defAddressBean);
        }

    }

    /**
     * A null bean hides the address fields and shows the add prompt but leaves receivedId as it
     * was. Otherwise receivedId and the detail text are filled; onClick checks receivedId for
     * navigation and the detail text before paying.
     */
    private void addAddressData(DefAddressBean defAddressBean) {
        if (defAddressBean == null) {
            orderGoodsAddressNameTv.setVisibility(View.GONE);
            orderGoodsAddressPhoneTv.setVisibility(View.GONE);
            orderGoodsAddressDetailTv.setVisibility(View.GONE);
            addAddress.setVisibility(View.VISIBLE);
            arrowIv.setVisibility(View.GONE);
        } else {
            receivedId = defAddressBean.getReceiveId() + "";
            addAddress.setVisibility(View.GONE);
            arrowIv.setVisibility(View.VISIBLE);
            orderGoodsAddressPhoneTv.setVisibility(View.VISIBLE);
            orderGoodsAddressNameTv.setVisibility(View.VISIBLE);
            orderGoodsAddressDetailTv.setVisibility(View.VISIBLE);
            orderGoodsAddressNameTv.setText(defAddressBean.getReceiver());
            orderGoodsAddressPhoneTv.setText(defAddressBean.getTel());
            orderGoodsAddressDetailTv.setText(defAddressBean.getProvince() + defAddressBean.getCity() + defAddressBean.getAddress());
        }

    }

    @Override
    public void showProgress() {
        showProgressDialog(OrderDetailInfoActivity.this);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String errorMsg) {
        dismissProgressDialog();
    }


    /**
     * The address row opens the add-address screen for result code 100 when no receive id is
     * known, otherwise the address list tagged "foodorder". Pay is refused with a toast while the
     * address detail is empty, and otherwise submits the orders, the receive id and type 2.
     */
    @OnClick({R.id.order_goods_address_ll, R.id.tv_total_pay})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.order_goods_address_ll:
                if (TextUtils.isEmpty(receivedId)) {
                    InvokeStartActivityUtils.startActivityForResult(this, SettingAddAddressActivity.class, null, 100);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("Bundle_key_1", "foodorder");
                    InvokeStartActivityUtils.startActivity(this, SettingUserAddressActivity.class, bundle, false);
                }
                break;
            case R.id.tv_total_pay:
                if (TextUtils.isEmpty(orderGoodsAddressDetailTv.getText().toString())) {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.orderfillinfo_address_not));
                } else {
                    submitOrder2Presenter.submitOrder(orders, receivedId, 2);
                }

                break;
            default:
                break;

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Called through OrderListview.CourieeStyleInterface; it re-reads getTotalFee from every
     * order, so a fee changed on an order bean shows up in the total.
     */
    @Override
    public void doClickSelf() {
        sum = 0.0;
        for (int i = 0; i < orders.size(); i++) {
            sum = Arith.add(sum, orders.get(i).getTotalFee());
        }
        sumTotal = Arith.round(sum.doubleValue(), 2);

        ototalgoodsprice.setText(sumTotal + "");

    }

    /**
     * Recomputes the total the same way as doClickSelf, then writes the same rounded value to the
     * label a second time.
     */
    @Override
    public void doclickExpenses() {
        sum = 0.0;
        for (int i = 0; i < orders.size(); i++) {
            sum = Arith.add(sum, orders.get(i).getTotalFee());
        }
        sumTotal = Arith.round(sum.doubleValue(), 2);
        ototalgoodsprice.setText(sumTotal + "");
        double total = Arith.round(sum, 2);
        ototalgoodsprice.setText(total + "");
    }
}
