/*
 * An empty class with no fields, methods or declared constructors.
 */
package com.evrator.baidaitravel.ui.giftcard.bean;

public class TestBean {
}
