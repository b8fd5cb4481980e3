/*
 * Connects an ITagScenicView to a TagScenicModelImpl that it creates with the same context and
 * itself. loadTagListData shows progress, then asks the model for page pn with a fixed page size
 * of 10. A first page, meaning pn of 1 or less, goes to the view's addData, and any later page
 * goes to onAddTagList. A failure calls showLoadFailMsg with null.
 */
package com.evrator.baidaitravel.ui.scenicspot.wonderscenic.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.model.TagScenicModelImpl;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.presenter.ITagScenicPresenter;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.view.ITagScenicView;

import rx.Subscriber;

public class TagScenicPresenterImpl implements ITagScenicPresenter {
    private Context mContext;

    private ITagScenicView view;

    private TagScenicModelImpl model;

    public TagScenicPresenterImpl(Context mContext, final ITagScenicView view) {
        this.mContext = mContext;
        this.view = view;
        model = new TagScenicModelImpl(mContext, this);
    }


    @Override
    public void loadTagListData( int askType, int cityId, int productId, String productType, int searchTag,final int pn) {
        view.showProgress();
        // pn is final because the anonymous subscriber reads it when the response arrives.
        model.onLoadTagListFromHttp(askType, cityId, productId, productType,searchTag, pn,10, new Subscriber<ScenicSpotListBean>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {
                // A null message is passed, so the view chooses what text to show.
                view.showLoadFailMsg(null);

            }

            @Override
            public void onNext(ScenicSpotListBean bean) {
                // 第一页替换数据，之后的页追加
                if (pn <= 1) {
                    view.addData(bean);
                }else {
                    view.onAddTagList(bean);
                }
            }
        });

    }
}
