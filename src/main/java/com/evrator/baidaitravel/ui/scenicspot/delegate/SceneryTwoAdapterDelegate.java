/*
 * Renders SceneryTypeTwo entries of a List<ISceneryBean> adapter as a RecyclerView row with an
 * image, texts, credit lines, a duration and a play button. The adapter calls isForViewType to
 * route an item here. onCreateViewHolder then inflates the row and ButterKnife binds its views,
 * and onBindViewHolder fills them from the item. A tap on the play button posts the item's Audio
 * on the default EventBus, and playback is left to whichever subscriber listens for it.
 */
package com.evrator.baidaitravel.ui.scenicspot.delegate;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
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
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryTypeTwo;
import com.evrator.baidaitravel.ui.scenicspot.bean.TblImg;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SceneryTwoAdapterDelegate implements AdapterDelegate<List<ISceneryBean>> {

    LayoutInflater inflater;

    private final Context mContext;
    private ArrayList<TblImg> tblImgs;
    /**
     * Audio of the most recently bound item. Each bind overwrites it, so it reflects only the last
     * row bound, not any particular row.
     */
    private Audio audio;

    public SceneryTwoAdapterDelegate(Activity activity) {
        inflater = activity.getLayoutInflater();
        mContext = activity;
    }


    /**
     * A null entry fails instanceof, so null items are never routed here.
     */
    @Override
    public boolean isForViewType(@NonNull List<ISceneryBean> iSceneryBeans, int position) {
        return iSceneryBeans.get(position) instanceof SceneryTypeTwo;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new AdvertisementViewHolder(inflater.inflate(R.layout.item_scenerys_read_info, parent, false));
    }

    /**
     * On each bind every view gets a value, empty text or GONE. Without this, a recycled holder
     * would still show the previous item's content.
     */
    @Override
    public void onBindViewHolder(@NonNull List<ISceneryBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        AdvertisementViewHolder advertisementViewHolder = (AdvertisementViewHolder) holder;

        // The cast relies on isForViewType having accepted this position.
        SceneryTypeTwo sceneryTypeTwo = (SceneryTypeTwo) items.get(position);

        if (sceneryTypeTwo != null) {
            audio = sceneryTypeTwo.getAudio();
            if (!TextUtils.isEmpty(sceneryTypeTwo.getMainImg())) {
                advertisementViewHolder.mSceneryImage.setImageURI(Uri.parse(sceneryTypeTwo.getMainImg()));
            } else {
                advertisementViewHolder.mSceneryImage.setImageURI(Uri.EMPTY);
            }

            if (!TextUtils.isEmpty(sceneryTypeTwo.getSubHead())) {
                advertisementViewHolder.mItemName.setText(sceneryTypeTwo.getSubHead());
            } else {
                advertisementViewHolder.mItemName.setText("");
            }

            if (!TextUtils.isEmpty(sceneryTypeTwo.getTitle())) {
                advertisementViewHolder.mItemTitle.setText(sceneryTypeTwo.getTitle());
            } else {
                // An empty title falls back to the item name, which the row then shows both here
                // and in mItemTitleName.
                advertisementViewHolder.mItemTitle.setText(sceneryTypeTwo.getItemName());
            }

            if (!TextUtils.isEmpty(sceneryTypeTwo.getContent())) {
                advertisementViewHolder.mItemContent.setText(sceneryTypeTwo.getContent());
            } else {
                advertisementViewHolder.mItemContent.setText("");
            }
            if (!TextUtils.isEmpty(sceneryTypeTwo.getItemName())) {
                advertisementViewHolder.mItemTitleName.setText(sceneryTypeTwo.getItemName());
            } else {
                advertisementViewHolder.mItemTitleName.setText("");
            }

            // An empty credit line is hidden with GONE so it takes no space. Otherwise its text is
            // a fixed label followed by the value.
            if (!TextUtils.isEmpty(sceneryTypeTwo.getAuthorAudio())) {
                advertisementViewHolder.mItemTitlezuoqu.setVisibility(View.VISIBLE);
                advertisementViewHolder.mItemTitlezuoqu.setText("作曲：" + sceneryTypeTwo.getAuthorAudio());
            } else {
                advertisementViewHolder.mItemTitlezuoqu.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(sceneryTypeTwo.getAuthorWriting())) {
                advertisementViewHolder.mItemTitlezuoci.setVisibility(View.VISIBLE);
                advertisementViewHolder.mItemTitlezuoci.setText("作词：" + sceneryTypeTwo.getAuthorWriting());
            } else {
                advertisementViewHolder.mItemTitlezuoci.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(sceneryTypeTwo.getAuthorShow())) {
                advertisementViewHolder.mItemTitleShower.setVisibility(View.VISIBLE);
                advertisementViewHolder.mItemTitleShower.setText("表演："+sceneryTypeTwo.getAuthorShow());
            } else {
                advertisementViewHolder.mItemTitleShower.setVisibility(View.GONE);
            }
            // The play button is shown only when an audio URL exists, but the listener below is
            // attached either way.
            if (audio != null && !TextUtils.isEmpty(audio.getAudioUrl())) {
                advertisementViewHolder.mMucicButton.setVisibility(View.VISIBLE);
            } else {
                advertisementViewHolder.mMucicButton.setVisibility(View.GONE);
            }

            // The duration string is read as whole seconds, and Integer.valueOf throws
            // NumberFormatException on non-numeric text. For example, "125" gives 125/60 = 2 and
            // 125%60 = 5, shown as 2分5秒, while "0" hides the row.
            if (audio != null && !TextUtils.isEmpty(audio.getDuration())) {
                Integer duration = Integer.valueOf(audio.getDuration());
                if (duration != 0) {
                    advertisementViewHolder.mItemTime.setVisibility(View.VISIBLE);
                    advertisementViewHolder.mItemTime.setText("曲长：" + (duration / 60) + "分" + (duration%60) + "秒");
                } else {
                    advertisementViewHolder.mItemTime.setVisibility(View.GONE);
                }
            } else {
                advertisementViewHolder.mItemTime.setVisibility(View.GONE);
            }
        }

        // The listener re-reads items.get(position) when tapped instead of using sceneryTypeTwo.
        // It therefore posts the Audio of whatever entry sits at that index at tap time.
        advertisementViewHolder.mMucicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(((SceneryTypeTwo) items.get(position)).getAudio());
            }
        });
    }

    /**
     * Holds the row's views. The fields are package-visible because the generated _ViewBinding
     * class assigns them directly.
     */
    static class AdvertisementViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.scenery_desces_title)
        TextView mItemTitle;

        @BindView(R.id.bt_paly_media)
        Button mMucicButton;

        @BindView(R.id.iv_scenerys)
        SimpleDraweeView mSceneryImage;
        @BindView(R.id.scenery_desces_brief)
        TextView mItemContent;
        @BindView(R.id.item_logo)
        TextView mItemName;
        @BindView(R.id.tv_item_title_name)
        TextView mItemTitleName;
        @BindView(R.id.tv_item_zuoqu)
        TextView mItemTitlezuoqu;
        @BindView(R.id.tv_item_zuoci)
        TextView mItemTitlezuoci;
        @BindView(R.id.tv_item_shower)
        TextView mItemTitleShower;
        @BindView(R.id.tv_item_time)
        TextView mItemTime;
        /**
         * ButterKnife.bind creates the matching ViewBinding, which throws if a required id is
         * missing from itemView.
         */
        public AdvertisementViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
