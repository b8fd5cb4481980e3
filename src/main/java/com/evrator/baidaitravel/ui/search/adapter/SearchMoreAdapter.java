/*
 * A RecyclerView adapter for search results that mixes three item kinds in one list: community
 * content items (typed as share, raiders or video), topics and articles. Every row inflates the
 * same layout, and onBindViewHolder picks the bean's kind, switches the nine sub-widgets on or off
 * through setWidgetStatue, then fills the visible ones. Taps on a row's container reach the
 * registered MyItemClickListener with the row position stored in the container's tag. Taps on a
 * picture in the grid come back through OnFeedGridView, which opens BaseViewPagerActivity with the
 * item's picture URLs and the tapped index.
 */
package com.evrator.baidaitravel.ui.search.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.community.bean.CommunityContentItemBean;
import com.evrator.baidaitravel.ui.community.bean.ICommunityBean;
import com.evrator.baidaitravel.ui.community.bean.SearchNewArticlesBean;
import com.evrator.baidaitravel.ui.community.bean.SearchNewTopicBean;
import com.evrator.baidaitravel.ui.community.mostpraises.MostPraiseTopicActivity;
import com.evrator.baidaitravel.ui.community.util.TextViewChangeUtil;
import com.evrator.baidaitravel.ui.community.widget.CommunityActivitysView;
import com.evrator.baidaitravel.ui.community.widget.CommunityMasterInfoView;
import com.evrator.baidaitravel.ui.community.widget.CommunityPraiseAndCommentView;
import com.evrator.baidaitravel.ui.community.widget.CommunityRaidiersView;
import com.evrator.baidaitravel.ui.community.widget.CommunityVideoView;
import com.evrator.baidaitravel.ui.scenicspot.activity.BaseViewPagerActivity;
import com.evrator.baidaitravel.ui.scenicspot.adapter.MyItemClickListener;
import com.evrator.baidaitravel.ui.search.widget.SearchArticlesView;
import com.evrator.baidaitravel.ui.search.widget.SearchTopicView;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.widget.ninephoto.FeedGridView;

/**
 * The adapter is itself the click handler and the grid listener for every row, so both callbacks
 * must work out which item was hit from a position value rather than from per-row state.
 */
public class SearchMoreAdapter extends BaseRecyclerAdapter<ICommunityBean> implements View.OnClickListener, FeedGridView.OnFeedGridViewListener {
    /**
     * These codes are compared with CommunityContentItemBean.getType(); any other value falls to
     * the default branch, which hides all nine sub-widgets.
     */
    public static final int SHARE = 1;
    public static final int RAIDERS = 2;
    public static final int VIDEO = 4;
    /**
     * Stays null until setOnItemClickListener is called, and onClick does nothing while it is
     * null.
     */
    MyItemClickListener listener;

    private final String[] typeName = new String[]{"景点", "住宿", "美食", "购物", "玩乐", "活动",};

    public SearchMoreAdapter(Context context) {
        super(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets this same layout, so the branches in onBindViewHolder must set the
        // visibility of every widget they rely on; attachToRoot is false because RecyclerView adds
        // the view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_new_activity, parent, false);
        return new SearchHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a SearchHolder.
        final SearchHolder holder1 = (SearchHolder) holder;
        holder1.gridView.setOnFeedGridViewListener(this);
        if (getItem(position) instanceof CommunityContentItemBean) {
            CommunityContentItemBean itemBean = (CommunityContentItemBean) getItem(position);
            if (itemBean == null) return;
            switch (itemBean.getType()) {
                case SHARE:
                    // Argument order is articles, topic, info, content, grid, raiders, video,
                    // activitys, praise; a share row turns on only the info view here, and the
                    // content text and picture grid are then shown or hidden by the steps below.
                    setWidgetStatue(holder1, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                    // Multiplying by 1000L does the product in long arithmetic, so a seconds value
                    // of 1,500,000,000 becomes 1,500,000,000,000 milliseconds instead of wrapping
                    // around as an int product would.
                    holder1.infoView.setMasterData(itemBean.getContent().getExpert(), DateUtils.stampToDateMinDetail(itemBean.getContent().getTimeStamp() * 1000L), false, position);
                    // The grid is shown only for a non-empty picture list; the grid receives the
                    // row position so its tap callback can find this item again.
                    if (itemBean.getContent().getBriefPictureList() != null && itemBean.getContent().getBriefPictureList() != null && !itemBean.getContent().getBriefPictureList().isEmpty()) {
                        holder1.gridView.setData(itemBean.getContent().getBriefPictureList(), position);
                        holder1.gridView.setVisibility(View.VISIBLE);
                    } else {
                        holder1.gridView.setVisibility(View.GONE);
                    }
                    setContentDesc(holder1, itemBean);
                    break;
                case RAIDERS:
                    // A raiders row shows the raiders view, filled from the head picture, instead
                    // of the picture grid.
                    setWidgetStatue(holder1, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
                    holder1.infoView.setMasterData(itemBean.getContent().getExpert(), DateUtils.stampToDateMinDetail(itemBean.getContent().getTimeStamp() * 1000L), false, position);
                    setContentDesc(holder1, itemBean);
                    holder1.raidiersView.setRaidersData(itemBean.getContent().getHeadPicture(), position);
                    break;
                case VIDEO:
                    // A video row shows the video view; when there is no first picture the cover
                    // is not set on this bind.
                    setWidgetStatue(holder1, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE);
                    holder1.infoView.setMasterData(itemBean.getContent().getExpert(), DateUtils.stampToDateMinDetail(itemBean.getContent().getTimeStamp() * 1000L), false, position);
                    setContentDesc(holder1, itemBean);
                    if (itemBean.getContent().getBriefPictureList() != null && !itemBean.getContent().getBriefPictureList().isEmpty() && itemBean.getContent().getBriefPictureList().get(0) != null) {
                        // Only the first brief picture is used as the video cover.
                        holder1.videoView.setNewData(itemBean.getContent().getBriefPictureList().get(0).getPictureUrl(), position);
                    }
                    break;
                default:
                    setWidgetStatue(holder1, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                    break;
            }
            // Read-more visibility comes from the bean's own flag, and the button label differs
            // for content, topic and article rows.
            if (itemBean.isReadMore()) {
                holder1.readMoreBtn.setVisibility(View.VISIBLE);
            } else {
                holder1.readMoreBtn.setVisibility(View.GONE);
            }
            holder1.readMoreBtn.setText(mContext.getResources().getString(R.string.search_community_more));
        } else if (getItem(position) instanceof SearchNewTopicBean) {
            // Topic rows show only the topic view; visibility is set before the null check, so a
            // null bean leaves the row with everything else hidden.
            setWidgetStatue(holder1, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
            SearchNewTopicBean searchNewTopicBean = (SearchNewTopicBean) getItem(position);
            if (searchNewTopicBean == null) return;
            holder1.searchTopicView.setData(searchNewTopicBean);
            if (searchNewTopicBean.isReadMore()) {
                holder1.readMoreBtn.setVisibility(View.VISIBLE);
            } else {
                holder1.readMoreBtn.setVisibility(View.GONE);
            }
            holder1.readMoreBtn.setText(mContext.getResources().getString(R.string.search_topic_more));
        } else if (getItem(position) instanceof SearchNewArticlesBean) {
            // Article rows show only the article view, in the same way as topic rows.
            setWidgetStatue(holder1, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
            SearchNewArticlesBean searchNewArticlesBean = (SearchNewArticlesBean) getItem(position);
            if (searchNewArticlesBean == null) return;
            holder1.searchArticlesView.setData(searchNewArticlesBean);
            if (searchNewArticlesBean.isReadMore()) {
                holder1.readMoreBtn.setVisibility(View.VISIBLE);
            } else {
                holder1.readMoreBtn.setVisibility(View.GONE);
            }
            holder1.readMoreBtn.setText(mContext.getResources().getString(R.string.search_article_more));
        }
        // The tag is rewritten on each bind, so a recycled holder reports its current position
        // when tapped.
        holder1.container.setTag(position);
        holder1.container.setOnClickListener(this);
    }

    private int getGridViewWidth() {
        // Screen width minus the left and right grid margins, all in pixels; for example a 1080 px
        // screen with 30 px margins on each side gives 1020.
        return DeviceUtils.getScreenWidth(mContext) - mContext.getResources().getDimensionPixelOffset(R.dimen.community_gridview_margin_right) - mContext.getResources().getDimensionPixelOffset(R.dimen.community_gridview_margin_left);
    }

    /**
     * Replaces any listener set before; passing null turns row clicks off.
     */
    public void setOnItemClickListener(MyItemClickListener listener1) {
        this.listener = listener1;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // the container's tag holds the adapter position set in onBindViewHolder
            int position = (Integer) v.getTag();
            listener.onItemClick(v, position);
        }
    }

    @Override
    public void OnFeedGridView(int position, int index) {
        if (getItem(position) instanceof CommunityContentItemBean) {
            CommunityContentItemBean itemBean = (CommunityContentItemBean) getItem(position);
            if (itemBean.getContent().getBriefPictureList() == null || itemBean.getContent().getBriefPictureList().isEmpty())
                return;
            String[] urls = new String[itemBean.getContent().getBriefPictureList().size()];
            String[] ossUrls = new String[itemBean.getContent().getBriefPictureList().size()];
            // Copies every picture URL in list order, so the index of the tapped picture still
            // points at the same picture in the array.
            for (int i = 0; i < itemBean.getContent().getBriefPictureList().size(); i++) {
                urls[i] = itemBean.getContent().getBriefPictureList().get(i).getPictureUrl();
                ossUrls[i] = itemBean.getContent().getBriefPictureList().get(i).getPictureUrl();
            }
            Bundle bundle = new Bundle();
            // The URL array and the start index are passed to the viewer under these two keys.
            bundle.putStringArray("Bundle_key_2", urls);
            bundle.putInt("Bundle_key_3", index);
            InvokeStartActivityUtils.startActivity(mContext, BaseViewPagerActivity.class, bundle, false);
        }
    }

    /**
     * Holds one reference to every sub-widget of the shared row layout, looked up once when the
     * holder is created so binding does no view lookups.
     */
    class SearchHolder extends RecyclerView.ViewHolder {
        TextView contentView;
        CommunityMasterInfoView infoView;
        CommunityActivitysView activitysView;
        CommunityVideoView videoView;
        CommunityRaidiersView raidiersView;
        FeedGridView gridView;
        CommunityPraiseAndCommentView praieView;
        SearchTopicView searchTopicView;
        SearchArticlesView searchArticlesView;
        Button readMoreBtn;
        View relativeLayout;
        LinearLayout container;
        int position;

        SearchHolder(View inflate) {
            super(inflate);
            // The inflated root is kept as relativeLayout, while the clickable area is the inner
            // container that gets the position tag.
            relativeLayout = inflate;
            container = (LinearLayout) inflate.findViewById(R.id.container);
            searchArticlesView = (SearchArticlesView) inflate.findViewById(R.id.search_article_view);
            searchTopicView = (SearchTopicView) inflate.findViewById(R.id.search_topic_view);
            infoView = (CommunityMasterInfoView) inflate.findViewById(R.id.info_view);
            contentView = (TextView) inflate.findViewById(R.id.content);
            gridView = (FeedGridView) inflate.findViewById(R.id.grid_view);
            videoView = (CommunityVideoView) inflate.findViewById(R.id.video_view);
            activitysView = (CommunityActivitysView) inflate.findViewById(R.id.activitys_view);
            raidiersView = (CommunityRaidiersView) inflate.findViewById(R.id.raiders_view);
            praieView = (CommunityPraiseAndCommentView) inflate.findViewById(R.id.praise_comment_view);
            readMoreBtn = (Button) inflate.findViewById(R.id.read_more);

        }
    }


    /**
     * Price format patterns: %.2f keeps two decimals and %.0f rounds to a whole number, so 12.5
     * gives ￥12.50 with the first pattern and ￥13 with the second (Java rounds half up).
     */
    private String scenicFloatPriceString = "￥%.2f/起";
    private String scenicIntPriceString = "￥%.0f元/起";
    private String otherFloatPriceString = "￥%.2f/人均";
    private String typeString = "[%s]";
    private String otherIntPriceString = "￥%.0f/人均";

    /**
     * Sets the visibility of the nine sub-widgets from View constants in a fixed order; the
     * read-more button and the container are not touched here, so callers handle them separately.
     */
    public void setWidgetStatue(SearchHolder holder1, int searchArticles, int searchTopic, int info, int content, int grid, int raiders, int video, int activitys, int praise) {
        holder1.searchArticlesView.setVisibility(searchArticles);
        holder1.searchTopicView.setVisibility(searchTopic);
        holder1.infoView.setVisibility(info);
        holder1.contentView.setVisibility(content);
        holder1.gridView.setVisibility(grid);
        holder1.raidiersView.setVisibility(raiders);
        holder1.videoView.setVisibility(video);
        holder1.activitysView.setVisibility(activitys);
        holder1.praieView.setVisibility(praise);
    }

    /**
     * Builds the displayed text by wrapping each talk name in # marks, adding a full-width comma
     * after each, then appending the body; talks "A" and "B" with body "hi" give "#A#，#B#，hi".
     */
    public void setContentDesc(SearchHolder holder1, CommunityContentItemBean itemBean) {
        // The view is shown only when the body text is non-empty; talk names alone never make the
        // content view visible.
        if (!TextUtils.isEmpty(itemBean.getContent().getText())) {
            holder1.contentView.setVisibility(View.VISIBLE);
            StringBuffer buffer = new StringBuffer();
            if (itemBean.getContent().getTalkList() != null && itemBean.getContent().getTalkList().size() > 0) {
                for (int i = 0; i < itemBean.getContent().getTalkList().size(); i++) {
                    buffer.append("#");
                    buffer.append(itemBean.getContent().getTalkList().get(i).getTalkName());
                    buffer.append("#");
                    buffer.append("，");
                }
            }
            buffer.append(itemBean.getContent().getText());
            // Leading and trailing whitespace is trimmed before the text goes to
            // TextViewChangeUtil, which receives the view, MostPraiseTopicActivity and 59 to
            // produce the text that is set.
            holder1.contentView.setText(TextViewChangeUtil.getTextViewChangeToActivity(mContext, buffer.toString().trim(), holder1.contentView, MostPraiseTopicActivity.class, 59));
        } else {
            holder1.contentView.setVisibility(View.GONE);
        }
    }
}
