/*
 * Connects MyFootTripListActivity's annotated fields to its layout views, looking each one up by
 * id in a root view, and unbind clears them again. Six views are required and fail binding if
 * missing. The empty button is optional and matches the field's @Nullable.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyFootTripListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyFootTripListActivity target;

  @UiThread
  public MyFootTripListActivity_ViewBinding(MyFootTripListActivity target) {
    // The activity window's decor view is used as the root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFootTripListActivity_ViewBinding(MyFootTripListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.comment_empty = Utils.findRequiredViewAsType(source, R.id.comment_empty, "field 'comment_empty'", RelativeLayout.class);
    target.iv_comment_empty = Utils.findRequiredViewAsType(source, R.id.iv_comment_empty, "field 'iv_comment_empty'", ImageView.class);
    target.tv_comment_empty = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'tv_comment_empty'", TextView.class);
    // findOptionalViewAsType leaves mEmptyButton null when the layout has no empty_button, instead
    // of throwing.
    target.mEmptyButton = Utils.findOptionalViewAsType(source, R.id.empty_button, "field 'mEmptyButton'", TextView.class);
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    // A missing or wrongly typed toobar or list view throws here, during activity setup.
    target.toobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.xrvMyfootplay = Utils.findRequiredViewAsType(source, R.id.xrv_myfootplay, "field 'xrvMyfootplay'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyFootTripListActivity target = this.target;
    // The target is nulled before the fields, so any second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comment_empty = null;
    target.iv_comment_empty = null;
    target.tv_comment_empty = null;
    target.mEmptyButton = null;
    target.titleBack = null;
    target.toobar = null;
    target.xrvMyfootplay = null;

    // The parent binding is released last, after this class's seven fields have been cleared.
    super.unbind();
  }
}
