/*
 * Shows the detail page of one business. It reads a product id and type from a deep-link URI or
 * from intent extras, asks FoodBusinesImp for the detail, and fills in the address, phone, rating,
 * price, coupons, tags, goods grid and related articles in addData. The product type decides which
 * sections are visible, both before loading and again once data arrives. For dish businesses, tab
 * or radio selections request a filtered goods list that arrives in showList and replaces the
 * grid. Clicks on coupons, goods, phone, address and share open other screens, and a praise on an
 * article goes through Praisepresenteriml and is mirrored locally in LoadbackPraise.
 */
package com.evrator.baidaitravel.ui.jouer.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityPraiseBean;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.Praisepresenteriml;
import com.evrator.baidaitravel.ui.community.mostpraises.view.PraiseBackView;
import com.evrator.baidaitravel.ui.food.activity.FoodGoodsDetailActivity;
import com.evrator.baidaitravel.ui.food.activity.FoodOrderActivity;
import com.evrator.baidaitravel.ui.food.bean.FoodGoodsDetailBean;
import com.evrator.baidaitravel.ui.food.bean.FoodGradleViewBean;
import com.evrator.baidaitravel.ui.jouer.adapter.BusinesDetailArticleadapter;
import com.evrator.baidaitravel.ui.jouer.adapter.VoucherAdapter;
import com.evrator.baidaitravel.ui.jouer.bean.BusinesBean;
import com.evrator.baidaitravel.ui.jouer.presenter.FoodBusinesImp;
import com.evrator.baidaitravel.ui.jouer.view.FoodBusinesView;
import com.evrator.baidaitravel.ui.jouer.view.MyScrollview;
import com.evrator.baidaitravel.ui.scenicspot.adapter.MyItemClickListener;
import com.evrator.baidaitravel.ui.scenicspot.view.MyListView;
import com.evrator.baidaitravel.ui.shopping.adapter.GoodsListRVAdapter;
import com.evrator.baidaitravel.ui.shopping.bean.GoodsListBean;
import com.evrator.baidaitravel.ui.splash.SplashActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.ExsitActivityUtil;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.evrator.baidaitravel.widget.ActionSheet;
import com.evrator.baidaitravel.widget.TagLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the sink for every callback this screen uses: presenter results (FoodBusinesView,
 * PraiseBackView), adapter item and praise clicks, scroll changes, tab and radio changes, and
 * action-sheet picks. Each callback reads the shared fields set by addData and showList.
 */
public class BusinesDetailActivity extends BackBaseActivity implements MyItemClickListener,
        BusinesDetailArticleadapter.PraistNumberInterface,
        MyScrollview.OnScrollChangeds, View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener,
        FoodBusinesView, PraiseBackView, ActionSheet.IListener {
    @BindView(R.id.sv_biz_detail)
    MyScrollview svBizDetail;
    @BindView(R.id.sdv_title)
    SimpleDraweeView sdvTitle;
    @BindView(R.id.tv_title_money)
    TextView tv_vour_title;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_opentime)
    TextView tvOpenitem;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.businesdetail_article_lv)
    ListView articleLv;
    @BindView(R.id.all_goods_flag)
    TextView all_goods;
    @BindView(R.id.consumption)
    TextView consumption;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.rl_vour_money)
    LinearLayout rlMoney;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_look_all)
    TextView tvLookAll;
    /**
     * 优惠券列表
     */
    @BindView(R.id.lv_ticket)
    MyListView lvTicket;
    /**
     * The views marked with BindView are filled by ButterKnife and are only usable after
     * setContentView in onCreate.
     */
    private AbsoluteSizeSpan sizeSpan;
    private GoodsListRVAdapter mAdapter;
    private SpannableStringBuilder briefSpan;
    /**
     * Price text as last formatted by addData, with no currency suffix.
     */
    private String price;
    /**
     * Format used when the price has a fractional part, for example 12.5 becomes "12.50".
     */
    private String floatPriceString = "%.2f";
    /**
     * Format used when the price is whole, for example 12.0 becomes "12".
     */
    private String intPriceString = "%.0f";
    @BindView(R.id.item_modulelist_target_Layout)
    TagLinearLayout tag;
    private int mParallaxImageHeight;
    /**
     * Stays true until showList delivers a filtered list. While it is true, dish item clicks index
     * the initial optimals from businesBean rather than goodsListBean.
     */
    private Boolean isFirst = true;
    private int type = 0;
    /**
     * Coupons from the latest detail response. More than three makes the expand/collapse footer
     * visible.
     */
    List<BusinesBean.CouponsEntity> allCouponsEntity;
    @BindView(R.id.storeinfo_goods_name)
    TextView storeinfo_goods_name;
    /**
     * Product id from the deep link or extras. It keeps its previous value (0 initially) when the
     * URI's productId is not a valid integer.
     */
    int produceId;
    /**
     * Product type string such as "dish" or "shop". It selects which sections show, both in
     * onCreate and in addData.
     */
    String produceType;
    /**
     * Latest detail response. Click handlers dereference it, so they rely on addData having run
     * with a non-null bean.
     */
    private BusinesBean businesBean;//总列表
    private BusinesDetailArticleadapter articleAdapter;
    @BindView(R.id.busines_detail_footview_flag_tv)
    TextView tv_footview_text;

    /**
     * Latest filtered goods list from showList, read by dish item clicks once isFirst is false.
     */
    private GoodsListBean goodsListBean;//产品详情
    ArrayList<GoodsListBean> mGoodsListBean;
    private FoodGoodsDetailBean goodsDetailBean;
    private FoodGradleViewBean foodGradleViewBean;
    private VoucherAdapter voucherAdapter;
    private FoodBusinesImp foodBusinesImp;
    @Nullable
    @BindView(R.id.empty_button)
    TextView mEmptyButton;
    @BindView(R.id.tv_opentime_line)
    View openTimelineTv;
    @BindView(R.id.tv_phone_line)
    View tv_phone_line;
    @BindView(R.id.rl_goodslist)
    LinearLayout rlGoodslist;
    /**
     * Phone numbers split on ";" from the detail. It stays null until a non-empty phone arrives,
     * which onClick treats as nothing to dial.
     */
    private String[] phones;

    /**
     * Shown when there are several phone numbers. The picked entry comes back through
     * onItemClicked.
     */
    private ActionSheet actionSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_busines_detail);
        setTitle("商家详情");
        setBackground(rightImage1, R.drawable.share_selected);
        // Presenters are created before any load, because onLoadData at the end of onCreate uses
        // foodBusinesImp.
        foodBusinesImp = new FoodBusinesImp(this, this);
        actionSheet = ActionSheet.getInstance(this);
        actionSheet.setListener(this);
        mPraisepresenteriml = new Praisepresenteriml(this, this);
        token = EvraTorApp.mContext.getToken();
        Intent intent = getIntent();
        // A VIEW action means the screen was opened from a link, so the id and type come from the
        // URI query parameters. Otherwise they come from the extras Bundle_key_1 and Bundle_key_2.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            // 获取Intent中的Uri
            Uri uri = intent.getData();
            if (uri != null) {
                // 通过Uri获取你推送给你的参数
                if(!TextUtils.isEmpty(uri.getQueryParameter("productId"))) {
                    try {
                        produceId = Integer.parseInt(uri.getQueryParameter("productId"));
                    } catch (NumberFormatException e) {
                        // produceId stays as it was
                    }
                }
                // productType is read even when productId was absent or invalid, so it may be
                // null. A null type falls into the last branch below.
                produceType = uri.getQueryParameter("productType");
            }
        } else {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                produceId = bundle.getInt("Bundle_key_1");
                produceType = bundle.getString("Bundle_key_2");
            }
        }
        // Sets the initial visibility by type before any data arrives. addData applies the same
        // rules again with the loaded data.
        if ("dish".equals(produceType)) {
            tabLayout.setVisibility(View.VISIBLE);
            all_goods.setVisibility(View.VISIBLE);
            all_goods.setText("百代优选");
            rlGoodslist.setVisibility(View.VISIBLE);
        } else if ("shop".equals(produceType)) {
            rlMoney.setVisibility(View.GONE);
        } else {
            consumption.setVisibility(View.GONE);
            openTimelineTv.setVisibility(View.GONE);
            tvOpenitem.setVisibility(View.GONE);
            rlGoodslist.setVisibility(View.GONE);
            all_goods.setVisibility(View.GONE);
        }
        briefSpan = new SpannableStringBuilder();
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The voucher adapter is created once with the id as a string. It is attached to lvTicket
        // only when coupons arrive.
        voucherAdapter = new VoucherAdapter(this, produceId + "");
        // Goods are laid out in a two-column vertical grid. addData sizes its height from the item
        // count.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        mAdapter = new GoodsListRVAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mParallaxImageHeight = getResources().getDimensionPixelSize(R.dimen.tacker_image_height);
        showStatusBar(false);
        svBizDetail.setOnScrollChangeds(this);

        // Retry button of the failure view. It hides the empty view, shows the content again and
        // repeats the same request.
        mEmptyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEmptyView.setVisibility(View.GONE);
                svBizDetail.setVisibility(View.VISIBLE);
                onLoadData();
            }
        });
        onLoadData();
    }


    @Override
    protected void onLoadData() {
        // Sends the token, id, type and the stored location (longitude first, then latitude) to
        // the presenter. The result comes back in addData or showLoadFailMsg.
        foodBusinesImp.loadBusinesdetailData(token, produceId, produceType
                ,SharedPreferenceHelper.getLocation().getLongitude(),SharedPreferenceHelper.getLocation().getLatitude());
    }

    /**
     * mypresenter中的回调
     *
     * @param businesBean
     */
    @Override
    public void addData(BusinesBean businesBean) {
        // The bean is stored before the null check, so a null response also clears the previous
        // one.
        this.businesBean = businesBean;
        if (businesBean == null) return;
        final BusinesBean.DataEntity data = businesBean.getData();
        // Maps the response's own product type to the number passed to the praise request. Any
        // type not listed here gets 11.
        if ("scenicSpot".equals(data.getProductType())) {
            typeNum = 6;
        } else if ("hotel".equals(data.getProductType())) {
            typeNum = 9;
        } else if ("dish".equals(data.getProductType())) {
            typeNum = 7;
        } else if ("shop".equals(data.getProductType())) {
            typeNum = 8;
        } else {
            typeNum = 11;
        }
        mRelatedArticlesListData = data.getRelatedArticles();
        tvAddress.setText(data.getAddress());
        if (TextUtils.isEmpty(data.getPhone())) {
            tvPhone.setVisibility(View.GONE);
            tv_phone_line.setVisibility(View.GONE);
        } else {
            tv_phone_line.setVisibility(View.VISIBLE);
            tvPhone.setVisibility(View.VISIBLE);
            // Several numbers arrive joined by ";". Only the first is shown, and all of them are
            // kept for the phone click.
            phones = data.getPhone().split(";");
            tvPhone.setText(phones[0]);
        }
        tvOpenitem.setText(data.getOpenDate());
        if (data.getProductStar() != null) {
            // The star count equals the length of the productStar string, so a three-character
            // string gives three stars.
            int rate = data.getProductStar().length();
            ratingBar.setNumStars(rate);
        }if (!TextUtils.isEmpty(data.getProductName())) {
            storeinfo_goods_name.setVisibility(View.VISIBLE);
            storeinfo_goods_name.setText(data.getProductName());
        } else {
            storeinfo_goods_name.setVisibility(View.VISIBLE);
        }
        if (data.getProductImg() != null) {
            sdvTitle.setImageURI(data.getProductImg());
        }
        // The span is reused across loads, so its text and spans are cleared before the new price
        // is appended.
        briefSpan.clear();
        briefSpan.clearSpans();
        double priceValue = data.getPrice();
        // A price is fractional when it is greater than its floor. 8.5 gives "8.50", while 8.0
        // gives "8".
        if (priceValue > Math.floor(priceValue)) {
            price = String.format(floatPriceString, priceValue);
        } else {
            price = String.format(intPriceString, priceValue);
        }
        briefSpan.append(price);
        // The shown text is the price, then the R.string.mine_yuan string, then "/人".
        consumption.setText(briefSpan + getString(R.string.mine_yuan) + "/人");

        allCouponsEntity = businesBean.getData().getCoupons();

        //优惠券赋值
        if (allCouponsEntity != null && allCouponsEntity.size() > 0) {
            // Only more than three coupons show the footer toggle, so exactly three coupons show
            // no toggle.
            if (allCouponsEntity.size() > 3) {
                tv_footview_text.setVisibility(View.VISIBLE);
            } else {
                tv_footview_text.setVisibility(View.GONE);
            }
            lvTicket.setAdapter(voucherAdapter);
            voucherAdapter.setTicket((ArrayList<BusinesBean.CouponsEntity>) allCouponsEntity);
            voucherAdapter.notifyDataSetChanged();
            voucherAdapter.setMyItemClickListener(this);
        } else {
            rlMoney.setVisibility(View.GONE);
            tv_vour_title.setVisibility(View.GONE);
        }
        //循环根据条数动态计算产品展示recyclerView的高度


        if (data.getOptimals() != null && data.getOptimals().size() > 0) {
            // Space is 40dp of total horizontal gap, converted to pixels.
            final int space = DeviceUtils.dip2px(BusinesDetailActivity.this, 40);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
            // Row count is the ceiling of n/2, for example 1 item gives 1 row, 3 gives 2 and 4
            // gives 2.
            int line = (data.getOptimals().size() - 1) / 2 + 1;
            int temp = data.getOptimals().size() % 2;
            // Each row is half the remaining width divided by 1.33, plus 70dp. With a 1080 px
            // screen and 120 px space this gives 960/2 = 480, 480/1.33 ≈ 360.9 truncated to 360,
            // then plus 70dp, times the row count.
            lp.height = ((int) ((DeviceUtils.getScreenWidth(BusinesDetailActivity.this) - space) / 2 / 1.33) +
                    DeviceUtils.dip2px(BusinesDetailActivity.this, 70)) * line;
            mRecyclerView.setLayoutParams(lp);
            mAdapter.updateItems(data.getOptimals());
        }
        // The tags are cleared first, so repeated loads do not append duplicates.
        tag.removeAllViews();
        if (businesBean.getData().getTags() == null || businesBean.getData().getTags().isEmpty()) {
            tag.setVisibility(View.GONE);
        } else {
            ArrayList<BusinesBean.DataEntity.TagsEntity> tags = businesBean.getData().getTags();
            if (tags.size() > 0) {//标签显示逻辑
                tag.setVisibility(View.VISIBLE);
                for (int i = 0; i < tags.size(); i++) {
                    TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_scenicspot_list_tag_textview, tag, false);
                    // The first tag is shown bare, and every later tag gets a "· " prefix so they
                    // read as one separated line. All tags use the same green colour.
                    if (0 == i) {
                        textView.setTextColor(getResources().getColor(R.color.rgb6dbc54));
                        textView.setText(tags.get(i).getTagName());
                        tag.addView(textView);
                    } else {
                        textView.setTextColor(getResources().getColor(R.color.rgb6dbc54));
                        textView.setText("· " + tags.get(i).getTagName());
                        tag.addView(textView);
                    }
                }
            }
        }
        // Tabs are rebuilt on each load: one per optimal type, in response order, and only for
        // dish businesses.
        tabLayout.removeAllTabs();
        if ("dish".equals(produceType)) {
            LogUtils.LOGE("类型" + produceType);
            tabLayout.setVisibility(View.VISIBLE);
            if (data.getOptimalTypes() != null && data.getOptimalTypes().size() > 0) {
                final int count = data.getOptimalTypes().size();
                for (int i = 0; i <= count - 1; i++) {
                    TabLayout.Tab tab = tabLayout.newTab();
                    tabLayout.addTab(tab.setText(data.getOptimalTypes().get(i).getTypeName()));
                }
            }
        } else {
            tabLayout.setVisibility(View.GONE);
        }
        //判断进入是全部产品
        if ("dish".equals(produceType)) {
            all_goods.setVisibility(View.VISIBLE);
            all_goods.setText("百代优选");
            if (data.getOptimalTypes() != null && data.getOptimalTypes().size() > 0) {
                all_goods.setVisibility(View.VISIBLE);
                rlGoodslist.setVisibility(View.VISIBLE);
            } else {
                all_goods.setVisibility(View.GONE);
                rlGoodslist.setVisibility(View.GONE);
            }
        } else if ("shop".equals(produceType)) {
            rlMoney.setVisibility(View.GONE);
            if (data.getOptimals() != null && data.getOptimals().size() > 0) {
                all_goods.setVisibility(View.VISIBLE);
            } else {
                all_goods.setVisibility(View.GONE);
            }
        } else {
            consumption.setVisibility(View.GONE);
            openTimelineTv.setVisibility(View.GONE);
            tvOpenitem.setVisibility(View.GONE);
            rlGoodslist.setVisibility(View.GONE);
            all_goods.setVisibility(View.GONE);
        }
        if (data.getOptimals() != null) {
            int size = data.getOptimals().size();
        }
        mAdapter.setListener(this);

        //遍历子View设置onClickListener
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null && tab.getCustomView() != null) {
                View tabView = (View) tab.getCustomView().getParent();
                tabView.setTag(data.getOptimalTypes().get(i).getTypeId());
                tabView.setOnClickListener(mTabOnClickListener);
            }
        }
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position indexes getOptimalTypes, and that type's id, parsed as an
                // integer, requests the filtered list delivered to showList.
                int typeid = tab.getPosition();
                String cc = businesBean.getData().getOptimalTypes().get(typeid).getTypeId();
                foodBusinesImp.getList("", produceId, produceType, Integer.valueOf(cc));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tv_footview_text.setOnClickListener(this);
        // The article adapter is built on the first load with articles and then reused. The
        // activity registers as its praise listener.
        if (data.getRelatedArticles() != null && data.getRelatedArticles().size() > 0) {
            //处理商户详情关联文章
            ListView lv = articleLv;
            BusinesDetailArticleadapter adapter = articleAdapter == null ? articleAdapter = new BusinesDetailArticleadapter(businesBean.getData().getRelatedArticles(), BusinesDetailActivity.this) : articleAdapter;
            lv.setAdapter(adapter);
            adapter.setPraistNumberInterface(this);
        } else {
            tvLookAll.setVisibility(View.GONE);
            articleLv.setVisibility(View.GONE);
        }
    }

    /**
     * Token read once in onCreate and used for the detail request. Praise requests read a fresh
     * token instead.
     */
    String token;
    /**
     * dish商品列表实现
     */
    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The view tag holds the type id set in addData. Integer.valueOf throws if it is not
            // numeric.
            String typeId = (String) view.getTag();
            foodBusinesImp.getList("", produceId, produceType, Integer.valueOf(typeId));
        }
    };

    @Override
    public void showProgress() {
        showProgressDialog(this);
        // The content stays invisible while loading, so partly filled views are never shown.
        svBizDetail.setVisibility(View.INVISIBLE);

    }

    @Override
    public void hideProgress() {
        svBizDetail.setVisibility(View.VISIBLE);
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        hideProgress();
        // It hides the dialog first, then keeps the content invisible and shows the
        // connection-failure view, whose empty_button retries.
        svBizDetail.setVisibility(View.INVISIBLE);
        showConnectionFail();
    }

    @Override
    public void showList(GoodsListBean list) {
        goodsListBean = list;
        // After this, dish item clicks use goodsListBean, because the grid now shows this list
        // instead of the initial optimals.
        isFirst = false;
        if (list.getData().size() > 0) {
            mAdapter.updateItems(list.getData());
        } else {
            mAdapter.updateItems(list.getData());
        }
        mAdapter.updateItems(list.getData());
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Builds the goods-detail arguments. The good id comes from whichever list the grid
        // currently shows, and Bundle_key_5 is 2 for shop and 1 otherwise.
        Bundle bundle = new Bundle();
        if ("dish".equals(produceType)) {
            if (isFirst) {
                bundle.putString("Bundle_key_6", businesBean.getData().getOptimals().get(i).getGoodId() + "");
            } else {
                bundle.putString("Bundle_key_6", goodsListBean.getData().get(i).getGoodId() + "");
            }
        } else {
            bundle.putString("Bundle_key_6", businesBean.getData().getOptimals().get(i).getGoodId() + "");
        }
        if ("shop".equals(businesBean.getData().getProductType())) {
            bundle.putInt("Bundle_key_5", 2);
        } else {
            bundle.putInt("Bundle_key_5", 1);
        }
        bundle.putString("Bundle_key_1", businesBean.getData().getProductType());
        bundle.putString("Bundle_key_2", businesBean.getData().getProductId() + "");
        InvokeStartActivityUtils.startActivity(this, FoodGoodsDetailActivity.class, bundle, false);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int i) {
        // The checked radio button's tag holds the type id used to request the filtered goods
        // list.
        RadioButton check = (RadioButton) findViewById(group.getCheckedRadioButtonId());
        foodBusinesImp.getList("", produceId, produceType, Integer.valueOf(check.getTag().toString()));
    }

    @Override
    protected void onClickRightBtn1() {
        super.onClickRightBtn1();
        // Sharing needs a loaded detail and a non-empty name. A name longer than 10 characters is
        // cut to its first 9, so a 12-character name shares its first 9.
        if (!TextUtils.isEmpty(storeinfo_goods_name.getText().toString()) && (businesBean != null)) {
            Intent intent = ShareActivity.getIntent(this,
                    "16",
                    produceId,
                    0,
                    storeinfo_goods_name.getText().toString().length() > 10 ? storeinfo_goods_name.getText().toString().
                            substring(0, 9) : storeinfo_goods_name.getText().toString(), null, businesBean.getData().getShareUrl(),
                    businesBean.getData().getShareImg(), true, 1);
            startActivity(intent);
        }
    }

    private int typeNum;

    //优惠券展开收起、地址和电话的点击事件
    @Override
    @OnClick({R.id.busines_detail_footview_flag_tv, R.id.tv_address, R.id.tv_phone})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.busines_detail_footview_flag_tv:
                //每次点击优惠券时改变一下优惠券适配器中变量的值来收起和展开
                if (voucherAdapter.getExpend()) {
                    voucherAdapter.setExpend(false);
                    tv_footview_text.setSelected(false);
                    tv_footview_text.setTextColor(getResources().getColor(R.color.rgb222222));
                    tv_footview_text.setText("全部产品");
                } else {
                    voucherAdapter.setExpend(true);
                    tv_footview_text.setSelected(true);
                    tv_footview_text.setTextColor(getResources().getColor(R.color.rgbfc592a));
                    tv_footview_text.setText("收起全部产品");
                }
                voucherAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_address:
                // Opens the map screen with the product id, the fixed value "17" and the product
                // type.
                Bundle bundle = new Bundle();
                bundle.putString("Bundle_key_1", produceId + "");
                bundle.putString("Bundle_key_2", "17");
                bundle.putString("Bundle_key_3", produceType);
                InvokeStartActivityUtils.startActivityForMap(BusinesDetailActivity.this, bundle, false);
                break;
            case R.id.tv_phone:
                // phones is null until a detail with a non-empty phone has loaded, so the click
                // does nothing before then.
                if (phones == null) {
                    break;
                }
                // Several numbers open the action sheet to pick one, and a single number goes
                // straight to the dialer.
                if (phones.length > 1) {
                    actionSheet.setItems(phones);
                    actionSheet.show();
                } else {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phones[0])));
                }
                break;
        }
    }


    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // A coupon row click opens the goods detail for that coupon's good, always with
        // Bundle_key_5 set to 1.
        bundle.putString("Bundle_key_6", businesBean.getData().getCoupons().get(position).getGoodId() + "");
        bundle.putInt("Bundle_key_5", 1);
        bundle.putString("Bundle_key_1", businesBean.getData().getProductType());
        bundle.putString("Bundle_key_2", businesBean.getData().getProductId() + "");
        InvokeStartActivityUtils.startActivity(this, FoodGoodsDetailActivity.class, bundle, false);
    }

    @Override
    public void onItemClickGoPay(View view, int position) {
        // Ordering needs a login. A minimal FoodGoodsDetailBean with the coupon's id, trimmed name
        // and price as text is passed to the order screen, along with the coupon's limit count.
        if (LoginUtils.isLoginByToken(this)) {
            goodsDetailBean = new FoodGoodsDetailBean();
            Bundle bundle = new Bundle();
            bundle.putString("Bundle_key_2", businesBean.getData().getProductId() + "");
            goodsDetailBean.setGoodId(businesBean.getData().getCoupons().get(position).getGoodId());
            goodsDetailBean.setGoodName(businesBean.getData().getCoupons().get(position).getGoodName().trim());
            goodsDetailBean.setGoodPrice(businesBean.getData().getCoupons().get(position).getGoodPrice() + "");
            bundle.putParcelable("Bundle_key_3", goodsDetailBean);
            bundle.putInt("Bundle_key_5", 1);
            bundle.putInt("limitnum", businesBean.getData().getCoupons().get(position).getLimitNum());
            InvokeStartActivityUtils.startActivity(this, FoodOrderActivity.class, bundle, false);
        }
    }

    @Override
    public void onClickPraise(int position) {
        // The article id is read before the login check, and the position is passed along so the
        // reply can find the same row.
        mArticleId = ((BusinesBean.RelatedArticle) articleAdapter.getItem(position)).getArticleId();
        if (LoginUtils.isLoginByToken(this)) {
            mPraisepresenteriml.loadPraise(this, EvraTorApp.mContext.getToken(), typeNum, mArticleId, position);
        }
    }

    private int mArticleId;
    private int mPraiseCount;//点赞数
    List<BusinesBean.RelatedArticle> mRelatedArticlesListData;
    private Praisepresenteriml mPraisepresenteriml;

    @Override
    public void LoadbackPraise(ActicityPraiseBean s, int position) {
        BusinesBean.RelatedArticle entity = ((BusinesBean.RelatedArticle) articleAdapter.getItem(position));
        int num = entity.getPraiseCount();
        // Toggles the praise state locally instead of reloading. For example, an unpraised article
        // with 5 praises becomes praised with 6, and tapping again gives unpraised with 5.
        if (entity.getIsPraise() == 0) {
            entity.setIsPraise(1);
            entity.setPraiseCount(num + 1);
        } else {
            entity.setPraiseCount(num - 1);
            entity.setIsPraise(0);
        }
        articleAdapter.notifyDataSetChanged();
    }


    @Override
    public void onItemClicked(int position, String content) {

        // Called when a number is picked in the action sheet. It shows a toast and then opens the
        // dialer with that number.
        ToastUtil.showNormalLongToast(EvraTorApp.mContext.getResources().getString(R.string.dial_telephone));
        Uri telUri = Uri.parse("tel:" + content);
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, telUri);
        startActivity(dialIntent);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press event is handled (a repeat count of 0). It finishes this
        // screen, passes SplashActivity to ExsitActivityUtil, and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            ExsitActivityUtil.isExsitMianActivity(this, SplashActivity.class);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads the id and type the same way as onCreate, so a new link or extras reuse this
        // instance. The type-based visibility is applied again by addData after the reload.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            // 获取Intent中的Uri
            Uri uri = intent.getData();

            if (uri != null) {
                // 通过Uri获取你推送给你的参数
                if(!TextUtils.isEmpty(uri.getQueryParameter("productId"))) {
                    try {
                        produceId = Integer.parseInt(uri.getQueryParameter("productId"));
                    } catch (NumberFormatException e) {
                        // produceId stays as it was
                    }
                }
                produceType = uri.getQueryParameter("productType");
            }
        } else {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                produceId = bundle.getInt("Bundle_key_1");
                produceType = bundle.getString("Bundle_key_2");
            }
        }
        onLoadData();
    }

    /**
     * Scroll callbacks registered in onCreate arrive here and are ignored.
     */
    @Override
    public void OnScrollChangeds(int l, int t, int oldl, int oldt) {

    }
}
