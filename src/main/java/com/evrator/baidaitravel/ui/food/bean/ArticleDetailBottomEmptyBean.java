package com.evrator.baidaitravel.ui.food.bean;

/**
 * 旅游攻略详情 底部空条目
 */

public class ArticleDetailBottomEmptyBean implements IArticleDetailBean {
}
