/*
 * Attaches the title and text views of TickerDetailActivity to its fields after the base class
 * binding, and clears them again on unbind. Each view is looked up as required, so binding fails
 * if the layout lacks either id.
 */
package com.evrator.baidaitravel.ui.scenicspot.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity$$ViewBinder;

public class TickerDetailActivity$$ViewBinder<T extends TickerDetailActivity> extends BackBaseActivity$$ViewBinder<T> {
  /**
   * The superclass binds first so that inherited fields are ready, and unbind follows the same
   * order.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvTitle = null;
    target.tvText = null;
  }
}
