/*
 * Settings screen for the signed-in account. It shows the stored user's avatar, nickname, address
 * and phone, shows the combined size of the app's cache folders, and sends each settings row to
 * another screen or action. initView reads the user from SharedPreferenceHelper, so edits made on
 * child screens appear when this screen returns. Most rows pass a ClickControlTool check and then
 * a network check. Logout, update and cache clearing first ask for confirmation through dialogs
 * built by showMutiDialog, and clearing the cache recomputes the size shown.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.update.IUpDateView;
import com.evrator.baidaitravel.ui.update.UpDateBean;
import com.evrator.baidaitravel.ui.update.UpDatePresenter;
import com.evrator.baidaitravel.ui_ver4.login.activity.LoginActivity;
import com.evrator.baidaitravel.utils.ClickControlTool;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.LoginOutEventBean;
import com.evrator.baidaitravel.utils.NetworkUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.sotrvideoutils.DirectoryUtils;
import com.evrator.baidaitravel.widget.DataCleanManager;
import com.evrator.baidaitravel.widget.DialogBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

import java.io.File;

/**
 * Inherits from BackBaseActivity the builder field that showMutiDialog reuses, along with setTitle
 * and the base onClick that runs before the switch below.
 */
public class SettingActivity extends BackBaseActivity {
    /**
     * Shows the size computed by setCache, or "0M" when measuring or formatting throws.
     */
    @BindView(R.id.tv_cache)
    TextView Tvcache;
    @BindView(R.id.user_icon)
    SimpleDraweeView userIcon;
    @BindView(R.id.tv_nickNameText)
    TextView nickName;
    @BindView(R.id.tv_addressText)
    TextView addressText;
    @BindView(R.id.tv_phoneNum)
    TextView phoneNum;
    private int isFav;
    /**
     * Snapshot of the stored user, reloaded on every initView call; onClick reads its isThird flag
     * to decide whether a password change is allowed.
     */
    private UserInfoBean userInfo;
    private DialogBuilder.ClickCallbak clickCallbak;

    /**
     * initView and setCache write into views bound from this layout, so they must follow
     * setContentView.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_setting);
        setTitle(R.string.setting_set);
        initView();
        setCache();
        onLoadData();
    }

    /**
     * Avatar choice: user type 1 uses the expert icon and other types use the photo URL. A
     * third-party account (isThird 1) then takes the photo URL whenever one is set, so a type-1
     * third-party user with both URLs ends up showing the photo. An empty URL leaves the avatar as
     * it was, but an empty text field is reset to "", which clears values left from an earlier
     * call.
     */
    void initView() {
        userInfo = SharedPreferenceHelper.getUserInfo();
        LogUtils.LOGE("sp文件中的user" + userInfo.toString());
        if (userInfo.getUserType() == 1) {
            if (!TextUtils.isEmpty(userInfo.getExpertIcon()))
                userIcon.setImageURI(Uri.parse(userInfo.getExpertIcon()));
        } else {
            if (!TextUtils.isEmpty(userInfo.getPhotoUrl()))
                userIcon.setImageURI(Uri.parse(userInfo.getPhotoUrl()));
        }
        if (userInfo.getIsThird() == 1) {
            if (!TextUtils.isEmpty(userInfo.getPhotoUrl()))
                userIcon.setImageURI(Uri.parse(userInfo.getPhotoUrl()));
        }
        if (!TextUtils.isEmpty(userInfo.getNickName())) {
            nickName.setText(userInfo.getNickName());
        } else {
            nickName.setText("");
        }
        if (!TextUtils.isEmpty(userInfo.getAddress())) {
            addressText.setText(userInfo.getAddress());
        } else {
            addressText.setText("");
        }
        if (!TextUtils.isEmpty(userInfo.getMobile())) {
            phoneNum.setText(userInfo.getMobile());
        } else {
            phoneNum.setText("");
        }
    }

    @Override
    protected void onLoadData() {

    }

    @Override
    @OnClick({R.id.rl_clear, R.id.rl_updata_version, R.id.rl_point, R.id.rl_apply, R.id.rl_aboutus, R.id.bt_loginoff, R.id.rl_address, R.id.rl_changephone, R.id.rl_changepwd, R.id.rl_changename})
    public void onClick(View v) {
        super.onClick(v);
        // Returns early when ClickControlTool rejects the click, so none of the actions below run
        // for that tap.
        if (!ClickControlTool.isCanToClickFor500()) {
            return;
        }
        switch (v.getId()) {
            case R.id.bt_loginoff:
                //退出登录
                showMutiDialog(getResources().getString(R.string.mine_sureout), new DialogBuilder.ClickCallbak() {
                    @Override
                    public void onCancle() {
                    }

                    // The order matters: toast, clear the session through the application, post
                    // LoginOutEventBean(1) for EventBus subscribers, open LoginActivity, and
                    // finish last so that Back cannot return to a logged-out settings screen.
                    @Override
                    public void onConfirm() {
                        ToastUtil.showNormalShortToast(getResources().getString(R.string.mine_outcount));
                        EvraTorApp.mContext.logout();
                        EventBus.getDefault().post(new LoginOutEventBean(1));
                        InvokeStartActivityUtils.startActivity(SettingActivity.this, LoginActivity.class, null, false);
                        finish();
                    }
                });
                break;
            case R.id.rl_changename:
                //修改昵称
                if (NetworkUtils.isNetworkAvaliable()) {
                    InvokeStartActivityUtils.startActivity(this, SettingUserInfoActivity.class, null, false);
                } else {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.the_current_network));
                }
                break;
            case R.id.rl_changepwd:
                //修改密码
                if (NetworkUtils.isNetworkAvaliable()) {
                    // Password change is offered only when isThird is 0; any other value gets the
                    // unsupported toast instead.
                    if (userInfo.getIsThird() == 0) {
                        InvokeStartActivityUtils.startActivity(this, SettingPwdActivity.class, null, false);
                    } else {
                        ToastUtil.showNormalShortToast(R.string.unsuport_update_psw);
                    }
                } else {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.the_current_network));
                }
                break;
            case R.id.rl_address:
                //我的收货地址
                if (NetworkUtils.isNetworkAvaliable()) {
                    InvokeStartActivityUtils.startActivity(this, SettingUserAddressActivity.class, null, false);
                } else {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.the_current_network));
                }
                break;
            case R.id.rl_changephone:
                if (NetworkUtils.isNetworkAvaliable()) {
                    InvokeStartActivityUtils.startActivity(this, SettingPhoneNumActivity.class, null, false);
                } else {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.the_current_network));
                }
                break;
            case R.id.rl_aboutus:
                //关于我们
                InvokeStartActivityUtils.startActivity(this, SettingAboutusActivity.class, null, false);
                break;
            case R.id.rl_apply:
                //意见反馈
                if (NetworkUtils.isNetworkAvaliable()) {
                    InvokeStartActivityUtils.startActivity(this, SettingSuggestActivity.class, null, false);
                } else {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.the_current_network));
                }
                break;
            case R.id.rl_point:
                //评分
                if (NetworkUtils.isNetworkAvaliable()) {
                    turnToMarket();
                } else {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.the_current_network));
                }
                break;
            case R.id.rl_updata_version:
                //版本更新
                if (NetworkUtils.isNetworkAvaliable()) {
                    // Asks UpDatePresenter for the latest release. Only onUpDate reacts; the
                    // progress, failure and onUpDateNew callbacks do nothing.
                    new UpDatePresenter(new IUpDateView() {
                        @Override
                        public void showProgress() {
                        }

                        @Override
                        public void hideProgress() {
                        }

                        @Override
                        public void onUpDate(final UpDateBean bean) {
                            if (bean.isSuccessful()) {
                                LogUtils.LOGE("有更新反馈" + bean.getData().getVersion());
                                if (bean.isSuccessful()) {
                                    // Compares the server versionCode with the installed one. For
                                    // example, server 12 against installed 11 shows the update
                                    // dialog titled with the new version name, while 11 against 11
                                    // shows the mine_hasnewbanben toast.
                                    if (bean.getData().getVersionCode() > DeviceUtils.getVersionCode(SettingActivity.this)) {

                                        showMutiDialog(bean.getData().getNote(), getResources().getString(R.string.mine_newbanben) + bean.getData().getVersion(),
                                                new DialogBuilder.ClickCallbak() {
                                                    @Override
                                                    public void onConfirm() {
                                                        // On confirm, the appLink from the response is
                                                        // opened by whatever app handles ACTION_VIEW for
                                                        // that URI.
                                                        Uri uri = Uri.parse(bean.getData().getAppLink());
                                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                        startActivity(intent);
                                                    }

                                                    @Override
                                                    public void onCancle() {

                                                    }
                                                });
                                    } else {
                                        ToastUtil.showNormalShortToast(getResources().getString(R.string.mine_hasnewbanben));

                                    }
                                }

                            }
                        }

                        @Override
                        public void showLoadFailMsg(String msg) {
                        }

                        @Override
                        public void onUpDateNew(UpDateBean bean) {

                        }

                    }).loadUpDate();
                } else {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.the_current_network));
                }
                break;
            case R.id.rl_clear:
                //清除缓存
                showCleanCatchDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void showMutiDialog(String content, String title, DialogBuilder.ClickCallbak callbak) {
        if (builder == null) {
            builder = new DialogBuilder.Builder(this);
        }
        builder.setMutilBtn(getString(R.string.ok), getString(R.string.comment_cancel), callbak);
        builder.setDialogContent(content);
        builder.setDialogTitle(title);
        builder.create(3).show();

    }

    /**
     * Adds the internal cache folder size to the external one. The external folder counts only
     * when external storage reports MEDIA_MOUNTED and is 0 otherwise, so 300,000 internal bytes
     * plus an unmounted card gives 300,000.
     */
    private void setCache() {
        try {
            long in = DataCleanManager.getFolderSize(this.getCacheDir());
            String path = "";
            path = this.getCacheDir().toString();
            long ex = 0;
            if (Environment.MEDIA_MOUNTED.equals(Environment
                    .getExternalStorageState())) {
                ex = DataCleanManager.getFolderSize(this
                        .getExternalCacheDir());
            }
            long size = in + ex;
            // Below 1,048,576 bytes the size is formatted in KB, for example 512,000 bytes. From
            // that size up it uses getFormatSize, for example 3,145,728 bytes.
            if (size < 1024 * 1024) {
                String sizeString = DataCleanManager.getFormatKBSize(size);
                if (!TextUtils.isEmpty(sizeString)) {
                    Tvcache.setText(sizeString);
                }
            }
            if (size >= 1024 * 1024) {
                String sizeString = DataCleanManager.getFormatSize(size);
                if (!TextUtils.isEmpty(sizeString)) {
                    Tvcache.setText(sizeString);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Tvcache.setText("0M");
        }
    }

    /**
     * Files are removed only from onConfirm, so cancelling leaves every folder untouched.
     */
    private void showCleanCatchDialog() {
        showMutiDialog(getResources().getString(R.string.mine_cleancache), getResources().getString(R.string.mine_tips), new DialogBuilder.ClickCallbak() {
            @Override
            public void onCancle() {

            }

            @Override
            public void onConfirm() {
                SettingActivity.this.cleanCatch();
            }
        });
    }

    //清除缓存
    private void cleanCatch() {
        // Clears both cache dirs, then three folders under the "EvraTorTirp" directory on the
        // default storage path: temp, image and newvideo.
        DataCleanManager.cleanInternalCache(SettingActivity.this);
        DataCleanManager.cleanExternalCache(SettingActivity.this);
        DataCleanManager.deleteFile(SettingActivity.this.getCacheDir());
        DataCleanManager.deleteFolderFile(DirectoryUtils.getDefaultStoragePath(SettingActivity.this) + File.separator + "EvraTorTirp" + File.separator + "temp", true);
        DataCleanManager.deleteFolderFile(DirectoryUtils.getDefaultStoragePath(SettingActivity.this) + File.separator + "EvraTorTirp" + File.separator + "image", true);
        DataCleanManager.deleteFolderFile(DirectoryUtils.getDefaultStoragePath(SettingActivity.this) + File.separator + "EvraTorTirp" + File.separator + "newvideo", true);
        // Measures again after the deletions so the label reflects whatever is left.
        setCache();
    }

    /**
     * Opens this package's store page through a market: URI in a new task. When no installed app
     * handles that URI, the ActivityNotFoundException becomes a toast instead of a crash.
     */
    private void turnToMarket() {
        try {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showNormalShortToast(getResources().getString(R.string.mine_nofindmark));
        }
    }

    /**
     * Reloads the stored user each time the screen comes to the front, so changes saved on child
     * screens appear. Since onCreate also calls initView, a first launch runs it twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        initView();
    }

}
