/*
 * Binds and releases the single block view of WhiteItemViewHolder. It is created by
 * ButterKnife.bind in that holder's constructor.
 */
package com.evrator.baidaitravel.ui.hotel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class HotelListRVAdapter$WhiteItemViewHolder_ViewBinding implements Unbinder {
    private HotelListRVAdapter.WhiteItemViewHolder target;

    @UiThread
    public HotelListRVAdapter$WhiteItemViewHolder_ViewBinding(HotelListRVAdapter.WhiteItemViewHolder target, View source) {
        this.target = target;

        // Throws if rl_block is absent from the layout or is not a RelativeLayout.
        target.rlBlock = Utils.findRequiredViewAsType(source, R.id.rl_block, "field 'rlBlock'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotelListRVAdapter.WhiteItemViewHolder target = this.target;
        // Unbinding twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBlock = null;
    }
}
