/*
 * Fills a ListView with nearby recommendation rows from a list supplied at construction. getView
 * reuses a row's ViewHolder from the view tag, then sets the category label, image, title,
 * distance, brief and star bar from the bean at that position. Each call also installs a new click
 * listener. The listener packs the article id, product id and product type into a Bundle. It then
 * opens a scenic-spot detail screen or an article screen, depending on the type.
 */
package com.evrator.baidaitravel.ui.scenicspot.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.nearplay.bean.NearRecommendBean;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Locale;

public class NearAListViewdapter extends BaseAdapter {
    /**
     * Held by reference, not copied; getCount and getView read it on every call, so it must not be
     * null.
     */
    ArrayList<NearRecommendBean> nearByEntity;

    public NearAListViewdapter(ArrayList<NearRecommendBean> nearByEntity, Context context) {
        this.nearByEntity = nearByEntity;
    }

    @Override
    public int getCount() {
        return nearByEntity.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        NearAListViewdapter.ViewHolder mViewHolder;
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        // A new row is inflated only when no recycled view is offered. Its child views are then
        // looked up once and kept in the holder stored as the row's tag.
        if (convertView == null) {
            mViewHolder = new NearAListViewdapter.ViewHolder();
            convertView = mInflater.inflate(R.layout.item_detail_near, parent, false);
            mViewHolder.label = (TextView) convertView.findViewById(R.id.label);
            mViewHolder.sdv_pictuer = (SimpleDraweeView) convertView.findViewById(R.id.sdv_pictuer);
            mViewHolder.tv_title_text = (TextView) convertView.findViewById(R.id.tv_title_text);
            mViewHolder.tv_range = (TextView) convertView.findViewById(R.id.tv_range);
            mViewHolder.tv_describe = (TextView) convertView.findViewById(R.id.tv_describe);
            mViewHolder.item_modulelist_RB = (RatingBar) convertView.findViewById(R.id.item_modulelist_RB);
            convertView.setTag(mViewHolder);
        } else {
            // A recycled row carries the holder stored by the branch above, so no lookups are
            // repeated.
            mViewHolder = (NearAListViewdapter.ViewHolder) convertView.getTag();
        }
        // Other product types get an empty label.
        if("scenicSpot".equals(nearByEntity.get(position).getProductType())){
            mViewHolder.label.setText("[景点]");
        }else if("dish".equals(nearByEntity.get(position).getProductType())){
            mViewHolder.label.setText("[美食]");
        }else if("hotel".equals(nearByEntity.get(position).getProductType())){
            mViewHolder.label.setText("[酒店]");
        }else if("leisure".equals(nearByEntity.get(position).getProductType())){
            mViewHolder.label.setText("[娱乐]");
        }else if("shop".equals(nearByEntity.get(position).getProductType())){
            mViewHolder.label.setText("[购物]");
        }else{
            mViewHolder.label.setText("");
        }
        // An empty or null URL skips loading and clears any image the recycled row had. Images are
        // requested at 105 by 105.
        if(!TextUtils.isEmpty(nearByEntity.get(position).getUrl())){
            HttpImageUtils.loadImg(mViewHolder.sdv_pictuer,nearByEntity.get(position).getUrl(),parent.getContext(),105,105);
        }else{
            mViewHolder.sdv_pictuer.setImageURI((Uri) null);
        }
        mViewHolder.tv_title_text.setText(nearByEntity.get(position).getProductName());
        // Distance is divided by 1000 and printed with one decimal and a kilometre suffix, e.g.
        // 1200 gives 1.2 followed by the unit.
        mViewHolder.tv_range.setText(String.format(Locale.getDefault(),"%.1f公里",nearByEntity.get(position).getDistance()/1000));
        mViewHolder.tv_describe.setText(nearByEntity.get(position).getBrief());
        if (!TextUtils.isEmpty(nearByEntity.get(position).getProductStar())) {
            // The star count is the number of characters in the product-star string, e.g. a
            // three-character string gives three stars. An empty or null string hides the bar
            // instead.
            int rank = nearByEntity.get(position).getProductStar().length();
            mViewHolder.item_modulelist_RB.setNumStars(rank);
            mViewHolder.item_modulelist_RB.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.item_modulelist_RB.setVisibility(View.GONE);
        }

        // A new listener is set on every call and replaces the one from the row's previous
        // position, so the captured position matches the bean now shown.
        convertView.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               Bundle mBundle = new Bundle();
                                               // All three values go into the Bundle whatever the
                                               // type; only the target screen differs.
                                               mBundle.putInt("article_diz_articleid", nearByEntity.get(position).getArticleId());
                                               mBundle.putInt("Bundle_key_3", nearByEntity.get(position).getProductId());
                                               mBundle.putString("Bundle_key_2", nearByEntity.get(position).getProductType());
                                               // Only the scenicSpot type opens the scenic detail
                                               // screen. Every other type, including an unknown or
                                               // null one, opens the article screen.
                                               if ("scenicSpot".equals(nearByEntity.get(position).getProductType())) {
                                                   InvokeStartActivityUtils.startActivity(parent.getContext(), NewScenerysDetailActivityTest.class,
                                                           mBundle, false);
                                               }else{
                                                   InvokeStartActivityUtils.startActivity(parent.getContext(), ArticleDetailActivity.class,
                                                           mBundle, false);
                                               }
                                           }
                                       }
        );
        return convertView;
    }

    /**
     * Holds the row's child views so getView does not search the layout on each call.
     */
    class ViewHolder {
        RatingBar item_modulelist_RB;
        TextView label;
        SimpleDraweeView sdv_pictuer;
        TextView tv_title_text;
        TextView tv_range;
        TextView tv_describe;
        TextView ll_ticket;
        Button bt_pay;
    }

}
