package com.evrator.baidaitravel.ui.jouer.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import com.evrator.baidaitravel.ui.shopping.bean.GoodsListBean;

import java.util.ArrayList;

/**
 * 商家详情 (priceApi/merchantDetailNew.htm): the merchant with its coupons, goods (optimals) and
 * their types, tags, related articles and, for homestays, its pricing schemes.
 */
public class BusinesBean extends BaseBean<BusinesBean.DataEntity> {

    public static class DataEntity {
        private int productId;
        private String productType;
        private String productName;
        private String productImg;
        private String productStar;
        private String address;
        private String phone;
        private String openDate;
        private double price;
        private String shareUrl;
        private String shareImg;
        private ArrayList<TagsEntity> tags;
        private ArrayList<CouponsEntity> coupons;
        private ArrayList<GoodsListBean> optimals;
        private ArrayList<OptimalTypesEntity> optimalTypes;
        private ArrayList<RelatedArticle> relatedArticles;
        private ArrayList<PricingSchemesBean> pricingSchemes;

        public int getProductId() {
            return productId;
        }

        public String getProductType() {
            return productType;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductImg() {
            return productImg;
        }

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

        public double getPrice() {
            return price;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getShareImg() {
            return shareImg;
        }

        public ArrayList<TagsEntity> getTags() {
            return tags;
        }

        public ArrayList<CouponsEntity> getCoupons() {
            return coupons;
        }

        public ArrayList<GoodsListBean> getOptimals() {
            return optimals;
        }

        public ArrayList<OptimalTypesEntity> getOptimalTypes() {
            return optimalTypes;
        }

        public ArrayList<RelatedArticle> getRelatedArticles() {
            return relatedArticles;
        }

        public ArrayList<PricingSchemesBean> getPricingSchemes() {
            return pricingSchemes;
        }

        public static class TagsEntity {
            private String tagName;

            public String getTagName() {
                return tagName;
            }
        }

        public static class OptimalTypesEntity {
            private String typeId;
            private String typeName;

            public String getTypeId() {
                return typeId;
            }

            public String getTypeName() {
                return typeName;
            }
        }
    }

    public static class CouponsEntity {
        private int goodId;
        private String goodName;
        private float goodPrice;
        private float oldPrice;
        private int limitNum;
        private String startDate;
        private String endDate;

        public int getGoodId() {
            return goodId;
        }

        public String getGoodName() {
            return goodName;
        }

        public float getGoodPrice() {
            return goodPrice;
        }

        public float getOldPrice() {
            return oldPrice;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }
    }

    public static class RelatedArticle {
        private int articleId;
        private String articleTitle;
        private String articleBrief;
        private String topImageUrl;
        private String productName;
        private double productPrice;
        private double distance;
        private int expertId;
        private String expertName;
        private String expertIcon;
        private int isPraise;
        private int praiseCount;

        public int getArticleId() {
            return articleId;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public String getArticleBrief() {
            return articleBrief;
        }

        public String getTopImageUrl() {
            return topImageUrl;
        }

        public String getProductName() {
            return productName;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public double getDistance() {
            return distance;
        }

        public int getExpertId() {
            return expertId;
        }

        public String getExpertName() {
            return expertName;
        }

        public String getExpertIcon() {
            return expertIcon;
        }

        public int getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }
    }
}
