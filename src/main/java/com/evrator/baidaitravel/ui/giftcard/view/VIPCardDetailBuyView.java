/*
 * Callbacks for a card detail screen: buying and activating a card both deliver a
 * VIPCardDetailBean, while a consumption record arrives as its own bean.
 */
package com.evrator.baidaitravel.ui.giftcard.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.giftcard.bean.CardConsumptionRecordBean;
import com.evrator.baidaitravel.ui.giftcard.bean.VIPCardDetailBean;

public interface VIPCardDetailBuyView extends IBaseView {
    void buyCardData(VIPCardDetailBean data);

    void activateCardData(VIPCardDetailBean data);

    void addCardRecord(CardConsumptionRecordBean data);
}
