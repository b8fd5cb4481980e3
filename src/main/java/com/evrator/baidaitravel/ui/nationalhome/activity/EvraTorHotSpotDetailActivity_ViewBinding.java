/*
 * Connects EvraTorHotSpotDetailActivity to its layout. The constructor looks up each required view
 * by id under the source root, casts it and assigns it to the activity's field. Three of those
 * views also get debounced click listeners that forward to the activity's onClick. unbind reverses
 * all of this: it nulls the fields, detaches the listeners and then clears the base bindings, and
 * a second call throws.
 */
package com.evrator.baidaitravel.ui.nationalhome.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;

public class EvraTorHotSpotDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind, which also uses it to detect a repeated call.
   */
  private EvraTorHotSpotDetailActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the activity
   * fields are nulled.
   */
  private View view2131298120;

  private View view2131298603;

  private View view2131297059;

  @UiThread
  public EvraTorHotSpotDetailActivity_ViewBinding(EvraTorHotSpotDetailActivity target) {
    // With no explicit root, the window's decor view is used to look up every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvraTorHotSpotDetailActivity_ViewBinding(final EvraTorHotSpotDetailActivity target,
      View source) {
    // The base class binds its own fields first, from the same root.
    super(target, source);

    this.target = target;

    View view;
    // ButterKnife's required lookups throw when the id is missing or has the wrong type. The
    // quoted description names the field in that error.
    target.mHotSpotDetailTitleNameTv = Utils.findRequiredViewAsType(source, R.id.tv_hotspotdetail_title, "field 'mHotSpotDetailTitleNameTv'", TextView.class);
    target.mHotSpotDetailRecommentTv = Utils.findRequiredViewAsType(source, R.id.hotspotdetail_recomment_title, "field 'mHotSpotDetailRecommentTv'", TextView.class);
    target.mHotSpotDetailWv = Utils.findRequiredViewAsType(source, R.id.wv_webview_hotspotdetail, "field 'mHotSpotDetailWv'", WebView.class);
    // The view is looked up once and then cast, because the same instance also receives the click
    // listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.sdw_hotspot_ico, "field 'mSimpleDraweeIcoViewSdv' and method 'onClick'");
    target.mSimpleDraweeIcoViewSdv = Utils.castView(view, R.id.sdw_hotspot_ico, "field 'mSimpleDraweeIcoViewSdv'", SimpleDraweeView.class);
    view2131298120 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding a click to the
    // activity's onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hotspotdetail_fouceuser, "field 'mHotSpotDetailFouceTv' and method 'onClick'");
    target.mHotSpotDetailFouceTv = Utils.castView(view, R.id.tv_hotspotdetail_fouceuser, "field 'mHotSpotDetailFouceTv'", TextView.class);
    view2131298603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHotSpotDetailTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_hotspotdetail_time, "field 'mHotSpotDetailTimeTv'", TextView.class);
    target.mHotSpotDetailNameTv = Utils.findRequiredViewAsType(source, R.id.tv_hotspotdetail_name, "field 'mHotSpotDetailNameTv'", TextView.class);
    target.mHotSpotDetailRecommentLv = Utils.findRequiredViewAsType(source, R.id.lv_hotspotdetailvot, "field 'mHotSpotDetailRecommentLv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.hotspotdetail_isshowmore_tv, "field 'mHotSpotDetailIsShowMoreTv' and method 'onClick'");
    target.mHotSpotDetailIsShowMoreTv = Utils.castView(view, R.id.hotspotdetail_isshowmore_tv, "field 'mHotSpotDetailIsShowMoreTv'", TextView.class);
    view2131297059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHotSpotDetailLL = Utils.findRequiredViewAsType(source, R.id.hotspotdetail_ll, "field 'mHotSpotDetailLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EvraTorHotSpotDetailActivity target = this.target;
    // Calling unbind twice fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHotSpotDetailTitleNameTv = null;
    target.mHotSpotDetailRecommentTv = null;
    target.mHotSpotDetailWv = null;
    target.mSimpleDraweeIcoViewSdv = null;
    target.mHotSpotDetailFouceTv = null;
    target.mHotSpotDetailTimeTv = null;
    target.mHotSpotDetailNameTv = null;
    target.mHotSpotDetailRecommentLv = null;
    target.mHotSpotDetailIsShowMoreTv = null;
    target.mHotSpotDetailLL = null;

    // Removing each listener drops the listener's reference to the activity held by these views.
    view2131298120.setOnClickListener(null);
    view2131298120 = null;
    view2131298603.setOnClickListener(null);
    view2131298603 = null;
    view2131297059.setOnClickListener(null);
    view2131297059 = null;

    // The base bindings are cleared last, after this class has released its own fields and
    // listeners.
    super.unbind();
  }
}
