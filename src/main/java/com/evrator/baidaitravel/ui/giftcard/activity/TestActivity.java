/*
 * Declares TestActivity, a class with no members and no supertype beyond Object.
 */
package com.evrator.baidaitravel.ui.giftcard.activity;

public class TestActivity{

}
