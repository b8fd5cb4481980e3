/*
 * Builds a full-window popup with a title and a list of TravelIndexBean entries; it slides in from
 * the right and slides out before closing. getInstance is the only way to create it, and it wires
 * the list, forwards item clicks to IListener and adds a touch handler on the content view that
 * closes the popup. show and dismiss both animate layoutContent. The window itself is removed only
 * by superDismiss, which the overridden dismiss calls once its out animation ends. The context
 * given to getInstance must be an Activity, since show casts it to reach its window.
 */
package com.evrator.baidaitravel.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.alltravel.activity.adapter.TravelIndexPopuAdapter;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.TravelIndexBean;
import com.evrator.baidaitravel.ui.scenicspot.adapter.MyItemClickListener;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.LogUtils;

import java.util.List;

/**
 * @des: 从右侧滑入的列表弹窗
 */
public class TravelIndexPopu extends PopupWindow {

    private View contentView;
    private Context context;
    private TextView tvTitle;
    private View layoutContent;
    private String title;
    private IListener listener;
    private RecyclerView mRecyclerView;
    private TravelIndexPopuAdapter mAdapter;

    /**
     * Private: instances come from getInstance, which fills the fields this constructor leaves
     * unset.
     */
    private TravelIndexPopu(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    public static TravelIndexPopu getInstance(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.travel_index_popu, null);
        // MATCH_PARENT on both sides makes the popup fill the window, and focusable true lets it
        // take focus.
        final TravelIndexPopu actionSheet = new TravelIndexPopu(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        actionSheet.contentView = contentView;
        actionSheet.context = context;
        actionSheet.tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
        actionSheet.layoutContent = contentView.findViewById(R.id.layout_content);
        actionSheet.mRecyclerView = (RecyclerView) contentView.findViewById(R.id.rv_menu);
        actionSheet.mAdapter = new TravelIndexPopuAdapter(context);
        MyLayoutManager myLayoutManager = new MyLayoutManager(context, 1, false, 1000);
        actionSheet.mRecyclerView.setHasFixedSize(true);
        actionSheet.mRecyclerView.setLayoutManager(myLayoutManager);
        actionSheet.mRecyclerView.setAdapter(actionSheet.mAdapter);
        actionSheet.mAdapter.setmItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LogUtils.LOGE("position***" + position);
                // Clicks before setListener are only logged; after it, the adapter item at the
                // clicked position is passed on.
                if (actionSheet.listener != null) {
                    actionSheet.listener.onItemClicked(actionSheet.mAdapter.getItem(position));
                }
            }

            @Override
            public void onItemClickGoPay(View view, int position) {

            }
        });
        // Any touch that reaches the content view itself is consumed, and a press starts the
        // animated dismiss; touches consumed by child views such as the list do not reach this
        // handler.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    actionSheet.dismiss();
                }
                return true;
            }
        });
        actionSheet.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        return actionSheet;
    }

    public void show(View view) {
        // Shows only while the Activity's window is active; otherwise it waits 600 ms and checks
        // once more, and if the window is still not active the popup is not shown.
        if (((Activity) context).getWindow().isActive()) {
            int actionBarHeight = DeviceUtils.getActionBarHeight(context);
            int statusBarHeight = DeviceUtils.getStatusBarHeight();
            // Anchored to the decor view at the right edge and pushed down by the status bar
            // height plus one pixel; the delayed path below uses an offset of 0.
            showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.RIGHT, 0, statusBarHeight + 1);
            Animation dialog_in = AnimationUtils.loadAnimation(context, R.anim.travel_index_in);
            // Fill enabled with fill after keeps layoutContent at the animation's end position
            // instead of snapping back when it finishes.
            dialog_in.setFillEnabled(true);
            dialog_in.setFillAfter(true);
            layoutContent.startAnimation(dialog_in);
        } else {
            // new Handler() binds to the calling thread's Looper, so show must run on a thread
            // that has one, normally the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (((Activity) context).getWindow().isActive()) {
                        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.RIGHT, 0, 0);
                        Animation dialog_in = AnimationUtils.loadAnimation(context, R.anim.travel_index_in);
                        dialog_in.setFillEnabled(true);
                        dialog_in.setFillAfter(true);
                        layoutContent.startAnimation(dialog_in);
                    }
                }
            }, 600);
        }


    }

    public void setTitle(String title) {
        this.title = title;
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
    }

    public void setItems(List<TravelIndexBean> list) {
        // Replaces the adapter's items and then refreshes the whole list.
        mAdapter.updateItems(list);
        mAdapter.notifyDataSetChanged();
    }

    public void setItems(String[] items) {

    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        // Overriding dismiss gives every caller, including the touch handler, the out animation;
        // the window stays up until the animation ends.
        Animation dialog_out = AnimationUtils.loadAnimation(context, R.anim.travel_index_out);
        dialog_out.setFillEnabled(true);
        dialog_out.setFillAfter(true);
        dialog_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutContent.setVisibility(View.INVISIBLE);
                // The real dismissal is posted to a later turn of the message loop, outside this
                // animation callback, and any exception it throws is dropped.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            superDismiss();
                        } catch (Exception e) {
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        layoutContent.startAnimation(dialog_out);
    }


    /**
     * Calls PopupWindow.dismiss directly with no animation; the overridden dismiss reaches the
     * real dismissal only through this method.
     */
    public void superDismiss() {
        super.dismiss();
    }

    public interface IListener {
        void onItemClicked(TravelIndexBean travelIndexBean);
    }
}
