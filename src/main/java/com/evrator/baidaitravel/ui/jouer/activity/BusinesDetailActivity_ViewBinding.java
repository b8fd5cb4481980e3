/*
 * Connects BusinesDetailActivity's view fields to views in its layout, sends clicks on three of
 * them to the activity's onClick, and undoes all of this in unbind. The constructor looks up each
 * view by id under the source root. Required lookups fail when a view is missing, while
 * mEmptyButton may stay null. The three clickable views are kept in fields so that unbind can
 * remove their listeners. The base class binding is set up before this class's own work and
 * released after it, and unbind may run only once, after which every bound field on the activity
 * is null.
 */
package com.evrator.baidaitravel.ui.jouer.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.jouer.view.MyScrollview;
import com.evrator.baidaitravel.ui.scenicspot.view.MyListView;
import com.evrator.baidaitravel.widget.TagLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class BusinesDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields are filled in. It is set to null in unbind, which is how a second
   * unbind call is detected.
   */
  private BusinesDetailActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener. The next two fields serve the
   * same purpose.
   */
  private View view2131298433;

  private View view2131298798;

  private View view2131296517;

  @UiThread
  public BusinesDetailActivity_ViewBinding(BusinesDetailActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinesDetailActivity_ViewBinding(final BusinesDetailActivity target, View source) {
    // The superclass binds its own fields first, before the lookups below.
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has another type. The quoted text
    // names the field in that error message.
    target.all_goods = Utils.findRequiredViewAsType(source, R.id.all_goods_flag, "field 'all_goods'", TextView.class);
    target.storeinfo_goods_name = Utils.findRequiredViewAsType(source, R.id.storeinfo_goods_name, "field 'storeinfo_goods_name'", TextView.class);
    target.articleLv = Utils.findRequiredViewAsType(source, R.id.businesdetail_article_lv, "field 'articleLv'", ListView.class);
    // An optional lookup: if the layout has no empty_button, the field is left null instead of
    // throwing.
    target.mEmptyButton = Utils.findOptionalViewAsType(source, R.id.empty_button, "field 'mEmptyButton'", TextView.class);
    target.svBizDetail = Utils.findRequiredViewAsType(source, R.id.sv_biz_detail, "field 'svBizDetail'", MyScrollview.class);
    target.sdvTitle = Utils.findRequiredViewAsType(source, R.id.sdv_title, "field 'sdvTitle'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.consumption = Utils.findRequiredViewAsType(source, R.id.consumption, "field 'consumption'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.item_modulelist_target_Layout, "field 'tag'", TagLinearLayout.class);
    // For clickable views, the lookup and the cast are separate steps so the same View can be
    // stored for unbind and given a listener. The description names both the field and the method
    // for error messages.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view2131298433 = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share target.onClick, so the activity has to tell them apart
        // by the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view2131298798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOpenitem = Utils.findRequiredViewAsType(source, R.id.tv_opentime, "field 'tvOpenitem'", TextView.class);
    target.lvTicket = Utils.findRequiredViewAsType(source, R.id.lv_ticket, "field 'lvTicket'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.busines_detail_footview_flag_tv, "field 'tv_footview_text' and method 'onClick'");
    target.tv_footview_text = Utils.castView(view, R.id.busines_detail_footview_flag_tv, "field 'tv_footview_text'", TextView.class);
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlMoney = Utils.findRequiredViewAsType(source, R.id.rl_vour_money, "field 'rlMoney'", LinearLayout.class);
    target.tv_vour_title = Utils.findRequiredViewAsType(source, R.id.tv_title_money, "field 'tv_vour_title'", TextView.class);
    // Bound as a plain View with no type cast. The same holds for openTimelineTv below.
    target.tv_phone_line = Utils.findRequiredView(source, R.id.tv_phone_line, "field 'tv_phone_line'");
    target.tvLookAll = Utils.findRequiredViewAsType(source, R.id.tv_look_all, "field 'tvLookAll'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.rlGoodslist = Utils.findRequiredViewAsType(source, R.id.rl_goodslist, "field 'rlGoodslist'", LinearLayout.class);
    target.openTimelineTv = Utils.findRequiredView(source, R.id.tv_opentime_line, "field 'openTimelineTv'");
  }

  @Override
  public void unbind() {
    BusinesDetailActivity target = this.target;
    // A second unbind fails loudly instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are cleared, so the check above catches any repeated call.
    this.target = null;

    target.all_goods = null;
    target.storeinfo_goods_name = null;
    target.articleLv = null;
    target.mEmptyButton = null;
    target.svBizDetail = null;
    target.sdvTitle = null;
    target.tvTitle = null;
    target.ratingBar = null;
    target.consumption = null;
    target.tag = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvOpenitem = null;
    target.lvTicket = null;
    target.tv_footview_text = null;
    target.rlMoney = null;
    target.tv_vour_title = null;
    target.tv_phone_line = null;
    target.tvLookAll = null;
    target.mRecyclerView = null;
    target.tabLayout = null;
    target.rlGoodslist = null;
    target.openTimelineTv = null;

    // Detaching the listeners means these views no longer hold anonymous listeners that reference
    // the activity.
    view2131298433.setOnClickListener(null);
    view2131298433 = null;
    view2131298798.setOnClickListener(null);
    view2131298798 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;

    // Base class bindings are released last, the reverse of the order in the constructor.
    super.unbind();
  }
}
