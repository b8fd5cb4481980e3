/*
 * Shows the header of a city home page: the city's logo, name, uppercased city code, a weather
 * line, an intro button and a banner of article types. Construction inflates the layout into this
 * LinearLayout, binds its views with ButterKnife, builds a map from weather codes to descriptions
 * and starts a weather request at once. The request's result flows from refreshWeatherData into
 * setWeatherImage, which writes the weather line. setData fills in the rest from a
 * CityHomeWeatherBean and stores the intro URL that a later tap on the detail button opens. City
 * name, city code and weather code are read from SharedPreferenceHelper rather than passed in.
 */
package com.evrator.baidaitravel.ui.main.destination.delegate;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeActicleTypeBean;
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeWeatherBean;
import com.evrator.baidaitravel.ui.main.home.bean.ChooseDestinationBeanBack;
import com.evrator.baidaitravel.ui.main.home.bean.WeatherBean;
import com.evrator.baidaitravel.ui.main.home.model.impl.HomeModelImpl;
import com.evrator.baidaitravel.ui.nationalhome.widget.CityHomeTypeBannerView;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class CityHomeInfoDelegate extends LinearLayout implements View.OnClickListener {
    @BindView(R.id.city_logo)
    SimpleDraweeView infoLogo;
    @BindView(R.id.name_container)
    LinearLayout nameContainer;
    @BindView(R.id.city_name)
    TextView cityNameView;
    @BindView(R.id.name_arrow)
    ImageView nameArrow;
    @BindView(R.id.city_name_pinyin)
    TextView cityNameViewPin;
    @BindView(R.id.destination_fragment_city_name)
    TextView weatherCityName;
    @BindView(R.id.destination_fragment_weather_info)
    TextView WeatherInfo;
    @BindView(R.id.detail_btn)
    TextView detailBtn;
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.type_container)
    CityHomeTypeBannerView typeContainer;
    /**
     * Created in init and used by refreshWeatherData to fetch the weather.
     */
    private HomeModelImpl homeModel;
    /**
     * Set by setData and read only when the detail button is tapped; it stays null until setData
     * runs.
     */
    private String cityInfoUrl;
    /**
     * Maps weather codes to display text; it is filled once in init from two string arrays.
     */
    private Map<String, String> weathInfoMap = new HashMap<>();
    private Context mContext;
    private View view;


    public CityHomeInfoDelegate(Context context) {
        super(context);
        init(context);
    }

    public CityHomeInfoDelegate(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CityHomeInfoDelegate(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors end here, so every instance inflates, binds and requests weather the
     * same way.
     */
    private void init(Context context) {
        mContext = context;
        // Passing this as the root attaches the inflated layout as children of this view.
        view = LayoutInflater.from(context).inflate(R.layout.city_home_info, this);
        String[] weathInfo = getContext().getResources().getStringArray(R.array.weather_info_dis);
        String[] weathInfoIndex = getContext().getResources().getStringArray(R.array.weather_info_index);
        // Entries pair up by index, so weather_info_index[i] maps to weather_info_dis[i]. If the
        // two arrays differ in length, nothing is added and every lookup in setWeatherImage
        // returns null.
        if (weathInfoIndex.length == weathInfo.length) {
            for (int index = 0; index < weathInfoIndex.length; index++) {
                weathInfoMap.put(weathInfoIndex[index], weathInfo[index]);
            }
        }
        int min = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        // Binding must come before the next lines, which read container; until then the bound
        // fields are null.
        ButterKnife.bind(this, view);
        // The cast requires container's parent in city_home_info to be a RelativeLayout; its width
        // is then set to the full screen width.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
        params.width = DeviceUtils.getScreenWidth(context);
        container.setLayoutParams(params);
        // homeModel must exist before refreshWeatherData runs, because that method uses it.
        homeModel = new HomeModelImpl();
        refreshWeatherData();
    }


    /**
     * Can be called more than once; each call replaces the stored URL and redoes visibility. A
     * null or empty typeList hides the type banner. A null bean hides the info container and logo
     * but leaves the banner as already decided.
     */
    public void setData(CityHomeWeatherBean bean, List<CityHomeActicleTypeBean> typeList, String cityInfoUrl, IBaseView iBaseView) {
        this.cityInfoUrl = cityInfoUrl;
        if (typeList != null && typeList.size() > 0) {
            typeContainer.setData(typeList, iBaseView);
            typeContainer.setVisibility(VISIBLE);
        } else {
            typeContainer.setVisibility(GONE);
        }
        if (bean != null) {
            container.setVisibility(VISIBLE);
            infoLogo.setVisibility(VISIBLE);
            // The intro button shows only when isHasIntro is exactly 1; its label is the fixed
            // prefix plus the current city name.
            if (1 == bean.getIsHasIntro()) {
                detailBtn.setVisibility(VISIBLE);
                detailBtn.setText("全面了解" + SharedPreferenceHelper.getCityName());
            } else {
                detailBtn.setVisibility(GONE);
            }
            // The font is loaded from assets again on every call that has a non-null bean.
            Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/founder_song.TTF");
            cityNameView.setTypeface(typeFace);
            cityNameView.setText(SharedPreferenceHelper.getCityName());
            // The stored city code is uppercased one character at a time, so "beijing" shows as
            // "BEIJING"; when the code is empty, the previous text is kept.
            if (!TextUtils.isEmpty(SharedPreferenceHelper.getCityCode())) {
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < SharedPreferenceHelper.getCityCode().length(); i++) {
                    buffer.append(String.valueOf(Character.toUpperCase(SharedPreferenceHelper.getCityCode().charAt(i))));
                }
                cityNameViewPin.setText(buffer.toString());
            }
            nameArrow.setBackgroundResource(R.drawable.city_home_arrow);
            if (bean != null) {
                infoLogo.setVisibility(VISIBLE);
                // An empty picture URL clears the logo with Uri.EMPTY instead of leaving the last
                // image in place.
                if (!TextUtils.isEmpty(bean.getPicUrl())) {
                    infoLogo.setImageURI(bean.getPicUrl());
                } else {
                    infoLogo.setImageURI(Uri.EMPTY);
                }
            }
        } else {
            container.setVisibility(GONE);
            infoLogo.setVisibility(GONE);
        }
    }


    /**
     * 天气图标变化
     *
     * @param context
     * @param weatherCode
     * @param hweather
     */
    public void setWeatherImage(Context context, String weatherCode, String hweather) {
        // Nothing is written for a null context, an empty code or the code "99", so the weather
        // line keeps its previous text.
        if (context == null || TextUtils.isEmpty(weatherCode)) {
            return;
        } else if ("99".equals(weatherCode)) {
            return;
        }
        Calendar c = Calendar.getInstance();
        // Hours 6 through 17 count as day and all others as night.
        int index = c.get(Calendar.HOUR_OF_DAY);
        try {
            if (index < 18 && index >= 6) {
                String dayWeather = "day_" + weatherCode;
            } else {
                String nightWeather = "night_" + weatherCode;
            }
            // The line is the mapped description, a space, then the temperature with ℃; a
            // temperature of "25" gives "<description> 25℃".
            WeatherInfo.setText(weathInfoMap.get(weatherCode) + " " + hweather + "℃");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles taps on the city name row, the weather row and the detail button; the ButterKnife
     * binding installs this as their listener.
     */
    @Override
    @OnClick({R.id.name_container, R.id.rl_city, R.id.detail_btn})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.name_container:
                // Choosing a destination is left to whatever subscribes to
                // ChooseDestinationBeanBack on the default EventBus.
                EventBus.getDefault().post(new ChooseDestinationBeanBack());
                break;
            case R.id.rl_city:
                // Opens the weather web page for the stored weather code in BadiDaiWebActivity,
                // titled with the weather_information string.
                String cwn = "http://wx.weather.com.cn/mweather/" + SharedPreferenceHelper.getWeatherCode() + ".shtml#1";
                Bundle params = new Bundle();
                params.putString("Bundle_key_1", cwn);
                params.putString("Bundle_key_2", mContext.getString(R.string.weather_information));
                InvokeStartActivityUtils.startActivity(mContext, BadiDaiWebActivity.class, params, false);
                break;
            case R.id.detail_btn:
                Bundle params1 = new Bundle();
                // Opens the intro URL saved by setData, with sharing enabled and the same label as
                // the button.
                params1.putString("Bundle_key_1", cityInfoUrl);
                params1.putString("Bundle_key_2", "全面了解" + SharedPreferenceHelper.getCityName());
                params1.putBoolean("isShare", true);
                params1.putBoolean("isOnly", true);
                InvokeStartActivityUtils.startActivity(mContext, BadiDaiWebActivity.class, params1, false);
                break;
        }
    }


    /**
     * 刷新天气信息
     */
    public void refreshWeatherData() {
        // Called once from init and can be called again; each call asks for the weather at the
        // weather code stored at that moment. Errors are only logged, so the weather line stays
        // unchanged.
        homeModel.loadWeatherJson(getContext(), SharedPreferenceHelper.getWeatherCode(), new Subscriber<WeatherBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGD(e.getMessage());
            }

            @Override
            public void onNext(WeatherBean weatherBean) {
                LogUtils.LOGD(weatherBean != null && weatherBean.obj.getL() != null
                        ? weatherBean.obj.getL().getL1() : "Kong");
                if (weatherBean != null) {
                    // Field L5 of the result is passed as the weather code and L1 as the
                    // temperature.
                    WeatherBean.WeatherInfo weatherInfo = weatherBean.obj.getL();
                    if (weatherInfo != null) {
                        setWeatherImage(getContext(), weatherInfo.getL5(), weatherInfo.getL1());
                    }
                }
            }
        });
    }


}
