package com.evrator.baidaitravel.ui.JCVideoPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 标准播放器: the player with a cover image, a title, a back button and a start button over the
 * video. A tap on the cover or the start button plays the video.
 */
public class JCVideoPlayerStandard extends JCVideoPlayer implements JCBuriedPointStandard, View.OnClickListener {

    public SimpleDraweeView thumbImageView;
    public ImageView backButton;
    public TextView titleTextView;
    public ImageView startButton;

    public JCVideoPlayerStandard(Context context) {
        super(context);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        thumbImageView = new SimpleDraweeView(context);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleTextView = new TextView(context);
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_media_previous);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        thumbImageView.setOnClickListener(this);
        startButton.setOnClickListener(this);
    }

    @Override
    public void setUp(String url, int screen, String title, int videoId, long mins, rx.Observer<Object> observer) {
        super.setUp(url, screen, title, videoId, mins, observer);
        titleTextView.setText(title);
        showCover(true);
    }

    @Override
    public void onClick(View v) {
        onEvent(ON_CLICK_START_THUMB);
        startPlayLogic();
    }

    /**
     * Hides the cover and plays.
     */
    public void startPlayLogic() {
        showCover(false);
        prepareVideo();
    }

    @Override
    protected void release() {
        super.release();
        showCover(true);
    }

    private void showCover(boolean show) {
        thumbImageView.setVisibility(show ? View.VISIBLE : View.GONE);
        startButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
