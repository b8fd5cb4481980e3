/*
 * Binds TourStudyFragment's annotated view fields to views looked up by id in the inflated layout,
 * after the base binding has bound its own fields, and clears them again on unbind. Each lookup is
 * required and typed, so a missing id or a view of the wrong type fails when binding rather than
 * on later use.
 */
package com.evrator.baidaitravel.ui.travelline.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;
import com.evrator.baidaitravel.widget.MyHorizontalScrollView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TourStudyFragment_ViewBinding extends BaseLoadFragment_ViewBinding {
    private TourStudyFragment target;

    @UiThread
    public TourStudyFragment_ViewBinding(TourStudyFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrecyclerview11111, "field 'mRecyclerView'", XRecyclerView.class);
        target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
        target.rvTagList = Utils.findRequiredViewAsType(source, R.id.rv_adv_tags, "field 'rvTagList'", MyHorizontalScrollView.class);
        target.selectTags = Utils.findRequiredViewAsType(source, R.id.select_tags, "field 'selectTags'", RelativeLayout.class);
        target.tv_comment_empty = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'tv_comment_empty'", TextView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.comment_empty, "field 'emptyView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TourStudyFragment target = this.target;
        // Unbinding twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.llTags = null;
        target.rvTagList = null;
        target.selectTags = null;
        target.tv_comment_empty = null;
        target.emptyView = null;

        // This class's fields are cleared before the base binding clears its own, the reverse of
        // the order used in the constructor.
        super.unbind();
    }
}
