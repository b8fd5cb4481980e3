package com.evrator.baidaitravel.ui.nationalhome.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Finds the five views that YouXueFragment uses in its inflated layout and assigns them to its
 * fields; unbind sets them back to null. The superclass constructor and unbind handle the bindings
 * of BaseLoadFragment.
 */
public class YouXueFragment_ViewBinding extends BaseLoadFragment_ViewBinding {
    private YouXueFragment target;

    @UiThread
    public YouXueFragment_ViewBinding(YouXueFragment target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup fails with an error naming the field if the view is absent or has another
        // type, so the layout must contain all five ids.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'mRecyclerView'", XRecyclerView.class);
        target.llTags1 = Utils.findRequiredViewAsType(source, R.id.ll_tags1, "field 'llTags1'", LinearLayout.class);
        target.llTags2 = Utils.findRequiredViewAsType(source, R.id.ll_tags2, "field 'llTags2'", LinearLayout.class);
        target.tv_comment_empty = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'tv_comment_empty'", TextView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.comment_empty, "field 'emptyView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        YouXueFragment target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.llTags1 = null;
        target.llTags2 = null;
        target.tv_comment_empty = null;
        target.emptyView = null;

        // The base bindings are released last, after this class's own fields.
        super.unbind();
    }
}
