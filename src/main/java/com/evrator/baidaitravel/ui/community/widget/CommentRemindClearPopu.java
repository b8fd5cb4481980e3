/*
 * Full-screen confirmation popup with a sure and a cancel button. The static factory inflates the
 * layout, wires every listener and returns the popup, and show then places it at the bottom of the
 * activity window. A tap outside the inner layout dismisses it, and the sure button hands the
 * click to the IListener before dismissing.
 */
package com.evrator.baidaitravel.ui.community.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evrator.baidaitravel.R;

public class CommentRemindClearPopu extends PopupWindow {

    private View contentView;
    private View layoutContent;
    private TextView sureBtn;
    private TextView cancleBtn;

    private Context context;
    private IListener listener;

    private CommentRemindClearPopu(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    /**
     * The constructor is private, so this factory is the only way to build the popup. The context
     * must be an Activity because show casts it.
     */
    public static CommentRemindClearPopu getInstance(final Context context, final IListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.comment_remind_clear_opu, null);
        final CommentRemindClearPopu clearPopu = new CommentRemindClearPopu(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        clearPopu.contentView = view;
        clearPopu.context = context;
        clearPopu.listener = listener;
        clearPopu.layoutContent = view.findViewById(R.id.radio_layout);
        clearPopu.sureBtn = (TextView) view.findViewById(R.id.sure_btn);
        clearPopu.cancleBtn = (TextView) view.findViewById(R.id.cancle_btn);

        clearPopu.cancleBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clearPopu.dismiss();
            }
        });
        clearPopu.cancleBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clearPopu.dismiss();
            }
        });

        clearPopu.sureBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup dismisses here only when a listener is set.
                if (clearPopu.listener != null) {
                    clearPopu.listener.onClicked(v);
                    clearPopu.dismiss();
                }
            }
        });

        // The content view fills the whole screen, so a touch down anywhere outside the inner
        // layout closes the popup. All touches are consumed.
        clearPopu.contentView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    clearPopu.dismiss();
                    return true;
                }
                return true;
            }
        });
        // Consuming every touch here keeps taps inside the dialog area from reaching the
        // full-screen handler above and dismissing the popup.
        clearPopu.layoutContent.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // A transparent background lets only the inflated layout show through.
        clearPopu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return clearPopu;
    }


    public void show() {
        // Shows only while the activity window is active, so a call made when the window is not
        // active does nothing.
        if (((Activity) context).getWindow().isActive()) {
            showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Replaces the listener given to the factory; passing null makes the sure button do nothing.
     */
    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void superDismiss() {
        super.dismiss();
    }

    public interface IListener {
        void onClicked(View v);
    }
}
