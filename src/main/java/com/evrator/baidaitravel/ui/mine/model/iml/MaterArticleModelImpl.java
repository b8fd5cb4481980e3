/*
 * Implements IMasterArticleModel with a loadData that makes no request and never calls the given
 * subscriber.
 */
package com.evrator.baidaitravel.ui.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.mine.bean.MasterArticleBean;
import com.evrator.baidaitravel.ui.mine.model.IMasterArticleModel;

import rx.Subscriber;

public class MaterArticleModelImpl implements IMasterArticleModel, IApiConfig {


    @Override
    public void loadData(Context context, String userid, Subscriber<MasterArticleBean> subscriber) {
    }
}
