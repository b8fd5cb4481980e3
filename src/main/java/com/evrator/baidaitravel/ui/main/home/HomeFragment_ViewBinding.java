package com.evrator.baidaitravel.ui.main.home;

import android.view.View;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binds the views and clicks of HomeFragment (ButterKnife 8 form).
 */
public class HomeFragment_ViewBinding extends BaseLoadFragment_ViewBinding {
  private HomeFragment target;
  private View viewhome_fragment_city_select_tv;
  private View viewsearch_tv;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", XRecyclerView.class);
    target.homeFragmentCitySelectTv = Utils.findRequiredViewAsType(source, R.id.home_fragment_city_select_tv, "field 'homeFragmentCitySelectTv'", TextView.class);
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_fragment_city_select_tv, "method 'onClick'");
    viewhome_fragment_city_select_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onClick'");
    viewsearch_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_list = null;
    target.homeFragmentCitySelectTv = null;
    target.searchTv = null;
    viewhome_fragment_city_select_tv.setOnClickListener(null);
    viewhome_fragment_city_select_tv = null;
    viewsearch_tv.setOnClickListener(null);
    viewsearch_tv = null;

    super.unbind();
  }
}
