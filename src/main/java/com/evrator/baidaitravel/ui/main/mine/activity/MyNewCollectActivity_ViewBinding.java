/*
 * Binds the collection screen's recycler list, its empty-state container with image and text, and
 * an optional button from a view hierarchy into the activity's fields, then nulls them on unbind.
 * The one-argument constructor uses the window's decor view as the source.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyNewCollectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyNewCollectActivity target;

  @UiThread
  public MyNewCollectActivity_ViewBinding(MyNewCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNewCollectActivity_ViewBinding(MyNewCollectActivity target, View source) {
    super(target, source);
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, so the layout
    // must contain all four of these views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.comment_empty = Utils.findRequiredViewAsType(source, R.id.comment_empty, "field 'comment_empty'", RelativeLayout.class);
    target.iv_comment_empty = Utils.findRequiredViewAsType(source, R.id.iv_comment_empty, "field 'iv_comment_empty'", ImageView.class);
    target.tv_comment_empty = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'tv_comment_empty'", TextView.class);
    // Unlike the lookups above, a missing empty_button leaves mEmptyButton null, so callers must
    // null-check it.
    target.mEmptyButton = Utils.findOptionalViewAsType(source, R.id.empty_button, "field 'mEmptyButton'", TextView.class);
  }

  @Override
  public void unbind() {
    MyNewCollectActivity target = this.target;
    // Unbinding twice throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.comment_empty = null;
    target.iv_comment_empty = null;
    target.tv_comment_empty = null;
    target.mEmptyButton = null;

    super.unbind();
  }
}
