/*
 * Shows a list of advert entries as a two-column, vertically scrolling staggered grid.
 * Construction inflates the item_recycle_view layout into this view and binds itemXrvList. setData
 * then wires the RecyclerView to a HomeAdvertAdapter on its first call and hands the adapter each
 * list it is given.
 */
package com.evrator.baidaitravel.ui.main.home.view;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.home.adapter.HomeAdvertAdapter;
import com.evrator.baidaitravel.ui.main.home.bean.AdvertListEntity;

import java.util.List;

public class AdvertListView extends RelativeLayout {

    @BindView(R.id.item_xrv_list)
    RecyclerView itemXrvList;

    private int spanCount=2;
    private RecyclerView.LayoutManager mLayoutManager;
    private HomeAdvertAdapter mHomeAdvertAdapter;

    public AdvertListView(Context context) {
        this(context,null);
    }

    public AdvertListView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AdvertListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this view as the root attaches the layout's children directly under this
        // RelativeLayout, so ButterKnife can find item_xrv_list in v.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_recycle_view,this);
        ButterKnife.bind(this,v);
    }

    public void setData(List<AdvertListEntity> advertListEntityList,IBaseView baseView){
        // Setup runs only on the first call, so the layout manager, animator and adapter are
        // created once and a baseView passed on later calls is ignored; every call, including the
        // first, replaces the adapter's items.
        if(mHomeAdvertAdapter==null){
            mLayoutManager = new StaggeredGridLayoutManager(spanCount,StaggeredGridLayoutManager.VERTICAL);
            itemXrvList.setLayoutManager(mLayoutManager);
            mHomeAdvertAdapter = new HomeAdvertAdapter(getContext(), baseView);
            itemXrvList.setItemAnimator(new DefaultItemAnimator());
            itemXrvList.setAdapter(mHomeAdvertAdapter);
        }
        mHomeAdvertAdapter.updateItems(advertListEntityList);
    }
}
