/*
 * Attaches the fragment's recycler view, five filter text views and limitIv to their layout ids on
 * top of the base fragment bindings, and nulls all seven fields in unbind. Each lookup goes
 * through findRequiredViewAsType, which fails when a view is missing or has the wrong type.
 * Calling unbind a second time throws an IllegalStateException.
 */
package com.evrator.baidaitravel.ui.travelrecommend.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TravelRecommendFragment_ViewBinding extends BaseLoadFragment_ViewBinding {
    private TravelRecommendFragment target;

    @UiThread
    public TravelRecommendFragment_ViewBinding(TravelRecommendFragment target, View source) {
        super(target, source);

        this.target = target;

        // Every one of these views must exist in the layout with the expected type; otherwise
        // binding fails right here.
        target.xrecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'xrecyclerview'", XRecyclerView.class);
        target.noLimitTv = Utils.findRequiredViewAsType(source, R.id.no_limit_tv, "field 'noLimitTv'", TextView.class);
        target.limitOneTv = Utils.findRequiredViewAsType(source, R.id.limit_one_tv, "field 'limitOneTv'", TextView.class);
        target.limitTwoTv = Utils.findRequiredViewAsType(source, R.id.limit_two_tv, "field 'limitTwoTv'", TextView.class);
        target.limitThreeTv = Utils.findRequiredViewAsType(source, R.id.limit_three_tv, "field 'limitThreeTv'", TextView.class);
        target.limitFourTv = Utils.findRequiredViewAsType(source, R.id.limit_four_tv, "field 'limitFourTv'", TextView.class);
        target.limitIv = Utils.findRequiredViewAsType(source, R.id.limit_bg, "field 'limitIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        TravelRecommendFragment target = this.target;
        // Clearing target first makes a second unbind call throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xrecyclerview = null;
        target.noLimitTv = null;
        target.limitOneTv = null;
        target.limitTwoTv = null;
        target.limitThreeTv = null;
        target.limitFourTv = null;
        target.limitIv = null;

        // The base class bindings are released only after this class's own fields are cleared.
        super.unbind();
    }
}
