/*
 * Wires TogetherHappyActivity's four view fields to views found by id in its layout, and clears
 * them on unbind. The base binding handles the fields declared by the superclass. A second unbind
 * call throws instead of running twice.
 */
package com.evrator.baidaitravel.ui.nationalhome.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TogetherHappyActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TogetherHappyActivity target;

    @UiThread
    public TogetherHappyActivity_ViewBinding(TogetherHappyActivity target) {
        // Without an explicit source view, lookups run in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TogetherHappyActivity_ViewBinding(TogetherHappyActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has
        // the wrong type.
        target.xrv_my_attention = Utils.findRequiredViewAsType(source, R.id.xrv_my_attention, "field 'xrv_my_attention'", XRecyclerView.class);
        target.comment_empty = Utils.findRequiredViewAsType(source, R.id.comment_empty, "field 'comment_empty'", RelativeLayout.class);
        target.iv_comment_empty= Utils.findRequiredViewAsType(source, R.id.iv_comment_empty, "field 'iv_comment_empty'", ImageView.class);
        target.tv_comment_empty= Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'tv_comment_empty'", TextView.class);
    }

    @Override
    public void unbind() {
        TogetherHappyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later unbind hits the check above.
        this.target = null;

        target.xrv_my_attention = null;
        target.comment_empty = null;
        target.iv_comment_empty= null;
        target.tv_comment_empty= null;
        // The base class's bindings are released after this class's own fields are cleared.
        super.unbind();
    }
}
