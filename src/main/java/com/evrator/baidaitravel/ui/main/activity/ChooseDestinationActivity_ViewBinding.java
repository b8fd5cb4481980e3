package com.evrator.baidaitravel.ui.main.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.widget.TagLinearLayout;

/**
 * Binds the views and clicks of ChooseDestinationActivity (ButterKnife 8 form).
 */
public class ChooseDestinationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseDestinationActivity target;
  private View viewclose_tv;

  public ChooseDestinationActivity_ViewBinding(final ChooseDestinationActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.chooseDestinationFL = Utils.findRequiredViewAsType(source, R.id.choose_destination_FL, "field 'chooseDestinationFL'", TagLinearLayout.class);
    target.closeTv = Utils.findRequiredViewAsType(source, R.id.close_tv, "field 'closeTv'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.close_tv, "method 'onClick'");
    viewclose_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseDestinationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseDestinationFL = null;
    target.closeTv = null;
    target.mScrollView = null;
    viewclose_tv.setOnClickListener(null);
    viewclose_tv = null;

    super.unbind();
  }
}
