/*
 * Connects SpecialRecommendView to its layout: bind fetches five required views by id into the
 * matching fields, failing with the quoted description when one is missing, and routes clicks on
 * parent_ll to the view's onClick. unbind sets those five fields back to null.
 */
package com.evrator.baidaitravel.ui.main.home.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SpecialRecommendView$$ViewBinder<T extends SpecialRecommendView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sdv_img, "field 'sdvImg'");
    target.sdvImg = finder.castView(view, R.id.sdv_img, "field 'sdvImg'");
    view = finder.findRequiredView(source, R.id.special_status_tv, "field 'specialStatusTv'");
    target.specialStatusTv = finder.castView(view, R.id.special_status_tv, "field 'specialStatusTv'");
    view = finder.findRequiredView(source, R.id.tv_foodName, "field 'tvFoodName'");
    target.tvFoodName = finder.castView(view, R.id.tv_foodName, "field 'tvFoodName'");
    view = finder.findRequiredView(source, R.id.tv_brief, "field 'tvBrief'");
    target.tvBrief = finder.castView(view, R.id.tv_brief, "field 'tvBrief'");
    view = finder.findRequiredView(source, R.id.parent_ll, "field 'parentLl' and method 'onClick'");
    target.parentLl = finder.castView(view, R.id.parent_ll, "field 'parentLl'");
    // A debouncing listener drops clicks that arrive while an earlier one is still pending, so a
    // quick double tap on the card runs onClick, and so starts a screen, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // After unbind the fields are null, so target code that touches them must run only between
    // bind and unbind.
    target.sdvImg = null;
    target.specialStatusTv = null;
    target.tvFoodName = null;
    target.tvBrief = null;
    target.parentLl = null;
  }
}
