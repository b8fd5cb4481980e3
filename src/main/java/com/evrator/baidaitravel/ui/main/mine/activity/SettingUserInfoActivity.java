/*
 * Edits the signed-in user's profile. It starts from the UserInfoBean cached in
 * SharedPreferenceHelper and lets the user change avatar, nickname, sex, birthday, email, city,
 * tags and remark, then saves them through MineInfoPresenterImpl. An avatar goes camera or
 * gallery, then crop, then a bitmap encoded as a string and uploaded; the returned icon URL lands
 * in photoUrl. City and tag changes come back from other screens as event-bus events (AddressBean,
 * LabelEventBean). The pickers and event handlers write shared fields (newSex, newBrithday,
 * selectCityId/Name, photoUrl), and postUserInfoData and addInfosData read them.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import cn.udesk.UdeskSDKManager;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.dao.AddressBean;
import com.evrator.baidaitravel.dao.CitysBean;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import com.evrator.baidaitravel.ui.contact.utils.CityDBManager;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.main.mine.bean.MineIconBean;
import com.evrator.baidaitravel.ui.main.mine.bean.OptionsBean;
import com.evrator.baidaitravel.ui.main.mine.bean.OptionsWheelBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.IOptionsContract;
import com.evrator.baidaitravel.ui.main.mine.presenter.IOrderAddressContract;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.MineInfoPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.OptionsImpl;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.OrderAddressPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.view.IMineInfoView;
import com.evrator.baidaitravel.ui.mine.bean.MyAddressBean;
import com.evrator.baidaitravel.utils.ClickControlTool;
import com.evrator.baidaitravel.utils.Constant;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LabelEventBean;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.NetworkUtils;
import com.evrator.baidaitravel.utils.PhotoUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.Utils;
import com.evrator.baidaitravel.widget.BitmapUtil;
import com.evrator.baidaitravel.widget.BottomPopBuilder;
import com.evrator.baidaitravel.widget.BottomPopBuilderSex;
import com.evrator.baidaitravel.widget.DialogBuilder;
import com.evrator.baidaitravel.widget.TagLinearLayout;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.Subscribe;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Acts as the view for three presenters: profile and icon upload (IMineInfoView), address
 * (AddressView) and the region list (OptionsView).
 */
public class SettingUserInfoActivity extends BackBaseActivity implements IMineInfoView, View.OnClickListener, IOrderAddressContract.AddressView<BaseBean>, IOptionsContract.OptionsView<OptionsWheelBean> {
    /**
     * Request codes that onActivityResult switches on; each branch handles one kind of returned
     * result.
     */
    private static final int FILECHOOSER_RESULTCODE = 4;
    /**
     * Shares the value 1 with REQUEST_PERMISSION_CAMERA_CODE without clashing, because activity
     * results and permission results arrive in separate callbacks.
     */
    public final int PHOTO_REQUEST_TAKEPHOTO = 1;
    public final int PHOTO_REQUEST_GALLERY = 2;
    public final int PHOTO_REQUEST_CUT = 3;
    /**
     * Has a case in onActivityResult that does nothing; label changes arrive through
     * onEvent(LabelEventBean) instead.
     */
    public final int LABEL_REQUEST_CHANGE = 5;
    @BindView(R.id.et_nickname)
    EditText mNickName;
    @BindView(R.id.user_icon)
    SimpleDraweeView mIcon;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.et_email)
    EditText tvEmail;
    @BindView(R.id.tv_brith)
    TextView tvTime;
    /**
     * Target file of the last camera capture, set by startCamearPicCut and read when
     * PHOTO_REQUEST_TAKEPHOTO returns; null when external storage was not mounted.
     */
    private File file;
    /**
     * Crop size handed to PhotoUtils.getPhotoZoomIntent through startPhotoZoom.
     */
    public static final int SIZE = 150;
    private MyAddressBean mMyAddressBean;
    private MineInfoPresenterImpl mineInfoPresenter;
    private MineIconBean mineIconBean;
    /**
     * Path of the picked or captured image, passed with the crop intent.
     */
    private String imgPath;
    @BindView(R.id.coordinator_layout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.tv_cityText)
    TextView cityText;
    private OrderAddressPresenterImpl mOrderAddressPresenter;
    private OptionsImpl options;
    /**
     * Consumed once in the FILECHOOSER_RESULTCODE branch and then set back to null.
     */
    private  ValueCallback<Uri> mUploadMessage;
    private EditText nickName;
    private OptionsPickerView optionsPickerView,optionsPickerViewSex;
    private OptionsWheelBean allListBean;
    @BindView(R.id.rl_brithday)
    RelativeLayout rlBrithday;
    private String userNickName;
    private String userEmail;
    private String userBirthday;
    private String userTag;
    private String userPhotoUrl;
    private int userGender;
    /**
     * Starts at 0, is filled from the cached cityId in initData and is replaced by the AddressBean
     * event; sent to the server as a string.
     */
    private int selectCityId;
    private String selectCityName;
    private UserInfoBean userInfo;
    @BindView(R.id.tv_user_level)
    TextView tv_user_level;
    @BindView(R.id.tv_name)
    TextView expertLevel;

    /**
     * 标签布局样式
     */
    @BindView(R.id.tag_userLable)
    TagLinearLayout tlUserTag;
    @BindView(R.id.tv_remark)
    EditText tv_remark;
    private String experttag;
    @BindView(R.id.tag_userLable_show)
    TagLinearLayout tag_userLable_show;

    /**
     * Current tags after updataTag, at most five entries; null while the cached tag string is
     * empty, and handed to SettingLabelActivity as is.
     */
    private String[] userTags;
    /**
     * "1" or "2" once the user picks a sex, otherwise null, which addInfosData takes to mean the
     * cached gender stays.
     */
    private String newSex;
    /**
     * Holds either the cached birthday string (a date text or a millisecond string) or the
     * millisecond string of a date picked in pvTime.
     */
    private String newBrithday;
    private String newEmail;
    private static final int REQUEST_PERMISSION_CAMERA_CODE = 1;
    private String newNickname;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must come before initView and initData, since both touch bound views, and
        // pvTime is set up after them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_setting);
        setTitle(R.string.edit_userinfo);
        setDescText(R.string.save_pwd);
        setTextColor(descView, R.color.rgbfc592a);
        mineInfoPresenter = new MineInfoPresenterImpl(this,this);
        initView();
        initData();
        initDataPickerView();

    }
    @Override
    public void onResume() {
            super.onResume();
    }
  /**
   * Builds the presenters and both option pickers and styles their submit buttons; the pickers get
   * their data only when they are opened.
   */
  private void initView() {
        if (mMyAddressBean != null) {
            mOrderAddressPresenter = new OrderAddressPresenterImpl(this, 101);
        } else {
            mOrderAddressPresenter = new OrderAddressPresenterImpl(this, 100);
        }
        options = new OptionsImpl(this);
        optionsPickerView = new OptionsPickerView(this);
        optionsPickerViewSex = new OptionsPickerView(this);
        optionsPickerViewSex.setTitle("选择性别");
        weelview_submit_type(optionsPickerView);
        weelview_submit_type(optionsPickerViewSex);
        optionsPickerView.setCancelable(true);
        optionsPickerViewSex.setCancelable(true);
        // The city picker's listener ignores the chosen indices and only writes the current
        // selectCityName back into cityText.
        optionsPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                cityText.setText(selectCityName);
            }
        });
        optionsPickerViewSex.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // options1 indexes the list built in select_sex_weelview, so row 0 gives id 1 and
                // row 1 gives id 2; if the name matches neither string resource, newSex and tvSex
                // stay unchanged.
                OptionsBean optionsBean = OptionsBeanlist.get(options1);
                if(optionsBean.getName().equals(getString(R.string.man))){
                    newSex = "1";
                    tvSex.setText(getString(R.string.man));
                }else if(optionsBean.getName().equals(getString(R.string.female))){
                    newSex = "2";
                    tvSex.setText(getString(R.string.female));
                }
            }
        });

    }
    /**
     * 选择性别
     */
    ArrayList<OptionsBean> OptionsBeanlist;
    /**
     * Rebuilds the two-entry list each time the picker opens, so the listener above always reads
     * the list that is shown; ids 1 and 2 match the gender codes the rest of the class uses.
     */
    private void select_sex_weelview() {
        OptionsBeanlist = new ArrayList<>();
        OptionsBean optionsBean1 = new OptionsBean();
        optionsBean1.setId(1);
        optionsBean1.setName("男");
        OptionsBean optionsBean2 = new OptionsBean();
        optionsBean2.setId(2);
        optionsBean2.setName("女");
        OptionsBeanlist.add(optionsBean1);
        OptionsBeanlist.add(optionsBean2);
        optionsPickerViewSex.setPicker(OptionsBeanlist, null, null, false);
        optionsPickerViewSex.setCyclic(false, false, false);
        optionsPickerViewSex.show();
    }
    TimePickerView pvTime ;
    /**
     * The date picker spans the years 1900 to 2100 and opens on today.
     */
    private void initDataPickerView() {
        pvTime= new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        pvTime.findViewById(R.id.timepicker).setPadding(DeviceUtils.dip2px(this,20),DeviceUtils.dip2px(this,8),
                DeviceUtils.dip2px(this,20),DeviceUtils.dip2px(this,8));
        weelview_submit_type(pvTime);
        pvTime.setRange(1900, 2100);
        pvTime.setTime(new Date());
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Only dates before now are accepted; the label shows yyyy-MM-dd and newBrithday
                // becomes the millisecond string, while a future date only shows a toast and keeps
                // the old value.
                if (date.before(new Date())) {
                    pvTime.setTime(new Date());
                    tvTime.setText(getTime(date));
                    newBrithday = date.getTime()+"";
                } else {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.mine_input_suredata));
                }
            }
        });
    }
    /**
     * Takes Object so it can serve both picker types; anything that is not a TimePickerView is
     * cast to OptionsPickerView.
     */
    private void weelview_submit_type(Object optionsPickerView) {
        TextView weelBtnSurr ;
        if(optionsPickerView instanceof TimePickerView ){
            weelBtnSurr = (TextView)((TimePickerView)optionsPickerView).findViewById(R.id.btnSubmit);
        }else {
            weelBtnSurr = (TextView)((OptionsPickerView)optionsPickerView).findViewById(R.id.btnSubmit);
        }
        // Gives the submit button an orange background, white 18-size text and a 263 by 40 dp
        // size; the cast to RelativeLayout.LayoutParams requires the button's parent to be a
        // RelativeLayout.
        weelBtnSurr.setBackgroundResource(R.drawable.shape_mine_orange_bg);
        weelBtnSurr.setTextColor(getResources().getColor(R.color.white));
        weelBtnSurr.setTextSize(18);
        weelBtnSurr.setPadding(0, DeviceUtils.dip2px(this,8), 0, DeviceUtils.dip2px(this,8));
        RelativeLayout.LayoutParams  relaparms = (RelativeLayout.LayoutParams) weelBtnSurr.getLayoutParams();
        relaparms.height = DeviceUtils.dip2px(this,40);
        relaparms.width = DeviceUtils.dip2px(this,263);
        weelBtnSurr.setLayoutParams(relaparms);
    }
    /**
     * 初始化昵称，邮箱，生日数据
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    void initData() {
        //头像显示
        userInfo = SharedPreferenceHelper.getUserInfo();
        // Experts (userType 1) show the expert icon and a level badge, other users show photoUrl;
        // a third-party account (isThird 1) then shows photoUrl even when it is an expert.
        if( userInfo.getUserType()==1){
            if (!TextUtils.isEmpty(userInfo.getExpertIcon())) {
                mIcon.setImageURI(Uri.parse(userInfo.getExpertIcon()));
            }
            Drawable d = Utils.getLevelDrawable(userInfo.getExpertLevelNo());
            expertLevel.setBackground(d);
        }else {
            if (!TextUtils.isEmpty(userInfo.getPhotoUrl()))
            {
                mIcon.setImageURI(Uri.parse(userInfo.getPhotoUrl()));
            }
        }
        if( userInfo.getIsThird()==1){
            if (!TextUtils.isEmpty(userInfo.getPhotoUrl()))
            {
                mIcon.setImageURI(Uri.parse(userInfo.getPhotoUrl()));
            }
        }


        //昵称
        if (!TextUtils.isEmpty(userInfo.getNickName())) {
            mNickName.setText(userInfo.getNickName());
        }
        // The level is shown with a V prefix, so levelNo 3 reads "V3".
        tv_user_level.setText("V"+userInfo.getLevelNo());
        //性别
        if (userInfo.getGender() == 1) {
            tvSex.setText(getString(R.string.man));

        } else if (userInfo.getGender() == 2) {
            tvSex.setText(getString(R.string.female));
        }

        //生日
        if (!TextUtils.isEmpty(userInfo.getBirthday())) {
            newBrithday = userInfo.getBirthday();
            // A cached birthday is either a date text, which isValidDate accepts and which is
            // reformatted as yyyy-MM-dd, or a timestamp, which is read as a long in milliseconds.
            if(DateUtils.isValidDate(newBrithday)){
                tvTime.setText(DateUtils.getFormatDate(newBrithday,"yyyy-MM-dd"));
            }else {
                tvTime.setText(DateUtils.stampToMyDate(Long.valueOf(newBrithday)));
            }
        }
        //邮箱
        if (!TextUtils.isEmpty(userInfo.getEmail())) {
            newEmail = userInfo.getCity();
            tvEmail.setText(userInfo.getEmail());
        }
        //城市
        if (!TextUtils.isEmpty(userInfo.getCity())) {
            selectCityName = userInfo.getCity();
            cityText.setText(selectCityName);
        }
        //城市id
        if (!TextUtils.isEmpty(userInfo.getCityId())) {
            // selectCityId stays 0 when the cached city id is empty; a value that is not numeric
            // makes parseInt throw.
            selectCityId = Integer.parseInt(userInfo.getCityId());
        }
        //留言
        if (!TextUtils.isEmpty(userInfo.getSign())) {
            tv_remark.setText(userInfo.getSign());
            //默认给焦点
            tvSex.setFocusable(true);
            tvSex.setFocusableInTouchMode(true);
            tvSex.requestFocus();
            tvSex.requestFocusFromTouch();
        }

        updataTag();
    }
    /**
     * 初始化兴趣标签
     */
    private void updataTag() {
        // Reads the cached info again and replaces userInfo, so a tag change reported by
        // onEvent(LabelEventBean) shows up in the rebuild.
        userInfo = SharedPreferenceHelper.getUserInfo();
        tlUserTag.removeAllViews();
        tag_userLable_show.setCenter(true);
        tag_userLable_show.removeAllViews();
        if (!TextUtils.isEmpty(userInfo.getTag())) {
            // Tags are comma-separated and only the first five are kept; "a,b,c,d,e,f" shows a
            // through e.
            userTags = userInfo.getTag().split(",");
            if(userTags.length>5){
                userTags = Arrays.copyOfRange(userTags, 0,5);
            }
            LogUtils.LOGE(userInfo.getTag());
            // Each tag is inflated twice, once into the label row and once into the centered
            // display row, and both rows are cleared first so a rebuild does not duplicate tags.
            for (String data : userTags) {
                TextView tvl = (TextView) LayoutInflater.from(this).inflate(R.layout.item_interest_userinfo_label_new, tlUserTag, false);
                TextView tvl_show = (TextView) LayoutInflater.from(this).inflate(R.layout.item_interest_userinfo_label_final_new, tag_userLable_show, false);
                LogUtils.LOGE(tvl.toString());
                tvl.setText(data);
                tvl_show.setText(data);
                tag_userLable_show.setSingleLine(true);
                tlUserTag.setSingleLine(true);
                tag_userLable_show.addView(tvl_show);
                tlUserTag.addView(tvl);
            }
        }

    }
    @OnTouch({R.id.et_nickname})
    public boolean onTouch(View v, MotionEvent ev) {
        switch (v.getId()) {
            case R.id.et_nickname:
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    if(1 == SharedPreferenceHelper.getUserInfo().getUserType()){
                        //达人不能自行修改昵称，提示联系客服
                        DeviceUtils.hideSoftInput(this);
                        tvSex.setFocusable(true);
                        tvSex.setFocusableInTouchMode(true);
                        tvSex.requestFocus();
                        tvSex.requestFocusFromTouch();
                        // For an expert the field is made unfocusable and nothing in this screen
                        // makes it focusable again, so the nickname cannot be typed in.
                        mNickName.setFocusable(false);
                        mNickName.setFocusableInTouchMode(false);
                        showMutiDialog("如需修改昵称，请联系客服寻求帮助","温馨提示", "联系客服", "取消", new DialogBuilder.ClickCallbak() {
                            @Override
                            public void onConfirm() {
                                // Opens the Udesk customer-service chat for the group id kept in
                                // the string resources.
                                UdeskSDKManager.getInstance().lanuchChatByGroupId(SettingUserInfoActivity.this,getResources().getString(R.string.udeskGroupId));
                            }

                            @Override
                            public void onCancle() {
                            }
                        });
                    }else {
                        //点击控件，获得焦点，弹出输入法
                        DeviceUtils.showSoftInput(this, mNickName);
                        //执行完这步后，mNickName获得焦点
                        mNickName.setFocusable(true);
                        mNickName.setFocusableInTouchMode(true);
                        mNickName.requestFocus();
                        mNickName.requestFocusFromTouch();
                        mNickName.setFocusable(true);
                        mNickName.setFocusableInTouchMode(true);
                        mNickName.setCursorVisible(true);
                        Editable etext = mNickName.getText();
                        // Puts the cursor after the last character, so typing appends to the
                        // current nickname.
                        Selection.setSelection(etext, etext.length());
                    }
                }
                break;
        }
        return true;
    }
    @OnClick({R.id.user_icon, R.id.rl_changesex, R.id.rl_brithday, R.id.rl_city,R.id.rl_lable,R.id.et_email
    ,R.id.tv_remark})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Clicks that ClickControlTool.isCanToClickFor500 rejects are dropped, which keeps a
        // double tap from opening a picker or screen twice.
        if (ClickControlTool.isCanToClickFor500()) {
            switch (v.getId()) {
                case R.id.user_icon:
                    mIcon.requestFocus();
                    loadAvatar();
                    break;
                case R.id.rl_changesex:
                    DeviceUtils.hideSoftInput(this);
                    tvSex.requestFocus();
                    select_sex_weelview();
                    break;
                case R.id.rl_city:
                    DeviceUtils.hideSoftInput(this);
                    cityText.requestFocus();
                    // If the city database already has area data, the location screen opens at
                    // once; otherwise the region list is fetched with action 103, and
                    // addOptionsData opens the screen when it arrives.
                    if (CityDBManager.getInstance().isHasAreasBean()) {
                        startActivity(MyLocationActivity.getIntent(this, 0, "", "country", false));
                    } else {
                        options.setAction(103);
                        options.getAll();
                    }
                    break;
                case R.id.rl_brithday:
                    rlBrithday.requestFocus();
                    DeviceUtils.hideSoftInput(this);
                    mNickName.setCursorVisible(false);
                    pvTime.show();
                    break;
                case R.id.rl_lable:
                    // Only non-experts may edit tags; for experts postUserInfoData sends the
                    // cached tag string unchanged.
                    if(1 != SharedPreferenceHelper.getUserInfo().getUserType()){
                        DeviceUtils.hideSoftInput(this);
                        tlUserTag.requestFocus();
                        rlBrithday.requestFocus();
                        Bundle bundle = new Bundle();
                        // The current tags go under the key "Bundle_key_1", which the label screen
                        // must read with the same key; the value may be null.
                        bundle.putStringArray("Bundle_key_1",userTags);
                        InvokeStartActivityUtils.startActivity(this, SettingLabelActivity.class, bundle, false);
                    }

                    break;
                case R.id.et_email:
                    tvEmail.setCursorVisible(true);
                    Editable etext = tvEmail.getText();
                    Selection.setSelection(etext, etext.length());

                    break;
                case R.id.tv_remark:
                    tv_remark.setCursorVisible(true);
                    Editable etext1 = tv_remark.getText();
                    Selection.setSelection(etext1, etext1.length());

                    break;
                default:
                    break;
            }
        }
    }
    @Override
    protected void onLoadData() {
    }
    @Override
    protected void onClickDescView() {
        super.onClickDescView();
        DeviceUtils.hideSoftInput(this);
        descView.requestFocus();
        // The save request goes out only when NetworkUtils reports a connection; otherwise only a
        // toast is shown.
        if(NetworkUtils.isNetworkAvaliable()){
            postUserInfoData();
        }else {
            ToastUtil.showNormalShortToast(getResources().getString(R.string.the_current_network));
        }

    }
    /**
     * 准备数据返回给服务器
     */
    private void postUserInfoData() {
        newNickname = mNickName.getText().toString();
        // An email is checked only when it is not empty, so clearing the field saves an empty
        // email, while a bad one stops the save before anything is sent.
        if (!TextUtils.isEmpty(tvEmail.getText().toString()) && !Utils.checkEmail(tvEmail.getText().toString())) {
            ToastUtil.showNormalShortToast(getResources().getString(R.string.mine_input_emailstyle));
            return;
        } else {
            newEmail = tvEmail.getText().toString();
        }
        if (!TextUtils.isEmpty(this.newBrithday)) { 
            // A birthday still in date-text form is turned into a millisecond string, so the
            // server always gets milliseconds; a value already in milliseconds fails isValidDate
            // and is sent as is.
            if(DateUtils.isValidDate(newBrithday)){
                newBrithday = DateUtils.getTimeAllMillis(newBrithday);
            }
        }
        // photoUrl is empty when no avatar was uploaded this session, and addInfosData then keeps
        // the cached icon.
        if (TextUtils.isEmpty( photoUrl)) {
            photoUrl="";
        }
        // experttag is set only for experts; for other users it keeps its null default when sent.
        if(1 == SharedPreferenceHelper.getUserInfo().getUserType()){
            experttag = SharedPreferenceHelper.getUserInfo().getTag();
        }
        // newSex may be null here, and the city id goes out as text, for example "0" when no city
        // was ever set.
        mineInfoPresenter.loadInfosData(SharedPreferenceHelper.getUserToken(),newNickname,""+selectCityId,
                newSex,newEmail,newBrithday,photoUrl,experttag,tv_remark.getText().toString());
    }

    @Override
    public void addData(BaseBean data, int requestCode) {
    }
    @Override
    public void addData(ArrayList<BaseBean> data) {

    }

    @Override
    public void showLoadFailMsg(String msg) {
    }
    /**
     * Matches the tapped item's text against the camera and gallery strings; on Android 6.0 and
     * later the camera needs the CAMERA permission first, and onRequestPermissionsResult opens it
     * once permission is granted.
     */
    protected void loadAvatar() {
        DeviceUtils.hideSoftInput(this);
        BottomPopBuilder.showBottomPopupWindow(this, mRelativeLayout, new BottomPopBuilder.OnBottomMenuClick() {
            @TargetApi(23)
            @Override
            public void onclick(String clickItem) {
                if (clickItem.equals(getResources().getString(R.string.mine_paizhao))) {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0权限申请
                        if (checkSelfPermission(Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {
                            requestCameraPermission();
                        } else {
                            file = startCamearPicCut();
                        }
                    }else {
                        file = startCamearPicCut();
                    }
                } else if (clickItem.equals(getResources().getString(R.string.mine_xiangce))) {
                    startImageCaptrue();
                }
            }
        });
    }

    private File startCamearPicCut() {
        // Returns null without opening the camera when external storage is not mounted, which
        // leaves file null for the result handler.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            ToastUtil.showNormalShortToast(this, getResources().getString(R.string.sd_card_does_not_exist));
            return null;
        }
        // Creates parent folders under Constant.PATH_ICON first so the camera app can write the
        // photo into a new directory.
        final File  file = new File(Constant.PATH_ICON, PhotoUtils.getPhotoFileName());
        file.getParentFile().mkdirs();
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        i.putExtra("autofocus", true); // 自动对焦
        i.putExtra("fullScreen", false); // 全屏
        i.putExtra("showActionIcons", false); // 相机图标
        // 指定调用相机拍照后照片的储存路径
        if (Build.VERSION.SDK_INT > 23) {
            Uri contentUri = FileProvider.getUriForFile(this, getPackageName()+".provider", file
             );
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        }
        startActivityForResult(i, PHOTO_REQUEST_TAKEPHOTO);
        return file;
    }
    /**
     * 开始打开图库代码
     */
    private void startImageCaptrue() {
        Intent intent;
        // Before API 19 the picker uses GET_CONTENT filtered to images; later versions pick
        // straight from the external image store.
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(
                    Intent.ACTION_GET_CONTENT).setType("image/*");
        } else {
            intent = new Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }

    @Override
    public void turnToMain() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result ends handling for every request code, including a cancelled crop.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            case PHOTO_REQUEST_TAKEPHOTO:
                if( file!=null){

                    // Builds the same kind of Uri as startCamearPicCut used for this API level, so
                    // the crop step reads the file the camera wrote.
                    Uri uri = Build.VERSION.SDK_INT > 23 ? FileProvider.getUriForFile(this, getPackageName()+".provider", file) : Uri.fromFile(file);
                    imgPath = file.getAbsolutePath(); // 获取路径
                    startPhotoZoom(uri, SIZE);
                }
                break;

            case PHOTO_REQUEST_GALLERY:
                if (data != null) {

                    Uri uri = data.getData();
                    // A gallery result with no Uri is ignored.
                    if(uri==null){
                        return;
                    }
                    imgPath = PhotoUtils.uriToPath(this, uri);
                    startPhotoZoom(uri, SIZE);
                }
                break;

            case PHOTO_REQUEST_CUT:
                if (data != null) {
                    // The cropped image comes back as a Bitmap in the "data" extra and is
                    // uploaded; a crop result with no intent shows a failure toast.
                    Bitmap   bm = data.getExtras().getParcelable("data");
                    Uri u = data.getData();
                    String fileName = PhotoUtils.getPhotoFileName();
                    String newImgPath = Constant.PATH_ICON + "/" + fileName;
                    postImgToserver(bm);
                } else {
                    ToastUtil.showNormalShortToast(this, getResources().getString(R.string.mine_cut_fail));
                }
                break;
            case FILECHOOSER_RESULTCODE:
                if ( null == mUploadMessage ) {
                    return;
                }
                Uri result = data.getData();
                // Hands the chosen Uri to the waiting callback once and then clears it, so a
                // second result cannot reach it.
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
                break ;
                case LABEL_REQUEST_CHANGE:

                break;

            default:
                break;
        }
    }


    private void startPhotoZoom(Uri uri, int size) {
        // The crop result comes back under PHOTO_REQUEST_CUT.
        startActivityForResult(PhotoUtils.getPhotoZoomIntent(uri, size, imgPath), PHOTO_REQUEST_CUT);
    }
    private void postImgToserver(Bitmap bitmap) {
        // A null bitmap is ignored; otherwise the image is compressed, encoded as a string and
        // sent with the app token, and the response arrives in addData(MineIconBean).
        if (bitmap != null) {
            BitmapUtil.getBitmapByBytes(BitmapUtil.bitmapToByte(bitmap), 500, 500);
            String encodeUrl = BitmapUtil.bitmapToString(BitmapUtil.compressImage(bitmap));
            LogUtils.LOGE(encodeUrl);
            mineInfoPresenter.loadData(EvraTorApp.mContext.getToken(),encodeUrl );
        }
    }
   private String photoUrl;
    @Override
    public void addData(MineIconBean data) {
        mineIconBean = data;
        showData();
    }

    /**
     * Saves the new icon URL to preferences at once, under the expert or the normal key by user
     * type, and keeps it in photoUrl for the next profile save.
     */
    private void showData() {
        if (mineIconBean != null) {
            LogUtils.LOGE(mineIconBean.getIcon());
            photoUrl = mineIconBean.getIcon();
            if(1 == SharedPreferenceHelper.getUserInfo().getUserType()){
                SharedPreferenceHelper.saveExpertUserIcon(mineIconBean.getIcon());
            }else {
                SharedPreferenceHelper.saveUserIcon(mineIconBean.getIcon());
            }
            mIcon.setImageURI(Uri.parse(mineIconBean.getIcon()));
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
    /**
     * 日期转字符串
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return format.format(date);
    }
    /**
     * Offers a bottom popup that maps the tapped item to the same codes as the sex picker: "1" for
     * the man string, "2" for the female string.
     */
    protected void selectSex() {
        DeviceUtils.hideSoftInput(this);
        BottomPopBuilderSex.showBottomPopupWindow(this, mRelativeLayout, new BottomPopBuilderSex.OnBottomMenuClick() {
            @Override
            public void onclick(String clickItem) {
                if (clickItem.equals(getString(R.string.man))) {
                    newSex = "1";
                    tvSex.setText(getString(R.string.man));
                } else if (clickItem.equals(getString(R.string.female))) {
                    newSex = "2";
                    tvSex.setText(getString(R.string.female));
                }
            }
        });
    }

    @Override
    public void addInfosData(MineIconBean data) {
        // On success, copies the sent values into the cached info. The birthday is stored as the
        // sent millisecond string and the city id as a string ("0" when none was chosen). The info
        // is then saved to preferences and the screen closes. A failure shows the server message.
        if (data.isSuccessful()) {
            userInfo.setNickName(newNickname);
            // Gender is updated only when a sex was picked on this screen.
            if(newSex!=null){
                userInfo.setGender(Integer.parseInt(newSex));
            }

            if (!TextUtils.isEmpty(photoUrl)) {
                if(1 == userInfo.getUserType()){
                    userInfo.setExpertIcon(photoUrl);
                }else {
                    userInfo.setPhotoUrl(photoUrl);
                }
            }
            userInfo.setBirthday(newBrithday);
            userInfo.setEmail(newEmail);
            userInfo.setCity(selectCityName);
            userInfo.setSign(tv_remark.getText().toString());

            LogUtils.LOGE("cityname*"+selectCityName);
            userInfo.setCityId(""+selectCityId);
            LogUtils.LOGE(userInfo.toString());
            SharedPreferenceHelper.saveUserInfo(userInfo);
            ToastUtil.showNormalShortToast(getResources().getString(R.string.mine_savesucess));
            mNickName.setCursorVisible(false);
            finish();
        } else {
            ToastUtil.showNormalShortToast(data.getMsg());
        }
    }
    /**
     * Reads the text as epoch milliseconds and formats it with getTime; text that is not a number
     * throws NumberFormatException rather than the declared ParseException.
     */
    String changeToDate(String time) throws ParseException {
        long l = Long.parseLong(time);
        Date date = new Date(l);
        return getTime(date);
    }

    @Override
    public void addOptionsData(OptionsWheelBean data, int action) {
        // Action 103 is the one set in the city click; the location screen is started first and
        // the provinces, cities and areas are then written to CityDBManager, so later city clicks
        // find the data locally.
        switch (action) {
            case 103:
                startActivity(MyLocationActivity.getIntent(this, 0, "", "country", false));
                CityDBManager.getInstance().saveAllProvinces(data.getProvinceBeans());
                CityDBManager.getInstance().saveAllCitys(data.getCitysBeans());
                CityDBManager.getInstance().saveAllAreas(data.getAreasBeans());
                break;
            default:
                break;
        }


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Subscribe
    public void onEvent(LabelEventBean labelEventBean) {
        //有选择标签
        LogUtils.LOGE("有选择标签操作"+labelEventBean.getFaved());
        // Only faved == 1 rebuilds the tags from the cached info; any other value is logged and
        // ignored.
        if(labelEventBean.getFaved()==1){
            updataTag();
        }
    }

    @TargetApi(23)
    private void requestCameraPermission(){
        //申请权限，结果在onRequestPermissionsResult中返回
        requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == REQUEST_PERMISSION_CAMERA_CODE){
            // An empty result array, as when the request is interrupted, counts as denied, and the
            // camera is then not opened.
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            LogUtils.LOGE("onRequestPermissionsResult granted="+granted);
            if (granted) {
                file= startCamearPicCut();
            }
        }
    }

    @Subscribe
    public void onEvent(CitysBean citysBean) {
    }
    @Subscribe
    public void onEvent(AddressBean addressBean) {
        // Only a CitysBean updates the selection: its name and id replace selectCityName and
        // selectCityId and the label is refreshed, and a later save sends them.
        if(addressBean instanceof CitysBean){
            CitysBean citysBean = (CitysBean) addressBean;
            selectCityName = citysBean.getCityname();
            selectCityId = citysBean.getCityid();
            cityText.setText(selectCityName);
        }
    }
}
