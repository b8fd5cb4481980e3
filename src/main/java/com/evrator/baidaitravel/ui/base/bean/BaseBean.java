package com.evrator.baidaitravel.ui.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.utils.net.EvraTorHttpResponseCode;

/**
 * 接口返回数据基类. The old backend (*.htm) answers with code and msg, the v4 backend with errCode
 * and errMsg; data holds the payload of type T.
 */
public class BaseBean<T> implements Parcelable {

    private int code;
    private String msg;
    private int errCode;
    private String errMsg;
    private T data;

    /**
     * Success is code 200 on the old backend, errCode 200 on the v4 backend, or errCode 0 on a v4
     * reply that carries no old-style code.
     */
    public boolean isSuccessful() {
        return code == EvraTorHttpResponseCode.EVRATOR_CODE_SUCCESS
                || errCode == EvraTorHttpResponseCode.EVRATOR_CODE_SUCCESS
                || (code == 0 && errCode == 0);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /** Beans that travel in Intents override these two with their own fields. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
