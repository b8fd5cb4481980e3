/*
 * Binds ApplyReturnActivity's layout to its fields and sends clicks from ten views to the
 * activity's single onClick, then undoes both in unbind. The two-argument constructor looks up
 * each view by id under the source view. It stores each view in the matching activity field, cast
 * to that field's type. It wraps every clickable view in a listener that forwards to onClick. The
 * private View fields keep the clickable views so unbind can detach their listeners. unbind must
 * run at most once, after which the activity's bound fields are null again.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.support.annotation.UiThread;
import android.support.percent.PercentRelativeLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;

public class ApplyReturnActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields are filled in; set in the constructor and nulled by unbind, so a null
   * value means the bindings are already cleared.
   */
  private ApplyReturnActivity target;

  /**
   * Each of these ten fields holds a view that was given a click listener, so unbind can remove
   * it. For tv_back, order_num_plus_tv, bt_loginoff and customer_service_tv the activity has no
   * field, so these are the only references kept to them.
   */
  private View orderNumSubtractTvView;
  private View maddViewView;
  private View mReturnGoodView;
  private View mReturnGoodsView;
  private View btLoginoff2View;
  private View tvRefundSingleView;
  private View tvBackView;
  private View orderNumPlusTvView;
  private View btLoginoffView;
  private View customerServiceTvView;

  /**
   * Binds against the window's decor view, so every id in the activity's content is reachable as
   * the lookup root.
   */
  @UiThread
  public ApplyReturnActivity_ViewBinding(ApplyReturnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs on the UI thread because it touches views. The target is final so the anonymous listeners
   * below can capture it.
   */
  @UiThread
  public ApplyReturnActivity_ViewBinding(final ApplyReturnActivity target, View source) {
    // The base binding fills its own fields first, then this class adds the screen-specific ones.
    super(target, source);

    this.target = target;

    // The "required" lookups fail with the quoted field description when the id is missing or the
    // view has the wrong type, instead of leaving the field null.
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.prl_return, "field 'mRelativeLayout'", RelativeLayout.class);
    // One local is reused for each clickable view: it is found once, cast into the activity field
    // if there is one, kept in a private field, then given a listener.
    View view;
    // The description names both the field and the click method, so an error for a missing id
    // points at both bindings.
    view = Utils.findRequiredView(source, R.id.order_num_subtract_tv, "field 'orderNumSubtractTv' and method 'onClick'");
    target.orderNumSubtractTv = Utils.castView(view, R.id.order_num_subtract_tv, "field 'orderNumSubtractTv'", TextView.class);
    orderNumSubtractTvView = view;
    // DebouncingOnClickListener drops a further click that arrives before the first one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same target.onClick with the clicked view, so the activity has
        // to tell the buttons apart by view id.
        target.onClick(p0);
      }
    });
    // Views bound only as fields, with no click handling.
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
    target.image01 = Utils.findRequiredViewAsType(source, R.id.image01, "field 'image01'", SimpleDraweeView.class);
    target.image02 = Utils.findRequiredViewAsType(source, R.id.image02, "field 'image02'", SimpleDraweeView.class);
    target.image03 = Utils.findRequiredViewAsType(source, R.id.image03, "field 'image03'", SimpleDraweeView.class);
    target.image04 = Utils.findRequiredViewAsType(source, R.id.image04, "field 'image04'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.tv_addView, "field 'maddView' and method 'onClick'");
    target.maddView = Utils.castView(view, R.id.tv_addView, "field 'maddView'", TextView.class);
    maddViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'mReturnGood' and method 'onClick'");
    target.mReturnGood = Utils.castView(view, R.id.tv_refund, "field 'mReturnGood'", TextView.class);
    mReturnGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund_goods, "field 'mReturnGoods' and method 'onClick'");
    target.mReturnGoods = Utils.castView(view, R.id.tv_refund_goods, "field 'mReturnGoods'", TextView.class);
    mReturnGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views showing the goods row and the refund amount and reason input, bound as plain fields.
    target.mGoodsImage = Utils.findRequiredViewAsType(source, R.id.item_order_sdv, "field 'mGoodsImage'", SimpleDraweeView.class);
    target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.order_name_tv, "field 'mGoodsName'", TextView.class);
    target.mGoodsCount = Utils.findRequiredViewAsType(source, R.id.order_nums_tv, "field 'mGoodsCount'", TextView.class);
    target.mGoodsSum = Utils.findRequiredViewAsType(source, R.id.order_sumprice_tv, "field 'mGoodsSum'", TextView.class);
    target.mGoodReturnMoney = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'mGoodReturnMoney'", TextView.class);
    target.mGoodInput = Utils.findRequiredViewAsType(source, R.id.input, "field 'mGoodInput'", EditText.class);
    target.order_price_info_tv = Utils.findRequiredViewAsType(source, R.id.order_price_info_tv, "field 'order_price_info_tv'", TextView.class);
    target.rl_count = Utils.findRequiredViewAsType(source, R.id.rl_count, "field 'rl_count'", PercentRelativeLayout.class);
    target.destination_fragment_title_LL = Utils.findRequiredViewAsType(source, R.id.destination_fragment_title_LL, "field 'destination_fragment_title_LL'", RelativeLayout.class);
    // bt_loginoff2 and tv_refund_single are both fields and click sources, so they are handled
    // like the first four clickable views.
    view = Utils.findRequiredView(source, R.id.bt_loginoff2, "field 'bt_loginoff2' and method 'onClick'");
    target.bt_loginoff2 = Utils.castView(view, R.id.bt_loginoff2, "field 'bt_loginoff2'", TextView.class);
    btLoginoff2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_refund_two = Utils.findRequiredViewAsType(source, R.id.ll_refund_two, "field 'll_refund_two'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_refund_single, "field 'tv_refund_single' and method 'onClick'");
    target.tv_refund_single = Utils.castView(view, R.id.tv_refund_single, "field 'tv_refund_single'", TextView.class);
    tvRefundSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last four views are bound only for clicks, with no activity field, so the description
    // mentions only the method.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_num_plus_tv, "method 'onClick'");
    orderNumPlusTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_loginoff, "method 'onClick'");
    btLoginoffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_service_tv, "method 'onClick'");
    customerServiceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyReturnActivity target = this.target;
    // A second unbind call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means the guard above trips even if a later step throws.
    this.target = null;

    // Nulling the activity's fields lets the views be released while the activity object is still
    // alive.
    target.mRelativeLayout = null;
    target.orderNumSubtractTv = null;
    target.orderNumTv = null;
    target.image01 = null;
    target.image02 = null;
    target.image03 = null;
    target.image04 = null;
    target.maddView = null;
    target.mReturnGood = null;
    target.mReturnGoods = null;
    target.mGoodsImage = null;
    target.mGoodsName = null;
    target.mGoodsCount = null;
    target.mGoodsSum = null;
    target.mGoodReturnMoney = null;
    target.mGoodInput = null;
    target.order_price_info_tv = null;
    target.rl_count = null;
    target.destination_fragment_title_LL = null;
    target.bt_loginoff2 = null;
    target.ll_refund_two = null;
    target.tv_refund_single = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity,
    // and nulling the field drops this binding's reference to the view.
    orderNumSubtractTvView.setOnClickListener(null);
    orderNumSubtractTvView = null;
    maddViewView.setOnClickListener(null);
    maddViewView = null;
    mReturnGoodView.setOnClickListener(null);
    mReturnGoodView = null;
    mReturnGoodsView.setOnClickListener(null);
    mReturnGoodsView = null;
    btLoginoff2View.setOnClickListener(null);
    btLoginoff2View = null;
    tvRefundSingleView.setOnClickListener(null);
    tvRefundSingleView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    orderNumPlusTvView.setOnClickListener(null);
    orderNumPlusTvView = null;
    btLoginoffView.setOnClickListener(null);
    btLoginoffView = null;
    customerServiceTvView.setOnClickListener(null);
    customerServiceTvView = null;

    // The base binding is cleared last, mirroring the constructor, which bound it first.
    super.unbind();
  }
}
