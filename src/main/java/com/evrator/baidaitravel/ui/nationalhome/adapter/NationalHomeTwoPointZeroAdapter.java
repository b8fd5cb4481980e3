/*
 * Builds the national home list as one RecyclerView whose rows come from several delegates, each
 * drawing one kind of section. The constructor registers every delegate with an
 * AdapterDelegatesManager. The three RecyclerView callbacks then pass the current list from
 * getList() and the position straight to that manager. The manager picks a view type per item,
 * creates the matching holder and binds it through the same delegate, so a new kind of row is
 * added by registering its delegate here.
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.destination.NationRecommendExpertDelegate;
import com.evrator.baidaitravel.ui.nationalhome.destination.NationalHomeClassDelegate;
import com.evrator.baidaitravel.ui.nationalhome.destination.NationalHomeHotDestinationDelegate;
import com.evrator.baidaitravel.ui.nationalhome.destination.NationalHomeStudyToursDelegate;
import com.evrator.baidaitravel.ui.nationalhome.destination.NationalHomeTwoHotSpoinDelegate;
import com.evrator.baidaitravel.ui.nationalhome.destination.NationalHotActivityDelegate;
import com.evrator.baidaitravel.ui.nationalhome.destination.NationalMeiSuDelegate;
import com.evrator.baidaitravel.ui.nationalhome.destination.NationalSelfDrivieDelegate;
import com.evrator.baidaitravel.ui.nationalhome.destination.NationalTopDelegate;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import java.lang.ref.WeakReference;
import java.util.List;

public class NationalHomeTwoPointZeroAdapter extends BaseRecyclerAdapter<INationalHomeBean> {
    /**
     * Maps each item to the delegate that claims it; the view type ints RecyclerView sees are
     * produced by this manager, not by this class.
     */
    private AdapterDelegatesManager<List<INationalHomeBean>> delegatesManager;
    /**
     * Held weakly, but it is read only inside the constructor, while the caller's own reference
     * still keeps the context alive.
     */
    private WeakReference<Context> mContext;

    /**
     * The context must be an Activity: every delegate receives it cast to Activity, so any other
     * Context makes construction fail with a ClassCastException.
     */
    public NationalHomeTwoPointZeroAdapter(Context context) {
        super(context);
        mContext = new WeakReference<>(context);
        delegatesManager = new AdapterDelegatesManager<>();
        // Order matters here: the manager numbers view types in the order delegates are added and,
        // for each item, uses the first delegate whose check accepts it. A delegate listed earlier
        // therefore wins over a later one that claims the same item.
        delegatesManager.addDelegate(new NationWonderfulTitleDelegate((Activity) mContext.get()));//美景的标题
        delegatesManager.addDelegate(new NationalHomeTwoHotSpoinDelegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new NationalHomeHotDestinationDelegate((Activity) mContext.get()));//热门目的地
        delegatesManager.addDelegate(new NationRecommendExpertDelegate((Activity) mContext.get()));//推荐达人
        delegatesManager.addDelegate(new NationalHotActivityDelegate((Activity) mContext.get()));//热门活动

        delegatesManager.addDelegate(new NationalTopDelegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new NationalHomeClassDelegate((Activity) mContext.get()));//探索课堂
        delegatesManager.addDelegate(new NationalHomeStudyToursDelegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new NationalSelfDrivieDelegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new NationalMeiSuDelegate((Activity) mContext.get()));

        delegatesManager.addDelegate(new NationWonderfulDelegate((Activity) mContext.get()));//美景详情
    }

    @Override
    public int getItemViewType(int position) {
        // Resolved on each call from the current list, so the type follows whatever item is at
        // this position now.
        return delegatesManager.getItemViewType(getList(), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a value the manager itself returned from getItemViewType, so it maps back to
        // the delegate that accepted the item.
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Passes the same list used for the type lookup, so the delegate binds the very item it
        // accepted.
        delegatesManager.onBindViewHolder(getList(), position, holder);
    }
}
