/*
 * Binds the text row holder's articleTitle field to the TextView with id scenery_desces_brief, and
 * clears that field on unbind.
 */
package com.evrator.baidaitravel.ui.food.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class FoodArticleAdapter$TextViewHolder_ViewBinding implements Unbinder {
  private FoodArticleAdapter.TextViewHolder target;

  @UiThread
  public FoodArticleAdapter$TextViewHolder_ViewBinding(FoodArticleAdapter.TextViewHolder target,
      View source) {
    this.target = target;

    // Binding fails if the view with that id is absent or is not a TextView.
    target.articleTitle = Utils.findRequiredViewAsType(source, R.id.scenery_desces_brief, "field 'articleTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodArticleAdapter.TextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of running again.
    this.target = null;

    target.articleTitle = null;
  }
}
