/*
 * Binds the views of MyArctileActivity's layout into the activity's fields, and sends taps on the
 * back text and the search row to the activity's shared onClick. The constructor looks up each
 * view id under a root view and casts it to the field's type. It keeps the two clickable views so
 * that unbind can detach their listeners later. Unbind must follow binding and run only once,
 * because a second call throws.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.widget.CompatToolbar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyArctileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyArctileActivity target;

  private View view2131298449;

  private View view2131297943;

  @UiThread
  public MyArctileActivity_ViewBinding(MyArctileActivity target) {
    // With no root given, the window's decor view is searched, so any id anywhere in the
    // activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyArctileActivity_ViewBinding(final MyArctileActivity target, View source) {
    // Base-class bindings are set up first, before this class fills its own fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying this description if the id is
    // absent, so a layout without tv_back fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClick'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    view2131298449 = view;
    // DebouncingOnClickListener ignores repeat taps that arrive before the main thread has handled
    // the first one, then passes the view to the activity's onClick, which tells the two clickable
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_my_arctile = Utils.findRequiredViewAsType(source, R.id.tv_my_arctile, "field 'tv_my_arctile'", TextView.class);
    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", XRecyclerView.class);
    target.sv_search = Utils.findRequiredViewAsType(source, R.id.sv_search, "field 'sv_search'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_arctile_search, "field 'rl_my_arctile_search' and method 'onClick'");
    target.rl_my_arctile_search = Utils.castView(view, R.id.rl_my_arctile_search, "field 'rl_my_arctile_search'", RelativeLayout.class);
    view2131297943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CompatToolbar.class);
    target.comment_empty = Utils.findRequiredViewAsType(source, R.id.comment_empty, "field 'comment_empty'", RelativeLayout.class);
    target.iv_comment_empty = Utils.findRequiredViewAsType(source, R.id.iv_comment_empty, "field 'iv_comment_empty'", ImageView.class);
    target.tv_comment_empty = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'tv_comment_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    MyArctileActivity target = this.target;
    // A null target marks a binding that is already cleared, so calling unbind twice throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.tv_my_arctile = null;
    target.xrv_list = null;
    target.sv_search = null;
    target.rl_my_arctile_search = null;
    target.toolbar = null;
    target.comment_empty = null;
    target.iv_comment_empty = null;
    target.tv_comment_empty = null;

    // Listeners are removed before the references are dropped, so the views stop holding callbacks
    // into the activity.
    view2131298449.setOnClickListener(null);
    view2131298449 = null;
    view2131297943.setOnClickListener(null);
    view2131297943 = null;

    // Base-class bindings are released last, after this class's own fields.
    super.unbind();
  }
}
