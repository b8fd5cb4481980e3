/*
 * Binds the views of a password-change screen into ChangePdActivity fields and routes two buttons'
 * clicks to its onClick. The constructor looks up each required view by id under the source view,
 * writes it into the activity's fields, and keeps the two clickable views so unbind can detach
 * their listeners. unbind may run only once; it clears the activity fields and listeners before
 * handing off to the base binding.
 */
package com.evrator.baidaitravel.ui.giftcard.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.giftcard.widget.PdInputView;
import com.evrator.baidaitravel.ui.giftcard.widget.VirtualKeyboardView;

public class ChangePdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePdActivity target;

  /**
   * Kept only so unbind can remove the click listener from the title_back view.
   */
  private View view2131298317;

  /**
   * Kept only so unbind can remove the click listener from the bt_register view.
   */
  private View view2131296491;

  @UiThread
  public ChangePdActivity_ViewBinding(ChangePdActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePdActivity_ViewBinding(final ChangePdActivity target, View source) {
    // The base binding runs first, so the base class's views are bound before this screen's views.
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw, and the message names the
    // field.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.pdInputView1 = Utils.findRequiredViewAsType(source, R.id.pd_input_view1, "field 'pdInputView1'", PdInputView.class);
    target.pdInputView2 = Utils.findRequiredViewAsType(source, R.id.pd_input_view2, "field 'pdInputView2'", PdInputView.class);
    target.pdInputView3 = Utils.findRequiredViewAsType(source, R.id.pd_input_view3, "field 'pdInputView3'", PdInputView.class);
    target.virtualKeyboardView = Utils.findRequiredViewAsType(source, R.id.virtualKeyboardView, "field 'virtualKeyboardView'", VirtualKeyboardView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view2131298317 = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_register, "method 'onClick'");
    view2131296491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePdActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.pdInputView1 = null;
    target.pdInputView2 = null;
    target.pdInputView3 = null;
    target.virtualKeyboardView = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    view2131298317.setOnClickListener(null);
    view2131298317 = null;
    view2131296491.setOnClickListener(null);
    view2131296491 = null;

    super.unbind();
  }
}
