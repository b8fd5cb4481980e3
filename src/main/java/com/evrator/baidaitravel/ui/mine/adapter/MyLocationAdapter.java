/*
 * Shows one row per AddressBean in a location picker list. A single text view is filled with a
 * city, area or province name depending on the type string given to the constructor, or with a
 * fixed country name for the country type. Each bound row stores its adapter position as the tag
 * of its container and routes taps through the adapter's own onClick. That method reads the tag
 * back and passes the view and position to the OnItemListener.
 */
package com.evrator.baidaitravel.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.dao.AddressBean;
import com.evrator.baidaitravel.dao.AreasBean;
import com.evrator.baidaitravel.dao.CitysBean;
import com.evrator.baidaitravel.dao.NewProvincesBean;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;

import java.lang.ref.WeakReference;

public class MyLocationAdapter extends BaseRecyclerAdapter<AddressBean> implements View.OnClickListener {

    /**
     * Held weakly so the adapter does not keep the Context alive; once it has been cleared,
     * onCreateViewHolder inflates nothing.
     */
    private WeakReference<Context> context;
    private OnItemListener listener;
    /**
     * Picks the binding branch in onBindViewHolder and is matched exactly against "city", "area",
     * "provice" and "country"; it must be non-null, because a Java switch on a null String throws
     * NullPointerException.
     */
    private String type;


    public MyLocationAdapter(Context context, OnItemListener listener, String type) {
        super(context);
        this.context = new WeakReference<Context>(context);
        this.listener = listener;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns null instead of a holder when the weakly held context is gone.
        if (context != null && context.get() != null) {
            final View view = LayoutInflater.from(context.get()).inflate(R.layout.item_my_location_commen_city,
                    parent,
                    false);
            return new LocationHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            LocationHolder locationHolder = (LocationHolder) holder;
            switch (type) {
                case "city":
                    // The instanceof check skips items of any other AddressBean subtype, which
                    // leaves whatever text the recycled row showed before.
                    if (this.getItem(position) instanceof CitysBean) {
                        CitysBean location = (CitysBean) this.getItem(position);
                        locationHolder.name.setText(location.getCityname());
                    }
                    break;
                case "area":
                    if (this.getItem(position) instanceof AreasBean) {
                        AreasBean location = (AreasBean) this.getItem(position);
                        locationHolder.name.setText(location.getAreaname());
                    }
                    break;
                case "provice":
                    if (this.getItem(position) instanceof NewProvincesBean) {
                        NewProvincesBean location = (NewProvincesBean) this.getItem(position);
                        locationHolder.name.setText(location.getProvincename());
                    }
                    break;
                // Country rows ignore the bound item and always show the same fixed text.
                case "country":
                    locationHolder.name.setText("中国");
                    break;
                default:
                    break;
            }
            // The tag is reset on every bind so that a recycled container reports its current
            // position, which onClick unboxes back to an int.
            locationHolder.container.setTag(position);
            locationHolder.container.setOnClickListener(this);
        }
    }

    public class LocationHolder extends RecyclerView.ViewHolder {
        private RelativeLayout container;
        private TextView name;
        int position;

        LocationHolder(View itemView) {
            super(itemView);

            container = (RelativeLayout) itemView.findViewById(R.id.parent_ll);
            name = (TextView) itemView.findViewById(R.id.contact_name_tv);

        }
    }

    /**
     * Replaces the listener that was passed to the constructor.
     */
    public void setOnItemClickListener(OnItemListener itemListener) {
        listener = itemListener;
    }

    /**
     * item 的点击事件
     */
    public interface OnItemListener {
        void onItemClick(View v, int position);
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        if (listener != null) {
            // Only the container is registered with this listener, so the id check lets just its
            // taps through and only while a listener is set.
            if (v.getId() == R.id.parent_ll) {
                listener.onItemClick(v, position);
            }
        }
    }
}
