/*
 * Binds each MasterRecomendMoreBean from the base adapter's list into a card showing the article
 * image, author avatar, tag, level badge, nickname, member tag chips, title and intro, held in a
 * MyScoreViewsHolder. The adapter is also the click listener for its cards. At bind time the card
 * root and the avatar are each tagged with the adapter position. onClick reads that tag back and
 * branches on the view id. A card tap opens a detail screen chosen by the item's article type, and
 * an avatar tap opens the member info screen for the item's memberId.
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.activity.fragment.NewActArticleActivity;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.NewMasterInfosActivity;
import com.evrator.baidaitravel.ui.nationalhome.bean.MasterRecomendMoreBean;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.ui.travelrecommend.activity.TravelRecommendDetailActivit;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.Utils;

import java.util.List;

public class MasterRecomendMoreAdapter extends BaseRecyclerAdapter<MasterRecomendMoreBean> implements View.OnClickListener{
    private Context context;
    List<String> list;
    private String[] iocnlist=null;
    public MasterRecomendMoreAdapter(Context context){
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_master_recomend_more, parent, false);
        MyScoreViewsHolder holder = new MyScoreViewsHolder(view);
        view.setOnClickListener(this);
        view.setTag(holder);
        return holder;
    }
    /**
     * setBackground, used for the level badge, needs API 16 (Jelly Bean), which is why the method
     * carries this annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MasterRecomendMoreBean item = getList().get(position);
        final MyScoreViewsHolder myScoreViewsHolder = (MyScoreViewsHolder) holder;
        // An empty image URL sets Uri.EMPTY rather than skipping the call, so a recycled holder
        // does not keep showing the previous item's picture.
        if (!TextUtils.isEmpty(item.getArticleImage())) {
            myScoreViewsHolder.item_big_star_guide_sgv.setImageURI(Uri.parse(item.getArticleImage()));
        } else {
            myScoreViewsHolder.item_big_star_guide_sgv.setImageURI(Uri.EMPTY);
        }
        if (!TextUtils.isEmpty(item.getMemberIcon())) {
            myScoreViewsHolder.user_header_img.setImageURI(Uri.parse(item.getMemberIcon()));
        } else {
            myScoreViewsHolder.user_header_img.setImageURI(Uri.EMPTY);
        }
        // When the tag, level, nickname, title or intro is empty, the view is cleared so it does
        // not keep whatever a previous bind put there.
        if(!TextUtils.isEmpty(item.getTag())){
            myScoreViewsHolder.tv_item_big_star_guide_type.setText(item.getTag());
        } else {
            myScoreViewsHolder.tv_item_big_star_guide_type.setText("");
        }
        if(!TextUtils.isEmpty(item.getExpertLevelNo())){
            // expertLevelNo must parse as a whole number, or Integer.valueOf throws. For example,
            // "3" passes 3 to Utils.getLevelDrawable. An empty value removes the background so the
            // badge from an earlier bind does not linger.
            Drawable drawable = Utils.getLevelDrawable(Integer.valueOf(item.getExpertLevelNo()));
            myScoreViewsHolder.tv_user_level.setBackground(drawable);
        } else {
            myScoreViewsHolder.tv_user_level.setBackground(null);
        }
        if (!TextUtils.isEmpty(item.getMemberNickName())) {
            myScoreViewsHolder.tv_item_big_star_guide_name.setText(item.getMemberNickName());
        } else {
            myScoreViewsHolder.tv_item_big_star_guide_name.setText("");
        }
        // The chip container is emptied on every bind before any chips are added, so a recycled
        // holder does not pile up chips from earlier items. An empty member tag leaves the
        // container empty.
        myScoreViewsHolder.tag_userLable.removeAllViews();
        if (!TextUtils.isEmpty(item.getMemberTag())) {
            // For example, "a,b" gives two chips. An empty piece between commas is skipped.
            String[] tags=item.getMemberTag().split(",");
            myScoreViewsHolder.tag_userLable.setSingleLine(true);
            myScoreViewsHolder.tag_userLable.setSpan(5,0);
            myScoreViewsHolder.tag_userLable.setCenter(true);

            for (String llString : tags) {
                if (TextUtils.isEmpty(llString)) continue;
                TextView tv=new TextView(mContext);
                tv.setBackgroundResource(R.drawable.big_star_item_tag_bg);
                tv.setPadding(DeviceUtils.dip2px(mContext,10),DeviceUtils.dip2px(mContext,2),DeviceUtils.dip2px(mContext,10),DeviceUtils.dip2px(mContext,2));
                tv.setText(llString);
                tv.setTextSize(12);
                tv.setTextColor(mContext.getResources().getColor(R.color.white));
                myScoreViewsHolder.tag_userLable.addView(tv);
            }
        }
        if (!TextUtils.isEmpty(item.getArticleTitle())) {
            myScoreViewsHolder.item_big_star_guide_title.setText(item.getArticleTitle());
        } else {
            myScoreViewsHolder.item_big_star_guide_title.setText("");
        }
        if (!TextUtils.isEmpty(item.getArticleIntro())) {
            myScoreViewsHolder.item_big_star_guide_second_title.setText(item.getArticleIntro());
        } else {
            myScoreViewsHolder.item_big_star_guide_second_title.setText("");
        }
        // The position is stored in the holder and set as a tag on both clickable views. The one
        // shared onClick reads the tag to find which item was tapped.
        myScoreViewsHolder.position = position;
        myScoreViewsHolder.rl_item_big_star_guide_parent.setOnClickListener(this);
        myScoreViewsHolder.rl_item_big_star_guide_parent.setTag(position);
        myScoreViewsHolder.user_header_img.setOnClickListener(this);
        myScoreViewsHolder.user_header_img.setTag(position);
    }


    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // Both clickable views get an Integer tag at bind time, so the cast assumes the click came
        // from one of those two views.
        int position = (int) v.getTag();
        switch (v.getId()) {
            case R.id.rl_item_big_star_guide_parent:
                // A Java switch on a String needs a non-null articleType. A type not listed here
                // opens nothing.
                switch (getList().get(position).getArticleType()) {
                    case "scenicSpot"://景区
                        // articleId must be numeric, because Integer.parseInt throws on anything
                        // else. The id goes in as an int and the type as a string.
                        bundle.putInt("article_diz_articleid", Integer.parseInt(getList().get(position).getArticleId()));
                        bundle.putString("Bundle_key_2", getList().get(position).getArticleType());
                        InvokeStartActivityUtils.startActivity(mContext, NewScenerysDetailActivityTest.class, bundle, false);
                        break;
                    // The hotel, dish, shop and leisure types all open ArticleDetailActivity with
                    // the same two extras. The type string passed under "Bundle_key_2" is the only
                    // thing that differs between them.
                    case "hotel": //酒店
                        bundle.putInt("article_diz_articleid", Integer.parseInt(getList().get(position).getArticleId()));
                        bundle.putString("Bundle_key_2", getList().get(position).getArticleType());
                        InvokeStartActivityUtils.startActivity(mContext, ArticleDetailActivity.class, bundle, false);
                        break;
                    case "dish"://美食
                        bundle.putInt("article_diz_articleid", Integer.parseInt(getList().get(position).getArticleId()));
                        bundle.putString("Bundle_key_2", getList().get(position).getArticleType());
                        InvokeStartActivityUtils.startActivity(mContext, ArticleDetailActivity.class, bundle, false);
                        break;
                    case "shop": //购物
                        bundle.putInt("article_diz_articleid", Integer.parseInt(getList().get(position).getArticleId()));
                        bundle.putString("Bundle_key_2", getList().get(position).getArticleType());
                        InvokeStartActivityUtils.startActivity(mContext, ArticleDetailActivity.class, bundle, false);
                        break;
                    case "leisure": //休闲
                        bundle.putInt("article_diz_articleid", Integer.parseInt(getList().get(position).getArticleId()));
                        bundle.putString("Bundle_key_2", getList().get(position).getArticleType());
                        InvokeStartActivityUtils.startActivity(mContext, ArticleDetailActivity.class, bundle, false);
                        break;
                    case "travelLine": //线路
                        // Travel lines pass the id unparsed, as a string under a different key, so
                        // a non-numeric id does not throw on this branch.
                        bundle.putString("extra_intent_journey_id", "" + getList().get(position).getArticleId());
                        InvokeStartActivityUtils.startActivity(mContext, TravelRecommendDetailActivit.class, bundle, false);
                        break;
                    case "activity": //活动
                        // Activities pass only the numeric id, with no type extra.
                        bundle.putInt("article_diz_articleid", Integer.parseInt(getList().get(position).getArticleId()));
                        InvokeStartActivityUtils.startActivity(mContext, NewActArticleActivity.class, bundle, false);
                        break;
                }
                break;
            case R.id.user_header_img:
                // memberId is turned into a string for the "mast_info_id" extra that
                // NewMasterInfosActivity receives.
                bundle.putString("mast_info_id",String.valueOf(getItem(position).getMemberId()));
                InvokeStartActivityUtils.startActivity(mContext, NewMasterInfosActivity.class, bundle, false);
                break;
        }
    }
}
