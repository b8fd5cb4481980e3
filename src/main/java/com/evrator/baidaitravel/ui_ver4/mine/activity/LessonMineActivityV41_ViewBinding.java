/*
 * Assigns the tab bar, NotSlipViewPager, and the three empty-state views to LessonMineActivityV41
 * when constructed, and sets those five fields back to null on unbind.
 */
package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui_ver4.nationalhome.widget.NotSlipViewPager;

public class LessonMineActivityV41_ViewBinding extends BaseActivity_ViewBinding {
    private LessonMineActivityV41 target;

    @UiThread
    public LessonMineActivityV41_ViewBinding(LessonMineActivityV41 target) {
        // Searches the decor view, so this must run after the activity has set its layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LessonMineActivityV41_ViewBinding(LessonMineActivityV41 target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view is of another type; the quoted field
        // name appears in the error.
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NotSlipViewPager.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.emptyButton = Utils.findRequiredViewAsType(source, R.id.empty_button, "field 'emptyButton'", TextView.class);
        // This id comes from the framework's android.R, not the app's R, so the layout must give
        // the container the id @android:id/empty.
        target.empty = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'empty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        LessonMineActivityV41 target = this.target;
        // A repeat unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared before super.unbind so the activity holds no views once unbinding
        // ends.
        target.tablayout = null;
        target.vpContent = null;
        target.emptyText = null;
        target.emptyButton = null;
        target.empty = null;

        super.unbind();
    }
}
