/*
 * Binds the four views of the follows list screen to its fields after the base binding runs, and
 * clears them on unbind. The one-argument constructor searches the window's decor view; the
 * two-argument form searches any given root.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MastersFollowsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MastersFollowsActivity target;

  @UiThread
  public MastersFollowsActivity_ViewBinding(MastersFollowsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MastersFollowsActivity_ViewBinding(MastersFollowsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a view missing from the layout makes binding fail with an exception
    // that names the field.
    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", XRecyclerView.class);
    target.comment_empty = Utils.findRequiredViewAsType(source, R.id.comment_empty, "field 'comment_empty'", RelativeLayout.class);
    target.iv_comment_empty = Utils.findRequiredViewAsType(source, R.id.iv_comment_empty, "field 'iv_comment_empty'", ImageView.class);
    target.tv_comment_empty = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'tv_comment_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    MastersFollowsActivity target = this.target;
    // Clearing twice is refused; target is nulled first so the check holds for any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_list = null;
    target.comment_empty = null;
    target.iv_comment_empty = null;
    target.tv_comment_empty = null;

    // The parent's bindings are released last, after this class's own fields.
    super.unbind();
  }
}
