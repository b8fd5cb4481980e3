package com.evrator.baidaitravel.ui.base.fragment;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.widget.DialogBuilder;
import com.evrator.baidaitravel.widget.EvratorLoadingDialog;
import com.evrator.baidaitravel.widget.LoadingNewDialogV41;

/**
 * 加载数据的Fragment基类. The layout comes from getContentResouceId(); once the view exists,
 * dealLogicAfterInitView and then onLoadData run.
 */
public abstract class BaseLoadFragment extends Fragment {

    View mEmptyView;
    TextView mEmptyText;
    TextView mEmptyButton;

    private Unbinder mUnbinder;
    private Dialog mProgressDialog;
    private DialogBuilder.Builder mDialogBuilder;

    /**
     * 布局ID
     */
    public abstract int getContentResouceId();

    /**
     * 初始化视图前的逻辑
     */
    public abstract void dealLogicBeforeInitView();

    /**
     * 初始化视图后的逻辑
     */
    public abstract void dealLogicAfterInitView(View view);

    /**
     * 加载数据
     */
    protected abstract void onLoadData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentResouceId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Subclasses set up their bound views here (CityHomeFragment, ChooseDestinationFragment).
        dealLogicBeforeInitView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the subclass's onCreateView has finished its own setup.
        dealLogicAfterInitView(view);
        onLoadData();
    }

    /**
     * 刷新: loads the data again.
     */
    public void onRefresh() {
        onLoadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissProgressDialog();
        mUnbinder.unbind();
    }

    public void showProgressDialog(Context context) {
        showDialog(new EvratorLoadingDialog(context, true));
    }

    public void showNormalDialog(Context context) {
        showDialog(new LoadingNewDialogV41(context, true));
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
     * 提示对话框 with title, confirm and cancel buttons.
     */
    public void showMutiDialog(String content, String title, DialogBuilder.ClickCallbak callbak) {
        if (mDialogBuilder == null) {
            mDialogBuilder = new DialogBuilder.Builder(getActivity());
        }
        mDialogBuilder.setMutilBtn(getString(R.string.ok), getString(R.string.comment_cancel), callbak);
        mDialogBuilder.setDialogContent(content);
        mDialogBuilder.setDialogTitle(title);
        mDialogBuilder.create(DialogBuilder.TYPE_TITLE).show();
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
     * Shows the empty view with the message; the retry button keeps the listener the subclass set.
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
}
