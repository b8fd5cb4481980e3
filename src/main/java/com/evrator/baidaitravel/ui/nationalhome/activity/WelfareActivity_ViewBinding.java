/*
 * Connects WelfareActivity to its layout. Each bound view is looked up by id in the source view
 * and assigned to the activity's field. The three filter tabs get click listeners that forward to
 * WelfareActivity.onClick. The one-argument constructor uses the window's decor view as the
 * source. unbind reverses all of this and may run only once.
 */
package com.evrator.baidaitravel.ui.nationalhome.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class WelfareActivity_ViewBinding extends BaseActivity_ViewBinding {
    private WelfareActivity target;

    private View view2131298250;
    private View view2131298254;
    private View view2131298252;

    @UiThread
    public WelfareActivity_ViewBinding(WelfareActivity target) {
        // Looks up views in the whole window, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WelfareActivity_ViewBinding(final WelfareActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws if an id is missing or its view has the wrong type, so the
        // layout and the fields must stay in step.
        target.xrvWelfare = Utils.findRequiredViewAsType(source, R.id.xrv_welfare, "field 'xrvWelfare'", XRecyclerView.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.order_tv, "field 'typeTv'", TextView.class);
        target.cityareaTv = Utils.findRequiredViewAsType(source, R.id.cityarea_tv, "field 'cityareaTv'", TextView.class);
        target.fliterTv = Utils.findRequiredViewAsType(source, R.id.fliter_tv, "field 'fliterTv'", TextView.class);
        target.tv_comment_empty = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'tv_comment_empty'", TextView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.comment_empty, "field 'emptyView'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tag_cityarea, "field 'tag_cityarea' and method 'onClick'");
        target.tag_cityarea = Utils.castView(view, R.id.tag_cityarea, "field 'tag_cityarea'", FrameLayout.class);
        // Kept so unbind can remove this listener.
        view2131298250 = view;
        // A debounced listener, so rapid repeated taps don't all reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tag_order, "field 'tag_order' and method 'onClick'");
        target.tag_order = Utils.castView(view, R.id.tag_order, "field 'tag_order'", FrameLayout.class);
        view2131298254 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tag_filter, "field 'tag_filter' and method 'onClick'");
        target.tag_filter = Utils.castView(view, R.id.tag_filter, "field 'tag_filter'", FrameLayout.class);
        view2131298252 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // baseLine is bound as a plain View; the activity passes it to each popup's show call.
        target.baseLine = Utils.findRequiredView(source, R.id.base_line, "field 'baseLine'");
    }

    @Override
    public void unbind() {
        WelfareActivity target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xrvWelfare = null;
        target.typeTv = null;
        target.cityareaTv = null;
        target.fliterTv = null;
        target.tv_comment_empty = null;
        target.emptyView = null;
        target.tag_cityarea = null;
        target.tag_order = null;
        target.tag_filter = null;
        target.baseLine = null;

        // Removing the listeners stops the tabs from calling back into the released activity.
        view2131298250.setOnClickListener(null);
        view2131298250 = null;
        view2131298254.setOnClickListener(null);
        view2131298254 = null;
        view2131298252.setOnClickListener(null);
        view2131298252 = null;

        super.unbind();
    }
}
