/*
 * Plays an intro video and lets the user leave through a skip button, which records that the app
 * has been opened before. onCreate loads the layout, hides the toolbar, points the video view at a
 * clip inside the app package and layers its surface above the window. onResume starts playback,
 * and a click closes this screen, clears the first-use flag and opens MainActivity.
 */
package com.evrator.baidaitravel.ui.guide.view;

import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.main.activity.MainActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.MyVideoView;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

/**
 * 新手引导（封面播放）
 */
public class NewGuideActivity extends BackBaseActivity implements View.OnClickListener {
    MyVideoView videoplayer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_guilayout);
        setGoneToobar(true);

        videoplayer = (MyVideoView) findViewById(R.id.videoplayer);

        TextView skipBtn = (TextView) findViewById(R.id.gui_btn_skip);
        // The android.resource scheme resolves the clip from this app's own package, so playback
        // needs no file or network access.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131623938");
        videoplayer.setVideoURI(uri);

        skipBtn.setOnClickListener(this);
        getWindow().setFormat(PixelFormat.TRANSPARENT);//透明格式
        // Puts the video surface above the window layer, which is why the window is switched to a
        // transparent format first.
        videoplayer.setZOrderOnTop(true);
        videoplayer.setZOrderMediaOverlay(true);
    }

    @Override
    public void onResume() {
        // Runs on every resume, so playback continues each time the screen comes back to the
        // foreground.
        videoplayer.start();
        super.onResume();
    }

    @Override
    protected void onLoadData() {

    }

    private void turnToMain() {
        // finishAfterTransition exists only from API 21, so older devices fall back to a plain
        // finish.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        turnToMain();
        SharedPreferenceHelper.setIsFirstUserApp(false);//标记已不是第一次打开app

        InvokeStartActivityUtils.startActivity(NewGuideActivity.this, MainActivity.class, null, false);
    }
}
