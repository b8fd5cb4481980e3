/*
 * Connects HuoDongFragment's annotated view fields to views in an inflated layout and clears them
 * again. The constructor, after the base class binds its own fields, finds each of the six views
 * by id, requiring it to exist and have the stated type; unbind sets the same six fields to null
 * and then lets the base class clear its own.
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

public class HuoDongFragment_ViewBinding extends BaseLoadFragment_ViewBinding {
  private HuoDongFragment target;

  @UiThread
  public HuoDongFragment_ViewBinding(HuoDongFragment target, View source) {
    super(target, source);

    this.target = target;

    // The quoted field name is used in the error raised when the view is missing or of another
    // type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrecyclerview11111, "field 'mRecyclerView'", XRecyclerView.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
    target.rvTagList = Utils.findRequiredViewAsType(source, R.id.rv_adv_tags, "field 'rvTagList'", MyHorizontalScrollView.class);
    target.selectTags = Utils.findRequiredViewAsType(source, R.id.select_tags, "field 'selectTags'", RelativeLayout.class);
    target.tv_comment_empty = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'tv_comment_empty'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.comment_empty, "field 'emptyView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HuoDongFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llTags = null;
    target.rvTagList = null;
    target.selectTags = null;
    target.tv_comment_empty = null;
    target.emptyView = null;

    // Base-class fields are cleared only after this class's own six.
    super.unbind();
  }
}
