/*
 * Supplies ListView rows for pricing schemes, each showing an image, a title, detail text, a
 * minimum price, a VIP price and a check box that mirrors the bean's checked flag. getView
 * inflates choosehouse_item only for a fresh view and caches its children in a ViewHolder stored
 * as the view's tag. Every call then rebinds the row from the bean at that position. Tapping
 * anywhere on a row does not toggle the box here. It hands the row's check box and position to the
 * listener set through setOnChecked, so any change to the checked state is left to that listener.
 */
package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.PricingSchemeListBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CheckHotelListAdapter extends BaseAdapter {

    private List<PricingSchemeListBean> listdata;
    private Context mContext;
    private LayoutInflater mInflater;
    List<Integer> psIdList;
    /**
     * The list is kept by reference, so the caller's later edits show up once the adapter is
     * notified; a null list counts as an empty adapter.
     */
    public CheckHotelListAdapter(Context context, List<PricingSchemeListBean> data,List<Integer> psIdList) {
        listdata = data;
        mContext = context;
        this.psIdList=psIdList;
        mInflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        // A null list reports zero rows, so getItem and getView are not asked for any position.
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

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View view;
        // Only a fresh view is inflated and searched for its children; a recycled convertView
        // reuses the holder saved in its tag, which works only because every view handed back was
        // built by this method.
        if (convertView == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.choosehouse_item, null);
            holder.mBusinessSdView = (SimpleDraweeView) view.findViewById(R.id.homestay_businss_sdimage);
            holder.mBusinessCheckBox = (CheckBox) view.findViewById(R.id.homestay_businss_cb);
            holder.mBusinessTitleTv = (TextView) view.findViewById(R.id.homestay_businss_title);
            holder.mBusinessInfoTv = (TextView) view.findViewById(R.id.homestay_businss_info);
            holder.mBusinessOldPrice = (TextView) view.findViewById(R.id.homestay_businss_oldprice);
            holder.mBusinessNewPrice = (TextView) view.findViewById(R.id.homestay_businss_newprice);
            holder.mBusinessHouseStyle = (TextView) view.findViewById(R.id.homestay_business_housestyle);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        PricingSchemeListBean simpleBusiness = listdata.get(position);
        // An empty or null picture URL sets Uri.EMPTY rather than skipping the call, so a recycled
        // row does not keep the picture of the item it showed before.
        if (!TextUtils.isEmpty(simpleBusiness.getDetailpictures())) {
            holder.mBusinessSdView.setImageURI(simpleBusiness.getDetailpictures());
        } else {
            holder.mBusinessSdView.setImageURI(Uri.EMPTY);
        }
        holder.mBusinessTitleTv.setText(simpleBusiness.getCommdityname());
        holder.mBusinessInfoTv.setText(simpleBusiness.getDetailTitle());
        // A minimum price of 199 renders as ￥199起, and the next line adds a VIP prefix to the VIP
        // price in the same form.
        holder.mBusinessOldPrice.setText("￥"+simpleBusiness.getHostelMinPrice()+"起");
        holder.mBusinessNewPrice.setText("VIP￥"+simpleBusiness.getHostelVIPPrice()+"起");
        // The box shows the bean's flag, so its state survives recycling only when the bean itself
        // is updated.
        holder.mBusinessCheckBox.setChecked(simpleBusiness.isChecked());
        // A new listener is set on every bind, so the captured holder and position always match
        // the item this row now shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no listener is registered, taps on the row do nothing.
                if (onChecked != null) {
                    onChecked.onChecked(holder.mBusinessCheckBox, position);
                }
            }
        });
        return view;
    }

    /**
     * The field is public, so it can be assigned directly as well as through setOnChecked.
     */
    public onChecked onChecked;

    public void setOnChecked(CheckHotelListAdapter.onChecked onChecked) {
        this.onChecked = onChecked;
    }

    /**
     * Callback invoked with the tapped row's check box and its position in the list.
     */
    public interface onChecked {
        void onChecked(CheckBox checkBox, int position);
    }

    class ViewHolder {
        SimpleDraweeView mBusinessSdView;
        CheckBox mBusinessCheckBox;
        TextView mBusinessTitleTv;
        TextView mBusinessInfoTv;
        TextView mBusinessOldPrice;
        TextView mBusinessNewPrice;
        TextView mBusinessHouseStyle;


    }
}
