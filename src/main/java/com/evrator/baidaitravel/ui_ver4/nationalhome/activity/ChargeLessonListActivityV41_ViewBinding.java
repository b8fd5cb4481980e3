/*
 * Connects the list and the three empty-state views of ChargeLessonListActivityV41 to their ids,
 * searching the decor view unless another root is given. A missing or mistyped view makes binding
 * fail.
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

public class ChargeLessonListActivityV41_ViewBinding extends BaseActivity_ViewBinding {
  private ChargeLessonListActivityV41 target;

  /**
   * The decor view holds these views only after setContentView, so binding must come after it.
   */
  @UiThread
  public ChargeLessonListActivityV41_ViewBinding(ChargeLessonListActivityV41 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeLessonListActivityV41_ViewBinding(ChargeLessonListActivityV41 target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.comment_empty = Utils.findRequiredViewAsType(source, R.id.comment_empty, "field 'comment_empty'", RelativeLayout.class);
    target.iv_comment_empty = Utils.findRequiredViewAsType(source, R.id.iv_comment_empty, "field 'iv_comment_empty'", ImageView.class);
    target.tv_comment_empty = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'tv_comment_empty'", TextView.class);
  }

  /**
   * Nulls the target first so that a second unbind throws, then clears the four fields and the
   * base bindings.
   */
  @Override
  public void unbind() {
    ChargeLessonListActivityV41 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.comment_empty = null;
    target.iv_comment_empty = null;
    target.tv_comment_empty = null;

    super.unbind();
  }
}
