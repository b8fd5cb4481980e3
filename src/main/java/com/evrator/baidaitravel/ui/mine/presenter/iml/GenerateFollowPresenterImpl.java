/*
 * Requests follow-card data for a token and a uf value through GenerateFollowModelImpl and passes
 * the outcome to a GenerateFollowView. On success, the RxJava Subscriber given to the model sends
 * only the bean's getData() payload to loadGenerateFollowData. Transport errors and unsuccessful
 * replies both go to showLoadFailMsg, carrying the exception message or the server message.
 */
package com.evrator.baidaitravel.ui.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.GenerateFollowCardBean;
import com.evrator.baidaitravel.ui.mine.model.iml.GenerateFollowModelImpl;
import com.evrator.baidaitravel.ui.mine.presenter.GenerateFollowPresenter;
import com.evrator.baidaitravel.ui.mine.view.GenerateFollowView;

import rx.Subscriber;

public class GenerateFollowPresenterImpl implements GenerateFollowPresenter {
    Context context;
    GenerateFollowView generateFollowView;
    GenerateFollowModelImpl  generateFollowModelImpl;
    public GenerateFollowPresenterImpl(Context context, GenerateFollowView view) {
        this.context = context;
        this.generateFollowView = view;
        generateFollowModelImpl = new GenerateFollowModelImpl();

    }

    @Override
    public void generateFollow(final Context context, String token, String uf) {

        generateFollowModelImpl.generateFollow(context, token, uf, new Subscriber<GenerateFollowCardBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

                // e.getMessage() can be null for an exception created without a message, and that
                // null is passed on to the view as it is.
                generateFollowView.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(GenerateFollowCardBean generateFollowCardBean) {

                if (generateFollowCardBean.isSuccessful()) {
                    generateFollowView.loadGenerateFollowData(context, generateFollowCardBean.getData());
                } else {
                    generateFollowView.showLoadFailMsg(generateFollowCardBean.getMsg());
                }
            }
        });

    }
}
