package com.evrator.baidaitravel.ui.travelrecommend.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class TravelRecommendDetailAdapter$TravelRecommendDetailTextHolder_ViewBinding implements Unbinder {
  private TravelRecommendDetailAdapter.TravelRecommendDetailTextHolder target;

  @UiThread
  public TravelRecommendDetailAdapter$TravelRecommendDetailTextHolder_ViewBinding(TravelRecommendDetailAdapter.TravelRecommendDetailTextHolder target, View source) {
    this.target = target;

    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_titlename = Utils.findRequiredViewAsType(source, R.id.tv_titlename, "field 'tv_titlename'", TextView.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelRecommendDetailAdapter.TravelRecommendDetailTextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_day = null;
    target.tv_titlename = null;
    target.tv_data = null;
    target.ll_photo = null;
  }
}
