/*
 * Lets the user pick a destination city from a list loaded by a presenter, shown as tags with the
 * stored current city highlighted. Tapping a tag records it as the selection and fires the close
 * button. Close then saves the city's fields to preferences and starts an async geocode of its
 * name. The geocode callback stores the coordinates when found, sets the result and finishes. With
 * no selection, close simply finishes without setting a result.
 */
package com.evrator.baidaitravel.ui.main.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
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
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.main.home.bean.ChooseDestinationBean;
import com.evrator.baidaitravel.ui.main.home.bean.ChooseDestinationResponseBean;
import com.evrator.baidaitravel.ui.main.home.presenter.impl.ChooseDestinationImpl;
import com.evrator.baidaitravel.ui.main.home.view.IHomeView;
import com.evrator.baidaitravel.ui.map.bean.EvratorLocationInfos;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.widget.TagLinearLayout;

import java.util.List;

/**
 * 选择目的地
 *
 */
public class ChooseDestinationActivity extends BackBaseActivity implements IHomeView<ChooseDestinationResponseBean>, View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * The presenter receives this activity as both context and view, and reports back through
     * `addData`, `showProgress`, `hideProgress` and `showLoadFailMsg`.
     */
    private ChooseDestinationImpl mChooseDestination;
    @BindView(R.id.choose_destination_FL)
    TagLinearLayout chooseDestinationFL;
    /**
     * Null until a city tag is tapped; whether it is null decides what the close button does.
     */
    private ChooseDestinationBean mSelectCity;

    //关闭
    @BindView(R.id.close_tv)
    TextView closeTv;

    private TextView curCity;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;

    @Override
    protected void onLoadData() {
    }

    /**
     * Created in `onCreate` with this activity as listener, so the geocode started in `onClick`
     * reports to `onGeocodeSearched`.
     */
    private GeocodeSearch geocoderSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_destination);
        mChooseDestination = new ChooseDestinationImpl(this, this);
        mChooseDestination.loadData(0);
        chooseDestinationFL.setSpan(10,10);
        // The geocoder and its listener are set up here, before any selection can issue a query.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);

    }

    @Override
    public void addData(ChooseDestinationResponseBean bean) {
        List<ChooseDestinationBean> destinationItemBeens = bean.getOnline();
        // Undoes the hiding done by `showLoadFailMsg` when data arrives after a failure.
        mScrollView.setVisibility(View.VISIBLE);
        hideEmptyView();
        // Existing tags are removed first, so a repeated load replaces the list rather than adding
        // to it.
        chooseDestinationFL.removeAllViews();
        for (int i = 0; i < destinationItemBeens.size(); i++) {
            final ChooseDestinationBean mChooseDestinationBean = destinationItemBeens.get(i);
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_choose_destination_city, null, false);
            textView.setText(mChooseDestinationBean.getCityName());
            // Highlights the tag whose city id matches the id stored in preferences.
            if (mChooseDestinationBean.getCityId() == SharedPreferenceHelper.getCityId()) {
                textView.setTextColor(this.getResources().getColor(R.color.rgbff6047));
                textView.setBackgroundResource(R.drawable.shape_item_destination_tag_text_select);
            }
            chooseDestinationFL.addView(textView);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TextView cityTV = (TextView) view;
                    // The bean is put in the tag at click time, and `changeTextView` reads it back
                    // from there.
                    cityTV.setTag(mChooseDestinationBean);
                    changeTextView(cityTV);

                }
            });

        }

    }

    private void changeTextView(TextView cityTV) {
        mSelectCity = (ChooseDestinationBean) cityTV.getTag();
        curCity = cityTV;
        // Simulates a tap on close, so the selection is saved through the same `onClick` path.
        closeTv.performClick();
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
    public void showLoadFailMsg(String msg) {
        // The list is hidden on failure and shown again by the next `addData`.
        mScrollView.setVisibility(View.GONE);
        showConnectionFail(msg);
    }


    @OnClick(R.id.close_tv)
    @Override
    public void onClick(View view) {
        if (null != mSelectCity) {
            // The selected city's id is written twice, as both current city id and home city id.
            SharedPreferenceHelper.setCityId(mSelectCity.getCityId());
            SharedPreferenceHelper.setCityName(mSelectCity.getCityName());
            SharedPreferenceHelper.setProviceName(mSelectCity.getProvinceName());
            SharedPreferenceHelper.setWeatherCode(mSelectCity.getWeatherCode());
            SharedPreferenceHelper.setHomeCityId(mSelectCity.getCityId());
            // The query uses the city name with an empty city argument; the answer comes back
            // asynchronously, so the activity stays open until `onGeocodeSearched` runs.
            GeocodeQuery query = new GeocodeQuery(mSelectCity.getCityName(), "");
            geocoderSearch.getFromLocationNameAsyn(query);
        } else {
            // Closing without a selection finishes without calling `setResult`.
            finish();
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // Coordinates are saved only for a successful search with at least one address. The first
        // address is used.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getGeocodeAddressList() != null
                    && result.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                EvratorLocationInfos evratorLocationInfos = new EvratorLocationInfos();
                // Coordinates are stored as strings by concatenating with "", e.g. a latitude of
                // 39.9 becomes "39.9".
                evratorLocationInfos.setLatitudes(address.getLatLonPoint().getLatitude()+"");
                evratorLocationInfos.setLongitudes(address.getLatLonPoint().getLongitude()+"");
                SharedPreferenceHelper.saveLocationForMap(evratorLocationInfos);
            }
        }
        // The result code is set whether or not coordinates were saved, so the caller sees the city
        // change either way.
        setResult(MainActivity.RESULT_CODE);
        finish();
    }
}
