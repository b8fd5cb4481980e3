/*
 * Fills the fragment's list and empty-state fields with views found by ID in the inflated layout,
 * after the base binding has attached its own views. Each view must be present with the stated
 * type, or the lookup fails. unbind nulls those fields and releases the base binding, and a
 * binding can be cleared only once.
 */
package com.evrator.baidaitravel.ui_ver4.mine.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LessonAlreadyPaidFragmentV41_ViewBinding extends BaseLoadFragment_ViewBinding {
  /**
   * Points to the bound fragment until unbind, which sets it to null to record that the fields are
   * cleared.
   */
  private LessonAlreadyPaidFragmentV41 target;

  @UiThread
  public LessonAlreadyPaidFragmentV41_ViewBinding(LessonAlreadyPaidFragmentV41 target,
      View source) {
    // The base class binds its views before this constructor sets the fragment's own fields.
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
    target.ivCommentEmpty = Utils.findRequiredViewAsType(source, R.id.iv_comment_empty, "field 'ivCommentEmpty'", ImageView.class);
    target.tvCommentEmpty = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'tvCommentEmpty'", TextView.class);
    target.commentEmpty = Utils.findRequiredViewAsType(source, R.id.comment_empty, "field 'commentEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LessonAlreadyPaidFragmentV41 target = this.target;
    // Calling unbind again after the fields are cleared throws IllegalStateException rather than
    // running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ivCommentEmpty = null;
    target.tvCommentEmpty = null;
    target.commentEmpty = null;

    // The fragment's fields are released first and the base binding after them, reversing the
    // order of the constructor.
    super.unbind();
  }
}
