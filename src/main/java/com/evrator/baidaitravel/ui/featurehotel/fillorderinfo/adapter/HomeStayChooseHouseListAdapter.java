/*
 * Shows hotel pricing schemes in a ListView with an image, title, detail text, minimum and VIP
 * prices, and a check box set from each scheme's checked flag. Rows are recycled through a
 * ViewHolder kept in the view's tag, and each bind rewrites the row's fields from the scheme at
 * that position. Tapping the title opens the goods detail screen for that scheme, passing its
 * psid, product id and product type. The check box only displays the flag; this adapter does not
 * write taps on it back to the bean.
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
import com.evrator.baidaitravel.ui.contact.utils.StringUtil;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity.HomeStayGoodsDetailActivity;
import com.evrator.baidaitravel.ui.jouer.bean.PricingSchemesBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class HomeStayChooseHouseListAdapter extends BaseAdapter {
    private ArrayList<PricingSchemesBean> listdata;
    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * The caller's list is kept by reference; a null list shows no rows because getCount returns
     * 0.
     */
    public HomeStayChooseHouseListAdapter(Context context, ArrayList<PricingSchemesBean> data) {
        listdata = data;
        mContext = context;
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

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // Only a fresh view is inflated and searched for its children; a recycled one reuses the
        // holder saved in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.homestay_choosehouse_item, null);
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
        // Declared final so the title's click listener can capture the scheme of this bind.
        final PricingSchemesBean mPricingSchemesBean = listdata.get(position);
        // An empty or null image URL sets Uri.EMPTY so a recycled row drops its previous picture.
        if (!TextUtils.isEmpty(mPricingSchemesBean.getHotelImageUrl())) {
            holder.mBusinessSdView.setImageURI(mPricingSchemesBean.getHotelImageUrl());
        } else {
            holder.mBusinessSdView.setImageURI(Uri.EMPTY);
        }
        holder.mBusinessTitleTv.setText(mPricingSchemesBean.getCommdityname());
        holder.mBusinessInfoTv.setText(mPricingSchemesBean.getDetailTitle());
        // Both prices use the ￥…起 form, e.g. 199 shows as ￥199起; here the VIP line has no VIP
        // prefix.
        holder.mBusinessOldPrice.setText("￥"+mPricingSchemesBean.getHostelMinPrice()+"起");
        holder.mBusinessNewPrice.setText("￥"+mPricingSchemesBean.getHostelVIPPrice()+"起");
        holder.mBusinessCheckBox.setChecked(mPricingSchemesBean.isChecked());
        // The discount string is parsed only when present, and the house style label is written
        // only in that case; whether the value is whole or fractional, it reads VIP价.
        if (!TextUtils.isEmpty(mPricingSchemesBean.getHostelVIPDiscount())) {
            double discount = StringUtil.parseFloat(mPricingSchemesBean.getHostelVIPDiscount());
            if (discount > Math.floor(discount)) {
                holder.mBusinessHouseStyle.setText("VIP价");
            } else {
                holder.mBusinessHouseStyle.setText("VIP价");
            }
        }

        // The listener is replaced on every bind so it opens the scheme now shown. The ids are
        // turned into strings by concatenation, e.g. a psid of 12 is passed as "12".
        holder.mBusinessTitleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvokeStartActivityUtils.startActivity(mContext, HomeStayGoodsDetailActivity.getIntent(mContext, mPricingSchemesBean.getPsid()+"",mPricingSchemesBean.getProductId()+"",mPricingSchemesBean.getProductType()), false);
            }
        });
        return view;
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
