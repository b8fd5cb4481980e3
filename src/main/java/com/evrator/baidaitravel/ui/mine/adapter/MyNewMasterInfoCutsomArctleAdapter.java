/*
 * Displays a user's articles as a list of rows, each showing the author, follow state, article
 * type, content, praise and comment counts, and merchant distance. onCreateViewHolder inflates one
 * row layout into a MasterHolder. onBindViewHolder fills that holder from the item at the same
 * position and stores the row position as the tag on every clickable view. onClick reads that tag
 * back and passes the view and position to the registered OnItemListener. The host tells which
 * control was pressed from the view's id.
 */
package com.evrator.baidaitravel.ui.mine.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.main.mine.bean.NewMasterInfosArctleBean;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Acts as both the adapter and the shared click handler for every clickable child view in every
 * row, so one listener instance serves all rows.
 */
public class MyNewMasterInfoCutsomArctleAdapter extends BaseRecyclerAdapter<NewMasterInfosArctleBean>
implements View.OnClickListener{
    /**
     * Receives all row clicks. It is set in the constructor and can be replaced later through
     * setOnItemClickListener; while it is null, clicks are ignored.
     */
    private OnItemListener listener;
    /**
     * The context is held weakly, so once the host context is collected, onCreateViewHolder stops
     * inflating rows.
     */
    private WeakReference<Context> context;
    /**
     * Read once at construction, so it reflects the stored user at that moment; later changes in
     * storage are not seen by this adapter.
     */
    private UserInfoBean userInfo;

    public MyNewMasterInfoCutsomArctleAdapter(Context context,OnItemListener listener) {
        super(context);
        this.context = new WeakReference<>(context);
        this.listener = listener;
        userInfo = SharedPreferenceHelper.getUserInfo();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates only while the weakly held context is still reachable, with attachToRoot false
        // so the RecyclerView adds the row itself.
        if (context != null && context.get() != null) {
            LayoutInflater mLayoutInflater = LayoutInflater.from(context.get());
            View updateInfoItemView = mLayoutInflater.inflate(R.layout.new_master_infos_custom_arctle_item, parent, false);
            return new MasterHolder(updateInfoItemView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            // Items come from the base adapter's list, indexed by the position RecyclerView passes
            // in.
            NewMasterInfosArctleBean masterInfosArctleBean = mItems.get(position);
            MasterHolder masterHolder = (MasterHolder) holder;
            //用户高清头像
            if (!TextUtils.isEmpty(masterInfosArctleBean.getExpertIcon())) {
                // An empty icon URL sets Uri.EMPTY rather than skipping the call, so a recycled
                // row does not keep the previous author's image.
                masterHolder.simpleDraweeView.setImageURI(Uri.parse(masterInfosArctleBean.getExpertIcon()));
            } else {
                masterHolder.simpleDraweeView.setImageURI(Uri.EMPTY);
            }
            //认证名称
            masterHolder.name.setText(masterInfosArctleBean.getNickName());
            // The follow button shows, with its text and selected state, only when the article's
            // nickname is not empty and, once trimmed, differs from the nickname stored for the
            // current user; otherwise it is hidden.
            if (!TextUtils.isEmpty(masterInfosArctleBean.getNickName()) && !masterInfosArctleBean.getNickName().toString().trim().equals(userInfo.getNickName())) {
                // Status 1 selects the button and labels it for unfollowing; any other value
                // clears the selection and labels it for following.
                masterHolder.followBtn.setVisibility(View.VISIBLE);

                //关注用户
                if (Integer.valueOf(masterInfosArctleBean.getFollowStatus()) == 1) {
                    //0 取消关注 1表示关注
                    masterHolder.followBtn.setSelected(true);
                    masterHolder.followBtn.setText("取消关注");
                } else {
                    masterHolder.followBtn.setSelected(false);
                    masterHolder.followBtn.setText("关注");
                }
            }else{
               // GONE rather than INVISIBLE, so the header collapses on the current user's own
               // articles.
               masterHolder.followBtn.setVisibility(View.GONE);
            }
            //发布时间
            masterHolder.master_time.setText(DateUtils.stampToMyDateStyle(masterInfosArctleBean.getReleaseTime()*1000));
            //标题类型
            String type = masterInfosArctleBean.getArticleType();
            // Each known article type sets a bracketed label such as "[label]" from string
            // resources; an unlisted type leaves tv_type as it was.
            switch (type){
                case "scenicSpot":
                    masterHolder.tv_type.setText("[" + mContext.getString(R.string.map_jingdian) + "]");
                    break;
                case "dish":
                    masterHolder.tv_type.setText("[" + mContext.getString(R.string.map_food) + "]");
                    break;
                // The hotel and leisure types both show the same label.
                case "hotel":
                    masterHolder.tv_type.setText("[" + mContext.getString(R.string.ui_app_zs) + "]");
                    break;
                case "leisure":
                    masterHolder.tv_type.setText("[" + mContext.getString(R.string.ui_app_zs) + "]");
                    break;
                case "shop":
                    masterHolder.tv_type.setText("[" + mContext.getString(R.string.map_shopping) + "]");
                    break;
                case "tourStudy":
                    masterHolder.tv_type.setText("[" + mContext.getString(R.string.tourStudy) + "]");
                    break;
                case "trip":
                    masterHolder.tv_type.setText("[" + mContext.getString(R.string.trip) + "]");
                    break;
            }
            //标题
            masterHolder.tv_title.setText(masterInfosArctleBean.getTitle());
            //标题内容
            masterHolder.tv_content.setText(masterInfosArctleBean.getArticleContent());
            //标题图片
            if (!TextUtils.isEmpty(masterInfosArctleBean.getArticleImage())) {
                // Same empty-URL rule as the avatar: Uri.EMPTY replaces any image left over from a
                // recycled row.
                masterHolder.tv_content_img.setImageURI(Uri.parse(masterInfosArctleBean.getArticleImage()));
            } else {
                masterHolder.tv_content_img.setImageURI(Uri.EMPTY);
            }
            //是否点赞 0:未点赞 1:已赞
            if (Integer.valueOf(masterInfosArctleBean.getPraiseStatus()) == 1) {
                // Praise status 1 selects the praise view; any other value clears it, so the
                // selected state is reset on every bind.
                masterHolder.praise.setSelected(true);
            } else {
                masterHolder.praise.setSelected(false);
            }

            //点赞数
            if (!TextUtils.isEmpty(masterInfosArctleBean.getPraiseCount()) && !"0".equals(masterInfosArctleBean.getPraiseCount().trim())) {
                // The number replaces the word only when the count is non-empty and, once trimmed,
                // is not "0". For example, "12" shows 12, while "" or " 0 " both show the
                // placeholder "赞".
                masterHolder.praise.setText(masterInfosArctleBean.getPraiseCount());
            } else {
                masterHolder.praise.setText("赞");
            }
            //评论条数
            if (!TextUtils.isEmpty(masterInfosArctleBean.getCommentCount()) && !"0".equals(masterInfosArctleBean.getCommentCount().trim())) {
                // Same rule as praise: an empty or zero count falls back to the word "评论".
                masterHolder.comment.setText(masterInfosArctleBean.getCommentCount());
            } else {
                masterHolder.comment.setText("评论");
            }
            // Comment status 1 marks the comment view as selected, independent of the count shown.
            if (1 == masterInfosArctleBean.getCommentStatus()){
                masterHolder.comment.setSelected(true);
            }else{
                masterHolder.comment.setSelected(false);
            }
            //商家去向距离
            if (!TextUtils.isEmpty(masterInfosArctleBean.getMerchantName()) && masterInfosArctleBean.getDistance() > 0) {
                // The raw distance is divided by 1000 and rounded to two places with HALF_EVEN
                // before "km" is appended. For example, 1234 becomes 1.234 and then "1.23km".
                double distanceD =masterInfosArctleBean.getDistance();
                BigDecimal distance=new BigDecimal(distanceD/1000).setScale(2, RoundingMode.HALF_EVEN);
                masterHolder.tv_address_location_distance.setText(distance+"km");


            } else {
                // This covers a missing merchant name or a distance of zero or less; both show the
                // fixed text "0.0km".
                masterHolder.tv_address_location_distance.setText("0.0km");
            }
            //商家去向
            masterHolder.tv_address_location.setText(masterInfosArctleBean.getMerchantName());
            //标题
            masterHolder.tv_title.setTag(position);
            //标题内容
            masterHolder.tv_content.setTag(position);
            //标题类型
            masterHolder.tv_type.setTag(position);
            //标题图片
            masterHolder.tv_content_img.setTag(position);
            // Each clickable view carries its row position as an Integer tag. onClick casts that
            // tag back, so every view given this adapter as a listener must be tagged first.
            masterHolder.ll_location.setTag(position);
            //赞
            masterHolder.praise.setTag(position);
            //关注
            masterHolder.followBtn.setTag(position);
            //头像
            masterHolder.simpleDraweeView.setTag(position);
            //评论
            masterHolder.comment.setTag(position);
            masterHolder.master_info_container.setTag(position);

            // The name and time views get no listener, so they do not report clicks.
            masterHolder.simpleDraweeView.setOnClickListener(this);
            masterHolder.followBtn.setOnClickListener(this);
            masterHolder.praise.setOnClickListener(this);
            masterHolder.ll_location.setOnClickListener(this);
            masterHolder.tv_title.setOnClickListener(this);
            masterHolder.tv_content.setOnClickListener(this);
            masterHolder.tv_type.setOnClickListener(this);
            masterHolder.tv_content_img.setOnClickListener(this);
            masterHolder.comment.setOnClickListener(this);
            masterHolder.master_info_container.setOnClickListener(this);

        }
    }
    /**
     * Callback for row clicks. The view argument lets the receiver branch on the clicked control's
     * id, and the position indexes the adapter's items.
     */
    public interface OnItemListener {

        void onItemClick(View view, Integer position);

    }

    /**
     * Looks up each child view once per inflated row, so binding only sets values.
     */
    public class MasterHolder extends RecyclerView.ViewHolder {
        int position;
        private SimpleDraweeView simpleDraweeView;
        private TextView name;
        private TextView master_time;
        private TextView tv_type;
        public TextView tv_title;
        private SimpleDraweeView tv_content_img;

        public TextView tv_address_location;
        public TextView tv_content;
        public TextView tv_address_location_distance;
        public TextView praise;
        public TextView followBtn;
        public TextView comment;
        public LinearLayout ll_location;
        private RelativeLayout master_info_container;

        /**
         * The ids must exist in new_master_infos_custom_arctle_item. The click dispatch in onClick
         * matches against the same ids.
         */
        MasterHolder(View view) {
            super(view);
            //头像
            simpleDraweeView = (SimpleDraweeView) view.findViewById(R.id.master_logo);

            name = (TextView) view.findViewById(R.id.master_name);
            master_time = (TextView) view.findViewById(R.id.master_time);

            followBtn = (TextView) view.findViewById(R.id.master_follow);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            //标题
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_address_location = (TextView) view.findViewById(R.id.tv_address_location);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_content_img = (SimpleDraweeView) view.findViewById(R.id.tv_content_img);
            tv_address_location_distance = (TextView) view.findViewById(R.id.tv_address_location_distance);

            praise = (TextView) view.findViewById(R.id.praise);
            comment = (TextView) view.findViewById(R.id.comment);
            ll_location = (LinearLayout) view.findViewById(R.id.ll_location);
            master_info_container = (RelativeLayout) view.findViewById(R.id.master_info_container);

        }
    }
    /**
     * Replaces the listener given to the constructor; rows bound earlier still route through this
     * adapter, so they use the new listener.
     */
    public void setOnItemClickListener(OnItemListener listener) {
        this.listener = listener;

    }
    @Override
    public void onClick(View v) {
        // The position comes from the tag written during binding, not from the holder.
        Integer position = (Integer) v.getTag();
        if (listener != null) {
            // Every listed id forwards the same view and position. A view whose id is not listed
            // here produces no callback, even when it has this adapter as its listener.
            switch (v.getId()){
                case R.id.ll_location:
                    listener.onItemClick(v, position);
                    break;
                case R.id.tv_type:
                    listener.onItemClick(v, position);
                    break;
                case R.id.tv_title:
                    listener.onItemClick(v, position);
                    break;
                case R.id.tv_content:
                    listener.onItemClick(v, position);
                    break;
                case R.id.praise:
                    listener.onItemClick(v, position);
                    break;
                case R.id.tv_content_img:
                    listener.onItemClick(v, position);
                    break;
                case R.id.master_logo:
                    listener.onItemClick(v, position);
                    break;
                case R.id.master_follow:
                    listener.onItemClick(v, position);
                    break;
                case R.id.comment:
                    listener.onItemClick(v, position);
                    break;
                case R.id.master_info_container:
                    listener.onItemClick(v, position);
                    break;
            }

        }
    }
}
