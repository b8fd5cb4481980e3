/*
 * Connects the three views of a calendar list item to the fields of ClanderItemViewHolder and
 * releases them again: the constructor binds them and unbind clears them.
 */
package com.evrator.baidaitravel.ui.hotel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class ClanderListAdapter$ClanderItemViewHolder_ViewBinding implements Unbinder {
    private ClanderListAdapter.ClanderItemViewHolder target;

    @UiThread
    public ClanderListAdapter$ClanderItemViewHolder_ViewBinding(ClanderListAdapter.ClanderItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the item layout or the view is not of the
        // requested type, naming the field in the message.
        target.weekName = Utils.findRequiredViewAsType(source, R.id.weekName, "field 'weekName'", TextView.class);
        target.dayNumber = Utils.findRequiredViewAsType(source, R.id.dayNumber, "field 'dayNumber'", TextView.class);
        target.layoutBackground = Utils.findRequiredViewAsType(source, R.id.layout_background, "field 'layoutBackground'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClanderListAdapter.ClanderItemViewHolder target = this.target;
        // A second unbind fails here instead of silently succeeding, because target is set to null
        // on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.weekName = null;
        target.dayNumber = null;
        target.layoutBackground = null;
    }
}
