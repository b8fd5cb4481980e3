/*
 * Shows a list of AllTravelDetailImageBean entries, each with an image and an optional caption,
 * plus a divider under the last entry only. Taps on the image, the caption or the row container
 * are reported to an OnItemClick callback as the entry's position. Binding stores that position as
 * the tag of those views, and onClick reads it back. The callback therefore receives the position
 * the row had when it was last bound.
 */
package com.evrator.baidaitravel.ui.alltravel.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailImageBean;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class AreaMapGalleryAdapter extends BaseRecyclerAdapter<AllTravelDetailImageBean> implements View.OnClickListener {

	private Context context;
	private OnItemClick onItemClick;

	public AreaMapGalleryAdapter(Context context) {
		super(context);
		this.context = context;
	}

	public void setOnItemClick(OnItemClick onItemClick) {
		this.onItemClick = onItemClick;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_area_gallery, parent, false);
		RecyclerView.ViewHolder viewHolder = new MyScoreViewHolder(view);
		view.setOnClickListener(this);
		view.setTag(viewHolder);
		return viewHolder;
	}


	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		AllTravelDetailImageBean bean = getList().get(position);
		MyScoreViewHolder myScoreViewHolder = (MyScoreViewHolder) holder;
		if (!TextUtils.isEmpty(bean.getImg())) {
			HttpImageUtils.loadImg(myScoreViewHolder.item_area_sgv, bean.getImg(), mContext);
		}
		// Both branches set the visibility because holders are reused; otherwise a row bound
		// without a caption would keep the caption shown for an earlier entry.
		if (!TextUtils.isEmpty(bean.getImgNote())) {
			myScoreViewHolder.item_area_type.setVisibility(View.VISIBLE);
			myScoreViewHolder.item_area_type.setText(bean.getImgNote());
		}else {
			myScoreViewHolder.item_area_type.setVisibility(View.GONE);
		}
		// Only the last entry shows the bottom line: with 5 entries, position 4 gets VISIBLE and
		// positions 0 to 3 get GONE. The else branch resets recycled holders.
		if (position==getList().size()-1){
			myScoreViewHolder.bottom_line.setVisibility(View.VISIBLE);
		}else {
			myScoreViewHolder.bottom_line.setVisibility(View.GONE);
		}
		myScoreViewHolder.position = position;
		myScoreViewHolder.item_area_sgv.setOnClickListener(this);
		// The position is stored as the tag of each clickable child, and onClick hands it to the
		// callback unchanged.
		myScoreViewHolder.item_area_sgv.setTag(position);
		myScoreViewHolder.item_area_type.setOnClickListener(this);
		myScoreViewHolder.item_area_type.setTag(position);
		myScoreViewHolder.item_area_rl.setOnClickListener(this);
		myScoreViewHolder.item_area_rl.setTag(position);
		myScoreViewHolder.item_area_type.setOnClickListener(this);
		myScoreViewHolder.item_area_type.setTag(position);

	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		// Every view that reaches this method must carry an Integer tag, because the unboxing cast
		// fails on any other kind of tag.
		int tag = (int) v.getTag();
		switch (v.getId()) {
			case R.id.item_area_rl:
			case R.id.item_area_sgv:
			case R.id.user_header_img:
			case R.id.item_area_type:
				// onItemClick must be set before the first tap, because it is called here without
				// a null check.
				onItemClick.onItemClick(v, tag);
				break;
		}
	}

	public class MyScoreViewHolder extends RecyclerView.ViewHolder {
		TextView item_area_type;
		SimpleDraweeView item_area_sgv;
		RelativeLayout item_area_rl;
		int position;
		View bottom_line;

		public MyScoreViewHolder(View view) {
			super(view);
			item_area_type = ((TextView) view.findViewById(R.id.item_area_type));
			item_area_sgv = ((SimpleDraweeView) view.findViewById(R.id.item_area_sgv));
			item_area_rl = ((RelativeLayout) view.findViewById(R.id.item_area_rl));
			bottom_line = view.findViewById(R.id.bottom_line);
		}
	}

	public interface OnItemClick {
		void onItemClick(View view, int position);
	}
}
