/*
 * Looks up four views in one inflated list row, stores them in the matching fields of a
 * RefundLessonMineActivityV42.MyAdapter.ViewHolder, and sets those fields back to null on unbind.
 * The ViewHolder constructor creates it through ButterKnife.bind.
 */
package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class RefundLessonMineActivityV42$MyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RefundLessonMineActivityV42.MyAdapter.ViewHolder target;

    @UiThread
    public RefundLessonMineActivityV42$MyAdapter$ViewHolder_ViewBinding(RefundLessonMineActivityV42.MyAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name is used in that error message.
        target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.sdvRefundReason3Btn = Utils.findRequiredViewAsType(source, R.id.sdv_refund_reason3_btn, "field 'sdvRefundReason3Btn'", SimpleDraweeView.class);
        target.llRefundReason3Btn = Utils.findRequiredViewAsType(source, R.id.ll_refund_reason3_btn, "field 'llRefundReason3Btn'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundLessonMineActivityV42.MyAdapter.ViewHolder target = this.target;
        // The target is dropped after the first unbind, so a second call throws instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLine = null;
        target.tvReason = null;
        target.sdvRefundReason3Btn = null;
        target.llRefundReason3Btn = null;
    }
}
