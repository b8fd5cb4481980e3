package com.evrator.baidaitravel.ui_ver4.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

/**
 * 我的卡券 (myCoupon/interestLabel): data is the member's coupons; type "1" video, "2" route.
 */
public class MyCardsBean extends BaseBean<List<MyCardsBean>> {

    private long id;
    private String type;
    private double amount;
    private String start_time;
    private String end_time;

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public double getAmount() {
        return amount;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }
}
