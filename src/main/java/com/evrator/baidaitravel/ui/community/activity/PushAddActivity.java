/*
 * Lets the user pick a topic for a post and hands it back to the calling screen. On start it loads
 * the user's recent and hottest topics through PushUserTopicPresenter, and the keyboard's search
 * action asks the same presenter for topics matching a keyword. The presenter answers through the
 * IPushUserTopicListView callbacks, which rebuild or extend the list field, pass the recent and
 * hot counts to PushAddListAdapter, and hand it the items. A tap reads the topic at the same
 * position in list, sets it as the RESULT_OK result and finishes, so list and the adapter's items
 * must stay in step.
 */
package com.evrator.baidaitravel.ui.community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.community.adapter.PushAddListAdapter;
import com.evrator.baidaitravel.ui.community.bean.UserToppicBean;
import com.evrator.baidaitravel.ui.community.presenter.PushUserTopicPresenter;
import com.evrator.baidaitravel.ui.community.view.IPushUserTopicListView;
import com.evrator.baidaitravel.ui.scenicspot.adapter.MyItemClickListener;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.presenter.iml.TagScenicPresenterImpl;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.ClearEditText;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

/**
 * 推送话题添加
 */
public class PushAddActivity extends BackBaseActivity implements IPushUserTopicListView, View.OnClickListener, TextWatcher, TextView.OnEditorActionListener {
    private RelativeLayout rlNoList;
    private ClearEditText mEditText;
    private XRecyclerView rvList;
    TagScenicPresenterImpl tagScenicPresenter;
    PushAddListAdapter mTagListAdapter;
    private PushUserTopicPresenter pushUserTopicPresenter;
    private int productId;
    private int serarchTag;
    private String serarchTagName;
    private String articleType;
    private String searchKey;
    /**
     * Topics currently shown, in adapter order; item clicks read from it by position, so every
     * callback that changes the adapter's items reassigns or extends it too.
     */
    private ArrayList<UserToppicBean> list = new ArrayList<UserToppicBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_add_layout);
        setGoneToobar(true);
        mEditText = findViewById(R.id.search);
        findViewById(R.id.cancel).setOnClickListener(this);
        mEditText.setOnEditorActionListener(this);
        mEditText.addTextChangedListener(this);
        rvList = findViewById(R.id.xr_list_topic);
        rlNoList = findViewById(R.id.search_history_layout);
        // The adapter is created in initRecyclerView, so it must run before onLoadData, whose
        // callbacks write into mTagListAdapter.
        initRecyclerView();
        onLoadData();
    }

    /**
     * Page number sent to the presenter; starts at 1 and a new keyword search resets it to 1.
     */
    private int pn = 1;

    @Override
    protected void onLoadData() {
        // The presenter is created here rather than in onCreate, so onEditorAction depends on
        // onLoadData having run before any search is submitted.
        pushUserTopicPresenter = new PushUserTopicPresenter(this);
        pushUserTopicPresenter.loadMineAndHotData(EvraTorApp.mContext.getToken(), pn);
    }

    @Override
    public void showProgress() {
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @OnClick(R.id.cancel)
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            finish();
        }
    }

    private void initRecyclerView() {
        if (rvList != null) {
            LinearLayoutManager mlinearLayoutManager = new LinearLayoutManager(this);
            rvList.setLayoutManager(mlinearLayoutManager);//设置布局管理器
            rvList.setHasFixedSize(true);
            // Creates the adapter only on first use and reuses it afterwards, so the field set
            // here is the one later callbacks update.
            rvList.setAdapter(mTagListAdapter == null ? mTagListAdapter = new PushAddListAdapter(PushAddActivity.this) : mTagListAdapter);
            // Both paging gestures are turned off, so new items arrive only through the presenter
            // callbacks below.
            rvList.setLoadingMoreEnabled(false);
            rvList.setPullRefreshEnabled(false);
            mTagListAdapter.setOnItemClickListener(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {
                    Intent intent = new Intent();
                    // The name is wrapped in hash marks only when present, e.g. a topic named
                    // Hiking is returned as "#Hiking#"; the id is always sent, turned into a
                    // string, so a talkId of 12 becomes "12".
                    if (!TextUtils.isEmpty(list.get(postion).getTalkName())) {
                        intent.putExtra("Bundle_key_3", "#" + list.get(postion).getTalkName() + "#");
                    }
                    intent.putExtra("Bundle_key_2", "" + list.get(postion).getTalkId());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                @Override
                public void onItemClickGoPay(View view, int postion) {
                }
            });
        }
    }

    @Override
    public void showLoadFailMsg(String msg) {
        dismissProgressDialog();
        rvList.loadMoreComplete();
        rvList.refreshComplete();
        // With nothing loaded, the results are replaced by the retry view; if items are already
        // shown they stay, and only a toast reports the network problem.
        if (list == null || list.isEmpty()) {
            showConnectionRetry(msg);
            rvList.setVisibility(View.GONE);
        } else {
            ToastUtil.showNormalShortToast(R.string.the_current_network);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {//处理点击搜索按钮的回车事件
            CharSequence text = v.getText();
            if (!TextUtils.isEmpty(text)) {
                // A new keyword starts again from page 1.
                pn = 1;
                searchKey = text.toString();
                pushUserTopicPresenter.getTalkList(searchKey, pn);
            } else {
                ToastUtil.showNormalShortToast(getResources().getString(R.string.ui_input_sortbody));
            }
            // Returns true for every search action, even with empty text, so the keyboard's own
            // handling is skipped; other actions return false and fall through.
            return true;
        }
        return false;
    }

    @Override
    public void addMineAndHotData(UserToppicBean bean) {
        hideEmptyView();
        dismissProgressDialog();
        rlNoList.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
        // Replaces the list instead of appending: recent topics, if any, come first, then the
        // hottest ones, and the adapter is told each group's size before the whole list is handed
        // over with updateItems.
        list = new ArrayList<UserToppicBean>();
        if (bean.getData().getRecentTalk() != null) {
            list.addAll(bean.getData().getRecentTalk());
        }
        list.addAll(bean.getData().getHottestTalk());
        if (bean.getData().getRecentTalk() != null && bean.getData().getRecentTalk().size() > 0) {
            mTagListAdapter.setRecentNum(bean.getRecentTalk().size());
        }
        if (bean.getData().getHottestTalk() != null && bean.getData().getHottestTalk().size() > 0) {
            mTagListAdapter.setHotNum(bean.getHottestTalk().size());
        }
        mTagListAdapter.updateItems(list);
    }

    @Override
    public void setMineAndHotData(UserToppicBean bean) {
        hideEmptyView();
        dismissProgressDialog();
        rlNoList.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
        if (bean.getRecentTalk() != null && bean.getRecentTalk().size() > 0) {
            // Unlike addMineAndHotData, this appends to the existing list and puts a marker bean
            // built with 1 ahead of the recent group and one built with 2 ahead of the hot group;
            // the markers sit in list too, so click positions count them.
            list.add(new UserToppicBean(1));
            list.addAll(bean.getRecentTalk());
            mTagListAdapter.setRecentNum(bean.getRecentTalk().size());
        }
        if (bean.getHottestTalk() != null && bean.getHottestTalk().size() > 0) {
            list.add(new UserToppicBean(2));
            list.addAll(bean.getHottestTalk());
            mTagListAdapter.setHotNum(bean.getHottestTalk().size());
        }
        mTagListAdapter.addItems(list);
    }

    @Override
    public void setTalkListData(UserToppicBean bean) {
        hideEmptyView();
        dismissProgressDialog();
        rlNoList.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
        // Search results replace the list wholesale with bean.getList(); only the recent count is
        // passed on, and the hot count is left as it was.
        list = bean.getList();
        if (bean.getRecentTalk() != null && bean.getRecentTalk().size() > 0) {
            mTagListAdapter.setRecentNum(bean.getRecentTalk().size());
        }
        mTagListAdapter.updateItems(list);
    }

    @Override
    public void addTalkListData(UserToppicBean bean) {
        // An unsuccessful response goes through showLoadFailMsg; a successful one with no items
        // moves pn back by one and marks the list as having no more to load; otherwise the new
        // items are appended to both list and the adapter.
        if (bean.isSuccessful()) {
            dismissProgressDialog();
            if (bean.getList() == null || bean.getList().size() == 0) {
                pn--;
                rvList.noMoreLoading();
            } else {
                list.addAll(bean.getList());
                mTagListAdapter.addItems(bean.getList());
            }
        } else {
            showLoadFailMsg(bean.getMsg());
        }
        // Both loading indicators are cleared on every path, success or failure.
        rvList.refreshComplete();
        rvList.loadMoreComplete();
    }

    /**
     * The text watcher methods are empty: typing triggers nothing, and searching happens only
     * through the keyboard's search action.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
