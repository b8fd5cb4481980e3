/*
 * Builds hot-spot list rows in a RecyclerView, choosing one of two layouts from each bean's data
 * type: 0 for top items and 1 for recommended items. onBindViewHolder fills either holder from the
 * bean, stores the row position as the clickable view's tag, and registers the adapter itself as
 * the click listener. onClick reads the tag back and forwards the view and position to the
 * OnItemListener, if one is set. The value given to setN selects which recommended row shows its
 * section title block.
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.nationalhome.bean.EvraTorHotSpotListBean;

import java.lang.ref.WeakReference;

public class EvraTorHotSpotListAdapter extends BaseRecyclerAdapter<EvraTorHotSpotListBean>
		implements View.OnClickListener {
	/**
	 * Inflation in onCreateViewHolder gets the context through this weak reference.
	 */
	private WeakReference<Context> mContext;
	private OnItemListener mOnItemListener = null;
	/**
	 * Position of the only recommended row whose title block is shown. It stays 0 until setN is
	 * called, so setN(3) shows the block at position 3 only if that row is a recommended item.
	 */
	int n;

	public void setN(int n) {
		this.n = n;
	}

	private static final int VIEW_TYPE_TOP = 0;
	private static final int VIEW_TYPE_RECOMMENT = 1;

	public EvraTorHotSpotListAdapter(Context context) {
		super(context);
		mContext = new WeakReference<>(context);
	}

	public void setOnItemClickListener(OnItemListener onItemListener) {
		this.mOnItemListener = onItemListener;
	}

	@Override
	public int getItemViewType(int position) {
		// Data type 0 maps to the top layout and 1 to the recommended layout. Any other value
		// yields 2, which onCreateViewHolder has no layout for and answers with null.
		if (getItem(position).getDataType() == VIEW_TYPE_TOP) {
			return VIEW_TYPE_TOP;
		} else if (VIEW_TYPE_RECOMMENT == getItem(position).getDataType()) {
			return VIEW_TYPE_RECOMMENT;
		}
		return 2;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
													  int viewType) {
		if (viewType == VIEW_TYPE_TOP) {
			// Inflating with the parent but attachToRoot false applies the parent's layout params
			// and leaves attaching the view to the RecyclerView.
			return new EvraTorHotSpotListTopViewHolder(
					LayoutInflater.from(mContext.get()).inflate(
							R.layout.evrator_hotspotlist_topview_item, parent,
							false));
		} else if (viewType == VIEW_TYPE_RECOMMENT) {
			return new EvraTorHotSpotListReviewHolder(
					LayoutInflater.from(mContext.get()).inflate(
							R.layout.evrator_hotspotlist_recomment_item, parent,
							false));
		} else
			return null;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder,
								 final int position) {
		EvraTorHotSpotListBean mBean = getItem(position);
		// Each holder class has its own branch, so only the fields of the matching layout are
		// touched.
		if (holder instanceof EvraTorHotSpotListTopViewHolder) {
			((EvraTorHotSpotListTopViewHolder) holder).position = position;
			((EvraTorHotSpotListTopViewHolder) holder).mHotSpotListItemView
					.setTag(position);
			((EvraTorHotSpotListTopViewHolder) holder).mHotSpotListItemView
					.setOnClickListener(this);
			// target type 9 marks media content
			if (9 == mBean.getTargetType()) {
				((EvraTorHotSpotListTopViewHolder) holder).mHotSpotListTopItemMediaFlagIv
						.setVisibility(View.VISIBLE);
			} else {
				((EvraTorHotSpotListTopViewHolder) holder).mHotSpotListTopItemMediaFlagIv
						.setVisibility(View.GONE);
			}
			// The title is reset to "" when it is empty, so a reused holder never shows the
			// previous bean's title.
			if (!TextUtils.isEmpty(mBean.getAdvertTitle())) {
				((EvraTorHotSpotListTopViewHolder) holder).mHotSpotListTopTitleTv
						.setText(mBean.getAdvertTitle());
			} else {
				((EvraTorHotSpotListTopViewHolder) holder).mHotSpotListTopTitleTv
						.setText("");
			}
			((EvraTorHotSpotListTopViewHolder) holder).mHotSpotListTopItemTypeTv
					.setText(mBean.getTag());
			((EvraTorHotSpotListTopViewHolder) holder).mHotSpotListTopItemTimeTv
					.setText(mBean.getRestTime());
			// Hides the view count for exactly "0", "0.0" or "0.00". Any other value is shown with
			// the suffix, so "5" displays "5个人看过".
			if ("0".equals(mBean.getPageView())
					|| "0.0".equals(mBean.getPageView())
					|| "0.00".equals(mBean.getPageView())) {
				((EvraTorHotSpotListTopViewHolder) holder).mHotSpotListTopItemPeopleSeeTv
						.setVisibility(View.GONE);
			} else {
				((EvraTorHotSpotListTopViewHolder) holder).mHotSpotListTopItemPeopleSeeTv
						.setVisibility(View.VISIBLE);
				((EvraTorHotSpotListTopViewHolder) holder).mHotSpotListTopItemPeopleSeeTv
						.setText(mBean.getPageView() + "个人看过");
			}

			// Empty or null image URLs set Uri.EMPTY, so a reused holder does not keep the
			// previous image.
			if (!TextUtils.isEmpty(mBean.getAdvertImage())) {
				((EvraTorHotSpotListTopViewHolder) holder).mHotSpotListTopImgSdv
						.setImageURI(mBean.getAdvertImage());
			} else {
				Uri uri = Uri.EMPTY;
				((EvraTorHotSpotListTopViewHolder) holder).mHotSpotListTopImgSdv
						.setImageURI(uri);
			}
		}

		if (holder instanceof EvraTorHotSpotListReviewHolder) {
			// Only the row whose position equals n shows the title block. Every other recommended
			// row hides it, so reused holders do not carry it along.
			if (position == n) {
				((EvraTorHotSpotListReviewHolder) holder).mHotSpotlistTitleLL
						.setVisibility(View.VISIBLE);
			} else {
				((EvraTorHotSpotListReviewHolder) holder).mHotSpotlistTitleLL
						.setVisibility(View.GONE);
			}
			((EvraTorHotSpotListReviewHolder) holder).mHotSpotListReviewItemView
					.setTag(position);
			((EvraTorHotSpotListReviewHolder) holder).mHotSpotListReviewItemView
					.setOnClickListener(this);
			((EvraTorHotSpotListReviewHolder) holder).position = position;
			// As in the top branch, the title is cleared when empty so reused holders never show
			// stale text.
			if (!TextUtils.isEmpty(mBean.getAdvertTitle()))
				((EvraTorHotSpotListReviewHolder) holder).mHotSpotListReviewTitleTv
						.setText(mBean.getAdvertTitle());
			else
				((EvraTorHotSpotListReviewHolder) holder).mHotSpotListReviewTitleTv
						.setText("");
			if (9 == mBean.getTargetType()) {
				((EvraTorHotSpotListReviewHolder) holder).mHotSpotMidiaFlag
						.setVisibility(View.VISIBLE);
			} else {
				((EvraTorHotSpotListReviewHolder) holder).mHotSpotMidiaFlag
						.setVisibility(View.GONE);

			}
			((EvraTorHotSpotListReviewHolder) holder).mHotSpotListReviewItemTypeTv
					.setText(mBean.getTag());
			((EvraTorHotSpotListReviewHolder) holder).mHotSpotListReviewItemTimeTv
					.setText(mBean.getRestTime());
			// Same zero check as for top rows. Only the three exact zero strings hide the count.
			if ("0".equals(mBean.getPageView())
					|| "0.0".equals(mBean.getPageView())
					|| "0.00".equals(mBean.getPageView())) {
				((EvraTorHotSpotListReviewHolder) holder).mHotSpotListReviewItemPeopleSeeTv
						.setVisibility(View.GONE);
			} else {
				((EvraTorHotSpotListReviewHolder) holder).mHotSpotListReviewItemPeopleSeeTv
						.setVisibility(View.VISIBLE);
				((EvraTorHotSpotListReviewHolder) holder).mHotSpotListReviewItemPeopleSeeTv
						.setText(mBean.getPageView() + "个人看过");

			}
			// Uri.EMPTY replaces a missing image so the previous picture is not kept.
			if (!TextUtils.isEmpty(mBean.getAdvertImage())) {
				((EvraTorHotSpotListReviewHolder) holder).mHotSpotListReviewImgSdv
						.setImageURI(mBean.getAdvertImage());
			} else {
				Uri uri = Uri.EMPTY;
				((EvraTorHotSpotListReviewHolder) holder).mHotSpotListReviewImgSdv
						.setImageURI(uri);
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (mOnItemListener != null) {
			// The cast relies on onBindViewHolder having tagged every view this adapter listens to
			// with an Integer position. Without a listener, clicks are ignored.
			mOnItemListener.onItemClick(v, (int) v.getTag());
		}
	}

	/**
	 * Callback that receives the clicked row view and the position stored in its tag at bind time.
	 */
	public static interface OnItemListener {
		public void onItemClick(View v, int position);
	}

}
