/*
 * Lists member entries showing an image, a name and a profession, followed by one fixed footer
 * row. The footer occupies index mItems.size(), which getItemViewType, getItemCount and
 * onBindViewHolder all test. With 3 members the count is 4, positions 0 to 2 are members, and
 * position 3 is the footer.
 */
package com.evrator.baidaitravel.ui.alltravel.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.alltravel.bean.AllTravelBean;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class PingweiAdapter extends BaseRecyclerAdapter<AllTravelBean.memberList> {
	private final int Type1 = 1;
	private final int Type2 = 2;
	
	
	public PingweiAdapter(Context context) {
		super(context);
	}
	
	public void setData(List<AllTravelBean.memberList> datas) {
		try {
			// Appends instead of replacing, so repeated calls accumulate entries; a failure such
			// as a null list is caught and printed instead of propagating.
			mItems.addAll(datas);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public int getItemViewType(int position) {
		return position == mItems.size() ? Type2 : Type1;
	}
	
	@Override
	public int getItemCount() {
		// A null list yields 0 and hides even the footer; otherwise the footer adds one slot.
		return mItems == null ? 0 : mItems.size() + 1;
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == Type1) {
			// Inflated with no parent, so the layout root's own layout attributes are not applied
			// to the row.
			return new PingweiHodler(LayoutInflater.from(mContext).inflate(R.layout.item_pingwei, null));
		} else {
			return new FooterHodler(LayoutInflater.from(mContext).inflate(R.layout.item_pingwei_footer,
					null));
		}
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The footer row has no member data to show, and its holder is not a PingweiHodler.
		if (position == mItems.size()) return;
		PingweiHodler hodler = (PingweiHodler) holder;
		AllTravelBean.memberList bean = mItems.get(position);
		hodler.mIcon.setImageURI(Uri.parse(bean.getImg()));
		hodler.title.setText(bean.getName());
		hodler.content.setText(bean.getProfessional());
	}
	
	public class PingweiHodler extends RecyclerView.ViewHolder {
		SimpleDraweeView mIcon;
		TextView title;
		TextView content;
		
		public PingweiHodler(View view) {
			super(view);
			mIcon = ((SimpleDraweeView) view.findViewById(R.id.header_img));
			title = ((TextView) view.findViewById(R.id.title));
			content = ((TextView) view.findViewById(R.id.content));
		}
	}
	
	public class FooterHodler extends RecyclerView.ViewHolder {
		TextView footer;
		
		public FooterHodler(View view) {
			super(view);
			footer = (TextView) view.findViewById(R.id.titel);
		}
	}
}
