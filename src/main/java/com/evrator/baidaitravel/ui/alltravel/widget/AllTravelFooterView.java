/*
 * A footer row that inflates a layout holding a "load more" text, passes clicks on that text to a
 * registered OnLoadMoreListener, and lets its owner show or hide the text. onClick calls the
 * listener directly, so setOnLoadMoreListener must be called before the user can tap the text.
 */
package com.evrator.baidaitravel.ui.alltravel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;

public class AllTravelFooterView extends LinearLayout implements View.OnClickListener{
    private Context mContext;
    private View view;
    private TextView loadMore;
    OnLoadMoreListener onLoadMoreListener;
    public interface OnLoadMoreListener {
        void onLoadMoreClick();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public AllTravelFooterView(Context context) {
        super(context);
        init(context);
    }

    public AllTravelFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AllTravelFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        // Inflating with this as the root attaches the layout's children to this view and returns
        // this view, so view and this are the same object.
        view = LayoutInflater.from(context).inflate(R.layout.all_travel_footer_delegate, this);
        loadMore = (TextView) view.findViewById(R.id.loadmore);
        loadMore.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Only loadMore is wired to this listener, so this id check passes for every click it
        // receives.
        if (v.getId() == R.id.loadmore) {
            onLoadMoreListener.onLoadMoreClick();
        }
    }

    /**
     * GONE also frees the text's space, so the footer collapses instead of leaving a blank row.
     */
    public void setLoadMoreGone() {

        loadMore.setVisibility(GONE);
    }

    public void setLoadMoreVisisable() {

        loadMore.setVisibility(VISIBLE);
    }
}
