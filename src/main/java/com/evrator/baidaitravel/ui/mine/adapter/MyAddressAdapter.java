/*
 * Lists delivery addresses and handles taps in two modes chosen by flag. With an empty flag the
 * list is the user's own: tapping the default marker reports a new default through SetAddress, and
 * tapping a row opens the edit screen with that address. With a non-empty flag, a row tap copies
 * the address into a DefAddressBean, posts it on the default EventBus and finishes the host
 * activity. Binding also records which bean carries the default flag and saves its full address
 * text to shared preferences.
 */
package com.evrator.baidaitravel.ui.mine.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.food.bean.DefAddressBean;
import com.evrator.baidaitravel.ui.main.mine.activity.SettingAddAddressActivity;
import com.evrator.baidaitravel.ui.mine.bean.MyAddressBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

import de.greenrobot.event.EventBus;

public class MyAddressAdapter extends BaseRecyclerAdapter<MyAddressBean> implements View.OnClickListener {

    /**
     * 点击之前的默认地址
     */
    private MyAddressBean defAddress;

    /**
     * 点击之后的默认地址
     */

    private MyAddressBean changeAddress;


    /**
     * Returns the last bound bean whose default flag is 1. It is null until such a row has been
     * bound on screen.
     */
    public MyAddressBean getDefAddress() {
        return defAddress;
    }

    /**
     * Returns the bean picked on the last tap of a non-default marker. It is set before SetAddress
     * is called, so the callback can already read it.
     */
    public MyAddressBean getChangeAddress() {
        return changeAddress;
    }


    /**
     * Receives the address the user chose as the new default. The adapter does not change any
     * default flags itself.
     */
    public interface SetAddress {
        void setDefAddress(MyAddressBean bean);
    }

    private Context mContext;
    private SetAddress address;
    /**
     * Null or empty means the user's own list. Any other value makes a row tap hand the address
     * back to the caller.
     */
    private String flag;

    public MyAddressAdapter(Context mContext, SetAddress address, String flag) {
        super(mContext);
        this.mContext = mContext;
        this.address = address;
        this.flag = flag;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_address_detail, parent, false);
        return new MyAddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder handler, int position) {
        MyAddressViewHolder viewHolder = (MyAddressViewHolder) handler;
        MyAddressBean bean = getItem(position);
        viewHolder.consigneeNameTv.setText(bean.getReceiver());
        viewHolder.consigneePhoneTv.setText(bean.getTel());
        // Province, city and street are joined with no separators. The area is not shown here,
        // though it is part of the text saved below.
        viewHolder.consigneeAddDetailTv.setText(bean.getProvince() + bean.getCity() + bean.getAddress());

        viewHolder.topPrl.setTag(bean);
        viewHolder.topPrl.setOnClickListener(this);
        // The marker always carries its bean as a tag, but it gets a click listener only in
        // own-list mode. In the other mode, taps on it do nothing.
        viewHolder.settingDefTv.setTag(bean);
        //自己的地址列表
        if (TextUtils.isEmpty(flag)) {
            viewHolder.settingDefTv.setOnClickListener(this);
        }

        // Only rows that get bound are seen here. If several beans have the flag, the last one
        // bound becomes defAddress, and each bind of it writes the saved text again.
        if (bean.getDefaultFlag() == 1) {//默认地址
            viewHolder.settingDefTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.address_selected, 0, 0, 0);
            defAddress = bean;
            SharedPreferenceHelper.saveUserAddressr(defAddress.getProvince()+defAddress.getCity()+defAddress.getArea()+defAddress.getAddress());
        } else {
            viewHolder.settingDefTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.address_unselected, 0, 0, 0);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_def_tv:
                MyAddressBean bean = (MyAddressBean) view.getTag();
                // Tapping the marker of the current default does nothing; only a different address
                // is recorded and reported.
                if (bean.getDefaultFlag() != 1) {
                    changeAddress = bean;
                    address.setDefAddress(bean);
                }
                break;
            case R.id.top_prl:
                MyAddressBean bean1 = (MyAddressBean) view.getTag();
                if (TextUtils.isEmpty(flag)) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putParcelable("Bundle_key_1",bean1);
                    InvokeStartActivityUtils.startActivity(mContext, SettingAddAddressActivity.class, bundle1, false);
                } else {
                    // The address with its province and city, receiveId, tel and receiver are copied.
                    DefAddressBean bean2 = new DefAddressBean();
                    bean2.setProvince(bean1.getProvince());
                    bean2.setCity(bean1.getCity());
                    bean2.setAddress(bean1.getAddress());
                    bean2.setReceiveId(bean1.getReceiveId());
                    bean2.setTel(bean1.getTel());
                    bean2.setReceiver(bean1.getReceiver());
                    // In this mode mContext must be a BackBaseActivity, because it is cast to
                    // finish the screen after posting.
                    EventBus.getDefault().post(bean2);
                    ((BackBaseActivity) mContext).finish();
                }
                break;
        }

    }

    /**
     * Finds its five views by id once, when the row is created.
     */
    public class MyAddressViewHolder extends RecyclerView.ViewHolder {

        TextView consigneeNameTv;
        TextView consigneePhoneTv;
        TextView consigneeAddDetailTv;
        TextView settingDefTv;

        PercentRelativeLayout topPrl;

        public MyAddressViewHolder(View itemView) {
            super(itemView);
            consigneeNameTv = (TextView) itemView.findViewById(R.id.consignee_name_tv);
            consigneePhoneTv = (TextView) itemView.findViewById(R.id.consignee_phone_tv);
            consigneeAddDetailTv = (TextView) itemView.findViewById(R.id.consignee_add_detail_tv);
            settingDefTv = (TextView) itemView.findViewById(R.id.setting_def_tv);

            topPrl = (PercentRelativeLayout) itemView.findViewById(R.id.top_prl);
        }
    }

}
