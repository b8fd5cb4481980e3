/*
 * Custom RelativeLayout that, while it is built, inflates a RecyclerView layout into itself, binds
 * it with ButterKnife and gives it a vertical staggered grid and a DestiantionThemeAdapter.
 * Callers then pass a ThemeListEntity list to setData, which forwards it to the adapter.
 */
package com.evrator.baidaitravel.ui.main.destination.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.main.destination.adapter.DestiantionThemeAdapter;
import com.evrator.baidaitravel.ui.main.destination.bean.ThemeListEntity;

import java.util.List;

public class ThemeListView extends RelativeLayout {


    @BindView(R.id.item_xrv_list)
    RecyclerView itemXrvList;
    private DestiantionThemeAdapter mDestiantionThemeAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * With one span the staggered grid lays items out as a single vertical column; the field
     * initializer runs before init, so the value is ready when the layout manager is built.
     */
    private int spanCount=1;



    public ThemeListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Both shorter constructors chain here, so init runs once per instance.
        init();
    }

    public ThemeListView(Context context) {
        this(context,null);
    }

    public ThemeListView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    private void init() {
        // With this as root, the layout's contents become children of this view, and the returned
        // view is this layout itself.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.item_recycle_view, this);
        // Must come before the next steps, because itemXrvList is null until ButterKnife fills it.
        ButterKnife.bind(this, view);
        mLayoutManager=new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        itemXrvList.setLayoutManager(mLayoutManager);
        mDestiantionThemeAdapter=new DestiantionThemeAdapter(getContext());
        itemXrvList.setAdapter(mDestiantionThemeAdapter);
    }

    public void setData(List<ThemeListEntity> entityLists) {
        // The adapter is created in init, so this can be called any time after construction.
        mDestiantionThemeAdapter.updateItems(entityLists);
    }


}
