/*
 * Settings screen for the signed-in user. It shows the stored mobile number and the cache size,
 * and sends each row tap to an edit screen, the cache-clearing dialog, an update check or logout.
 * initView reads the user from shared preferences and runs again on every resume, so the number
 * refreshes after the user returns from another screen. The update check gets version entries from
 * a presenter, offers the download link when the server's Android version code is higher than the
 * installed one, and stores the boot screen and label version values it receives. setCache
 * computes the cache size, and it runs again after cleanCatch deletes the cache files.
 */
package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.main.mine.activity.SettingAboutusActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.SettingSuggestActivity;
import com.evrator.baidaitravel.ui.update.IUpDateView;
import com.evrator.baidaitravel.ui.update.UpDateBean;
import com.evrator.baidaitravel.ui.update.UpDatePresenter;
import com.evrator.baidaitravel.ui_ver4.login.activity.LoginActivity;
import com.evrator.baidaitravel.ui_ver4.update.bean.UpdateBean;
import com.evrator.baidaitravel.ui_ver4.update.presenter.IUpdatePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.update.view.IUpdateViewV41;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.LoginOutEventBean;
import com.evrator.baidaitravel.utils.NetworkUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.SharedPreferenceUtil;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.sotrvideoutils.DirectoryUtils;
import com.evrator.baidaitravel.widget.DataCleanManager;
import com.evrator.baidaitravel.widget.DialogBuilder;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.List;

public class SettingMineActivityV41 extends BackBaseActivity {
    @BindView(R.id.ll_edit_userinfo)
    LinearLayout llEditUserinfo;
    @BindView(R.id.ll_edit_password)
    LinearLayout llEditPassword;
    @BindView(R.id.ll_edit_mobile)
    LinearLayout llEditMobile;
    @BindView(R.id.ll_clear_cache)
    LinearLayout llClearCache;
    @BindView(R.id.ll_update_version)
    LinearLayout llUpdateVersion;
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_edit_feedback)
    LinearLayout llEditFeedback;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.tv_edit_mobile)
    TextView tvEditMobile;
    @BindView(R.id.tv_clear_cache)
    TextView tvClearCache;

    /**
     * Snapshot set by initView. The password branch of onViewClicked reads its third-party flag,
     * so it holds the value from the last create or resume.
     */
    private UserInfoBean userInfo;

    /**
     * Empty, yet onCreate still calls it last, after the views are filled.
     */
    @Override
    protected void onLoadData() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_mine_v41);
        setTitle("设置");
        // Runs after setContentView because both methods write into views of that layout; the
        // mobile number is filled before the cache size.
        initView();
        setCache();
        onLoadData();
    }

    /**
     * 设置页面数据
     */
    private void initView() {
        // Read from preferences again each time, so edits saved by other screens show up here.
        userInfo = SharedPreferenceHelper.getUserInfo();
        LogUtils.LOGE("sp文件中的user" + userInfo.toString());
        // A null or empty mobile clears the text instead of leaving an earlier value in place.
        if (!TextUtils.isEmpty(userInfo.getMobile())) {
            tvEditMobile.setText(userInfo.getMobile());
        } else {
            tvEditMobile.setText("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads user data on every return, for example after ChangeMobileMineActivityV41 closes,
        // so the shown number and the third-party flag stay current.
        initView();
    }

    @OnClick({R.id.ll_edit_userinfo, R.id.ll_edit_password, R.id.ll_edit_mobile, R.id.ll_clear_cache, R.id.ll_update_version, R.id.ll_about_us, R.id.ll_edit_feedback, R.id.tv_logout})
    public void onViewClicked(View view) {
        // The user info, password, mobile and feedback rows need a network connection and toast
        // the no-network message without one. The cache, update, about-us and logout rows skip
        // that check here.
        switch (view.getId()) {
            case R.id.ll_edit_userinfo:  // 修改个人信息
                if (NetworkUtils.isNetworkAvaliable()) {
                    InvokeStartActivityUtils.startActivity(this, ModifyUserInfoMineActivityV41.class, null, false);
                } else {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.the_current_network));
                }

                break;
            case R.id.ll_edit_password:  // 修改密码
                if (NetworkUtils.isNetworkAvaliable()) {
                    // Password change is allowed only when the flag is 0; any other value toasts
                    // that it is unsupported.
                    if (userInfo.getIsThird() == 0) {//非第三方登录用户
                        InvokeStartActivityUtils.startActivity(this, ChangePwdMineActivityV42.class, null, false);
                    } else {
                        ToastUtil.showNormalShortToast(R.string.unsuport_update_psw);
                    }
                } else {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.the_current_network));
                }
                break;
            case R.id.ll_edit_mobile: //修改电话号码
                if (NetworkUtils.isNetworkAvaliable()) {
                    InvokeStartActivityUtils.startActivity(this, ChangeMobileMineActivityV41.class, null, false);
                } else {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.the_current_network));
                }


                break;
            case R.id.ll_clear_cache: //清除缓存
                showCleanCatchDialog();
                break;
            case R.id.ll_update_version://当前更新版本
                updateV41();
                break;
            case R.id.ll_about_us: //关于我们
                InvokeStartActivityUtils.startActivity(this, SettingAboutusActivity.class, null, false);
                break;
            case R.id.ll_edit_feedback: //意见反馈
                if (NetworkUtils.isNetworkAvaliable()) {
                    InvokeStartActivityUtils.startActivity(this, SettingSuggestActivity.class, null, false);
                } else {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.the_current_network));
                }

                break;
            case R.id.tv_logout://退出
                // The toast appears first, then logout runs, then a logout event with type 1 is
                // posted before LoginActivity starts. finish removes this screen so Back does not
                // return to it.
                ToastUtil.showNormalShortToast(getResources().getString(R.string.mine_outcount));
                EvraTorApp.mContext.logout();
                //添加发送eventbus 的类型 1，表示退出登录
                EventBus.getDefault().post(new LoginOutEventBean(1));
                InvokeStartActivityUtils.startActivity(this, LoginActivity.class, null, false);
                finish();
                break;
        }
    }

    /**
     * 更新
     */
    private void updateV41() {
        // The presenter reports through this anonymous view. Only onUpDate acts; the progress and
        // failure callbacks do nothing.
        final IUpdatePresenterImpl iUpdatePresenter = new IUpdatePresenterImpl(this, new IUpdateViewV41() {
            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void showLoadFailMsg(String msg) {

            }

            @Override
            public void onUpDate(final UpdateBean updateBean) {
                // Needs a non-null response that has data and a success flag; otherwise nothing is
                // shown at all.
                if (updateBean != null && updateBean.getData() != null && updateBean.isSuccessful()) {
                    List<UpdateBean.PageDataBean> pageDatas = updateBean.getData().getPageData();
                    if (pageDatas != null && pageDatas.size() > 0) {
                        // Entries for other platforms are skipped. Every Android entry is handled
                        // in turn, so two Android entries would give two prompts or toasts.
                        for (final UpdateBean.PageDataBean pageDataBean : pageDatas) {
                            if ("Android".equals(pageDataBean.getPlatformType())) {//安卓系统
                                // Example: server code 42 against installed 41 opens the prompt; a
                                // server code of 41 or lower toasts the up-to-date message
                                // instead.
                                if (pageDataBean.getVersionCode() > DeviceUtils.getVersionCode(SettingMineActivityV41.this)) {
                                    showMutiDialog(pageDataBean.getNote(), getResources().getString(R.string.mine_newbanben)
                                            + pageDataBean.getVersion(), new DialogBuilder.ClickCallbak() {
                                        @Override
                                        public void onConfirm() {
                                            // Hands the APK link to an app that handles
                                            // ACTION_VIEW for that URI; nothing is downloaded in
                                            // this code.
                                            Uri uri = Uri
                                                    .parse(pageDataBean.getApkLink());
                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onCancle() {

                                        }
                                    });
                                } else {
                                    ToastUtil.showNormalShortToast(getResources().getString(
                                            R.string.mine_hasnewbanben));
                                }

                                // Boot screen values are stored only when non-empty, so an empty
                                // field keeps the value stored earlier.
                                if (!TextUtils.isEmpty(pageDataBean.getBootScreen())) {
                                    SharedPreferenceUtil.putString("bootScreen", pageDataBean.getBootScreen());

                                }

                                if (!TextUtils.isEmpty(pageDataBean.getJumpUrl())) {
                                    SharedPreferenceUtil.putString("bootScreenJumpUrl", pageDataBean.getJumpUrl());

                                }

                                // Compares the stored label version with the server's. Stored ""
                                // or "3" against server "4" saves false; stored "4" against "4"
                                // saves true. The server value is then stored, so the next check
                                // with the same value saves true.
                                if (!TextUtils.isEmpty(pageDataBean.getLabelVersion())) {
                                    String labelV = SharedPreferenceUtil.getString("labelVersion", "");
                                    if (TextUtils.isEmpty(labelV)) {//为空
                                        SharedPreferenceHelper.saveIsTagFirstShow(false);//第一次显示

                                    } else {//  不为空  比较上次的版本和 这次的版本
                                        if (!TextUtils.equals(labelV, pageDataBean.getLabelVersion())) {
                                            SharedPreferenceHelper.saveIsTagFirstShow(false);//第一次显示

                                        } else {//   版本一样
                                            SharedPreferenceHelper.saveIsTagFirstShow(true);//不是第一次显示

                                        }
                                    }

                                    SharedPreferenceUtil.putString("labelVersion", pageDataBean.getLabelVersion());//保存新标签的版本
                                }

                            }
                        }
                    } else {
                        // A null or empty entry list is treated the same as having no update.
                        ToastUtil.showNormalShortToast(getResources().getString(
                                R.string.mine_hasnewbanben));
                    }

                }
            }

        });
        // Starts the request; results come back through onUpDate above.
        iUpdatePresenter.getAppUpdateInfoAction(this);
    }

    /**
     * 更新版本
     */
    private void update() {
        // Unlike updateV41, this path checks connectivity first and reads a single version record
        // instead of a list per platform.
        if (NetworkUtils.isNetworkAvaliable()) {
            UpDatePresenter upDatePresenter = new UpDatePresenter(new IUpDateView() {
                @Override
                public void showProgress() {

                }

                @Override
                public void hideProgress() {

                }

                @Override
                public void showLoadFailMsg(String msg) {

                }

                @Override
                public void onUpDate(final UpDateBean bean) {
                    // Acts only on success. The inner condition checks isSuccessful again, then
                    // compares version codes as updateV41 does.
                    if (bean.isSuccessful()) {
                        LogUtils.LOGE("有更新反馈" + bean.getData().getVersion());
                        if (bean.isSuccessful()
                                && bean.getData().getVersionCode() > DeviceUtils
                                .getVersionCode(SettingMineActivityV41.this)) {

                            showMutiDialog(bean.getData().getNote(), getResources().getString(R.string.mine_newbanben)
                                    + bean.getData().getVersion(), new DialogBuilder.ClickCallbak() {
                                @Override
                                public void onConfirm() {
                                    // Opens the record's app link, not an APK field, through an
                                    // ACTION_VIEW intent.
                                    Uri uri = Uri
                                            .parse(bean.getData().getAppLink());
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                }

                                @Override
                                public void onCancle() {

                                }
                            });
                        } else {
                            ToastUtil.showNormalShortToast(getResources().getString(
                                    R.string.mine_hasnewbanben));
                        }


                    }
                }

                @Override
                public void onUpDateNew(UpDateBean bean) {

                }
            });

            upDatePresenter.loadUpDate();
        } else {
            ToastUtil.showNormalShortToast(getResources().getString(R.string.the_current_network));
        }



    }

    /**
     * 清楚缓存的dialog
     */
    private void showCleanCatchDialog() {
        // Nothing is deleted until the user confirms; cancel does nothing.
        showMutiDialog(getResources().getString(R.string.mine_cleancache), getResources().getString(R.string.mine_tips), new DialogBuilder.ClickCallbak() {
            @Override
            public void onConfirm() {
                cleanCatch();
            }

            @Override
            public void onCancle() {
            }
        });
    }


    private void setCache() {
        try {
            // 1.获取缓存大小
            long cache = 0;
            // Sizes are in bytes. The external cache counts only while external storage is
            // mounted; otherwise it stays 0.
            long internalCache = DataCleanManager.getFolderSize(this.getCacheDir());
            String absolutePath = this.getCacheDir().toString();
            // 如果存在外存设备
            long externalCache = 0;
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                externalCache = DataCleanManager.getFolderSize(this.getExternalCacheDir());
            }
            cache = internalCache + externalCache;
            // Below 1 MiB (1,048,576 bytes) the KB formatter is used, for example for 512,000
            // bytes, while 2,097,152 bytes goes to getFormatSize. An empty formatted string leaves
            // the old text in place.
            if (cache < 1024 * 1024) {
                String formatKBSize = DataCleanManager.getFormatKBSize(cache);
                if (!TextUtils.isEmpty(formatKBSize)) {
                    tvClearCache.setText(formatKBSize);
                }

            }

            if (cache >= 1024 * 1024) {
                String formatSize = DataCleanManager.getFormatSize(cache);
                if (!TextUtils.isEmpty(formatSize)) {
                    tvClearCache.setText(formatSize);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while measuring shows 0M instead of a size.
            tvClearCache.setText("0M");
        }
    }

    private void cleanCatch() {
        // Clears the internal and external caches and removes the cache directory, then deletes
        // the temp, image and newvideo folders under the default storage path.
        DataCleanManager.cleanInternalCache(this);
        DataCleanManager.cleanExternalCache(this);
        DataCleanManager.deleteFile(this.getCacheDir());
        //删除文件
        DataCleanManager.deleteFolderFile(DirectoryUtils.getDefaultStoragePath(this) + File.separator + "EvraTorTirp"
                + File.separator + "temp", true);
        DataCleanManager.deleteFolderFile(DirectoryUtils.getDefaultStoragePath(this) + File.separator + "EvraTorTirp"
                + File.separator + "image", true);
        DataCleanManager.deleteFolderFile(DirectoryUtils.getDefaultStoragePath(this) + File.separator + "EvraTorTirp"
                + File.separator + "newvideo", true);
        // Measures again so the label shows what is left after the deletions.
        setCache();
    }

}
