/*
 * Shows a full-screen, centered, undimmed dialog for a sign-in result. It has two background
 * images that can spin and a text line for the experience gained. Both constructors set up the
 * window and look up the views during construction, so notifySigned, showDialog and showAnimation
 * are ready to call once it exists. A tap on the background layout closes it.
 */
package com.evrator.baidaitravel.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.utils.DeviceUtils;

public class SignInDialog extends Dialog {
    private Context context;
    private ImageView mImage01Bg;
    private ImageView mImage02Bg;
    public TextView mGotoSignin;
    private RelativeLayout mSigninBg;
    private TextView mCurScore;
    private TextView mCountDays;
    private WindowManager.LayoutParams layoutParams;

    private TextView tv_count_days,tv_sign_hint,tv_sign_sucess;

    public SignInDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
        init(true);

    }

    public SignInDialog(Context context, boolean flag) {
        super(context, R.style.Dialog);
        this.context = context;
        this.init(flag);
    }

    private void init(boolean flag) {
        this.setCanceledOnTouchOutside(true);

        this.setContentView(R.layout.sign_in_dialog_new_layout);
        // The window attributes are read, edited and set back so that gravity, dim and size take
        // effect; width and height come from the screen size, so the window covers the display.
        layoutParams = this.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // dimAmount 0 leaves the content behind the dialog undimmed.
        layoutParams.dimAmount = 0;
        layoutParams.height = DeviceUtils.getScreenHeight(context);
        layoutParams.width = DeviceUtils.getScreenWidth(context);
        this.getWindow().setAttributes(layoutParams);

        tv_count_days = (TextView) findViewById(R.id.tv_count_days);
        tv_sign_hint = (TextView) findViewById(R.id.tv_sign_hint);
        tv_sign_sucess = (TextView) findViewById(R.id.tv_sign_sucess);
        mSigninBg = (RelativeLayout) findViewById(R.id.rl_sign_in_bg);
        mImage01Bg = (ImageView) findViewById(R.id.bg_01);
        mImage02Bg = (ImageView) findViewById(R.id.bg_02);


        mSigninBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isShowing check skips dismiss when the dialog is already hidden.
                if (isShowing()) {
                    dismiss();
                }

            }
        });


    }

    public void notifySigned(String experience) {
        // For experience "15" the text reads +15经验; the value is inserted as given, with no number
        // check.
        tv_count_days.setText("+" + experience + "经验");
    }


    public void showDialog() {
        show();
    }

    /**
     * Each image gets its own rotation animation, and both share one LinearInterpolator so they
     * turn at a constant rate instead of easing in and out.
     */
    public void showAnimation() {
        Animation operatingAnim01 = AnimationUtils.loadAnimation(context, R.anim.sign_01_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim01.setInterpolator(lin);
        if (operatingAnim01 != null) {
            mImage01Bg.startAnimation(operatingAnim01);
        }

        Animation operatingAnim02 = AnimationUtils.loadAnimation(context, R.anim.sign_02_rotate);
        operatingAnim02.setInterpolator(lin);
        if (operatingAnim02 != null) {
            mImage02Bg.startAnimation(operatingAnim02);
        }
    }


}
