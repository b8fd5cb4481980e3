package com.evrator.baidaitravel.ui.mine.acitvity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.BindView;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.utils.Utils;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds the views and clicks of NNewMasterInfosActivity (ButterKnife 8 form).
 */
public class NNewMasterInfosActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NNewMasterInfosActivity target;

  public NNewMasterInfosActivity_ViewBinding(final NNewMasterInfosActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mTabLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NNewMasterInfosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
