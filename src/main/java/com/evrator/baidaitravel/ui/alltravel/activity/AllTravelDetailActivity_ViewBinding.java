/*
 * Binds the views of AllTravelDetailActivity and routes their clicks. The constructor looks up the
 * container, recycler view, three image buttons and video player by ID and stores them in the
 * activity's fields. It attaches a DebouncingOnClickListener to each of the three buttons that
 * forwards to target.onClick, and keeps those button views so their listeners can be detached
 * later. unbind reverses this by nulling the fields and removing the listeners, and it refuses to
 * run twice.
 */
package com.evrator.baidaitravel.ui.alltravel.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.nationalhome.widget.MyXRecyclerView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class AllTravelDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only so that unbind can clear the activity's fields; set to null on the first unbind,
   * which is how a second call is detected.
   */
  private AllTravelDetailActivity target;

  /**
   * Kept because unbind must remove the click listener from this exact view after the activity
   * field has been nulled.
   */
  private View showMenuListenerView;
  private View showTopListenerView;
  private View closeTipListenerView;

  @UiThread
  public AllTravelDetailActivity_ViewBinding(AllTravelDetailActivity target) {
    // Uses the window's decor view as the search root, so every ID below is looked up across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllTravelDetailActivity_ViewBinding(final AllTravelDetailActivity target, View source) {
    // The base class binds the fields it declares before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.baseContainer = Utils.findRequiredViewAsType(source, R.id.base_content_container, "field 'baseContainer'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mRecyclerView'", MyXRecyclerView.class);
    // findRequiredView fails with the quoted description in its message when the ID is absent from
    // the layout, so a layout missing show_menu stops binding here.
    view = Utils.findRequiredView(source, R.id.show_menu, "field 'mSignIn' and method 'onClick'");
    target.mSignIn = Utils.castView(view, R.id.show_menu, "field 'mSignIn'", ImageView.class);
    showMenuListenerView = view;
    // The debouncing listener collapses rapid repeated taps, so onClick is not run again for a
    // duplicate tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_top, "field 'showTop' and method 'onClick'");
    target.showTop = Utils.castView(view, R.id.show_top, "field 'showTop'", ImageView.class);
    showTopListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_tip, "field 'closeTip' and method 'onClick'");
    target.closeTip = Utils.castView(view, R.id.close_tip, "field 'closeTip'", ImageView.class);
    closeTipListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);
  }

  @Override
  public void unbind() {
    AllTravelDetailActivity target = this.target;
    // The target is read and cleared before any other work, so a second unbind fails immediately
    // instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseContainer = null;
    target.mRecyclerView = null;
    target.mSignIn = null;
    target.showTop = null;
    target.closeTip = null;
    target.mNiceVideoPlayer = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    showMenuListenerView.setOnClickListener(null);
    showMenuListenerView = null;
    showTopListenerView.setOnClickListener(null);
    showTopListenerView = null;
    closeTipListenerView.setOnClickListener(null);
    closeTipListenerView = null;

    // Base-class bindings are released last, mirroring the constructor, which bound them first.
    super.unbind();
  }
}
