/*
 * Binds NationalHomeFragmentV41's annotated view fields to views in the inflated layout, after the
 * base binding does its own, and sends clicks on the search container to onViewClicked. unbind
 * reverses this: it nulls every field, removes the click listener and then lets the base class
 * unbind. A second unbind throws IllegalStateException because target is already cleared.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;
import com.evrator.baidaitravel.ui_ver4.nationalhome.widget.NotSlipViewPager;
import com.evrator.baidaitravel.widget.CompatToolbar;
import com.bigkoo.convenientbanner.ConvenientBanner;

public class NationalHomeFragmentV41_ViewBinding extends BaseLoadFragment_ViewBinding {
  private NationalHomeFragmentV41 target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View rlSearchContainerView;

  @UiThread
  public NationalHomeFragmentV41_ViewBinding(final NationalHomeFragmentV41 target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is absent or the view has the wrong type, so the
    // layout must contain all these views.
    target.searchTitle = Utils.findRequiredViewAsType(source, R.id.search_title, "field 'searchTitle'", TextView.class);
    target.searchContainer = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'searchContainer'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click binding, so its error text names both.
    view = Utils.findRequiredView(source, R.id.rl_search_container, "field 'rlSearchContainer' and method 'onViewClicked'");
    target.rlSearchContainer = Utils.castView(view, R.id.rl_search_container, "field 'rlSearchContainer'", RelativeLayout.class);
    rlSearchContainerView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClicked, so a
    // quick double tap opens the search page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CompatToolbar.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.cbBanner = Utils.findRequiredViewAsType(source, R.id.cb_banner, "field 'cbBanner'", ConvenientBanner.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.emptyButton = Utils.findRequiredViewAsType(source, R.id.empty_button, "field 'emptyButton'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'empty'", RelativeLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NotSlipViewPager.class);
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    NationalHomeFragmentV41 target = this.target;
    // A null target means the bindings were already cleared, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTitle = null;
    target.searchContainer = null;
    target.rlSearchContainer = null;
    target.toolbar = null;
    target.viewLine = null;
    target.cbBanner = null;
    target.tablayout = null;
    target.appbar = null;
    target.emptyText = null;
    target.emptyButton = null;
    target.empty = null;
    target.vpContent = null;
    target.viewLine1 = null;
    target.viewLine2 = null;
    target.clContent = null;

    // Clearing the listener drops the click path back into the fragment.
    rlSearchContainerView.setOnClickListener(null);
    rlSearchContainerView = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
