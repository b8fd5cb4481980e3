/*
 * Wires the nine view fields of a CityHomeHotelHolder, the map button included, to views under a
 * row's root, and clears them again on unbind. Each field is looked up by resource id and assigned
 * straight into the holder. unbind may run once per binding object.
 */
package com.evrator.baidaitravel.ui.main.destination.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CityHomeHotelDelegate$CityHomeHotelHolder_ViewBinding implements Unbinder {
    private CityHomeHotelDelegate.CityHomeHotelHolder target;

    @UiThread
    public CityHomeHotelDelegate$CityHomeHotelHolder_ViewBinding(CityHomeHotelDelegate.CityHomeHotelHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if its id is absent,
        // and casts the view to the given class. A layout missing any of these ids, map_btn
        // included, therefore fails when the holder is created.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        target.mapBtn = Utils.findRequiredViewAsType(source, R.id.map_btn, "field 'mapBtn'", ImageView.class);
        target.sdvMaster = Utils.findRequiredViewAsType(source, R.id.sdv_master, "field 'sdvMaster'", SimpleDraweeView.class);
        target.tvTextDetail = Utils.findRequiredViewAsType(source, R.id.tv_text_detail, "field 'tvTextDetail'", TextView.class);
        target.tvTitleDetail = Utils.findRequiredViewAsType(source, R.id.tv_title_detail, "field 'tvTitleDetail'", TextView.class);
        target.titleInfoContainer = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'titleInfoContainer'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CityHomeHotelDelegate.CityHomeHotelHolder target = this.target;
        // Repeating unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the row's views be released even while the holder object lives
        // on.
        target.tvTitle = null;
        target.subTitle = null;
        target.tvMore = null;
        target.mapBtn = null;
        target.sdvMaster = null;
        target.tvTextDetail = null;
        target.tvTitleDetail = null;
        target.titleInfoContainer = null;
        target.recyclerView = null;
    }
}
