package com.evrator.baidaitravel.ui.main.destination.activity;

import android.view.View;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binds the views and clicks of DestinationRecommendMasterActicity (ButterKnife 8 form).
 */
public class DestinationRecommendMasterActicity_ViewBinding extends BaseActivity_ViewBinding {
  private DestinationRecommendMasterActicity target;

  public DestinationRecommendMasterActicity_ViewBinding(final DestinationRecommendMasterActicity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    DestinationRecommendMasterActicity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
