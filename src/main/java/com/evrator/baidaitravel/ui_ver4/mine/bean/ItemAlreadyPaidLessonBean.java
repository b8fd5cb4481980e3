/*
 * Empty class implementing ILessonMineBean that adds no fields or methods.
 */
package com.evrator.baidaitravel.ui_ver4.mine.bean;

public class ItemAlreadyPaidLessonBean implements ILessonMineBean {
}
