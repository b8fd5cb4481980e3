/*
 * Butter Knife binding for MyOrderNewDetailBeautifulNightActivity. It looks up six views in the
 * source view and stores them in the activity's fields. The shop row and the refund button also
 * forward clicks to the activity's onClick. unbind reverses this in order: fields, then listeners,
 * then the base binding.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class MyOrderNewDetailBeautifulNightActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyOrderNewDetailBeautifulNightActivity target;

    /**
     * Kept only so unbind can detach the click listeners from the shop row and the refund button.
     */
    private View view2131297418;
    private View view2131298444;

    @UiThread
    public MyOrderNewDetailBeautifulNightActivity_ViewBinding(MyOrderNewDetailBeautifulNightActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOrderNewDetailBeautifulNightActivity_ViewBinding(final MyOrderNewDetailBeautifulNightActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
        // view_linew is bound as a plain View with no cast, since the activity only changes its
        // visibility.
        target.view_linew = Utils.findRequiredView(source, R.id.view_linew, "field 'view_linew'");
        target.evraTorTicketRl = Utils.findRequiredViewAsType(source, R.id.bai_dai_ticket_rl, "field 'evraTorTicketRl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_order_detail_shop, "field 'll_order_detail_shop' and method 'onClick'");
        target.ll_order_detail_shop = Utils.castView(view, R.id.ll_order_detail_shop, "field 'll_order_detail_shop'", LinearLayout.class);
        view2131297418 = view;
        // The debouncing listener drops rapid repeat taps, so a double tap on the shop row opens
        // one detail screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply_refund, "field 'tv_apply_refund' and method 'onClick'");
        target.tv_apply_refund = Utils.castView(view, R.id.tv_apply_refund, "field 'tv_apply_refund'", TextView.class);
        view2131298444 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyOrderNewDetailBeautifulNightActivity target = this.target;
        // A second unbind throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_shop_name = null;
        target.view_linew = null;
        target.evraTorTicketRl = null;
        target.ll_order_detail_shop = null;
        target.tv_apply_refund = null;
        target.recyclerView = null;

        // Detaching the listeners releases the anonymous listeners that reference the activity
        // through target.
        view2131297418.setOnClickListener(null);
        view2131297418 = null;
        view2131298444.setOnClickListener(null);
        view2131298444 = null;

        super.unbind();
    }
}
