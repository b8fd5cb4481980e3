/*
 * Binds ZxingPayActivity's views and click handlers. It looks up each view by id into the
 * activity's fields and sends clicks on the pay and search buttons through debouncing listeners to
 * the activity's onClick. unbind clears those fields and listeners.
 */
package com.evrator.baidaitravel.ui.giftcard.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class ZxingPayActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ZxingPayActivity target;
    private View activateBtnView;
    private View searchBtnView;

    @UiThread
    public ZxingPayActivity_ViewBinding(ZxingPayActivity target) {
        // Uses the window's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZxingPayActivity_ViewBinding(final ZxingPayActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.shopName = Utils.findRequiredViewAsType(source, R.id.et_input_vip_card, "field 'shopName'", EditText.class);
        target.payNum = Utils.findRequiredViewAsType(source, R.id.et_input_vip_card_activation_code, "field 'payNum'", TextView.class);
        target.shopNameSelect = Utils.findRequiredViewAsType(source, R.id.ll_shopname_select, "field 'shopNameSelect'", LinearLayout.class);
        // The pay view is stored both in the activity's gotoPay and in activateBtnView, so unbind
        // can still remove its listener after the activity's fields are cleared.
        view = Utils.findRequiredView(source, R.id.activate_btn, "field 'gotoPay' and method 'onClick'");
        target.gotoPay = Utils.castView(view, R.id.activate_btn, "field 'gotoPay'", TextView.class);
        activateBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search, "field 'btSearch' and method 'onClick'");
        target.btSearch = Utils.castView(view, R.id.search, "field 'btSearch'", Button.class);
        searchBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ZxingPayActivity target = this.target;
        // Unbinding works only once; target is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shopName = null;
        target.payNum = null;
        target.shopNameSelect = null;
        target.gotoPay = null;
        target.btSearch = null;

        // Removing the listeners drops their reference to the activity held through the captured
        // target.
        activateBtnView.setOnClickListener(null);
        activateBtnView = null;
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;

        super.unbind();
    }
}
