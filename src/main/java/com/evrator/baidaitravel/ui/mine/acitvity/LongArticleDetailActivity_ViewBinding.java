/*
 * Binds LongArticleDetailActivity's layout views into the activity's fields and sends clicks on
 * four of those views to the activity's onClick, then undoes all of it in unbind. The constructor
 * looks up every id under one root view, and ButterKnife's Utils fails with an exception if a
 * required view is absent or has the wrong class. Each clickable view is also kept in a field of
 * this binding so that unbind can detach its listener. unbind clears the activity's fields and
 * listeners and then hands over to the base binding, so it can run only once.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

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

public class LongArticleDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private LongArticleDetailActivity target;

  /**
   * Keeps the message view so that unbind can remove its click listener.
   */
  private View view2131298663;

  private View view2131298668;

  private View view2131298661;

  private View view2131297231;

  @UiThread
  public LongArticleDetailActivity_ViewBinding(LongArticleDetailActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LongArticleDetailActivity_ViewBinding(final LongArticleDetailActivity target,
      View source) {
    // The base binding binds its own fields first; this class then fills the fields it adds.
    super(target, source);

    this.target = target;

    View view;
    // The quoted string is used only to build the error message if the lookup fails.
    target.rl_vot_location = Utils.findRequiredViewAsType(source, R.id.vot_location, "field 'rl_vot_location'", RelativeLayout.class);
    target.lad_xlv = Utils.findRequiredViewAsType(source, R.id.xlv_lad, "field 'lad_xlv'", XRecyclerView.class);
    target.lad_desc_tv = Utils.findRequiredViewAsType(source, R.id.tv_lad_desc, "field 'lad_desc_tv'", TextView.class);
    target.lad_desc_ll = Utils.findRequiredViewAsType(source, R.id.lad_desc_ll, "field 'lad_desc_ll'", LinearLayout.class);
    target.wv_webview_lad = Utils.findRequiredViewAsType(source, R.id.wv_webview_lad, "field 'wv_webview_lad'", WebView.class);
    // Clickable views are found once, cast to the field's type, kept for unbind, and given a
    // listener, in that order.
    view = Utils.findRequiredView(source, R.id.tv_lad_message, "field 'lad_message_tv' and method 'onClick'");
    target.lad_message_tv = Utils.castView(view, R.id.tv_lad_message, "field 'lad_message_tv'", TextView.class);
    view2131298663 = view;
    // ButterKnife's debouncing listener ignores repeat taps that arrive before the previous click
    // has been handled, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views share the activity's single onClick, which has to tell them
        // apart by view id.
        target.onClick(v);
      }
    });
    target.lad_message_flag_number = Utils.findRequiredViewAsType(source, R.id.comment_flag_number, "field 'lad_message_flag_number'", TextView.class);
    target.lad_loaction_tv = Utils.findRequiredViewAsType(source, R.id.tv_lad_loaction, "field 'lad_loaction_tv'", TextView.class);
    target.lad_number_flag_tv = Utils.findRequiredViewAsType(source, R.id.zan_flag_number, "field 'lad_number_flag_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lad_zannumber, "field 'lad_zannumber_tv' and method 'onClick'");
    target.lad_zannumber_tv = Utils.castView(view, R.id.tv_lad_zannumber, "field 'lad_zannumber_tv'", TextView.class);
    view2131298668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lad_fouceuser, "field 'lad_fouceuser_tv' and method 'onClick'");
    target.lad_fouceuser_tv = Utils.castView(view, R.id.tv_lad_fouceuser, "field 'lad_fouceuser_tv'", TextView.class);
    view2131298661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lad_time_tv = Utils.findRequiredViewAsType(source, R.id.tv_lad_time, "field 'lad_time_tv'", TextView.class);
    target.lad_username_tv = Utils.findRequiredViewAsType(source, R.id.tv_lad_username, "field 'lad_username_tv'", TextView.class);
    target.all_comment_tv = Utils.findRequiredViewAsType(source, R.id.d_test, "field 'all_comment_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_lad_userico, "field 'lad_userico_iv' and method 'onClick'");
    target.lad_userico_iv = Utils.castView(view, R.id.iv_lad_userico, "field 'lad_userico_iv'", SimpleDraweeView.class);
    view2131297231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lad_headimg_iv = Utils.findRequiredViewAsType(source, R.id.iv_lad_headimg, "field 'lad_headimg_iv'", SimpleDraweeView.class);
    target.lad_peoplething_tv = Utils.findRequiredViewAsType(source, R.id.tv_lad_peoplething, "field 'lad_peoplething_tv'", TextView.class);
    target.net_scrollview = Utils.findRequiredViewAsType(source, R.id.net_scrollview, "field 'net_scrollview'", NestedScrollView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.lrl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LongArticleDetailActivity target = this.target;
    // A second unbind fails here rather than dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference first, so the activity is released even if one of the later steps
    // throws.
    this.target = null;

    target.rl_vot_location = null;
    target.lad_xlv = null;
    target.lad_desc_tv = null;
    target.lad_desc_ll = null;
    target.wv_webview_lad = null;
    target.lad_message_tv = null;
    target.lad_message_flag_number = null;
    target.lad_loaction_tv = null;
    target.lad_number_flag_tv = null;
    target.lad_zannumber_tv = null;
    target.lad_fouceuser_tv = null;
    target.lad_time_tv = null;
    target.lad_username_tv = null;
    target.all_comment_tv = null;
    target.lad_userico_iv = null;
    target.lad_headimg_iv = null;
    target.lad_peoplething_tv = null;
    target.net_scrollview = null;
    target.rl = null;

    // Removing the listeners stops these views from holding anonymous listeners that still
    // reference the activity.
    view2131298663.setOnClickListener(null);
    view2131298663 = null;
    view2131298668.setOnClickListener(null);
    view2131298668 = null;
    view2131298661.setOnClickListener(null);
    view2131298661 = null;
    view2131297231.setOnClickListener(null);
    view2131297231 = null;

    // The base fields are released last, which mirrors the constructor, where they were bound
    // first.
    super.unbind();
  }
}
