/*
 * Binds the home fragment's list and its two text views, after the base binder has bound its own
 * fields. bind looks up each view by id and assigns it to the fragment's field, and gives the city
 * and search views listeners that forward to the fragment's onClick. unbind clears the same three
 * fields after the base class has cleared its own.
 */
package com.evrator.baidaitravel.ui.main.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment$$ViewBinder;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HomeFragment$$ViewBinder<T extends HomeFragment> extends BaseLoadFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws with the given description if the id is absent from the layout, so a
    // missing view fails during bind rather than later as a null field.
    view = finder.findRequiredView(source, R.id.xrv_list, "field 'xrv_list'");
    target.xrv_list = finder.castView(view, R.id.xrv_list, "field 'xrv_list'");
    view = finder.findRequiredView(source, R.id.home_fragment_city_select_tv, "field 'homeFragmentCitySelectTv' and method 'onClick'");
    target.homeFragmentCitySelectTv = finder.castView(view, R.id.home_fragment_city_select_tv, "field 'homeFragmentCitySelectTv'");
    // The debouncing listener drops taps that arrive before it re-arms, so a quick double tap does
    // not open the destination chooser twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onClick'");
    target.searchTv = finder.castView(view, R.id.search_tv, "field 'searchTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.xrv_list = null;
    target.homeFragmentCitySelectTv = null;
    target.searchTv = null;
  }
}
