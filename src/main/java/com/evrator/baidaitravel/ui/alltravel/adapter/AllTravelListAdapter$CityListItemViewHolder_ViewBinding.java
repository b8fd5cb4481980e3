/*
 * Connects the views inside one AllTravelListAdapter row to the fields of its row holder, and
 * later disconnects them. The constructor looks each view up by id in the row and stores it on the
 * holder. unbind clears the held reference and every field, and it may run only once.
 */
package com.evrator.baidaitravel.ui.alltravel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AllTravelListAdapter$CityListItemViewHolder_ViewBinding implements Unbinder {
	private AllTravelListAdapter.CityListItemViewHolder target;
	
	@UiThread
	public AllTravelListAdapter$CityListItemViewHolder_ViewBinding(AllTravelListAdapter
			.CityListItemViewHolder target, View source) {
		this.target = target;
		
		// This assigns the holder's own itemView field, which hides the ViewHolder root field, so
		// it ends up holding the item_list_rv child rather than the row root; if any id is missing
		// from the row, the lookup throws.
		target.itemView = Utils.findRequiredView(source, R.id.item_list_rv, "field 'itemView'");
		target.sdImageView = Utils.findRequiredViewAsType(source, R.id.background_imageview,
				"field 'sdImageView'", SimpleDraweeView.class);
		target.tvListTile = Utils.findRequiredViewAsType(source, R.id.area_title, "field 'tvListTile'",
				TextView.class);
		target.tvlistBrife = Utils.findRequiredViewAsType(source, R.id.area_count, "field 'tvlistBrife'",
				TextView.class);
		target.ivVote = Utils.findRequiredViewAsType(source, R.id.iv_vote, "field 'ivVote'", ImageView.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		AllTravelListAdapter.CityListItemViewHolder target = this.target;
		// A second unbind call ends up here, because the first call already cleared the target.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.itemView = null;
		target.sdImageView = null;
		target.tvListTile = null;
		target.tvlistBrife = null;
		target.ivVote = null;
	}
}
