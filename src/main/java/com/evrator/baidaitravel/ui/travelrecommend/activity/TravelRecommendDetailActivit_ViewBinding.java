/*
 * Attaches the activity's rvTripItem field to the rv_trip_item view, on top of the base class
 * bindings, and clears it again in unbind.
 */
package com.evrator.baidaitravel.ui.travelrecommend.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.nationalhome.widget.MyXRecyclerView;

public class TravelRecommendDetailActivit_ViewBinding extends BaseActivity_ViewBinding {
    private TravelRecommendDetailActivit target;

    @UiThread
    public TravelRecommendDetailActivit_ViewBinding(TravelRecommendDetailActivit target) {
        // With only the activity given, views are looked up in its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TravelRecommendDetailActivit_ViewBinding(TravelRecommendDetailActivit target, View source) {
        super(target, source);

        this.target = target;

        // The lookup fails if rv_trip_item is missing or is not a MyXRecyclerView.
        target.rvTripItem = Utils.findRequiredViewAsType(source, R.id.rv_trip_item, "field 'rvTripItem'", MyXRecyclerView.class);
    }

    @Override
    public void unbind() {
        TravelRecommendDetailActivit target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTripItem = null;

        // The field is nulled first, and the base bindings are released after it.
        super.unbind();
    }
}
