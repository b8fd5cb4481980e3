/*
 * Shows the list of online destinations, lets the user pick one and saves it as the current city.
 * The presenter fills the list through addData, which pins the stored city to the top and builds a
 * letter-to-position index for the side bar. A tapped row arrives through the adapter callback,
 * which clicks the hidden close view so that onClick(View) saves the choice and starts a geocode
 * lookup of the city name. When that lookup answers, the fragment hands control back to
 * MainActivity, then rebuilds the list with the chosen city first and refreshes the letter index.
 */
package com.evrator.baidaitravel.ui.main.destination.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.main.activity.MainActivity;
import com.evrator.baidaitravel.ui.main.destination.adapter.ChooseDestinationAdapter;
import com.evrator.baidaitravel.ui.main.home.bean.ChooseDestinationBean;
import com.evrator.baidaitravel.ui.main.home.bean.ChooseDestinationResponseBean;
import com.evrator.baidaitravel.ui.main.home.presenter.impl.ChooseDestinationImpl;
import com.evrator.baidaitravel.ui.main.home.view.IHomeView;
import com.evrator.baidaitravel.ui.map.bean.EvratorLocationInfos;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.UmengUtils;
import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The presenter, geocoder, adapter and side bar all receive this fragment as their listener in
 * dealLogicBeforeInitView.
 */
public class ChooseDestinationFragment extends BaseLoadFragment implements IHomeView<ChooseDestinationResponseBean>, View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener, ChooseDestinationAdapter.TextViewClick, OnQuickSideBarTouchListener {
    private ChooseDestinationImpl mChooseDestination;

    @BindView(R.id.destiantion_rc)
    RecyclerView mRecyclerView;

    @BindView(R.id.close_tv)
    TextView closeTv;

    private ChooseDestinationAdapter mChooseDestinationAdapter;
    private LinearLayoutManager mLayoutManager;

    /**
     * City last tapped in the list; onClick(View) does nothing while it is null, and
     * onGeocodeSearched moves it to the top.
     */
    private ChooseDestinationBean mSelectCity;

    private GeocodeSearch geocoderSearch;

    @BindView(R.id.quickSideBarView)
    QuickSideBarView quickSideBarView;
    @BindView(R.id.quickSideBarTipsView)
    QuickSideBarTipsView quickSideBarTipsView;

    /**
     * Maps the upper-case first letter of a row's code to the first adapter position with that
     * letter, leaving out the pinned row at position 0.
     */
    private HashMap<String, Integer> letters = new HashMap<>();
    /**
     * Distinct first letters for the side bar, sorted once in addData.
     */
    private ArrayList<String> customLetters = new ArrayList<>();
    /**
     * Server list in its own order, used as the source each time the displayed order is rebuilt.
     */
    private List<ChooseDestinationBean> onlineDestion;
    /**
     * Order handed to the adapter, with the current or chosen city moved to position 0.
     */
    private List<ChooseDestinationBean> onlineDestionClone = new ArrayList<>();

    @Override
    public void dealLogicBeforeInitView() {
        mChooseDestination=new ChooseDestinationImpl(getActivity(), this);
        geocoderSearch=new GeocodeSearch(getActivity());
        geocoderSearch.setOnGeocodeSearchListener(this);

        // The close view stays invisible and serves only as a click target that
        // onClick(ChooseDestinationBean) triggers in code.
        closeTv.setVisibility(View.INVISIBLE);

        mLayoutManager=new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mChooseDestinationAdapter=new ChooseDestinationAdapter(getActivity(), this);
        mRecyclerView.setAdapter(mChooseDestinationAdapter);

        quickSideBarView.setOnQuickSideBarTouchListener(this);
    }

    @Override
    public int getContentResouceId() {
        return R.layout.activity_choose_destination;
    }

    @Override
    public void onLoadData() {
        mChooseDestination.loadData(0);
    }

    @Override
    public void dealLogicAfterInitView(View rootView) {

    }

    /**
     * Moves the first row whose city id equals the stored id (compared with ==) to index 0,
     * shifting the rows before it down by one; with no match the order is unchanged.
     */
    private void setCurDestiantion() {
        for (int i=0; i<onlineDestionClone.size(); ++i) {
            ChooseDestinationBean bean = onlineDestionClone.get(i);
            if (bean.getCityId() == SharedPreferenceHelper.getCityId()) {
                onlineDestionClone.remove(i);
                onlineDestionClone.add(0, bean);
                break;
            }
        }
    }

    @Override
    public void addData(ChooseDestinationResponseBean bean) {
        mRecyclerView.setVisibility(View.VISIBLE);
        hideEmptyView();

        onlineDestion = bean.getOnline();
        // The display list is appended to, not cleared, before the stored city is pinned.
        onlineDestionClone.addAll(onlineDestion);
        setCurDestiantion();
        for(int i = 0; i < onlineDestionClone.size(); i++) {
            ChooseDestinationBean bean1 = onlineDestionClone.get(i);

            if (!TextUtils.isEmpty(bean1.getCode())) {
                String py = String.valueOf(Character.toUpperCase(bean1.getCode().charAt(0)));
                // Example: codes beijing (pinned), anqing, aba, beihai give the index {A=1, B=3}
                // and side-bar letters [A, B]; the pinned row still adds its letter to the bar but
                // is never a jump target.
                if (i > 0 && !letters.containsKey(py)) {
                    letters.put(py, i);
                }
                if (!customLetters.contains(py)) {
                    customLetters.add(py);
                }
            }
        }
        // Sorted so the bar shows letters alphabetically whatever the list order.
        Collections.sort(customLetters);
        quickSideBarView.setLetters(customLetters);
        mChooseDestinationAdapter.addItems(onlineDestionClone);
    }

    @Override
    public void showProgress() {
        showProgressDialog(getActivity());
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        mRecyclerView.setVisibility(View.GONE);
        showConnectionFail(msg);
    }

    /**
     * Saves the chosen city and home city id into shared preferences, then geocodes its name so
     * onGeocodeSearched can finish the switch.
     */
    @OnClick(R.id.close_tv)
    @Override
    public void onClick(View v) {
        if (mSelectCity != null) {
            SharedPreferenceHelper.setSelectedCity(true);
            SharedPreferenceHelper.setCityId(mSelectCity.getCityId());
            SharedPreferenceHelper.setCityName(mSelectCity.getCityName());
            SharedPreferenceHelper.setProviceName(mSelectCity.getProvinceName());
            // The weather code is written only when present, so a city without one leaves the
            // stored value untouched.
            if (mSelectCity.getWeatherCode() != null) {
                SharedPreferenceHelper.setWeatherCode(mSelectCity.getWeatherCode());
            }
            SharedPreferenceHelper.setHomeCityId(mSelectCity.getCityId());
                GeocodeQuery query = new GeocodeQuery(mSelectCity.getCityName(), "");
                // Asynchronous: the result arrives in onGeocodeSearched, which does the navigation
                // and the reorder.
                geocoderSearch.getFromLocationNameAsyn(query);
                UmengUtils.onSelectCity(getActivity(),
                        String.valueOf(mSelectCity.getCityId()),mSelectCity.getCityName());

            // Returns to the top, where the chosen city is placed once the reorder runs.
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // Coordinates are saved only for a successful search with at least one address. Any other
        // result still falls through to the switch and reorder below.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getGeocodeAddressList() != null
                    && result.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                EvratorLocationInfos infos = new EvratorLocationInfos();
                infos.setLatitudes(address.getLatLonPoint().getLatitude()+"");
                infos.setLongitudes(address.getLatLonPoint().getLongitude()+"");
                SharedPreferenceHelper.saveLocationForMap(infos);
            }
        }

        // The host is cast to MainActivity, so this fragment must be attached to it; the
        // activity's destination click and fragment change happen before the list is reordered.
        final MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.mRlDest.performClick();
        mainActivity.changeFragment();


        // Rebuilds the display list from the server order and moves the chosen city to index 0;
        // remove relies on equals to find the chosen bean in that list.
        final ChooseDestinationBean bean = mSelectCity;
        if (onlineDestionClone != null) {
            onlineDestionClone.clear();
        }
        onlineDestionClone.addAll(onlineDestion);
        onlineDestionClone.remove(mSelectCity);
        onlineDestionClone.add(0, bean);

        // Only the jump index is rebuilt, starting at 1 to skip the pinned row; the side-bar
        // letters from addData stay as they were.
        letters.clear();
        for(int i = 1; i < onlineDestionClone.size(); i++) {
            ChooseDestinationBean bean1 = onlineDestionClone.get(i);

            if (!TextUtils.isEmpty(bean1.getCode())) {
                String py = String.valueOf(Character.toUpperCase(bean1.getCode().charAt(0)));
                if (!letters.containsKey(py)) {
                    letters.put(py, i);
                }
            }
        }

        mChooseDestinationAdapter.updateItems(onlineDestionClone);

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The adapter is null until dealLogicBeforeInitView has run, so a hide change before that
        // is ignored.
        if (!hidden && mChooseDestinationAdapter != null) {
            mChooseDestinationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adapter row callback: records the city and clicks the close view, so saving runs through the
     * same listener as a real tap.
     */
    @Override
    public void onClick(ChooseDestinationBean city) {
        mSelectCity=city;
        closeTv.performClick();
    }

    @Override
    public void onLetterChanged(String letter, int position, float y) {
        quickSideBarTipsView.setText(letter, position, y);
        //有此key则获取位置并滚动到该位置
        if (letters.containsKey(letter)) {
            mLayoutManager.scrollToPositionWithOffset(letters.get(letter), 0);
        } else {
            // A letter missing from the index, such as one seen only on the pinned row, scrolls to
            // the top, which is that row.
            mLayoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    @Override
    public void onLetterTouching(boolean touching) {
        //可以自己加入动画效果渐显渐隐
        quickSideBarTipsView.setVisibility(touching ? View.VISIBLE : View.INVISIBLE);
    }

}
