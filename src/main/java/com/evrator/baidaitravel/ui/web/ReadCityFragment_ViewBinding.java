/*
 * Binds the five view fields of ReadCityFragment to views in the inflated layout by id when
 * constructed, and clears them on unbind after running the base binding's own setup and teardown.
 */
package com.evrator.baidaitravel.ui.web;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;

public class ReadCityFragment_ViewBinding extends BaseLoadFragment_ViewBinding {
    private ReadCityFragment target;

    @UiThread
    public ReadCityFragment_ViewBinding(ReadCityFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing from the layout or the
        // view has another type.
        target.evratorWebview = Utils.findRequiredViewAsType(source, R.id.evrator_webview, "field 'evratorWebview'", WebView.class);
        target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", ImageView.class);
        target.titleCloseTv = Utils.findRequiredViewAsType(source, R.id.title_close_tv, "field 'titleCloseTv'", ImageView.class);
        target.title_back_end = Utils.findRequiredViewAsType(source, R.id.title_back_end, "field 'title_back_end'", TextView.class);
        target.homeFragmentTitleNameTv = Utils.findRequiredViewAsType(source, R.id.home_fragment_title_name_tv, "field 'homeFragmentTitleNameTv'", TextView.class);
    }

    /**
     * May run only once; a second call throws because target is already cleared, and the fragment
     * must not use its views afterwards.
     */
    @Override
    public void unbind() {
        ReadCityFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.evratorWebview = null;
        target.titleBackTv = null;
        target.titleCloseTv = null;
        target.title_back_end = null;
        target.homeFragmentTitleNameTv = null;

        // Base bindings are cleared after this class's fields.
        super.unbind();
    }
}
