/*
 * Declares an empty hotel list class with no fields or methods.
 */
package com.evrator.baidaitravel.ui.hotel.bean;

public class HotelListBean {
}
