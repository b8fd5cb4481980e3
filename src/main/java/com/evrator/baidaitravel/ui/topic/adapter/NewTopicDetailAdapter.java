/*
 * Binds the content blocks of a topic detail page to a RecyclerView, and each item's content type
 * picks one of four row kinds: title text, detail text, a stacked list of images, or an expert
 * card. getItemViewType returns the item's content type, onCreateViewHolder builds the matching
 * holder for it, and onBindViewHolder fills that holder according to its class. Image rows and
 * expert rows each host an inner ListView whose height is set to one row height times the item
 * count, so every inner row shows without scrolling. Expert rows start other screens when tapped
 * and pass their product list to a NewTopicMasterListViewAdapter.
 */
package com.evrator.baidaitravel.ui.topic.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.ui.topic.bean.NewTopicDetailBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

//内容，1标题，2详情，3图片，4专家
public class NewTopicDetailAdapter extends BaseRecyclerAdapter<NewTopicDetailBean.DataEntity.ContentsEntity> implements IApiConfig {

	/**
	 * Per-picture row height, read from resources on each image bind and multiplied by the picture
	 * count to size the inner ListView.
	 */
	int mImagePagerHeight;
	/**
	 * Per-product row height, read on each expert bind that has products and multiplied by the
	 * product count.
	 */
	int mParallaxImageHeight;
	private NewTopicMasterListViewAdapter lsvAdapter;
	private NewTopicImageAdapter adapter;
	/**
	 * Scratch list shared across image binds: it is filled with one item's picture URLs, handed to
	 * a new image adapter, then emptied.
	 */
	private ArrayList<String> list = new ArrayList<>();

	/**
	 * These values are compared with ContentsEntity.getContentType() in onCreateViewHolder.
	 */
	private int TOPIC_TITLE = 1;
	private int TOPIC_DETAIL = 2;
	private int TOPIC_IMAGE = 3;
	private int TOPIC_MASTER = 4;

	public NewTopicDetailAdapter(Context context) {
		super(context);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == TOPIC_TITLE) {//标题
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_topic_title, null);
			return new TopicTitle(v);
		} else if (viewType == TOPIC_DETAIL) {

			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_topic_detail, null);
			return new TopicDetail(v);
		} else if (viewType == TOPIC_IMAGE) {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_topic_recycleview, parent, false);
			return new TopicImage(v);

		} else if (viewType == TOPIC_MASTER) {//专家
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_topic_master, null);
			return new TopicMaster(v);
		}
		// A content type outside 1 to 4 produces no holder.
		return null;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		final NewTopicDetailBean.DataEntity.ContentsEntity contentsEntity = mItems.get(position);
		// Branches on the holder class created for this position's type, so each branch touches
		// only the views its row kind has.
		if (holder instanceof TopicTitle) {
			((TopicTitle) holder).tvTitleForTopic.setText(contentsEntity.getTitle());
		} else if (holder instanceof TopicDetail) {
			((TopicDetail) holder).tvDetailForTopic.setText(contentsEntity.getText());
		} else if (holder instanceof TopicImage) {
			mImagePagerHeight = mContext.getResources().getDimensionPixelSize(R.dimen.item_new_topic_image_height);
			TopicImage topicImage = (TopicImage) holder;
			ViewGroup.LayoutParams layoutParams = topicImage.item_sdv_new_topic_pager.getLayoutParams();
			int size = contentsEntity.getPictures().size();
			// The height is the per-picture height times the count, e.g. 3 pictures at 200px give
			// 600px; with no pictures it becomes 0 and no adapter is set.
			layoutParams.height =   mImagePagerHeight * size;
			if (size > 0) {
				for (int i = 0; i < size; i++) {
					list.add(contentsEntity.getPictures().get(i));
				}
				adapter = new NewTopicImageAdapter(list, mContext);
				topicImage.item_sdv_new_topic_pager.setAdapter(adapter);
			}
			// Emptied so this row's URLs are not added to those of the next image row bound.
			list.clear();
		} else if (holder instanceof TopicMaster) {
			int screenWidth = DeviceUtils.getScreenWidth(mContext);
			// The height is the width divided by 0.7, e.g. a 720px screen gives 1028px after
			// truncation; the same two sizes are passed for the round expert icon further down.
			int height = (int) (screenWidth / 0.7);
			TopicMaster topicMaster = (TopicMaster) holder;

			HttpImageUtils.loadImg(topicMaster.sdwMasterHeander, contentsEntity.getImageUrl(), mContext, screenWidth, height);
			topicMaster.sdwMasterHeander.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Bundle args = new Bundle();
					// Scenic-spot articles open the scenery detail screen and every other type
					// opens the article detail screen; both receive the same two bundle entries,
					// the article id and the type string.
					if ("scenicSpot".equals(contentsEntity.getArticleType())) {
						args.putInt("article_diz_articleid", contentsEntity.getArticleId());
						args.putString("Bundle_key_2", contentsEntity.getArticleType());
						InvokeStartActivityUtils.startActivity(mContext, NewScenerysDetailActivityTest.class, args, false);
					} else {
						args.putInt("article_diz_articleid", contentsEntity.getArticleId());
						args.putString("Bundle_key_2", contentsEntity.getArticleType());
						InvokeStartActivityUtils.startActivity(mContext, ArticleDetailActivity.class, args, false);
					}

				}
			});
			topicMaster.tvCityMasterForTopic.setText(contentsEntity.getCity());
			// Picks the category icon from the type string; a type not listed leaves whatever icon
			// the view already shows, which can come from an earlier item because holders are
			// recycled.
			switch (contentsEntity.getArticleType()) {
				case "scenicSpot":
					topicMaster.tvIconMasterForTopic.setImageResource(R.drawable.icon_new_topic_scenic);
					break;
				case "hotel":
					topicMaster.tvIconMasterForTopic.setImageResource(R.drawable.icon_new_topic_hotle);

					break;
				case "shop":
					topicMaster.tvIconMasterForTopic.setImageResource(R.drawable.icon_new_topic_shop);

					break;
				case "dish":
					topicMaster.tvIconMasterForTopic.setImageResource(R.drawable.icon_new_topic_food);

					break;
				case "travelLine":
					topicMaster.tvIconMasterForTopic.setImageResource(R.drawable.icon_new_topic_lines);

					break;
				case "activity":
					topicMaster.tvIconMasterForTopic.setImageResource(R.drawable.icon_new_topic_activity);

					break;
				case "play":
					topicMaster.tvIconMasterForTopic.setImageResource(R.drawable.icon_new_topic_fun);

					break;
				case "traffic":
					topicMaster.tvIconMasterForTopic.setImageResource(R.drawable.icon_new_topic_triafe);

					break;
			}
			topicMaster.sdwIconMasterForTopic.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
			// An empty nickname leaves the view's current text in place, as with the article title
			// below.
			if (!TextUtils.isEmpty(contentsEntity.getNickName())) {
				topicMaster.tvNameMasterForTopic.setText(contentsEntity.getNickName());
			}

			HttpImageUtils.loadRoundingImg(topicMaster.sdwIconMasterForTopic, contentsEntity.getExpertIcon(), mContext, 0, true, screenWidth, height);

			topicMaster.tvDetailMasterForTopic.setText(contentsEntity.getIntroduction());
			final ViewGroup.LayoutParams layoutParams = topicMaster.lsvMaseterForTopic.getLayoutParams();
			if (!TextUtils.isEmpty(contentsEntity.getArticleTitle())) {
				topicMaster.tvNameMaster.setText(contentsEntity.getArticleTitle());
			}
			// With products, the embedded ListView is sized to one list-row height per product so
			// all rows show. For example, 3 products at 80px give 240px. A null or empty product list hides
			// both the list and the divider view1.
			if (contentsEntity.getProducts() != null && contentsEntity.getProducts().size() > 0) {
				if (contentsEntity.getProducts().size() > 0) {
					topicMaster.lsvMaseterForTopic.setVisibility(View.VISIBLE);
					topicMaster.view1.setVisibility(View.VISIBLE);
					mParallaxImageHeight = mContext.getResources().getDimensionPixelSize(
							R.dimen.item_new_topic_list_height);
					layoutParams.height = (mParallaxImageHeight * contentsEntity.getProducts().size());
					lsvAdapter = new NewTopicMasterListViewAdapter();
					// The new inner adapter receives the product list and the article type;
					// UpDateList copies the products into its own list.
					lsvAdapter.UpDateList(contentsEntity.getProducts(), contentsEntity.getArticleType());
					topicMaster.lsvMaseterForTopic.setAdapter(lsvAdapter);
				}
			} else {
				topicMaster.lsvMaseterForTopic.setVisibility(View.GONE);
				topicMaster.view1.setVisibility(View.GONE);
			}

		}

	}

	@Override
	public int getItemViewType(int position) {
		// The item's content type is also its view type, so RecyclerView reuses holders only
		// between items of the same block kind.
		return mItems.get(position).getContentType();


	}

	public class TopicTitle extends RecyclerView.ViewHolder {
		TextView tvTitleForTopic;

		public TopicTitle(View itemView) {
			super(itemView);
			tvTitleForTopic = (TextView) itemView.findViewById(R.id.tv_title_for_topic);
		}
	}

	public class TopicDetail extends RecyclerView.ViewHolder {
		TextView tvDetailForTopic;

		public TopicDetail(View itemView) {
			super(itemView);
			tvDetailForTopic = (TextView) itemView.findViewById(R.id.tv_detail_for_topic);
		}
	}

	/**
	 * Holds the ListView that shows one row per picture URL through a NewTopicImageAdapter.
	 */
	public class TopicImage extends RecyclerView.ViewHolder {
		ListView item_sdv_new_topic_pager ;

		public TopicImage(View itemView) {
			super(itemView);
			item_sdv_new_topic_pager = (ListView) itemView.findViewById(R.id.rv_new_topic_image_view);

		}
	}

	/**
	 * Views of an expert card: header image, city and category icon, expert name and avatar,
	 * introduction, article title, and the product ListView together with its divider view1.
	 */
	public class TopicMaster extends RecyclerView.ViewHolder {
		SimpleDraweeView sdwMasterHeander;
		TextView tvCityMasterForTopic;
		ImageView tvIconMasterForTopic;
		TextView tvNameMasterForTopic;
		SimpleDraweeView sdwIconMasterForTopic;
		TextView tvDetailMasterForTopic;
		ListView lsvMaseterForTopic;
		TextView tvNameMaster;
		View view1;

		public TopicMaster(View itemView) {
			super(itemView);
			sdwMasterHeander = (SimpleDraweeView) itemView.findViewById(R.id.sdw_master_heander);
			tvCityMasterForTopic = (TextView) itemView.findViewById(R.id.tv_city_master_for_topic);
			tvIconMasterForTopic = (ImageView) itemView.findViewById(R.id.tv_icon_master_for_topic);
			tvNameMasterForTopic = (TextView) itemView.findViewById(R.id.tv_name_master_for_topic);
			sdwIconMasterForTopic = (SimpleDraweeView) itemView.findViewById(R.id.sdw_icon_master_for_topic);
			tvDetailMasterForTopic = (TextView) itemView.findViewById(R.id.tv_detail_master_for_topic);
			lsvMaseterForTopic = (ListView) itemView.findViewById(R.id.xrv_maseter_for_topic);
			tvNameMaster = (TextView) itemView.findViewById(R.id.tv_name_master);
			view1 =  itemView.findViewById(R.id.view1);
		}
	}
}
