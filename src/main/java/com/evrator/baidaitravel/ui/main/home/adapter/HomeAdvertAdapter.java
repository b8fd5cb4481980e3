/*
 * Binds advert entries into a staggered grid. Entries with show type 1 span the full width and all
 * others take half a row. On each bind it counts the half-width entries before the position, which
 * tells the item view whether it is first or second in its pair. Every holder uses one layout
 * whose root is a SpecialRecommendView, wrapped in the home adapter's holder type.
 */
package com.evrator.baidaitravel.ui.main.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.home.bean.AdvertListEntity;
import com.evrator.baidaitravel.ui.main.home.view.SpecialRecommendView;

/**
 * 广告
 */
public class HomeAdvertAdapter extends BaseRecyclerAdapter<AdvertListEntity> {

    private IBaseView baseView;
    public HomeAdvertAdapter(Context mContext, IBaseView baseView) {
        super(mContext);
        this.baseView=baseView;
    }

    /**
     * Cycles 0, 1, 0, 1… across half-width items. It is set from the position on each bind, so the
     * value does not depend on the order of binding.
     */
    private int doubleViewPosition=0;

    /**
     * Counts entries before position whose show type is not 1, skipping nulls; it scans from index
     * 0 on every call, so the cost grows with position.
     */
    private int halfWidthCountBefore(int position) {
        int count = 0;
        for (int i = 0; i < position; i++) {
            AdvertListEntity entity = getItem(i);
            if (entity != null && entity.getShowType() != 1) {
                count++;
            }
        }
        return count;
    }
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires the root of item_advert_view to be a SpecialRecommendView; one layout
        // serves every view type.
        SpecialRecommendView specialRecommendView = (SpecialRecommendView) LayoutInflater.from(mContext).inflate(R.layout.item_advert_view, parent, false);
        return new HomeAdapter.HomeViewHolder(specialRecommendView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final AdvertListEntity item = getItem(position);
        if (item != null) {
            HomeAdapter.HomeViewHolder myViewHolder = (HomeAdapter.HomeViewHolder)holder;
            final SpecialRecommendView specialRecommendView= (SpecialRecommendView) myViewHolder.destinationItemView;
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // Data is bound only when the holder sits in a StaggeredGridLayoutManager; under any
            // other layout manager the view is left without data.
            if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) lp;
                // With show types 1, 2, 2, 1, 2, position 2 gets 1 % 2 = 1 and position 4 gets 2 %
                // 2 = 0, so half-width items alternate 0, 1, 0.
                doubleViewPosition = halfWidthCountBefore(position) % 2;
                if (item.getShowType()==1){
                    sglp.setFullSpan(true);
                    specialRecommendView.setData(item, doubleViewPosition, baseView);
                }else{
                    specialRecommendView.setData(item, doubleViewPosition, baseView);
                    doubleViewPosition++;
                    if (doubleViewPosition>1){
                        doubleViewPosition=0;
                    }
                    sglp.setFullSpan(false);
                }
                // Setting the params back requests a layout, so the changed full-span flag takes
                // effect on a recycled view.
                holder.itemView.setLayoutParams(sglp);
            }
        }
    }



}
