package com.evrator.baidaitravel.ui.update;

import rx.Subscriber;

/**
 * 版本更新的presenter: asks both update endpoints for the Android app.
 */
public class UpDatePresenter {

    /** platformType of the Android app */
    private static final int PLATFORM_ANDROID = 1;

    private IUpDateView view;
    private UpDateModule module;

    public UpDatePresenter(IUpDateView view) {
        this.view = view;
        module = new UpDateModule();
    }

    public void loadUpDate() {
        module.loadUpDate(PLATFORM_ANDROID, new Subscriber<UpDateBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(UpDateBean upDateBean) {
                view.onUpDate(upDateBean);
            }
        });
    }

    public void loadUpDateNew() {
        module.loadUpDateNew(PLATFORM_ANDROID, new Subscriber<UpDateBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(UpDateBean upDateBean) {
                view.onUpDateNew(upDateBean);
            }
        });
    }
}
