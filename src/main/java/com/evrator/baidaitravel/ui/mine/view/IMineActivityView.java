/*
 * Lets a presenter go to the main screen and set the user's icon and nickname.
 */
package com.evrator.baidaitravel.ui.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;

public interface IMineActivityView extends IBaseView {
    void turnToMain();

    void setIcon(int icon);

    void setNickname(String nickname);
}
