/*
 * Connects NationalHomeFragment to its layout. The constructor fills searchTitleView and
 * mRecyclerView by resource id, failing fast if a view is missing or has another type, and
 * forwards clicks on the search container to the fragment's onClick through a debouncing listener.
 * unbind undoes this exactly once, then lets the base binding clear its own views.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;
import com.evrator.baidaitravel.ui.nationalhome.widget.MyXRecyclerView;

public class NationalHomeFragment_ViewBinding extends BaseLoadFragment_ViewBinding {
	private NationalHomeFragment target;

	private View searchContainerView;

	@UiThread
	public NationalHomeFragment_ViewBinding(final NationalHomeFragment target, View source) {
		super(target, source);

		this.target = target;

		target.searchTitleView = Utils.findRequiredViewAsType(source, R.id.search_title, "field 'searchTitleView'", TextView.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mRecyclerView'", MyXRecyclerView.class);
		searchContainerView = Utils.findRequiredView(source, R.id.search_container, "method 'onClick'");
		searchContainerView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
	}

	@Override
	public void unbind() {
		NationalHomeFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.searchTitleView = null;
		target.mRecyclerView = null;

		// The anonymous listener holds the fragment, so detaching it stops the view from
		// referencing a fragment whose bindings are gone.
		searchContainerView.setOnClickListener(null);
		searchContainerView = null;

		super.unbind();
	}
}
