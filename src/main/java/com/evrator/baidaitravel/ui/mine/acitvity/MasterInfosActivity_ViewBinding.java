/*
 * Binds the profile screen's views and its back control to an activity that extends the base
 * binding, and releases them again. The constructor runs the parent binding first, then finds each
 * required view under the source view and writes it into the activity's fields. It also hooks a
 * click handler onto the back view that forwards to the activity's onClick. unbind must run once
 * after construction; it nulls those fields, detaches the listener, then lets the parent clear its
 * own bindings.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MasterInfosActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MasterInfosActivity target;

  private View titleBackView;

  @UiThread
  public MasterInfosActivity_ViewBinding(MasterInfosActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasterInfosActivity_ViewBinding(final MasterInfosActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolBarName = Utils.findRequiredViewAsType(source, R.id.toolbar_name, "field 'toolBarName'", TextView.class);
    target.mToolBarView = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_icon_name, "field 'mToolBarView'", LinearLayout.class);
    target.master_icon_title = Utils.findRequiredViewAsType(source, R.id.master_icon_title, "field 'master_icon_title'", SimpleDraweeView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.master_art_rv, "field 'rvList'", XRecyclerView.class);
    target.toolbarNew = Utils.findRequiredViewAsType(source, R.id.toolbar_new, "field 'toolbarNew'", Toolbar.class);
    View view;
    // The back view is kept in a field only so unbind can remove its listener;
    // DebouncingOnClickListener drops a click that comes right after another.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MasterInfosActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarName = null;
    target.mToolBarView = null;
    target.master_icon_title = null;
    target.rvList = null;
    target.toolbarNew = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;

    super.unbind();
  }
}
