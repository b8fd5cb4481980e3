/*
 * Connects the views of an inflated picture-and-text layout to the fields of an
 * ArticleDetailPictureAndTextHolder, and later clears them. The constructor finds each view by id
 * and assigns it to its holder field, and unbind sets those fields to null, throwing if it runs a
 * second time.
 */
package com.evrator.baidaitravel.ui.food.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ArticleDetailPictureAndTextView$ArticleDetailPictureAndTextHolder_ViewBinding implements Unbinder {
  private ArticleDetailPictureAndTextView.ArticleDetailPictureAndTextHolder target;

  @UiThread
  public ArticleDetailPictureAndTextView$ArticleDetailPictureAndTextHolder_ViewBinding(ArticleDetailPictureAndTextView.ArticleDetailPictureAndTextHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not the expected class; the
    // quoted name appears in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.scenery_desces_title, "field 'title'", TextView.class);
    target.logoContainer = Utils.findRequiredViewAsType(source, R.id.logo_container, "field 'logoContainer'", RelativeLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.iv_foods, "field 'logo'", SimpleDraweeView.class);
    target.imageCount = Utils.findRequiredViewAsType(source, R.id.tv_item_images, "field 'imageCount'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.scenery_desces_brief, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailPictureAndTextView.ArticleDetailPictureAndTextHolder target = this.target;
    // target is set to null on the first unbind, so any later call gets an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.logoContainer = null;
    target.logo = null;
    target.imageCount = null;
    target.content = null;
  }
}
