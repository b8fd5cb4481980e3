/*
 * Wires and releases the four views held by a TravelRecommendDetailTextHolder. bind looks up each
 * view by resource id in the source and casts it into the holder field of the same name. unbind
 * nulls those same four fields, so the holder keeps no view references afterwards.
 */
package com.evrator.baidaitravel.ui.travelrecommend.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;

public class TravelRecommendDetailAdapter$TravelRecommendDetailTextHolder$$ViewBinder<T extends TravelRecommendDetailAdapter.TravelRecommendDetailTextHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the id is absent from the source, so
    // every one of these ids must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tv_day'");
    target.tv_day = finder.castView(view, R.id.tv_day, "field 'tv_day'");
    view = finder.findRequiredView(source, R.id.tv_titlename, "field 'tv_titlename'");
    target.tv_titlename = finder.castView(view, R.id.tv_titlename, "field 'tv_titlename'");
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tv_data'");
    target.tv_data = finder.castView(view, R.id.tv_data, "field 'tv_data'");
    view = finder.findRequiredView(source, R.id.ll_photo, "field 'll_photo'");
    target.ll_photo = finder.castView(view, R.id.ll_photo, "field 'll_photo'");
  }

  @Override public void unbind(T target) {
    target.tv_day = null;
    target.tv_titlename = null;
    target.tv_data = null;
    target.ll_photo = null;
  }
}
