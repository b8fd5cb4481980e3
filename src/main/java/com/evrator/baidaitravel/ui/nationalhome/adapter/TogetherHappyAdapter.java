/*
 * Shows TogetherHappyBean entries as cards with an advert image, the member's avatar and nickname,
 * tag, departure info, price, a coloured status-and-title line and a subtitle. onBindViewHolder
 * fills each card and stores its position as the tag of the avatar and of the card's parent
 * layout, both of which use this adapter as their click listener. onClick reads that tag back: the
 * avatar opens the member's info page, and the parent layout opens a voting, sign-up or
 * trip-detail screen depending on the item's target type.
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.community.mostpraises.MostPraiseEnteredActivity;
import com.evrator.baidaitravel.ui.community.mostpraises.MostPraiseVotingActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.NewMasterInfosActivity;
import com.evrator.baidaitravel.ui.nationalhome.bean.TogetherHappyBean;
import com.evrator.baidaitravel.ui.travelrecommend.activity.TravelRecommendDetailActivit;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.widget.TagLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class TogetherHappyAdapter extends BaseRecyclerAdapter<TogetherHappyBean> implements View.OnClickListener {
    private Context context;

    public TogetherHappyAdapter(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the layout's own size parameters
        // apply.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_together_happy, parent, false);
        MViewHolder holder = new MViewHolder(convertView);
        convertView.setOnClickListener(this);
        convertView.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TogetherHappyBean togetherHappyBean = getList().get(position);
        MViewHolder mViewHolder = (MViewHolder) holder;
        // Every empty field sets an empty image or empty text, so a recycled card never shows the
        // previous item's values.
        if (!TextUtils.isEmpty(togetherHappyBean.getAdvertImage())) {
            mViewHolder.item_together_happy_sgv.setImageURI(Uri.parse(togetherHappyBean.getAdvertImage()));
        } else {
            mViewHolder.item_together_happy_sgv.setImageURI(Uri.EMPTY);
        }
        if (!TextUtils.isEmpty(togetherHappyBean.getMemberIcon())) {
            mViewHolder.user_header_img.setImageURI(Uri.parse(togetherHappyBean.getMemberIcon()));
        } else {
            mViewHolder.user_header_img.setImageURI(Uri.EMPTY);
        }
        if (!TextUtils.isEmpty(togetherHappyBean.getTag())) {
            mViewHolder.tv_item_together_happy_type.setText(togetherHappyBean.getTag());
        } else {
            mViewHolder.tv_item_together_happy_type.setText("");
        }

        if (!TextUtils.isEmpty(togetherHappyBean.getSetoutInfo())) {
            mViewHolder.tv_together_happy_time.setText(togetherHappyBean.getSetoutInfo());
        } else {
            mViewHolder.tv_together_happy_time.setText("");
        }
        if (!TextUtils.isEmpty(togetherHappyBean.getMemberNickName())) {
            mViewHolder.tv_item_together_happy_name.setText(togetherHappyBean.getMemberNickName());
        } else {
            mViewHolder.tv_item_together_happy_name.setText("");
        }
        // A price that is empty, "0", "0.0" or "0.00" shows the fixed free label; any other value,
        // for example "128", shows the yuan string, then 128, then 起. Other zero forms such as
        // "00" are not matched and show as a price.
        if (!TextUtils.isEmpty(togetherHappyBean.getPrice()) && !"0".equals(togetherHappyBean.getPrice())&&!"0.0".equals(togetherHappyBean.getPrice())&&!"0.00".equals(togetherHappyBean.getPrice())) {
            mViewHolder.tv_together_happy_prices.setText(mContext.getString(R.string.yuan) + togetherHappyBean.getPrice() + "起");

        } else {
            mViewHolder.tv_together_happy_prices.setText("免费");
        }
        if (!TextUtils.isEmpty(togetherHappyBean.getAdvertTitle())) {
            // The status in orange and the title in near-black are joined into one HTML string;
            // with an empty title the status is not shown either.
            mViewHolder.item_together_happy_title.setText
                    (Html.fromHtml("<font color='#FC592A'>" + togetherHappyBean.getStatus() + " </font>" + "<font color='#101010'>" + togetherHappyBean.getAdvertTitle() + " </font>"));
        } else {
            mViewHolder.item_together_happy_title.setText("");
        }

        if (!TextUtils.isEmpty(togetherHappyBean.getAdvertSubTitle())) {
            mViewHolder.item_together_happy_second_title.setText(togetherHappyBean.getAdvertSubTitle());
        } else {
            mViewHolder.item_together_happy_second_title.setText("");
        }


        mViewHolder.position = position;
        mViewHolder.rl_item_big_star_guide_parent.setOnClickListener(this);
        // The tag is the position as an Integer, which onClick unboxes to find the item.
        mViewHolder.rl_item_big_star_guide_parent.setTag(position);

        mViewHolder.user_header_img.setOnClickListener(this);
        mViewHolder.user_header_img.setTag(position);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
       // The tag is cast to int, so this handler expects it to hold the Integer position set in
       // onBindViewHolder.
       int  position = (int) v.getTag();
        switch (v.getId()) {
            case R.id.user_header_img:  //用户头像
                // The member id is passed as a String via String.valueOf, so a null id arrives as
                // "null".
                bundle.putString("mast_info_id", String.valueOf(getItem(position).getMemberId()));
                InvokeStartActivityUtils.startActivity(mContext, NewMasterInfosActivity.class, bundle, false);
                break;
              case R.id.rl_item_big_star_guide_parent:
                // Only target types 11, 12 and 14 navigate; any other value, or null, does nothing
                // on a card tap.
                if ("11".equals(getList().get(position).getTargetType())) {   //TargetType值为11,活动类型
                    // Types 11 and 12 need a targetValue that parses as an integer, since
                    // Integer.valueOf throws NumberFormatException otherwise.
                    bundle.putInt("activitys_id", Integer.valueOf(getList().get(position).getTargetValue()));
                    InvokeStartActivityUtils.startActivity(mContext, MostPraiseVotingActivity.class, bundle, false);
                } else if ("12".equals(getList().get(position).getTargetType())) {  //TargetType值为12,活动报名类型
                    bundle.putInt("activitys_id", Integer.valueOf(getList().get(position).getTargetValue()));
                    InvokeStartActivityUtils.startActivity(mContext, MostPraiseEnteredActivity.class, bundle, false);
                } else if ("14".equals(getList().get(position).getTargetType())) {
                    // Type 14 passes targetValue unchanged as a String journey id, so it is not
                    // parsed here.
                    bundle.putString("extra_intent_journey_id", getList().get(position).getTargetValue());
                    InvokeStartActivityUtils.startActivity(mContext, TravelRecommendDetailActivit.class, bundle, false);
                }


                break;
        }

    }

    /**
     * Looks its views up once per holder; position records the last bound index.
     */
    class MViewHolder extends RecyclerView.ViewHolder {
        TextView item_together_happy_title;
        TextView item_together_happy_second_title;
        SimpleDraweeView item_together_happy_sgv;
        TagLinearLayout tag_userLable;
        TextView tv_together_happy_prices;
        TextView tv_item_together_happy_name;
        TextView tv_together_happy_time;
        TextView tv_item_together_happy_type;
        SimpleDraweeView user_header_img;
        RelativeLayout rl_item_big_star_guide_parent;
        public int position;

        public MViewHolder(View itemView) {
            super(itemView);
            item_together_happy_second_title = (TextView) itemView.findViewById(R.id.item_together_happy_second_title);
            item_together_happy_title = (TextView) itemView.findViewById(R.id.item_together_happy_title);
            tag_userLable = (TagLinearLayout) itemView.findViewById(R.id.tag_userLable);
            tv_together_happy_prices = (TextView) itemView.findViewById(R.id.tv_together_happy_prices);
            tv_item_together_happy_name = (TextView) itemView.findViewById(R.id.tv_item_together_happy_name);
            tv_together_happy_time = (TextView) itemView.findViewById(R.id.tv_together_happy_time);
            tv_item_together_happy_type = (TextView) itemView.findViewById(R.id.tv_item_together_happy_type);
            item_together_happy_sgv = (SimpleDraweeView) itemView.findViewById(R.id.item_together_happy_sgv);

            user_header_img = (SimpleDraweeView) itemView.findViewById(R.id.user_header_img);
            rl_item_big_star_guide_parent = (RelativeLayout) itemView.findViewById(R.id.rl_item_big_star_guide_parent);

        }
    }
}
