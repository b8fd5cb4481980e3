package com.evrator.baidaitravel.ui_ver4.nationalhome.bean;

/**
 * @详细描述:国内Type
 */

public interface INationalHomeBean {
}
