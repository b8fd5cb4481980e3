/*
 * Shows a list of Audio items in a RecyclerView, one music_item row each, and highlights the row
 * whose isplay flag is 1. Row clicks go to the MyItemClickListener handed to each holder when it
 * is created, along with the holder's position.
 */
package com.evrator.baidaitravel.ui.musicplayer;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.scenicspot.adapter.MyItemClickListener;
import com.evrator.baidaitravel.ui.scenicspot.bean.Audio;
import com.evrator.baidaitravel.utils.LogUtils;

/**
 * 类描述：景点音频试听适配器
 */
public class MusicPlacerAdapter extends BaseRecyclerAdapter<Audio> {
    /**
     * Each holder captures this when it is created, so it must be set before rows are built;
     * holders made earlier keep the old value.
     */
    private MyItemClickListener mItemClickListener;
    public MusicPlacerAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.music_item, parent, false);

        return new MusicHolder(mView, mItemClickListener);
    }

    public void setmItemClickListener(MyItemClickListener listener) {
        mItemClickListener = listener;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MusicHolder mHolder = (MusicHolder) holder;
        Audio audio = mItems.get(position);
       LogUtils.LOGE(String.valueOf(audio));
        // A null item leaves the recycled row showing whatever it last bound.
        if (audio != null) {
            // 当前播放的是他就是红色字体和底色
            if (audio.getIsplay() == 1) {
                mHolder.tvMusicTitle.setText(audio.getAudioName());
                // The playing row uses title color 0xFFFF6047 and shows the player icon in place
                // of the duration text.
                mHolder.tvMusicTitle.setTextColor(0xFFFF6047);
                Integer integer = Integer.valueOf(audio.getDuration());
                mHolder.tvMusicTitme.setBackgroundResource(R.drawable.icon_musicplayer);
                mHolder.tvMusicTitme.setText(null);
            } else {
                mHolder.tvMusicTitle.setText(audio.getAudioName());
                mHolder.tvMusicTitle.setTextColor(0xFF222222);
                Integer integer = Integer.valueOf(audio.getDuration());
                // Treats the duration as seconds and splits it into minutes and seconds without
                // zero padding: 125 gives 2'5" and 60 gives 1'0".
                mHolder.tvMusicTitme.setText(integer / 60 + "'" + integer % 60 + "\"");
                // The white background clears the icon that a recycled row may still show from
                // when it was the playing item.
                mHolder.tvMusicTitme.setBackgroundResource(R.color.white);
            }
        }
    }

    class MusicHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_music_title)
        TextView tvMusicTitle;
        @BindView(R.id.tv_music_titme)
        TextView tvMusicTitme;

        private MyItemClickListener mListener;

        public MusicHolder(View view, MyItemClickListener mListener) {
            super(view);
            this.mListener = mListener;
            view.setOnClickListener(this);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View view) {
            if (mListener != null) {
                // Reports the clicked view and the holder's position; nothing happens if no
                // listener was set when the holder was created.
                mListener.onItemClick(view, getPosition());
            }

        }
    }
}
