/*
 * Looks up the three views that MyOrderThirdDetailActivity binds with @BindView and assigns them
 * to its fields, then sets them back to null in unbind.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class MyOrderThirdDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyOrderThirdDetailActivity target;

    @UiThread
    public MyOrderThirdDetailActivity_ViewBinding(MyOrderThirdDetailActivity target) {
        // Uses the window's decor view as the root, so the views are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOrderThirdDetailActivity_ViewBinding(MyOrderThirdDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so these ids must stay in activity_evrator_webview.
        target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", ImageView.class);
        target.home_fragment_title_name_tv = Utils.findRequiredViewAsType(source, R.id.home_fragment_title_name_tv, "field 'home_fragment_title_name_tv'", TextView.class);
        target.evrator_webview = Utils.findRequiredViewAsType(source, R.id.evrator_webview, "field 'evrator_webview'", WebView.class);

    }

    @Override
    public void unbind() {
        MyOrderThirdDetailActivity target = this.target;
        // unbind may run only once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_back_tv = null;
        target.home_fragment_title_name_tv = null;
        target.evrator_webview = null;

        super.unbind();
    }
}
