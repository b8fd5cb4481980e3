package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.widget.MyScrollListView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Connects the layout views to the activity's fields and click handlers. unbind reverses all of
 * it.
 */
public class RefundLessonMineActivityV42_ViewBinding extends BaseActivity_ViewBinding {
    private RefundLessonMineActivityV42 target;
    private View viewrl_confirm_btn;

    @UiThread
    public RefundLessonMineActivityV42_ViewBinding(RefundLessonMineActivityV42 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundLessonMineActivityV42_ViewBinding(final RefundLessonMineActivityV42 target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.sdvRefundModeBtn = Utils.findRequiredViewAsType(source, R.id.sdv_refund_mode_btn, "field 'sdvRefundModeBtn'", SimpleDraweeView.class);
        target.mslvRefundReason = Utils.findRequiredViewAsType(source, R.id.mslv_refund_reason, "field 'mslvRefundReason'", MyScrollListView.class);
        target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
        target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_confirm_btn, "field 'rlConfirmBtn' and method 'onViewClicked'");
        target.rlConfirmBtn = Utils.castView(view, R.id.rl_confirm_btn, "field 'rlConfirmBtn'", RelativeLayout.class);
        viewrl_confirm_btn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RefundLessonMineActivityV42 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sdvRefundModeBtn = null;
        target.mslvRefundReason = null;
        target.svContent = null;
        target.etReason = null;
        target.rlConfirmBtn = null;

        viewrl_confirm_btn.setOnClickListener(null);
        viewrl_confirm_btn = null;

        super.unbind();
    }
}
