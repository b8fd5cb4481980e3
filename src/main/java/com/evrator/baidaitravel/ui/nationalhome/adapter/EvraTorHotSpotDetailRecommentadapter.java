/*
 * Shows recommended hot-spot items as list rows and opens an item's target when it is clicked.
 * getView inflates a row only when no recycled view is passed in, and caches the row's child views
 * in a ViewHolder stored as the view's tag. It then fills the title, tag, remaining time, view
 * count, media flag and image from the bean at that position. Clicks are wired separately:
 * doOnItemClick gives a row view a listener that copies the bean's target fields into one shared
 * NationDestinationClickModel and then calls its onClick with the bean's target type.
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.nationalhome.bean.EvraTorHotSpotDetailRecommentInfoBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class EvraTorHotSpotDetailRecommentadapter extends BaseAdapter {
	/**
	 * The caller's list is kept by reference, so getCount, getItem and getView always read its
	 * current contents.
	 */
	private ArrayList<EvraTorHotSpotDetailRecommentInfoBean> listdata;
	private LayoutInflater mInflater;
	private Context mContext;
	private NationDestinationClickModel destinationClickModel;

	public EvraTorHotSpotDetailRecommentadapter(
			ArrayList<EvraTorHotSpotDetailRecommentInfoBean> listdata, Context context) {
		this.listdata = listdata;
		this.mContext = context;
		mInflater = LayoutInflater.from(context);
		// One click model serves every row, and each click overwrites its target value, value type
		// and merchant id just before calling onClick.
		destinationClickModel = new NationDestinationClickModel(context);
	}

	@Override
	public int getCount() {
		return listdata.size();
	}

	@Override
	public Object getItem(int position) {
		return listdata.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.evrator_hotsoptdetail_recomment_item, null);
			holder.mHotSpotDetailImgSdv = (SimpleDraweeView) convertView.findViewById(R.id.tv_hotspotdetail_recomment_item_img);
			holder.mHotSpotDetailTitleTv = (TextView) convertView.findViewById(R.id.tv_hotspotdetail_item_title);
			holder.mHotSpotDetailItemTypeTv = (TextView) convertView.findViewById(R.id.tv_hotspotdetail_item_type);
			holder.mHotSpotDetailItemTimeTv = (TextView) convertView.findViewById(R.id.tv_hotspotdetail_item_time);
			holder.mHotSpotDetailItemPeopleSeeTv = (TextView) convertView.findViewById(R.id.tv_hotspotdetail_item_people_see);
			holder.mHotSpotDetailItemMediaFlagIv = (ImageView) convertView.findViewById(R.id.tv_hotspotlist__item_mediaflag);
			// Storing the holder as the tag lets a recycled row reuse its looked-up child views
			// instead of searching the layout again.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		EvraTorHotSpotDetailRecommentInfoBean info = listdata.get(position);
		holder.mHotSpotDetailTitleTv.setText(info.getAdvertTitle());
		holder.mHotSpotDetailItemTypeTv.setText(info.getTag());
		holder.mHotSpotDetailItemTimeTv.setText(info.getRestTime());
		// Only these three exact strings hide the count. For example "12" shows "12个人看过", while
		// "0.000" is not matched and stays visible.
		if(!"0".equals(info.getPageView()) && !"0.0".equals(info.getPageView()) && !"0.00".equals(info.getPageView())){
			holder.mHotSpotDetailItemPeopleSeeTv.setVisibility(View.VISIBLE);
			holder.mHotSpotDetailItemPeopleSeeTv.setText(info.getPageView()+"个人看过");
		}else{
			holder.mHotSpotDetailItemPeopleSeeTv.setVisibility(View.GONE);
		}
		// target type 9 marks media content
		if(9 == info.getTargetType()){
			holder.mHotSpotDetailItemMediaFlagIv.setVisibility(View.VISIBLE);
		}else{
			holder.mHotSpotDetailItemMediaFlagIv.setVisibility(View.GONE);
		}
		// Each branch sets an image explicitly, so a recycled row never keeps the previous item's
		// picture. An empty or null URL sets Uri.EMPTY.
		if(!TextUtils.isEmpty(info.getAdvertImage())){
			holder.mHotSpotDetailImgSdv.setImageURI(info.getAdvertImage());
		}else{
			Uri uri = Uri.EMPTY;
			holder.mHotSpotDetailImgSdv.setImageURI(uri);
		}
		return convertView;
	}

	class ViewHolder {
		SimpleDraweeView mHotSpotDetailImgSdv;
		TextView mHotSpotDetailTitleTv;
		TextView mHotSpotDetailItemTypeTv;
		TextView mHotSpotDetailItemTimeTv;
		TextView mHotSpotDetailItemPeopleSeeTv;
		ImageView mHotSpotDetailItemMediaFlagIv;
	}
	
	/**
	 * The caller must invoke this for each row view it wants clickable. The position is captured
	 * now, but listdata is read only when the click happens.
	 */
	public void doOnItemClick(final int position, View view,ViewGroup parent){
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				int targetType;
				EvraTorHotSpotDetailRecommentInfoBean info = listdata.get(position);
				destinationClickModel.setTargetValue(info.getTargetValue());
				destinationClickModel.setTargetvalueType(info.getTargetvalueType());
				// Appending "" turns the merchant id into a string, so 42 becomes "42".
				destinationClickModel.setMerchantId(info.getMerchantId()+"");
				targetType = info.getTargetType();
				destinationClickModel.onClick(targetType);
			}
		});
	}

}
