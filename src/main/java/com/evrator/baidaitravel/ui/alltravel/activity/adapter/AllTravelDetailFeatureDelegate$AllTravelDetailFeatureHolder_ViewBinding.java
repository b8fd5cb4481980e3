/*
 * Binds the feature row holder's nine view fields to views found in the inflated row, and clears
 * them again on unbind. Each field is looked up by its layout id. The holder is kept in `target`
 * so that `unbind` can reach it.
 */
package com.evrator.baidaitravel.ui.alltravel.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.alltravel.widget.CollapsibleTextView;

public class AllTravelDetailFeatureDelegate$AllTravelDetailFeatureHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by `unbind`; a null value marks the bindings as already
   * cleared.
   */
  private AllTravelDetailFeatureDelegate.AllTravelDetailFeatureHolder target;

  @UiThread
  public AllTravelDetailFeatureDelegate$AllTravelDetailFeatureHolder_ViewBinding(AllTravelDetailFeatureDelegate.AllTravelDetailFeatureHolder target,
      View source) {
    this.target = target;

    // `findRequiredView` throws an `IllegalStateException` if the id is absent from `source`, and
    // the quoted field name appears in that message; the `AsType` variants below also cast to the
    // given class.
    target.topView = Utils.findRequiredView(source, R.id.model_view, "field 'topView'");
    target.firstTitleContainer = Utils.findRequiredViewAsType(source, R.id.first_title_container, "field 'firstTitleContainer'", LinearLayout.class);
    target.firstTitleView = Utils.findRequiredViewAsType(source, R.id.first_title, "field 'firstTitleView'", TextView.class);
    target.secondTitleView = Utils.findRequiredViewAsType(source, R.id.second_title, "field 'secondTitleView'", TextView.class);
    target.contentTitleView = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitleView'", TextView.class);
    target.expandContainer = Utils.findRequiredViewAsType(source, R.id.expand_container, "field 'expandContainer'", LinearLayout.class);
    target.logoContainer = Utils.findRequiredViewAsType(source, R.id.logo_container, "field 'logoContainer'", LinearLayout.class);
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    target.mCollapsibleTextViewe = Utils.findRequiredViewAsType(source, R.id.content, "field 'mCollapsibleTextViewe'", CollapsibleTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTravelDetailFeatureDelegate.AllTravelDetailFeatureHolder target = this.target;
    // Calling `unbind` a second time fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the holder can be collected even
    // if a later line throws.
    this.target = null;

    // Every field set in the constructor is nulled so the holder stops referencing the row's
    // views.
    target.topView = null;
    target.firstTitleContainer = null;
    target.firstTitleView = null;
    target.secondTitleView = null;
    target.contentTitleView = null;
    target.expandContainer = null;
    target.logoContainer = null;
    target.bottomView = null;
    target.mCollapsibleTextViewe = null;
  }
}
