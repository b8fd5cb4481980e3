/*
 * ButterKnife Unbinder for BaseNewLoadFragment: the constructor copies the empty view, text and
 * button from the root view into the fragment's fields, and unbind nulls them. Missing optional
 * views simply leave the text and button fields null.
 */
package com.evrator.baidaitravel.ui.base.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class BaseNewLoadFragment_ViewBinding implements Unbinder {
  private BaseNewLoadFragment target;

  @UiThread
  public BaseNewLoadFragment_ViewBinding(BaseNewLoadFragment target, View source) {
    this.target = target;

    target.mEmptyView = source.findViewById(android.R.id.empty);
    target.mEmptyText = Utils.findOptionalViewAsType(source, R.id.empty_text, "field 'mEmptyText'", TextView.class);
    target.mEmptyButton = Utils.findOptionalViewAsType(source, R.id.empty_button, "field 'mEmptyButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseNewLoadFragment target = this.target;
    // A repeated unbind throws, because target has already been set to null before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mEmptyText = null;
    target.mEmptyButton = null;
  }
}
