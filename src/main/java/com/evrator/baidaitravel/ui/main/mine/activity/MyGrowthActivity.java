/*
 * Shows the user's growth page: a profile header with level and tags, plus one or two growth
 * panels whose progress bars animate up to the user's score. initView fills the header from cached
 * user info and creates MyNewGrowthPresenterImpl; onLoadData then calls the presenter with the app
 * token. The presenter answers through addGrowthData and the progress and failure callbacks. Each
 * panel is a MyGrowthView that calls back with a bar and its values. addProrgress starts a
 * ProgressThread, which posts one Message per step to handler, and handler sets the bar's progress
 * on the main thread.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.main.mine.widget.MyGrowthView;
import com.evrator.baidaitravel.ui.mine.bean.MyNewGrowthBean;
import com.evrator.baidaitravel.ui.mine.presenter.iml.MyNewGrowthPresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.MyNewGrowthView;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.Utils;
import com.evrator.baidaitravel.widget.ArcProgress;
import com.evrator.baidaitravel.widget.TagLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 我的成长值
 */

public class MyGrowthActivity extends BackBaseActivity implements MyNewGrowthView, View.OnClickListener {
    @BindView(R.id.master_logo)
    SimpleDraweeView mIcon;
    @BindView(R.id.master_name)
    TextView mName;
    @BindView(R.id.tv_user_level)
    TextView tv_user_level;
    @BindView(R.id.master_type_container)
    TagLinearLayout tlUserTag;
    @BindView(R.id.ll_my_growth_container)
    LinearLayout ll_my_growth_container;

    private String[] userTags;
    private UserInfoBean userInfo;
    private MyNewGrowthPresenterImpl myNewGrowthPresenterImpl;
    private LinearLayout ll_level_infos_item;
    private TextView iv_my_growth_user_score;
    private ProgressBar my_progress_user;
    private TextView tv_my_growth_today_level;
    private TextView tv_my_growth_today_progress;
    private TextView tv_my_growth_today_min;
    private TextView tv_my_growth_today_max;
    private TextView tv_my_growth_cur_level;
    private TextView tv_my_growth_next_level;
    private TextView tv_my_growth_user_get_expertience;
    private TextView tv_my_growth_cur_level_info;
    private View levelView1;
    private View levelView2;
    private MyGrowthView view2;
    private MyGrowthView view1;
    private TextView tv_nextlevel_score;
    private TextView tv_curlevel_score;
    private TextView tv_level_today_result_remark;
    private ArcProgress myProgress;
    private TextView tv_my_growth_user;

    /**
     * Created when the activity is constructed, so it runs on the main thread; this keeps
     * ProgressBar changes off the worker threads. msg.what carries the new progress value and
     * msg.obj the bar to update.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ProgressBar bar= (ProgressBar) msg.obj;
            bar.setProgress(msg.what);
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_growth);
        // initView must run before onLoadData, because it creates the presenter that onLoadData
        // calls.
        setTitle(R.string.my_growth);
        initView();
        onLoadData();
    }

    private void bind(MyNewGrowthBean userGrowth) {

    }


    /**
     * Reads the user from SharedPreferenceHelper and rebuilds the header; userInfo is kept for
     * addGrowthData, which branches on its user type.
     */
    private void initView() {
        //添加个人信息
        userInfo = SharedPreferenceHelper.getUserInfo();
        if (!TextUtils.isEmpty(userInfo.getNickName())) {
            mName.setText(userInfo.getNickName());
        }else{
            // An empty nickname clears the text rather than leaving the layout's value in place.
            mName.setText("");
        }
        // User type 1 gets the expert icon plus a level badge drawn to the right of the name;
        // other users get their photo and no badge. A missing image URL sets Uri.EMPTY.
        if (userInfo.getUserType() == 1) {
            if (!TextUtils.isEmpty(userInfo.getExpertIcon())) {
                mIcon.setImageURI(Uri.parse(userInfo.getExpertIcon()));
            }else{
                mIcon.setImageURI(Uri.EMPTY);
            }
            Drawable drawable = Utils.getLevelDrawable(userInfo.getExpertLevelNo());
            // setCompoundDrawables uses the bounds as they are, so they are set to the drawable's
            // minimum size; without this the badge would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mName.setCompoundDrawables(null, null, drawable, null);
            mName.setCompoundDrawablePadding(DeviceUtils.dip2px(this, 5));
        } else {
            if (!TextUtils.isEmpty(userInfo.getPhotoUrl())) {
                mIcon.setImageURI(Uri.parse(userInfo.getPhotoUrl()));
            }else{
                mIcon.setImageURI(Uri.EMPTY);
            }
        }
        // The level number gets a V prefix, so level 3 reads V3.
        tv_user_level.setText("V" + userInfo.getLevelNo());

        //添加标签
        if (tlUserTag.getChildCount() > 0) {
            tlUserTag.removeAllViews();
        }
        tlUserTag.setSingleLine(true);
        tlUserTag.setSpan(5, 0);
        if (!TextUtils.isEmpty(userInfo.getTag())) {
            // Tags are stored as one comma-separated string, so "a,b" gives two tag chips, each
            // with 10 dp horizontal and 2 dp vertical padding and 10 sp text.
            String[] tags = userInfo.getTag().split(",");
            for (int i = 0; i < tags.length; i++) {
                TextView textView = new TextView(EvraTorApp.mContext);
                textView.setBackgroundResource(R.drawable.community_recommend_new_master_item_tag_bg);
                textView.setPadding(DeviceUtils.dip2px(EvraTorApp.mContext, 10), DeviceUtils.dip2px(EvraTorApp.mContext, 2),
                        DeviceUtils.dip2px(EvraTorApp.mContext, 10), DeviceUtils.dip2px(EvraTorApp.mContext, 2));
                textView.setText(tags[i]);
                textView.setTextSize(10);
                textView.setTextColor(EvraTorApp.mContext.getResources().getColor(R.color.rgb999999));
                tlUserTag.addView(textView);
            }
        }
        //创建presenter
        myNewGrowthPresenterImpl = new MyNewGrowthPresenterImpl(this, this);
    }

    @Override
    protected void onLoadData() {
        // The token is read from the application at load time, not from a field.
        myNewGrowthPresenterImpl.loadDataGrowth(this, EvraTorApp.mContext.getToken());
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void addGrowthData(MyNewGrowthBean newBean) {
        // Clears the loading dialog and empty view before the panels are added.
        dismissProgressDialog();
        hideEmptyView();
        LayoutInflater.from(this).inflate(R.layout.activity_mygrowth_level_item, null);
        LogUtils.LOGD(userInfo.getUserType() + "<<<<<<<");
        // Experts get two panels built from the same data with types 1 and 2; other users get only
        // type 1. Each call appends new panels, since the container is not cleared here.
        if (userInfo.getUserType() == 1) {
            view1 = new MyGrowthView(this);
            // Both callbacks animate the bar; the horizontal variant also slides the current-score
            // label to the bar's proportional position.
            view1.setOnCallbackProgress(new MyGrowthView.OnCallbackProgress() {
                @Override
                public void onCallbackProgress(ProgressBar progressBar, int i, int min, int max) {

                    addProrgress(progressBar, i, min, max);
                }

                @Override
                public void onCallbackHortalleProgress(ProgressBar progressBar, int i, int min, int max, TextView curIndex) {

                    addProrgress(progressBar, i, min, max);
                    showCurScorAnimation(progressBar, i, max, curIndex);
                }
            });
            view1.setData(this, (ArrayList) newBean.getData(), 1);
            view2 = new MyGrowthView(this);
            view2.setOnCallbackProgress(new MyGrowthView.OnCallbackProgress() {
                @Override
                public void onCallbackProgress(ProgressBar progressBar, int i, int min, int max) {

                    addProrgress(progressBar, i, min, max);
                }

                @Override
                public void onCallbackHortalleProgress(ProgressBar progressBar, int i, int min, int max, TextView curIndex) {

                    addProrgress(progressBar, i, min, max);
                    showCurScorAnimation(progressBar, i, max, curIndex);
                }
            });
            view2.setData(this, (ArrayList) newBean.getData(), 2);
            ll_my_growth_container.addView(view1);
            ll_my_growth_container.addView(view2);

        } else {
            view1 = new MyGrowthView(this);
            view1.setOnCallbackProgress(new MyGrowthView.OnCallbackProgress() {
                @Override
                public void onCallbackProgress(ProgressBar progressBar, int i, int min, int max) {
                    addProrgress(progressBar, i, min, max);
                }

                @Override
                public void onCallbackHortalleProgress(ProgressBar progressBar, int i, int min, int max, TextView curIndex) {
                    addProrgress(progressBar, i, min, max);
                    showCurScorAnimation(progressBar, i, max, curIndex);
                }
            });
            view1.setData(this, (ArrayList) newBean.getData(), 1);
            ll_my_growth_container.addView(view1);

        }
    }

    /**
     * Starts one thread per bar, so several bars animate in parallel; the thread counts only up to
     * i.
     */
    public void addProrgress(ProgressBar progressBar, int i, int min, int max) {
        new Thread(new ProgressThread(progressBar, i, min, max)).start();
    }


    @Override
    public void showProgress() {
        showProgressDialog(MyGrowthActivity.this);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String errorMsg) {
        hideProgress();
        showConnectionFail(errorMsg);
    }


    /**
     * Runnable that steps a bar from 0 up to cur, one unit every 40 ms, reading isFinishing and
     * handler from the enclosing activity.
     */
    class ProgressThread implements Runnable {
        private ProgressBar progressBar;

        /**
         * Next value to post; starts at 0 for each bar, because addProrgress creates a new
         * instance every time.
         */
        int i = 0;

        private int cur;
        private int min;
        private int max;


        public ProgressThread(ProgressBar progressBar, int i, int min, int max) {
            this.progressBar = progressBar;
            this.cur = i;
            this.min = min;
            this.max = max;
        }

        @Override
        public void run() {
            // Posts the values 0 through cur inclusive, so cur 50 sends 51 messages over about two
            // seconds; a negative cur posts nothing. It stops early once the activity is
            // finishing, so no updates go to a closing screen.
            while (i <= cur && !isFinishing()) {
                Message msg = new Message();
                msg.what = i;
                Log.e("DEMO", "i == " + i);
                msg.obj = progressBar;
                // The sleep comes before each send, so even value 0 shows up only after 40 ms.
                SystemClock.sleep(40);
                handler.sendMessage(msg);
                i++;
            }
        }
    }


    /**
     * Slides the label right by cur/max of 220 dp. For cur 30, max 120 on a 2x screen: 440 px
     * times 0.25 gives 110 px. max must be non-zero for the offset to be finite.
     */
    public void showCurScorAnimation(ProgressBar progressBar, int cur, int max, TextView curImg) {
        float translateX = DeviceUtils.dip2px(this, 220) * (((float) cur / max));
        // US symbols keep the decimal separator a dot, so Float.valueOf can parse the two-decimal
        // text in locales that use a comma.
        DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        float tlx = Float.valueOf(df.format(translateX));
        // X moves from 0.1 to tlx while Y stays at 0.1.
        TranslateAnimation tran = new TranslateAnimation(0.1f, tlx, 0.1f, 0.1f);
        tran.setDuration(300);
        // Keeps the label at its end position once the 300 ms animation finishes.
        tran.setFillAfter(true);
        curImg.setAnimation(tran);
        curImg.getAnimation().start();
    }

}
