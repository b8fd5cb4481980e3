/*
 * Shows one guide picture inside a clickable container. setRaidersData loads the image URL and
 * stores the row position as the container's tag, and a click on the container goes to an optional
 * listener that reads that tag.
 */
package com.evrator.baidaitravel.ui.community.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 攻略图片控件
 */

public class CommunityRaidiersView extends LinearLayout implements View.OnClickListener{

    private SimpleDraweeView raidersLogo;
    private OnCommunityRaidiersViewClickListener listener;
    private Context mContext;
    private RelativeLayout itemContainer;

    public CommunityRaidiersView(Context context) {
        super(context);
        init(context);
    }

    public CommunityRaidiersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommunityRaidiersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private View view;
    private void init(Context context)
    {
        mContext = context;

        // Inflating with this as root puts the children inside this LinearLayout, so the lookups
        // below find them.
        view = LayoutInflater.from(context).inflate(R.layout.community_raidiers_view, this);
        itemContainer = (RelativeLayout) findViewById(R.id.raidiers_container);
        raidersLogo = (SimpleDraweeView) view.findViewById(R.id.raiders_logo);
        // The container, not the image, receives clicks, so the whole item area can be tapped.
        itemContainer.setOnClickListener(this);
    }

    /**
     * 设置图片
     * @param url 地址
     * @param clickPostion 点击位置
     */
    public void setRaidersData(String url, int clickPostion)
    {
        // An empty or null URL sets Uri.EMPTY, so a reused view does not keep its previous
        // picture.
        if(!TextUtils.isEmpty(url)) {
            raidersLogo.setImageURI(url);
        } else {
            raidersLogo.setImageURI(Uri.EMPTY);
        }
        itemContainer.setTag(clickPostion);
    }

    @Override
    public void onClick(View view)
    {
        // The view passed on is the container, whose tag is the position from setRaidersData.
        if(listener != null)
            listener.onCommunityRaidiersViewClick(view);
    }

    public void setOnCommunityRaidiersViewClickListener(OnCommunityRaidiersViewClickListener listener) {
        this.listener = listener;
    }

    public  interface OnCommunityRaidiersViewClickListener
    {
        void onCommunityRaidiersViewClick(View view);
    }
}
