/*
 * Connects TraveLineCreateOrderActivity to its layout. The constructor looks up each required view
 * by id, casts it to its field's type and stores it on the activity. It also routes the edit icon,
 * back button and next button to the activity's onClick through debouncing listeners. The three
 * view fields keep those clickable views so unbind can detach them. unbind clears every reference
 * and works only once; a second call throws IllegalStateException.
 */
package com.evrator.baidaitravel.ui.travelline.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class TraveLineCreateOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TraveLineCreateOrderActivity target;

    private View view2131296398;
    private View view2131298317;
    private View view2131298755;

    @UiThread
    public TraveLineCreateOrderActivity_ViewBinding(TraveLineCreateOrderActivity target) {
        // With no root given, ids are searched across the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TraveLineCreateOrderActivity_ViewBinding(final TraveLineCreateOrderActivity target, View source) {
        // The base binding runs first, so the base activity's fields are bound before this class's
        // own.
        super(target, source);

        this.target = target;

        View view;
        // Throws if the id is missing from the layout or the view is not a TextView; the quoted
        // text names the field in that error.
        target.adultCountView = Utils.findRequiredViewAsType(source, R.id.adult_count, "field 'adultCountView'", TextView.class);
        target.childCountView = Utils.findRequiredViewAsType(source, R.id.child_count, "field 'childCountView'", TextView.class);
        target.goTimeView = Utils.findRequiredViewAsType(source, R.id.go_time, "field 'goTimeView'", TextView.class);
        target.totalPriceView = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPriceView'", TextView.class);
        target.lineNamaView = Utils.findRequiredViewAsType(source, R.id.line_name, "field 'lineNamaView'", TextView.class);
        target.attendCountView = Utils.findRequiredViewAsType(source, R.id.attend_count, "field 'attendCountView'", TextView.class);
        // The edit icon is both a field and a click target, so it is found untyped first, then
        // cast. The raw view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.attend_edit, "field 'attendEdit' and method 'onClick'");
        target.attendEdit = Utils.castView(view, R.id.attend_edit, "field 'attendEdit'", ImageView.class);
        view2131296398 = view;
        // Ignores a second tap that comes too soon after the first, so a double tap does not open
        // the traveller list twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.attendedRemindContainer = Utils.findRequiredViewAsType(source, R.id.attend_remind_container, "field 'attendedRemindContainer'", LinearLayout.class);
        target.attendedLineView = Utils.findRequiredView(source, R.id.attended_line, "field 'attendedLineView'");
        target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.user_name_editview, "field 'userNameEdit'", EditText.class);
        target.userTelEdit = Utils.findRequiredViewAsType(source, R.id.user_tel_editview, "field 'userTelEdit'", EditText.class);
        target.userEmailEdit = Utils.findRequiredViewAsType(source, R.id.user_email_editview, "field 'userEmailEdit'", EditText.class);
        target.commintOrderBtn = Utils.findRequiredViewAsType(source, R.id.commit_order, "field 'commintOrderBtn'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mRecyclerView'", RecyclerView.class);
        // The back button has no field on the activity; only its listener is set, and the view is
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
        view2131298317 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The next button is wired like the back button: listener only, with the view kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.tv_next_btn, "method 'onClick'");
        view2131298755 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cleared before its fields. A repeat call therefore finds null and throws
        // instead of touching the views again.
        TraveLineCreateOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to its views so it holds none after unbinding.
        target.adultCountView = null;
        target.childCountView = null;
        target.goTimeView = null;
        target.totalPriceView = null;
        target.lineNamaView = null;
        target.attendCountView = null;
        target.attendEdit = null;
        target.attendedRemindContainer = null;
        target.attendedLineView = null;
        target.userNameEdit = null;
        target.userTelEdit = null;
        target.userEmailEdit = null;
        target.commintOrderBtn = null;
        target.mRecyclerView = null;

        // Removing the listeners breaks the link from each view back to the activity held by the
        // listener classes.
        view2131296398.setOnClickListener(null);
        view2131296398 = null;
        view2131298317.setOnClickListener(null);
        view2131298317 = null;
        view2131298755.setOnClickListener(null);
        view2131298755 = null;

        // The base class is unbound last, after this class's own fields and listeners.
        super.unbind();
    }
}
