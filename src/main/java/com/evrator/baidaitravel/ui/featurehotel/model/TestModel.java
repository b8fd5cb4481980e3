/*
 * Declares an empty model class with no fields or methods.
 */
package com.evrator.baidaitravel.ui.featurehotel.model;

public class TestModel {
}
