/*
 * Form for adding a delivery address, or for editing or deleting one, depending on whether the
 * launching intent carries a MyAddressBean under "Bundle_key_1". The presenter is built with
 * action 100 for add or 101 for edit, and the delete control switches it to 102. addData then
 * switches on the request code it receives to pick the toast and any EventBus post before setting
 * result 101 and closing. Province, city and area come in through an AreasBean event; OptionsImpl
 * loads region data first when CityDBManager has none. The title-bar save validates each field
 * before calling the presenter.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.percent.PercentRelativeLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.dao.AddressBean;
import com.evrator.baidaitravel.dao.AreasBean;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import com.evrator.baidaitravel.ui.contact.utils.CityDBManager;
import com.evrator.baidaitravel.ui.food.bean.DefAddressBean;
import com.evrator.baidaitravel.ui.main.mine.bean.OptionsWheelBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.IOptionsContract;
import com.evrator.baidaitravel.ui.main.mine.presenter.IOrderAddressContract;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.OptionsImpl;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.OrderAddressPresenterImpl;
import com.evrator.baidaitravel.ui.mine.bean.MyAddressBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.Utils;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

/**
 * 省，市，区，详细地址，手机号，姓名，是否设置为默认地址
 */
public class SettingAddAddressActivity extends BackBaseActivity implements View.OnClickListener, IOrderAddressContract.AddressView<BaseBean>, IOptionsContract.OptionsView<OptionsWheelBean> {

    /**
     * Serves two roles: in add mode it toggles the default-address flag through its left icon, and
     * in edit mode initView relabels it as delete and removes the icon.
     */
    @BindView(R.id.setting_address_name_tv)
    TextView selectAddTv;
    @BindView(R.id.consignee_name_tv)
    EditText consigneeNameTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.address_detail_tv)
    EditText addressDetailTv;
    @BindView(R.id.address_street_tv)
    EditText addressStreetTv;
    @BindView(R.id.consignee_phone_tv)
    EditText consigneePhoneTv;
    @BindView(R.id.order_order_line)
    View orderOrderLine;
    @BindView(R.id.address_line)
    View addressLine;
    @BindView(R.id.address_street_line)
    View addressStreetLine;
    @BindView(R.id.consignee_phone_line)
    View consigneePhoneLine;
    @BindView(R.id.empty_button)
    TextView emptyButton;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(android.R.id.empty)
    RelativeLayout empty;
    /**
     * Default-address choice for add mode, starting true and sent as 1 or 0; edit mode ignores it
     * and resends the bean's own defaultFlag.
     */
    private boolean select = true;
    @BindView(R.id.postcode_tv)
    EditText postcodeTv;
    @BindView(R.id.postcode_tv_line)
    View postcodeTvLine;
    @BindView(R.id.top_prl)
    PercentRelativeLayout topPrl;
    @BindView(R.id.view_space)
    View viewSpace;
    private OrderAddressPresenterImpl mOrderAddressPresenter;

    /**
     * Non-null means edit mode; it is read from the intent once in initView.
     */
    private MyAddressBean mMyAddressBean;
    private OptionsImpl options;
    private OptionsPickerView optionsPickerView;//这块不用管与时间选择器无关
    /**
     * Set only in onEvent from an AreasBean; until one arrives the ints keep their default 0 and
     * the names stay null.
     */
    private String provinceName, cityName, areaName;
    private int provinceId, cityId, areaId;
    private OptionsWheelBean allListBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        setTitle(R.string.mine_addnew_address);
        setDescText(R.string.save_pwd);
        initView();
    }

    /**
     * 判断addressbean是不是空  不空则为编辑模式并显示已有地址数据  反之为新增模式
     */
    private void initView() {
        mMyAddressBean = getIntent().getParcelableExtra("Bundle_key_1");
        if (mMyAddressBean != null) {
            // Edit mode: the form is prefilled, and the region label joins the province, city and
            // area names with no separator.
            mOrderAddressPresenter = new OrderAddressPresenterImpl<>(this, 101);
            consigneeNameTv.setText(mMyAddressBean.getReceiver());
            consigneePhoneTv.setText(mMyAddressBean.getTel());
            postcodeTv.setText(mMyAddressBean.getZipCode());
            addressDetailTv.setText(mMyAddressBean.getAddress());
            selectAddTv.setText(getResources().getString(R.string.mine_delete_myaddress));
            selectAddTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            selectAddTv.setTextColor(getResources().getColor(R.color.rgbe92000));
            addressTv.setText(mMyAddressBean.getProvince() + mMyAddressBean.getCity() + mMyAddressBean.getArea());
        } else {
            mOrderAddressPresenter = new OrderAddressPresenterImpl<>(this, 100);
        }

        //这块不用管与时间选择器无关
        options = new OptionsImpl(this);
        // The picker is only styled here, and its select listener is empty.
        optionsPickerView = new OptionsPickerView<>(this);
        weelview_submit_type(optionsPickerView);
        optionsPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {

            }
        });

    }

    @Override
    protected void onLoadData() {
    }

    @Override
    protected void onClickDescView() {
        super.onClickDescView();
        // Checks run in order: name present, phone present, phone format, postcode present,
        // postcode format, region label, detail address. The first failure toasts and stops, so a
        // filled name with an empty phone stops at the second check and the format checks never
        // run.
        if (TextUtils.isEmpty(consigneeNameTv.getText().toString())) {
            ToastUtil.showNormalShortToast(getResources().getString(R.string.mine_notempty_name));
            return;
        }
        if (TextUtils.isEmpty(consigneePhoneTv.getText().toString())) {
            ToastUtil.showNormalShortToast(getResources().getString(R.string.mine_notempty_phone));
            return;
        }
        if (!Utils.checkMobile(consigneePhoneTv.getText().toString())) {
            ToastUtil.showNormalLongToast(getResources().getString(R.string.tel_regex_tips));
            return;
        }
        if (TextUtils.isEmpty(postcodeTv.getText().toString())) {
            ToastUtil.showNormalShortToast(getResources().getString(R.string.mine_notempty_email));
            return;
        }
        if (!Utils.isPostCode(postcodeTv.getText().toString())) {
            ToastUtil.showNormalShortToast(getResources().getString(R.string.please_edit_law_post));
            return;
        }
        // In edit mode this label is already filled from the bean, so the check passes without a
        // new region pick.
        if (TextUtils.isEmpty(addressTv.getText().toString())) {
            ToastUtil.showNormalShortToast(getResources().getString(R.string.mine_notempty_select_city));
            return;
        }
        if (TextUtils.isEmpty(addressDetailTv.getText().toString())) {
            ToastUtil.showNormalShortToast(getResources().getString(R.string.mine_notempty_detailaddress));
            return;
        }
        // Edit sends the bean's receiveId and current defaultFlag so the same record keeps its
        // default status.
        if (mMyAddressBean != null) {
            mOrderAddressPresenter.modifyAddress(provinceId, cityId, areaId, addressDetailTv.getText().toString(), consigneePhoneTv.getText().toString(), consigneeNameTv.getText().toString(), mMyAddressBean.getReceiveId(), mMyAddressBean.getDefaultFlag(), postcodeTv.getText().toString());
        } else {
            mOrderAddressPresenter.addAddress(provinceId, cityId, areaId, addressDetailTv.getText().toString(), consigneePhoneTv.getText().toString(), consigneeNameTv.getText().toString(), select ? 1 : 0, postcodeTv.getText().toString());
        }
    }

    @Override
    @OnClick({R.id.setting_address_name_tv, R.id.address_tv})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // In edit mode this deletes at once with no confirmation, after switching the action
            // to 102 so the result maps to the delete branch. In add mode it flips select and
            // redraws the icon.
            case R.id.setting_address_name_tv:
                if (mMyAddressBean != null) {
                    mOrderAddressPresenter.setAction(102);//设置标记为删除
                    mOrderAddressPresenter.delAddress(mMyAddressBean.getReceiveId());
                } else {
                    select = !select;
                    changeViewStatus(select);
                }
                break;
            case R.id.address_tv:
                // Hides the keyboard before leaving. When the city database already has area data,
                // MyLocationActivity opens at once; otherwise options fetches it with code 103,
                // and addOptionsData opens the same screen once it arrives.
                DeviceUtils.hideSoftInput(SettingAddAddressActivity.this);
                if (CityDBManager.getInstance().isHasAreasBean()) {
                    startActivity(MyLocationActivity.getIntent(SettingAddAddressActivity.this, 0, "", "country", true));
                } else {
                    options.setAction(103);
                    options.getAll();
                }
                break;

        }
    }

    private void changeViewStatus(boolean select) {
        if (select) {
            selectAddTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.address_selected, 0, 0, 0);
        } else {
            selectAddTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.address_unselected, 0, 0, 0);
        }
    }

    @Override
    public void showLoadFailMsg(String msg) {

    }

    /**
     * Each handled code ends the same way: toast, result 101 for the caller, then finish. Add and
     * delete also post DefAddressBean; deleting the address whose defaultFlag is 1 first clears
     * the saved user address.
     */
    @Override
    public void addData(BaseBean bean, int requestCode) {
        String showText = "";
        switch (requestCode) {
            case 100:
                showText = getResources().getString(R.string.shopcar_addgoodssucess);
                EventBus.getDefault().post(new DefAddressBean());
                break;
            case 101:
                showText = getResources().getString(R.string.util_revisesucess);
                break;
            case 102:
                showText = getResources().getString(R.string.util_deletesucess);
                if (mMyAddressBean.getDefaultFlag() == 1) {
                    SharedPreferenceHelper.saveUserAddressr("");
                }
                EventBus.getDefault().post(new DefAddressBean());
                break;
        }
        ToastUtil.showNormalShortToast(showText);
        setResult(101);
        finish();

    }

    @Override
    public void addData(ArrayList<BaseBean> arrayList) {

    }

    @Override
    public void showProgress() {
        showProgressDialog(this, false);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    /**
     * The loaded bean is not kept. Only code 103 reacts, by opening the region screen that can now
     * read the data.
     */
    @Override
    public void addOptionsData(OptionsWheelBean bean, int requestCode) {
        switch (requestCode) {
            case 103:
                startActivity(MyLocationActivity.getIntent(SettingAddAddressActivity.this, 0, "", "country", true));
                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (allListBean != null) {
            allListBean.getProvinceItems().clear();
            allListBean.getCityItems().clear();
            allListBean.getCountryItems().clear();
            allListBean = null;
        }
    }

    /**
     * Styles the picker's btnSubmit view: orange background, white 18sp text, 8dp vertical padding
     * and a 40dp by 263dp box, all converted with dip2px. The cast needs the button's layout
     * params to be RelativeLayout.LayoutParams.
     */
    private void weelview_submit_type(Object tmp) {
        TextView btnSubmit;
        if (tmp instanceof TimePickerView) {
            btnSubmit = (TextView) ((TimePickerView) tmp).findViewById(R.id.btnSubmit);
        } else {
            btnSubmit = (TextView) ((OptionsPickerView) tmp).findViewById(R.id.btnSubmit);
        }
        btnSubmit.setBackgroundResource(R.drawable.shape_mine_orange_bg);
        btnSubmit.setTextColor(getResources().getColor(R.color.white));
        btnSubmit.setTextSize(18);
        btnSubmit.setPadding(0, DeviceUtils.dip2px(SettingAddAddressActivity.this, 8), 0, DeviceUtils.dip2px(SettingAddAddressActivity.this, 8));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnSubmit.getLayoutParams();
        params.height = DeviceUtils.dip2px(SettingAddAddressActivity.this, 40);
        params.width = DeviceUtils.dip2px(SettingAddAddressActivity.this, 263);
        btnSubmit.setLayoutParams(params);
    }

    /**
     * Receives AddressBean events and uses only the AreasBean ones. It keeps the ids for the save
     * call and the names for the label, so names A, B and C show as "ABC".
     */
    @Subscribe
    public void onEvent(AddressBean bean) {
        if (bean instanceof AreasBean) {
            AreasBean areasBean = (AreasBean) bean;
            provinceId = areasBean.getProvinceid();
            provinceName = areasBean.getProvincename();
            cityId = areasBean.getCityid();
            cityName = areasBean.getCityname();
            areaId = areasBean.getAreaid();
            areaName = areasBean.getAreaname();
            addressTv.setText(provinceName + cityName + areaName);
        }

    }

}
