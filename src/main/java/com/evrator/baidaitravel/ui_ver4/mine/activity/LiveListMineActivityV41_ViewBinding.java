package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Connects the layout views to the activity's fields and click handlers. unbind reverses all of
 * it.
 */
public class LiveListMineActivityV41_ViewBinding extends BaseActivity_ViewBinding {
    private LiveListMineActivityV41 target;

    @UiThread
    public LiveListMineActivityV41_ViewBinding(LiveListMineActivityV41 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveListMineActivityV41_ViewBinding(final LiveListMineActivityV41 target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        LiveListMineActivityV41 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;

        super.unbind();
    }
}
