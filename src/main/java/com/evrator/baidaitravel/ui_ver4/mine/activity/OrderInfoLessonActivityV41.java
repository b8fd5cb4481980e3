/*
 * Shows the details of one order. The order id comes from the starting intent and goes to the
 * presenter, which reports back through the view methods here: addData fills the layout, and
 * showLoadFailMsg hides the content and shows the message. addData also keeps the order details
 * and route id, and puts the order's contacts in a list through the inner adapter. Tapping the
 * title builds a web address from the order's own url or, when that is empty, a stored
 * route-detail url. It adds the route id and the encoded token, then opens a web activity. The
 * click handler reads orderDetails, which only addData sets.
 */
package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.ui_ver4.mine.bean.OrderInfoBean;
import com.evrator.baidaitravel.ui_ver4.mine.presenter.IMinePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.mine.view.IOrderMineView;
import com.evrator.baidaitravel.utils.BDTextUtils;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.widget.MyScrollListView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class OrderInfoLessonActivityV41 extends BackBaseActivity implements IOrderMineView {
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
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_single_room_price)
    TextView tvSingleRoomPrice;
    @BindView(R.id.tv_linkman_name)
    TextView tvLinkmanName;
    @BindView(R.id.tv_linkman_sex)
    TextView tvLinkmanSex;
    @BindView(R.id.tv_linkman_phone)
    TextView tvLinkmanPhone;
    @BindView(R.id.tv_linkman_email)
    TextView tvLinkmanEmail;
    @BindView(R.id.tv_linkman_wechat)
    TextView tvLinkmanWechat;
    @BindView(R.id.mslv_linkman)
    MyScrollListView mslvLinkman;
    @BindView(R.id.ll_single_room_price)
    LinearLayout llSingleRoomPrice;
    @BindView(R.id.sv_content)
    ScrollView svContent;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.iv_single_room_price_line)
    ImageView ivSingleRoomPriceLine;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    /**
     * Read from the intent extra "orderId"; it is -1 when the extra is absent and goes to the
     * presenter unchanged.
     */
    private int orderId;
    private IMinePresenterImpl iMinePresenter;
    private OrderLinkManAdapter adapter;
    /**
     * Set in addData and read when the title is clicked to build the web address.
     */
    private String routeId;
    private OrderInfoBean.OrderDetailsBean orderDetails;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info_lesson_v41);
        ButterKnife.bind(this);
        setTitle(R.string.mine_order_details);
        orderId = getIntent().getIntExtra("orderId", -1);
        iMinePresenter = new IMinePresenterImpl(this);

        initView();

        onLoadData();

    }

    private void initView() {
        rlContent.setFocusable(true);
        rlContent.setFocusableInTouchMode(true);
        // Gives the outer layout the initial focus rather than one of its child views.
        rlContent.requestFocus();
    }

    @Override
    protected void onLoadData() {
        // The activity is passed both as context and as the view that receives the results through
        // the callbacks below.
        iMinePresenter.getOrderInfoAction(this, orderId, this);
    }

    @OnClick(R.id.ll_title)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_title:
                Bundle bundle = new Bundle();
                LogUtils.LOGI(SharedPreferenceHelper.getUrlForRouteDetail() + "/?orderId=" + orderId);
                // With no url on the order, the stored route-detail url becomes the base of the
                // address.
                if (TextUtils.isEmpty(orderDetails.getUrl())) {
                    try {
                        if (!TextUtils.isEmpty(SharedPreferenceHelper.getUrlForRouteDetail())) {
                            // Bases ending in .html or .htm take the query directly, others get a
                            // slash first; e.g. "x/page.html" gives "x/page.html?id=7&token=…"
                            // while "x/route" gives "x/route/?id=7&token=…".
                            if (SharedPreferenceHelper.getUrlForRouteDetail().endsWith(".html") || SharedPreferenceHelper.getUrlForRouteDetail().endsWith(".htm")) {
                                // The token is URL-encoded as UTF-8, so characters such as & or +
                                // cannot split the query.
                                bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForRouteDetail() + "?id=" + routeId + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                            } else {
                                bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForRouteDetail() + "/?id=" + routeId + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                            }
                        } else {
                            // With an empty stored url the address is only "/?id=…&token=…", with
                            // no host.
                            bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForRouteDetail() + "/?id=" + routeId + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                        }
                    } catch (UnsupportedEncodingException e) {
                        // Java always supports UTF-8, so this is not expected to run; if it did,
                        // the web activity would still open without "Bundle_key_1".
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // The order's own url follows the same .html/.htm rule as the stored url.
                        if (orderDetails.getUrl().endsWith(".html") || orderDetails.getUrl().endsWith(".htm")) {
                            bundle.putString("Bundle_key_1", orderDetails.getUrl() + "?id=" + routeId + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                        } else {
                            bundle.putString("Bundle_key_1", orderDetails.getUrl() + "/?id=" + routeId + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                // Set on both branches, so the web page is always opened with sharing flagged.
                bundle.putBoolean("isShare", true);
                InvokeStartActivityUtils.startActivity(this, BadiDaiWebActivity.class, bundle, false);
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
        // Hiding the scroll view leaves only the failure message from showConnectionFail on
        // screen.
        dismissProgressDialog();
        svContent.setVisibility(View.GONE);
        showConnectionFail(msg);
    }

    @Override
    public void addData(OrderInfoBean orderInfoBean) {

        // Kept in fields so the title click can build its address later.
        orderDetails = orderInfoBean.getData().getOrderDetails();
        routeId = orderDetails.getRouteId();
        List<OrderInfoBean.LinkmansBean> linkmans = orderInfoBean.getData().getLinkmans();
        tvTitle.setText(orderDetails.getTitle());
        // Each date string becomes a timestamp and is then formatted; the start date shows
        // month-day, plus the weekday with "出发" appended, and the end date does the same with
        // "返回".
        tvStartTime.setText(DateUtils.stampToMMddChinese(DateUtils.dateToStamp(orderDetails.getStart_time())));
        tvStartTimeWeek.setText(DateUtils.stampToWeekChinese(DateUtils.dateToStamp(orderDetails.getStart_time())) + "出发");
        tvEndTime.setText(DateUtils.stampToMMddChinese(DateUtils.dateToStamp(orderDetails.getEnd_time())));
        tvEndTimeWeek.setText(DateUtils.stampToWeekChinese(DateUtils.dateToStamp(orderDetails.getEnd_time())) + "返回");
        tvPersonNum.setText(orderDetails.getAdult_number() + "成人");
        // The amount is formatted by getPriceIntTextFormat and prefixed with the yen sign.
        tvTotalPrice.setText("￥" + BDTextUtils.getPriceIntTextFormat(orderDetails.getActual_price()));
        tvOrderId.setText(orderDetails.getOrder_code());
        tvOrderTime.setText(DateUtils.stampToMyDate(DateUtils.dateToStamp(orderDetails.getCreated_time())));
        tvLinkmanName.setText(orderDetails.getName());
        // A charge of 0 hides both the single-room row and its divider; any other value shows them
        // with the formatted charge.
        if (orderDetails.getExtra_room_charge() == 0) {
            llSingleRoomPrice.setVisibility(View.GONE);
            ivSingleRoomPriceLine.setVisibility(View.GONE);
        } else {
            llSingleRoomPrice.setVisibility(View.VISIBLE);
            ivSingleRoomPriceLine.setVisibility(View.VISIBLE);
            tvSingleRoomPrice.setText("￥" + BDTextUtils.getPriceIntTextFormat(orderDetails.getExtra_room_charge()));
        }
        // Code "1" maps to 男, "2" to 女, and anything else, including null, leaves the field blank;
        // equals is called on the literal, so a null sex does not throw.
        if ("1".equals(orderDetails.getSex())) {
            tvLinkmanSex.setText("男");
        } else if ("2".equals(orderDetails.getSex())) {
            tvLinkmanSex.setText("女");
        } else {
            tvLinkmanSex.setText("");
        }

        tvLinkmanPhone.setText(orderDetails.getMobile());
        tvLinkmanEmail.setText(orderDetails.getEmail());
        tvLinkmanWechat.setText(orderDetails.getWechat());
        // The first load creates the adapter over this linkmans list; later loads only notify the
        // existing adapter, which keeps reading the list it was given first.
        if (adapter == null) {
            adapter = new OrderLinkManAdapter(this, linkmans);
            mslvLinkman.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }


    }

    /**
     * Read-only adapter over the order's contacts; rows are recycled, and each keeps its view
     * holder in its tag.
     */
    class OrderLinkManAdapter extends BaseAdapter {
        private final LayoutInflater inflater;
        private final Context context;
        /**
         * The caller's list is held as is, and getCount calls size on it, so it must not be null.
         */
        private final List<OrderInfoBean.LinkmansBean> list;

        public OrderLinkManAdapter(Context context, List<OrderInfoBean.LinkmansBean> list) {
            this.context = context;
            this.list = list;
            inflater = LayoutInflater.from(context);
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
            // The position doubles as the id, so ids follow list order.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A row is inflated and bound only when no recycled view is offered; otherwise the
            // holder stored in the tag is reused and no lookups run.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_order_linkman, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Every field is rewritten on each call, so a recycled row never shows the previous
            // contact's values.
            OrderInfoBean.LinkmansBean linkman = list.get(position);
            viewHolder.tvLinkmanName.setText(linkman.getLinkman_name());
            viewHolder.tvLinkmanCardType.setText(linkman.getCard_type());

            // Same mapping as the main contact: "1" to 男, "2" to 女, otherwise blank.
            if ("1".equals(linkman.getSex())) {
                viewHolder.tvLinkmanSex.setText("男");
            } else if ("2".equals(linkman.getSex())) {
                viewHolder.tvLinkmanSex.setText("女");
            } else {
                viewHolder.tvLinkmanSex.setText("");
            }
            viewHolder.tvLinkmanCard.setText(linkman.getCard_num());
            viewHolder.tvLinkmanWechat.setText(linkman.getWechat_id());
            return convertView;
        }

        /**
         * Holds the five text views of one row, filled by ButterKnife when the holder is built.
         */
        class ViewHolder {
            @BindView(R.id.tv_linkman_name)
            TextView tvLinkmanName;
            @BindView(R.id.tv_linkman_sex)
            TextView tvLinkmanSex;
            @BindView(R.id.tv_linkman_card_type)
            TextView tvLinkmanCardType;
            @BindView(R.id.tv_linkman_card)
            TextView tvLinkmanCard;
            @BindView(R.id.tv_linkman_wechat)
            TextView tvLinkmanWechat;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
