/*
 * Connects the views inside one MyAdapter data row to the fields of MyHolder, and later
 * disconnects them. It runs only for rows inflated from the item layout, because MyHolder skips
 * binding for header and footer views. unbind clears the reference and every field, and it may run
 * only once.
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

public class MyAdapter$MyHolder_ViewBinding implements Unbinder {
	private MyAdapter.MyHolder target;
	
	@UiThread
	public MyAdapter$MyHolder_ViewBinding(MyAdapter.MyHolder target, View source) {
		this.target = target;
		
		// This targets MyHolder's own itemView field, which hides the ViewHolder root, so it holds
		// the item_list_rv child; a missing id makes the lookup throw.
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
		MyAdapter.MyHolder target = this.target;
		// A repeated unbind call ends up here, because the target was already cleared.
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
