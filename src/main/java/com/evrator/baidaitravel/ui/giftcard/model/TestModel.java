/*
 * Declares an empty class with no fields or methods.
 */
package com.evrator.baidaitravel.ui.giftcard.model;

public class TestModel {
}
