/*
 * Binds MyAttentionBean items into item_myattention rows, each showing an avatar with an optional
 * official badge, a topic picture, a nickname, two counts, up to five overlapping participant
 * avatars and the topic name wrapped in "#". Every clickable view in a row gets this adapter as
 * its click listener and its adapter position as its tag, and onClick reads that tag back to act
 * on the right item. Taps on the row or the join button open the topic screen, and a tap on the
 * avatar opens the member screen. A tap on cancel-follow is handed to the
 * MineCenterItemClickListener. None of this runs until setOnItemClickListener has supplied a
 * listener. The list and iocnlist fields are scratch space filled during one bind and set back to
 * null at its end.
 */
package com.evrator.baidaitravel.ui.mine.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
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
import com.evrator.baidaitravel.ui.community.mostpraises.MostPraiseTopicActivity;
import com.evrator.baidaitravel.ui.main.mine.bean.MyAttentionBean;
import com.evrator.baidaitravel.ui.mine.acitvity.NewMasterInfosActivity;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Arrays;
import java.util.List;

public class MyAttentionAdapter extends BaseRecyclerAdapter<MyAttentionBean> implements View.OnClickListener {
    /**
     * Holds at most five icon URLs while one row's avatar stack is built, and is null between
     * binds.
     */
    List<String> list;
    /**
     * Holds the raw result of splitting the item's icons string during one bind, and is null
     * afterwards.
     */
    private String[] iocnlist = null;
    private Context context;
    /**
     * Gets only the cancel-follow clicks, but every click in onClick is ignored while this is
     * null.
     */
    private MineCenterItemClickListener mItemClickListener;

    public MyAttentionAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row layout params that match the list.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_myattention, parent, false);
        return new MyScoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyAttentionBean myattPentionBean = getList().get(position);
        MyScoreViewHolder myScoreViewHolder = (MyScoreViewHolder) holder;
        // The official badge is shown only when the icon is non-empty and the account type is 1.
        // In any other case the badge is hidden and the avatar is cleared for a recycled holder.
        myScoreViewHolder.tv_attention_official.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(myattPentionBean.getIcon())){
            // Account types other than 1 and 2 match no case and keep the GONE state set above.
            switch (myattPentionBean.getAccountType()) {
                case 1:
                    myScoreViewHolder.tv_attention_official.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    myScoreViewHolder.tv_attention_official.setVisibility(View.GONE);
                    break;
            }
            HttpImageUtils.loadRoundingImg(myScoreViewHolder.user_header_img, myattPentionBean.getIcon(), mContext,90,true,40,40);
        }else{
            // The cast selects the Uri overload of setImageURI, and a null Uri clears whatever
            // image a recycled holder still shows.
            myScoreViewHolder.user_header_img.setImageURI((Uri) null);
        }
        // The topic picture is loaded on every bind, without the empty check used for the avatar.
        HttpImageUtils.loadImg(myScoreViewHolder.my_attention_sgv, myattPentionBean.getTalkPicture(), mContext);
        // The texts are set when non-empty and cleared otherwise, so a recycled row does not keep
        // the text of its earlier item.
        if (!TextUtils.isEmpty(myattPentionBean.getNickName())) {
            myScoreViewHolder.tv_attention_title.setText(myattPentionBean.getNickName());
        } else {
            myScoreViewHolder.tv_attention_title.setText("");
        }
        if (!TextUtils.isEmpty(myattPentionBean.getTalkContentCount())) {
            // The count is shown with a suffix, so "12" becomes "12个内容".
            myScoreViewHolder.tv_talk_content_count.setText(myattPentionBean.getTalkContentCount()+"个内容");
        } else {
            myScoreViewHolder.tv_talk_content_count.setText("");
        }
        if (!TextUtils.isEmpty(myattPentionBean.getPartCount())) {
            myScoreViewHolder.tv_part_count.setText(myattPentionBean.getPartCount()+"个人参与话题");
        } else {
            myScoreViewHolder.tv_part_count.setText("");
        }
        // The avatar stack is rebuilt from scratch on each bind, because otherwise a recycled
        // holder would keep the avatars of its earlier item and add more.
        myScoreViewHolder.ll_contioner_img.removeAllViews();
        // Only null is checked here. An empty string splits into one empty element, which gives
        // one avatar with an empty URL.
        if(myattPentionBean.getIcons()!=null){
            iocnlist =myattPentionBean.getIcons().split(",");
            // For example, seven comma-separated URLs show only the first five, in their original
            // order.
            if(iocnlist.length>5){
                list=Arrays.asList(iocnlist);
                list=list.subList(0, 5);
            }else{
                list=Arrays.asList(iocnlist);
            }
            for(int i=0;i<list.size();i++){
                // The view is inflated with no parent, so addView gives it the LinearLayout's
                // default params, which is why the cast to LinearLayout.LayoutParams below holds.
                RelativeLayout sdv= (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.sdv,null,false);
                SimpleDraweeView simpleDraweeView= (SimpleDraweeView) sdv.findViewById(R.id.sdv_icon);
                HttpImageUtils.loadRoundingImg(simpleDraweeView, list.get(i), mContext, 90,true,30,30);
                // Each avatar's id is its index in the stack, from 0 to 4.
                sdv.setId(i);
                myScoreViewHolder.ll_contioner_img.addView(sdv);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sdv.getLayoutParams();
                if(i!=0){
                    // A negative left margin slides each later avatar over the previous one, so
                    // the avatars overlap. The first keeps margin 0 so the stack starts flush.
                    layoutParams.leftMargin = -mContext.getResources().getDimensionPixelOffset(R.dimen.margin_chat_activity);
                }else{
                    layoutParams.leftMargin=0;
                }
                // The margin is changed on the params object, and setLayoutParams applies it to
                // the view.
                sdv.setLayoutParams(layoutParams);
            }
            list=null;
            iocnlist = null;
        }
        myScoreViewHolder.tv_my_attention_outlink.setText("#"+myattPentionBean.getTalkName()+"#");
        // The position is stored on the holder, but click handling reads it from the view tags set
        // below.
        myScoreViewHolder.position = position;

        // The listener and tag are set again on every bind, so a recycled holder reports its
        // current row rather than the row it was first bound to.
        myScoreViewHolder.user_header_img.setOnClickListener(this);
        myScoreViewHolder.user_header_img.setTag(position);
        myScoreViewHolder.tv_my_cancal_follow.setOnClickListener(this);
        myScoreViewHolder.tv_my_cancal_follow.setTag(position);
        myScoreViewHolder.tv_must_join.setOnClickListener(this);
        myScoreViewHolder.tv_must_join.setTag(position);
        myScoreViewHolder.my_attention_rl.setOnClickListener(this);
        myScoreViewHolder.my_attention_rl.setTag(position);

    }

    @Override
    public void onClick(View view) {
        Bundle bundle=new Bundle();
        // Each of the four click targets was given an Integer tag in onBindViewHolder, so this
        // unboxing matches the views bound there.
        int position=(Integer)view.getTag();
        if (mItemClickListener != null) {
            switch (view.getId()) {
                case R.id.my_attention_rl:
                    // The row and the join button both pass the topic id under "talk_id" and open
                    // MostPraiseTopicActivity, so the two behave the same.
                    bundle.putInt("talk_id",Integer.valueOf(getItem(position).getTalkId()));
                    InvokeStartActivityUtils.startActivity(mContext, MostPraiseTopicActivity.class,bundle,false);
                    break;
                case R.id.user_header_img:
                    // The member id is passed as a String under "mast_info_id", unlike the int
                    // used for the topic id.
                    bundle.putString("mast_info_id", String.valueOf(getItem(position).getMemberId()));
                    InvokeStartActivityUtils.startActivity(mContext, NewMasterInfosActivity.class, bundle, false);
                    break;
                case R.id.tv_my_cancal_follow:
                    // Only cancel-follow is handed to the listener, with the tapped view and the
                    // row's position.
                    mItemClickListener.onItemClick(view, position);
                    break;
                case R.id.tv_must_join:
                    bundle.putInt("talk_id",Integer.valueOf(getItem(position).getTalkId()));
                    InvokeStartActivityUtils.startActivity(mContext, MostPraiseTopicActivity.class, bundle,false);
                    break;
            }
        }
    }


    public void setOnItemClickListener(MineCenterItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }


    /**
     * Looks up every child view once, when the holder is created, so binding does no findViewById.
     */
    public class MyScoreViewHolder extends RecyclerView.ViewHolder {
        TextView tv_attention_title;
        TextView tv_talk_content_count;
        TextView tv_attention_official;
        TextView tv_part_count;
        TextView tv_my_attention_outlink;
        TextView tv_my_cancal_follow;
        TextView tv_must_join;
        SimpleDraweeView my_attention_sgv;
        SimpleDraweeView user_header_img;
        RelativeLayout my_attention_rl;
        LinearLayout ll_contioner_img;
        int position;
        public MyScoreViewHolder(View itemView) {
            super(itemView);
            tv_attention_title = (TextView) itemView.findViewById(R.id.tv_attention_title);
            tv_talk_content_count = (TextView) itemView.findViewById(R.id.tv_talk_content_count);
            tv_attention_official = (TextView) itemView.findViewById(R.id.tv_attention_official);
            tv_part_count = (TextView) itemView.findViewById(R.id.tv_part_count);
            tv_my_attention_outlink = (TextView) itemView.findViewById(R.id.tv_my_attention_outlink);
            tv_my_cancal_follow = (TextView) itemView.findViewById(R.id.tv_my_cancal_follow);
            tv_must_join = (TextView) itemView.findViewById(R.id.tv_must_join);
            ll_contioner_img = (LinearLayout) itemView.findViewById(R.id.ll_contioner_img);
            my_attention_sgv=(SimpleDraweeView)itemView.findViewById(R.id.my_attention_sgv);
            user_header_img=(SimpleDraweeView)itemView.findViewById(R.id.user_header_img);
            my_attention_rl= (RelativeLayout) itemView.findViewById(R.id.my_attention_rl);
        }
    }
}
