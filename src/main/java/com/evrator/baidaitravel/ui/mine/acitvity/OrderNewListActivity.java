/*
 * Shows one user's orders as a paged, pull-to-refresh list, filtered by the order type and use
 * status passed in the launching intent. init reads the extras, builds the adapter and two
 * presenters, and starts page one. OrderNewListPresenter answers through setListData, addListData,
 * orderPay, orderCancel, confirmReceive and showLoadFailMsg. The second presenter answers goodType
 * 5 and 6 cancels through cancelNewOrder. Row clicks arrive from the adapter in onClick(View,
 * int), which records the row in the shared position field for later callbacks. EventBus handlers
 * either reload from page one or patch row statuses in place, and the page counter pn and the
 * loadingMore flag are shared between the load, load-more and failure paths.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.udesk.UdeskSDKManager;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity.EvraTorHotelPayActivity;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity.HomeStayBusinessDetailActivity;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity.HomeStayEmptyFillOrderActivity;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.PayMessageEvent;
import com.evrator.baidaitravel.ui.food.activity.EvraTorPayActivity;
import com.evrator.baidaitravel.ui.jouer.activity.BusinesDetailActivity;
import com.evrator.baidaitravel.ui.mine.adapter.OrderNewListAdapter;
import com.evrator.baidaitravel.ui.mine.bean.OrderCancelBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderConfirmBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderDetailVipCardBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderEventBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderNewInfoBean;
import com.evrator.baidaitravel.ui.mine.presenter.OrderNewListPresenter;
import com.evrator.baidaitravel.ui.mine.presenter.iml.MyNewOrderCancalAndRefundPresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.MyNewOrderCancalAndRefundView;
import com.evrator.baidaitravel.ui.mine.view.OrderNewListView;
import com.evrator.baidaitravel.ui.travelline.activity.HuoDongDetailActivity;
import com.evrator.baidaitravel.ui.travelline.activity.TravelLineDetailActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.DialogBuilder;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

/**
 * 我的订单—新
 */
public class OrderNewListActivity extends BackBaseActivity implements XRecyclerView.LoadingListener, OrderNewListAdapter.OrderNewListCallBack, View.OnClickListener, OrderNewListView, MyNewOrderCancalAndRefundView {

    /**
     * Text, image and container of the empty-state view that showBlankEmpty fills in when a
     * page-one load returns no orders.
     */
    @BindView(R.id.empty_text1)
    TextView empty_text1;
    @BindView(R.id.empty_text2)
    TextView empty_text2;
    @BindView(R.id.iv_order_empty)
    ImageView iv_order_empty;

    @BindView(R.id.order_empty)
    RelativeLayout order_empty;

    /**
     * Set from each setListData call; nothing else in this class reads it.
     */
    private String publicPhone;

    /**
     * 页数(xRecycleView)
     */
    private int pn = 1;
    /**
     * 全选按钮
     */
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.pay_all_btn)
    Button payAllBtn;
    @BindView(R.id.bottom_container)
    LinearLayout bottomContainer;
    /**
     * 显示数据的列表控建
     */
    @BindView(R.id.xrecyclerview)
    XRecyclerView xrecyclerview;
    /**
     * Created in init and reused for every load. setListData hands it a fresh page-one list, and
     * addListData appends to it.
     */
    private OrderNewListAdapter myOrderAdapter;
    /**
     * Also created in init, so init must run before the first onLoadData.
     */
    private OrderNewListPresenter presenter;
    /**
     * 订单类型
     */
    private String orderType;

    /**
     * 待使用订单类型
     */
    private String useStatus;

    /**
     * Unboxed in init and showBlankEmpty. getBoolean with a default of false always gives it a
     * value. When true and useStatus is non-empty, the title and the empty image switch to the
     * waiting-for-use variant.
     */
    private Boolean key_is_dummy;

    /**
     * True while a load-more request has not yet returned.
     */
    private boolean loadingMore;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init touches the views declared with @BindView, so the layout has to be set before it
        // runs.
        setContentView(R.layout.order_list_new_activity);
        init();
    }

    @Override
    protected void onClickDescView() {
        super.onClickDescView();
        // The chat group id comes from a string resource, so changing the support group needs no
        // code change.
        UdeskSDKManager.getInstance().lanuchChatByGroupId(this,getResources().getString(R.string.udeskGroupId));
    }

    @Override
    protected void onLoadData() {
        // Page size is fixed at 10 and pn picks the page. onRefresh sets pn to 1 and onLoadMore
        // increments it before calling here. orderType is null, not empty, when no type was given.
        presenter.getOrderList(this, orderType, null,  useStatus,null,null,null, pn, 10);
    }

    private void init() {
        // A missing "order_type" or "order_use" extra gives null here, which the isEmpty checks
        // below treat as no filter.
        orderType = getIntent().getExtras().getString("order_type");
        useStatus  = getIntent().getExtras().getString("order_use");
        key_is_dummy = getIntent().getExtras().getBoolean("key_is_dummy", false);
        setDescText(R.string.orderfillinfo_servicenumber);
        setTextColor(descView, R.color.btn_gray_pressed);
        //显示订单标题
        if (!TextUtils.isEmpty(orderType)) {
                // Each known status code picks its own title, and any other non-empty code falls
                // back to the generic order-list title.
                switch (orderType) {
                    case "31":
                        setTitle(getResources().getString(R.string.mine_order_paying));
                        break;
                    case "32":
                        setTitle(getResources().getString(R.string.mine_order_waitstore_goods));
                        break;
                    case "33":
                        setTitle(getResources().getString(R.string.wait_received));
                        break;
                    case "34":
                        setTitle(getResources().getString(R.string.mine_order_jiaoyi_finish));
                        break;
                    case "35":
                        setTitle(getResources().getString(R.string.mine_order_jiaoyi_away));
                        break;
                    case "1":
                        setTitle(getResources().getString(R.string.mine_order_th));
                        break;
                    case "4":
                        setTitle(getResources().getString(R.string.mine_order_goback_moneystyle));
                        break;
                    default:
                        setTitle(getResources().getString(R.string.my_order_list));
                        break;
                }
        } else {
            // An empty string becomes null so that onLoadData sends null for no filter.
            orderType = null;
            setTitle(getResources().getString(R.string.my_order_list));
        }
        // This runs after the switch, so a waiting-for-use list gets this title whatever orderType
        // chose.
        if(!TextUtils.isEmpty(useStatus)&&key_is_dummy){
            setTitle(getResources().getString(R.string.wait_use));
        }
        // The activity is passed as the adapter callback, which routes row clicks to onClick(View,
        // int).
        myOrderAdapter = new OrderNewListAdapter(this, this);
        presenter = new OrderNewListPresenter(this);
        myNewOrderCancalAndRefundPresenterImpl = new MyNewOrderCancalAndRefundPresenterImpl(this,this);
        //设置列表
        xrecyclerview.setHasFixedSize(true);//该属性设置recyclerview若item的布局大小都固定的情况下，可以提高性能。
        xrecyclerview.setRefreshProgressStyle(22);//设置刷新动画样式。
        xrecyclerview.setLoadingMoreProgressStyle(7);
        // With both refresh and load more enabled, pulls reach onRefresh and scrolling to the end
        // reaches onLoadMore.
        xrecyclerview.setLoadingListener(this);//设置刷新加载更多监听事件
        xrecyclerview.setLoadingMoreEnabled(true);//是否允许加载更多。
        xrecyclerview.setPullRefreshEnabled(true);//是否允许下拉刷新。
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        xrecyclerview.setLayoutManager(mLayoutManager);
        xrecyclerview.setAdapter(myOrderAdapter);

        payAllBtn.setOnClickListener(this);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
        // The dialog shown here is dismissed by whichever presenter callback answers first:
        // setListData, addListData, hideProgress or showLoadFailMsg.
        showProgressDialog(this);
        onLoadData();
    }

    @Override
    public void onRefresh() {
        // pn goes back to 1 so the reply lands in setListData as page one. loadingMore is left
        // unchanged here.
        pn = 1;
        xrecyclerview.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        // pn is advanced before the request. If the request fails, showLoadFailMsg sees
        // loadingMore set and steps pn back, so a failure on page 3 leaves pn at 2 and the next
        // scroll asks for page 3 again.
        pn++;
        loadingMore = true;
        onLoadData();
    }

    /**
     * Last row the user clicked. The presenter callback cancelNewOrder has no row index of its own
     * and acts on this one, so a second click before a reply arrives moves its target. orderPay
     * finds its row by the returned number and falls back to this one.
     */
    private int position;

    @Override
    public void onClick(View v, final int position) {
        // Every branch gets the row's merchant type and index. The detail branches add an order
        // number, which is the orderNo or the totalNo depending on the row kind.
        Bundle bundle = new Bundle();
        bundle.putString("order_type",myOrderAdapter.getItem(position).getMerchantType());
        bundle.putInt("order_index",position);
        // Stored before dispatch so that cancelNewOrder, and orderPay when it finds no match, act
        // on this row.
        this.position = position;
        switch (v.getId()) {
            case R.id.traffic_parant_container:

                bundle.putString("order_num",myOrderAdapter.getItem(position).getOrderNo());
                InvokeStartActivityUtils.startActivity(this, MyOrderThirdDetailActivity.class, bundle, false);
                break;
            case R.id.parent_container:
                bundle.putString("order_num",myOrderAdapter.getItem(position).getOrderNo());
                // A row with no merchantType is bound too, and takes the default branch.
                // Only "scenicSpot" has its own detail screen.
                switch (String.valueOf(myOrderAdapter.getItem(position).getMerchantType())){
                    case "scenicSpot":
                        InvokeStartActivityUtils.startActivity(this, MyOrderNewDetailScenicSpotActivity.class, bundle, false);
                        break;
                    default:
                        //TODO 第三方详情:
                        InvokeStartActivityUtils.startActivity(this, MyOrderThirdDetailActivity.class, bundle, false);
                        break;
                }

                break;
            case R.id.shopping_parant_container:
                // goodType 5 and goodType 6 rows open their own detail screens keyed by totalNo.
                // Every other shopping row opens the generic new detail screen with the totalNo as
                // "order_num".
                if(Integer.valueOf(myOrderAdapter.getItem(position).getGoodType()) == 5) {
                    InvokeStartActivityUtils.startActivity(this,MyOrderNewDetailBeautifulNightActivity.getIntent(this,myOrderAdapter.getItem(position).getTotalNo()),false);
                }else if(Integer.valueOf(myOrderAdapter.getItem(position).getGoodType()) == 6) {
                    InvokeStartActivityUtils.startActivity(this,MyOrderNewDetailVipCardActivity.getIntent(this,myOrderAdapter.getItem(position).getTotalNo()),false);
                } else {
                    bundle.putString("order_num",myOrderAdapter.getItem(position).getTotalNo());
                    InvokeStartActivityUtils.startActivity(this, MyOrderNewDetailActivity.class, bundle, false);
                }
                break;
            case R.id.pay_btn:
                // goodType 5 reopens the fill-order screen with the merchant and totalNo. goodType
                // 6 pays directly. Everything else asks the presenter, whose reply in orderPay
                // opens the payment screen.
                if(Integer.valueOf(myOrderAdapter.getItem(position).getGoodType()) == 5) {
                    InvokeStartActivityUtils.startActivity(this, HomeStayEmptyFillOrderActivity.getIntent(this, "",myOrderAdapter.getItem(position).getMerchantId(),"",myOrderAdapter.getItem(position).getMerchantName(),myOrderAdapter.getItem(position).getTotalNo()),false);
                }else if(Integer.valueOf(myOrderAdapter.getItem(position).getGoodType()) == 6) {
                    // A card status of "4" stops payment with a toast, and the return skips the
                    // pay screen.
                    if(!TextUtils.isEmpty(myOrderAdapter.getItem(position).getCardStatus())&&myOrderAdapter.getItem(position).getCardStatus().equals("4")){
                        ToastUtil.showNormalShortToast("此产品已下架！");
                        return;
                    }

                    // The first goods entry supplies the pay number, so this branch expects at
                    // least one goods item on the row.
                    InvokeStartActivityUtils.startActivity(this, EvraTorHotelPayActivity.getIntent(this, myOrderAdapter.getItem(position).getTotalfee()+"",myOrderAdapter.getItem(position).getGoods().get(0).getPayNo(),myOrderAdapter.getItem(position).getGoodName(),myOrderAdapter.getItem(position).getGoodName()),false);
                }else{
                    // The presenter answers in orderPay(String), which finds the row by the
                    // returned number.
                    presenter.orderPay(myOrderAdapter.getItem(position).getTotalNo());
                }
                break;
            // Cancelling asks for confirmation first. goodType 5 and 6 go to the cancel/refund
            // presenter and are answered in cancelNewOrder, while other rows go to
            // presenter.orderCancel and are answered in orderCancel, which matches the row by
            // totalNo.
            case R.id.cancel_btn:
                showMutiDialog(getResources().getString(R.string.mine_order_isaway_order), getString(R.string.mine_tips), new DialogBuilder.ClickCallbak() {
                    @Override
                    public void onConfirm() {
                        OrderNewListActivity.this.showNormalDialog(OrderNewListActivity.this,true);
                        // This uses the captured parameter, but cancelNewOrder later reads the
                        // position field. A click on another row while the dialog is open
                        // therefore changes which row cancelNewOrder marks.
                        if(Integer.valueOf(myOrderAdapter.getItem(position).getGoodType()) == 5) {
                            myNewOrderCancalAndRefundPresenterImpl.cancelOrderNewData(OrderNewListActivity.this,EvraTorApp.mContext.getToken(),myOrderAdapter.getItem(position).getTotalNo());
                        }else if(Integer.valueOf(myOrderAdapter.getItem(position).getGoodType()) == 6) {
                            myNewOrderCancalAndRefundPresenterImpl.cancelOrderNewData(OrderNewListActivity.this,EvraTorApp.mContext.getToken(),myOrderAdapter.getItem(position).getTotalNo());
                        }else{
                        presenter.orderCancel(myOrderAdapter.getItem(position).getTotalNo());
                    }}

                    @Override
                    public void onCancle() {

                    }
                });
                break;
            case R.id.confirm_btn:
                // After confirmation the presenter replies in confirmReceive, which finds the row
                // by totalNo and rewrites its statuses.
                showMutiDialog(getResources().getString(R.string.mine_order_is_getgoods), new DialogBuilder.ClickCallbak() {
                    @Override
                    public void onConfirm() {
                        OrderNewListActivity.this.showNormalDialog(OrderNewListActivity.this,false);
                        presenter.confirmReceive(myOrderAdapter.getItem(position).getTotalNo());
                    }

                    @Override
                    public void onCancle() {

                    }
                });
                break;
            case R.id.shop_name:
                // Unlike the other branches, goodType is switched on here as a string. "6" opens
                // nothing, "5" opens the homestay merchant page with the merchant id parsed to
                // int, and all other types are routed by merchantType.
                switch (myOrderAdapter.getItem(position).getGoodType()){
                    case "6":
                        break;
                    case "5":
                        InvokeStartActivityUtils.startActivity(this, HomeStayBusinessDetailActivity.getIntent(this, Integer.valueOf(myOrderAdapter.getItem(position).getMerchantId()),myOrderAdapter.getItem(position).getMerchantType()), false);
                        break;
                    default:
                        // tourStudy and trip rows both send the articleId under the same extra
                        // key, but to different detail screens.
                        if("tourStudy".equals(myOrderAdapter.getItem(position).getMerchantType())){
                            Intent tripIntent = new Intent(this, TravelLineDetailActivity.class);
                            tripIntent.putExtra("extra_intent_journey_id",myOrderAdapter.getItem(position).getArticleId());
                            startActivity(tripIntent);
                        }else if("trip".equals(myOrderAdapter.getItem(position).getMerchantType())){
                            Intent activeIntent = new Intent(this, HuoDongDetailActivity.class);
                            activeIntent.putExtra("extra_intent_journey_id",myOrderAdapter.getItem(position).getArticleId());
                            startActivity(activeIntent);
                        }else{
                            // The merchant id is only parsed when present. Without it, the
                            // business detail screen gets only the merchant type.
                            if(!TextUtils.isEmpty(myOrderAdapter.getItem(position).getMerchantId())) {
                                bundle.putInt("Bundle_key_1", Integer.parseInt(myOrderAdapter.getItem(position).getMerchantId()));
                            }
                            bundle.putString("Bundle_key_2", myOrderAdapter.getItem(position).getMerchantType());
                            InvokeStartActivityUtils.startActivity(this, BusinesDetailActivity.class, bundle, false);
                        }
                        break;
                }
                break;
            case R.id.refund_btn://订单取消
                // For goodType 5 and 6 this sends the same cancel request as the cancel button,
                // with no confirmation dialog, and is answered in cancelNewOrder. Other types open
                // the detail screen instead.
                if(Integer.valueOf(myOrderAdapter.getItem(position).getGoodType())==5||Integer.valueOf(myOrderAdapter.getItem(position).getGoodType())==6) {
                    showNormalDialog(this, false);
                            myNewOrderCancalAndRefundPresenterImpl.cancelOrderNewData(OrderNewListActivity.this, EvraTorApp.mContext.getToken(), myOrderAdapter.getItem(position).getTotalNo());

                }else {
                    bundle.putString("order_num", myOrderAdapter.getItem(position).getTotalNo());
                    InvokeStartActivityUtils.startActivity(this, MyOrderNewDetailActivity.class, bundle, false);
                }
                break;

        }
    }

    @Override
    @OnClick({R.id.pay_all_btn})
    public void onClick(View v) {
        // super.onClick is called first so clicks handled by the base activity still reach it.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.pay_all_btn:

                break;
        }
    }

    @Override
    public void setListData(ArrayList<OrderNewInfoBean> list,String publicPhone) {
        // This is the page-one reply. A non-empty list is handed to the adapter. An empty or null
        // list hides the list and shows the empty view chosen by orderType.
        hideEmptyView();
        if(list!=null && list.size()>0) {
            xrecyclerview.setVisibility(View.VISIBLE);
            myOrderAdapter.updateItems(list);
        } else{
            xrecyclerview.setVisibility(View.GONE);
            showBlankEmpty(orderType);
        }
        if (xrecyclerview != null) {
            // Both indicators are stopped because this reply can follow either a pull-refresh or
            // the initial load.
            xrecyclerview.refreshComplete();
            xrecyclerview.loadMoreComplete();
            if (list != null && !list.isEmpty()) {
                // The list returns to the top only when there are rows, so an empty reply does not
                // scroll a hidden view.
                xrecyclerview.scrollToPosition(0);
            }
        }
        if (list != null) {
            list.size();
        }

        dismissProgressDialog();
        this.publicPhone = publicPhone;
    }

    @Override
    public void addListData(ArrayList<OrderNewInfoBean> list) {
        // Cleared first so that a later failure does not step pn back for a request that has
        // already been answered.
        loadingMore = false;
        hideEmptyView();
        xrecyclerview.setVisibility(View.VISIBLE);
        dismissProgressDialog();
        xrecyclerview.loadMoreComplete();
        if (list != null && !list.isEmpty()) {
            myOrderAdapter.addItems(list);
        }
        // An empty list, or null on a page after the first, means the server has no more rows. pn
        // is stepped back to the last page that had data and further loading is stopped. For
        // example, pn 4 with an empty reply leaves pn at 3. A null reply on page one leaves pn at
        // 1.
        if ((pn > 1 && list == null) || (list != null && list.size() == 0)) {
            pn--;
            xrecyclerview.noMoreLoading();
        }
    }

    @Override
    public void orderPay(String totalNId) {
        hideEmptyView();
        dismissProgressDialog();
        Bundle bundle = new Bundle();
        bundle.putString("Bundle_key_1", totalNId);
        // Starts from the last clicked row and switches to the first row whose totalNo equals the
        // returned number. If nothing matches, the clicked row is used.
        int position = this.position;
        for (int j = 0; j < myOrderAdapter.getList().size(); j++) {
            if (totalNId != null && totalNId.equals(myOrderAdapter.getItem(j).getTotalNo())) {
                position = j;
                break;
            }
        }
        if (myOrderAdapter.getItem(position).getGoods() != null) {
            // Goods names are joined with "^", so goods A, B and C give "A^B^C". A single item
            // gives just its name with no separator.
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < myOrderAdapter.getItem(position).getGoods().size(); i++) {
                stringBuffer.append(myOrderAdapter.getItem(position).getGoods().get(i).getGoodName());
                if (i != myOrderAdapter.getItem(position).getGoods().size() - 1) {
                    stringBuffer.append("^");
                }
            }
            bundle.putString("goods_name", stringBuffer.toString());
        }
        // Price is taken from that row's totalfee.
        bundle.putString("goods_price", String.valueOf(myOrderAdapter.getItem(position).getTotalfee()));
        // The payment screen receives the total number as "Bundle_key_1" together with the names
        // and the price built above.
        InvokeStartActivityUtils.startActivity(this, EvraTorPayActivity.class, bundle, false);
    }

    @Override
    public void orderCancel(OrderCancelBean orderCancelBean) {
        hideEmptyView();
        dismissProgressDialog();
        orderCancelBean.getData().getTotalNo();
        // Only the first row whose totalNo matches is updated. Its total status and every goods
        // item's status are overwritten from the reply before the list redraws. An empty totalNo
        // leaves the list untouched.
        if (!TextUtils.isEmpty(orderCancelBean.getData().getTotalNo())) {
            for (int j = 0; j < myOrderAdapter.getList().size(); j++) {
                if (orderCancelBean.getData().getTotalNo().equals(myOrderAdapter.getItem(j).getTotalNo())) {
                    myOrderAdapter.getItem(j).setTotalStatus(orderCancelBean.getData().getTotalStatus());
                    for(int k=0;k<myOrderAdapter.getItem(j).getGoods().size();k++){
                        myOrderAdapter.getItem(j).getGoods().get(k).setOrderStatus(orderCancelBean.getData().getItemStatus());
                    }
                    myOrderAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void confirmReceive(OrderConfirmBean orderConfirmBean) {
        hideEmptyView();
        dismissProgressDialog();
        orderConfirmBean.getData().getTotalNo();
        // Same matching rule as orderCancel: the first row with the returned totalNo takes the new
        // total status, and all of its goods take the item status.
        if (!TextUtils.isEmpty(orderConfirmBean.getData().getTotalNo())) {
            for (int j = 0; j < myOrderAdapter.getList().size(); j++) {
                if (orderConfirmBean.getData().getTotalNo().equals(myOrderAdapter.getItem(j).getTotalNo())) {
                    myOrderAdapter.getItem(j).setTotalStatus(orderConfirmBean.getData().getTotalStatus());
                    for(int k=0;k<myOrderAdapter.getItem(j).getGoods().size();k++){
                        myOrderAdapter.getItem(j).getGoods().get(k).setOrderStatus(orderConfirmBean.getData().getItemStatus());
                    }
                    myOrderAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }

    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
        // The presenter can end the progress dialog through this callback as well as through the
        // data callbacks.
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        // pn is stepped back only when a load-more was outstanding, which undoes the increment in
        // onLoadMore. A failed refresh or initial load keeps pn at 1.
        if (loadingMore && pn > 1) {
            pn--;
        }
        loadingMore = false;
        if (xrecyclerview != null) {
            dismissProgressDialog();
            xrecyclerview.loadMoreComplete();
            xrecyclerview.refreshComplete();
            // With no rows shown, the full connection-failure view replaces the list. With rows
            // already loaded, only a toast appears so the loaded orders stay visible.
            if (myOrderAdapter.getList() == null || myOrderAdapter.getList().isEmpty()) {
                showConnectionFail(msg);
                xrecyclerview.setVisibility(View.GONE);
            } else {
                ToastUtil.showNormalShortToast(R.string.the_current_network);
            }
        }
    }

    @Subscribe
    public void onEvent(PayMessageEvent message) {
        // Any payment message reloads from page one so the statuses come from the server.
        onRefresh();
    }

    @Subscribe
    public void onEvent(OrderEventBean orderEventBean) {
        if (orderEventBean == null) {
            return;
        }
        // An orderPay value takes priority. "11" reloads everything, and "10" patches the matching
        // row locally. Any other non-empty value changes no row but still redraws the list.
        if (!TextUtils.isEmpty(orderEventBean.getOrderPay())) {
            switch (orderEventBean.getOrderPay()) {
                case "11":
                    onRefresh();
                    break;
                case "10":
                    for(int j = 0; j < myOrderAdapter.getItemCount(); j++) {
                        if(orderEventBean.getOrderId().equals(myOrderAdapter.getItem(j).getTotalNo())){
                            if(myOrderAdapter.getItem(j).getGoods().size()>0&&!TextUtils.isEmpty(myOrderAdapter.getItem(j).getGoods().get(0).getGoodType())){
                                // The first goods item decides the new status. Type "1" goes
                                // straight to "34". Type "2" becomes "33" when deliveryType is "1"
                                // and "32" otherwise. Other types keep their status.
                                switch (myOrderAdapter.getItem(j).getGoods().get(0).getGoodType()) {
                                    case "1":
                                        //景点现在是电子票，无物流状态
                                        myOrderAdapter.getItem(j).setTotalStatus("34");
                                        break;
                                    case "2":
                                        if("1".equals(myOrderAdapter.getItem(j).getDeliveryType())){//快递
                                            myOrderAdapter.getItem(j).setTotalStatus("33");
                                        }else {//自提
                                            myOrderAdapter.getItem(j).setTotalStatus("32");
                                        }
                                        break;
                                }
                            }
                            break;
                        }
                    }
                    break;
            }
        } else if (!TextUtils.isEmpty(orderEventBean.getOrderId())) {
            for(int j = 0; j < myOrderAdapter.getItemCount(); j++) {
                if(orderEventBean.getOrderId().equals(myOrderAdapter.getItem(j).getTotalNo())){
                    myOrderAdapter.getItem(j).setTotalStatus(orderEventBean.getOrderStatue());
                    if(!TextUtils.isEmpty(orderEventBean.getSubOrderId())){
                        for(int k=0;k<myOrderAdapter.getItem(j).getGoods().size();k++){
                            if(orderEventBean.getSubOrderId().equals(myOrderAdapter.getItem(j).getGoods().get(k).getSubOrderNo())){
                                myOrderAdapter.getItem(j).getGoods().get(k).setOrderStatus(orderEventBean.getSubOrderStatue());
                                break;
                            }
                        }

                    }
                    break;
                }
            }



        }
        // Runs for every non-null event, including the "11" case where onRefresh has already
        // started a reload.
        myOrderAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showBlankEmpty(final String orderType) {
        // Each known code picks its own image and message. "34" and "35" set nothing, so
        // order_empty keeps whatever visibility it had. "1" changes only the text and keeps the
        // current image.
        if (!TextUtils.isEmpty(orderType)) {
            switch (orderType) {
                case "31":
                    order_empty.setVisibility(View.VISIBLE);
                    iv_order_empty.setBackgroundResource(R.drawable.order_list_wait_pay_nodata);
                    empty_text2.setVisibility(View.GONE);
                    empty_text1.setText(getResources().getString(R.string.order_list_wait_pay_nodata));
                    break;
                case "32":
                    order_empty.setVisibility(View.VISIBLE);
                    iv_order_empty.setBackgroundResource(R.drawable.order_list_wait_pay_nodata);
                    empty_text2.setVisibility(View.GONE);
                    empty_text1.setText(getResources().getString(R.string.mine_order_nogoods_go));
                    break;
                case "33":
                    order_empty.setVisibility(View.VISIBLE);
                    iv_order_empty.setBackgroundResource(R.drawable.order_list_wait_received_nodata);
                    empty_text2.setVisibility(View.GONE);
                    empty_text1.setText(getResources().getString(R.string.order_list_wait_pay_nodata));
                    break;
                case "34":
                case "35":
                    break;
                case "1":
                    order_empty.setVisibility(View.VISIBLE);
                    empty_text2.setVisibility(View.GONE);
                    empty_text1.setText(getResources().getString(R.string.mine_order_nogoods_goods));
                    break;
                case "4":
                    order_empty.setVisibility(View.VISIBLE);
                    iv_order_empty.setBackgroundResource(R.drawable.order_list_refunding_nodata);
                    empty_text2.setVisibility(View.GONE);
                    empty_text1.setText(getResources().getString(R.string.order_list_wait_pay_nodata));
                    break;
                default:
                    order_empty.setVisibility(View.VISIBLE);
                    iv_order_empty.setBackgroundResource(R.drawable.order_list_empty_all);
                    empty_text2.setVisibility(View.GONE);
                    empty_text1.setText(getResources().getString(R.string.order_list_all_nodata));
                    break;
            }
        } else {
            // With no type, the same useStatus and key_is_dummy test as in init chooses the
            // waiting-for-use image, so the empty view matches the title.
            order_empty.setVisibility(View.VISIBLE);
            empty_text2.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(useStatus)&&key_is_dummy) {
                iv_order_empty.setBackgroundResource(R.drawable.order_list_wait_use_nodata);
                empty_text1.setText(getResources().getString(R.string.order_list_wait_pay_nodata));
            }else {
                iv_order_empty.setBackgroundResource(R.drawable.order_list_empty_all);
                empty_text1.setText(getResources().getString(R.string.order_list_all_nodata));
            }
        }
    }

    /**
     * Created in init. It sends the token-authenticated cancel used for goodType 5 and 6 rows.
     */
    private MyNewOrderCancalAndRefundPresenterImpl myNewOrderCancalAndRefundPresenterImpl;
    @Override
    public void cancelNewOrder(OrderDetailVipCardBean orderCancelBean) {
        // Only a 200 reply changes the list. The row is set to "35", the code that init titles as
        // the away state, and is chosen by the position field rather than by order number.
        if(orderCancelBean.getCode()==200) {
            hideEmptyView();
            dismissProgressDialog();
            myOrderAdapter.getItem(position).setTotalStatus("35");
            myOrderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refundNewOrder(OrderDetailVipCardBean orderCancelBean) {
        if(orderCancelBean.getCode()==200) {
            // On success the total number and "34" are posted to the default EventBus, where
            // onEvent(OrderEventBean) handlers receive them.
            EventBus.getDefault().post(new OrderEventBean(orderCancelBean.getTotalNo(), "34"));
        }
    }
}
