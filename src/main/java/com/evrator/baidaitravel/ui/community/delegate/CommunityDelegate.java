/*
 * Declares an empty public class with no fields or methods.
 */
package com.evrator.baidaitravel.ui.community.delegate;

public class CommunityDelegate {
}
