/*
 * Shows an author header for a community post: avatar, name, two tag labels and a follow button,
 * filled from a CommunityContentItemExpertBean. Three fill methods serve the feed, activity and
 * search screens. They differ in which id marks the entry as the logged-in user's own and in which
 * tag and name fields they use. Each fill method stores the caller's list position as the tag of
 * the avatar and the button, and onClick passes the clicked view to the optional listener, which
 * reads that tag.
 */
package com.evrator.baidaitravel.ui.community.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.community.bean.CommunityContentItemExpertBean;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 高手信息控件
 */

public class CommunityMasterInfoView extends LinearLayout implements View.OnClickListener{

    private Context mContext;
    private SimpleDraweeView masterLogo;
    private TextView masterName;
    private TextView officialTag;
    private TextView masterTag;
    private TextView collectBtn;
    private View view;
    private OnCommunityMasterInfoViewClickListener listener;

    public CommunityMasterInfoView(Context context) {
        super(context);
        init(context);
    }

    public CommunityMasterInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommunityMasterInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context)
    {
        mContext = context;
        // Inflating with this as root attaches the layout's children to this LinearLayout, so the
        // findViewById calls below search them.
        view =  LayoutInflater.from(context).inflate(R.layout.community_master_info_view,this);
        masterLogo = (SimpleDraweeView) view.findViewById(R.id.master_icon);
        masterName = (TextView) view.findViewById(R.id.master_name);
        officialTag = (TextView) view.findViewById(R.id.official_tag);
        masterTag = (TextView) view.findViewById(R.id.master_tag);
        collectBtn = (TextView) view.findViewById(R.id.collect_btn);
        masterLogo.setOnClickListener(this);
        collectBtn.setOnClickListener(this);
    }

    /**
     * tag is the text for the master tag label, isMine marks the current user's own list, and
     * clickPostion becomes the click tag. A null bean leaves every child unchanged.
     */
    public void setMasterData(CommunityContentItemExpertBean bean, String tag, boolean isMine, int clickPostion)
    {
        if(bean == null)
            return;
        // The button is hidden only when the member id, as a string, equals the logged-in user's
        // member id and isMine is false. For example, member 42 seen by user "42" outside the own
        // list hides it, and any other member shows it.
        if(String.valueOf(bean.getMemberId()).equals(SharedPreferenceHelper.getUserInfo().getMemberId()))
        {
            if(isMine){
                collectBtn.setVisibility(VISIBLE);
            }else{
                collectBtn.setVisibility(GONE);
            }
        }else {
            collectBtn.setVisibility(VISIBLE);
        }
        // Types 1 and 2 show only the master tag, type 3 shows both labels, and any other value
        // hides both.
        switch (bean.getType())
        {
            case 1:
            case 2:
                masterTag.setVisibility(VISIBLE);
                officialTag.setVisibility(GONE);
                break;
            case 3:
                masterTag.setVisibility(VISIBLE);
                officialTag.setVisibility(VISIBLE);
                break;
            default:
                masterTag.setVisibility(GONE);
                officialTag.setVisibility(GONE);
                break;
        }

        // Type 1 reads the expert icon and nickname, and every other type reads the plain icon and
        // nickname. An empty icon leaves the image as it was.
        if(bean.getType() == 1)
        {
            if(!TextUtils.isEmpty(bean.getExpertIcon()))
                masterLogo.setImageURI(bean.getExpertIcon());
            masterName.setText(bean.getExpertNickName());

        }
        else
        {
            if(!TextUtils.isEmpty(bean.getIcon())) {
                masterLogo.setImageURI(bean.getIcon());
            }
            masterName.setText(bean.getNickName());
        }

        // In the own list the button only gets a drawable background, and its selected state and
        // text stay as before. Elsewhere isAttention 0 means not followed (unselected, follow
        // text), and any other value means followed (selected, cancel text).
        if(isMine){
            collectBtn.setBackgroundResource(R.drawable.my_arctle_dialog);
        }else {
            if(bean.getIsAttention() == 0)
            {
                collectBtn.setSelected(false);
                collectBtn.setText(mContext.getResources().getString(R.string.goto_follow));
            }
            else
            {
                collectBtn.setSelected(true);
                collectBtn.setText(mContext.getResources().getString(R.string.cancle_follow));
            }
        }

        masterTag.setText(tag);
        // The same Integer tag goes on both clickable views, so the listener can map either click
        // back to the list row.
        masterLogo.setTag(clickPostion);
        collectBtn.setTag(clickPostion);
    }

    /**
     * There is no isMine case here: the button is hidden whenever the member id matches the
     * logged-in user, the master tag is always hidden, and the official tag shows only for type 3.
     */
    public void setAtivityMasterData(CommunityContentItemExpertBean bean, int clickPostion)
    {
        if(bean == null)
            return;

        if(String.valueOf(bean.getMemberId()).equals(SharedPreferenceHelper.getUserInfo().getMemberId()))
        {
            collectBtn.setVisibility(GONE);
        }else{
            collectBtn.setVisibility(VISIBLE);
        }

        masterTag.setVisibility(GONE);
        if(bean.getType() != 3) {
            officialTag.setVisibility(GONE);
        } else {
            officialTag.setVisibility(VISIBLE);
        }

        if(bean.getType() == 1)
        {
            if(!TextUtils.isEmpty(bean.getExpertIcon()))
                masterLogo.setImageURI(bean.getExpertIcon());
            masterName.setText(bean.getExpertNickName());

        }
        else
        {
            if(!TextUtils.isEmpty(bean.getIcon())) {
                masterLogo.setImageURI(bean.getIcon());
            }
            masterName.setText(bean.getNickName());
        }

        if(bean.getIsAttention() == 0)
        {
            collectBtn.setSelected(false);
            collectBtn.setText(mContext.getResources().getString(R.string.goto_follow));
        } else
        {
            collectBtn.setSelected(true);
            collectBtn.setText(mContext.getResources().getString(R.string.cancle_follow));
        }

        masterLogo.setTag(clickPostion);
        collectBtn.setTag(clickPostion);
    }

    /**
     * 搜索专用的
     */
    public void setSearchMasterData(CommunityContentItemExpertBean bean, String tag, int clickPostion)
    {
        if(bean == null)
            return;
        // Ownership is decided here by the expert id, not by the member id the other two fill
        // methods use.
        if(String.valueOf(bean.getExpertId()).equals(SharedPreferenceHelper.getUserInfo().getMemberId()))
        {
            collectBtn.setVisibility(GONE);
        }else{
            collectBtn.setVisibility(VISIBLE);
        }
        // For type 3 only the official tag shows here, unlike setMasterData.
        switch (bean.getType())
        {
            case 1:
                masterTag.setVisibility(VISIBLE);
                officialTag.setVisibility(GONE);
                break;
            case 2:
                masterTag.setVisibility(VISIBLE);
                officialTag.setVisibility(GONE);
                break;
            case 3:
                masterTag.setVisibility(GONE);
                officialTag.setVisibility(VISIBLE);
                break;
            default:
                masterTag.setVisibility(GONE);
                officialTag.setVisibility(GONE);
                break;
        }

        // The name and icon always come from the expert fields, whatever the type.
        if(!TextUtils.isEmpty(bean.getExpertIcon()))
            masterLogo.setImageURI(bean.getExpertIcon());
        masterName.setText(bean.getExpertNickName());

        if(bean.getIsAttention() == 0)
        {
            collectBtn.setSelected(false);
            collectBtn.setText(mContext.getResources().getString(R.string.goto_follow));
        } else
        {
            collectBtn.setSelected(true);
            collectBtn.setText(mContext.getResources().getString(R.string.cancle_follow));
        }

        masterTag.setText(tag);
        masterLogo.setTag(clickPostion);
        collectBtn.setTag(clickPostion);
    }

    @Override
    public void onClick(View view) {

        if(listener == null)
            return;

        // A follow click reaches the listener only when LoginUtils.isLoginByToken returns true. An
        // avatar click is always passed on, and other ids are ignored.
        switch (view.getId())
        {
            case R.id.collect_btn:
                //登录
                if(LoginUtils.isLoginByToken(mContext))
                    listener.OnCommunityMasterInfoViewClick(view);
                break;
            case R.id.master_icon:
                listener.OnCommunityMasterInfoViewClick(view);
                break;
        }
    }

    public void setOnCommunityMasterInfoViewClickListener(OnCommunityMasterInfoViewClickListener listener) {
        this.listener = listener;
    }

    public  interface OnCommunityMasterInfoViewClickListener
    {
        void OnCommunityMasterInfoViewClick(View view);
    }
}
