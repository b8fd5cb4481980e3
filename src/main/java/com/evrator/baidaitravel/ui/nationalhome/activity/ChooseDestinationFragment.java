/*
 * Shows the list of destination cities with an A–Z quick side bar and saves whichever city the
 * user taps. After the view is bound, dealLogicAfterInitView sets up the list and side bar and
 * starts the load. The presenter's result reaches addData, which moves the current city to the
 * top, builds the letter-to-position map and the side-bar letters, and fills the adapter.
 * onLetterChanged reads that map to scroll the list. A tap arrives at onClick, which writes the
 * city to preferences and the app and posts an event.
 */
package com.evrator.baidaitravel.ui.nationalhome.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.main.destination.adapter.ChooseDestinationAdapter;
import com.evrator.baidaitravel.ui.main.home.bean.ChooseDestinationBean;
import com.evrator.baidaitravel.ui.main.home.bean.ChooseDestinationResponseBean;
import com.evrator.baidaitravel.ui.main.home.presenter.impl.ChooseDestinationImpl;
import com.evrator.baidaitravel.ui.main.home.view.IHomeView;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.UmengUtils;
import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 选择目的地
 *
 */
public class ChooseDestinationFragment extends BaseLoadFragment implements IHomeView<ChooseDestinationResponseBean>, ChooseDestinationAdapter.TextViewClick, OnQuickSideBarTouchListener {
    /**
     * Created in onCreate with this fragment as its view, so load results come back through
     * addData and showLoadFailMsg.
     */
    private ChooseDestinationImpl mChooseDestination;   //数据请求接口实现类
    private ChooseDestinationAdapter mChooseDestinationAdapter;
    private LinearLayoutManager mLayoutManager;
    private ChooseDestinationBean mSelectCity;       //选中的目的地类
    /**
     * First list position of each upper-cased code initial, used by onLetterChanged to scroll;
     * position 0 is never stored.
     */
    private HashMap<String, Integer> letters = new HashMap<>();
    /**
     * Distinct initials shown on the side bar, sorted A–Z in addData.
     */
    private ArrayList<String> customLetters = new ArrayList<>();
    /**
     * Working list that addData appends to and reorders before giving it to the adapter.
     */
    private List<ChooseDestinationBean> onlineDestionClone = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mChooseDestination = new ChooseDestinationImpl(getActivity(), this);
        showProgress();
    }

    //目的地列表
    @BindView(R.id.destiantion_rc)
    RecyclerView mRecyclerView;

    @BindView(R.id.quickSideBarView)
    QuickSideBarView quickSideBarView;

    @BindView(R.id.quickSideBarTipsView)
    QuickSideBarTipsView quickSideBarTipsView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view; binding afterwards fills the @BindView fields from
        // that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void addData(ChooseDestinationResponseBean chooseDestinationResponseBean) {
        mRecyclerView.setVisibility(View.VISIBLE);
        hideEmptyView();
        // Appends without clearing, so the current-city reorder and the letter scan below run over
        // everything added so far.
        onlineDestionClone.addAll(chooseDestinationResponseBean.getOnline());
        setCurDestiantion();
        for (int i = 0; i < onlineDestionClone.size(); i++) {
            ChooseDestinationBean currentCity = onlineDestionClone.get(i);
            // Cities without a code get no initial and no side-bar entry, but they stay in the
            // list.
            if (TextUtils.isEmpty(currentCity.getCode())) {
                continue;
            }

            final String key = String.valueOf(Character.toUpperCase(currentCity.getCode().charAt(0)));
            // Index 0 is skipped because it holds the current city after setCurDestiantion; only
            // the first later index is kept per letter. With [Beijing "bj" (current), Anshan "as",
            // Baoding "bd"], letters becomes A→1 and B→2, while customLetters still gets "B" from
            // index 0.
            if (i > 0 && !letters.containsKey(key)) {
                letters.put(key, i);
            }

            if (!customLetters.contains(key)) {
                customLetters.add(key);
            }

        }
        Collections.sort(customLetters);//Sort array from A-Z
        quickSideBarView.setLetters(customLetters);
        // The adapter receives the reordered list, so the positions stored in letters match
        // adapter positions.
        mChooseDestinationAdapter.addItems(onlineDestionClone);
    }

    /**
     * 将当前城市排到第一位
     */
    private void setCurDestiantion() {
        // Only the first match is moved, by removing it and inserting it at 0; if no id matches,
        // the order is unchanged.
        for (int i = 0; i < onlineDestionClone.size(); i++) {
            ChooseDestinationBean temp = onlineDestionClone.get(i);
            if (temp.getCityId() == SharedPreferenceHelper.getCityId()) {
                onlineDestionClone.remove(i);
                onlineDestionClone.add(0, temp);
                break;
            }
        }
    }


    /**
     * 快速滚动SideBar被用户触摸时回调
     *
     * @param letter
     * @param position
     */
    @Override
    public void onLetterChanged(String letter, int position, float y) {
        quickSideBarTipsView.setText(letter, position, y);
        //有此key则获取位置并滚动到该位置
        if (letters.containsKey(letter)) {
            // Offset 0 puts the target row flush with the top of the list.
            mLayoutManager.scrollToPositionWithOffset(letters.get(letter), 0);
        } else {
            mLayoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    /**
     * 快速滚动SideBar，触摸开始/结束时回调
     *
     * @param touching 是否触摸
     */
    @Override
    public void onLetterTouching(boolean touching) {
        //可以自己加入动画效果渐显渐隐
        quickSideBarTipsView.setVisibility(touching ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showLoadFailMsg(String errorMsg) {
        // Hides the list so the failure view shown by the base class is not covered.
        mRecyclerView.setVisibility(View.GONE);
        showConnectionFail(errorMsg);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public int getContentResouceId() {
        return R.layout.activity_choose_destination;
    }

    @Override
    public void dealLogicBeforeInitView() {
    }

    @Override
    public void dealLogicAfterInitView(View view) {
        // The layout manager is kept in a field because onLetterChanged scrolls through it, so
        // this must run before any side-bar touch.
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        // Passing this makes adapter taps call onClick below.
        mChooseDestinationAdapter = new ChooseDestinationAdapter(getActivity(), this);
        mRecyclerView.setAdapter(mChooseDestinationAdapter);
        quickSideBarView.setOnQuickSideBarTouchListener(this);
        // Loading starts only after the adapter exists, because addData writes into it.
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        mChooseDestination.loadData(0);

    }

    @Override
    public void onClick(ChooseDestinationBean bean) {
        mSelectCity = bean;
        if (mSelectCity != null) {
            // Each value is written to preferences so later screens and setCurDestiantion read the
            // new city.
            SharedPreferenceHelper.setSelectedCity(true);
            SharedPreferenceHelper.setCityId(mSelectCity.getCityId());
            EvraTorApp.mContext.setCityID(mSelectCity.getCityId());
            SharedPreferenceHelper.setCityName(mSelectCity.getCityName());
            SharedPreferenceHelper.setProviceName(mSelectCity.getProvinceName());
            SharedPreferenceHelper.setCityCode(mSelectCity.getCode());
            // A null weather code leaves the previously stored code in place.
            if (mSelectCity.getWeatherCode() != null) {
                SharedPreferenceHelper.setWeatherCode(mSelectCity.getWeatherCode());
            }
            SharedPreferenceHelper.setHomeCityId(mSelectCity.getCityId());
            // Other subscribers learn of the change through a bean that carries only the city
            // name.
            EventBus.getDefault().post(new ChooseDestinationBean(mSelectCity.getCityName()));
            UmengUtils.onSelectCity(getActivity(), String.valueOf(mSelectCity.getCityId()), mSelectCity.getCityName());
        }
    }
}
