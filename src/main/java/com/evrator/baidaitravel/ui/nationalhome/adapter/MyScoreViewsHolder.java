/*
 * Holds the views of one master-recommendation card, looked up once in the constructor so that
 * MasterRecomendMoreAdapter can fill them on every bind without searching the layout again. The
 * fields are package-private, and the adapter in the same package reads and writes them directly.
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.widget.TagLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

class MyScoreViewsHolder extends RecyclerView.ViewHolder {
    TextView item_big_star_guide_second_title; //二级标题
    TextView item_big_star_guide_title;   //标题
    TagLinearLayout tag_userLable;
    TextView tv_item_big_star_guide_duty;  //领队
    TextView tv_item_big_star_guide_name;
    TextView tv_user_level;  //用户等级
    TextView tv_item_big_star_guide_type;
    SimpleDraweeView item_big_star_guide_sgv; //背景图
    SimpleDraweeView user_header_img;//用户头像
    RelativeLayout rl_item_big_star_guide_parent;
    /**
     * Overwritten with the adapter position on each bind.
     */
    int position;

    /**
     * Each cast assumes the view with that id in the inflated layout has the matching type. If an
     * id is missing, findViewById returns null and the error only shows up when that field is
     * used.
     */
    public MyScoreViewsHolder(View itemView) {
        super(itemView);
        item_big_star_guide_second_title= (TextView)itemView.findViewById(R.id.item_big_star_guide_second_title);
        item_big_star_guide_title= (TextView)itemView.findViewById(R.id.item_big_star_guide_title);
        tag_userLable= (TagLinearLayout)itemView.findViewById(R.id.tag_userLable);
        tv_item_big_star_guide_duty= (TextView)itemView.findViewById(R.id.tv_item_big_star_guide_duty);
        tv_item_big_star_guide_name= (TextView)itemView.findViewById(R.id.tv_item_big_star_guide_name);
        tv_user_level= (TextView)itemView.findViewById(R.id.tv_user_level);
        tv_item_big_star_guide_type= (TextView)itemView.findViewById(R.id.tv_item_big_star_guide_type);
        item_big_star_guide_sgv= (SimpleDraweeView)itemView.findViewById(R.id.item_big_star_guide_sgv);
        user_header_img= (SimpleDraweeView)itemView.findViewById(R.id.user_header_img);
        rl_item_big_star_guide_parent= (RelativeLayout)itemView.findViewById(R.id.rl_item_big_star_guide_parent);
    }
}
