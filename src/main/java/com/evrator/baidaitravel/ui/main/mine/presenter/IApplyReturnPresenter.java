/*
 * Declares the presenter operations for a return request: loading order data in normal, dummy and
 * retry forms, submitting each kind of return, and uploading an image given as a file string.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter;

import android.content.Context;

public interface IApplyReturnPresenter {

    void loadData(Context context,String orderId);

    void loadDummyData(Context context,String orderId);
    void loadRetryData(Context context,String orderId);

    void postDummyReturn(Context context,String orderId,int returnReason,String returnPlain);

    void postApplyReturn(Context context,String orderId,int returnReason,int returnStatus,double money,String returnPlain,String image);

    /**
     * This differs from postApplyReturn only by the extra retryReturnId, which comes right after
     * orderId.
     */
    void postRetryApplyReturn(Context context,String orderId,String retryReturnId,int returnReason,int returnStatus,double money,String returnPlain,String image);

    void uploadImage(Context context,String file);
}
