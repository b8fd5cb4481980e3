package com.evrator.baidaitravel.ui.base.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrator.baidaitravel.widget.EvratorLoadingDialog;

/**
 * 加载数据的Fragment基类 on the support library. The layout comes from getContentResouceId(); once
 * the view exists, dealLogicAfterInitView and then onLoadData run.
 */
public abstract class BaseNewLoadFragment extends Fragment {

    View mEmptyView;
    TextView mEmptyText;
    TextView mEmptyButton;

    private Unbinder mUnbinder;
    private Dialog mProgressDialog;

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
        dealLogicBeforeInitView();
        View view = inflater.inflate(getContentResouceId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the subclass's onCreateView has finished its own setup.
        dealLogicAfterInitView(view);
        onLoadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissProgressDialog();
        mUnbinder.unbind();
    }

    public void showProgressDialog(Context context) {
        dismissProgressDialog();
        mProgressDialog = new EvratorLoadingDialog(context, true);
        mProgressDialog.show();
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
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
