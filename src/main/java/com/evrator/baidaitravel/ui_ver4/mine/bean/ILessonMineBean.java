package com.evrator.baidaitravel.ui_ver4.mine.bean;

/**
 * 我的——课程列表项的公共接口
 * ItemAllLessonBean、ItemNotPaidLessonBean、ItemAlreadyPaidLessonBean、ItemOverLessonBean 分别实现ILessonMineBean
 */
public interface ILessonMineBean {
}
