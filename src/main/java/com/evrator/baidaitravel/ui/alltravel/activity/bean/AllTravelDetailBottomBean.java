/*
 * Empty IAllTravelDetailBean: an instance marks a list entry by its type alone.
 */
package com.evrator.baidaitravel.ui.alltravel.activity.bean;

public class AllTravelDetailBottomBean implements IAllTravelDetailBean {
}
