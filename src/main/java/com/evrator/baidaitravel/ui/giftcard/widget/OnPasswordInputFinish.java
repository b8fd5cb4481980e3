/*
 * Callback receiving the complete password string once input finishes.
 */
package com.evrator.baidaitravel.ui.giftcard.widget;

public interface OnPasswordInputFinish {
    void inputFinish(String password);
}
