/*
 * Binds a MineFragmentV42 layout to the fragment: twenty-one fragment fields are filled from
 * source, and twenty views get a click listener that forwards to the one onViewClicked method.
 * Thirteen views are both a field and clickable, eight are fields only, and seven are clickable
 * with no field in the fragment, which is why every clickable view is also stored in a private
 * field here. unbind reverses the constructor: it clears the fragment fields, detaches and forgets
 * every stored listener view, then hands over to the base binding. It may be called only once.
 */
package com.evrator.baidaitravel.ui_ver4.mine.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;

public class MineFragmentV42_ViewBinding extends BaseLoadFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind reads it into a local, rejects null as an
   * already-cleared binding, then nulls it.
   */
  private MineFragmentV42 target;

  /**
   * Each of the twenty View fields holds one clickable view so unbind can call
   * setOnClickListener(null) on it; the names are kept as they stand, and the code gives them no
   * meaning.
   */
  private View view2131298088;

  private View view2131297400;

  private View view2131297399;

  private View view2131297402;

  private View view2131297401;

  private View view2131297403;

  private View view2131297405;

  private View view2131297397;

  private View view2131297404;

  private View view2131297406;

  private View view2131297396;

  private View view2131297398;

  private View view2131297407;

  /**
   * This field and the next six are the only references to views the fragment does not keep, so
   * without them unbind could not reach those views to detach their listeners.
   */
  private View view2131299208;

  private View view2131297221;

  private View view2131298738;

  private View view2131297386;

  private View view2131297421;

  private View view2131297379;

  private View view2131297410;

  @UiThread
  public MineFragmentV42_ViewBinding(final MineFragmentV42 target, View source) {
    // The base binding runs first, so the base fragment's views are bound before any of this
    // class's lookups can throw.
    super(target, source);

    this.target = target;

    View view;
    // The background image is display-only: it is fetched with a type check and given no listener.
    target.sdvBgImage = Utils.findRequiredViewAsType(source, R.id.sdv_bg_image, "field 'sdvBgImage'", SimpleDraweeView.class);
    // A plain lookup feeds both the typed field cast and the listener; the combined description
    // makes a missing-view error name both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.sdv_head_image, "field 'sdvHeadImage' and method 'onViewClicked'");
    target.sdvHeadImage = Utils.castView(view, R.id.sdv_head_image, "field 'sdvHeadImage'", SimpleDraweeView.class);
    view2131298088 = view;
    // ButterKnife's debouncing gate is shared by all its listener instances, so a tap on any of
    // these twenty views blocks taps on the others until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    // The lesson title row and the 'all' row are separate views with separate listeners that both
    // call onViewClicked, so any difference in their effect comes from how that handler reads the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_mine_lesson_all_title, "field 'llMineLessonAllTitle' and method 'onViewClicked'");
    target.llMineLessonAllTitle = Utils.castView(view, R.id.ll_mine_lesson_all_title, "field 'llMineLessonAllTitle'", LinearLayout.class);
    view2131297400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_lesson_all, "field 'llMineLessonAll' and method 'onViewClicked'");
    target.llMineLessonAll = Utils.castView(view, R.id.ll_mine_lesson_all, "field 'llMineLessonAll'", LinearLayout.class);
    view2131297399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The three lesson-status rows are bound the same way; each needs its own listener because a
    // listener is attached per view, not per handler.
    view = Utils.findRequiredView(source, R.id.ll_mine_lesson_notpay, "field 'llMineLessonNotpay' and method 'onViewClicked'");
    target.llMineLessonNotpay = Utils.castView(view, R.id.ll_mine_lesson_notpay, "field 'llMineLessonNotpay'", LinearLayout.class);
    view2131297402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_lesson_alreadypay, "field 'llMineLessonAlreadypay' and method 'onViewClicked'");
    target.llMineLessonAlreadypay = Utils.castView(view, R.id.ll_mine_lesson_alreadypay, "field 'llMineLessonAlreadypay'", LinearLayout.class);
    view2131297401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_lesson_over, "field 'llMineLessonOver' and method 'onViewClicked'");
    target.llMineLessonOver = Utils.castView(view, R.id.ll_mine_lesson_over, "field 'llMineLessonOver'", LinearLayout.class);
    view2131297403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The message, collection, live list and pay list rows follow; each must be a LinearLayout, so
    // a layout that uses another view type here fails the cast at bind time.
    view = Utils.findRequiredView(source, R.id.ll_mine_message, "field 'llMineMessage' and method 'onViewClicked'");
    target.llMineMessage = Utils.castView(view, R.id.ll_mine_message, "field 'llMineMessage'", LinearLayout.class);
    view2131297405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_collection, "field 'llMineCollection' and method 'onViewClicked'");
    target.llMineCollection = Utils.castView(view, R.id.ll_mine_collection, "field 'llMineCollection'", LinearLayout.class);
    view2131297397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_livelist, "field 'llMineLivelist' and method 'onViewClicked'");
    target.llMineLivelist = Utils.castView(view, R.id.ll_mine_livelist, "field 'llMineLivelist'", LinearLayout.class);
    view2131297404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_paylist, "field 'llMinePaylist' and method 'onViewClicked'");
    target.llMinePaylist = Utils.castView(view, R.id.ll_mine_paylist, "field 'llMinePaylist'", LinearLayout.class);
    view2131297406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The cards, customer and setting rows complete the thirteen views that are both a fragment
    // field and clickable.
    view = Utils.findRequiredView(source, R.id.ll_mine_cards, "field 'llMineCards' and method 'onViewClicked'");
    target.llMineCards = Utils.castView(view, R.id.ll_mine_cards, "field 'llMineCards'", LinearLayout.class);
    view2131297396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_customer, "field 'llMineCustomer' and method 'onViewClicked'");
    target.llMineCustomer = Utils.castView(view, R.id.ll_mine_customer, "field 'llMineCustomer'", LinearLayout.class);
    view2131297398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_setting, "field 'llMineSetting' and method 'onViewClicked'");
    target.llMineSetting = Utils.castView(view, R.id.ll_mine_setting, "field 'llMineSetting'", LinearLayout.class);
    view2131297407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The next six views are display-only fields with no listener, so unbind only nulls them.
    target.tvChenghao = Utils.findRequiredViewAsType(source, R.id.tv_chenghao, "field 'tvChenghao'", TextView.class);
    target.llChenghao = Utils.findRequiredViewAsType(source, R.id.ll_chenghao, "field 'llChenghao'", LinearLayout.class);
    // vNoticeFlag is bound with plain findRequiredView and so skips the type check; any View
    // subclass is accepted.
    target.vNoticeFlag = Utils.findRequiredView(source, R.id.v_notice_flag, "field 'vNoticeFlag'");
    target.tvMyfollow = Utils.findRequiredViewAsType(source, R.id.tv_myfollow, "field 'tvMyfollow'", TextView.class);
    target.tvFollowme = Utils.findRequiredViewAsType(source, R.id.tv_followme, "field 'tvFollowme'", TextView.class);
    target.ivVipIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip_icon, "field 'ivVipIcon'", ImageView.class);
    // The description names only the method because the fragment has no field for this view; the
    // view is still required, so a layout lacking it throws here rather than silently losing the
    // click.
    view = Utils.findRequiredView(source, R.id.vip_pay_back, "method 'onViewClicked'");
    view2131299208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining listener-only views repeat that pattern: each is stored in a private field
    // only, then wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_icon_pencil, "method 'onViewClicked'");
    view2131297221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_integral, "method 'onViewClicked'");
    view2131298738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invitation_code, "method 'onViewClicked'");
    view2131297386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_vip, "method 'onViewClicked'");
    view2131297421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two follow-list rows are the clickable areas, while tvMyfollow and tvFollowme above are
    // only display fields.
    view = Utils.findRequiredView(source, R.id.ll_follow_me_list, "method 'onViewClicked'");
    view2131297379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_follow_list, "method 'onViewClicked'");
    view2131297410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragmentV42 target = this.target;
    // A second unbind throws here; without this guard it would reach setOnClickListener on view
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled before listeners are removed; all twenty-one are cleared,
    // including those that also have a listener.
    target.sdvBgImage = null;
    target.sdvHeadImage = null;
    target.tvUsername = null;
    target.llMineLessonAllTitle = null;
    target.llMineLessonAll = null;
    target.llMineLessonNotpay = null;
    target.llMineLessonAlreadypay = null;
    target.llMineLessonOver = null;
    target.llMineMessage = null;
    target.llMineCollection = null;
    target.llMineLivelist = null;
    target.llMinePaylist = null;
    target.llMineCards = null;
    target.llMineCustomer = null;
    target.llMineSetting = null;
    target.tvChenghao = null;
    target.llChenghao = null;
    // vNoticeFlag and the other display-only fields need only this nulling, since they never had a
    // listener.
    target.vNoticeFlag = null;
    target.tvMyfollow = null;
    target.tvFollowme = null;
    target.ivVipIcon = null;

    // Each listener view is detached and then forgotten, in pairs; detaching drops the anonymous
    // listener that captured target, so the view no longer keeps the fragment reachable.
    view2131298088.setOnClickListener(null);
    view2131298088 = null;
    view2131297400.setOnClickListener(null);
    view2131297400 = null;
    view2131297399.setOnClickListener(null);
    view2131297399 = null;
    view2131297402.setOnClickListener(null);
    view2131297402 = null;
    view2131297401.setOnClickListener(null);
    view2131297401 = null;
    view2131297403.setOnClickListener(null);
    view2131297403 = null;
    view2131297405.setOnClickListener(null);
    view2131297405 = null;
    view2131297397.setOnClickListener(null);
    view2131297397 = null;
    view2131297404.setOnClickListener(null);
    view2131297404 = null;
    view2131297406.setOnClickListener(null);
    view2131297406 = null;
    view2131297396.setOnClickListener(null);
    view2131297396 = null;
    view2131297398.setOnClickListener(null);
    view2131297398 = null;
    view2131297407.setOnClickListener(null);
    view2131297407 = null;
    // The seven listener-only views are detached last; these fields are their only handle here,
    // which is why they were stored.
    view2131299208.setOnClickListener(null);
    view2131299208 = null;
    view2131297221.setOnClickListener(null);
    view2131297221 = null;
    view2131298738.setOnClickListener(null);
    view2131298738 = null;
    view2131297386.setOnClickListener(null);
    view2131297386 = null;
    view2131297421.setOnClickListener(null);
    view2131297421 = null;
    view2131297379.setOnClickListener(null);
    view2131297379 = null;
    view2131297410.setOnClickListener(null);
    view2131297410 = null;

    // The base binding is cleared after this class's own state, the reverse of the constructor's
    // order.
    super.unbind();
  }
}
