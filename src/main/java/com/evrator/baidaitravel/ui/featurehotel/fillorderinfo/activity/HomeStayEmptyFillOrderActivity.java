/*
 * Books empty rooms at one homestay and sends the order to payment. The launching intent supplies
 * the product ids, merchant id, contact phones, merchant name and an optional head-store number.
 * The presenter loads the order page into fillOrderBean, and its pricing scheme list is the state
 * everything else shares. The adapter callbacks, the two date pickers and the room-type popup all
 * change that list, and each change ends in getPrice, which recomputes the normal and VIP totals.
 * On submit, getOrderInfo turns the checked rows into JSON for createOrderHostel, and the reply
 * opens either the VIP card password screen or the ordinary payment screen.
 */
package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.featurehotel.bean.OrderPriceBean;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.adapter.FillOrderAdapter;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.CreateOrderBean;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.FillOrderBean;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.HotleStyleBean;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.OrderBean;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.PayMessageEvent;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.PricingSchemeListBean;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.presenter.FillOrderPresenter;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.widget.HomeStylePop;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.widget.MyTimePickerView;
import com.evrator.baidaitravel.ui.giftcard.Utils.CardUtil;
import com.evrator.baidaitravel.ui.giftcard.activity.InputPdActivity;
import com.evrator.baidaitravel.ui.giftcard.view.FillOrderView;
import com.evrator.baidaitravel.ui.main.mine.activity.SettingPhoneNumActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.Arith;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.NetworkUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.ActionSheet;
import com.evrator.baidaitravel.widget.DialogBuilder;
import com.evrator.baidaitravel.widget.FullyLinearLayoutManager;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * 民宿空房填写订单
 */

public class HomeStayEmptyFillOrderActivity extends BackBaseActivity implements FillOrderView, FillOrderAdapter.ChangeOrder,ActionSheet.IListener {
    @BindView(R.id.card_num)
    TextView cardNum;//vip卡号
    @BindView(R.id.switch_compat)
    SwitchCompat switchCompat;
    @BindView(R.id.yue)
    TextView yue;//美宿vip卡可用余额
    @BindView(R.id.price_vip)
    TextView priceVip;//vip支付
    @BindView(R.id.price_pd)
    TextView pricePd;//普通支付
    @BindView(R.id.bind_phone)
    TextView bindPhone;//联系手机号
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.meisuka_rl)
    RelativeLayout meisukaRl;
    @BindView(R.id.new_submitorder_bt)
    TextView newSubmitorderBt;
    @BindView(R.id.order_name_line)
    View orderNameLine;
    @BindView(R.id.content_ll)
    LinearLayout content_ll;
    @BindView(R.id.meisucard_rl)
    RelativeLayout meisucardRl;
    @BindView(R.id.meisu_rl)
    RelativeLayout meisuRl;
    /**
     * There are two separate pickers. Each one holds the row position and row views handed to it
     * by startDate or endDate, so its listener knows which pricing scheme entry to change.
     */
    private MyTimePickerView startTime;
    private MyTimePickerView endTime;

    /**
     * Set again in every onResume from the stored user mobile. When it is false, submitting shows
     * the bind-phone dialog and no order is created.
     */
    private boolean isHasPhone;
    /**
     * The VIP card in use. getCreateOrderPage sets it to the first card in the list, and the card
     * picker replaces it. Its discount, number and balance drive VIP pricing and the VIP payment
     * screen.
     */
    private FillOrderBean.DataBean.MyCardListBean cardBean;
    /**
     * True only when the order page returned a non-empty card list. It gates the VIP total in
     * getPrice and the VIP path at submit.
     */
    private boolean hasCard;
    /**
     * The normal total written by getPrice. createOrderHostel passes it as a string to the
     * ordinary payment screen.
     */
    public double price;//支付金额
    /**
     * Written only by getPrice, and only while hasCard is true.
     */
    private double vipPrice;
    FillOrderPresenter presenter;
    private FillOrderAdapter adapter;
    private ActionSheet actionSheet;
    private String phones;
    private OptionsPickerView cardPicker;//vip卡picker
    String merchantId;
    /**
     * Null when the five-argument getIntent launched the screen. It is passed unchanged to both
     * presenter order calls.
     */
    private String totalNo;
    String psIds;
    private String merchantName;
    /**
     * Passed by reference to the adapter and the room-type popup. getHotelPricingscheme rebuilds
     * it from the psids already in the order.
     */
    private List<Integer> psIdList = new ArrayList<>();
    FillOrderBean fillOrderBean;

    /**
     * Sets no "totalNO" extra, so totalNo reads back as null in onCreate.
     */
    public static Intent getIntent(Context context,String psIds,String merchantId, String phones,String merchantName) {
        Intent intent = new Intent(context, HomeStayEmptyFillOrderActivity.class);
        intent.putExtra("psIds", psIds);//psId
        intent.putExtra("merchantId", merchantId);//merchantId
        intent.putExtra("merchantName", merchantName);//商家名称
        intent.putExtra("phones", phones);//商家电话
        return intent;
    }
    public static Intent getIntent(Context context,String psIds,String merchantId, String phones,String merchantName,String totalNO) {
        Intent intent = new Intent(context, HomeStayEmptyFillOrderActivity.class);
        intent.putExtra("totalNO", totalNO);//总店no
        intent.putExtra("psIds", psIds);//psId
        intent.putExtra("merchantId", merchantId);//merchantId
        intent.putExtra("merchantName", merchantName);//商家名称
        intent.putExtra("phones", phones);//商家电话
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homestay_emptyfillorder_layout);
        setTitle("填写订单");
        setDescText("联系客服");
        setTextColor(descView, R.color.rgb000000);
        // The presenter has to exist before onLoadData below, because onLoadData calls it.
        presenter = new FillOrderPresenter(this, this);
        Intent intent = getIntent();
        totalNo=intent.getStringExtra("totalNO");
        psIds=intent.getStringExtra("psIds");
        merchantId=intent.getStringExtra("merchantId");
        phones=intent.getStringExtra("phones");
        merchantName=intent.getStringExtra("merchantName");

        actionSheet = ActionSheet.getInstance(this);
        actionSheet.setListener(this);
        onLoadData();
        cardPicker = new OptionsPickerView(this);
        startTime = new MyTimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        endTime = new MyTimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        initTimePicker(startTime);
        initTimePicker(endTime);
        //开始时间
        startTime.setOnTimeSelectListener(new MyTimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, int position,TextView startView, TextView endView,TextView priceView) {
                // Rejects a start day before today (today itself passes because begin equals now),
                // a day at or after the sale end, or a day before the sale start. The && binds
                // tighter than ||, so only the past-day test is softened by the same-day check.
                SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
                String begin = format.format(date);
                String now = format.format(new Date());
                PricingSchemeListBean bean = fillOrderBean.getData().getPricingSchemeList().get(position);
                if (date.getTime() <= new Date().getTime()&&!begin.equals(now)||date.getTime()>=bean.getEndsaletime()||date.getTime()<bean.getStartsaletime()) {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.mine_input_suredata));
                }else{
                    bean.setStartTime(format.format(date));
                    bean.setStartTiemLong(date.getTime());
                    //结束时间小于一天的情况
                    if ((bean.getEndTiemLong()-date.getTime())/(24*60*60*1000)<1){
                        long time=date.getTime()+(24*60*60*1000);
                        fillOrderBean.getData().getPricingSchemeList().get(position).setEndTime(format.format(new Date(time)));
                        bean.setEndTiemLong(time);
                    }
                    // The presenter asks for the cost of the new date range. Its reply,
                    // getPricingschemeTotalCost, stores the price and refreshes these row views.
                    presenter.getPricingschemeTotalCost(bean.getEndTime(),bean.getStartTime(), bean.getPsid()+"",startView,endView,priceView,position);
                }

            }
        });
        //结束时间
        endTime.setOnTimeSelectListener(new MyTimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, int position,TextView startView, TextView endView,TextView priceView) {
                PricingSchemeListBean bean = fillOrderBean.getData().getPricingSchemeList().get(position);
                // The end must come strictly after the stored start. It may equal the sale end,
                // which the start picker forbids, but it may not come before the sale start.
                if (date.getTime() <= bean.getStartTiemLong()||date.getTime()>bean.getEndsaletime()||date.getTime()<bean.getStartsaletime()) {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.mine_input_suredata));
                }else{
                    SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
                    bean.setEndTime(format.format(date));
                    bean.setEndTiemLong(date.getTime());
                    presenter.getPricingschemeTotalCost(bean.getEndTime(),bean.getStartTime(), bean.getPsid()+"",startView,endView,priceView,position);
                }
            }
        });
        //vip卡picker
        cardPicker.setTitle("选择VIP卡");
        // Applies the shared confirm-button styling to the card picker.
        weelview_submit_type(cardPicker);
        cardPicker.setCancelable(true);
        cardPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3) {
                // options1 indexes getMyCardList in the same order as the list handed to setPicker
                // in select_card_weelview. getPrice then recalculates vipPrice with the new card's
                // discount.
                cardBean = fillOrderBean.getData().getMyCardList().get(options1);
                yue.setText("美宿VIP卡（可用余额 ¥" + cardBean.getBalance() + "）");
                cardNum.setText(CardUtil.getCardNum(cardBean.getCardNum()));
                getPrice();
            }
        });

        // The switch only shows or hides the VIP section. getOrderInfo and createOrderHostel read
        // isChecked directly when they price or route the order.
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isflag) {
                if (isflag) {
                    meisuRl.setVisibility(View.VISIBLE);
                } else {
                    meisuRl.setVisibility(View.GONE);
                }
            }
        });
    }
    //vip卡列表
    private void select_card_weelview() {
        // Opens the picker only after the order page has loaded. The card list is cast to
        // ArrayList for setPicker.
        if(this.fillOrderBean!=null&&this.fillOrderBean.getData()!=null&&this.fillOrderBean.getData().getMyCardList()!=null)
        {
            cardPicker.setPicker((ArrayList<FillOrderBean.DataBean.MyCardListBean>) this.fillOrderBean.getData().getMyCardList(), null, null, false);
            cardPicker.setCyclic(false, false, false);
            cardPicker.show();
        }
    }
    /**
     * 统一设置picker确认按钮的样式
     */
    private void weelview_submit_type(Object weelView) {
        TextView submit =null;
        // Any picker that is not a MyTimePickerView is cast to OptionsPickerView. In both cases
        // btnSubmit's layout params are cast to RelativeLayout.LayoutParams.
        if (weelView instanceof MyTimePickerView) {
            MyTimePickerView view = (MyTimePickerView) weelView;
            submit = (TextView) view
                    .findViewById(R.id.btnSubmit);
        } else {
        OptionsPickerView view = (OptionsPickerView) weelView;
         submit = (TextView) view
                    .findViewById(R.id.btnSubmit);
        }

        submit.setBackgroundResource(R.drawable.shape_mine_orange_bg);
        submit.setTextColor(getResources().getColor(R.color.white));
        submit.setTextSize(18);
        submit.setPadding(0, DeviceUtils.dip2px(this, 8), 0, DeviceUtils.dip2px(this, 8));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) submit
                .getLayoutParams();
        params.height = DeviceUtils.dip2px(this, 60);
        params.width = DeviceUtils.dip2px(this, 263);
        submit.setLayoutParams(params);
    }

    private void initTimePicker(MyTimePickerView pvTime) {
        View rlBing = pvTime.findViewById(R.id.timepicker);
        rlBing.setPadding(DeviceUtils.dip2px(this, 20), DeviceUtils.dip2px(
                this, 8), DeviceUtils.dip2px(this, 20), DeviceUtils.dip2px(
                this, 8));
        weelview_submit_type(pvTime);
        // Limits the year wheel to 2017 through 2100.
        pvTime.setRange(2017, 2100);
        pvTime.setCancelable(true);
        // 滚动是否有循环效果
        pvTime.setCyclic(false);
    }

    @Override
    protected void onLoadData() {
        // Offline, error() runs at once, hides the VIP rows and shows the connection-failure view.
        // Online, the presenter's result arrives through getCreateOrderPage.
        if (true == NetworkUtils.isNetworkAvaliable()) {
            presenter.getCreateOrderPage(psIds, merchantId, totalNo);
        } else {
            error();
        }
    }

    @Override
    protected void onClickDescView() {
        super.onClickDescView();
        // phones holds semicolon-separated numbers. getCreateOrderPage fills it from the server
        // when the intent had none. Several numbers go into the action sheet, whose pick comes
        // back through onItemClicked; a single number is dialed directly. For example, "a;b" gives
        // two sheet items.
        if (!TextUtils.isEmpty(phones)) {
            String[] split = phones.split(";");
            if (split.length > 1) {
                actionSheet.setItems(split);
                actionSheet.show();
            } else  {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + split[0]));
                startActivity(intent);
            }
        }
    }

    @Override
    @OnClick({R.id.new_submitorder_bt, R.id.meisucard_rl, R.id.tv_lad_zannumber, R.id.bind_phone})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_lad_zannumber://增加房型
                if (NetworkUtils.isNetworkAvaliable()) {
                    // Fetches further room types only once the page data exists. Otherwise it
                    // retries the page load first.
                    if (fillOrderBean!=null&&fillOrderBean.getData()!=null ){
                        presenter.getHotelStyle(merchantId);
                    }else{
                        onLoadData();
                    }

                } else {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.the_current_network));
                }
                break;
            case R.id.bind_phone:
                if (NetworkUtils.isNetworkAvaliable()) {
                    InvokeStartActivityUtils.startActivity(this, SettingPhoneNumActivity.class, null, false);
                } else {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.the_current_network));
                }

                break;
            case R.id.new_submitorder_bt://提交生成订单
                if (NetworkUtils.isNetworkAvaliable()) {
                    // Null means no row is checked, or the page has not loaded.
                    String info = getOrderInfo();//已选房间信息
                    if (TextUtils.isEmpty(info)) {
                        ToastUtil.showNormalShortToast("请选择房型");
                    }else if (!isHasPhone) {
                        showMutiDialog(getString(R.string.order_no_phone),
                                getString(R.string.comment_cancel), getString(R.string.order_bindphone),
                                new DialogBuilder.ClickCallbak() {
                                    @Override
                                    public void onConfirm() {
                                    }

                                    @Override
                                    public void onCancle() {
                                        InvokeStartActivityUtils.startActivity(HomeStayEmptyFillOrderActivity.this, SettingPhoneNumActivity.class, null, false);

                                    }
                                });
                    }else {
                        presenter.createOrderHostel(info, merchantId, totalNo);
                    }
                } else {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.the_current_network));
                }
                break;
            case R.id.meisucard_rl://是否使用美宿卡
                // The card row opens the picker only while the VIP switch is on.
                if (switchCompat.isChecked()) {
                    select_card_weelview();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs again after returning from the phone-binding screen, so a newly bound number
        // takes effect without reloading. An empty number leaves the phone text as it was.
        String userMobile = SharedPreferenceHelper.getUserMobile();
        if (TextUtils.isEmpty(userMobile)) {
            isHasPhone = false;
        } else {
            isHasPhone = true;
            phone.setText(userMobile);
        }
    }

    /**
     * 已选房型的订单信息，使用VIP卡时按折扣计价
     *
     * @return
     */
    public String getOrderInfo() {
            // Only checked rows become OrderBean entries, priced as saleprice times num, times the
            // card discount when the VIP switch is on. For example, 200 × 2 × 0.8 = 320. The
            // result is a JSON array, or null when nothing is checked.
            if (fillOrderBean != null && fillOrderBean.getData()!=null&&fillOrderBean.getData().getPricingSchemeList()!=null) {
                List<OrderBean> list = new ArrayList<>();
                for (PricingSchemeListBean item : fillOrderBean.getData().getPricingSchemeList()) {
                    if (item.isChecked()) {
                        OrderBean bean = new OrderBean();
                        bean.setProductId(item.getPsid());//产品Id
                        bean.setEndTime(item.getEndTime());//结束时间
                        bean.setStartTime(item.getStartTime());//开始时间
                        if (hasCard && switchCompat.isChecked()) {//是否使用VIP卡
                            bean.setSalePrice(item.getSaleprice() * cardBean.getDiscount()*item.getNum());//销售价格
                        } else {
                            bean.setSalePrice(item.getSaleprice()*item.getNum());
                        }
                        bean.setNumber(item.getNum());//数量
                        list.add(bean);
                    }
                }
                if (list.size() > 0) {
                    Gson gson = new Gson();
                    return gson.toJson(list);
                }
            }
        return null;
    }

    @Override
    public void showProgress() {
        showProgressDialog(this, false);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        hideProgress();
        ToastUtil.showNormalShortToast(msg);
    }

    /**
     * 总价
     * @return
     */
    public double getPrice() {
        // Reads fillOrderBean without a null check, so every caller runs only after the page has
        // loaded. Unlike getOrderInfo, it counts every row, checked or not.
        price=0;
        // Sums saleprice × num over every entry in the pricing scheme list through
        // Arith. The VIP total is that sum times the selected card's discount, e.g.
        // 300 × 0.8 = 240.
        for (int a=0;a<fillOrderBean.getData().getPricingSchemeList().size();a++) {
            price= Arith.add(price,Arith.mul(fillOrderBean.getData().getPricingSchemeList().get(a).getSaleprice(),fillOrderBean.getData().getPricingSchemeList().get(a).getNum()));
        }
        pricePd.setText("¥" + price);
        // Without a card, vipPrice and the VIP price text stay as they were.
        if (hasCard) {
            vipPrice=Arith.mul(price, cardBean.getDiscount());
            priceVip.setText("¥" + vipPrice);
        }
        return price;
    }


    @Override
    public void getCreateOrderPage(FillOrderBean bean) {
        fillOrderBean = bean;
        // A missing list hides the content and returns before mEmptyView is hidden.
        if(fillOrderBean.getData() == null || fillOrderBean.getData().getPricingSchemeList() == null){
            content_ll.setVisibility(View.GONE);
            return;
        }
        mEmptyView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(phones)) {
            phones = fillOrderBean.getData().getPhone();
        }

        if (fillOrderBean.getData().getPricingSchemeList().size()>0){
            content_ll.setVisibility(View.VISIBLE);
        }else{
            content_ll.setVisibility(View.GONE);
        }
        FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(this);
        adapter = new FillOrderAdapter(this);
        adapter.setChangeOrder(this,psIdList);
        // The adapter receives the same list object that this class edits, so later edits here and
        // its updateItems calls refer to one list.
        adapter.setData(bean.getData().getPricingSchemeList());
        recyclerView.setLayoutManager(fullyLinearLayoutManager);
        recyclerView.setAdapter(adapter);

        if (bean.getData().getMyCardList()!=null&&bean.getData().getMyCardList().size() > 0) {
            hasCard = true;
            meisuRl.setVisibility(View.VISIBLE);
            meisukaRl.setVisibility(View.VISIBLE);
            meisucardRl.setVisibility(View.VISIBLE);
            // The first card is the default until the card picker chooses another.
            cardNum.setText(CardUtil.getCardNum(bean.getData().getMyCardList().get(0).getCardNum()));
            cardBean=bean.getData().getMyCardList().get(0);
            yue.setText("美宿VIP卡(可用余额 ¥" + bean.getData().getMyCardList().get(0).getBalance() + ")");
        } else {
            hasCard = false;
            meisuRl.setVisibility(View.GONE);
            meisukaRl.setVisibility(View.GONE);
            meisucardRl.setVisibility(View.GONE);
        }
        getPrice();
    }

    @Override
    public void createOrderHostel(CreateOrderBean bean) {
        // The VIP path sends vipPrice with the card number and balance. The other path sends
        // price. Both send the new order number, the merchant name and getProductBody.
        if (hasCard && switchCompat.isChecked()) {
            InvokeStartActivityUtils.startActivity(this, InputPdActivity.getIntent(this, vipPrice+"", bean.getData().getOrderNo(), cardBean.getCardNum(), cardBean.getBalance()+"", merchantName, getProductBody()), false);
        } else {
            InvokeStartActivityUtils.startActivity(this, EvraTorHotelPayActivity.getIntent(this, String.valueOf(price), bean.getData().getOrderNo(), merchantName, getProductBody()), false);
        }
    }
    public String getProductBody(){
        try {
            // Joins every row's commodity name with commas and cuts the trailing comma, so "A","B"
            // becomes "A,B". With an empty list, substring(0,-1) throws, and the catch falls back
            // to merchantName.
            StringBuilder sb=new StringBuilder();
            for (PricingSchemeListBean bean:fillOrderBean.getData().getPricingSchemeList()) {
                sb.append(bean.getCommdityname()+",");
            }
            String s=sb.toString();
            return s.substring(0,s.length()-1);
        }catch (Exception e){
            e.printStackTrace();
        }
        return merchantName;

    }

    @Override
    public void getHotelPricingscheme(HotleStyleBean bean) {
        //过滤已添加的房型
        Iterator<PricingSchemeListBean> it = bean.getData().iterator();
        // Rebuilds psIdList from the current rows, then drops every fetched room type whose psid
        // is already ordered. For example, rows 3 and 5 with fetched 3, 5 and 7 leave only 7 in
        // the popup.
        psIdList.clear();
        for (PricingSchemeListBean item : fillOrderBean.getData().getPricingSchemeList()) {
            psIdList.add(item.getPsid());
        }
        while (it.hasNext()) {
            PricingSchemeListBean x = it.next();
            if (psIdList.contains(x.getPsid())) {
                it.remove();
            }
        }
        //过滤已添加的房型end
        if (bean.getData().size() > 0) {
            HomeStylePop pop = new HomeStylePop(this, bean.getData(), psIdList);
            pop.setOnChecked(new HomeStylePop.onChecked() {
                @Override
                public void onChecked(List<PricingSchemeListBean> list) {
                        if (list!=null&&list.size()>0){
                            content_ll.setVisibility(View.VISIBLE);
                            fillOrderBean.getData().getPricingSchemeList().addAll(list);
                            if (adapter!=null){
                                adapter.updateItems(fillOrderBean.getData().getPricingSchemeList());
                            }
                            getPrice();
                        }else{
                            content_ll.setVisibility(View.GONE);
                        }
                }
            });
            pop.showAtLocation((View) findViewById(R.id.layoutContent), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            ToastUtil.showNormalShortToast("暂无更多房型");
        }
    }

    @Override
    public void getPricingschemeTotalCost(OrderPriceBean bean,TextView startView, TextView endView, TextView priceView,int position) {
        // The returned cost becomes the row's saleprice for the chosen dates. The row shows it
        // times num, so 150 with num 2 shows "300.0元".
        double price = bean.getData();
        fillOrderBean.getData().getPricingSchemeList().get(position).setSaleprice(price);
        priceView.setText(price*fillOrderBean.getData().getPricingSchemeList().get(position).getNum() + "元");
        getPrice();
        // startView is null when the request came from endDate.
        if (startView!=null){
            startView.setText(fillOrderBean.getData().getPricingSchemeList().get(position).getStartTime());
        }
        endView.setText(fillOrderBean.getData().getPricingSchemeList().get(position).getEndTime());
    }

    @Override
    public void error() {
        hideProgress();
        // Hides the VIP rows so no card UI is left over after a failed load.
        meisuRl.setVisibility(View.GONE);
        meisukaRl.setVisibility(View.GONE);
        meisucardRl.setVisibility(View.GONE);
        showConnectionFail();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes whichever picker is open, checking the card picker, then start, then
        // end. It consumes the key so the screen stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键先关闭打开的picker
            if (cardPicker.isShowing()) {
                cardPicker.dismiss();
                return true;
            }
            if (startTime.isShowing()) {
                startTime.dismiss();
                return true;
            }
            if (endTime.isShowing()) {
                endTime.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void startDate(TextView startView, TextView endView, TextView priceView,int position) {
        // Passes the row position and row views to the picker so its listener updates the right
        // entry, and opens the picker on that row's stored start.
        startTime.setPosition(position, startView, endView, priceView);
        startTime.setTime(new Date(fillOrderBean.getData().getPricingSchemeList().get(position).getStartTiemLong()));
        startTime.show();
    }
    @Override
    public void endDate(TextView endView, TextView priceView,int position) {
        // Passes null as the start view, so the cost callback leaves the start text alone.
        endTime.setPosition(position, null, endView, priceView);
        endTime.setTime(new Date(fillOrderBean.getData().getPricingSchemeList().get(position).getEndTiemLong()));
        endTime.show();
    }

    @Override
    public void delete(int position) {
        // Removes the row from the shared list before telling the adapter, and getPrice then drops
        // the row from both totals.
        fillOrderBean.getData().getPricingSchemeList().remove(position);
        adapter.updateItem(fillOrderBean.getData().getPricingSchemeList());
        adapter.notifyItemRemoved(position);
        getPrice();
    }

    @Override
    public void add(int position) {
        // Only recomputes the totals, since getPrice reads each row's num from the shared list.
        getPrice();
    }

    @Override
    public void reduce(int position) {
        getPrice();
    }

    @Override
    public void onItemClicked(int position, String data) {
        // data is the number picked in the action sheet that onClickDescView filled.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data));
        startActivity(intent);
    }
    @Subscribe(threadMode =  ThreadMode.MainThread)
    public void onMessageEvent(PayMessageEvent event){
        finish();
    }
    public void showMutiDialog(String msg,String LeftMsg,String rightMsg, DialogBuilder.ClickCallbak clickListener){
        // builder is created once and reused, and each call resets its buttons, callback and
        // message.
        if(builder==null){
            builder = new DialogBuilder.Builder(this);
        }
        builder.setMutilBtn(LeftMsg,rightMsg,clickListener
        );
        builder.setDialogContent(msg);

        builder.createPdDialog(true).show();
    }
}
