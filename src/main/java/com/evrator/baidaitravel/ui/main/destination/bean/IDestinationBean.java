/*
 * Empty marker type; the destination list delegates take items of it.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

public interface IDestinationBean {
}
