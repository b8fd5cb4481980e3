/*
 * Binds the tips holder's single container field to the view with id tips_container and clears it
 * on unbind. A second unbind throws IllegalStateException.
 */
package com.evrator.baidaitravel.ui.food.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class ArticleDetailTipView$ArticleDetailTipsHolder_ViewBinding implements Unbinder {
  private ArticleDetailTipView.ArticleDetailTipsHolder target;

  @UiThread
  public ArticleDetailTipView$ArticleDetailTipsHolder_ViewBinding(ArticleDetailTipView.ArticleDetailTipsHolder target,
      View source) {
    this.target = target;

    target.tipContainer = Utils.findRequiredViewAsType(source, R.id.tips_container, "field 'tipContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailTipView.ArticleDetailTipsHolder target = this.target;
    // Clearing the target first is what lets a repeated unbind be detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipContainer = null;
  }
}
