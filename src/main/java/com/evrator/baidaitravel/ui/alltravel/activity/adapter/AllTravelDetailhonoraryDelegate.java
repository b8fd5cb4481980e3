/*
 * Renders rows holding an AllTravelDetailHonoraryAdapterBean as one text line in an
 * adapter-delegates list of IAllTravelDetailBean items. isForViewType claims those positions and
 * onCreateViewHolder inflates the honorary layout. onBindViewHolder then copies the bean's context
 * string into the holder's TextView, which ButterKnife binds.
 */
package com.evrator.baidaitravel.ui.alltravel.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailHonoraryAdapterBean;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.IAllTravelDetailBean;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

class AllTravelDetailhonoraryDelegate implements AdapterDelegate<List<IAllTravelDetailBean>> {

    private LayoutInflater inflater;
    private Activity activity;

    public AllTravelDetailhonoraryDelegate(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public boolean isForViewType(@NonNull List<IAllTravelDetailBean> items, int position) {
        return items.get(position) instanceof AllTravelDetailHonoraryAdapterBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated against the parent without attaching, so the XML root's layout params are kept
        // while the RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.alltravel_honrary, parent, false);
        return new AllTravelDetailHonraryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<IAllTravelDetailBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Safe to cast only because the adapter routes a position here after isForViewType
        // returned true for it.
        AllTravelDetailHonoraryAdapterBean bean = (AllTravelDetailHonoraryAdapterBean) items.get(position);
        AllTravelDetailHonraryHolder honraryholder = (AllTravelDetailHonraryHolder) holder;
        // A null context string is handed to setText as is.
        honraryholder.alltravelinfoTv.setText(bean.getContext());
    }
    class AllTravelDetailHonraryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView alltravelinfoTv;
        public AllTravelDetailHonraryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
