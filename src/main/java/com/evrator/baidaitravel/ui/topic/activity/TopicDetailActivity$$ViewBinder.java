/*
 * Binds TopicDetailActivity's list, toolbar and optional empty button after the base class
 * binding, and sends taps on the back button to the activity's onClick. The empty button is looked
 * up as optional, so its field is null when the layout lacks that id, while the other lookups fail
 * on a missing view.
 */
package com.evrator.baidaitravel.ui.topic.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity$$ViewBinder;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TopicDetailActivity$$ViewBinder<T extends TopicDetailActivity> extends BackBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.xr_list, "field 'mXRecyclerView'");
    target.mXRecyclerView = finder.castView(view, R.id.xr_list, "field 'mXRecyclerView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findOptionalView(source, R.id.empty_button, null);
    target.mEmptyButton = finder.castView(view, R.id.empty_button, "field 'mEmptyButton'");
    // The back button gets only a listener and no field keeps it, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.header_toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mXRecyclerView = null;
    target.toolbar = null;
    target.mEmptyButton = null;
  }
}
