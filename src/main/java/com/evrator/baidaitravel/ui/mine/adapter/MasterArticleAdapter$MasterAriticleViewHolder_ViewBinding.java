/*
 * Binds the six view fields of the article row holder to views found by id in a row layout, and
 * clears them again on unbind. The constructor fills every field in one pass and fails if a
 * required view is missing or has the wrong type. After that, unbind may be called only once.
 */
package com.evrator.baidaitravel.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MasterArticleAdapter$MasterAriticleViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. Unbind sets it to null so that a second call can
   * be detected.
   */
  private MasterArticleAdapter.MasterAriticleViewHolder target;

  @UiThread
  public MasterArticleAdapter$MasterAriticleViewHolder_ViewBinding(
      MasterArticleAdapter.MasterAriticleViewHolder target, View source) {
    this.target = target;

    // Each lookup names its field in the description string, so a missing id gives a message that
    // points at that field.
    target.itemView = Utils.findRequiredView(source, R.id.ll_itemView, "field 'itemView'");
    target.articleTitle = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'articleTitle'", TextView.class);
    target.article = Utils.findRequiredViewAsType(source, R.id.iv_article, "field 'article'", SimpleDraweeView.class);
    target.articleBrief = Utils.findRequiredViewAsType(source, R.id.article_brief, "field 'articleBrief'", TextView.class);
    target.articleType = Utils.findRequiredViewAsType(source, R.id.article_type, "field 'articleType'", TextView.class);
    target.view01 = Utils.findRequiredViewAsType(source, R.id.view01, "field 'view01'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterArticleAdapter.MasterAriticleViewHolder target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.articleTitle = null;
    target.article = null;
    target.articleBrief = null;
    target.articleType = null;
    target.view01 = null;
  }
}
