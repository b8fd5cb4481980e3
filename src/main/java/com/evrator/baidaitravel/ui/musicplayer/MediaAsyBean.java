/*
 * Declares an empty class with no fields or methods.
 */
package com.evrator.baidaitravel.ui.musicplayer;

public class MediaAsyBean {
}
