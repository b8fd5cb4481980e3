/*
 * Binds one list row for a NationalHomeItemBean inside an adapter-delegate RecyclerView. The
 * item's image and title are always shown, and the target type decides which extras appear. Type 2
 * hides the counters and the play button. Type 10 shows content and participant counts plus a
 * strip of up to five overlapping avatars. Type 9 shows the play button. A tap either hands the
 * target to the shared NationDestinationClickModel or, for type 9, starts video playback, and
 * every tap is then logged through StatisticsUtil.
 */
package com.evrator.baidaitravel.ui.nationalhome.destination;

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
import com.evrator.baidaitravel.ui.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeItemBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.ui.videoactivuty.VideoActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.StatisticsUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

public class NationTwoWonderfulDelegate implements AdapterDelegate<List<INationalHomeBean>> {
    public static final int TOPIC = 2;
    /**
     * One click model is built per delegate and shared by every row it binds, so each click must
     * set the target value right before calling onClick.
     */
    private NationDestinationClickModel destinationClickModel;
    private Activity activity;
    private LayoutInflater inflater;

    public NationTwoWonderfulDelegate(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        destinationClickModel = new NationDestinationClickModel(activity);
    }

    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        // Only rows whose item is a NationalHomeItemBean reach this delegate, and the cast in
        // onBindViewHolder relies on that.
        return items.get(position) instanceof NationalHomeItemBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated against the parent with attachToRoot false, so the row gets the RecyclerView's
        // layout params without being added to it.
        View view = inflater.inflate(R.layout.national_home_wonderful_two, parent, false);
        return new WonderfulHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, final int position, @NonNull RecyclerView.ViewHolder holder) {
        final NationalHomeItemBean wonderfulBean = (NationalHomeItemBean) items.get(position);
        WonderfulHolder wonderfulHolder = (WonderfulHolder) holder;
        // Holders are recycled, so an empty image URL is replaced by Uri.EMPTY to clear the
        // picture left by a previous row.
        if (!TextUtils.isEmpty(wonderfulBean.getAdvertImage())) {
            wonderfulHolder.activitysLogo.setImageURI(wonderfulBean.getAdvertImage());
        } else {
            wonderfulHolder.activitysLogo.setImageURI(Uri.EMPTY);
        }
        wonderfulHolder.titleView.setText(wonderfulBean.getAdvertTitle());
        // Target types other than 2, 10 and 9 match no case, so the row keeps whatever visibility
        // a recycled holder last had.
        switch (wonderfulBean.getTargetType()) {
            case TOPIC:
                wonderfulHolder.contentNumber.setVisibility(View.GONE);
                wonderfulHolder.startBtn.setVisibility(View.GONE);
                break;
            case 10:
                wonderfulHolder.startBtn.setVisibility(View.GONE);
                wonderfulHolder.contentNumber.setVisibility(View.VISIBLE);
                wonderfulHolder.attendContainerView.setVisibility(View.GONE);
                // The participant count shows only under a positive content count, and the fenge
                // view appears only when both counts do; for example, contentCount 3 with
                // personCount 0 shows just the content label.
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
                // The advert image string also feeds the avatar strip, where it is read as a
                // comma-separated list of image URLs.
                if (!TextUtils.isEmpty(wonderfulBean.getAdvertImage())) {
                    wonderfulHolder.attendContainerView.setVisibility(View.VISIBLE);
                    addAttentionPersion(wonderfulHolder, wonderfulBean.getAdvertImage());
                } else {
                    wonderfulHolder.attendContainerView.setVisibility(View.GONE);
                }
                break;
            case 9:
                wonderfulHolder.startBtn.setVisibility(View.VISIBLE);
                wonderfulHolder.attendContainerView.setVisibility(View.GONE);
                wonderfulHolder.contentNumber.setVisibility(View.GONE);
                break;

        }
        // The bind-time position is stored as the tag and read back in onClick, so the logged
        // position is the one this row had when it was last bound.
        wonderfulHolder.container.setTag(position);
        wonderfulHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                // Types other than 9 go to the click model, which gets the target value first
                // because it is shared across rows.
                if(wonderfulBean.getTargetType() != 9) {
                    destinationClickModel.setTargetValue(wonderfulBean.getTargetValue());
                    destinationClickModel.onClick(wonderfulBean.getTargetType());
                } else {// 点击播放视频
                    Bundle bundle = new Bundle();
                    if (wonderfulBean != null) {
                        // On Wi-Fi, VideoActivity is started directly with the URL, image and
                        // title under Bundle_key_1 to Bundle_key_3; otherwise the same three
                        // values go to VideoPlayUtils.remindVideo. In both paths an empty image is
                        // passed as an empty string.
                        if (JCUtils.isWifiConnected(activity)) {
                            // 跳转play页
                            bundle.putString("Bundle_key_1", wonderfulBean.getUrl());
                            if (!TextUtils.isEmpty(wonderfulBean.getAdvertImage())) {
                                bundle.putString("Bundle_key_2", wonderfulBean.getAdvertImage());
                            } else {
                                bundle.putString("Bundle_key_2", "");
                            }
                            bundle.putString("Bundle_key_3", wonderfulBean.getAdvertTitle());
                            InvokeStartActivityUtils.startActivity(activity, VideoActivity.class, bundle, false);
                        } else {
                            if (!TextUtils.isEmpty(wonderfulBean.getAdvertImage())) {
                                VideoPlayUtils.remindVideo(activity, wonderfulBean.getUrl(), wonderfulBean.getAdvertImage(), wonderfulBean.getAdvertTitle());
                            } else {
                                VideoPlayUtils.remindVideo(activity, wonderfulBean.getUrl(), "", wonderfulBean.getAdvertTitle());
                            }
                        }
                    }
                }
                // The reported position is one-based and offset by the stored selection value; for
                // example, bound position 5 with a stored value of 2 logs 5 + 1 - 2 = 4.
                StatisticsUtil.nationHomeStatistics(activity, "09",
                        String.valueOf(wonderfulBean.getTargetType()), wonderfulBean.getTargetValue(),
                        position + 1 - SharedPreferenceHelper.getNationHomeSelected());
            }
        });
    }

    /**
     * Rebuilds the avatar strip from a comma-separated URL string. Existing children are removed
     * first so a recycled holder does not keep old avatars. Only the first five entries (indices 0
     * to 4) are considered, and empty entries are skipped. For "a,,b", two avatars are added and
     * the one from index 2 gets the negative margin.
     */
    private void addAttentionPersion(WonderfulHolder holder, String imageUrls) {
        if (!TextUtils.isEmpty(imageUrls)) {// 关注人
            String[] split = imageUrls.split(",");
            if (split != null && split.length > 0) {
                holder.attendContainerView.setVisibility(View.VISIBLE);
                holder.attendContainerView.removeAllViews();
                for (int i = 0; i < split.length; i++) {
                    if (i >= 5) {
                        break;
                    }
                    if (!TextUtils.isEmpty(split[i])) {
                        View attendPersionView = LayoutInflater.from(activity).inflate(R.layout.community_activitys_attend_persion, null);
                        SimpleDraweeView personIcon = (SimpleDraweeView) attendPersionView.findViewById(R.id.master_icon);
                        personIcon.setImageURI(split[i]);
                        holder.attendContainerView.addView(attendPersionView);
                        // The cast works only after addView, because the view was inflated without
                        // a root and receives LinearLayout.LayoutParams from its LinearLayout
                        // parent when it is added.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) attendPersionView.getLayoutParams();
                        if (i != 0) {
                            // Every avatar after index 0 is pulled 5 dp to the left, so
                            // consecutive icons overlap.
                            layoutParams.leftMargin = -DeviceUtils.dip2px(activity, 5);
                        } else {
                            layoutParams.leftMargin = 0;
                        }
                        attendPersionView.setLayoutParams(layoutParams);
                    }
                }
            }
        }
    }

    /**
     * Maps a target type to its display label; 0 and unknown types give an empty string.
     */
    private String getTargetType(int targetType) {
        switch (targetType) {
            case 0:
                return "";
            case TOPIC:
                return "话题";
            case 9:
                return "视频";
            case 10:
                return "专题";
            default:
                return "";
        }
    }

    /**
     * Caches the row's child views once per inflated layout, so binding does not repeat
     * findViewById.
     */
    class WonderfulHolder extends RecyclerView.ViewHolder {

        RelativeLayout container;
        SimpleDraweeView activitysLogo;// 活动图片
        TextView tagView;//tag
        TextView titleView;//话题名字
        TextView contentCountView;// 内容数量
        TextView attendCountView;// 参与数量
        LinearLayout attendContainerView;// 关注图片

        ImageView startBtn;
        LinearLayout contentNumber;// 内容数量外层
        View fenge;

        public WonderfulHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(R.id.item_container);
            activitysLogo = (SimpleDraweeView) itemView.findViewById(R.id.activitys_logo);
            tagView = (TextView) itemView.findViewById(R.id.topic_tag);
            titleView = (TextView) itemView.findViewById(R.id.topic_title);
            contentCountView = (TextView) itemView.findViewById(R.id.topic_content);
            attendCountView = (TextView) itemView.findViewById(R.id.topic_attend);
            attendContainerView = (LinearLayout) itemView.findViewById(R.id.attend_persion_container);
            startBtn = (ImageView) itemView.findViewById(R.id.start_btn);
            contentNumber = (LinearLayout) itemView.findViewById(R.id.topic_ll);
            fenge = itemView.findViewById(R.id.fenge);
        }
    }
}
