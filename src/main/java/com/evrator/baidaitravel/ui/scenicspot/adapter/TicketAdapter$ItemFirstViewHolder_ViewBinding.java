package com.evrator.baidaitravel.ui.scenicspot.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the views and clicks of TicketAdapter.ItemFirstViewHolder (ButterKnife 8 form).
 */
public class TicketAdapter$ItemFirstViewHolder_ViewBinding implements Unbinder {
  private TicketAdapter.ItemFirstViewHolder target;
  private View viewtv_address;
  private View viewtv_phone;
  private View viewbtn_near;

  public TicketAdapter$ItemFirstViewHolder_ViewBinding(final TicketAdapter.ItemFirstViewHolder target, View source) {
    this.target = target;

    View view;
    target.lvNear = Utils.findRequiredViewAsType(source, R.id.lv_near, "field 'lvNear'", ListView.class);
    target.lvTicket = Utils.findRequiredViewAsType(source, R.id.lv_ticket, "field 'lvTicket'", ListView.class);
    target.sdvTitle = Utils.findRequiredViewAsType(source, R.id.sdv_title, "field 'sdvTitle'", SimpleDraweeView.class);
    target.tvOpentime = Utils.findRequiredViewAsType(source, R.id.tv_opentime, "field 'tvOpentime'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvNear = Utils.findRequiredViewAsType(source, R.id.btn_near, "field 'tvNear'", Button.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAdress'", TextView.class);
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
    TicketAdapter.ItemFirstViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvNear = null;
    target.lvTicket = null;
    target.sdvTitle = null;
    target.tvOpentime = null;
    target.tvPhone = null;
    target.tvNear = null;
    target.tvAdress = null;
    viewtv_address.setOnClickListener(null);
    viewtv_address = null;
    viewtv_phone.setOnClickListener(null);
    viewtv_phone = null;
    viewbtn_near.setOnClickListener(null);
    viewbtn_near = null;
  }
}
