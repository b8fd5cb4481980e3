package com.evrator.baidaitravel.ui.base.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.widget.DialogBuilder;
import com.evrator.baidaitravel.widget.EvratorLoadingDialog;
import com.evrator.baidaitravel.widget.LoadingNewDialogV41;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.lang.reflect.Method;

/**
 * 带返回的Activity基类: loading dialogs, the empty/failure view of base_layout, the data loading
 * hook that the retry button calls, and EventBus registration for screens with @Subscribe methods.
 */
public abstract class BackBaseActivity extends BaseActivity {

    /** 对话框构建器, created by the subclass on first use */
    protected DialogBuilder.Builder builder;

    private Dialog mProgressDialog;

    /**
     * 加载数据; subclasses call it themselves, and showConnectionRetry calls it again on retry.
     */
    protected abstract void onLoadData();

    @Override
    protected void onStart() {
        super.onStart();
        // Screens that register themselves in onCreate are left as they are.
        if (!EventBus.getDefault().isRegistered(this) && hasSubscribeMethod()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private boolean hasSubscribeMethod() {
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    public void showProgressDialog(Context context) {
        showProgressDialog(context, true);
    }

    /**
     * @param isCancelable whether a tap outside the dialog closes it
     */
    public void showProgressDialog(Context context, boolean isCancelable) {
        showDialog(new EvratorLoadingDialog(context, isCancelable));
    }

    public void showNormalDialog(Context context, boolean isCancelable) {
        showDialog(new LoadingNewDialogV41(context, isCancelable));
    }

    public void showBtnDialog(Context context, boolean isCancelable) {
        showNormalDialog(context, isCancelable);
    }

    private void showDialog(Dialog dialog) {
        // Only one loading dialog is shown at a time.
        dismissProgressDialog();
        mProgressDialog = dialog;
        mProgressDialog.show();
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }

    /**
     * 提示对话框 with confirm and cancel buttons.
     */
    public void showMutiDialog(String content, DialogBuilder.ClickCallbak callbak) {
        if (builder == null) {
            builder = new DialogBuilder.Builder(this);
        }
        builder.setMutilBtn(getString(R.string.ok), getString(R.string.comment_cancel), callbak);
        builder.setDialogContent(content);
        builder.create().show();
    }

    public void showMutiDialog(String content, String title, DialogBuilder.ClickCallbak callbak) {
        showMutiDialog(content, title, getString(R.string.ok), getString(R.string.comment_cancel), callbak);
    }

    /**
     * @param cancel an empty text leaves the cancel button out
     */
    public void showMutiDialog(String content, String title, String ok, String cancel,
                               DialogBuilder.ClickCallbak callbak) {
        if (builder == null) {
            builder = new DialogBuilder.Builder(this);
        }
        builder.setMutilBtn(ok, cancel, callbak);
        builder.setDialogContent(content);
        builder.setDialogTitle(title);
        builder.create(DialogBuilder.TYPE_TITLE).show();
    }

    /**
     * 隐藏空视图
     */
    protected void hideEmptyView() {
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示网络连接失败
     */
    protected void showConnectionFail() {
        showConnectionFail(getString(R.string.the_current_network));
    }

    /**
     * Shows the empty view with the message. The retry button keeps the listener the subclass set.
     */
    protected void showConnectionFail(String msg) {
        if (mEmptyView == null) {
            return;
        }
        mEmptyView.setVisibility(View.VISIBLE);
        if (mEmptyText != null) {
            mEmptyText.setText(msg);
        }
    }

    protected void showConnectionRetry() {
        showConnectionRetry(getString(R.string.net_fail_retry));
    }

    /**
     * Shows the empty view with the message; its button hides the view and loads the data again.
     */
    protected void showConnectionRetry(String msg) {
        showConnectionFail(msg);
        if (mEmptyButton != null) {
            mEmptyButton.setVisibility(View.VISIBLE);
            mEmptyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideEmptyView();
                    onLoadData();
                }
            });
        }
    }

    /**
     * 停止刷新; screens with a pull-to-refresh list override it.
     */
    protected void stopRefresh() {
    }

    /**
     * 返回
     */
    protected void goBack() {
        finish();
    }

    /**
     * 显示筛选弹窗, dropped down below the given view.
     */
    public void showPopupWindow(PopupWindow window, View view) {
        window.showAsDropDown(view);
    }
}
