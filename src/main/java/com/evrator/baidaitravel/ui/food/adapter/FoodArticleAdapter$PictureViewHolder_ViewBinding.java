/*
 * Binds the picture row holder's article field to the SimpleDraweeView with id iv_foods, and
 * clears that field again on unbind.
 */
package com.evrator.baidaitravel.ui.food.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FoodArticleAdapter$PictureViewHolder_ViewBinding implements Unbinder {
  private FoodArticleAdapter.PictureViewHolder target;

  @UiThread
  public FoodArticleAdapter$PictureViewHolder_ViewBinding(FoodArticleAdapter.PictureViewHolder target,
      View source) {
    this.target = target;

    // Binding fails if the row has no view with that id, or if that view is not a
    // SimpleDraweeView.
    target.article = Utils.findRequiredViewAsType(source, R.id.iv_foods, "field 'article'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodArticleAdapter.PictureViewHolder target = this.target;
    // Unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.article = null;
  }
}
