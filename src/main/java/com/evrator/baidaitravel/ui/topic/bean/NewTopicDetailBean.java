package com.evrator.baidaitravel.ui.topic.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

/**
 * 主题详情: the theme's name, picture, introduction and share data, its contents (title, text,
 * pictures, expert and product blocks, by contentType) and the banner at its bottom.
 */
public class NewTopicDetailBean extends BaseBean<NewTopicDetailBean.DataEntity> {

    public static class DataEntity {
        private String themeName;
        private String themeIntroduction;
        private String imgUrl;
        private String shareImg;
        private String themeShareUrl;
        private ArrayList<ContentsEntity> contents;
        private BootomContentEntity bootomContent;

        public String getThemeName() {
            return themeName;
        }

        public String getThemeIntroduction() {
            return themeIntroduction;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getShareImg() {
            return shareImg;
        }

        public String getThemeShareUrl() {
            return themeShareUrl;
        }

        public ArrayList<ContentsEntity> getContents() {
            return contents;
        }

        public BootomContentEntity getBootomContent() {
            return bootomContent;
        }

        public static class ContentsEntity {
            /** 1 title, 2 text, 3 pictures, 4 expert, 5 products */
            private int contentType;
            private String title;
            private String text;
            private ArrayList<String> pictures;
            private int articleId;
            private String articleTitle;
            private String articleType;
            private String city;
            private String expertIcon;
            private String nickName;
            private String imageUrl;
            private String introduction;
            private ArrayList<MsterItem> products;

            public int getContentType() {
                return contentType;
            }

            public String getTitle() {
                return title;
            }

            public String getText() {
                return text;
            }

            public ArrayList<String> getPictures() {
                return pictures;
            }

            public int getArticleId() {
                return articleId;
            }

            public String getArticleTitle() {
                return articleTitle;
            }

            public String getArticleType() {
                return articleType;
            }

            public String getCity() {
                return city;
            }

            public String getExpertIcon() {
                return expertIcon;
            }

            public String getNickName() {
                return nickName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getIntroduction() {
                return introduction;
            }

            public ArrayList<MsterItem> getProducts() {
                return products;
            }

            public static class MsterItem {
                private String productId;
                private String description;
                private String price;
                private int goodType;
                private String merchantType;
                private int merchantId;

                public String getProductId() {
                    return productId;
                }

                public String getDescription() {
                    return description;
                }

                public String getPrice() {
                    return price;
                }

                public int getGoodType() {
                    return goodType;
                }

                public String getMerchantType() {
                    return merchantType;
                }

                public int getMerchantId() {
                    return merchantId;
                }
            }
        }

        public static class BootomContentEntity {
            private String imgUrl;
            private String targetType;
            private String targetValue;
            private String articleType;
            private int cityId;
            private String cityName;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getTargetType() {
                return targetType;
            }

            public String getTargetValue() {
                return targetValue;
            }

            public String getArticleType() {
                return articleType;
            }

            public int getCityId() {
                return cityId;
            }

            public String getCityName() {
                return cityName;
            }
        }
    }
}
