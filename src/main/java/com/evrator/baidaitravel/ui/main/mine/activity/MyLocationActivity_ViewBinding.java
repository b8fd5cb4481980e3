/*
 * Connects MyLocationActivity's supernatantView and mRecycleView fields to views found under a
 * root view and sets them back to null on unbind. The one-argument constructor uses the window's
 * decor view as that root, and the base class handles the inherited bindings.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyLocationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyLocationActivity target;

  @UiThread
  public MyLocationActivity_ViewBinding(MyLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLocationActivity_ViewBinding(MyLocationActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws IllegalStateException when the layout lacks the id, so the layout
    // must define both views.
    target.supernatantView = Utils.findRequiredView(source, R.id.supernatant_view, "field 'supernatantView'");
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mRecycleView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyLocationActivity target = this.target;
    // A second unbind call throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.supernatantView = null;
    target.mRecycleView = null;

    super.unbind();
  }
}
