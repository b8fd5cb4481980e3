/*
 * Declares an empty public class with no fields or methods.
 */
package com.evrator.baidaitravel.ui.community.model;

public class CommunityModel {
}
