/*
 * Lets the user decide whether a home-stay order needs an invoice and, if so, pick its content
 * type, a person or company title and a delivery address, then hands the choice back to the
 * calling screen as result extras. getIntent packs the current choice into extras, and initview
 * reads them back to preset the radio buttons and show or hide the invoice section. The presenter
 * loads the user's addresses into addData, which picks the address by id or falls back to the
 * first entry. Two radio-group listeners keep invoiceContentType and invoiceHeadType in step with
 * the buttons. onClick checks those fields and mMyAddressBean before setResult and finish, and
 * onResume reloads the addresses so one added on the add-address screen shows up.
 */
package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.adapter.HomeStayAddressListAdapter;
import com.evrator.baidaitravel.ui.food.bean.DefAddressBean;
import com.evrator.baidaitravel.ui.main.mine.activity.SettingAddAddressActivity;
import com.evrator.baidaitravel.ui.main.mine.presenter.IOrderAddressContract;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.OrderAddressPresenterImpl;
import com.evrator.baidaitravel.ui.mine.bean.MyAddressBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Description: 酒店发票设置
 */

public class HomeStaySetInvoiceActivity extends BackBaseActivity implements IOrderAddressContract.AddressView<MyAddressBean> {
    @BindView(R.id.submitorder_bt)
    TextView mSubmitTv;//提交
    @BindView(R.id.fillorder_inputcompany)
    EditText mInputCompanyEt;//输入公司抬头
    @BindView(R.id.homestay_setinvoic_lv)
    ListView mLv;
    @BindView(R.id.address_ll)
    LinearLayout mAddressLl;
    @BindView(R.id.homestay_setinvoice_rg)
    RadioGroup mInvoiceTextRg;//选择发票内容
    @BindView(R.id.homestay_invoicetitle_rg)
    RadioGroup mInvoiceTitleRg;//选择发票抬头
    @BindView(R.id.homestay_noinvoice_ll)
    LinearLayout mInvoiceLl;
    @BindView(R.id.homestay_addressinvoice)
    TextView mAddress;//地址
    @BindView(R.id.homestay_setinvoice_no)
    RadioButton mInvoiceNoRb;//不开发票
    @BindView(R.id.homestay_setinvoice_service)
    RadioButton mInvoiceServiceRb;//旅游咨询服务费
    @BindView(R.id.homestay_setinvoice_ad)
    RadioButton mInvoiceAdRb;//广告费
    @BindView(R.id.homestay_invoicetitle_person)
    RadioButton mInvoicePersonRb;//个人
    @BindView(R.id.homestay_invoicetitle_cmmpany)
    RadioButton mInvoiceCommanyRb;//公司

    /**
     * Fetches the address list; its results arrive in addData(ArrayList).
     */
    private OrderAddressPresenterImpl<MyAddressBean> mOrderAddressPresenter;
    private HomeStayAddressListAdapter mHomeStayAddressListAdapter;
    private String commpanyName;
    /**
     * Currently chosen address; it stays null until addData runs with a non-empty list, and
     * onClick refuses to submit an invoice while it is null.
     */
    private MyAddressBean mMyAddressBean;
    /**
     * The list last handed to the adapter; item clicks index into it by position, so it must match
     * what the adapter shows.
     */
    private ArrayList<MyAddressBean> listData;
    /**
     * Receive id of the selected address; 0 means none has been chosen yet, which makes addData
     * fall back to the first address.
     */
    private int mInvoiceAddressId;//地址ID
    private String mInvoiceNeedorNoNeedFlag;//是否需要发票，0：不需要；1：需要
    private String mInvoicePersonorCommpanyFlag;//个人或公司，1：个人；2：公司

    /**
     * Extra keys written by getIntent and read by initview; both sides must use the same key or
     * the preset is lost.
     */
    private static final String INVOICE_ADDRESS_ID = "invoiceaddressId";//地址id到时候还需要把它传过去
    private static final String INVOICE_NEEDORNONEED_FLAG = "invoiceneedornoneedflag";//是否需要发票标识
    private static final String INVOICE_PESONORCOMMPANY_FLAG = "invoicepersonorcommpanyId";//个人或公司标识
    private static final String INVOICE_COMMPANY_NAME = "invoicecommpanyname";//公司名字

    /**
     * @param context
     * @param invoiceAddressId    地址id到时候还需要把它传过去
     * @param invoiceneedornoneedflag        是否需要发票标识
     * @param personorcommpanyId 公司还是个人标识
     * @param commpanyname 需要发票则显示个人还是公司名字
     * @return
     */
    public static Intent getIntent(Context context, int invoiceAddressId, String invoiceneedornoneedflag, String personorcommpanyId, String commpanyname){
        // The need flag is read as the content type: "0" or "" means no invoice, "1" means service
        // fee and any other number means ad fee; the person-or-company flag is "1" for a person
        // and anything else for a company.
        Intent mIntent = new Intent(context, HomeStaySetInvoiceActivity.class);
        mIntent.putExtra(INVOICE_ADDRESS_ID, invoiceAddressId);
        mIntent.putExtra(INVOICE_NEEDORNONEED_FLAG, invoiceneedornoneedflag);
        mIntent.putExtra(INVOICE_PESONORCOMMPANY_FLAG, personorcommpanyId);
        mIntent.putExtra(INVOICE_COMMPANY_NAME, commpanyname);
        return mIntent;
    }

    private String mNoInvoice;
    /**
     * Set from the extra in initview and afterwards only by RadioGroupListener; onClick asks for a
     * company name only when this is "2".
     */
    private String invoiceHeadType = "";//发票抬头类型 1 个人 2 公司
    /**
     * Both "0" and the empty string count as no invoice in initview and in onClick.
     */
    private String invoiceContentType = "";//0 不开发票；1 旅游咨询服务费；2 广告设计费
    private String invoiceHeadInfo;//发票抬头信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homestay_setinvoice_layout);
        setTitle("设置发票内容");
        setDescText("发票须知");
        initview();
        onLoadData();
        // addData replaces this field with the loaded list, so this empty list only stands until
        // the first load returns.
        listData = new ArrayList<MyAddressBean>();

    }

    public void initview() {
        mHomeStayAddressListAdapter = new HomeStayAddressListAdapter(this);
        Intent mIntent = getIntent();
        invoiceContentType = mIntent.getStringExtra(INVOICE_NEEDORNONEED_FLAG);
        // getInt returns 0 when the key is absent, which addData treats as no preselected address.
        mInvoiceAddressId = mIntent.getExtras().getInt(INVOICE_ADDRESS_ID);
        invoiceHeadType = mIntent.getStringExtra(INVOICE_PESONORCOMMPANY_FLAG);
        invoiceHeadInfo = mIntent.getStringExtra(INVOICE_COMMPANY_NAME);
        // Example: with "1" passed in, the service-fee button is checked, and a head type of "2"
        // checks company and fills the company field with the passed name. With "0" or "", both
        // title buttons are cleared and the whole invoice section is hidden.
        if ("0".equals(invoiceContentType) || "".equals(invoiceContentType)) {
            mInvoiceNoRb.setChecked(true);
            mInvoiceServiceRb.setChecked(false);
            mInvoiceAdRb.setChecked(false);

            mInvoicePersonRb.setChecked(false);
            mInvoiceCommanyRb.setChecked(false);

            mInvoiceLl.setVisibility(View.GONE);
        } else {
            if (Integer.valueOf(invoiceContentType) == 1) {
                mInvoiceServiceRb.setChecked(true);
                mInvoiceAdRb.setChecked(false);
            } else {
                mInvoiceServiceRb.setChecked(false);
                mInvoiceAdRb.setChecked(true);
            }

            if (Integer.valueOf(invoiceHeadType) == 1) {
                mInvoicePersonRb.setChecked(true);
                mInvoiceCommanyRb.setChecked(false);
                mInputCompanyEt.setVisibility(View.GONE);
            } else {
                mInvoicePersonRb.setChecked(false);
                mInvoiceCommanyRb.setChecked(true);
                mInputCompanyEt.setVisibility(View.VISIBLE);
                mInputCompanyEt.setText(invoiceHeadInfo);
            }

            mInvoiceLl.setVisibility(View.VISIBLE);

        }
        // The presenter must exist before onCreate calls onLoadData. The listeners are attached
        // only after the preset setChecked calls above, so presetting does not fire them or
        // overwrite the fields just read.
        mOrderAddressPresenter = new OrderAddressPresenterImpl<MyAddressBean>(this);
        mInvoiceTextRg.setOnCheckedChangeListener(new InvoiceRaRadioGroupListener());
        mInvoiceTitleRg.setOnCheckedChangeListener(new RadioGroupListener());
    }

    @Override
    protected void onLoadData() {
        // Also called from onResume, so on first start the list is requested twice: once from
        // onCreate and once from onResume.
        mOrderAddressPresenter.getAddressList();//获取地址
    }

    @OnClick({R.id.submitorder_bt, R.id.homestay_addressinvoice})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.submitorder_bt:
                // The company name is read at submit time whatever the title. When the title is a
                // person, the "个人" string is returned in its place.
                invoiceHeadInfo = mInputCompanyEt.getText().toString();
                Intent mIntent = new Intent();
                // Checks run in this order: the address list is non-empty, an address is chosen, a
                // title is chosen, a company name is given when the type is "2", and the receiver
                // is non-empty. The first failure shows a toast and returns without finishing.
                if (!"0".equals(invoiceContentType) && !"".equals(invoiceContentType)) {//需要
                    if (mHomeStayAddressListAdapter.getCount() <= 0) {
                        ToastUtil.showNormalLongToast("请添加地址");
                        return;
                    }
                    if (mMyAddressBean == null) {
                        ToastUtil.showNormalLongToast("请选择地址");
                        return;
                    }
                    if (!mInvoicePersonRb.isChecked() && !mInvoiceCommanyRb.isChecked()) {
                        ToastUtil.showNormalLongToast("请选择公司或个人");
                        return;
                    }
                    if ("2".equals(invoiceHeadType)) {//公司需要输入公司名字
                        if (TextUtils.isEmpty(invoiceHeadInfo)) {
                            ToastUtil.showNormalLongToast("请填写公司名字");
                            return;
                        } else {
                            mIntent.putExtra("invoiceHeadInfo", invoiceHeadInfo);
                            mIntent.putExtra("invoiceHeadType", invoiceHeadType);
                        }
                    } else {
                        mIntent.putExtra("invoiceHeadInfo", "个人");
                        mIntent.putExtra("invoiceHeadType", invoiceHeadType);
                    }

                    if (TextUtils.isEmpty(mMyAddressBean.getReceiver())) {
                        ToastUtil.showNormalLongToast("请选择地址");
                        return;
                    } else {
                        // Result extras: the address id, receiver, phone and one address string
                        // joined from province, city, area and street with no separators.
                        mIntent.putExtra("mInvoiceAddressId", mInvoiceAddressId);
                        mIntent.putExtra("mInvoiceName", mMyAddressBean.getReceiver());
                        mIntent.putExtra("mInvoicePhone", mMyAddressBean.getTel());
                        mIntent.putExtra("mInvoiceAddress",
                                mMyAddressBean.getProvince() + mMyAddressBean.getCity() + mMyAddressBean.getArea() + mMyAddressBean.getAddress());
                        mIntent.putExtra("invoiceContentType", invoiceContentType);
                    }
                } else {
                    // When no invoice is wanted, only invoiceContentType "0" is returned, with no
                    // title or address extras.
                    mIntent.putExtra("invoiceContentType", "0");
                }

                setResult(Activity.RESULT_OK, mIntent);
                finish();

                break;
            case R.id.homestay_addressinvoice://添加收货地址
                // The add-address screen opens only for a logged-in user; the new address appears
                // through the reload in onResume.
                if (LoginUtils.isLoginByToken(this)) {
                    InvokeStartActivityUtils.startActivity(this, SettingAddAddressActivity.class, null, false);
                }
                break;
        }
    }


    @Override
    public void addData(ArrayList<MyAddressBean> listdata) {
        listData = listdata;
        if (listdata != null && listdata.size() > 0) {
            if (mInvoiceAddressId != 0) {
                Iterator<MyAddressBean> it = listdata.iterator();
                while (it.hasNext()) {
                    MyAddressBean def = it.next();
                    if (def.getReceiveId() == (mInvoiceAddressId)) {
                        mMyAddressBean = def;
                        break;
                    }
                }
                if (mMyAddressBean == null) {
                    mMyAddressBean = listdata.get(0);
                    mInvoiceAddressId = mMyAddressBean.getReceiveId();
                }
            } else {
                mMyAddressBean = listdata.get(0);
                mInvoiceAddressId = mMyAddressBean.getReceiveId();
            }
            // The adapter highlights the selected row by receive id, not by position.
            mHomeStayAddressListAdapter.setListdata(listdata);
            mHomeStayAddressListAdapter.setSelectItem(mMyAddressBean.getReceiveId());
            mLv.setAdapter(mHomeStayAddressListAdapter);
        }
        // The height is recomputed on every load, even when the list came back empty.
        setPullLvHeight(mLv);
        // Reinstalled on each load. A click updates both the bean and the id, then invalidates the
        // adapter so the highlight is redrawn.
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                mMyAddressBean = listData.get(position);
                mInvoiceAddressId = mMyAddressBean.getReceiveId();
                mHomeStayAddressListAdapter.setSelectItem(mMyAddressBean.getReceiveId());
                mHomeStayAddressListAdapter.notifyDataSetInvalidated();
            }
        });
    }

    /**
     * This screen ignores the single-address callback and the progress and failure callbacks.
     */
    @Override
    public void addData(MyAddressBean bean, int action) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showLoadFailMsg(String msg) {

    }


    //设置搜索内容加载lv的高度
    private void setPullLvHeight(ListView listView) {
        // Each row is measured with an unspecified size, the heights are summed and divider height
        // times (count − 1) is added, and the result becomes the ListView's fixed height so every
        // row shows. Example: three 120px rows with a 2px divider give 360 + 4 = 364.
        ListAdapter listAdapter = mHomeStayAddressListAdapter;
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 计算所有子项的高度和
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listView.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    private PopupWindow popupWindow;

    /**
     * Inflates the invoice-details layout into a full-width popup at the bottom of the window over
     * a translucent background; the close icon dismisses it.
     */
    private void showPopwindow() {

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        contentview = inflater.inflate(R.layout.activity_homestay_invoicedetailinfo_layout, null);

        popupWindow = new PopupWindow(contentview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 使其聚集
        popupWindow.setFocusable(true);
        // 设置允许在外点击消失
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);

        /**设置位置*/
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        ImageView mCloseTv = (ImageView) contentview.findViewById(R.id.close_tv);//关闭
        mCloseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
            }
        });
    }

    private LayoutInflater inflater;
    private View contentview;


    /**
     * RadioGroup监听
     */
    class InvoiceRaRadioGroupListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
            // "No invoice" sets "0" and hides the section. Either invoice type shows the section,
            // re-highlights mInvoiceAddressId and sets "1" or "2". If no title is checked yet, it
            // checks the person button, which fires RadioGroupListener and sets invoiceHeadType to
            // "1".
            if (i == mInvoiceNoRb.getId()) {//不开发票
                mInvoiceLl.setVisibility(View.GONE);
                mNoInvoice = "不开发票";
                invoiceContentType = "0";

            } else if (i == mInvoiceServiceRb.getId()) {//旅游资讯服务费
                mInvoiceLl.setVisibility(View.VISIBLE);
                mNoInvoice = "";
                if (mHomeStayAddressListAdapter.getCount() > 0) {
                    mHomeStayAddressListAdapter.setSelectItem(mInvoiceAddressId);
                }
                invoiceContentType = "1";
                if (!mInvoicePersonRb.isChecked() && !mInvoiceCommanyRb.isChecked()) {
                    mInvoicePersonRb.setChecked(true);//选中个人
                }
            } else if (i == mInvoiceAdRb.getId()) {//广告设计费
                mInvoiceLl.setVisibility(View.VISIBLE);
                mNoInvoice = "";
                if (mHomeStayAddressListAdapter.getCount() > 0) {
                    mHomeStayAddressListAdapter.setSelectItem(mInvoiceAddressId);
                }
                invoiceContentType = "2";
                if (!mInvoicePersonRb.isChecked() && !mInvoiceCommanyRb.isChecked()) {
                    mInvoicePersonRb.setChecked(true);//选中个人
                }
            }
        }
    }

    class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
            // The person choice hides the company field and the company choice shows it; both keep
            // the address list visible and set the "1" or "2" that onClick checks.
            if (i == mInvoicePersonRb.getId()) {//个人
                mInputCompanyEt.setVisibility(View.GONE);
                mLv.setVisibility(View.VISIBLE);
                invoiceHeadType = "1";
            } else if (i == mInvoiceCommanyRb.getId()) {//公司
                mLv.setVisibility(View.VISIBLE);
                mInputCompanyEt.setVisibility(View.VISIBLE);
                invoiceHeadType = "2";
            }
        }
    }

    @Override
    public void onResume() {
        // Runs after returning from the add-address screen, so the list and the default selection
        // are refreshed.
        super.onResume();
        onLoadData();
    }
}
