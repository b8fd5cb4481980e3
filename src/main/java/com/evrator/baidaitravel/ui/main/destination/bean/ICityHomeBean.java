/*
 * Empty marker interface; it declares no methods to implement.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

public interface ICityHomeBean {
}
