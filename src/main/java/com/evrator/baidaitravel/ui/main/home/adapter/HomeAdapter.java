/*
 * Renders the home screen list, choosing each row's layout from the homeType of its HomeBean.
 * Traffic rows get a TrafficView, which is handed the shared HomePresenterImpl when bound so the
 * view can reach the presenter. Every other type gets an empty placeholder View. The class also
 * receives fragment lifecycle calls through FragmentLifeCycle.
 */
package com.evrator.baidaitravel.ui.main.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.home.bean.HomeBean;
import com.evrator.baidaitravel.ui.main.home.presenter.impl.FragmentLifeCycle;
import com.evrator.baidaitravel.ui.main.home.presenter.impl.HomePresenterImpl;
import com.evrator.baidaitravel.ui.main.home.view.TrafficView;

/**
 * 首页Adapter
 */
public class HomeAdapter extends BaseRecyclerAdapter<HomeBean> implements FragmentLifeCycle {
    public static final int TYPE_TRAFFIC = 2;//交通
    public static final int TYPE_TOPIC_SINGLE = 3;//主题单列
    private final int TYPE_TOPIC_DOUBLE = 4;//主题双列

    private HomePresenterImpl mPersent;
    private IBaseView baseView;

    public HomeAdapter(Context context, HomePresenterImpl persenter, IBaseView baseView) {
        super(context);
        mPersent = persenter;
        this.baseView = baseView;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the bean's homeType, used unchanged, so it must match one of the TYPE_
        // constants for the row to get a real view; for example, homeType 2 yields a TrafficView.
        return getItem(position).getHomeType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeViewHolder holder = null;
        switch (viewType) {
            case TYPE_TRAFFIC:
                TrafficView trafficView = new TrafficView(mContext);
                holder = new HomeViewHolder(trafficView);
                break;
            default:
                // Unknown types, and both topic types, fall back to a bare View, so the
                // RecyclerView still receives a holder.
                holder = new HomeViewHolder(new View(mContext));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeBean homeBean = getItem(position);
        if (null == homeBean) return;

        HomeViewHolder viewHolder = (HomeViewHolder) holder;

        switch (getItemViewType(position)) {
            case TYPE_TRAFFIC:
                ((TrafficView) viewHolder.destinationItemView).setPresenter(mPersent);
                break;
            case TYPE_TOPIC_SINGLE:
                if (null == homeBean.getAdvertList()) return;
                break;
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    public static class HomeViewHolder extends RecyclerView.ViewHolder {

        /**
         * Keeps the row's root view so that bind code can cast it back to its concrete type.
         */
        public View destinationItemView;

        public HomeViewHolder(View itemView) {
            super(itemView);
            this.destinationItemView = itemView;
        }
    }
}
