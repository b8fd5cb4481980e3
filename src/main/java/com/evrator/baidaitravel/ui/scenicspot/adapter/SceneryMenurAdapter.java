/*
 * Renders catalog entries as menu rows and reports row taps to an item click listener.
 * onCreateViewHolder inflates a row and hands it whatever listener is set at that moment.
 * onBindViewHolder splits the catalog name into a title part and a content part, and hides the
 * divider on the last row. Each holder forwards its clicks with its own position.
 */
package com.evrator.baidaitravel.ui.scenicspot.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryDizBeanNew;
import com.evrator.baidaitravel.utils.LogUtils;

public class SceneryMenurAdapter extends BaseRecyclerAdapter<SceneryDizBeanNew.Catalog> {
    private MyItemClickListener mItemClickListener;

    public SceneryMenurAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.scenery_menu_item, parent, false);
        return new MenuViewHolder(view, mItemClickListener);
    }

    /**
     * Set this before rows are created: each holder keeps the listener it was built with, so a
     * later change does not reach holders that already exist.
     */
    public void setmItemClickListener(MyItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
        SceneryDizBeanNew.Catalog catalog = mItems.get(position);
        LogUtils.LOGE(catalog.toString());
        if (catalog != null && !TextUtils.isEmpty(catalog.getCatalogName())) {
            String category = catalog.getCatalogName();
            // Splits on single spaces and uses only the first two parts. "A B C" gives title "A/"
            // and content "B", and "A" gives "A" with empty content. "A  B" (two spaces) gives
            // "A/" with empty content, because the second part is empty.
            String[] split = category.split(" ");
            if (split.length > 1) {
                menuViewHolder.tvMenuTitle.setText(split[0] + "/");
                menuViewHolder.tvMenuTitleContent.setText(split[1]);
            } else {
                menuViewHolder.tvMenuTitle.setText(split[0]);
                menuViewHolder.tvMenuTitleContent.setText("");
            }
        } else {
            // Both fields are still reset here, because a recycled row would otherwise keep an
            // older row's text.
            menuViewHolder.tvMenuTitle.setText("");
            menuViewHolder.tvMenuTitleContent.setText("");
        }
        // Only the last row hides its divider. The VISIBLE branch is needed because a recycled
        // holder may earlier have been the last row.
        if (mItems.size() == position + 1) {
            menuViewHolder.tvMenuLine.setVisibility(View.GONE);
        } else {
            menuViewHolder.tvMenuLine.setVisibility(View.VISIBLE);
        }
    }

    class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_menu_title)
        TextView tvMenuTitle;
        @BindView(R.id.tv_menu_line)
        TextView tvMenuLine;
        @BindView(R.id.tv_menu_title_content)
        TextView tvMenuTitleContent;
        private MyItemClickListener mListener;

        public MenuViewHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            mListener = listener;
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View view) {
            if (mListener != null) {
                // Sends the holder's position at tap time, not a value captured at bind time.
                mListener.onItemClick(view, getPosition());
            }
        }
    }
}
