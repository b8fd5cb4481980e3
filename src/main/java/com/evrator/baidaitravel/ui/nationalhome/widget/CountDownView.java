/*
 * Shows a remaining-time countdown as zero-padded hours, minutes and seconds, with the remaining
 * seconds held in data. setData stores the value and draws all three fields through
 * countDownFirst. start then subscribes to a one-second Rx interval on the main thread that passes
 * each value to countDown and lowers data by one. countDown always redraws seconds but redraws
 * minutes and hours only at rollover, so setData must come first for the display to start correct.
 * The subscription is added to WelfareActivity's or NationalHomeFragment's subscriptionSet,
 * depending on isRemove.
 */
package com.evrator.baidaitravel.ui.nationalhome.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.nationalhome.activity.NationalHomeFragment;
import com.evrator.baidaitravel.ui.nationalhome.activity.WelfareActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CountDownView extends RelativeLayout {
    /**
     * 86400 seconds in a day; values at or above it hide the view and keep start from running.
     */
    private static final int dayTime = 60 * 60 * 24;
    private TextView hours, minute, seconds;
    private RelativeLayout layout;
    /**
     * Written by setData and by the interval callback's decrement, and read by both renderers.
     */
    private volatile long data = 1;
    private Subscription subscription;
    /**
     * When true the subscription goes to NationalHomeFragment.subscriptionSet, when false to
     * WelfareActivity.subscriptionSet.
     */
    private boolean isRemove = true;//是否是国内出版 rx队列对象isRemove
//,false是首页轻奢

    public void setRemove(boolean remove) {
        isRemove = remove;
    }

    public CountDownView(Context context) {
        super(context);
        initView(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(final Context context) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setGravity(Gravity.CENTER);
        View view = LayoutInflater.from(context).inflate(R.layout.count_view, null);
        hours = (TextView) view.findViewById(R.id.count_down_hour_tv);
        minute = (TextView) view.findViewById(R.id.count_down_minu_tv);
        seconds = (TextView) view.findViewById(R.id.count_down_second_tv);
        layout = (RelativeLayout) view.findViewById(R.id.count_down_rl);
        addView(view, params);
    }

    public void start() {
        // Does nothing when the time is not positive, is a day or more, or an earlier subscription
        // is still active, so repeated calls don't stack timers.
        if (data <= 0 || data >= dayTime || (subscription != null && !subscription.isUnsubscribed())) return;
        this.subscription = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Post-decrement passes the value before it drops. For example, with data
                        // 125 the first tick renders 125 and leaves data at 124, so the first tick
                        // repeats what setData showed.
                        countDown(data--);
                    }
                });
        if (!isRemove) {
            WelfareActivity.subscriptionSet.add(subscription);
        } else {
            NationalHomeFragment.subscriptionSet.add(subscription);
        }
    }

    public long getData() {
        return data;
    }

    //设置当前剩余时间
    public void setData(long data) {
        this.data = data;
        countDownFirst();
    }


    /**
     * 倒计时
     */
    public void countDown(long time) {
        // Hides the whole layout once the passed time reaches zero.
        if (time <= 0 || data >= dayTime) {
            layout.setVisibility(GONE);
            return;
        }

        layout.setVisibility(VISIBLE);
        long mSecond = time % 60;
        seconds.setText(mSecond < 10 ? "0" + mSecond : String.valueOf(mSecond));
        // Minutes and hours are redrawn only when seconds wrap to 59. For example, after
        // setData(3600) shows 01:00:00, the first tick redraws 00 seconds and the second tick,
        // countDown(3599), shows 00:59:59.
        if (mSecond == 59) {
            long mm = time / 60;
            long mMinute = mm % 60;
            minute.setText(mMinute < 10 ? "0" + mMinute : String.valueOf(mMinute));
            if (mMinute == 59) {
                long mHour = mm / 60 % 24;
                hours.setText(mHour < 10 ? "0" + mHour : String.valueOf(mHour));
            }
        }
    }

    /**
     * 第一次倒计时
     */
    public void countDownFirst() {
        // Draws all three fields at once, unlike countDown, so it sets the baseline that
        // countDown's rollover-only updates build on.
        if (data <= 0 || data >= dayTime) {
            layout.setVisibility(GONE);
            return;
        }
        layout.setVisibility(VISIBLE);
        long mSecond = data % 60;
        long mMinute = data / 60 % 60;
        // For example, 3725 seconds gives hour 1, minute 2 and second 5, shown as 01:02:05.
        long mHour = data / 60 / 60 % 24;
        hours.setText(mHour < 10 ? "0" + mHour : String.valueOf(mHour));
        minute.setText(mMinute < 10 ? "0" + mMinute : String.valueOf(mMinute));
        seconds.setText(mSecond < 10 ? "0" + mSecond : String.valueOf(mSecond));
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
