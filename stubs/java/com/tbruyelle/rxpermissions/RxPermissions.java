// Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions), which no registry serves:
// request(...) emits true at once when every permission is already granted; otherwise it asks
// through ShadowActivity (the framework's permission request) and emits whether all were granted.
package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RxPermissions {
    private static RxPermissions sSingleton;

    private Context mContext;
    private PublishSubject<Boolean> mPending;

    public static RxPermissions getInstance(Context context) {
        if (sSingleton == null) {
            sSingleton = new RxPermissions();
        }
        sSingleton.mContext = context.getApplicationContext();
        return sSingleton;
    }

    public Observable<Boolean> request(String... permissions) {
        boolean allGranted = true;
        for (String permission : permissions) {
            allGranted &= ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted) {
            return Observable.just(true);
        }
        mPending = PublishSubject.create();
        Intent intent = new Intent(mContext, ShadowActivity.class);
        intent.putExtra(ShadowActivity.EXTRA_PERMISSIONS, permissions);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
        return mPending;
    }

    void onRequestPermissionsResult(int[] grantResults) {
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            allGranted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (mPending != null) {
            PublishSubject<Boolean> pending = mPending;
            mPending = null;
            pending.onNext(allGranted);
            pending.onCompleted();
        }
    }
}
