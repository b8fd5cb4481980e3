package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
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
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Connects the layout views to the activity's fields and click handlers. unbind reverses all of
 * it.
 */
public class OrderInfoEditLessonActivityV41_ViewBinding extends BaseActivity_ViewBinding {
    private OrderInfoEditLessonActivityV41 target;
    private View viewll_sex_man;
    private View viewll_sex_woman;
    private View viewiv_update_linkman;
    private View viewiv_call;
    private View viewiv_message;
    private View viewll_title;
    private View viewtv_order_cancel;
    private View viewtv_order_submit;

    @UiThread
    public OrderInfoEditLessonActivityV41_ViewBinding(OrderInfoEditLessonActivityV41 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderInfoEditLessonActivityV41_ViewBinding(final OrderInfoEditLessonActivityV41 target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvStartTimeWeek = Utils.findRequiredViewAsType(source, R.id.tv_start_time_week, "field 'tvStartTimeWeek'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvEndTimeWeek = Utils.findRequiredViewAsType(source, R.id.tv_end_time_week, "field 'tvEndTimeWeek'", TextView.class);
        target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tvPersonNum'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.llSingleRoomPrice = Utils.findRequiredViewAsType(source, R.id.ll_single_room_price, "field 'llSingleRoomPrice'", LinearLayout.class);
        target.ivSingleRoomPriceLine = Utils.findRequiredViewAsType(source, R.id.iv_single_room_price_line, "field 'ivSingleRoomPriceLine'", ImageView.class);
        target.tvSingleRoomPrice = Utils.findRequiredViewAsType(source, R.id.tv_single_room_price, "field 'tvSingleRoomPrice'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvLinkmanName = Utils.findRequiredViewAsType(source, R.id.tv_linkman_name, "field 'tvLinkmanName'", EditText.class);
        target.sdvSexMan = Utils.findRequiredViewAsType(source, R.id.sdv_sex_man, "field 'sdvSexMan'", SimpleDraweeView.class);
        view = Utils.findRequiredView(source, R.id.ll_sex_man, "field 'llSexMan' and method 'onViewClicked'");
        target.llSexMan = Utils.castView(view, R.id.ll_sex_man, "field 'llSexMan'", LinearLayout.class);
        viewll_sex_man = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sdvSexWoman = Utils.findRequiredViewAsType(source, R.id.sdv_sex_woman, "field 'sdvSexWoman'", SimpleDraweeView.class);
        view = Utils.findRequiredView(source, R.id.ll_sex_woman, "field 'llSexWoman' and method 'onViewClicked'");
        target.llSexWoman = Utils.castView(view, R.id.ll_sex_woman, "field 'llSexWoman'", LinearLayout.class);
        viewll_sex_woman = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLinkmanPhone = Utils.findRequiredViewAsType(source, R.id.tv_linkman_phone, "field 'tvLinkmanPhone'", EditText.class);
        target.tvLinkmanEmail = Utils.findRequiredViewAsType(source, R.id.tv_linkman_email, "field 'tvLinkmanEmail'", EditText.class);
        target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_order_cancel, "field 'tvOrderCancel' and method 'onViewClicked'");
        target.tvOrderCancel = Utils.castView(view, R.id.tv_order_cancel, "field 'tvOrderCancel'", TextView.class);
        viewtv_order_cancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_submit, "field 'tvOrderSubmit' and method 'onViewClicked'");
        target.tvOrderSubmit = Utils.castView(view, R.id.tv_order_submit, "field 'tvOrderSubmit'", TextView.class);
        viewtv_order_submit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTotalPriceBottom = Utils.findRequiredViewAsType(source, R.id.tv_total_price_bottom, "field 'tvTotalPriceBottom'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_update_linkman, "field 'iv_update_linkman' and method 'onViewClicked'");
        target.iv_update_linkman = Utils.castView(view, R.id.iv_update_linkman, "field 'iv_update_linkman'", ImageView.class);
        viewiv_update_linkman = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
        target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
        viewiv_message = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onViewClicked'");
        target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
        viewiv_call = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLinkmanWechat = Utils.findRequiredViewAsType(source, R.id.tv_linkman_wechat, "field 'tvLinkmanWechat'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_title, "field 'llTitle' and method 'onViewClicked'");
        target.llTitle = Utils.castView(view, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        viewll_title = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mslvLinkman = Utils.findRequiredViewAsType(source, R.id.mslv_linkman, "field 'mslvLinkman'", MyScrollListView.class);
    }

    @Override
    public void unbind() {
        OrderInfoEditLessonActivityV41 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlContent = null;
        target.tvTitle = null;
        target.tvStartTime = null;
        target.tvStartTimeWeek = null;
        target.tvEndTime = null;
        target.tvEndTimeWeek = null;
        target.tvPersonNum = null;
        target.tvOrderId = null;
        target.tvOrderTime = null;
        target.llSingleRoomPrice = null;
        target.ivSingleRoomPriceLine = null;
        target.tvSingleRoomPrice = null;
        target.tvTotalPrice = null;
        target.tvLinkmanName = null;
        target.sdvSexMan = null;
        target.llSexMan = null;
        target.sdvSexWoman = null;
        target.llSexWoman = null;
        target.tvLinkmanPhone = null;
        target.tvLinkmanEmail = null;
        target.svContent = null;
        target.tvOrderCancel = null;
        target.tvOrderSubmit = null;
        target.tvTotalPriceBottom = null;
        target.iv_update_linkman = null;
        target.ivMessage = null;
        target.ivCall = null;
        target.tvLinkmanWechat = null;
        target.llTitle = null;
        target.mslvLinkman = null;

        viewll_sex_man.setOnClickListener(null);
        viewll_sex_man = null;
        viewll_sex_woman.setOnClickListener(null);
        viewll_sex_woman = null;
        viewiv_update_linkman.setOnClickListener(null);
        viewiv_update_linkman = null;
        viewiv_call.setOnClickListener(null);
        viewiv_call = null;
        viewiv_message.setOnClickListener(null);
        viewiv_message = null;
        viewll_title.setOnClickListener(null);
        viewll_title = null;
        viewtv_order_cancel.setOnClickListener(null);
        viewtv_order_cancel = null;
        viewtv_order_submit.setOnClickListener(null);
        viewtv_order_submit = null;

        super.unbind();
    }
}
