/*
 * Binds views from the return-request layout into fields of ApplyDummyReturnActivity and sends
 * clicks on nine of those views to the activity's single onClick(View), which must tell them apart
 * by the clicked view. The constructor finds each view by id under the source view, casts it, and
 * stores it on the target. For every view given a listener, it also keeps a private reference so
 * unbind can detach that listener. Call unbind once, after construction; a second call throws.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;

public class ApplyDummyReturnActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Serves as the bound flag. unbind nulls it, and a null value there marks the bindings as
   * already cleared.
   */
  private ApplyDummyReturnActivity target;

  /**
   * These references exist only so unbind can remove listeners. The back, customer-service and
   * loginoff views have no field on the activity, so these are their only handles.
   */
  private View subtractView;
  private View plusView;
  private View tvAddView;
  private View tvRefundView;
  private View tvRefundGoodsView;
  private View spinnerView;
  private View tvBackView;
  private View customerServiceView;
  private View btLoginoffView;

  @UiThread
  public ApplyDummyReturnActivity_ViewBinding(ApplyDummyReturnActivity target) {
    // The lookups search the whole window's decor view, so the activity's content layout must
    // already be set. Otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyDummyReturnActivity_ViewBinding(final ApplyDummyReturnActivity target, View source) {
    // The base class binds its own views first, and unbind releases them last, in reverse order.
    super(target, source);

    this.target = target;

    // A required lookup throws when the id is not found under the source. The quoted description
    // names the field in that error.
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.prl_return, "field 'mRelativeLayout'", RelativeLayout.class);
    // The view is fetched once and then cast separately because the same view needs both a field
    // and a click listener.
    View view = Utils.findRequiredView(source, R.id.order_num_subtract_tv, "field 'orderNumSubtractTv' and method 'onClick'");
    target.orderNumSubtractTv = Utils.castView(view, R.id.order_num_subtract_tv, "field 'orderNumSubtractTv'", TextView.class);
    subtractView = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before its reset runs
    // on the main thread. A quick double tap therefore calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_num_plus_tv, "field 'order_num_plus_tv' and method 'onClick'");
    target.order_num_plus_tv = Utils.castView(view, R.id.order_num_plus_tv, "field 'order_num_plus_tv'", TextView.class);
    plusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
    target.image01 = Utils.findRequiredViewAsType(source, R.id.image01, "field 'image01'", SimpleDraweeView.class);
    target.image02 = Utils.findRequiredViewAsType(source, R.id.image02, "field 'image02'", SimpleDraweeView.class);
    target.image03 = Utils.findRequiredViewAsType(source, R.id.image03, "field 'image03'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.tv_addView, "field 'maddView' and method 'onClick'");
    target.maddView = Utils.castView(view, R.id.tv_addView, "field 'maddView'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'mReturnGood' and method 'onClick'");
    target.mReturnGood = Utils.castView(view, R.id.tv_refund, "field 'mReturnGood'", TextView.class);
    tvRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund_goods, "field 'mReturnGoods' and method 'onClick'");
    target.mReturnGoods = Utils.castView(view, R.id.tv_refund_goods, "field 'mReturnGoods'", TextView.class);
    tvRefundGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mGoodsImage = Utils.findRequiredViewAsType(source, R.id.item_order_sdv, "field 'mGoodsImage'", SimpleDraweeView.class);
    target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.order_name_tv, "field 'mGoodsName'", TextView.class);
    target.mGoodsCount = Utils.findRequiredViewAsType(source, R.id.order_nums_tv, "field 'mGoodsCount'", TextView.class);
    target.mGoodsSum = Utils.findRequiredViewAsType(source, R.id.order_sumprice_tv, "field 'mGoodsSum'", TextView.class);
    target.mGoodReturnMoney = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'mGoodReturnMoney'", TextView.class);
    target.mSpaceName = Utils.findRequiredViewAsType(source, R.id.order_price_info_tv, "field 'mSpaceName'", TextView.class);
    // Although the field is called spinner, it is bound as a TextView and handled as a plain
    // click. The cast fails if the layout uses a different class.
    view = Utils.findRequiredView(source, R.id.spinner, "field 'spinner' and method 'onClick'");
    target.spinner = Utils.castView(view, R.id.spinner, "field 'spinner'", TextView.class);
    spinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view gets a listener but no activity field, so only tvBackView refers to it.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_service_tv, "method 'onClick'");
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_loginoff, "method 'onClick'");
    btLoginoffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyDummyReturnActivity target = this.target;
    // Reading into a local first means the null check and the clearing below both work on one
    // snapshot of the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before anything else is what makes a repeated unbind fail at the check above.
    this.target = null;

    // Nulling the activity's fields keeps it from holding views after unbind. Code that touches
    // these fields afterwards will get a NullPointerException.
    target.mRelativeLayout = null;
    target.orderNumSubtractTv = null;
    target.order_num_plus_tv = null;
    target.orderNumTv = null;
    target.image01 = null;
    target.image02 = null;
    target.image03 = null;
    target.maddView = null;
    target.mReturnGood = null;
    target.mReturnGoods = null;
    target.mGoodsImage = null;
    target.mGoodsName = null;
    target.mGoodsCount = null;
    target.mGoodsSum = null;
    target.mGoodReturnMoney = null;
    target.mSpaceName = null;
    target.spinner = null;

    // Each anonymous listener captures the activity, so removing it breaks the view-to-activity
    // reference. Nulling the local field then drops the view as well.
    subtractView.setOnClickListener(null);
    subtractView = null;
    plusView.setOnClickListener(null);
    plusView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvRefundView.setOnClickListener(null);
    tvRefundView = null;
    tvRefundGoodsView.setOnClickListener(null);
    tvRefundGoodsView = null;
    spinnerView.setOnClickListener(null);
    spinnerView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
    btLoginoffView.setOnClickListener(null);
    btLoginoffView = null;

    // The base bindings are released only after this class's own references are gone.
    super.unbind();
  }
}
