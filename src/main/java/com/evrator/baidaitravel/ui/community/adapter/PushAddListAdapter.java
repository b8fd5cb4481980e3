/*
 * Shows a topic list in which some entries act as section headings and the rest as topic rows.
 * getItemViewType picks the row kind from each bean's showTitle value, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder then fills in either the heading text or the
 * topic name and participant count. Topic rows register this adapter as click listener and tag
 * themselves with their holder. onClick uses that holder to recover the stored position and
 * forward it to the MyItemClickListener.
 */
package com.evrator.baidaitravel.ui.community.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.community.bean.UserToppicBean;
import com.evrator.baidaitravel.ui.scenicspot.adapter.MyItemClickListener;

import java.lang.ref.WeakReference;

public class PushAddListAdapter extends BaseRecyclerAdapter<UserToppicBean>
        implements View.OnClickListener {


    /**
     * Values returned by getItemViewType; onCreateViewHolder inflates any type other than
     * TOPICNAME as a heading.
     */
    public final static int TOPICTITLE = 1;
    public final static int TOPICNAME = 0;

    /**
     * Held weakly; onCreateViewHolder reads it through get() on each inflation.
     */
    private WeakReference<Context> mContext;
    MyItemClickListener listener;
    int recentNum;
    int hotNum;

    public PushAddListAdapter(Context context) {
        super(context);
        mContext = new WeakReference<Context>(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TOPICNAME) {
            return new TopicNameItemViewHolder(LayoutInflater.from(mContext.get()).inflate(R.layout.item_push_add_info, parent, false));
        } else {
            return new TopiTitleItemViewHolder(LayoutInflater.from(mContext.get()).inflate(R.layout.item_push_add_title, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserToppicBean bean = getItem(position);

        if (holder instanceof TopicNameItemViewHolder) {
            TopicNameItemViewHolder viewHolder = (TopicNameItemViewHolder) holder;
            // Stored so onClick can read the current index from the holder, which is the row
            // view's tag.
            viewHolder.position = position;
            if (!TextUtils.isEmpty(bean.getTalkName())) {
                // The name is wrapped in # marks, e.g. trip becomes #trip#; an empty name clears
                // the text so a recycled row shows nothing stale.
                viewHolder.tvTopicName.setText("#" + bean.getTalkName() + "#");
            } else {
                viewHolder.tvTopicName.setText("");
            }

            // A count of zero hides the count view; otherwise, e.g., 12 is shown as 12人.
            if (bean.getPartPersonCount() != 0) {
                viewHolder.tvTopicNums.setVisibility(View.VISIBLE);
                viewHolder.tvTopicNums.setText(bean.getPartPersonCount() + "人");
            } else {
                viewHolder.tvTopicNums.setVisibility(View.GONE);
            }
        }

        if (holder instanceof TopiTitleItemViewHolder) {
            TopiTitleItemViewHolder viewHolder = (TopiTitleItemViewHolder) holder;
            // showTitle 1 gives the heading 最近参与 (recently joined); any other value gives 最热话题
            // (hottest topics), and only 1 or 2 reach this holder.
            if (getItem(position).getShowTitle() == 1) {
                viewHolder.tvTopicTitle.setText("最近参与");
            } else {
                viewHolder.tvTopicTitle.setText("最热话题");
            }
        }

    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            TopicNameItemViewHolder tag = (TopicNameItemViewHolder) v.getTag();
            listener.onItemClick(v, tag.position);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // showTitle 1 or 2 marks a heading; every other value, including 0, is a topic row.
        if (getItem(position).getShowTitle() == 1 || getItem(position).getShowTitle() == 2) {
            return TOPICTITLE;
        } else {
            return TOPICNAME;
        }

    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    public void setRecentNum(int recentNum) {
        this.recentNum = recentNum;
    }

    public void setHotNum(int hotNum) {
        this.hotNum = hotNum;
    }

    public interface OnItemListener {
        public void onItemClick(View view, int position);
    }

    class TopicNameItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_scenery_item)
        LinearLayout rltopic;
        @BindView(R.id.tv_topic_name)
        TextView tvTopicName;
        @BindView(R.id.tv_nums)
        TextView tvTopicNums;
        int position;

        public TopicNameItemViewHolder(View itemView) {
            super(itemView);
            // Listener and tag are set once per inflated view; the tag is the holder itself, so
            // onClick reads whatever position the latest bind stored.
            itemView.setOnClickListener(PushAddListAdapter.this);
            itemView.setTag(this);
            ButterKnife.bind(this, itemView);
        }
    }

    class TopiTitleItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_topic_title)
        TextView tvTopicTitle;

        public TopiTitleItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
