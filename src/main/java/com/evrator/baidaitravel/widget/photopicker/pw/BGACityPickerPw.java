package com.evrator.baidaitravel.widget.photopicker.pw;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.main.home.bean.ChooseDestinationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市的弹窗: the cities in a list below the search bar (the same window layout as the shop
 * picker); a tap on a city tells the delegate.
 */
public class BGACityPickerPw extends BGABasePopupWindow {

    private Delegate mDelegate;
    private LinearLayout mRootLl;
    private RecyclerView mContentRv;
    private List<ChooseDestinationBean> mData = new ArrayList<>();
    private int mCurrentPosition = -1;

    public BGACityPickerPw(Activity activity, View anchorView, Delegate delegate) {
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
        mRootLl.setOnClickListener(this);
    }

    @Override
    protected void processLogic() {
        mContentRv.setLayoutManager(new LinearLayoutManager(mActivity));
        mContentRv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                ((TextView) holder.itemView).setText(mData.get(position).getCityName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mDelegate != null && mCurrentPosition != position) {
                            mDelegate.onSelectedFolder(position);
                        }
                        mCurrentPosition = position;
                        dismiss();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        });
    }

    public void setData(List<ChooseDestinationBean> data) {
        mData = data == null ? new ArrayList<ChooseDestinationBean>() : data;
        mCurrentPosition = -1;
        mContentRv.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void show() {
        showAsDropDown(mAnchorView);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_shop_root) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        if (mDelegate != null) {
            mDelegate.executeDismissAnim();
        }
        super.dismiss();
    }

    public interface Delegate {
        void executeDismissAnim();

        void onSelectedFolder(int position);
    }
}
