/*
 * Wires the six view fields of a recommend holder to views looked up by id inside the holder's
 * root view, and clears them again on unbind. The constructor is marked for the UI thread, and
 * unbind can succeed only once per binding.
 */
package com.evrator.baidaitravel.ui.food.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class ArticleDetailRecommendView$ArticleDetailRecommendHolder_ViewBinding implements Unbinder {
  private ArticleDetailRecommendView.ArticleDetailRecommendHolder target;

  @UiThread
  public ArticleDetailRecommendView$ArticleDetailRecommendHolder_ViewBinding(ArticleDetailRecommendView.ArticleDetailRecommendHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the id is absent or the view has
    // another type, so the layout must contain all six ids.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.itemview, "field 'itemView'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.itemContainer1 = Utils.findRequiredViewAsType(source, R.id.item_container1, "field 'itemContainer1'", LinearLayout.class);
    target.itemContainer2 = Utils.findRequiredViewAsType(source, R.id.item_container2, "field 'itemContainer2'", LinearLayout.class);
    target.moreContainer = Utils.findRequiredViewAsType(source, R.id.more_container, "field 'moreContainer'", LinearLayout.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.more_btn, "field 'moreBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailRecommendView.ArticleDetailRecommendHolder target = this.target;
    // The target is dropped before the fields are cleared, so a second unbind call is caught here
    // rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.title = null;
    target.itemContainer1 = null;
    target.itemContainer2 = null;
    target.moreContainer = null;
    target.moreBtn = null;
  }
}
