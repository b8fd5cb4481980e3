/*
 * Drives the mixed-section national home feed by handing view-type lookup, holder creation and
 * binding to an AdapterDelegatesManager. The constructor registers one delegate per kind of
 * section (tabs, titles, images, scrolling strips, banners, grids and others), each given the
 * hosting Activity. For each position, getItemViewType asks the manager which delegate accepts the
 * item, RecyclerView passes that type to onCreateViewHolder, and onBindViewHolder lets the same
 * delegate fill the holder from the full item list.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.delegate.GridForImageAndText2Delegate;
import com.evrator.baidaitravel.ui_ver4.nationalhome.delegate.GridForImageAndTextDelegate;
import com.evrator.baidaitravel.ui_ver4.nationalhome.delegate.ImageAndScrollCountDelegate;
import com.evrator.baidaitravel.ui_ver4.nationalhome.delegate.ImageAndScrollDelegate;
import com.evrator.baidaitravel.ui_ver4.nationalhome.delegate.ImageAndScrollExpandDelegate;
import com.evrator.baidaitravel.ui_ver4.nationalhome.delegate.ImageAndText2Delegate;
import com.evrator.baidaitravel.ui_ver4.nationalhome.delegate.ImageAndText3Delegate;
import com.evrator.baidaitravel.ui_ver4.nationalhome.delegate.ImageAndTextDelegate;
import com.evrator.baidaitravel.ui_ver4.nationalhome.delegate.ImageDelegate;
import com.evrator.baidaitravel.ui_ver4.nationalhome.delegate.ImageSlowGalleryDelegate;
import com.evrator.baidaitravel.ui_ver4.nationalhome.delegate.NationalBannerDelegate;
import com.evrator.baidaitravel.ui_ver4.nationalhome.delegate.SubTitleDelegate;
import com.evrator.baidaitravel.ui_ver4.nationalhome.delegate.TabDelegate;
import com.evrator.baidaitravel.ui_ver4.nationalhome.delegate.TitleDelegate;
import com.evrator.baidaitravel.ui_ver4.nationalhome.delegate.Top20Delegate;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import java.lang.ref.WeakReference;
import java.util.List;

public class NationalHomeAdapter extends BaseRecyclerAdapter<INationalHomeBean> {

    /**
     * Only read inside the constructor, where the context is handed to every delegate.
     */
    private WeakReference<Context> mContext;


    private AdapterDelegatesManager<List<INationalHomeBean>> delegatesManager;

    /**
     * The context must be an Activity: each delegate receives it cast to Activity, and any other
     * Context makes that cast throw.
     */
    public NationalHomeAdapter(Context context) {
        super(context);
        mContext = new WeakReference<>(context);

        delegatesManager = new AdapterDelegatesManager<>();
        // The manager gives each delegate the next free view type as it is added and, when
        // resolving a position, asks delegates in this order, so the first one whose check accepts
        // an item wins.
        delegatesManager.addDelegate(new TabDelegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new TitleDelegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new SubTitleDelegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new ImageDelegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new ImageAndScrollDelegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new ImageAndScrollExpandDelegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new ImageAndScrollCountDelegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new Top20Delegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new ImageSlowGalleryDelegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new NationalBannerDelegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new ImageAndTextDelegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new ImageAndText2Delegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new ImageAndText3Delegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new GridForImageAndTextDelegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new GridForImageAndText2Delegate((Activity) mContext.get()));
    }

    /**
     * Passes the base adapter's whole list because a delegate may look at neighbouring items, not
     * only the one at this position; the manager throws if no delegate accepts the item.
     */
    @Override
    public int getItemViewType(int position) {
        //resolve the view type by passing the data items to the delegatesManager
        return delegatesManager.getItemViewType(getList(), position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type chosen in getItemViewType selects the delegate that inflates the holder.
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding goes through the same manager, so the delegate that created the holder is the
        // one that fills it.
        delegatesManager.onBindViewHolder(getList(), position, holder);
    }


}
