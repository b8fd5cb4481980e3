/*
 * Binds MyNewFollowsBean items into community_recommend_master_item rows. The tag given to the
 * constructor chooses one of three ways to fill the avatar, the name and the follow button. Mode 1
 * uses the icon and nickname and always shows "取消关注". Mode 2 uses the expert icon and nickname,
 * and the button shows the isAttention state. Mode 3 sets the icon URI directly, with no rounding
 * helper, and also shows the isAttention state. All modes then share the same steps: the sign
 * text, tag chips built from comma-separated expert tags, and position tags plus this adapter as
 * listener on the avatar, the info container and the follow button. onClick passes those three
 * kinds of click to OnItemListener with the position.
 */
package com.evrator.baidaitravel.ui.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.mine.bean.MyNewFollowsBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.Utils;
import com.evrator.baidaitravel.widget.TagLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;

public class MyFollowsAdapter extends BaseRecyclerAdapter<MyNewFollowsBean> implements View.OnClickListener {
    /**
     * A weak reference, so the adapter does not keep the context alive. Once the context is
     * collected, onCreateViewHolder returns null.
     */
    private WeakReference<Context> context;
    private OnItemListener listener;
    /**
     * Sets the bind mode, 1, 2 or 3. Any other value skips the mode switch, so only the shared
     * part of the row is filled in.
     */
    private int tag;

    public MyFollowsAdapter(Context context, OnItemListener listener, int tag) {
        super(context);
        this.context = new WeakReference<Context>(context);
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context != null && context.get() != null) {
            View view = LayoutInflater.from(context.get()).inflate(R.layout.community_recommend_master_item, parent, false);
            return new MasterHolder(view);
        }
        // Returns null when the context is gone, and onBindViewHolder skips null holders.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            MyNewFollowsBean bean = mItems.get(position);
            switch (tag){
                case 1:
                    MasterHolder masterHolder1 = (MasterHolder) holder;
                    if(!TextUtils.isEmpty(bean.getIcon())){
                        HttpImageUtils.loadRoundingImg(masterHolder1.simpleDraweeView,bean.getIcon(),mContext,90,true,60,60);
                    }else {
                        // Uri.EMPTY clears the avatar of a recycled holder when the item has no
                        // icon.
                        masterHolder1.simpleDraweeView.setImageURI(Uri.EMPTY);
                    }
                    masterHolder1.name.setText(bean.getNickName());
                    // A level of 0 means no badge. Clearing the compound drawables removes a badge
                    // left by an earlier item.
                    if(bean.getExpertLevelNo()!=0){
                        expertLevel(masterHolder1.name,bean.getExpertLevelNo());
                    }else{
                        masterHolder1.name.setCompoundDrawables(null,null,null,null);
                    }

                    // Mode 1 always shows the cancel-follow text and does not change the button's
                    // selected state.
                    masterHolder1.followBtn.setText("取消关注");
                    break;
                case 2:
                    MasterHolder masterHolder2 = (MasterHolder) holder;
                    if(!TextUtils.isEmpty(bean.getExpertIcon())){
                        HttpImageUtils.loadRoundingImg(masterHolder2.simpleDraweeView,bean.getExpertIcon(),mContext,90,true,60,60);
                    }else {
                        masterHolder2.simpleDraweeView.setImageURI(Uri.EMPTY);
                    }
                    masterHolder2.name.setText(bean.getExpertNickName());
                    if(bean.getExpertLevelNo()!=0){
                        expertLevel(masterHolder2.name,bean.getExpertLevelNo());
                    }else{
                        masterHolder2.name.setCompoundDrawables(null,null,null,null);
                    }
                    // Only isAttention == 1 counts as followed, giving a selected button with
                    // "取消关注". Any other value gives an unselected button with "关注".
                    if (bean.getIsAttention() == 1) {
                        masterHolder2.followBtn.setSelected(true);
                        masterHolder2.followBtn.setText("取消关注");
                    } else {
                        masterHolder2.followBtn.setSelected(false);
                        masterHolder2.followBtn.setText("关注");
                    }
                    break;
                case 3:
                    MasterHolder masterHolder3 = (MasterHolder) holder;
                    if(!TextUtils.isEmpty(bean.getIcon())){
                        masterHolder3.simpleDraweeView.setImageURI(Uri.parse(bean.getIcon()));
                    }else {
                        masterHolder3.simpleDraweeView.setImageURI(Uri.EMPTY);
                    }
                    masterHolder3.name.setText(bean.getNickName());
                    if(bean.getExpertLevelNo()!=0){
                        expertLevel(masterHolder3.name,bean.getExpertLevelNo());
                    }else{
                        masterHolder3.name.setCompoundDrawables(null, null, null, null);
                    }
                    if (bean.getIsAttention() == 1) {
                        masterHolder3.followBtn.setSelected(true);
                        masterHolder3.followBtn.setText("取消关注");
                    } else {
                        masterHolder3.followBtn.setSelected(false);
                        masterHolder3.followBtn.setText("关注");
                    }
                    break;
            }
            String content = bean.getSign();
            MasterHolder masterHolder = (MasterHolder) holder;
            masterHolder.content.setText(content);
            // Chips from an earlier bind are removed before new ones are added, so they do not
            // pile up on a recycled holder.
            if (masterHolder.typeContainer.getChildCount() > 0) {
                masterHolder.typeContainer.removeAllViews();
            }
            masterHolder.typeContainer.setSingleLine(true);
            if (!TextUtils.isEmpty(bean.getExpertTag())) {
                // For example, "food,,travel" splits into "food", "" and "travel". The empty part
                // is skipped below, so two chips are added.
                String[] strings = bean.getExpertTag().split(",");
                masterHolder.typeContainer.setVisibility(View.VISIBLE);
                masterHolder.typeContainer.setSpan(5, 0);
                //动态在线上添加标签
                for (int i = 0; i < strings.length; i++) {
                    if (TextUtils.isEmpty(strings[i])) continue;
                    TextView textView = new TextView(mContext);
                    textView.setBackgroundResource(R.drawable.community_recommend_new_master_item_tag_bg);
                    // The padding is 10dp on the left and right and 2dp on the top and bottom,
                    // converted to pixels through the application context.
                    textView.setPadding(DeviceUtils.dip2px(EvraTorApp.mContext,
                            10), DeviceUtils.dip2px(EvraTorApp.mContext, 2), DeviceUtils
                            .dip2px(EvraTorApp.mContext, 10), DeviceUtils.dip2px(EvraTorApp
                                    .mContext,
                            2));
                    textView.setText(strings[i]);
                    // The one-argument setTextSize takes the size in sp, so this is 10sp.
                    textView.setTextSize(10);
                    textView.setTextColor(mContext.getResources().getColor(R.color
                            .rgb999999));
                    masterHolder.typeContainer.addView(textView);
                }
            } else {
                // INVISIBLE, unlike GONE, keeps the space the chips would take, so the row height
                // stays the same with or without tags.
                masterHolder.typeContainer.setVisibility(View.INVISIBLE);
            }
            // The three click targets carry the position as their tag, and onClick reads it back.
            // They are set on each bind, so a recycled holder reports its current row.
            masterHolder.container.setTag(position);
            masterHolder.followBtn.setTag(position);
            masterHolder.simpleDraweeView.setTag(position);
            masterHolder.simpleDraweeView.setOnClickListener(this);
            masterHolder.container.setOnClickListener(this);
            masterHolder.followBtn.setOnClickListener(this);
            // The bottom line is made visible on every row.
            masterHolder.bottomLine.setVisibility(View.VISIBLE);
        }
    }


    public void setOnItemClickListener(OnItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The tag is read before the listener check and comes from the Integer set in
        // onBindViewHolder.
        Integer position = (Integer) v.getTag();
        if (listener != null) {
            // All three ids are passed to the listener in the same way, so it tells them apart by
            // the view's id. Views with any other id do nothing.
            switch (v.getId()) {
                case R.id.master_logo:
                    listener.onItemClick(v, position);
                    break;
                case R.id.master_follow:
                    listener.onItemClick(v, position);
                    break;
                case R.id.master_info_container:
                    listener.onItemClick(v, position);
                    break;
            }
        }
    }


    /**
     * Looks up the row's child views once, when the holder is created. Only followBtn is public.
     */
    public class MasterHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView simpleDraweeView;
        private TextView name;
        private TextView content;
        public TextView followBtn;
        private TagLinearLayout typeContainer;
        private LinearLayout container;
        private View bottomLine;
        int position;

        MasterHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.master_info_container);
            simpleDraweeView = (SimpleDraweeView) itemView.findViewById(R.id
                    .master_logo);
            name = (TextView) itemView.findViewById(R.id.master_name);
            content = (TextView) itemView.findViewById(R.id.master_content);
            followBtn = (TextView) itemView.findViewById(R.id.master_follow);
            typeContainer = (TagLinearLayout) itemView.findViewById(R.id.master_type_container);
            bottomLine = itemView.findViewById(R.id.bottom_line);
        }
    }

    /**
     * Gets the clicked view and its boxed row position.
     */
    public interface OnItemListener {
        void onItemClick(View v, Integer position);
    }

    /**
     * 专家等级
     */
    public void expertLevel(TextView textView, int type) {
        // setCompoundDrawables draws a drawable at its own bounds, so the bounds are set to the
        // drawable's minimum size first. Without them the badge would not show at its proper size.
        Drawable drawable = Utils.getLevelDrawable(type);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The level badge goes on the right of the text, with a 5dp gap set by the padding below.
        textView.setCompoundDrawables(null, null, drawable, null);
        textView.setCompoundDrawablePadding(DeviceUtils.dip2px(mContext, 5));
    }

}
