/*
 * The three scroll states: stopped, scrolling up, or scrolling down.
 */
package com.evrator.baidaitravel.widget.scrolledview;

public enum ScrollState {
    STOP, UP, DOWN
}
