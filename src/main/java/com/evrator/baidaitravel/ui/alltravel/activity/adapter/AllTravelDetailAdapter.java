/*
 * RecyclerView adapter for the all-travel detail list that hands every row to an
 * AdapterDelegatesManager. getItemViewType, onCreateViewHolder and onBindViewHolder all forward to
 * the manager, passing the list from getList() and the position. The manager chooses the delegate
 * whose isForViewType accepts the item at that position.
 */
package com.evrator.baidaitravel.ui.alltravel.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.evrator.baidaitravel.ui.alltravel.activity.bean.IAllTravelDetailBean;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import java.lang.ref.WeakReference;
import java.util.List;

public class AllTravelDetailAdapter extends BaseRecyclerAdapter<IAllTravelDetailBean> {
    private WeakReference<Context> mContext;
    private AdapterDelegatesManager<List<IAllTravelDetailBean>> delegatesManager;

    /**
     * The context must be an Activity, because each delegate receives it cast to Activity; any
     * other Context throws ClassCastException. Four delegates are registered: top, photo, feature
     * and bottom info.
     */
    public AllTravelDetailAdapter(Context context) {
        super(context);
        mContext = new WeakReference<>(context);
        delegatesManager = new AdapterDelegatesManager<>();
        delegatesManager.addDelegate(new AllTravelDetailTopDelegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new AllTravelDetailPhotoDelegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new AllTravelDetailFeatureDelegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new AllTravelDetailBottomInfoDelegate((Activity) mContext.get
                ()));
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
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(getList(), position, holder);
    }

}
