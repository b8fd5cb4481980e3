/*
 * Lists the user's followers with avatar, name and a follow-back button, and lets the user follow
 * someone back or open that person's profile. Each bind sets the button's look from the item's
 * state. A nonzero state shows a disabled "已关注" button. A zero state shows an active "+关注" button,
 * and its click sends a follow request through MineApi with the item's created_by id. The request
 * shows and hides the host activity's progress indicator. On success it posts
 * UpdateFollowListEventBean on the default EventBus so the follow list can reload.
 */
package com.evrator.baidaitravel.ui_ver4.mine.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui_ver4.mine.activity.FollowMeListMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.OtherProfileActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.api.MineApi;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyFansBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.SaveMyFollowerBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.evrator.baidaitravel.utils.UpdateFollowListEventBean;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FollowMeListMineAdapterV41 extends BaseRecyclerAdapter<MyFansBean> {

    public FollowMeListMineAdapterV41(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_follow_me_list, parent, false);
        return new FollowMeListMineHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FollowMeListMineHolder followMeListMineHolder = (FollowMeListMineHolder) holder;
        final MyFansBean myFansBean = getItem(position);
        // TextUtils.isEmpty treats null and "" alike, so a missing nickname shows the default
        // "百代用户".
        followMeListMineHolder.tvName.setText(TextUtils.isEmpty(myFansBean.getNick_name()) ? "百代用户" : myFansBean.getNick_name());
        followMeListMineHolder.sdvHeadImage.setImageURI(myFansBean.getHead_img_path());
        if (myFansBean.getState() != 0) {
            followMeListMineHolder.tvStatusBtn.setText("已关注");
            followMeListMineHolder.tvStatusBtn.setTextColor(mContext.getResources().getColor(R.color.rgb999999));
            followMeListMineHolder.tvStatusBtn.setBackgroundResource(R.drawable.shape_corner_btn_bg_r5_normal);
            followMeListMineHolder.tvStatusBtn.setEnabled(false);
            // Holders are recycled, so the listener must be cleared here. Otherwise a row rebound
            // as already followed would keep the follow-back click set by an earlier bind.
            followMeListMineHolder.tvStatusBtn.setOnClickListener(null);

        } else {
            followMeListMineHolder.tvStatusBtn.setText("+关注");
            followMeListMineHolder.tvStatusBtn.setTextColor(mContext.getResources().getColor(R.color.rgb53BCEC));
            followMeListMineHolder.tvStatusBtn.setBackgroundResource(R.drawable.shape_corner_btn_bg_r5_selected);
            followMeListMineHolder.tvStatusBtn.setEnabled(true);
            followMeListMineHolder.tvStatusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((FollowMeListMineActivityV41) mContext).showProgress();
                    // Around this call mContext is cast to FollowMeListMineActivityV41, so the
                    // adapter must be built with that activity as its context or the click throws
                    // ClassCastException. The request runs on an io scheduler and delivers its
                    // result on the main thread, where views may be touched.
                    RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL_NEW_VERISON,
                            MineApi.class, mContext).saveMyFollowerFromHttp(myFansBean.getCreated_by())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<SaveMyFollowerBean>() {
                                @Override
                                public void onCompleted() {

                                }

                                // A failure only hides the progress indicator and logs the
                                // message. The button keeps its "+关注" look.
                                @Override
                                public void onError(Throwable e) {
                                    ((FollowMeListMineActivityV41) mContext).hideProgress();
                                    LogUtils.LOGE(e.getMessage());
                                }

                                @Override
                                public void onNext(SaveMyFollowerBean saveMyFollowerBean) {
                                    ((FollowMeListMineActivityV41) mContext).hideProgress();
                                    // The row itself is not redrawn here. It changes only when the
                                    // list is bound again with a new state for this item.
                                    if (saveMyFollowerBean.isSuccessful()) {
                                        //成功，通知我的关注列表更新
                                        EventBus.getDefault().post(new UpdateFollowListEventBean());
                                    }
                                }
                            });
                }
            });
        }

        // Tapping anywhere on the row opens OtherProfileActivityV41, whatever the button shows. It
        // passes the follower's created_by as the "memberId" long and the current state as an int.
        followMeListMineHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putLong("memberId", myFansBean.getCreated_by());
                bundle.putInt("state", myFansBean.getState());
                InvokeStartActivityUtils.startActivity(mContext, OtherProfileActivityV41.class, bundle, false);
            }
        });
    }

    private class FollowMeListMineHolder extends RecyclerView.ViewHolder {

        private LinearLayout llItem;
        private SimpleDraweeView sdvHeadImage;
        private TextView tvName;
        private TextView tvStatusBtn;

        public FollowMeListMineHolder(View itemView) {
            super(itemView);
            llItem = (LinearLayout) itemView.findViewById(R.id.ll_item);
            sdvHeadImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_head_image);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvStatusBtn = (TextView) itemView.findViewById(R.id.tv_status_btn);
        }
    }

}
