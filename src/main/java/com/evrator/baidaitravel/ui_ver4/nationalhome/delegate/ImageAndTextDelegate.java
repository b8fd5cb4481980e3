/*
 * Binds home-feed rows whose item is an ItemImageAndTextBean into one card layout: title,
 * subtitle, a description line, a still image or a video player, and a status icon.
 * onBindViewHolder first resets the parts a recycled holder may still carry, then branches on the
 * bean's concrete subtype (weekly, vote, live, curriculum). Each branch fills the text and wires
 * click listeners that build a Bundle and open a web, lesson, login or payment screen. Live items
 * that have not started get a CountDownUtil stored in leftTimeMap under the holder's tvDesc, so
 * the next bind of that holder can cancel it. Login state comes from
 * EvraTorApp.mContext.getToken(), read at bind time and again at each click.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.delegate;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.JCVideoPlayer.JCVideoPlayerStandard;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.ui_ver4.login.activity.LoginActivity;
import com.evrator.baidaitravel.ui_ver4.mine.activity.PayVipMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.nationalhome.activity.ChargeLessonActivityV41;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ItemImageAndTextBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeBangDanBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeZhiboBean;
import com.evrator.baidaitravel.ui_ver4.pay.activity.EvraTorVideoPayActivityV41;
import com.evrator.baidaitravel.utils.CountDownUtil;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * The RecyclerView adapter uses one instance for every row of this view type, so activity,
 * inflater and leftTimeMap are shared by all holders it creates.
 */
public class ImageAndTextDelegate implements AdapterDelegate<List<INationalHomeBean>> {
    /**
     * Used as the context for every screen started from a click, and for the inflater.
     */
    private Activity activity;
    /**
     * Created once in the constructor so each onCreateViewHolder reuses it.
     */
    private LayoutInflater inflater;

    /**
     * Maps each holder's tvDesc view to the countdown currently driving its text. Every bind
     * cancels the holder's entry, and only the live branch writes one.
     */
    private Map<TextView, CountDownUtil> leftTimeMap = new HashMap<>();

    public ImageAndTextDelegate(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Any subtype of ItemImageAndTextBean matches. onBindViewHolder fills four subtypes; any other
     * subtype only gets the reset steps and the line and margin toggles at the end of the bind.
     */
    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        return items.get(position) instanceof ItemImageAndTextBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the item view itself; attaching here
        // as well would add it to the parent twice.
        View view = inflater.inflate(R.layout.item_national_image_and_text, parent, false);
        return new ItemImageAndTextHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // The cast relies on isForViewType having accepted this position, and the holder cast
        // relies on onCreateViewHolder having built it.
        final ItemImageAndTextBean itemImageAndTextBean = (ItemImageAndTextBean) items.get(position);

        final ItemImageAndTextHolder itemImageAndTextHolder = (ItemImageAndTextHolder) holder;

        //隐藏图标
        itemImageAndTextHolder.ivTimeIcon.setVisibility(View.GONE);
        // llFuceng is hidden on every bind. Only the video player's onNext callback in the
        // curriculum branch can show it again.
        itemImageAndTextHolder.llFuceng.setVisibility(View.GONE);
        // A recycled holder may still have a running countdown from its previous row. It is
        // cancelled before anything else writes tvDesc, so the old timer cannot overwrite the new
        // row's text. The map entry stays until the live branch replaces it.
        CountDownUtil countDownUtil = leftTimeMap.get(itemImageAndTextHolder.tvDesc);
        if (countDownUtil != null) {
            countDownUtil.cancel();
            countDownUtil = null;
        }

        // tvBtn3 is shown only when the token is empty or equals "1". The click handlers below use
        // the same test to decide between the login screen and the logged-in action.
        if (!TextUtils.isEmpty(EvraTorApp.mContext.getToken()) && !EvraTorApp.mContext.getToken().equals("1")) {
            itemImageAndTextHolder.tvBtn3.setVisibility(View.INVISIBLE);
        } else {
            itemImageAndTextHolder.tvBtn3.setVisibility(View.VISIBLE);
        }
        // Weekly branch: the description is the start time turned into a stamp by dateToStamp,
        // then formatted by stampToMMddChinese. Appending "" only makes the result a String for
        // setText.
        if (itemImageAndTextBean instanceof NationalHomeBangDanBean.WeeklyBean) {
            //周
            itemImageAndTextHolder.tvTitle.setText(((NationalHomeBangDanBean.WeeklyBean) itemImageAndTextBean).getTitle());
            itemImageAndTextHolder.tvSubTitle.setText(((NationalHomeBangDanBean.WeeklyBean) itemImageAndTextBean).getSubtitle());

            itemImageAndTextHolder.tvDesc.setText(DateUtils.stampToMMddChinese(DateUtils.dateToStamp(((NationalHomeBangDanBean.WeeklyBean) itemImageAndTextBean).getStart_time())) + "");

            itemImageAndTextHolder.sdvImage.setVisibility(View.VISIBLE);
            // Every branch sets both sdvImage and jzvpsBgImage visibility, because a recycled
            // holder may have shown either one last time.
            itemImageAndTextHolder.jzvpsBgImage.setVisibility(View.GONE);

            itemImageAndTextHolder.sdvImage.setImageURI(((NationalHomeBangDanBean.WeeklyBean) itemImageAndTextBean).getThumbBig());
            // The listener is replaced on every bind and captures the final bean, so a click
            // always opens the row currently bound.
            itemImageAndTextHolder.sdvImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    LogUtils.LOGI(((NationalHomeBangDanBean.WeeklyBean) itemImageAndTextBean).getUrl() + "?id=" + ((NationalHomeBangDanBean.WeeklyBean) itemImageAndTextBean).getId());
                    // A URL that already contains "?" is passed through unchanged, with no id or
                    // token added. Otherwise "?id=" and "&token=" are appended. For example,
                    // "page" with id 7 and token "a b" becomes "page?id=7&token=a+b", since
                    // URLEncoder encodes a space as "+".
                    if (((NationalHomeBangDanBean.WeeklyBean) itemImageAndTextBean).getUrl().contains("?")) {
                        bundle.putString("Bundle_key_1", ((NationalHomeBangDanBean.WeeklyBean) itemImageAndTextBean).getUrl());
                    } else {
                        try {
                            bundle.putString("Bundle_key_1", ((NationalHomeBangDanBean.WeeklyBean) itemImageAndTextBean).getUrl() + "?id=" + ((NationalHomeBangDanBean.WeeklyBean) itemImageAndTextBean).getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    // Bundle_key_1 and Bundle_key_2 carry the URL and title. The remaining keys
                    // feed sharing and logging in BadiDaiWebActivity. This branch logs as
                    // "act_detail" at level "4".
                    bundle.putString("Bundle_key_2", ((NationalHomeBangDanBean.WeeklyBean) itemImageAndTextBean).getTitle());
                    bundle.putBoolean("isShare", true);
                    bundle.putString("sourceId", ((NationalHomeBangDanBean.WeeklyBean) itemImageAndTextBean).getId() + "");
                    bundle.putString("title", ((NationalHomeBangDanBean.WeeklyBean) itemImageAndTextBean).getTitle());
                    bundle.putString("subtitle", ((NationalHomeBangDanBean.WeeklyBean) itemImageAndTextBean).getSubtitle());
                    bundle.putString("thumb", ((NationalHomeBangDanBean.WeeklyBean) itemImageAndTextBean).getThumbBig());
                    bundle.putString("type", "4");
                    bundle.putString("typeCodeForLog", "act_detail");
                    bundle.putString("typeLevelForLog", "4");
                    InvokeStartActivityUtils.startActivity(activity, BadiDaiWebActivity.class, bundle, false);
                }
            });
            itemImageAndTextHolder.ivIcon.setVisibility(View.VISIBLE);
            itemImageAndTextHolder.ivIcon.setImageResource(R.drawable.icon_new_live);
        } else if (itemImageAndTextBean instanceof NationalHomeBangDanBean.NotFinishBean) {
            //投票
            itemImageAndTextHolder.tvTitle.setText(((NationalHomeBangDanBean.NotFinishBean) itemImageAndTextBean).getTitle());
            itemImageAndTextHolder.tvSubTitle.setText(((NationalHomeBangDanBean.NotFinishBean) itemImageAndTextBean).getSubtitle());

            // Same date formatting as the weekly branch, with a one-character suffix literal
            // appended after the date.
            itemImageAndTextHolder.tvDesc.setText(DateUtils.stampToMMddChinese(DateUtils.dateToStamp(((NationalHomeBangDanBean.NotFinishBean) itemImageAndTextBean).getStart_time())) + "起");

            itemImageAndTextHolder.sdvImage.setVisibility(View.VISIBLE);
            itemImageAndTextHolder.jzvpsBgImage.setVisibility(View.GONE);

            itemImageAndTextHolder.sdvImage.setImageURI(((NationalHomeBangDanBean.NotFinishBean) itemImageAndTextBean).getThumb());
            itemImageAndTextHolder.sdvImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The logged string always uses the "/?id=" form and has no token, so it can
                    // differ from the URL actually placed in the bundle.
                    LogUtils.LOGI(SharedPreferenceHelper.getUrlForSubactivityItemDetail() + "/?id=" + ((NationalHomeBangDanBean.NotFinishBean) itemImageAndTextBean).getId() + "#&hash=0");
                    try {
                        // The base detail URL comes from SharedPreferenceHelper. A base ending in
                        // ".html" or ".htm" gets "?id=" appended directly, and any other base gets
                        // "/?id=". For example, "detail.html" with id 5 gives
                        // "detail.html?id=5#&hash=0&token=…", while "detail" gives
                        // "detail/?id=5#&hash=0&token=…". The token follows the "#", so it sits
                        // inside the fragment, not the query.
                        if (!TextUtils.isEmpty(SharedPreferenceHelper.getUrlForSubactivityItemDetail())) {
                            if (SharedPreferenceHelper.getUrlForSubactivityItemDetail().endsWith(".html")||SharedPreferenceHelper.getUrlForSubactivityItemDetail().endsWith(".htm")) {
                                bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForSubactivityItemDetail() + "?id=" + ((NationalHomeBangDanBean.NotFinishBean) itemImageAndTextBean).getId() + "#&hash=0&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                            } else {
                                bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForSubactivityItemDetail() + "/?id=" + ((NationalHomeBangDanBean.NotFinishBean) itemImageAndTextBean).getId() + "#&hash=0&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                            }
                        } else {
                            // An empty base takes this path and yields a string that starts with
                            // "/?id=". It is built the same way as the non-html case above.
                            bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForSubactivityItemDetail() + "/?id=" + ((NationalHomeBangDanBean.NotFinishBean) itemImageAndTextBean).getId() + "#&hash=0&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    bundle.putString("Bundle_key_2", ((NationalHomeBangDanBean.NotFinishBean) itemImageAndTextBean).getTitle());
                    bundle.putBoolean("isShare", true);
                    bundle.putString("sourceId", ((NationalHomeBangDanBean.NotFinishBean) itemImageAndTextBean).getId() + "");
                    bundle.putString("title", ((NationalHomeBangDanBean.NotFinishBean) itemImageAndTextBean).getTitle());
                    bundle.putString("subtitle", ((NationalHomeBangDanBean.NotFinishBean) itemImageAndTextBean).getSubtitle());
                    bundle.putString("thumb", ((NationalHomeBangDanBean.NotFinishBean) itemImageAndTextBean).getThumb());
                    bundle.putString("type", "4");
                    // Vote rows log as "act_list" at level "2", unlike the weekly rows.
                    bundle.putString("typeCodeForLog", "act_list");
                    bundle.putString("typeLevelForLog", "2");
                    InvokeStartActivityUtils.startActivity(activity, BadiDaiWebActivity.class, bundle, false);
                }
            });
            itemImageAndTextHolder.ivIcon.setVisibility(View.VISIBLE);
            itemImageAndTextHolder.ivIcon.setImageResource(R.drawable.icon_fire_vote);
        } else if (itemImageAndTextBean instanceof NationalHomeZhiboBean.LivesBean) {
            //直播
            itemImageAndTextHolder.tvTitle.setText(((NationalHomeZhiboBean.LivesBean) itemImageAndTextBean).getTitle());
            itemImageAndTextHolder.tvSubTitle.setText(((NationalHomeZhiboBean.LivesBean) itemImageAndTextBean).getSubtitle());

            itemImageAndTextHolder.sdvImage.setVisibility(View.VISIBLE);
            itemImageAndTextHolder.jzvpsBgImage.setVisibility(View.GONE);

            // The card image uses getThumb_big, while the bundle's "thumb" below is getThumb.
            itemImageAndTextHolder.sdvImage.setImageURI(((NationalHomeZhiboBean.LivesBean) itemImageAndTextBean).getThumb_big());
            itemImageAndTextHolder.sdvImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    LogUtils.LOGI(((NationalHomeZhiboBean.LivesBean) itemImageAndTextBean).getLive_type() + "/?id=" + ((NationalHomeZhiboBean.LivesBean) itemImageAndTextBean).getId());
                    try {
                        // getLive_type holds the page URL for a live item, and it is handled in
                        // three ways: a URL containing "?" is used as is; one ending in ".html" or
                        // ".htm" gets "?id=…&token=…"; any other gets "/?id=…&token=…". An empty
                        // value falls to the last form, giving a string that starts with "/?id=".
                        if (!TextUtils.isEmpty(((NationalHomeZhiboBean.LivesBean) itemImageAndTextBean).getLive_type())) {
                            if (((NationalHomeZhiboBean.LivesBean) itemImageAndTextBean).getLive_type().contains("?")) {
                                bundle.putString("Bundle_key_1", ((NationalHomeZhiboBean.LivesBean) itemImageAndTextBean).getLive_type());
                            } else {
                                if (((NationalHomeZhiboBean.LivesBean) itemImageAndTextBean).getLive_type().endsWith(".html") || ((NationalHomeZhiboBean.LivesBean) itemImageAndTextBean).getLive_type().endsWith(".htm")) {
                                    bundle.putString("Bundle_key_1", ((NationalHomeZhiboBean.LivesBean) itemImageAndTextBean).getLive_type() + "?id=" + ((NationalHomeZhiboBean.LivesBean) itemImageAndTextBean).getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                                } else {
                                    bundle.putString("Bundle_key_1", ((NationalHomeZhiboBean.LivesBean) itemImageAndTextBean).getLive_type() + "/?id=" + ((NationalHomeZhiboBean.LivesBean) itemImageAndTextBean).getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                                }
                            }
                        } else {
                            bundle.putString("Bundle_key_1", ((NationalHomeZhiboBean.LivesBean) itemImageAndTextBean).getLive_type() + "/?id=" + ((NationalHomeZhiboBean.LivesBean) itemImageAndTextBean).getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    bundle.putString("Bundle_key_2", ((NationalHomeZhiboBean.LivesBean) itemImageAndTextBean).getTitle());
                    // Live rows are the only ones that pass a separate share image, and they use
                    // type "6" with log code "live_detail".
                    bundle.putString("SHARE_ACTIVITY_IMAGEURL", ((NationalHomeZhiboBean.LivesBean) itemImageAndTextBean).getShare_img());
                    bundle.putBoolean("isShare", true);
                    bundle.putString("sourceId", ((NationalHomeZhiboBean.LivesBean) itemImageAndTextBean).getId() + "");
                    bundle.putString("title", ((NationalHomeZhiboBean.LivesBean) itemImageAndTextBean).getTitle());
                    bundle.putString("subtitle", ((NationalHomeZhiboBean.LivesBean) itemImageAndTextBean).getSubtitle());
                    bundle.putString("thumb", ((NationalHomeZhiboBean.LivesBean) itemImageAndTextBean).getThumb());
                    bundle.putString("type", "6");
                    bundle.putString("typeCodeForLog", "live_detail");
                    bundle.putString("typeLevelForLog", "3");
                    InvokeStartActivityUtils.startActivity(activity, BadiDaiWebActivity.class, bundle, false);
                }
            });
            itemImageAndTextHolder.ivIcon.setVisibility(View.VISIBLE);
            // The current time is compared with the start and end stamps. Before the start, a
            // countdown runs in tvDesc and the clock icon shows. Strictly between start and end,
            // tvDesc gets the fixed live-status text. After the end, tvDesc shows the formatted
            // start time. The final else is reached only on an exact tie with a boundary, such as
            // the current time equal to the end stamp. That case hides ivIcon and does not write
            // tvDesc.
            if (DateUtils.getCurrTime() < DateUtils.dateToStamp(((NationalHomeZhiboBean.LivesBean) itemImageAndTextBean).getStart_time())) {
                // CountDownUtil receives the start and end stamps, a 1000 ms step, tvDesc as its
                // target, the live-status text and the formatted start time. Once started it is
                // the only writer of tvDesc in this branch.
                countDownUtil = new CountDownUtil(DateUtils.dateToStamp(((NationalHomeZhiboBean.LivesBean) itemImageAndTextBean).getStart_time()), DateUtils.dateToStamp(((NationalHomeZhiboBean.LivesBean) itemImageAndTextBean).getEnd_time()), 1000, itemImageAndTextHolder.tvDesc, "正在直播", DateUtils.stampToMMddHHmmChinese(DateUtils.dateToStamp(((NationalHomeZhiboBean.LivesBean) itemImageAndTextBean).getStart_time())));
                countDownUtil.start();
                // Registering the timer under tvDesc is what lets the cancel at the top of the
                // next bind of this holder stop it. Each holder has one tvDesc, so there is at
                // most one entry per holder.
                leftTimeMap.put(itemImageAndTextHolder.tvDesc, countDownUtil);

                // ivTimeIcon was hidden at the top of the bind and is shown again only in this
                // before-start case.
                itemImageAndTextHolder.ivTimeIcon.setVisibility(View.VISIBLE);
                itemImageAndTextHolder.ivIcon.setImageResource(R.drawable.icon_will_live);
            } else if (DateUtils.getCurrTime() > DateUtils.dateToStamp(((NationalHomeZhiboBean.LivesBean) itemImageAndTextBean).getStart_time()) && DateUtils.getCurrTime() < DateUtils.dateToStamp(((NationalHomeZhiboBean.LivesBean) itemImageAndTextBean).getEnd_time())) {
                itemImageAndTextHolder.tvDesc.setText("正在直播");
                itemImageAndTextHolder.ivIcon.setImageResource(R.drawable.icon_curr_live);
            } else if (DateUtils.getCurrTime() > DateUtils.dateToStamp(((NationalHomeZhiboBean.LivesBean) itemImageAndTextBean).getEnd_time())) {
                itemImageAndTextHolder.tvDesc.setText(DateUtils.stampToMMddHHmmChinese(DateUtils.dateToStamp(((NationalHomeZhiboBean.LivesBean) itemImageAndTextBean).getStart_time())));
                itemImageAndTextHolder.ivIcon.setImageResource(R.drawable.icon_old_live);
            } else {
                itemImageAndTextHolder.ivIcon.setVisibility(View.GONE);
            }
        } else if (itemImageAndTextBean instanceof NationalHomeZhiboBean.CurriculumBean) {
            //视频课程
            itemImageAndTextHolder.tvTitle.setText(((NationalHomeZhiboBean.CurriculumBean) itemImageAndTextBean).getTitle());
            itemImageAndTextHolder.tvSubTitle.setText(((NationalHomeZhiboBean.CurriculumBean) itemImageAndTextBean).getSubtitle());
            // dateToStamp is only called on a non-empty created time. An empty one clears tvDesc.
            if (!TextUtils.isEmpty(((NationalHomeZhiboBean.CurriculumBean) itemImageAndTextBean).getCreated_time())) {
                itemImageAndTextHolder.tvDesc.setText(DateUtils.stampToMMddHHmmChinese(DateUtils.dateToStamp(((NationalHomeZhiboBean.CurriculumBean) itemImageAndTextBean).getCreated_time())));
            } else {
                itemImageAndTextHolder.tvDesc.setText("");
            }
            // Curriculum rows never show the status icon.
            itemImageAndTextHolder.ivIcon.setVisibility(View.GONE);

            // Only IMAGE_TYPE and VIDEO_TYPE are handled. For any other content type, neither
            // view's visibility nor any listener is set in this bind.
            switch (itemImageAndTextBean.getContentType()) {
                case ItemImageAndTextBean.IMAGE_TYPE://单张图片类型
                    itemImageAndTextHolder.sdvImage.setVisibility(View.VISIBLE);
                    itemImageAndTextHolder.jzvpsBgImage.setVisibility(View.GONE);

                    itemImageAndTextHolder.sdvImage.setImageURI(((NationalHomeZhiboBean.CurriculumBean) itemImageAndTextBean).getThumb());
                    // Tapping the image opens ChargeLessonActivityV41 with the title and the id
                    // under "vid".
                    itemImageAndTextHolder.sdvImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", ((NationalHomeZhiboBean.CurriculumBean) itemImageAndTextBean).getTitle());
                            bundle.putInt("vid", ((NationalHomeZhiboBean.CurriculumBean) itemImageAndTextBean).getId());
                            InvokeStartActivityUtils.startActivity(activity, ChargeLessonActivityV41.class, bundle, false);
                        }
                    });
                    break;
                case ItemImageAndTextBean.VIDEO_TYPE://视频类型
                    // The player is used only when both the free and the full video URL are
                    // non-empty. Otherwise the else path shows the thumbnail image and sets no
                    // click listener in this bind.
                    if (!TextUtils.isEmpty(((NationalHomeZhiboBean.CurriculumBean) itemImageAndTextBean).getFree_video_url()) && !TextUtils.isEmpty(((NationalHomeZhiboBean.CurriculumBean) itemImageAndTextBean).getVideo_url())) {
                        itemImageAndTextHolder.sdvImage.setVisibility(View.GONE);
                        itemImageAndTextHolder.jzvpsBgImage.setVisibility(View.VISIBLE);

                        // A row with state 0 for a user whose VIP title is empty plays the free
                        // URL; every other case plays the full URL. For example, state 0 with an
                        // empty VIP title plays the free URL, state 0 with a VIP title plays the
                        // full URL, and state 1 always plays the full URL. The Observer reacts to
                        // what the player emits.
                        itemImageAndTextHolder.jzvpsBgImage.setUp(((NationalHomeZhiboBean.CurriculumBean) itemImageAndTextBean).getState() == 0 && TextUtils.isEmpty(SharedPreferenceHelper.getUserVipTitleV4()) ? ((NationalHomeZhiboBean.CurriculumBean) itemImageAndTextBean).getFree_video_url() : ((NationalHomeZhiboBean.CurriculumBean) itemImageAndTextBean).getVideo_url(), 1, "", ((NationalHomeZhiboBean.CurriculumBean) itemImageAndTextBean).getId(), 0l, new Observer<Object>() {

                            @Override
                            public void onCompleted() {
                            }

                            // Errors from the player are ignored here, so llFuceng keeps its
                            // current visibility.
                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Object o) {
                                // The same state and VIP test as the URL choice is made again at
                                // emission time. If the VIP title changes after the bind, the
                                // overlay follows the new value.
                                if (((NationalHomeZhiboBean.CurriculumBean) itemImageAndTextBean).getState() == 0 && TextUtils.isEmpty(SharedPreferenceHelper.getUserVipTitleV4())) {
                                    itemImageAndTextHolder.llFuceng.setVisibility(View.VISIBLE);
                                } else {
                                    itemImageAndTextHolder.llFuceng.setVisibility(View.GONE);
                                }
                            }
                        });
                        // The player's own thumbnail view shows the still image until playback
                        // starts.
                        itemImageAndTextHolder.jzvpsBgImage.thumbImageView.setImageURI(((NationalHomeZhiboBean.CurriculumBean) itemImageAndTextBean).getThumb());
                        // Tapping the overlay only hides it. It does not change which URL the
                        // player holds.
                        itemImageAndTextHolder.llFuceng.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                itemImageAndTextHolder.llFuceng.setVisibility(View.GONE);
                            }
                        });
                        // Every button handler re-reads the token at click time. A user who is not
                        // logged in is sent to LoginActivity first; otherwise tvBtn1 opens the
                        // video payment screen for this item's id and title.
                        itemImageAndTextHolder.tvBtn1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(EvraTorApp.mContext.getToken()) || EvraTorApp.mContext.getToken().equals("1")) {
                                    InvokeStartActivityUtils.startActivity(activity, LoginActivity.getIntent(activity, 0), false);
                                } else {
                                    activity.startActivity(EvraTorVideoPayActivityV41.getIntentForVideo(activity, ((NationalHomeZhiboBean.CurriculumBean) itemImageAndTextBean).getId(), ((NationalHomeZhiboBean.CurriculumBean) itemImageAndTextBean).getTitle(), "2", 60, 5.0d));
                                }
                            }
                        });
                        // For a logged-in user, tvBtn2 opens PayVipMineActivityV41 with no extras.
                        itemImageAndTextHolder.tvBtn2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(EvraTorApp.mContext.getToken()) || EvraTorApp.mContext.getToken().equals("1")) {
                                    InvokeStartActivityUtils.startActivity(activity, LoginActivity.getIntent(activity, 0), false);
                                } else {
                                    InvokeStartActivityUtils.startActivity(activity, PayVipMineActivityV41.class, null, false);
                                }
                            }
                        });
                        // tvBtn3 is hidden for logged-in users at bind time. Its toast path runs
                        // only if the login state changed after this row was bound.
                        itemImageAndTextHolder.tvBtn3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(EvraTorApp.mContext.getToken()) || EvraTorApp.mContext.getToken().equals("1")) {
                                    InvokeStartActivityUtils.startActivity(activity, LoginActivity.getIntent(activity, 0), false);
                                } else {
                                    ToastUtil.showNormalShortToast("您已登录");
                                }
                            }
                        });
                        // Both paths of this if end the switch case, so control never falls out of
                        // VIP_TYPE into the default path.
                        break;
                    } else {
                        itemImageAndTextHolder.sdvImage.setVisibility(View.VISIBLE);
                        itemImageAndTextHolder.jzvpsBgImage.setVisibility(View.GONE);

                        itemImageAndTextHolder.sdvImage.setImageURI(((NationalHomeZhiboBean.CurriculumBean) itemImageAndTextBean).getThumb());
                        break;
                    }
            }

        }

        // These two toggles run for every subtype and come only from the bean's flags, so they are
        // always reset on a recycled holder.
        itemImageAndTextHolder.vLine1.setVisibility(itemImageAndTextBean.isHasLine() ? View.VISIBLE : View.GONE);
        itemImageAndTextHolder.vMarginTop20.setVisibility(itemImageAndTextBean.isHasMarginTop20() ? View.VISIBLE : View.GONE);
    }

    /**
     * Looks up every child view once per inflated item, so binds only read fields. As an inner
     * class it is created only through onCreateViewHolder, and the outer delegate reads its
     * private fields directly.
     */
    private class ItemImageAndTextHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView sdvImage;
        private View vLine1;
        private View vMarginTop20;//占位View
        /**
         * The video player shown in place of sdvImage for curriculum rows that have both video
         * URLs.
         */
        private JCVideoPlayerStandard jzvpsBgImage;
        private TextView tvTitle;
        private TextView tvSubTitle;
        private TextView tvDesc;
        private ImageView ivTimeIcon;//时钟图标
        private ImageView ivIcon;//图标
        /**
         * The overlay whose visibility the player callback and its own click handler control.
         */
        private LinearLayout llFuceng;
        private TextView tvBtn1, tvBtn2, tvBtn3;

        public ItemImageAndTextHolder(View view) {
            super(view);

            sdvImage = (SimpleDraweeView) view.findViewById(R.id.sdv_image);
            vLine1 = view.findViewById(R.id.v_line1);
            vMarginTop20 = view.findViewById(R.id.v_margin_top_20);
            jzvpsBgImage = (JCVideoPlayerStandard) view.findViewById(R.id.jzvps_bg_image);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvSubTitle = (TextView) view.findViewById(R.id.tv_sub_title);
            tvDesc = (TextView) view.findViewById(R.id.tv_desc);
            ivTimeIcon = (ImageView) view.findViewById(R.id.iv_time_icon);
            ivIcon = (ImageView) view.findViewById(R.id.iv_icon);

            llFuceng = (LinearLayout) view.findViewById(R.id.ll_fuceng);
            tvBtn1 = (TextView) view.findViewById(R.id.tv_btn_1);
            tvBtn2 = (TextView) view.findViewById(R.id.tv_btn_2);
            tvBtn3 = (TextView) view.findViewById(R.id.tv_btn_3);
        }
    }
}
