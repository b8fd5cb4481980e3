/*
 * Renders a SceneryTypeOne entry as a card with subhead, title and text, an optional main image
 * with an image count, and an optional audio button. onBindViewHolder sets each view from the
 * bean, showing or hiding it by whether the value is present. It then attaches two click handlers:
 * the audio button posts the item's Audio to the default EventBus, and the image opens
 * ViewPagerActivity with the item's image list.
 */
package com.evrator.baidaitravel.ui.scenicspot.delegate;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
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
import com.evrator.baidaitravel.ui.scenicspot.activity.ViewPagerActivity;
import com.evrator.baidaitravel.ui.scenicspot.bean.Audio;
import com.evrator.baidaitravel.ui.scenicspot.bean.ISceneryBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryTypeOne;
import com.evrator.baidaitravel.ui.scenicspot.bean.TblImg;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：封装的模块化View
 */

public class SceneryOneAdapterDelegate implements AdapterDelegate<List<ISceneryBean>> {

    LayoutInflater inflater;
    private final Context mContext;
    /**
     * Set on every bind from the bean; afterwards only audio is read, to decide whether the audio
     * button shows.
     */
    private Audio audio;
    private ArrayList<TblImg> tblImgs;

    public SceneryOneAdapterDelegate(Activity activity) {
        this.inflater = activity.getLayoutInflater();
        this.mContext = activity;
    }

    @Override
    public boolean isForViewType(@NonNull List<ISceneryBean> items, int position) {
        // Claims only positions whose item is a SceneryTypeOne; other item types are left to other
        // delegates.
        return items.get(position) instanceof SceneryTypeOne;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ItemOneViewHolder(inflater.inflate(R.layout.item_scenerys_nor_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull List<ISceneryBean> items, final int position, @NonNull RecyclerView.ViewHolder holder) {
        ItemOneViewHolder vh = (ItemOneViewHolder) holder;
        SceneryTypeOne bean = (SceneryTypeOne) items.get(position);
        // A null bean skips all view updates, but the click handlers below are still attached.
        if (bean != null) {
            audio = bean.getAudio();
            tblImgs = bean.getTblImgs();
            // The image and its count label are shown or hidden together; the count label is
            // hidden again below when there are no images.
            if (!TextUtils.isEmpty(bean.getMainImg())) {
                vh.mSceneryImage.setImageURI(Uri.parse(bean.getMainImg()));
                vh.mSceneryImage.setVisibility(View.VISIBLE);
                vh.mItemNum.setVisibility(View.VISIBLE);
            } else {
                vh.mSceneryImage.setImageURI(Uri.EMPTY);
                vh.mSceneryImage.setVisibility(View.GONE);
                vh.mItemNum.setVisibility(View.GONE);
            }

            // An empty subhead or content clears the text from a previous bind.
            if (!TextUtils.isEmpty(bean.getSubHead())) {
                vh.mItemName.setText(bean.getSubHead());
            } else {
                vh.mItemName.setText("");
            }
            if (!TextUtils.isEmpty(bean.getTitle())) {
                vh.mItemTitle.setVisibility(View.VISIBLE);
                vh.mItemTitle.setText(bean.getTitle());
            } else {
                vh.mItemTitle.setVisibility(View.GONE);
            }
            if (bean.getTblImgs() != null && bean.getTblImgs().size() > 0) {
                // Appends the unit string resource to the image count, e.g. 3 images give "3"
                // followed by that unit.
                vh.mItemNum.setText(((SceneryTypeOne) items.get(position)).getTblImgs().size() + mContext.getResources().getString(R.string.unit_zhang));
            } else {
                vh.mItemNum.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.getContent())) {
                vh.mItemContent.setText(bean.getContent());
            } else {
                vh.mItemContent.setText("");
            }
            // Visibility follows the Audio from this bind, so a reused holder never keeps the
            // button of an earlier item.
            if (audio != null) {
                vh.mMucicButton.setVisibility(View.VISIBLE);
            } else {
                vh.mMucicButton.setVisibility(View.GONE);
            }
            // A subhead equal to this fixed string hides mItemView01; any other subhead, null
            // included, shows it.
            if ("简介".equals(bean.getSubHead())) {
                vh.mItemView01.setVisibility(View.GONE);
            } else {
                vh.mItemView01.setVisibility(View.VISIBLE);
            }
        }

        vh.mMucicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the item again at click time through the bound position rather than using
                // the audio field.
                EventBus.getDefault().post(((SceneryTypeOne) items.get(position)).getAudio());
            }
        });
        vh.mSceneryImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The viewer receives the item's TblImg list under the key "list".
                bundle.putParcelableArrayList("list", ((SceneryTypeOne) items.get(position)).getTblImgs());
                InvokeStartActivityUtils.startActivity(mContext, ViewPagerActivity.class, bundle, false);
            }
        });
    }

    /**
     * Holds the card's views; ButterKnife.bind fills the seven annotated fields, so the layout
     * must contain each id.
     */
    static class ItemOneViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.item_view01)
        TextView mItemView01;
        @BindView(R.id.tv_item_images)
        TextView mItemNum;

        public ItemOneViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
