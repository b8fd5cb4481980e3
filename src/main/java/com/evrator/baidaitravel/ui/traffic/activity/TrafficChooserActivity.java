/*
 * Shows a transport menu and routes every choice through one shared onClick handler. The dismiss
 * label and blank area close the screen, and the didi option shows a notice, builds ride
 * parameters and logs an analytics event. Plane, train and rent-car act only for a signed-in user.
 * Plane and train open BadiDaiWebActivity with a URL and title in the bundle, while rent-car first
 * looks up a city mapping through ChangeCityPresenter and opens the page from its asynchronous
 * callback. The IBaseView methods map progress to the base activity's dialog and failures to its
 * retry display.
 */
package com.evrator.baidaitravel.ui.traffic.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.recreation.bean.ChangeCityBean;
import com.evrator.baidaitravel.ui.recreation.presenter.ChangeCityPresenter;
import com.evrator.baidaitravel.ui.recreation.view.IChangeCityView;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.UmengUtils;

import java.util.HashMap;

public class TrafficChooserActivity extends BackBaseActivity implements
        View.OnClickListener, IBaseView {

    private TextView didiTv;
    private TextView airplaneTv;
    private TextView trainTv;
    private TextView cancelTv;
    private TextView rentCar;
    private View closeTv;

    @Override
    public void showProgress() {
        showProgressDialog(this);

    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    /**
     * The message argument is ignored; every failure shows the base activity's connection-retry
     * display.
     */
    @Override
    public void showLoadFailMsg(String msg) {
        showConnectionRetry();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_chooser);
        didiTv = (TextView) findViewById(R.id.traffic_didi_tv);
        airplaneTv = (TextView) findViewById(R.id.traffic_airplan_tv);
        trainTv = (TextView) findViewById(R.id.traffic_train_tv);
        cancelTv = (TextView) findViewById(R.id.tv_dismiss);
        rentCar = (TextView) findViewById(R.id.traffic_taxi_tv);
        closeTv = findViewById(R.id.blank_cancle);

        // All six clickable views share this activity as their listener, so onClick tells them
        // apart by view id.
        closeTv.setOnClickListener(this);
        didiTv.setOnClickListener(this);
        airplaneTv.setOnClickListener(this);
        trainTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
        rentCar.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dismiss:
            case R.id.blank_cancle:// 取消
                this.finish();
                break;
            case R.id.traffic_didi_tv:// 去滴滴
                ToastUtil.showNormalShortToast(R.string.this_service_didi_offer);
                gotoDidi();
                UmengUtils.onTraffic(EvraTorApp.mContext, EvraTorApp.mContext.getResources().getString(R.string.um_taxi));
                break;
            case R.id.traffic_airplan_tv:// 飞机票
                // When the sign-in check fails here, control runs through the train and rent-car
                // cases, whose checks fail the same way. It stops at the break after the rent-car
                // block, so this method shows nothing and starts nothing for that click.
                if (LoginUtils.isLoginByTokenAndMemberId(this)) {
                    ToastUtil.showNormalShortToast(R.string.this_service_xiecheng_offer);
                    Bundle airplaneBundle = new Bundle();
                    // Bundle_key_1 carries the page URL and Bundle_key_2 the title, both read from
                    // string resources.
                    airplaneBundle.putString("Bundle_key_1",
                            getResources().getString(R.string.planeTicketUrl));
                    airplaneBundle.putString("Bundle_key_2",
                            getResources().getString(R.string.plane));
                    InvokeStartActivityUtils.startActivity(
                            TrafficChooserActivity.this, BadiDaiWebActivity.class,
                            airplaneBundle, false);
                    //自定义事件，飞机统计
                    UmengUtils.onTraffic(EvraTorApp.mContext,
                            EvraTorApp.mContext.getResources().getString(R.string.um_plane));
                    // This break is inside the if, so only the signed-in path leaves the switch
                    // here.
                    break;
                }
                // not logged in: falls through to the next login checks
            case R.id.traffic_train_tv:// 火车票
                // Reached by a train click, or by a plane click from a user who is not signed in,
                // in which case this check also fails.
                if (LoginUtils.isLoginByTokenAndMemberId(this)) {
                    ToastUtil.showNormalShortToast(R.string.this_service_xiecheng_offer);
                    Bundle trainBundle = new Bundle();
                    trainBundle.putString("Bundle_key_1",
                            getResources().getString(R.string.trainTicketUrl));
                    trainBundle.putString("Bundle_key_2",
                            getResources().getString(R.string.train));
                    InvokeStartActivityUtils.startActivity(
                            TrafficChooserActivity.this, BadiDaiWebActivity.class,
                            trainBundle, false);
                    //自定义事件，火车统计
                    UmengUtils.onTraffic(EvraTorApp.mContext, getResources().getString(R.string.um_train));
                    // As with the plane case, only the signed-in path exits here; otherwise
                    // execution drops into the rent-car case.
                    break;
                }
            case R.id.traffic_taxi_tv:// 租车
                if (LoginUtils.isLoginByTokenAndMemberId(this)) {
                    // The progress dialog is shown before the asynchronous city lookup and is
                    // hidden in both callbacks below.
                    showProgress();
                    ChangeCityPresenter cityPresenter=new ChangeCityPresenter(new IChangeCityView() {
                        @Override
                        public void onChangeCity(ChangeCityBean bean) {
                            hideProgress();
                            // On success, the looked-up city mapping fills the yihai URL template
                            // via String.format; otherwise the returned message is toasted and no
                            // page opens.
                            if(bean.isSuccessful()){
                                ToastUtil.showNormalShortToast(R.string.this_service_yihai_offer);
                                Bundle carBundle = new Bundle();
                                carBundle.putString("Bundle_key_1",
                                        String.format(getResources().getString(R.string.yihai),bean.getData().getCityMath()));
                                carBundle.putString("Bundle_key_2", "租车");
                                InvokeStartActivityUtils.startActivity(TrafficChooserActivity.this,
                                        BadiDaiWebActivity.class, carBundle, false);
                                //自定义事件，租车统计
                                UmengUtils.onTraffic(EvraTorApp.mContext, getResources().getString(R.string.um_train));
                            }else{
                                ToastUtil.showNormalShortToast(bean.getMsg());
                            }

                        }

                        @Override
                        public void dissmissPro() {
                            hideProgress();
                        }
                    });
                    // The lookup takes the city name saved through SharedPreferenceHelper and the
                    // fixed code "yh", and its result arrives later in onChangeCity.
                    String cityName= SharedPreferenceHelper.getCityName();
                    cityPresenter.getCityMath(cityName,"yh");

                }
                // Shared exit of the rent-car case, reached whether or not the user is signed in.
                break;
        }
    }

    /**
     * 去滴滴
     */
    private void gotoDidi() {
        // Fills a map keyed by DiDiConfigInfo names: business type BIZ_ONE, map type soso, and the
        // saved latitude and longitude under fromlat and fromlng.
        HashMap<String, String> param = new HashMap<String, String>();
        param.put(DiDiConfigInfo.MAP_KEY_BIZ, DiDiConfigInfo.BIZ_ONE);
        param.put(DiDiConfigInfo.MAP_KEY_MAP_TYPE, DiDiConfigInfo.MAP_TYPE_SOSO);
        // Coordinates are stored as strings in the private currentAddress preferences; if none was
        // saved, each one defaults to "0".
        SharedPreferences sharedPreferences = getSharedPreferences(
                "currentAddress", Context.MODE_PRIVATE);
        param.put(DiDiConfigInfo.MAP_KEY_FROMLAT,
                sharedPreferences.getString("latitude", "0"));
        param.put(DiDiConfigInfo.MAP_KEY_FROMLNG,
                sharedPreferences.getString("longitude", "0"));
    }

    /**
     * Parameter key names and values used to build the ride parameter map in gotoDidi.
     */
    interface DiDiConfigInfo {
        String BIZ_ONE = "1";
        String BIZ_TWO = "2";
        String MAP_KEY_BIZ = "biz";
        String MAP_KEY_MAP_TYPE = "maptype";
        String MAP_KEY_FROMLAT = "fromlat";
        String MAP_KEY_FROMLNG = "fromlng";
        String MAP_TYPE_SOSO = "soso";
        String MAP_TYPE_BAIDU = "baidu";
        String MAP_TYPE_GPS = "wgs84";
    }

    @Override
    protected void onLoadData() {

    }

}
