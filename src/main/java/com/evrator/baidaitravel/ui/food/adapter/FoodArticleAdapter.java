/*
 * Lists the parts of a food article, each part being a text block or a picture. getItemViewType
 * gives 0 for content type "text" and 1 for anything else. onCreateViewHolder inflates the
 * matching layout as a TextViewHolder or a PictureViewHolder, and onBindViewHolder fills the row
 * according to the holder's class. Clicks on a view with id ll_itemView go to the listener set
 * through setOnItemClickListener.
 */
package com.evrator.baidaitravel.ui.food.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.food.bean.FoodArticleBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;

public class FoodArticleAdapter extends BaseRecyclerAdapter<FoodArticleBean.SubArticle> implements View.OnClickListener {
    /**
     * Held weakly; layouts are inflated through it, so it must still be alive whenever holders are
     * created.
     */
    private WeakReference<Context> mContext;
    private OnItemListener listener;
    /**
     * Screen width, read once at construction from DeviceUtils.
     */
    int deviceWidth;

    public FoodArticleAdapter(Context mContext) {
        super(mContext);
        this.mContext = new WeakReference<>(mContext);
        deviceWidth = DeviceUtils.getScreenWidth(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Any type other than 0 gets the picture layout, which matches getItemViewType: content
        // type "image" gives 1 and so a PictureViewHolder.
        if (viewType == 0) {
            v = LayoutInflater.from(mContext.get()).inflate(R.layout.item_food_content_info, parent, false);
            return new TextViewHolder(v);
        } else {
            v = LayoutInflater.from(mContext.get()).inflate(R.layout.item_food_picture_info, parent, false);
            return new PictureViewHolder(v);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return !mItems.get(position).getContentType().equals("text") ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FoodArticleBean.SubArticle subArticle = getItem(position);
        // A null item returns early and leaves the recycled holder showing its previous content.
        if (subArticle == null) {
            return;
        }
        // A picture row shows only the first image URL, and no image when its list is empty.
        if (holder instanceof TextViewHolder) {
            ((TextViewHolder) holder).articleTitle.setText(subArticle.getContent());
        } else {
            ((PictureViewHolder) holder).article.setImageURI(subArticle.getImageUrls().isEmpty() ? null : Uri.parse(subArticle.getImageUrls().get(0).getUrl()));
        }
    }

    @Override
    public void onClick(View v) {


        // Without a listener, clicks are dropped.
        if (listener == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.ll_itemView:
                // The position is the index of the view's tag in the item list, so the tag must be
                // the item itself; a tag not in the list gives -1.
                listener.onItemClick(v, mItems.indexOf(v.getTag()));
                break;

        }
    }

    public interface OnItemListener {
        void onItemClick(View view, int postion);

    }

    public void setOnItemClickListener(OnItemListener listener) {
        this.listener = listener;
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.scenery_desces_brief)
        TextView articleTitle;

        public TextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class PictureViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_foods)
        SimpleDraweeView article;


        public PictureViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
