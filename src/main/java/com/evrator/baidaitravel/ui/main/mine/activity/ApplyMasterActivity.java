/*
 * Lets the user apply to become a 达人 by filling in a profile form and submitting it together with
 * an uploaded ID card image. initData prefills the form from cached user info, and picker dialogs
 * supply sex, city, birthday and occupation. Each choice is written into shared fields: newSex,
 * selectCityId, occupationId and netUrl. The ID photo comes from the camera or the gallery. It is
 * compressed and base64-encoded off the main thread, then sent by applyReturnPresenter, and
 * upLoadImage stores the returned path in netUrl. postUserInfoData validates every field in a
 * fixed order before applyMasterPresenterImpl submits, and the server's answer arrives in
 * postApplyMaster.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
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
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.udesk.UdeskSDKManager;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.dao.AddressBean;
import com.evrator.baidaitravel.dao.CitysBean;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import com.evrator.baidaitravel.ui.contact.utils.CityDBManager;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.main.mine.bean.ApplyMasterBean;
import com.evrator.baidaitravel.ui.main.mine.bean.MineIconBean;
import com.evrator.baidaitravel.ui.main.mine.bean.OptionsBean;
import com.evrator.baidaitravel.ui.main.mine.bean.OptionsWheelBean;
import com.evrator.baidaitravel.ui.main.mine.bean.ReturnGoodsImgBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.IOptionsContract;
import com.evrator.baidaitravel.ui.main.mine.presenter.IOrderAddressContract;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.ApplyMasterPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.ApplyReturnPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.MineInfoPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.OptionsImpl;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.OrderAddressPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.view.ApplyMasterView;
import com.evrator.baidaitravel.ui.main.mine.view.IMineApplyReturnView;
import com.evrator.baidaitravel.ui.mine.bean.MyAddressBean;
import com.evrator.baidaitravel.ui.scenicspot.activity.BaseViewPagerActivity;
import com.evrator.baidaitravel.utils.Constant;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.EmojiUtil;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.PhotoUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.Utils;
import com.evrator.baidaitravel.widget.BitmapUtil;
import com.evrator.baidaitravel.widget.BottomPopBuilder;
import com.evrator.baidaitravel.widget.BottomPopBuilderSex;
import com.evrator.baidaitravel.widget.DialogBuilder;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.Subscribe;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 申请成为达人
 */
public class ApplyMasterActivity extends BackBaseActivity implements
        IMineApplyReturnView,ApplyMasterView ,View.OnClickListener,
        IOrderAddressContract.AddressView<BaseBean>, IOptionsContract.OptionsView<OptionsWheelBean>,
        EasyPermissions.PermissionCallbacks {
    /**
     * Request code given to EasyPermissions for the storage and camera request, and checked again
     * in onPermissionsDenied to pick the denial message.
     */
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1;
    private static final int REQUEST_PERMISSION_CAMERA_CODE = 1;
    public static final int SIZE = 150;
    private ApplyReturnPresenterImpl applyReturnPresenter;
    private ApplyMasterPresenterImpl applyMasterPresenterImpl;
    /**
     * Server path of the uploaded ID card image. It is set only by upLoadImage and cleared by the
     * remove icon; while it is empty, submission stops with a prompt to upload.
     */
    private String netUrl;
    private String experttag;
    private MineIconBean mineIconBean;
    private EditText nickName;
    private String photoUrl;
    private String realName;

    /**
     * Remove icon on the ID card preview; clicking it returns the form to the upload state.
     */
    @BindView(R.id.iv_item_nine_photo_flag)
    ImageView iv_item_nine_photo_flag;
    /**
     * Preview of the uploaded ID card; clicking it opens the full-screen viewer.
     */
    @BindView(R.id.iv_item_nine_photo_photo)
    SimpleDraweeView iv_item_nine_photo_photo;
    @BindView(R.id.tv_apply_master_commit)
    TextView tv_apply_master_commit;
    @BindView(R.id.coordinator_layout)
    RelativeLayout mRelativeLayout;
    /**
     * Upload prompt container. It and rl_sdv_id_card are always toggled opposite each other, so
     * only one of prompt or preview is visible.
     */
    @BindView(R.id.rl_id_card_up)
    RelativeLayout rl_id_card_up;
    @BindView(R.id.rl_sdv_id_card)
    RelativeLayout rl_sdv_id_card;
    /**
     * Nickname is displayed from cached user info and sent back unchanged; it is a TextView, not
     * an input.
     */
    @BindView(R.id.et_nickname)
    TextView mNickName;
    @BindView(R.id.et_realname)
    EditText et_realname;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.cet_personal_introduction)
    EditText cet_personal_introduction;
    @BindView(R.id.tv_brith)
    TextView tvTime;
    @BindView(R.id.cet_mail)
    EditText tvEmail;
    @BindView(R.id.tv_select_sex)
    TextView tvSex;
    @BindView(R.id.rl_brithday)
    RelativeLayout rlBrithday;
    @BindView(R.id.tv_personal_agreement)
    TextView tv_personal_agreement;
    @BindView(R.id.cb_personal_argement)
    CheckBox cb_personal_argement;

    private OptionsImpl options;
    private OrderAddressPresenterImpl mOrderAddressPresenter;
    private MineInfoPresenterImpl mineInfoPresenter;

    /**
     * Collects the form and checks it in a fixed order; the first failing check shows its toast
     * and returns, so the user sees only one problem per attempt. newBrithday is reassigned here
     * from the displayed text, so the birthday sent is the formatted date string, not the
     * millisecond value the time picker stored.
     */
    private void postUserInfoData(){
        newNickname = mNickName.getText().toString();
        realName = et_realname.getText().toString();
        newBrithday = tvTime.getText().toString();
        newEmail = tvEmail.getText().toString();
      // The real name must be non-empty and contain no emoji.
      if (TextUtils.isEmpty(realName)||EmojiUtil.containsEmoji(realName)){
          ToastUtil.showNormalShortToast(getResources().getString(R.string.please_edit_real_name));
          return;
      }
        if (TextUtils.isEmpty(tvSex.getText().toString())){
            ToastUtil.showNormalShortToast(getResources().getString(R.string.please_select_sex));
            return;
        }
        if (TextUtils.isEmpty(et_phone.getText().toString())){
            ToastUtil.showNormalShortToast(getResources().getString(R.string.please_edit_phone));
            return;
        }
        // Email is optional: it is format-checked only when something was typed.
        if (!TextUtils.isEmpty(newEmail)&&!Utils.checkEmail(tvEmail.getText().toString())){
            ToastUtil.showNormalShortToast(getResources().getString(R.string.mine_input_emailstyle));
            return;
        }
        // The city is checked through its displayed text, which is always set together with
        // selectCityId in initData, the region picker and onEvent.
        if (TextUtils.isEmpty(cityText.getText().toString())){
            ToastUtil.showNormalShortToast(getResources().getString(R.string.please_select_location));
            return;
        }

        if (TextUtils.isEmpty(newBrithday)){
            ToastUtil.showNormalShortToast(getResources().getString(R.string.please_select_birthday));
            return;
        }
        if (TextUtils.isEmpty(tv_real_occupation.getText().toString())){
            ToastUtil.showNormalLongToast(R.string.please_select_job);
            return;
        }
        if (TextUtils.isEmpty(cet_personal_introduction.getText().toString())
                || EmojiUtil.containsEmoji(cet_personal_introduction.getText().toString())){
            ToastUtil.showNormalLongToast(R.string.please_edit_pro);
            return;
        }
        // Blocks submission until an ID card upload has succeeded and set netUrl.
        if (TextUtils.isEmpty(netUrl)){
            ToastUtil.showNormalLongToast("请上传身份证");
            return;
        }
       // The cooperation agreement checkbox must be ticked.
       if (!cb_personal_argement.isChecked()){
           ToastUtil.showNormalLongToast("请选择《星途达人合作协议》");
           return;
       }
        // Positional arguments to the presenter: sex goes as "1" or "2", the city id is turned
        // into a string (310 becomes "310"), and the unused slots get null or "".
        applyMasterPresenterImpl.loadInfosData(this,
                SharedPreferenceHelper.getUserToken(),
                newNickname,realName,newSex,et_phone.getText().toString(),newEmail,null,newBrithday,
                cet_personal_introduction.getText().toString(),netUrl,"",selectCityId+"",
                "",occupationId);
    }


    /**
     * Presenters are created before the views are set up, because the click handlers and picker
     * callbacks registered later call into them.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_to_master);
        applyMasterPresenterImpl = new ApplyMasterPresenterImpl(this,this);
        applyReturnPresenter = new ApplyReturnPresenterImpl(this,this);
        initView();
        initData();
        initDataPickerView();
    }

    /**
     * Builds the three option pickers (region, sex, occupation), restyles their confirm buttons
     * and installs the listeners that write the chosen values into the form fields.
     */
    private void initView(){
        // Inverts whatever checked state the layout gives the agreement box, so a box unchecked in
        // the layout starts out checked.
        cb_personal_argement.setChecked(!cb_personal_argement.isChecked());
        // The address presenter gets action code 101 when an address bean is present and 100
        // otherwise.
        if (mMyAddressBean != null) {
            mOrderAddressPresenter =  new OrderAddressPresenterImpl<>(this, 101);
        } else {
            mOrderAddressPresenter =  new OrderAddressPresenterImpl<>(this, 100);
        }
        options = new OptionsImpl(this);
        optionsPickerView = new OptionsPickerView(this);
        optionsPickerViewSex = new OptionsPickerView(this);
        optionsPickerViewOccupation = new OptionsPickerView(this);
        optionsPickerViewSex.setTitle("选择性别");
        optionsPickerViewOccupation.setTitle("选择职业");
        weelview_submit_type(optionsPickerView);
        weelview_submit_type(optionsPickerViewSex);
        weelview_submit_type(optionsPickerViewOccupation);

        optionsPickerView.setCancelable(true);
        optionsPickerViewSex.setCancelable(true);
        optionsPickerViewOccupation.setCancelable(true);
        // Indexes the three-level lists of allListBean by the wheel positions; for example (2, 0,
        // 1) means province 2, its first city and that city's second area. Province, city and area
        // ids are kept, but only the city name is shown.
        optionsPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                selectPronivce = allListBean.getProvinceItems().get(options1);
                selectCity = allListBean.getCityItems().get(options1).get(option2);
                selectArea = allListBean.getCountryItems().get(options1).get(option2).get(options3);
                selectCityName = selectCity.getName();
                selectCityId = selectCity.getId();
                selectPronivceId = selectPronivce.getId();
                selectAreaId = selectArea.getId();
                cityText.setText(selectCityName);
            }
        });
        // Maps the chosen name to the gender code ("1" man, "2" female). If the name matches
        // neither string resource, both newSex and the text stay as they were.
        optionsPickerViewSex.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                OptionsBean tagBean = OptionsBeanlist.get(options1);
                //性别 1 男 2 女
                if (tagBean.getName().equals(getString(R.string.man))){
                    newSex = "1";
                    tvSex.setText(getString(R.string.man));
                }else if (tagBean.getName().equals(getString(R.string.female))){
                    newSex = "2";
                    tvSex.setText(getString(R.string.female));
                }
            }
        });
        // Shows the occupation name and keeps its numeric id as a string for submission.
        optionsPickerViewOccupation.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                OptionsBean occupationBean = optionsBeanOccupationlist.get(options1);
                tv_real_occupation.setText(occupationBean.getName());
                occupationId = occupationBean.getId()+"";
            }
        });
    }

    private MyAddressBean mMyAddressBean;

    TimePickerView pvTime;

    /**
     * Sets up the birthday picker with years 1900 to 2100, starting at today, and gives its
     * confirm button the same style as the option pickers.
     */
    private void initDataPickerView() {
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        View contentView = pvTime.findViewById(R.id.timepicker);
        contentView.setPadding(DeviceUtils.dip2px(this,20), DeviceUtils.dip2px(this,8),
                DeviceUtils.dip2px(this,20), DeviceUtils.dip2px(this,8));
        weelview_submit_type(pvTime);
        pvTime.setRange(1900, 2100);
        pvTime.setTime(new Date());
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Only dates strictly before now are accepted. An accepted date is shown as
                // yyyy-MM-dd, stored as epoch milliseconds, and the wheel resets to today; a
                // future date only raises a toast.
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
     * 根据不同的选择器设置确定按钮样式
     *
     * @param picker
     */
    private void weelview_submit_type(Object picker) {
        TextView tvSubmit;
        if (picker instanceof TimePickerView) {
            tvSubmit = (TextView) ((TimePickerView) picker).findViewById(R.id.btnSubmit);
        } else {
            tvSubmit = (TextView) ((OptionsPickerView) picker).findViewById(R.id.btnSubmit);
        }
        tvSubmit.setBackgroundResource(R.drawable.shape_mine_orange_bg);
        tvSubmit.setTextColor(getResources().getColor(R.color.white));
        tvSubmit.setTextSize(18);
        tvSubmit.setPadding(0,DeviceUtils.dip2px(this,8),0,DeviceUtils.dip2px(this,8));
        // The cast requires the confirm button's parent to be a RelativeLayout; the sizes are
        // given in dp and converted to pixels.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvSubmit
                .getLayoutParams();
        params.height = DeviceUtils.dip2px(this,40);//按需要输入固定值
        params.width = DeviceUtils.dip2px(this,263);//按需要输入固定值
        tvSubmit.setLayoutParams(params);
    }



    /**
     * Prefills the form from the user info cached in shared preferences, so a returning user only
     * has to fill in what is missing.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    void initData(){
        userInfo = SharedPreferenceHelper.getUserInfo();
        if (!TextUtils.isEmpty(userInfo.getNickName())){
            mNickName.setText(userInfo.getNickName());
        }else {
            mNickName.setText("");
        }
        //性别 1 男 2 女
        newSex = userInfo.getGender()+"";
        if (!TextUtils.isEmpty(newSex)) {
            if ("1".equals(newSex)) {
                tvSex.setText(getString(R.string.man));
            } else if ("2".equals(newSex)) {
                tvSex.setText(getString(R.string.female));
            }
        }else {
            tvSex.setText("");
        }
        tvEmail.setText(userInfo.getEmail());
        // The cached city id must be numeric, because Integer.valueOf throws on anything else. The
        // id and the city name are set together.
        if (!TextUtils.isEmpty(userInfo.getCityId())){
            selectCityId = Integer.valueOf(userInfo.getCityId());
            cityText.setText(userInfo.getCity());
        }
        cet_personal_introduction.setText(userInfo.getSign());
        // The cached birthday is an epoch-millisecond string formatted by DateUtils. Without
        // braces, the if covers only the next line.
        if (!TextUtils.isEmpty(userInfo.getBirthday()))
        tvTime.setText(DateUtils.stampToMyDate(Long.valueOf(userInfo.getBirthday())));
        if (!TextUtils.isEmpty(userInfo.getMobile()))
            et_phone.setText(userInfo.getMobile());
    }
    private UserInfoBean userInfo;
    private String userPhotoUrl;
    private String userNickName;
    private int userGender;
    private String userBirthday;
    private String userEmail;
    private String userTag;
    private String newSign;
    /**
     * Gender code submitted to the server: "1" or "2", set by initData or by either sex chooser.
     */
    private String newSex;
    private String newBrithday;
    private String newEmail;
    private String newNickname;

    /**
     * ButterKnife routes clicks on every listed id here. Text fields get a visible cursor, focus
     * and a caret at the end of their text. Most other cases hide the soft keyboard before opening
     * a picker or a new screen.
     */
    @Override
    @OnClick({R.id.tv_apply_master_commit,R.id.iv_item_nine_photo_flag,R.id.iv_item_nine_photo_photo
                    ,R.id.rl_city,R.id.rl_changesex,R.id.rl_brithday,R.id.title_back
            ,R.id.et_phone,R.id.cet_mail,R.id.rl_id_card_up,R.id.et_realname,
            R.id.rl_occupation,R.id.tv_personal_agreement
    })
    public void onClick(View view) {
        Bundle bundle = null;
        switch (view.getId()){
            case R.id.cet_mail:
                tvEmail.setCursorVisible(true);// 显示光标
                tvEmail.requestFocus(); //请求焦点
                Editable postEmailable = tvEmail.getText();
                //将光标移至文字末尾
                Selection.setSelection(postEmailable, postEmailable.length());
                break;
            case R.id.et_phone:
                et_phone.setCursorVisible(true);// 显示光标
                et_phone.requestFocus(); //请求焦点
                Editable mEditable = et_phone.getText();
                //将光标移至文字末尾
                Selection.setSelection(mEditable, mEditable.length());
                break;
            case R.id.title_back:
                DeviceUtils.hideSoftInput(this);
                onBackPressed();
                break;
            case R.id.et_realname:
                et_realname.setCursorVisible(true);// 显示光标
                et_realname.requestFocus(); //请求焦点
                Editable mRealNameEditable = et_realname.getText();
                //将光标移至文字末尾
                Selection.setSelection(mRealNameEditable, mRealNameEditable.length());
                break;
            case R.id.rl_id_card_up:
                DeviceUtils.hideSoftInput(this);
                rl_id_card_up.requestFocus();
                loadAvatar();
                break;
            // The occupation list is requested fresh on every click; the picker itself opens later
            // in addOccupationData once the data arrives.
            case R.id.rl_occupation:
                DeviceUtils.hideSoftInput(this);
                tv_real_occupation.requestFocus();
                //获取职业列表
                applyMasterPresenterImpl.loadOccupationData(this);
                break;
            case R.id.tv_personal_agreement:
                DeviceUtils.hideSoftInput(this);
                bundle = new Bundle();
                InvokeStartActivityUtils.startActivity(this, MastersUsersArgementActivity.class,bundle,false);
                break;
            case R.id.rl_changesex:
                select_sex_weelview();
                DeviceUtils.hideSoftInput(this);
                tvSex.requestFocus();
                break;
            case R.id.rl_brithday:
                DeviceUtils.hideSoftInput(this);
                rlBrithday.requestFocus();
                pvTime.show();
                break;
            case R.id.tv_apply_master_commit:
                DeviceUtils.hideSoftInput(this);
                tv_apply_master_commit.requestFocus();
                postUserInfoData();
                break;
            // Removing the upload brings back the prompt, hides the preview and clears netUrl, so
            // a new upload is required before submitting.
            case R.id.iv_item_nine_photo_flag:
                DeviceUtils.hideSoftInput(this);
                rl_id_card_up.requestFocus();
                rl_id_card_up.setVisibility(View.VISIBLE);
                rl_sdv_id_card.setVisibility(View.GONE);
                netUrl = "";
                break;
            // Opens the image viewer with a one-element array holding the uploaded image path,
            // starting at index 0.
            case R.id.iv_item_nine_photo_photo:
                DeviceUtils.hideSoftInput(this);
                iv_item_nine_photo_photo.requestFocus();
                String[] netImgstring = new String[1];
                netImgstring[0] = netUrl;
                bundle = new Bundle();
                bundle.putStringArray("Bundle_key_2", netImgstring);
                bundle.putInt("Bundle_key_3",0);
                InvokeStartActivityUtils.startActivity(this, BaseViewPagerActivity.class, bundle, false);
                break;
            // If region data is already cached, the location screen opens at once. Otherwise all
            // region data is fetched with action 103, and addOptionsData caches it and then opens
            // the same screen.
            case R.id.rl_city:
                DeviceUtils.hideSoftInput(this);
                cityText.requestFocus();
                //如果没有缓存 去调接口，如有缓存，直接取出展示
                //接口缓存看是否有缓存
                if (CityDBManager.getInstance().isHasAreasBean()){
                    Intent intent = MyLocationActivity.getIntent(this, 0, "", "country", false);
                    startActivity(intent);
                }else {
                    options.setAction(103);
                    options.getAll();
                }
                break;
        }
    }

    ArrayList<OptionsBean> OptionsBeanlist;
    //选择性别
    private void select_sex_weelview(  ) {
        OptionsBeanlist = new ArrayList<>();
        OptionsBean maleOption = new OptionsBean();
        maleOption.setId(1);
        maleOption.setName("男");
        OptionsBean femaleOption = new OptionsBean();
        femaleOption.setId(2);
        femaleOption.setName("女");
        OptionsBeanlist.add(maleOption);
        OptionsBeanlist.add(femaleOption);
        optionsPickerViewSex.setPicker(OptionsBeanlist, null, null, false);
        optionsPickerViewSex.setCyclic(false, false, false);
        optionsPickerViewSex.show();
    }

    /**
     * Shows the bottom menu for camera or album and passes the chosen item's text on to
     * choicePhotoWrapper.
     */
    protected void loadAvatar() {
        DeviceUtils.hideSoftInput(this);
        BottomPopBuilder.showBottomPopupWindow(this, mRelativeLayout, new BottomPopBuilder.OnBottomMenuClick() {
            @Override
            public void onclick(String item) {
                choicePhotoWrapper(item);
            }
        });
    }

    /**
     * Both storage and camera permission are required, even for the album. The chosen item's text
     * is compared with string resources, so a text matching neither does nothing.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_PHOTO_PICKER)
    private void choicePhotoWrapper(String item) {
        // Check for permissions
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (item.equals(getResources().getString(R.string.mine_paizhao))) {
                file = startCamearPicCut();
            }else if (item.equals(getResources().getString(R.string.mine_xiangce))) {
                startImageCaptrue();
            }
        } else {
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片",
                    REQUEST_CODE_PERMISSION_PHOTO_PICKER, perms);
        }
    }

    /**
     * Request codes for startActivityForResult; onActivityResult branches on the first two of
     * them.
     */
    public final int PHOTO_REQUEST_TAKEPHOTO = 1;
    public final int PHOTO_REQUEST_GALLERY = 2;
    public final int PHOTO_REQUEST_CUT = 3;
    public final int LABEL_REQUEST_CHANGE = 5;

    /**
     * Target file of the pending camera capture, read in onActivityResult; it stays null when
     * external storage is not mounted.
     */
    private File file;
    /**
     * Returns null, without starting the camera, when external storage is not mounted. Otherwise
     * it creates the folder under Constant.PATH_ICON and launches the camera to write into the new
     * file.
     */
    private File startCamearPicCut() {
        File capturePhoto = null;
        // 判断是否挂载了SD卡
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            ToastUtil.showNormalShortToast(this,getResources().getString(R.string.mine_sd_notuse));
            return capturePhoto;
        }
        capturePhoto = new File(Constant.PATH_ICON , PhotoUtils.getPhotoFileName());
        capturePhoto.getParentFile().mkdirs(); // 创建文件夹
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("autofocus", true);
        intent.putExtra("fullScreen", false);
        intent.putExtra("showActionIcons", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT > 23 ? FileProvider.getUriForFile(this, getPackageName() + ".provider", capturePhoto) : Uri.fromFile(capturePhoto));
        startActivityForResult(intent, PHOTO_REQUEST_TAKEPHOTO);
        return capturePhoto;
    }

    private void startImageCaptrue() {
        Intent intent;
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }
    private String imgPath ;
    /**
     * The camera path uploads the known file only when the result is OK. The gallery path turns
     * the returned URI into a file path, and when no data comes back it shows a failure toast
     * instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PHOTO_REQUEST_TAKEPHOTO:
                // A cancelled capture or a missing file skips the upload.
                if (file != null && resultCode == RESULT_OK) {
                    Uri uriData = Uri.fromFile(file);
                    imgPath = file.getAbsolutePath();
                    LogUtils.LOGD("__________"+imgPath);
                    postImgToserver(imgPath);
                }
                break;
            case PHOTO_REQUEST_GALLERY:
                if (data != null) {
                    Uri uriData = data.getData();
                    imgPath = PhotoUtils.uriToPath(this,uriData);
                    postImgToserver(imgPath);
                } else {
                    ToastUtil.showNormalShortToast(this,getResources().getString(R.string.mine_getphoto_fail));
                }
                break;
        }
        // Delivers the chosen file to the pending web file-chooser callback once, then clears it
        // so it cannot be answered twice.
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (resultCode == RESULT_OK) {

                if (null == mUploadMessage) {
                    return;
                }
                Uri result = data.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        }
    }
    private static final int FILECHOOSER_RESULTCODE = 4;
    private ValueCallback<Uri> mUploadMessage;
    /**
     * An empty path is ignored. Otherwise the progress dialog is shown, the image is compressed
     * and base64-encoded on a new thread, and the result is handed to uploadImage on the main
     * thread. An error hides the progress dialog again.
     */
    private void postImgToserver(final String imgPath){
        if (TextUtils.isEmpty(imgPath))return;
        showProgress();
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                Bitmap bitmap = BitmapUtil.compressPictures(imgPath);
                String base64 = BitmapUtil.bitmapToString(bitmap);
                LogUtils.LOGE("base64" + base64);
                subscriber.onNext(base64);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        hideProgress();
                    }
                    @Override
                    public void onNext(String s) {
                        applyReturnPresenter.uploadImage(ApplyMasterActivity.this, s);
                    }
                });

    }

    /**
     * Progress callbacks invoked by the presenters; they wrap the base activity's progress dialog.
     */
    @Override
    public void showProgress() {
        showProgressDialog(this);
    }
    @Override
    public void showLoadFailMsg(String message) {

    }
    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    /**
     * These view callbacks have empty bodies, so these results have no effect on this screen.
     */
    @Override
    public void loadData(ReturnGoodsImgBean bean) {

    }

    @Override
    public void loadRetryData(ReturnGoodsImgBean bean) {

    }

    @Override
    protected void onLoadData() {

    }

    @Override
    public void postReturnApply(ReturnGoodsImgBean bean) {

    }
    @Override
    public void loadDummyData(ReturnGoodsImgBean bean) {
    }

    @Override
    public void postDummyReturnApply(ReturnGoodsImgBean bean) {

    }

    @Override
    public void postRetryReturnApply(ReturnGoodsImgBean bean) {

    }

    /**
     * Formats a date as yyyy-MM-dd in the default locale; for example, 5 May 1990 becomes
     * "1990-05-05".
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return format.format(date);
    }

    /**
     * 按钮选择性别
     */
    protected void selectSex() {
        DeviceUtils.hideSoftInput(this);
        BottomPopBuilderSex.showBottomPopupWindow(this, mRelativeLayout, new BottomPopBuilderSex.OnBottomMenuClick() {
            @Override
            public void onclick(String item) {
                if (item.equals(getString(R.string.man))){
                    newSex = "1";
                    tvSex.setText(getString(R.string.man));
                }else if (item.equals(getString(R.string.female))){
                    newSex = "2";
                    tvSex.setText(getString(R.string.female));
                }
            }
        });
    }

    private OptionsPickerView optionsPickerViewSex;

    private OptionsPickerView optionsPickerViewOccupation;
    private String occupationId;
    /**
     * Turns the server's occupation list into picker options. occupationNo must be numeric for
     * Integer.valueOf. A null bean or null data gives an empty list, but the picker is still
     * shown.
     */
    @Override
    public void addOccupationData(ApplyMasterBean applyMasterBean) {
        optionsBeanOccupationlist = new ArrayList<>();
        if (applyMasterBean != null && applyMasterBean.getData() != null) {
            if (applyMasterBean.getData().size() > 0) {
                for (int i = 0; i < applyMasterBean.getData().size(); i++) {
                    OptionsBean optionsBean = new OptionsBean();
                    optionsBean.setId(Integer.valueOf(applyMasterBean.getData().get(i).getOccupationNo()));
                    optionsBean.setName(applyMasterBean.getData().get(i).getOccupationName());
                    optionsBeanOccupationlist.add(optionsBean);
                }
            }
        }
        //显示
        optionsPickerViewOccupation.setPicker(optionsBeanOccupationlist, null, null, false);
        optionsPickerViewOccupation.setCyclic(false, false, false);
        optionsPickerViewOccupation.show();
    }
    ArrayList<OptionsBean> optionsBeanOccupationlist;
    private int selectAreaId;
    private String selectCityName;
    private int selectCityId;
    private int selectPronivceId;
    private OptionsBean.CityListEntity.AreaEntity selectArea;
    private OptionsBean.CityListEntity selectCity;
    private OptionsBean selectPronivce;
    @BindView(R.id.tv_cityText)
    TextView cityText;
    @BindView(R.id.tv_real_occupation)
    TextView tv_real_occupation;
    private OptionsPickerView optionsPickerView;

    /**
     * Code 200 finishes the screen, and 203 reports that the phone number is already bound. Any
     * other code opens a dialog whose confirm button starts a customer-service chat for the group
     * id held in the string resources.
     */
    @Override
    public void postApplyMaster(ApplyMasterBean applyMasterBean) {
        if (applyMasterBean.getCode() == 200) {
            ToastUtil.showNormalLongToast("申请成功");
            finish();
        }else if (applyMasterBean.getCode() == 203){
            ToastUtil.showNormalLongToast("该手机号已被绑定");
        }else {
            showMutiDialog("您的账号已提交申请或已通过审核，如有疑问请联系客服", "温馨提示",
                    "联系客服",  "取消", new DialogBuilder.ClickCallbak() {
                @Override
                public void onConfirm() {
                    UdeskSDKManager.getInstance().lanuchChatByGroupId(ApplyMasterActivity.this,getResources().getString(R.string.udeskGroupId));
                }

                @Override
                public void onCancle() {

                }
            });
        }
    }

    /**
     * Ignores a missing response or path. On success it swaps the prompt for the preview, shows
     * the returned image and stores its path in netUrl for submission.
     */
    @Override
    public void upLoadImage(ReturnGoodsImgBean returnGoodsImgBean) {
        if (returnGoodsImgBean == null || returnGoodsImgBean.getPath() == null){
            return;
        }
        LogUtils.LOGE("path*" +returnGoodsImgBean.getPath());
        rl_sdv_id_card.setVisibility(View.VISIBLE);
        rl_id_card_up.setVisibility(View.GONE);
        iv_item_nine_photo_photo.setImageURI(Uri.parse(returnGoodsImgBean.getPath()));
        netUrl = returnGoodsImgBean.getPath();
    }

    /**
     * Only CitysBean events change the form. They set the city name and id, while the province and
     * area ids from the region picker are left untouched.
     */
    @Subscribe
    public void onEvent(AddressBean addressBean) {
        if (addressBean instanceof CitysBean) {
            CitysBean citysBean = (CitysBean) addressBean;
            selectCityName = citysBean.getCityname();
            selectCityId = citysBean.getCityid();
            cityText.setText(selectCityName);
        }
    }

    /**
     * Action 103 is the reply to the city fetch started in onClick. After opening the location
     * screen it caches provinces, cities and areas, so the next city click finds the cache and
     * skips the request.
     */
    @Override
    public void addOptionsData(OptionsWheelBean allBean, int action) {
        switch (action) {
            case 103:
                Intent intent = MyLocationActivity.getIntent(this, 0, "", "country",false);
                startActivity(intent);
                CityDBManager.getInstance().saveAllProvinces(allBean.getProvinceBeans());
                CityDBManager.getInstance().saveAllCitys(allBean.getCitysBeans());
                CityDBManager.getInstance().saveAllAreas(allBean.getAreasBeans());
                break;
        }
    }

    @Override
    public void addData(BaseBean addressBean, int action) {

    }

    @Override
    public void addData(ArrayList<BaseBean> addressBeans) {

    }
    private OptionsWheelBean allListBean;
    /**
     * Turns an epoch-millisecond string into yyyy-MM-dd; a non-numeric string makes Long.parseLong
     * throw NumberFormatException.
     */
    String changeToDate(String time) throws ParseException {
        long lcc = Long.parseLong(time);
        return getTime(new Date(lcc));
    }
    /**
     * Only the photo permission request code produces the denial toast.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == REQUEST_CODE_PERMISSION_PHOTO_PICKER) {
            Toast.makeText(this, "您拒绝了「图片选择」所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void turnToMain() {

    }
}
