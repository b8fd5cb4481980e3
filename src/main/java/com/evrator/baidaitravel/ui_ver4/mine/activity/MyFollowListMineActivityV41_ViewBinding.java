/*
 * Sets the four view fields of MyFollowListMineActivityV41 from the inflated layout and clears
 * them again on unbind, calling BaseActivity_ViewBinding first when binding and last when
 * unbinding.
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

public class MyFollowListMineActivityV41_ViewBinding extends BaseActivity_ViewBinding {
    private MyFollowListMineActivityV41 target;

    @UiThread
    public MyFollowListMineActivityV41_ViewBinding(MyFollowListMineActivityV41 target) {
        // Uses the window's decor view as the root, so the lookups search the activity's whole
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFollowListMineActivityV41_ViewBinding(MyFollowListMineActivityV41 target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
        // another type, so a layout without these ids fails at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
        target.ivCommentEmpty = Utils.findRequiredViewAsType(source, R.id.iv_comment_empty, "field 'ivCommentEmpty'", ImageView.class);
        target.tvCommentEmpty = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'tvCommentEmpty'", TextView.class);
        target.commentEmpty = Utils.findRequiredViewAsType(source, R.id.comment_empty, "field 'commentEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MyFollowListMineActivityV41 target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.ivCommentEmpty = null;
        target.tvCommentEmpty = null;
        target.commentEmpty = null;

        // The base binding is released only after this class's own fields are nulled.
        super.unbind();
    }
}
