/*
 * Finds the four views of the sub-order history layout by id and stores them in the activity's
 * fields, then clears them on unbind. Construction throws if any view is missing or has the wrong
 * type. unbind may run only once.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class SubLineOrderHistoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SubLineOrderHistoryActivity target;

  @UiThread
  public SubLineOrderHistoryActivity_ViewBinding(SubLineOrderHistoryActivity target) {
    // The decor view is the root, so the activity's content must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubLineOrderHistoryActivity_ViewBinding(SubLineOrderHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rl_return_back = Utils.findRequiredViewAsType(source, R.id.rl_return_back, "field 'rl_return_back'", LinearLayout.class);
    target.tv_wuliu = Utils.findRequiredViewAsType(source, R.id.tv_wuliu, "field 'tv_wuliu'", TextView.class);
    target.tv_shunfeng_num = Utils.findRequiredViewAsType(source, R.id.tv_shunfeng_num, "field 'tv_shunfeng_num'", TextView.class);
    // The field is named recyclerView, but the view is found by the id recyclerView_progress.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_progress, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubLineOrderHistoryActivity target = this.target;
    // A second unbind throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_return_back = null;
    target.tv_wuliu = null;
    target.tv_shunfeng_num = null;
    target.recyclerView = null;

    // The base bindings are released after this class's own fields.
    super.unbind();
  }
}
