/*
 * Binds ChooseDestinationFragment's views to the inflated layout and sends clicks on the close
 * view to its onClick(View), then undoes all of it on unbind. The fragment's bound fields are
 * assigned here directly, so they cannot be private.
 */
package com.evrator.baidaitravel.ui.main.destination.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;
import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;

public class ChooseDestinationFragment_ViewBinding extends BaseLoadFragment_ViewBinding{
    private ChooseDestinationFragment target;

    /**
     * Kept so unbind can detach the click listener from the close view.
     */
    private View view2131296655;

    @UiThread
    public ChooseDestinationFragment_ViewBinding(final ChooseDestinationFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout, naming the field in
        // the message.
        view = Utils.findRequiredView(source, R.id.close_tv, "field 'closeTv' and method 'onClick'");
        target.closeTv = Utils.castView(view, R.id.close_tv, "field 'closeTv'", TextView.class);
        view2131296655=view;
        // The debouncing listener drops a click that follows another too closely, so a double tap
        // triggers one save.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.destiantion_rc, "field 'mRecyclerView'", RecyclerView.class);
        target.quickSideBarView = Utils.findRequiredViewAsType(source, R.id.quickSideBarView, "field 'quickSideBarView'", QuickSideBarView.class);
        target.quickSideBarTipsView = Utils.findRequiredViewAsType(source, R.id.quickSideBarTipsView, "field 'quickSideBarTipsView'", QuickSideBarTipsView.class);
    }

    @Override
    public void unbind() {
        ChooseDestinationFragment target_ = target;
        // A second unbind throws, because target is cleared at the end of the first.
        if (target_ == null) throw new IllegalStateException("Bindings already cleared.");

        target_.closeTv = null;
        target_.mRecyclerView = null;
        target_.quickSideBarView=null;
        target_.quickSideBarTipsView=null;

        view2131296655.setOnClickListener(null);
        view2131296655=null;
        target=null;

        // Base bindings are released after this class's own.
        super.unbind();
    }
}
