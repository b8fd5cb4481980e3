/*
 * Binds the views of MyOrderDetailActivity's layout to its fields and routes their clicks to its
 * onClick method. bind first lets the BackBaseActivity binder fill the inherited fields. It then
 * looks up each view by resource id, casts it to the field's type and stores it on the target.
 * Seven of the views also get a debouncing listener that passes the clicked view to
 * target.onClick, which switches on its id. unbind first runs the base binder's unbind, then sets
 * each field bound here back to null.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.view.View;

import butterknife.ButterKnife;

/**
 * T is bounded by MyOrderDetailActivity so this binder can write that activity's package-private
 * fields directly. Extending the base activity's binder binds the inherited fields in the same
 * pass.
 */
public class MyOrderDetailActivity$$ViewBinder<T extends com.evrator.baidaitravel.ui.mine.acitvity.MyOrderDetailActivity> extends com.evrator.baidaitravel.ui.base.activity.BackBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Runs before any lookup below, so fields declared in BackBaseActivity are set before this
        // class's own.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails rather than returning null when the id is missing from source.
        // The quoted text names the field, and the method that needed the view, for that error
        // message.
        view = finder.findRequiredView(source, com.evrator.baidaitravel.R.id.tv_back, "field 'tvBack' and method 'onClick'");
        target.tvBack = finder.castView(view, com.evrator.baidaitravel.R.id.tv_back, "field 'tvBack'");
        // A DebouncingOnClickListener ignores a click that arrives before its shared re-enable
        // step runs, so a quick double tap reaches onClick once. Every listener here passes the
        // view on unchanged so that onClick can branch on getId.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are only looked up, cast and stored.
        view = finder.findRequiredView(source, com.evrator.baidaitravel.R.id.order_title_name_tv, "field 'orderTitleNameTv'");
        target.orderTitleNameTv = finder.castView(view, com.evrator.baidaitravel.R.id.order_title_name_tv, "field 'orderTitleNameTv'");
        view = finder.findRequiredView(source, com.evrator.baidaitravel.R.id.customer_service_tv, "field 'customerServiceTv' and method 'onClick'");
        target.customerServiceTv = finder.castView(view, com.evrator.baidaitravel.R.id.customer_service_tv, "field 'customerServiceTv'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, com.evrator.baidaitravel.R.id.destination_fragment_title_LL, "field 'destinationFragmentTitleLL'");
        target.destinationFragmentTitleLL = finder.castView(view, com.evrator.baidaitravel.R.id.destination_fragment_title_LL, "field 'destinationFragmentTitleLL'");
        view = finder.findRequiredView(source, com.evrator.baidaitravel.R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, com.evrator.baidaitravel.R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, com.evrator.baidaitravel.R.id.app_bar, "field 'appBar'");
        target.appBar = finder.castView(view, com.evrator.baidaitravel.R.id.app_bar, "field 'appBar'");
        view = finder.findRequiredView(source, com.evrator.baidaitravel.R.id.order_shop_name_tv, "field 'orderShopNameTv' and method 'onClick'");
        target.orderShopNameTv = finder.castView(view, com.evrator.baidaitravel.R.id.order_shop_name_tv, "field 'orderShopNameTv'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, com.evrator.baidaitravel.R.id.order_name_line, "field 'orderNameLine'");
        // The field's type is View itself, so the found view is stored with no cast. hLine and
        // orderOrderLine below are bound the same way.
        target.orderNameLine = view;
        view = finder.findRequiredView(source, com.evrator.baidaitravel.R.id.item_order_sdv, "field 'itemOrderSdv'");
        target.itemOrderSdv = finder.castView(view, com.evrator.baidaitravel.R.id.item_order_sdv, "field 'itemOrderSdv'");
        view = finder.findRequiredView(source, com.evrator.baidaitravel.R.id.order_name_tv, "field 'orderNameTv'");
        target.orderNameTv = finder.castView(view, com.evrator.baidaitravel.R.id.order_name_tv, "field 'orderNameTv'");
        view = finder.findRequiredView(source, com.evrator.baidaitravel.R.id.order_price_info_tv, "field 'orderPriceInfoTv'");
        target.orderPriceInfoTv = finder.castView(view, com.evrator.baidaitravel.R.id.order_price_info_tv, "field 'orderPriceInfoTv'");
        view = finder.findRequiredView(source, com.evrator.baidaitravel.R.id.order_good_color_info_tv, "field 'orderColorInfoTv'");
        target.orderColorInfoTv = finder.castView(view, com.evrator.baidaitravel.R.id.order_good_color_info_tv, "field 'orderColorInfoTv'");
        view = finder.findRequiredView(source, com.evrator.baidaitravel.R.id.order_left_tv, "field 'orderLeftTv'");
        target.orderLeftTv = finder.castView(view, com.evrator.baidaitravel.R.id.order_left_tv, "field 'orderLeftTv'");
        view = finder.findRequiredView(source, com.evrator.baidaitravel.R.id.h_line, "field 'hLine'");
        target.hLine = view;
        // contentRl is a layout, not a text view, yet it takes clicks too; onClick answers
        // R.id.content_rl by opening the goods detail screen.
        view = finder.findRequiredView(source, com.evrator.baidaitravel.R.id.content_rl, "field 'contentRl' and method 'onClick'");
        target.contentRl = finder.castView(view, com.evrator.baidaitravel.R.id.content_rl, "field 'contentRl'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, com.evrator.baidaitravel.R.id.top_rl, "field 'topRl'");
        target.topRl = finder.castView(view, com.evrator.baidaitravel.R.id.top_rl, "field 'topRl'");
        view = finder.findRequiredView(source, com.evrator.baidaitravel.R.id.bai_dai_ticket_rl, "field 'evraTorTicketRl'");
        target.evraTorTicketRl = finder.castView(view, com.evrator.baidaitravel.R.id.bai_dai_ticket_rl, "field 'evraTorTicketRl'");
        view = finder.findRequiredView(source, com.evrator.baidaitravel.R.id.receipt_add_tv, "field 'receiptAddTv'");
        target.receiptAddTv = finder.castView(view, com.evrator.baidaitravel.R.id.receipt_add_tv, "field 'receiptAddTv'");
        // The activity writes the receiving address into this view. The item rows it inflates
        // later reuse the id order_num_subtract_tv, but they are searched through each row, not
        // through this field.
        view = finder.findRequiredView(source, com.evrator.baidaitravel.R.id.order_num_subtract_tv, "field 'orderNumSubtractTv'");
        target.orderNumSubtractTv = finder.castView(view, com.evrator.baidaitravel.R.id.order_num_subtract_tv, "field 'orderNumSubtractTv'");
        view = finder.findRequiredView(source, com.evrator.baidaitravel.R.id.order_order_line, "field 'orderOrderLine'");
        target.orderOrderLine = view;
        view = finder.findRequiredView(source, com.evrator.baidaitravel.R.id.order_apply_refund_tv, "field 'orderApplyRefundTv' and method 'onClick'");
        target.orderApplyRefundTv = finder.castView(view, com.evrator.baidaitravel.R.id.order_apply_refund_tv, "field 'orderApplyRefundTv'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, com.evrator.baidaitravel.R.id.ll_select_two_button, "field 'll_select_two_button'");
        target.ll_select_two_button = finder.castView(view, com.evrator.baidaitravel.R.id.ll_select_two_button, "field 'll_select_two_button'");
        // Both buttons inside ll_select_two_button share one handler. onClick tells them apart by
        // id and then by the text the activity has put on them.
        view = finder.findRequiredView(source, com.evrator.baidaitravel.R.id.tv_refund_commit_back, "field 'tv_refund_commit_back' and method 'onClick'");
        target.tv_refund_commit_back = finder.castView(view, com.evrator.baidaitravel.R.id.tv_refund_commit_back, "field 'tv_refund_commit_back'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, com.evrator.baidaitravel.R.id.tv_cancal_reback, "field 'tv_cancal_reback' and method 'onClick'");
        target.tv_cancal_reback = finder.castView(view, com.evrator.baidaitravel.R.id.tv_cancal_reback, "field 'tv_cancal_reback'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // The scroll view is bound last and has no listener; the activity toggles its visibility
        // when a load succeeds or fails.
        view = finder.findRequiredView(source, com.evrator.baidaitravel.R.id.osv, "field 'osv'");
        target.osv = finder.castView(view, com.evrator.baidaitravel.R.id.osv, "field 'osv'");
    }

    @Override
    public void unbind(T target) {
        // The base binder's unbind runs first here as well, so inherited fields are cleared before
        // this class's own.
        super.unbind(target);

        // Only the field references are cleared; the click listeners set in bind stay attached to
        // their views.
        target.tvBack = null;
        target.orderTitleNameTv = null;
        target.customerServiceTv = null;
        target.destinationFragmentTitleLL = null;
        target.toolbar = null;
        target.appBar = null;
        target.orderShopNameTv = null;
        target.orderNameLine = null;
        target.itemOrderSdv = null;
        target.orderNameTv = null;
        target.orderPriceInfoTv = null;
        target.orderColorInfoTv = null;
        target.orderLeftTv = null;
        target.hLine = null;
        target.contentRl = null;
        target.topRl = null;
        target.evraTorTicketRl = null;
        target.receiptAddTv = null;
        target.orderNumSubtractTv = null;
        target.orderOrderLine = null;
        target.orderApplyRefundTv = null;
        target.ll_select_two_button = null;
        target.tv_refund_commit_back = null;
        target.tv_cancal_reback = null;
        target.osv = null;
    }
}
