/*
 * Looks up the fragment's header, tab, list and publish views in the inflated layout, assigns them
 * to the fragment's fields, and sends taps on five of them to the fragment's single onClick
 * handler. The constructor does every lookup at once, so a missing required id throws during
 * setup; the parent binding runs first. unbind reverses the work: it clears the fragment's view
 * fields, detaches the five click listeners, then lets the parent clear its own bindings. It may
 * be called only once.
 */
package com.evrator.baidaitravel.ui.community.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;
import com.evrator.baidaitravel.ui.community.widget.CommunityTabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CommunityFragment_ViewBinding extends BaseLoadFragment_ViewBinding {
  /**
   * Fragment whose fields receive the views; unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private CommunityFragment target;

  /**
   * The five views that got click listeners, kept so unbind can remove the listeners; each is the
   * same view object assigned to the matching fragment field.
   */
  private View searchContainerClickView;
  private View remindContainerClickView;
  private View publishTextClickView;
  private View publishVideoClickView;
  private View publishBtnClickView;

  @UiThread
  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    // The parent binding handles the views declared by the base fragment before this class binds
    // the community views.
    super(target, source);

    this.target = target;

    View view;
    // The description names both the field and the method, so a lookup failure message says which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.search_container, "field 'searchContainer' and method 'onClick'");
    target.searchContainer = Utils.castView(view, R.id.search_container, "field 'searchContainer'", LinearLayout.class);
    searchContainerClickView = view;
    // A debouncing listener drops a tap that comes too soon after an earlier one, so a double tap
    // does not call onClick twice; the fragment tells the views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remind_container, "field 'remindContainer' and method 'onClick'");
    target.remindContainer = Utils.castView(view, R.id.remind_container, "field 'remindContainer'", RelativeLayout.class);
    remindContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call; remindView and
    // titleBottomView stay as plain View.
    target.remindLogo = Utils.findRequiredViewAsType(source, R.id.remind_logo, "field 'remindLogo'", ImageView.class);
    target.remindView = Utils.findRequiredView(source, R.id.remind_view, "field 'remindView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mRecyclerView'", XRecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommunityTabLayout.class);
    target.tabContainer = Utils.findRequiredViewAsType(source, R.id.tabLayout_container, "field 'tabContainer'", LinearLayout.class);
    target.toolBarNew = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBarNew'", Toolbar.class);
    target.titleBottomView = Utils.findRequiredView(source, R.id.title_bottom_view, "field 'titleBottomView'");
    view = Utils.findRequiredView(source, R.id.publish_text, "field 'publishText' and method 'onClick'");
    target.publishText = Utils.castView(view, R.id.publish_text, "field 'publishText'", Button.class);
    publishTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_video, "field 'publishVideo' and method 'onClick'");
    target.publishVideo = Utils.castView(view, R.id.publish_video, "field 'publishVideo'", Button.class);
    publishVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The publish_btn view is stored in the field publishPlus, so the id and the field name differ
    // here.
    view = Utils.findRequiredView(source, R.id.publish_btn, "field 'publishPlus' and method 'onClick'");
    target.publishPlus = Utils.castView(view, R.id.publish_btn, "field 'publishPlus'", Button.class);
    publishBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityFragment target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the views be collected once they are gone, even if the
    // fragment object lives on.
    target.searchContainer = null;
    target.remindContainer = null;
    target.remindLogo = null;
    target.remindView = null;
    target.mRecyclerView = null;
    target.tabLayout = null;
    target.tabContainer = null;
    target.toolBarNew = null;
    target.titleBottomView = null;
    target.publishText = null;
    target.publishVideo = null;
    target.publishPlus = null;

    // Removing each listener breaks the link from the view back to the fragment, since the
    // anonymous listener captures target.
    searchContainerClickView.setOnClickListener(null);
    searchContainerClickView = null;
    remindContainerClickView.setOnClickListener(null);
    remindContainerClickView = null;
    publishTextClickView.setOnClickListener(null);
    publishTextClickView = null;
    publishVideoClickView.setOnClickListener(null);
    publishVideoClickView = null;
    publishBtnClickView.setOnClickListener(null);
    publishBtnClickView = null;

    // The parent unbind runs last, after this class is done with its own views.
    super.unbind();
  }
}
