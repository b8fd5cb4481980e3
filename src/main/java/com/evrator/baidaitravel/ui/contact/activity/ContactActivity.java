/*
 * Shows the phone's contacts in a list with sticky letter headers and filters it as the user
 * types. onCreate wires the list, adapter, presenter and search box, opens a progress dialog and
 * asks the presenter to sync. The presenter answers through addData, showLoadFailMsg and the
 * progress methods. addData keeps the full list; afterTextChanged builds a filtered list from it
 * with isMatched and gives the adapter either that list or the full one. The clear icon empties
 * the search text, which runs the same watcher and brings back the full list.
 */
package com.evrator.baidaitravel.ui.contact.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.dao.ContactUserBean;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.contact.adapter.ContactAdapter;
import com.evrator.baidaitravel.ui.contact.presenter.ContactPresenter;
import com.evrator.baidaitravel.ui.contact.utils.ContactDBManager;
import com.evrator.baidaitravel.ui.contact.utils.Match;
import com.evrator.baidaitravel.ui.contact.view.IContactView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;

public class ContactActivity extends BackBaseActivity implements IContactView,TextWatcher,View.OnClickListener{

    public static final int REQUEST_GET_CONTACT = 100;

    @BindView(R.id.destiantion_rc)
    RecyclerView mRecyclerView;
    @BindView(R.id.search)
    TextInputEditText mEditText;
    @BindView(R.id.search_clean_IV)
    ImageView mSearchCleanView;
    private LinearLayoutManager layoutManager;
    private ContactAdapter mContactAdapter;
    private ContactPresenter contactPresenter;
    private ContactDBManager mContactDBManager;
    /**
     * Full list from the last addData. It is null until the presenter delivers data, and searching
     * does no filtering while it is null.
     */
    private ArrayList<ContactUserBean> mOriginalList;
    /**
     * One instance is reused: it is cleared and refilled on every non-empty search instead of
     * being reallocated.
     */
    private ArrayList<ContactUserBean> mDisplayList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        setTitle(R.string.look_phone_contact);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mContactAdapter = new ContactAdapter(this,this);
        mRecyclerView.setAdapter(mContactAdapter);
        // The decoration asks the adapter for header ids and header views, so the adapter supplies
        // both the rows and the letter headers.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(mContactAdapter);
        mRecyclerView.addItemDecoration(headersDecor);
        contactPresenter = new ContactPresenter(this, this);
        mContactDBManager = ContactDBManager.getInstance();
        // Every edit goes through afterTextChanged, including the clear icon's setText("").
        mEditText.addTextChangedListener(this);
        mSearchCleanView.setOnClickListener(this);
        mDisplayList = new ArrayList<>();
        // Opened before the sync starts; the presenter closes it through hideProgress.
        showProgressDialog(this);
        onLoadData();
    }

    @Override
    protected void onLoadData() {
         contactPresenter.syncData();
    }

    @Override
    public void addData(ArrayList<ContactUserBean> contactBeans) {
        mRecyclerView.setVisibility(View.VISIBLE);
        // Kept by reference so that later searches filter against the full data set.
        mOriginalList = contactBeans;
        mContactAdapter.addItems(mOriginalList);
    }

    @Override
    public void showProgress() {
        showNormalDialog(this,true);
    }

    @Override
    public void hideProgress() {
           dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String errorMsg) {
        mRecyclerView.setVisibility(View.GONE);
        showConnectionFail(getResources().getString(R.string.the_current_network));
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text hides the clear icon and hands the adapter the full list again.
        if(TextUtils.isEmpty(s)){
            mSearchCleanView.setVisibility(View.INVISIBLE);
            mContactAdapter.updateItems(mOriginalList);
        }else{
            mSearchCleanView.setVisibility(View.VISIBLE);
        }
        // The text is trimmed, so input of only spaces such as "  " shows the icon but counts as
        // an empty search: the list is left as it was and not refiltered.
        String search = s.toString().trim();
        if(!TextUtils.isEmpty(search) && mOriginalList != null) {
            if(mDisplayList!=null){
                mDisplayList.clear();
            }
            // The filter keeps the order of mOriginalList, so the matches stay grouped under their
            // letter headers.
            for (ContactUserBean contactUserBean : mOriginalList) {
                if (!isMatched(contactUserBean, search)) {
                    continue;
                }
                mDisplayList.add(contactUserBean);
            }
          mContactAdapter.updateItems(mDisplayList);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    /**
     * 输入搜索的匹配：拼音（去空白）、姓名或手机号
     */
    public boolean isMatched(Object data, String search) {
        // Whitespace is stripped from the pinyin before matching, so "zhang san" is tested as
        // "zhangsan"; name and mobile are passed unchanged. Anything that is not a ContactUserBean
        // never matches.
        if(data instanceof ContactUserBean) {
            ContactUserBean item = (ContactUserBean) data;
            return Match.match(search, item.getContactPinyin().replaceAll("\\s*",""), item.getContactName(), item.getMobile());
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; this class only acts on the clear icon.
        super.onClick(v);
        switch (v.getId()){
            case R.id.search_clean_IV:
                // Setting empty text fires afterTextChanged, which hides the icon and restores the
                // full list.
                mEditText.setText("");
                break;
        }
    }

}
