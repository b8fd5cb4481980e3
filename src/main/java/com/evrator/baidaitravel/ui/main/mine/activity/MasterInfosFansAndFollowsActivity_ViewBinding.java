/*
 * Fills the list view and the three empty-placeholder views of MasterInfosFansAndFollowsActivity
 * from its layout, and sets those four fields back to null in unbind. There are no click bindings
 * here, and unbind throws if it is called a second time.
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

public class MasterInfosFansAndFollowsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MasterInfosFansAndFollowsActivity target;

  @UiThread
  public MasterInfosFansAndFollowsActivity_ViewBinding(MasterInfosFansAndFollowsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The base binding runs first; each lookup then fails with the quoted field name if its id is
   * missing or has the wrong type.
   */
  @UiThread
  public MasterInfosFansAndFollowsActivity_ViewBinding(MasterInfosFansAndFollowsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", XRecyclerView.class);
    target.comment_empty = Utils.findRequiredViewAsType(source, R.id.comment_empty, "field 'comment_empty'", RelativeLayout.class);
    target.iv_comment_empty = Utils.findRequiredViewAsType(source, R.id.iv_comment_empty, "field 'iv_comment_empty'", ImageView.class);
    target.tv_comment_empty = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'tv_comment_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    MasterInfosFansAndFollowsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeat call hits the guard. The base
    // binding is released last.
    this.target = null;

    target.xrv_list = null;
    target.comment_empty = null;
    target.iv_comment_empty = null;
    target.tv_comment_empty = null;

    super.unbind();
  }
}
