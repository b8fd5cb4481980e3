/*
 * Lets the user choose a quantity of one item, enter a contact name and phone, and submit an order
 * for a single merchant holding a single item. Intent extras supply the item, its price and the
 * quantity cap. The count buttons keep num between 1 and totalNum, and each step recomputes the
 * shown total and totalprice. Submit checks the contact fields, builds the order list and hands it
 * to SubmitOrder2PresenterImpl. On success it posts an order event and opens the pay screen with
 * the order number, the name and the total.
 */
package com.evrator.baidaitravel.ui.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.food.activity.EvraTorPayActivity;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.OrderFillInGoodsBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.OrderFillInInfoBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.SubOrderResultBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.presenter.ISubmitOrder2Constaract;
import com.evrator.baidaitravel.ui.main.shoppingcar.presenter.iml.SubmitOrder2PresenterImpl;
import com.evrator.baidaitravel.ui.mine.bean.OrderEventBean;
import com.evrator.baidaitravel.utils.Arith;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.Utils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class NewActivityFillOrderActivity extends BackBaseActivity implements View.OnClickListener{

    private int shippingId;
    private String deliveryType;
    private int merchantId;
    private int cartId;
    private int goodId;
    private String price;
    private String name;
    private String totalprice;

    private SubmitOrder2PresenterImpl submitOrder2Presenter;

    /**
     * Full form: also carries shipping id, delivery type, cart id, total price and current count
     * under their own keys.
     */
    public static Intent getIntent(Context context, int shippingId, String deliveryType, int merchantId, int carId, int goodId,int num, int totalnum, String price, String name,String totalprice) {
        Intent intent = new Intent(context, NewActivityFillOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shippingId", shippingId);
        bundle.putString("deliveyutype",deliveryType);
        bundle.putInt("merchantId", merchantId);
        bundle.putInt("carId", carId);
        bundle.putInt("goodID", goodId);
        bundle.putString("goodsname", name);
        bundle.putString("goodsprice", price);
        bundle.putString("goodstotalprice", totalprice);
        bundle.putInt("goodsnum", num);
        bundle.putInt("goodstotalnum", totalnum);
        intent.putExtras(bundle);
        return intent;
    }
    /**
     * Short form: only merchant, item, name, price and cap, so getIntentData leaves shippingId and
     * cartId at 0 and deliveryType null.
     */
    public static Intent getIntent(Context context, int merchantId, int goodId, int totalnum,String price, String name) {
        Intent intent = new Intent(context, NewActivityFillOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("merchantId", merchantId);
        bundle.putInt("goodID", goodId);
        bundle.putString("goodsname", name);
        bundle.putString("goodsprice", price);
        bundle.putInt("goodstotalnum", totalnum);
        intent.putExtras(bundle);
        return intent;
    }
    @BindView(R.id.newactivity_ordername)
    TextView mNewFillOrderName;
    @BindView(R.id.newactivity_orderprice)
    TextView mNewFillOrderGoodsPrice;
    @BindView(R.id.newactivity_num_subtract_tv)
    TextView mNewFillOrderGoodsSubtract;
    @BindView(R.id.newactivity_ordernum_tv)
    TextView mNewFillOrderGoodsNum;
    @BindView(R.id.newactivity_ordernum_plus_tv)
    TextView mNewFillOrderGoodsPlus;


    @BindView(R.id.newactivity_ordertotalprice)
    TextView mNewFillOrderGoodsTotalPirce;

    @BindView(R.id.newactivity_ordercontacts)
    EditText mNewFillOrderGoodsContcts;
    @BindView(R.id.newactivity_orderphone)
    EditText mNewFillOrderGoodsPhone;

    @BindView(R.id.new_submitorder_bt)
    TextView mNewFillOrderSubmitorderBt;



    /**
     * num starts at 1, the lowest count allowed; totalNum is the cap, and getIntentData replaces
     * the default 8 whenever extras exist, with 0 if the key is missing.
     */
    private int num=1;
    private int totalNum=8;

    private String contactsName;
    private String contactsPhone;
    private String newordercontdtsphone;
    private String newordercontctsname;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_fillorder_layout);

        setTitle("填写订单");
        // Puts the cursor after any text already in the contact fields.
        mNewFillOrderGoodsContcts.setSelection(mNewFillOrderGoodsContcts.getText().length());
        mNewFillOrderGoodsPhone.setSelection(mNewFillOrderGoodsPhone.getText().length());
        // Intent data must be read first, because doBindData and doSubChangeBt parse price;
        // doSubChangeBt(1) also sets the starting colors and totalprice.
        getIntentData();
        doBindData();
        doSubChangeBt(num);
        initViewLoadData();
    }
    public void getIntentData(){
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            shippingId = bundle.getInt("shippingId", 0);
            deliveryType = bundle.getString("deliveyutype");
            merchantId = bundle.getInt("merchantId", 0);
            cartId = bundle.getInt("carId", 0);
            goodId = bundle.getInt("goodID", 0);
            name = bundle.getString("goodsname");
            price = bundle.getString("goodsprice");
            totalNum  = bundle.getInt("goodstotalnum", 0);
        }
    }


    public void doBindData(){
        mNewFillOrderName.setText(name);
        // price must be a numeric string here; for num 1 and price "25.5" the total shown is ¥
        // followed by 1 × 25.5.
        mNewFillOrderGoodsTotalPirce.setText("¥"+String.valueOf(Arith.mul(num,Double.valueOf(price.trim()))));
        mNewFillOrderGoodsPrice.setText("¥"+price);
        mNewFillOrderGoodsNum.setText("" + num);
    }
    public void initViewLoadData(){

        // This early read is replaced in doOrdernInfoCommit, which reads both fields again at
        // submit time.
        newordercontdtsphone = mNewFillOrderGoodsPhone.getText().toString().trim();
        submitOrder2Presenter = new SubmitOrder2PresenterImpl(new ISubmitOrder2Constaract.View<SubOrderResultBean>() {
            @Override
            public void showProgress() {
                showProgressDialog(NewActivityFillOrderActivity.this);
            }

            @Override
            public void hideProgress() {
                dismissProgressDialog();
            }

            @Override
            public void addData(SubOrderResultBean subOrderBean) {
                // Posts an OrderEventBean with two empty fields and "11" before leaving for
                // payment.
                EventBus.getDefault().post(new OrderEventBean("", "" , "11"));
                Bundle bundle = new Bundle();
                bundle.putString("Bundle_key_1",subOrderBean.getOrderNo());
                bundle.putString("goods_name",name);
                // totalprice holds the total from the last count change, so it matches the count
                // that was submitted.
                bundle.putString("goods_price",totalprice);
                InvokeStartActivityUtils.startActivity(NewActivityFillOrderActivity.this, EvraTorPayActivity.class,bundle,false);
            }


            @Override
            public void showLoadFailMsg(String msg) {
                ToastUtil.showNormalShortToast(msg);
            }
        });
    }
    @Override
    protected void onLoadData() {

    }


    @OnClick({R.id.newactivity_ordernum_plus_tv,
            R.id.newactivity_num_subtract_tv,
            R.id.new_submitorder_bt})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.newactivity_ordernum_plus_tv:
                // The count is raised only while below totalNum; 0 sets no limit. doPlusChangeBt
                // then disables plus once num equals totalNum.
                if (totalNum > 0 && num >= totalNum) {
                    break;
                }
                num ++;
                doPlusChangeBt(num,totalNum);
                break;
            case R.id.newactivity_num_subtract_tv:
                // The count never drops below 1.
                if(num==1){
                    break;
                }else{  num --;
                    doSubChangeBt(num);
                }

                break;
            case R.id.new_submitorder_bt:
                // The order is submitted only when LoginUtils reports a login by token.
                if (LoginUtils.isLoginByToken(this)) {

                    doOrdernInfoCommit();
                }
                break;
        }
    }






    public void doOrdernInfoCommit(){

        newordercontctsname = mNewFillOrderGoodsContcts.getText().toString().trim();
        newordercontdtsphone = mNewFillOrderGoodsPhone.getText().toString().trim();
        // Checks run in order (empty name, empty phone, phone format), and the first failure shows
        // a toast and stops the submit.
        if (TextUtils.isEmpty(newordercontctsname)) {
            ToastUtil.showNormalLongToast(this, getResources().getString(R.string.mine_notempty_name));
            return;
        }
        if (TextUtils.isEmpty(newordercontdtsphone)) {
            ToastUtil.showNormalLongToast(this, getResources().getString(R.string.mine_notempty_phone));
            return;
        }
        if (!Utils.checkMobile(newordercontdtsphone)) {
            ToastUtil.showNormalShortToast(getResources().getString(R.string.tel_regex_tips));
            return;
        }
        // The request is a list with one merchant entry, holding the contacts and one goods entry
        // with the item id as a string and the chosen count.
        List<OrderFillInInfoBean> goodsArr = new ArrayList<>();
        OrderFillInInfoBean orderFillInInfoBean = new OrderFillInInfoBean();
        orderFillInInfoBean.setMerchantId(merchantId);
        orderFillInInfoBean.setContactsName(newordercontctsname);
        orderFillInInfoBean.setContactsPhone(newordercontdtsphone);

        List<OrderFillInGoodsBean> goodsListArr = new ArrayList<>();
        OrderFillInGoodsBean orderFillInGoodsBean = new OrderFillInGoodsBean();
        orderFillInGoodsBean.setGoodId(goodId + "");
        orderFillInGoodsBean.setGoodNum(num);

        goodsListArr.add(orderFillInGoodsBean);
        orderFillInInfoBean.setGoods(goodsListArr);


        goodsArr.add(orderFillInInfoBean);
        // shippingId is sent as a string, "0" when the short intent form was used.
        submitOrder2Presenter.submitOrder(goodsArr, shippingId + "",1);

    }

    /**
     * 数为1时减少的颜色改变
     * @param num
     */
    public void doSubChangeBt(int num){
        // At 1 the subtract text turns grey; plus is always re-enabled here, since a decrement
        // leaves num below the cap.
        if(num==1){
            mNewFillOrderGoodsPlus.setTextColor(getResources().getColor(R.color.rgb222222));
            mNewFillOrderGoodsSubtract.setTextColor(getResources().getColor(R.color.rgb999999));
        }else{
            mNewFillOrderGoodsSubtract.setTextColor(getResources().getColor(R.color.rgb222222));
            mNewFillOrderGoodsPlus.setTextColor(getResources().getColor(R.color.rgb222222));
        }
        mNewFillOrderGoodsPlus.setEnabled(true);
        mNewFillOrderGoodsNum.setText(""+num);
        mNewFillOrderGoodsTotalPirce.setText("¥"+String.valueOf(Arith.mul(num,Double.valueOf(price.trim()))));
        // Kept for the pay screen; for num 2 and price "10" it holds 2 × 10.
        totalprice=String.valueOf(Arith.mul(num,Double.valueOf(price.trim())));
    }

    /**
     * 数为最大时增加的颜色改变
     * @param num
     */
    public void doPlusChangeBt(int num, int totalnum){

        // Plus is disabled only when num exactly equals the cap, so with a cap of 0 it stays
        // enabled.
        if (totalnum == num) {
            mNewFillOrderGoodsPlus.setEnabled(false);
            mNewFillOrderGoodsPlus.setTextColor(getResources().getColor(R.color.rgb999999));
            mNewFillOrderGoodsSubtract.setTextColor(getResources().getColor(R.color.rgb222222));
        }else{
            mNewFillOrderGoodsPlus.setTextColor(getResources().getColor(R.color.rgb222222));
            mNewFillOrderGoodsSubtract.setTextColor(getResources().getColor(R.color.rgb222222));
            mNewFillOrderGoodsPlus.setEnabled(true);
        }
        mNewFillOrderGoodsNum.setText("" + num);
        mNewFillOrderGoodsTotalPirce.setText("¥"+String.valueOf(Arith.mul(num,Double.valueOf(price.trim()))));
        // Recomputed on every step so the pay screen gets the total for the current count.
        totalprice=String.valueOf(Arith.mul(num,Double.valueOf(price.trim())));
    }
}
