/*
 * Fills a five-slot advert block in the destination feed and runs a seckill countdown for it. On
 * each bind, every sub-advert of a StickyNoteAdvertsBean is placed into a slot. An advert with tag
 * 6 always goes to the top-left slot. The others go to a slot chosen by their sticky-note location
 * (1 to 4). The delegate is the click listener for all slots; it reads the clicked bean from the
 * view tag, fills a shared DestinationClickModel, navigates and logs the slot position. The
 * countdown lives in the delegate. A Handler decrements countTime once per second and countDown
 * paints it into whichever holder skillHolder points to, so a rebound holder keeps showing the
 * same running clock.
 */
package com.evrator.baidaitravel.ui.main.destination.delegate;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.main.destination.bean.IDestinationBean;
import com.evrator.baidaitravel.ui.main.destination.bean.StickyNoteAdvertsBean;
import com.evrator.baidaitravel.ui.main.destination.model.impl.DestinationClickModel;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.StatisticsUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

/**
 * Implementing View.OnClickListener lets one instance serve every slot; each slot's tag is set to
 * its bean during the bind, before any click can reach onClick.
 */
public class SecKillOrThemeAdvertsDelegate implements AdapterDelegate<List<IDestinationBean>>, View.OnClickListener {
    LayoutInflater inflater;
    private BackBaseActivity mActivity;
    /**
     * 60 dp in pixels, used as both width and height of the rounded slot images.
     */
    private int headW;
    /**
     * Holder that currently shows the countdown, or null; countDown writes nothing while it is
     * null.
     */
    private BannerViewHolder skillHolder;
    /**
     * isRun, skillHolder and countTime belong to the delegate, not to a row. Once the countdown
     * starts, later binds never restart it, but they move it to the holder last bound to it.
     */
    private boolean isRun = false;
    /**
     * Seconds left in the seckill countdown.
     */
    private long countTime;
    /**
     * A single model reused for every click, so values set by one click stay in it for the next.
     */
    private DestinationClickModel destinationClickModel;

    /**
     * Values of advertTag; an advert with 6 takes the top-left slot whatever its location value.
     */
    private interface AdvertTag {
        // 秒杀
        int ADVERT_TYPE_SKILL = 6;
        // 主题
        int ADVERT_TYPE_THEME = 7;
    }

    /**
     * Values of stickyNoteLocation that select the four other slots; in onClick they map to
     * statistics positions 2 to 5 in the same order.
     */
    private interface AdvertPosition {
        int STICKY_NOTE_LOCATION_LEFT_BOTTOM = 1;
        int STICKY_NOTE_LOCATION_RIGHT_TOP = 2;
        int STICKY_NOTE_LOCATION_RIGHT_CENTER = 3;
        int STICKY_NOTE_LOCATION_RIGHT_BOTTOM = 4;
    }

    public SecKillOrThemeAdvertsDelegate(Activity activity) {
        this.inflater = activity.getLayoutInflater();
        mActivity = (BackBaseActivity) activity;
        headW = DeviceUtils.dip2px(mActivity, 60);
        destinationClickModel = new DestinationClickModel(mActivity);
        // A Handler made with no Looper argument binds to the Looper of the thread that builds
        // this delegate, so ticks run on that thread.
        mCountDownHandler = new CountDownHandler();
    }


    @Override
    public boolean isForViewType(@NonNull List<IDestinationBean> items, int i) {
        return items.get(i) instanceof StickyNoteAdvertsBean;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.destination_seckill_theme_title, viewGroup, false);
        return new BannerViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull List<IDestinationBean> items, int i, @NonNull RecyclerView.ViewHolder viewHolder) {
        BannerViewHolder holder = (BannerViewHolder) viewHolder;
        // Detaches a recycled holder from the countdown first; the seckill branch below
        // re-attaches it only if this row still has an active seckill advert.
        if (skillHolder == holder) {
            skillHolder = null;
        }
        StickyNoteAdvertsBean stickyNoteAdvertsBean = (StickyNoteAdvertsBean) items.get(i);
        List<StickyNoteAdvertsBean> stickNoteAdverts = stickyNoteAdvertsBean.getStickNoteAdverts();
        // The branches are checked in order, so the tag test wins over location. A later advert
        // for the same slot overwrites an earlier one, and an advert matching no branch is not
        // shown.
        for (int j = 0; j < stickNoteAdverts.size(); j++) {
            final StickyNoteAdvertsBean bean = stickNoteAdverts.get(j);
            if (bean.getAdvertTag() == AdvertTag.ADVERT_TYPE_SKILL) {
                holder.seckillThemeTitle.setText(bean.getAdvertTitle());
                holder.seckillThemeTitleDis.setText(bean.getAdvertSubtitle());
                // The seckill image is drawn with a dark overlay drawable at 170 dp, with the 170
                // placeholder shown until it loads.
                HttpImageUtils.loadOverLayImg(holder.seckillThemeBg, bean.getAdvertImage(), mActivity, mActivity.getResources().getDrawable(R.drawable.shape_blac_bg_activity), DeviceUtils.dip2px(mActivity, 170), R.drawable.zhanweitu_170_170);
                holder.leftTop.setOnClickListener(this);
                holder.leftTop.setTag(bean);
                // Only seckill adverts with secKillOrTopic equal to 1 show and drive the
                // countdown; others hide the countdown area.
                if (bean.getSecKillOrTopic() == 1) {
                    skillHolder = holder;
                    holder.countDownRl.setVisibility(View.VISIBLE);
                    // the countdown is started only once for this delegate
                    if (!isRun) {
                        // uplineEnd is read as epoch milliseconds. For example, an end 90,000 ms
                        // away gives 90 seconds. The immediate first message subtracts one at
                        // once, so 89 is shown first.
                        countTime = ((bean.getUplineEnd() - System.currentTimeMillis()) / 1000);
                        mCountDownHandler.sendEmptyMessage(COUNT_DOWN_FLAG);
                        isRun = true;
                    } else {
                        // Paints the current remaining time into the newly bound holder right away
                        // instead of leaving it blank until the next tick.
                        countDown(countTime);
                    }
                } else {
                    holder.countDownRl.setVisibility(View.GONE);
                }
            } else if (bean.getStickyNoteLocation() == AdvertPosition.STICKY_NOTE_LOCATION_LEFT_BOTTOM) {

                holder.foodThemeTitle.setText(bean.getAdvertTitle());
                holder.foodThemeTitleDis.setText(bean.getAdvertSubtitle());
                HttpImageUtils.loadRoundingImg(holder.foodThemeBg, bean.getAdvertImage(), mActivity, headW, headW, R.drawable.zhanweitu_170_170);
                holder.leftBottom.setOnClickListener(this);
                holder.leftBottom.setTag(bean);
            } else if (bean.getStickyNoteLocation() == AdvertPosition.STICKY_NOTE_LOCATION_RIGHT_TOP) {
                holder.findExpertTitle.setText(bean.getAdvertTitle());
                holder.findExpertTilteDis.setText(bean.getAdvertSubtitle());
                HttpImageUtils.loadRoundingImg(holder.findExpertBg, bean.getAdvertImage(), mActivity, headW, headW, R.drawable.zhanweitu_170_170);
                holder.rightTop.setOnClickListener(this);
                holder.rightTop.setTag(bean);
            } else if (bean.getStickyNoteLocation() == AdvertPosition.STICKY_NOTE_LOCATION_RIGHT_CENTER) {

                holder.threeThemeTitle.setText(bean.getAdvertTitle());
                holder.threeThemeTitleDis.setText(bean.getAdvertSubtitle());
                HttpImageUtils.loadRoundingImg(holder.threeThemeBg, bean.getAdvertImage(), mActivity, headW, headW, R.drawable.zhanweitu_170_170);
                holder.rightCenter.setOnClickListener(this);
                holder.rightCenter.setTag(bean);
            } else if (bean.getStickyNoteLocation() == AdvertPosition.STICKY_NOTE_LOCATION_RIGHT_BOTTOM) {
                holder.fourThemeTitle.setText(bean.getAdvertTitle());
                holder.fourThemeTitleDis.setText(bean.getAdvertSubtitle());
                HttpImageUtils.loadRoundingImg(holder.fourThemeBg, bean.getAdvertImage(), mActivity, headW, headW, R.drawable.zhanweitu_170_170);
                holder.rightBottom.setOnClickListener(this);
                holder.rightBottom.setTag(bean);
            }
        }
    }

    /**
     * Static holder that caches the views of all five slots, their titles and images, and the
     * three countdown fields.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView seckillThemeBg, foodThemeBg, findExpertBg, threeThemeBg, fourThemeBg;
        private TextView seckillThemeTitle, foodThemeTitle, findExpertTitle, threeThemeTitle, fourThemeTitle;
        private TextView seckillThemeTitleDis, foodThemeTitleDis, findExpertTilteDis, threeThemeTitleDis, fourThemeTitleDis;
        private RelativeLayout leftTop, leftBottom, rightTop, rightCenter, rightBottom, countDownRl;
        private TextView countDownHourTv, countDownMinuTv, countDownSecondTv;

        public BannerViewHolder(View itemView) {
            super(itemView);
            this.seckillThemeBg = (SimpleDraweeView) itemView.findViewById(R.id.seckill_theme_bg);
            this.seckillThemeTitle = (TextView) itemView.findViewById(R.id.seckill_theme_title);
            this.seckillThemeTitleDis = (TextView) itemView.findViewById(R.id.seckill_theme_title_dis);
            this.foodThemeBg = (SimpleDraweeView) itemView.findViewById(R.id.food_theme_bg);
            this.foodThemeTitle = (TextView) itemView.findViewById(R.id.food_theme_title);
            this.foodThemeTitleDis = (TextView) itemView.findViewById(R.id.food_theme_title_dis);
            this.findExpertBg = (SimpleDraweeView) itemView.findViewById(R.id.find_expert_bg);
            this.findExpertTitle = (TextView) itemView.findViewById(R.id.find_expert_title);
            this.findExpertTilteDis = (TextView) itemView.findViewById(R.id.find_expert_tilte_dis);
            this.threeThemeBg = (SimpleDraweeView) itemView.findViewById(R.id.three_theme_bg);
            this.threeThemeTitle = (TextView) itemView.findViewById(R.id.three_theme_title);
            this.threeThemeTitleDis = (TextView) itemView.findViewById(R.id.three_theme_title_dis);
            this.fourThemeBg = (SimpleDraweeView) itemView.findViewById(R.id.four_theme_bg);
            this.fourThemeTitle = (TextView) itemView.findViewById(R.id.four_theme_title);
            this.fourThemeTitleDis = (TextView) itemView.findViewById(R.id.four_theme_title_dis);

            // The top-left slot is the seckill layout, so its container id differs from the other
            // four.
            this.leftTop = (RelativeLayout) itemView.findViewById(R.id.seckill_theme_rl);
            this.leftBottom = (RelativeLayout) itemView.findViewById(R.id.left_bottom_rl);
            this.rightTop = (RelativeLayout) itemView.findViewById(R.id.right_top_rl);
            this.rightCenter = (RelativeLayout) itemView.findViewById(R.id.right_center_rl);
            this.rightBottom = (RelativeLayout) itemView.findViewById(R.id.right_bottom_rl);
            this.countDownRl = (RelativeLayout) itemView.findViewById(R.id.count_down_rl);
            this.countDownHourTv = (TextView) itemView.findViewById(R.id.count_down_hour_tv);
            this.countDownMinuTv = (TextView) itemView.findViewById(R.id.count_down_minu_tv);
            this.countDownSecondTv = (TextView) itemView.findViewById(R.id.count_down_second_tv);
        }
    }

    //点击事件
    @Override
    public void onClick(View v) {
        // The tag is the StickyNoteAdvertsBean stored on this slot during bind.
        StickyNoteAdvertsBean bean = (StickyNoteAdvertsBean) v.getTag();
        destinationClickModel.setTarget(bean.getTargetValue() + "");
        // Product or article details come only from the first param entry. With a null or empty
        // param, the earlier values in the shared model are left as they were.
        if (bean.getParam() != null && bean.getParam().size() > 0) {
            // Target type 5 sends product type, psId and merchantId; any other type sends the
            // article type and advert id instead.
            if (bean.getTargetType() == 5) {
                destinationClickModel.setProductType(bean.getParam().get(0).getProductType());
                destinationClickModel.setPsId(bean.getParam().get(0).getPsId());
                destinationClickModel.setMerchantId(bean.getParam().get(0).getMerchantId());
            } else {
                destinationClickModel.setProductType(bean.getParam().get(0).getArticleType());
                destinationClickModel.setAdvertId(bean.getAdvertId());
            }
        }
        destinationClickModel.setAdvertName(bean.getAdvertTitle());
        destinationClickModel.setAdvertIntro(bean.getTargetValue());
        // Navigation happens inside the model, chosen by the target type, after all fields above
        // are set.
        destinationClickModel.onClick(bean.getTargetType());

        // Uses the same tag-then-location order as the bind, so the logged position 1 to 5 matches
        // the slot that showed the advert.
        if (bean.getAdvertTag() == AdvertTag.ADVERT_TYPE_SKILL) {
            StatisticsUtil.homeAdspace(mActivity, destinationClickModel.getTargetType(bean.getTargetType(), destinationClickModel.getProductType()), bean.getTargetValue(), 1);

        } else if (bean.getStickyNoteLocation() == AdvertPosition.STICKY_NOTE_LOCATION_LEFT_BOTTOM) {
            StatisticsUtil.homeAdspace(mActivity, destinationClickModel.getTargetType(bean.getTargetType(), destinationClickModel.getProductType()), bean.getTargetValue(), 2);
        } else if (bean.getStickyNoteLocation() == AdvertPosition.STICKY_NOTE_LOCATION_RIGHT_TOP) {
            StatisticsUtil.homeAdspace(mActivity, destinationClickModel.getTargetType(bean.getTargetType(), destinationClickModel.getProductType()), bean.getTargetValue(), 3);
        } else if (bean.getStickyNoteLocation() == AdvertPosition.STICKY_NOTE_LOCATION_RIGHT_CENTER) {
            StatisticsUtil.homeAdspace(mActivity, destinationClickModel.getTargetType(bean.getTargetType(), destinationClickModel.getProductType()), bean.getTargetValue(), 4);
        } else if (bean.getStickyNoteLocation() == AdvertPosition.STICKY_NOTE_LOCATION_RIGHT_BOTTOM) {
            StatisticsUtil.homeAdspace(mActivity, destinationClickModel.getTargetType(bean.getTargetType(), destinationClickModel.getProductType()), bean.getTargetValue(), 5);
        }
    }


    /**
     * The message "what" code; it is also used to cancel pending ticks.
     */
    private static final int COUNT_DOWN_FLAG = 1000;
    private CountDownHandler mCountDownHandler;

    /**
     * Each message subtracts one second and reschedules itself after 1000 ms while time remains
     * and the activity is not finishing.
     * At zero no further message is queued.
     */
    private class CountDownHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            countTime = countTime - 1;
            countDown(countTime);
            // Stops rescheduling once time runs out or the activity is finishing, so no message is
            // left queued at those points.
            if (countTime > 0 && !mActivity.isFinishing()) {
                mCountDownHandler.sendEmptyMessageDelayed(COUNT_DOWN_FLAG, 1000);
            }
        }
    }

    /**
     * Runs on each tick and on each rebind of an active seckill row.
     */
    private void countDown(long downTime) {
        if (skillHolder == null) {
            return;
        }
        // At zero or below, the countdown area is hidden but keeps its space (INVISIBLE), and
        // pending ticks are removed.
        if (countTime <= 0) {
            skillHolder.countDownRl.setVisibility(View.INVISIBLE);
            mCountDownHandler.removeMessages(COUNT_DOWN_FLAG);
        } else {
            // Splits the seconds into hour, minute and second. For example, 3725 gives hour 1, min
            // 2, second 5, shown as "01", "02", "05".
            long second = downTime % 60;
            long min = downTime / 60 % 60;
            long hour = downTime / 60 / 60 % 24;
            skillHolder.countDownHourTv.setText(hour < 10 ? "0" + hour + "" : hour + "");
            skillHolder.countDownMinuTv.setText(min < 10 ? "0" + min + "" : min + "");
            skillHolder.countDownSecondTv.setText(second < 10 ? "0" + second + "" : second + "");
        }
    }

}
