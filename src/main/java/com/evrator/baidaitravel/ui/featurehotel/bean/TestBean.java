/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.evrator.baidaitravel.ui.featurehotel.bean;

public class TestBean {
}
