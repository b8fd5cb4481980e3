/*
 * Adapter for MyArctleBean items that passes view type, holder creation and binding to an
 * AdapterDelegatesManager holding one MyArctleDelegate. Each call hands over the current list from
 * getList() together with the position. The delegate therefore decides how each item is shown, and
 * the item count follows that same list.
 */
package com.evrator.baidaitravel.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.destination.delegate.CityAdapterDelegate;
import com.evrator.baidaitravel.ui.mine.bean.MyArctleBean;
import com.evrator.baidaitravel.ui.mine.delegate.MyArctleDelegate;
import com.evrator.baidaitravel.ui.mine.presenter.iml.MyArctlePresenterImpl;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import java.lang.ref.WeakReference;
import java.util.List;

public class MyArctleAdapter extends BaseRecyclerAdapter<MyArctleBean> {

    /**
     * A weak reference. The constructor casts what it refers to into a BackBaseActivity, so the
     * context passed in must be one.
     */
    private WeakReference<Context> mContext;
    private AdapterDelegatesManager<List<MyArctleBean>> delegatesManager;
    private CityAdapterDelegate mCityAdapterDelegate;

    public MyArctleAdapter(Context context, MyArctlePresenterImpl mCommentListPresenter, IBaseView iBaseView) {
        super(context);

        mContext = new WeakReference<Context>(context);

        delegatesManager = new AdapterDelegatesManager<>();

        // The delegate receives both the activity and the same weak reference.
        delegatesManager.addDelegate(new MyArctleDelegate((BackBaseActivity) mContext.get(), mContext));

    }


    /**
     * Only one delegate is registered, so the view type is whatever the manager reports for
     * MyArctleDelegate at this position.
     */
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
