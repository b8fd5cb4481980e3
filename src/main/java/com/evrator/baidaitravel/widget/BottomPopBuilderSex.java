/*
 * Bottom popup for choosing a sex, inflated from R.layout.layout_bottom_sex. The static entry
 * builds the popup and shows it at the bottom centre of the anchor's window. Choosing an option
 * sends its localized text to the callback and then closes the popup. Cancel, the area above the
 * menu, outside touches and the back key close it with no callback.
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

public class BottomPopBuilderSex {
    public static PopupWindow showBottomPopupWindow(Context context,
                                                    View anchorView, final OnBottomMenuClick onBottomMenuClick) {
        BottomPopBuilderSex builder = new BottomPopBuilderSex();
        PopupWindow popupWindow = builder.createBottomPop(context,
                onBottomMenuClick);
        popupWindow.showAtLocation(anchorView, Gravity.CENTER_HORIZONTAL
                | Gravity.BOTTOM, 0, 0);
        return popupWindow;
    }

    @SuppressWarnings("deprecation")
    private PopupWindow createBottomPop(final Context context,
                                        final OnBottomMenuClick onBottomMenuClick) {
        View view = View.inflate(context, R.layout.layout_bottom_sex, null);
        LinearLayout linearLayout = (LinearLayout) view
                .findViewById(R.id.ll_bottom_menu);
        final PopupWindow popupWindow = new PopupWindow(view);
        // In this layout, the view with id tv_camera is the male option.
        TextView tvCamera = (TextView) view.findViewById(R.id.tv_camera);
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the localized R.string.man text, so callers compare
                // against that string rather than a code.
                onBottomMenuClick.onclick(context.getString(R.string.man));
                if (null != popupWindow) {
                    popupWindow.dismiss();
                }
            }
        });
        // The view with id tv_gallery is the female option and reports R.string.female.
        TextView tvGallery = (TextView) view.findViewById(R.id.tv_gallery);
        tvGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottomMenuClick.onclick(context.getString(R.string.female));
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
        // Full screen width, with height fitted to the menu's content.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The strip above the options closes the popup without reporting a choice.
        View bottomHide = view.findViewById(R.id.ll_bottom_menu_top);
        bottomHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != popupWindow) {
                    popupWindow.dismiss();
                }
            }
        });
        // A non-null background plus outside-touchable and focusable are what let outside touches
        // and the back key dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        return popupWindow;
    }

    public interface OnBottomMenuClick {
        void onclick(String text);
    }
}
