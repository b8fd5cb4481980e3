/*
 * Ties the invoice activity's view fields to the views in its layout by id, and sends clicks on
 * the submit button and the address view to the activity's onClick. The constructor looks up each
 * required view, passing a description that names the field for error messages, and keeps the two
 * clickable views so their listeners can be removed later. unbind clears every field and listener;
 * it may run only once per binding, because a second call finds the target already null and
 * throws.
 */
package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class HomeStaySetInvoiceActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held until unbind; a null value marks the bindings as cleared.
     */
    private HomeStaySetInvoiceActivity target;
    /**
     * The two clickable views are kept only so unbind can detach their click listeners.
     */
    private View view2131298227;
    private View view2131297006;

    @UiThread
    public HomeStaySetInvoiceActivity_ViewBinding(HomeStaySetInvoiceActivity target) {
        // Uses the window's decor view as the root for all id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeStaySetInvoiceActivity_ViewBinding(final HomeStaySetInvoiceActivity target, View source) {
        // The base binding runs first and binds the views shared with the base activity.
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.submitorder_bt, "field 'mSubmitTv' and method 'onClick'");
        target.mSubmitTv = Utils.castView(view, R.id.submitorder_bt, "field 'mSubmitTv'", TextView.class);
        view2131298227 = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the first has
        // been handled, so a fast double tap on submit calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mInputCompanyEt = Utils.findRequiredViewAsType(source, R.id.fillorder_inputcompany, "field 'mInputCompanyEt'", EditText.class);
        target.mLv = Utils.findRequiredViewAsType(source, R.id.homestay_setinvoic_lv, "field 'mLv'", ListView.class);
        target.mAddressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'mAddressLl'", LinearLayout.class);
        target.mInvoiceTextRg = Utils.findRequiredViewAsType(source, R.id.homestay_setinvoice_rg, "field 'mInvoiceTextRg'", RadioGroup.class);
        target.mInvoiceTitleRg = Utils.findRequiredViewAsType(source, R.id.homestay_invoicetitle_rg, "field 'mInvoiceTitleRg'", RadioGroup.class);
        target.mInvoiceLl = Utils.findRequiredViewAsType(source, R.id.homestay_noinvoice_ll, "field 'mInvoiceLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.homestay_addressinvoice, "field 'mAddress' and method 'onClick'");
        target.mAddress = Utils.castView(view, R.id.homestay_addressinvoice, "field 'mAddress'", TextView.class);
        view2131297006 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mInvoiceNoRb = Utils.findRequiredViewAsType(source, R.id.homestay_setinvoice_no, "field 'mInvoiceNoRb'", RadioButton.class);
        target.mInvoiceServiceRb = Utils.findRequiredViewAsType(source, R.id.homestay_setinvoice_service, "field 'mInvoiceServiceRb'", RadioButton.class);
        target.mInvoiceAdRb = Utils.findRequiredViewAsType(source, R.id.homestay_setinvoice_ad, "field 'mInvoiceAdRb'", RadioButton.class);
        target.mInvoicePersonRb = Utils.findRequiredViewAsType(source, R.id.homestay_invoicetitle_person, "field 'mInvoicePersonRb'", RadioButton.class);
        target.mInvoiceCommanyRb = Utils.findRequiredViewAsType(source, R.id.homestay_invoicetitle_cmmpany, "field 'mInvoiceCommanyRb'", RadioButton.class);
    }

    @Override
    public void unbind() {
        HomeStaySetInvoiceActivity target = this.target;
        // A second unbind throws here because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSubmitTv = null;
        target.mInputCompanyEt = null;
        target.mLv = null;
        target.mAddressLl = null;
        target.mInvoiceTextRg = null;
        target.mInvoiceTitleRg = null;
        target.mInvoiceLl = null;
        target.mAddress = null;
        target.mInvoiceNoRb = null;
        target.mInvoiceServiceRb = null;
        target.mInvoiceAdRb = null;
        target.mInvoicePersonRb = null;
        target.mInvoiceCommanyRb = null;

        // Removing the listeners drops the views' reference back to the activity through the
        // anonymous click handlers.
        view2131298227.setOnClickListener(null);
        view2131298227 = null;
        view2131297006.setOnClickListener(null);
        view2131297006 = null;

        // The base bindings are cleared last, after this class's own fields.
        super.unbind();
    }
}
