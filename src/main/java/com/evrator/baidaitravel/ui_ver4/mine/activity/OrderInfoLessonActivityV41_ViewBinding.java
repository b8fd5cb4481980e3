package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.widget.MyScrollListView;

/**
 * Connects the layout views to the activity's fields and click handlers. unbind reverses all of
 * it.
 */
public class OrderInfoLessonActivityV41_ViewBinding extends BaseActivity_ViewBinding {
    private OrderInfoLessonActivityV41 target;
    private View viewll_title;

    @UiThread
    public OrderInfoLessonActivityV41_ViewBinding(OrderInfoLessonActivityV41 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderInfoLessonActivityV41_ViewBinding(final OrderInfoLessonActivityV41 target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvStartTimeWeek = Utils.findRequiredViewAsType(source, R.id.tv_start_time_week, "field 'tvStartTimeWeek'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvEndTimeWeek = Utils.findRequiredViewAsType(source, R.id.tv_end_time_week, "field 'tvEndTimeWeek'", TextView.class);
        target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tvPersonNum'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvSingleRoomPrice = Utils.findRequiredViewAsType(source, R.id.tv_single_room_price, "field 'tvSingleRoomPrice'", TextView.class);
        target.tvLinkmanName = Utils.findRequiredViewAsType(source, R.id.tv_linkman_name, "field 'tvLinkmanName'", TextView.class);
        target.tvLinkmanSex = Utils.findRequiredViewAsType(source, R.id.tv_linkman_sex, "field 'tvLinkmanSex'", TextView.class);
        target.tvLinkmanPhone = Utils.findRequiredViewAsType(source, R.id.tv_linkman_phone, "field 'tvLinkmanPhone'", TextView.class);
        target.tvLinkmanEmail = Utils.findRequiredViewAsType(source, R.id.tv_linkman_email, "field 'tvLinkmanEmail'", TextView.class);
        target.tvLinkmanWechat = Utils.findRequiredViewAsType(source, R.id.tv_linkman_wechat, "field 'tvLinkmanWechat'", TextView.class);
        target.mslvLinkman = Utils.findRequiredViewAsType(source, R.id.mslv_linkman, "field 'mslvLinkman'", MyScrollListView.class);
        target.llSingleRoomPrice = Utils.findRequiredViewAsType(source, R.id.ll_single_room_price, "field 'llSingleRoomPrice'", LinearLayout.class);
        target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.ivSingleRoomPriceLine = Utils.findRequiredViewAsType(source, R.id.iv_single_room_price_line, "field 'ivSingleRoomPriceLine'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_title, "field 'llTitle' and method 'onViewClicked'");
        target.llTitle = Utils.castView(view, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        viewll_title = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderInfoLessonActivityV41 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvStartTime = null;
        target.tvStartTimeWeek = null;
        target.tvEndTime = null;
        target.tvEndTimeWeek = null;
        target.tvPersonNum = null;
        target.tvTotalPrice = null;
        target.tvOrderId = null;
        target.tvOrderTime = null;
        target.tvSingleRoomPrice = null;
        target.tvLinkmanName = null;
        target.tvLinkmanSex = null;
        target.tvLinkmanPhone = null;
        target.tvLinkmanEmail = null;
        target.tvLinkmanWechat = null;
        target.mslvLinkman = null;
        target.llSingleRoomPrice = null;
        target.svContent = null;
        target.rlContent = null;
        target.ivSingleRoomPriceLine = null;
        target.llTitle = null;

        viewll_title.setOnClickListener(null);
        viewll_title = null;

        super.unbind();
    }
}
