/*
 * Shows a video cover image over a clickable container and passes container clicks to a listener.
 * setNewData loads the cover into a Fresco SimpleDraweeView and tags the container, cover and
 * start button with the caller's position, so the listener can read the position from the clicked
 * view's tag.
 */
package com.evrator.baidaitravel.ui.community.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CommunityVideoView extends LinearLayout implements View.OnClickListener {

    private Context mContext;

    private View view;

    private RelativeLayout videoContainer;
    private SimpleDraweeView videoLogo;
    private ImageView startBtn;

    private OnCommunityVideoViewClickListener listener;

    public CommunityVideoView(Context context) {
        super(context);
        init(context);
    }

    public CommunityVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommunityVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.community_video_view, this);
        videoContainer = (RelativeLayout) view.findViewById(R.id.video_container);
        videoLogo = (SimpleDraweeView) view.findViewById(R.id.video_logo);
        startBtn = (ImageView) view.findViewById(R.id.start_btn);

        // Only the container is registered here, so clicks from this registration reach onClick
        // with the container as v.
        videoContainer.setOnClickListener(this);
    }

    /**
     * position is stored as an Integer tag on all three views. An empty or null URL sets Uri.EMPTY
     * so the view does not keep showing an earlier cover.
     */
    public void setNewData(String imgUrl, int position) {

        if (!TextUtils.isEmpty(imgUrl)) {
            videoLogo.setImageURI(imgUrl);
        } else {
            videoLogo.setImageURI(Uri.EMPTY);
        }

        videoContainer.setTag(position);
        videoLogo.setTag(position);
        startBtn.setTag(position);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, clicks are dropped.
        if (listener != null) {
            listener.OnCommunityVideoViewClick(v);
        }
    }

    /**
     * Gets the clicked view itself; its tag holds the position given to setNewData.
     */
    public interface OnCommunityVideoViewClickListener {
        void OnCommunityVideoViewClick(View v);
    }

    public void setOnCommunityVideoViewClickListener(OnCommunityVideoViewClickListener listener) {
        this.listener = listener;
    }
}
