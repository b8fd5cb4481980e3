/*
 * Binds the web view and the two title text views of CreateFollowCardWebActivity by ID, and unbind
 * clears them again.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class CreateFollowCardWebActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CreateFollowCardWebActivity target;

  /**
   * Without an explicit root, lookups start at the activity window's decor view, so the activity's
   * content view must be set first.
   */
  @UiThread
  public CreateFollowCardWebActivity_ViewBinding(CreateFollowCardWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateFollowCardWebActivity_ViewBinding(CreateFollowCardWebActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an ID is missing or has another type, naming the field in
    // its message.
    target.evratorWebview = Utils.findRequiredViewAsType(source, R.id.evrator_webview, "field 'evratorWebview'", WebView.class);
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.title_back_end = Utils.findRequiredViewAsType(source, R.id.title_back_end, "field 'title_back_end'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateFollowCardWebActivity target = this.target;
    // A second unbind throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evratorWebview = null;
    target.titleBackTv = null;
    target.title_back_end = null;

    super.unbind();
  }
}
