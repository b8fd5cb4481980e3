/*
 * Binds CityInfoView's annotated fields to views in its layout and routes clicks on three of them
 * to its onClick, in the form ButterKnife generates. The constructor looks up each required view,
 * casts it to the field's type and installs a debouncing click listener. The views that get
 * listeners are kept so unbind can detach them. unbind clears the target's fields and listeners
 * and may run only once.
 */
package com.evrator.baidaitravel.widget.destination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class CityInfoView_ViewBinding implements Unbinder {
    private CityInfoView target;

    private View view2131296770;
    private View view2131296773;
    private View view2131296757;

    @UiThread
    public CityInfoView_ViewBinding(CityInfoView target) {
        // Uses the target itself as the view root, because the custom view holds its own inflated
        // layout.
        this(target, target);
    }

    @UiThread
    public CityInfoView_ViewBinding(final CityInfoView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the source, and the description names
        // the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.destination_fragment_city_name, "field 'destinationFragmentCityName' and method 'onClick'");
        target.destinationFragmentCityName = Utils.castView(view, R.id.destination_fragment_city_name, "field 'destinationFragmentCityName'", TextView.class);
        view2131296757 = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so rapid taps
        // run onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.destination_fragment_location, "field 'destinationFragmentLocation' and method 'onClick'");
        target.destinationFragmentLocation = Utils.castView(view, R.id.destination_fragment_location, "field 'destinationFragmentLocation'", ImageView.class);
        view2131296770 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.destination_fragment_weather_info, "field 'destinationFragmentWeatherInfo' and method 'onClick'");
        target.destinationFragmentWeatherInfo = Utils.castView(view, R.id.destination_fragment_weather_info, "field 'destinationFragmentWeatherInfo'", TextView.class);
        view2131296773 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rlCity has no click handler, so it is bound without keeping a view reference for unbind.
        target.rlCity = Utils.findRequiredViewAsType(source, R.id.rl_city, "field 'rlCity'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CityInfoView target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.destinationFragmentCityName = null;
        target.destinationFragmentLocation = null;
        target.destinationFragmentWeatherInfo = null;
        target.rlCity = null;

        // Removing the listeners stops these views from holding the target through the anonymous
        // listener classes.
        view2131296757.setOnClickListener(null);
        view2131296757 = null;
        view2131296770.setOnClickListener(null);
        view2131296770 = null;
        view2131296773.setOnClickListener(null);
        view2131296773 = null;
    }
}
