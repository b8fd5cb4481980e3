/*
 * Connects the views of one inflated community content row to the fields of a
 * MyArctleDelegate.CommunityContentHolder and clears them again on unbind. The constructor looks
 * up five views by id in the row and stores each one in the matching holder field. unbind nulls
 * those fields and drops the holder, so it may run only once per binding.
 */
package com.evrator.baidaitravel.ui.mine.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.community.widget.CommunityMasterInfoView;
import com.evrator.baidaitravel.ui.community.widget.CommunityPraiseAndCommentView;
import com.evrator.baidaitravel.widget.ninephoto.FeedGridView;

public class MyArctleDelegate$CommunityContentHolder_ViewBinding implements Unbinder {
  private MyArctleDelegate.CommunityContentHolder target;

  @UiThread
  public MyArctleDelegate$CommunityContentHolder_ViewBinding(
      MyArctleDelegate.CommunityContentHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing
    // from the layout or the view is not of the given class, so a layout change fails at bind
    // time.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.info_view, "field 'infoView'", CommunityMasterInfoView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentView'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", FeedGridView.class);
    target.praieView = Utils.findRequiredViewAsType(source, R.id.praise_comment_view, "field 'praieView'", CommunityPraiseAndCommentView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MyArctleDelegate.CommunityContentHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.infoView = null;
    target.contentView = null;
    target.gridView = null;
    target.praieView = null;
  }
}
