package com.evrator.baidaitravel.ui.alltravel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import butterknife.BindView;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailImageBean;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailImageListBean;
import com.evrator.baidaitravel.ui.alltravel.adapter.AreaMapGalleryAdapter;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.nationalhome.widget.MyXRecyclerView;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SpacesItemDecoration;
import com.evrator.baidaitravel.utils.galleryphotos.ZoomableActivity;
import java.util.ArrayList;

/**
 * Binds the views and clicks of AreaMapGalleryActivity (ButterKnife 8 form).
 */
public class AreaMapGalleryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AreaMapGalleryActivity target;

  public AreaMapGalleryActivity_ViewBinding(final AreaMapGalleryActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mRecyclerView'", MyXRecyclerView.class);
  }

  @Override
  public void unbind() {
    AreaMapGalleryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
