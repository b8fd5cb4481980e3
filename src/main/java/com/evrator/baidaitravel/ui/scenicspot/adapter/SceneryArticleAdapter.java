/*
 * Shows a scenery article as a RecyclerView of mixed rows, handing each kind of row to a
 * registered adapter delegate. The constructor registers seven delegates against the same
 * activity. getItemViewType, onCreateViewHolder and onBindViewHolder all pass the list from
 * getList() and the position to the delegates manager, which picks the delegate for each item. The
 * row count is the size of that same list.
 */
package com.evrator.baidaitravel.ui.scenicspot.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.scenicspot.bean.ISceneryBean;
import com.evrator.baidaitravel.ui.scenicspot.delegate.SceneryBottomAdapterDelegate;
import com.evrator.baidaitravel.ui.scenicspot.delegate.SceneryFiveAdapterDelegate;
import com.evrator.baidaitravel.ui.scenicspot.delegate.SceneryFourAdapterDelegate;
import com.evrator.baidaitravel.ui.scenicspot.delegate.SceneryOneAdapterDelegate;
import com.evrator.baidaitravel.ui.scenicspot.delegate.SceneryThreeAdapterDelegate;
import com.evrator.baidaitravel.ui.scenicspot.delegate.SceneryTopAdapterDelegate;
import com.evrator.baidaitravel.ui.scenicspot.delegate.SceneryTwoAdapterDelegate;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import java.lang.ref.WeakReference;
import java.util.List;

public class SceneryArticleAdapter extends BaseRecyclerAdapter<ISceneryBean> {
    /**
     * Holds the registered delegates and maps view types to them.
     */
    private AdapterDelegatesManager<List<ISceneryBean>> delegatesManager;
    private WeakReference<Context> mContext;

    public SceneryArticleAdapter(Context context) {
        super(context);
        // The context must be a BackBaseActivity: each delegate receives it through a cast, and
        // any other context type throws ClassCastException here.
        mContext = new WeakReference<>(context);
        delegatesManager = new AdapterDelegatesManager<List<ISceneryBean>>();
        // Only the top delegate also receives the weak reference itself.
        delegatesManager.addDelegate(new SceneryTopAdapterDelegate((BackBaseActivity) mContext.get(),mContext));
        delegatesManager.addDelegate(new SceneryOneAdapterDelegate((BackBaseActivity) mContext.get()));
        delegatesManager.addDelegate(new SceneryTwoAdapterDelegate((BackBaseActivity) mContext.get()));
        delegatesManager.addDelegate(new SceneryThreeAdapterDelegate((BackBaseActivity) mContext.get()));
        delegatesManager.addDelegate(new SceneryFourAdapterDelegate((BackBaseActivity) mContext.get()));
        delegatesManager.addDelegate(new SceneryFiveAdapterDelegate((BackBaseActivity) mContext.get()));
        delegatesManager.addDelegate(new SceneryBottomAdapterDelegate((BackBaseActivity) mContext.get()));
    }

    @Override
    public int getItemViewType(int position) {
        // The manager asks the delegates whether they handle the item at this position and returns
        // the matching delegate's view type.
        return delegatesManager.getItemViewType(getList(), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Creation is routed by view type to the delegate that reported it.
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding receives the same list and position, so the delegate that claimed the view type
        // also binds the row.
        delegatesManager.onBindViewHolder(getList(), position, holder);
    }

    @Override
    public int getItemCount() {
        // Counts getList() directly, the same list given to the manager, so view types and
        // bindings line up with the count.
        return getList().size();
    }

}
