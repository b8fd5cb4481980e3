/*
 * Binds BigStarGuideBean articles into rows that show a cover image, the author's avatar, a tag,
 * an expert-level badge, a nickname, a row of member tags, a title and an intro. Taps are routed
 * to detail screens. The adapter is the single click listener for every row: onBindViewHolder
 * stores the item position as the tag of the row container and of the avatar, and onClick reads
 * that tag back and branches on the clicked view's id. Container taps pick a destination activity
 * by article type, and avatar taps open the author's profile by member id.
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
import com.evrator.baidaitravel.ui.nationalhome.bean.BigStarGuideBean;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.ui.travelrecommend.activity.TravelRecommendDetailActivit;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.Utils;

import java.util.List;

/**
 * One instance handles clicks for all rows, so row data has to come from the clicked view's tag
 * rather than from fields of the adapter.
 */
public class BigStarGuideAdapter extends BaseRecyclerAdapter<BigStarGuideBean> implements View.OnClickListener {

    List<String> list;
    private String[] iocnlist = null;
    private Context context;

    public BigStarGuideAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_big_star_guide, parent, false);
        MyScoreViewsHolder holder = new MyScoreViewsHolder( view );
        view.setOnClickListener(this);
        view.setTag( holder );
        return holder;
    }

    /**
     * setBackground(Drawable), used below for the level badge, needs API 16 (JELLY_BEAN), which
     * this annotation declares.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BigStarGuideBean item = getList().get( position );
        MyScoreViewsHolder myHolder = (MyScoreViewsHolder) holder;
        //设置item图片
        if (!TextUtils.isEmpty( item.getArticleImage() )){
            myHolder.item_big_star_guide_sgv.setImageURI( Uri.parse( item.getArticleImage() ) );
        }else {
            myHolder.item_big_star_guide_sgv.setImageURI( Uri.EMPTY );
        }
        if (!TextUtils.isEmpty( item.getMemberIcon() )){
            myHolder.user_header_img.setImageURI( Uri.parse( item.getMemberIcon() ) );
        }else {
            myHolder.user_header_img.setImageURI( Uri.EMPTY );
        }
        //设置item类型
        if (!TextUtils.isEmpty( item.getTag() )){
            myHolder.tv_item_big_star_guide_type.setText( item.getTag() );
        }else {
            myHolder.tv_item_big_star_guide_type.setText( "" );
        }
        //设置item专家等级
        if (!TextUtils.isEmpty( item.getExpertLevelNo() )){
           Drawable drawable =Utils.getLevelDrawable( Integer.valueOf( item.getExpertLevelNo() ));
            myHolder.tv_user_level.setBackground(drawable  );

        }else {
            myHolder.tv_user_level.setBackground( null );
        }

        //设置item名字
        if (!TextUtils.isEmpty( item.getMemberNickName() )){
            myHolder.tv_item_big_star_guide_name.setText( item.getMemberNickName() );
        }else {
            myHolder.tv_item_big_star_guide_name.setText( "" );
        }
        //根据数据长度动态添加view
        myHolder.tag_userLable.removeAllViews();
        if (!TextUtils.isEmpty( item.getMemberTag() )){
            String str = item.getMemberTag();
            // String.split drops trailing empty parts, so "food,tour," yields two tags, while
            // "food,,tour" yields three with an empty one in the middle.
            String[] split=  str.split(",");
            myHolder.tag_userLable.setSingleLine( true );
            myHolder.tag_userLable.setSpan( 5, 0 );
            myHolder.tag_userLable.setCenter( true );
            for (String obj: split) {
                // Each tag becomes a white 12sp TextView on the tag background, with 10dp side
                // padding and 2dp top and bottom padding converted to pixels.
                TextView textView=new TextView( mContext);
                textView.setBackgroundResource( R.drawable.big_star_item_tag_bg );
                textView.setPadding( DeviceUtils.dip2px(mContext, 10),
                        DeviceUtils.dip2px(mContext, 2),
                        DeviceUtils.dip2px(mContext, 10),
                        DeviceUtils.dip2px(mContext, 2) );
                textView.setText( obj );
                textView.setTextSize( 12 );
                textView.setTextColor( mContext.getResources().getColor( R.color.white ) );
                myHolder.tag_userLable.addView( textView );

            }
        }

        //设置item标题
        if (!TextUtils.isEmpty( item.getArticleTitle() )){
            myHolder.item_big_star_guide_title.setText( item.getArticleTitle() );
        }else {
            myHolder.item_big_star_guide_title.setText( "" );
        }

        //设置内容简介
        if (!TextUtils.isEmpty( item.getArticleIntro() )){
            myHolder.item_big_star_guide_second_title.setText( item.getArticleIntro() );
        }else {
            myHolder.item_big_star_guide_second_title.setText( "" );
        }

        myHolder.position = position;

        // onClick reads this position tag; setting it on every bind keeps it in step with the item
        // the holder currently shows.
        myHolder.rl_item_big_star_guide_parent.setOnClickListener( this );
        myHolder.rl_item_big_star_guide_parent.setTag( position );

        myHolder.user_header_img.setOnClickListener( this );
        myHolder.user_header_img.setTag( position );

    }

    @Override
    public void onClick(View v) {
        Bundle b = new Bundle();
        // The tag must be the Integer position set in onBindViewHolder; unboxing fails for any
        // other tag.
        int position = (int) v.getTag();

        switch (v.getId()){
            case R.id.rl_item_big_star_guide_parent:
                // An article type that matches no case leaves this switch without starting
                // anything.
                switch (getList().get( position ).getArticleType()){
                    //景点攻略
                    case "scenicSpot":
                        // For scenicSpot, hotel, dish, shop, activity and leisure, the article id
                        // must be numeric text, because Integer.parseInt throws otherwise.
                        b.putInt("article_diz_articleid",Integer.parseInt(getList().get(position).getArticleId()));
                        b.putString("Bundle_key_2",getList().get(position).getArticleType());
                        InvokeStartActivityUtils.startActivity(mContext, NewScenerysDetailActivityTest.class, b, false);
                        break;
                    //美食美宿攻略
                    case "hotel":
                    case "dish":
                    case "shop":
                        b.putInt("article_diz_articleid",Integer.parseInt(getList().get(position).getArticleId()));
                        b.putString("Bundle_key_2",getList().get(position).getArticleType());
                        InvokeStartActivityUtils.startActivity(mContext, ArticleDetailActivity.class, b, false);
                        break;
                    case "activity":
                        // Only the numeric id is passed for activity articles; no type extra is
                        // added.
                        b.putInt("article_diz_articleid",Integer.parseInt(getList().get(position).getArticleId()));
                        InvokeStartActivityUtils.startActivity(mContext, NewActArticleActivity.class, b, false);
                        break;
                    //专属路线攻略
                    case "travelLine":
                        // Route ids are passed as text under their own key without parsing, so
                        // they need not be numeric.
                        b.putString("extra_intent_journey_id", getList().get(position).getArticleId() + "");
                        InvokeStartActivityUtils.startActivity(mContext, TravelRecommendDetailActivit.class, b, false);
                        break;
                    //休闲娱乐
                    case "leisure":
                        b.putInt("article_diz_articleid",Integer.parseInt(getList().get(position).getArticleId()));
                        b.putString("Bundle_key_2",getList().get(position).getArticleType());
                        InvokeStartActivityUtils.startActivity(mContext, ArticleDetailActivity.class, b, false);
                        break;
                }
                break;
            case R.id.user_header_img:
                // The member id is converted with String.valueOf and passed as the key of the
                // profile to show.
                b.putString("mast_info_id", String.valueOf(getItem(position).getMemberId()));
                InvokeStartActivityUtils.startActivity(mContext, NewMasterInfosActivity.class, b, false);
                break;
        }


    }



}
