/*
 * Renders one block of an article's body as a RecyclerView row for items that are
 * ArticleDetailPictureAndTextBean. The bean's content type picks which single view group is shown:
 * the title text, the body text, or the picture container with its first image and an image count.
 * All block types share one holder layout, so each bind switches all three groups, making the
 * chosen one visible and hiding the other two.
 */
package com.evrator.baidaitravel.ui.food.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.food.bean.ArticleDetailPictureAndTextBean;
import com.evrator.baidaitravel.ui.food.bean.FoodArticleBean;
import com.evrator.baidaitravel.ui.food.bean.IArticleDetailBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetailPictureAndTextView implements AdapterDelegate<List<IArticleDetailBean>> {
    private LayoutInflater inflater;
    private ArticleDetailActivity articleDetailActivity;
    private Context mContext;

    private int deviceWidth;

    private View view;

    /**
     * The Activity must be an ArticleDetailActivity, or the cast throws a ClassCastException; the
     * screen width is read once here rather than on each bind.
     */
    public ArticleDetailPictureAndTextView(Activity context) {
        inflater = context.getLayoutInflater();
        mContext = context;
        articleDetailActivity = (ArticleDetailActivity) context;

        deviceWidth = DeviceUtils.getScreenWidth(mContext);
    }

    /**
     * Chooses rows by the runtime type of the item, so every body block of this bean type uses
     * this delegate whatever its content type.
     */
    @Override
    public boolean isForViewType(@NonNull List<IArticleDetailBean> items, int position) {
        return items.get(position) instanceof ArticleDetailPictureAndTextBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new ArticleDetailPictureAndTextHolder(inflater.inflate(R.layout.article_detail_picture_and_text_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull List<IArticleDetailBean> items, int position, @NonNull RecyclerView.ViewHolder viewHolder) {
        ArticleDetailPictureAndTextHolder holder = (ArticleDetailPictureAndTextHolder) viewHolder;
        ArticleDetailPictureAndTextBean infoBean = (ArticleDetailPictureAndTextBean) items.get(position);
        if (infoBean != null) {
            // Only "title", "text" and "picture" are handled; any other string matches no case and
            // leaves the holder's views as they were last bound.
            switch (infoBean.getContentType()) {
                case "title": {

                    holder.title.setText(infoBean.getTitle());

                    holder.title.setVisibility(View.VISIBLE);
                    holder.logoContainer.setVisibility(View.GONE);
                    holder.content.setVisibility(View.GONE);
                }
                break;
                case "text": {

                    holder.content.setText(infoBean.getContent());

                    holder.title.setVisibility(View.GONE);
                    holder.logoContainer.setVisibility(View.GONE);
                    holder.content.setVisibility(View.VISIBLE);
                }
                break;
                case "picture": {
                    // Loads only the first image into the logo, passing two values of 15dp
                    // converted to pixels through DeviceUtils.dip2px.
                    if (infoBean.getImageUrls().size() > 0){
                        HttpImageUtils.loadHeightImg(holder.logo, infoBean.getImageUrls().get(0).getUrl(), mContext, DeviceUtils.dip2px(mContext, 15), DeviceUtils.dip2px(mContext, 15));
                        // Shows the number of images followed by the unit_zhang string, so 4
                        // images shows "4" and then that unit.
                        holder.imageCount.setText(infoBean.getImageUrls().size() + mContext.getResources().getString(R.string.unit_zhang));
                    } else {
                        // Clears the image controller and the count, so a recycled holder does not
                        // keep showing an earlier block's picture.
                        holder.logo.setController(null);
                        holder.imageCount.setText("");
                    }
                    ArrayList<FoodArticleBean.articleImage> imageUrls = infoBean.getImageUrls();
                    // Stores the whole image list on the logo view as its tag, so code holding
                    // only the view can reach the list.
                    holder.logo.setTag(imageUrls);
                    holder.logo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });

                    // Of the three groups, only the picture container stays visible.
                    holder.title.setVisibility(View.GONE);
                    holder.logoContainer.setVisibility(View.VISIBLE);
                    holder.content.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
    /**
     * Holds the views shared by all three block types, which ButterKnife fills by id through the
     * matching _ViewBinding class.
     */
    static class ArticleDetailPictureAndTextHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.scenery_desces_title)
        TextView title;
        @BindView(R.id.logo_container)
        RelativeLayout logoContainer;
        @BindView(R.id.iv_foods)
        SimpleDraweeView logo;
        @BindView(R.id.tv_item_images)
        TextView imageCount;
        @BindView(R.id.scenery_desces_brief)
        TextView content;

        public ArticleDetailPictureAndTextHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
