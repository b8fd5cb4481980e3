/*
 * Shows recommended community videos in a pull-to-refresh, load-more list, requesting them from
 * CommunityRecommendVideoPresenter ten at a time. The page counter pn is shared by every path.
 * Refresh sets it to 1, load-more raises it, and a failure or an empty page rolls it back. Item
 * clicks are dispatched by view id to follow, comment, praise, detail, playback or expert-profile
 * actions. Follow and praise results are posted as sticky EventBus events, and onEvent applies
 * them to the cached items by id and redraws the list.
 */
package com.evrator.baidaitravel.ui.community.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.JCVideoPlayer.JCUtils;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.community.adapter.CommunityRecommendVideoAdapter;
import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendVideoItemBean;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityPraiseBean;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.Praisepresenteriml;
import com.evrator.baidaitravel.ui.community.mostpraises.view.PraiseBackView;
import com.evrator.baidaitravel.ui.community.presenter.CommunityRecommendVideoPresenter;
import com.evrator.baidaitravel.ui.community.util.VideoPlayUtils;
import com.evrator.baidaitravel.ui.community.view.ICommunityRecommendVideoListView;
import com.evrator.baidaitravel.ui.mine.acitvity.NewMasterInfosActivity;
import com.evrator.baidaitravel.ui.mine.bean.FollowsBean;
import com.evrator.baidaitravel.ui.mine.presenter.iml.CommenNewFollowsPresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.CommenNewFollowView;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui.videoactivuty.VideoActivity;
import com.evrator.baidaitravel.utils.CommenMasterInfosEventBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

/**
 * 该类是社区推荐视频
 * 
 */
public class CommunityRecommendVideoActicity extends BackBaseActivity implements
		XRecyclerView.LoadingListener, ICommunityRecommendVideoListView,
		CommunityRecommendVideoAdapter.OnItemListener, CommenNewFollowView,
		PraiseBackView {

	/**
	 * Number of the page last requested, starting at 1; showLoadFailMsg treats a value of 1 or
	 * less as a first-page failure.
	 */
	private int pn = 1;
	
	@BindView(R.id.xrv_list)
	XRecyclerView mRecyclerView;
	
	private CommunityRecommendVideoAdapter mAdapter;
	
	private MyLayoutManager mLinearLayoutManager;
	
	private CommunityRecommendVideoPresenter presenter;
	
	private CommenNewFollowsPresenterImpl followsPresenter;// 关注presenter
	
	private Praisepresenteriml praisePresenter;// 点赞presenter
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_community_recommend_video);
		setTitle(R.string.video_recommend);
		presenter = new CommunityRecommendVideoPresenter(this);
		followsPresenter = new CommenNewFollowsPresenterImpl(this, this);
		praisePresenter = new Praisepresenteriml(this, this);
		initRecycleView();
		showProgress();
		onLoadData();
	}

	/**
	 * Does nothing when the bound list view is absent. Otherwise it sets up the layout, refresh
	 * and load-more indicators, and makes this activity the loading and item-click listener.
	 */
	private void initRecycleView() {
		if (mRecyclerView != null) {
			// 1 = vertical orientation
			mLinearLayoutManager = new MyLayoutManager(this, 1,
                    false, 1000);
			mRecyclerView.setLayoutManager(mLinearLayoutManager);
			mRecyclerView.setHasFixedSize(true);
			mRecyclerView.setRefreshProgressStyle(22);
			mRecyclerView
					.setLoadingMoreProgressStyle(7);
			mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);// 下拉刷新箭头

			// The adapter is created only when none exists, so a repeated call reuses the same
			// adapter and its items.
			mRecyclerView.setAdapter(mAdapter == null ? mAdapter = new CommunityRecommendVideoAdapter(this,this)
					: mAdapter);
			mRecyclerView.setLoadingListener(this);
			mAdapter.setOnItemClickListener(this);
		}
	}

	@Override
	protected void onLoadData() {
		// Every request uses page size 10; results come back through setVideoData, addVideoData or
		// showLoadFailMsg.
		presenter.getVideoList(pn, 10);
	}

	@Override
	public void onLoadMore() {
		// The page is raised before the request is sent; showLoadFailMsg and an empty addVideoData
		// result lower it again.
		pn++;
		onLoadData();
	}

	@Override
	public void onRefresh() {
		pn = 1;
		// reset re-enables load-more after addVideoData has called noMoreLoading on an empty page.
		mRecyclerView.reset();
		onLoadData();
	}


	@Override
	public void showProgress() {
		showProgressDialog(this);
	}

	@Override
	public void hideProgress() {
		dismissProgressDialog();
	}

	@Override
	public void showLoadFailMsg(String errorMsg) {
		dismissProgressDialog();
		ToastUtil.showNormalShortToast(R.string.the_current_network);
		if (mRecyclerView != null) {
			mRecyclerView.loadMoreComplete();
			mRecyclerView.refreshComplete();
		}

		// Example: a load-more for page 3 fails, so pn drops back to 2 and the next load-more asks
		// for page 3 again. A first-page failure instead shows the connection-failure view.
		if (pn <= 1) {
			showConnectionFail();
		} else {
			pn--;
		}
	}

	@Override
	public void onItemClick(View v) {
		// The adapter position is read from the clicked view's tag; the cast needs that tag to be
		// an Integer.
		int position = (int) v.getTag();
		Bundle bundle = new Bundle();
		CommunityRecommendVideoItemBean daibean=mAdapter.getItem(position);
		// A missing item stops every action below.
		if(daibean==null)return;
		switch (v.getId()) {
		case R.id.collect_btn://关注
			if(daibean!=null&&daibean.getExpert()!=null){
				// When isLoginByToken returns false, this branch takes no further action here.
				if (!LoginUtils.isLoginByToken(CommunityRecommendVideoActicity.this)) {

				} else {
					// The follow result returns through addDataCommenFollow, which turns it into
					// an event.
					followsPresenter.CommenFollowsMuster(CommunityRecommendVideoActicity.this,
							EvraTorApp.mContext.getToken(),
							daibean.getExpert().getMemberId(), null, position);
				}
			}
			break;
		case R.id.comment:
			//评论
			if (!LoginUtils.isLoginByToken(CommunityRecommendVideoActicity.this)) {
			} else {
				// The same value 4 is passed as the type for details and for praise.
				bundle.putInt("commentType", 4);
				bundle.putInt("briefId", daibean.getVideoId());
				InvokeStartActivityUtils.startActivity(CommunityRecommendVideoActicity.this,
						CommunityCommentActivity.class, bundle,false);
			}
			break;
		// All four views open the same detail screen for this video.
		case R.id.info_view:
		case R.id.content:
		case R.id.container:
		case R.id.praise_comment_view:
			bundle.putInt("briefId", daibean.getVideoId());
			bundle.putInt("commentType", 4);
			InvokeStartActivityUtils.startActivity(CommunityRecommendVideoActicity.this,
					CommunityShareDetailActivity.class, bundle,false);
			break;
			case R.id.video_container://视频
				CommunityRecommendVideoItemBean bean = mAdapter.getItem(position);
				// On Wi-Fi the player starts directly with the URL, the first picture's thumbnail
				// or an empty string, and the title. Otherwise VideoPlayUtils.remindVideo gets the
				// first picture's pictureUrl instead.
				if (JCUtils.isWifiConnected(CommunityRecommendVideoActicity.this)) {
					bundle.putString("Bundle_key_1", bean.getVideoUrl());
					if (bean.getBriefPictureList()!=null && !bean.getBriefPictureList().isEmpty() && bean.getBriefPictureList().get(0) != null) {
						bundle.putString("Bundle_key_2", bean.getBriefPictureList().get(0).getThumbnail());
					}else{
						bundle.putString("Bundle_key_2","");
					}
					bundle.putString("Bundle_key_3", bean.getTitle());
					InvokeStartActivityUtils.startActivity(CommunityRecommendVideoActicity.this,
							VideoActivity.class, bundle,false);
				} else {
					if (bean.getBriefPictureList() != null && !bean.getBriefPictureList().isEmpty() && bean.getBriefPictureList().get(0) != null) {
						VideoPlayUtils.remindVideo(CommunityRecommendVideoActicity.this,
								bean.getVideoUrl(), bean.getBriefPictureList().get(0).getPictureUrl(),bean.getTitle());
					} else  {
						VideoPlayUtils.remindVideo(CommunityRecommendVideoActicity.this,
								bean.getVideoUrl(), "",bean.getTitle());
					}
				}
				break;
		case R.id.praise://点赞
			if (!LoginUtils.isLoginByToken(CommunityRecommendVideoActicity.this)) {
			} else {
				// The praise result returns through LoadbackPraise with the same position.
				praisePresenter.loadPraise(CommunityRecommendVideoActicity.this, EvraTorApp.mContext.getToken(), 4, daibean.getVideoId(), position);
			}
			break;
		case R.id.master_icon://点击高手头像
			if(daibean!=null&&daibean.getExpert()!=null) {
				bundle.putString("mast_info_id", String.valueOf(daibean.getExpert().getMemberId()));
				InvokeStartActivityUtils.startActivity(CommunityRecommendVideoActicity.this,
						NewMasterInfosActivity.class, bundle,false);
			}
			break;
		}

	}

	@Override
	public void setVideoData(ArrayList<CommunityRecommendVideoItemBean> list) {
		dismissProgressDialog();
		hideEmptyView();
		mRecyclerView.setVisibility(View.VISIBLE);
		// An empty or null list leaves the current items in place; only non-empty data replaces
		// them and scrolls back to the top.
		if (null != list && !list.isEmpty()) {
			mAdapter.updateItems(list);
		}

		mRecyclerView.refreshComplete();
		mRecyclerView.loadMoreComplete();
		if (null != list && !list.isEmpty()) {
			mRecyclerView.scrollToPosition(0);
		}
		// reset clears any no-more-loading state left by a previous load-more.
		mRecyclerView.reset();

	}

	@Override
	public void addVideoData(ArrayList<CommunityRecommendVideoItemBean> list) {
		dismissProgressDialog();
		mRecyclerView.loadMoreComplete();
		if (null != list && !list.isEmpty()) {
			// New items are appended straight into the adapter's own list, followed by a full
			// redraw.
			mAdapter.getList().addAll(list);
			mAdapter.notifyDataSetChanged();
		}
		// An empty page undoes the increment from onLoadMore and stops further load-more until
		// onRefresh calls reset.
		if (list == null || list.size() == 0) {
			pn--;
			mRecyclerView.noMoreLoading();
		}

	}

	@Override
	public void addDataCommenFollow(FollowsBean bean, int position, int commenId) {

		// The bean and position are not used; only commenId goes into a tag-1 event, and onEvent
		// matches it against each expert's memberId.
		EventBus.getDefault().postSticky(
        		new CommenMasterInfosEventBean(commenId,1, 0,null));
	}

	@Override
	public void LoadbackPraise(ActicityPraiseBean bean, int position) {
		dismissProgressDialog();
		// The item is found by the position captured at click time, and its video id goes into a
		// tag-2 event.
		CommunityRecommendVideoItemBean daibean=mAdapter.getItem(position);
		EventBus.getDefault().postSticky(
        		new CommenMasterInfosEventBean(daibean.getVideoId(),2, 0,null));
	}

	@Subscribe
	public void onEvent(CommenMasterInfosEventBean event) {
		if (null == event) {
			return;
		}
		// Tag 1 flips isAttention for every item whose expert matches, with no break, so all
		// videos by one expert update together. Tags 2 and 3 stop at the first matching video.
		switch (event.getTag()) {
        case 1:// 关注

            for (int i = 0; i < mAdapter.getList().size(); i++) {
				CommunityRecommendVideoItemBean bean=mAdapter.getItem(i);
			    if(bean.getExpert()!=null&&bean.getExpert().getMemberId()==event.getCommenId()){
			    	if (bean.getExpert().getIsAttention() == 0) {
			    		bean.getExpert().setIsAttention(1);
			    	}else{
			    		bean.getExpert().setIsAttention(0);
			    	}
			    }
			}
            break;
        case 2:// 点赞
            for (int i = 0; i < mAdapter.getList().size(); i++) {
            	CommunityRecommendVideoItemBean bean=mAdapter.getItem(i);
    			if (bean.getVideoId() == event.getCommenId()) {
    				// Example: praiseState 0 with count 5 becomes state 1 with count 6; pressing
    				// again restores 0 and 5.
    				if (bean.getPraiseState() == 0) {
    					bean.setPraiseState(1);
    					bean.setPraiseCount(bean.getPraiseCount() + 1);
    					
    				} else {
    					bean.setPraiseState(0);
    					bean.setPraiseCount(bean.getPraiseCount() - 1);
    				}
    				break;
    			}
            }
            break;
        case 3:// 发表评论
        	for (int i = 0; i < mAdapter.getList().size(); i++) {
            	CommunityRecommendVideoItemBean bean=mAdapter.getItem(i);
    			if (bean.getVideoId() == event.getCommenId()) {
    				// Tag 3 only raises the comment count by one; it never lowers it.
    				bean.setCommentCount(bean.getCommentCount()+1);
    				break;
    			}
            }
            
            break;

   }
		// The list is redrawn after every non-null event, including tags with no matching case.
		mAdapter.notifyDataSetChanged();
	}
}
