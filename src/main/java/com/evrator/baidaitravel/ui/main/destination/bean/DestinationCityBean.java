package com.evrator.baidaitravel.ui.main.destination.bean;

/**
 * The city-information row of a destination list (drawn by CityAdapterDelegate from the stored city).
 */
public class DestinationCityBean implements IDestinationBean {
}
