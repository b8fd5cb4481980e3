/*
 * Fills the four view fields of MastersFollowsFragment from a source view and clears them on
 * unbind. The base class binding handles its own fields first, through the super call. After
 * unbind, any use of those fields finds null.
 */
package com.evrator.baidaitravel.ui.mine.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MastersFollowsFragment_ViewBinding extends BaseLoadFragment_ViewBinding {
    private MastersFollowsFragment target;

    @UiThread
    public MastersFollowsFragment_ViewBinding(MastersFollowsFragment target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is missing from the source view or the view has a different
        // type.
        target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", XRecyclerView.class);
        target.comment_empty = Utils.findRequiredViewAsType(source, R.id.comment_empty, "field 'comment_empty'", RelativeLayout.class);
        target.iv_comment_empty = Utils.findRequiredViewAsType(source, R.id.iv_comment_empty, "field 'iv_comment_empty'", ImageView.class);
        target.tv_comment_empty = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'tv_comment_empty'", TextView.class);
    }

    @Override
    public void unbind() {
        MastersFollowsFragment target = this.target;
        // A second unbind throws, because the target is dropped on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xrv_list = null;
        target.comment_empty = null;
        target.iv_comment_empty = null;
        target.tv_comment_empty = null;

        // The base binding is released only after this class has cleared its own fields.
        super.unbind();
    }
}
