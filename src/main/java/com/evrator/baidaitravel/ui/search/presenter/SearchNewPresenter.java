/*
 * Drives the unified search screen. searchDataList records the keyword in the search history, then
 * requests results with the app's city and location, routing the first page to setData and later
 * pages to addData. The history lives in six SharedPreferences slots, with slot 0 the newest.
 * Adding a keyword first drops any equal entry and shifts the older entries back one slot, then
 * writes the keyword into the freed slot 0. History reads and writes run on new RxJava threads,
 * and their results reach the view on the main thread.
 */
package com.evrator.baidaitravel.ui.search.presenter;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.community.bean.SearchNewBean;
import com.evrator.baidaitravel.ui.map.bean.EvratorLocationInfo;
import com.evrator.baidaitravel.ui.search.iview.ISearchNewView;
import com.evrator.baidaitravel.ui.search.model.ISearchNewModel;
import com.evrator.baidaitravel.ui.search.model.impl.SearchNewModelIMPL;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceUtil;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SearchNewPresenter {

    private ISearchNewView view;
    private ISearchNewModel model;

    /**
     * The view receives callbacks from every subscriber here, and the model is always a
     * SearchNewModelIMPL created per presenter.
     */
    public SearchNewPresenter(ISearchNewView view) {
        this.view = view;
        model = new SearchNewModelIMPL();
    }

    /**
     * cityFlag 为0时不传cityId
     * pn、pageSize 入参为null 不传此参数
     */
    public void searchDataList(String token, int searchType, String searchWords, int cityFlag, Integer pn, Integer pageSize) {
        // The history update runs on its own thread and is not awaited, so the network search
        // below starts in parallel with it.
        notifySearchHistory(searchWords);
        Integer cityId = EvraTorApp.mContext.getCityID();
        // Any non-zero cityFlag sends the app's current city id; 0 yields null, which Retrofit
        // then drops from the query.
        cityId = (cityFlag == 0) ? null : cityId;
        EvratorLocationInfo locationInfo = EvraTorApp.mContext.getLocationInfo();
        String longitude = locationInfo.getLongitude();
        String latitude = locationInfo.getLatitude();
        Subscriber<SearchNewBean> subscriber = new Subscriber<SearchNewBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network or parsing error shows the generic failure message, and
                        // onCompleted does nothing.
                        view.showLoadFailMsg(null);
                    }

                    @Override
                    public void onNext(SearchNewBean response) {
                        // For example, pn null, 0 or 1 goes to setData as a fresh first page,
                        // while pn 2 goes to addData to extend the list; an unsuccessful response
                        // shows the failure message.
                        if (response.isSuccessful()) {
                            if (pn == null) {
                                view.setData(response.getData());
                            } else if (pn <= 1) {
                                view.setData(response.getData());
                            } else {
                                view.addData(response.getData());
                            }
                        } else {
                            view.showLoadFailMsg(null);
                        }
                    }
                };
        // The subscriber is handed to the view before the request starts, so the view holds it
        // from the outset.
        view.addSubscription(subscriber);
        model.searchDataList(token, searchType, cityId, searchWords, longitude, latitude, pn, pageSize,
                subscriber);
    }

    //sharedPreference的key
    private final String HISTORY_TAG_0 = "search_history_tag0";
    private final String HISTORY_TAG_1 = "search_history_tag1";
    private final String HISTORY_TAG_2 = "search_history_tag2";
    private final String HISTORY_TAG_3 = "search_history_tag3";
    private final String HISTORY_TAG_4 = "search_history_tag4";
    private final String HISTORY_TAG_5 = "search_history_tag5";

    /**
     * Array order is slot order: index 0 holds the newest keyword and index 5 the oldest, so the
     * history keeps at most six entries.
     */
    private final String[] TAGKEYS = {HISTORY_TAG_0, HISTORY_TAG_1, HISTORY_TAG_2, HISTORY_TAG_3, HISTORY_TAG_4, HISTORY_TAG_5};

    /**
     * 获取搜索历史
     */
    public void getSearchHistory() {
        // The emitted empty string is ignored; it only starts the chain so that reading the
        // preferences happens on a new thread.
        Observable.just("")
                .subscribeOn(Schedulers.newThread())
                .map(new Func1<Object, ArrayList<String>>() {
                    @Override
                    public ArrayList<String> call(Object keys) {
                        // This log line reads the preferences a separate time, before the read
                        // whose value is actually returned.
                        LogUtils.LOGE("查找搜索历史" + String.valueOf(findSearchHistory()));
                        return findSearchHistory();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<String>>() {
                    @Override
                    public void call(ArrayList<String> strings) {
                        LogUtils.LOGE("得到搜索历史" + strings);
                        // Runs on the main thread; this subscription is not passed to
                        // addSubscription.
                        view.setSearchHistory(strings);
                    }
                });
    }

    /**
     * 查询搜索历史
     */
    private ArrayList<String> findSearchHistory() {
        ArrayList<String> list = new ArrayList<>(6);
        // Reads the slots in order and stops at the first missing or empty one, so only the
        // leading run of filled slots is returned. For example, slots 0 and 1 filled and slot 2
        // empty gives two items even if slot 3 is filled.
        for (String tagKey : TAGKEYS) {
            String tag = SharedPreferenceUtil.getString(tagKey);
            if (!TextUtils.isEmpty(tag)) {
                list.add(tag);
            } else { //当前没历史了,直接返回
                break;
            }
        }
        return list;
    }

    private void notifySearchHistory(CharSequence keyword) {
        // onNext ignores the refreshed list, so only an error reaches the view, and it clears the
        // history display.
        Subscriber subscriber = new Subscriber<ArrayList<String>>() {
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
        // A null keyword makes keys.length() throw inside map, which ends in onError.
        Observable.just(keyword)
                .subscribeOn(Schedulers.newThread())
                .map(new Func1<CharSequence, ArrayList<String>>() {
                    @Override
                    public ArrayList<String> call(CharSequence keys) {
                        //先添加，然后查找
                        if (keys.length() > 0)
                            addSearchHistory(keys.toString());
                        // An empty keyword skips the add, but the history is still read.
                        return findSearchHistory();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 清空搜索记录
     */
    public void cleanSearchHistory() {
        // apply() writes asynchronously, and the view is cleared right away without waiting for
        // it.
        SharedPreferences.Editor editor = SharedPreferenceUtil.getSharedPreferences().edit();
        for (String key : TAGKEYS) {
            editor.remove(key);
        }
        editor.apply();
        view.setSearchHistory(null);
    }

    /**
     * 从历史库里找到已匹配的元素的索引，然后删除此记录，往前替换
     */
    private SharedPreferences.Editor removeSearchHistory(SharedPreferences sharedPreferences,
                                                        final String keys) {
        String removeIndex = "";
        // The result is an empty string when nothing matches, which falls through to the default
        // branch.
        removeIndex = getEqualsTag(sharedPreferences, keys);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // The cases compare against the constant key strings. A match in slot k moves the old
        // slots 0..k-1 into 1..k, which overwrites the matched entry, and leaves slot 0 removed;
        // slots above k keep their values.
        switch (removeIndex) {
            case HISTORY_TAG_0:
                //删除记录
                edit.remove(HISTORY_TAG_0);
                break;
            case HISTORY_TAG_1:
                swapValue(sharedPreferences, edit, HISTORY_TAG_1, HISTORY_TAG_0);
                edit.remove(HISTORY_TAG_0);
                break;
            // Trace with slots A,B,C: swapping 2 and 1 stages 2=B and 1=C; swapping 1 and 0 reads
            // the committed 1=B and stages 1=A and 0=B; removing 0 then gives empty,A,B.
            case HISTORY_TAG_2:
                swapValue(sharedPreferences, edit, HISTORY_TAG_2, HISTORY_TAG_1);
                swapValue(sharedPreferences, edit, HISTORY_TAG_1, HISTORY_TAG_0);
                edit.remove(HISTORY_TAG_0);
                break;
            case HISTORY_TAG_3:
                swapValue(sharedPreferences, edit, HISTORY_TAG_3, HISTORY_TAG_2);
                swapValue(sharedPreferences, edit, HISTORY_TAG_2, HISTORY_TAG_1);
                swapValue(sharedPreferences, edit, HISTORY_TAG_1, HISTORY_TAG_0);
                edit.remove(HISTORY_TAG_0);
                break;
            case HISTORY_TAG_4:
                swapValue(sharedPreferences, edit, HISTORY_TAG_4, HISTORY_TAG_3);
                swapValue(sharedPreferences, edit, HISTORY_TAG_3, HISTORY_TAG_2);
                swapValue(sharedPreferences, edit, HISTORY_TAG_2, HISTORY_TAG_1);
                swapValue(sharedPreferences, edit, HISTORY_TAG_1, HISTORY_TAG_0);
                edit.remove(HISTORY_TAG_0);
                break;
            case HISTORY_TAG_5:
                swapValue(sharedPreferences, edit, HISTORY_TAG_5, HISTORY_TAG_4);
                swapValue(sharedPreferences, edit, HISTORY_TAG_4, HISTORY_TAG_3);
                swapValue(sharedPreferences, edit, HISTORY_TAG_3, HISTORY_TAG_2);
                swapValue(sharedPreferences, edit, HISTORY_TAG_2, HISTORY_TAG_1);
                swapValue(sharedPreferences, edit, HISTORY_TAG_1, HISTORY_TAG_0);
                edit.remove(HISTORY_TAG_0);
                break;
            default:
                // With no match, every slot shifts back one, slot 5's old value is lost and slot 0
                // is removed; for example, A,B,C,D,E,F becomes empty,A,B,C,D,E.
                swapValue(sharedPreferences, edit, HISTORY_TAG_5, HISTORY_TAG_4);
                swapValue(sharedPreferences, edit, HISTORY_TAG_4, HISTORY_TAG_3);
                swapValue(sharedPreferences, edit, HISTORY_TAG_3, HISTORY_TAG_2);
                swapValue(sharedPreferences, edit, HISTORY_TAG_2, HISTORY_TAG_1);
                swapValue(sharedPreferences, edit, HISTORY_TAG_1, HISTORY_TAG_0);
                //没有，则需要从5,4,3,2,1这样的方式覆盖,最后去掉0的
                edit.remove(HISTORY_TAG_0);
                break;
        }
        // The changes are only staged, so the caller must commit the returned editor.
        return edit;
    }

    /**
     * 交换value
     */
    private void swapValue(SharedPreferences sharedPreferences, SharedPreferences.Editor edit, String removeIndex1,
                           String removeIndex2) {
        // Both values come from the committed preferences, not from edits staged earlier on this
        // editor, so in a chain of swaps each later put to a shared key replaces the earlier one
        // with an original value.
        String value1 = sharedPreferences.getString(removeIndex1, null);
        edit.putString(removeIndex1, sharedPreferences.getString(removeIndex2, null));
        edit.putString(removeIndex2, value1);
    }

    /**
     * 从历史记录里面找一个是否有相同的
     * @return 最后一个匹配的记录的key，没有则为空字符串
     */
    private String getEqualsTag(SharedPreferences sharedPreferences, String keys) {
        // Scans from slot 5 down to slot 0 and returns the first hit, which is the
        // highest-numbered matching slot.
        for (int i = TAGKEYS.length - 1; i >= 0; i--) {
            String value = sharedPreferences.getString(TAGKEYS[i], null);
            if (keys.equals(value)) {
                return TAGKEYS[i];
            }
        }
        return "";

    }

    /**
     * 添加搜索记录：先删除重复的记录并往前替换，再存入第一个空位
     */
    private synchronized void addSearchHistory(String keys) {
        // Each call comes from a newly created thread, so the synchronized method keeps two
        // searches on this presenter from interleaving their read, shift and write.
        SharedPreferences sharedPreferences = SharedPreferenceUtil.getSharedPreferences();
        SharedPreferences.Editor edit = null;
        //先删除已经有相同记录的内容
        edit = removeSearchHistory(sharedPreferences, keys);
        // The commit comes before the scan so that contains() below sees the shifted slots and the
        // removed slot 0.
        edit.commit();
        // Every removeSearchHistory branch removes slot 0, so after the commit the first check
        // finds it free and the keyword becomes the newest entry; for example, A,B,C,D,E,F plus a
        // new G gives G,A,B,C,D,E.
        for (String s : TAGKEYS) {
            if (!sharedPreferences.contains(s)) {
                edit.putString(s, keys).commit();
                return;
            }
        }
    }


}
