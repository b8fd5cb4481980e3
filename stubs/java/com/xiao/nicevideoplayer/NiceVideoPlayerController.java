// Stand-in for NiceVideoPlayerController (com.xiao.nicevideoplayer), which no registry serves: the
// controls over a NiceVideoPlayer, a cover image (Fresco) with a centre start button, then a
// play/pause button while the video runs.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;

public class NiceVideoPlayerController extends FrameLayout {
    private final SimpleDraweeView mImage;
    private final ImageView mCenterStart;
    private final ImageView mRestartPause;
    private NiceVideoPlayer mNiceVideoPlayer;

    public NiceVideoPlayerController(Context context) {
        super(context);
        mImage = new SimpleDraweeView(context);
        addView(mImage, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mCenterStart = new ImageView(context);
        mCenterStart.setImageResource(android.R.drawable.ic_media_play);
        addView(mCenterStart, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mRestartPause = new ImageView(context);
        addView(mRestartPause, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        mCenterStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mNiceVideoPlayer.start();
                showPlaying(true);
            }
        });
        mRestartPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNiceVideoPlayer.isPlaying()) {
                    mNiceVideoPlayer.pause();
                    showPlaying(false);
                } else if (mNiceVideoPlayer.isStarted()) {
                    mNiceVideoPlayer.start();
                    showPlaying(true);
                }
            }
        });
        reset();
    }

    void setNiceVideoPlayer(NiceVideoPlayer niceVideoPlayer) {
        mNiceVideoPlayer = niceVideoPlayer;
    }

    public void setImage(String imageUrl) {
        mImage.setImageURI(imageUrl);
    }

    public ImageView getmCenterStart() {
        return mCenterStart;
    }

    public ImageView getmRestartPause() {
        return mRestartPause;
    }

    private void showPlaying(boolean playing) {
        mImage.setVisibility(View.GONE);
        mCenterStart.setVisibility(View.GONE);
        mRestartPause.setVisibility(View.VISIBLE);
        mRestartPause.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    void reset() {
        mImage.setVisibility(View.VISIBLE);
        mCenterStart.setVisibility(View.VISIBLE);
        mRestartPause.setVisibility(View.GONE);
    }
}
