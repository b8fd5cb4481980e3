/*
 * Connects ZhiBoFragmentV41 to its layout. After the base binding has bound its own views, the
 * constructor assigns the list, the two empty-state text views and the empty container by resource
 * id, failing fast if any is missing or has the wrong type. unbind nulls these fields once, and a
 * second call throws.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;
import com.evrator.baidaitravel.ui.nationalhome.widget.MyXRecyclerView;

public class ZhiBoFragmentV41_ViewBinding extends BaseLoadFragment_ViewBinding {
	private ZhiBoFragmentV41 target;

	@UiThread
	public ZhiBoFragmentV41_ViewBinding(ZhiBoFragmentV41 target, View source) {
		super(target, source);

		this.target = target;

		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mRecyclerView'", MyXRecyclerView.class);
		target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
		target.emptyButton = Utils.findRequiredViewAsType(source, R.id.empty_button, "field 'emptyButton'", TextView.class);
		target.empty = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'empty'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		ZhiBoFragmentV41 target = this.target;
		// Throwing here makes a double unbind visible instead of running the base unbind a second
		// time.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecyclerView = null;
		target.emptyText = null;
		target.emptyButton = null;
		target.empty = null;

		super.unbind();
	}
}
