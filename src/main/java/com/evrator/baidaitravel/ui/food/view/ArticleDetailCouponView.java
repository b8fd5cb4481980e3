package com.evrator.baidaitravel.ui.food.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.food.activity.FoodGoodsDetailActivity;
import com.evrator.baidaitravel.ui.food.bean.ArticleDetailCouponBean;
import com.evrator.baidaitravel.ui.food.bean.FoodArticleBean;
import com.evrator.baidaitravel.ui.food.bean.IArticleDetailBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

/**
 * Adapter delegate for the coupon row: one line per coupon (name and price); a tap opens the
 * coupon's goods detail the way the recommended goods do.
 */
public class ArticleDetailCouponView implements AdapterDelegate<List<IArticleDetailBean>> {

    private Context mContext;
    private LayoutInflater inflater;

    public ArticleDetailCouponView(Activity context) {
        this.mContext = context;
        inflater = context.getLayoutInflater();
    }

    @Override
    public boolean isForViewType(@NonNull List<IArticleDetailBean> items, int position) {
        return items.get(position) instanceof ArticleDetailCouponBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ArticleDetailCouponHolder(inflater.inflate(R.layout.article_detail_coupon_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull List<IArticleDetailBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ArticleDetailCouponHolder couponHolder = (ArticleDetailCouponHolder) holder;
        final ArticleDetailCouponBean item = (ArticleDetailCouponBean) items.get(position);
        couponHolder.couponContainer.removeAllViews();
        if (item.getCoupons() == null) {
            return;
        }
        for (final FoodArticleBean.Coupons coupon : item.getCoupons()) {
            TextView row = new TextView(mContext);
            row.setText(coupon.getGoodName() + "  ¥" + coupon.getGoodPrice());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Bundle_key_6", coupon.getGoodId() + "");
                    bundle.putInt("Bundle_key_5", "shop".equals(item.getProduceType()) ? 2 : 1);
                    bundle.putString("Bundle_key_1", item.getProduceType());
                    bundle.putString("Bundle_key_2", item.getProduceId() + "");
                    InvokeStartActivityUtils.startActivity(mContext, FoodGoodsDetailActivity.class, bundle, false);
                }
            });
            couponHolder.couponContainer.addView(row);
        }
    }

    static class ArticleDetailCouponHolder extends RecyclerView.ViewHolder {

        LinearLayout couponContainer;

        ArticleDetailCouponHolder(View view) {
            super(view);
            couponContainer = (LinearLayout) view.findViewById(R.id.coupon_container);
        }
    }
}
