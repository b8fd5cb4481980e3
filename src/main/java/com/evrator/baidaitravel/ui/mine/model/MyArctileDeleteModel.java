/*
 * Contract for the deleteArctile request: it takes a token, an article id and a user id and
 * reports MyArctileDeleteBean to an Observer.
 */
package com.evrator.baidaitravel.ui.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.MyArctileDeleteBean;

import rx.Observer;

public interface MyArctileDeleteModel {
     void deleteArctile(Context context, String key,int articleId,int userid, Observer<MyArctileDeleteBean> listSubscriber);
}
