package com.evrator.baidaitravel.ui.main.destination.bean;

/**
 * 目的地
 * 关键词
 */
public class CityHomeInfoBean {
}
