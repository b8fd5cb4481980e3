package com.evrator.baidaitravel.ui_ver4.nationalhome.bean;

/**
 * @详细描述: 精选推荐
 *
 *
 */

public class ItemImageAndText2Bean implements INationalHomeBean {
}
