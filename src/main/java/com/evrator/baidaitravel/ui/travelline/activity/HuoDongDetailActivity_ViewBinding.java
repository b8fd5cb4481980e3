/*
 * Connects HuoDongDetailActivity's fields and click handler to its layout. The constructor first
 * lets the base binding do its part, then looks each view up by id under the root and stores it in
 * the matching field. Utils.findRequiredView throws if an id is missing, so the content view must
 * already be set. The notes label, overlay and booking button get debouncing listeners that call
 * target.onClick. unbind reverses all of this and can run only once.
 */
package com.evrator.baidaitravel.ui.travelline.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.nationalhome.widget.MyXRecyclerView;

public class HuoDongDetailActivity_ViewBinding extends BaseActivity_ViewBinding{
    private HuoDongDetailActivity target;

    @UiThread
    public HuoDongDetailActivity_ViewBinding(HuoDongDetailActivity target) {
        // Uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HuoDongDetailActivity_ViewBinding(final HuoDongDetailActivity target, View source) {
        super(target, source);
        this.target = target;

        target.rvTripItem = Utils.findRequiredViewAsType(source, R.id.rv_trip_item, "field 'rvTripItem'", MyXRecyclerView.class);
        target.rv_menu = Utils.findRequiredViewAsType(source, R.id.rv_menu1, "field 'rv_menu'", RecyclerView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.xuzhi, "field 'xuzhi' and method 'onClick'");
        target.xuzhi = Utils.castView(view, R.id.xuzhi, "field 'xuzhi'", TextView.class);
        // Kept so unbind can remove the listener later; each of the three clickable views has one
        // such field.
        view2131299273 = view;
        // DebouncingOnClickListener collapses rapid repeat taps into a single call of doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.overlay, "field 'overlay' and method 'onClick'");
        target.overlay = view;
        view2131297713 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.bottom_rl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottom_rl'", RelativeLayout.class);
        target.layoutXuzhi = Utils.findRequiredViewAsType(source, R.id.layout_xuzhi, "field 'layoutXuzhi'", LinearLayout.class);

        // The booking button has no field in the activity, only its click handler.
        view = Utils.findRequiredView(source, R.id.yuding, "method 'onClick'");
        view2131299275 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    private View view2131299273;
    private View view2131297713;
    private View view2131299275;

    /**
     * Throws if called a second time. It nulls the activity's view fields, detaches the three
     * listeners, then lets the base binding clear its own part.
     */
    @Override
    public void unbind() {
        HuoDongDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTripItem = null;
        target.rv_menu = null;
        target.price = null;
        target.xuzhi = null;
        target.overlay = null;

        target.bottom_rl = null;
        target.layoutXuzhi = null;

        view2131299273.setOnClickListener(null);
        view2131299273 = null;
        view2131297713.setOnClickListener(null);
        view2131297713 = null;

        view2131299275.setOnClickListener(null);
        view2131299275 = null;

        super.unbind();
    }
}
