/*
 * Connects the notification list activity's view fields to views in its layout and later
 * disconnects them. The constructors first let the base binding set the base activity's fields,
 * then look up each view by id under the source view, which must exist with the given type, and
 * store it on the activity. unbind clears these fields, then hands off to the base binding, and
 * works only once.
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

public class NotifyListMineActivityV41_ViewBinding extends BaseActivity_ViewBinding {
  private NotifyListMineActivityV41 target;

  @UiThread
  public NotifyListMineActivityV41_ViewBinding(NotifyListMineActivityV41 target) {
    // The one-argument form searches from the window's decor view, so every id is looked up across
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyListMineActivityV41_ViewBinding(NotifyListMineActivityV41 target, View source) {
    // Base fields are bound first; unbind reverses this by clearing them last.
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.ivCommentEmpty = Utils.findRequiredViewAsType(source, R.id.iv_comment_empty, "field 'ivCommentEmpty'", ImageView.class);
    target.tvCommentEmpty = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'tvCommentEmpty'", TextView.class);
    target.commentEmpty = Utils.findRequiredViewAsType(source, R.id.comment_empty, "field 'commentEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NotifyListMineActivityV41 target = this.target;
    // A second unbind fails here instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first marks this binding as spent.
    this.target = null;

    target.recyclerView = null;
    target.ivCommentEmpty = null;
    target.tvCommentEmpty = null;
    target.commentEmpty = null;

    super.unbind();
  }
}
