/*
 * Declares an IDestinationBean with no fields or methods, so it carries no data.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

public class DestinationChoiceTitleBean implements IDestinationBean {
}
