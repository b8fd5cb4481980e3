package com.evrator.baidaitravel.ui.giftcard.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.food.bean.FoodGoodsDetailBean;
import com.evrator.baidaitravel.ui.food.bean.PriceCalendarBean;
import com.evrator.baidaitravel.ui.giftcard.widget.calendar.DatePickerController;
import com.evrator.baidaitravel.ui.giftcard.widget.calendar.DayPickerView;
import com.evrator.baidaitravel.ui.giftcard.widget.calendar.SimpleMonthAdapter;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds the views and clicks of AllCalendarActivity (ButterKnife 8 form).
 */
public class AllCalendarActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AllCalendarActivity target;
  private View viewibt_nav;

  public AllCalendarActivity_ViewBinding(final AllCalendarActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.dayPickerView = Utils.findRequiredViewAsType(source, R.id.dpv_calendar, "field 'dayPickerView'", DayPickerView.class);
    view = Utils.findRequiredView(source, R.id.ibt_nav, "method 'onClick'");
    viewibt_nav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllCalendarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayPickerView = null;
    viewibt_nav.setOnClickListener(null);
    viewibt_nav = null;

    super.unbind();
  }
}
