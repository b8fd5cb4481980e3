package com.evrator.baidaitravel.ui.main.shoppingcar.bean;

import java.util.List;

/**
 * The order sent to orderApi/createOrder.htm as one JSON text: the member's token and one entry
 * per merchant with its goods lines and contact.
 */
public class SubmitOrderBean {
    private String token;
    private List<OrderEntity> order;

    public void setToken(String token) {
        this.token = token;
    }

    public void setOrder(List<OrderEntity> order) {
        this.order = order;
    }

    public static class OrderEntity {
        private String merchantId;
        private String shippingId;
        private String deliveryType;
        private ContactsInfo contactsInfo;
        private List<OrderDetailEntity> detail;

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setShippingId(String shippingId) {
            this.shippingId = shippingId;
        }

        public void setDeliveryType(String deliveryType) {
            this.deliveryType = deliveryType;
        }

        public void setDetail(List<OrderDetailEntity> detail) {
            this.detail = detail;
        }

        public void setContactsInfo(ContactsInfo contactsInfo) {
            this.contactsInfo = contactsInfo;
        }

        public static class ContactsInfo {
            private String contactsName;
            private String contactsPhone;

            public void setContactsName(String contactsName) {
                this.contactsName = contactsName;
            }

            public void setContactsPhone(String contactsPhone) {
                this.contactsPhone = contactsPhone;
            }
        }

        public static class OrderDetailEntity {
            private String cartId;
            private String goodId;
            private String num;
            private String productType;

            public void setCartId(String cartId) {
                this.cartId = cartId;
            }

            public void setGoodId(String goodId) {
                this.goodId = goodId;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }
        }
    }
}
