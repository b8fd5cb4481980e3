/*
 * Binds SearchMoreActivity's title and list views from its view hierarchy after the base class's
 * bindings, and sets both fields back to null on unbind.
 */
package com.evrator.baidaitravel.ui.search.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SearchMoreActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchMoreActivity target;

  @UiThread
  public SearchMoreActivity_ViewBinding(SearchMoreActivity target) {
    // With no source view given, the views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMoreActivity_ViewBinding(SearchMoreActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the field
    // name goes into the message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mXRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchMoreActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.mXRecyclerView = null;

    super.unbind();
  }
}
