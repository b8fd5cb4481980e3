/*
 * Backs a master's profile screen through three loaders: the header, a paged article list and a
 * paged community topic list. Each loader shows the view's progress indicator, passes the request
 * and an anonymous RxJava subscriber to the model this presenter creates, and turns the callback
 * into view calls. Success is judged by code 200 or by isSuccessful, and the page number decides
 * whether results replace the list or are appended. Every onNext and onError hides the progress
 * again; onCompleted does nothing.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.community.bean.CommunityContentBean;
import com.evrator.baidaitravel.ui.main.mine.bean.NewMasterInfoHeaderBean;
import com.evrator.baidaitravel.ui.main.mine.bean.NewMasterInfosArctleBean;
import com.evrator.baidaitravel.ui.main.mine.model.iml.NewMasterInfoModelImpl;
import com.evrator.baidaitravel.ui.main.mine.presenter.NewMasterInfoPresenter;
import com.evrator.baidaitravel.ui.main.mine.view.NewMasterInfoView;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

public class NewMasterInfoPresenterImpl implements NewMasterInfoPresenter{
    /**
     * Created once in the constructor and shared by all three loaders.
     */
    private NewMasterInfoModelImpl newMasterInfoModelImpl;
    private NewMasterInfoView newMasterInfoView;
    private Context context;

    public NewMasterInfoPresenterImpl(Context context,NewMasterInfoView newMasterInfoView) {
        this.context=context;
        newMasterInfoModelImpl=new NewMasterInfoModelImpl();
        this.newMasterInfoView=newMasterInfoView;
    }

    /**
     * The header load reports no failure to the view. onError only logs and hides progress, and a
     * response whose code is not 200 is dropped after hiding progress, with no further view call.
     */
    @Override
    public void loadHeaderData(Context context, String userId) {
        newMasterInfoView.showProgress();
        newMasterInfoModelImpl.loadHeaderData(context, userId, new Subscriber<NewMasterInfoHeaderBean>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("---onError---",e);
                e.printStackTrace();
                newMasterInfoView.hideProgress();
            }

            @Override
            public void onNext(NewMasterInfoHeaderBean newMasterInfoHeaderBean) {
                newMasterInfoView.hideProgress();
               if(newMasterInfoHeaderBean.getCode()==200){
                   newMasterInfoView.addHeadData(newMasterInfoHeaderBean);
               }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
    /**
     * The two time strings, type, pageNo and pageSize are passed to the model unchanged; this
     * presenter checks none of them.
     */
    @Override
    public void loadCustomArctleData(Context context, String userId,String startTime,String endTime,
                                     String type,int pageNo,int pageSize) {
        newMasterInfoView.showProgress();
        // The subscriber reads pageNo from this call, so it must stay effectively final. Each
        // request's callback therefore sees the page it asked for, even if a newer request is
        // already running.
        newMasterInfoModelImpl.loadCustomArctleData(context, userId,startTime,endTime, type, pageNo,pageSize, new Subscriber<NewMasterInfosArctleBean>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("---onError---",e);
                e.printStackTrace();
                newMasterInfoView.hideProgress();
                // A transport error on the first page only hides progress. From page 2 on, the
                // view also gets showLoadFailMsg(null), the same call a failed later page makes
                // below.
                if (pageNo > 1) {
                    newMasterInfoView.showLoadFailMsg(null);
                }
            }

            @Override
            public void onNext(NewMasterInfosArctleBean bean) {
                newMasterInfoView.hideProgress();
                if(bean.getCode()==200){
                    // Page 0 or 1 counts as a first load. For example, pageNo 1 goes to
                    // addNewMasterArctleData and pageNo 3 goes to addNewMasterArctleDataMore.
                    if(pageNo<=1){
                        newMasterInfoView.addNewMasterArctleData(bean);
                    }else {
                        newMasterInfoView.addNewMasterArctleDataMore(bean);
                    }
                }else {
                    // A failed first page switches the view to its failure state. On a later page
                    // the loaded list stays, the server message is toasted and the view steps its
                    // page back.
                    if(pageNo<=1){
                        //服务器数据出错
                        newMasterInfoView.showLoadFailMsg(null);
                    }else {
                        ToastUtil.showNormalShortToast(bean.getMsg());
                        newMasterInfoView.showLoadFailMsg(null);
                    }
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Unlike the two loaders above, this one calls the model without a context, and it judges the
     * response by isSuccessful rather than by code 200.
     */
    @Override
    public void getCommunityTopicList(Context context, String topicId, String orderby, final int pageNo, int pageSize, int type) {
        newMasterInfoView.showProgress();
        newMasterInfoModelImpl.getCommunityTopicList(topicId, orderby, pageNo, pageSize, type, new Subscriber<CommunityContentBean>(){
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // An error hides the progress and nothing else, whatever the page.
                newMasterInfoView.hideProgress();
            }

            @Override
            public void onNext(CommunityContentBean communityContentBean) {
                newMasterInfoView.hideProgress();
                if (communityContentBean.isSuccessful()) {
                    if (pageNo <= 1) {
                        // A first page replaces the list through setNewListData and later pages
                        // append. For example, page 2 adds its items after the ones page 1 set.
                        newMasterInfoView.setNewListData(communityContentBean.getData().getList());
                    } else {
                        newMasterInfoView.addNewListData(communityContentBean.getData().getList());
                    }
                } else {
                    if (pageNo <= 1) {
                        //服务器数据出错
                        newMasterInfoView.showLoadFailMsg(null);
                    } else {
                        // A failed later page only toasts the server message. Unlike
                        // loadCustomArctleData, it makes no showLoadFailMsg call.
                        ToastUtil.showNormalShortToast(communityContentBean.getMsg());
                    }
                }
            }
        });
    }
}
