/*
 * Binds NationalHomeItemBean entries from mItems into activity cards held in
 * NationHomeHotActivityHolder. Every text field is filled from just two values: advertTitle or
 * dateTime. Both images are loaded from advertImage with sizes based on the screen width. Tapping
 * a card's root layout opens TravelLineDetailActivity with the item's article id passed as a
 * string extra.
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeItemBean;
import com.evrator.baidaitravel.ui.travelline.activity.TravelLineDetailActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 活动adapter
 */
public class NationHomeHotActivityAdapter extends BaseRecyclerAdapter<NationalHomeItemBean>{
    public NationHomeHotActivityAdapter(Context context) {
        super(context);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.nationhome_hotactivity_item, parent, false);
        return new NationHomeHotActivityHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NationHomeHotActivityHolder nationholder=(NationHomeHotActivityHolder)holder;
        // Items come straight from the base adapter's mItems list, so position must be within its
        // bounds.
        final NationalHomeItemBean bean = mItems.get(position);
        // Three views show advertTitle, and the other four show dateTime.
        nationholder.nationhometypeNameTv.setText(bean.getAdvertTitle());
        nationholder.activityTypeTv.setText(bean.getDateTime());
        nationholder.nationhomeDesTv.setText(bean.getAdvertTitle());
        nationholder.nationhomePriceTv.setText(bean.getDateTime());
        nationholder.nationhomeTitleTv.setText(bean.getAdvertTitle());
        nationholder.nationhometagTv.setText(bean.getDateTime());
        nationholder.nationhomeadressTv.setText(bean.getDateTime());
        // The screen width is read on every bind. The two size arguments come out as screenWidth
        // and screenWidth − dip2px(20). For example, 1080 with dip2px returning 60 gives 1080 and
        // 1020.
        int screenWidth = DeviceUtils.getScreenWidth(mContext);
        HttpImageUtils.loadImg(nationholder.headerimgsdv,bean.getAdvertImage(),mContext,screenWidth,screenWidth-DeviceUtils.dip2px(mContext,20),R.drawable.zhanweitu_170_170);
        HttpImageUtils.loadImg(nationholder.nationhomeicoSdv,bean.getAdvertImage(),mContext,screenWidth,screenWidth-DeviceUtils.dip2px(mContext,20),R.drawable.zhanweitu_170_170);

        nationholder.nationhome_rootll.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick (View v){
                    // The "" + concatenation turns the article id into a string. For example, 42
                    // becomes "42", and a null id becomes "null".
                    Intent intent=new Intent(mContext, TravelLineDetailActivity.class);
                    intent.putExtra("extra_intent_journey_id",""+bean.getArticleId());
                    mContext.startActivity(intent);
                }
        });
    }

    class NationHomeHotActivityHolder extends  RecyclerView.ViewHolder{
        SimpleDraweeView headerimgsdv;//头部图片
        SimpleDraweeView nationhomeicoSdv;//标签
        TextView  activityTypeTv;//活动类型
        TextView  nationhometypeNameTv;//活动名称
        TextView  nationhomeDesTv;//描述 #
        TextView  nationhomePriceTv;//人均消费
        TextView  nationhomeTitleTv;//描述#
        TextView  nationhometagTv;//地址
        TextView  nationhomeadressTv;//时间
        LinearLayout  nationhome_rootll;//item

        public NationHomeHotActivityHolder(View itemView) {
            super(itemView);

            // Several field names differ from their layout ids. For example, headerimgsdv is
            // sdv_bg and nationhome_rootll is rootll.
            headerimgsdv= (SimpleDraweeView) itemView.findViewById(R.id.sdv_bg);
            nationhomeicoSdv= (SimpleDraweeView) itemView.findViewById(R.id.nationhome_type_ico);
            activityTypeTv= (TextView) itemView.findViewById(R.id.activity_type);
            nationhometypeNameTv= (TextView)itemView.findViewById(R.id.nationhome_type_name);
            nationhomeDesTv= (TextView) itemView.findViewById(R.id.natioinhome_des);
            nationhomePriceTv= (TextView)itemView.findViewById(R.id.nationhome_price);
            nationhomeTitleTv= (TextView)itemView.findViewById(R.id.nationhome_title);
            nationhometagTv= (TextView)itemView.findViewById(R.id.nationhome_tag);
            nationhomeadressTv= (TextView)itemView.findViewById(R.id.nationhome_adress);
            nationhome_rootll= (LinearLayout) itemView.findViewById(R.id.rootll);


        }
    }
}
