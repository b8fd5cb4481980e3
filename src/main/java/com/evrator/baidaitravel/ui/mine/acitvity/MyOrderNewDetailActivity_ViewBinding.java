/*
 * Butter Knife binding for MyOrderNewDetailActivity. It looks up each annotated view in the source
 * view, casts it to its declared type and stores it in the activity's field. The three clickable
 * views also forward clicks to the activity's single onClick method. Each of those three is kept
 * in a field so that unbind can remove its listener later. The binding must be created after the
 * layout is set and is meant to be unbound once; unbind clears the activity's fields, then the
 * listeners, then hands off to the base binding.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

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

public class MyOrderNewDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity being bound; set to null by unbind, which is how a second unbind call is detected.
     */
    private MyOrderNewDetailActivity target;

    /**
     * These three fields hold the clickable views only so unbind can detach their listeners; view
     * fields with no click handler need no such reference.
     */
    private View view2131296447;
    private View view2131296448;
    private View view2131297418;

    @UiThread
    public MyOrderNewDetailActivity_ViewBinding(MyOrderNewDetailActivity target) {
        // Without an explicit source, the binding searches the window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOrderNewDetailActivity_ViewBinding(final MyOrderNewDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the quoted field when the id is
        // missing from the layout or the view has another type.
        target.tv_total_status = Utils.findRequiredViewAsType(source, R.id.tv_total_status, "field 'tv_total_status'", TextView.class);
        target.tv_total_status_down_time = Utils.findRequiredViewAsType(source, R.id.tv_total_status_down_time, "field 'tv_total_status_down_time'", TextView.class);
        target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
        target.ll_new_order_detail_bottom = Utils.findRequiredViewAsType(source, R.id.ll_new_order_detail_bottom, "field 'll_new_order_detail_bottom'", LinearLayout.class);
        // A clickable field is looked up as a plain View first so the same reference can be both
        // cast into the field and given the click listener.
        view = Utils.findRequiredView(source, R.id.bottom_button1, "field 'bottom_button1' and method 'onClick'");
        target.bottom_button1 = Utils.castView(view, R.id.bottom_button1, "field 'bottom_button1'", TextView.class);
        view2131296447 = view;
        // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a
        // double tap on a bottom button reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All three clickable views share one target method, which receives the clicked
                // view and can tell them apart by id.
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_button2, "field 'bottom_button2' and method 'onClick'");
        target.bottom_button2 = Utils.castView(view, R.id.bottom_button2, "field 'bottom_button2'", TextView.class);
        view2131296448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ll_big_top_view = Utils.findRequiredViewAsType(source, R.id.ll_big_top_view, "field 'll_big_top_view'", LinearLayout.class);
        target.evraTorTicketRl = Utils.findRequiredViewAsType(source, R.id.bai_dai_ticket_rl, "field 'evraTorTicketRl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_order_detail_shop, "field 'll_order_detail_shop' and method 'onClick'");
        target.ll_order_detail_shop = Utils.castView(view, R.id.ll_order_detail_shop, "field 'll_order_detail_shop'", LinearLayout.class);
        view2131297418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.receipt_add_tv = Utils.findRequiredViewAsType(source, R.id.receipt_add_tv, "field 'receipt_add_tv'", TextView.class);
        target.receipt_rl = Utils.findRequiredViewAsType(source, R.id.receipt_rl, "field 'receipt_rl'", RelativeLayout.class);
        target.orderNumSubtractTv = Utils.findRequiredViewAsType(source, R.id.order_num_subtract_tv, "field 'orderNumSubtractTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyOrderNewDetailActivity target = this.target;
        // Clearing this.target before the rest of the teardown makes any repeat call throw here
        // instead of dereferencing views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_total_status = null;
        target.tv_total_status_down_time = null;
        target.tv_shop_name = null;
        target.ll_new_order_detail_bottom = null;
        target.bottom_button1 = null;
        target.bottom_button2 = null;
        target.ll_big_top_view = null;
        target.evraTorTicketRl = null;
        target.ll_order_detail_shop = null;
        target.receipt_add_tv = null;
        target.receipt_rl = null;
        target.orderNumSubtractTv = null;
        target.recyclerView = null;

        // Removing the listeners drops each anonymous listener, which holds the activity through
        // target.
        view2131296447.setOnClickListener(null);
        view2131296447 = null;
        view2131296448.setOnClickListener(null);
        view2131296448 = null;
        view2131297418.setOnClickListener(null);
        view2131297418 = null;

        // The base binding clears whatever BaseActivity bound, after this class has cleared its
        // own fields.
        super.unbind();
    }
}
