/*
 * Connects TraveLineSelectionStageActivity to its layout for choosing adult, child and room
 * counts. The constructor finds the reduce, number, add and price views for each of the three
 * rows, plus the room difference price and the total price, and stores them on the activity. Only
 * the next button and the back button are routed to the activity's onClick through debouncing
 * listeners. unbind reverses all of this once and throws if called again.
 */
package com.evrator.baidaitravel.ui.travelline.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

/**
 * class describe: 选择人数列表页面的绑定类
 */
public class TraveLineSelectionStageActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TraveLineSelectionStageActivity target;

    private View view2131298755;
    private View view2131298317;

    @UiThread
    public TraveLineSelectionStageActivity_ViewBinding(TraveLineSelectionStageActivity target) {
        // Searches the whole window's decor view when no root view is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TraveLineSelectionStageActivity_ViewBinding(final TraveLineSelectionStageActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The reduce and add views are bound as plain fields only; no click listener is attached
        // to them here.
        target.adultReduceView = Utils.findRequiredViewAsType(source, R.id.tv_adult_reduce, "field 'adultReduceView'", TextView.class);
        target.adultNumView = Utils.findRequiredViewAsType(source, R.id.tv_adult_num, "field 'adultNumView'", TextView.class);
        target.adultAddView = Utils.findRequiredViewAsType(source, R.id.tv_adult_add, "field 'adultAddView'", TextView.class);
        target.adultPriceView = Utils.findRequiredViewAsType(source, R.id.tv_adult_price, "field 'adultPriceView'", TextView.class);
        target.childReduceView = Utils.findRequiredViewAsType(source, R.id.tv_child_reduce, "field 'childReduceView'", TextView.class);
        target.childNumView = Utils.findRequiredViewAsType(source, R.id.tv_child_num, "field 'childNumView'", TextView.class);
        target.childAddView = Utils.findRequiredViewAsType(source, R.id.tv_child_add, "field 'childAddView'", TextView.class);
        target.childPriceView = Utils.findRequiredViewAsType(source, R.id.tv_child_price, "field 'childPriceView'", TextView.class);
        target.roomReduceView = Utils.findRequiredViewAsType(source, R.id.tv_room_reduce, "field 'roomReduceView'", TextView.class);
        target.roomNumView = Utils.findRequiredViewAsType(source, R.id.tv_room_num, "field 'roomNumView'", TextView.class);
        target.roomAddView = Utils.findRequiredViewAsType(source, R.id.tv_room_add, "field 'roomAddView'", TextView.class);
        target.roomRriceView = Utils.findRequiredViewAsType(source, R.id.tv_room_price, "field 'roomRriceView'", TextView.class);
        target.roomDifPrice = Utils.findRequiredViewAsType(source, R.id.tv_room_difference_price, "field 'roomDifPrice'", TextView.class);
        target.totalPriceView = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'totalPriceView'", TextView.class);
        // The next button is needed both as a field and as a click target, so it is looked up
        // untyped, cast, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_next_btn, "field 'nextView' and method 'onClick'");
        target.nextView = Utils.castView(view, R.id.tv_next_btn, "field 'nextView'", TextView.class);
        view2131298755 = view;
        // Debounced, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back button has no field; only its listener is set.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
        view2131298317 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clears the target first so a second unbind call throws instead of running again.
        TraveLineSelectionStageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.adultReduceView = null;
        target.adultNumView = null;
        target.adultAddView = null;
        target.adultPriceView = null;
        target.childReduceView = null;
        target.childNumView = null;
        target.childAddView = null;
        target.childPriceView = null;
        target.roomReduceView = null;
        target.roomNumView = null;
        target.roomAddView = null;
        target.roomRriceView = null;
        target.roomDifPrice = null;
        target.totalPriceView = null;
        target.nextView = null;

        // Detaches both listeners so the views stop referencing the activity.
        view2131298755.setOnClickListener(null);
        view2131298755 = null;
        view2131298317.setOnClickListener(null);
        view2131298317 = null;

        // The base binding is released last.
        super.unbind();
    }
}
