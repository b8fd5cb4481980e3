/*
 * Binds the views of a MineFragmentV41 layout onto the fragment's fields and routes clicks on five
 * of them to the fragment's single onViewClicked handler, then undoes all of it in unbind. The
 * constructor runs the base binding first, then looks up each view in source. A missing id or a
 * wrong view type fails there with an exception naming the field. Each clickable view is also kept
 * in a private field here, so unbind can detach its listener after the fragment's fields are
 * cleared; unbind may run only once per binding.
 */
package com.evrator.baidaitravel.ui_ver4.mine.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;

public class MineFragmentV41_ViewBinding extends BaseLoadFragment_ViewBinding {
  /**
   * Held until unbind; null marks a binding that is already cleared, which unbind checks to reject
   * a second call.
   */
  private MineFragmentV41 target;

  /**
   * Keeps the head-image view itself, apart from the fragment's field, so its listener can still
   * be removed in unbind after target.sdvHeadImage is nulled.
   */
  private View view2131298088;

  private View view2131296731;

  private View view2131296729;

  private View view2131296730;

  private View view2131296732;

  @UiThread
  public MineFragmentV41_ViewBinding(final MineFragmentV41 target, View source) {
    // The base fragment's views are bound before this class's own, so a failure in the shared
    // layout surfaces before any of these fields are set.
    super(target, source);

    this.target = target;

    View view;
    // The background image is display-only, so it gets no listener and no private view field.
    target.sdvBgImage = Utils.findRequiredViewAsType(source, R.id.sdv_bg_image, "field 'sdvBgImage'", SimpleDraweeView.class);
    // A plain lookup is used here so one result can feed both the typed field cast and the
    // listener; the description names both, so an error points at the field and at the handler.
    view = Utils.findRequiredView(source, R.id.sdv_head_image, "field 'sdvHeadImage' and method 'onViewClicked'");
    target.sdvHeadImage = Utils.castView(view, R.id.sdv_head_image, "field 'sdvHeadImage'", SimpleDraweeView.class);
    view2131298088 = view;
    // Every listener here forwards to the same onViewClicked, which must tell the views apart by
    // the clicked view's id; debouncing drops a repeat click that arrives before the library
    // re-enables clicks on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_mine_lesson, "field 'cvMineLesson' and method 'onViewClicked'");
    target.cvMineLesson = Utils.castView(view, R.id.cv_mine_lesson, "field 'cvMineLesson'", CardView.class);
    view2131296731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_mine_collection, "field 'cvMineCollection' and method 'onViewClicked'");
    target.cvMineCollection = Utils.castView(view, R.id.cv_mine_collection, "field 'cvMineCollection'", CardView.class);
    view2131296729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_mine_custservice, "field 'cvMineCustservice' and method 'onViewClicked'");
    target.cvMineCustservice = Utils.castView(view, R.id.cv_mine_custservice, "field 'cvMineCustservice'", CardView.class);
    view2131296730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_mine_setting, "field 'cvMineSetting' and method 'onViewClicked'");
    target.cvMineSetting = Utils.castView(view, R.id.cv_mine_setting, "field 'cvMineSetting'", CardView.class);
    view2131296732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragmentV41 target = this.target;
    // A second unbind throws here instead of reaching setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops referring to the fragment before any field work starts.
    this.target = null;

    target.sdvBgImage = null;
    target.sdvHeadImage = null;
    target.tvUsername = null;
    target.cvMineLesson = null;
    target.cvMineCollection = null;
    target.cvMineCustservice = null;
    target.cvMineSetting = null;

    // Removing each listener drops the anonymous class that captured target, so a view still held
    // elsewhere does not keep the fragment reachable.
    view2131298088.setOnClickListener(null);
    view2131298088 = null;
    view2131296731.setOnClickListener(null);
    view2131296731 = null;
    view2131296729.setOnClickListener(null);
    view2131296729 = null;
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
    view2131296732.setOnClickListener(null);
    view2131296732 = null;

    // The base bindings are cleared last, the reverse of the constructor, which bound them first.
    super.unbind();
  }
}
