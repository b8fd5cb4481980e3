package com.evrator.baidaitravel.ui_ver4.nationalhome.bean;

/**
 * @详细描述:底部TabBar
 */

public class HomeTabBarBean implements INationalHomeBean {
}
