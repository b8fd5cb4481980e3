/*
 * Listener contract of three no-argument lifecycle callbacks; HomeAdapter implements it.
 */
package com.evrator.baidaitravel.ui.main.home.presenter.impl;

/**
 * 介绍：要监听的Fragment 生命周期
 */
public interface FragmentLifeCycle {
    //可见状态回调
    void onResume();

    //不可见状态回调
    void onPause();

    void onDestroy();
}
