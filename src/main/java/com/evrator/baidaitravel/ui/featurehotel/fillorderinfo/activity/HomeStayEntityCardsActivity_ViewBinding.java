/*
 * Binds the activity's annotated view fields from a root view and routes clicks on the submit and
 * add-address views to the activity's onClick. Each click listener is a DebouncingOnClickListener,
 * and unbind reverses the work: it clears the fields, detaches both listeners, then calls the base
 * unbind.
 */
package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class HomeStayEntityCardsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private HomeStayEntityCardsActivity target;

    @UiThread
    public HomeStayEntityCardsActivity_ViewBinding(HomeStayEntityCardsActivity target){
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeStayEntityCardsActivity_ViewBinding(final HomeStayEntityCardsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, naming the field and method
        // in its message.
        view = Utils.findRequiredView(source, R.id.submitorder_bt, "field 'mSubmitTv' and method 'onClick'");
        target.mSubmitTv = Utils.castView(view, R.id.submitorder_bt, "field 'mSubmitTv'", TextView.class);
        // The raw view is kept so unbind can later remove its listener.
        mSubmitView = view;
        // The debouncing listener ignores clicks that arrive in quick succession until it
        // re-enables itself, so a double tap on submit reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fillorder_plusaddress, "field 'mAddAddressTv' and method 'onClick'");
        target.mAddAddressTv = Utils.castView(view, R.id.fillorder_plusaddress, "field 'mAddAddressTv'", TextView.class);
        mAddAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Views that need only a field, not a listener, are looked up and cast in one step.
        target.mListview = Utils.findRequiredViewAsType(source, R.id.entitycard_lv, "field 'mListview'", ListView.class);
        target.mNoNeedRb = Utils.findRequiredViewAsType(source, R.id.homestay_entitycard_noneed, "field 'mNoNeedRb'", RadioButton.class);
        target.mNeedRb = Utils.findRequiredViewAsType(source, R.id.homestay_entitycard_need, "field 'mNeedRb'", RadioButton.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.homestay_entitycard_rg, "field 'mRadioGroup'", RadioGroup.class);
        target.mEntityCardLl = Utils.findRequiredViewAsType(source, R.id.entitycarll, "field 'mEntityCardLl'", LinearLayout.class);
    }

    private View mSubmitView;
    private View mAddAddressView;

    @Override
    public void unbind() {
        HomeStayEntityCardsActivity target = this.target;
        // A second unbind call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mSubmitTv = null;
        target.mAddAddressTv = null;
        target.mListview = null;
        target.mNoNeedRb = null;
        target.mNeedRb = null;
        target.mRadioGroup = null;
        target.mEntityCardLl = null;

        // Detaching the listeners drops their references to target, so these views no longer keep
        // the activity reachable.
        mSubmitView.setOnClickListener(null);
        mSubmitView = null;
        mAddAddressView.setOnClickListener(null);
        mAddAddressView = null;

        super.unbind();
    }
}
