/*
 * Binds the three TextViews of a menu row holder (title, divider line and title content) by id
 * from the row view, and nulls them on unbind. Construction fails if any of the ids is missing or
 * does not point to a TextView.
 */
package com.evrator.baidaitravel.ui.scenicspot.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class SceneryMenurAdapter$MenuViewHolder_ViewBinding implements Unbinder {
  private SceneryMenurAdapter.MenuViewHolder target;

  @UiThread
  public SceneryMenurAdapter$MenuViewHolder_ViewBinding(SceneryMenurAdapter.MenuViewHolder target, View source) {
    this.target = target;

    target.tvMenuTitle = Utils.findRequiredViewAsType(source, R.id.tv_menu_title, "field 'tvMenuTitle'", TextView.class);
    target.tvMenuLine = Utils.findRequiredViewAsType(source, R.id.tv_menu_line, "field 'tvMenuLine'", TextView.class);
    target.tvMenuTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_menu_title_content, "field 'tvMenuTitleContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneryMenurAdapter.MenuViewHolder target = this.target;
    // Unbind is one-shot: target is cleared before the fields, so a repeated call throws instead
    // of touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMenuTitle = null;
    target.tvMenuLine = null;
    target.tvMenuTitleContent = null;
  }
}
