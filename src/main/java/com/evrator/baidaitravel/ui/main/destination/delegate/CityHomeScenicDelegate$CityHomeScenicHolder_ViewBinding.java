/*
 * Wires the views of one scenic-section row into the fields of
 * CityHomeScenicDelegate.CityHomeScenicHolder and later releases them. The constructor looks up
 * nine views in the inflated row by id and stores each in the matching holder field. unbind clears
 * those same fields and drops the stored holder, so it can run only once per binding object.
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

public class CityHomeScenicDelegate$CityHomeScenicHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. It becomes null once unbind has run, and that null is how a second
     * unbind call is detected.
     */
    private CityHomeScenicDelegate.CityHomeScenicHolder target;

    /**
     * Each lookup uses ButterKnife's required-view helper, which throws when the id is missing
     * from source or the view has a different type. The quoted field name is used in that error
     * message.
     */
    @UiThread
    public CityHomeScenicDelegate$CityHomeScenicHolder_ViewBinding(CityHomeScenicDelegate.CityHomeScenicHolder target, View source) {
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
     * Copies target into a local before clearing the field, so the holder can still be emptied
     * after this object lets go of it. A second call finds null and throws IllegalStateException.
     */
    @CallSuper
    @Override
    public void unbind() {
        CityHomeScenicDelegate.CityHomeScenicHolder target = this.target;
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
