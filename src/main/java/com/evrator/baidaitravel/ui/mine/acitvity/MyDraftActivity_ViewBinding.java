/*
 * Finds the drafts list view under a root view and stores it in MyDraftActivity's field, throwing
 * if the id is missing or has another type. Unbind clears the field and throws if run twice.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyDraftActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyDraftActivity target;

  @UiThread
  public MyDraftActivity_ViewBinding(MyDraftActivity target) {
    // Without a root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDraftActivity_ViewBinding(MyDraftActivity target, View source) {
    super(target, source);

    this.target = target;

    target.xrv_my_draft = Utils.findRequiredViewAsType(source, R.id.xrv_my_draft, "field 'xrv_my_draft'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyDraftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_my_draft = null;

    super.unbind();
  }
}
