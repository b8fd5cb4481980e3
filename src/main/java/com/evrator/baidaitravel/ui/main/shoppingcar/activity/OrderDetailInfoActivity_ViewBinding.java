/*
 * Binds the order-detail screen's views to fields on the target activity and sends clicks on the
 * address row and the total-pay view to the activity's onClick. The constructor looks up each view
 * by id from the source view, so the layout must already be inflated. unbind reverses the work: it
 * nulls the fields, detaches both click listeners and then lets the base binding clean up. A
 * binding can be unbound only once.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.activity;

import android.support.annotation.UiThread;
import android.support.percent.PercentRelativeLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class OrderDetailInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private OrderDetailInfoActivity target;

    private View orderGoodsAddressLlView;
    private View totalPayView;


    @UiThread
    public OrderDetailInfoActivity_ViewBinding(OrderDetailInfoActivity target) {
        // Uses the window's decor view as the search root, so setContentView must have run before
        // this constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailInfoActivity_ViewBinding(final OrderDetailInfoActivity target, View source) {
        // The base binding attaches its own views first; this class then adds the order-detail
        // fields.
        super(target, source);

        this.target = target;

        target.orderGoodsAddressNameTv = Utils.findRequiredViewAsType(source, R.id.order_goods_address_name_tv, "field 'orderGoodsAddressNameTv'", TextView.class);
        target.orderGoodsAddressPhoneTv = Utils.findRequiredViewAsType(source, R.id.order_goods_address_phone_tv, "field 'orderGoodsAddressPhoneTv'", TextView.class);
        target.orderGoodsAddressDetailTv = Utils.findRequiredViewAsType(source, R.id.order_goods_address_detail_tv, "field 'orderGoodsAddressDetailTv'", TextView.class);
        target.addAddress = Utils.findRequiredViewAsType(source, R.id.add_address_dis, "field 'addAddress'", TextView.class);
        target.arrowIv = Utils.findRequiredViewAsType(source, R.id.arrow_iv, "field 'arrowIv'", ImageView.class);
        // The address row is kept twice: as a typed field on the activity and as a raw View here,
        // so unbind can still reach it to detach the listener.
        View view = Utils.findRequiredView(source, R.id.order_goods_address_ll, "field 'orderGoodsAddressLl' and method 'onClick'");
        target.orderGoodsAddressLl = Utils.castView(view, R.id.order_goods_address_ll, "field 'orderGoodsAddressLl'", PercentRelativeLayout.class);
        orderGoodsAddressLlView = view;
        // ButterKnife's debouncing listener merges rapid repeat taps into one call to the
        // activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The total-pay view gets no field on the activity. Only its click listener is bound, and
        // it is held in totalPayView so it can be removed later.
        view = Utils.findRequiredView(source, R.id.tv_total_pay, "method 'onClick'");
        totalPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderDetailInfoActivity target = this.target;
        // target is cleared before any other work, so a second unbind throws instead of running on
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderGoodsAddressNameTv = null;
        target.orderGoodsAddressPhoneTv = null;
        target.orderGoodsAddressDetailTv = null;
        target.addAddress = null;
        target.arrowIv = null;
        target.orderGoodsAddressLl = null;

        // Detaching the listeners drops the anonymous listeners' references to the activity along
        // with the views.
        orderGoodsAddressLlView.setOnClickListener(null);
        orderGoodsAddressLlView = null;
        totalPayView.setOnClickListener(null);
        totalPayView = null;

        // The base binding is cleared last, after this class has released its own views.
        super.unbind();
    }
}
