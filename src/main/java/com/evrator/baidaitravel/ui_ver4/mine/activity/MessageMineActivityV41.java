/*
 * Shows three message entries, for likes, follows and notices, each with a badge count read from
 * SharedPreferenceHelper, and opens the matching list activity when an entry is tapped. Counts are
 * read again on every onResume and whenever a PushNotificationBean arrives on the EventBus. The
 * bus is registered in onCreate and unregistered in onDestroy. onLoadData is empty, so this screen
 * loads nothing from the network.
 */
package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.jpush.PushNotificationBean;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class MessageMineActivityV41 extends BackBaseActivity implements IBaseView {
    @BindView(R.id.ll_good_list)
    LinearLayout llGoodList;
    @BindView(R.id.ll_follow_list)
    LinearLayout llFollowList;
    @BindView(R.id.ll_notify_list)
    LinearLayout llNotifyList;
    @BindView(R.id.v_like_flag)
    TextView vLikeFlag;
    @BindView(R.id.v_follow_flag)
    TextView vFollowFlag;
    @BindView(R.id.v_notice_flag)
    TextView vNoticeFlag;
    /**
     * Counts from the last refreshNoticeFlag call, which is the only method that writes them.
     */
    private int pushNumFollow, pushNumLike, pushNumNotice;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_mine_v41);
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitle("我的消息");
    }

    @Override
    protected void onLoadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the counts on each resume means changes made while another screen was in front
        // appear when the user comes back.
        refreshNoticeFlag();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    private void refreshNoticeFlag() {
        // The dialog is shown and dismissed within the same call, around local preference reads,
        // so nothing here waits on a network reply.
        showProgress();
        pushNumFollow = SharedPreferenceHelper.getPushNumFollow();
        pushNumLike = SharedPreferenceHelper.getPushNumLike();
        pushNumNotice = SharedPreferenceHelper.getPushNumNotice();
        // Appending an empty string turns each int into text. A count of 3 shows "3" and is made
        // visible. A count of 0 hides the badge with INVISIBLE, which keeps its layout space,
        // unlike GONE.
        vFollowFlag.setText(pushNumFollow + "");
        vLikeFlag.setText(pushNumLike + "");
        vNoticeFlag.setText(pushNumNotice + "");
        if (pushNumFollow == 0) {
            vFollowFlag.setVisibility(View.INVISIBLE);
        } else {
            vFollowFlag.setVisibility(View.VISIBLE);
        }
        if (pushNumLike == 0) {
            vLikeFlag.setVisibility(View.INVISIBLE);
        } else {
            vLikeFlag.setVisibility(View.VISIBLE);
        }
        if (pushNumNotice == 0) {
            vNoticeFlag.setVisibility(View.INVISIBLE);
        } else {
            vNoticeFlag.setVisibility(View.VISIBLE);
        }
        hideProgress();
    }

    @Subscribe
    public void onEvent(final PushNotificationBean resultEventBean) {
        // The event can arrive off the main thread, and refreshNoticeFlag updates TextViews, so
        // the call is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshNoticeFlag();
            }
        });
    }

    @OnClick({R.id.ll_good_list, R.id.ll_follow_list, R.id.ll_notify_list})
    public void onViewClicked(View view) {
        // @OnClick wires only these three ids, so any other id falls through the switch and does
        // nothing.
        switch (view.getId()) {
            case R.id.ll_good_list:
                InvokeStartActivityUtils.startActivity(this, GoodListMineActivityV41.class, null, false);
                break;
            case R.id.ll_follow_list:
                InvokeStartActivityUtils.startActivity(this, FollowListMineActivityV41.class, null, false);
                break;
            case R.id.ll_notify_list:
                InvokeStartActivityUtils.startActivity(this, NotifyListMineActivityV41.class, null, false);
                break;
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        // Closes the dialog first so the connection-failure view is not left behind it. The
        // failure view is given an empty text, not msg.
        hideProgress();
        showConnectionFail("");
    }
}
