/*
 * Connects the activity's annotated fields to views in a layout and forwards clicks on six of them
 * to the activity's onClick. The constructor looks up each view by id, casts it to the field's
 * type and stores it on the target; views that also get a click handler are kept in the ViewRef
 * fields. unbind reverses this: it nulls the target's fields, removes each stored listener, then
 * lets the base class unbind, and it may run only once.
 */
package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.food.view.FoodGoodsDetailBannerView;

public class HomeStayGoodsDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private HomeStayGoodsDetailActivity target;

  /**
   * Views given click listeners, kept only so unbind can remove those listeners.
   */
  private View priceCalendarViewRef;
  private View businessPhoneViewRef;
  private View businessAddressLlViewRef;
  private View businessViewRef;
  private View callBusinessViewRef;
  private View fillOrderViewRef;

  @UiThread
  public HomeStayGoodsDetailActivity_ViewBinding(HomeStayGoodsDetailActivity target) {
    // Binds against the whole window, using the decor view as the root in which ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeStayGoodsDetailActivity_ViewBinding(final HomeStayGoodsDetailActivity target,
      View source) {
    // The base binding runs first, on the same target and root.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.priceWeek = Utils.findRequiredViewAsType(source, R.id.priceWeek, "field 'priceWeek'", RecyclerView.class);
    // For a view that is both a field and a click target, the view is found once, cast for the
    // field, stored for unbind, and given a listener.
    View view = Utils.findRequiredView(source, R.id.priceCalendar, "field 'priceCalendar' and method 'onClick'");
    target.priceCalendar = Utils.castView(view, R.id.priceCalendar, "field 'priceCalendar'", TextView.class);
    priceCalendarViewRef = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // let through, so a quick double tap runs the handler once; every handler here calls the same
    // target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFoodGoodsDetailBannerView = Utils.findRequiredViewAsType(source, R.id.bannerview_ll, "field 'mFoodGoodsDetailBannerView'", FoodGoodsDetailBannerView.class);
    target.mBannerViewBumberTv = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'mBannerViewBumberTv'", TextView.class);
    target.mPagerNumTv = Utils.findRequiredViewAsType(source, R.id.tv_pagerNum, "field 'mPagerNumTv'", TextView.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.homestay_goodsname, "field 'mGoodsNameTv'", TextView.class);
    target.mBusinessNameTv = Utils.findRequiredViewAsType(source, R.id.homestay_busindssname, "field 'mBusinessNameTv'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    target.mBusinessPlaceTv = Utils.findRequiredViewAsType(source, R.id.homestay_businessplace, "field 'mBusinessPlaceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.homestay_businessphone, "field 'mBusinessPhoneIv' and method 'onClick'");
    target.mBusinessPhoneIv = Utils.castView(view, R.id.homestay_businessphone, "field 'mBusinessPhoneIv'", ImageView.class);
    businessPhoneViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBusinessAddressTv = Utils.findRequiredViewAsType(source, R.id.homestay_businessaddress, "field 'mBusinessAddressTv'", TextView.class);
    target.mGoodsWebView = Utils.findRequiredViewAsType(source, R.id.homestay_goodswebview, "field 'mGoodsWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.homestay_business_addressll, "field 'mBusinessAddressLl' and method 'onClick'");
    target.mBusinessAddressLl = Utils.castView(view, R.id.homestay_business_addressll, "field 'mBusinessAddressLl'", LinearLayout.class);
    businessAddressLlViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The busindss row gets a listener like the others, though the activity's switch has no case
    // for its id.
    view = Utils.findRequiredView(source, R.id.homestay_busindss, "field 'mBusiness' and method 'onClick'");
    target.mBusiness = Utils.castView(view, R.id.homestay_busindss, "field 'mBusiness'", RelativeLayout.class);
    businessViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGoodsValidityTv = Utils.findRequiredViewAsType(source, R.id.homestay_goodsvalidity, "field 'mGoodsValidityTv'", TextView.class);
    target.mGoodsMissNoticeTv = Utils.findRequiredViewAsType(source, R.id.goodsdetail_admissionNotice_text, "field 'mGoodsMissNoticeTv'", TextView.class);
    target.mGoodsMissNoticeLl = Utils.findRequiredViewAsType(source, R.id.goodsdetail_admissionNoticell, "field 'mGoodsMissNoticeLl'", RelativeLayout.class);
    target.mGoodsBesPokeTimeTv = Utils.findRequiredViewAsType(source, R.id.goodsdetail_bespoketime_text, "field 'mGoodsBesPokeTimeTv'", TextView.class);
    target.mGoodsBesPokeTimeRl = Utils.findRequiredViewAsType(source, R.id.goodsdetail_bespoketimerl, "field 'mGoodsBesPokeTimeRl'", RelativeLayout.class);
    target.mGoodsRefundMsgTv = Utils.findRequiredViewAsType(source, R.id.goodsdetail_refundmsg_text, "field 'mGoodsRefundMsgTv'", TextView.class);
    target.mGoodsRefundMsgRl = Utils.findRequiredViewAsType(source, R.id.goodsdetail_refundmsgrl, "field 'mGoodsRefundMsgRl'", RelativeLayout.class);
    target.mGoodsHostelServiceTv = Utils.findRequiredViewAsType(source, R.id.goodsdetail_hostelservice_text, "field 'mGoodsHostelServiceTv'", TextView.class);
    target.mGoodsHostelServiceRL = Utils.findRequiredViewAsType(source, R.id.goodsdetail_hostelservicerl, "field 'mGoodsHostelServiceRL'", RelativeLayout.class);
    target.mGoodsHostelEquipmentTv = Utils.findRequiredViewAsType(source, R.id.goodsdetail_hostelequipment_text, "field 'mGoodsHostelEquipmentTv'", TextView.class);
    target.mGoodsHostelEquipmentRl = Utils.findRequiredViewAsType(source, R.id.goodsdetail_hostelequipmentrl, "field 'mGoodsHostelEquipmentRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.homestay_callbusiness, "field 'mCallBusinessLl' and method 'onClick'");
    target.mCallBusinessLl = Utils.castView(view, R.id.homestay_callbusiness, "field 'mCallBusinessLl'", LinearLayout.class);
    callBusinessViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homestay_fillorder, "field 'mFillOrderLl' and method 'onClick'");
    target.mFillOrderLl = Utils.castView(view, R.id.homestay_fillorder, "field 'mFillOrderLl'", LinearLayout.class);
    fillOrderViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeStayGoodsDetailActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to its views, so any later use of
    // them raises a NullPointerException.
    target.priceWeek = null;
    target.priceCalendar = null;
    target.mFoodGoodsDetailBannerView = null;
    target.mBannerViewBumberTv = null;
    target.mPagerNumTv = null;
    target.mGoodsNameTv = null;
    target.mBusinessNameTv = null;
    target.mRatingBar = null;
    target.mBusinessPlaceTv = null;
    target.mBusinessPhoneIv = null;
    target.mBusinessAddressTv = null;
    target.mGoodsWebView = null;
    target.mBusinessAddressLl = null;
    target.mBusiness = null;
    target.mGoodsValidityTv = null;
    target.mGoodsMissNoticeTv = null;
    target.mGoodsMissNoticeLl = null;
    target.mGoodsBesPokeTimeTv = null;
    target.mGoodsBesPokeTimeRl = null;
    target.mGoodsRefundMsgTv = null;
    target.mGoodsRefundMsgRl = null;
    target.mGoodsHostelServiceTv = null;
    target.mGoodsHostelServiceRL = null;
    target.mGoodsHostelEquipmentTv = null;
    target.mGoodsHostelEquipmentRl = null;
    target.mCallBusinessLl = null;
    target.mFillOrderLl = null;

    // Listeners are removed before the references are dropped, since each listener holds the
    // target and would keep the activity reachable through its view.
    priceCalendarViewRef.setOnClickListener(null);
    priceCalendarViewRef = null;
    businessPhoneViewRef.setOnClickListener(null);
    businessPhoneViewRef = null;
    businessAddressLlViewRef.setOnClickListener(null);
    businessAddressLlViewRef = null;
    businessViewRef.setOnClickListener(null);
    businessViewRef = null;
    callBusinessViewRef.setOnClickListener(null);
    callBusinessViewRef = null;
    fillOrderViewRef.setOnClickListener(null);
    fillOrderViewRef = null;

    // The base class unbinds last, after this class's own fields are cleared.
    super.unbind();
  }
}
