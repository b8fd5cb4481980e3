/*
 * Binds a mixed search-result list of community posts, topics and articles into one shared row
 * layout, showing or hiding its child views by item kind. onBindViewHolder checks each item's
 * runtime class and calls setWidgetStatue to set ten child visibilities. It then fills the visible
 * children and tags the clickable ones with the adapter position. Taps on those children, and the
 * custom widgets' own click callbacks, all go to the one OnItemClickListener; until
 * setOnItemClickListener is called they are dropped. Taps inside the picture grid are handled here
 * in OnFeedGridView, which opens either a picture viewer or the post detail screen.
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
import com.evrator.baidaitravel.ui.community.activity.CommunityShareDetailActivity;
import com.evrator.baidaitravel.ui.community.bean.CommunityContentItemBean;
import com.evrator.baidaitravel.ui.community.bean.ICommunityBean;
import com.evrator.baidaitravel.ui.community.bean.SearchNewArticlesBean;
import com.evrator.baidaitravel.ui.community.bean.SearchNewTopicBean;
import com.evrator.baidaitravel.ui.community.util.CommunityTalkAndContentUtils;
import com.evrator.baidaitravel.ui.community.widget.CommunityActivitysView;
import com.evrator.baidaitravel.ui.community.widget.CommunityAudioView;
import com.evrator.baidaitravel.ui.community.widget.CommunityMasterInfoView;
import com.evrator.baidaitravel.ui.community.widget.CommunityPraiseAndCommentView;
import com.evrator.baidaitravel.ui.community.widget.CommunityRaidiersView;
import com.evrator.baidaitravel.ui.community.widget.CommunityVideoView;
import com.evrator.baidaitravel.ui.musicplayer.MediaPlayerService;
import com.evrator.baidaitravel.ui.musicplayer.MediaPlayerUtil;
import com.evrator.baidaitravel.ui.scenicspot.activity.BaseViewPagerActivity;
import com.evrator.baidaitravel.ui.search.widget.SearchArticlesView;
import com.evrator.baidaitravel.ui.search.widget.SearchTopicView;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.widget.ninephoto.FeedGridView;

/**
 * One adapter instance is the listener for every custom widget in every row, so a single object
 * routes all widget events to the outside listener.
 */
public class SearchNewAdapter extends BaseRecyclerAdapter<ICommunityBean>
    implements View.OnClickListener, FeedGridView.OnFeedGridViewListener,
    CommunityMasterInfoView.OnCommunityMasterInfoViewClickListener,
    CommunityVideoView.OnCommunityVideoViewClickListener,
    CommunityAudioView.OnCommunityAudioViewClickListener,
    CommunityPraiseAndCommentView.OnCommunityPraiseAndCommentViewClickListener,
    CommunityRaidiersView.OnCommunityRaidiersViewClickListener{
  /**
   * Null until setOnItemClickListener is called; every click callback checks it before forwarding.
   */
  private OnItemClickListener listener;
  private String scenicFloatPriceString = "￥%.2f/起";//有小数浮点型景点
  private String scenicIntPriceString = "￥%.0f元/起";//无小数景点
  private String otherFloatPriceString = "￥%.2f/人均";//浮点型除景点之外其他
  private final String[] typeName = new String[]{"景点", "住宿", "美食", "购物", "住宿", "活动"};
  private String typeString = "[%s]";
  private String otherIntPriceString = "￥%.0f/人均";//整型其他类别
  /**
   * When false, the read-more button stays hidden on every row, whatever the item's own readMore
   * flag says.
   */
  private boolean isVisibeMoreBtn;
  public SearchNewAdapter(Context context,boolean isVisibeMoreBtn) {
    super(context);
    this.isVisibeMoreBtn=isVisibeMoreBtn;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_search_new_activity, parent, false);
    return new SearchHolder(view);
  }

  /**
   * Rows are recycled, so the widget listeners are attached again and the visibilities are reset
   * on every bind rather than once per holder.
   */
  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    SearchHolder searchHolder = (SearchHolder) holder;
    searchHolder.infoView.setOnCommunityMasterInfoViewClickListener(this);
    searchHolder.gridView.setOnFeedGridViewListener(this);
    searchHolder.praieView.setOnCommunityPraiseAndCommentViewClickListener(this);
    searchHolder.raidiersView.setOnCommunityRaidiersViewClickListener(this);
    searchHolder.videoView.setOnCommunityVideoViewClickListener(this);
    searchHolder.audioView.setOnCommunityAudioViewClickListener(this);
    searchHolder.gridView.setOnFeedGridViewListener(this);
    // For community posts, the header, text and praise rows are filled before the type switch. The
    // content timestamp is multiplied by 1000L, so it is read as seconds and widened to long
    // milliseconds before it is formatted.
    if (getItem(position) instanceof CommunityContentItemBean) {
      CommunityContentItemBean item = (CommunityContentItemBean) getItem(position);
      if (item == null) return;

      //设置专家信息和时间 [头像，姓名，等级，创作（等级）时间，position]
      searchHolder.infoView.setSearchMasterData(item.getContent().getExpert(),
          DateUtils.stampToDateMinDetail(item.getContent().getTimeStamp() * 1000L), position);
      //设置正文简述(内容，话题) [view,talkList,briefText]
      CommunityTalkAndContentUtils.setContentDesc(mContext, searchHolder.contentView,
          item.getContent().getTalkList(), item.getContent().getText());
      //设置点赞评论信息 [地理位置标题，点赞状态，点赞数，评论数，position]
      searchHolder.praieView.setData(item.getContent().getLocationTitle(),
          item.getContent().getPraiseState(), item.getContent().getPraiseCount(),
          item.getContent().getCommentCount(), position);
      // getType picks the media block: 1 picture grid, 2 guide, 3 audio, 4 video.
      switch (item.getType()) {
        case 1:// 九宫格图片
          // Argument order is article, topic, master, content, grid, raiders, video, audio,
          // activity, praise. This case shows master, content, grid and praise.
          setWidgetStatue(searchHolder, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE,
              View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE);
          // Even though setWidgetStatue just made the grid visible, it is hidden again when the
          // picture list is null or empty.
          if (item.getContent().getBriefPictureList() != null && item.getContent()
              .getBriefPictureList() != null && !item.getContent()
              .getBriefPictureList()
              .isEmpty()) {//有图
            searchHolder.gridView.setData(item.getContent().getBriefPictureList(),position);
            searchHolder.gridView.setVisibility(View.VISIBLE);
          } else {
            searchHolder.gridView.setVisibility(View.GONE);
          }
          break;
        // Guide posts show the raiders view, filled with the post's head picture.
        case 2:// 攻略
          setWidgetStatue(searchHolder, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE,
              View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.VISIBLE);
          searchHolder.raidiersView.setRaidersData(item.getContent().getHeadPicture(),position);
          break;
        case 3:// 音频
          setWidgetStatue(searchHolder, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE,
              View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE);
          // The state code is found by comparing the item's URL with the one loaded in
          // MediaPlayerService. For the matching row, a prepared player gives 2 if playing and 3
          // otherwise, an unprepared player gives 1, and the row is marked selected. Every other
          // row gets 4 and is unselected. Example: if the player is playing post B's URL, B gets 2
          // and selected while post A gets 4.
          if (!TextUtils.isEmpty(item.getContent().getAudioUrl())) {//有音频
            if (item.getContent().getAudioUrl().equals(MediaPlayerService.url)) {
              if (MediaPlayerUtil.getInstance().isPrepared()) {//player已经准备好
                if (MediaPlayerUtil.getInstance().isPlaying()) {//player处于播放或缓冲状态
                  // The state is written back into the bean, so it stays on the item until the
                  // next bind recomputes it.
                  item.getContent().setState(2);
                } else {//player处于暂停状态
                  item.getContent().setState(3);
                }
              } else {//player未准备好
                item.getContent().setState(1);
              }
              item.getContent().setSelected(true);
            } else {
              item.getContent().setSelected(false);
              item.getContent().setState(4);
            }
            //宿主头像,标题,播放状态,position,是否被选中
            searchHolder.audioView.setAudioData(item.getContent().getHeadPicture(), item.getContent().getTitle(), item.getContent().getState(), position, item.getContent().isSelected());
          } else {
            // With no audio URL, the view gets an empty head and title, state 4, and is not
            // selected.
            searchHolder.audioView.setAudioData("", "", 4, position, false);
          }
          break;
        case 4:// 视频
          setWidgetStatue(searchHolder, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE,
              View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE);
          searchHolder.videoView.setNewData(item.getContent().getHeadPicture(), position);
          break;
        // An unknown type hides all ten children, including the header and praise views filled
        // above.
        default:
          setWidgetStatue(searchHolder, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE,
              View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
          break;
      }
      // The button appears only when the adapter flag and the item's readMore are both true.
      if(isVisibeMoreBtn) {
        if (item.isReadMore()) {
          searchHolder.readMoreBtn.setVisibility(View.VISIBLE);
        } else {
          searchHolder.readMoreBtn.setVisibility(View.GONE);
        }
      }else{
        searchHolder.readMoreBtn.setVisibility(View.GONE);
      }
      // Only the label differs per item class: community, topic or article "more" text.
      searchHolder.readMoreBtn.setText(mContext.getResources().getString(R.string.search_community_more));
    } else if (getItem(position) instanceof SearchNewTopicBean) {
      // A topic row shows only the topic view; the content-post widgets are all hidden.
      setWidgetStatue(searchHolder, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE,
          View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
      SearchNewTopicBean item = (SearchNewTopicBean) getItem(position);
      if (item == null) return;
      searchHolder.searchTopicView.setData(item);
      if(isVisibeMoreBtn) {
        if (item.isReadMore()) {
          searchHolder.readMoreBtn.setVisibility(View.VISIBLE);
        } else {
          searchHolder.readMoreBtn.setVisibility(View.GONE);
        }
      }else{
        searchHolder.readMoreBtn.setVisibility(View.GONE);
      }
      searchHolder.readMoreBtn.setText(mContext.getResources().getString(R.string.search_topic_more));
    } else if (getItem(position) instanceof SearchNewArticlesBean) {
      // An article row shows only the articles view.
      setWidgetStatue(searchHolder, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE,
          View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
      SearchNewArticlesBean item = (SearchNewArticlesBean) getItem(position);
      if (item == null) return;
      searchHolder.searchArticlesView.setData(item);
      if(isVisibeMoreBtn) {
        if (item.isReadMore()) {
          searchHolder.readMoreBtn.setVisibility(View.VISIBLE);
        } else {
          searchHolder.readMoreBtn.setVisibility(View.GONE);
        }
      }else{
        searchHolder.readMoreBtn.setVisibility(View.GONE);
      }
      searchHolder.readMoreBtn.setText(mContext.getResources().getString(R.string.search_article_more));
    }
    // The position tag is how the outside listener finds the item from the clicked view; it is
    // reset on each bind, so a recycled view carries its current position.
    searchHolder.readMoreBtn.setTag(position);
    searchHolder.infoView.setTag(position);
    searchHolder.contentView.setTag(position);
    searchHolder.raidiersView.setTag(position);
    searchHolder.videoView.setTag(position);
    searchHolder.audioView.setTag(position);
    searchHolder.container.setTag(position);
    // The adapter itself is the click handler, and onClick passes the view on unchanged.
    searchHolder.readMoreBtn.setOnClickListener(this);
    searchHolder.infoView.setOnClickListener(this);
    searchHolder.contentView.setOnClickListener(this);
    searchHolder.raidiersView.setOnClickListener(this);
    searchHolder.videoView.setOnClickListener(this);
    searchHolder.audioView.setOnClickListener(this);
    searchHolder.container.setOnClickListener(this);
  }

  /**
   * Screen width minus the grid's left and right margins, e.g. 1080 − 30 − 30 = 1020 px.
   */
  private int getGridViewWidth() {
    int width = DeviceUtils.getScreenWidth(mContext) - mContext.getResources()
        .getDimensionPixelOffset(R.dimen.community_gridview_margin_right) - mContext.getResources()
        .getDimensionPixelOffset(R.dimen.community_gridview_margin_left);
    return width;
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  /**
   * Each widget callback forwards the same view to the one outside listener, so the receiver must
   * tell the sources apart by view.
   */
  @Override public void OnCommunityMasterInfoViewClick(View v) {
    if (listener != null) {
      listener.onItemClick(v);
    }
  }

  @Override public void OnCommunityPraiseAndCommentViewClick(View v) {
    if (listener != null) {
      listener.onItemClick(v);
    }
  }

  @Override public void onCommunityRaidiersViewClick(View v) {
    if (listener != null) {
      listener.onItemClick(v);
    }
  }

  @Override public void OnCommunityVideoViewClick(View v) {
    if (listener != null) {
      listener.onItemClick(v);
    }
  }

  @Override public void onCommunityAudioViewClick(View v) {
    if (listener != null) {
      listener.onItemClick(v);
    }
  }

  /**
   * Handles plain clicks on the tagged views set up in onBindViewHolder.
   */
  @Override public void onClick(View v) {
    if (listener != null) {
      listener.onItemClick(v);
    }
  }

  /**
   * The position comes from the grid widget and is used to look the item up again. Type 10 opens
   * the post detail; any other type opens the picture pager and passes type through as the
   * selected index key.
   */
  @Override public void OnFeedGridView(int position, int type) {
    if (getItem(position) instanceof CommunityContentItemBean) {
      CommunityContentItemBean item = (CommunityContentItemBean) getItem(position);
      Bundle bundle = new Bundle();
      //type为10时进入详情页，否则进入大图浏览
      if (type != 10) {
        // No activity starts when the post has no pictures.
        if (item.getContent() != null && item.getContent().getBriefPictureList() != null
            && !item.getContent().getBriefPictureList().isEmpty()) {
          // Both arrays are sized to the picture list and filled from getPictureUrl; only imgUrls
          // is put into the bundle.
          String[] imgUrls = new String[item.getContent().getBriefPictureList().size()];
          String[] imgSmallUrls = new String[item.getContent().getBriefPictureList().size()];
          for (int i = 0; i < item.getContent().getBriefPictureList().size(); i++) {
            imgUrls[i] = item.getContent().getBriefPictureList().get(i).getPictureUrl();
            imgSmallUrls[i] = item.getContent().getBriefPictureList().get(i).getPictureUrl();
          }
          bundle.putStringArray("Bundle_key_2", imgUrls);
          bundle.putInt("Bundle_key_3", type);
          InvokeStartActivityUtils.startActivity(mContext, BaseViewPagerActivity.class, bundle,
              false);
        }
      } else {
        // The detail screen receives the article id as briefId and the post type as commentType.
        bundle.putInt("briefId", item.getContent().getArticleId());
        bundle.putInt("commentType", item.getType());
        InvokeStartActivityUtils.startActivity(mContext, CommunityShareDetailActivity.class,
            bundle, false);
      }
    }
  }

  /**
   * Sets the ten child visibilities in one fixed order. avatarView drives raidiersView and
   * cdbtnView drives videoView, so callers must keep the positional order.
   */
  public void setWidgetStatue(SearchHolder searchHolder, int articleView, int topicView,
      int master, int talkAndContent, int gridImg, int avatarView, int cdbtnView, int audioView,
      int activityView, int praiseView) {
    searchHolder.searchArticlesView.setVisibility(articleView);
    searchHolder.searchTopicView.setVisibility(topicView);
    searchHolder.infoView.setVisibility(master);
    searchHolder.contentView.setVisibility(talkAndContent);
    searchHolder.gridView.setVisibility(gridImg);
    searchHolder.raidiersView.setVisibility(avatarView);
    searchHolder.videoView.setVisibility(cdbtnView);
    searchHolder.audioView.setVisibility(audioView);
    searchHolder.activitysView.setVisibility(activityView);
    searchHolder.praieView.setVisibility(praiseView);
  }

  /**
   * Looks up all child views once per inflated row; the fields are then reused across binds.
   */
  class SearchHolder extends RecyclerView.ViewHolder {
    LinearLayout container;
    //文章话题view
    SearchArticlesView searchArticlesView;
    SearchTopicView searchTopicView;
    //专家信息
    CommunityMasterInfoView infoView;
    //内容
    TextView contentView;
    //九宫格展示
    FeedGridView gridView;
    //攻略头像展示
    CommunityRaidiersView raidiersView;
    //视频展示
    CommunityVideoView videoView;
    //音频展示
    CommunityAudioView audioView;
    //活动展示
    CommunityActivitysView activitysView;
    //点赞，评论
    CommunityPraiseAndCommentView praieView;
    //查看更多
    Button readMoreBtn;
    /**
     * Holds the row's root view.
     */
    View relativeLayout;
    int position;

    SearchHolder(View view) {
      super(view);
      relativeLayout = view;
      container = (LinearLayout) view.findViewById(R.id.container);

      searchArticlesView = (SearchArticlesView) view.findViewById(R.id.search_article_view);
      searchTopicView = (SearchTopicView) view.findViewById(R.id.search_topic_view);

      infoView = (CommunityMasterInfoView) view.findViewById(R.id.info_view);
      contentView = (TextView) view.findViewById(R.id.content);
      gridView = (FeedGridView) view.findViewById(R.id.grid_view);
      videoView = (CommunityVideoView) view.findViewById(R.id.video_view);
      audioView = (CommunityAudioView) view.findViewById(R.id.audio_view);
      activitysView = (CommunityActivitysView) view.findViewById(R.id.activitys_view);
      raidiersView = (CommunityRaidiersView) view.findViewById(R.id.raiders_view);
      praieView = (CommunityPraiseAndCommentView) view.findViewById(R.id.praise_comment_view);
      readMoreBtn = (Button) view.findViewById(R.id.read_more);
    }
  }

  /**
   * The callback passes only the clicked view; the receiver reads its tag to get the position.
   */
  public interface OnItemClickListener {
    void onItemClick(View v);
  }

}
