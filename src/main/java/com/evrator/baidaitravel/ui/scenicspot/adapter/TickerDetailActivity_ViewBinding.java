package com.evrator.baidaitravel.ui.scenicspot.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

/**
 * ButterKnife binding that finds the title and the text of the ticket note. The base binding
 * covers the shared views.
 */
public class TickerDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TickerDetailActivity target;

  @UiThread
  public TickerDetailActivity_ViewBinding(TickerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TickerDetailActivity_ViewBinding(TickerDetailActivity target, View source) {
    super(target, source);
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    TickerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvText = null;

    super.unbind();
  }
}
