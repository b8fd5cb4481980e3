/*
 * Binds FindWonderfulListBean rows: cover image, tag and title, then extra views chosen by target
 * type. Type 9 shows a play button, TOPIC hides the extras, and 10 shows content and participant
 * counts plus up to five avatar icons. A click either starts video playback for type 9 or passes
 * the target value and type to NationDestinationClickModel. Either way it then logs a statistic
 * whose slot is offset by a value stored in SharedPreferenceHelper.
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.JCVideoPlayer.JCUtils;
import com.evrator.baidaitravel.ui.community.util.VideoPlayUtils;
import com.evrator.baidaitravel.ui.nationalhome.bean.FindWonderfulListBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.ui.videoactivuty.VideoActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.StatisticsUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

/**
 * 全国首页精彩Holder数据适配器
 *
 */
public class NationWonderfulDelegate implements AdapterDelegate<List<INationalHomeBean>> {
    /**
     * TOPIC is the target type 2, used both by the bind switch and by getTargetType.
     */
    public static final int TOPIC = 2;
    private Activity activity;
    private LayoutInflater inflater;

    /**
     * One click model is shared by every row of this delegate. It holds the target value, so
     * setTargetValue must be called before onClick.
     */
    private NationDestinationClickModel destinationClickModel;

    public NationWonderfulDelegate(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        destinationClickModel = new NationDestinationClickModel(activity);
    }

    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        return items.get(position) instanceof FindWonderfulListBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The layout is inflated with a null parent, so layout_ attributes on its root are not
        // applied.
        View view = inflater.inflate(R.layout.national_home_wonderful, null);
        return new WonderfulHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position,
                                 @NonNull RecyclerView.ViewHolder holder) {
        final FindWonderfulListBean wonderfulBean = (FindWonderfulListBean) items.get(position);

        final WonderfulHolder wonderfulHolder = (WonderfulHolder) holder;

        // An empty image URL sets Uri.EMPTY, so a recycled holder does not keep the previous row's
        // picture.
        if (!TextUtils.isEmpty(wonderfulBean.getAdvertImage())) {

            wonderfulHolder.activitysLogo.setImageURI(wonderfulBean.getAdvertImage());
        } else {
            wonderfulHolder.activitysLogo.setImageURI(Uri.EMPTY);
        }
        wonderfulHolder.tagView.setText(wonderfulBean.getTag());
        wonderfulHolder.titleView.setText(wonderfulBean.getAdvertTitle());

        // 9, TOPIC (2) and 10 are the only types that change visibility here. TOPIC also hides
        // attendContainerView, so no avatars from the holder's previous bind stay visible.
        // Any other type changes nothing.
        switch (wonderfulBean.getTargetType()) {
            case 9:
                wonderfulHolder.startBtn.setVisibility(View.VISIBLE);
                wonderfulHolder.attendContainerView.setVisibility(View.GONE);
                wonderfulHolder.contentNumber.setVisibility(View.GONE);
                break;
            case TOPIC:
                wonderfulHolder.contentNumber.setVisibility(View.GONE);
                wonderfulHolder.startBtn.setVisibility(View.GONE);
                wonderfulHolder.attendContainerView.setVisibility(View.GONE);
                break;
            case 10:

                wonderfulHolder.startBtn.setVisibility(View.GONE);
                wonderfulHolder.contentNumber.setVisibility(View.VISIBLE);
                wonderfulHolder.attendContainerView.setVisibility(View.GONE);
                // For example, contentCount 12 with personCount 0 shows "12个内容" and hides
                // attendCountView and the separator fenge. A contentCount of 0 hides all three
                // whatever personCount is.
                if (wonderfulBean.getContentCount() > 0) {
                    wonderfulHolder.contentCountView.setVisibility(View.VISIBLE);
                    wonderfulHolder.contentCountView.setText(wonderfulBean.getContentCount() + "个内容");
                    if (wonderfulBean.getPersonCount() > 0) {
                        wonderfulHolder.attendCountView.setVisibility(View.VISIBLE);
                        wonderfulHolder.fenge.setVisibility(View.VISIBLE);
                        wonderfulHolder.attendCountView.setText(wonderfulBean.getPersonCount() + "人参与了话题");
                    } else {
                        wonderfulHolder.attendCountView.setVisibility(View.GONE);
                        wonderfulHolder.fenge.setVisibility(View.GONE);
                    }
                } else {
                    wonderfulHolder.contentCountView.setVisibility(View.GONE);
                    wonderfulHolder.attendCountView.setVisibility(View.GONE);
                    wonderfulHolder.fenge.setVisibility(View.GONE);
                }

                // Icons is a comma-separated string of image URIs. addAttentionPersion also makes
                // the container visible and refills it.
                if (!TextUtils.isEmpty(wonderfulBean.getIcons())) {
                    wonderfulHolder.attendContainerView.setVisibility(View.VISIBLE);
                    addAttentionPersion(wonderfulHolder, wonderfulBean.getIcons());
                } else {
                    wonderfulHolder.attendContainerView.setVisibility(View.GONE);
                }
                break;
        }

        // The adapter position is stored in the tag and read back at click time. The listener
        // captures the bean from this bind.
        wonderfulHolder.container.setTag(position);
        wonderfulHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int mPosition = (int) v.getTag();

                // For type 9, the Wi-Fi branch passes the video URL, cover (an empty string when
                // missing) and title under keys 1, 2 and 3. Without Wi-Fi,
                // VideoPlayUtils.remindVideo gets the same three values.
                if (wonderfulBean.getTargetType() == 9) {
                    Bundle bundle = new Bundle();

                    if (wonderfulBean != null) {
                        // 已连接wifi，直接播放
                        if (JCUtils.isWifiConnected(activity)) {
                            bundle.putString("Bundle_key_1", wonderfulBean.getVideoUrl());
                            if (!TextUtils.isEmpty(wonderfulBean.getAdvertImage())) {

                                bundle.putString("Bundle_key_2", wonderfulBean.getAdvertImage());
                            } else {
                                bundle.putString("Bundle_key_2", "");
                            }

                            bundle.putString("Bundle_key_3", wonderfulBean.getAdvertTitle());
                            InvokeStartActivityUtils.startActivity(activity, VideoActivity.class,
                                    bundle, false);
                        } else {
                            if (!TextUtils.isEmpty(wonderfulBean.getAdvertImage())) {
                                VideoPlayUtils.remindVideo(activity, wonderfulBean.getVideoUrl(),
                                        wonderfulBean.getAdvertImage(), wonderfulBean.getAdvertTitle());
                            } else {
                                VideoPlayUtils.remindVideo(activity, wonderfulBean.getVideoUrl(),
                                        "", wonderfulBean.getAdvertTitle());
                            }
                        }
                    }
                } else {
                    // For all other types, the target value is stored on the shared model first,
                    // then onClick dispatches on the target type.
                    destinationClickModel.setTargetValue(wonderfulBean.getTargetValue());
                    destinationClickModel.onClick(wonderfulBean.getTargetType());
                }
                // The reported slot is position + 1 minus the stored selection value. For example,
                // position 7 with a stored value of 5 reports 3.
                StatisticsUtil.nationHomeStatistics(activity, "09", String.valueOf(wonderfulBean.getTargetType()),
                        wonderfulBean.getTargetValue(), mPosition + 1 - SharedPreferenceHelper.getNationHomeSelected());
            }
        });


    }

    /**
     * Clears the avatar container, then adds one avatar per non-empty entry among the first five
     * split parts. "a,,b" shows two avatars, and String.split drops trailing empty parts. Clearing
     * first keeps rebinds from piling up avatars.
     */
    private void addAttentionPersion(final WonderfulHolder wonderfulHolder, final String icon) {
        if (!TextUtils.isEmpty(icon)) {
            String[] split = icon.split(",");
            if (split != null && split.length > 0) {
                wonderfulHolder.attendContainerView.setVisibility(View.VISIBLE);

                wonderfulHolder.attendContainerView.removeAllViews();
                // The loop limit is the smaller of the part count and 5, so seven URIs give five
                // iterations.
                for (int i = 0; i < (split.length < 5 ? split.length : 5); i++) {
                    if (!TextUtils.isEmpty(split[i])) {
                        LayoutInflater inflater = LayoutInflater.from(activity);
                        View view = inflater.inflate(R.layout.community_activitys_attend_persion, null);
                        SimpleDraweeView masterview = (SimpleDraweeView) view.findViewById(R.id.master_icon);
                        masterview.setImageURI(split[i]);
                        wonderfulHolder.attendContainerView.addView(view);
                        // The params are read after addView. The view was inflated without a
                        // parent, so LinearLayout supplies LinearLayout.LayoutParams when the view
                        // is added, which makes this cast valid.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();

                        // Every avatar after the first gets a negative left margin of dip2px(5),
                        // so it overlaps the one before it.
                        if (i != 0) {
                            params.leftMargin = -DeviceUtils.dip2px(activity, 5);
                        } else {
                            params.leftMargin = 0;
                        }
                        view.setLayoutParams(params);
                    }
                }
            }
        }
    }

    /**
     * Maps 9, TOPIC and 10 to a label. Any other type yields an empty string.
     */
    private String getTargetType(int targetType) {
        String targetTypeName = "";
        switch (targetType) {
            case 9:
                targetTypeName = "视频";
                break;
            case TOPIC:
                targetTypeName = "话题";
                break;
            case 10:
                targetTypeName = "专题";
                break;

        }
        return targetTypeName;
    }

    /**
     * Caches the row's views once, so each bind only sets text, images and visibility.
     */
    class WonderfulHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        SimpleDraweeView activitysLogo;
        TextView tagView;
        TextView titleView;
        TextView contentCountView;
        LinearLayout attendContainerView;
        TextView attendCountView;
        ImageView startBtn;
        LinearLayout contentNumber;
        View fenge;

        public WonderfulHolder(View view) {
            super(view);
            container = (RelativeLayout) view.findViewById(R.id.item_container);
            activitysLogo = (SimpleDraweeView) view.findViewById(R.id.activitys_logo);
            tagView = (TextView) view.findViewById(R.id.topic_tag);
            titleView = (TextView) view.findViewById(R.id.topic_title);
            contentCountView = (TextView) view.findViewById(R.id.topic_content);
            attendCountView = (TextView) view.findViewById(R.id.topic_attend);
            attendContainerView = (LinearLayout) view.findViewById(R.id.attend_persion_container);
            startBtn = (ImageView) view.findViewById(R.id.start_btn);
            contentNumber = (LinearLayout) view.findViewById(R.id.topic_ll);
            fenge = view.findViewById(R.id.fenge);
        }
    }
}
