/*
 * Connects TravelRecommendActivity's annotated fields to views found in a source view and routes
 * clicks on the five day-limit tabs to the activity's onClick. The constructor does the binding,
 * and unbind undoes it: it nulls the fields and removes the click listeners. The five tab views
 * are kept in fields for that purpose.
 */
package com.evrator.baidaitravel.ui.travelrecommend.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TravelRecommendActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Becomes null in unbind, so a second unbind throws.
   */
  private TravelRecommendActivity target;

  /**
   * Tab views are kept only so unbind can remove the listeners set on them.
   */
  private View noLimitTvView;
  private View limitOneTvView;
  private View limitTwoTvView;
  private View limitThreeTvView;
  private View limitFourTvView;

  @UiThread
  public TravelRecommendActivity_ViewBinding(TravelRecommendActivity target) {
    // For an activity, the window's decor view is the root that views are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelRecommendActivity_ViewBinding(final TravelRecommendActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws, using the given description, if the id is absent or the view has
    // the wrong type.
    target.xrecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'xrecyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.no_limit_tv, "field 'noLimitTv' and method 'onClick'");
    target.noLimitTv = Utils.castView(view, R.id.no_limit_tv, "field 'noLimitTv'", TextView.class);
    noLimitTvView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending in
    // the same frame, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.limit_one_tv, "field 'limitOneTv' and method 'onClick'");
    target.limitOneTv = Utils.castView(view, R.id.limit_one_tv, "field 'limitOneTv'", TextView.class);
    limitOneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.limit_two_tv, "field 'limitTwoTv' and method 'onClick'");
    target.limitTwoTv = Utils.castView(view, R.id.limit_two_tv, "field 'limitTwoTv'", TextView.class);
    limitTwoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.limit_three_tv, "field 'limitThreeTv' and method 'onClick'");
    target.limitThreeTv = Utils.castView(view, R.id.limit_three_tv, "field 'limitThreeTv'", TextView.class);
    limitThreeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.limit_four_tv, "field 'limitFourTv' and method 'onClick'");
    target.limitFourTv = Utils.castView(view, R.id.limit_four_tv, "field 'limitFourTv'", TextView.class);
    limitFourTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The indicator image gets no listener, so it is not kept in a field for unbind.
    target.limitIv = Utils.findRequiredViewAsType(source, R.id.limit_bg, "field 'limitIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is cleared before anything else, so any later unbind call hits the exception above.
    TravelRecommendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrecyclerview = null;
    target.noLimitTv = null;
    target.limitOneTv = null;
    target.limitTwoTv = null;
    target.limitThreeTv = null;
    target.limitFourTv = null;
    target.limitIv = null;
    // Removing the listeners drops their references to the activity held by the anonymous classes.
    noLimitTvView.setOnClickListener(null);
    noLimitTvView = null;
    limitOneTvView.setOnClickListener(null);
    limitOneTvView = null;
    limitTwoTvView.setOnClickListener(null);
    limitTwoTvView = null;
    limitThreeTvView.setOnClickListener(null);
    limitThreeTvView = null;
    limitFourTvView.setOnClickListener(null);
    limitFourTvView = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
