package com.evrator.baidaitravel.ui.main.destination.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;

/**
 * Binds the views and clicks of ThemeListView (ButterKnife 8 form).
 */
public class ThemeListView_ViewBinding implements Unbinder {
  private ThemeListView target;

  public ThemeListView_ViewBinding(final ThemeListView target, View source) {
    this.target = target;

    View view;
    target.itemXrvList = Utils.findRequiredViewAsType(source, R.id.item_xrv_list, "field 'itemXrvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ThemeListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemXrvList = null;
  }
}
