/*
 * Connects MyOrderNewDetailVipCardActivity's annotated fields and click handlers to the views in
 * its layout. The constructor looks up each field's view by id and assigns it, then attaches a
 * debouncing click listener to the three ids listed in the activity's @OnClick, with each listener
 * forwarding to onClick. It keeps the activity and the three clicked views so that unbind can
 * later clear every field, remove the listeners and then let the base binding clear its own
 * fields. unbind may run only once per binding.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.widget.scrolledview.ObservableScrollView;
import com.facebook.drawee.view.SimpleDraweeView;

public class MyOrderNewDetailVipCardActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set by the constructor and cleared by unbind. A null value marks the binding as already
     * cleared.
     */
    private MyOrderNewDetailVipCardActivity target;

    /**
     * These three fields hold the clickable views so that unbind can remove their listeners. The
     * order_left_tv and tv_vip_card_detail_donation2 views are held only here and not in an
     * activity field.
     */
    private View view2131297663;
    private View view2131298947;
    private View view2131298948;

    /**
     * For use with an activity, whose decor view is the root that every id is looked up under.
     */
    @UiThread
    public MyOrderNewDetailVipCardActivity_ViewBinding(MyOrderNewDetailVipCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The base binding runs first, then every lookup below. In Butter Knife, a required view that
     * is missing from source, or has the wrong type, throws an IllegalStateException that names
     * the field in the description string.
     */
    @UiThread
    public MyOrderNewDetailVipCardActivity_ViewBinding(final MyOrderNewDetailVipCardActivity target, View source) {
        super(target, source);

        this.target = target;
        View view;

        // Each lookup finds the view by id under source and casts it to the field's declared type
        // before storing it on the activity.
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.order_name_tv = Utils.findRequiredViewAsType(source, R.id.order_name_tv, "field 'order_name_tv'", TextView.class);
        target.order_good_color_info_tv = Utils.findRequiredViewAsType(source, R.id.order_good_color_info_tv, "field 'order_good_color_info_tv'", TextView.class);
        target.order_price_info_tv = Utils.findRequiredViewAsType(source, R.id.order_price_info_tv, "field 'order_price_info_tv'", TextView.class);
        target.tv_vip_card_detail_no_value = Utils.findRequiredViewAsType(source, R.id.tv_vip_card_detail_no_value, "field 'tv_vip_card_detail_no_value'", TextView.class);
        target.tv_vip_card_detail_activation_code_value = Utils.findRequiredViewAsType(source, R.id.tv_vip_card_detail_activation_code_value, "field 'tv_vip_card_detail_activation_code_value'", TextView.class);
        // Divider fields are plain View, so they are found without a type cast.
        target.order_order_line = Utils.findRequiredView(source, R.id.order_order_line, "field 'order_order_line'");

        // This view is both a field and a click target. It is looked up once as a plain View, cast
        // for the field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_vip_card_detail_donation, "field 'tv_vip_card_detail_donation' and method 'onClick'");
        target.tv_vip_card_detail_donation = Utils.castView(view, R.id.tv_vip_card_detail_donation, "field 'tv_vip_card_detail_donation'", TextView.class);
        view2131298947=view;
        // Butter Knife's DebouncingOnClickListener ignores repeated taps that arrive in quick
        // succession. The accepted click reaches the activity's onClick with the clicked view, and
        // onClick switches on its id.
        view.setOnClickListener( new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View clicked) {
                                        target.onClick(clicked);
                                    }
                                }
        );

        // The rest of the text, layout and image fields follow the same find-and-cast pattern as
        // above.
        target.tv_vip_card_detail_order_status_value = Utils.findRequiredViewAsType(source, R.id.tv_vip_card_detail_order_status_value, "field 'tv_vip_card_detail_order_status_value'", TextView.class);
        target.tv_vip_card_detail_order_no_value = Utils.findRequiredViewAsType(source, R.id.tv_vip_card_detail_order_no_value, "field 'tv_vip_card_detail_order_no_value'", TextView.class);
        target.tv_vip_card_detail_order_num_value = Utils.findRequiredViewAsType(source, R.id.tv_vip_card_detail_order_num_value, "field 'tv_vip_card_detail_order_num_value'", TextView.class);
        target.tv_vip_card_detail_order_time_value = Utils.findRequiredViewAsType(source, R.id.tv_vip_card_detail_order_time_value, "field 'tv_vip_card_detail_order_time_value'", TextView.class);
        target.tv_vip_card_detail_order_price_value = Utils.findRequiredViewAsType(source, R.id.tv_vip_card_detail_order_price_value, "field 'tv_vip_card_detail_order_price_value'", TextView.class);
        target.tv_vip_card_detail_order_pay_type_value = Utils.findRequiredViewAsType(source, R.id.tv_vip_card_detail_order_pay_type_value, "field 'tv_vip_card_detail_order_pay_type_value'", TextView.class);
        target.tv_vip_card_detail_order_pay_total_price = Utils.findRequiredViewAsType(source, R.id.tv_vip_card_detail_order_pay_total_price, "field 'tv_vip_card_detail_order_pay_total_price'", TextView.class);
        target.receipt_rl = Utils.findRequiredViewAsType(source, R.id.receipt_rl, "field 'receipt_rl'", RelativeLayout.class);
        target.rl_invoice_information = Utils.findRequiredViewAsType(source, R.id.rl_invoice_information, "field 'rl_invoice_information'", RelativeLayout.class);
        target.rl_vip_card_detail_order_pay_type = Utils.findRequiredViewAsType(source, R.id.rl_vip_card_detail_order_pay_type, "field 'rl_vip_card_detail_order_pay_type'", RelativeLayout.class);
        target.rl_vip_card_detail_order_pay_type_value = Utils.findRequiredViewAsType(source, R.id.rl_vip_card_detail_order_pay_type_value, "field 'rl_vip_card_detail_order_pay_type_value'", RelativeLayout.class);
        target.rl_vip_card_detail_no = Utils.findRequiredViewAsType(source, R.id.rl_vip_card_detail_no, "field 'rl_vip_card_detail_no'", RelativeLayout.class);
        target.rl_vip_card_detail_activation_code = Utils.findRequiredViewAsType(source, R.id.rl_vip_card_detail_activation_code, "field 'rl_vip_card_detail_activation_code'", RelativeLayout.class);
        target.ll_recipt_all = Utils.findRequiredViewAsType(source, R.id.ll_recipt_all, "field 'll_recipt_all'", LinearLayout.class);
        target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
        target.order_order_line7 = Utils.findRequiredView(source, R.id.order_order_line7, "field 'order_order_line7'");
        target.order_order_line8 = Utils.findRequiredView(source, R.id.order_order_line8, "field 'order_order_line8'");
        target.order_order_line1 = Utils.findRequiredView(source, R.id.order_order_line1, "field 'order_order_line1'");
        target.h_line = Utils.findRequiredView(source, R.id.h_line, "field 'h_line'");
        target.order_num_subtract_tv = Utils.findRequiredViewAsType(source, R.id.order_num_subtract_tv, "field 'order_num_subtract_tv'", TextView.class);
        target.tv_invoice_information_value = Utils.findRequiredViewAsType(source, R.id.tv_invoice_information_value, "field 'tv_invoice_information_value'", TextView.class);
        target.item_order_sdv = Utils.findRequiredViewAsType(source, R.id.item_order_sdv, "field 'item_order_sdv'", SimpleDraweeView.class);
        target.osv = Utils.findRequiredViewAsType(source, R.id.osv, "field 'osv'", ObservableScrollView.class);
        // This view and tv_vip_card_detail_donation2 below have click handlers only. For
        // order_left_tv, onClick has no case, so only the base class's handling applies.
        view = Utils.findRequiredView(source, R.id.order_left_tv, "method 'onClick'");
        view2131297663 = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
                                     @Override
                                     public void doClick(View clicked) {
                                         target.onClick(clicked);
                                     }
                                 }
        );

        // The click forwards to onClick, which opens the activation screen for this id.
        view = Utils.findRequiredView(source, R.id.tv_vip_card_detail_donation2, "method 'onClick'");
        view2131298948 = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
                                     @Override
                                     public void doClick(View clicked) {
                                         target.onClick(clicked);
                                     }
                                 }
        );

    }

    /**
     * Clears the activity's view references and detaches the three listeners, so views from a
     * torn-down layout stop calling into the activity.
     */
    @Override
    public void unbind() {
        MyOrderNewDetailVipCardActivity target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared before the fields, so the binding counts as cleared even if a later
        // step fails.
        this.target = null;

        target.tvBack = null;
        target.order_name_tv = null;
        target.order_good_color_info_tv = null;
        target.order_price_info_tv = null;
        target.tv_vip_card_detail_no_value = null;
        target.tv_vip_card_detail_activation_code_value = null;
        target.order_order_line = null;
        target.tv_vip_card_detail_donation = null;
        target.tv_vip_card_detail_order_status_value = null;
        target.tv_vip_card_detail_order_no_value = null;
        target.tv_vip_card_detail_order_num_value = null;
        target.tv_vip_card_detail_order_time_value = null;
        target.tv_vip_card_detail_order_price_value = null;
        target.tv_vip_card_detail_order_pay_type_value = null;
        target.tv_vip_card_detail_order_pay_total_price = null;
        target.receipt_rl = null;
        target.rl_invoice_information = null;
        target.rl_vip_card_detail_order_pay_type = null;
        target.rl_vip_card_detail_order_pay_type_value = null;
        target.rl_vip_card_detail_no = null;
        target.rl_vip_card_detail_activation_code = null;
        target.ll_recipt_all = null;
        target.ll_button = null;
        target.order_order_line7 = null;
        target.order_order_line8 = null;
        target.order_order_line1 = null;
        target.h_line = null;
        target.order_num_subtract_tv = null;
        target.tv_invoice_information_value = null;
        target.item_order_sdv = null;
        target.osv = null;

        // Removing each listener before dropping the view reference stops a late click from
        // reaching an activity that has been unbound.
        view2131298947.setOnClickListener(null);
        view2131298947 = null;
        view2131297663.setOnClickListener(null);
        view2131297663 = null;
        view2131298948.setOnClickListener(null);
        view2131298948 = null;

        // The base binding clears its own fields last, after this class's fields.
        super.unbind();
    }
}
