/*
 * Has no fields or methods, so an instance carries nothing but its type.
 */
package com.evrator.baidaitravel.utils;

public class UpdateFollowListEventBean {
}
