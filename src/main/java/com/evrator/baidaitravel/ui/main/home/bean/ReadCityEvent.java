/*
 * Empty class that declares no fields or methods of its own.
 */
package com.evrator.baidaitravel.ui.main.home.bean;

public class ReadCityEvent {
}
