/*
 * Lists delivery addresses in a ListView and highlights the selected one. The selection is held in
 * mSelectPosition as a receive id, not a row index. getView compares it with each address's
 * getReceiveId(): on a match it enables the row's text views and uses the selected background, and
 * otherwise it disables them and uses the normal background. The list starts empty and is replaced
 * as a whole through setListdata. doOnItemClick attaches a listener to a row view that stores the
 * tapped address's id and redraws every row.
 */
package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.mine.bean.MyAddressBean;

import java.util.ArrayList;

public class HomeStayAddressListAdapter extends BaseAdapter {

    /**
     * Starts as an empty list, so getCount is 0 until setListdata supplies data.
     */
    private ArrayList<MyAddressBean> listdata;
    private Context mContext;
    private LayoutInflater mInflater;
    private int mSelectPosition;

    /**
     * The value is matched against getReceiveId(), so pass a receive id. 0 highlights the first
     * row.
     */
    public void setSelectItem(int position) {
        mSelectPosition = position;
    }

    private int mCurrentPosition = 0;

    public HomeStayAddressListAdapter(Context context) {
        listdata = listdata;
        mContext = context;
        listdata = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (listdata == null) {
            return 0;
        } else {
            return listdata.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return listdata.get(position);
    }

    /**
     * Returns the live list, so edits made through it change what the adapter shows once it is
     * notified.
     */
    public ArrayList<MyAddressBean> getListdata() {
        return listdata;
    }

    /**
     * Replaces the reference without notifying; a null list makes getCount return 0.
     */
    public void setListdata(ArrayList<MyAddressBean> listdata) {
        this.listdata = listdata;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View view;
        // A fresh view is inflated and its children cached in a holder on the tag; a recycled view
        // reuses that holder.
        if (convertView == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.homestay_addressdetail_item, null);
            holder.addressRl = (RelativeLayout) view.findViewById(R.id.addressrl);
            holder.addressdNameTv = (TextView) view.findViewById(R.id.fillorder_addressname);
            holder.addressPhoneTv = (TextView) view.findViewById(R.id.fillorder_addressphone);
            holder.addressDetailTv = (TextView) view.findViewById(R.id.fillorder_addressdetail);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // Name, phone and address text are rewritten on every bind so recycled rows never show a
        // previous address.
        MyAddressBean address = listdata.get(position);
        holder.addressdNameTv.setText(address.getReceiver());
        holder.addressPhoneTv.setText(address.getTel());
        holder.addressDetailTv.setText(address.getAddress());
        // When the value is 0, the first row is highlighted; the value itself is not changed here.
        boolean isChecked = (mSelectPosition == address.getReceiveId() || (mSelectPosition == 0 && position == 0));
        // Both branches set the enabled state and background of every view, so a recycled row
        // never keeps another address's highlight.
        if (isChecked) {
            holder.addressdNameTv.setEnabled(true);
            holder.addressPhoneTv.setEnabled(true);
            holder.addressDetailTv.setEnabled(true);
            holder.addressRl.setBackgroundResource(R.drawable.shopcar_chile_item_sale_bg);
        } else {
            holder.addressdNameTv.setEnabled(false);
            holder.addressPhoneTv.setEnabled(false);
            holder.addressDetailTv.setEnabled(false);
            holder.addressRl.setBackgroundResource(R.drawable.fillorder_distrotution_item_nor_bg);
        }
        return view;
    }

    // 点击条目时所执行的动作
    public void doOnItemClick(final int position, View view, ViewGroup parent) {
        // Taps select only after this has been called for a given row view. The click stores the
        // address's receive id and redraws every row, which clears the previous highlight.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentPosition = position;
                mSelectPosition = listdata.get(position).getReceiveId();
                notifyDataSetChanged();
            }
        });
    }

    class ViewHolder {
        RelativeLayout addressRl;
        TextView addressdNameTv;
        TextView addressPhoneTv;
        TextView addressDetailTv;
    }
}
