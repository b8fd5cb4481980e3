/*
 * Declares a class in this package that has no fields or methods.
 */
package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.presenter.iml;

public class HomeStayEntityCardPresenterIml {
}
