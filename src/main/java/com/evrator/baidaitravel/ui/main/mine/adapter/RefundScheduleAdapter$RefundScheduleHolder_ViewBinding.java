/*
 * Connects RefundScheduleHolder's annotated fields to the views of one item row. The constructor
 * looks up each id in source and fails if a view is missing or, for typed lookups, of the wrong
 * type. unbind clears every field and the target reference so the views can be released, and it
 * may be called only once.
 */
package com.evrator.baidaitravel.ui.main.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class RefundScheduleAdapter$RefundScheduleHolder_ViewBinding implements Unbinder {
    private RefundScheduleAdapter.RefundScheduleHolder target;

    @UiThread
    public RefundScheduleAdapter$RefundScheduleHolder_ViewBinding(RefundScheduleAdapter.RefundScheduleHolder target, View source) {
        this.target = target;

        target.tv_refund_progress_1 = Utils.findRequiredViewAsType(source, R.id.tv_refund_progress_1, "field 'tv_refund_progress_1'", TextView.class);
        target.tv_refund_progress_2 = Utils.findRequiredViewAsType(source, R.id.tv_refund_progress_2, "field 'tv_refund_progress_2'", TextView.class);
        target.tv_refund_progress_3 = Utils.findRequiredViewAsType(source, R.id.tv_refund_progress_3, "field 'tv_refund_progress_3'", TextView.class);
        target.iv_refund_item_final = Utils.findRequiredViewAsType(source, R.id.iv_refund_item_final, "field 'iv_refund_item_final'", ImageView.class);
        // black_dot is looked up as a plain View, so no type check is made for it.
        target.black_dot = Utils.findRequiredView(source, R.id.black_dot, "field 'black_dot'");
    }

    /**
     * Subclasses that override unbind must call this implementation.
     */
    @CallSuper
    @Override
    public void unbind() {
        RefundScheduleAdapter.RefundScheduleHolder target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_refund_progress_1 = null;
        target.tv_refund_progress_2 = null;
        target.tv_refund_progress_3 = null;
        target.iv_refund_item_final = null;
        target.black_dot = null;
    }
}
