package com.evrator.baidaitravel.ui_ver4.nationalhome.bean;

/**
 * @详细描述: 直播
 *
 */

public class ItemImageAndText3Bean implements INationalHomeBean {
}
