/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.evrator.baidaitravel.ui_ver4.mine.bean;

public class CollectionEventBean {
}
