/*
 * Lets the user choose whether a homestay order needs a physical card mailed and, if so, which
 * saved address receives it, then returns that choice to the caller as a result. The caller starts
 * it through one of the getIntent factories, passing a flag and optionally a receiver id to
 * preselect. Each onResume reloads the address list through the presenter, and addData fills the
 * list, picks the preselected or first address, and installs a click listener that moves the
 * selection. The radio group toggles between the no-need state and the address list, and the
 * submit button checks that state before calling setResult and finishing.
 */
package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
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

public class HomeStayEntityCardsActivity extends BackBaseActivity implements IOrderAddressContract.AddressView<MyAddressBean> {

    @BindView(R.id.homestay_entitycard_noneed)
    RadioButton mNoNeedRb;
    @BindView(R.id.homestay_entitycard_need)
    RadioButton mNeedRb;
    @BindView(R.id.homestay_entitycard_rg)
    RadioGroup mRadioGroup;
    @BindView(R.id.submitorder_bt)
    TextView mSubmitTv;
    @BindView(R.id.fillorder_plusaddress)
    TextView mAddAddressTv;
    @BindView(R.id.entitycarll)
    LinearLayout mEntityCardLl;
    @BindView(R.id.entitycard_lv)
    ListView mListview;
    private OrderAddressPresenterImpl<MyAddressBean> mOrderAddressPresenter;
    private ArrayList<MyAddressBean> listData;
    private HomeStayAddressListAdapter mHomeStayAddressListAdapter;
    private MyAddressBean mMyAddressBean;
    private boolean isNeedTouch, isNoNeedTouch;
    /**
     * Raw flag from the launching intent: "0" or an empty string selects the no-need button, and
     * any other value, including a missing extra, selects the need button.
     */
    private String mNeedFlag;
    /**
     * Holds the no-need marker string while no card is wanted and an empty string while one is;
     * onClick branches on this string, not on the radio buttons.
     */
    private String mEntityCardStr = "";
    /**
     * Receive id of the address to highlight; 0, the default when the extra is absent, means no
     * preselection, so addData falls back to the first address.
     */
    private int mEntityCardId;

    /**
     * Starts the screen without a preselected address, so entitycardId reads as 0 in initview.
     */
    public static Intent getIntent(Context context,String value) {
        Intent intent = new Intent(context, HomeStayEntityCardsActivity.class);
        intent.putExtra("neeornoneed",value);
        return intent;
    }

    public static Intent getIntent(Context context,String value,int id) {
        Intent intent = new Intent(context, HomeStayEntityCardsActivity.class);
        intent.putExtra("neeornoneed",value);
        intent.putExtra("entitycardId", id);
        return intent;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homestay_entitycards_layout);
        setTitle("实体卡");
        initview();
    }

    public void initview(){
        Intent mIntent = getIntent();
        mNeedFlag = mIntent.getStringExtra("neeornoneed");
        mEntityCardId =mIntent.getExtras().getInt("entitycardId");
        // A null flag fails both equality checks and falls into the else branch, which shows the
        // address list.
        if ("0".equals(mNeedFlag)||"".equals(mNeedFlag)){
            mNoNeedRb.setChecked(true);
            mNeedRb.setChecked(false);
            mEntityCardStr = "不需要";
            mEntityCardLl.setVisibility(View.GONE);
        }else {
            mNoNeedRb.setChecked(false);
            mNeedRb.setChecked(true);
            mEntityCardStr = "";
            mEntityCardLl.setVisibility(View.VISIBLE);
        }
        mOrderAddressPresenter = new OrderAddressPresenterImpl<>(this);
        listData = new ArrayList<MyAddressBean>();
        mRadioGroup.setOnCheckedChangeListener(new RadioGroupListener());
        // The adapter starts empty and is only attached to mListview once addData receives a
        // non-empty list.
        mHomeStayAddressListAdapter = new HomeStayAddressListAdapter(this);
    }

    @Override
    protected void onLoadData() {
        mOrderAddressPresenter.getAddressList();
    }

    @OnClick({R.id.submitorder_bt, R.id.fillorder_plusaddress})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fillorder_plusaddress://添加地址
                if (LoginUtils.isLoginByToken(this)) {
                    // When the user returns from adding an address, onResume reloads the list, so
                    // the new entry appears.
                    InvokeStartActivityUtils.startActivity(this, SettingAddAddressActivity.class, null, false);
                }
                break;
            case R.id.submitorder_bt://提交按钮
                // Checks run in order: no-need returns flag 0 at once; otherwise an empty list, no
                // selection, or a selection with an empty receiver each show a toast and return
                // without finishing.
                Intent intent = new Intent();
                if ("不需要".equals(mEntityCardStr)){
                    intent.putExtra("mNeedFlag",0);
                    intent.putExtra("noNeed",mEntityCardStr);
                }else if (mHomeStayAddressListAdapter.getCount()<=0){
                    ToastUtil.showNormalLongToast("请添加地址");
                    return;
                }else if (mMyAddressBean == null) {
                    ToastUtil.showNormalLongToast("请选择地址");
                    return;
                }else if (TextUtils.isEmpty(mMyAddressBean.getReceiver())){
                    ToastUtil.showNormalLongToast("请选择地址");
                    return;
                }else {
                    intent.putExtra("entitycarname", mMyAddressBean.getReceiver());
                    intent.putExtra("entitycarphone", mMyAddressBean.getTel());
                    // The address is a plain concatenation of province, city, area and street,
                    // with no separators between them.
                    intent.putExtra("entitycaraddress", mMyAddressBean.getProvince() + mMyAddressBean.getCity() + mMyAddressBean.getArea() + mMyAddressBean.getAddress());
                    intent.putExtra("mNeedFlag", 1);
                    intent.putExtra("entitycarId", mMyAddressBean.getReceiveId());
                }
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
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

    // Sets the list height to the sum of all item heights plus dividers
    private void setPullLvHeight(ListView listView) {
        // Each row is built through the adapter and measured with unspecified specs, so the list
        // is sized to show every row at once; for example three 100px rows with a 2px divider give
        // 300 + 2 × 2 = 304.
        int totalHeight = 0;
        int count = mHomeStayAddressListAdapter.getCount();
        for (int index = 0; index < count; index++) {
            View listItem = mHomeStayAddressListAdapter.getView(index,
                    null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * (listView.getCount() - 1));
        listView.setLayoutParams(params);
    }

    @Override
    public void addData(ArrayList<MyAddressBean> d) {
        // A null or empty result leaves listData, the selection and the adapter untouched; the
        // height is still recomputed and the click listener reinstalled below.
        if (d != null && 0 < d.size()) {
            listData = d;
            // With a preselected id the matching address is chosen, and if none matches
            // mMyAddressBean stays null, so submitting asks the user to choose one; without an id
            // the first address is chosen.
            if (mEntityCardId!=0){
                mMyAddressBean = null;
                for (MyAddressBean myAddressBean:d){
                    if (myAddressBean.getReceiveId() == mEntityCardId){
                        mMyAddressBean = myAddressBean;
                        break;
                    }
                }
            }else {
                mMyAddressBean = d.get(0);
            }
            mHomeStayAddressListAdapter.setListdata(d);
            // Falls back to mEntityCardId when no match was found, so the adapter is given the
            // requested id even though no row carries it.
            mHomeStayAddressListAdapter.setSelectItem(mMyAddressBean != null ? mMyAddressBean.getReceiveId() : mEntityCardId);
            mListview.setAdapter(mHomeStayAddressListAdapter);
        }
        setPullLvHeight(mListview);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Updating mEntityCardId too keeps this choice when the list reloads on resume or
                // the need button is checked again.
                if (listData != null && 0 < listData.size()) {
                    mMyAddressBean = listData.get(position);
                    mEntityCardId = mMyAddressBean.getReceiveId();
                    mHomeStayAddressListAdapter.setSelectItem(mMyAddressBean.getReceiveId());
                    mHomeStayAddressListAdapter.notifyDataSetInvalidated();
                }
            }
        });
    }


    @Override
    public void addData(MyAddressBean defAddressBean, int action) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up addresses added in SettingAddAddressActivity.
        onLoadData();
    }


    class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Switching to no-need only hides the list and sets the marker; the chosen address is
            // kept, so switching back restores it.
            if (checkedId == mNoNeedRb.getId()) {
                mEntityCardLl.setVisibility(View.GONE);
                mEntityCardStr = "不需要";
            } else if (checkedId == mNeedRb.getId()) {
                mEntityCardStr = "";
                // Reapplies the last chosen id to the adapter, but only once it has rows.
                if (mHomeStayAddressListAdapter.getCount()>0){
                    mHomeStayAddressListAdapter.setSelectItem(mEntityCardId);
                }
                mEntityCardLl.setVisibility(View.VISIBLE);
            }
        }
    }
}
