package com.evrator.baidaitravel.ui.topic.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binds the views and clicks of TopicDetailActivity (ButterKnife 8 form).
 */
public class TopicDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TopicDetailActivity target;
  private View viewheader_toolbar_back;

  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mEmptyButton = Utils.findRequiredViewAsType(source, R.id.empty_button, "field 'mEmptyButton'", TextView.class);
    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.xr_list, "field 'mXRecyclerView'", XRecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.header_toolbar_back, "method 'onClick'");
    viewheader_toolbar_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyButton = null;
    target.mXRecyclerView = null;
    target.toolbar = null;
    viewheader_toolbar_back.setOnClickListener(null);
    viewheader_toolbar_back = null;

    super.unbind();
  }
}
