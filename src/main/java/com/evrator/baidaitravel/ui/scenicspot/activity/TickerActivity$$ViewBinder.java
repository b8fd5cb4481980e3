/*
 * Wires the ticket screen's layout views into the activity's fields after the base binder runs. It
 * routes taps on the address, phone, nearby button and back icon to the activity's single onClick.
 * Each required lookup fails with the quoted description when its id is missing, while the
 * empty-state button is optional and may end up null. unbind nulls every field that bind set so
 * the activity no longer holds views; the two click-only views have no field to clear.
 */
package com.evrator.baidaitravel.ui.scenicspot.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity$$ViewBinder;

public class TickerActivity$$ViewBinder<T extends TickerActivity> extends BackBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the base class's views are bound before this class's views.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.toobar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toobar, "field 'toolbar'");
    // Optional lookup: a layout without empty_button leaves mEmptyButton null instead of throwing.
    view = finder.findOptionalView(source, R.id.empty_button, null);
    target.mEmptyButton = finder.castView(view, R.id.empty_button, "field 'mEmptyButton'");
    view = finder.findRequiredView(source, R.id.sv_biz_detail, "field 'svBizDetail'");
    target.svBizDetail = finder.castView(view, R.id.sv_biz_detail, "field 'svBizDetail'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAdress' and method 'onClick'");
    target.tvAdress = finder.castView(view, R.id.tv_address, "field 'tvAdress'");
    // The debouncing listener ignores a second tap until the first has been handled, so a quick
    // double tap does not open the map twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lv_near, "field 'lvNear'");
    target.lvNear = finder.castView(view, R.id.lv_near, "field 'lvNear'");
    view = finder.findRequiredView(source, R.id.lv_ticket, "field 'lvTicket'");
    target.lvTicket = finder.castView(view, R.id.lv_ticket, "field 'lvTicket'");
    view = finder.findRequiredView(source, R.id.sdv_title, "field 'sdvTitle'");
    target.sdvTitle = finder.castView(view, R.id.sdv_title, "field 'sdvTitle'");
    view = finder.findRequiredView(source, R.id.tv_opentime, "field 'tvOpentime'");
    target.tvOpentime = finder.castView(view, R.id.tv_opentime, "field 'tvOpentime'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Bound as a plain View with no cast, since the activity only changes its visibility.
    view = finder.findRequiredView(source, R.id.rl_ticker_title, "field 'rlTickerTitle'");
    target.rlTickerTitle = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.toobar_textview, "field 'toobarTextview'");
    target.toobarTextview = finder.castView(view, R.id.toobar_textview, "field 'toobarTextview'");
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.lines_view, "field 'lines_view'");
    target.lines_view = view;
    // This button gets no field; its id only routes taps to onClick, which opens the nearby
    // screen.
    view = finder.findRequiredView(source, R.id.btn_near, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The back icon sits inside the toolbar; its tap reaches onClick, which finishes the activity.
    view = finder.findRequiredView(source, R.id.iv_goback, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    // Lets the base binder release its own fields as well.
    super.unbind(target);
    target.toolbar = null;
    target.mEmptyButton = null;
    target.svBizDetail = null;
    target.tvAdress = null;
    target.lvNear = null;
    target.lvTicket = null;
    target.sdvTitle = null;
    target.tvOpentime = null;
    target.tvPhone = null;
    target.rlTickerTitle = null;
    target.tvTitle = null;
    target.ratingBar = null;
    target.tvPrice = null;
    target.tvName = null;
    target.toobarTextview = null;
    target.view1 = null;
    target.lines_view = null;
  }
}
