/*
 * Binds goods items into the item_foods_layout cells: an image, a name, a discounted price, and an
 * original price that is struck through. Each price is shown with two decimals when it has a
 * fractional part, and with none otherwise. One click listener serves every cell. It finds the
 * cell's holder through the view tag and reports the position that was recorded at bind time to
 * the AdapterView.OnItemClickListener set by the host.
 */
package com.evrator.baidaitravel.ui.shopping.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.shopping.bean.GoodsListBean;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 商品列表数据适配器
 */
public class GoodsListRVAdapter extends BaseRecyclerAdapter<GoodsListBean> implements View.OnClickListener {


    /**
     * Format used for a fractional price: 9.9 gives "9.90元".
     */
    private String floatPrice = "%.2f元";
    /**
     * Format used for a whole price: 12.0 gives "12元".
     */
    private String intPrice = "%.0f元";

    public GoodsListRVAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foods_layout, parent, false);
        GoodsListViewHolder hotelsRVViewHolder = new GoodsListViewHolder(rootView);
        // The adapter itself listens on each row, and the holder is stored as the tag so that
        // onClick can recover the row's position.
        rootView.setOnClickListener(this);
        rootView.setTag(hotelsRVViewHolder);
        return hotelsRVViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoodsListViewHolder myHolder = (GoodsListViewHolder) holder;
        GoodsListBean bean = mItems.get(position);
        // An empty or null image URL is given Uri.EMPTY instead of being parsed.
        myHolder.sdv.setImageURI(TextUtils.isEmpty(bean.getImgUrl()) ? Uri.EMPTY : Uri.parse(bean.getImgUrl()));
        myHolder.title.setText(bean.getGoodName());
        // A price above its floor has a fractional part. For 12.5, the floor is 12.0, so
        // floatPrice gives "12.50元". For 12.0, the values are equal, so intPrice gives "12元".
        if (bean.getGoodPrice() > Math.floor(bean.getGoodPrice())) {
            myHolder.discountPrice.setText(String.format(floatPrice, bean.getGoodPrice()));
        } else {
            myHolder.discountPrice.setText(String.format(intPrice, bean.getGoodPrice()));
        }
        if (bean.getOldPrice() > Math.floor(bean.getOldPrice())) {
            myHolder.orginPrice.setText(String.format(floatPrice, bean.getOldPrice()));
        } else {
            myHolder.orginPrice.setText(String.format(intPrice, bean.getOldPrice()));
        }
        // The position is recorded each time the holder is bound, so a reused holder reports the
        // item it currently shows.
        myHolder.position = position;
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (tag instanceof GoodsListViewHolder && null != listener) {
            // There is no AdapterView here, so the parent is passed as null and the id as 0; only
            // the position is meaningful.
            listener.onItemClick(null, v, ((GoodsListViewHolder) tag).position, 0);
        }
    }

    //点击
    private AdapterView.OnItemClickListener listener;

    public void setListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 商品数据ViewHolder
     */
    class GoodsListViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView sdv;
        TextView title;
        TextView discountPrice;//打折价格
        TextView orginPrice;//原价
        int position;//点击位置


        public GoodsListViewHolder(View rootView) {
            super(rootView);
            this.sdv = (SimpleDraweeView) rootView.findViewById(R.id.sdv);
            this.title = (TextView) rootView.findViewById(R.id.title);
            this.discountPrice = (TextView) rootView.findViewById(R.id.discount_price);
            this.orginPrice = (TextView) rootView.findViewById(R.id.original_price);
            // Strike-through is added to the paint's flags, which marks the original price.
            orginPrice.getPaint().setFlags(orginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
