/*
 * Binds the label screen's tag container and end button to the activity and sends end-button taps,
 * after debouncing, to the activity's onClick. unbind clears both fields, detaches the listener
 * and then lets the base binding clear its own views.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.widget.TagLinearLayout;

public class SettingLabelActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null here means the bindings have already been cleared.
   */
  private SettingLabelActivity target;

  private View btEndClickedView;

  @UiThread
  public SettingLabelActivity_ViewBinding(SettingLabelActivity target) {
    // The decor view must already contain the layout, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingLabelActivity_ViewBinding(final SettingLabelActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.chooseDestinationFL = Utils.findRequiredViewAsType(source, R.id.choose_destination_FL, "field 'chooseDestinationFL'", TagLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_end, "field 'btEnd' and method 'onClick'");
    target.btEnd = Utils.castView(view, R.id.bt_end, "field 'btEnd'", TextView.class);
    btEndClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingLabelActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseDestinationFL = null;
    target.btEnd = null;

    // Detaching the listener drops its reference to the activity.
    btEndClickedView.setOnClickListener(null);
    btEndClickedView = null;

    super.unbind();
  }
}
