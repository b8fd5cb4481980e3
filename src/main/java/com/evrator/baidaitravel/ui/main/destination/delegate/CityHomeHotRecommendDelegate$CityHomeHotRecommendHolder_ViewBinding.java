/*
 * Wires the nine view fields of a CityHomeHotRecommendHolder to views under a row's root, and
 * clears them again later. The constructor looks up each view by resource id and assigns it
 * straight into the holder's package-private fields. unbind drops those references and may run
 * only once per binding object.
 */
package com.evrator.baidaitravel.ui.main.destination.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CityHomeHotRecommendDelegate$CityHomeHotRecommendHolder_ViewBinding implements Unbinder {
    private CityHomeHotRecommendDelegate.CityHomeHotRecommendHolder target;

    @UiThread
    public CityHomeHotRecommendDelegate$CityHomeHotRecommendHolder_ViewBinding(CityHomeHotRecommendDelegate.CityHomeHotRecommendHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is absent from source, and casts the view to the given class, so a layout lacking any of
        // these ids fails as soon as the holder is created.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        target.sdvMaster = Utils.findRequiredViewAsType(source, R.id.sdv_master, "field 'sdvMaster'", SimpleDraweeView.class);
        target.tvTextDetail = Utils.findRequiredViewAsType(source, R.id.tv_text_detail, "field 'tvTextDetail'", TextView.class);
        target.tvTitleDetail = Utils.findRequiredViewAsType(source, R.id.tv_title_detail, "field 'tvTitleDetail'", TextView.class);
        target.goDetailBtn = Utils.findRequiredViewAsType(source, R.id.detail_btn, "field 'goDetailBtn'", TextView.class);
        target.titleInfoContainer = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'titleInfoContainer'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CityHomeHotRecommendDelegate.CityHomeHotRecommendHolder target = this.target;
        // A second unbind call throws instead of silently passing, because target was cleared on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the holder from keeping the row's views alive after unbinding.
        target.tvTitle = null;
        target.subTitle = null;
        target.tvMore = null;
        target.sdvMaster = null;
        target.tvTextDetail = null;
        target.tvTitleDetail = null;
        target.goDetailBtn = null;
        target.titleInfoContainer = null;
        target.recyclerView = null;
    }
}
