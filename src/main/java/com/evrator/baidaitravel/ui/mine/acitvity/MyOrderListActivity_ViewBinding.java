package com.evrator.baidaitravel.ui.mine.acitvity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binds the views and clicks of MyOrderListActivity (ButterKnife 8 form).
 */
public class MyOrderListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyOrderListActivity target;
  private View viewtv_back;

  public MyOrderListActivity_ViewBinding(final MyOrderListActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.xrecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'xrecyclerview'", XRecyclerView.class);
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.title_pr, "field 'titleLl'", LinearLayout.class);
    target.order_empty = Utils.findRequiredViewAsType(source, R.id.order_empty, "field 'order_empty'", RelativeLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.destinationFragmentTitleLL = Utils.findRequiredViewAsType(source, R.id.destination_fragment_title_LL, "field 'destinationFragmentTitleLL'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.empty_text1 = Utils.findRequiredViewAsType(source, R.id.empty_text1, "field 'empty_text1'", TextView.class);
    target.empty_text2 = Utils.findRequiredViewAsType(source, R.id.empty_text2, "field 'empty_text2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    viewtv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.xrecyclerview = null;
    target.titleLl = null;
    target.order_empty = null;
    target.titleName = null;
    target.destinationFragmentTitleLL = null;
    target.toolbar = null;
    target.tvBack = null;
    target.empty_text1 = null;
    target.empty_text2 = null;
    viewtv_back.setOnClickListener(null);
    viewtv_back = null;

    super.unbind();
  }
}
