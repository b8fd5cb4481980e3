/*
 * Holds the ticket price response: a code, a msg and a Deta payload with the product's details,
 * its nearby recommendations and a list of PricesEntity rows. Deta and PricesEntity are inner,
 * non-static classes, so each of their instances is tied to an enclosing response object.
 */
package com.evrator.baidaitravel.ui.scenicspot.bean;

import com.evrator.baidaitravel.ui.nearplay.bean.NearRecommendBean;

import java.util.ArrayList;

public class NewTicketDetailReponse  {
    /**
     * code is a public field with no getter and is read directly.
     */
    public  int code;
    private String msg;
    private Deta data;
    public Deta getData() {
        return data;
    }

    public class Deta{
       private ArrayList<PricesEntity> prices;
       /**
        * The product-level price is a String, while each PricesEntity price is a float.
        */
       private String price;
       private String address;
       private int productId;
       private String  productStar;
       private String  productName;
       private String  longtitude;
       private String  productType;
       private String  latitude;
       private String  shId;
       private String  phone;
       private String  openDate;
       private String imgUrl;
        private String productImg;
        private ArrayList<NearRecommendBean> nearBy;

        public String getPrice() {
            return price;
        }

        public ArrayList<NearRecommendBean> getNearBy() {
            return nearBy;
        }

        public ArrayList<PricesEntity> getPrices() {
            return prices;
        }

        public String getProductName() {
            return productName;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductType() { return productType; }

        public String getProductStar() {
            return productStar;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getOpenDate() {
            return openDate;
        }

        public String  getLatitude(){

            return  latitude;
        }
        public String  getImgUrl(){
            return  imgUrl;
        }
        public String  getLongtitude(){
            return  longtitude;
        }
        public String  getProductImg(){
            return  productImg;
        }
        public String getShId(){
            return  shId;
        }

    }

    /**
     * One ticket option: TicketItemListviewAdapter shows goodPrice, strikes through oldPrice only
     * when it is above zero, and puts goodId into the redirect link.
     */
    public class PricesEntity{
        /**
         * Prices are floats; in the adapter a whole value such as 30.0 displays without decimals.
         */
        private float goodPrice;
        private float oldPrice;

        public float getGoodPrice() {
            return goodPrice;
        }

        public float getOldPrice() {
            return oldPrice;
        }

        private int goodId;
        private String   bookInfo;
        private String  goodName;

        public int getGoodId(){
            return  goodId;
        }
        public String getBookInfo(){
            return  bookInfo;
        }
        public String getGoodName(){
            return  goodName;
        }
    }
}
