/*
 * Displays a day-by-day itinerary as a flat list of content rows, each either a picture or a text
 * block. A row flagged first in its day shows the day header. A row flagged as the end of its day
 * shows a separator unless it is the last row in the list. setData appends rows, and each bind
 * sets header, separator and content visibility explicitly so recycled holders carry nothing over
 * from another row.
 */
package com.evrator.baidaitravel.ui.travelline.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.travelline.bean.TravleDetail;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class TravelLineDetailAdapter extends BaseRecyclerAdapter<TravleDetail> implements View.OnClickListener {
    private Context mContext;

    public TravelLineDetailAdapter(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Adds to whatever rows are already held and does not notify the RecyclerView, so the caller
     * must refresh after calling it.
     */
    public void setData(List<TravleDetail> list) {
        mItems.addAll(list);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_line_detail, null);
        return new TravelDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TravelDetailHolder travelDetailHolder = (TravelDetailHolder) holder;

        TravleDetail travleDetail = mItems.get(position);
        // The day label is DAY. joined to the day index, so index 2 gives DAY.2, with the day
        // title beside it. Other rows hide the header so the rows of one day run together under
        // it.
        if (travleDetail.isFrist()) {
            travelDetailHolder.ll_detai.setVisibility(View.VISIBLE);
            travelDetailHolder.tvDay.setText("DAY." + travleDetail.getDayIndex());
            travelDetailHolder.tvTitleName.setText(travleDetail.getDayTitle());
        } else {
            travelDetailHolder.ll_detai.setVisibility(View.GONE);
        }
        // Example with five rows where rows 1 and 4 end a day: row 1 shows the separator, while
        // row 4 is at position size minus one and hides it, so no separator trails the list.
        if (travleDetail.isEnd()&&position != mItems.size()-1) {

            travelDetailHolder.fenge.setVisibility(View.VISIBLE);

        } else {
            travelDetailHolder.fenge.setVisibility(View.GONE);
        }
        // Only the exact content type picture shows the image. Any other or null type shows the
        // text, since the constant-first equals is false for null.
        if("picture".equals(travleDetail.getContentType())){
            travelDetailHolder.draweeView.setVisibility(View.VISIBLE);
            travelDetailHolder.tvDetailText.setVisibility(View.GONE);
            // The two trailing size arguments are both 15 dp converted to pixels for the current
            // screen density.
            HttpImageUtils.loadHeightImg(travelDetailHolder.draweeView, travleDetail.getUrl(),mContext, DeviceUtils.dip2px(mContext,15),DeviceUtils.dip2px(mContext,15));
        }else{
            travelDetailHolder.draweeView.setVisibility(View.GONE);
            travelDetailHolder.tvDetailText.setVisibility(View.VISIBLE);
            travelDetailHolder.tvDetailText.setText(travleDetail.getText());
        }

    }


    @Override
    public void onClick(View v) {

    }


    public class TravelDetailHolder extends RecyclerView.ViewHolder {
        TextView tvDay;
        TextView tvTitleName;
        TextView tvDetailText;
        SimpleDraweeView draweeView;
        RelativeLayout ll_detai;
        View fenge;

        public TravelDetailHolder(View itemView) {
            super(itemView);
            tvDay = (TextView) itemView.findViewById(R.id.tv_day);
            tvTitleName = (TextView) itemView.findViewById(R.id.tv_title_name);
            tvDetailText = (TextView) itemView.findViewById(R.id.tv_detail_text);
            draweeView = (SimpleDraweeView) itemView.findViewById(R.id.move_imageview);
            ll_detai = (RelativeLayout) itemView.findViewById(R.id.ll_detai);
            fenge = itemView.findViewById(R.id.fenge);
        }
    }
}
