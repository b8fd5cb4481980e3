/*
 * Connects each annotated field of VIPCardDetailInfoView to its view in the inflated layout and
 * wires five rows to the view's onClick; unbind undoes both. The two-argument constructor does all
 * the work, and the one-argument form searches the target itself. Each clickable view is kept in
 * its own field so unbind can detach its listener after the target's fields are cleared. unbind
 * may run once, because a second call finds target already null and throws.
 */
package com.evrator.baidaitravel.ui.giftcard.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class VIPCardDetailInfoView_ViewBinding implements Unbinder {
  private VIPCardDetailInfoView target;

  /**
   * The five fields below hold, in order, the forgot-password, shop, supplementary-card, passcode
   * and phone views, the only views given click listeners.
   */
  private View view2131296927;

  private View view2131296692;

  private View view2131298229;

  private View view2131297725;

  private View view2131298262;

  @UiThread
  public VIPCardDetailInfoView_ViewBinding(VIPCardDetailInfoView target) {
    this(target, target);
  }

  @UiThread
  public VIPCardDetailInfoView_ViewBinding(final VIPCardDetailInfoView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id under source and casts it; a missing id or wrong type
    // raises an error naming the field from the quoted text.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.cardLogoView = Utils.findRequiredViewAsType(source, R.id.card_logo, "field 'cardLogoView'", SimpleDraweeView.class);
    target.cardNameView = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardNameView'", TextView.class);
    // Clickable views are fetched untyped first, so one reference can be cast into the field,
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.forgot_pass_btn, "field 'forgotPassBtn' and method 'onClick'");
    target.forgotPassBtn = Utils.castView(view, R.id.forgot_pass_btn, "field 'forgotPassBtn'", TextView.class);
    view2131296927 = view;
    // DebouncingOnClickListener drops a click that comes too soon after one already handled, then
    // hands the view to the target's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardTimeView = Utils.findRequiredViewAsType(source, R.id.card_time, "field 'cardTimeView'", TextView.class);
    target.cardPriceView = Utils.findRequiredViewAsType(source, R.id.card_price, "field 'cardPriceView'", TextView.class);
    target.cardAvailPriceView = Utils.findRequiredViewAsType(source, R.id.card_avail_price, "field 'cardAvailPriceView'", TextView.class);
    target.activitytionNum = Utils.findRequiredViewAsType(source, R.id.activition_num, "field 'activitytionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.consumer_shop, "field 'consumerShopView' and method 'onClick'");
    target.consumerShopView = Utils.castView(view, R.id.consumer_shop, "field 'consumerShopView'", TextView.class);
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardInfoView = Utils.findRequiredViewAsType(source, R.id.card_info, "field 'cardInfoView'", TextView.class);
    target.satelliteContainer = Utils.findRequiredViewAsType(source, R.id.satellite_information, "field 'satelliteContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.supplement_card_container, "field 'countContainer' and method 'onClick'");
    target.countContainer = Utils.castView(view, R.id.supplement_card_container, "field 'countContainer'", LinearLayout.class);
    view2131298229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.satelliteCountView = Utils.findRequiredViewAsType(source, R.id.satellite_count, "field 'satelliteCountView'", TextView.class);
    // satelliteView is declared as a plain View, so no cast is needed.
    target.satelliteView = Utils.findRequiredView(source, R.id.satellite_view, "field 'satelliteView'");
    view = Utils.findRequiredView(source, R.id.pass_container, "field 'passContainer' and method 'onClick'");
    target.passContainer = Utils.castView(view, R.id.pass_container, "field 'passContainer'", LinearLayout.class);
    view2131297725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardPassword = Utils.findRequiredViewAsType(source, R.id.card_password, "field 'cardPassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tel_container, "field 'telContainer' and method 'onClick'");
    target.telContainer = Utils.castView(view, R.id.tel_container, "field 'telContainer'", LinearLayout.class);
    view2131298262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardTelView = Utils.findRequiredViewAsType(source, R.id.card_tel, "field 'cardTelView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPCardDetailInfoView target = this.target;
    // Guards against a second unbind; this.target is cleared before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the target's references to the layout's views.
    target.container = null;
    target.cardLogoView = null;
    target.cardNameView = null;
    target.forgotPassBtn = null;
    target.cardTimeView = null;
    target.cardPriceView = null;
    target.cardAvailPriceView = null;
    target.activitytionNum = null;
    target.consumerShopView = null;
    target.cardInfoView = null;
    target.satelliteContainer = null;
    target.countContainer = null;
    target.satelliteCountView = null;
    target.satelliteView = null;
    target.passContainer = null;
    target.cardPassword = null;
    target.telContainer = null;
    target.cardTelView = null;

    // The stored views still point into the layout, so their listeners are removed to stop them
    // calling back into the target.
    view2131296927.setOnClickListener(null);
    view2131296927 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131298229.setOnClickListener(null);
    view2131298229 = null;
    view2131297725.setOnClickListener(null);
    view2131297725 = null;
    view2131298262.setOnClickListener(null);
    view2131298262 = null;
  }
}
