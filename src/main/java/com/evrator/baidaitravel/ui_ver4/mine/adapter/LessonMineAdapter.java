/*
 * Shows the user's lessons in one list that mixes several row kinds, and hands all view work to an
 * AdapterDelegatesManager. Four delegates are registered once in the constructor. getItemViewType,
 * onCreateViewHolder and onBindViewHolder each pass straight through to the manager, which picks
 * the delegate that accepts the item at the given position of getList().
 */
package com.evrator.baidaitravel.ui_ver4.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui_ver4.mine.bean.ILessonMineBean;
import com.evrator.baidaitravel.ui_ver4.mine.delegate.AllLessonDelegate;
import com.evrator.baidaitravel.ui_ver4.mine.delegate.AlreadyPaidLessonDelegate;
import com.evrator.baidaitravel.ui_ver4.mine.delegate.NotPaidLessonDelegate;
import com.evrator.baidaitravel.ui_ver4.mine.delegate.OverLessonDelegate;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import java.lang.ref.WeakReference;
import java.util.List;

public class LessonMineAdapter extends BaseRecyclerAdapter<ILessonMineBean> {

    /**
     * Holds the context weakly. Inside this class, this field hides the base class's mContext.
     */
    private WeakReference<Context> mContext;
    private AdapterDelegatesManager<List<ILessonMineBean>> delegatesManager;

    public LessonMineAdapter(Context context) {
        super(context);

        mContext = new WeakReference<>(context);

        delegatesManager = new AdapterDelegatesManager<>();
        // The context is cast to Activity for each delegate, so building the adapter with a
        // non-Activity context throws ClassCastException.
        delegatesManager.addDelegate(new AllLessonDelegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new NotPaidLessonDelegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new AlreadyPaidLessonDelegate((Activity) mContext.get()));
        delegatesManager.addDelegate(new OverLessonDelegate((Activity) mContext.get()));

    }

    @Override
    public int getItemViewType(int position) {
        // The manager picks the view type here, and onCreateViewHolder later receives that same
        // type, so one set of delegates serves both calls.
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

}
