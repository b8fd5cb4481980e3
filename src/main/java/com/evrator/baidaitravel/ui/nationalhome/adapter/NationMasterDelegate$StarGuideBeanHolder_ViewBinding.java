/*
 * Connects each annotated view field of NationMasterDelegate.StarGuideBeanHolder to its view in
 * the row, and clears those fields again on unbind. ButterKnife.bind, called from the holder's
 * constructor, finds this class by the holder's class name plus the _ViewBinding suffix, then
 * builds it with the holder and the row's root view.
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.widget.TagLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class NationMasterDelegate$StarGuideBeanHolder_ViewBinding implements Unbinder {
  private NationMasterDelegate.StarGuideBeanHolder target;

  @UiThread
  public NationMasterDelegate$StarGuideBeanHolder_ViewBinding(
      NationMasterDelegate.StarGuideBeanHolder target, View source) {
    // The target is kept so that unbind clears the fields of the same holder.
    this.target = target;

    // Each lookup throws, naming the field in its message, when the id is missing from source or
    // the view has another type, so the row layout must contain all eleven ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.sdvMaster = Utils.findRequiredViewAsType(source, R.id.sdv_master, "field 'sdvMaster'", SimpleDraweeView.class);
    target.masterIcon = Utils.findRequiredViewAsType(source, R.id.master_icon, "field 'masterIcon'", SimpleDraweeView.class);
    target.tvTextDetail = Utils.findRequiredViewAsType(source, R.id.tv_text_detail, "field 'tvTextDetail'", TextView.class);
    target.personalLabel = Utils.findRequiredViewAsType(source, R.id.personal_label, "field 'personalLabel'", TagLinearLayout.class);
    target.tvTitleDetail = Utils.findRequiredViewAsType(source, R.id.tv_title_detail, "field 'tvTitleDetail'", TextView.class);
    target.starguideLayout = Utils.findRequiredViewAsType(source, R.id.starguide_layout, "field 'starguideLayout'", LinearLayout.class);
    // titleInfoContainer is found under the id relative_layout, which does not follow the field's
    // name.
    target.titleInfoContainer = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'titleInfoContainer'", RelativeLayout.class);
    target.tv_expert_no = Utils.findRequiredViewAsType(source, R.id.tv_expert_no, "field 'tv_expert_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NationMasterDelegate.StarGuideBeanHolder target = this.target;
    // unbind may run only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks this binding as spent, which is what the check above detects.
    this.target = null;

    target.tvTitle = null;
    target.subTitle = null;
    target.tvMore = null;
    target.sdvMaster = null;
    target.masterIcon = null;
    target.tvTextDetail = null;
    target.personalLabel = null;
    target.tvTitleDetail = null;
    target.starguideLayout = null;
    target.titleInfoContainer = null;
    target.tv_expert_no = null;
  }
}
