/*
 * Finds the required view with the article_title id in the source, casts it to TextView and stores
 * it in the holder's tv_article_title field; unbind sets that field back to null so the holder
 * drops the view.
 */
package com.evrator.baidaitravel.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;

public class MineAdapter$MineViewHolder$$ViewBinder<T extends MineAdapter.MineViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.article_title, "field 'tv_article_title'");
    target.tv_article_title = (TextView) finder.castView(view, R.id.article_title, "field 'tv_article_title'");
  }

  @Override public void unbind(T target) {
    target.tv_article_title = null;
  }
}
