/*
 * A LinearLayout that lists the goods of an order. init inflates order_item_view into itself and
 * keeps its order_container. setData replaces the container's children with one order_goods_item
 * row per Goods. Each row's image, name, type line, count, prices, discount and status are filled
 * according to the goods type code and the order status code; getOrderStatue turns only the refund
 * codes into text. A null or empty list hides the container and leaves its old rows in place.
 */
package com.evrator.baidaitravel.widget;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.mine.bean.Goods;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 描述：订单商品信息，统一样式
 */
public class OrderItemView extends LinearLayout {
    private LinearLayout container;
    private Context context;
    /**
     * Patterns for String.format that each take one argument, e.g. priceString with "12.50" gives
     * "￥12.50".
     */
    private String priceString = "￥%1$s";
    private String countString = "×%1$s";
    private String goodsTypeFormat = "分类：%1$s";
    private String goodsTimeFormat = "有效期：%1$s";

    private void init(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.order_item_view, this);
        container = (LinearLayout) view.findViewById(R.id.order_container);
    }

    public OrderItemView(Context context) {
        super(context);
        init(context);
    }

    public OrderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OrderItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setData(List<Goods> goodsList) {
        // Old rows are removed only when there is new data. For null or empty input the container
        // is just hidden.
        if (goodsList != null && goodsList.size() > 0) {
            container.setVisibility(VISIBLE);
            container.removeAllViews();
        } else {
            container.setVisibility(GONE);
            return;
        }

        for (int i = 0; i < goodsList.size(); i++) {
            // Inflated without a parent, so the row's XML layout params are dropped and addView
            // gives it the container's defaults.
            View view = LayoutInflater.from(context).inflate(R.layout.order_goods_item, null);
            container.addView(view);
            view.setTag(i);
            SimpleDraweeView logo = (SimpleDraweeView) view.findViewById(R.id.goods_logo);
            TextView name = (TextView) view.findViewById(R.id.goods_name);
            TextView type = (TextView) view.findViewById(R.id.goods_type);
            TextView time = (TextView) view.findViewById(R.id.goods_time);
            TextView statue = (TextView) view.findViewById(R.id.goods_statue);
            TextView currentPrice = (TextView) view.findViewById(R.id.item_current_price);
            TextView originalPrice = (TextView) view.findViewById(R.id.item_original_cost_price);
            TextView discount = (TextView) view.findViewById(R.id.goods_discount);
            TextView count = (TextView) view.findViewById(R.id.goods_count);

            if (!TextUtils.isEmpty(goodsList.get(i).getGoodPicture())) {
                HttpImageUtils.loadImg(logo, goodsList.get(i).getGoodPicture(), logo.getContext(), 70, 70);
            } else {
                // Fallback when there is no picture: a resource URI with a numeric id.
                logo.setImageURI(Uri.parse("res://com.evrator.baidaitravel/2131231975"));
            }

            name.setText(goodsList.get(i).getGoodName());
            // A switch on a String throws NullPointerException if getGoodType returns null. Codes
            // other than 1, 2, 5 and 6 leave type, count and the original price's visibility as
            // inflated. Codes 5 and 6 are handled alike.
            switch (goodsList.get(i).getGoodType()) {
                case "1":
                    type.setText(String.format(goodsTimeFormat, goodsList.get(i).getExpiryDate()));
                    count.setText(String.format(countString, goodsList.get(i).getGoodNum()));
                    originalPrice.setVisibility(VISIBLE);
                    break;
                case "6":
                    type.setText(goodsList.get(i).getSpecName());
                    originalPrice.setVisibility(GONE);
                    discount.setText("");
                    count.setText(String.format(countString, goodsList.get(i).getGoodNum()));
                    break;
                case "5":
                    type.setText(goodsList.get(i).getSpecName());
                    discount.setText("");
                    originalPrice.setVisibility(GONE);
                    count.setText(String.format(countString, goodsList.get(i).getGoodNum()));
                    break;
                case "2":
                    // Joins the spec type and spec name with a full-width colon.
                    type.setText(goodsList.get(i).getSpecType() + "：" + goodsList.get(i).getSpecName());
                    count.setText(String.format(countString, goodsList.get(i).getGoodNum()));
                    originalPrice.setVisibility(VISIBLE);
                    break;
            }

            // Only status 5 recolors the text. Each row is newly inflated, so no color carries
            // over from an earlier call.
            if (!TextUtils.isEmpty(goodsList.get(i).getOrderStatus())) {
                statue.setText(getOrderStatue(goodsList.get(i).getOrderStatus()));
                if (goodsList.get(i).getOrderStatus().equals("5")) {
                    statue.setTextColor(getResources().getColor(R.color.rgb7ED321));
                }
            } else {
                statue.setText("");
            }

            currentPrice.setText(String.format(priceString, goodsList.get(i).getSalePrice()));

            // When a market price exists, the visibility set in the type switch is overridden
            // here. The struck-through original price shows only when its formatted text differs
            // from the current price, so ￥99 against ￥99 hides it.
            if (TextUtils.isEmpty(goodsList.get(i).getMarketprice())) {
                originalPrice.setText("");
            } else {
                originalPrice.setText(String.format(priceString, goodsList.get(i).getMarketprice()));
                String price1 = currentPrice.getText().toString().trim();
                String price2 = originalPrice.getText().toString().trim();
                if (!price1.equals(price2)) {
                    originalPrice.setVisibility(VISIBLE);
                } else {
                    originalPrice.setVisibility(GONE);
                }
                // setFlags replaces all of the paint's flags, anti-aliasing included, and the next
                // line turns anti-aliasing back on.
                originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                originalPrice.getPaint().setAntiAlias(true);
                originalPrice.setTag(17);
            }
            // Only discounts from 1 up to but not including 10 are shown, with 折 appended to the
            // value. A discount of 10 or more, or under 1, hides the badge.
            if (goodsList.get(i).getDiscount() >= 1 && goodsList.get(i).getDiscount() < 10) {
                discount.setVisibility(VISIBLE);
                discount.setText(String.valueOf(goodsList.get(i).getDiscount()) + "折");
            } else {
                discount.setVisibility(GONE);
            }
            // top_view is shown above every row except the first.
            if (i == 0) {
                view.findViewById(R.id.top_view).setVisibility(GONE);
            } else {
                view.findViewById(R.id.top_view).setVisibility(VISIBLE);
            }
        }

    }

    /**
     * Codes 4, 5 and 6 map to the refunding, refund finished and refund closed strings. Every
     * other code, listed or not, maps to an empty string.
     */
    private String getOrderStatue(String statue) {
        String statueStr;
        switch (statue) {
            case "1":
                statueStr = "";
                break;
            case "3":
                statueStr = "";
                break;
            case "2":
                statueStr = "";
                break;
            case "4":
                statueStr = context.getString(R.string.refunding);
                break;
            case "7":
                statueStr = "";
                break;
            case "5":
                statueStr = context.getString(R.string.refund_finish);
                break;
            case "8":
                statueStr = "";
                break;
            case "6":
                statueStr = context.getString(R.string.refund_close);
                break;
            default:
                statueStr = "";
        }
        return statueStr;
    }


}
