/*
 * A full-screen popup sheet anchored at the bottom of the activity window that offers transport
 * options. getInstance is the only way to create it: it inflates the layout, finds every option
 * view and attaches a handler to each one. Each option handler first closes the sheet. The plane
 * and train options then open a web page in BadiDaiWebActivity for users who are logged in. The
 * rent-car option first asks ChangeCityPresenter for a value for the saved city and then builds
 * its page URL from that value. A touch outside the inner layout closes the sheet, and touches
 * inside it are consumed so they never reach that handler.
 */
package com.evrator.baidaitravel.widget.scrolledview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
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
import java.util.Map;

public class TrafficPopu extends PopupWindow implements View.OnClickListener {
    private TextView didiTv,airplaneTv,trainTv,cancelTv,rentCar;
    private View closeTv,contentView,layoutContent;
    /**
     * Must be an Activity, because show casts it to read the window.
     */
    private Context context;
    private IListener listener;

    public interface IListener {
        void onItemClicked(int item, String content);
    }

    /**
     * 控制滴滴按钮功能
     */
    interface DiDiConfigInfo {
        /** 打车地图 key map key*/
        String MAP_KEY_BIZ = "biz";
        /** 打车地图 key map key*/
        String MAP_KEY_MAP_TYPE = "maptype";
        /** 打车起点 key map key*/
        String MAP_KEY_FROMLAT = "fromlat";
        /** 打车起点 key map key*/
        String MAP_KEY_FROMLNG = "fromlng";

        /** 打车地图 biz  1实时*/
        String BIZ_ONE = "1";

        /** 打车地图 biz  2预约*/
        String BIZ_TWO = "2";
        /** 打车地图 类型  百度地图 key*/
        String MAP_TYPE_BAIDU = "baidu";
        /** 打车地图 类型  腾讯地图 key*/
        String MAP_TYPE_SOSO = "soso";
        /** 打车地图 类型  gps定位*/
        String MAP_TYPE_GPS = "wgs84";
    }


    /**
     * The constructor is private, so every field beyond what PopupWindow stores is filled in by
     * getInstance.
     */
    private TrafficPopu(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    public static TrafficPopu getInstance(final Context context) {
        // Inflating with no parent is fine here, because the popup is given its size directly.
        View view = LayoutInflater.from(context).inflate(R.layout.traffic_popu, null);
        // MATCH_PARENT in both directions makes the popup cover the screen, so touches around the
        // sheet land on the content view. focusable is set to true.
        final TrafficPopu actionSheet = new TrafficPopu(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        actionSheet.contentView = view;
        actionSheet.context = context;
        actionSheet.layoutContent = view.findViewById(R.id.radio_layout);
        actionSheet.didiTv = (TextView) view.findViewById(R.id.traffic_didi_tv);
        actionSheet.airplaneTv = (TextView) view.findViewById(R.id.traffic_airplan_tv);
        actionSheet.trainTv = (TextView) view.findViewById(R.id.traffic_train_tv);
        actionSheet.cancelTv = (TextView) view.findViewById(R.id.tv_dismiss);
        actionSheet.rentCar = (TextView) view.findViewById(R.id.traffic_taxi_tv);
        actionSheet.closeTv = view.findViewById(R.id.blank_cancle);


        actionSheet.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionSheet.dismiss();
            }
        });

        // Order: the sheet closes, a provider notice is shown, gotoDidi builds the trip
        // parameters, and a traffic event is reported through UmengUtils.
        actionSheet.didiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionSheet.dismiss();
                ToastUtil.showNormalShortToast("此服务由滴滴提供");
                actionSheet.gotoDidi();

                UmengUtils.onTraffic(EvraTorApp.mContext,EvraTorApp.mContext.getResources().getString(R.string.um_taxi));
            }
        });
        actionSheet.airplaneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionSheet.dismiss();
                // Only a user logged in by token and member id gets the notice, the page and the
                // event; for anyone else this handler just closes the sheet.
                if (LoginUtils.isLoginByTokenAndMemberId(context)){
                    ToastUtil.showNormalShortToast("此服务由携程提供");
                    Bundle bundle = new Bundle();
                    // Bundle_key_1 carries the ticket page URL and Bundle_key_2 the display string
                    // that goes with it, both passed to BadiDaiWebActivity.
                    bundle.putString("Bundle_key_1",context.getResources().getString(R.string.planeTicketUrl));
                    bundle.putString("Bundle_key_2",context.getResources().getString(R.string.plane));
                    InvokeStartActivityUtils.startActivity(context,
                            BadiDaiWebActivity.class,bundle,false);
                    UmengUtils.onTraffic(EvraTorApp.mContext,EvraTorApp.mContext.getResources().getString(R.string.um_plane));
                }
            }
        });
        actionSheet.trainTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionSheet.dismiss();
                if (LoginUtils.isLoginByTokenAndMemberId(context)){
                    ToastUtil.showNormalShortToast("此服务由携程提供");
                    Bundle bundle = new Bundle();
                    bundle.putString("Bundle_key_1",context.getResources().getString(R.string.trainTicketUrl));
                    bundle.putString("Bundle_key_2",context.getResources().getString(R.string.train));
                    InvokeStartActivityUtils.startActivity(context,
                            BadiDaiWebActivity.class,bundle,false);
                    UmengUtils.onTraffic(EvraTorApp.mContext,EvraTorApp.mContext.getResources().getString(R.string.um_train));
                }
            }
        });
        actionSheet.rentCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionSheet.dismiss();
                // The handler asks the presenter to map the saved city name with the "yh" tag, and
                // the answer arrives in onChangeCity.
                new ChangeCityPresenter(new IChangeCityView() {
                    @Override
                    public void onChangeCity(ChangeCityBean changeCityBean) {
                        if (changeCityBean.isSuccessful()) {
                            ToastUtil.showNormalShortToast("此服务由一嗨提供");
                            Bundle bundle = new Bundle();
                            // The yihai string resource is a format template, and it is filled
                            // with the city value from the response.
                            bundle.putString("Bundle_key_1", String.format(context.getResources().getString(R.string.yihai), changeCityBean.getData().getCityMath()));
                            // The label reuses the um_rent string, the same resource used for the
                            // analytics event.
                            bundle.putString("Bundle_key_2", EvraTorApp.mContext.getResources().getString(R.string.um_rent));
                            InvokeStartActivityUtils.startActivity(context,
                                    BadiDaiWebActivity.class, bundle, false);
                            UmengUtils.onTraffic(EvraTorApp.mContext, EvraTorApp.mContext.getResources().getString(R.string.um_rent));
                        } else {
                            // On failure, the response message is shown in place of opening the
                            // page.
                            ToastUtil.showNormalShortToast(changeCityBean.getMsg());
                        }
                    }

                    // Left empty; this handler has no progress indicator to hide.
                    @Override
                    public void dissmissPro() {

                    }
                }).getCityMath(SharedPreferenceHelper.getCityName(),"yh");

            }
        });

        actionSheet.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionSheet.dismiss();
            }
        });

        // An ACTION_DOWN anywhere on the full-screen view closes the sheet, and returning true
        // consumes every event so nothing underneath receives it.
        actionSheet.contentView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View touchedView, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    actionSheet.dismiss();
                }
                return true;
            }
        });

        // Consuming touches on the inner layout keeps taps inside the sheet from reaching the
        // content view's handler that closes it.
        actionSheet.layoutContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // ColorDrawable(0) is fully transparent, so only the layout's own colors show.
        actionSheet.setBackgroundDrawable(new ColorDrawable(0));
        return actionSheet;
    }

    /**
     * When the activity window is not active, the call does nothing. Otherwise the sheet is placed
     * at the bottom of the decor view with no offset.
     */
    public void show() {
        if (((Activity) context).getWindow().isActive()) {
            showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }


    /**
     * Calls PopupWindow.dismiss directly; since this class does not override dismiss, the effect
     * is the same as dismiss().
     */
    public void superDismiss(){
        super.dismiss();
    }

    /**
     * Fills the parameters with the real-time mode and a map-type constant. The pickup coordinates
     * come from the private "currentAddress" preferences and default to "0" when a key is missing.
     */
    private void gotoDidi() {
        Map<String, String> param = new HashMap<String, String>();
        param.put(DiDiConfigInfo.MAP_KEY_BIZ, DiDiConfigInfo.BIZ_ONE);
        param.put(DiDiConfigInfo.MAP_KEY_MAP_TYPE, DiDiConfigInfo.MAP_TYPE_SOSO);
        SharedPreferences preferences = context.getSharedPreferences("currentAddress",0);
        param.put(DiDiConfigInfo.MAP_KEY_FROMLAT, preferences.getString("latitude","0"));
        param.put(DiDiConfigInfo.MAP_KEY_FROMLNG, preferences.getString("longitude","0"));
    }
}
