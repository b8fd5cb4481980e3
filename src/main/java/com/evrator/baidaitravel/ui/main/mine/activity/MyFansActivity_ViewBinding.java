/*
 * Connects MyFansActivity's annotated fields to its layout views, looking each one up by id in a
 * root view, and unbind sets them back to null.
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

public class MyFansActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyFansActivity target;

  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity target) {
    // With no root view given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity target, View source) {
    super(target, source);

    this.target = target;

    // These views are required, so a missing id or a wrong view type throws at binding time.
    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", XRecyclerView.class);
    target.comment_empty = Utils.findRequiredViewAsType(source, R.id.comment_empty, "field 'comment_empty'", RelativeLayout.class);
    target.iv_comment_empty = Utils.findRequiredViewAsType(source, R.id.iv_comment_empty, "field 'iv_comment_empty'", ImageView.class);
    target.tv_comment_empty = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'tv_comment_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFansActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_list = null;
    target.comment_empty = null;
    target.iv_comment_empty = null;
    target.tv_comment_empty = null;

    // The base binding is released after this class's own fields have been cleared.
    super.unbind();
  }
}
