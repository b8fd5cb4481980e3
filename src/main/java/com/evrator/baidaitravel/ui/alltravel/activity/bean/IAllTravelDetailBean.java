/*
 * Empty marker interface: the element type of the list that the detail delegates inspect with
 * instanceof to pick a row layout.
 */
package com.evrator.baidaitravel.ui.alltravel.activity.bean;

public interface IAllTravelDetailBean {
}
