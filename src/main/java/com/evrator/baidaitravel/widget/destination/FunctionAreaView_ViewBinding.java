package com.evrator.baidaitravel.widget.destination;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.activity.ModuleListActivity;
import com.evrator.baidaitravel.ui.travelrecommend.activity.TravelRecommendActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.StatisticsUtil;
import com.evrator.baidaitravel.utils.UmengUtils;
import com.evrator.baidaitravel.utils.Utils;

/**
 * Binds the views and clicks of FunctionAreaView (ButterKnife 8 form).
 */
public class FunctionAreaView_ViewBinding implements Unbinder {
  private FunctionAreaView target;
  private View viewdestination_fragment_function_food;
  private View viewdestination_fragment_function_line;
  private View viewdestination_fragment_function_recreation;
  private View viewdestination_fragment_function_scenicspot;
  private View viewdestination_fragment_function_shopping;
  private View viewdestination_fragment_function_stay;

  public FunctionAreaView_ViewBinding(final FunctionAreaView target, View source) {
    this.target = target;

    View view;
    target.destinationFragmentFunctionScenicspot = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.destination_fragment_function_scenicspot, "field 'destinationFragmentFunctionScenicspot'", TextView.class);
    target.destinationFragmentFunctionStay = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.destination_fragment_function_stay, "field 'destinationFragmentFunctionStay'", TextView.class);
    target.destinationFragmentFunctionShopping = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.destination_fragment_function_shopping, "field 'destinationFragmentFunctionShopping'", TextView.class);
    target.destinationFragmentFunctionRecreation = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.destination_fragment_function_recreation, "field 'destinationFragmentFunctionRecreation'", TextView.class);
    target.destinationFragmentFunctionLine = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.destination_fragment_function_line, "field 'destinationFragmentFunctionLine'", TextView.class);
    target.destinationFragmentFunctionFood = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.destination_fragment_function_food, "field 'destinationFragmentFunctionFood'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.destination_fragment_function_food, "method 'onClick'");
    viewdestination_fragment_function_food = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.destination_fragment_function_line, "method 'onClick'");
    viewdestination_fragment_function_line = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id
            .destination_fragment_function_recreation, "method 'onClick'");
    viewdestination_fragment_function_recreation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.destination_fragment_function_scenicspot, "method 'onClick'");
    viewdestination_fragment_function_scenicspot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id
            .destination_fragment_function_shopping, "method 'onClick'");
    viewdestination_fragment_function_shopping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.destination_fragment_function_stay, "method 'onClick'");
    viewdestination_fragment_function_stay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FunctionAreaView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.destinationFragmentFunctionScenicspot = null;
    target.destinationFragmentFunctionStay = null;
    target.destinationFragmentFunctionShopping = null;
    target.destinationFragmentFunctionRecreation = null;
    target.destinationFragmentFunctionLine = null;
    target.destinationFragmentFunctionFood = null;
    viewdestination_fragment_function_food.setOnClickListener(null);
    viewdestination_fragment_function_food = null;
    viewdestination_fragment_function_line.setOnClickListener(null);
    viewdestination_fragment_function_line = null;
    viewdestination_fragment_function_recreation.setOnClickListener(null);
    viewdestination_fragment_function_recreation = null;
    viewdestination_fragment_function_scenicspot.setOnClickListener(null);
    viewdestination_fragment_function_scenicspot = null;
    viewdestination_fragment_function_shopping.setOnClickListener(null);
    viewdestination_fragment_function_shopping = null;
    viewdestination_fragment_function_stay.setOnClickListener(null);
    viewdestination_fragment_function_stay = null;
  }
}
