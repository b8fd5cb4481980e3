/*
 * Connects DestinationFragment's ten view fields to the views inside source and routes clicks on
 * seven views to the fragment's single onClick(View), which tells the controls apart by id. After
 * the base binding runs, each required view is looked up by id and cast to its field's type. Every
 * clickable view is also kept in its own View field here so that unbind can reach it later. unbind
 * clears the fragment's fields, then removes the seven listeners, then releases the base bindings,
 * and throws if called again.
 */
package com.evrator.baidaitravel.ui.main.destination.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;
import com.evrator.baidaitravel.widget.CompatToolbar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DestinationFragment_ViewBinding extends BaseLoadFragment_ViewBinding {
  private DestinationFragment target;

  private View view2131299236;

  private View view2131299238;

  private View view2131299237;

  private View view2131297001;

  private View view2131298196;

  private View view2131296771;

  private View view2131296770;

  @UiThread
  public DestinationFragment_ViewBinding(final DestinationFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.white_city_select_tv, "field 'whiteCitySelectTv' and method 'onClick'");
    target.whiteCitySelectTv = Utils.castView(view, R.id.white_city_select_tv, "field 'whiteCitySelectTv'", TextView.class);
    view2131299236 = view;
    // Debounced, so a click arriving while another is still being handled is dropped; each
    // clickable view here gets this same kind of listener forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.white_search_et, "field 'whiteSearchEt' and method 'onClick'");
    target.whiteSearchEt = Utils.castView(view, R.id.white_search_et, "field 'whiteSearchEt'", TextView.class);
    view2131299238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.white_location, "field 'whiteLocation' and method 'onClick'");
    target.whiteLocation = Utils.castView(view, R.id.white_location, "field 'whiteLocation'", TextView.class);
    view2131299237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The toolbars and mTitleRl are bound as plain fields with no listener.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", CompatToolbar.class);
    target.mWhiteToolBar = Utils.findRequiredViewAsType(source, R.id.white_toolbar, "field 'mWhiteToolBar'", CompatToolbar.class);
    view = Utils.findRequiredView(source, R.id.home_fragment_city_select_tv, "field 'citySelectTv' and method 'onClick'");
    target.citySelectTv = Utils.castView(view, R.id.home_fragment_city_select_tv, "field 'citySelectTv'", TextView.class);
    view2131297001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_in_tv, "field 'mSignIn' and method 'onClick'");
    target.mSignIn = Utils.castView(view, R.id.sign_in_tv, "field 'mSignIn'", TextView.class);
    view2131298196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.destination_fragment_title_LL, "field 'mTitleRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.destination_fragment_location, "field 'mLocationTv' and method 'onClick'");
    target.mLocationTv = Utils.castView(view, R.id.destination_fragment_location, "field 'mLocationTv'", TextView.class);
    view2131296770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // destination_fragment_search_et has no field in the fragment, so it is looked up only for its
    // listener and kept solely in view2131296771 to be detached in unbind.
    view = Utils.findRequiredView(source, R.id.destination_fragment_search_et, "method 'onClick'");
    view2131296771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DestinationFragment target = this.target;
    // Throws on a second call instead of touching the listener fields that the first call set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_list = null;
    target.whiteCitySelectTv = null;
    target.whiteSearchEt = null;
    target.whiteLocation = null;
    target.mToolBar = null;
    target.mWhiteToolBar = null;
    target.citySelectTv = null;
    target.mSignIn = null;
    target.mTitleRl = null;
    target.mLocationTv = null;

    // Clearing the listeners stops the views from holding the anonymous listeners, each of which
    // references the fragment through the captured target.
    view2131299236.setOnClickListener(null);
    view2131299236 = null;
    view2131299238.setOnClickListener(null);
    view2131299238 = null;
    view2131299237.setOnClickListener(null);
    view2131299237 = null;
    view2131297001.setOnClickListener(null);
    view2131297001 = null;
    view2131298196.setOnClickListener(null);
    view2131298196 = null;
    view2131296770.setOnClickListener(null);
    view2131296770 = null;
    view2131296771.setOnClickListener(null);
    view2131296771 = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
