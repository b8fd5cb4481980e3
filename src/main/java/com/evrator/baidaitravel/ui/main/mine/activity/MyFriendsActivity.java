/*
 * Shows the experts the signed-in user follows and lets the user open a profile or unfollow.
 * onCreate wires the views and an empty adapter, then onLoadData asks MyFriendsPresenterImpl for
 * the list using the stored token. The presenter answers through the MyFriendsView callbacks.
 * Click positions are saved in fields, so later delete callbacks and MasterEventBean events can
 * remove or re-insert the right row. Whenever the adapter is left with no items, the list is
 * hidden and the empty-state layout is shown.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.main.mine.adapter.MyFriendsRecyclerViewAdapter;
import com.evrator.baidaitravel.ui.main.mine.bean.MasterFrandsBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.MyFriendsPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.view.MyFriendsView;
import com.evrator.baidaitravel.ui.mine.acitvity.MasterInfosActivity;
import com.evrator.baidaitravel.ui.mine.widget.HorizontalDividerItemDecoration;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.MasterEventBean;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

/**
 * 我的达人页面
 */

public class MyFriendsActivity extends BackBaseActivity implements View.OnClickListener, MyFriendsRecyclerViewAdapter.IonSlidingViewClickListener,
        MyFriendsView {

    @BindView(R.id.comment_empty)
    RelativeLayout comment_empty;
    @BindView(R.id.iv_comment_empty)
    ImageView iv_comment_empty;
    @BindView(R.id.tv_comment_empty)
    TextView tv_comment_empty;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Session token, read once in onCreate and reused for every load and unfollow request.
     */
    private String token;
    private MyFriendsRecyclerViewAdapter myFriendsRecyclerViewAdapter;
    /**
     * Last bean delivered by addDataFood; onItemClick reads its list, so a load must have
     * completed before an item click.
     */
    private MasterFrandsBean bean;
    /**
     * Holds the raw adapter position, not the data index; WinerDelete passes it unchanged to
     * removeData.
     */
    private int i;    //点击删除的条目位置
    private MyFriendsPresenterImpl myFriendsPresenter;
    /**
     * onEvent acts only on events whose master id equals this value.
     */
    private int masterId;  //点击条目的达人id
    /**
     * Raw position of the last clicked row, removed in onEvent when that expert is unfollowed on
     * the profile screen.
     */
    private int deleteP;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfriends);
        ButterKnife.bind(this);
        token = EvraTorApp.mContext.getToken();
        titleBack.setOnClickListener(this);
        tv_title.setText(getResources().getString(R.string.mine_mydaren));
        //设置布局管理器
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        //设置item动画
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        //列表间添加分割线
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(0xFFDDDDDD)
                .size(getResources().getDimensionPixelSize(R.dimen.divider))
                .margin(getResources().getDimensionPixelSize(R.dimen.common_padding),
                        getResources().getDimensionPixelSize(R.dimen.common_padding))
                .build());

        // The adapter starts empty; data arrives later through addDataFood, which hands the new
        // list to updata.
        ArrayList<MasterFrandsBean.DataEntity> dataList = new ArrayList<>();
        myFriendsRecyclerViewAdapter = new MyFriendsRecyclerViewAdapter(this, dataList);
        recyclerView.setAdapter(myFriendsRecyclerViewAdapter);

        //创建presenter
        myFriendsPresenter = new MyFriendsPresenterImpl(this, this);

        // The presenter must already exist here, because onLoadData calls it.
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        myFriendsPresenter.loadDataFriends(this, token);
    }

    @Override
    public void addDataFoodMore(MasterFrandsBean newBean) {
    }


    @Override
    public void addDataFood(MasterFrandsBean newBean) {
        // The empty view is hidden first so that a reload bringing items clears an earlier empty
        // state; it is shown again below if the new list is empty.
        hideEmptyView();
        this.bean = newBean;
        myFriendsRecyclerViewAdapter.updata(this, bean.getData());
        if (myFriendsRecyclerViewAdapter.getItemCount() == 0) {
            showNoDataView();
        }
    }


    /**
     * Hides the list and fills the empty layout with the no-followed-experts icon and text; used
     * whenever a load, delete or event leaves zero items.
     */
    private void showNoDataView() {
        recyclerView.setVisibility(View.GONE);
        comment_empty.setVisibility(View.VISIBLE);
        iv_comment_empty.setBackgroundResource(R.drawable.no_foucus_icon);
        tv_comment_empty.setText(R.string.no_fouces);
    }

    @Override
    public void ErrorDelete() {
        ToastUtil.showNormalLongToast(R.string.delete_fail_retry);
    }


    @Override
    public void WinerDelete() {
        // Uses the position saved by onDeleteBtnCilck, so the removed row is the one whose delete
        // button was pressed last.
        myFriendsRecyclerViewAdapter.removeData(i);
        ToastUtil.showNormalLongToast(getResources().getString(R.string.cancel_attention_sucess));
        if (myFriendsRecyclerViewAdapter.getItemCount() == 0) {
            showNoDataView();
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog(MyFriendsActivity.this);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String errorMsg) {
        // The error text is ignored and a generic connection-failure view is shown instead.
        hideProgress();
        showConnectionFail();
    }


    @Override
    public void onItemClick(View view, int position) {
        LogUtils.LOGD("___" + position + "位置");
        ArrayList<MasterFrandsBean.DataEntity> data = bean.getData();
        // Click positions run one ahead of the data index, so position 1 maps to data.get(0).
        masterId = data.get(position - 1).getExpertId();
        LogUtils.LOGD("___" + masterId);
        Bundle bundle = new Bundle();
        // Kept so onEvent can remove this row if the expert is unfollowed on the profile screen.
        this.deleteP = position;
        ArrayList<MasterFrandsBean.DataEntity> data1 = myFriendsRecyclerViewAdapter.getmDatas();
        int expertId = data1.get(position - 1).getExpertId();
        bundle.putInt("Bundle_key_1", expertId);
        InvokeStartActivityUtils.startActivity(MyFriendsActivity.this, MasterInfosActivity.class, bundle, false);

    }

    @Override
    public void onDeleteBtnCilck(View view, int position) {
        this.i = position;
        ArrayList<MasterFrandsBean.DataEntity> data = myFriendsRecyclerViewAdapter.getmDatas();
        // Same one-position offset as onItemClick: position 3 reads data.get(2).
        int index = position - 1;
        int expertId = data.get(index).getExpertId();
        // The row is removed only in the WinerDelete callback; nothing in the list changes here.
        myFriendsPresenter.cancelFollow(this, token, expertId);
    }

    @Override
    public void onClick(View v) {
        // The back arrow is the only view given this listener; it closes the screen.
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
        }

    }

    /**
     * Handles MasterEventBean posts. A Fouced value of 3 removes the last clicked row, and 4
     * re-inserts that expert at the top; events for any other expert are ignored.
     */
    @Subscribe
    public void onEvent(MasterEventBean event) {
        LogUtils.LOGE("有我关注的达人页面操作" + event.getMasterId());
        if (event.getMasterId() == masterId && 3 == event.getFouced()) {
            //取消关注的删除item
            myFriendsRecyclerViewAdapter.removeData(deleteP);
            LogUtils.LOGE("改变我关注的人页面masterId" + masterId);
            if (myFriendsRecyclerViewAdapter.getItemCount() == 0) {
                showNoDataView();   //如果取消该关注则数据集为空了，显示无关注达人页面
            }

        } else if (event.getMasterId() == masterId && 4 == event.getFouced()) {
            // A re-insert needs title, remark and url; if any of them is null, the event is
            // dropped and the list is left unchanged.
            if (event.getTitle() == null || event.getRemark() == null || event.getUrl() == null) {
                return;
            }
            //创建data

            MasterFrandsBean.DataEntity dataEntity = new MasterFrandsBean.DataEntity();
            dataEntity.setNickName(event.getTitle());
            dataEntity.setSign(event.getRemark());
            dataEntity.setExpertIcon(event.getUrl());
            dataEntity.setExpertId(masterId);

            //插入到数据集首位
            ArrayList<MasterFrandsBean.DataEntity> datas = myFriendsRecyclerViewAdapter.getmDatas();
            // The adapter's own list is changed in place, so notifyDataSetChanged is needed to
            // redraw it. The list and empty view are then swapped back, since the list may have
            // been empty.
            datas.add(0, dataEntity);
            myFriendsRecyclerViewAdapter.notifyDataSetChanged();
            recyclerView.setVisibility(View.VISIBLE);
            comment_empty.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
