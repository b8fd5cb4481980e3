/*
 * Shows the detail screen of a membership card in one of three states picked by the saleStatus and
 * useStatus launch extras: not yet bought, bought but not activated, and activated. onCreate reads
 * the extras, builds the header views and the list, and onLoadData asks the presenter for the
 * detail that fits the state. The view callbacks buyCardData and activateCardData store detailBean
 * and fill the headers, and addCardRecord appends pages of consumption records. Two lists back the
 * two tabs, newMaps for usage notes and raidersMaps for records, and notifyData swaps the adapter
 * between them by index. Clicks and event-bus messages read and change the shared detailBean, so
 * most actions do nothing until a detail response has arrived.
 */
package com.evrator.baidaitravel.ui.giftcard.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.udesk.UdeskSDKManager;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.community.bean.CommunityTabBean;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity.HomeStayPostVoiceFillOrderActivity;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.FillOrderEmptyBean;
import com.evrator.baidaitravel.ui.giftcard.adapter.VIPCardDetailAdapter;
import com.evrator.baidaitravel.ui.giftcard.bean.CardConsumptionRecordBean;
import com.evrator.baidaitravel.ui.giftcard.bean.CardConsumptionRecordItemBean;
import com.evrator.baidaitravel.ui.giftcard.bean.CardStatusBean;
import com.evrator.baidaitravel.ui.giftcard.bean.CardUseNotesBean;
import com.evrator.baidaitravel.ui.giftcard.bean.IVIPCardDetailBean;
import com.evrator.baidaitravel.ui.giftcard.bean.VIPCardDetailBean;
import com.evrator.baidaitravel.ui.giftcard.presenter.VIPCardDetailBuyPre;
import com.evrator.baidaitravel.ui.giftcard.view.VIPCardDetailBuyView;
import com.evrator.baidaitravel.ui.giftcard.widget.VIPCardDetailInfoView;
import com.evrator.baidaitravel.ui.giftcard.widget.VIPCardDetailNotesToBuyView;
import com.evrator.baidaitravel.ui.giftcard.widget.VIPCardDetailTabTitleView;
import com.evrator.baidaitravel.ui.giftcard.widget.VIPCardDetailTipsView;
import com.evrator.baidaitravel.ui.mine.acitvity.CreateFollowCardWebActivity;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡详情页面
 */
public class VIPCardDetailActivity extends BackBaseActivity implements VIPCardDetailBuyView,VIPCardDetailTabTitleView.OnContentTabViewListener, XRecyclerView.LoadingListener {

    @BindView(R.id.xrv_list)
    XRecyclerView mRecyclerView;
    /**
     * Bottom bar with the price and buy button, shown for cards that are not bought yet.
     */
    @BindView(R.id.buy_container)
    LinearLayout buyContainer;
    /**
     * Bottom bar with the activate and give buttons, shown only when the card is bought but
     * useStatus is "1".
     */
    @BindView(R.id.activation_container)
    LinearLayout activationContainer;
    @BindView(R.id.card_price)
    TextView cardPrice;
    @BindView(R.id.activation_btn)
    TextView activationBtn;
    @BindView(R.id.give_btn)
    TextView giveBtn;

    /**
     * Headers are built in onCreate. The info header is added for any non-empty saleStatus, and
     * the buy-notes header only for "1". The tab header is appended in activateCardData, so it
     * sits below the others.
     */
    private VIPCardDetailInfoView infoViewHeader;
    private VIPCardDetailNotesToBuyView notesToBuyViewHeader;
    private VIPCardDetailTipsView tipsViewHeader;
    private VIPCardDetailTabTitleView tabTitleViewHeader;


    private MyLayoutManager mLinearLayoutManager;
    private VIPCardDetailAdapter mAdapter;
    private VIPCardDetailBuyPre detailBuyPre;
    private String cardId;
    /**
     * Usage-note beans parsed from getUseNote in activateCardData, shown when tab 0 is selected.
     */
    private ArrayList<IVIPCardDetailBean> newMaps;
    /**
     * Consumption records gathered across pages. A single empty CardConsumptionRecordItemBean
     * stands for an empty first page.
     */
    private ArrayList<IVIPCardDetailBean> raidersMaps;
    /**
     * Set true when a page comes back empty. notifyData uses it with pn to decide whether
     * load-more is offered.
     */
    private boolean raidersIsNoMore = false;
    /**
     * Page number, starting at 1 and requested in pages of 10. onLoadMore raises it, onRefresh
     * resets it, and an empty later page steps it back, so it names the last page that returned
     * data.
     */
    private int pn = 1;
    private int index; // TAB 的下标 0表示使用须知 1 表示消费记录
    private String saleStatus;//1 已购买和未购买 2 表示已激活
    private String useStatus; //1表示未使用（购买未激活） 2 表示已使用（已激活）
    private boolean isMainCard; //true 表示主卡
    /**
     * Null until a detail callback stores it. Every click path except the chat button checks it
     * before use.
     */
    private VIPCardDetailBean detailBean;

    /**
     * Builds the launch intent. The extra keys must match the ones onCreate reads back.
     */
    public static Intent getIntent(Context context, String cardId,String saleStatus,String useStatus,boolean isMainCard) {
        Intent intent = new Intent(context, VIPCardDetailActivity.class);
        intent.putExtra("cardId", cardId);
        intent.putExtra("saleStatus", saleStatus);
        intent.putExtra("useStatus", useStatus);
        intent.putExtra("isMainCard", isMainCard);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showStatusBar(false);
        setContentView(R.layout.activity_card_buy_detail);
        Intent intent = getIntent();
        cardId = intent.getStringExtra("cardId");
        saleStatus = intent.getStringExtra("saleStatus");
        useStatus = intent.getStringExtra("useStatus");
        isMainCard = intent.getBooleanExtra("isMainCard",false);
        // The adapter must exist before initRecycleView, which attaches it to the list.
        mAdapter = new VIPCardDetailAdapter(this); //初始化详情列表；
        initRecycleView();
        detailBuyPre = new VIPCardDetailBuyPre(this, this);
        newMaps = new ArrayList<>();
        raidersMaps = new ArrayList<>();
        infoViewHeader = new VIPCardDetailInfoView(this);
        notesToBuyViewHeader = new VIPCardDetailNotesToBuyView(this);
        tipsViewHeader = new VIPCardDetailTipsView(this);
        tabTitleViewHeader = new VIPCardDetailTabTitleView(this);
        tabTitleViewHeader.setOnContentTabViewListener(this);
        // The tab header gets both statuses so it can choose which tabs to show.
        tabTitleViewHeader.setTab(saleStatus,useStatus);
        // With a null or empty saleStatus no headers are added and onLoadData requests nothing, so
        // the list stays empty.
        if(!TextUtils.isEmpty(saleStatus)){
            //在列表中添加头部
            mRecyclerView.addHeaderView(infoViewHeader);
            switch(saleStatus){
                case "1":
                    //未购买
                    setTitle(R.string.card_detail_title);
                    // For unbought cards the title bar gets a right-hand question link, which
                    // onClickDescView opens as the FAQ page.
                    setDescDrawables(R.string.changjianwenti, R.drawable.card_detail_quest, DeviceUtils.dip2px(this, 1.0F));
                    mRecyclerView.addHeaderView(notesToBuyViewHeader);
                    break;
                case "2":
                    //已购买
                   setTitle(R.string.card_detail_title);
                   break;
            }
        }
        onLoadData();

    }


   /**
   * @describe 初始化列表
   */
    private void initRecycleView() {
        // If the bound list view is null, no layout manager is set and the adapter is never
        // attached.
        if(mRecyclerView!=null){
            // 1 表示纵向
            mLinearLayoutManager  = new MyLayoutManager(this, 1,false,1000);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setLoadingListener(this);
            // Pull-to-refresh and load-more start off. notifyData turns load-more on only when the
            // record tab is chosen.
            mRecyclerView.setPullRefreshEnabled(false);
            mRecyclerView.setLoadingMoreEnabled(false);
            mRecyclerView.setAdapter(mAdapter);
        }

    }


    @Override
    protected void onLoadData() {
        // saleStatus "1" asks for the purchase detail. "2" asks for the activated detail and, when
        // useStatus is also "2", the first page of records.
        if(!TextUtils.isEmpty(saleStatus)){
            switch (saleStatus){
                case "1":
                    //未购买
                    detailBuyPre.getBuyCardDetail(cardId);
                    break;
                case "2":
                    //已购买且激活
                    detailBuyPre.getActivateCardDetail(cardId);
                    if(!TextUtils.isEmpty(useStatus)){
                        switch (useStatus){
                            case "1":
                             //未激活
                                break;
                            case "2":
                                //已激活 请求消费记录
                                detailBuyPre.getCardConsumptionRecord(cardId, pn, 10);
                                break;
                        }

                    }
                    break;
            }
        }

    }


    @Override
    protected void onClickDescView() {
        super.onClickDescView();
        // The title-bar link does nothing until a detail response has been stored.
        if(detailBean==null){
            return;
        }
        if(!TextUtils.isEmpty(saleStatus)){
            switch (saleStatus){
                case "1":
                   //常见问题
                    Bundle bundle = new Bundle();
                    // The web screen reads the page URL and its title from these two bundle keys.
                    bundle.putString("Bundle_key_1", detailBean.getCommonProblemUrl());
                    bundle.putString("Bundle_key_2", getResources().getString(R.string.changjianwenti));
                    InvokeStartActivityUtils.startActivity(this, BadiDaiWebActivity.class, bundle, false);
                    break;
                case "2":
                    if(!TextUtils.isEmpty(useStatus)){
                        switch (useStatus){
                            case "1":
                                //未激活 没有
                                break;
                            case "2":
                                //已激活 添加副卡
                                InvokeStartActivityUtils.startActivity(this, CreateFollowCardWebActivity.getIntent(this,detailBean.getCardNum()), false);
                                break;
                        }
                    }
                    break;
            }
        }

    }

    @OnClick({R.id.activation_btn, R.id.bt_gotobaidai, R.id.card_tel, R.id.give_btn})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.card_tel:
               //咨询
                UdeskSDKManager.getInstance().lanuchChatByGroupId(this, getResources().getString(R.string.udeskGroupId));
                break;
            case R.id.give_btn:
               //赠送
                if(detailBean==null){
                    return;
                }
                // Opens sharing with the card's name, use note, share URL and thumbnail, each
                // replaced by an empty string when null.
                InvokeStartActivityUtils.startActivity(this, ShareActivity.getIntent(this, "", 0, 0, detailBean.getName() == null ? "" : detailBean.getName(),
                        detailBean.getUseNote() == null ? "" : detailBean.getUseNote(), detailBean.getShareUrl() == null ? "" : detailBean.getShareUrl(),
                        detailBean.getThumbnail() == null ? "" : detailBean.getThumbnail(), true, 2), false);
                break;
            case R.id.activation_btn:
               //激活
                if(detailBean==null){
                    return;
                }
                 // Activation is passed the card number and password taken from the loaded detail.
                 InvokeStartActivityUtils.startActivity(this, VIPCardActivateActivity.getIntent(this,detailBean.getCardNum(),detailBean.getPassword()),false);
                break;
            case R.id.bt_gotobaidai:
                 // When the user is not logged in by token, this method does nothing more.
                 if(LoginUtils.isLoginByToken(this)){
                    //登陆后才能去购买
                     if(detailBean==null){
                         return;
                     }
                     // Copies name, amount, activation time, thumbnail and type id into an order
                     // bean for the order-filling screen.
                     FillOrderEmptyBean emptyBean = new FillOrderEmptyBean();
                     emptyBean.setName(detailBean.getName());
                     emptyBean.setAmount(detailBean.getAmount());
                     emptyBean.setActTime(detailBean.getActTime());
                     emptyBean.setThumbnail(detailBean.getThumbnail());
                     emptyBean.setTypeId(detailBean.getTypeId());
                     InvokeStartActivityUtils.startActivity(this, HomeStayPostVoiceFillOrderActivity.getIntent(this,emptyBean),false);
                 }
                break;

        }
    }

    @Override
    public void buyCardData(VIPCardDetailBean detailBean) {
        // Visibility is switched before the null check, so even a null response shows the buy bar
        // and hides the empty view.
        buyContainer.setVisibility(View.VISIBLE);
        activationContainer.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        hideEmptyView();
        this.detailBean = detailBean;
        if(detailBean==null){
            return;
        }
        // The bean carries the screen's current statuses into infoViewHeader.setData.
        detailBean.setSaleStatus(saleStatus);
        detailBean.setUseStatus(useStatus);
        //购买卡
        cardPrice.setText(getResources().getString(R.string.yuan)+detailBean.getAmount());
        infoViewHeader.setData(detailBean);
        if(!TextUtils.isEmpty(detailBean.getSaleNote())){
            // Sale notes are split on the full-width semicolon. For example "A；B" gives two lines,
            // and Java's split drops trailing empty pieces.
            String[] ss = detailBean.getSaleNote().split("；");
            notesToBuyViewHeader.setData(ss);
        }

    }

    @Override
    public void activateCardData(VIPCardDetailBean detailBean) {
        //激活了的卡
        if(!TextUtils.isEmpty(useStatus)){
            switch (useStatus){
                case "1":
                    //未使用
                    buyContainer.setVisibility(View.GONE);
                    activationContainer.setVisibility(View.VISIBLE);
                    descView.setVisibility(View.GONE);
                    break;
                case "2":
                    //已使用
                    buyContainer.setVisibility(View.GONE);
                    activationContainer.setVisibility(View.GONE);
                    if(detailBean==null || TextUtils.isEmpty(detailBean.getBalance())){
                        descView.setVisibility(View.GONE);
                    }else if("0".equals(detailBean.getBalance())||"0.0".equals(detailBean.getBalance())||"0.00".equals(detailBean.getBalance())){
                        //余额为0
                        descView.setVisibility(View.GONE);
                    }else if(detailBean.getFollowCount()>=8){
                        //绑定卡个数 大于等于8
                        descView.setVisibility(View.GONE);
                    }else{
                        descView.setVisibility(View.VISIBLE);
                        descView.setText(R.string.add_supplement_card);
                    }
                    break;
            }
        }
        // The bean is stored after the visibility choice. A null bean stops here, before any
        // header or tab is set.
        this.detailBean = detailBean;
        if(detailBean==null){
            return;
        }
        detailBean.setSaleStatus(saleStatus);
        detailBean.setUseStatus(useStatus);
        infoViewHeader.setData(detailBean);
        if(!TextUtils.isEmpty(detailBean.getUseNote())){
            //已激活的卡
            String[] ss = detailBean.getUseNote().split("；");
            if(ss!=null&&ss.length>0){
                for(int i =0;i<ss.length;i++){
                    if(!TextUtils.isEmpty(ss[i])){
                        String[]  ss1 = ss[i].trim().split("：");
                        CardUseNotesBean notesBean = new CardUseNotesBean();
                        if(ss1.length>0){
                            notesBean.setKey(ss1[0]);
                        }
                        if(ss1.length>1){
                            notesBean.setValue(ss1[1]);
                        }
                        this.newMaps.add(notesBean);
                    }
                }
            }
        }


        //设置TABS
        mRecyclerView.addHeaderView(tabTitleViewHeader);
        //设置数据
        mAdapter.updateItems(newMaps);
    }

    @Override
    public void addCardRecord(CardConsumptionRecordBean cardConsumptionRecordBean) {
        // Every record response closes the dialog and ends both loading indicators before the list
        // is touched.
        dismissProgressDialog();
        mRecyclerView.loadMoreComplete(); //停止加载更多
        mRecyclerView.refreshComplete();  //停止下拉刷新
        // A missing or empty page marks the end. On page 1 one empty item is added so the record
        // tab shows an empty row. On a later page pn steps back, for example 3 becomes 2, so the
        // next onLoadMore asks for page 3 again.
        if (null == cardConsumptionRecordBean.getList() || cardConsumptionRecordBean.getList().isEmpty()) {
            raidersIsNoMore = true;
            mRecyclerView.noMoreLoading();
            if (pn == 1) {
                raidersMaps.add(new CardConsumptionRecordItemBean()); //空列表
                mRecyclerView.setLoadingMoreEnabled(false);
                if (index == 1) {
                    mAdapter.updateItems(raidersMaps);
                }
            } else {
                pn = pn - 1;
            }
        } else {
            // Non-empty pages are appended after earlier ones, and the adapter is refreshed only
            // while the record tab is shown.
            raidersMaps.addAll(cardConsumptionRecordBean.getList());
            raidersIsNoMore = false;
            if (index == 1) {
                mAdapter.updateItems(raidersMaps);
            }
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
    public void showLoadFailMsg(String s) {
        hideProgress();
        // Any load failure closes the dialog and shows the base screen's connection-failure state.
        showConnectionFail();
    }

    @Override
    public void OnContentTab(int index) {
        //TAB 点击监听
        notifyData(index);
    }

    /**
     * @param index
     * @describe 刷新列表
     */
    private void notifyData(int index) {
        // The adapter is cleared and refilled from the chosen tab's list, so switching tabs keeps
        // the data held in newMaps and raidersMaps.
        mAdapter.clear();
        switch (index) {
            case 0:
                //使用说明
                this.index = 0;
                mRecyclerView.setLoadingMoreEnabled(false);
                if(newMaps!=null&& newMaps.size()>0){
                    mAdapter.updateItems(newMaps);
                }
                break;
            case 1:
                //消费记录
                this.index = 1;
                // If the first page was already empty, load-more stays off. Otherwise it is
                // enabled, with the no-more footer following raidersIsNoMore.
                if(raidersIsNoMore&&pn==1){
                    mRecyclerView.setLoadingMoreEnabled(false);
                }else{
                    mRecyclerView.setNoMore(raidersIsNoMore);
                    mRecyclerView.setLoadingMoreEnabled(true);
                }

                // Records already gathered are reused. Only an empty list triggers a request for
                // the current pn.
                if(raidersMaps!=null&&raidersMaps.size()>0){
                    mAdapter.updateItems(raidersMaps);
                }else{
                    detailBuyPre.getCardConsumptionRecord(cardId, pn, 10);
                }

                break;
        }

    }


    @Override
    public void onLoadMore() {
       //加载更多
        pn++;
        detailBuyPre.getCardConsumptionRecord(cardId, pn, 10);
    }

    @Override
    public void onRefresh() {
       //刷新 网络请求
        pn =1;
        // The list's loading state is reset before page 1 is fetched again.
        mRecyclerView.reset();
        detailBuyPre.getCardConsumptionRecord(cardId, pn, 10);
    }

    @Subscribe
    public void onEvent(CardStatusBean cardStatusBean) {
        // Events with no state string are ignored.
        if(cardStatusBean==null || TextUtils.isEmpty(cardStatusBean.getState())){
            return;
        }

        switch (cardStatusBean.getState()){
            // After a follow card is bound, the count goes up by one, the discount comes from the
            // event's card info, and the header count is updated. At eight or more the add link is
            // hidden, the same limit activateCardData uses.
            case "add_card"://绑定子卡成功后

                if(detailBean!=null){
                    detailBean.setFollowCount(detailBean.getFollowCount()+1);
                    detailBean.setDiscount(cardStatusBean.getCardInfo());
                    infoViewHeader.setCount(detailBean.getFollowCount());
                    if(detailBean.getFollowCount()>=8){
                        descView.setVisibility(View.GONE);
                    }

                }
                break;
            case "bind_tel"://绑定电话成功

                if(detailBean!=null){
                    // After a phone is bound, the new number from the event is stored on the bean
                    // and shown in the header.
                    detailBean.setPhone(cardStatusBean.getCardInfo());
                    infoViewHeader.setTel(cardStatusBean.getCardInfo());
                }
                break;
            case "2"://卡状态变为已激活

                // Activation events are ignored when the screen was opened for an unbought card.
                // Otherwise both statuses become "2", the tabs are rebuilt as usage notes and
                // consumption records, both bottom bars are hidden and the add-supplementary link
                // is shown.
                if("1".equals(saleStatus)){
                    return;
                }
                saleStatus = "2";
                useStatus = "2";
                detailBean.setSaleStatus("2");
                detailBean.setUseStatus("2");
                List<CommunityTabBean> tabBeens = new ArrayList<>();
                tabBeens.add(new CommunityTabBean(1, "使用须知"));
                tabBeens.add(new CommunityTabBean(2, "消费记录"));
                tabTitleViewHeader.notifyTab(tabBeens);
                infoViewHeader.setData(detailBean);
                buyContainer.setVisibility(View.GONE);
                activationContainer.setVisibility(View.GONE);
                descView.setVisibility(View.VISIBLE);
                descView.setText(R.string.add_supplement_card);
                tabTitleViewHeader.notifyEmptyView(0); //添加数据为空的状态

                break;
        }
    }
}
