/*
 * Shows the outcome of a payment and lets the user go on to the bought item or its order. The host
 * calls setResult before the fragment loads. onLoadData asks PayResultInfoPresenterImpl for order
 * details only on success, and the presenter replies through addData and the progress and failure
 * callbacks of IPayResultContract.View. addData fills in the amount, pay method and date, and
 * picks which buttons to show from the goods type. On success it also posts OrderEventBean and
 * PayMessageEvent on the default EventBus. The two navigation buttons need the loaded
 * PayOrderInfo, so they do nothing until addData has run.
 */
package com.evrator.baidaitravel.ui.food.activity;

import android.os.Bundle;
import android.support.percent.PercentRelativeLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.PayMessageEvent;
import com.evrator.baidaitravel.ui.food.bean.PayOrderInfo;
import com.evrator.baidaitravel.ui.food.presenter.IPayResultContract;
import com.evrator.baidaitravel.ui.food.presenter.iml.PayResultInfoPresenterImpl;
import com.evrator.baidaitravel.ui.mine.acitvity.MyOrderNewDetailActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyOrderNewDetailBeautifulNightActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyOrderNewDetailVipCardActivity;
import com.evrator.baidaitravel.ui.mine.bean.OrderEventBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.PayUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

import de.greenrobot.event.EventBus;

/**
 * 支付结果
 */

public class EvraTorPayResultFragment extends BaseLoadFragment implements View.OnClickListener
        , IPayResultContract.View<PayOrderInfo> {
    TextView orderDateTv;
    TextView orderCountTv;
    TextView orderPayTypeTv;
    TextView payResultTips;
    TextView gotoMainBt;
    TextView gotoOrderBt;
    /**
     * Success flag from the host; false until setResult runs. It decides both whether data loads
     * and how addData styles the tips.
     */
    private boolean result;
    private String orderNo;
    private PayResultInfoPresenterImpl payResultInfoPresenter;
    private int payType = 1;
    TextView card_tishi;
    private String merchantType;
    private PayOrderInfo mPayOrderInfo;
    private String totalNo;
    private TextView order_title_name_tv;

    private PercentRelativeLayout timePrl;
    ImageView tvBack;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result, int payType) {
        this.result = result;
        this.payType = payType;
    }

    public static EvraTorPayResultFragment newInstance() {
        return new EvraTorPayResultFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView needs the view returned by the base class, since it looks up every field by id
        // inside it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView(view);
        return view;
    }

    private void initView(View view) {
        orderDateTv = (TextView) view.findViewById(R.id.order_date_tv);
        orderCountTv = (TextView) view.findViewById(R.id.order_count_tv);
        orderPayTypeTv = (TextView) view.findViewById(R.id.order_pay_type_tv);
        payResultTips = (TextView) view.findViewById(R.id.pay_result_tips);
        card_tishi= (TextView) view.findViewById(R.id.card_tishi);
        gotoMainBt = (TextView) view.findViewById(R.id.goto_main_bt);
        gotoOrderBt = (TextView) view.findViewById(R.id.goto_order_bt);
        order_title_name_tv=(TextView)view.findViewById(R.id.order_title_name_tv);
        timePrl= (PercentRelativeLayout) view.findViewById(R.id.order_date_rl);
        tvBack=(ImageView)view.findViewById(R.id.tv_back);

        tvBack.setOnClickListener(this);
        gotoMainBt.setOnClickListener(this);
        gotoOrderBt.setOnClickListener(this);

        // The presenter gets this fragment as its view, so its replies arrive in addData and the
        // progress and failure methods below.
        payResultInfoPresenter = new PayResultInfoPresenterImpl(this);
    }

    @Override
    public void onLoadData() {
        // A failed payment loads nothing, so mPayOrderInfo stays null and only the back button
        // responds.
        if (result) {
            // Prefers the id held by PayUtils and falls back to the order number EvraTorPayActivity
            // saved before paying.
            orderNo = TextUtils.isEmpty(PayUtils.ordereId) ? SharedPreferenceHelper.getOrderNo() :
                    PayUtils.ordereId;
            payResultInfoPresenter.loadData(orderNo);
        }
    }

    @Override
    public void onClick(View v) {
        // Until addData has stored the order info, every click except back is dropped, so the
        // branches below never read a null mPayOrderInfo.
        if (mPayOrderInfo == null && v.getId() != R.id.tv_back) {
            return;
        }
        switch (v.getId()) {
            case R.id.goto_main_bt:
                // Goods type 1 opens ArticleDetailActivity by article id. Any other type opens
                // FoodGoodsDetailActivity with the goods id, merchant type, product id and a fixed
                // 2 under Bundle_key_5.
                if (mPayOrderInfo.getGoodType() == 1) {//攻略文章
                    Bundle bundle = new Bundle();
                    bundle.putInt("article_diz_articleid", mPayOrderInfo.getArticleId());
                    bundle.putString("Bundle_key_2", mPayOrderInfo.getMerchantType());
                    InvokeStartActivityUtils.startActivity(getActivity(), ArticleDetailActivity.class, bundle, true);

                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("Bundle_key_6", mPayOrderInfo.getGoodId() + "");
                    bundle.putString("Bundle_key_1", mPayOrderInfo.getMerchantType());
                    bundle.putInt("Bundle_key_5", 2);
                    bundle.putString("Bundle_key_2",mPayOrderInfo.getProductId()+"");
                    InvokeStartActivityUtils.startActivity(getActivity(), FoodGoodsDetailActivity.class, bundle, true);

                }
                break;
            case R.id.goto_order_bt:
                // Types 5 and 6 open their own detail screens, built from the total order number.
                // Every other type uses the generic detail screen with totalNo and merchantType,
                // which addData copied from the same info.
                if (mPayOrderInfo.getGoodType() == 5) {//民宿预订
                    InvokeStartActivityUtils.startActivity(getActivity(), MyOrderNewDetailBeautifulNightActivity.getIntent(getActivity(),mPayOrderInfo.getTotalNo()), true);

                } else if (mPayOrderInfo.getGoodType() == 6) {//会员卡
                    InvokeStartActivityUtils.startActivity(getActivity(), MyOrderNewDetailVipCardActivity.getIntent(getActivity(),mPayOrderInfo.getTotalNo()), true);

                } else {
                    Bundle orderDetailbunddle = new Bundle();
                    orderDetailbunddle.putString("order_num", totalNo);
                    orderDetailbunddle.putString("order_type", merchantType);
                    InvokeStartActivityUtils.startActivity(getActivity(), MyOrderNewDetailActivity.class, orderDetailbunddle, false);
                }
                break;
            case R.id.tv_back:
                getActivity().finish();
                break;
        }

    }

    @Override
    public void addData(PayOrderInfo mPayOrderInfo) {
        this.mPayOrderInfo = mPayOrderInfo;
        // Type 2 shows only the order button, type 7 hides both buttons, and any other type shows
        // the order button and leaves the main button as the layout set it.
        if (this.mPayOrderInfo.getGoodType() == 2) {
            gotoMainBt.setVisibility(View.GONE);
            gotoOrderBt.setVisibility(View.VISIBLE);
        } else if (this.mPayOrderInfo.getGoodType() == 7) {
            gotoMainBt.setVisibility(View.GONE);
            gotoOrderBt.setVisibility(View.GONE);
        } else {
            gotoOrderBt.setVisibility(View.VISIBLE);
        }
        // The card hint is shown only for type 6 and hidden otherwise, so a reused view does not
        // keep a stale hint.
        if (this.mPayOrderInfo.getGoodType() == 6) {//会员卡
            card_tishi.setVisibility(View.VISIBLE);
        } else {
            card_tishi.setVisibility(View.GONE);
        }
        merchantType = mPayOrderInfo.getMerchantType();
        // The yen sign is put before the total price as given, so a price of 12.5 shows as ￥12.5.
        orderCountTv.setText("￥" + mPayOrderInfo.getTotalPrice());
        orderPayTypeTv.setText(mPayOrderInfo.getPayMethod());
        totalNo = mPayOrderInfo.getTotalNo();
        // On failure the date row is hidden; on success it is filled with the end time.
        if (!result) {
            payResultTips.setText(getResources().getString(R.string.ui_payfail));
            order_title_name_tv.setText(getResources().getString(R.string.ui_pay_result));
            payResultTips.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pay_result_fail, 0, 0, 0);
            payResultTips.setTextColor(getResources().getColor(R.color.red));
            timePrl.setVisibility(View.GONE);
        } else {
            payResultTips.setText(getResources().getString(R.string.ui_paysucess));
            orderDateTv.setText(mPayOrderInfo.getEndTime());
            order_title_name_tv.setText(getResources().getString(R.string.ui_pay_result));
            payResultTips.setTextColor(getResources().getColor(R.color.rgb5db300));
            payResultTips.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pay_result_success, 0, 0, 0);
            // Posted only on success and once per addData call, notifying any EventBus subscribers
            // about this order and the payment.
            EventBus.getDefault().post(new OrderEventBean(totalNo, "", "10"));
            //支付成功
            EventBus.getDefault().post(new PayMessageEvent(true));

        }
    }

    @Override
    public void showProgress() {
        showProgressDialog(getActivity());
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String mag) {
        // The presenter's message is ignored; a fixed network-failure string is shown instead.
        showConnectionFail(getString(R.string.the_current_network));
    }

    @Override
    public void dealLogicBeforeInitView() {

    }

    @Override
    public void dealLogicAfterInitView(View rootView) {

    }

    @Override
    public int getContentResouceId() {
        // Layout resource this fragment reports to its base class as its content.
        return R.layout.fragment_pay_result;
    }


}
