package com.evrator.baidaitravel.ui.jouer.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.jouer.bean.IBusinesDetailBean;
import com.evrator.baidaitravel.ui.jouer.view.BusinesDetailTitleView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import java.util.List;

/**
 * Rows of the test merchant page; each row type comes from its delegate.
 */
public class TestBusinesDetailAdapter extends BaseRecyclerAdapter<IBusinesDetailBean> {

    private AdapterDelegatesManager<List<IBusinesDetailBean>> delegatesManager;

    public TestBusinesDetailAdapter(Activity context) {
        super(context);
        delegatesManager = new AdapterDelegatesManager<>();
        delegatesManager.addDelegate(new BusinesDetailTitleView(context));
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(getList(), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(getList(), position, holder);
    }

    @Override
    public int getItemCount() {
        return getList().size();
    }
}
