package com.evrator.baidaitravel.ui.nationalhome.window;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * Keeps the header row of the section shown at the top of a list drawn over it (字母标题吸顶).
 * A view type registered here marks a header; its creator decides per position whether it pins.
 */
public class PinnedHeaderDecoration extends RecyclerView.ItemDecoration {
    private SparseArray<PinnedHeaderCreator> creators = new SparseArray<>();
    private RecyclerView.ViewHolder headerHolder;

    public void registerTypePinnedHeader(int viewType, PinnedHeaderCreator creator) {
        creators.put(viewType, creator);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) return;
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int header = first;
        while (header >= 0 && !isPinned(parent, adapter, header)) header--;
        if (header < 0) return;
        int type = adapter.getItemViewType(header);
        if (headerHolder == null || headerHolder.getItemViewType() != type) {
            headerHolder = adapter.createViewHolder(parent, type);
        }
        adapter.bindViewHolder(headerHolder, header);
        View view = headerHolder.itemView;
        view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The next header pushes the pinned one up as it arrives.
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos > header && isPinned(parent, adapter, pos) && child.getTop() < view.getMeasuredHeight()) {
                offset = child.getTop() - view.getMeasuredHeight();
                break;
            }
        }
        c.save();
        c.translate(0, offset);
        view.draw(c);
        c.restore();
    }

    private boolean isPinned(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        PinnedHeaderCreator creator = creators.get(adapter.getItemViewType(position));
        return creator != null && creator.create(parent, position);
    }

    public interface PinnedHeaderCreator {
        boolean create(RecyclerView parent, int adapterPosition);
    }
}
