/*
 * Finds the header views and growth container of MyGrowthActivity by id and assigns them to its
 * fields, then nulls them on unbind. Lookups are required and typed, so a missing or mismatched
 * view fails right away.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.widget.TagLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class MyGrowthActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyGrowthActivity target;

  @UiThread
  public MyGrowthActivity_ViewBinding(MyGrowthActivity target) {
    // When no root is given, the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGrowthActivity_ViewBinding(MyGrowthActivity target, View source) {
    // The parent binding handles base-class views before these five fields are set.
    super(target, source);

    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.master_logo, "field 'mIcon'", SimpleDraweeView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.master_name, "field 'mName'", TextView.class);
    target.tv_user_level = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tv_user_level'", TextView.class);
    target.tlUserTag = Utils.findRequiredViewAsType(source, R.id.master_type_container, "field 'tlUserTag'", TagLinearLayout.class);
    target.ll_my_growth_container = Utils.findRequiredViewAsType(source, R.id.ll_my_growth_container, "field 'll_my_growth_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyGrowthActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mName = null;
    target.tv_user_level = null;
    target.tlUserTag = null;
    target.ll_my_growth_container = null;

    // The parent's bindings are released last, after this class's fields.
    super.unbind();
  }
}
