/*
 * Wires the nine views of one shop-section row into the fields of
 * CityHomeShopDelegate.CityHomeShopHolder, using the same ids as the scenic row. The constructor
 * looks up each view in the inflated row and stores it in the matching holder field. unbind nulls
 * those fields and the stored holder, which allows it to run only once.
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

public class CityHomeShopDelegate$CityHomeShopHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. It becomes null after unbind, and that null marks the binding as
     * already cleared.
     */
    private CityHomeShopDelegate.CityHomeShopHolder target;

    /**
     * Every lookup is required, so it throws if source lacks the id or holds a view of another
     * type. The quoted field name appears in that error text.
     */
    @UiThread
    public CityHomeShopDelegate$CityHomeShopHolder_ViewBinding(CityHomeShopDelegate.CityHomeShopHolder target, View source) {
        this.target = target;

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

    /**
     * Reads target into a local before clearing the field, so the holder's views can still be
     * released after this object forgets it. Calling unbind twice throws IllegalStateException.
     */
    @CallSuper
    @Override
    public void unbind() {
        CityHomeShopDelegate.CityHomeShopHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
