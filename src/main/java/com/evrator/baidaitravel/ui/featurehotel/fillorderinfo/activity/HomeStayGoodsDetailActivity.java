/*
 * Shows one homestay product's detail page. The activity reads three ids from its launching intent
 * and asks FoodGoodsDetailPresenter to load the detail with the user's token and a stored
 * location, then fills the views when the presenter calls back addData. The loaded bean is kept
 * for later clicks: sharing, the price calendar and the order page all read from it. The phone
 * list split from it decides whether a tap dials at once or first shows an ActionSheet picker.
 * initOnLoadDta must run before onLoadData, because the request uses the presenter and ids it
 * sets, and sections whose text comes back empty are hidden rather than left blank.
 */
package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.adapter.PriceWeekAdapter;
import com.evrator.baidaitravel.ui.food.bean.FoodGoodsDetailBean;
import com.evrator.baidaitravel.ui.food.presenter.IFoodGoodSContract;
import com.evrator.baidaitravel.ui.food.presenter.iml.FoodGoodsDetailPresenter;
import com.evrator.baidaitravel.ui.food.view.FoodGoodsDetailBannerView;
import com.evrator.baidaitravel.ui.giftcard.activity.AllCalendarActivity;
import com.evrator.baidaitravel.utils.Arith;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.evrator.baidaitravel.widget.ActionSheet;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Serves as the presenter's view, which receives the detail bean through addData, and as the
 * ActionSheet listener, which receives the chosen phone number.
 */
public class HomeStayGoodsDetailActivity extends BackBaseActivity implements IFoodGoodSContract.View<FoodGoodsDetailBean>
        , ActionSheet.IListener {

    @BindView(R.id.bannerview_ll)
    FoodGoodsDetailBannerView mFoodGoodsDetailBannerView;
    @BindView(R.id.tv_intro)
    TextView mBannerViewBumberTv;
    @BindView(R.id.tv_pagerNum)
    TextView mPagerNumTv;
    @BindView(R.id.homestay_goodsname)
    TextView mGoodsNameTv;
    @BindView(R.id.homestay_busindssname)
    TextView mBusinessNameTv;
    @BindView(R.id.ratingBar)
    RatingBar mRatingBar;
    @BindView(R.id.homestay_businessplace)
    TextView mBusinessPlaceTv;
    @BindView(R.id.homestay_businessphone)
    ImageView mBusinessPhoneIv;
    @BindView(R.id.homestay_businessaddress)
    TextView mBusinessAddressTv;
    @BindView(R.id.homestay_goodswebview)
    WebView mGoodsWebView;
    @BindView(R.id.homestay_business_addressll)
    LinearLayout mBusinessAddressLl;
    @BindView(R.id.homestay_busindss)
    RelativeLayout mBusiness;
    @BindView(R.id.homestay_goodsvalidity)
    TextView mGoodsValidityTv;
    @BindView(R.id.goodsdetail_admissionNotice_text)
    TextView mGoodsMissNoticeTv;
    @BindView(R.id.goodsdetail_admissionNoticell)
    RelativeLayout mGoodsMissNoticeLl;
    @BindView(R.id.goodsdetail_bespoketime_text)
    TextView mGoodsBesPokeTimeTv;
    @BindView(R.id.goodsdetail_bespoketimerl)
    RelativeLayout mGoodsBesPokeTimeRl;
    @BindView(R.id.goodsdetail_refundmsg_text)
    TextView mGoodsRefundMsgTv;
    @BindView(R.id.goodsdetail_refundmsgrl)
    RelativeLayout mGoodsRefundMsgRl;
    @BindView(R.id.goodsdetail_hostelservice_text)
    TextView mGoodsHostelServiceTv;
    @BindView(R.id.goodsdetail_hostelservicerl)
    RelativeLayout mGoodsHostelServiceRL;
    @BindView(R.id.goodsdetail_hostelequipment_text)
    TextView mGoodsHostelEquipmentTv;
    @BindView(R.id.goodsdetail_hostelequipmentrl)
    RelativeLayout mGoodsHostelEquipmentRl;
    @BindView(R.id.homestay_callbusiness)
    LinearLayout mCallBusinessLl;
    @BindView(R.id.homestay_fillorder)
    LinearLayout mFillOrderLl;

    //价格日历
    @BindView(R.id.priceCalendar) TextView priceCalendar;
    /**
     * Horizontal list of week prices; it gets its layout manager and adapter in addData.
     */
    @BindView(R.id.priceWeek) RecyclerView priceWeek;

    /**
     * These three ids are read from the launching intent in initOnLoadDta; onLoadData and some
     * click handlers return without acting while a needed one is empty.
     */
    private String goodsId;
    private String productId;
    private String producttypenew;
    private FoodGoodsDetailPresenter mFoodGoodsDetailPresenter;
    private ActionSheet actionSheet;
    /**
     * Numbers split on ';' from the bean's phone field; this stays null until addData runs, which
     * is why both call handlers check it first.
     */
    private String[] phones;
    /**
     * Scratch buffer shared by every getCartIds call; it is emptied after each non-empty join so
     * the next list does not inherit earlier items.
     */
    StringBuffer serviceSb = new StringBuffer();
    private String mBusinessSetStr;
    /**
     * Last bean passed to addData; sharing returns early while it is null, and the price-calendar
     * click passes it on as it is.
     */
    private FoodGoodsDetailBean detailBean;//用于分享
    private String productName;
    /**
     * Raw phone string and merchant name are kept for the order page, which receives null for both
     * if the user taps order before data arrives.
     */
    private String mUserphones;

    /**
     * Builds the launch intent; the extra keys must match the ones initOnLoadDta reads back.
     */
    public static Intent getIntent(Context context, String homestaygoodsid, String homestayproduct,
                                   String homestaygoodstype) {
        Intent intent = new Intent(context, HomeStayGoodsDetailActivity.class);
        intent.putExtra("homestaygoodsid", homestaygoodsid);
        intent.putExtra("homestayproduct", homestayproduct);
        intent.putExtra("homestaygoodstype", homestaygoodstype);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showStatusBar(false);
        setContentView(R.layout.activity_homestay_goodsdetail);
        setTitle("商品详情");
        setBackground(rightImage1, R.drawable.share_selected);
        // The layout is set first, and initOnLoadDta then creates the presenter and reads the ids
        // that onLoadData needs, so these two calls cannot swap.
        initOnLoadDta();
        onLoadData();
    }

    public void initData() {

    }

    public void initOnLoadDta() {
        mFoodGoodsDetailPresenter = new FoodGoodsDetailPresenter(this);
        actionSheet = ActionSheet.getInstance(this);
        actionSheet.setListener(this);
        // getExtras() is read without a null check, so the activity expects to be started through
        // getIntent with its extras present.
        goodsId = getIntent().getExtras().getString("homestaygoodsid");
        productId = getIntent().getExtras().getString("homestayproduct");
        producttypenew = getIntent().getExtras().getString("homestaygoodstype");
    }

    @Override
    protected void onLoadData() {
        // Any empty id stops the request, so no data arrives and the page stays unfilled.
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        if (TextUtils.isEmpty(goodsId)) {
            return;
        }
        if (TextUtils.isEmpty(producttypenew)) {
            return;
        }
        mFoodGoodsDetailPresenter.loadData(EvraTorApp.mContext.getToken(), goodsId + "",
                productId + "", producttypenew, SharedPreferenceHelper.getLocation().getLongitude(),
                SharedPreferenceHelper.getLocation().getLatitude());
    }

    @Override
    public void addData(FoodGoodsDetailBean foodGoodsDetailBean) {
        // A null bean leaves every view as it was.
        if (foodGoodsDetailBean != null){
            this.detailBean = foodGoodsDetailBean;
            productName = detailBean.getMerchantName();
            mUserphones = detailBean.getPhone();
            // Splitting on ';' gives one entry per number: "111;222" becomes two entries, so the
            // call buttons open the picker, while a string with no ';' gives one entry and dials
            // directly.
            phones = foodGoodsDetailBean.getPhone().split(";");

            /**
             * 价格日历
             */
            PriceWeekAdapter priceWeekAdapter = new PriceWeekAdapter(this);
            priceWeekAdapter.setData(detailBean.getPriceWeek());
            // setHasFixedSize tells RecyclerView that item changes will not resize the list
            // itself.
            priceWeek.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);// 横向
            priceWeek.setLayoutManager(linearLayoutManager);
            priceWeek.setAdapter(priceWeekAdapter);

            // Banner images are set only when the list is non-empty; an empty or null list leaves
            // the banner view untouched.
            if (foodGoodsDetailBean.getGoodDetailImg() != null && foodGoodsDetailBean.getGoodDetailImg().size() > 0) {
                List<String> banner = foodGoodsDetailBean.getGoodDetailImg();
                mFoodGoodsDetailBannerView.setData(banner, HomeStayGoodsDetailActivity.this);
            }
            mBusinessNameTv.setText(foodGoodsDetailBean.getMerchantName());//商家名称
            mGoodsNameTv.setText(foodGoodsDetailBean.getGoodName());//商品名称
            mBusinessAddressTv.setText(foodGoodsDetailBean.getAddress());//商家地址
            // The distance is divided by 1000 before the km suffix is added, with 1 as Arith.div's
            // third argument; for example, a distance of 2500 shows as 2.5.
            mBusinessPlaceTv.setText("距您" + Arith.div(foodGoodsDetailBean.getDistance(), 1000.0, 1) + "km");//商家距离
            if (foodGoodsDetailBean.getStar() != null) {
                // The star count is the length of the star string, so a three-character value such
                // as "***" shows three stars.
                int numStars = foodGoodsDetailBean.getStar().length();
                mRatingBar.setNumStars(numStars);
            }
            // 格式化html数据
            Document doc = Jsoup.parse(foodGoodsDetailBean.getGoodDetail() == null ? "" : foodGoodsDetailBean.getGoodDetail());
            Elements aos = doc.getElementsByTag("img");
            if (aos.size() != 0) {
                for (Element e : aos) {
                    e.attr("style", "width:100%");
                }
            }
            String tmp = doc.toString();
            mGoodsWebView.loadDataWithBaseURL("file://", tmp, "text/html", "UTF-8", "about:blank");
            //商品公告
            if (!TextUtils.isEmpty(foodGoodsDetailBean.getAdmissionNotice())) {
                mGoodsMissNoticeTv.setText(foodGoodsDetailBean.getAdmissionNotice());
            } else {
                mGoodsMissNoticeLl.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(foodGoodsDetailBean.getBespokeTime())) {
                mGoodsBesPokeTimeTv.setText(foodGoodsDetailBean.getBespokeTime());
            } else {
                mGoodsBesPokeTimeRl.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(foodGoodsDetailBean.getRefundMsg())) {
                mGoodsRefundMsgTv.setText(foodGoodsDetailBean.getRefundMsg());
            } else {
                mGoodsRefundMsgRl.setVisibility(View.GONE);
            }

            // getCartIds is called twice for each list; both calls return the same string only
            // because it clears its buffer after every join.
            if (!TextUtils.isEmpty( getCartIds( foodGoodsDetailBean.getHostelService() ))){
                mGoodsHostelServiceTv.setText(getCartIds( foodGoodsDetailBean.getHostelService() ));
            }else{
                mGoodsHostelServiceRL.setVisibility( View.GONE );
            }

            if (!TextUtils.isEmpty( getCartIds(foodGoodsDetailBean.getHostelEquipment() ) ) ){
                mGoodsHostelEquipmentTv.setText( getCartIds(foodGoodsDetailBean.getHostelEquipment() ));
            }else {
                mGoodsHostelEquipmentRl.setVisibility( View.GONE );
            }
        }
    }

    /**
     * 选中服务和设施的叠加显示
     * @param list
     * @return
     */
    public String getCartIds(List<String> list){
        if (list != null && list.size() > 0){
            for (int i = 0; i < list.size(); i++) {
                serviceSb.append(list.get(i) + ",");
            }
            if (TextUtils.isEmpty(serviceSb)) {
                mBusinessSetStr = "";
            } else {
                mBusinessSetStr = serviceSb.toString().substring(0, serviceSb.length() - 1);
                // Clearing here keeps separate calls independent, since serviceSb is a field that
                // outlives each call.
                serviceSb.setLength(0);
            }
            return mBusinessSetStr;
        }
        return "";
    }



    /**
     * The progress and failure callbacks are empty, so loading and a failed load show nothing on
     * this screen.
     */
    @Override
    public void showProgress() {


    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showLoadFailMsg(String message) {

    }

    /**
     * Share action: it does nothing until details have loaded, and an empty goodsId falls back to
     * "36" before being parsed as the numeric id.
     */
    @Override
    protected void onClickRightBtn1() {
        super.onClickRightBtn1();
        if (detailBean == null){
            return;
        }
        if (TextUtils.isEmpty(goodsId)){
            goodsId = "36";
        }
        startActivity(ShareActivity.getIntent(this, String.valueOf(5), !TextUtils.isEmpty(goodsId) ? Integer.parseInt(goodsId) : 36,
                0, detailBean.getGoodName(), detailBean.getGoodDetail(), detailBean.getShareUrl(), detailBean.getShareImg(), true, 0));
    }

    /**
     * Six views route here through the binding class; the busindss row has no case of its own and
     * ends in default.
     */
    @OnClick({R.id.homestay_business_addressll, R.id.homestay_businessphone, R.id.homestay_callbusiness,
            R.id.homestay_fillorder, R.id.priceCalendar, R.id.homestay_busindss})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.homestay_business_addressll:
                Bundle bundle = new Bundle();
                // Both early returns skip the map launch when productId or producttypenew is
                // missing.
                if (TextUtils.isEmpty(productId)) {
                    return;
                }
                if (TextUtils.isEmpty(producttypenew)) {
                    return;
                }
                bundle.putString("Bundle_key_1", productId);
                bundle.putString("Bundle_key_2", "17");//民宿的typestate
                bundle.putString("Bundle_key_3", producttypenew);
                InvokeStartActivityUtils.startActivityForMap(this, bundle, false);
                break;
            case R.id.homestay_businessphone:
                if (phones == null) {
                    break;
                }
                // More than one number opens the ActionSheet so the user can pick one, and the
                // choice comes back in onItemClicked; a single number goes straight to the dialer.
                if (phones.length > 1) {
                    //dialog选择拨打电话
                    actionSheet.setItems(phones);
                    actionSheet.show();
                } else {
                    // ACTION_DIAL opens the dialer with the number filled in; the user still has
                    // to press call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phones[0]));
                    startActivity(intent);
                }
                break;
            case R.id.homestay_callbusiness:
                if (phones == null) {
                    break;
                }
                if (phones.length > 1) {
                    actionSheet.setItems(phones);
                    actionSheet.show();
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phones[0]));
                    startActivity(intent);
                }
                break;
            case R.id.homestay_fillorder:
                if (TextUtils.isEmpty(productId)) {
                    return;
                }
                if (TextUtils.isEmpty(producttypenew)) {
                    return;
                }
                // The order page opens only when LoginUtils.isLoginByToken returns true; otherwise
                // this case just breaks.
                if (LoginUtils.isLoginByToken(this)) {
                    InvokeStartActivityUtils.startActivity(this,
                            HomeStayEmptyFillOrderActivity.getIntent(this, goodsId,
                                    productId, mUserphones,productName), false);
                }

                break;
            case R.id.priceCalendar:
                //价格日历
                InvokeStartActivityUtils.startActivity(this, AllCalendarActivity.getIntent(this,detailBean), false);
                break;
            default:
                break;
        }
    }

    /**
     * ActionSheet callback: phones here is the chosen number, not the field, and it is dialed
     * after a toast.
     */
    @Override
    public void onItemClicked(int index, String phones) {
        ToastUtil.showNormalLongToast(EvraTorApp.mContext.getResources().getString(R.string.dial_telephone));
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phones));
        startActivity(intent);
    }

    /**
     * Locks the WebView down: no wide viewport or overview scaling, no JavaScript, no zoom, and
     * long presses are consumed.
     */
    public void doSetWebView() {
        WebSettings settings = mGoodsWebView.getSettings();
        // 设置是否可缩放
        settings.setUseWideViewPort(false);// 设置此属性，可任意比例缩放
        settings.setLoadWithOverviewMode(false);// 缩放至屏幕的大小

        settings.setJavaScriptEnabled(false);//设置是否启用js
        settings.setBuiltInZoomControls(false);//触摸屏幕缩放
        settings.setSupportZoom(false);//内置缩放功能

        //设置是否可长按
        mGoodsWebView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // Returning true marks the long press as handled, so the WebView's own long-press
                // behaviour, such as text selection, does not run.
                return true;
            }
        });

    }

}
