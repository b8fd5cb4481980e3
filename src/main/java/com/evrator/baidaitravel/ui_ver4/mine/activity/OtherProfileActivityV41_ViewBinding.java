package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Connects the layout views to the activity's fields and click handlers. unbind reverses all of
 * it.
 */
public class OtherProfileActivityV41_ViewBinding extends BaseActivity_ViewBinding {
    private OtherProfileActivityV41 target;
    private View viewtitle_back_tv_t;

    @UiThread
    public OtherProfileActivityV41_ViewBinding(OtherProfileActivityV41 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OtherProfileActivityV41_ViewBinding(final OtherProfileActivityV41 target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.title_back_tv_t, "field 'titleBackTvT' and method 'onViewClicked'");
        target.titleBackTvT = Utils.castView(view, R.id.title_back_tv_t, "field 'titleBackTvT'", ImageView.class);
        viewtitle_back_tv_t = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OtherProfileActivityV41 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.titleBackTvT = null;

        viewtitle_back_tv_t.setOnClickListener(null);
        viewtitle_back_tv_t = null;

        super.unbind();
    }
}
