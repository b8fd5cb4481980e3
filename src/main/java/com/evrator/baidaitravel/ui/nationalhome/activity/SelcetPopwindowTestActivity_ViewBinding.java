package com.evrator.baidaitravel.ui.nationalhome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.MyAttentionPresenterImpl;
import com.evrator.baidaitravel.ui.mine.adapter.MyAttentionAdapter;
import com.evrator.baidaitravel.ui.mine.bean.MyAttentionParentBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.CommenConditonCityBean;
import com.evrator.baidaitravel.ui.nationalhome.window.SelecCityListWindow;
import com.evrator.baidaitravel.ui.nationalhome.window.SelectTagListWindow;
import com.evrator.baidaitravel.ui.nationalhome.window.SmartSelectWindow;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;
import com.evrator.baidaitravel.utils.ToastUtil;
import java.util.ArrayList;

/**
 * Binds the views and clicks of SelcetPopwindowTestActivity (ButterKnife 8 form).
 */
public class SelcetPopwindowTestActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelcetPopwindowTestActivity target;
  private View viewcityarea_tv;
  private View vieworder_tv;
  private View viewfliter_tv;

  public SelcetPopwindowTestActivity_ViewBinding(final SelcetPopwindowTestActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.fliter_tv = Utils.findRequiredViewAsType(source, R.id.fliter_tv, "field 'fliter_tv'", TextView.class);
    target.order_tv = Utils.findRequiredViewAsType(source, R.id.order_tv, "field 'order_tv'", TextView.class);
    target.cityarea_tv = Utils.findRequiredViewAsType(source, R.id.cityarea_tv, "field 'cityarea_tv'", TextView.class);
    target.baseLine = Utils.findRequiredViewAsType(source, R.id.base_line, "field 'baseLine'", View.class);
    view = Utils.findRequiredView(source, R.id.cityarea_tv, "method 'onClick'");
    viewcityarea_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_tv, "method 'onClick'");
    vieworder_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fliter_tv, "method 'onClick'");
    viewfliter_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelcetPopwindowTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fliter_tv = null;
    target.order_tv = null;
    target.cityarea_tv = null;
    target.baseLine = null;
    viewcityarea_tv.setOnClickListener(null);
    viewcityarea_tv = null;
    vieworder_tv.setOnClickListener(null);
    vieworder_tv = null;
    viewfliter_tv.setOnClickListener(null);
    viewfliter_tv = null;

    super.unbind();
  }
}
