/*
 * Shows one home-stay business: it reads the business id and type from the launching Intent, asks
 * the FoodBusinesImp presenter for details, and fills a list header and a room-type list when
 * addData receives the result. initOnLoadDta must run before onLoadData, because it creates the
 * presenter and reads the Intent extras that the request uses. Tapping rows toggles each pricing
 * scheme's checked flag; getCartIds later joins the psids of checked schemes for the fill-order
 * screen. The phone row and the header phone open the dialer directly when there is one number, or
 * an ActionSheet when there are several, whose choice comes back through onItemClicked.
 */
package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.adapter.HomeStayChooseHouseListAdapter;
import com.evrator.baidaitravel.ui.jouer.bean.BusinesBean;
import com.evrator.baidaitravel.ui.jouer.bean.PricingSchemesBean;
import com.evrator.baidaitravel.ui.jouer.presenter.FoodBusinesImp;
import com.evrator.baidaitravel.ui.jouer.view.FoodBusinesView;
import com.evrator.baidaitravel.ui.shopping.bean.GoodsListBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.evrator.baidaitravel.widget.ActionSheet;
import com.evrator.baidaitravel.widget.TagLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 * @desc 民宿商家详情界面
 */

public class HomeStayBusinessDetailActivity extends BackBaseActivity implements FoodBusinesView,ActionSheet.IListener {
    @BindView(R.id.homestay_busindss_lv)
    ListView mHouseProductLv;
    @BindView(R.id.homestay_business_fillorder)
    LinearLayout mBusinessFillOrder;
    @BindView(R.id.homestay_busindssphone)
    LinearLayout mBusinessPhoneLl;

    /**
     * Taken from the "homestaygoodsid" extra, with 0 when the extra is absent.
     */
    private int mProductID;
    private String productType;
    private View headview;
    private TextView mProductNameTv; //商品名称
    private TextView mProductPhoneTv; //商家电话
    private TextView mProductAddressTv;//商家地址
    private SimpleDraweeView mProductImgSdv;//商品图片
    private ArrayList<PricingSchemesBean> mHouseStyleListData ;
    private HomeStayChooseHouseListAdapter mHouseStyleAdapter ;
    private BusinesBean.DataEntity data = new BusinesBean.DataEntity();
    private FoodBusinesImp foodBusinesImp;
    /**
     * Phone string from the server split on ";", so "111;222" gives two entries; it is null until
     * addData runs.
     */
    private String[] phones;
    /**
     * Starts as the business product id; a row tap replaces it with that scheme's product id,
     * which is what the fill-order screen receives.
     */
    private String productId;
    private String productName;
    private ActionSheet actionSheet;
    /**
     * Scratch buffer reused by every getCartIds call and emptied after each non-empty join.
     */
    private StringBuffer sb = new StringBuffer();
    /**
     * Last value built by getCartIds; it is returned as is when there are no pricing schemes to
     * scan.
     */
    private String mCheckselectorstr = "";
    private String goodsId;
    private TagLinearLayout mTags;
    private String mUserPhones;

    /**
     * Packs the id and type under the same keys that initOnLoadDta reads back.
     */
    public static Intent getIntent(Context context,int homestayid, String homestaygoodstype){
        Intent intent = new Intent(context,HomeStayBusinessDetailActivity.class);
        intent.putExtra("homestaygoodsid",homestayid);
        intent.putExtra("homestaygoodstype",homestaygoodstype);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_homestay_businessdetail_layout);
        setTitle("商家详情");
        setBackground(rightImage1,R.drawable.share_selected);
        initOnLoadDta();
        onLoadData();

    }

    public void initOnLoadDta() {
        foodBusinesImp = new FoodBusinesImp(this, this);
        actionSheet = ActionSheet.getInstance(this);
        actionSheet.setListener(this);
        mHouseStyleListData = new ArrayList<PricingSchemesBean>();
        // getExtras() is assumed non-null, so the activity expects to be started through
        // getIntent(...).
        mProductID = getIntent().getExtras().getInt("homestaygoodsid", 0);
        productType = getIntent().getExtras().getString("homestaygoodstype");
        headview = LayoutInflater.from(this).inflate(R.layout.homestay_businessdetail_title, null);
        mProductNameTv = (TextView) headview.findViewById(R.id.homestay_busindss_productname);
        mProductPhoneTv = (TextView) headview.findViewById(R.id.homestay_busindss_productphone);
        mProductAddressTv = (TextView) headview.findViewById(R.id.homestay_busindss_productaddress);
        mProductImgSdv = (SimpleDraweeView) headview.findViewById(R.id.homestay_busindss_productimg);
        mTags = (TagLinearLayout) headview.findViewById(R.id.homestay_business_tags);

        mHouseProductLv.setHeaderDividersEnabled(false);
        // The header goes in here, before addData sets the adapter; on older Android versions
        // addHeaderView fails if called after setAdapter.
        mHouseProductLv.addHeaderView(headview);

    }


    @Override
    protected void onLoadData() {
        String s = String.valueOf(mProductID);
        if (TextUtils.isEmpty(s)) {
            return;
        }
        if (TextUtils.isEmpty(productType)){
            return;
        }

        // The request sends the stored token and the saved location, and the presenter's result
        // arrives in addData or showLoadFailMsg.
        foodBusinesImp.loadBusinesdetailData(EvraTorApp.mContext.getToken(),mProductID, productType, SharedPreferenceHelper.getLocation().getLongitude(), SharedPreferenceHelper.getLocation().getLatitude());

    }



    @Override
    public void addData(BusinesBean data) {
        this.data = data.getData();
        productName = this.data.getProductName();
        mProductNameTv.setText(this.data.getProductName());
        productId = String.valueOf(this.data.getProductId());
        mUserPhones = this.data.getPhone();
        // The first entry is shown in the header; the array stays for the click handlers and the
        // ActionSheet.
        phones = this.data.getPhone().split(";");

        mProductPhoneTv.setText(phones[0]);
        mProductAddressTv.setText(this.data.getAddress());
        mProductAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               Bundle bundle = new Bundle();
                bundle.putString("Bundle_key_1", "" + productId);
                bundle.putString("Bundle_key_2", "17");
                bundle.putString("Bundle_key_3", productType);
                // The map screen gets the product id, the fixed type "17" and the product type as
                // string bundle values.
                InvokeStartActivityUtils.startActivityForMap(HomeStayBusinessDetailActivity.this, bundle,false);
            }
        });
        mProductPhoneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (phones.length > 1) {
                    actionSheet.setItems(phones);
                    actionSheet.show();
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phones[0]));
                    startActivity(intent);
                }
            }
        });
        if (this.data.getProductImg() != null) {
            mProductImgSdv.setImageURI(this.data.getProductImg());
        }

        // Cleared first so that a second response does not stack its tags after the first set.
        mTags.removeAllViews();
        if (data.getData().getTags() == null||data.getData().getTags().isEmpty()){
            mTags.setVisibility(View.GONE);
        }else {
            ArrayList<BusinesBean.DataEntity.TagsEntity> tags = data.getData().getTags();
            if (tags.size() > 0){
                mTags.setVisibility(View.VISIBLE);
                for (int i=0;i<tags.size();i++){
                    TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_scenicspot_list_tag_textview, mTags, false);
                    if (i==0){
                        tv.setTextColor(getResources().getColor(R.color.rgbfc592a));
                        tv.setText(tags.get(i).getTagName());
                        mTags.addView(tv);
                    }else {
                        tv.setTextColor(getResources().getColor(R.color.rgbfc592a));
                        // Every tag after the first gets a "· " prefix, so tags A, B and C read
                        // "A", "· B", "· C".
                        tv.setText("· "+tags.get(i).getTagName());
                        mTags.addView(tv);
                    }

                }
            }
        }

        if (this.data.getPricingSchemes() != null && this.data.getPricingSchemes().size() > 0) {
            // The adapter is built once from the first non-empty scheme list; later calls set the
            // same adapter again.
            mHouseProductLv.setAdapter(mHouseStyleAdapter==null?mHouseStyleAdapter=new HomeStayChooseHouseListAdapter(this, this.data.getPricingSchemes()):mHouseStyleAdapter);
        }
        setPullLvHeight(mHouseProductLv);
        mHouseProductLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the header view, so it carries no scheme.
                if (i == 0) {
                    return;
                }
                // Positions after the header are shifted by one: position 3 maps to scheme index
                // 2.
                PricingSchemesBean changeSelectHouse = HomeStayBusinessDetailActivity.this.data.getPricingSchemes().get(i-1);
                productId = changeSelectHouse.getProductId();
                goodsId = "" + changeSelectHouse.getPsid();
                // Each tap flips the flag, so tapping a row twice leaves it unchecked; several
                // rows can be checked at once.
                if (changeSelectHouse.isChecked()){
                    changeSelectHouse.setChecked(false);
                }else {
                    changeSelectHouse.setChecked(true);
                }
                mHouseStyleAdapter.notifyDataSetChanged();


            }
        });
    }

    @Override
    protected void onClickRightBtn1() {
        super.onClickRightBtn1();
        if (!TextUtils.isEmpty(productName)){
            if (data != null){
                // Names longer than 10 characters are cut to their first 9: a 12-character name
                // shares as 9 characters, while a 10-character one is kept whole.
                startActivity(ShareActivity.getIntent(this, "16",data.getProductId(),0,productName.toString().length()>10?productName.toString().substring(0,9):productName.toString(),null,data.getShareUrl(),data.getShareImg(),true,1));
            }
        }
    }

    @OnClick({R.id.homestay_busindssphone,R.id.homestay_business_fillorder})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.homestay_business_fillorder:

                //判断用户是否登录
                if (LoginUtils.isLoginByToken(this)){
                    // Opens the order screen only for a logged-in user, passing the checked psids,
                    // the current productId, the raw phone string and the name.
                    startActivity(HomeStayEmptyFillOrderActivity.getIntent(this,getCartIds(),productId,mUserPhones,productName));
                }


                break;

            case R.id.homestay_busindssphone:

                // Before the details load there are no numbers, so the tap does nothing.
                if (phones == null) {
                    break;
                }
                if (phones.length > 1) {
                    actionSheet.setItems(phones);
                    actionSheet.show();
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phones[0]));
                    startActivity(intent);
                }

                break;
        }
    }

    /**
     * Joins the psids of checked schemes with commas and removes the trailing comma; checked psids
     * 5 and 8 give "5,8", and none checked gives "".
     */
    public String getCartIds() {
        if (data != null && data.getPricingSchemes() != null && data.getPricingSchemes().size() > 0) {
            for (int i = 0; i < data.getPricingSchemes().size(); i++) {

                if (data.getPricingSchemes().get(i).isChecked()) {

                    sb.append(data.getPricingSchemes().get(i).getPsid() + ",");
                }
            }
            if (TextUtils.isEmpty(sb)){
                mCheckselectorstr="";
            }else {

                mCheckselectorstr =sb.toString().substring(0,sb.length()-1);
                // Emptying the shared buffer keeps the next call from repeating these ids.
                sb.setLength(0);
            }


        }
        return mCheckselectorstr;
    }


    @Override
    public void showProgress() {
        super.showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        super.dismissProgressDialog();
    }

    @Override
    public void showList(GoodsListBean goodsList) {

    }

    @Override
    public void onItemClicked(int index, String phones) {
        ToastUtil.showNormalLongToast(EvraTorApp.mContext.getResources().getString(R.string.dial_telephone));
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phones));
        startActivity(intent);

    }

    @Override
    public void showLoadFailMsg(String msg) {

    }

    /**
     * Fixes the list height to the sum of its rows so every row shows without the list scrolling.
     * measure(0, 0) measures each row unconstrained. getCount() includes the header, so there is
     * one divider per row, and the header's own height is added too: a 200px header and 3 rows of
     * 100px with 2px dividers give 200 + 300 + 2*3 = 506.
     */
    private void setPullLvHeight(ListView listView) {
        // no room types loaded, so no adapter to measure
        if (mHouseStyleAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = mHouseStyleAdapter.getCount(); i < len; i++) {
            View listItem = mHouseStyleAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        headview.measure(0, 0);
        totalHeight += headview.getMeasuredHeight();
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight+(listView.getDividerHeight() * (listView.getCount()-1));
        listView.setLayoutParams(params);
    }


}
