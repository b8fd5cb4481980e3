/*
 * Supplies the RecyclerView item type for SceneryTypeThree entries: it claims those positions,
 * inflates item_scenerys_video_info, and fills a holder whose views ButterKnife binds. Binding
 * compares the entry's subhead with two string resources, one for video and one for book, to
 * choose the label texts. In the video branch the play button shows only when a video URL is
 * present; in the book branch it shows only when audio is present. A click posts the entry's audio
 * on the default EventBus for book entries, and otherwise opens VideoActivity with a non-empty
 * video URL.
 */
package com.evrator.baidaitravel.ui.scenicspot.delegate;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.scenicspot.bean.Audio;
import com.evrator.baidaitravel.ui.scenicspot.bean.ISceneryBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryTypeThree;
import com.evrator.baidaitravel.ui.videoactivuty.VideoActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 景点描述适配器代理
 */

public class SceneryThreeAdapterDelegate implements AdapterDelegate<List<ISceneryBean>> {

    /**
     * Taken from the activity in the constructor and used only to inflate item views.
     */
    LayoutInflater inflater;
    private final Context context;
    /**
     * These three are overwritten on every bind, so they hold the values of the last bound entry.
     */
    private Audio audio;
    private String videoUrl;
    private String subHead;


    /**
     * An Activity is required so its layout inflater can be used; it also serves as the Context
     * for resources and for starting VideoActivity.
     */
    public SceneryThreeAdapterDelegate(Activity context) {
        inflater = context.getLayoutInflater();
        this.context = context;
    }

    @Override
    public boolean isForViewType(@NonNull List<ISceneryBean> items, int position) {
        // Because this is an instanceof test, a null item at the position is not claimed.
        return items.get(position) instanceof SceneryTypeThree;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing false lets the RecyclerView attach the view itself; the parent only supplies
        // layout params.
        return new SceneryThreeAdapterDelegate.AdvertisementViewHolder(inflater.inflate(R.layout.item_scenerys_video_info, parent, false));
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(@NonNull final List<ISceneryBean> items, final int position, @NonNull RecyclerView.ViewHolder holder) {
        final AdvertisementViewHolder viewHolder = (SceneryThreeAdapterDelegate.AdvertisementViewHolder) holder;
        // The cast holds only because isForViewType accepted this position.
        final SceneryTypeThree mSceneryBean = (SceneryTypeThree) items.get(position);
        if (null != mSceneryBean) {
            //用作判断书的音频和视频

            audio = mSceneryBean.getAudio();
            videoUrl = mSceneryBean.getVideoUrl();
            subHead = mSceneryBean.getSubHead();


            // An empty or null main image sets Uri.EMPTY, so a recycled holder does not keep the
            // previous entry's picture.
            if (!TextUtils.isEmpty(mSceneryBean.getMainImg()))
                viewHolder.mSceneryImage.setImageURI(Uri.parse(mSceneryBean.getMainImg()));
            else
                viewHolder.mSceneryImage.setImageURI(Uri.EMPTY);
            if (!TextUtils.isEmpty(mSceneryBean.getSubHead()))

                viewHolder.mItemName.setText(mSceneryBean.getSubHead());
            // An empty title falls back to the item name.
            if (!TextUtils.isEmpty(mSceneryBean.getTitle()))
                viewHolder.mItemTitle.setText(mSceneryBean.getTitle());
            else
                viewHolder.mItemTitle.setText(mSceneryBean.getItemName());
            if (!TextUtils.isEmpty(mSceneryBean.getContent()))
                viewHolder.mItemContent.setText(mSceneryBean.getContent());
            if (!TextUtils.isEmpty(mSceneryBean.getItemName()))
                viewHolder.mItemVideoName.setText(mSceneryBean.getItemName());
            // Calling equals on the resource string means a null subhead simply matches neither
            // branch. For example, a video entry clears line one and writes the pub date after the
            // "上映时间：" prefix on line two.
            if (context.getResources().getString(R.string.scenery_video_name).equals(mSceneryBean.getSubHead())) {
                viewHolder.mItem01.setText("");
                if (!TextUtils.isEmpty(mSceneryBean.getPubDate()))
                    viewHolder.mItem02.setText("上映时间：" + mSceneryBean.getPubDate());
                if (!TextUtils.isEmpty(mSceneryBean.getVideoType()))
                    viewHolder.mItem03.setText("视频类型：" + mSceneryBean.getVideoType());
                if (!TextUtils.isEmpty(videoUrl)) {
                    viewHolder.mMucicButton.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mMucicButton.setVisibility(View.GONE);
                }
            }
            // Book branch: line one shows the author and line three the publisher. The button gets
            // the media drawable and stays visible only while audio is non-null.
            if (context.getResources().getString(R.string.scenery_book_name).equals(mSceneryBean.getSubHead())) {
                if (!TextUtils.isEmpty(mSceneryBean.getAuthor()))
                    viewHolder.mItem01.setText("作        者：" + mSceneryBean.getAuthor());
                if (!TextUtils.isEmpty(mSceneryBean.getPubDate()))
                    viewHolder.mItem02.setText("出版日期：" + mSceneryBean.getPubDate());
                if (!TextUtils.isEmpty(mSceneryBean.getPubCompany()))
                    viewHolder.mItem03.setText("出  版  社：" + mSceneryBean.getPubCompany());
                //播放按钮的显示
                viewHolder.mMucicButton.setBackground(context.getResources().getDrawable(R.mipmap.media));
                if (audio != null) {
                    viewHolder.mMucicButton.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mMucicButton.setVisibility(View.GONE);
                }
            }
            // The translator line is set or cleared for every entry, whichever branch ran.
            if (!TextUtils.isEmpty(mSceneryBean.getTranslator()))
                viewHolder.mItem04.setText("译        者：" + mSceneryBean.getTranslator());
            else
                viewHolder.mItem04.setText("");
        }
        // A new listener replaces the old one on each bind, so a recycled holder acts on the entry
        // it currently shows.
        viewHolder.mMucicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch is chosen again at click time from the subhead. For a book, the audio
                // of the item at the bound position is posted.
                if (context.getResources().getString(R.string.scenery_book_name).equals(mSceneryBean.getSubHead())) {
                    EventBus.getDefault().post(((SceneryTypeThree) items.get(position)).getAudio());
                } else {
                    // For a non-book entry with an empty URL, the click does nothing.
                    if (!TextUtils.isEmpty(mSceneryBean.getVideoUrl())) {
                        Bundle bundle = new Bundle();
                        // VideoActivity receives the URL under the key Bundle_key_1.
                        bundle.putString("Bundle_key_1", mSceneryBean.getVideoUrl());
                        InvokeStartActivityUtils.startActivity(context, VideoActivity.class, bundle, false);
                    }
                }
            }
        });
    }


    /**
     * The fields are package-private so the binding class can assign them directly.
     */
    static class AdvertisementViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_logo)
        TextView mItemName;
        @BindView(R.id.scenery_desces_title)
        TextView mItemTitle;
        @BindView(R.id.bt_paly_media)
        Button mMucicButton;
        @BindView(R.id.iv_scenerys)
        SimpleDraweeView mSceneryImage;
        @BindView(R.id.scenery_desces_brief)
        TextView mItemContent;
        @BindView(R.id.tv_item_title_name)
        TextView mItemVideoName;
        @BindView(R.id.tv_item_01)
        TextView mItem01;
        @BindView(R.id.tv_item_02)
        TextView mItem02;
        @BindView(R.id.tv_item_03)
        TextView mItem03;
        @BindView(R.id.tv_item_04)
        TextView mItem04;

        public AdvertisementViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills every @BindView field before the delegate binds
            // data.
            ButterKnife.bind(this, itemView);
        }

    }


}
