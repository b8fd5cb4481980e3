/*
 * Builds and shows a bottom menu with camera, gallery and cancel options from
 * R.layout.layout_bottom_menu. The static entry creates a builder, makes a popup whose clicks
 * report the chosen option's localized text to the callback, and shows it at the bottom centre.
 * Cancel, the area above the menu, outside touches and focus loss all close it without a callback.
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

public class BottomPopBuilder {
  /**
   * The anchor only supplies the window to attach to; the popup sits at the bottom centre of that
   * window with zero offset. The returned popup lets callers dismiss it themselves.
   */
  public static PopupWindow showBottomPopupWindow(Context context, View anchorView,
      final OnBottomMenuClick onBottomMenuClick) {
    BottomPopBuilder builder = new BottomPopBuilder();
    PopupWindow popupWindow = builder.createBottomPop(context, onBottomMenuClick);
    popupWindow.showAtLocation(anchorView, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
    return popupWindow;
  }

  @SuppressWarnings("deprecation")
private PopupWindow createBottomPop(final Context context,
      final OnBottomMenuClick onBottomMenuClick) {
    View view = View.inflate(context, R.layout.layout_bottom_menu, null);
    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_bottom_menu);
    final PopupWindow popupWindow = new PopupWindow(view);
    TextView tvCamera = (TextView) view.findViewById(R.id.tv_camera);
    tvCamera.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The callback gets the localized string, not an id, so callers must compare it against
        // R.string.attach_take_pic; it runs before the popup closes.
        onBottomMenuClick.onclick(context.getString(R.string.attach_take_pic));
        if (popupWindow != null) {
          popupWindow.dismiss();
        }
      }
    });
    TextView tvGallery = (TextView) view.findViewById(R.id.tv_gallery);
    tvGallery.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBottomMenuClick.onclick(context.getString(R.string.mine_xiangce));
        if (popupWindow != null) {
          popupWindow.dismiss();
        }
      }
    });
    TextView tvCancle = (TextView) view.findViewById(R.id.tv_cancle);
    tvCancle.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (popupWindow != null) {
          popupWindow.dismiss();
        }
      }
    });
    // Full screen width, with height fitted to the menu's content.
    popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    // The strip above the menu acts as a dismiss area.
    View bottomHide = view.findViewById(R.id.ll_bottom_menu_top);
    bottomHide.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (popupWindow != null) {
          popupWindow.dismiss();
        }
      }
    });
    // A non-null background together with outside-touchable and focusable lets outside touches and
    // the back key dismiss the popup.
    popupWindow.setBackgroundDrawable(new BitmapDrawable());
    popupWindow.setOutsideTouchable(true);
    popupWindow.setFocusable(true);
    return popupWindow;
  }

  public interface OnBottomMenuClick {
    void onclick(String text);
  }
}
