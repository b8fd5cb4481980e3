/*
 * Renders rows whose item is an `AllTravelDetailQuanAdapterBean` in the shared travel detail list.
 * It follows the same delegate contract as the other row delegates: `isForViewType` claims
 * positions, `onCreateViewHolder` inflates a row bound by ButterKnife, and `onBindViewHolder`
 * copies the bean's content into the row's main text view.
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
import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailQuanAdapterBean;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.IAllTravelDetailBean;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

class AllTravelDetailQuanDelegate implements AdapterDelegate<List<IAllTravelDetailBean>> {

    private Activity activity;
    private LayoutInflater inflater;


    public AllTravelDetailQuanDelegate(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public boolean isForViewType(@NonNull List<IAllTravelDetailBean> items, int position) {
        // Claiming only this bean type makes the cast in `onBindViewHolder` valid for every row
        // this delegate handles.
        return items.get(position) instanceof AllTravelDetailQuanAdapterBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflates against `parent` without attaching, so the RecyclerView supplies the layout
        // params and does the attaching.
        View view = inflater.inflate(R.layout.alltravel_quanyu, parent, false);
        return new AllTravelDetailQuanHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<IAllTravelDetailBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Rows with this bean show only its content text.
        AllTravelDetailQuanAdapterBean bean = (AllTravelDetailQuanAdapterBean) items.get(position);
        AllTravelDetailQuanHolder hodler = (AllTravelDetailQuanHolder) holder;
        hodler.alltravelquanTv.setText(bean.getContent());
        hodler.alltravelquantipTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    class AllTravelDetailQuanHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView alltravelquanTv;
        @BindView(R.id.tip)
        TextView alltravelquantipTv;

        public AllTravelDetailQuanHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
