/*
 * Binds the advertisement entries of a topic list to RecyclerView rows that show an image, a
 * title, an optional price and a category label in the corner. All rows share this adapter as
 * their click listener: each bind stores the row's position as the view tag, and onClick reads it
 * back to notify the OnAdapterItemClick callback. The Context used for image loading is captured
 * in onCreateViewHolder, which RecyclerView calls before it binds any holder.
 */
package com.evrator.baidaitravel.ui.topic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.topic.bean.NewTopicListBean;
import com.evrator.baidaitravel.ui.topic.view.OnAdapterItemClick;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class NewTopicListAdapter extends BaseRecyclerAdapter<NewTopicListBean.DataEntity.AdvertisementsEntity> implements IApiConfig, View.OnClickListener {


	private OnAdapterItemClick listener;
	/**
	 * Set from the parent in onCreateViewHolder and used by onBindViewHolder for image loading.
	 */
	private Context context;

	public NewTopicListAdapter(Context context, OnAdapterItemClick listener) {
		super(context);
		this.listener = listener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		context = parent.getContext();
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_topic_list, null);
		return new NewTopicListItem(v);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		NewTopicListBean.DataEntity.AdvertisementsEntity advertismentsEntity = mItems.get(position);
		NewTopicListItem newsItem = (NewTopicListItem) holder;
		HttpImageUtils.loadImg(newsItem.sdvImage, advertismentsEntity.getAdvertImage().toString(), context);
		newsItem.tvTitle.setText(advertismentsEntity.getAdvertTitle());
		// Kind tag 2 shows a price taken from the first param entry with a yuan suffix, e.g. 128
		// becomes "128元"; any other tag hides the price view.
		if (advertismentsEntity.getThementKindTag() == 2) {
			newsItem.tvPrice.setVisibility(View.VISIBLE);
			newsItem.tvPrice.setText(advertismentsEntity.getParam().get(0).getPrice() + "元");
		} else {
			newsItem.tvPrice.setVisibility(View.GONE);
		}
		// Target type 1 takes its corner label from the first param's article type, types 2 to 5
		// use fixed labels, and any other target type leaves the label text unchanged.
		switch (advertismentsEntity.getTargetType()) {
			case 1:
				// The mapping has two steps: the type string becomes a code from "0" to "5"
				// (unknown types become "-1"), then the code picks the label; "-1" matches no
				// case, so the label keeps its current text.
				String articleType = advertismentsEntity.getParam().get(0).getArticleType();
				switch (articleType) {
					case "scenicSpot": //景点
						articleType = "0";
						break;
					case "hotel": //酒店
						articleType = "1";
						break;
					case "dish": //美食
						articleType = "2";
						break;
					case "shop": //购物
						articleType = "3";
						break;
					case "activity":
						articleType = "4";
						break;
					case "travelLine": //线路
						articleType = "5";
						break;
					default:
						articleType = "-1";
						break;
				}
				switch (articleType) {
					case "0":
						newsItem.tvLeftTop.setText("景点");
						break;
					case "1":
						newsItem.tvLeftTop.setText("酒店");
						break;
					case "2":
						newsItem.tvLeftTop.setText("美食");
						break;
					case "3":
						newsItem.tvLeftTop.setText("购物");
						break;
					case "4":
						newsItem.tvLeftTop.setText("玩乐");
						break;
					case "5":
						newsItem.tvLeftTop.setText("线路");
						break;
				}
				break;
			case 2:
				newsItem.tvLeftTop.setText("专题");
				break;
			case 3:
				newsItem.tvLeftTop.setText("列表");
				break;
			case 4:
				newsItem.tvLeftTop.setText("H5");
				break;
			case 5:
				newsItem.tvLeftTop.setText("商品");
				break;
		}

		// The position tag lets the one shared listener tell rows apart; it is rewritten on every
		// bind, so a recycled row reports its current position.
		newsItem.parentLayout.setTag(position);
		newsItem.parentLayout.setOnClickListener(this);


	}

	@Override
	public void onClick(View v) {
		// When no listener was supplied, clicks are ignored.
		if (listener != null) {
			listener.onItemClick(v, (Integer) v.getTag());
		}
	}

	public class NewTopicListItem extends RecyclerView.ViewHolder {

		public SimpleDraweeView sdvImage;
		public TextView tvTitle;
		public TextView tvPrice;
		public RelativeLayout parentLayout;
		public TextView tvLeftTop;

		public NewTopicListItem(View itemView) {
			super(itemView);
			sdvImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_topic_list_image);
			tvTitle = (TextView) itemView.findViewById(R.id.tv_title_topiclist);
			tvPrice = (TextView) itemView.findViewById(R.id.tv_topic_list_price);
			parentLayout = (RelativeLayout) itemView.findViewById(R.id.parent_layout);
			tvLeftTop = (TextView) itemView.findViewById(R.id.tv_left_top);

		}
	}
}
