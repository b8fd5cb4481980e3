/*
 * Renders a flat list of booking-notice rows grouped into sections by type: fees included (1),
 * booking notes (3), refund notes (4), and any other type as fees not included. Only a row flagged
 * first shows its section header and icon or the fees sub-header. Later rows show just their key
 * and value text. setData appends rows to the list inherited from the base adapter.
 * onBindViewHolder sets the visibility of every toggled view on each bind because holders are
 * recycled.
 */
package com.evrator.baidaitravel.ui.travelline.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.travelline.bean.XuZhiBean;

import java.util.List;

public class TravelDetailXuzhiAdapter extends BaseRecyclerAdapter<XuZhiBean> {


    public TravelDetailXuzhiAdapter(Context context) {
        super(context);
    }

    /**
     * Appends to the existing rows rather than replacing them and sends no change notification, so
     * calling it twice yields every row twice and refreshing the list is up to the caller.
     */
    public void setData(List<XuZhiBean> list) {
        mItems.addAll(list);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_xuzhi_detail, null);
        return new TravelDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TravelDetailHolder travelDetailHolder = (TravelDetailHolder) holder;

        XuZhiBean productXuZhi = mItems.get(position);
        // Type 1 opens the fee section. Its first row shows the fee-description title with the fee
        // icon and the fees-included sub-header. Later type 1 rows hide both.
        if (productXuZhi.getType() == 1) {//费用包含
            if(productXuZhi.isFirst()){
                travelDetailHolder.title.setVisibility(View.VISIBLE);
                travelDetailHolder.tv_menu_top.setText("费用说明");
                travelDetailHolder.feesTilte.setText("费用包含");
                travelDetailHolder.fees.setVisibility(View.VISIBLE);
                travelDetailHolder.icon.setImageResource(R.drawable.xuzhi_fees);
            }else{
                travelDetailHolder.title.setVisibility(View.GONE);
                travelDetailHolder.fees.setVisibility(View.GONE);
            }
        } else if (productXuZhi.getType() == 3) {//预定须知
            // Booking notes never use the fees sub-header. It is hidden first so a holder recycled
            // from a fee row cannot keep it visible.
            travelDetailHolder.fees.setVisibility(View.GONE);
            if(productXuZhi.isFirst()){
                travelDetailHolder.title.setVisibility(View.VISIBLE);
                travelDetailHolder.tv_menu_top.setText("预定须知");
                travelDetailHolder.icon.setImageResource(R.drawable.xuzhi_reserve);
            }else {
                travelDetailHolder.title.setVisibility(View.GONE);
            }
        } else if (productXuZhi.getType() == 4) {//退款须知
            // Refund notes follow the same pattern as booking notes, with their own title and icon
            // on the first row only.
            travelDetailHolder.fees.setVisibility(View.GONE);
            if(productXuZhi.isFirst()){
                travelDetailHolder.title.setVisibility(View.VISIBLE);
                travelDetailHolder.tv_menu_top.setText("退款须知");
                travelDetailHolder.icon.setImageResource(R.drawable.xuzhi_refund);
            }else{
                travelDetailHolder.title.setVisibility(View.GONE);
            }
        } else {
            // Any other type has no section title. Only its first row shows the fees sub-header,
            // now labelled as fees not included, so it sits as a sub-part without a new section
            // header.
            travelDetailHolder.title.setVisibility(View.GONE);
            if(productXuZhi.isFirst()){
                travelDetailHolder.fees.setVisibility(View.VISIBLE);
                travelDetailHolder.feesTilte.setText("费用不含");
            }else{
                travelDetailHolder.fees.setVisibility(View.GONE);
            }
        }
        // A non-empty key gets a full-width colon appended, so key Adult shows as Adult：. Empty or
        // null keys clear the text instead.
        if (!TextUtils.isEmpty(productXuZhi.getKey())) {
            travelDetailHolder.tvDay.setText(productXuZhi.getKey() + "：");
        } else {
            travelDetailHolder.tvDay.setText("");
        }
        // The value is cleared when empty so a recycled row shows no text from its previous
        // position.
        if (!TextUtils.isEmpty(productXuZhi.getValue())) {
            travelDetailHolder.tvTitleName.setText(productXuZhi.getValue());
        } else {
            travelDetailHolder.tvTitleName.setText("");
        }

    }

    public class TravelDetailHolder extends RecyclerView.ViewHolder{
        TextView tvDay;
        TextView tvTitleName;
        TextView tv_menu_top;
        TextView feesTilte;
        LinearLayout fees;
        RelativeLayout title;
        ImageView icon;
        public TravelDetailHolder(View itemView) {
            super(itemView);
            tvDay = (TextView) itemView.findViewById(R.id.tv_day);
            tv_menu_top = (TextView) itemView.findViewById(R.id.tv_menu_top);
            title = (RelativeLayout) itemView.findViewById(R.id.title);
            feesTilte = (TextView) itemView.findViewById(R.id.textView7);
            tvTitleName = (TextView) itemView.findViewById(R.id.tv_title_name);
            fees = (LinearLayout) itemView.findViewById(R.id.fees);
            icon = (ImageView) itemView.findViewById(R.id.menu_num);

        }
    }

}
