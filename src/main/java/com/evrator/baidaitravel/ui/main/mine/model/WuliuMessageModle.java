/*
 * Declares selectWuliuCompany, which takes no token, and a commit that sends an order number and
 * an express company under the token.
 */
package com.evrator.baidaitravel.ui.main.mine.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.WuliuCommitBean;
import com.evrator.baidaitravel.ui.main.mine.bean.WuliuSelectBean;

import rx.Subscriber;

public interface WuliuMessageModle {
    void selectWuliuCompany(Context context,Subscriber<WuliuSelectBean> subscriber);
    void commitWuliufinish(Context context, String token, String orderNo,String expressCompany,Subscriber<WuliuCommitBean> subscriber);

}
