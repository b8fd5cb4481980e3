/*
 * Butter Knife binding for HomeStayEmptyFillOrderActivity: the constructor looks up each view by
 * id in the given root and stores it in the activity's matching field. Four of those views also
 * get click listeners that all call the activity's onClick, which tells them apart by view id.
 * unbind reverses both steps and can run only once for each binding.
 */
package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class HomeStayEmptyFillOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so that unbind can clear its fields; it is set to null once unbinding starts.
   */
  private HomeStayEmptyFillOrderActivity target;

  /**
   * The clicked views are held here only so unbind can remove their listeners.
   */
  private View bindPhoneClickView;
  private View newSubmitorderBtClickView;
  private View meisucardRlClickView;
  private View tvLadZannumberClickView;

  @UiThread
  public HomeStayEmptyFillOrderActivity_ViewBinding(HomeStayEmptyFillOrderActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeStayEmptyFillOrderActivity_ViewBinding(final HomeStayEmptyFillOrderActivity target,
      View source) {
    // The parent binding handles the views declared by the base activity before these fields are
    // set.
    super(target, source);

    this.target = target;

    View view;
    // A required lookup: a missing id or a view of another type fails at once with a message
    // naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.content_ll = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'content_ll'", LinearLayout.class);
    target.orderNameLine = Utils.findRequiredView(source, R.id.order_name_line, "field 'orderNameLine'");
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switch_compat, "field 'switchCompat'", SwitchCompat.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bind_phone, "field 'bindPhone' and method 'onClick'");
    target.bindPhone = Utils.castView(view, R.id.bind_phone, "field 'bindPhone'", TextView.class);
    bindPhoneClickView = view;
    // Butter Knife's debouncing listener drops another click that comes before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pricePd = Utils.findRequiredViewAsType(source, R.id.price_pd, "field 'pricePd'", TextView.class);
    target.priceVip = Utils.findRequiredViewAsType(source, R.id.price_vip, "field 'priceVip'", TextView.class);
    target.cardNum = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'cardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_submitorder_bt, "field 'newSubmitorderBt' and method 'onClick'");
    target.newSubmitorderBt = Utils.castView(view, R.id.new_submitorder_bt, "field 'newSubmitorderBt'", TextView.class);
    newSubmitorderBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.meisuRl = Utils.findRequiredViewAsType(source, R.id.meisu_rl, "field 'meisuRl'", RelativeLayout.class);
    target.meisukaRl = Utils.findRequiredViewAsType(source, R.id.meisuka_rl, "field 'meisukaRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.meisucard_rl, "field 'meisucardRl' and method 'onClick'");
    target.meisucardRl = Utils.castView(view, R.id.meisucard_rl, "field 'meisucardRl'", RelativeLayout.class);
    meisucardRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yue = Utils.findRequiredViewAsType(source, R.id.yue, "field 'yue'", TextView.class);
    // This view is wired only for clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_lad_zannumber, "method 'onClick'");
    tvLadZannumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeStayEmptyFillOrderActivity target = this.target;
    // A second unbind call fails here instead of clearing a binding that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.content_ll = null;
    target.orderNameLine = null;
    target.switchCompat = null;
    target.phone = null;
    target.bindPhone = null;
    target.pricePd = null;
    target.priceVip = null;
    target.cardNum = null;
    target.newSubmitorderBt = null;
    target.meisuRl = null;
    target.meisukaRl = null;
    target.meisucardRl = null;
    target.yue = null;

    // Listeners are removed so that the views no longer point back to the activity after
    // unbinding.
    bindPhoneClickView.setOnClickListener(null);
    bindPhoneClickView = null;
    newSubmitorderBtClickView.setOnClickListener(null);
    newSubmitorderBtClickView = null;
    meisucardRlClickView.setOnClickListener(null);
    meisucardRlClickView = null;
    tvLadZannumberClickView.setOnClickListener(null);
    tvLadZannumberClickView = null;

    // The parent binding is cleared last, after this binding's own fields and listeners.
    super.unbind();
  }
}
