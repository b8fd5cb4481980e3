/*
 * Shows nearby recommendation beans in a RecyclerView. Each row has a category label, image,
 * title, distance in kilometres, brief and a star rating. onCreateViewHolder inflates the row,
 * records the parent's context and builds a Ticker holder that looks its views up once.
 * onBindViewHolder fills the row from mItems and sets a click listener. The listener opens the
 * scenic-spot detail screen for scenicSpot items and the article screen for all others, passing
 * the article id, product id and type in a Bundle.
 */
package com.evrator.baidaitravel.ui.scenicspot.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.nearplay.bean.NearRecommendBean;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Locale;

public class NewNearRecycleviewAdapter extends BaseRecyclerAdapter<NearRecommendBean> {
    /**
     * Set from the parent on each holder creation and used for image loading and for starting
     * screens. It stays null until the first onCreateViewHolder call.
     */
    Context context ;
    public NewNearRecycleviewAdapter(Context context) {
        // The context goes only to the base adapter; the field above is not filled here.
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_detail_near, parent, false);
        context =parent.getContext();
        return new Ticker(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads mItems directly, so position must be within its size; a null bean would fail on
        // the first getter.
        final NearRecommendBean nearRecommendBean = mItems.get(position);
        // Unknown product types clear the label.
        if ("scenicSpot".equals(nearRecommendBean.getProductType())) {
            ((Ticker)holder).label.setText("[景点]");
        } else if ("dish".equals(nearRecommendBean.getProductType())) {
            ((Ticker)holder).label.setText("[美食]");
        } else if ("hotel".equals(nearRecommendBean.getProductType())) {
            ((Ticker)holder).label.setText("[酒店]");
        } else if ("leisure".equals(nearRecommendBean.getProductType())) {
            ((Ticker)holder).label.setText("[娱乐]");
        } else if ("shop".equals(nearRecommendBean.getProductType())) {
            ((Ticker)holder).label.setText("[购物]");
        } else {
            ((Ticker)holder).label.setText("");
        }
        // An empty or null URL clears the recycled image. Below, distance is divided by
        // 1000 and shown with one decimal, e.g. 1500 gives "1.5km".
        if (!TextUtils.isEmpty(nearRecommendBean.getUrl())) {
            // Requests the image at 105 by 105 through the shared loader, using the context
            // captured at holder creation.
            HttpImageUtils.loadImg(((Ticker) holder).sdv_pictuer, nearRecommendBean.getUrl(), context, 105, 105);
        } else {
            ((Ticker) holder).sdv_pictuer.setImageURI((Uri) null);
        }
        ((Ticker)holder).tv_title_text.setText(nearRecommendBean.getProductName());
        ((Ticker)holder).tv_range.setText(String.format(Locale.getDefault(),"%.1fkm", nearRecommendBean.getDistance() / 1000));
        ((Ticker)holder).tv_describe.setText(nearRecommendBean.getBrief());
        // The rating equals the length of the product-star string, e.g. four characters give a
        // rating of 4. Otherwise it is reset to 0, so a recycled row does not keep the last
        // rating.
        if (!TextUtils.isEmpty(nearRecommendBean.getProductStar())) {
            int rank = nearRecommendBean.getProductStar().length();
            ((Ticker)holder).item_modulelist_RB.setRating(rank);
        } else {
            ((Ticker)holder).item_modulelist_RB.setRating(0);
        }
        // Set again on every bind so the captured bean is the one now shown in the row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               Bundle mBundle = new Bundle();
                                               mBundle.putInt("article_diz_articleid", nearRecommendBean.getArticleId());
                                               mBundle.putInt("Bundle_key_3", nearRecommendBean.getProductId());
                                               mBundle.putString("Bundle_key_2", nearRecommendBean.getProductType());
                                               // Every type other than scenicSpot, including null,
                                               // opens the article screen.
                                               if ("scenicSpot".equals(nearRecommendBean.getProductType())) {
                                                   InvokeStartActivityUtils.startActivity(context, NewScenerysDetailActivityTest.class,
                                                           mBundle, false);
                                               }else{
                                                   InvokeStartActivityUtils.startActivity(context, ArticleDetailActivity.class,
                                                           mBundle, false);
                                               }
                                           }
                                       }
        );
    }

    @Override
    public int getItemCount() {
        mItems.size();
        // The row count comes from the base adapter's getItemCount.
        return super.getItemCount();
    }

    /**
     * Finds each child view once when the row is created. The fields are public so the adapter can
     * read them after casting the holder.
     */
    public class Ticker extends RecyclerView.ViewHolder {
        public TextView label;
        public SimpleDraweeView sdv_pictuer;
        public TextView  tv_title_text;
        public TextView tv_range;
        public TextView tv_describe;
        public RatingBar  item_modulelist_RB;

        public Ticker(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.label);
            sdv_pictuer = (SimpleDraweeView) itemView.findViewById(R.id.sdv_pictuer);
            tv_title_text = (TextView)itemView.findViewById(R.id.tv_title_text);
            tv_range = (TextView)itemView.findViewById(R.id.tv_range);
            tv_describe = (TextView)itemView.findViewById(R.id.tv_describe);
            item_modulelist_RB = (RatingBar)itemView.findViewById(R.id.item_modulelist_RB);
        }
    }
}
