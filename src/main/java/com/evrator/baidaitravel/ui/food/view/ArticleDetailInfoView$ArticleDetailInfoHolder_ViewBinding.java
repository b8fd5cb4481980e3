/*
 * Puts the views of an ArticleDetailInfoView.ArticleDetailInfoHolder into its fields and later
 * clears them. The constructor looks up each resource id under the given root view and stores the
 * result in the matching holder field. unbind() then drops every reference again. The constructor
 * must run before unbind(), and unbind() may run only once per binding.
 */
package com.evrator.baidaitravel.ui.food.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ArticleDetailInfoView$ArticleDetailInfoHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind(), and a null value here means the bindings are
   * already cleared.
   */
  private ArticleDetailInfoView.ArticleDetailInfoHolder target;

  /**
   * Each lookup needs the view to exist under source with the stated class, or ButterKnife fails
   * at bind time; the quoted field name labels that failure.
   */
  @UiThread
  public ArticleDetailInfoView$ArticleDetailInfoHolder_ViewBinding(
      ArticleDetailInfoView.ArticleDetailInfoHolder target, View source) {
    this.target = target;

    // Lookups run in a fixed order. Each one writes a package-visible field of the holder
    // directly, so the field names must match those in the holder class.
    target.sceneryPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_top, "field 'sceneryPrice'", TextView.class);
    target.foodShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'foodShop'", TextView.class);
    target.sceneryAddressContainer = Utils.findRequiredViewAsType(source, R.id.address_container, "field 'sceneryAddressContainer'", LinearLayout.class);
    target.sceneryAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'sceneryAddress'", TextView.class);
    target.sceneryPhoneContainer = Utils.findRequiredViewAsType(source, R.id.phone_container, "field 'sceneryPhoneContainer'", LinearLayout.class);
    target.sceneryPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'sceneryPhone'", TextView.class);
    target.sceneryOpenTimeContainer = Utils.findRequiredViewAsType(source, R.id.time_container, "field 'sceneryOpenTimeContainer'", LinearLayout.class);
    target.sceneryOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'sceneryOpenTime'", TextView.class);
    target.articleLogoContainer = Utils.findRequiredViewAsType(source, R.id.article_logo_container, "field 'articleLogoContainer'", RelativeLayout.class);
    target.articleLogoView = Utils.findRequiredViewAsType(source, R.id.article_logo, "field 'articleLogoView'", SimpleDraweeView.class);
    target.ratingBarView = Utils.findRequiredViewAsType(source, R.id.article_ratingBar_view, "field 'ratingBarView'", RatingBar.class);
    target.mOneword = Utils.findRequiredViewAsType(source, R.id.tv_oneword, "field 'mOneword'", TextView.class);
    target.shopNameView = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopNameView'", TextView.class);
    target.masterImage = Utils.findRequiredViewAsType(source, R.id.master_icon, "field 'masterImage'", SimpleDraweeView.class);
    target.masterName = Utils.findRequiredViewAsType(source, R.id.tv_master_name, "field 'masterName'", TextView.class);
    target.collectView = Utils.findRequiredViewAsType(source, R.id.article_collect_view, "field 'collectView'", TextView.class);
    target.hotelnfo = Utils.findRequiredViewAsType(source, R.id.hotel_info, "field 'hotelnfo'", LinearLayout.class);
    target.hotel_more_container = Utils.findRequiredViewAsType(source, R.id.hotel_more_container, "field 'hotel_more_container'", LinearLayout.class);
    target.hotelMoreBtn = Utils.findRequiredViewAsType(source, R.id.hotel_more_btn, "field 'hotelMoreBtn'", TextView.class);
    target.hotelContainer = Utils.findRequiredViewAsType(source, R.id.hotel_container, "field 'hotelContainer'", LinearLayout.class);
    target.hotelVipTV = Utils.findRequiredViewAsType(source, R.id.tv_price_vip, "field 'hotelVipTV'", TextView.class);
    // The tv_price_vip, iv_joinvip, tv_vip_pricegap and tv_vip views are always bound, even for
    // items where the adapter later hides them.
    target.joinVipTV = Utils.findRequiredViewAsType(source, R.id.iv_joinvip, "field 'joinVipTV'", ImageView.class);
    target.joinVipBtGap = Utils.findRequiredViewAsType(source, R.id.tv_vip_pricegap, "field 'joinVipBtGap'", TextView.class);
    target.joinVipTitel = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'joinVipTitel'", TextView.class);
  }

  /**
   * Called to release the holder's views. It must not be called twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailInfoView.ArticleDetailInfoHolder target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the holder's fields, so any later call hits the check above even
    // though the local copy still points at the holder.
    this.target = null;

    // Nulling each field stops the holder from keeping references to the inflated views after
    // unbinding.
    target.sceneryPrice = null;
    target.foodShop = null;
    target.sceneryAddressContainer = null;
    target.sceneryAddress = null;
    target.sceneryPhoneContainer = null;
    target.sceneryPhone = null;
    target.sceneryOpenTimeContainer = null;
    target.sceneryOpenTime = null;
    target.articleLogoContainer = null;
    target.articleLogoView = null;
    target.ratingBarView = null;
    target.mOneword = null;
    target.shopNameView = null;
    target.masterImage = null;
    target.masterName = null;
    target.collectView = null;
    target.hotelnfo = null;
    target.hotel_more_container = null;
    target.hotelMoreBtn = null;
    target.hotelContainer = null;
    target.hotelVipTV = null;
    target.joinVipTV = null;
    target.joinVipBtGap = null;
    target.joinVipTitel = null;
  }
}
