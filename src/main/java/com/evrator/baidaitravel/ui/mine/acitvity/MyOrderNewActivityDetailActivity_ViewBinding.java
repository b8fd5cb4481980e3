/*
 * Fills the sixteen @BindView fields of MyOrderNewActivityDetailActivity by id from a source view,
 * each checked against its field type, and unbind nulls every one again. The parent
 * BaseActivity_ViewBinding is run before the field lookups in the constructor and after the
 * clearing in unbind.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class MyOrderNewActivityDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyOrderNewActivityDetailActivity target;

  @UiThread
  public MyOrderNewActivityDetailActivity_ViewBinding(MyOrderNewActivityDetailActivity target) {
    // Without a source, the activity window's decor view is searched, so setContentView must
    // already have run or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderNewActivityDetailActivity_ViewBinding(MyOrderNewActivityDetailActivity target,
      View source) {
    // The parent binding runs first, with the same target and source, before this class's fields
    // are filled.
    super(target, source);

    this.target = target;

    // Utils.findRequiredViewAsType takes the quoted field description so that a missing or wrongly
    // typed view can be named in its error.
    target.tv_subline_down_time = Utils.findRequiredViewAsType(source, R.id.tv_subline_down_time, "field 'tv_subline_down_time'", TextView.class);
    target.iv_close_down_time = Utils.findRequiredViewAsType(source, R.id.iv_close_down_time, "field 'iv_close_down_time'", ImageView.class);
    target.tv_activity_order_time = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_time, "field 'tv_activity_order_time'", TextView.class);
    target.tv_activity_status = Utils.findRequiredViewAsType(source, R.id.tv_activity_status, "field 'tv_activity_status'", TextView.class);
    target.tv_activity_title = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tv_activity_title'", TextView.class);
    target.tv_activity_price_num = Utils.findRequiredViewAsType(source, R.id.tv_activity_price_num, "field 'tv_activity_price_num'", TextView.class);
    target.tv_activity_start_time = Utils.findRequiredViewAsType(source, R.id.tv_activity_start_time, "field 'tv_activity_start_time'", TextView.class);
    target.tv_activity_address = Utils.findRequiredViewAsType(source, R.id.tv_activity_address, "field 'tv_activity_address'", TextView.class);
    target.tv_activity_user_info_name = Utils.findRequiredViewAsType(source, R.id.tv_activity_user_info_name, "field 'tv_activity_user_info_name'", TextView.class);
    target.tv_activity_user_info_telephone = Utils.findRequiredViewAsType(source, R.id.tv_activity_user_info_telephone, "field 'tv_activity_user_info_telephone'", TextView.class);
    target.tv_activity_user_info_location = Utils.findRequiredViewAsType(source, R.id.tv_activity_user_info_location, "field 'tv_activity_user_info_location'", TextView.class);
    target.tv_activity_user_info_address = Utils.findRequiredViewAsType(source, R.id.tv_activity_user_info_address, "field 'tv_activity_user_info_address'", TextView.class);
    target.tv_order_detail_no = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_no, "field 'tv_order_detail_no'", TextView.class);
    target.tv_order_detail_price_per = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_price_per, "field 'tv_order_detail_price_per'", TextView.class);
    target.tv_order_detail_num = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_num, "field 'tv_order_detail_num'", TextView.class);
    target.tv_order_detail_total_price = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_total_price, "field 'tv_order_detail_total_price'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrderNewActivityDetailActivity target = this.target;
    // target serves as the bound flag: unbind is allowed only once, and any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding stops holding the
    // activity.
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity keeps no views after
    // unbind.
    target.tv_subline_down_time = null;
    target.iv_close_down_time = null;
    target.tv_activity_order_time = null;
    target.tv_activity_status = null;
    target.tv_activity_title = null;
    target.tv_activity_price_num = null;
    target.tv_activity_start_time = null;
    target.tv_activity_address = null;
    target.tv_activity_user_info_name = null;
    target.tv_activity_user_info_telephone = null;
    target.tv_activity_user_info_location = null;
    target.tv_activity_user_info_address = null;
    target.tv_order_detail_no = null;
    target.tv_order_detail_price_per = null;
    target.tv_order_detail_num = null;
    target.tv_order_detail_total_price = null;

    // The parent's bindings are cleared last, after this class's fields.
    super.unbind();
  }
}
