/*
 * Feeds AllTravelListItemBean rows into a RecyclerView and turns taps into list-index callbacks.
 * Each row holder gets its views bound by id when it is created. Binding stores the row's bean as
 * the tag of both the row view and the vote icon, with the adapter as their click listener.
 * onClick then finds that bean again in the item list and reports its index to the registered
 * OnItemListener.
 */
package com.evrator.baidaitravel.ui.alltravel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.alltravel.bean.AllTravelListItemBean;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;

public class AllTravelListAdapter extends BaseRecyclerAdapter<AllTravelListItemBean> implements View.OnClickListener {
	private OnItemListener listener;
	/**
	 * Held weakly so that the adapter does not keep the context alive. onCreateViewHolder reads it
	 * back, so the context must still exist while rows are being created.
	 */
	private WeakReference<Context> mContext;
	private SpannableStringBuilder briefSpan;
	
	public AllTravelListAdapter(Context context) {
		super(context);
		this.mContext = new WeakReference<Context>(context);
		briefSpan = new SpannableStringBuilder();
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder = new CityListItemViewHolder(
				LayoutInflater.from(mContext.get()).inflate(R.layout.alltravel_list_item, parent, false));
		return holder;
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		AllTravelListItemBean bean = getItem(position);
		// Casting to the row holder reaches its own itemView field, the item_list_rv child, which
		// hides the ViewHolder root of the same name.
		if (holder instanceof CityListItemViewHolder) {
			((CityListItemViewHolder) holder).itemView.setOnClickListener(this);
			((CityListItemViewHolder) holder).itemView.setTag(bean);
			((CityListItemViewHolder) holder).ivVote.setOnClickListener(this);
			((CityListItemViewHolder) holder).ivVote.setTag(bean);
		}
	}
	
	@Override
	public void onClick(View v) {
		// Taps that arrive before setOnItemClickListener has been called are dropped.
		if (listener != null) {
			switch (v.getId()) {
				case R.id.item_list_rv:
					// The index comes from indexOf on the stored bean, so it depends on the bean's
					// equals: a duplicate reports the first match, and a bean no longer in the
					// list reports -1.
					listener.onItemClick(v, mItems.indexOf(v.getTag()));
					break;
				case R.id.iv_vote:
					listener.onIconItemClick(v, mItems.indexOf(v.getTag()));
					break;
			}
		}
	}
	
	public void setOnItemClickListener(OnItemListener listener) {
		this.listener = listener;
	}
	
	class CityListItemViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.item_list_rv)
		View itemView;
		@BindView(R.id.background_imageview)
		SimpleDraweeView sdImageView;
		@BindView(R.id.area_title)
		TextView tvListTile;
		@BindView(R.id.area_count)
		TextView tvlistBrife;
		@BindView(R.id.iv_vote)
		ImageView ivVote;
		
		public CityListItemViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
	
	public interface OnItemListener {
		void onIconItemClick(View view, int position);
		
		void onItemClick(View view, int position);
	}
}
