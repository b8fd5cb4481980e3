/*
 * Shows one article search result as a row. The constructors inflate a layout into this
 * LinearLayout and keep its child views, and setData fills them from a SearchNewArticlesBean. A
 * missing image, title, merchant name, area or distance falls back to a placeholder image or empty
 * text. The article type is shown in brackets, and the rating bar is hidden when there is no star
 * value.
 */
package com.evrator.baidaitravel.ui.search.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.community.bean.SearchNewArticlesBean;
import com.evrator.baidaitravel.utils.DistanceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class SearchArticlesView extends LinearLayout {

    private Context mContext;
    private View itemView;
    SimpleDraweeView SDView;
    TextView titleView,desc,shopName,typeView,distanceView,locationView;
    RatingBar ratingBar;
    /**
     * setData indexes these labels with its type switch: scenicSpot, hotel, dish, shop, leisure
     * and activity map to indices 0 to 5 in that order.
     */
    private final String[] typeName = {"景点","住宿","美食","购物","玩乐","活动"};
    private String scenicFloatPriceString = "￥%.2f/起";
    private String scenicIntPriceString = "￥%.0f元/起";
    private String otherFloatPriceString = "￥%.2f/人均"; // 类型 有小数点
    /**
     * Wraps the type label in square brackets. setData has a local variable with the same name, so
     * it reaches this field through this.typeString.
     */
    private String typeString = "[%s]";
    private String otherIntPriceString = "￥%.0f/人均";

    int position;

    public SearchArticlesView(Context context) {
        super(context);
        init(context);
    }

    public SearchArticlesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchArticlesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors call this method. Inflating with this as the root attaches the
     * layout's views to this LinearLayout, and the lookups below rely on those ids being in that
     * layout.
     */
    private void init(Context context) {
        mContext = context;
        itemView = LayoutInflater.from(mContext).inflate(R.layout.search_new_articles_view, this);
        SDView = (SimpleDraweeView) itemView.findViewById(R.id.item_search_sdv);
        typeView = (TextView) itemView.findViewById(R.id.item_search_type_tv);
        titleView = (TextView) itemView.findViewById(R.id.item_search_title);
        ratingBar = (RatingBar) itemView.findViewById(R.id.item_search_ratingBar);
        desc = (TextView) itemView.findViewById(R.id.item_search_desc);
        shopName = (TextView) itemView.findViewById(R.id.item_search_name);
        locationView = (TextView) itemView.findViewById(R.id.item_search_address_tv);
        distanceView = (TextView) itemView.findViewById(R.id.item_search_distance_tv);
    }
    /**
     * data must not be null. Every field is set again on each call, including empty values, so a
     * reused view keeps no text or image from an earlier bean.
     */
    public void setData(SearchNewArticlesBean data){
        if (!TextUtils.isEmpty(data.getImageUrl())) {
            HttpImageUtils.loadImg(SDView,data.getImageUrl(), mContext,75,75);

        }else {
            // Without a URL, a resource URI built from the package name and the drawable id shows
            // the bundled placeholder through Fresco.
            SDView.setImageURI(Uri.parse("res://com.evrator.baidaitravel/" + R.drawable.sar_demo));
        }

        if (TextUtils.isEmpty(data.getTitle())){
            titleView.setText("");
        }else {
            titleView.setText(data.getTitle());
        }
        if (TextUtils.isEmpty(data.getMerchantName())) {
            shopName.setText("");
        }else {
            shopName.setText(data.getMerchantName());
        }
        // The intro is set without an empty check; TextView shows null as empty text.
        desc.setText(data.getIntro());
        if (TextUtils.isEmpty(data.getArticleType())){
            // An empty type shows the literal text NULL, without brackets.
            typeView.setText("NULL");
        }else {
            // A type outside the six cases keeps this default label, still shown in brackets.
            String typeString = "未知";
            switch (data.getArticleType()){
                case "scenicSpot":
                    typeString = typeName[0] ;
                    break;
                case "hotel":
                    typeString = typeName[1];
                    break;
                case "dish":
                    typeString = typeName[2];
                    break;
                case "shop":
                    typeString = typeName[3] ;
                    break;
                case "leisure":
                    typeString = typeName[4] ;
                    break;
                case "activity":
                    typeString = typeName[5] ;
            }
            typeView.setText(String.format(this.typeString,typeString));
        }

        /**
         * 设置评分星级
         */
        if (TextUtils.isEmpty(data.getStar())) {
            ratingBar.setVisibility(GONE);
        } else {
            // The star count is the string's length: a four-character value gives max 4 and four
            // filled stars.
            ratingBar.setVisibility(VISIBLE);
            int star = data.getStar().length();
            ratingBar.setMax(star);
            ratingBar.setNumStars(star);
            ratingBar.setRating(star);
        }

        if (!TextUtils.isEmpty(data.getArea())){
            locationView.setText(data.getArea());
        }else {
            locationView.setText("");
        }
        if (!TextUtils.isEmpty(data.getDistance())){
            try {
                distanceView.setText(DistanceUtils.getSceneryDistance(Double.parseDouble(data.getDistance())));
            }catch (Exception e){
                // an unparsable distance clears the text
                distanceView.setText("");
            }
        }else {
            distanceView.setText("");
        }



    }
}
