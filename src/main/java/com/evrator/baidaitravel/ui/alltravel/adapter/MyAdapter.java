/*
 * Shows AllTravelListItemBean rows framed by an optional header view and footer view, capped at 21
 * rows until a "load all" call lifts the cap. When a header exists, adapter positions shift by
 * one, and getItemCount, isFooterView and onBindViewHolder all rely on that layout. Two flags keep
 * the cap separately for each mode, chosen by status. The update methods replace the data, set
 * status and the matching flag, and switch the footer's load-more control. Taps on a row or its
 * vote icon are reported to the listener as the bean's index in data.
 */
package com.evrator.baidaitravel.ui.alltravel.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.alltravel.bean.AllTravelListItemBean;
import com.evrator.baidaitravel.ui.alltravel.widget.AllTravelFooterView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * onCreateViewHolder wraps these same caller-supplied instances instead of inflating new
     * views.
     */
    private View VIEW_FOOTER;
    private View VIEW_HEADER;
    /**
     * There is a separate cap flag for each mode; getItemCount reads only the one selected by
     * status, so changing the other flag has no visible effect.
     */
    boolean isLoadMore, isAreaLoadMore;
    private List<AllTravelListItemBean> data = new ArrayList<>();
    private AllTravelListAdapter.OnItemListener listener;
    /**
     * View type codes; they only need to differ from one another.
     */
    private int TYPE_NORMAL = 1000;
    private int TYPE_HEADER = 1001;
    private int TYPE_FOOTER = 1002;
    /**
     * Any value other than 0 takes the isAreaLoadMore path in getItemCount.
     */
    int status;//判断是分区 ：status=1,景点：status=0

    public MyAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Set on the first attach and used by ifGridLayoutManager to reach the layout manager.
     */
    private RecyclerView mRecyclerView;


    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new MyHolder(VIEW_FOOTER);
        } else if (viewType == TYPE_HEADER) {
            return new MyHolder(VIEW_HEADER);
        }
        return new MyHolder(getLayout(R.layout.alltravel_list_item));

    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        if (isHeaderView(position)) {
            return;
        }
        if (isFooterView(position)) {
            return;
        }
        // Converts the adapter position into a data index: with a header present, position 1 binds
        // data.get(0).
        if (haveHeaderView()) position--;
        AllTravelListItemBean bean = getItem(position);
        if (!TextUtils.isEmpty(bean.getCityName())) {
            holder.tvListTile.setText(bean.getCityName());
        }
        holder.tvlistBrife.setText(bean.getSetVote() + bean.getVoteCount() + bean.getStartVote() + "票");
        if (!TextUtils.isEmpty(bean.getImg())) {
            holder.sdImageView.setImageURI(bean.getImg());
        } else {
            // Uri.EMPTY clears the image, so a recycled row does not keep the previous picture.
            holder.sdImageView.setImageURI(Uri.EMPTY);
        }

        //判断是否投过票
        if (bean.getVote() == 1) {
            // The selected state marks a cast vote; both branches run because holders are reused.
            holder.ivVote.setSelected(true);
        } else {
            holder.ivVote.setSelected(false);
        }

        holder.itemView.setOnClickListener(this);
        // The bean becomes the tag that onClick later searches for in data.
        holder.itemView.setTag(bean);
        holder.ivVote.setOnClickListener(this);
        holder.ivVote.setTag(bean);


    }

    @Override
    public int getItemCount() {
        int begin = data == null ? 0 : data.size();
        // Example: 30 items in status 0 with isLoadMore false give 21 rows; a header and a footer
        // raise the count to 23, and the footer then sits at position 22.
        int count;
        if (status == 0) {//景点
            //滑动前只显示21条 滑动加载之后，加载所有的数据
            count = isLoadMore ? begin : begin > 21 ? 21 : begin;
        } else {
            count = isAreaLoadMore ? begin : begin > 21 ? 21 : begin;
        }
        if (VIEW_FOOTER != null) count++;
        if (VIEW_HEADER != null) count++;
        return count;
    }


    @Override
    public int getItemViewType(int position) {
        if (isHeaderView(position)) {
            return TYPE_HEADER;
        } else if (isFooterView(position)) {
            return TYPE_FOOTER;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            // Only the first RecyclerView is stored; a later attach keeps the earlier one.
            // Exceptions are printed and are not rethrown.
            if (mRecyclerView == null && mRecyclerView != recyclerView) {
                mRecyclerView = recyclerView;
            }
            // This runs again here because addHeaderView or addFooterView may have been called
            // before attach, when ifGridLayoutManager returned early.
            ifGridLayoutManager();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //初始化布局
    private View getLayout(int resId) {
        // Inflating with a null parent means the layout root's own layout attributes are not
        // turned into LayoutParams.
        return LayoutInflater.from(mContext).inflate(resId, null);
    }


    //添加头部
    public void addHeaderView(View headerView) {
        // Only one header is allowed; a second call throws.
        if (haveHeaderView()) {
            throw new IllegalStateException("hearview has already exists!");
        } else {
            //避免出现宽度自适应
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            headerView.setLayoutParams(params);
            VIEW_HEADER = headerView;
            ifGridLayoutManager();
            // The header always sits at position 0.
            notifyItemInserted(0);
        }
    }

    //添加尾部
    public void addFooterView(View footerView) {
        if (haveFooterView()) {
            throw new IllegalStateException("footerView has already exists!");
        } else {
            //避免出现宽度自适应
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            footerView.setLayoutParams(params);
            VIEW_FOOTER = footerView;
            ifGridLayoutManager();
            // getItemCount already counts the new footer, so its last index is the footer slot.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    //判断当前布局管理器是否为GridLayoutManager，是的话需要重新布局
    private void ifGridLayoutManager() {
        if (mRecyclerView == null) return;
        final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        // The header and footer take the full span count so they fill a whole grid row, while
        // every data row takes one span; with 3 spans, the header at position 0 gets 3.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) mRecyclerView.getLayoutManager());
            gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (isHeaderView(position) || isFooterView(position)) ?
                            gridManager.getSpanCount() : 1;
                }

            });
        }
    }

    private boolean haveHeaderView() {
        return VIEW_HEADER != null;
    }

    public boolean haveFooterView() {
        return VIEW_FOOTER != null;
    }

    private boolean isHeaderView(int position) {
        return haveHeaderView() && position == 0;
    }

    private boolean isFooterView(int position) {
        // The footer position follows getItemCount, so it moves whenever the 21-row cap changes or
        // is lifted.
        return haveFooterView() && position == getItemCount() - 1;
    }


    @Override
    public void onClick(View v) {
        if (listener != null) {
            switch (v.getId()) {
                case R.id.item_list_rv:
                    // This is an index into data, not an adapter position, so it leaves out the
                    // header offset; beans are compared with equals, and a missing bean gives -1.
                    listener.onItemClick(v, data.indexOf(v.getTag()));
                    break;
                case R.id.iv_vote:
                    listener.onIconItemClick(v, data.indexOf(v.getTag()));
                    break;
            }
        }
    }

    /**
     * 景点 动态加载
     *
     * @param datas
     * @param status
     */

    public void updateItems(List<AllTravelListItemBean> datas, int status) {
        // status is stored even when datas is null, before the null check returns.
        this.status = status;
        if (datas == null) {
            return;
        }
        // With fewer than 21 rows, the footer's load-more control is hidden because the cap
        // already shows every row; with 21 or more it is shown. VIEW_FOOTER must already be an
        // AllTravelFooterView added through addFooterView, or the cast fails.
        if (datas.size() > -1 && datas.size() < 21) {
            ((AllTravelFooterView) VIEW_FOOTER).setLoadMoreGone();
        } else {
            ((AllTravelFooterView) VIEW_FOOTER).setLoadMoreVisisable();
        }
        data.clear();
        // Clearing the flag re-applies the 21-row cap, so a fresh list of 30 items shows 21 rows
        // until updateAllItems is called.
        isLoadMore = false;
        data.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 分区 动态加载
     *
     * @param datas
     * @param status
     */
    public void updateAreaItems(List<AllTravelListItemBean> datas, int status) {
        // Same flow as updateItems, but it resets isAreaLoadMore, the flag that getItemCount reads
        // when status is not 0.
        this.status = status;
        if (datas == null) {
            return;
        }
        if (datas.size() > -1 && datas.size() < 21) {
            ((AllTravelFooterView) VIEW_FOOTER).setLoadMoreGone();
        } else {
            ((AllTravelFooterView) VIEW_FOOTER).setLoadMoreVisisable();
        }
        data.clear();
        isAreaLoadMore = false;
        data.addAll(datas);
        notifyDataSetChanged();
    }


    public void updateAllItems(List<AllTravelListItemBean> datas, int status) {
        this.status = status;
        if (datas == null) {
            return;
        }
        // Lifts the cap for status 0 and hides load-more because every row is now shown; 30 items
        // now give 30 rows, plus the header and footer.
        isLoadMore = true;
        ((AllTravelFooterView) VIEW_FOOTER).setLoadMoreGone();
        data.clear();
        data.addAll(datas);
        notifyDataSetChanged();
    }

    public void updateAllIAreatems(List<AllTravelListItemBean> datas, int status) {
        this.status = status;
        if (datas == null) {
            return;
        }
        // Area-mode counterpart of updateAllItems, lifting the cap that applies when status is not
        // 0.
        isAreaLoadMore = true;
        ((AllTravelFooterView) VIEW_FOOTER).setLoadMoreGone();
        data.clear();
        data.addAll(datas);
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(AllTravelListAdapter.OnItemListener listener) {
        this.listener = listener;
    }

    public AllTravelListItemBean getItem(int position) {
        // Returns null for an empty list; onBindViewHolder asks only for data rows, and those
        // exist only when data is non-empty.
        if (data == null || data.isEmpty()) {
            return null;
        }
        // position must be an in-range data index, or the list lookup throws.
        return data.get(position);
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_list_rv)
        View itemView;
        @BindView(R.id.background_imageview)
        SimpleDraweeView sdImageView;
        @BindView(R.id.area_title)
        TextView tvListTile;
        @BindView(R.id.area_count)
        TextView tvlistBrife;
        @BindView(R.id.iv_vote)
        ImageView ivVote;

        public MyHolder(View view) {
            super(view);
            // Header and footer views hold no row widgets, so binding is skipped and the fields
            // stay null; onBindViewHolder returns before touching them at those positions.
            if (view == VIEW_FOOTER || view == VIEW_HEADER) {
                return;
            }
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemListener {
        void onIconItemClick(View view, int position);

        void onItemClick(View view, int position);
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setLoadMore(boolean loadMore) {
        // Only sets the flag; getItemCount reads it the next time the list is measured or
        // notified.
        isLoadMore = loadMore;
    }

    public boolean isAreaLoadMore() {
        return isAreaLoadMore;
    }

    public void setAreaLoadMore(boolean areaLoadMore) {
        isAreaLoadMore = areaLoadMore;
    }

}
