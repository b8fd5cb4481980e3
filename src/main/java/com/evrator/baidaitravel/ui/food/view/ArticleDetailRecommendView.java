/*
 * An adapter delegate that claims list positions holding an ArticleDetailRecommendBean and shows
 * up to four recommended goods in two rows of two under a title and a "more" button.
 * onBindViewHolder hides the whole row when the bean has no goods; otherwise it passes the goods,
 * product id, product type and hotel id to addRecommendView. addRecommendView picks the title,
 * rebuilds both rows and wires the "more" button. Each goods card gets its own click handler from
 * clickGoodsImg. The constructor casts its Activity to ArticleDetailActivity, so any other
 * Activity throws ClassCastException.
 */
package com.evrator.baidaitravel.ui.food.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.food.activity.FoodGoodsDetailActivity;
import com.evrator.baidaitravel.ui.food.bean.ArticleDetailRecommendBean;
import com.evrator.baidaitravel.ui.food.bean.FoodArticleBean;
import com.evrator.baidaitravel.ui.food.bean.IArticleDetailBean;
import com.evrator.baidaitravel.ui.jouer.activity.BusinesDetailActivity;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetailRecommendView implements AdapterDelegate<List<IArticleDetailBean>> {

    private Context mContext;
    private LayoutInflater inflater;
    private View view;
    private ArticleDetailActivity articleDetailActivity;
    /**
     * Replaced by the goods list on every addRecommendView call, so it holds whichever list was
     * bound last, across all holders.
     */
    private ArrayList<FoodArticleBean.BdRecommend> recommends=new ArrayList<>();
    private int produceId;


    public ArticleDetailRecommendView(Activity mContext) {
        inflater = mContext.getLayoutInflater();
        this.mContext = mContext;
        articleDetailActivity = (ArticleDetailActivity) mContext;

    }


    @Override
    public boolean isForViewType(@NonNull List<IArticleDetailBean> items, int position) {
        // instanceof is false for a null entry, so null positions are never claimed by this
        // delegate.
        return items.get(position) instanceof ArticleDetailRecommendBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ArticleDetailRecommendHolder(inflater.inflate(R.layout.article_detail_recommend_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull List<IArticleDetailBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ArticleDetailRecommendHolder articleDetailRecommendHolder = (ArticleDetailRecommendHolder) holder;
        ArticleDetailRecommendBean item = (ArticleDetailRecommendBean) items.get(position);
        // The row stays visible only for a non-null bean with at least one goods entry. Hiding it
        // otherwise keeps a recycled holder from showing the cards of an earlier item.
        if (item != null && item.getGoods() != null && item.getGoods().size() > 0) {
            articleDetailRecommendHolder.itemView.setVisibility(View.VISIBLE);
            addRecommendView(articleDetailRecommendHolder, item.getGoods(), item.getProduceId(), item.getProduceType(),item.getHotelId());
        } else {
            articleDetailRecommendHolder.itemView.setVisibility(View.GONE);
        }
    }

    static class ArticleDetailRecommendHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemview)
        LinearLayout itemView;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.item_container1)
        LinearLayout itemContainer1;
        @BindView(R.id.item_container2)
        LinearLayout itemContainer2;
        @BindView(R.id.more_container)
        LinearLayout moreContainer;
        @BindView(R.id.more_btn)
        TextView moreBtn;

        public ArticleDetailRecommendHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * produceType must be non-null, because a switch on a null String throws NullPointerException.
     * Types other than the four listed leave the title text as it was.
     */
    public void addRecommendView(ArticleDetailRecommendHolder recommendHolder, final ArrayList<FoodArticleBean.BdRecommend> recommends, final int produceId, final String produceType,final String hotelId) {
        switch (produceType) {
            case "dish":
            case "leisure":
                recommendHolder.title.setText(mContext.getResources().getString(R.string.evrator_preferred));
                break;
            case "shop":
            case "hotel":
                recommendHolder.title.setText(mContext.getResources().getString(R.string.ui_popu_goods));
                break;
        }
        // Holders are recycled, so both rows are emptied before cards are added again. Without
        // this, each bind would append more cards.
        recommendHolder.itemContainer1.removeAllViews();
        recommendHolder.itemContainer2.removeAllViews();
        this.recommends=recommends;
        if (recommends != null && recommends.size() > 0) {
            recommendHolder.moreContainer.setVisibility(View.VISIBLE);
            // For "hotel" the button does something only while the user is logged in: it opens a
            // web page built from the hotel URL format, filled with hotelId and then the member
            // id. Every other type opens the business detail screen with the product id and type.
            recommendHolder.moreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle =new Bundle();
                    if("hotel".equals(produceType)){
                        if(LoginUtils.isLoginByTokenAndMemberId(mContext)){
                            String ctripHotelUrl= String.format(mContext.getString(R.string.xiecheng_hotel_url), hotelId,SharedPreferenceHelper.getUserMemberId());
                            LogUtils.LOGD("携程酒店url"+ctripHotelUrl);
                            bundle=new Bundle();
                            bundle.putString("Bundle_key_1", ctripHotelUrl);
                            InvokeStartActivityUtils.startActivity(mContext, BadiDaiWebActivity.class, bundle,false);
                        }
                    }else{
                        bundle.putInt("Bundle_key_1", produceId);
                        bundle.putString("Bundle_key_2", produceType);
                        InvokeStartActivityUtils.startActivity(mContext, BusinesDetailActivity.class, bundle, false);
                    }

                }
            });
            for (int i = 0; i < recommends.size(); i++) {
                // Stops after index 3, so at most four cards are built however long the list is.
                if (i > 3) {
                    break;
                }
                View view = LayoutInflater.from(mContext).inflate(R.layout.article_detail_recommend_item, null, false);
                LinearLayout recommend_cotainer = (LinearLayout) view.findViewById(R.id.recommend_cotainer);
                SimpleDraweeView recommend_img = (SimpleDraweeView) view.findViewById(R.id.logo);
                TextView recommend_name = (TextView) view.findViewById(R.id.name);
                TextView tv_current_price = (TextView) view.findViewById(R.id.current_price);
                TextView tv_original_price = (TextView) view.findViewById(R.id.original_cost_price);

                recommend_img.setImageURI(Uri.parse(recommends.get(i).getImgUrl()));
                recommend_name.setText(recommends.get(i).getGoodName());
                tv_current_price.setText(recommends.get(i).getGoodPrice() + "元");
                tv_original_price.setText(recommends.get(i).getOldPrice() + "元");
                // Strike-through is added to the existing paint flags.
                tv_original_price.getPaint().setFlags(tv_original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // The tag is read straight back, so the bean handed to clickGoodsImg is simply
                // recommends.get(i).
                recommend_cotainer.setTag(i);
                clickGoodsImg(recommend_cotainer, recommends.get((Integer)recommend_cotainer.getTag()), produceType, String.valueOf(produceId));

                LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams) recommend_img.getLayoutParams();
                // The width is the screen width minus six margins, halved. For example, with a
                // 1080 px screen and a 30 px margin: (1080 - 180) / 2 = 450. The height keeps a
                // 172:96 ratio: 450 * 96 / 172 = 251 after integer division.
                layoutParams.width=(DeviceUtils.getScreenWidth(mContext)-mContext.getResources().getDimensionPixelOffset(R.dimen.margin_chat_activity)*3*2)/2;
                layoutParams.height = layoutParams.width * 96/172;

                recommend_img.setLayoutParams(layoutParams);

                // Cards 0 and 1 go in the first row, and the second row stays hidden. From card 2
                // on the second row is shown, so with one or two goods only one row appears.
                if (i < 2) {
                    recommendHolder.itemContainer1.addView(view);
                    recommendHolder.itemContainer1.setVisibility(View.VISIBLE);
                    recommendHolder.itemContainer2.setVisibility(View.GONE);
                } else {
                    recommendHolder.itemContainer2.addView(view);
                    recommendHolder.itemContainer2.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // The caller only reaches here for a non-empty list. This branch covers direct calls
            // with a null or empty list by hiding both rows and the "more" container.
            recommendHolder.itemContainer1.setVisibility(View.GONE);
            recommendHolder.itemContainer2.setVisibility(View.GONE);
            recommendHolder.moreContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Opens the goods detail screen. It passes the goods id as a string under key 6, 2 under key 5
     * for "shop" and 1 for any other type, and the product type and product id as strings under
     * keys 1 and 2.
     */
    public void clickGoodsImg(final View recommend_view,final FoodArticleBean.BdRecommend bean, final String produceType, final String produceId) {
        recommend_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("Bundle_key_6", bean.getGoodId() + "");
                if ("shop".equals(produceType)) {
                    bundle1.putInt("Bundle_key_5", 2);
                } else {
                    bundle1.putInt("Bundle_key_5", 1);
                }

                bundle1.putString("Bundle_key_1", produceType);
                bundle1.putString("Bundle_key_2", produceId + "");

                InvokeStartActivityUtils.startActivity(mContext, FoodGoodsDetailActivity.class, bundle1,
                        false);
            }
        });
    }

}
