package com.evrator.baidaitravel.ui.scenicspot.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.scenicspot.view.MyListView;
import com.evrator.baidaitravel.widget.scrolledview.ObservableScrollView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the views and clicks of TickerActivity (ButterKnife 8 form).
 */
public class TickerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TickerActivity target;
  private View viewtv_address;
  private View viewtv_phone;
  private View viewiv_goback;
  private View viewbtn_near;

  public TickerActivity_ViewBinding(final TickerActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.sdvTitle = Utils.findRequiredViewAsType(source, R.id.sdv_title, "field 'sdvTitle'", SimpleDraweeView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAdress'", TextView.class);
    target.mEmptyButton = Utils.findRequiredViewAsType(source, R.id.empty_button, "field 'mEmptyButton'", TextView.class);
    target.svBizDetail = Utils.findRequiredViewAsType(source, R.id.sv_biz_detail, "field 'svBizDetail'", ObservableScrollView.class);
    target.lvNear = Utils.findRequiredViewAsType(source, R.id.lv_near, "field 'lvNear'", MyListView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", Toolbar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvOpentime = Utils.findRequiredViewAsType(source, R.id.tv_opentime, "field 'tvOpentime'", TextView.class);
    target.lvTicket = Utils.findRequiredViewAsType(source, R.id.lv_ticket, "field 'lvTicket'", MyListView.class);
    target.rlTickerTitle = Utils.findRequiredViewAsType(source, R.id.rl_ticker_title, "field 'rlTickerTitle'", View.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.toobarTextview = Utils.findRequiredViewAsType(source, R.id.toobar_textview, "field 'toobarTextview'", TextView.class);
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", View.class);
    target.lines_view = Utils.findRequiredViewAsType(source, R.id.lines_view, "field 'lines_view'", View.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    viewtv_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onClick'");
    viewtv_phone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goback, "method 'onClick'");
    viewiv_goback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_near, "method 'onClick'");
    viewbtn_near = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvTitle = null;
    target.tvAdress = null;
    target.mEmptyButton = null;
    target.svBizDetail = null;
    target.lvNear = null;
    target.toolbar = null;
    target.tvPhone = null;
    target.tvOpentime = null;
    target.lvTicket = null;
    target.rlTickerTitle = null;
    target.tvTitle = null;
    target.ratingBar = null;
    target.tvPrice = null;
    target.tvName = null;
    target.toobarTextview = null;
    target.view1 = null;
    target.lines_view = null;
    viewtv_address.setOnClickListener(null);
    viewtv_address = null;
    viewtv_phone.setOnClickListener(null);
    viewtv_phone = null;
    viewiv_goback.setOnClickListener(null);
    viewiv_goback = null;
    viewbtn_near.setOnClickListener(null);
    viewbtn_near = null;

    super.unbind();
  }
}
