/*
 * Fills the activity's four view fields from the inflated view tree and clears them again on
 * unbind, then hands the rest of the work to the base class binding. The single-argument
 * constructor searches from the window's decor view, so the activity's content must already be
 * inflated when it runs.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DuChengListActivityV41_ViewBinding extends BaseActivity_ViewBinding {
    private DuChengListActivityV41 target;

    @UiThread
    public DuChengListActivityV41_ViewBinding(DuChengListActivityV41 target) {
        // Uses the window's decor view as the search root, which covers the whole content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DuChengListActivityV41_ViewBinding(DuChengListActivityV41 target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has a different type;
        // the quoted field name goes into that error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
        target.comment_empty = Utils.findRequiredViewAsType(source, R.id.comment_empty, "field 'comment_empty'", RelativeLayout.class);
        target.iv_comment_empty = Utils.findRequiredViewAsType(source, R.id.iv_comment_empty, "field 'iv_comment_empty'", ImageView.class);
        target.tv_comment_empty = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'tv_comment_empty'", TextView.class);
    }

    @Override
    public void unbind() {
        DuChengListActivityV41 target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.comment_empty = null;
        target.iv_comment_empty = null;
        target.tv_comment_empty = null;

        // The activity's own fields are cleared before the base class clears the ones it bound.
        super.unbind();
    }
}
