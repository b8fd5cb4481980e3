/*
 * RecyclerView adapter for the national home list that hands view-type lookup, holder creation and
 * binding to an AdapterDelegatesManager. Each registered delegate claims the items whose bean
 * class it checks, and all of them read the same list from getList().
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.destination.NationAdvertisementDelegate;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 全国首页适配器
 */
public class NationalHomeAdapter extends BaseRecyclerAdapter<INationalHomeBean> {

    /**
     * The context is held weakly, but each delegate receives it cast to Activity. A non-Activity
     * context therefore fails with a ClassCastException during construction.
     */
    private WeakReference<Context> mContext;
    private AdapterDelegatesManager<List<INationalHomeBean>> delegatesManager;
    public NationalHomeAdapter(Context context) {
        super(context);
        mContext = new WeakReference<>(context);

        //创建代理管理器
        delegatesManager = new AdapterDelegatesManager<>();
        //分别添加各种代理
        delegatesManager.addDelegate(new ReadCityDelegate((Activity) mContext.get()));
        // The manager asks delegates in registration order and uses the first one whose
        // isForViewType accepts the item.
        delegatesManager.addDelegate(new NationHotSpoDelegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new NationAdvertisementDelegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new NationHostelBannerDelegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new NationDestiationDelegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new Top20Delegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new NationMasterDelegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new NationWelfareDelegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new NationWonderfulTitleDelegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new NationWonderfulDelegate((Activity) mContext.get()));

    }


    @Override
    public int getItemViewType(int position) {
        // The view type comes from the delegate that claims the item at this position. If no
        // delegate claims it, the manager cannot assign a type.
        return delegatesManager.getItemViewType(getList(), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding goes to the delegate registered for this holder's view type, along with the full
        // list and the position.
        delegatesManager.onBindViewHolder(getList(), position, holder);
    }

}
