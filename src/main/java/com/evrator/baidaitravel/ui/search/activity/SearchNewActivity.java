/*
 * Search screen that runs keyword searches and shows the mixed results in a single list. A keyword
 * comes from the launching intent, the keyboard's search action or a tapped history tag. search()
 * hides the keyboard and asks SearchNewPresenter for results, which come back through setData,
 * setSearchHistory and showLoadFailMsg. setData merges the social, topic and article groups of a
 * SearchNewBean into one adapter list. onItemClick dispatches on the clicked view's id and the
 * item's type to detail screens, the follow and praise presenters, or MediaPlayerService, and the
 * two onEvent handlers update list items from EventBus events. The shared state is currentTag,
 * oldTag, searchKey and the intent extras read by initBundle, which must run after the views are
 * looked up.
 */
package com.evrator.baidaitravel.ui.search.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.JCVideoPlayer.JCUtils;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.community.activity.CommunityCommentActivity;
import com.evrator.baidaitravel.ui.community.activity.CommunityShareDetailActivity;
import com.evrator.baidaitravel.ui.community.bean.CommunityContentItemBean;
import com.evrator.baidaitravel.ui.community.bean.SearchNewArticlesBean;
import com.evrator.baidaitravel.ui.community.bean.SearchNewBean;
import com.evrator.baidaitravel.ui.community.bean.SearchNewTopicBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityPraiseBean;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.Praisepresenteriml;
import com.evrator.baidaitravel.ui.community.mostpraises.view.PraiseBackView;
import com.evrator.baidaitravel.ui.community.util.VideoPlayUtils;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.LongArticleDetailActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.NewMasterInfosActivity;
import com.evrator.baidaitravel.ui.mine.bean.FollowsBean;
import com.evrator.baidaitravel.ui.mine.presenter.iml.CommenNewFollowsPresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.CommenNewFollowView;
import com.evrator.baidaitravel.ui.musicplayer.MediaAsyBean;
import com.evrator.baidaitravel.ui.musicplayer.MediaPlayerBean;
import com.evrator.baidaitravel.ui.musicplayer.MediaPlayerService;
import com.evrator.baidaitravel.ui.musicplayer.MediaPlayerUtil;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.search.adapter.SearchNewAdapter;
import com.evrator.baidaitravel.ui.search.iview.ISearchNewView;
import com.evrator.baidaitravel.ui.search.presenter.SearchNewPresenter;
import com.evrator.baidaitravel.ui.topic.activity.NewTopicDetailActivity;
import com.evrator.baidaitravel.ui.videoactivuty.VideoActivity;
import com.evrator.baidaitravel.utils.CommenMasterInfosEventBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements the listener interfaces itself, so one instance handles editor actions, clicks, text
 * changes, list loading and adapter item clicks. ISearchNewView, CommenNewFollowView and
 * PraiseBackView are the callback sides of the three presenters built in onCreate.
 */
public class SearchNewActivity extends BackBaseActivity implements TextView.OnEditorActionListener, View.OnClickListener, TextWatcher,
        IApiConfig, ISearchNewView, XRecyclerView.LoadingListener, SearchNewAdapter.OnItemClickListener,CommenNewFollowView,PraiseBackView {

    private TextInputEditText mEditText;
    /**
     * mSearchCleanView is the clear-text icon, shown only while the edit box holds text (see
     * afterTextChanged).
     */
    private View mSearchCleanView, mHistorySpanView;
    /**
     * mNoHistoryView serves both as the empty-history label and, with its text and top drawable
     * replaced, as the no-results message.
     */
    private TextView mSearchHistoryClean, mNoHistoryView;
    /**
     * Container for the history tag views; setSearchHistory empties and refills it each time.
     */
    private LinearLayout mSearchHistoryTag;
    private View mSearchHistoryLayout, mHistoryTitleView;
    private XRecyclerView mXRecyclerView;
    private SearchNewAdapter mAdapter;

    private SearchNewPresenter presenter;
    /**
     * Collects the Rx subscriptions handed over through addSubscription so onDestroy can cancel
     * them all at once.
     */
    private CompositeSubscription mCompositeSubscription;
    /**
     * Read from extras only when searchType is 1, and forwarded to SearchMoreActivity from the
     * read-more click.
     */
    private String product;
    /**
     * Page number: reset to 1 for every new keyword and raised by one in onLoadMore.
     */
    private int pn = 1;
    /**
     * Comes from extra Bundle_key_1. The value 4 changes the adapter's constructor flag and forces
     * Bundle_key_1 to 4 when opening SearchMoreActivity.
     */
    private int searchType;
    private ArrayList<ScenicSpotListBean> mBeanList;
    /**
     * Holds the last submitted keyword. It stays null until the first search, and onLoadMore and
     * the read-more click both call toString() on it.
     */
    private CharSequence searchKey;//搜索关键字
    /**
     * Comes from extra Bundle_key_3. The value 3 puts socials first in setData, and the value is
     * also passed on to the presenter and to SearchMoreActivity.
     */
    private int dataType;//搜索内容类型
    private boolean isSearchMine;//我的动态-搜索


    /**
     * One service intent built in onCreate and reused for every playback start; its extras are
     * overwritten on each tap.
     */
    private Intent intent;
    /**
     * Adapter position of the most recently clicked item, taken from the clicked view's tag.
     */
    private int currentTag = -1;
    /**
     * Adapter position of the item whose audio was last started, or -1 if none; the
     * MediaPlayerBean handler updates only this row.
     */
    private int oldTag = -1;
    private CommenNewFollowsPresenterImpl followsPresenter;
    private Praisepresenteriml praisePresenter;
    private int audioStatus=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_new);
        super.setGoneToobar(true);
        // On API 21 and above, a null outline provider removes the app bar's outline, so it draws
        // no elevation shadow.
        if (Build.VERSION.SDK_INT >= 21) {
            View appBarLayout = findViewById(R.id.app_bar_layout);
            appBarLayout.setOutlineProvider(null);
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

        // initBundle writes into mEditText and toggles mSearchCleanView, so both must already be
        // looked up. It also has to run before the adapter is built, because searchType picks the
        // adapter flag.
        initBundle();
        mCompositeSubscription = new CompositeSubscription();
        presenter = new SearchNewPresenter(this);


        mEditText.setOnEditorActionListener(this);
        // The text watcher is attached only after initBundle has set the preset key. That is why
        // initBundle calls afterTextChanged by hand to sync the clear icon.
        mEditText.addTextChangedListener(this);

        // Focuses the search box and asks for the keyboard as soon as the screen opens.
        SearchNewActivity.showSoftInputFromWindow(SearchNewActivity.this, mEditText);
        findViewById(R.id.cancel).setOnClickListener(this);
        mSearchCleanView.setOnClickListener(this);
        mSearchHistoryClean.setOnClickListener(this);
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(SearchNewActivity.this, LinearLayoutManager.VERTICAL, false));
        // Pull-to-refresh and load-more are both switched off, so gestures do not trigger
        // onRefresh or onLoadMore on this list.
        mXRecyclerView.setPullRefreshEnabled(false);
        mXRecyclerView.setLoadingMoreEnabled(false);
        // The second argument is false only when searchType is 4 and true for every other value.
        mAdapter = new SearchNewAdapter(this, searchType == 4 ? false : true);
        mAdapter.setOnItemClickListener(this);

        mXRecyclerView.setAdapter(mAdapter);

        mXRecyclerView.setHasFixedSize(false);
        mXRecyclerView.setRefreshProgressStyle(22);
        mXRecyclerView.setLoadingMoreProgressStyle(7);

        // The history is requested at start-up; the list arrives through setSearchHistory, which
        // builds the tag views.
        presenter.getSearchHistory();
        mXRecyclerView.setLoadingListener(this);
        //        信息点击事件
        mAdapter.setOnItemClickListener(this);

        //        关注或取消关注
        followsPresenter =new CommenNewFollowsPresenterImpl(this, this);
        //        信息点赞或取消点赞
        praisePresenter =new Praisepresenteriml(this,this);
        // The intent targets MediaPlayerService and is filled with the audio URL and activity name
        // each time play is tapped.
        intent = new Intent(this, MediaPlayerService.class);
    }

    /**
     * Makes the field focusable (also in touch mode) and gives it focus. It then sets the window's
     * soft-input mode to always visible, so the keyboard is shown when the window gains focus.
     */
    public static void showSoftInputFromWindow(Activity activity,
                                               EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Reads the launch extras. If there are none, searchType and dataType keep their default of 0,
     * and the edit box stays empty.
     */
    private void initBundle() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            searchType = extras.getInt("Bundle_key_1");
            dataType = extras.getInt("Bundle_key_3");
            isSearchMine = extras.getBoolean("is_search_mine");
            String key=extras.getString("key");

            // With no "key" extra, getString returns null and the box shows empty text.
            // key.length() then throws, and the catch below skips both the selection and the
            // clear-icon update.
            mEditText.setText(key);
            try {
                mEditText.setSelection(key.length());
                // Calls the TextWatcher method directly because the watcher is not registered yet
                // at this point. This shows the clear icon when a key was preset.
                afterTextChanged(new SpannableStringBuilder(key));
            }catch (Exception e){
                e.printStackTrace();
            }


            // product is only meaningful for searchType 1; for other types it stays null.
            if (searchType == 1) {
                product = extras.getString("Bundle_key_2");
            }
        }
    }

    /**
     * Handles only the keyboard's search action and returns true to consume it. Other actions
     * return false so the default handling still applies.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            CharSequence text = v.getText();
            // The emptiness check is made on the raw text, while the presenter receives the
            // trimmed key; searchKey keeps the untrimmed text.
            if (TextUtils.isEmpty(text)) {
                ToastUtil.showNormalShortToast(getResources().getString(R.string.ui_input_sortbody));
            } else {
                // Each new search resets the page number to 1.
                pn = 1;
                searchKey = text;
                search(text.toString().trim());
            }
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                onBackPressed();
                break;
            case R.id.search_clean_IV:
                // Setting empty text fires afterTextChanged, which hides the clear icon.
                mEditText.setText("");
                break;
            case R.id.search_history_clean:
                presenter.cleanSearchHistory();
                break;
            default:
                // Any other TextView routed here is a history tag, because setSearchHistory
                // registers this listener on each tag's TextView. The tag's text is copied into
                // the box with the cursor at the end and searched without trimming.
                if (v instanceof TextView) {
                    CharSequence text = ((TextView) v).getText();
                    mEditText.setText(text);
                    mEditText.setSelection(text.length());
                    pn = 1;
                    searchKey = text;
                    search(text.toString());
                }
                break;
        }
    }

    /**
     * Shared by every search path. It hides the keyboard and the no-history label, shows the
     * progress dialog, and passes the token, searchType, key and dataType (plus two nulls) to the
     * presenter. pn is not among the arguments.
     */
    private void search(String key) {
        DeviceUtils.hideSoftInput(this);
        mNoHistoryView.setVisibility(View.GONE);
        showProgressDialog(this,false);
        presenter.searchDataList(EvraTorApp.mContext.getToken(), searchType, key, dataType, null, null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Keeps the clear icon visible exactly while the text is non-empty; for example, "ab" shows it
     * and "" hides it.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s))
            mSearchCleanView.setVisibility(View.GONE);
        else
            mSearchCleanView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setData(SearchNewBean bean) {

        // Every result first ends any refresh, dismisses the progress dialog and hides the history
        // widgets, whichever branch follows.
        mXRecyclerView.refreshComplete();
        mSearchHistoryLayout.setVisibility(View.GONE);
        dismissProgressDialog();
        mHistoryTitleView.setVisibility(View.GONE);
        mSearchHistoryTag.setVisibility(View.GONE);
        mSearchHistoryClean.setVisibility(View.GONE);

        // A null bean and a bean whose three groups are all null or empty both lead to the same
        // no-results view. Any non-empty group leads to an identical fill, whichever of the three
        // nested branches is taken.
        if (bean != null) {
            if (bean.getSocials() == null || bean.getSocials().isEmpty()) {

                if (bean.getTopics() == null || bean.getTopics().isEmpty()) {
                    // All three groups are null or empty: show the no-results text and image in
                    // the history area and hide the list.
                    if ( bean.getArticles() == null || bean.getArticles().isEmpty()) { //没数据
                        mSearchHistoryLayout.setVisibility(View.VISIBLE);
                        mNoHistoryView.setVisibility(View.VISIBLE);
                        mNoHistoryView.setText(getResources().getString(R.string.ui_nogoods));
                        Drawable drawable = getResources().getDrawable(R.drawable.activity_search_noresult);
                        mNoHistoryView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        mXRecyclerView.setVisibility(View.GONE);
                    } else {                                            //部分数据
                        mSearchHistoryLayout.setVisibility(View.GONE);
                        mXRecyclerView.setVisibility(View.VISIBLE);
                        // Clears the old rows before appending, so each search replaces the list
                        // instead of extending it.
                        mAdapter.clear();
                        // With dataType 3 the order is socials, topics, articles; otherwise it is
                        // articles, topics, socials. For example, with dataType 3, two socials, no
                        // topics and three articles, the list has 5 rows and rows 1 and 4 carry
                        // readMore.
                        if (dataType == 3) {
                            if (bean.getSocials() != null && !bean.getSocials().isEmpty()) {
                                // Only the last item of each non-empty group is flagged with
                                // setReadMore(true), marking where that group ends.
                                bean.getSocials().get(bean.getSocials().size() - 1).setReadMore(true);
                                mAdapter.getList().addAll(bean.getSocials());
                            }

                            if (bean.getTopics() != null && !bean.getTopics().isEmpty()) {
                                bean.getTopics().get(bean.getTopics().size() - 1).setReadMore(true);
                                mAdapter.getList().addAll(bean.getTopics());
                            }

                            if (bean.getArticles() != null && !bean.getArticles().isEmpty()) {
                                bean.getArticles().get(bean.getArticles().size() - 1).setReadMore(true);
                                mAdapter.getList().addAll(bean.getArticles());
                            }
                        }else {
                            if (bean.getArticles() != null && !bean.getArticles().isEmpty()) {
                                bean.getArticles().get(bean.getArticles().size() - 1).setReadMore(true);
                                mAdapter.getList().addAll(bean.getArticles());
                            }

                            if (bean.getTopics() != null && !bean.getTopics().isEmpty()) {
                                bean.getTopics().get(bean.getTopics().size() - 1).setReadMore(true);
                                mAdapter.getList().addAll(bean.getTopics());
                            }

                            if (bean.getSocials() != null && !bean.getSocials().isEmpty()) {
                                bean.getSocials().get(bean.getSocials().size() - 1).setReadMore(true);
                                mAdapter.getList().addAll(bean.getSocials());
                            }
                        }

                        mAdapter.notifyDataSetChanged();
                        // New results always start at the top of the list, and reset() is called
                        // after every fill.
                        mXRecyclerView.scrollToPosition(0);
                        mXRecyclerView.reset();
                    }
                } else {//部分数据
                    mSearchHistoryLayout.setVisibility(View.GONE);
                    mXRecyclerView.setVisibility(View.VISIBLE);
                    mAdapter.clear();
                    // Same fill as the branch above, reached when socials are empty but topics are
                    // not.
                    if (dataType == 3) {
                        if (bean.getSocials() != null && !bean.getSocials().isEmpty()) {
                            bean.getSocials().get(bean.getSocials().size() - 1).setReadMore(true);
                            mAdapter.getList().addAll(bean.getSocials());
                        }

                        if (bean.getTopics() != null && !bean.getTopics().isEmpty()) {
                            bean.getTopics().get(bean.getTopics().size() - 1).setReadMore(true);
                            mAdapter.getList().addAll(bean.getTopics());
                        }

                        if (bean.getArticles() != null && !bean.getArticles().isEmpty()) {
                            bean.getArticles().get(bean.getArticles().size() - 1).setReadMore(true);
                            mAdapter.getList().addAll(bean.getArticles());
                        }
                    }else {
                        if (bean.getArticles() != null && !bean.getArticles().isEmpty()) {
                            bean.getArticles().get(bean.getArticles().size() - 1).setReadMore(true);
                            mAdapter.getList().addAll(bean.getArticles());
                        }

                        if (bean.getTopics() != null && !bean.getTopics().isEmpty()) {
                            bean.getTopics().get(bean.getTopics().size() - 1).setReadMore(true);
                            mAdapter.getList().addAll(bean.getTopics());
                        }

                        if (bean.getSocials() != null && !bean.getSocials().isEmpty()) {
                            bean.getSocials().get(bean.getSocials().size() - 1).setReadMore(true);
                            mAdapter.getList().addAll(bean.getSocials());
                        }
                    }

                    mAdapter.notifyDataSetChanged();
                    mXRecyclerView.scrollToPosition(0);
                    mXRecyclerView.reset();
                }
            } else {
                mSearchHistoryLayout.setVisibility(View.GONE);
                mXRecyclerView.setVisibility(View.VISIBLE);
                mAdapter.clear();
                // Same fill again, reached when socials are non-empty.
                if (dataType == 3) {
                    if (bean.getSocials() != null && !bean.getSocials().isEmpty()) {
                        bean.getSocials().get(bean.getSocials().size() - 1).setReadMore(true);
                        mAdapter.getList().addAll(bean.getSocials());
                    }

                    if (bean.getTopics() != null && !bean.getTopics().isEmpty()) {
                        bean.getTopics().get(bean.getTopics().size() - 1).setReadMore(true);
                        mAdapter.getList().addAll(bean.getTopics());
                    }

                    if (bean.getArticles() != null && !bean.getArticles().isEmpty()) {
                        bean.getArticles().get(bean.getArticles().size() - 1).setReadMore(true);
                        mAdapter.getList().addAll(bean.getArticles());
                    }
                }else {
                    if (bean.getArticles() != null && !bean.getArticles().isEmpty()) {
                        bean.getArticles().get(bean.getArticles().size() - 1).setReadMore(true);
                        mAdapter.getList().addAll(bean.getArticles());
                    }

                    if (bean.getTopics() != null && !bean.getTopics().isEmpty()) {
                        bean.getTopics().get(bean.getTopics().size() - 1).setReadMore(true);
                        mAdapter.getList().addAll(bean.getTopics());
                    }

                    if (bean.getSocials() != null && !bean.getSocials().isEmpty()) {
                        bean.getSocials().get(bean.getSocials().size() - 1).setReadMore(true);
                        mAdapter.getList().addAll(bean.getSocials());
                    }
                }

                mAdapter.notifyDataSetChanged();
                mXRecyclerView.scrollToPosition(0);
                mXRecyclerView.reset();
            }
        } else {
            // A null bean gets the same no-results view as a bean with three empty groups.
            mSearchHistoryLayout.setVisibility(View.VISIBLE);
            mNoHistoryView.setVisibility(View.VISIBLE);
            mNoHistoryView.setText(getResources().getString(R.string.ui_nogoods));
            Drawable drawable = getResources().getDrawable(R.drawable.activity_search_noresult);
            mNoHistoryView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            mXRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * The body is empty, so a bean delivered through addData leaves the list unchanged.
     */
    @Override
    public void addData(SearchNewBean bean) {

    }

    /**
     * Shows the history area, or only the empty-history label when the list is null or empty.
     */
    @Override
    public void setSearchHistory(ArrayList<String> list) {
        if (list == null || list.isEmpty()) {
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
            // Removes the old tags first, so repeated calls rebuild the tags instead of adding
            // duplicates.
            mSearchHistoryTag.removeAllViews();
            for (String word : list) {
                // Passing the parent with attachToRoot false gives the tag the container's layout
                // params, and addView then attaches it exactly once.
                View view = getLayoutInflater().inflate(R.layout.item_search_history, mSearchHistoryTag, false);
                TextView textView = (TextView) view.findViewById(R.id.text);
                textView.setText(word);
                // Tag clicks reach the default branch of onClick, which searches the tag's text.
                textView.setOnClickListener(this);
                mSearchHistoryTag.addView(view);
            }
        }
    }

    @Override
    public void addSubscription(Subscription subscription) {
        // Everything added here is unsubscribed by clear() in onDestroy.
        mCompositeSubscription.add(subscription);
    }

    @Override
    protected void onLoadData() {

    }

    @Override
    public void onRefresh() {

        // Resets the page and the list state, then calls onLoadData, whose body here is empty.
        // Pull-to-refresh is disabled in onCreate.
        pn = 1;
        mXRecyclerView.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        // Raises the page by one (for example 1 to 2) and repeats the last keyword. This requires
        // searchKey to be set by an earlier search.
        pn = ++pn;
        search(searchKey.toString());
    }

    @Override
    public void showProgress() {
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String errorMsg) {
        // errorMsg is not shown; a fixed network message is used instead.
        ToastUtil.showNormalShortToast(R.string.the_current_network);
        mXRecyclerView.refreshComplete();
        // The history area is hidden and then shown again a few lines below, so it ends visible
        // and holds the same no-results view that setData uses.
        mSearchHistoryLayout.setVisibility(View.GONE);
        dismissProgressDialog();
        mHistoryTitleView.setVisibility(View.GONE);
        mSearchHistoryTag.setVisibility(View.GONE);
        mSearchHistoryClean.setVisibility(View.GONE);
        mSearchHistoryLayout.setVisibility(View.VISIBLE);
        mNoHistoryView.setVisibility(View.VISIBLE);
        mNoHistoryView.setText(getResources().getString(R.string.ui_nogoods));
        Drawable drawable = getResources().getDrawable(R.drawable.activity_search_noresult);
        mNoHistoryView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        mXRecyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Cancels pending subscriptions before the base class tears down, then unregisters this
        // instance from EventBus.
        mCompositeSubscription.clear();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Player state broadcast. Only the social item whose audio was last started is updated, and
     * the loop stops there.
     */
    @Subscribe
    public void onEvent(MediaPlayerBean data) {
        if (data == null){
            return;
        }

        // The loop acts only at i == oldTag, so it reads the single row whose audio was last
        // started. If oldTag is -1 or past the end of the list, nothing changes, but the list is
        // still redrawn.
        for (int i = 0; i < mAdapter.getList().size(); i++) {
            if (i == oldTag && mAdapter.getItem(i) instanceof CommunityContentItemBean){
                CommunityContentItemBean bean = (CommunityContentItemBean) mAdapter.getItem(i);
                // State 4 clears the selection and any other state sets it. The state value itself
                // is always copied, so oldTag 2 with state 4 leaves row 2 deselected with state 4.
                if (data.getState() == 4){
                    bean.getContent().setSelected(false);
                }else {
                    bean.getContent().setSelected(true);
                }
                bean.getContent().setState(data.getState());
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view) {
        // The adapter position must be stored as an Integer tag on the clicked view; the cast
        // reads it back, and a negative tag ignores the click.
        currentTag = (int) view.getTag();
        if (currentTag < 0) {
            return;
        }

        Bundle mBundle = new Bundle();
        CommunityContentItemBean data = null;
        SearchNewTopicBean topicBean = null;
        SearchNewArticlesBean articleBean = null;
        switch (view.getId()) {
            // info_view falls through, so it behaves like the other detail-opening ids below.
            case R.id.info_view:

            case R.id.content:
            case R.id.grid_view:
            case R.id.audio_container:
            case R.id.raidiers_container:
            case R.id.container:
            case R.id.praise_comment_view:
                if (mAdapter.getItem(currentTag) instanceof CommunityContentItemBean) {//信息
                    data = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                    // Types 1 and 4 both open CommunityShareDetailActivity with briefId and
                    // commentType, and type 2 opens LongArticleDetailActivity with complexId. Any
                    // other type opens nothing.
                    switch (data.getType()){
                        case 1: {
                            mBundle =new Bundle();
                            mBundle.putInt("briefId", data.getContent().getArticleId());//动态ID
                            mBundle.putInt("commentType",data.getType());
                            InvokeStartActivityUtils.startActivity(this,CommunityShareDetailActivity.class,mBundle,false);
                        }
                            break;
                        case 4: {
                            mBundle =new Bundle();
                            mBundle.putInt("briefId", data.getContent().getArticleId());//动态ID
                            mBundle.putInt("commentType",data.getType());
                            InvokeStartActivityUtils.startActivity(this,CommunityShareDetailActivity.class,mBundle,false);
                        }
                            break;
                        case 2: {
                            mBundle =new Bundle();
                            mBundle.putInt("complexId", data.getContent().getArticleId());//动态ID
                            InvokeStartActivityUtils.startActivity(this, LongArticleDetailActivity.class, mBundle, false);
                        }
                            break;
                    }
                }else if (mAdapter.getItem(currentTag) instanceof SearchNewTopicBean){//话题
                   // A topic row opens the topic detail, keyed by its topic id.
                   topicBean = (SearchNewTopicBean) mAdapter.getItem(currentTag);
                    mBundle = new Bundle();
                    mBundle.putInt("topicdetail_activity_themeid_key", topicBean.getTopicId());
                    InvokeStartActivityUtils.startActivity(this, NewTopicDetailActivity.class, mBundle, false);
                }else if (mAdapter.getItem(currentTag) instanceof SearchNewArticlesBean){
                    articleBean = (SearchNewArticlesBean) mAdapter.getItem(currentTag);
                    // The article type is compared to "scenicSpot" ignoring case. Scenic items
                    // open the scenic detail with Bundle_key_2 set to "dish", and every other type
                    // passes its own article type.
                    if ("scenicSpot".equalsIgnoreCase(articleBean.getArticleType())) {//景点
                        mBundle =new Bundle();
                        mBundle.putInt("article_diz_articleid",articleBean.getArticleId());
                        mBundle.putString("Bundle_key_2", "dish");
                        InvokeStartActivityUtils.startActivity(this, NewScenerysDetailActivityTest.class, mBundle, false);
                    } else {
                        mBundle =new Bundle();
                        mBundle.putInt("article_diz_articleid", articleBean.getArticleId());
                        mBundle.putString("Bundle_key_2",articleBean.getArticleType());

                        InvokeStartActivityUtils.startActivity(this, ArticleDetailActivity.class, mBundle, false);
                    }
                }

                break;
            // A follow tap on a social row goes to the follows presenter with the expert id and
            // row position; the reply comes back through addDataCommenFollow.
            case R.id.collect_btn:
                if (mAdapter.getItem(currentTag) instanceof CommunityContentItemBean) {//信息文章关注
                    data = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                    // Rows without content or an expert are ignored, so no follow request is sent.
                    if (data == null || data.getContent() == null || data.getContent().getExpert() == null) return;

                    followsPresenter.CommenFollowsMuster(this, EvraTorApp.mContext.getToken(), data.getContent().getExpert().getExpertId(), null, currentTag);
                }
                break;
            case R.id.comment:
                // Opening comments requires a login check; the comment screen receives the item
                // type and article id.
                if (LoginUtils.isLoginByToken(this)) {
                    if (mAdapter.getItem(currentTag) instanceof CommunityContentItemBean) {
                        data = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                        mBundle.putInt("commentType",data.getType());
                        mBundle.putInt("briefId", data.getContent().getArticleId());//动态ID
                    }

                    InvokeStartActivityUtils.startActivity(this, CommunityCommentActivity.class, mBundle, false);
                }
                break;
            case R.id.img_play:
                // 切换到另一条时，重置上一条的播放状态
                if (currentTag != oldTag && oldTag >= 0) {
                    if (mAdapter.getItem(oldTag) instanceof CommunityContentItemBean) {
                        data = (CommunityContentItemBean) mAdapter.getItem(oldTag);
                        data.getContent().setState(4);
                        data.getContent().setSelected(false);
                    }
                    // Marking the player unprepared makes the branch below start the service for
                    // the new row instead of pausing.
                    MediaPlayerUtil.getInstance().setPrepared(false);
                }
                if (mAdapter.getItem(currentTag) instanceof CommunityContentItemBean) {
                    data = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                    // If audio is playing but its URL differs from the service's current URL, the
                    // player is marked unprepared and the new URL is recorded. The next step then
                    // starts playback instead of pausing.
                    if (MediaPlayerUtil.getInstance().isPlaying()
                            && !data.getContent().getAudioUrl().equals(MediaPlayerService.url)) {
                        MediaPlayerUtil.getInstance().setPrepared(false);
                        MediaPlayerService.url = data.getContent().getAudioUrl();
                    }
                    // If isPrepared() is true, the tap pauses. Otherwise this row becomes oldTag
                    // and the service is started with the audio URL and the running activity's
                    // name. For example, tapping row 3 first starts it; tapping row 5 afterwards
                    // resets row 3 to state 4 and starts row 5.
                    if (MediaPlayerUtil.getInstance().isPrepared()) {
                        MediaPlayerUtil.getInstance().pause();
                    } else {
                        oldTag = currentTag;
                        intent.putExtra("audio_url", data.getContent().getAudioUrl());
                        intent.putExtra("current_activity", Utils.getRunningActivityName(this));
                        startService(intent);
                    }
                    // A sticky MediaAsyBean is posted after every play or pause tap on a social
                    // row.
                    EventBus.getDefault().postSticky(new MediaAsyBean());
                }
                mAdapter.notifyDataSetChanged();
                break;
            // Opens the author's profile, passing the expert id as a string; rows without an
            // expert are ignored.
            case R.id.master_icon://信息头像
                if (mAdapter.getItem(currentTag) instanceof CommunityContentItemBean) {
                    data = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                    if (data == null || data.getContent() == null || data.getContent().getExpert() == null) return;

                    mBundle = new Bundle();
                    mBundle.putString("mast_info_id", String.valueOf(data.getContent().getExpert().getExpertId()));
                    InvokeStartActivityUtils.startActivity(this, NewMasterInfosActivity.class, mBundle, false);
                }
                break;
            case R.id.praise://点赞或取消点赞
                // Praise needs a login and a row with an expert. The request carries the item
                // type, article id and row position, and the reply arrives in LoadbackPraise.
                if (LoginUtils.isLoginByToken(this)) {
                    if (mAdapter.getItem(currentTag) instanceof CommunityContentItemBean) {
                        data = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                        if (data == null || data.getContent() == null || data.getContent().getExpert() == null) return;
                        praisePresenter.loadPraise(this, EvraTorApp.mContext.getToken(), data.getType(),data.getContent().getArticleId(), currentTag);
                        break;
                    }
                }
                break;
            // Bundle_key_1 depends on the row's type: 3 for a social, 2 for a topic and 1 for an
            // article. When searchType is 4 it is overwritten with 4, so an article row then sends
            // 4.
            case R.id.read_more:
                if (mAdapter.getItem(currentTag) instanceof CommunityContentItemBean) {
                    data = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                    mBundle =new Bundle();
                    mBundle.putInt("Bundle_key_1",3);

                }else if (mAdapter.getItem(currentTag) instanceof SearchNewTopicBean){//话题
                    topicBean = (SearchNewTopicBean) mAdapter.getItem(currentTag);
                    mBundle =new Bundle();
                    mBundle.putInt("Bundle_key_1",2);

                }else if (mAdapter.getItem(currentTag) instanceof SearchNewArticlesBean){
                    articleBean = (SearchNewArticlesBean) mAdapter.getItem(currentTag);
                    mBundle =new Bundle();
                    mBundle.putInt("Bundle_key_1",1);
                }
                if(searchType==4){
                    mBundle.putInt("Bundle_key_1",4);
                }
                // SearchMoreActivity also receives the keyword and dataType, plus product when
                // searchType is 1 and product is non-empty.
                mBundle.putString("search_words",searchKey.toString());
                if (searchType == 1 && !TextUtils.isEmpty(product)) {
                    mBundle.putString("Bundle_key_2", product);
                }
                mBundle.putInt("Bundle_key_3", dataType);
                InvokeStartActivityUtils.startActivity(this,SearchMoreActivity.class,mBundle,false);
                break;
            case R.id.video_container://视频
                if (mAdapter.getItem(currentTag) instanceof CommunityContentItemBean) {
                    data = (CommunityContentItemBean) mAdapter.getItem(currentTag);
                    // Only type-4 rows react to a video tap.
                    if (data.getType() != 4){
                        break;
                    }
                    // On Wi-Fi, VideoActivity opens directly with the video URL, the picture link
                    // and the title. Otherwise the same three values go to
                    // VideoPlayUtils.remindVideo.
                    if (JCUtils.isWifiConnected(this)) {
                        mBundle =new Bundle();
                        mBundle.putString("Bundle_key_1", data.getContent().getVideoUrl());
                        mBundle.putString("Bundle_key_2", data.getContent().getPictureLink());
                        mBundle.putString("Bundle_key_3", data.getContent().getTitle());

                        InvokeStartActivityUtils.startActivity(this, VideoActivity.class,mBundle,false);

                        break;
                    }else {
                        VideoPlayUtils.remindVideo(this ,data.getContent().getVideoUrl(), data.getContent().getPictureLink() ,data.getContent().getTitle());
                    }

                }
                break;
        }
    }

    /**
     * bean and taggs are not read. A sticky event with tag 1 carries the followed id, and the
     * handler below flips the attention flag for every row by that expert.
     */
    @Override
    public void addDataCommenFollow(FollowsBean bean, int taggs,int commenid) {
        EventBus.getDefault().postSticky(new CommenMasterInfosEventBean(commenid,1, 0 ,null));
    }

    @Override
    public void LoadbackPraise(ActicityPraiseBean bean, int tag) {
        // Posts a sticky tag-2 event with the row's article id; if the row at tag is not a social
        // item, nothing is posted.
        if(mAdapter.getItem(tag) instanceof CommunityContentItemBean){
            CommunityContentItemBean itemBean=null;
            itemBean = (CommunityContentItemBean) mAdapter.getItem(tag);
            EventBus.getDefault().postSticky(new CommenMasterInfosEventBean(itemBean.getContent().getArticleId(), 2, 0 ,null));
        }
    }

    @Subscribe
    public void onEvent(CommenMasterInfosEventBean cBean) {
                       if(cBean==null){
                           return;
                       }
                       // Tag 1 flips isAttention on every row whose expert id matches, since one
                       // expert can own several rows. Tag 2 flips the praise state on the first
                       // matching article and moves the count by one, so state 0 with count 5
                       // becomes 1 and 6. Tag 3 adds one comment to the first match, and any other
                       // tag only redraws the list.
                       switch (cBean.getTag()) {
                           case 1://1是关注
                               for (int i = 0; i < mAdapter.getList().size(); i++) {
                                   if (mAdapter.getItem(i) instanceof CommunityContentItemBean) {
                                       CommunityContentItemBean tmp_bean = (CommunityContentItemBean) mAdapter.getItem(i);
                                       if (tmp_bean.getContent().getExpert() != null
                                               && tmp_bean.getContent().getExpert().getExpertId() == cBean.getCommenId()) {
                                           if (tmp_bean.getContent().getExpert().getIsAttention() == 0) {
                                               tmp_bean.getContent().getExpert().setIsAttention(1);
                                           } else {
                                               tmp_bean.getContent().getExpert().setIsAttention(0);
                                           }
                                       }
                                   }
                               }
                               break;
                           case 2://2是点赞状态
                               for (int i = 0; i < mAdapter.getList().size(); i++) {
                                   if (mAdapter.getItem(i) instanceof CommunityContentItemBean) {
                                       CommunityContentItemBean tmp_bean = (CommunityContentItemBean) mAdapter.getItem(i);
                                       if (tmp_bean.getContent().getArticleId() == cBean.getCommenId()) {
                                           if (tmp_bean.getContent().getPraiseState() == 0) {
                                               tmp_bean.getContent().setPraiseState(1);
                                               tmp_bean.getContent().setPraiseCount(tmp_bean.getContent().getPraiseCount() + 1);
                                           } else {
                                               tmp_bean.getContent().setPraiseState(0);
                                               tmp_bean.getContent().setPraiseCount(tmp_bean.getContent().getPraiseCount() - 1);
                                           }
                                           break;
                                       }
                                   }
                               }
                               break;
                           case 3://评论
                               for (int i = 0; i < mAdapter.getList().size(); i++) {
                                   if (mAdapter.getItem(i) instanceof CommunityContentItemBean) {
                                       CommunityContentItemBean tmp_bean = (CommunityContentItemBean) mAdapter.getItem(i);
                                       if (tmp_bean.getContent().getArticleId() == cBean.getCommenId()) {
                                           tmp_bean.getContent().setCommentCount(tmp_bean.getContent().getCommentCount() + 1);
                                           break;
                                       }
                                   }
                               }
                               break;
                       }
                       mAdapter.notifyDataSetChanged();
                   }
}
