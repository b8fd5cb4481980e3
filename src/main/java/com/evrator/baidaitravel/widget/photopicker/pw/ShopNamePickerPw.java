/*
 * A drop-down popup that lists shop search results, each row showing a merchant name and a
 * distance, below an anchor view. setListener creates the adapter and processLogic attaches it to
 * the list, so setListener must run before processLogic. show slides the list down from above
 * while fading the root in, and dismiss plays the reverse and removes the window only after
 * ANIM_DURATION. A row tap reports its index to the Delegate only when it differs from the last
 * tapped index, then closes the popup.
 */
package com.evrator.baidaitravel.widget.photopicker.pw;

import android.app.Activity;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.giftcard.bean.SearchShopNameBean;
import com.evrator.baidaitravel.utils.DistanceUtils;
import com.evrator.baidaitravel.widget.ninephoto.BGAOnRVItemClickListener;
import com.evrator.baidaitravel.widget.ninephoto.adapter.BGARecyclerViewAdapter;
import com.evrator.baidaitravel.widget.ninephoto.viewholder.BGAViewHolderHelper;

import java.util.ArrayList;

/**
 * 选择店铺名称的弹窗
 */
public class ShopNamePickerPw extends BGABasePopupWindow implements BGAOnRVItemClickListener {
    /**
     * Length in milliseconds of the slide and fade animations, and also the delay before the
     * window is really removed in dismiss.
     */
    public static final int ANIM_DURATION = 300;
    private Delegate mDelegate;
    private LinearLayout mRootLl;
    private RecyclerView mContentRv;
    private FolderAdapter mFolderAdapter;
    /**
     * Index of the last tapped row; -1 means no row has been tapped since the last setData, so the
     * next tap always notifies the delegate.
     */
    private int mCurrentPosition = -1;

    public ShopNamePickerPw(Activity activity, View anchorView, Delegate delegate) {
        // The popup is as wide as the screen and as tall as its content, so it hangs below the
        // anchor.
        super(activity, R.layout.pp_pw_shoppicker, anchorView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDelegate = delegate;
    }

    @Override
    protected void initView() {
        mRootLl = (LinearLayout) getViewById(R.id.ll_shop_root);
        mContentRv = (RecyclerView) getViewById(R.id.rv_shop_content);
    }

    @Override
    protected void setListener() {
        // Clicks on the root that no child consumes reach onClick, which closes the popup.
        mRootLl.setOnClickListener(this);
        mFolderAdapter = new FolderAdapter(mContentRv);
        mFolderAdapter.setOnRVItemClickListener(this);
    }

    @Override
    protected void processLogic() {
        setAnimationStyle(android.R.style.Animation);

        mContentRv.setLayoutManager(new LinearLayoutManager(mActivity));
        mContentRv.setAdapter(mFolderAdapter);
    }

    /**
     * Resetting to -1 makes the first tap on the new list notify the delegate, even at an index
     * equal to an earlier choice.
     */
    public void setData(ArrayList<SearchShopNameBean> searchShopNameBeans) {
        mFolderAdapter.setData(searchShopNameBeans);
        mCurrentPosition = -1;
    }

    @Override
    public void show() {
        showAsDropDown(mAnchorView);

        // The zero-length animation moves the list up by the window's height before the real slide
        // starts. For example, with a height of 600 the list jumps to -600 and then moves to 0
        // over 300 ms.
        ViewCompat.animate(mContentRv).translationY(-mWindowRootView.getHeight()).setDuration(0).start();
        ViewCompat.animate(mContentRv).translationY(0).setDuration(ANIM_DURATION).start();
        // The alpha is first snapped to 0 so the fade always starts from fully transparent.
        ViewCompat.animate(mRootLl).alpha(0).setDuration(0).start();
        ViewCompat.animate(mRootLl).alpha(1).setDuration(ANIM_DURATION).start();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_shop_root) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // The list slides up out of view while the root is snapped to opaque and then faded out.
        ViewCompat.animate(mContentRv).translationY(-mWindowRootView.getHeight()).setDuration(ANIM_DURATION).start();
        ViewCompat.animate(mRootLl).alpha(1).setDuration(0).start();
        ViewCompat.animate(mRootLl).alpha(0).setDuration(ANIM_DURATION).start();

        if (mDelegate != null) {
            // The delegate runs its own hide animation at the same time as this one.
            mDelegate.executeDismissAnim();
        }
        // The real dismissal is delayed until the animations finish; dismissing at once would
        // remove the window before the animation could be seen.
        mContentRv.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The qualified super call skips this overridden dismiss, so it does not start the
                // animation again.
                ShopNamePickerPw.super.dismiss();
            }
        }, ANIM_DURATION);
    }

    public int getCurrentPosition(){
        return mCurrentPosition;
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Tapping index 2 twice calls onSelectedFolder(2) once, but both taps close the popup.
        if (mDelegate != null && mCurrentPosition != position) {
            mDelegate.onSelectedFolder(position);
        }
        mCurrentPosition = position;

        dismiss();
    }

    private class FolderAdapter extends BGARecyclerViewAdapter<SearchShopNameBean> {
        public FolderAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_shopname);
            // Starts with an empty list, so the adapter has rows only after setData.
            mData = new ArrayList<>();
        }

        @Override
        protected void fillData(BGAViewHolderHelper helper, int position, SearchShopNameBean model) {
            helper.setText(R.id.tv_item_shop_name,model.getMerchantName());
            helper.setText(R.id.tv_item_shop_dis, "距您" + DistanceUtils.getFeatureShopDistance(model.getDistance()));

            // Hides the gap view below the last row; with three items, only position 2 hides it.
            if (position == mData.size() - 1){
                helper.getTextView(R.id.tv_item_gap).setVisibility(View.GONE);
            } else {
                helper.getTextView(R.id.tv_item_gap).setVisibility(View.VISIBLE);
            }
        }
    }

    public interface Delegate {
        /**
         * 弹窗消失之前的隐藏动画
         */
        void executeDismissAnim();

        /**
         * 选中某个条目的回调
         *
         * @param position 点击索引
         */
        void onSelectedFolder(int position);
    }
}
