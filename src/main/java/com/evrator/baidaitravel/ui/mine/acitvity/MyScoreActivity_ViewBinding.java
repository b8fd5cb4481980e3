package com.evrator.baidaitravel.ui.mine.acitvity;

import android.support.annotation.UiThread;
import android.view.View;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

/**
 * Binds the score list and routes the back and earn-score clicks to MyScoreActivity's onClick; unbind reverses both.
 */
public class MyScoreActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyScoreActivity target;

    private View view, view1, view2;

    @UiThread
    public MyScoreActivity_ViewBinding(MyScoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyScoreActivity_ViewBinding(final MyScoreActivity target, View source) {
        super(target, source);

        this.target = target;

        target.xrv_score_detail = Utils.findRequiredViewAsType(source, R.id.xrv_score_detail, "field 'xrv_score_detail'", XRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_earn_score, "method 'onClick'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyScoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xrv_score_detail = null;

        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;

        super.unbind();
    }
}
