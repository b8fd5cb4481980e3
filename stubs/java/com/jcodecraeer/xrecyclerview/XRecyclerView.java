// Stand-in for XRecyclerView (com.jcodecraeer:xrecyclerview), which no registry serves: a
// RecyclerView with a pull-to-refresh header at position 0, added header views after it and a
// load-more footer at the end, reporting to a LoadingListener.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

public class XRecyclerView extends RecyclerView {
    private static final int TYPE_REFRESH_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
    private static final int TYPE_HEADER_FIRST = Integer.MIN_VALUE + 2;
    private static final float DRAG_RATE = 2f;

    private final RefreshHeader mRefreshHeader;
    private final ArrayList<View> mHeaderViews = new ArrayList<>();
    private View mFootView;
    private WrapAdapter mWrapAdapter;
    private LoadingListener mLoadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isLoadingData;
    private boolean isNoMore;
    private float mLastY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRefreshHeader = new RefreshHeader(context);
        mFootView = new LoadingMoreFooter(context);
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public void removeHeaderView(View view) {
        mHeaderViews.remove(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public void addFootView(View view) {
        mFootView = view;
        setFootState(LoadingMoreFooter.STATE_COMPLETE);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        if (loadingMoreEnabled == enabled) {
            return;
        }
        loadingMoreEnabled = enabled;
        if (!enabled) {
            setFootState(LoadingMoreFooter.STATE_COMPLETE);
        }
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /** The header and footer here have one spinner style, so any indicator style shows it. */
    public void setRefreshProgressStyle(int style) {
    }

    /** The header and footer here have one spinner style, so any indicator style shows it. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
        mRefreshHeader.mArrow.setImageResource(resId);
    }

    public void refreshComplete() {
        mRefreshHeader.refreshComplete();
    }

    public void loadMoreComplete() {
        isLoadingData = false;
        setFootState(LoadingMoreFooter.STATE_COMPLETE);
    }

    public void noMoreLoading() {
        setNoMore(true);
    }

    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
        setFootState(noMore ? LoadingMoreFooter.STATE_NOMORE : LoadingMoreFooter.STATE_COMPLETE);
    }

    /** Shows the header refreshing and asks the listener to refresh, or ends a refresh. */
    public void setRefreshing(boolean refreshing) {
        if (!refreshing) {
            refreshComplete();
        } else if (pullRefreshEnabled && mLoadingListener != null) {
            mRefreshHeader.setState(RefreshHeader.STATE_REFRESHING);
            mLoadingListener.onRefresh();
        }
    }

    public void reset() {
        isNoMore = false;
        loadMoreComplete();
        refreshComplete();
    }

    private void setFootState(int state) {
        if (mFootView instanceof LoadingMoreFooter) {
            ((LoadingMoreFooter) mFootView).setState(state);
        } else if (mFootView != null) {
            mFootView.setVisibility(state == LoadingMoreFooter.STATE_COMPLETE ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mWrapAdapter != null) {
            mWrapAdapter.detach();
        }
        mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
        giveHeadersFullSpan();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        giveHeadersFullSpan();
    }

    /** In a grid the headers and the footer take a whole row; the caller's items keep their spans. */
    private void giveHeadersFullSpan() {
        if (!(getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        final GridLayoutManager gridManager = (GridLayoutManager) getLayoutManager();
        final GridLayoutManager.SpanSizeLookup contentLookup = gridManager.getSpanSizeLookup();
        if (contentLookup instanceof HeaderSpanSizeLookup) {
            return;
        }
        gridManager.setSpanSizeLookup(new HeaderSpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mWrapAdapter == null || mWrapAdapter.isContent(position)) {
                    return contentLookup.getSpanSize(mWrapAdapter == null ? position : position - mWrapAdapter.getHeadersCount());
                }
                return gridManager.getSpanCount();
            }
        });
    }

    private abstract static class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        LayoutManager layoutManager = getLayoutManager();
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || !loadingMoreEnabled || isLoadingData
                || isNoMore || layoutManager == null || layoutManager.getChildCount() == 0
                || mRefreshHeader.mState == RefreshHeader.STATE_REFRESHING) {
            return;
        }
        View lastChild = layoutManager.getChildAt(layoutManager.getChildCount() - 1);
        if (layoutManager.getPosition(lastChild) >= layoutManager.getItemCount() - 1) {
            isLoadingData = true;
            setFootState(LoadingMoreFooter.STATE_LOADING);
            mLoadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (pullRefreshEnabled && isOnTop() && mRefreshHeader.mState != RefreshHeader.STATE_REFRESHING) {
                    mRefreshHeader.onMove(deltaY / DRAG_RATE);
                    if (mRefreshHeader.getVisibleHeight() > 0) {
                        return false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                if (pullRefreshEnabled && isOnTop() && mRefreshHeader.releaseAction() && mLoadingListener != null) {
                    mLoadingListener.onRefresh();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isOnTop() {
        return mRefreshHeader.getParent() != null;
    }

    /** The pull-to-refresh row: an arrow, a spinner and a status line whose height follows the drag. */
    private static class RefreshHeader extends LinearLayout {
        static final int STATE_NORMAL = 0;
        static final int STATE_RELEASE_TO_REFRESH = 1;
        static final int STATE_REFRESHING = 2;

        final ImageView mArrow;
        final ProgressBar mProgressBar;
        final TextView mStatus;
        final int mRefreshHeight;
        int mState;

        RefreshHeader(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            mRefreshHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
            mArrow = new ImageView(context);
            addView(mArrow);
            mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            addView(mProgressBar);
            mStatus = new TextView(context);
            mStatus.setPadding(mRefreshHeight / 6, 0, 0, 0);
            addView(mStatus);
            setState(STATE_NORMAL);
        }

        void setState(int state) {
            mState = state;
            mArrow.setVisibility(state == STATE_REFRESHING ? View.GONE : View.VISIBLE);
            mProgressBar.setVisibility(state == STATE_REFRESHING ? View.VISIBLE : View.GONE);
            if (state == STATE_RELEASE_TO_REFRESH) {
                mStatus.setText("释放立即刷新");
            } else if (state == STATE_REFRESHING) {
                mStatus.setText("正在刷新...");
                setVisibleHeight(mRefreshHeight);
            } else {
                mStatus.setText("下拉刷新");
            }
        }

        void refreshComplete() {
            setState(STATE_NORMAL);
            setVisibleHeight(0);
        }

        int getVisibleHeight() {
            return getLayoutParams().height;
        }

        void setVisibleHeight(int height) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.height = Math.max(0, height);
            setLayoutParams(lp);
        }

        void onMove(float delta) {
            if (getVisibleHeight() > 0 || delta > 0) {
                setVisibleHeight(getVisibleHeight() + (int) delta);
                setState(getVisibleHeight() > mRefreshHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
            }
        }

        /** Returns true when the release starts a refresh. */
        boolean releaseAction() {
            if (mState == STATE_RELEASE_TO_REFRESH) {
                setState(STATE_REFRESHING);
                return true;
            }
            if (mState != STATE_REFRESHING) {
                setVisibleHeight(0);
            }
            return false;
        }
    }

    private static class SimpleViewHolder extends ViewHolder {
        SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Puts the refresh header, the added headers and the footer around the caller's adapter. */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter<ViewHolder> adapter;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        };

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(observer);
        }

        void detach() {
            adapter.unregisterAdapterDataObserver(observer);
        }

        int getHeadersCount() {
            return mHeaderViews.size() + 1;
        }

        boolean isContent(int position) {
            return position >= getHeadersCount() && position < getHeadersCount() + adapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            return getHeadersCount() + adapter.getItemCount() + (loadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position < getHeadersCount()) {
                return TYPE_HEADER_FIRST + position - 1;
            }
            if (isContent(position)) {
                return adapter.getItemViewType(position - getHeadersCount());
            }
            return TYPE_FOOTER;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                return new SimpleViewHolder(mRefreshHeader);
            }
            if (viewType == TYPE_FOOTER) {
                return new SimpleViewHolder(mFootView);
            }
            if (viewType >= TYPE_HEADER_FIRST && viewType < TYPE_HEADER_FIRST + mHeaderViews.size()) {
                return new SimpleViewHolder(mHeaderViews.get(viewType - TYPE_HEADER_FIRST));
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (isContent(position)) {
                adapter.onBindViewHolder(holder, position - getHeadersCount());
            }
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (!(holder instanceof SimpleViewHolder)) {
                adapter.onViewRecycled(holder);
            }
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            if (!(holder instanceof SimpleViewHolder)) {
                adapter.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            if (!(holder instanceof SimpleViewHolder)) {
                adapter.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            adapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            adapter.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
