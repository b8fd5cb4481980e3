/*
 * Shows a list of dates as calendar cells, each with a weekday name and a day-of-month label. The
 * constructor stores the caller's list, which alone drives the item count and binding.
 * onBindViewHolder runs each Date through a shared Calendar and maps its weekday number to a
 * localized name with getWeek. Clicks on a cell go from ClanderItemViewHolder to the listener set
 * through setOnItemClickListener. That listener must be set before holders are created, because
 * each holder captures it at construction.
 */
package com.evrator.baidaitravel.ui.hotel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.scenicspot.adapter.MyItemClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ClanderListAdapter extends BaseRecyclerAdapter<Date> {

    /**
     * One Calendar is reused for every bind, so binding must stay on a single thread.
     */
    Calendar cal = Calendar.getInstance();
    /**
     * Keeps only the most recently created holder; each onCreateViewHolder call replaces it.
     */
    ClanderItemViewHolder clanderItemViewHolder;
    private MyItemClickListener mItemClickListener;

    ArrayList<Date> list;

    public ClanderListAdapter(Context context, ArrayList<Date> list) {
        super(context);
        this.list = list;
    }


    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout attributes declared on the item root in
        // XML are not applied.
        clanderItemViewHolder = new ClanderItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.clander_list_item, null), mItemClickListener);
        return clanderItemViewHolder;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Date date = list.get(position);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. A Date that falls on a Wednesday
        // gives 4 and is shown with the wednesday string; the 15th of a month shows 15 followed by
        // number_day.
        cal.setTime(date);
        ((ClanderItemViewHolder) holder).weekName.setText(getWeek(cal.get(Calendar.DAY_OF_WEEK)));
        ((ClanderItemViewHolder) holder).dayNumber.setText(cal.get(Calendar.DAY_OF_MONTH) + mContext.getString(R.string.number_day));

    }

    public class ClanderItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private MyItemClickListener mListener;
        @BindView(R.id.weekName)
        TextView weekName;
        @BindView(R.id.dayNumber)
        TextView dayNumber;
        @BindView(R.id.layout_background)
        RelativeLayout layoutBackground;

        public ClanderItemViewHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            mListener = listener;
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View view) {
            if (mListener != null) {
                mListener.onItemClick(view, getPosition());
            }
        }
    }

    //获取星期几
    public String getWeek(int weekIndex) {
        // Any index outside 1..7 falls through to default and returns the empty string.
        String week = "";
        switch (weekIndex) {
            case 1:
                week = mContext.getResources().getString(R.string.sunday);
                break;
            case 2:
                week = mContext.getResources().getString(R.string.monday);
                break;
            case 3:
                week = mContext.getResources().getString(R.string.tuesday);
                break;
            case 4:
                week = mContext.getResources().getString(R.string.wednesday);
                break;
            case 5:
                week = mContext.getResources().getString(R.string.thursday);
                break;
            case 6:
                week = mContext.getResources().getString(R.string.friday);
                break;
            case 7:
                week = mContext.getResources().getString(R.string.saturday);
                break;
            default:
                break;
        }
        return week;
    }
}
