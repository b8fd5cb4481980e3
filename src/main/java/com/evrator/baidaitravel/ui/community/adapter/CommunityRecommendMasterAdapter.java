/*
 * Shows recommended expert rows with avatar, nickname, sign text, tag labels split from a
 * comma-separated string, and a follow button. The button is hidden on the logged-in user's own
 * entry, and its selected state and text follow the item's attention flag. Rows are inflated only
 * while the weakly held context survives. The follow button and row container carry the position
 * as a tag and share one onClick, which passes only the view to OnItemListener, so the position
 * has to be read from the view's tag.
 */
package com.evrator.baidaitravel.ui.community.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendMasterItemBean;
import com.evrator.baidaitravel.ui.contact.utils.StringUtil;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.widget.TagLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;

public class CommunityRecommendMasterAdapter extends BaseRecyclerAdapter<CommunityRecommendMasterItemBean> implements View.OnClickListener {
    private WeakReference<Context> context;
    private OnItemListener listener;

    public CommunityRecommendMasterAdapter(Context mContext, OnItemListener listener) {
        super(mContext);
        context = new WeakReference<Context>(mContext);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation happens only while the weak reference still yields a context; otherwise null
        // is returned.
        if (context != null && context.get() != null) {
            View itemView = LayoutInflater.from(context.get()).inflate(R.layout.community_recommend_master_item, parent, false);
            return new MasterHolder(itemView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            //获取条目数据
            CommunityRecommendMasterItemBean bean = mItems.get(position);

            // The cast holds because onCreateViewHolder only creates MasterHolder instances.
            MasterHolder masterHolder = (MasterHolder) holder;
            //设置logo
            if(!TextUtils.isEmpty(bean.getExpertIcon())){
                masterHolder.simpleDraweeView.setImageURI(Uri.parse(bean.getExpertIcon()));
            }else{
                // Uri.EMPTY overwrites the avatar left on a recycled row by its previous item.
                masterHolder.simpleDraweeView.setImageURI(Uri.EMPTY);
            }

            //设置名称
            masterHolder.name.setText(bean.getExpertNickName());
            //设置内容
            masterHolder.content.setText(bean.getSign());
            //设置标签容器
            if(masterHolder.typeContainer.getChildCount() > 0){
                // A recycled holder still holds tag views from its earlier item, so they are
                // removed before new ones are added; otherwise tags would pile up across binds.
                masterHolder.typeContainer.removeAllViews();
            }
            masterHolder.typeContainer.setSingleLine(true);
            if(bean.getExpertTag() != null){
                masterHolder.typeContainer.setVisibility(View.VISIBLE);
                //标签具体内容
                String [] contentArr = bean.getExpertTag().split(",");
                // One tag view per comma-separated entry. For example, "hiking,food" gives two
                // views. Entries that are empty or that StringUtil.isEmail accepts are skipped.
                for(int i = 0;i < contentArr.length;i++){
                    //添加标签项
                    if(!TextUtils.isEmpty(contentArr[i]) && !StringUtil.isEmail(contentArr[i])){
                        // The tag view is inflated with a null parent, so layout params from its
                        // XML root are not applied and addView gives it the container's defaults.
                        // It uses the base class mContext, not the weak context.
                        TextView tempTag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.community_recommend_master_item_tag,null);
                        tempTag.setText(contentArr[i]);
                        tempTag.setSelected(false);
                        masterHolder.typeContainer.addView(tempTag);
                    }
                }
            }else{
                // A null tag string hides the container with INVISIBLE, which keeps its space in
                // the layout, unlike GONE.
                masterHolder.typeContainer.setVisibility(View.INVISIBLE);
            }
            //设置follow条目
            masterHolder.followBtn.setTag(position);
            // The tag is set before the listener because the receiver of onItemClick gets only the
            // view and must read the position from it.
            masterHolder.followBtn.setOnClickListener(this);
            //设置容器条目
            masterHolder.container.setTag(position);
            masterHolder.container.setOnClickListener(this);
            //设置按钮状态
            if(!String.valueOf(bean.getMemberId()).equals(SharedPreferenceHelper.getUserInfo().getMemberId())){
                //显示关注按钮
                masterHolder.followBtn.setVisibility(View.VISIBLE);
                //根据我已关注的人，判断按钮状态
                if(bean.getIsAttention() == 0){
                    //取消选中
                    masterHolder.followBtn.setSelected(false);
                    // An attention flag of 0 gives an unselected button with the goto_follow text;
                    // any other value, such as 1, gives a selected button with the cancle_follow
                    // text.
                    masterHolder.followBtn.setText(mContext.getResources().getString(R.string.goto_follow));
                }else{
                    //选中状态
                    masterHolder.followBtn.setSelected(true);
                    masterHolder.followBtn.setText(mContext.getResources().getString(R.string.cancle_follow));
                }
            }else{
                // Reached when the expert's memberId, converted with String.valueOf, equals the
                // stored user's memberId, so no follow button appears on the user's own entry.
                masterHolder.followBtn.setVisibility(View.GONE);
            }
            // The divider is made visible on every bind, so a recycled row never keeps it hidden.
            masterHolder.bottomLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the constructor's listener; null stops click forwarding.
     */
    public void setOnItemClickListener(OnItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // Only the view is forwarded; its position tag identifies the row.
            listener.onItemClick(view);
        }
    }

    /**
     * Holds the row's child views, looked up once per inflated item.
     */
    class MasterHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        private SimpleDraweeView simpleDraweeView;
        private TextView name;
        private TextView content;
        private TextView followBtn;
        private TagLinearLayout typeContainer;
        private View bottomLine;
        int position;

        public MasterHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.master_info_container);
            simpleDraweeView = (SimpleDraweeView) itemView.findViewById(R.id.master_logo);
            name = (TextView) itemView.findViewById(R.id.master_name);
            content = (TextView) itemView.findViewById(R.id.master_content);
            followBtn = (TextView) itemView.findViewById(R.id.master_follow);
            typeContainer = (TagLinearLayout) itemView.findViewById(R.id.master_type_container);
            bottomLine = itemView.findViewById(R.id.bottom_line);
        }
    }

    public interface OnItemListener {
        public void onItemClick(View v);
    }
}
