/*
 * Shopping-cart tab screen that only supplies its layout, R.layout.fragment_shoppingcar, to
 * BaseLoadFragment; its load and view-setup hooks are empty, so it shows that layout unchanged.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar;

import android.view.View;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;

/**
 * 购物车
 */
public class ShoppingCarFragment extends BaseLoadFragment {
    @Override
    protected void onLoadData() {

    }

    @Override
    public int getContentResouceId() {
        return R.layout.fragment_shoppingcar;
    }

    @Override
    public void dealLogicBeforeInitView() {

    }

    @Override
    public void dealLogicAfterInitView(View view) {

    }
}
