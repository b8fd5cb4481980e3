/*
 * A search screen that sends a keyword to one of three presenter queries, chosen by askType from
 * the launching intent, and shows paged results in an XRecyclerView. A search starts from the
 * keyboard search action or from a tapped history tag. Either way pn is reset to 1, the keyword is
 * kept in searchKey, and search() dispatches the query. Results come back through setData, which
 * replaces the list and hides the history area, and through addData, which appends a page.
 * onLoadMore raises pn and repeats the stored keyword. Saved history is requested in onCreate and
 * drawn as tappable tags by setSearchHistory.
 */
package com.evrator.baidaitravel.ui.search.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.ui.scenicspot.adapter.MyItemClickListener;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.search.adapter.SearchRVAdapter;
import com.evrator.baidaitravel.ui.search.iview.ISearchView;
import com.evrator.baidaitravel.ui.search.presenter.SearchPresenter;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SearchActivity extends BackBaseActivity implements TextView.OnEditorActionListener, View.OnClickListener,
        TextWatcher, IApiConfig, ISearchView, XRecyclerView.LoadingListener, MyItemClickListener {
    private View mSearchHistoryLayout;
    private TextInputEditText mEditText;
    private SearchPresenter presenter;
    private XRecyclerView mXRecyclerView;
    private SearchRVAdapter mAdapter;
    private ArrayList<ScenicSpotListBean> mBeanList;
    private CharSequence searchKey;
    private LinearLayout mSearchHistoryTag;
    private View mSearchCleanView;
    private CompositeSubscription mCompositeSubscription;
    private View mHistoryTitleView, mHistorySpanView;
    private TextView mSearchHistoryClean, mNoHistoryView;
    /**
     * Page number sent with every query. It starts at 1 and is reset to 1 for each new keyword.
     * onLoadMore raises it, and addData lowers it again when a page comes back empty, so the next
     * load-more asks for the same page.
     */
    private int pn = 1;
    /**
     * askType 1: 全局搜索
     * askType 2：目的地搜索
     * askType 3：居玩指南搜索
     */
    private int askType = 2;
    /**
     * Only set when askType is 3, where it is passed to searchArticleList; for the other types it
     * stays null.
     */
    private String product;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before search() can read askType and product.
        initBundle();
        // Collects every Subscription passed to addSubscription so onDestroy can stop them
        // together.
        mCompositeSubscription = new CompositeSubscription();
        presenter = new SearchPresenter(this);
        setContentView(R.layout.activity_search);
        setGoneToobar(true);
        // setOutlineProvider exists only from API 21; passing null gives the app bar no outline
        // and so no elevation shadow.
        if (Build.VERSION.SDK_INT >= 21) {
            findViewById(R.id.app_bar_layout).setOutlineProvider(null);
        }
        mSearchCleanView = findViewById(R.id.search_clean_IV);
        mEditText = (TextInputEditText) findViewById(R.id.search);
        mSearchHistoryClean = (TextView) findViewById(R.id.search_history_clean);
        mSearchHistoryTag = (LinearLayout) findViewById(R.id.search_history_tag);
        mSearchHistoryLayout = findViewById(R.id.search_history_layout);
        mNoHistoryView = (TextView) findViewById(R.id.search_history_nohistory_tv);
        mHistoryTitleView = findViewById(R.id.search_history_title_tv);
        mHistorySpanView = findViewById(R.id.search_history_span);
        mXRecyclerView = (XRecyclerView) findViewById(R.id.xrecyclerview);
        mEditText.setOnEditorActionListener(this);
        mEditText.addTextChangedListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        mSearchCleanView.setOnClickListener(this);
        mSearchHistoryClean.setOnClickListener(this);
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // With pull-to-refresh off, the list's only paging gesture is load-more, which goes
        // through onLoadMore.
        mXRecyclerView.setPullRefreshEnabled(false);
        mAdapter = new SearchRVAdapter(this);
        mXRecyclerView.setAdapter(mAdapter);
        mXRecyclerView.setHasFixedSize(false);
        mXRecyclerView.setRefreshProgressStyle(22);
        mXRecyclerView.setLoadingMoreProgressStyle(7);
        // Asks for saved history up front; setSearchHistory is the view callback that draws it as
        // tags.
        presenter.getSearchHistory();
        mXRecyclerView.setLoadingListener(this);
        mAdapter.setOnItemClickListener(this);

    }

    @Override
    protected void onLoadData() {
    }

    /**
     * Expects the launching intent to carry extras, since getExtras() is used without a check.
     */
    private void initBundle() {
        Bundle extras = getIntent().getExtras();
        // A missing key falls back to 1 (global search), which overrides the field's initial 2.
        this.askType = extras.getInt("Bundle_key_1", 1);
        if (askType == 3) {
            this.product = extras.getString("Bundle_key_2");
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:// 键盘上点击的搜索按钮
                CharSequence text = v.getText();
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.ui_input_sortbody));
                    return true;
                }
                // A new keyword always starts from page 1, and searchKey is kept so onLoadMore can
                // repeat the same query.
                pn = 1;
                searchKey = text;
                search(text.toString());
                return true;
        }

        return false;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                onBackPressed();
                break;
            case R.id.search_clean_IV:
                mEditText.setText("");
                break;
            case R.id.search_history_clean:
                presenter.cleanSearchHistory();
                break;
            default:
                // Reaches this branch for the history tag TextViews, which setSearchHistory
                // registers with this listener. The tag text is copied into the input, and the
                // search then runs exactly as it would from the keyboard action.
                if (view instanceof TextView) {
                    CharSequence text = ((TextView) view).getText();
                    mEditText.setText(text);
                    pn = 1;
                    searchKey = text;
                    search(text.toString());
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear icon is shown only while the input has text; clearing the input through
        // search_clean_IV hides it again here.
        if (TextUtils.isEmpty(s)) {
            mSearchCleanView.setVisibility(View.GONE);
        } else {
            mSearchCleanView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    @Override
    public void onRefresh() {
        // Resets paging and the list state, but onLoadData is empty, so no request is sent.
        pn = 1;
        mXRecyclerView.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        // Example: after the first page pn is 1, so load-more asks for page 2. If page 2 is empty,
        // addData sets pn back to 1, and the next load-more asks for page 2 again.
        pn++;
        search(searchKey.toString());
    }


    @Override
    public void setData(ArrayList<ScenicSpotListBean> beanArrayList) {
        // Stores the passed list itself, not a copy, so addData's addAll grows this same list and
        // onItemClick indexes into it.
        mBeanList = beanArrayList;
        mXRecyclerView.refreshComplete();
        // All history widgets and the clear icon are hidden on any result, including when the
        // input still holds the keyword.
        mSearchHistoryLayout.setVisibility(View.GONE);
        dismissProgressDialog();
        mHistoryTitleView.setVisibility(View.GONE);
        mSearchHistoryTag.setVisibility(View.GONE);
        mSearchHistoryClean.setVisibility(View.GONE);
        mSearchCleanView.setVisibility(View.GONE);
        // A null or empty result reuses the history area to show the no-goods message with the
        // no-result drawable, and hides the list.
        if (beanArrayList == null || beanArrayList.isEmpty()) {
            mSearchHistoryLayout.setVisibility(View.VISIBLE);
            mNoHistoryView.setVisibility(View.VISIBLE);
            mNoHistoryView.setText(getResources().getString(R.string.ui_nogoods));
            mNoHistoryView.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable
                    .activity_search_noresult), null, null);
            mXRecyclerView.setVisibility(View.GONE);
        } else {
            mSearchHistoryLayout.setVisibility(View.GONE);
            mXRecyclerView.setVisibility(View.VISIBLE);
            mAdapter.updateItems(beanArrayList);
            // Jumps to the top so a new keyword's results are shown from the first item.
            mXRecyclerView.scrollToPosition(0);
            mXRecyclerView.reset();
        }
    }

    @Override
    public void showLoadFailMsg(String message) {
    }

    @Override
    public void showProgress() {
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void addData(ArrayList<ScenicSpotListBean> beanList) {
        // Stops both the refresh and the load-more indicators, since this callback may follow
        // either.
        mXRecyclerView.refreshComplete();
        mXRecyclerView.loadMoreComplete();
        dismissProgressDialog();
        if (beanList == null || beanList.size() == 0) {
            // Undoes the increment from onLoadMore and marks the list as having no more pages.
            pn--;
            mXRecyclerView.noMoreLoading();
        } else {
            // mBeanList is null only if setData never ran; in that case the page is shown as a
            // fresh list through setData.
            if (mBeanList != null) {
                mBeanList.addAll(beanList);
                mAdapter.addItems(beanList);
            } else {
                setData(beanList);
            }
        }
    }

    @Override
    public void setSearchHistory(ArrayList<String> historyList) {
        // With no history, only the no-history text stays visible, and the title, tags, clear
        // button and divider are hidden.
        if (historyList == null || historyList.isEmpty()) {
            mSearchHistoryTag.setVisibility(View.GONE);
            mHistoryTitleView.setVisibility(View.GONE);
            mSearchHistoryClean.setVisibility(View.GONE);
            mHistorySpanView.setVisibility(View.GONE);
            mNoHistoryView.setVisibility(View.VISIBLE);
        } else {
            mNoHistoryView.setVisibility(View.GONE);
            mHistoryTitleView.setVisibility(View.VISIBLE);
            mSearchHistoryTag.setVisibility(View.VISIBLE);
            mSearchHistoryClean.setVisibility(View.VISIBLE);
            mHistorySpanView.setVisibility(View.VISIBLE);
            // Old tags are removed first so a repeated call replaces the tags rather than adding
            // to them.
            mSearchHistoryTag.removeAllViews();
            for (String tag : historyList) {
                View view = getLayoutInflater().inflate(R.layout.item_search_history, mSearchHistoryTag, false);
                TextView textView = (TextView) view.findViewById(R.id.text);
                textView.setText(tag);
                // Routes tag taps to onClick's default branch, which searches for the tag text.
                textView.setOnClickListener(this);
                mSearchHistoryTag.addView(view);
            }
        }
    }

    @Override
    public void addSubscription(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Reads the item from mBeanList, the list shared with the adapter through setData and
        // addData.
        ScenicSpotListBean pojo = mBeanList.get(position);
        Bundle bundle = new Bundle();
        // Scenic spot items open the scenic detail screen with the article and product ids. Any
        // other type opens the article detail screen, with its article type passed under
        // Bundle_key_2.
        if ("scenicSpot".equals(pojo.getArticleType())) {
            bundle.putInt("article_diz_articleid", pojo.getArticleId());
            bundle.putString("Bundle_key_2", "scenicSpot");
            bundle.putInt("Bundle_key_3", pojo.getProductId());
            InvokeStartActivityUtils.startActivity(this, NewScenerysDetailActivityTest.class,
                    bundle, false);
        } else {
            bundle.putInt("article_diz_articleid", pojo.getArticleId());
            bundle.putString("Bundle_key_2", pojo.getArticleType());
            InvokeStartActivityUtils.startActivity(this, ArticleDetailActivity.class,
                    bundle, false);
        }
    }

    @Override
    public void onItemClickGoPay(View view, int position) {

    }

    private void search(String content) {
        // Hides any earlier no-history or no-result message. The progress dialog shown here is
        // dismissed by setData or addData.
        mNoHistoryView.setVisibility(View.GONE);
        showProgressDialog(this, false);
        // 1 runs the app-wide search, 2 the destination search, and 3 the article search limited
        // to product. Any other value sends no request.
        switch (askType) {
            case 1:
                presenter.searchAPPMain(content, pn);
                break;
            case 2:
                presenter.searchDestinationMain(content, pn);
                break;
            case 3:
                presenter.searchArticleList(content, product, pn);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes every subscription collected in mCompositeSubscription, so none keep
        // running after the screen is gone.
        mCompositeSubscription.clear();
    }
}
