/*
 * Shows the user's orders as a paged, pull-to-refresh list filtered by order status and merchant
 * category, and handles cancel, confirm-receipt and cancel-refund actions from list items. On each
 * resume, the intent's "whichType" extra picks the status and sets the title text. After that, the
 * title text itself is the state that onRefresh and onLoadMore read to choose the status filter,
 * while merchantType holds the category chosen in a popup. Page replies arrive through addData,
 * which uses pn to tell a first page from a later one. Item actions go to their presenters, and
 * each success reply triggers a reload from page 1.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.mine.adapter.MyOrderAdapter;
import com.evrator.baidaitravel.ui.mine.adapter.MyOrderListSpinnerWindow;
import com.evrator.baidaitravel.ui.mine.bean.MyOrderDetailBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderDetailBean;
import com.evrator.baidaitravel.ui.mine.presenter.IOrderListContract;
import com.evrator.baidaitravel.ui.mine.presenter.iml.CanalRefundPresenterImpl;
import com.evrator.baidaitravel.ui.mine.presenter.iml.CancalOorderPresenterImpl;
import com.evrator.baidaitravel.ui.mine.presenter.iml.OrderListPresenterImpl;
import com.evrator.baidaitravel.ui.mine.presenter.iml.SubmitReceicedPresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.CancanlOoderView;
import com.evrator.baidaitravel.ui.mine.view.OrderDetailRefund1View;
import com.evrator.baidaitravel.ui.mine.view.SubmitReceicedProView;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.DialogBuilder;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MyOrderListActivity extends BackBaseActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, IOrderListContract.View<ArrayList<MyOrderDetailBean>>, MyOrderAdapter.CancalorderOncallback, CancanlOoderView, SubmitReceicedProView, OrderDetailRefund1View, XRecyclerView.LoadingListener {

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.xrecyclerview)
    XRecyclerView xrecyclerview;
    @BindView(R.id.title_pr)
    LinearLayout titleLl;
    @BindView(R.id.order_empty)
    RelativeLayout order_empty;
    private MyOrderAdapter myOrderAdapter;
    ArrayList<MyOrderDetailBean> myOrderDetailBeen;
    private OrderListPresenterImpl orderListPresenter;
    /**
     * Held weakly and cleared whenever a popup item is picked, so a dismissed popup is rebuilt on
     * the next title tap instead of reused.
     */
    private WeakReference<MyOrderListSpinnerWindow> mWindow;
    CancalOorderPresenterImpl cancalOorderPresenterImpl;
    SubmitReceicedPresenterImpl submitReceicedPresenterImpl;
    private CanalRefundPresenterImpl canalRefundPresenterImpl;
    /**
     * Status key read from the intent extra; onLoadData switches on it.
     */
    private String whichtype;
    /**
     * Category filter passed to every load; empty means no category. onItemSelected sets it, and
     * the all-orders branches of onRefresh and onLoadMore reset it.
     */
    private String merchantType = "";
    /**
     * Last popup position picked, handed back to the popup so it marks the current choice.
     */
    private int productType;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.destination_fragment_title_LL)
    RelativeLayout destinationFragmentTitleLL;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.empty_text1)
    TextView empty_text1;
    @BindView(R.id.empty_text2)
    TextView empty_text2;
    /**
     * One-based page number of the current request: reset to 1 by refresh and resume, incremented
     * by onLoadMore, and read by addData to decide how to apply a reply.
     */
    private int pn = 1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Only the layout is set here; views are set up and the first page is loaded from onResume
        // through inint.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);

    }

    private void inint() {
        // Requires intent extras to be present; a missing "whichType" key falls back to
        // "allorder".
        whichtype = getIntent().getExtras().getString("whichType", "allorder");
        myOrderAdapter = new MyOrderAdapter(this);
        myOrderAdapter.setCancalorderOncallback(this);
        // Each presenter reports back to this activity, which implements their view interfaces.
        orderListPresenter = new OrderListPresenterImpl(this);
        cancalOorderPresenterImpl = new CancalOorderPresenterImpl(this, this);
        submitReceicedPresenterImpl = new SubmitReceicedPresenterImpl(this, this);
        canalRefundPresenterImpl = new CanalRefundPresenterImpl(this,this);
        xrecyclerview.setHasFixedSize(true);
        xrecyclerview.setRefreshProgressStyle(22);
        xrecyclerview.setLoadingMoreProgressStyle(7);
        // This activity receives the list's pull-refresh and load-more events.
        xrecyclerview.setLoadingListener(this);
        xrecyclerview.setLoadingMoreEnabled(true);
        xrecyclerview.setPullRefreshEnabled(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        xrecyclerview.setLayoutManager(linearLayoutManager);
        xrecyclerview.setAdapter(myOrderAdapter);
        // A title tap may open the category popup (see onClick); the category bar starts hidden.
        titleName.setOnClickListener(this);
        titleLl.setVisibility(View.GONE);
        // Initial load uses pn, which onResume has just reset to 1.
        onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the adapter before reinitialising keeps orders from an earlier visit from
        // appearing ahead of the reloaded first page.
        if(myOrderAdapter!=null&&myOrderAdapter.getList()!=null&&myOrderAdapter.getList().size()>=0){

            myOrderAdapter.clear();
        }
        pn=1;
        inint();
    }

    /**
     * Requests the first page for the intent's status and sets the matching title. The status code
     * goes in the first argument ("3", "1" or "4"), while waitUse sets the third argument to "1"
     * instead. An unknown key loads with no status filter and leaves the title unchanged.
     */
    @Override
    protected void onLoadData() {
        switch (whichtype) {
            case "allorder":
                orderListPresenter.loadData("", "", "",merchantType,"10",pn);
                titleName.setText("全部订单");
                titleName.setCompoundDrawables(null, null, null, null);
                break;
            case "waitReceived":
                orderListPresenter.loadData("3", "", "",merchantType,"10",pn);
                titleName.setText("待收货");
                titleName.setCompoundDrawables(null, null, null, null);
                break;
            case "waitPay":
                orderListPresenter.loadData("1", "", "",merchantType,"10",pn);
                titleName.setText("待付款");
                titleName.setCompoundDrawables(null, null, null, null);

                break;
            case "waitUse":
                orderListPresenter.loadData("", "", "1",merchantType,"10",pn);
                titleName.setText("待使用");
                titleName.setCompoundDrawables(null, null, null, null);

                break;
            case "Refunding":
                orderListPresenter.loadData("4", "", "",merchantType,"10",pn);
                titleName.setText("退款中");
                titleName.setCompoundDrawables(null, null, null, null);
                break;
            default:
                orderListPresenter.loadData("", "", "",merchantType,"10",pn);
                break;

        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Called by the category popup: dismiss it and clear the reference, so onClick builds a
        // fresh window next time.
        if (mWindow != null && mWindow.get() != null) {
            mWindow.get().dismiss();
            mWindow.clear();
        }
        productType = position;
        String title = "全部订单";

        // Maps the position to a title and merchantType and shows titleLl for any specific
        // category. For example, position 2 sets "住宿订单" and "hotel", so onRefresh falls to its
        // last branch and calls loadData("", "", "", "hotel", "10", 1). A position above 7 keeps
        // the all-orders title, and onRefresh then resets merchantType to empty.
        switch (position) {
            case 0:
                titleLl.setVisibility(View.GONE);
                title = "全部订单";
                merchantType = "";
                break;
            case 1:
                titleLl.setVisibility(View.VISIBLE);
                title = "景点订单";
                merchantType = "scenicSpot";
                break;
            case 2:
                titleLl.setVisibility(View.VISIBLE);
                title = "住宿订单";
                merchantType = "hotel";
                break;
            case 3:
                titleLl.setVisibility(View.VISIBLE);
                title = "美食订单";
                merchantType = "dish";
                break;
            case 4:
                titleLl.setVisibility(View.VISIBLE);
                title = "购物订单";
                merchantType = "shop";
                break;
            case 5:
                titleLl.setVisibility(View.VISIBLE);
                title = "玩乐订单";
                merchantType = "play";
                break;
            case 6:
                titleLl.setVisibility(View.VISIBLE);
                title = "活动订单";
                merchantType = "activity";
                break;
            case 7:
                titleLl.setVisibility(View.VISIBLE);
                title = "交通订单";
                merchantType = "traffic";
                break;
            default:
                break;
        }
        titleName.setText(title);
        onRefresh();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Receives taps from tv_back, bound by the annotation, and from title_name, registered in
     * inint.
     */
    @OnClick({R.id.tv_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.title_name:
                // The popup opens only when the title is not one of the five status titles, that
                // is, when it shows a category title set by onItemSelected.
                if (!"待付款".equals(titleName.getText().toString()) && !"待使用".equals(titleName.getText().toString()) && !"退款中".equals(titleName.getText().toString()) && !"待收货".equals(titleName.getText().toString()) && !"全部订单".equals(titleName.getText().toString())) {
                    if (mWindow != null && mWindow.get() != null) {
                        mWindow.get().setCurrentModule(productType);
                        mWindow.get().showAtLocation(view, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, view.getBottom() + 25);
                    } else {
                        mWindow = new WeakReference<MyOrderListSpinnerWindow>(new MyOrderListSpinnerWindow(this, productType));
                        mWindow.get().showAtLocation(view, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, view.getBottom() + 25);
                        mWindow.get().setOnItemSelectedListener(this);
                        // The dismiss listener is attached once per new window and undoes the
                        // selected state set on the title below.
                        mWindow.get().setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                titleName.setSelected(false);
                            }
                        });
                    }
                    titleName.setSelected(true);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Applies one page reply. An empty or null first page hides the list and shows the empty
     * panel. A non-empty page is appended, and a first page also ends the refresh indicator. An
     * empty later page shows a toast and disables load-more.
     */
    @Override
    public void addData(ArrayList<MyOrderDetailBean> myOrderDetailBeen) {
        if (pn == 1 && myOrderDetailBeen == null) {
            xrecyclerview.setVisibility(View.GONE);
            hideEmptyView();
            show_blank_empty();
            pn = 1;
            return;
        }
        if (pn == 1 && myOrderDetailBeen.size() == 0) {
            xrecyclerview.setVisibility(View.GONE);
            hideEmptyView();
            show_blank_empty();
            pn = 1;
            return;
        }
        order_empty.setVisibility(View.GONE);
        xrecyclerview.setVisibility(View.VISIBLE);
        hideEmptyView();
        // Example: after two onLoadMore calls pn is 3, so a non-empty reply is appended; an empty
        // reply at pn 3 turns load-more off.
        if (pn > 1 && myOrderDetailBeen.size() > 0) {
            myOrderAdapter.addItems(myOrderDetailBeen);
            xrecyclerview.setLoadingMoreEnabled(true);

        } else if (pn == 1 && myOrderDetailBeen.size() > 0) {

            myOrderAdapter.addItems(myOrderDetailBeen);
            xrecyclerview.refreshComplete();
            xrecyclerview.setLoadingMoreEnabled(true);
        } else if (pn > 1 && myOrderDetailBeen.size() == 0) {
            ToastUtil.showNormalLongToast("没有更多数据");
            xrecyclerview.setLoadingMoreEnabled(false);
        }
        // Ends the load-more footer for every reply that reaches here, including the
        // empty-later-page case.
        xrecyclerview.loadMoreComplete();
    }

    /**
     * @bref 如果订单列表为空
     */
    private void show_blank_empty() {
        // Text depends on the current title; "待收货" and every category title fall to the default
        // case.
        switch (titleName.getText().toString()) {
            case "全部订单":
                order_empty.setVisibility(View.VISIBLE);
                empty_text1.setText("订单列表空空的");
                empty_text2.setText("您还没有订单,现在就去下单吧～");
                break;
            case "待付款":
                order_empty.setVisibility(View.VISIBLE);
                empty_text2.setVisibility(View.GONE);
                empty_text1.setText("没有未付款的订单");
                break;
            case "待使用":
                order_empty.setVisibility(View.VISIBLE);
                empty_text2.setVisibility(View.GONE);
                empty_text1.setText("还没有待使用的优惠券");
                break;
            case "退款中":
                order_empty.setVisibility(View.VISIBLE);
                empty_text2.setVisibility(View.GONE);
                empty_text1.setText("还没有退款中的商品");
                break;
            default:
                order_empty.setVisibility(View.VISIBLE);
                empty_text2.setVisibility(View.GONE);
                empty_text1.setText("订单列表空空的");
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

    /**
     * The failure message is only logged; the user sees the generic network string with a retry
     * option, and the list is hidden.
     */
    @Override
    public void showLoadFailMsg(String msg) {
        xrecyclerview.setVisibility(View.GONE);
        LogUtils.LOGD("--------" + msg);
        showConnectionFail(getResources().getString(R.string.the_current_network));
        showConnectionRetry();
    }

    /**
     * Adapter's cancel action: the presenter is called only after the user confirms, and choosing
     * cancel does nothing.
     */
    @Override
    public void cancalorderOncallback(final String id) {
        showMutiDialog("是否取消订单？", new DialogBuilder.ClickCallbak() {
            @Override
            public void onConfirm() {
                cancalOorderPresenterImpl.CancalOrder2(MyOrderListActivity.this, id);
            }

            @Override
            public void onCancle() {

            }
        });
    }

    @Override
    public void submitReceivedProduct(String id) {
        submitReceicedPresenterImpl.submitReceicedPro(this, id);
    }

    @Override
    public void cancalRefundPay(String orderNo) {
        canalRefundPresenterImpl.CancalOrder(this,orderNo);
    }

    /**
     * Reply to an order cancellation: on success, show a toast and reload from page 1; an
     * unsuccessful reply changes nothing here.
     */
    @Override
    public void addData(Context context, MyOrderDetailBean message) {
        if (message.isSuccessful()) {
            ToastUtil.showNormalLongToast("退单成功");
            onRefresh();
        }
    }

    /**
     * Reply to confirm-receipt, handled the same way: a toast and a reload on success only.
     */
    @Override
    public void addReceivedData(Context context, MyOrderDetailBean message) {
        if (message.isSuccessful()) {
            ToastUtil.showNormalLongToast("确认收货");
            onRefresh();
        }
    }

    /**
     * Reply to cancelling a refund; success again reloads from page 1.
     */
    @Override
    public void addData2(Context context, OrderDetailBean bean) {
        if (bean.isSuccessful()) {
            ToastUtil.showNormalLongToast("取消退款成功");
            onRefresh();
        }
    }



    /**
     * pn is incremented before the request, so this asks for the next page. The filter is chosen
     * from the title text, as in onRefresh. Category titles fall to the last branch and keep their
     * merchantType.
     */
    @Override
    public void onLoadMore() {
        pn++;
        if ("全部订单".equals(titleName.getText().toString())) {
            merchantType = "";
            orderListPresenter.loadData("", "", "",merchantType,"10",pn);
        } else if ("待付款".equals(titleName.getText().toString())) {
            orderListPresenter.loadData("1", "", "",merchantType,"10",pn);
        } else if ("待使用".equals(titleName.getText().toString())) {
            orderListPresenter.loadData("", "", "1",merchantType,"10",pn);
        } else if ("退款中".equals(titleName.getText().toString())) {
            orderListPresenter.loadData("4", "", "",merchantType,"10",pn);
        } else if ("待收货".equals(titleName.getText().toString())) {
            orderListPresenter.loadData("3", "", "",merchantType,"10",pn);
        } else {
            orderListPresenter.loadData("", "", "",merchantType,"10",pn);
        }
    }

    @Override
    public void onRefresh() {
        pn = 1;
        // Both the adapter's list and the adapter are emptied, so the page-1 reply in addData
        // starts from an empty list.
        myOrderAdapter.getList().clear();
        myOrderAdapter.clear();
        // The all-orders title forces merchantType back to empty, so picking popup position 0
        // drops any category filter.
        if ("全部订单".equals(titleName.getText().toString())) {
            merchantType = "";
            orderListPresenter.loadData("", "", "",merchantType,"10",pn);
        } else if ("待付款".equals(titleName.getText().toString())) {
            orderListPresenter.loadData("1", "", "",merchantType,"10",pn);
        } else if ("待使用".equals(titleName.getText().toString())) {
            orderListPresenter.loadData("", "", "1",merchantType,"10",pn);
        } else if ("退款中".equals(titleName.getText().toString())) {
            orderListPresenter.loadData("4", "", "",merchantType,"10",pn);
        } else if ("待收货".equals(titleName.getText().toString())) {
            orderListPresenter.loadData("3", "", "",merchantType,"10",pn);
        } else {
            orderListPresenter.loadData("", "", "",merchantType,"10",pn);
        }
    }
}
