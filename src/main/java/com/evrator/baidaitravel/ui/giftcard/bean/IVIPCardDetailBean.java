/*
 * Methodless marker type that VIPCardDetailAdapter uses as its item type.
 */
package com.evrator.baidaitravel.ui.giftcard.bean;

public interface IVIPCardDetailBean {
}
