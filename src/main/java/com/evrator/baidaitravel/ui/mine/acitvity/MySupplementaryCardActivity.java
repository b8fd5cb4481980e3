/*
 * Lists the follow cards linked to the card number passed in through getIntent, loading them 10 at
 * a time through MySupplementaryCardPresenterImpl with pull-to-refresh and load-more. The page
 * counter pn is shared by onLoadData, onRefresh, onLoadMore and the result callbacks, which step
 * it back when a page comes back empty. Tapping an item's bind button records its position in
 * postion and asks the presenter to switch its status. The unbundling callback then flips the
 * status of the item at that recorded position. The activation button opens
 * CreateFollowCardWebActivity for the same card number.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.main.mine.bean.MySupplementaryCardBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.MySupplementaryCardPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.view.MySupplementaryCardView;
import com.evrator.baidaitravel.ui.mine.adapter.MineCenterItemClickListener;
import com.evrator.baidaitravel.ui.mine.adapter.MySupplementaryCardAdapter;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * 功能描述:我的副卡
 */
public class MySupplementaryCardActivity extends BackBaseActivity implements View.OnClickListener,MySupplementaryCardView, XRecyclerView.LoadingListener, MineCenterItemClickListener {
    String token;
    /**
     * pn is the current page; postion is set by onItemClick and read later by unbundling, so it
     * must still point at the tapped item when the response arrives.
     */
    int pn =1,postion;
    private MySupplementaryCardPresenterImpl mySupplementaryCardPresenterImpl;
    private MySupplementaryCardAdapter mySupplementaryCardAdapter;
    @BindView(R.id.xrv_my_vip_card)
    XRecyclerView xrv_my_vip_card;
    @BindView(R.id.vip_card_empty)
    RelativeLayout vip_card_empty;
    @BindView(R.id.tv_vip_card_must_shopping_empty)
    TextView tv_vip_card_must_shopping_empty;
    /**
     * Holds the most recent first-page response passed to addData.
     */
    private MySupplementaryCardBean bean;
    private String cardNum;

    /**
     * Callers build the intent here so that the "cardNum" key matches the one read in onCreate.
     */
    public static Intent getIntent(Context context, String cardNum) {
        Intent intent = new Intent(context, MySupplementaryCardActivity.class);
        intent.putExtra("cardNum", cardNum);
        return intent;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_supplementary_card);
        setTitle(R.string.follow_card);
        cardNum = getIntent().getStringExtra("cardNum");
        token = EvraTorApp.mContext.getToken();
        mySupplementaryCardAdapter = new MySupplementaryCardAdapter(this);
        mySupplementaryCardAdapter.setOnItemClickListener(this);
        mySupplementaryCardPresenterImpl = new MySupplementaryCardPresenterImpl(this,this);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        xrv_my_vip_card.setLayoutManager(manager);
        xrv_my_vip_card.setHasFixedSize(true);
        xrv_my_vip_card.setAdapter(mySupplementaryCardAdapter);
        xrv_my_vip_card.setLoadingListener(this);
        xrv_my_vip_card.setRefreshProgressStyle(22);
        xrv_my_vip_card.setLoadingMoreProgressStyle(7);
        xrv_my_vip_card.setArrowImageView(R.drawable.iconfont_downgrey);
        xrv_my_vip_card.setLoadingMoreEnabled(true);
        xrv_my_vip_card.setPullRefreshEnabled(true);
        onLoadData();
    }

    @Override
    protected void onLoadData() {
            // Sends the current page and a page size of 10 as strings.
            mySupplementaryCardPresenterImpl.loadSupplementaryCardData(this,token,cardNum,pn+"","10");

    }

    @Override
    @OnClick({R.id.tv_activation_card})
    public void onClick(View view) {
        // The base class gets the click first, and then the activation id is handled here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_activation_card: //"激活卡"
                InvokeStartActivityUtils.startActivity(this, CreateFollowCardWebActivity.getIntent(this,cardNum), false);
                break;
        }
    }
    @Override
    public void onItemClick(View view, int postion) {
        this.postion = postion;
        if(view.getId()==R.id.tv_bind_btn){
            // The status to send is chosen from the item's current useStatus: 2 sends "5", and any
            // other value sends "2".
            mySupplementaryCardPresenterImpl.loadbindData(this,token,mySupplementaryCardAdapter.getList().get(postion).getFollowCardNum(),mySupplementaryCardAdapter.getList().get(postion).getUseStatus()==2?"5":"2");
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog(MySupplementaryCardActivity.this);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        hideProgress();
        showConnectionFail();
    }

    /**
     * Only the list is hidden; the empty-state views are not changed here.
     */
    private void showNoDataView() {
        xrv_my_vip_card.setVisibility(View.GONE);

    }

    @Override
    public void addData(MySupplementaryCardBean info) {
        hideEmptyView();
        this.bean = info;
        // When getData() is null or its list is empty, the no-data state is shown and the adapter
        // is left unchanged.
        if (info.getData() != null&&!info.getData().getList().isEmpty()) {
            mySupplementaryCardAdapter.updateItems(info.getData().getList());
            // Checked after updateItems: if the adapter still holds no items, the list is hidden
            // and pn steps back by one.
            if (mySupplementaryCardAdapter.getList().size()==0){
                showNoDataView();
                pn--;
            }
        }else{
            showNoDataView();
        }
    }

    @Override
    public void addDataMore(MySupplementaryCardBean info) {
        hideEmptyView();
        dismissProgressDialog();
        xrv_my_vip_card.loadMoreComplete();
        // getData() is used without a null check here, so the response must carry a data object.
        if (info.getData().getList()!=null&&!info.getData().getList().isEmpty()){
            // New items are appended to the adapter's own list and followed by a full refresh.
            mySupplementaryCardAdapter.getList().addAll(info.getData().getList());
            mySupplementaryCardAdapter.notifyDataSetChanged();
        }
        // A null list past page 1, or an empty list on any page, steps pn back and marks the end
        // of loading. For example, if load-more asks for page 3 and gets an empty list, pn returns
        // to 2.
        if ((pn>1&&info.getData().getList()==null)||(info.getData().getList()!=null&&info.getData().getList().size()==0)){
            pn--;
            xrv_my_vip_card.noMoreLoading();
        }

    }

    @Override
    public void unbundling(MySupplementaryCardBean bean) {
        // Flips the tapped item between 2 and 5 to match what onItemClick sent; any other status
        // is left as it is.
        if (2==mySupplementaryCardAdapter.getItem(postion).getUseStatus()){
            mySupplementaryCardAdapter.getItem(postion).setUseStatus(5);
        }else if (5==mySupplementaryCardAdapter.getItem(postion).getUseStatus()){
            mySupplementaryCardAdapter.getItem(postion).setUseStatus(2);
        }
        mySupplementaryCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Returns to page 1 and clears the adapter and list state before loading again.
        pn = 1;
        mySupplementaryCardAdapter.clear();
        xrv_my_vip_card.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request; addDataMore steps it back if the page comes back
        // empty.
        pn++;
        onLoadData();
    }

}
