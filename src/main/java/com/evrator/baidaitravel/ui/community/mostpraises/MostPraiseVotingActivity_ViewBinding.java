/*
 * Connects MostPraiseVotingActivity's view fields to its layout with ButterKnife and sends clicks
 * on seven views to the activity's single onClick. The constructor finds each view by resource id
 * under a root, casts it to the field's type and keeps the clickable ones in fields of its own.
 * unbind clears the activity's fields, removes those listeners and then hands over to the base
 * binding. Binding needs the layout to exist first, and a binding can be unbound only once.
 */
package com.evrator.baidaitravel.ui.community.mostpraises;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MostPraiseVotingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MostPraiseVotingActivity target;

  private android.view.View view1590;
  private android.view.View view1599;
  private android.view.View view1591;
  private android.view.View view1592;
  private android.view.View view1593;
  private android.view.View view1595;
  private android.view.View view1634;

  /**
   * Binds from the window's decor view, so the content view must already be set. If it is not, the
   * first required lookup throws.
   */
  @UiThread public MostPraiseVotingActivity_ViewBinding(MostPraiseVotingActivity target) {
    this(target,target.getWindow().getDecorView());
  }
  /**
   * The base binding runs first on the same source. target is stored for unbind, and the parameter
   * is final because every click listener below captures it.
   */
  @UiThread public MostPraiseVotingActivity_ViewBinding(final MostPraiseVotingActivity target, View source) {
    super(target,source);

    this.target = target;

    View view;

    // Each lookup throws an IllegalStateException that names the field when the id is missing or
    // the view has the wrong class. A layout edit that drops or retypes one of these views fails
    // on binding.
    target.vot_desc_ll = Utils.findRequiredViewAsType(source, R.id.ll_vot_desc, "field 'vot_desc_ll'", LinearLayout.class);
    target.vot_all_comment = Utils.findRequiredViewAsType(source, R.id.vot_all_comment, "field 'vot_all_comment'", TextView.class);
    target.vot_commen_text = Utils.findRequiredViewAsType(source, R.id.tv_vot_textmessage, "field 'vot_commen_text'", TextView.class);
    target.vot_zannumber_text = Utils.findRequiredViewAsType(source, R.id.vot_zan_number_tv, "field 'vot_zannumber_text'", TextView.class);
    target.wv_webview_vot = Utils.findRequiredViewAsType(source, R.id.wv_webview_vot, "field 'wv_webview_vot'", WebView.class);
    target.lv_vot = Utils.findRequiredViewAsType(source, R.id.lv_vot, "field 'lv_vot'", ListView.class);
    target.question_title_tv = Utils.findRequiredViewAsType(source, R.id.tv_vot_questiontitle, "field 'question_title_tv'", TextView.class);
    // Clickable views take three steps: find into the shared local view, cast into the activity
    // field, and keep in view1590 and its siblings so unbind can detach the listener later.
    view = Utils.findRequiredView(source, R.id.tv_vot_message, "field 'vot_messag_tv' and method 'onClick'");
    target.vot_messag_tv = Utils.castView(view, R.id.tv_vot_message, "field 'vot_messag_tv'", TextView.class);
    view1590 = view;
    // The debouncing listener drops clicks on any debounced view until its posted main-thread
    // runnable runs, so repeated taps collapse into one onClick call. The view itself is passed as
    // p0 to identify the source.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    // The commit button's taps go to the same onClick as every other clickable view here. There is
    // no separate handler for it.
    view = Utils.findRequiredView(source, R.id.tv_vot_commitbt, "field 'tv_vot_commitbt' and method 'onClick'");
    target.tv_vot_commitbt = Utils.castView(view, R.id.tv_vot_commitbt, "field 'tv_vot_commitbt'", TextView.class);
    view1599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vot_zannumber, "field 'vot_zannumber_flag_tv' and method 'onClick'");
    target.vot_zannumber_flag_tv = Utils.castView(view, R.id.tv_vot_zannumber, "field 'vot_zannumber_flag_tv'", TextView.class);
    view1591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    // et_vot_input is typed as TextView, so an EditText in the layout still casts. Its taps are
    // routed to onClick like the others.
    view = Utils.findRequiredView(source, R.id.et_vot_input, "field 'vot_input_tv' and method 'onClick'");
    target.vot_input_tv = Utils.castView(view, R.id.et_vot_input, "field 'vot_input_tv'", TextView.class);
    view1592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vot_fouceuser, "field 'vot_fouceuser_tv' and method 'onClick'");
    target.vot_fouceuser_tv = Utils.castView(view, R.id.tv_vot_fouceuser, "field 'vot_fouceuser_tv'", TextView.class);
    view1593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vot_zan, "field 'vot_zan_tv' and method 'onClick'");
    target.vot_zan_tv = Utils.castView(view, R.id.tv_vot_zan, "field 'vot_zan_tv'", TextView.class);
    view1595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    // Views with and without listeners are mixed in this sequence. Only the clickable ones get a
    // kept reference.
    target.vot_desc_tv = Utils.findRequiredViewAsType(source, R.id.tv_vot_desc, "field 'vot_desc_tv'", TextView.class);
    target.vot_time_tv = Utils.findRequiredViewAsType(source, R.id.tv_vot_time, "field 'vot_time_tv'", TextView.class);
    target.vot_username_tv = Utils.findRequiredViewAsType(source, R.id.tv_vot_username, "field 'vot_username_tv'", TextView.class);
    // The user icon is a Fresco SimpleDraweeView and the seventh click source, kept in view1634.
    view = Utils.findRequiredView(source, R.id.iv_vot_userico, "field 'vot_userico_iv' and method 'onClick'");
    target.vot_userico_iv = Utils.castView(view, R.id.iv_vot_userico, "field 'vot_userico_iv'", SimpleDraweeView.class);
    view1634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    target.p_ico_iv = Utils.findRequiredViewAsType(source, R.id.p_ico, "field 'p_ico_iv'", SimpleDraweeView.class);
    target.vot_titlebg_iv = Utils.findRequiredViewAsType(source, R.id.iv_vot_titlebg, "field 'vot_titlebg_iv'", SimpleDraweeView.class);
    target.vot_peoplething_tv = Utils.findRequiredViewAsType(source, R.id.tv_vot_peoplething, "field 'vot_peoplething_tv'", TextView.class);
    target.vot_title_tv = Utils.findRequiredViewAsType(source, R.id.tv_vot_title, "field 'vot_title_tv'", TextView.class);
    // This id name also appears in the entered binding. Each binding searches only its own source,
    // so the two do not clash.
    target.net_scrollview = Utils.findRequiredViewAsType(source, R.id.net_scrollview, "field 'net_scrollview'", NestedScrollView.class);
    target.votLl = Utils.findRequiredViewAsType(source, R.id.vot_rl, "field 'votLl'", RelativeLayout.class);
    target.vot_commont_xlv = Utils.findRequiredViewAsType(source, R.id.xlv_vot_commont, "field 'vot_commont_xlv'", XRecyclerView.class);
  }


  @Override public void unbind() {
    MostPraiseVotingActivity target = this.target;
    // this.target is nulled at once, so any later unbind call throws here instead of repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the activity holds no views after unbind. Later access through
    // them yields null and not a detached view.
    target.vot_desc_ll = null;
    target.vot_all_comment = null;
    target.vot_commen_text = null;
    target.vot_zannumber_text = null;
    target.wv_webview_vot = null;
    target.lv_vot = null;
    target.question_title_tv = null;
    target.vot_messag_tv = null;
    target.tv_vot_commitbt = null;
    target.vot_zannumber_flag_tv = null;
    target.vot_input_tv = null;
    target.vot_fouceuser_tv = null;
    target.vot_zan_tv = null;
    target.vot_desc_tv = null;
    target.vot_time_tv = null;
    target.vot_username_tv = null;
    target.vot_userico_iv = null;
    target.p_ico_iv = null;
    target.vot_titlebg_iv = null;
    target.vot_peoplething_tv = null;
    target.vot_title_tv = null;
    target.net_scrollview = null;
    target.votLl = null;
    target.vot_commont_xlv = null;

    // Removing each listener lets go of the captured activity reference held by the view. The kept
    // fields are nulled after that.
    view1590.setOnClickListener(null);
    view1590 = null;
    view1599.setOnClickListener(null);
    view1599 = null;
    view1591.setOnClickListener(null);
    view1591 = null;
    view1592.setOnClickListener(null);
    view1592 = null;
    view1593.setOnClickListener(null);
    view1593 = null;
    view1595.setOnClickListener(null);
    view1595 = null;
    view1634.setOnClickListener(null);
    view1634 = null;

    // The base binding clears its own views last.
    super.unbind();
  }
}
