/*
 * Connects MasterRecomendMoreActivity to its layout by looking up each annotated view by id and
 * storing it in the matching field. It also routes clicks on four views to the activity's onClick.
 * The constructor does all lookups and listener wiring at once, and unbind later clears the fields
 * and detaches the listeners. unbind can run only once per binding.
 */
package com.evrator.baidaitravel.ui.nationalhome.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MasterRecomendMoreActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind, which sets it to null and uses that to detect a second call.
   */
  private MasterRecomendMoreActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners; only the back button has no
   * matching field in the activity.
   */
  private View view2131298449;

  private View view2131298250;

  private View view2131298254;

  private View view2131298252;

  @UiThread
  public MasterRecomendMoreActivity_ViewBinding(MasterRecomendMoreActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasterRecomendMoreActivity_ViewBinding(final MasterRecomendMoreActivity target,
      View source) {
    // The base binding handles the views declared in the parent activity class before these fields
    // are filled.
    super(target, source);

    this.target = target;

    View view;
    // A missing view, or one of another type, throws an exception naming the field from the
    // message string, rather than leaving the field null.
    target.xrv_my_attention = Utils.findRequiredViewAsType(source, R.id.xrv_my_attention, "field 'xrv_my_attention'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tag_cityarea, "field 'tag_cityarea' and method 'onClick'");
    target.tag_cityarea = Utils.castView(view, R.id.tag_cityarea, "field 'tag_cityarea'", FrameLayout.class);
    view2131298250 = view;
    // The debouncing listener drops repeat clicks fired in quick succession, then hands the view
    // to the activity's single onClick, which switches on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cityarea_tv = Utils.findRequiredViewAsType(source, R.id.cityarea_tv, "field 'cityarea_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tag_order, "field 'tag_order' and method 'onClick'");
    target.tag_order = Utils.castView(view, R.id.tag_order, "field 'tag_order'", FrameLayout.class);
    view2131298254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.order_tv = Utils.findRequiredViewAsType(source, R.id.order_tv, "field 'order_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tag_filter, "field 'tag_filter' and method 'onClick'");
    target.tag_filter = Utils.castView(view, R.id.tag_filter, "field 'tag_filter'", FrameLayout.class);
    view2131298252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fliter_tv = Utils.findRequiredViewAsType(source, R.id.fliter_tv, "field 'fliter_tv'", TextView.class);
    target.baseLine = Utils.findRequiredView(source, R.id.base_line, "field 'baseLine'");
    target.comment_empty = Utils.findRequiredViewAsType(source, R.id.comment_empty, "field 'comment_empty'", RelativeLayout.class);
    target.iv_comment_empty = Utils.findRequiredViewAsType(source, R.id.iv_comment_empty, "field 'iv_comment_empty'", ImageView.class);
    target.tv_comment_empty = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'tv_comment_empty'", TextView.class);
    // The back button is looked up only to attach the click handler; no field receives it.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view2131298449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MasterRecomendMoreActivity target = this.target;
    // Clearing target first means a second unbind fails here instead of touching views already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views and makes any later use of them in the activity fail
    // quickly.
    target.xrv_my_attention = null;
    target.tag_cityarea = null;
    target.cityarea_tv = null;
    target.tag_order = null;
    target.order_tv = null;
    target.tag_filter = null;
    target.fliter_tv = null;
    target.baseLine = null;
    target.comment_empty = null;
    target.iv_comment_empty = null;
    target.tv_comment_empty = null;

    // Listeners are removed so the detached views no longer hold a reference back to the activity
    // through the click handlers.
    view2131298250.setOnClickListener(null);
    view2131298250 = null;
    view2131298254.setOnClickListener(null);
    view2131298254 = null;
    view2131298252.setOnClickListener(null);
    view2131298252 = null;
    view2131298449.setOnClickListener(null);
    view2131298449 = null;

    // The parent's bindings are released after this class's own.
    super.unbind();
  }
}
