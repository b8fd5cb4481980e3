/*
 * Shows up to two recommended guide articles side by side, each with a cover, title, type label
 * and author. setRaiders rebuilds the row from the list. Tapping an item opens
 * LongArticleDetailActivity with that article's complexId and records an event through UmengUtils.
 * getType maps the server's type key to a display label from typeName.
 */
package com.evrator.baidaitravel.ui.community.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendRaidersItemBean;
import com.evrator.baidaitravel.ui.mine.acitvity.LongArticleDetailActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.UmengUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CommunityRecommendRaidersView extends LinearLayout {

    private Context mContext;
    private View view;
    private LinearLayout raidersContainer;
    /**
     * Labels indexed by getType, in the order scenicSpot, hotel, dish, shop, travelLine, activity.
     */
    private final String[] typeName = {"景点", "住宿", "美食", "购物", "线路", "活动"};

    public CommunityRecommendRaidersView(Context context) {
        super(context);
        init(context);
    }

    public CommunityRecommendRaidersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommunityRecommendRaidersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context)
    {
        mContext = context;

        view = LayoutInflater.from(mContext).inflate(R.layout.community_recommend_raiders, this);
        raidersContainer = (LinearLayout) view.findViewById(R.id.raiders_container);
    }

    public void setRaiders(final List<CommunityRecommendRaidersItemBean> list)
    {
        // The row is cleared before the null check, so a null or empty list leaves it empty
        // instead of showing old items.
        raidersContainer.removeAllViews();
        if(list == null || list.isEmpty())
            return;

        // Only the first one or two entries are shown: a list of 1 gives count 1, and a list of 5
        // gives count 2.
        int count = 1;

        if(list.size()>1)
            count = 2;

        for(int i=0; i<count; i++)
        {
            View view = LayoutInflater.from(mContext).inflate(R.layout.community_recommend_raiders_item, null, false);


            SimpleDraweeView logo = (SimpleDraweeView) view.findViewById(R.id.raiders_logo);
            TextView title = (TextView) view.findViewById(R.id.raiders_title);
            SimpleDraweeView authorLogo= (SimpleDraweeView) view.findViewById(R.id.author_logo);
            TextView authorName = (TextView) view.findViewById(R.id.author_name);
            TextView type = (TextView) view.findViewById(R.id.type);

            // The head picture is parsed only when present, like the author icon.
            if(!TextUtils.isEmpty(list.get(i).getHeadPicture())){
                logo.setImageURI(Uri.parse(list.get(i).getHeadPicture()));
            }
            title.setText(list.get(i).getTitle());
            type.setText(getType(list.get(i).getType()));

            // Without an expert, the author avatar and name are left untouched.
            if(list.get(i).getExpert() != null){
                if(!TextUtils.isEmpty(list.get(i).getExpert().getExpertIcon())){
                    authorLogo.setImageURI(Uri.parse(list.get(i).getExpert().getExpertIcon()));
                }
                authorName.setText(list.get(i).getExpert().getExpertNickName());
            }

            // The item index is stored as the tag and read back in onClick, so the listener finds
            // the tapped article in the captured list.
            view.setTag(i);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) view.getTag();
                    Bundle bundle = new Bundle();
                    bundle.putInt("complexId",list.get(position).getComplexId());
                    InvokeStartActivityUtils.startActivity(mContext, LongArticleDetailActivity.class, bundle,false);
                    // The event label uses a 1-based position, so the second item sends "-攻略-2".
                    UmengUtils.communityRecommendRaiders(mContext, "-攻略-" + String.valueOf(position+1));
                }
            });
            raidersContainer.addView(view);

            // The layout params exist only after addView, which gives the item the container's
            // default LinearLayout params. Weight 1 lets the items share the remaining space.
            LinearLayout.LayoutParams params = (LayoutParams) view.getLayoutParams();
            params.weight = 1.0f;
            view.setLayoutParams(params);

            // A spacer is added only between the first and second item. Its width comes from the
            // community_gridview_margin_right dimension.
            if(count == 2 && i == 0)
            {
                View line = new View(mContext);
                raidersContainer.addView(line);

                LinearLayout.LayoutParams params1 = (LayoutParams) line.getLayoutParams();
                params1.width = mContext.getResources().getDimensionPixelOffset(R.dimen.community_gridview_margin_right);
                line.setLayoutParams(params1);
            }
        }

    }



    /**
     * Returns an empty string for a null, empty or unknown key: "hotel" gives typeName[1], and
     * "park" gives "".
     */
    public String getType(String type) {
        String typeStr = "";
        if (TextUtils.isEmpty(type))
            return typeStr;
        switch (type) {
            case "scenicSpot"://景点
                typeStr = typeName[0];
                break;
            case "hotel"://住宿
                typeStr = typeName[1];
                break;
            case "dish"://美食
                typeStr = typeName[2];
                break;
            case "shop"://购物
                typeStr = typeName[3];
                break;
            case "travelLine"://路线
                typeStr = typeName[4];
                break;
            case "activity"://活动
                typeStr = typeName[5];
                break;
            default:
                break;
        }
        return typeStr;
    }

}
