/*
 * Connects the update view to the update model. On request it subscribes to the model's version
 * call and forwards each received UpdateBean to the view. Completion and error callbacks are
 * empty, so a failed request produces no view call at all.
 */
package com.evrator.baidaitravel.ui_ver4.update.presenter;

import android.content.Context;

import com.evrator.baidaitravel.ui_ver4.update.bean.UpdateBean;
import com.evrator.baidaitravel.ui_ver4.update.model.IUpdateModelImpl;
import com.evrator.baidaitravel.ui_ver4.update.view.IUpdateViewV41;

import rx.Subscriber;

public class IUpdatePresenterImpl implements IUpdatePresenter {

    private final Context context;
    private final IUpdateViewV41 view;
    private final IUpdateModelImpl model;

    public IUpdatePresenterImpl(Context context, IUpdateViewV41 view) {
        this.context = context;
        this.view = view;
        this.model=new IUpdateModelImpl();
    }

    @Override
    public void getAppUpdateInfoAction(Context context) {
        // The parameter context shadows the field and is the one passed to the model.
        model.loadUpDate(context, new Subscriber<UpdateBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(UpdateBean updateBean) {
                // Runs on the main thread because the model observes on it.
                view.onUpDate(updateBean);
            }
        });

    }
 

}
