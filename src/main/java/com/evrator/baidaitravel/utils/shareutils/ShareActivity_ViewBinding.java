/*
 * Binds the share screen's title row and four share-target text views from a view tree onto
 * ShareActivity fields, and clears them again on unbind. The one-argument constructor uses the
 * activity window's decor view as the source. The base class's binding runs first in the
 * constructor and its unbind runs last, after this class's fields are nulled. A missing view or
 * wrong view type fails in the constructor, and calling unbind a second time throws
 * IllegalStateException.
 */
package com.evrator.baidaitravel.utils.shareutils;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class ShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShareActivity target;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    super(target, source);

    this.target = target;

    target.shareTitle = Utils.findRequiredViewAsType(source, R.id.share_title, "field 'shareTitle'", LinearLayout.class);
    target.radio_wechat_friend = Utils.findRequiredViewAsType(source, R.id.radio_wechat_friend, "field 'radio_wechat_friend'", TextView.class);
    target.radio_wechat = Utils.findRequiredViewAsType(source, R.id.radio_wechat, "field 'radio_wechat'", TextView.class);
    target.radio_sina = Utils.findRequiredViewAsType(source, R.id.radio_sina, "field 'radio_sina'", TextView.class);
    target.radio_qq = Utils.findRequiredViewAsType(source, R.id.radio_qq, "field 'radio_qq'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareTitle = null;
    target.radio_wechat_friend = null;
    target.radio_wechat = null;
    target.radio_sina = null;
    target.radio_qq = null;

    super.unbind();
  }
}
