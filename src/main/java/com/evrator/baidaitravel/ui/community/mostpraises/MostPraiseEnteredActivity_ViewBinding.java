/*
 * Connects MostPraiseEnteredActivity's view fields to the views of its layout with ButterKnife,
 * and sends clicks on seven of those views to the activity's one onClick method. The constructor
 * looks up each view by resource id under a root view and casts it to the field's type. It also
 * keeps the seven clickable views in fields of its own. unbind undoes this: it nulls every bound
 * field on the activity, removes the click listeners from the kept views and then lets the base
 * binding clear its share. The layout must be in place before binding, and unbind may run only
 * once per binding.
 */
package com.evrator.baidaitravel.ui.community.mostpraises;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MostPraiseEnteredActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MostPraiseEnteredActivity target;

  private android.view.View view1500;
  private android.view.View view1493;
  private android.view.View view1492;
  private android.view.View view1495;
  private android.view.View view1496;
  private android.view.View view1491;
  private android.view.View view1509;

  /**
   * Uses the window's decor view as the root, so lookups cover the whole activity window. The
   * content view therefore has to be set first, or the first required lookup throws.
   */
  @UiThread public MostPraiseEnteredActivity_ViewBinding(MostPraiseEnteredActivity target) {
    this(target,target.getWindow().getDecorView());
  }
  /**
   * super runs first, so the base class binds its own views from the same source before this class
   * binds the rest. target is kept so that unbind can clear it.
   */
  @UiThread public MostPraiseEnteredActivity_ViewBinding(final MostPraiseEnteredActivity target, View source) {
    super(target,source);

    this.target = target;

    View view;

    // Each required lookup throws an IllegalStateException naming the field when the id is not
    // found under source. The typed lookups and castView also throw when the view is not of the
    // stated class. A layout that no longer matches fails here, at bind time, and not later as a
    // null field.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.entered_commentnumber_tv = Utils.findRequiredViewAsType(source, R.id.entered_comment_flag_number, "field 'entered_commentnumber_tv'", TextView.class);
    target.entered_zannumber_tv = Utils.findRequiredViewAsType(source, R.id.entered_zan_flag_number, "field 'entered_zannumber_tv'", TextView.class);
    target.rl_login_userinfo = Utils.findRequiredViewAsType(source, R.id.rl_login_userinfo, "field 'rl_login_userinfo'", RelativeLayout.class);
    target.rl_user_info = Utils.findRequiredViewAsType(source, R.id.entered_user_info, "field 'rl_user_info'", RelativeLayout.class);
    target.ll_entered_desc = Utils.findRequiredViewAsType(source, R.id.ed_entered_ll, "field 'll_entered_desc'", LinearLayout.class);
    target.ll_entered_context = Utils.findRequiredViewAsType(source, R.id.entered_ll_context, "field 'll_entered_context'", LinearLayout.class);
    target.tv_entered_day = Utils.findRequiredViewAsType(source, R.id.tv_ed_surplusnumber, "field 'tv_entered_day'", TextView.class);
    target.tv_surplus_day = Utils.findRequiredViewAsType(source, R.id.tv_ed_surplusday, "field 'tv_surplus_day'", TextView.class);
    target.ed_hours_tv = Utils.findRequiredViewAsType(source, R.id.tv_ed_hours, "field 'ed_hours_tv'", TextView.class);
    target.ed_storephone_tv = Utils.findRequiredViewAsType(source, R.id.tv_ed_storephone, "field 'ed_storephone_tv'", TextView.class);
    target.ed_mean_money_tv = Utils.findRequiredViewAsType(source, R.id.tv_ed_mean_money, "field 'ed_mean_money_tv'", TextView.class);
    target.ed_surplustim_tv = Utils.findRequiredViewAsType(source, R.id.tv_ed_surplustime, "field 'ed_surplustim_tv'", TextView.class);
    target.ed_enterednumber_tv = Utils.findRequiredViewAsType(source, R.id.tv_ed_enterednumber, "field 'ed_enterednumber_tv'", TextView.class);
    target.ed_desc_tv = Utils.findRequiredViewAsType(source, R.id.tv_ed_desc, "field 'ed_desc_tv'", TextView.class);
    target.ed_time_tv = Utils.findRequiredViewAsType(source, R.id.tv_ed_time, "field 'ed_time_tv'", TextView.class);
    target.ed_username_tv = Utils.findRequiredViewAsType(source, R.id.tv_ed_username, "field 'ed_username_tv'", TextView.class);
    target.people_thing_tv = Utils.findRequiredViewAsType(source, R.id.tv_people_thing, "field 'people_thing_tv'", TextView.class);
    target.ed_title_tv = Utils.findRequiredViewAsType(source, R.id.tv_ed_title, "field 'ed_title_tv'", TextView.class);
    // Each clickable view is found once into the shared local view, cast for the activity's field
    // and also kept in view1500 and its siblings. unbind needs those kept references to remove the
    // listener after the activity's fields are nulled.
    view = Utils.findRequiredView(source, R.id.entered_zan_number_tv, "field 'numberchange_tv' and method 'onClick'");
    target.numberchange_tv = Utils.castView(view, R.id.entered_zan_number_tv, "field 'numberchange_tv'", TextView.class);
    view1500 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a runnable it
    // posts to the main thread has run, so a quick double tap calls onClick once. The clicked view
    // is passed as p0, so the shared handler can tell which view fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_entered_zan, "field 'entered_zan_tv' and method 'onClick'");
    target.entered_zan_tv = Utils.castView(view, R.id.tv_entered_zan, "field 'entered_zan_tv'", TextView.class);
    view1493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    // Uses the same pattern as above: a field, a kept reference in view1492 and a listener that
    // forwards to the one onClick.
    view = Utils.findRequiredView(source, R.id.tv_activity_fouceuser, "field 'activity_fouceuser_tv' and method 'onClick'");
    target.activity_fouceuser_tv = Utils.castView(view, R.id.tv_activity_fouceuser, "field 'activity_fouceuser_tv'", TextView.class);
    view1492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    // The et_input_ed view is cast only to TextView, so any TextView subclass, EditText included,
    // fits the field. Taps on it go to the same onClick.
    view = Utils.findRequiredView(source, R.id.et_input_ed, "field 'ed_input_tv' and method 'onClick'");
    target.ed_input_tv = Utils.castView(view, R.id.et_input_ed, "field 'ed_input_tv'", TextView.class);
    view1495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_entered_message, "field 'entered_message_tv' and method 'onClick'");
    target.entered_message_tv = Utils.castView(view, R.id.tv_entered_message, "field 'entered_message_tv'", TextView.class);
    view1496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ienterd, "field 'ienterd_tv' and method 'onClick'");
    target.ienterd_tv = Utils.castView(view, R.id.tv_ienterd, "field 'ienterd_tv'", TextView.class);
    view1491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    // The user icon is a Fresco SimpleDraweeView and the last of the seven click sources, kept in
    // view1509.
    view = Utils.findRequiredView(source, R.id.iv_ed_userico, "field 'ed_userico_iv' and method 'onClick'");
    target.ed_userico_iv = Utils.castView(view, R.id.iv_ed_userico, "field 'ed_userico_iv'", SimpleDraweeView.class);
    view1509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    // The views from here on get no listener, so no reference to them is kept for unbind.
    target.p_ed_ico_iv = Utils.findRequiredViewAsType(source, R.id.p_ed_ico, "field 'p_ed_ico_iv'", SimpleDraweeView.class);
    target.ed_titlebg_iv = Utils.findRequiredViewAsType(source, R.id.iv_ed_titlebg, "field 'ed_titlebg_iv'", SimpleDraweeView.class);
    target.ed_webview_wv = Utils.findRequiredViewAsType(source, R.id.wv_webview_ed, "field 'ed_webview_wv'", WebView.class);
    target.mEnteredRl = Utils.findRequiredViewAsType(source, R.id.enterde_rl, "field 'mEnteredRl'", RelativeLayout.class);
    target.net_scrollview = Utils.findRequiredViewAsType(source, R.id.net_scrollview, "field 'net_scrollview'", NestedScrollView.class);
    target.ed_xlv = Utils.findRequiredViewAsType(source, R.id.xlv_ed, "field 'ed_xlv'", XRecyclerView.class);
    target.allcomment_rl = Utils.findRequiredViewAsType(source, R.id.All_comment, "field 'allcomment_rl'", RelativeLayout.class);
  }


  @Override public void unbind() {
    MostPraiseEnteredActivity target = this.target;
    // this.target is nulled at once, so a second unbind hits this check and throws instead of
    // clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its hold on the view tree, so code in the activity
    // cannot reach stale views after unbind.
    target.viewLine = null;
    target.entered_commentnumber_tv = null;
    target.entered_zannumber_tv = null;
    target.rl_login_userinfo = null;
    target.rl_user_info = null;
    target.ll_entered_desc = null;
    target.ll_entered_context = null;
    target.tv_entered_day = null;
    target.tv_surplus_day = null;
    target.ed_hours_tv = null;
    target.ed_storephone_tv = null;
    target.ed_mean_money_tv = null;
    target.ed_surplustim_tv = null;
    target.ed_enterednumber_tv = null;
    target.ed_desc_tv = null;
    target.ed_time_tv = null;
    target.ed_username_tv = null;
    target.people_thing_tv = null;
    target.ed_title_tv = null;
    target.numberchange_tv = null;
    target.entered_zan_tv = null;
    target.activity_fouceuser_tv = null;
    target.ed_input_tv = null;
    target.entered_message_tv = null;
    target.ienterd_tv = null;
    target.ed_userico_iv = null;
    target.p_ed_ico_iv = null;
    target.ed_titlebg_iv = null;
    target.ed_webview_wv = null;
    target.mEnteredRl = null;
    target.net_scrollview = null;
    target.ed_xlv = null;
    target.allcomment_rl = null;

    // Each anonymous listener captures the final target, so taking it off its view stops the view
    // from keeping the activity reachable. All seven kept references are set in the constructor,
    // so none is null here on the first unbind.
    view1500.setOnClickListener(null);
    view1500 = null;
    view1493.setOnClickListener(null);
    view1493 = null;
    view1492.setOnClickListener(null);
    view1492 = null;
    view1495.setOnClickListener(null);
    view1495 = null;
    view1496.setOnClickListener(null);
    view1496 = null;
    view1491.setOnClickListener(null);
    view1491 = null;
    view1509.setOnClickListener(null);
    view1509 = null;

    // The base binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
