/*
 * Adds to the base view one callback that receives a list of ContactUserBean items to load into
 * the screen's adapter.
 */
package com.evrator.baidaitravel.ui.contact.view;

import com.evrator.baidaitravel.dao.ContactUserBean;
import com.evrator.baidaitravel.ui.base.view.IBaseView;

import java.util.ArrayList;

public interface IContactView extends IBaseView {
    /**
     * 将数据装载到adapter
     *
     * @param contactUserBeen
     */
    void addData(ArrayList<ContactUserBean> contactUserBeen);
}
