/*
 * Lets the signed-in user edit their profile, and the screen is pre-filled once from the stored
 * UserInfoBean in initData. Pickers and edit fields collect the new values, and picked gender and
 * birthday are kept in newSex and newBrithday. Tapping the title-bar description view sends the
 * nickname, birthday, email and gender through IMinePresenterImpl. The presenter answers through
 * onModifyUserInfo and onModifyUserIcon, which write the results back to SharedPreferenceHelper. A
 * new avatar goes camera or gallery, then onActivityResult, then a crop screen, then a compressed
 * bitmap upload; the request codes tie these steps together.
 */
package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import cn.udesk.UdeskSDKManager;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.contact.utils.CityDBManager;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.main.mine.activity.MyLocationActivity;
import com.evrator.baidaitravel.ui.main.mine.bean.OptionsBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.UserIconBean;
import com.evrator.baidaitravel.ui_ver4.mine.presenter.IMinePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.mine.view.IModifyUserInfoActivityV41;
import com.evrator.baidaitravel.utils.ClickControlTool;
import com.evrator.baidaitravel.utils.Constant;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.LoginOutEventBean;
import com.evrator.baidaitravel.utils.NetworkUtils;
import com.evrator.baidaitravel.utils.PhotoUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.BitmapUtil;
import com.evrator.baidaitravel.widget.BottomPopBuilder;
import com.evrator.baidaitravel.widget.DialogBuilder;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 修改个人页面
 */
public class ModifyUserInfoMineActivityV41 extends BackBaseActivity implements IModifyUserInfoActivityV41 {
    @BindView(R.id.user_icon)
    SimpleDraweeView userIcon;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.ll_birth)
    LinearLayout llBirth;
    @BindView(R.id.et_mail)
    EditText etMail;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_user_level)
    TextView tvUserLevel;

    //城市的id
    private int selectCityId;
    /**
     * The gender picker's listener reads the chosen row by index from OptionsBeanlist, which
     * select_sex_weelview fills just before showing the picker.
     */
    private OptionsPickerView optionsPickerViewSex;
    //性别选项
    ArrayList<OptionsBean> OptionsBeanlist;
    /**
     * Passed to startPhotoZoom as the crop size for the avatar.
     */
    public static final int SIZE = 150; // 压缩尺寸
    /**
     * onActivityResult tells apart the codes 1, 2 and 3 and FILECHOOSER_RESULTCODE 4 only by
     * value, so they must stay distinct.
     */
    public final int PHOTO_REQUEST_TAKEPHOTO = 1;// 拍照
    public final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
    public final int PHOTO_REQUEST_CUT = 3;// 剪切
    /**
     * Used only with requestPermissions, whose results come through a separate callback, so
     * sharing the value 1 with PHOTO_REQUEST_TAKEPHOTO does not route it into onActivityResult.
     */
    private static final int REQUEST_PERMISSION_CAMERA_CODE = 1;
    public final int LABEL_REQUEST_CHANGE = 5;
    /**
     * Snapshot read once in initData; later preference changes are not reflected while this screen
     * is open.
     */
    private UserInfoBean userInfo;
    //出生日期
    private TimePickerView pvTime;
    /**
     * Holds a "yyyy-MM-dd" string from the date picker, or else the stored birthday or today's
     * date from initData; it is sent on save and persisted on success.
     */
    private String newBrithday;
    private String newEmail;
    /**
     * "1" for male, "2" for female. initData always sets it, defaulting to "1", which
     * onModifyUserInfo relies on when it calls Integer.valueOf.
     */
    private String newSex;
    /**
     * Set only from the stored city; the city picker listener just writes it back into tvCity.
     */
    private String selectCityName;
    //头像
    private File file;
    /**
     * Absolute path of the source image, handed to the crop intent in startPhotoZoom.
     */
    private String imgPath;
    //城市选择
    private OptionsPickerView optionsPickerView;
    //文件选择回调
    private ValueCallback<Uri> mUploadMessage;
    private static final int FILECHOOSER_RESULTCODE = 4;
    private IMinePresenterImpl iMinePresenter;


    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_userinfo_mine_v41);
        // Views must be bound before initView and initData, which dereference the bound fields.
        ButterKnife.bind(this);
        // The title bar's description view serves as the save button; tapping it runs
        // onClickDescView.
        setDescText(R.string.save_pwd);
        setTitle(R.string.edit_userinfo);
        iMinePresenter = new IMinePresenterImpl(this);
        initView();
        initData();
        // Builds pvTime, which the birthday row's click handler shows.
        initDataPickerView();
        initListener();

    }

    private void initListener() {

    }

    @Override
    protected void onLoadData() {

    }

    private void initView() {
        //城市选择
        optionsPickerView = new OptionsPickerView<>(this);
        //性别选择
        optionsPickerViewSex = new OptionsPickerView<>(this);
        optionsPickerViewSex.setTitle("选择性别");

        // Restyles each picker's confirm button, so both pickers must already be constructed.
        weelview_submit_type(optionsPickerView);
        weelview_submit_type(optionsPickerViewSex);

        optionsPickerView.setCancelable(true);
        optionsPickerViewSex.setCancelable(true);
        //城市选择
        optionsPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The row indices are ignored; the city is chosen on MyLocationActivity, so this
                // only re-shows selectCityName.
                tvCity.setText(selectCityName);

            }
        });

        optionsPickerViewSex.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int option1, int option2, int options3) {
                // The row is matched by name against the man and female string resources; a name
                // that matches neither leaves newSex and tvSex unchanged.
                OptionsBean optionsBean = OptionsBeanlist.get(option1);

                if (optionsBean.getName().equals(getString(R.string.man))) {
                    //保存选择的性别
                    newSex = "1";
                    tvSex.setText(getString(R.string.man));


                } else if (optionsBean.getName().equals(getString(R.string.female))) {
                    //保存选择的性别
                    newSex = "2";
                    tvSex.setText(getString(R.string.female));

                }
            }
        });
    }

    @Override
    protected void onClickDescView() {
        super.onClickDescView();
        // 收起键盘
        DeviceUtils.hideSoftInput(ModifyUserInfoMineActivityV41.this);
        // Focus leaves the edit fields before their text is read for saving.
        descView.requestFocus();
        //修改用户信息
        if (NetworkUtils.isNetworkAvaliable()) {
            // Email and nickname are read from the edit fields at save time, while birthday and
            // gender come from the picker-maintained fields; newEmail and the city are not sent.
            String mailStr = etMail.getText().toString().trim();
            String nameStr = etNickname.getText().toString().trim();
            // The reply arrives later through onModifyUserInfo; this activity is passed both as
            // the context and as the view.
            iMinePresenter.modifyUserInfoAction(this, nameStr, newBrithday, mailStr, newSex, this);
        } else {
            ToastUtil.showNormalShortToast(getResources().getString(R.string.the_current_network));
        }
    }

    @OnClick({R.id.user_icon, R.id.ll_sex, R.id.ll_birth, R.id.ll_city, R.id.et_mail})
    public void onViewClicked(View view) {
        //防止连续点击事件
        if (ClickControlTool.isCanToClickFor500()) {
            switch (view.getId()) {
                case R.id.user_icon:
                    userIcon.requestFocus();
                    //修改头像
                    loadAvatar();
                    break;
                case R.id.ll_sex:
                    // 收起键盘
                    DeviceUtils.hideSoftInput(ModifyUserInfoMineActivityV41.this);
                    tvSex.requestFocus();
                    //选择性别
                    select_sex_weelview();
                    break;
                case R.id.ll_birth:
                    llBirth.requestFocus();
                    DeviceUtils.hideSoftInput(ModifyUserInfoMineActivityV41.this);
                    //取消光标
                    etNickname.setCursorVisible(false);
                    //显示出生日期
                    pvTime.show();
                    break;
                case R.id.ll_city:
                    // 收起键盘
                    DeviceUtils.hideSoftInput(ModifyUserInfoMineActivityV41.this);
                    tvCity.requestFocus();
                    //选择城市
                    if (CityDBManager.getInstance().isHasAreasBean()) {
                        Intent intent = MyLocationActivity.getIntent(this, 0, "", "country", false);
                        startActivity(intent);
                    }
                    break;
                case R.id.et_mail:
                    //显示光标
                    etMail.setCursorVisible(true);
                    /*将光标定位到文字的最后面*/
                    Editable b = etMail.getText();
                    // Puts the caret after the last character: an email of 8 characters gets
                    // selection index 8.
                    Selection.setSelection(b, b.length());
                    break;
            }
        }
    }

    /**
     * Always returns true, consuming the touch so the EditText's own handling does not run; focus
     * and keyboard are managed by hand here.
     */
    @OnTouch(R.id.et_nickname)
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.et_nickname:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Users of type 1 cannot edit the nickname. Focus moves to tvSex, the nickname
                    // field becomes unfocusable, and a dialog offers a chat with customer service
                    // instead.
                    if (1 == SharedPreferenceHelper.getUserInfo().getUserType()) {
                        // 收起键盘
                        DeviceUtils.hideSoftInput(ModifyUserInfoMineActivityV41.this);
                        tvSex.setFocusable(true);
                        tvSex.setFocusableInTouchMode(true);
                        tvSex.requestFocus();
                        tvSex.requestFocusFromTouch();

                        etNickname.setFocusable(false);
                        etNickname.setFocusableInTouchMode(false);

                        showMutiDialog("如需修改昵称，请联系客服寻求帮助", "温馨提示", "联系客服", "取消", new DialogBuilder.ClickCallbak() {
                            @Override
                            public void onConfirm() {
                                // Confirming opens the Udesk chat for the group id held in the
                                // udeskGroupId resource.
                                UdeskSDKManager.getInstance().lanuchChatByGroupId(ModifyUserInfoMineActivityV41.this, ModifyUserInfoMineActivityV41.this.getResources().getString(R.string.udeskGroupId));
                            }

                            @Override
                            public void onCancle() {

                            }
                        });
                    } else {

                        // 打开键盘
                        DeviceUtils.showSoftInput(ModifyUserInfoMineActivityV41.this, etNickname);

                        etNickname.setFocusable(true);
                        etNickname.setFocusableInTouchMode(true);
                        etNickname.requestFocus();
                        etNickname.requestFocusFromTouch();
                        etNickname.setFocusable(true);
                        etNickname.setFocusableInTouchMode(true);
                        etNickname.setCursorVisible(true);
                        /*将光标定位到文字的最后面*/
                        Editable b = etNickname.getText();
                        Selection.setSelection(b, b.length());
                    }
                }
                break;
        }
        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    void initData() {
        userInfo = SharedPreferenceHelper.getUserInfo();
        //显示头像
        if (userInfo.getUserType() == 1) {
            //达人的头像
            if (!TextUtils.isEmpty(userInfo.getExpertIcon())) {

                userIcon.setImageURI(Uri.parse(userInfo.getExpertIcon()));
            }
        } else {//普通用户头像
            if (!TextUtils.isEmpty(userInfo.getPhotoUrl())) {
                userIcon.setImageURI(Uri.parse(userInfo.getPhotoUrl()));
            }
        }
        //是三方头像
        if (userInfo.getIsThird() == 1 && !TextUtils.isEmpty(userInfo.getPhotoUrl())) {
            userIcon.setImageURI(Uri.parse(userInfo.getPhotoUrl()));
        }
        //显示昵称
        if (!TextUtils.isEmpty(userInfo.getNickName())) {
            etNickname.setText(userInfo.getNickName());
        }
        //性别
        if (userInfo.getGender() == 1) {
            tvSex.setText(getString(R.string.man));
            newSex = "1";
        } else if (userInfo.getGender() == 2) {
            tvSex.setText(getString(R.string.female));
            newSex = "2";
        }else{
            tvSex.setText(getString(R.string.man));
            newSex = "1";
        }
        //出生日期
        if (!TextUtils.isEmpty(userInfo.getBirthday())) {
            //保存生日

            newBrithday = userInfo.getBirthday();
            tvBirth.setText(newBrithday);
        } else {
            //保存生日
            newBrithday = DateUtils.stampToMyDate(DateUtils.getCurrTime());
            tvBirth.setText(newBrithday);
        }
        //邮箱
        if (!TextUtils.isEmpty(userInfo.getEmail())) {
            // newEmail keeps the stored email, but saving reads etMail directly.
            newEmail = userInfo.getEmail();
            etMail.setText(userInfo.getEmail());
        }

        //城市
        if (!TextUtils.isEmpty(userInfo.getCity())) {
            selectCityName = userInfo.getCity();
            tvCity.setText(selectCityName);
        }
        if (!TextUtils.isEmpty(userInfo.getCityId())) {
            // Integer.parseInt throws NumberFormatException if the stored city id is not numeric.
            selectCityId = Integer.parseInt(userInfo.getCityId());
        }
    }

    /**
     * 回调结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel returns for every request code, including the file chooser, leaving
        // mUploadMessage set.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            case PHOTO_REQUEST_TAKEPHOTO:// 当选择拍照时调用
                if (file != null) {
                    // Above API 23 a FileProvider content URI with authority package name plus
                    // ".provider" is used, matching startCamearPicCut, because file URIs cannot be
                    // shared with other apps from API 24 on.
                    Uri uri = Build.VERSION.SDK_INT > 23 ? FileProvider.getUriForFile(this, getPackageName() + ".provider", file) : Uri.fromFile(file);
                    // 获取图片的绝对路径
                    imgPath = file.getAbsolutePath();
                    // The captured photo goes to the crop screen, whose result returns as
                    // PHOTO_REQUEST_CUT.
                    startPhotoZoom(uri, SIZE);
                }
                break;
            case PHOTO_REQUEST_GALLERY:// 当选择从本地获取图片时
                // 做非空判断，当我们觉得不满意想重新剪切的时候便不会出现程序崩溃
                if (data != null) {
                    Uri imgUri = data.getData();
                    // A missing URI returns from the whole method.
                    if (imgUri == null)
                        return;
                    // 拿到图片的绝对路径
                    imgPath = PhotoUtils.uriToPath(ModifyUserInfoMineActivityV41.this, imgUri);

                    startPhotoZoom(imgUri, SIZE);
                }
                break;
            case PHOTO_REQUEST_CUT:// 返回的结果
                if (data != null) {
                    // The crop screen returns the image as a Bitmap under the "data" extra, and
                    // that bitmap is what gets uploaded; a null intent shows the cut-failed toast
                    // instead.
                    Bitmap headPic = data.getExtras().getParcelable("data");
                    Uri uri = data.getData();
                    //随机命名图片文件
                    String fileName = PhotoUtils.getPhotoFileName();
                    String url = Constant.PATH_ICON + "/" + fileName;
                    postImgToserver(headPic);

                } else {
                    ToastUtil.showNormalShortToast(ModifyUserInfoMineActivityV41.this, getResources().getString(R.string.mine_cut_fail));
                }
                break;
            case FILECHOOSER_RESULTCODE:
                if (null == mUploadMessage)
                    return;
                Uri result = data.getData();
                // The result is forwarded once, and the field is cleared so the callback is not
                // reused.
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
                break;
            default:
                break;
        }
    }


    /**
     * Accepts either picker type; anything that is not a TimePickerView is cast to
     * OptionsPickerView. The button gets an orange background, white 18 text, 8dp vertical padding
     * and a 40 by 263 dp size, and the layout-params cast requires its parent to be a
     * RelativeLayout.
     */
    private void weelview_submit_type(Object object) {
        TextView mBtnSubmit;
        //设置按钮
        if (object instanceof TimePickerView) {
            mBtnSubmit = (TextView) ((TimePickerView) object).findViewById(R.id.btnSubmit); //确定按钮

        } else {
            mBtnSubmit = (TextView) ((OptionsPickerView) object).findViewById(R.id.btnSubmit); //确定按钮
        }
        // 确定按钮背景
        mBtnSubmit.setBackgroundResource(R.drawable.shape_mine_orange_bg);
        mBtnSubmit.setTextColor(getResources().getColor(R.color.white));
        mBtnSubmit.setTextSize(18);
        //设置内边距
        mBtnSubmit.setPadding(0, DeviceUtils.dip2px(this, 8), 0, DeviceUtils.dip2px(this, 8));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBtnSubmit.getLayoutParams();
        layoutParams.height = DeviceUtils.dip2px(this, 40);
        layoutParams.width = DeviceUtils.dip2px(this, 263);
        mBtnSubmit.setLayoutParams(layoutParams);
    }


    /**
     * 时间选择器(设置出生日期)
     */
    private void initDataPickerView() {
        //时间选择器
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        View viewById = pvTime.findViewById(R.id.timepicker);
        // Pads the wheel area by 20dp on the sides and 8dp above and below.
        viewById.setPadding(DeviceUtils.dip2px(this, 20), DeviceUtils.dip2px(this, 8), DeviceUtils.dip2px(this, 20), DeviceUtils.dip2px(this, 8));
        //设置按钮
        weelview_submit_type(pvTime);
        //年份
        pvTime.setRange(1900, 2100);//年份
        //当前时间
        pvTime.setTime(new Date());
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                //选择的日期须早于当前时间
                if (date.before(new Date())) {
                    //再换回成现在的时间
                    pvTime.setTime(new Date());
                    tvBirth.setText(getTime(date));
                    //保存生日
                    newBrithday = getTime(date);
                } else {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.mine_input_suredata));
                }
            }
        });
    }

    public static String getTime(Date date) {//可根据需要自行截取数据显示
        // Formats as four-digit year, two-digit month and two-digit day joined by hyphens, the
        // same form the birthday is displayed, sent and stored in.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return format.format(date);
    }

    //修改用户头像
    protected void loadAvatar() {
        // 收起键盘
        DeviceUtils.hideSoftInput(ModifyUserInfoMineActivityV41.this);
        //显示从相册还是从相机中选择
        BottomPopBuilder.showBottomPopupWindow(this, llContainer, new BottomPopBuilder.OnBottomMenuClick() {
            @Override
            @TargetApi(23)
            public void onclick(String title) {
                // The menu title is matched against string resources. On API 23 and up without the
                // CAMERA permission, the permission is only requested and the camera is not
                // started, so the user must choose again. The returned File is kept in the field
                // so onActivityResult can locate the capture.
                if (title.equals(getResources().getString(R.string.mine_paizhao))) {//拍照
                    if (Build.VERSION.SDK_INT >= 23) {

                        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                            requestCameraPermission();
                        else
                            file = startCamearPicCut();
                    } else {
                        file = startCamearPicCut();
                    }
                } else if (title.equals(getResources().getString(R.string.mine_xiangce))) {//相册
                    // The gallery result returns as PHOTO_REQUEST_GALLERY.
                    startImageCaptrue(); // 选择相册图库
                }
            }
        });
    }

    /**
     * 申请相机权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestCameraPermission() {

        // The answer arrives in the permission callback with code 1; no camera is launched here.
        requestPermissions(new String[]{Manifest.permission.CAMERA},
                REQUEST_PERMISSION_CAMERA_CODE);

    }

    /**
     * 调用系统的相机，拍照
     *
     * @return
     */
    private File startCamearPicCut() {
        // *************构建Intent 对象****************************
        String state = Environment.getExternalStorageState();
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            //自定义吐司
            ToastUtil.showNormalShortToast(this, getResources().getString(R.string.sd_card_does_not_exist));
            // A null return leaves the file field null, so the camera result branch skips
            // cropping.
            return null;
        }
        // Each capture gets a fresh file name under Constant.PATH_ICON; the parent directories are
        // created so the camera app can write there.
        File file = new File(Constant.PATH_ICON, PhotoUtils.getPhotoFileName());
        file.getParentFile().mkdirs();
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");

        intent.putExtra("autofocus", true); // 自动对焦
        intent.putExtra("fullScreen", false); // 全屏
        intent.putExtra("showActionIcons", false);

        // 指定调用相机拍照后照片的储存路径
        if (Build.VERSION.SDK_INT > 23) {
            Uri uriForFile = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        }

        startActivityForResult(intent, PHOTO_REQUEST_TAKEPHOTO);
        return file;
    }

    /**
     * 读取相册
     */
    private void startImageCaptrue() {
        Intent intent;
        // Below API 19 a generic image content picker is used; from API 19 on, the picker queries
        // external image media.
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");

        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }

    /**
     * 剪切图片
     *
     * @param uri
     * @function:打开截图页面
     */
    private void startPhotoZoom(Uri uri, int size) {
        // Reads imgPath, so both callers set it before calling.
        startActivityForResult(PhotoUtils.getPhotoZoomIntent(uri, size, imgPath), PHOTO_REQUEST_CUT);
    }

    /**
     * 上传剪切完的图片到服务器
     *
     * @param bitmap
     */
    private void postImgToserver(Bitmap bitmap) {
        // A null bitmap does nothing and shows no message.
        if (bitmap != null) {

            byte[] data = BitmapUtil.bitmapToByte(bitmap);
            Bitmap bitmapByBytes = BitmapUtil.getBitmapByBytes(data, 500, 500);
            Bitmap bitmap1 = BitmapUtil.compressImage(bitmap);
            LogUtils.LOGE(BitmapUtil.bitmapToString(bitmap1));
            // The compressed bitmap is uploaded, and the presenter reports back through
            // onModifyUserIcon.
            iMinePresenter.modifyUserIconAction(this, bitmap1, this);
        }
    }

    /**
     * 选择性别（1）男
     * 保存时
     */
    private void select_sex_weelview() {
        //性別列表(男、女)
        OptionsBeanlist = new ArrayList<>();
        // The ids 1 and 2 mirror the newSex codes, though the listener decides by name, not by id.
        OptionsBean optionsBeanM = new OptionsBean();
        optionsBeanM.setId(1);
        optionsBeanM.setName("男");
        OptionsBean optionsBeanFM = new OptionsBean();
        optionsBeanFM.setId(2);
        optionsBeanFM.setName("女");
        OptionsBeanlist.add(optionsBeanM);
        OptionsBeanlist.add(optionsBeanFM);

        // A single non-cyclic column with two rows.
        optionsPickerViewSex.setPicker(OptionsBeanlist, null, null, false);
        optionsPickerViewSex.setCyclic(false, false, false);

        //显示选择窗口
        optionsPickerViewSex.show();
    }


    @Override
    public void showProgress() {
        showNormalDialog(this, false);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String errMsg) {

    }

    @Override
    public void onModifyUserInfo(UserInfoBean userInfoBean) {
        LogUtils.LOGE("修改个人信息" + userInfoBean.isSuccessful() + userInfoBean.getErrMsg());
        //修改成功后
        if (userInfoBean.isSuccessful()) {
            //保存邮箱
            ToastUtil.showNormalShortToast("个人资料修改成功");
            SharedPreferenceHelper.saveUserEmail(etMail.getText().toString().trim());
            SharedPreferenceHelper.saveUserName(etNickname.getText().toString().trim());
            SharedPreferenceHelper.saveUserBirthday(newBrithday);
            SharedPreferenceHelper.saveUserGender(Integer.valueOf(newSex));
            finish();
        } else {//服务端提示消息
            ToastUtil.showNormalShortToast(userInfoBean.getErrMsg());
        }
    }

    @Override
    public void onModifyUserIcon(UserIconBean userIconBean) {
        LogUtils.LOGE("修改个人头像" + userIconBean.isSuccessful() + userIconBean.getErrMsg());
        if (userIconBean.isSuccessful()) {
            ToastUtil.showNormalShortToast("头像修改成功");

            // The icon URL is saved and shown only when the server returns a non-empty one. A
            // LoginOutEventBean with 0 is then posted on the default EventBus for subscribers
            // elsewhere.
            if (!TextUtils.isEmpty(userIconBean.getData())) {
                SharedPreferenceHelper.saveUserIcon(userIconBean.getData());
                userIcon.setImageURI(Uri.parse(userIconBean.getData()));
                EventBus.getDefault().post(new LoginOutEventBean(0));
            }
        } else {//服务端提示消息
            ToastUtil.showNormalShortToast(userIconBean.getErrMsg());
        }

    }
}
