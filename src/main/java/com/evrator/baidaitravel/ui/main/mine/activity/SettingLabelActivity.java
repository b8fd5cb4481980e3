/*
 * Lets the user pick up to four interest tags and sends the chosen ids and names to the server.
 * onCreate reads the names the user already chose from extra "Bundle_key_1" and asks the presenter
 * for the full label list. callBackInterestLabel passes that list to addData, which builds one tag
 * view per label and preselects the known names. Taps on tags update two parallel lists of ids and
 * names. The end button joins them with commas, uploads them and closes the screen. When
 * updateInterestLabel reports success, the joined names are saved to preferences and a
 * LabelEventBean(1) is posted on EventBus.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.bean.SimpleBean;
import com.evrator.baidaitravel.ui.login.bean.InterestLabelBean;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.login.presenter.LoginPresenterImpl;
import com.evrator.baidaitravel.ui.login.view.ILoginActivityView;
import com.evrator.baidaitravel.utils.LabelEventBean;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.TagLinearLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SettingLabelActivity extends BackBaseActivity implements ILoginActivityView {

    @BindView(R.id.choose_destination_FL)
    TagLinearLayout chooseDestinationFL;
    @BindView(R.id.bt_end)
    TextView btEnd;

    private LoginPresenterImpl loginPresenter;
    /**
     * Comma-joined ids built from mSelectList when the end button is tapped.
     */
    private StringBuffer labels;
    private StringBuffer labelNames;
    /**
     * Ids kept as strings so that contains and remove compare by String equality.
     */
    private List<String> mSelectList;
    private List<String> mSelectNameList;
    /**
     * Stays null when the extra is missing or empty; addData checks for null before matching names
     * against it.
     */
    private String[] mUserTags;  //用户已经选择的标签
    private List<String> mSelectedTag;  //用户已经选择过的标签名称
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_new_interest_label);
        setTitle(R.string.mine_xingqu_tag);
        // 接收用户已经选择过的标签名称
        mUserTags = getIntent().getExtras().getStringArray("Bundle_key_1");
        if (mUserTags != null && mUserTags.length>0){
            // Arrays.asList returns a fixed-size view of the array; the code only calls contains
            // on it.
            mSelectedTag = Arrays.asList(mUserTags);
        }
        loginPresenter = new LoginPresenterImpl(this, this);
        onLoadData();

        labels = new StringBuffer();
        labelNames = new StringBuffer();
        mSelectList = new ArrayList<>();
        mSelectNameList = new ArrayList<>();
    }

    @Override
    protected void onLoadData() {
        // The presenter's answer comes back through callBackInterestLabel.
        loginPresenter.getInterestLabel(this, EvraTorApp.mContext.getToken());
    }

    @OnClick({R.id.bt_end})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.bt_end:
                // For example, ids "3","7" with names "Food","Art" give labels "3,7" and
                // labelNames "Food,Art".
                if (mSelectList.size() > 0) {
                    for (int i = 0; i < mSelectList.size(); i++) {
                        // An empty first id ends the handler without uploading or closing, and
                        // shows no message.
                        if (TextUtils.isEmpty(mSelectList.get(0))) {
                            return;
                        }else{
                            if (i == 0) {
                                labels.append(mSelectList.get(i));
                                labelNames.append(mSelectNameList.get(i));
                            } else {
                                labels.append(",").append(mSelectList.get(i));
                                labelNames.append(",").append(mSelectNameList.get(i));
                            }
                        }
                    }
                    // 向服务器更新用户兴趣标签
                    LogUtils.LOGE("token: " + EvraTorApp.mContext.getToken());
                    loginPresenter.uploadInterestLabel(EvraTorApp.mContext.getToken(), labels.toString(), labelNames.toString());
                    // Only labels is reset here; labelNames keeps the joined names, which
                    // updateInterestLabel reads and saves later.
                    labels.setLength(0);
                    finish();
                } else {
                    // With nothing selected, a toast is shown and the screen stays open.
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.mine_choes_city_flag));
                }
                break;
        }
    }

    //添加Data
    @Override
    public void callBackInterestLabel(InterestLabelBean labelBean) {
        // The returned list replaces every tag view through addData.
        ArrayList<InterestLabelBean> dataList = (ArrayList<InterestLabelBean>) labelBean.getData();

        addData(dataList);

    }

    @Override
    public void updateInterestLabel(InterestLabelBean baseBean, String string) {
        if (baseBean.isSuccessful()) {
            LogUtils.LOGE(labelNames.toString());
            // Stores the comma-joined names only when the server reports success.
            SharedPreferenceHelper.saveUserTag(labelNames.toString());
            EventBus.getDefault().post(new LabelEventBean(1));
        }
    }

    @Override
    public void resetPassword(SimpleBean baseBean) {

    }

    @Override
    public void onSendVerificationCodeState(UserInfoBean userInfoBean, String mobile) {

    }

    @Override
    public void onCheckVerificationCodeState(UserInfoBean userInfoBean) {

    }

    @Override
    public void onLoginState(UserInfoBean headIconBean) {

    }

    @Override
    public void onThirdLoginSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void onSetPasswordState(UserInfoBean userInfoBean) {

    }

    @Override
    public void onCompleteUserInfoState(UserInfoBean userInfoBean) {

    }

    @Override
    public void onRegisterState(UserInfoBean userInfoBean) {

    }

    @Override
    public void onThridLoginState(UserInfoBean userInfoBean) {
    }

    public void addData(ArrayList<InterestLabelBean> dataList) {
        // Clears the previous tag views so that a repeated load does not add duplicates.
        chooseDestinationFL.removeAllViews();
        for (int i = 0; i < dataList.size(); i++) {
            final InterestLabelBean labelBean = dataList.get(i);
            final String name = labelBean.getName();
            final TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_interest_label, null, false);
            // 选中已有的标签
            if (mSelectedTag!=null && mSelectedTag.contains(name)){
                tv.setSelected(true);
                mSelectList.add("" + labelBean.getId());
                mSelectNameList.add(labelBean.getName());
            }
            tv.setText(name);
            // The bean rides on the view, so the tap handler reads the id and name from the tapped
            // view itself.
            tv.setTag(labelBean);
            chooseDestinationFL.addView(tv);

            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final TextView textView = (TextView) v;
                    InterestLabelBean labelBean = (InterestLabelBean) v.getTag();
                    String id = labelBean.getId() + "";
                    String name = labelBean.getName();
                    // A tag counts as selected if its id is in the list or its view is marked
                    // selected; either case removes it.
                    if (mSelectList.contains(id) || v.isSelected()) {
                        // remove(Object) drops the first equal string, not an element at an index.
                        mSelectList.remove(id);
                        mSelectNameList.remove(name);
                    } else {
                        // The cap is counted on the names list: with four tags chosen, a fifth tap
                        // shows the toast and returns before the view state changes.
                        if (mSelectNameList.size() == 4) {
                            ToastUtil.showNormalShortToast("最多选择4个兴趣标签");
                            return;
                        }
                        mSelectList.add(id);
                        mSelectNameList.add(name);
                    }
                    // Flipped only after the lists are updated, so the highlight stays in step
                    // with the selection.
                    v.setSelected(!v.isSelected());

                }
            });
        }

    }

    @Override
    public void showLoadFailMsg(String msg) {

    }

    @Override
    public void checVeriCodeSuccess() {

    }

    @Override
    public void showVeriCode(boolean show) {

    }

    @Override
    public void showProgress() {

    }


    @Override
    public void hideProgress() {

    }

    private void initView() {

    }

}
