/*
 * Adapter delegate that shows AllTravelDetailBaseAdapterBean items using the alltravel_base
 * layout. isForViewType claims a position by the item's runtime type. onCreateViewHolder inflates
 * the row, and the holder binds its views through ButterKnife. onBindViewHolder then writes the
 * item's text content into the row.
 */
package com.evrator.baidaitravel.ui.alltravel.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailBaseAdapterBean;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.IAllTravelDetailBean;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

class AllTravelDetailBaseDelegate implements AdapterDelegate<List<IAllTravelDetailBean>> {

    private LayoutInflater inflater;
    private Activity activity;

    public AllTravelDetailBaseDelegate(Activity activity) {
        this.activity = activity;
        // The inflater is taken from the activity, so inflated rows use the activity's theme.
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public boolean isForViewType(@NonNull List<IAllTravelDetailBean> items, int position) {
        // The manager routes a position here only when this returns true, which is what lets
        // onBindViewHolder cast the item without a check.
        return items.get(position) instanceof AllTravelDetailBaseAdapterBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing parent with attachToRoot false gives the row the parent's layout params, and
        // RecyclerView attaches the view itself.
        View view = inflater.inflate(R.layout.alltravel_base, parent, false);
        return new AllTravelDetailBaseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<IAllTravelDetailBean> items, int position, @
            NonNull RecyclerView.ViewHolder holder) {

        // The cast holds because isForViewType accepted this position; the holder cast holds
        // because this delegate created the holder.
        AllTravelDetailBaseAdapterBean allTravelDetailBaseAdapterBean = (AllTravelDetailBaseAdapterBean) items.get(position);
        AllTravelDetailBaseHolder allTravelDetailBaseHolder = (AllTravelDetailBaseHolder) holder;
        allTravelDetailBaseHolder.alltravelBaseTv.setText(allTravelDetailBaseAdapterBean.getTextContent());
        allTravelDetailBaseHolder.alltraveltipTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * The fields are filled by the generated AllTravelDetailBaseHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    class AllTravelDetailBaseHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content)
        TextView alltravelBaseTv;

        @BindView(R.id.tip)
        ImageView alltraveltipTv;

        public AllTravelDetailBaseHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
