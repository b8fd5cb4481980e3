/*
 * Wires the order-list screen's views into the activity's fields once its layout is inflated, and
 * clears them again on unbind. bind looks up each view by id through the Finder, casts it to the
 * field's type and stores it; unbind nulls the same fields. Each step first defers to the base
 * screen's binder, so inherited fields are handled in the same pass.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity$$ViewBinder;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyOrderListActivity$$ViewBinder<T extends MyOrderListActivity> extends BackBaseActivity$$ViewBinder<T> {
    /**
     * findRequiredView fails with the quoted description if an id is absent from the layout, so
     * every id below must exist in the inflated content.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // The back view is both a field and a click target; the debouncing listener collapses
        // rapid repeat taps before forwarding to the activity's onClick, which finishes the screen
        // for this id.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
        target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
        view = finder.findRequiredView(source, R.id.destination_fragment_title_LL, "field 'destinationFragmentTitleLL'");
        target.destinationFragmentTitleLL = finder.castView(view, R.id.destination_fragment_title_LL, "field 'destinationFragmentTitleLL'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.app_bar, "field 'appBar'");
        target.appBar = finder.castView(view, R.id.app_bar, "field 'appBar'");
        view = finder.findRequiredView(source, R.id.xrecyclerview, "field 'xrecyclerview'");
        target.xrecyclerview = finder.castView(view, R.id.xrecyclerview, "field 'xrecyclerview'");
        // The title_pr id is stored in the field named titleLl.
        view = finder.findRequiredView(source, R.id.title_pr, "field 'titleLl'");
        target.titleLl = finder.castView(view, R.id.title_pr, "field 'titleLl'");
        view = finder.findRequiredView(source, R.id.order_empty, "field 'order_empty'");
        target.order_empty = finder.castView(view, R.id.order_empty, "field 'order_empty'");
        view = finder.findRequiredView(source, R.id.empty_text1, "field 'empty_text1'");
        target.empty_text1 = finder.castView(view, R.id.empty_text1, "field 'empty_text1'");
        view = finder.findRequiredView(source, R.id.empty_text2, "field 'empty_text2'");
        target.empty_text2 = finder.castView(view, R.id.empty_text2, "field 'empty_text2'");
    }

    /**
     * Nulling every field bound above drops the activity's references to its views, so this list
     * must stay in step with bind.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.tvBack = null;
        target.titleName = null;
        target.destinationFragmentTitleLL = null;
        target.toolbar = null;
        target.appBar = null;
        target.xrecyclerview = null;
        target.titleLl = null;
        target.order_empty = null;
        target.empty_text1 = null;
        target.empty_text2 = null;
    }
}
