package com.evrator.baidaitravel.ui_ver4.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

/**
 * 订单详情.
 */
public class OrderInfoBean extends BaseBean<OrderInfoBean> {

    private OrderDetailsBean orderDetails;
    private List<LinkmansBean> linkmans;

    public OrderDetailsBean getOrderDetails() {
        return orderDetails;
    }

    public List<LinkmansBean> getLinkmans() {
        return linkmans;
    }

    public static class LinkmansBean {
        private String card_num;
        private String card_type;
        private int id;
        private String is_adult;
        private String linkman_name;
        private String sex;
        private String wechat_id;

        public String getCard_num() {
            return card_num;
        }

        public void setCard_num(String card_num) {
            this.card_num = card_num;
        }

        public String getCard_type() {
            return card_type;
        }

        public int getId() {
            return id;
        }

        public String getIs_adult() {
            return is_adult;
        }

        public String getLinkman_name() {
            return linkman_name;
        }

        public void setLinkman_name(String linkman_name) {
            this.linkman_name = linkman_name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getWechat_id() {
            return wechat_id;
        }

        public void setWechat_id(String wechat_id) {
            this.wechat_id = wechat_id;
        }
    }

    public static class OrderDetailsBean {
        private double actual_price;
        private int adult_number;
        private String created_time;
        private String email;
        private String end_time;
        private double extra_room_charge;
        private String mobile;
        private String name;
        private String order_code;
        private String routeId;
        private String sex;
        private String start_time;
        private int status;
        private String title;
        private String url;
        private String wechat;

        public double getActual_price() {
            return actual_price;
        }

        public int getAdult_number() {
            return adult_number;
        }

        public String getCreated_time() {
            return created_time;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getEnd_time() {
            return end_time;
        }

        public double getExtra_room_charge() {
            return extra_room_charge;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrder_code() {
            return order_code;
        }

        public String getRouteId() {
            return routeId;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getStart_time() {
            return start_time;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }
    }
}
