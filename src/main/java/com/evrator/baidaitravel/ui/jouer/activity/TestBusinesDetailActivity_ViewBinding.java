package com.evrator.baidaitravel.ui.jouer.activity;

import android.view.View;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binds the views and clicks of TestBusinesDetailActivity (ButterKnife 8 form).
 */
public class TestBusinesDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TestBusinesDetailActivity target;

  public TestBusinesDetailActivity_ViewBinding(final TestBusinesDetailActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.test_xrv_list, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    TestBusinesDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
