/*
 * Connects CityHomeFragment's fields to the views inside source and sends clicks on the search
 * container and the location button to the fragment's onClick. The constructor first lets
 * BaseLoadFragment_ViewBinding bind the base fields. It then looks up each required view by id and
 * casts it to the field's type. The two clickable views are also kept in view2131298132 and
 * view2131299237 so unbind can detach their listeners. unbind clears the fragment's fields, then
 * the listeners, then the base bindings, and may run only once.
 */
package com.evrator.baidaitravel.ui.main.destination.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;
import com.evrator.baidaitravel.ui.nationalhome.widget.MyXRecyclerView;
import com.evrator.baidaitravel.widget.CompatToolbar;

public class CityHomeFragment_ViewBinding extends BaseLoadFragment_ViewBinding {
  private CityHomeFragment target;

  private View view2131298132;

  private View view2131299237;

  @UiThread
  public CityHomeFragment_ViewBinding(final CityHomeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", MyXRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_container, "field 'searchContainer' and method 'onClick'");
    target.searchContainer = Utils.castView(view, R.id.search_container, "field 'searchContainer'", LinearLayout.class);
    view2131298132 = view;
    // The debouncing listener ignores a click that arrives while a previous one is still being
    // handled, so a quick double tap reaches onClick once; the location button below gets the same
    // treatment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.white_location, "field 'locationBtn' and method 'onClick'");
    target.locationBtn = Utils.castView(view, R.id.white_location, "field 'locationBtn'", TextView.class);
    view2131299237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lineView = Utils.findRequiredView(source, R.id.view_line, "field 'lineView'");
    target.searchLogo = Utils.findRequiredViewAsType(source, R.id.search_logo, "field 'searchLogo'", ImageView.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'back'", TextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", CompatToolbar.class);
  }

  @Override
  public void unbind() {
    CityHomeFragment target = this.target;
    // A second unbind throws here rather than reaching the listener resets on views that the first
    // call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_list = null;
    target.searchContainer = null;
    target.locationBtn = null;
    target.lineView = null;
    target.searchLogo = null;
    target.searchContent = null;
    target.back = null;
    target.mToolBar = null;

    view2131298132.setOnClickListener(null);
    view2131298132 = null;
    view2131299237.setOnClickListener(null);
    view2131299237 = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
