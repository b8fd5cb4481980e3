/*
 * Runs the search screen's queries and keeps a search history of up to six keywords in
 * SharedPreferences. Each search method first records its keyword through notifySearchHistory,
 * then asks the model for one page and passes the result to the view: a page number of 1 or below
 * replaces the list, a higher page appends to it, and an error passes null. History reads and
 * writes run on a new thread with RxJava, and results come back on the main thread.
 * addSearchHistory shifts the stored entries so the first key holds the newest keyword, and a
 * repeated keyword moves to the front instead of appearing twice.
 */
package com.evrator.baidaitravel.ui.search.presenter;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.search.iview.ISearchView;
import com.evrator.baidaitravel.ui.search.model.ISearchModel;
import com.evrator.baidaitravel.ui.search.model.impl.SearchModelIMPL;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceUtil;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 类描述：搜索逻辑层
 */
public class SearchPresenter {


    private final String HISTORY_TAG_0 = "search_history_tag0";
    private final String HISTORY_TAG_1 = "search_history_tag1";
    private final String HISTORY_TAG_2 = "search_history_tag2";
    private final String HISTORY_TAG_3 = "search_history_tag3";
    private final String HISTORY_TAG_4 = "search_history_tag4";
    private final String HISTORY_TAG_5 = "search_history_tag5";
    /**
     * The order of this array sets recency: the first key holds the newest entry and the last key
     * the oldest. findSearchHistory reads the keys in this order, and the shifting in
     * removeSearchHistory is written for exactly these six keys.
     */
    private final String[] TAGKEYS = {HISTORY_TAG_0, HISTORY_TAG_1, HISTORY_TAG_2, HISTORY_TAG_3, HISTORY_TAG_4, HISTORY_TAG_5};
    private ISearchView view;
    private ISearchModel model;

    public SearchPresenter(ISearchView view) {
        this.view = view;
        // The presenter creates its own model, so callers supply only the view.
        model = new SearchModelIMPL();
    }

    public void searchArticleList(String keyWord, String flag, final int pn) {
        // The history write runs on its own thread and is not ordered relative to the search
        // request below.
        notifySearchHistory(keyWord);

        view.showProgress();
        model.searchArticleList(keyWord, flag, pn, 3, new Subscriber<ScenicSpotListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed request always goes through setData with null, even when a later page
                // fails, never through addData.
                view.setData(null);
            }

            @Override
            public void onNext(ScenicSpotListBean scenicSpotListBean) {
                // A page number of 0 or below also counts as a first page. For example, pn 1
                // replaces the list and pn 2 appends to it.
                if (pn <= 1) {
                    view.setData((ArrayList) scenicSpotListBean.getData());
                } else {
                    view.addData((ArrayList) scenicSpotListBean.getData());
                }
            }
        });
    }

    /**
     * Uses the same page handling as searchArticleList, but does not call showProgress and logs
     * the error before clearing the data.
     */
    public void searchAPPMain(String keyWord, final int pn) {
        notifySearchHistory(keyWord);
        model.searchAPPMainArticleList(1, keyWord, pn, new Subscriber<ScenicSpotListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("searcheonError", e);
                view.setData(null);
            }

            @Override
            public void onNext(ScenicSpotListBean scenicSpotListBean) {
                if (pn <= 1) {
                    view.setData((ArrayList) scenicSpotListBean.getData());
                } else {
                    view.addData((ArrayList) scenicSpotListBean.getData());
                }
            }
        });
    }


    /**
     * Uses the same page handling as searchAPPMain, but runs the destination query and does not
     * log errors.
     */
    public void searchDestinationMain(String keyWord, final int pn) {
        notifySearchHistory(keyWord);
        model.searchDestinationMainArticleList(2, keyWord, pn, new Subscriber<ScenicSpotListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.setData(null);
            }

            @Override
            public void onNext(ScenicSpotListBean scenicSpotListBean) {
                if (pn <= 1) {
                    view.setData((ArrayList) scenicSpotListBean.getData());
                } else {
                    view.addData((ArrayList) scenicSpotListBean.getData());
                }
            }
        });
    }


    /**
     * Reads the stored history on a new thread and passes the list, newest first, to the view on
     * the main thread. findSearchHistory runs twice per call, once only for the log line.
     */
    public void getSearchHistory() {
        Observable.just("")
                .subscribeOn(Schedulers.newThread())
                .map(new Func1<Object, ArrayList<String>>() {
                    @Override
                    public ArrayList<String> call(Object o) {
                        LogUtils.LOGE("查找搜索历史" + String.valueOf(findSearchHistory()));
                        return findSearchHistory();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<String>>() {
                    @Override
                    public void call(ArrayList<String> strings) {
                        LogUtils.LOGE("得到搜索历史" + strings);
                        view.setSearchHistory(strings);
                    }
                });
    }

    /**
     * Adds a non-empty keyword to the history on a new thread, then re-reads the list. The
     * subscriber is handed to the view through addSubscription before the chain subscribes. onNext
     * ignores the re-read list, so a successful call does not refresh the view's history. Only an
     * error clears the view's history with null, for example a null keyword failing on length().
     */
    private void notifySearchHistory(CharSequence str) {

        Subscriber<ArrayList<String>> subscriber = new Subscriber<ArrayList<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("error", e);
                view.setSearchHistory(null);
            }

            @Override
            public void onNext(ArrayList<String> strings) {

            }
        };
        view.addSubscription(subscriber);
        Observable.just(str)
                .subscribeOn(Schedulers.newThread())
                .map(new Func1<CharSequence, ArrayList<String>>() {
                    @Override
                    public ArrayList<String> call(CharSequence str) {
                        if (str.length() > 0)
                            addSearchHistory(str.toString());
                        return findSearchHistory();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Collects values starting from the first key and stops at the first empty or missing one, so
     * at most six entries come back. A gap hides every later key, and an empty first key gives an
     * empty list.
     */
    private ArrayList<String> findSearchHistory() {
        ArrayList<String> histories = new ArrayList<>(6);
        for (String key : TAGKEYS) {
            String value = SharedPreferenceUtil.getString(key);
            if (TextUtils.isEmpty(value))
                return histories;
            histories.add(value);
        }
        return histories;
    }

    /**
     * This method is synchronized because notifySearchHistory calls it from a fresh thread for
     * each search, and two quick searches could otherwise interleave the read, shift and write.
     * The shift is committed first so that contains() below sees the freed first key. Because
     * removeSearchHistory always removes the first key, the keyword lands there. Example: with a,
     * b, c, d in tags 0 to 3, the keyword c gives c, a, b, d.
     */
    private synchronized void addSearchHistory(String str) {
        
        SharedPreferences sp = SharedPreferenceUtil.getSharedPreferences();

        SharedPreferences.Editor editor = removeSearchHistory(sp, str);
        editor.commit();

        for (String key : TAGKEYS) {
            if (!sp.contains(key)) {
                editor.putString(key, str).commit();
                break;
            }
        }

    }

    /**
     * Stages a shift of entries one slot toward the end, stopping at the slot that held
     * historyString, and removes the first key; nothing is committed here. The cases have no
     * break, so a match at tag k runs every swap from k down to tag 0.
     */
    private SharedPreferences.Editor removeSearchHistory(SharedPreferences sp, String historyString) {
        SharedPreferences.Editor editor = sp.edit();
        // getEqualsTag returns an empty string when nothing matches, and that selects the default
        // branch.
        switch (getEqualsTag(sp, historyString)) {
            case HISTORY_TAG_5:
                swapValue(sp, editor, HISTORY_TAG_5, HISTORY_TAG_4);
            case HISTORY_TAG_4:
                swapValue(sp, editor, HISTORY_TAG_4, HISTORY_TAG_3);
            case HISTORY_TAG_3:
                swapValue(sp, editor, HISTORY_TAG_3, HISTORY_TAG_2);
            case HISTORY_TAG_2:
                swapValue(sp, editor, HISTORY_TAG_2, HISTORY_TAG_1);
            case HISTORY_TAG_1:
                swapValue(sp, editor, HISTORY_TAG_1, HISTORY_TAG_0);
            case HISTORY_TAG_0:
                editor.remove(HISTORY_TAG_0);
                break;

            // When nothing matches, every entry moves one slot toward the end. The value in the
            // last key is overwritten and dropped, which frees the first key for the new keyword.
            default:
                swapValue(sp, editor, HISTORY_TAG_5, HISTORY_TAG_4);
                swapValue(sp, editor, HISTORY_TAG_4, HISTORY_TAG_3);
                swapValue(sp, editor, HISTORY_TAG_3, HISTORY_TAG_2);
                swapValue(sp, editor, HISTORY_TAG_2, HISTORY_TAG_1);
                swapValue(sp, editor, HISTORY_TAG_1, HISTORY_TAG_0);
                editor.remove(HISTORY_TAG_0);
                break;
        }
        return editor;
    }

    /**
     * Both values are read from sp, the committed state, not from earlier staged changes. A chain
     * of swaps therefore copies each lower slot into the one above it. A null from a missing key
     * is staged with putString, which SharedPreferences treats as removing that key.
     */
    private void swapValue(SharedPreferences sp, SharedPreferences.Editor editor, String ka, String kb) {
        String value = sp.getString(ka, null);

        editor.putString(ka, sp.getString(kb, null));
        editor.putString(kb, value);
    }

    private String getEqualsTag(SharedPreferences sp, String str) {
        // The scan runs from the last key to the first, so if a value is stored under several
        // keys, the highest one is returned.
        for (int i = TAGKEYS.length - 1; i >= 0; i--) {
            // A missing key gives null, and equals(null) is false, so empty slots never match.
            if (str.equals(sp.getString(TAGKEYS[i], null)))
                return TAGKEYS[i];
        }
        return "";
    }

    public void cleanSearchHistory() {
        SharedPreferences.Editor editor = SharedPreferenceUtil.getSharedPreferences().edit();
        for (String key : TAGKEYS)
            editor.remove(key);
        // apply() updates memory at once and writes to storage in the background, and the view is
        // told right away to show no history.
        editor.apply();
        view.setSearchHistory(null);
    }


    public void searchPushLocationList(String locationName, String cityName, String areaName, int radius, final int pn) {
        // Only the location name goes into the search history; the other arguments are just
        // forwarded to the model.
        notifySearchHistory(locationName);

        view.showProgress();
        model.searchArticleListPushLocation(3, areaName, radius, locationName, cityName, pn, new Subscriber<ScenicSpotListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.setData(null);
            }

            @Override
            public void onNext(ScenicSpotListBean scenicSpotListBean) {
                if (pn <= 1) {
                    view.setData((ArrayList) scenicSpotListBean.getData());
                } else {
                    view.addData((ArrayList) scenicSpotListBean.getData());
                }
            }
        });
    }
}
