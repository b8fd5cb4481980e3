/*
 * Lists followed users or fans. Each row shows an avatar, a nickname with a level badge, a
 * signature, a follow button and a single line of tag labels. onBindViewHolder stores the row's
 * position as the tag of the avatar, the row container and the follow button. The adapter is the
 * click listener for all three and passes that position and the tapped view to OnItemListener,
 * which tells the parts apart by view id. The follow button's selected state and text come from
 * each bean's isAttention value.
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
import com.evrator.baidaitravel.utils.Utils;
import com.evrator.baidaitravel.widget.TagLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;

public class MasterFollowsAndFansAdapter extends BaseRecyclerAdapter<MyNewFollowsBean> implements View.OnClickListener {

    /**
     * A weak reference, so the adapter does not keep the context alive.
     */
    private WeakReference<Context> context;

    private OnItemListener listener;

    private int tag;

    public MasterFollowsAndFansAdapter(Context context, OnItemListener listener, int tag) {
        super(context);
        this.context = new WeakReference<>(context);
        this.listener = listener;
        this.tag = tag;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null || context.get() == null) {
            return null;
        }
        View view = LayoutInflater.from(context.get()).inflate(R.layout.community_recommend_master_item, parent, false);
        return new MasterHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder handler, int position) {
        if (handler == null) {
            return;
        }
        // Reads mItems directly, so the position must lie within the current list.
        MyNewFollowsBean bean = mItems.get(position);
        MasterHolder masterHolder = (MasterHolder) handler;
        if (!TextUtils.isEmpty(bean.getIcon())) {
            masterHolder.simpleDraweeView.setImageURI(Uri.parse(bean.getIcon()));
        } else {
            masterHolder.simpleDraweeView.setImageURI(Uri.EMPTY);
        }
        masterHolder.name.setText(bean.getNickName());

        // A level of 0 means no badge. The drawables are cleared explicitly because a recycled row
        // may still hold the previous user's badge.
        if (bean.getExpertLevelNo() != 0) {
            expertLevel(masterHolder.name, bean.getExpertLevelNo());
        } else {
            masterHolder.name.setCompoundDrawables(null, null, null, null);
        }

        // Only the value 1 counts as followed. Any other value shows the follow prompt with the
        // button unselected.
        if (bean.getIsAttention() == 1) {
            masterHolder.followBtn.setSelected(true);
            masterHolder.followBtn.setText("取消关注");
        } else {
            masterHolder.followBtn.setSelected(false);
            masterHolder.followBtn.setText("关注");
        }

        masterHolder.content.setText(bean.getSign());
        //先防止View的复用，影响界面
        if (masterHolder.typeContainer.getChildCount()>0){
            masterHolder.typeContainer.removeAllViews();
        }
        // The tag row is kept to a single line whether or not tags are present.
        masterHolder.typeContainer.setSingleLine(true);
        if (!TextUtils.isEmpty(bean.getExpertTag()))  {
            // "a,b" gives two tags. Empty entries, as in "a,,b", are skipped.
            String[] tagArray = bean.getExpertTag().split(",");
            masterHolder.typeContainer.setVisibility(View.VISIBLE);
            masterHolder.typeContainer.setSpan(5, 0);
            for (int i = 0; i < tagArray.length; i++) {
                if (TextUtils.isEmpty(tagArray[i])) continue;
                // Each tag is a new TextView built in code, with 10dp horizontal and 2dp vertical
                // padding, text size 10 and the rgb999999 color.
                TextView textView = new TextView(mContext);
                textView.setBackgroundResource(R.drawable.community_recommend_new_master_item_tag_bg);
                textView.setPadding(DeviceUtils.dip2px(EvraTorApp.mContext, 10), DeviceUtils.dip2px(EvraTorApp.mContext, 2),
                        DeviceUtils.dip2px(EvraTorApp.mContext, 10), DeviceUtils.dip2px(EvraTorApp.mContext, 2));
                textView.setText(tagArray[i]);
                textView.setTextSize(10);
                textView.setTextColor(mContext.getResources().getColor(R.color.rgb999999));
                masterHolder.typeContainer.addView(textView);
            }
        } else {
            // INVISIBLE rather than GONE, so the row keeps the space the tag line would take.
            masterHolder.typeContainer.setVisibility(View.INVISIBLE);
        }
        // The tags hold the position from bind time, so a click reports the position the row had
        // when it was last bound.
        masterHolder.container.setTag(position);
        masterHolder.followBtn.setTag(position);
        masterHolder.simpleDraweeView.setTag(position);
        masterHolder.simpleDraweeView.setOnClickListener(this);
        masterHolder.container.setOnClickListener(this);
        masterHolder.followBtn.setOnClickListener(this);
        masterHolder.bottomLine.setVisibility(View.VISIBLE);
    }

    public void setOnItemClickListener(OnItemListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up its views by id once in the constructor, so binding does not search the view tree
     * again.
     */
    public class MasterHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        private SimpleDraweeView simpleDraweeView;
        private TextView name;
        private TextView content;
        public TextView followBtn;
        private TagLinearLayout typeContainer;

        private View bottomLine;
        int position;

        MasterHolder(View view) {
            super(view);
            container = (LinearLayout) view.findViewById(R.id.master_info_container);
            simpleDraweeView = (SimpleDraweeView) view.findViewById(R.id.master_logo);
            name = (TextView) view.findViewById(R.id.master_name);
            content = (TextView) view.findViewById(R.id.master_content);
            followBtn = (TextView) view.findViewById(R.id.master_follow);
            typeContainer = (TagLinearLayout) view.findViewById(R.id.master_type_container);
            bottomLine = view.findViewById(R.id.bottom_line);
        }
    }

    @Override
    public void onClick(View view) {
        // The tag is the Integer set in onBindViewHolder. All three handled ids forward in the
        // same way, so the listener must compare view.getId() to tell follow, row and avatar taps
        // apart.
        Integer p = (Integer) view.getTag();
        if (listener != null) {
            switch (view.getId()) {
                case R.id.master_follow:
                    listener.onItemClick(view, p);
                    break;
                case R.id.master_info_container:
                    listener.onItemClick(view, p);
                    break;
                case R.id.master_logo:
                    listener.onItemClick(view, p);
                    break;
                default:
                    break;
            }
        }
    }

    public interface OnItemListener {
        /**
         * The position arrives as the boxed Integer that was stored in the view tag.
         */
        void onItemClick(View view, Integer position);
    }

   /**
    * Puts the level drawable on the right of the text at its minimum size, with 5dp padding.
    * setCompoundDrawables draws nothing unless bounds are set, which is why setBounds is called
    * first.
    */
   public void expertLevel(TextView textView, int expertLevelNo){
        Drawable img = Utils.getLevelDrawable(expertLevelNo);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        textView .setCompoundDrawables(null, null, img, null);
        textView.setCompoundDrawablePadding(DeviceUtils.dip2px(mContext, 5));
   }
}
