/*
 * Looks up the one XRecyclerView that MyScoreSecondActivity binds with @BindView and assigns it,
 * then clears it in unbind.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyScoreSecondActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyScoreSecondActivity target;

    @UiThread
    public MyScoreSecondActivity_ViewBinding(MyScoreSecondActivity target) {
        // Searches from the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyScoreSecondActivity_ViewBinding(MyScoreSecondActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if activity_my_score_second has no view with this id, or if that view is not an
        // XRecyclerView.
        target.xrv_score_detail = Utils.findRequiredViewAsType(source, R.id.xrv_score_detail, "field 'xrv_score_detail'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        MyScoreSecondActivity target = this.target;
        // A second unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xrv_score_detail = null;

        super.unbind();
    }
}
