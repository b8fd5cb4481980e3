/*
 * Shows the user's saved addresses in a non-paging XRecyclerView and reloads them from the
 * presenter on every resume, so entries added on the add-address screen appear on return. An
 * intent extra sets the mode: "foodorder" turns the list into an address picker without the add
 * button. When the adapter reports a new default through setDefAddress, the action code 103 is set
 * before the request. The reply comes back through addData(bean, action), which reorders the list
 * locally.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.food.bean.DefAddressBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.IOrderAddressContract;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.OrderAddressPresenterImpl;
import com.evrator.baidaitravel.ui.mine.adapter.MyAddressAdapter;
import com.evrator.baidaitravel.ui.mine.bean.MyAddressBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

/**
 * <pre>
 * Function:
 *          我的地址
 * </pre>
 */

public class SettingUserAddressActivity extends BackBaseActivity implements View.OnClickListener, IOrderAddressContract.AddressView<MyAddressBean>, MyAddressAdapter.SetAddress {
    @BindView(R.id.xrecyclerview)
    XRecyclerView xrecyclerview;
    @BindView(R.id.add_new_address)
    TextView addNewAddress;
    @BindView(R.id.address_street_line)
    View addressStreetLine;
    private MyAddressAdapter mAddressAdapter;
    private OrderAddressPresenterImpl<MyAddressBean> mOrderAddressPresenter;
    /**
     * Read from the launching intent and also handed to the adapter, so both use the same mode.
     */
    private String flag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        setTitle(R.string.mine_manage_address);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first display too, as onResume follows onCreate.
        onLoadData();
    }

    private void initView() {
        flag = this.getIntent().getStringExtra("Bundle_key_1");
        mOrderAddressPresenter = new OrderAddressPresenterImpl<>(this);
        mAddressAdapter = new MyAddressAdapter(this, this, flag);
        xrecyclerview.setHasFixedSize(true);
        xrecyclerview.setRefreshProgressStyle(22);
        xrecyclerview.setLoadingMoreProgressStyle(7);
        // With paging and pull-to-refresh off, the list shows what one getAddressList call
        // returns.
        xrecyclerview.setLoadingMoreEnabled(false);
        xrecyclerview.setPullRefreshEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        xrecyclerview.setLayoutManager(manager);
        xrecyclerview.setAdapter(mAddressAdapter);
        // Picker mode for food orders: changes the title, keeps the title view visible and hides
        // the add button.
        if ("foodorder".equals(flag)) {
            setTitle(R.string.mine_chosemyaddress);
            titleView.setVisibility(View.VISIBLE);
            addNewAddress.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onLoadData() {
        // The list arrives through addData(ArrayList).
        mOrderAddressPresenter.getAddressList();
    }

    @OnClick({R.id.add_new_address})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.add_new_address) {
            InvokeStartActivityUtils.startActivity(this, SettingAddAddressActivity.class, null, false);
        }
    }

    @Override
    public void addData(MyAddressBean bean, int action) {
        // 103: result of setting the default address
        if (action == 103) {
            // Moves the chosen address to the top as the new default without reloading. With [A
            // default, B, C] and C chosen, A's flag becomes 0 and C's 1. C is removed and inserted
            // at index 0, giving [C, A, B].
            MyAddressBean changeAddress = mAddressAdapter.getChangeAddress();
            mAddressAdapter.getDefAddress().setDefaultFlag(0);
            changeAddress.setDefaultFlag(1);
            mAddressAdapter.getList().remove(changeAddress);
            mAddressAdapter.getList().add(0, changeAddress);
            mAddressAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addData(ArrayList<MyAddressBean> beans) {
        // Replaces the adapter's items with the freshly loaded list.
        mAddressAdapter.updateItems(beans);
    }

    @Override
    public void showProgress() {
        this.showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        this.dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        // Any load failure shows the retry view; the message text is not used.
        this.showConnectionRetry();
    }

    @Override
    public void setDefAddress(MyAddressBean address) {
        // The action is set before the request so the response reaches the 103 branch in addData.
        mOrderAddressPresenter.setAction(103);
        mOrderAddressPresenter.setDefAddress(address.getReceiveId());
    }
}
