package com.evrator.baidaitravel.ui.mine.fragment;

import android.view.View;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binds the views and clicks of MasterFragment (ButterKnife 8 form).
 */
public class MasterFragment_ViewBinding extends BaseLoadFragment_ViewBinding {
  private MasterFragment target;

  public MasterFragment_ViewBinding(final MasterFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.master_art_rv, "field 'rvList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    MasterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;

    super.unbind();
  }
}
