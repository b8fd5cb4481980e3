package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

/**
 * Reply of orderHostelApi/getCreateOrderPage.htm: the chosen rooms' price schemes, the member's
 * usable cards and the merchant's phone.
 */
public class FillOrderBean extends BaseBean<FillOrderBean.DataBean> {

    public static class DataBean {
        private List<PricingSchemeListBean> pricingSchemeList;
        private List<MyCardListBean> myCardList;
        private String phone;

        public List<PricingSchemeListBean> getPricingSchemeList() {
            return pricingSchemeList;
        }

        public List<MyCardListBean> getMyCardList() {
            return myCardList;
        }

        public String getPhone() {
            return phone;
        }

        /** A usable member card; the picker shows its number. */
        public static class MyCardListBean {
            private String cardNum;
            private double balance;
            private double discount;

            public String getCardNum() {
                return cardNum;
            }

            public double getBalance() {
                return balance;
            }

            public double getDiscount() {
                return discount;
            }

            @Override
            public String toString() {
                return cardNum;
            }
        }
    }
}
