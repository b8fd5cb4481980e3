/*
 * Declares the loads behind a user profile page: header data by user name, a paged article list,
 * and a community topic list by friend user id, search type, page and product id. Only the first
 * two take a Context. Each result goes to its own typed Subscriber.
 */
package com.evrator.baidaitravel.ui.main.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.community.bean.CommunityContentBean;
import com.evrator.baidaitravel.ui.main.mine.bean.NewMasterInfoHeaderBean;
import com.evrator.baidaitravel.ui.main.mine.bean.NewMasterInfosArctleBean;

import rx.Subscriber;

public interface NewMasterInfoModel {
    void loadHeaderData(Context context, String userName, Subscriber<NewMasterInfoHeaderBean> subscriber);
    void loadCustomArctleData(Context context, String token, String pageIndex, String dn, String pageCurrent,int travelsId,int customId,
                              Subscriber<NewMasterInfosArctleBean> subscriber);
    void getCommunityTopicList(String token, String friendUserId, int searchTypeId, int currentPage, int userProductId, Subscriber<CommunityContentBean> subscriber);

}
