/*
 * Binds the about screen's title and content views into the activity's fields and nulls them on
 * unbind. The one-argument constructor uses the window's decor view as the lookup source.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class SettingAboutusActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingAboutusActivity target;

  @UiThread
  public SettingAboutusActivity_ViewBinding(SettingAboutusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingAboutusActivity_ViewBinding(SettingAboutusActivity target, View source) {
    super(target, source);
    this.target = target;

    // Both lookups are required and throw if the id is missing or the view is not a TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.about_title, "field 'mTitle'", TextView.class);
    target.mAboutUs = Utils.findRequiredViewAsType(source, R.id.tv_about_conetent, "field 'mAboutUs'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingAboutusActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mAboutUs = null;

    super.unbind();
  }
}
