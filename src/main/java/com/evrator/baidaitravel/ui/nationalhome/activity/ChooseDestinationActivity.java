/*
 * Lists destination cities with a letter side bar and saves the one tapped as the current city.
 * addData copies the returned online list, moves the saved current city to the front, and builds a
 * map from each first letter to a list position plus a sorted letter set for the side bar, then
 * fills the adapter. Touching the side bar scrolls through that map. Tapping a city writes its
 * details to SharedPreferenceHelper, posts its name on EventBus and closes the screen.
 */
package com.evrator.baidaitravel.ui.nationalhome.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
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
 * 选择城市
 */
public class ChooseDestinationActivity extends BackBaseActivity implements IHomeView<ChooseDestinationResponseBean>, ChooseDestinationAdapter.TextViewClick, OnQuickSideBarTouchListener {
    @BindView(R.id.destiantion_rc)
    RecyclerView mRecyclerView;
    @BindView(R.id.quickSideBarView)
    QuickSideBarView quickSideBarView;
    @BindView(R.id.quickSideBarTipsView)
    QuickSideBarTipsView quickSideBarTipsView;
    private ChooseDestinationImpl mChooseDestination;
    private LinearLayoutManager mLayoutManager;
    private ChooseDestinationAdapter mChooseDestinationAdapter;
    private ChooseDestinationBean mSelectCity;
    /**
     * The first list index found for each uppercase initial, except index 0, which is never
     * stored.
     */
    private HashMap<String, Integer> letters = new HashMap<>();//存放存在的汉语拼音首字母和与之对应的列表位置
    private ArrayList<String> customLetters = new ArrayList<>();
    /**
     * Working copy of the online list; setCurDestiantion reorders it and the adapter shows it.
     */
    private List<ChooseDestinationBean> onlineDestionClone = new ArrayList<>();//复制区域列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_destination);
        setTitle(R.string.ui_chooes_md);
        mChooseDestination = new ChooseDestinationImpl(this, this);
        showProgress();
        onLoadData();
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mChooseDestinationAdapter = new ChooseDestinationAdapter(this, this);
        mRecyclerView.setAdapter(mChooseDestinationAdapter);
        quickSideBarView.setOnQuickSideBarTouchListener(this);
    }


    @Override
    protected void onLoadData() {
        mChooseDestination.loadData(0);
    }



    @Override
    public void showProgress() {
    }

    /**
     *设置目的地的游记和攻略当地是默认地区的目的地，拎到最上面
     */
    private void setCurDestiantion() {
        // Moves only the first city whose id matches the saved one. The break is needed because
        // the list has just been reordered. For example, a match at index 5 goes to 0, and the old
        // items 0 to 4 shift to 1 to 5.
        for (int i = 0; i < onlineDestionClone.size(); i++){
            final ChooseDestinationBean chooseDestinationBean = onlineDestionClone.get(i);
            if(chooseDestinationBean.getCityId() == SharedPreferenceHelper.getCityId()){
                onlineDestionClone.remove(i);
                onlineDestionClone.add(0, chooseDestinationBean);
                break;
            }
        }
    }

    @Override
    public void addData(ChooseDestinationResponseBean bean) {
        mRecyclerView.setVisibility(View.VISIBLE);
        hideEmptyView();
        onlineDestionClone.addAll(bean.getOnline());
        setCurDestiantion();
        String code;
        String content;
        for (int i = 0; i < onlineDestionClone.size(); i++) {
            code = onlineDestionClone.get(i).getCode();
            // Entries without a code are still shown, but they add no letter to the map or the
            // side bar.
            if (TextUtils.isEmpty(code)) {//编码为空
                continue;
            }
            // Only the first character counts, uppercased; for example, a code "beijing" gives
            // "B".
            content = String.valueOf(Character.toUpperCase(code.charAt(0)));
            // Index 0 may hold the moved current city and is never mapped. A letter found only
            // there has no entry, and onLetterChanged then scrolls to 0 anyway.
            if (i > 0) {
                // Keeps the earliest index, so if "B" appears at 3 and again at 7, it maps to 3.
                if (!letters.containsKey(content)) {
                    letters.put(content, i);
                    //记录当前汉语拼音首字母对应的列表位置（后面点击右边的汉语拼音首字母可以直接滚动到相应位置）
                }
            }
            if(!customLetters.contains(content)){
                customLetters.add(content);
            }

        }

        // The side bar letters are sorted alphabetically whatever order the list is in.
        Collections.sort(customLetters);
        quickSideBarView.setLetters(customLetters);
        mChooseDestinationAdapter.addItems(onlineDestionClone);
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showLoadFailMsg(String errorMsg) {
        mRecyclerView.setVisibility(View.GONE);
        showConnectionFail(errorMsg);
    }

    @Override
    public void onClick(ChooseDestinationBean chooseBean) {
        // A null choice just closes the screen without saving anything.
        mSelectCity = chooseBean;
        if (mSelectCity != null) {
            SharedPreferenceHelper.setSelectedCity(true);
            SharedPreferenceHelper.setCityId(mSelectCity.getCityId());
            SharedPreferenceHelper.setCityName(mSelectCity.getCityName());
            SharedPreferenceHelper.setProviceName(mSelectCity.getProvinceName());
            SharedPreferenceHelper.setCityCode(mSelectCity.getCode());
            // When the city has no weather code, the previously stored one stays.
            if (mSelectCity.getWeatherCode() != null) {
                SharedPreferenceHelper.setWeatherCode(mSelectCity.getWeatherCode());
            }
            //城市入库
            SharedPreferenceHelper.setHomeCityId(mSelectCity.getCityId());
            // The event carries only the city name. The rest of the choice goes through
            // SharedPreferenceHelper, which is written before the event is posted.
            EventBus.getDefault().post(new ChooseDestinationBean(mSelectCity.getCityName()));
            UmengUtils.onSelectCity(this, String.valueOf(mSelectCity.getCityId()), mSelectCity.getCityName());
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onLetterChanged(String letter, int position, float y) {
        quickSideBarTipsView.setText(letter, position, y);
        //有此key则获取位置并滚动到该位置
        if (letters.containsKey(letter)) {
            // Offset 0 puts the first city for that letter at the top of the list.
            mLayoutManager.scrollToPositionWithOffset(letters.get(letter), 0);
        } else {
            mLayoutManager.scrollToPositionWithOffset(0, 0);
        }
    }


    @Override
    public void onLetterTouching(boolean touching) {
        // The tip is shown only while a finger is on the side bar.
        quickSideBarTipsView.setVisibility(touching ? View.VISIBLE : View.INVISIBLE);
    }

}
