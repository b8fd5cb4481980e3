/*
 * Wires each widget field of a city list row holder to its view in an inflated row layout, and
 * later clears those fields again. The constructor looks up every view by resource id in the
 * source view and stores it on the target holder. unbind releases the target and nulls every field
 * the constructor set. The binding must be built before unbind is called, and unbind may succeed
 * only once per binding.
 */
package com.evrator.baidaitravel.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.widget.TagLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class CityHomeListAdapter$CityListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * call detects that the binding was already cleared.
   */
  private CityHomeListAdapter.CityListItemViewHolder target;

  @UiThread
  public CityHomeListAdapter$CityListItemViewHolder_ViewBinding(CityHomeListAdapter.CityListItemViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails with an error naming the quoted field when the id is absent from source, so
    // a layout lacking a required view fails when the holder is built, not at first use.
    target.itemView = Utils.findRequiredView(source, R.id.item_list_rv_RL, "field 'itemView'");
    // The AsType variant also casts the found view to the given class, so a layout view of a
    // different type fails here as well.
    target.sdImageView = Utils.findRequiredViewAsType(source, R.id.background_imageview, "field 'sdImageView'", SimpleDraweeView.class);
    target.masterIcon = Utils.findRequiredViewAsType(source, R.id.master_icon, "field 'masterIcon'", SimpleDraweeView.class);
    target.tvArticleType = Utils.findRequiredViewAsType(source, R.id.tv_pud_type, "field 'tvArticleType'", TextView.class);
    target.tvListTile = Utils.findRequiredViewAsType(source, R.id.item_list_title, "field 'tvListTile'", TextView.class);
    target.tvlistBrife = Utils.findRequiredViewAsType(source, R.id.item_list_rv_brief_TV, "field 'tvlistBrife'", TextView.class);
    target.tvGap = Utils.findRequiredViewAsType(source, R.id.view_gap, "field 'tvGap'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.item_list_price, "field 'tvPrice'", TextView.class);
    target.taglayout = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'taglayout'", TagLinearLayout.class);
    target.tvMasterName = Utils.findRequiredViewAsType(source, R.id.master_name, "field 'tvMasterName'", TextView.class);
    target.tvMasterPro = Utils.findRequiredViewAsType(source, R.id.master_expertProfession, "field 'tvMasterPro'", TextView.class);
    target.tvMasterGap = Utils.findRequiredViewAsType(source, R.id.master_gap, "field 'tvMasterGap'", TextView.class);
    target.rlMasterInfo = Utils.findRequiredViewAsType(source, R.id.rl_master_info, "field 'rlMasterInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the holder's fields can still be nulled after this.target is cleared.
    CityHomeListAdapter.CityListItemViewHolder target = this.target;
    // A second unbind reaches here with a null target, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views; they stay null until a
    // new binding is constructed.
    target.itemView = null;
    target.sdImageView = null;
    target.masterIcon = null;
    target.tvArticleType = null;
    target.tvListTile = null;
    target.tvlistBrife = null;
    target.tvGap = null;
    target.tvPrice = null;
    target.taglayout = null;
    target.tvMasterName = null;
    target.tvMasterPro = null;
    target.tvMasterGap = null;
    target.rlMasterInfo = null;
  }
}
