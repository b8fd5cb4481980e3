package com.evrator.baidaitravel.ui.main.mine.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Current-location row above the region list: an icon that turns while locating and the located
 * place; a tap asks for the location again.
 */
public class MyLocationView extends LinearLayout {

    public interface OnLocationViewListener {
        void onLocation();
    }

    private final ImageView icon;
    private final TextView name;
    private OnLocationViewListener listener;

    public MyLocationView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        icon = new ImageView(context);
        name = new TextView(context);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(name, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLocation();
                }
            }
        });
    }

    public void setLocationIcon(int resId, String text) {
        icon.setImageResource(resId);
        name.setText(text);
    }

    public void starAntation() {
        RotateAnimation turn = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        turn.setDuration(1000);
        turn.setRepeatCount(Animation.INFINITE);
        icon.startAnimation(turn);
    }

    public void endAntation() {
        icon.clearAnimation();
    }

    public void setOnLocationViewListener(OnLocationViewListener listener) {
        this.listener = listener;
    }
}
