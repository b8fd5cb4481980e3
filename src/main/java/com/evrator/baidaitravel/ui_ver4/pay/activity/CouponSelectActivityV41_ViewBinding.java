/*
 * Binds CouponSelectActivityV41's four annotated views by id and releases them again. The
 * constructor looks up each view as a required view of the expected type, so a missing or mistyped
 * view fails at bind time. unbind nulls the fields and may run only once.
 */
package com.evrator.baidaitravel.ui_ver4.pay.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CouponSelectActivityV41_ViewBinding extends BaseActivity_ViewBinding {
  private CouponSelectActivityV41 target;

  @UiThread
  public CouponSelectActivityV41_ViewBinding(CouponSelectActivityV41 target) {
    // Uses the window's decor view as the root in which every view id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponSelectActivityV41_ViewBinding(CouponSelectActivityV41 target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.ivCommentEmpty = Utils.findRequiredViewAsType(source, R.id.iv_comment_empty, "field 'ivCommentEmpty'", ImageView.class);
    target.tvCommentEmpty = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'tvCommentEmpty'", TextView.class);
    target.commentEmpty = Utils.findRequiredViewAsType(source, R.id.comment_empty, "field 'commentEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CouponSelectActivityV41 target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivCommentEmpty = null;
    target.tvCommentEmpty = null;
    target.commentEmpty = null;

    super.unbind();
  }
}
