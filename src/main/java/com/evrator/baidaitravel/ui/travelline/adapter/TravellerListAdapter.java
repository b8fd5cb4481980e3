/*
 * Lists the travellers on an order, showing each person's name, an extra type label for one
 * credential code, and the credential number with a passport or ID-card prefix. Taps are forwarded
 * to an OnItemListener set by the host, with the row position read from the row's view tag. The
 * adapter also holds a list of strings reachable through getTravellers and setTravellers, which
 * the binding code does not touch.
 */
package com.evrator.baidaitravel.ui.travelline.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.travelline.bean.AttendPersionInfoBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TravellerListAdapter extends BaseRecyclerAdapter<AttendPersionInfoBean> implements View.OnClickListener {

    private OnItemListener listener;
    /**
     * Held as a weak reference so the adapter alone does not keep the context alive.
     */
    private WeakReference<Context> context;
    private List<String> travellers;

    public TravellerListAdapter(Context context) {
        super(context);
        this.context = new WeakReference<>(context);
        travellers = new ArrayList<>();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Once the context has been cleared, no view is inflated and null is returned in place of
        // a holder.
        if(context == null || context.get() == null) return null;
        LayoutInflater inflater = LayoutInflater.from(context.get());
        View view = inflater.inflate(R.layout.activity_traveling_create_order_attend_persion_item, parent,false);
        return new DetaileHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This check pairs with onCreateViewHolder, which can return null.
        if(holder!=null){
            AttendPersionInfoBean bean = mItems.get(position);
            DetaileHolder viewHolder = (DetaileHolder) holder;
            // The position is stored as a boxed Integer tag and cast back in onClick. It is
            // refreshed on every bind since holders move between positions.
            viewHolder.itemView.setTag(position);
            viewHolder.itemView.setOnClickListener(this);
            viewHolder.userNameView.setText(bean.getName());
            // Credential code 1 shows the extra type label, and any other code hides it.
            if(bean.getCredentials()==1){
                viewHolder.userTypeView.setVisibility(View.VISIBLE);
            }else{
                viewHolder.userTypeView.setVisibility(View.GONE);
            }
            StringBuffer buffer = new StringBuffer();
            // Any non-zero code gets the passport prefix and only 0 gets the ID-card prefix. So
            // code 2 shows 护照： before the number while the type label stays hidden.
            if(bean.getCredentials()!=0){
                buffer.append("护照：");
            }else{
                buffer.append("身份证：");
            }
            buffer.append(bean.getCredentialsNum());

            viewHolder.credentialsNumView.setText(buffer.toString());
        }
    }

    public void setOnItemClickListener(OnItemListener listener){
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Without a listener, taps are ignored. The Integer cast assumes onBindViewHolder tagged
        // the row.
        if (listener != null) {
            listener.onItemClick(v, (Integer) v.getTag());
        }
    }

    class DetaileHolder extends RecyclerView.ViewHolder {
        TextView userNameView;
        TextView userTypeView;
        TextView credentialsNumView;

        DetaileHolder(View view) {
            super(view);
            userNameView = (TextView) view.findViewById(R.id.user_name);
            userTypeView = (TextView) view.findViewById(R.id.user_type);
            credentialsNumView = (TextView) view.findViewById(R.id.credentials_num);
        }
    }

    public interface OnItemListener {
        void onItemClick(View v, int position);
    }

    /**
     * Returns the held list itself rather than a copy, so the caller's changes show up here.
     * setTravellers swaps the reference wholesale.
     */
    public List<String> getTravellers() {
        return travellers;
    }

    public void setTravellers(List<String> travellers) {
        this.travellers = travellers;
    }
}
