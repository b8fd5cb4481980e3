/*
 * Binds comment beans into list rows, each showing an avatar, a nickname, a time and a content
 * line. When the comment is a reply, the content line is prefixed with the styled name of the
 * person replied to. Rows are inflated from a weakly held context. Taps on the avatar or the
 * comment block all go to this adapter's single onClick, which reads the row index stored as the
 * view's tag and hands it to the OnItemListener. That listener is given in the constructor and can
 * be replaced later.
 */
package com.evrator.baidaitravel.ui.community.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.evrator.baidaitravel.ui.community.bean.CommentInfoItemBean;
import com.evrator.baidaitravel.ui.community.util.StyleBuilder;
import com.evrator.baidaitravel.ui.community.util.TextStyleItem;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;

public class CommunityShareDetailAdapter extends BaseRecyclerAdapter<CommentInfoItemBean> implements View.OnClickListener {
    /**
     * Held weakly so the adapter does not keep its host alive; once the context is collected, new
     * rows can no longer be inflated.
     */
    private  WeakReference<Context> context;
    private OnItemListener  listener;

    public CommunityShareDetailAdapter(Context context,OnItemListener listener) {
        super(context);
        this.context=new WeakReference<Context>(context);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation needs the context to still be reachable through the weak reference.
        if (context!=null&&context.get()!=null) {
            View view = LayoutInflater.from(context.get()).inflate(R.layout.community_share_detail_item,parent,false);
            return new  DetaileHolder(view);
        }else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The null check pairs with onCreateViewHolder, which yields no holder once the context is
        // gone.
        if (viewHolder!=null) {
            CommentInfoItemBean bean=mItems.get(i);
            DetaileHolder detaileHolder= (DetaileHolder) viewHolder;
            // An empty icon sets Uri.EMPTY so a recycled row does not keep the previous comment's
            // avatar.
            if (!TextUtils.isEmpty(bean.getIcon())) {
               detaileHolder.imageView.setImageURI(bean.getIcon());
            }else {
                detaileHolder.imageView.setImageURI(Uri.EMPTY);
            }
            detaileHolder.name.setText(bean.getNikeName());
            detaileHolder.content.setTag(i);
            TextStyleItem textStyleItem=null;
            // With a reply name, the content reads 回复, the coloured name, ： and then the content,
            // e.g. name A and content hi give 回复A：hi; without one only the content is shown.
            if (!TextUtils.isEmpty(bean.getReplyName())) {
                textStyleItem = new TextStyleItem(bean.getReplyName()).setTextColor(Color.parseColor("#f00f0f"));
            }
            StyleBuilder styleBuilder=new StyleBuilder();
            if (textStyleItem!=null) {
                styleBuilder.text("回复").addStyleItem(textStyleItem).text("：");
                styleBuilder.text(bean.getContent());
            }else {
                styleBuilder.text(bean.getContent());
            }
            // The content line is hidden when the builder's text is empty, e.g. a plain comment
            // whose content is empty.
            if (!TextUtils.isEmpty(styleBuilder.toString())) {
                detaileHolder.content.setVisibility(View.VISIBLE);
                styleBuilder.show(detaileHolder.content);
            }else {
                detaileHolder.content.setVisibility(View.GONE);
            }
            detaileHolder.time.setText(bean.getTime());
            //set listener
            detaileHolder.imageView.setTag(i);
            detaileHolder.imageView.setOnClickListener(this);
            detaileHolder.commentInfoContainer.setTag(i);
            detaileHolder.commentInfoContainer.setOnClickListener(this);
            // Only the last row hides its divider, e.g. with 5 items only row 4; other rows reset
            // it to visible because holders are recycled.
            if (i==getItemCount()-1) {
                detaileHolder.bottomLine.setVisibility(View.GONE);
            }else {
                detaileHolder.bottomLine.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Caches the row's child views, looked up by id once per inflated view.
     */
    class DetaileHolder extends   RecyclerView.ViewHolder{
        LinearLayout commentInfoContainer;
        SimpleDraweeView imageView;
        TextView name;
        TextView content;
        TextView time;
        View bottomLine;
        int position;
        DetaileHolder(View itemView) {
            super(itemView);
            commentInfoContainer= (LinearLayout) itemView.findViewById(R.id.comment_info_container);
            imageView= (SimpleDraweeView) itemView.findViewById(R.id.icon);
            name= (TextView) itemView.findViewById(R.id.name);
            time= (TextView) itemView.findViewById(R.id.release_time);
            content= (TextView) itemView.findViewById(R.id.content);
            bottomLine=itemView.findViewById(R.id.bottom_line);
        }
    }



    public  interface OnItemListener{
        public  void  onItemClick(View view,int position);
    }

    @Override
    public void onClick(View v) {
        // The cast relies on every view given this listener having an Integer row index as its
        // tag, set during binding.
        if (listener!=null) {
            listener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public void  setOnItemClickListener(OnItemListener listener){
        this.listener=listener;
    }
}
