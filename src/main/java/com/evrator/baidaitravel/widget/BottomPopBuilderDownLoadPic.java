/*
 * Bottom popup with a single confirm option and a cancel option, inflated from
 * R.layout.layout_bottom_download. It follows the same pattern as the camera/gallery menu builder:
 * a static entry builds and shows the popup at the bottom centre of the anchor's window. Only the
 * confirm view calls the callback; every other way of closing does not.
 */
package com.evrator.baidaitravel.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evrator.baidaitravel.R;

public class BottomPopBuilderDownLoadPic {
	public static PopupWindow showBottomPopupWindow(Context context,
                                                    View anchorView, final OnBottomMenuClick onBottomMenuClick) {
		BottomPopBuilderDownLoadPic builder = new BottomPopBuilderDownLoadPic();
		PopupWindow popupWindow = builder.createBottomPop(context,
				onBottomMenuClick);
		popupWindow.showAtLocation(anchorView, Gravity.CENTER_HORIZONTAL
				| Gravity.BOTTOM, 0, 0);
		return popupWindow;
	}

	@SuppressWarnings("deprecation")
	private PopupWindow createBottomPop(final Context context,
			final OnBottomMenuClick onBottomMenuClick) {
		// The confirm view keeps the id tv_gallery in this layout.
		View view = View.inflate(context, R.layout.layout_bottom_download, null);
		LinearLayout linearLayout = (LinearLayout) view
				.findViewById(R.id.ll_bottom_menu);
		final PopupWindow popupWindow = new PopupWindow(view);
		TextView tvGallery = (TextView) view.findViewById(R.id.tv_gallery);
		tvGallery.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reports the localized R.string.ok text, then closes; callers match on that text.
				onBottomMenuClick.onclick(context.getString(R.string.ok));
				if (null != popupWindow) {
					popupWindow.dismiss();
				}
			}
		});
		TextView tvCancle = (TextView) view.findViewById(R.id.tv_cancle);
		tvCancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != popupWindow) {
					popupWindow.dismiss();
				}
			}
		});
		popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touching the strip above the menu closes the popup without a callback.
        View bottomHide = view.findViewById(R.id.ll_bottom_menu_top);
        bottomHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	if (null != popupWindow) {
                    popupWindow.dismiss();
                }
            }
        });
		// The background, outside-touchable and focusable settings together let an outside touch
		// or the back key close the popup.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		return popupWindow;
	}

	public interface OnBottomMenuClick {
		void onclick(String text);
	}
}
