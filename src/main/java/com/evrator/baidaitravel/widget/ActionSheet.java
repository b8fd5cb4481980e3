/*
 * Bottom action sheet built as a full-screen PopupWindow from R.layout.action_sheet. getInstance
 * inflates the layout, fills in the view fields and wires the cancel button. setItems replaces the
 * buttons with one per string and reports taps to the listener by index. The context must be an
 * Activity, because show casts it to find the window to attach to.
 */
package com.evrator.baidaitravel.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.utils.DeviceUtils;

public class ActionSheet extends PopupWindow {

	private View contentView;

	private Context context;

	private TextView tvTitle;

	private TextView cancelBtn;

	private View layoutContent;

	private String title;

	private IListener listener;

	/**
	 * Private so that every instance comes from getInstance, which fills in the view fields the
	 * other methods rely on.
	 */
	private ActionSheet(View contentView, int width, int height, boolean focusable){
		super(contentView, width, height, focusable);
	}

	public static ActionSheet getInstance(Context context){
		final View view = LayoutInflater.from(context).inflate(
				R.layout.action_sheet, null);
		final ActionSheet actionSheet = new ActionSheet(view,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);
		actionSheet.contentView = view;
		actionSheet.context = context;
		actionSheet.tvTitle = (TextView) view.findViewById(R.id.tv_title);
		actionSheet.cancelBtn = (TextView) view.findViewById(R.id.cancel_btn);
		actionSheet.layoutContent = view.findViewById(R.id.layout_content);
		actionSheet.cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				actionSheet.dismiss();
			}
		});
		// A fully transparent background, so only the inflated layout's own drawing is visible
		// over the screen.
		actionSheet.setBackgroundDrawable(new ColorDrawable(0x00000000));
		return actionSheet;
	}

	/**
	 * Casts the context to Activity, so a non-Activity context throws ClassCastException; if the
	 * window is not active, the call silently shows nothing.
	 */
	public void show() {
		// 仅在界面窗口处于活动状态时显示
		if (((Activity) context)
				.getWindow().isActive()) {
			showAtLocation(((Activity) context)
					.getWindow().getDecorView(),
					Gravity.BOTTOM, 0, 0);
		}
	}
	
	public void setTitle(String title) {
		this.title = title;
		tvTitle.setText(title);
		// The title view is made visible only once a title is set, so a sheet without setTitle
		// keeps the layout's default visibility.
		tvTitle.setVisibility(View.VISIBLE);
	}

	/**
	 * Clears the container first, so repeated calls replace the buttons rather than adding to
	 * them. Each button's id is its array index. For {"A","B"}, B gets id 1 and a 20dp top margin.
	 * Every button is 40dp tall, because the btnWidth value is used as the height, and inset 30dp
	 * on both sides.
	 */
	public void setItems(String[] items) {
		LinearLayout layoutBtn = (LinearLayout) contentView
				.findViewById(R.id.layout_btn);
		int len = items.length;
		final int btnWidth = DeviceUtils.dip2px(context, 40);
		final int btmMargin = DeviceUtils.dip2px(context, 20);
		final int leftMargin = DeviceUtils.dip2px(context, 30);
		layoutBtn.removeAllViews();
		for (int i = 0; i < len; i++) {
			final String item = items[i];
			Button btn = new Button(context);
			btn.setId(i);
			btn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
			btn.setTextColor(0xFFFC592A);
			btn.setEllipsize(TextUtils.TruncateAt.END);
			btn.setSingleLine(true);
			btn.setBackgroundResource(R.drawable.community_recommend_master_item_tag_normal);
			btn.setText(item);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, btnWidth);
			if (i != 0) {
				params.topMargin = btmMargin;
			}
			params.leftMargin = leftMargin;
			params.rightMargin = leftMargin;
			btn.setLayoutParams(params);
			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The sheet is dismissed before the listener runs; with no listener set, a tap
					// only dismisses.
					dismiss();
					if (listener != null) {
						listener.onItemClicked(btn.getId(), item);
					}
				}
			});
			layoutBtn.addView(btn);
		}
	}


	public void setListener(IListener listener) {
		this.listener = listener;
	}

	public void superDismiss(){
		// Dismisses through the PopupWindow implementation directly.
		super.dismiss();
	}

	public interface IListener {

		 /**
		  * position is the index of the item in the array given to setItems.
		  */
		 void onItemClicked(int position, String item);
	}

}
