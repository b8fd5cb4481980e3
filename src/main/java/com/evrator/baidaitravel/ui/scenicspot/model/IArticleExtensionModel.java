/*
 * Declares one asynchronous load of an article's extension data by article id, with the result
 * delivered to an RxJava Subscriber.
 */
package com.evrator.baidaitravel.ui.scenicspot.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.food.bean.ArticleExtensionBean;

import rx.Subscriber;

public interface IArticleExtensionModel {

    void loadData(Context context, int articleId, Subscriber<ArticleExtensionBean> subscriber);
}
