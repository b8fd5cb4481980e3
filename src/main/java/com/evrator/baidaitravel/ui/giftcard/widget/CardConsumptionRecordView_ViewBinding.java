/*
 * Looks up each annotated view of CardConsumptionRecordView by id, assigns it to the matching
 * field, and wires goto_buy clicks to the view's onClick. A required lookup fails if an id is
 * missing or has the wrong type, and the failure message names the field description. unbind
 * reverses all of this once; the binder keeps the target and the click view only so that it can
 * clear them.
 */
package com.evrator.baidaitravel.ui.giftcard.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class CardConsumptionRecordView_ViewBinding implements Unbinder {
    private CardConsumptionRecordView target;

    private View gotoBuyView;

    @UiThread
    public CardConsumptionRecordView_ViewBinding(CardConsumptionRecordView target) {
        // Uses the target as both the owner of the fields and the view tree to search.
        this(target, target);
    }

    @UiThread
    public CardConsumptionRecordView_ViewBinding(final CardConsumptionRecordView target, View source) {
        this.target = target;

        View view;
        target.infoContainer = Utils.findRequiredViewAsType(source, R.id.info_container, "field 'infoContainer'", LinearLayout.class);
        target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
        target.typeView = Utils.findRequiredViewAsType(source, R.id.type, "field 'typeView'", TextView.class);
        target.userNameView = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameView'", TextView.class);
        target.timeView = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeView'", TextView.class);
        target.priceView = Utils.findRequiredViewAsType(source, R.id.count, "field 'priceView'", TextView.class);
        target.emptyRecordConainer = Utils.findRequiredViewAsType(source, R.id.card_empty_record, "field 'emptyRecordConainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.goto_buy, "field 'gotoButView' and method 'onClick'");
        target.gotoButView = Utils.castView(view, R.id.goto_buy, "field 'gotoButView'", TextView.class);
        gotoBuyView = view;
        // The debouncing listener ignores rapid repeat taps and forwards the rest to onClick,
        // whose id check matches goto_buy.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CardConsumptionRecordView target = this.target;
        // Setting target to null marks the binder as spent, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.infoContainer = null;
        target.nameView = null;
        target.typeView = null;
        target.userNameView = null;
        target.timeView = null;
        target.priceView = null;
        target.emptyRecordConainer = null;
        target.gotoButView = null;

        // Removing the listener drops its reference to the target, so the view no longer forwards
        // clicks.
        gotoBuyView.setOnClickListener(null);
        gotoBuyView = null;
    }
}
