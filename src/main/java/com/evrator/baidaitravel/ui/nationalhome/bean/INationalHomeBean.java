package com.evrator.baidaitravel.ui.nationalhome.bean;

/**
 * 千人千面的bean(没有数据，仅仅用作类型判断)
 */
public interface INationalHomeBean {
}
