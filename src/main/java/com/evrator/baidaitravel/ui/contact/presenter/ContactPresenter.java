/*
 * Synchronises the phone's contacts with the server and refreshes the contact list view. syncData
 * takes the pending changes from ContactDBManager, flattens them on an IO thread into one JSON
 * entry per phone number, and hands the string to ContactModel. The server's reply comes back to
 * this class's own onNext, which stores the uploaded contacts and returned statuses locally before
 * reloading the view. uploadList carries the uploaded contacts from the first step to the reply.
 */
package com.evrator.baidaitravel.ui.contact.presenter;

import android.content.Context;

import com.evrator.baidaitravel.dao.ContactStatusBean;
import com.evrator.baidaitravel.dao.ContactUserBean;
import com.evrator.baidaitravel.ui.contact.model.ContactModel;
import com.evrator.baidaitravel.ui.contact.utils.ContactDBManager;
import com.evrator.baidaitravel.ui.contact.view.IContactView;
import com.evrator.baidaitravel.widget.contacts.util.GsonTools;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ContactPresenter implements Observer<ContactStatusBean> {

    private IContactView contactView;
    private Context context;
    private ContactModel mContactModel;
    private ContactDBManager mContactDBManager;
    /**
     * Filled during the flattening step and written to the database only after a reply with code
     * 200.
     */
    private ArrayList<ContactUserBean> uploadList;

    public ContactPresenter(Context context, IContactView view) {
        this.context = context;
        this.contactView = view;
        mContactModel = new ContactModel();
        mContactDBManager = ContactDBManager.getInstance();
        uploadList = new ArrayList<>();
    }

    public void syncData() {
        final ArrayList<ContactUserBean>[] uploads = mContactDBManager.uploadContactToServer();
        // Cleared first so a repeated sync does not save contacts from an earlier run.
        uploadList.clear();
        // Only a two-element result is flattened; any other result, including null, syncs with an
        // empty mobile string.
        if (uploads != null && uploads.length == 2) {
            Observable.just(uploads)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(new Func1<ArrayList<ContactUserBean>[], String>() {
                        @Override
                        public String call(ArrayList<ContactUserBean>[] arrayLists) {
                            ArrayList<ContactUserBean> mobileList = new ArrayList<ContactUserBean>();
                            for (int j = 0; j < uploads.length; j++) {
                                ArrayList<ContactUserBean> beanArrayList = uploads[j];
                                uploadList.addAll(beanArrayList);
                                for (int i = 0; i < beanArrayList.size(); i++) {
                                    ContactUserBean contactUserBean = beanArrayList.get(i);
                                    // Each phone number becomes its own entry carrying only the
                                    // mobile and the parent's action, so a contact with two
                                    // numbers yields two entries and one with no numbers yields
                                    // none.
                                    if (contactUserBean.getPhoneNumbers() != null && contactUserBean.getPhoneNumbers().size() > 0) {
                                        for (String phoneMobile : contactUserBean.getPhoneNumbers()) {
                                            ContactUserBean mod = new ContactUserBean();
                                            mod.setMobile(phoneMobile);
                                            mod.setAction(contactUserBean.getAction());
                                            mobileList.add(mod);
                                        }
                                    }
                                }
                            }
                            // The flattened list is serialised to JSON and handed to the observer
                            // below.
                            return GsonTools.gsonToString(mobileList);
                        }
                    })
                    .subscribe(observer);
        } else {
            mContactModel.syncContact(this, "");
        }
    }

    /**
     * Receives the JSON string and starts the network sync with this presenter as the observer of
     * the reply; its error and completion handlers do nothing.
     */
    Observer<String> observer = new Observer<String>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(String s) {
            mContactModel.syncContact(ContactPresenter.this, s);
        }
    };

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        contactView.hideProgress();
        contactView.showLoadFailMsg("");
    }

    @Override
    public void onNext(ContactStatusBean moduleModel) {
        contactView.hideProgress();
        // Local saves happen only on code 200, and each is skipped when its list is empty. The
        // view is then reloaded from the database, so it shows stored contacts rather than the raw
        // reply.
        if (moduleModel.getCode() == 200) {
            if (uploadList.size() > 0) {
                mContactDBManager.saveContacts(uploadList);
            }
            if (moduleModel.getData().size() > 0) {
                mContactDBManager.saveContactsStatus(moduleModel.getData());
            }
            contactView.addData(mContactDBManager.getContactUser());
        } else {
            contactView.showLoadFailMsg("");
        }
    }
}
