/*
 * A full-screen popup with train, airplane and taxi entries and a close view, whose contents
 * animate in when it is shown. The constructor inflates traffic_popupwindow, keeps the icon, label
 * and close views, makes every clickable part dismiss the popup and builds all the animation sets
 * once. showAtLocation then starts those animations and dismiss clears them. Only showAtLocation
 * starts the animations, so showing the popup any other way leaves its contents static.
 */
package com.evrator.baidaitravel.ui.main.home.view;

import android.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.PopupWindow;

import com.evrator.baidaitravel.R;

public class TrafficWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Each entry has a row layout plus an icon and a label; the icons, labels and close view are
     * animated, while the row layouts receive the clicks.
     */
    private View trainLayout;
    private View trainIcon;
    private View trainTv;
    private View airPlaneIcon;
    private View airPlaneTv;
    private View airPlaneLayout;
    private View taxiLayout;
    private View taxiIcon;
    private View taxiTv;
    private View cancelView;
    Fragment fragment;

    /**
     * Built once in setUpAnimation and reused on every show, since starting an Animation again
     * runs it from the beginning.
     */
    private AnimationSet trainIconInAniSet;
    private AnimationSet trainTVInAniSet;
    private AnimationSet airplaneIconInAniSet;
    private AnimationSet airplaneTVInAniSet;
    private AnimationSet taxiIconInAniSet;
    private AnimationSet taxiTVInAniSet;
    private AnimationSet cancelInAniSet;
    private AnimationSet contentOutAniSet;

    public TrafficWindow(Fragment fragment) {
        super(fragment.getActivity());
        this.fragment = fragment;
        // MATCH_PARENT in both directions makes the popup cover the whole window, so its root view
        // acts as a backdrop that can be tapped.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(null);
        View rootView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.traffic_popupwindow, null);

        trainLayout = rootView.findViewById(R.id.traffic_window_train_LL);
        trainIcon = rootView.findViewById(R.id.traffic_window_train_IV);
        trainTv = rootView.findViewById(R.id.traffic_window_train_TV);

        airPlaneIcon = rootView.findViewById(R.id.traffic_window_airplane_IV);
        airPlaneTv = rootView.findViewById(R.id.traffic_window_airplane_TV);
        airPlaneLayout = rootView.findViewById(R.id.traffic_window_airplane_LL);

        taxiLayout = rootView.findViewById(R.id.traffic_window_taxi_LL);
        taxiIcon = rootView.findViewById(R.id.traffic_window_taxi_IV);
        taxiTv = rootView.findViewById(R.id.traffic_window_taxi_TV);

        cancelView = rootView.findViewById(R.id.traffic_window_close_TV);
        cancelView.setOnClickListener(this);

        setContentView(rootView);

        // The root listener catches taps on areas of the content that no child view handles.
        rootView.setOnClickListener(this);
        trainLayout.setOnClickListener(this);
        airPlaneLayout.setOnClickListener(this);
        taxiLayout.setOnClickListener(this);
        setUpAnimation();
    }

    /**
     * Each icon scales up from its centre while fading in over 400 ms. Its label fades in starting
     * 400 ms after the icon's own start. Train: icon at 0 ms, label at 400 ms. Plane: icon at 200
     * ms, label at 600 ms. Taxi: icon at 400 ms, label at 800 ms. The close button comes in
     * at 600 ms.
     */
    private void setUpAnimation() {
        // Running offset for the staggered starts; it stays 0 for the train, whose icon set gets
        // no offset and so starts at once.
        long startDelayTime = 0;

        ScaleAnimation scalein = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF,
                .5f);
        scalein.setDuration(400); // animation duration
        AlphaAnimation alphaIn = new AlphaAnimation(0f, 1f);
        alphaIn.setDuration(400);
        // Passing true makes the set apply its own interpolator to both children, so the scale and
        // the fade follow the same curve.
        trainIconInAniSet = new AnimationSet(true);
        trainIconInAniSet.addAnimation(scalein);
        trainIconInAniSet.addAnimation(alphaIn);
        trainIconInAniSet.setInterpolator(new DecelerateInterpolator());
        // setInterpolator replaces the one set just before, so the overshoot curve with tension 1
        // is the one in effect and the icon briefly grows past full size before it settles.
        trainIconInAniSet.setInterpolator(new OvershootInterpolator(1f));
        AlphaAnimation innerAlphaIn = new AlphaAnimation(0, 1f);
        // The train and airplane label fades last 100 ms, while the taxi label fade lasts 400 ms.
        innerAlphaIn.setDuration(100);
        trainTVInAniSet = new AnimationSet(true);
        trainTVInAniSet.addAnimation(innerAlphaIn);
        trainTVInAniSet.setStartOffset(startDelayTime + 400);

        scalein = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF,
                .5f);
        scalein.setDuration(400);
        AlphaAnimation alphaIn1 = new AlphaAnimation(0f, 1f);
        alphaIn1.setDuration(400);
        airplaneIconInAniSet = new AnimationSet(true);
        airplaneIconInAniSet.addAnimation(scalein);
        airplaneIconInAniSet.addAnimation(alphaIn1);
        airplaneIconInAniSet.setInterpolator(new DecelerateInterpolator());
        airplaneIconInAniSet.setInterpolator(new OvershootInterpolator(1f));
        startDelayTime += 200;
        airplaneIconInAniSet.setStartOffset(startDelayTime);
        innerAlphaIn = new AlphaAnimation(0, 1f);
        innerAlphaIn.setDuration(100);
        // Passing false lets the single fade keep its own interpolator instead of taking one from
        // the set.
        airplaneTVInAniSet = new AnimationSet(false);
        airplaneTVInAniSet.addAnimation(innerAlphaIn);
        airplaneTVInAniSet.setStartOffset(startDelayTime + 400);

        scalein = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF,
                .5f);
        scalein.setDuration(400);
        AlphaAnimation alphaIn2 = new AlphaAnimation(0f, 1f);
        alphaIn2.setDuration(400);
        taxiIconInAniSet = new AnimationSet(true);
        taxiIconInAniSet.addAnimation(scalein);
        taxiIconInAniSet.addAnimation(alphaIn2);
        taxiIconInAniSet.setInterpolator(new DecelerateInterpolator());
        taxiIconInAniSet.setInterpolator(new OvershootInterpolator(1f));
        startDelayTime += 200;
        taxiIconInAniSet.setStartOffset(startDelayTime);
        innerAlphaIn = new AlphaAnimation(0, 1f);
        innerAlphaIn.setDuration(400);
        taxiTVInAniSet = new AnimationSet(false);
        taxiTVInAniSet.addAnimation(innerAlphaIn);
        taxiTVInAniSet.setStartOffset(startDelayTime + 400);

        cancelInAniSet = new AnimationSet(false);
        scalein = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF,
                .5f);
        scalein.setDuration(400); // animation duration
        AlphaAnimation alphaIn5 = new AlphaAnimation(0f, 1f);
        alphaIn5.setDuration(400);
        cancelInAniSet = new AnimationSet(false);
        // This set is also built with false and given no interpolator, so the close view's scale
        // and fade keep their own curves and do not overshoot.
        cancelInAniSet.addAnimation(scalein);
        cancelInAniSet.addAnimation(alphaIn5);
        startDelayTime += 200;
        cancelInAniSet.setStartOffset(startDelayTime);
    }

    @Override
    public void onClick(View v) {
        // The switch has only a default branch, so a tap on any registered view, whether a row,
        // the close view or the backdrop, closes the popup.
        switch (v.getId()) {
            default:
                dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        // Clearing the animations stops any that are still running, so no view keeps animating
        // after the popup closes.
        trainIcon.clearAnimation();
        trainTv.clearAnimation();
        airPlaneIcon.clearAnimation();
        airPlaneTv.clearAnimation();
        taxiIcon.clearAnimation();
        taxiTv.clearAnimation();
        cancelView.clearAnimation();
        super.dismiss();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The popup is shown first, so the animations start on views that are already part of the
        // displayed window.
        super.showAtLocation(parent, gravity, x, y);
        trainIcon.startAnimation(trainIconInAniSet);
        trainTv.startAnimation(trainTVInAniSet);
        airPlaneIcon.startAnimation(airplaneIconInAniSet);
        airPlaneTv.startAnimation(airplaneTVInAniSet);
        taxiIcon.startAnimation(taxiIconInAniSet);
        taxiTv.startAnimation(taxiTVInAniSet);
        cancelView.startAnimation(cancelInAniSet);
    }
}
