/*
 * Connects TravelLineDetailActivity to its layout. The constructor looks up each required view by
 * id, casts it, and stores it in the activity's fields. The notice label, overlay and booking
 * button get debouncing click listeners that forward to target.onClick. unbind later clears those
 * fields and listeners.
 */
package com.evrator.baidaitravel.ui.travelline.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.nationalhome.widget.MyXRecyclerView;

public class TravelLineDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TravelLineDetailActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View view2131297713;

  private View view2131299275;

  private View view2131299273;

  @UiThread
  public TravelLineDetailActivity_ViewBinding(TravelLineDetailActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelLineDetailActivity_ViewBinding(final TravelLineDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view has the wrong type, so the
    // layout must contain every bound view.
    target.rvTripItem = Utils.findRequiredViewAsType(source, R.id.rv_trip_item, "field 'rvTripItem'", MyXRecyclerView.class);
    target.rv_menu = Utils.findRequiredViewAsType(source, R.id.rv_menu1, "field 'rv_menu'", RecyclerView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xuzhi, "field 'xuzhi' and method 'onClick'");
    target.xuzhi = Utils.castView(view, R.id.xuzhi, "field 'xuzhi'", TextView.class);
    view2131299273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.overlay, "field 'overlay' and method 'onClick'");
    target.overlay = view;
    view2131297713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottom_rl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottom_rl'", RelativeLayout.class);
    target.layoutXuzhi = Utils.findRequiredViewAsType(source, R.id.layout_xuzhi, "field 'layoutXuzhi'", LinearLayout.class);
    // The booking button has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.yuding, "method 'onClick'");
    view2131299275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TravelLineDetailActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTripItem = null;
    target.rv_menu = null;
    target.price = null;
    target.xuzhi = null;
    target.overlay = null;
    target.bottom_rl = null;
    target.layoutXuzhi = null;

    view2131299273.setOnClickListener(null);
    view2131299273 = null;
    view2131297713.setOnClickListener(null);
    view2131297713 = null;
    view2131299275.setOnClickListener(null);
    view2131299275 = null;

    // The base binding is released after this class's own references.
    super.unbind();
  }
}
