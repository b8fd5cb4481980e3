/*
 * Sends an invite SMS to one number and reports the outcome. invite shows progress and starts the
 * request. The reply comes back to this presenter's own observer methods, which hide progress and
 * show a toast, and on code 200 they also notify the IInviteCallback.
 */
package com.evrator.baidaitravel.ui.contact.presenter;

import android.content.Context;

import com.evrator.baidaitravel.dao.ContactStatusBean;
import com.evrator.baidaitravel.ui.contact.model.ContactModel;
import com.evrator.baidaitravel.ui.contact.view.IContactView;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Observer;

public class InvitePresenter implements Observer<ContactStatusBean> {

    private IContactView contactView;
    private Context context;
    private ContactModel contactModel;
    private IInviteCallback iInviteCallback;

    public InvitePresenter(Context context, IContactView view, IInviteCallback iInviteCallback) {
        this.context = context;
        this.contactView = view;
        contactModel = new ContactModel();
        this.iInviteCallback = iInviteCallback;
    }

    public void invite(String mobile) {
        contactView.showProgress();
        contactModel.sendInviteSMS(this, mobile);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        contactView.hideProgress();
        ToastUtil.showNormalShortToast(context, "邀请失败");
    }

    @Override
    public void onNext(ContactStatusBean contactStatusBean) {
        contactView.hideProgress();
        // A reply that arrives with a code other than 200 shows the same failure toast as a
        // network error, and the callback is not run.
        if (contactStatusBean.getCode() == 200) {
            ToastUtil.showNormalShortToast(context, "邀请成功");
            iInviteCallback.inviteCallback();
        } else {
            ToastUtil.showNormalShortToast(context, "邀请失败");
        }
    }


    public interface IInviteCallback {
        void inviteCallback();
    }
}
