/*
 * Shows one order's details, lets the user edit the contact person and each traveller, and starts
 * payment, cancellation, a call, a chat or the route page. onLoadData asks the presenter for the
 * order and separately fetches the service phone number. addData then fills the fields, keeps
 * orderDetails and the linkmans list, and attaches the list adapter. Text watchers and click
 * handlers write edits straight into orderDetails or the traveller beans, and the save buttons
 * send those same objects' fields to the server. Payment opens a web page for a result, then the
 * order is reloaded; the screen closes once its status is no longer 1, and cancelling closes it on
 * success, both posting an OrderEventBean.
 */
package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.ui_ver4.mine.api.MineApi;
import com.evrator.baidaitravel.ui_ver4.mine.api.parameterbean.ModifyChuxingRequestBean;
import com.evrator.baidaitravel.ui_ver4.mine.api.parameterbean.ModifyLinkmanRequestBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.DictBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.OrderChuxingModifyBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.OrderEventBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.OrderInfoBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.OrderLinkmanModifyBean;
import com.evrator.baidaitravel.ui_ver4.mine.presenter.IMinePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.mine.view.IOrderMineView;
import com.evrator.baidaitravel.utils.BDTextUtils;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.UmengUtils;
import com.evrator.baidaitravel.widget.MyScrollListView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.m7.imkfsdk.MainActivity;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderInfoEditLessonActivityV41 extends BackBaseActivity implements IOrderMineView {



    /**
     * Read from the "orderId" extra and -1 when that extra is absent; every request and the pay
     * URL use it.
     */
    private int orderId;
    private IMinePresenterImpl iMinePresenter;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_start_time_week)
    TextView tvStartTimeWeek;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_end_time_week)
    TextView tvEndTimeWeek;
    @BindView(R.id.tv_person_num)
    TextView tvPersonNum;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.ll_single_room_price)
    LinearLayout llSingleRoomPrice;
    @BindView(R.id.iv_single_room_price_line)
    ImageView ivSingleRoomPriceLine;
    @BindView(R.id.tv_single_room_price)
    TextView tvSingleRoomPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_linkman_name)
    EditText tvLinkmanName;
    @BindView(R.id.sdv_sex_man)
    SimpleDraweeView sdvSexMan;
    @BindView(R.id.ll_sex_man)
    LinearLayout llSexMan;
    @BindView(R.id.sdv_sex_woman)
    SimpleDraweeView sdvSexWoman;
    @BindView(R.id.ll_sex_woman)
    LinearLayout llSexWoman;
    @BindView(R.id.tv_linkman_phone)
    EditText tvLinkmanPhone;
    @BindView(R.id.tv_linkman_email)
    EditText tvLinkmanEmail;
    @BindView(R.id.sv_content)
    ScrollView svContent;
    @BindView(R.id.tv_order_cancel)
    TextView tvOrderCancel;
    @BindView(R.id.tv_order_submit)
    TextView tvOrderSubmit;
    @BindView(R.id.tv_total_price_bottom)
    TextView tvTotalPriceBottom;
    @BindView(R.id.iv_update_linkman)
    ImageView iv_update_linkman;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tv_linkman_wechat)
    EditText tvLinkmanWechat;
    /**
     * Service number for the call button; it stays null until the dictionary request succeeds with
     * at least one entry.
     */
    private String phone;
    /**
     * Null until addData runs; the contact-field watchers and most click branches read or write
     * it, so they depend on the order having loaded.
     */
    private OrderInfoBean.OrderDetailsBean orderDetails;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.mslv_linkman)
    MyScrollListView mslvLinkman;
    private OrderLinkManAdapter adapter;
    /**
     * The same list object the adapter is built with, so edits made in a row change these beans
     * directly.
     */
    private List<OrderInfoBean.LinkmansBean> linkmans;
    /**
     * Taken from the loaded order and used as the id parameter of the route page URL.
     */
    private String routeId;

    /**
     * Reads the order id and loads the order; the screen posts order events but subscribes to
     * none. initView must run before onLoadData so the text watchers exist before addData fills
     * the fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info_edit_lesson_v41);
        // Binding has to happen before initView, which uses the bound fields at once.
        ButterKnife.bind(this);
        setTitle(R.string.mine_order_details);


        orderId = getIntent().getIntExtra("orderId", -1);

        iMinePresenter = new IMinePresenterImpl(this);


        initView();
        onLoadData();
    }

    /**
     * Giving the root layout focus keeps any EditText from holding focus when the screen opens.
     * Each watcher then copies the trimmed text into orderDetails after every edit; for example "
     * abc " is stored as "abc". toUpdateLinkman therefore sends what the fields show, minus outer
     * spaces, without reading the EditTexts again.
     */
    private void initView() {
        rlContent.setFocusable(true);
        rlContent.setFocusableInTouchMode(true);
        rlContent.requestFocus();

        tvLinkmanName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                orderDetails.setName(s.toString().trim());
            }
        });

        tvLinkmanPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                orderDetails.setMobile(s.toString().trim());
            }
        });

        tvLinkmanEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                orderDetails.setEmail(s.toString().trim());
            }
        });
        tvLinkmanWechat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                orderDetails.setWechat(s.toString().trim());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onCreate does not register (EventBus refuses a class without @Subscribe methods), so this
        // guard finds nothing to undo.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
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
    public void showLoadFailMsg(String s) {
        dismissProgressDialog();
        // On failure the content scroll view is hidden instead of being left with empty or stale
        // fields.
        svContent.setVisibility(View.GONE);
        showConnectionFail(s);
    }

    @Override
    public void addData(OrderInfoBean orderInfoBean) {

        // The setText calls below fire the watchers from initView, which copy the same values back
        // into orderDetails. This works only because orderDetails is assigned here, before any
        // setText.
        orderDetails = orderInfoBean.getData().getOrderDetails();
        routeId = orderDetails.getRouteId();
        linkmans = orderInfoBean.getData().getLinkmans();
        tvTitle.setText(orderDetails.getTitle());
        // Each date string is turned into a timestamp and formatted twice: once as the day text
        // and once as a weekday label with a fixed suffix.
        tvStartTime.setText(DateUtils.stampToMMddChinese(DateUtils.dateToStamp(orderDetails.getStart_time())));
        tvStartTimeWeek.setText(DateUtils.stampToWeekChinese(DateUtils.dateToStamp(orderDetails.getStart_time())) + "出发");
        tvEndTime.setText(DateUtils.stampToMMddChinese(DateUtils.dateToStamp(orderDetails.getEnd_time())));
        tvEndTimeWeek.setText(DateUtils.stampToWeekChinese(DateUtils.dateToStamp(orderDetails.getEnd_time())) + "返回");
        tvPersonNum.setText(orderDetails.getAdult_number() + "成人");
        tvTotalPrice.setText("￥" + BDTextUtils.getPriceIntTextFormat(orderDetails.getActual_price()));
        tvTotalPriceBottom.setText("￥" + BDTextUtils.getPriceIntTextFormat(orderDetails.getActual_price()));
        tvOrderId.setText(orderDetails.getOrder_code());
        tvOrderTime.setText(DateUtils.stampToMyDate(DateUtils.dateToStamp(orderDetails.getCreated_time())));

        tvLinkmanName.setText(orderDetails.getName());
        // A zero extra room charge hides both the single-room price row and its divider. Any other
        // value shows them with the formatted amount.
        if (orderDetails.getExtra_room_charge() == 0) {
            llSingleRoomPrice.setVisibility(View.GONE);
            ivSingleRoomPriceLine.setVisibility(View.GONE);
        } else {
            llSingleRoomPrice.setVisibility(View.VISIBLE);
            ivSingleRoomPriceLine.setVisibility(View.VISIBLE);
            tvSingleRoomPrice.setText("￥" + BDTextUtils.getPriceIntTextFormat(orderDetails.getExtra_room_charge()));
        }
        // Sex "1" marks the man option and "2" the woman option, the same values the click
        // handlers store. Any other value, including null, leaves both unmarked. An empty URI
        // clears the icon that is not selected.
        if ("1".equals(orderDetails.getSex())) {
            sdvSexMan.setImageResource(R.drawable.icon_refund_selected);
            sdvSexWoman.setImageURI("");
        } else if ("2".equals(orderDetails.getSex())) {
            sdvSexWoman.setImageResource(R.drawable.icon_refund_selected);
            sdvSexMan.setImageURI("");
        } else {
            sdvSexMan.setImageURI("");
            sdvSexWoman.setImageURI("");
        }
        tvLinkmanPhone.setText(orderDetails.getMobile());
        tvLinkmanEmail.setText(orderDetails.getEmail());
        tvLinkmanWechat.setText(orderDetails.getWechat());

        // The adapter is created only on the first call and keeps the list it was given; later
        // calls only ask it to redraw.
        if (adapter == null) {
            adapter = new OrderLinkManAdapter(this, linkmans);
            mslvLinkman.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onLoadData() {
        // Two independent requests start here: the order through the presenter and the service
        // phone number through the API. They may finish in either order.
        iMinePresenter.getOrderInfoAction(this, orderId, this);

        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL_NEW_VERISON, MineApi.class, this)
                .getCustomerPhone("customer_mobile")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DictBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(DictBean response) {
                        // An unsuccessful response is ignored just like an error, so phone stays
                        // null and the call button opens an empty dialer.
                        if (response.isSuccessful()) {
                            onGetCustomerPhoneResult(response);
                        }
                    }
                });
    }


    /**
     * Only the first dictionary entry's codeX is used. An empty code falls back to a fixed default
     * number, and a null or empty page list leaves phone unchanged.
     */
    public void onGetCustomerPhoneResult(DictBean response) {
        if (response.getData().getPageData() != null && (response.getData().getPageData().size() > 0)) {
            String codeX = response.getData().getPageData().get(0).getCodeX();
            phone = TextUtils.isEmpty(codeX) ? "400-0000000" : codeX;

        }
    }

    /**
     * Most branches read orderDetails, so they expect the order to have loaded.
     */
    @OnClick({R.id.ll_sex_man, R.id.ll_sex_woman, R.id.iv_update_linkman, R.id.iv_call, R.id.iv_message, R.id.ll_title, R.id.tv_order_cancel, R.id.tv_order_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sex_man:
                // The keyboard is hidden first. The method returns early when this option is
                // already stored, so the icons are not redrawn. Otherwise the new value goes only
                // into orderDetails and reaches the server when the contact save button is
                // pressed.
                DeviceUtils.hideSoftInput(this);
                if ("1".equals(orderDetails.getSex())) {
                    return;
                }
                orderDetails.setSex("1");
                sdvSexMan.setImageResource(R.drawable.icon_refund_selected);
                sdvSexWoman.setImageURI("");
                break;
            case R.id.ll_sex_woman:
                DeviceUtils.hideSoftInput(this);
                if ("2".equals(orderDetails.getSex())) {
                    return;
                }
                orderDetails.setSex("2");
                sdvSexWoman.setImageResource(R.drawable.icon_refund_selected);
                sdvSexMan.setImageURI("");
                break;
            case R.id.iv_call:
                // ACTION_DIAL only opens the dialer with the number filled in, so it needs no
                // CALL_PHONE permission. With no number loaded the dialer opens empty.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (TextUtils.isEmpty(phone) ? "" : phone)));
                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(callIntent);
                break;
            case R.id.iv_message:
                //  跳转聊天
                Intent intent = new Intent();
                intent.setClass(view.getContext(), MainActivity.class);
                intent.putExtra("name", TextUtils.isEmpty(SharedPreferenceHelper.getUserNickName()) ? "百代用户" : SharedPreferenceHelper.getUserNickName());
                intent.putExtra("id", SharedPreferenceHelper.getUserMemberId());
                view.getContext().startActivity(intent);

                UmengUtils.onMyFun(this, "联系客服");
                break;
            case R.id.iv_update_linkman:
                toUpdateLinkman();
                break;
            // The route page URL starts from the order's own url if it has one, otherwise from the
            // stored route-detail base; both append the route id and the URL-encoded login token.
            // A base ending in .html or .htm takes the query directly, as in
            // page.html?id=7&token=…. Any other base, including an empty one, gets
            // "/?id=7&token=…".
            case R.id.ll_title:
                // 跳转商品详情
                DeviceUtils.hideSoftInput(this);
                Bundle bundle = new Bundle();
                LogUtils.LOGI(SharedPreferenceHelper.getUrlForRouteDetail() + "/?orderId=" + orderId);
                if (TextUtils.isEmpty(orderDetails.getUrl())) {
                    try {
                        if (!TextUtils.isEmpty(SharedPreferenceHelper.getUrlForRouteDetail())) {
                            if (SharedPreferenceHelper.getUrlForRouteDetail().endsWith(".html") || SharedPreferenceHelper.getUrlForRouteDetail().endsWith(".htm")) {
                                bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForRouteDetail() + "?id=" + routeId + "&token=" +
                                        URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                            } else {
                                bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForRouteDetail() + "/?id=" + routeId + "&token=" +
                                        URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                            }
                        } else {
                            bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForRouteDetail() + "/?id=" + routeId + "&token=" +
                                    URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                } else {

                    try {
                        if (orderDetails.getUrl().endsWith(".html") || orderDetails.getUrl().endsWith(".htm")) {
                            bundle.putString("Bundle_key_1", orderDetails.getUrl() + "?id=" + routeId + "&token=" +
                                    URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                        } else {
                            bundle.putString("Bundle_key_1", orderDetails.getUrl() + "/?id=" + routeId + "&token=" +
                                    URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

                // The route page opens with sharing allowed, unlike the pay page.
                bundle.putBoolean("isShare", true);
                InvokeStartActivityUtils.startActivity(this, BadiDaiWebActivity.class, bundle, false);
                break;
            case R.id.tv_order_cancel:
                // 取消订单
                toCancelOrder();
                break;
            case R.id.tv_order_submit:
                // 支付
                toPay();
                break;
        }
    }

    /**
     * Applies the same URL rule as the route page to the stored pay base and the order id. For
     * example pay.htm gives pay.htm?id=42&token=…, and pay gives pay/?id=42&token=…. The page
     * starts for a result with request code 0, which onActivityResult checks.
     */
    private void toPay() {
        Bundle bundle = new Bundle();
        LogUtils.LOGI(SharedPreferenceHelper.getUrlForRoutePay() + "/?id=" + orderId);
        try {

            if (!TextUtils.isEmpty(SharedPreferenceHelper.getUrlForRoutePay())) {

                if (SharedPreferenceHelper.getUrlForRoutePay().endsWith(".html") || SharedPreferenceHelper.getUrlForRoutePay().endsWith(".htm")) {
                    bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForRoutePay() + "?id=" + orderId + "&token=" +
                            URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                } else {
                    bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForRoutePay() + "/?id=" + orderId + "&token=" +
                            URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                }
            } else {
                bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForRoutePay() + "/?id=" + orderId + "&token=" +
                        URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Sharing is turned off for the pay page.
        bundle.putBoolean("isShare", false);
        InvokeStartActivityUtils.startActivityForResult(this, BadiDaiWebActivity.class, bundle, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return from the pay page, request code 0, triggers a fresh fetch of the
        // order. Errors and unsuccessful responses leave the screen open and show no message.
        if (resultCode == RESULT_OK && requestCode == 0) {
            RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL_NEW_VERISON, MineApi.class, this)
                    .getOrderInfoFromHttp(orderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<OrderInfoBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(OrderInfoBean response) {
                            // Any status other than 1 is logged as a completed payment; an
                            // OrderEventBean(true) is posted and the screen closes.
                            if (response.isSuccessful() && response.getData().getOrderDetails() != null && response.getData().getOrderDetails().getStatus() != 1) {
                                LogUtils.LOGI("支付成功，关闭当前页面");
                                EventBus.getDefault().post(new OrderEventBean(true));
                                finish();
                            }
                        }
                    });
        }
        // super runs on every path right after the request starts, without waiting for the reload.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void toCancelOrder() {
        // The progress dialog is hidden in both onNext and onError, so it closes whether the
        // request succeeds or fails.
        showProgress();
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL_NEW_VERISON, MineApi.class, this)
                .cancelOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OrderInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgress();
                        ToastUtil.showNormalShortToast("取消订单失败");
                    }

                    @Override
                    public void onNext(OrderInfoBean response) {
                        hideProgress();
                        if (response.isSuccessful()) {
                            ToastUtil.showNormalShortToast("取消订单成功");
                            // The event is posted before finish, so subscribers hear about the
                            // cancellation even though this screen then closes.
                            EventBus.getDefault().post(new OrderEventBean(true));
                            finish();
                        } else {
                            ToastUtil.showNormalShortToast("取消订单失败");
                        }
                    }
                });
    }

    /**
     * Sends the contact values exactly as held in orderDetails, which the watchers and sex
     * handlers keep in step with the screen. The result is only reported by a toast, and
     * orderDetails stays as edited either way.
     */
    private void toUpdateLinkman() {
        showProgress();
        ModifyLinkmanRequestBean requestBean = new ModifyLinkmanRequestBean();
        requestBean.setName(orderDetails.getName());
        requestBean.setEmail(orderDetails.getEmail());
        requestBean.setMobile(orderDetails.getMobile());
        requestBean.setSex(orderDetails.getSex());
        requestBean.setWechat(orderDetails.getWechat());
        requestBean.setOrderId(orderId);

        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL_NEW_VERISON, MineApi.class, this)
                .modifyLinkman(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OrderLinkmanModifyBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgress();
                        ToastUtil.showNormalShortToast("联系人修改失败");
                    }

                    @Override
                    public void onNext(OrderLinkmanModifyBean response) {
                        hideProgress();
                        if (response.isSuccessful()) {
                            ToastUtil.showNormalShortToast("联系人修改成功");
                        } else {
                            ToastUtil.showNormalShortToast("联系人修改失败");
                        }
                    }
                });
    }


    /**
     * Shows each traveller as an editable row. Row views are recycled, so getView removes the
     * listeners stored in a view's tags before refilling it, then attaches new ones bound to the
     * current position's bean.
     */
    class OrderLinkManAdapter extends BaseAdapter {

        /**
         * The caller's list itself, not a copy; getCount and getItem read it live, so it must not
         * be null.
         */
        private final List<OrderInfoBean.LinkmansBean> list;
        private final Context context;
        private final LayoutInflater inflater;

        public OrderLinkManAdapter(Context context, List<OrderInfoBean.LinkmansBean> list) {
            this.context = context;
            this.list = list;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public OrderInfoBean.LinkmansBean getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, so ids do not follow a bean if the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            final OrderInfoBean.LinkmansBean bean = list.get(position);

            if (convertView == null) {
                // Inflating with a null parent ignores the layout parameters declared on the row's
                // root in XML.
                convertView = inflater.inflate(R.layout.item_order_edit_linkman, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Clearing focus keeps a recycled field from staying focused after it moves to another
            // position.
            holder.tvLinkmanName.clearFocus();
            holder.tvLinkmanCard.clearFocus();
            holder.tvLinkmanWechat.clearFocus();
            // Each EditText keeps its current watcher in its tag. Removing it before setText stops
            // the new text from being written into the bean of the row this view showed before;
            // without this, scrolling would copy one traveller's values onto another.
            if (holder.tvLinkmanName.getTag() instanceof TextWatcher) {

                holder.tvLinkmanName.removeTextChangedListener((TextWatcher) holder.tvLinkmanName.getTag());
            }
            if (holder.tvLinkmanCard.getTag() instanceof TextWatcher) {
                holder.tvLinkmanCard.removeTextChangedListener((TextWatcher) holder.tvLinkmanCard.getTag());
            }
            if (holder.tvLinkmanWechat.getTag() instanceof TextWatcher) {
                holder.tvLinkmanWechat.removeTextChangedListener((TextWatcher) holder.tvLinkmanWechat.getTag());
            }


            holder.tvLinkmanName.setText(TextUtils.isEmpty(bean.getLinkman_name()) ? "" : bean.getLinkman_name());
            holder.tvLinkmanCard.setText(TextUtils.isEmpty(bean.getCard_num()) ? "" : bean.getCard_num());
            holder.tvLinkmanWechat.setText(TextUtils.isEmpty(bean.getWechat_id()) ? "" : bean.getWechat_id());
            if (holder.llSexMan.getTag() instanceof View.OnClickListener) {
                holder.llSexMan.setOnClickListener(null);
            }
            if (holder.llSexWoman.getTag() instanceof View.OnClickListener) {
                holder.llSexWoman.setOnClickListener(null);
            }


            // Uses the same "1"/"2" mapping as the contact section, read from this row's bean.
            if ("1".equals(bean.getSex())) {
                holder.sdvSexMan.setImageResource(R.drawable.icon_refund_selected);
                holder.sdvSexWoman.setImageURI("");
            } else if ("2".equals(bean.getSex())) {
                holder.sdvSexWoman.setImageResource(R.drawable.icon_refund_selected);
                holder.sdvSexMan.setImageURI("");
            } else {
                holder.sdvSexWoman.setImageURI("");
                holder.sdvSexMan.setImageURI("");
            }

            if (holder.iv_update_linkman.getTag() instanceof View.OnClickListener) {

                holder.iv_update_linkman.setOnClickListener(null);
            }

            final ViewHolder finalHolder = holder;
            // Each listener captures this position's bean and holder, which is why every listener
            // and watcher is rebuilt on each bind.
            View.OnClickListener onSexManClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hiding the keyboard and moving focus to the root layout takes focus away
                    // from the row's fields before the sex changes. The change is stored only in
                    // the bean and reaches the server when this row's update button is pressed.
                    DeviceUtils.hideSoftInput(OrderInfoEditLessonActivityV41.this);
                    rlContent.setFocusable(true);
                    rlContent.setFocusableInTouchMode(true);
                    rlContent.requestFocus();
                    if ("1".equals(bean.getSex())) {
                        return;
                    }
                    finalHolder.sdvSexMan.setImageResource(R.drawable.icon_refund_selected);
                    finalHolder.sdvSexWoman.setImageURI("");
                    bean.setSex("1");
                }
            };
            View.OnClickListener onSexWomanClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeviceUtils.hideSoftInput(OrderInfoEditLessonActivityV41.this);
                    rlContent.setFocusable(true);
                    rlContent.setFocusableInTouchMode(true);
                    rlContent.requestFocus();
                    if ("2".equals(bean.getSex())) {
                        return;
                    }
                    finalHolder.sdvSexWoman.setImageResource(R.drawable.icon_refund_selected);
                    finalHolder.sdvSexMan.setImageURI("");
                    bean.setSex("2");
                }
            };
            View.OnClickListener onUpdateLinkmanClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends this traveller's current bean values together with the bean's id,
                    // including card type and adult flag, which the row does not edit. Progress is
                    // hidden in both onNext and onError, and the bean stays as edited whether or
                    // not the server accepts it.
                    showProgress();
                    ModifyChuxingRequestBean requestBean = new ModifyChuxingRequestBean();
                    requestBean.setCardType(bean.getCard_type());
                    requestBean.setCardNum(bean.getCard_num());
                    requestBean.setIsAdult(bean.getIs_adult());
                    requestBean.setLinkmanName(bean.getLinkman_name());
                    requestBean.setSex(bean.getSex());
                    requestBean.setWechatId(bean.getWechat_id());
                    requestBean.setId(bean.getId());
                    RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL_NEW_VERISON, MineApi.class, OrderInfoEditLessonActivityV41.this)
                            .modifyChuxing(requestBean)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<OrderChuxingModifyBean>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    hideProgress();
                                    ToastUtil.showNormalShortToast("出行人修改失败");
                                }

                                @Override
                                public void onNext(OrderChuxingModifyBean response) {
                                    hideProgress();
                                    if (response.isSuccessful()) {
                                        ToastUtil.showNormalShortToast("出行人修改成功");
                                    } else {
                                        ToastUtil.showNormalShortToast("出行人修改失败");
                                    }
                                }
                            });
                }
            };

            SimpeTextWather tvLinkmanNameTextWatcher = new SimpeTextWather() {
                @Override
                public void afterTextChanged(Editable s) {
                    // An empty field stores "" instead of keeping the old value, so clearing a
                    // field is saved as an empty value.
                    if (TextUtils.isEmpty(s)) {
                        bean.setLinkman_name("");
                    } else {
                        bean.setLinkman_name(String.valueOf(s));
                    }
                }
            };

            SimpeTextWather tvLinkmanCardTextWatcher = new SimpeTextWather() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s)) {
                        bean.setCard_num("");
                    } else {
                        bean.setCard_num(String.valueOf(s));
                    }
                }
            };
            SimpeTextWather tvLinkmanWechatTextWatcher = new SimpeTextWather() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s)) {
                        bean.setWechat_id("");
                    } else {
                        bean.setWechat_id(String.valueOf(s));
                    }
                }


            };

            // Watchers are added only after the setText calls above, so filling the row does not
            // fire them; the tag lets the next bind find and remove this watcher.
            holder.tvLinkmanName.addTextChangedListener(tvLinkmanNameTextWatcher);
            holder.tvLinkmanName.setTag(tvLinkmanNameTextWatcher);

            holder.tvLinkmanCard.addTextChangedListener(tvLinkmanCardTextWatcher);
            holder.tvLinkmanCard.setTag(tvLinkmanCardTextWatcher);

            holder.tvLinkmanWechat.addTextChangedListener(tvLinkmanWechatTextWatcher);
            holder.tvLinkmanWechat.setTag(tvLinkmanWechatTextWatcher);

            // The listener is also kept in the view's tag, which the next bind checks before
            // clearing the old one.
            holder.llSexMan.setOnClickListener(onSexManClickListener);
            holder.llSexMan.setTag(onSexManClickListener);

            holder.llSexWoman.setOnClickListener(onSexWomanClickListener);
            holder.llSexWoman.setTag(onSexWomanClickListener);


            holder.iv_update_linkman.setOnClickListener(onUpdateLinkmanClickListener);
            holder.iv_update_linkman.setTag(onUpdateLinkmanClickListener);

            return convertView;

        }

        /**
         * Base watcher with empty before-change and on-change methods, so the row watchers only
         * need to supply afterTextChanged.
         */
        private abstract class SimpeTextWather implements TextWatcher {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        }


        /**
         * Holds one row's views. ButterKnife.bind fills its fields through the matching binding
         * class; the returned binding is not kept, so the holder keeps its views for as long as
         * the row view exists.
         */
        class ViewHolder {
            @BindView(R.id.tv_linkman_name)
            EditText tvLinkmanName;
            @BindView(R.id.sdv_sex_man)
            SimpleDraweeView sdvSexMan;
            @BindView(R.id.ll_sex_man)
            LinearLayout llSexMan;
            @BindView(R.id.sdv_sex_woman)
            SimpleDraweeView sdvSexWoman;
            @BindView(R.id.ll_sex_woman)
            LinearLayout llSexWoman;
            @BindView(R.id.tv_linkman_card_type)
            TextView tvLinkmanCardType;
            @BindView(R.id.tv_linkman_card)
            EditText tvLinkmanCard;
            @BindView(R.id.tv_linkman_wechat)
            EditText tvLinkmanWechat;
            @BindView(R.id.iv_update_linkman)
            ImageView iv_update_linkman;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
