/*
 * Lets a newly registered user choose a nickname and sex and set an avatar photo. Next sends the
 * nickname and sex to LoginActivity's presenter via completeUserInfoAction. Skip moves on to the
 * interest-label step. Tapping the avatar opens a bottom menu that starts the camera (after a
 * runtime CAMERA permission check on API 23+) or the gallery. Results come back in
 * onActivityResult: a captured or picked image goes to a crop activity, and the cropped bitmap is
 * compressed, encoded to a string and uploaded through MineInfoPresenterImpl. The presenter
 * answers through the IMineInfoView callbacks: addData keeps the returned bean, and showData saves
 * and displays its icon URL.
 */
package com.evrator.baidaitravel.ui.login.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.login.activity.LoginActivity;
import com.evrator.baidaitravel.ui.main.mine.bean.MineIconBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.MineInfoPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.view.IMineInfoView;
import com.evrator.baidaitravel.utils.ClickControlTool;
import com.evrator.baidaitravel.utils.Constant;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.PhotoUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.BitmapUtil;
import com.evrator.baidaitravel.widget.BottomPopBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

/**
 * 注册—上传头像
 */
public class UserInfoFragment extends BaseLoadFragment implements IMineInfoView {

    /**
     * Request codes told apart in onActivityResult: 1 camera, 2 gallery, 3 crop, plus
     * FILECHOOSER_RESULTCODE 4 below.
     */
    public final int PHOTO_REQUEST_TAKEPHOTO = 1;
    public final int PHOTO_REQUEST_GALLERY = 2;
    public final int PHOTO_REQUEST_CUT = 3;
    public final int LABEL_REQUEST_CHANGE = 5;
    /**
     * Passed as the size argument of the crop intent for both camera and gallery images.
     */
    public static final int SIZE = 150;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.boy_iv)
    ImageView boyIv;
    @BindView(R.id.girl_iv)
    ImageView girlIv;
    @BindView(R.id.coordinator_layout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.user_header_img)
    SimpleDraweeView mIcon;
    /**
     * Camera output file. It is set when the camera is launched and read back in onActivityResult.
     * It stays null when external storage is not mounted, and then the camera result is ignored.
     */
    private File file;
    LoginActivity parentActivity;
    private MineInfoPresenterImpl mineInfoPresenter;
    private String photoUrl;
    private MineIconBean mineIconBean;
    /**
     * Path of the image being cropped, handed to PhotoUtils.getPhotoZoomIntent along with its URI.
     */
    private String imgPath;
    private static final int FILECHOOSER_RESULTCODE = 4;
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Shares the value 1 with PHOTO_REQUEST_TAKEPHOTO without clashing, since permission results
     * arrive in onRequestPermissionsResult, not onActivityResult.
     */
    private static final int REQUEST_PERMISSION_CAMERA_CODE = 1;
    /**
     * 1 when the boy icon is chosen (the default), 2 for the girl icon; sent unchanged with the
     * nickname.
     */
    private int sex = 1;

    public static UserInfoFragment newInstance() {
        return new UserInfoFragment();
    }

    @Override
    public int getContentResouceId() {
        return R.layout.fragment_login_userinfo;
    }

    @Override
    protected void onLoadData() {

    }

    @Override
    public void dealLogicBeforeInitView() {
        // Created before the views are bound, so the upload path can use it as soon as a crop
        // result returns.
        mineInfoPresenter = new MineInfoPresenterImpl(getActivity(), this);
    }

    @Override
    public void dealLogicAfterInitView(View mRootView) {
        DeviceUtils.hideSoftInput(getActivity());
        parentActivity = (LoginActivity) getActivity();
    }

    @OnClick({R.id.user_header_img, R.id.bt_next, R.id.tv_skip, R.id.tv_back, R.id.boy_iv, R.id
            .girl_iv})
    public void onClick(View v) {
        if (!ClickControlTool.isCanToClickFor500()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_back:
                getFragmentManager().popBackStack();
                break;
            case R.id.bt_next:
                // An empty nickname only shows a toast. Otherwise the app's token, the
                // trimmed-free nickname text and sex go to the login presenter.
                if (!TextUtils.isEmpty(etNickname.getText())) {
                    String token = EvraTorApp.mContext.getToken();
                    parentActivity.mLoginPresenterImpl.completeUserInfoAction(getActivity(), token, etNickname
                            .getText()
                            .toString
                                    (), sex);
                } else {
                    ToastUtil.showNormalShortToast(getString(R.string.input_nickname));
                }
                break;
            case R.id.user_header_img://选择头像
                loadAvatar();
                break;
            case R.id.tv_skip:
                // Moves on without sending the nickname or sex.
                parentActivity.gotoInterestLabelFragment();
                break;
            case R.id.boy_iv:
                boyIv.setImageResource(R.drawable.boy_select);
                girlIv.setImageResource(R.drawable.girl_unselect);
                sex = 1;
                break;
            case R.id.girl_iv:
                boyIv.setImageResource(R.drawable.boy_unselect);
                girlIv.setImageResource(R.drawable.girl_select);
                sex = 2;
                break;
        }
    }

    protected void loadAvatar() {
        DeviceUtils.hideSoftInput(getActivity());
        BottomPopBuilder.showBottomPopupWindow(getActivity(), mRelativeLayout, new BottomPopBuilder
                .OnBottomMenuClick() {
            @Override
            @TargetApi(Build.VERSION_CODES.M)
            public void onclick(String item) {
                if (item.equals(getResources().getString(R.string.mine_paizhao))) {//拍照
                    // Runtime permissions exist only from API 23. Below that, the camera is
                    // started directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //6.0才用动态权限
                        int hasWriteContactsPermission = getActivity().checkSelfPermission(Manifest.permission
                                .CAMERA);
                        if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
                            requestCameraPermission();
                        } else {
                            // Stored in the field so onActivityResult can find the photo the
                            // camera writes.
                            file = startCamearPicCut();
                        }
                    } else {
                        file = startCamearPicCut();
                    }
                } else if (item.equals(getResources().getString(R.string.mine_xiangce))) {//相册
                    startImageCaptrue();
                }
            }
        });
    }

    /**
     * 启动照相
     */
    private File startCamearPicCut() {
        File file = null;
        // The photo file lives under Constant.PATH_ICON on external storage, so an unmounted card
        // stops here with a toast and a null result.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            ToastUtil.showNormalShortToast(getActivity(), getResources().getString(R.string.sd_card_does_not_exist));
            return file;
        }
        file = new File(Constant.PATH_ICON, PhotoUtils.getPhotoFileName());
        // Creates the icon directory if needed, so the camera has somewhere to write.
        file.getParentFile().mkdirs();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("autofocus", true); // 自动对焦
        intent.putExtra("fullScreen", false); // 全屏
        intent.putExtra("showActionIcons", false);
        // 指定调用相机拍照后的照片存储的路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT > 23 ? FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", file) : Uri.fromFile(file));
        startActivityForResult(intent, PHOTO_REQUEST_TAKEPHOTO);
        return file;
    }


    /**
     * 选择图库
     */
    private void startImageCaptrue() {
        Intent intent;
        // Before KitKat, a typed GET_CONTENT request is used. From KitKat on, ACTION_PICK on the
        // MediaStore images collection returns a content URI.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PHOTO_REQUEST_TAKEPHOTO:
                // The camera intent returns no data, so the image is found through the file field.
                // A cancelled capture leaves everything unchanged.
                if (file != null && resultCode == Activity.RESULT_OK) {
                    // Builds the same URI form that was given to the camera, so the crop activity
                    // can read the photo.
                    Uri uri = Build.VERSION.SDK_INT > 23 ? FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", file) : Uri.fromFile(file);
                    imgPath = file.getAbsolutePath();
                    startPhotoZoom(uri, SIZE);
                }
                break;
            case PHOTO_REQUEST_GALLERY:
                if (data != null) {
                    Uri uri = data.getData();
                    if(uri==null){
                        return;
                    }
                    // The resolved path is only passed along to the crop intent; cropping itself
                    // starts from the URI.
                    imgPath = PhotoUtils.uriToPath(getActivity(), uri);
                    startPhotoZoom(uri, SIZE);
                }
                break;
            case PHOTO_REQUEST_CUT:
                if (data != null) {
                    // 从剪切图片返回的数据
                    Bitmap bitmap = data.getExtras().getParcelable("data");
                    Uri uri = data.getData();
                    String photoFileName = PhotoUtils.getPhotoFileName();
                    String photoPathUrl = Constant.PATH_ICON + "/" + photoFileName;
                    // The crop activity returns the cropped image as a Bitmap in the "data" extra,
                    // and that bitmap is what gets uploaded.
                    postImgToserver(bitmap);
                } else {
                    ToastUtil.showNormalShortToast(getActivity(), getResources().getString(R.string.mine_cut_fail));
                }
                break;
            case FILECHOOSER_RESULTCODE:
                // The callback is cleared after one delivery, so a repeated result for this code
                // returns early.
                if (null == mUploadMessage)
                    return;
                Uri result = data.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
                break;
        }

    }

    private void startPhotoZoom(Uri uri, int size) {

        // The crop result comes back as PHOTO_REQUEST_CUT and continues in onActivityResult.
        startActivityForResult(PhotoUtils.getPhotoZoomIntent(uri, size, imgPath), PHOTO_REQUEST_CUT);

    }


    private void postImgToserver(Bitmap bitmap) {

        // A crop result without a bitmap is dropped silently, so nothing is uploaded.
        if (bitmap != null) {
            byte[] bytes = BitmapUtil.bitmapToByte(bitmap);
            Bitmap bm = BitmapUtil.getBitmapByBytes(bytes, 500, 500);
            // The bitmap is compressed and string-encoded, then sent with the app token. The
            // server's answer arrives through addData.
            bitmap = BitmapUtil.compressImage(bitmap);
            String bm2String = BitmapUtil.bitmapToString(bitmap);
            LogUtils.LOGE(bm2String);
            mineInfoPresenter.loadData(EvraTorApp.mContext.getToken(), bm2String);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestCameraPermission() {
        requestPermissions(new String[]{Manifest.permission.CAMERA},
                REQUEST_PERMISSION_CAMERA_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION_CAMERA_CODE: {
                // Logs the grant state, then launches the camera from this callback when granted.
                boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                LogUtils.LOGE("onRequestPermissionsResult granted=" + granted);
                // A denial only logs, so the user must tap the avatar again to be asked once more.
                if (granted) {
                    file = startCamearPicCut();
                }
            }
            break;
        }
    }

    @Override
    public void addData(MineIconBean bean) {
        // Keeping the bean lets onResume show the icon again after the screen comes back.
        mineIconBean = bean;
        showData();
    }

    @Override
    public void addInfosData(MineIconBean bean) {

    }

    @Override
    public void showLoadFailMsg(String loadMsg) {

    }

    @Override
    public void turnToMain() {

    }

    @Override
    public void showProgress() {
        showProgressDialog(getActivity());
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        showData();
    }

    private void showData() {
        if (mineIconBean != null) {
            LogUtils.LOGE(mineIconBean.getIcon());
            photoUrl = mineIconBean.getIcon();
            // User type 1 has its icon saved under the expert key; any other type uses the regular
            // user icon key.
            if (SharedPreferenceHelper.getUserInfo().getUserType() == 1) {
                SharedPreferenceHelper.saveExpertUserIcon(mineIconBean.getIcon());
            } else {
                SharedPreferenceHelper.saveUserIcon(mineIconBean.getIcon());
            }

            // The SimpleDraweeView loads the image from the returned icon URL.
            mIcon.setImageURI(Uri.parse(mineIconBean.getIcon()));
        }
    }

}
