/*
 * Groups the order detail contract into three parts. A view receives one generic result, a
 * presenter loads by order id and authorization code, and string constants hold order status
 * codes. The view's type parameter lets each screen choose what addData receives. The status codes
 * come in several numbered groups, and equal strings appear under different names, so which group
 * a code belongs to depends on the caller.
 */
package com.evrator.baidaitravel.ui.mine.presenter;

import com.evrator.baidaitravel.ui.base.view.IBaseView;

public interface IOrderDetailContract {
    /**
     * T fixes the type addData receives; implementers must also provide the base view's members.
     */
    interface View<T> extends IBaseView {
        void addData(T t);
    }

    interface Presenter {
        void loadData(String orderId, String authorizeCode);
    }

    /**
     * Fields in an interface are already implicitly public, static and final, and these codes are
     * strings, so they are compared as text rather than as numbers.
     */
    interface OrderStatus {
        public static final String ALL_ORDER = "";
        public static final String WAITING_PAY_STATUS = "1";//代付款
        public static final String WAITING_SEND_STATUS = "2";//待发货 代消费
        public static final String WAITING_GET_STATUS = "3";//待收货 代点评
        public static final String REFUNDING_STATUS = "4";//退款中
        public static final String REFUND_FINISH_STATUS = "5";//已取消（退款完成））
        public static final String REFUND_COLOSE_STATUS = "6";//已关闭(退款驳回）
        public static final String CANCEL_STATUS = "7";//已取消
        public static final String SUCCESS_STATUS = "8";//已完成
        /**
         * Codes 21 to 26 form their own range above the single-digit codes.
         */
        public static final String WAITING_BUSINESS_COMMIT_STATUS = "21";//待商家审核
        public static final String WAITING_MAIJIA_REFUND_STATUS = "22";//待场馆审核
        public static final String WAITING_BUSINESS_RECEIVED_STATUS = "23";//待商家收货
        public static final String  RETURN_MONNEY_STATUS = "24";//待退款
        public static final String RETURN_MONNEY_REFUSED_STATUS = "25";//拒绝退货
        public static final String RETURN_MONNEY_COLOSED_STATUS= "26";//已关闭

        /**
         * This group reuses the values 1 to 5 from the group above, so a status string alone does
         * not tell the groups apart; for example, "1" equals both WAITING_PAY_STATUS and
         * DUMMYWAITPAY.
         */
        public static final String DUMMYWAITPAY = "1";//待付款
        public static final String DUMMYWAITUSE = "2";//待使用
        public static final String DUMMYFINISHED = "3";//已完成
        public static final String DUNMMYRETURNPAY = "4";//退款中
        public static final String DUMMYCANCALED = "5";//退款完成

        /**
         * This group uses 31 to 35, which overlaps neither group above.
         */
        public static final String STAY_PAY_STATUS = "31";//待付款
        public static final String STAY_DELEVERY_STATUS = "32";//待发货
        public static final String STAY_RECEIVE_STATUS = "33";//待收货
        public static final String STAY_REFUNDING_STATUS = "34";//退款中
        public static final String STAY_CANCAL_STATUS = "35";//退款完成

    }
}
