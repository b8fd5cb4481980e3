/*
 * Declares a class with no fields or methods beyond the default constructor.
 */
package com.evrator.baidaitravel.utils;

public class Rxbus {
}
