/*
 * Assigns the same four views (list, empty-state image, empty-state text and empty-state
 * container) to GoodListMineActivityV41 when constructed, and clears them on unbind in the same
 * order.
 */
package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class GoodListMineActivityV41_ViewBinding extends BaseActivity_ViewBinding {
    private GoodListMineActivityV41 target;

    @UiThread
    public GoodListMineActivityV41_ViewBinding(GoodListMineActivityV41 target) {
        // The search root is the decor view, so this must run after the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodListMineActivityV41_ViewBinding(GoodListMineActivityV41 target, View source) {
        // The base binding runs first, then target is kept so unbind can reach the fields.
        super(target, source);

        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type makes construction
        // fail with an exception that names the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
        target.ivCommentEmpty = Utils.findRequiredViewAsType(source, R.id.iv_comment_empty, "field 'ivCommentEmpty'", ImageView.class);
        target.tvCommentEmpty = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'tvCommentEmpty'", TextView.class);
        target.commentEmpty = Utils.findRequiredViewAsType(source, R.id.comment_empty, "field 'commentEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        GoodListMineActivityV41 target = this.target;
        // Guards against a double unbind, because target is set to null just below and a repeat
        // call finds it empty.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.ivCommentEmpty = null;
        target.tvCommentEmpty = null;
        target.commentEmpty = null;

        super.unbind();
    }
}
