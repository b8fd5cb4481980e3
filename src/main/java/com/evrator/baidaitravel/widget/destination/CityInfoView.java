/*
 * Shows the saved city name and the current weather, and opens a weather web page or the map when
 * its parts are tapped. init builds a lookup from weather ids to descriptions out of two parallel
 * string arrays, inflates the layout and binds the views through ButterKnife. setData refreshes
 * the name and starts an asynchronous weather load. Its result goes through setWeatherImage, which
 * writes the description and temperature into the weather text. The generated binding routes
 * clicks to onClick.
 */
package com.evrator.baidaitravel.widget.destination;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.main.home.bean.WeatherBean;
import com.evrator.baidaitravel.ui.main.home.model.impl.HomeModelImpl;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

public class CityInfoView extends RelativeLayout implements View.OnClickListener {

    @BindView(R.id.destination_fragment_city_name)
    TextView destinationFragmentCityName;
    @BindView(R.id.destination_fragment_location)
    ImageView destinationFragmentLocation;
    @BindView(R.id.destination_fragment_weather_info)
    TextView destinationFragmentWeatherInfo;
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;

    private Context mContext;
    private TextView tv_title;

    /**
     * Maps a weather id to its description. It is filled in init by pairing the two string arrays
     * index by index.
     */
    private Map<String, String> weathInfoMap = new HashMap<>();

    private HomeModelImpl homeModel = new HomeModelImpl();

    public CityInfoView(Context context) {
        this(context, null);
    }

    public CityInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CityInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {
        String[] weather_info = getContext().getResources().getStringArray(R.array.weather_info_dis);
        String[] weather_info_index = getContext().getResources().getStringArray(R.array.weather_info_index);
        // The arrays are paired by index, so the map is built only when their lengths match.
        // Otherwise it stays empty and every lookup returns null.
        if (weather_info_index.length == weather_info.length) {
            for (int i = 0; i < weather_info_index.length; i++) {
                weathInfoMap.put(weather_info_index[i], weather_info[i]);
            }
        }
        int with = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        int min = Math.min(with, height);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.destination_city_info_layout, this);
        // Binding must follow inflation because the bound fields are found in the inflated view,
        // and the city name set next needs them.
        ButterKnife.bind(this, view);
        destinationFragmentCityName.setText(SharedPreferenceHelper.getCityName());
    }

    /**
     * The load is asynchronous. Its result arrives in onNext, which updates the view only when
     * both the bean and its L info are non-null. Errors are only logged.
     */
    public void refreshWeatherData() {
        homeModel.loadWeatherJson(getContext(), SharedPreferenceHelper.getWeatherCode(), new Subscriber<WeatherBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGD(e.getMessage());
            }

            @Override
            public void onNext(WeatherBean bean) {
                // Logs the L1 value, or the literal "Kong" when the bean or its L info is missing.
                LogUtils.LOGD(bean != null && bean.obj.getL() != null ? bean.obj.getL().getL1() : "Kong");
                if (bean != null) {
                    WeatherBean.WeatherInfo l = bean.obj.getL();
                    if (l != null) {
                        // L5 is passed as the weather id and L1 as the temperature text.
                        setWeatherImage(getContext(), l.getL5(), l.getL1());
                    }
                }
            }
        });
    }

    /**
     * Returns without change when the context is null, the id is empty, or the id is "99".
     * Otherwise it writes the id's description, a space, the L1 text and a degree sign into the
     * weather text.
     */
    public void setWeatherImage(Context mContext, String weath_id, String l1Info) {
        if (mContext == null) {
            return;
        }
        if (TextUtils.isEmpty(weath_id)) {
            return;
        } else if ("99".equals(weath_id)) {
            return;
        } else {
            // Hours 6 through 17 give the day_ prefix and all other hours give night_. For
            // example, id 01 at hour 18 gives night_01.
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            String imageName = "";
            try {
                if (hour < 18 && hour >= 6) {
                    imageName = "day_" + weath_id;
                } else {
                    imageName = "night_" + weath_id;
                }
                // For example, L1 "25" shows the description followed by 25℃. An id missing from
                // the map puts null in place of the description.
                destinationFragmentWeatherInfo.setText(weathInfoMap.get(weath_id) + " " + l1Info + "℃");

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Rereads the city name from preferences, then reloads the weather with the stored weather
     * code.
     */
    public void setData() {
        destinationFragmentCityName.setText(SharedPreferenceHelper.getCityName());
        refreshWeatherData();
    }

    /**
     * The city name and the weather text both open the same weather page. The location icon opens
     * the map instead.
     */
    @OnClick({R.id.destination_fragment_city_name, R.id.destination_fragment_location, R.id.destination_fragment_weather_info})
    @Override
    public void onClick(View v) {
        String url = "";
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.destination_fragment_city_name:
            case R.id.destination_fragment_weather_info:
                // The page URL is built from the stored weather code. Bundle_key_1 carries the URL
                // and Bundle_key_2 the page title.
                url = "http://wx.weather.com.cn/mweather/" + SharedPreferenceHelper.getWeatherCode() + ".shtml#1";
                bundle.putString("Bundle_key_1", url);
                bundle.putString("Bundle_key_2", mContext.getString(R.string.weather_information));
                InvokeStartActivityUtils.startActivity(mContext, BadiDaiWebActivity.class, bundle, false);
                break;
            case R.id.destination_fragment_location:
                bundle.putString("Bundle_key_1", "0");
                bundle.putString("Bundle_key_2", "");
                InvokeStartActivityUtils.startActivityForMap(mContext, bundle, false);

                break;

        }
    }
}
