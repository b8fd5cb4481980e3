/*
 * Wires the ticket row's views to ItemFirstViewHolder's fields and sends taps on the address, the
 * phone and the nearby button to the holder's single onClick, which tells them apart by view id.
 * Seven views are looked up as required, so a row layout missing any of these ids fails at bind
 * time. unbind drops all seven references but leaves the click listeners on the views.
 */
package com.evrator.baidaitravel.ui.scenicspot.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class TicketAdapter$ItemFirstViewHolder$$ViewBinder<T extends TicketAdapter.ItemFirstViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAdress' and method 'onClick'");
    target.tvAdress = finder.castView(view, R.id.tv_address, "field 'tvAdress'");
    // DebouncingOnClickListener filters out rapid repeated taps before forwarding one to the
    // holder's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with id btn_near is stored in the field named tvNear, which the holder types as a
    // Button.
    view = finder.findRequiredView(source, R.id.btn_near, "field 'tvNear' and method 'onClick'");
    target.tvNear = finder.castView(view, R.id.btn_near, "field 'tvNear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here, and the views keep their listeners.
   */
  @Override public void unbind(T target) {
    target.tvAdress = null;
    target.lvNear = null;
    target.lvTicket = null;
    target.sdvTitle = null;
    target.tvOpentime = null;
    target.tvPhone = null;
    target.tvNear = null;
  }
}
