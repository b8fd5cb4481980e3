/*
 * Builds the all-travel header with vote and browse counts, a two-tab AllTravelTabLayout, a search
 * box, a clear icon and two list links, and forwards every user action to one OnTabLayoutListener.
 * The search box keeps searchKey in step through afterTextChanged, so the search button and the
 * keyboard search action both act on the latest text. A tab change resets the hint, clears the
 * text and key, and hides the empty view. The listener is used without a null check, so
 * setOnTabLayoutListener must be called before the user can click. The tabs only exist after
 * setData has been called.
 */
package com.evrator.baidaitravel.ui.alltravel.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.alltravel.bean.AllTravelBean;
import com.evrator.baidaitravel.ui.community.bean.CommunityTabBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AllTravelHeadView extends LinearLayout implements View.OnClickListener, AllTravelTabLayout.OnCommunityTabLayoutListener, TextView.OnEditorActionListener, TextWatcher {
    private View view;
    private Context mContext;
    private ImageView mHeadImage;
    private TextView mVote;
    private TextView mScan;
    private TextView mRulesList;
    private TextView mMemberList;
    private AllTravelTabLayout tabContainer;
    private AllTravelBean allTravelBean;
    private EditText eEditText;
    private TextView tvSearcht;
    private OnTabLayoutListener onTabLayoutListener;
    /**
     * Holds the latest non-empty text of the search box, or null when it is empty; it is cleared
     * on a tab change and by the clear icon.
     */
    private String searchKey;
    private RelativeLayout mrlEmptyView;
    private View viewById;
    private ImageView clearSearcht;

    public AllTravelHeadView(Context context) {
        super(context);
        init(context);
    }

    public AllTravelHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AllTravelHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.all_travel_head_delegate, this);
        mHeadImage = (ImageView) view.findViewById(R.id.iv_headbga);
        mVote = (TextView) view.findViewById(R.id.vote_num);
        mScan = (TextView) view.findViewById(R.id.scan_num);
        mRulesList = (TextView) view.findViewById(R.id.tv_rulesList);
        mrlEmptyView = (RelativeLayout) view.findViewById(R.id.list_emptyview);
        mMemberList = (TextView) view.findViewById(R.id.tv_memberList);
        tabContainer = (AllTravelTabLayout) view.findViewById(R.id.tab_layout);
        eEditText = (EditText) view.findViewById(R.id.search);
        tvSearcht = (TextView)view.findViewById(R.id.tv_search);
        clearSearcht = (ImageView)view.findViewById(R.id.search_clean_IV);
        clearSearcht.setOnClickListener(this);
        tvSearcht.setOnClickListener(this);
        eEditText.setOnEditorActionListener(this);
        eEditText.addTextChangedListener(this);
        mRulesList.setOnClickListener(this);
        mMemberList.setOnClickListener(this);
        tabContainer.setOnCommunityTabLayoutListener(this);
    }

    /**
     * The bean must be non-null. Each call rebuilds the tabs, and that puts the selection back on
     * the first tab.
     */
    public void setData(AllTravelBean allTravelBean) {
        this.allTravelBean = allTravelBean;
        mVote.setText("总投票数：" + this.allTravelBean.getVoteCount());
        mScan.setText("浏览量：" + this.allTravelBean.getBrowseCount());
        setTab();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rulesList:
                onTabLayoutListener.onRuleClick();
                break;
            case R.id.tv_memberList:
                onTabLayoutListener.onPWClick();
                break;
            case R.id.tv_search:

                // TextUtils.isEmpty treats null and "" alike, and afterTextChanged stores null for
                // an empty box, so an empty box always shows the toast. The keyboard is hidden in
                // either case.
                if(!TextUtils.isEmpty(searchKey)){
                    onTabLayoutListener.onSearchClick(searchKey);
                }else{
                    ToastUtil.showNormalShortToast("请输入检索内容");
                }
                DeviceUtils.hideSoftInput(mContext);
                break;
            case R.id.search_clean_IV:
                // setText("") fires afterTextChanged, which also hides the clear icon and sets
                // searchKey to null before the line below runs.
                eEditText.setText("");
                searchKey=null;
                onTabLayoutListener.onClearSearchClick();
                DeviceUtils.hideSoftInput(mContext);
                break;

        }

    }

    @Override
    public void onCommunityTabIndexClick(int index) {
        onTabLayoutListener.onTabIndexClick(index);
        if (index == 0) {
            eEditText.setHint(mContext.getResources().getString(R.string.alltravel_alltrip_edit_s));
            eEditText.setText("");
        } else {
            eEditText.setHint(mContext.getResources().getString(R.string.alltravel_alltrip_edit_q));
            eEditText.setText("");
        }
        searchKey=null;
        setEmptyViewGone();
    }

    private void setTab() {
        List<CommunityTabBean> list = new ArrayList<>();
        // The ids 1 and 2 are not what comes back on a click. The tab layout reports the list
        // position instead, 0 or 1. Passing false means the measured tab width is not cached in
        // shared preferences.
        list.add(new CommunityTabBean(1, mContext.getResources().getString(R.string.alltravel_city), allTravelBean.getCityCount()));
        list.add(new CommunityTabBean(2, mContext.getResources().getString(R.string.alltravel_country), allTravelBean.getAreaCount()));
        tabContainer.setData(list, false);
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the IME search action is consumed, and all other actions return false so they keep
        // their default handling. With empty text a toast is shown and true is returned, so the
        // keyboard stays open.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            CharSequence text = textView.getText();
            if(TextUtils.isEmpty(text)){
                ToastUtil.showNormalShortToast(getResources().getString(R.string.ui_input_sortbody));
                return true;
            }
            searchKey = text.toString();
            onTabLayoutListener.onSearchClick(searchKey);
            DeviceUtils.hideSoftInput(mContext);
            return true;
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear icon is shown only while the box has text, and searchKey tracks that text.
        if(TextUtils.isEmpty(s)){
            clearSearcht.setVisibility(GONE);
            searchKey=null;
        }else{
            clearSearcht.setVisibility(VISIBLE);
            searchKey=s.toString();
        }
    }

    public interface OnTabLayoutListener {

        void onTabIndexClick(int index);

        void onSearchClick(String key);

        void onClearSearchClick();

        void onPWClick();

        void onRuleClick();

    }

    public OnTabLayoutListener getOnTabLayoutListener() {
        return onTabLayoutListener;
    }

    public void setOnTabLayoutListener(OnTabLayoutListener onTabLayoutListener) {
        this.onTabLayoutListener = onTabLayoutListener;
    }

    /**
     * Other code switches the empty view on, and every tab switch hides it again.
     */
    public void setEmptyViewGone() {
        mrlEmptyView.setVisibility(GONE);
    }
    public void setEmptyViewVisiable(){
        mrlEmptyView.setVisibility(VISIBLE);
    }
}
