/*
 * Binds the finished-route fragment's list and its empty-panel views. After the base binding runs,
 * the constructor finds four required views in source and stores them in the fragment. unbind
 * nulls them, then unbinds the base. A second unbind throws because target has already been
 * cleared.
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

public class LessonOverFragmentV41_ViewBinding extends BaseLoadFragment_ViewBinding {
  private LessonOverFragmentV41 target;

  @UiThread
  public LessonOverFragmentV41_ViewBinding(LessonOverFragmentV41 target, View source) {
    super(target, source);

    this.target = target;

    // Fails with the quoted field name if the id is absent or the view has the wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
    target.ivCommentEmpty = Utils.findRequiredViewAsType(source, R.id.iv_comment_empty, "field 'ivCommentEmpty'", ImageView.class);
    target.tvCommentEmpty = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'tvCommentEmpty'", TextView.class);
    target.commentEmpty = Utils.findRequiredViewAsType(source, R.id.comment_empty, "field 'commentEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LessonOverFragmentV41 target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ivCommentEmpty = null;
    target.tvCommentEmpty = null;
    target.commentEmpty = null;

    super.unbind();
  }
}
