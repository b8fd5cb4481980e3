/*
 * Builds a full-screen PopupWindow with bottom animation that lists nearby map entries in a
 * RecyclerView through NearMoreAdapter. The list height is capped at five measured rows, and a
 * shadow image shows while rows remain below, until the last row is fully scrolled into view.
 * Picking a row reports its position to the OnDismissPostion callback and closes the window, while
 * tapping the blank area just closes it. The constructor only configures the window and does not
 * show it.
 */
package com.evrator.baidaitravel.ui.map.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.map.adapter.MapNearListviewAdapter;
import com.evrator.baidaitravel.ui.map.adapter.NearMoreAdapter;
import com.evrator.baidaitravel.ui.map.bean.IMapBean;
import com.evrator.baidaitravel.ui.map.presenter.OnDismissPostion;
import com.evrator.baidaitravel.ui.scenicspot.adapter.MyItemClickListener;

import java.util.ArrayList;

/**
 * 地图页面--弹出更多
 */

@SuppressLint("ValidFragment")
public class MapNearMorePopupwindow implements MyItemClickListener {

    PopupWindow window;

    /**
     * Position of the row picked most recently in onItemClick.
     */
    int mSeclectItem;


    ArrayList mlist = new ArrayList();

    NearMoreAdapter nearMoreAdapter;
    MapNearListviewAdapter mapNearListviewAdapter;

    @SuppressLint("ResourceAsColor")
    public MapNearMorePopupwindow(final Activity context, ArrayList<IMapBean.DataEntity> stringList) {


        // Keeps the caller's list reference in place of the empty default.
        mlist = stringList;

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.activity_map_naermore, null);

        View popupwindowCancle = view.findViewById(R.id.blank_cancle);
        final ImageView ivShadows = (ImageView) view.findViewById(R.id.iv_shadows);


        final RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.xrv_nearmore);

        int itemHeight = 0;
        // A throwaway row is measured with unspecified specs to learn one row's natural height for
        // the cap below.
        View view1 = LayoutInflater.from(context).inflate(R.layout.item_map_nearnore, null);
        view1.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        itemHeight = view1.getMeasuredHeight();

        //高度设定
        ViewGroup.LayoutParams layoutParams = recyclerview.getLayoutParams();
        // Example: 8 entries with rows 120 px tall set the list to 600 px and keep the shadow
        // visible. Five or fewer entries keep the layout's height and hide the shadow.
        if (mlist.size() > 5) {
            layoutParams.height = 5 * itemHeight;
        } else {
            ivShadows.setVisibility(View.GONE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        if (recyclerview != null) {
            recyclerview.setLayoutManager(linearLayoutManager);
            recyclerview.setHasFixedSize(true);
        }


        if (nearMoreAdapter == null) {
            nearMoreAdapter = new NearMoreAdapter(context);
        }

        recyclerview.setAdapter(nearMoreAdapter);
        nearMoreAdapter.setmItemClickListener(this);
        // Through this listener the adapter reports row taps back to onItemClick.
        nearMoreAdapter.updateItems(mlist);

        // A focusable, touchable full-screen window with a fully transparent background, so only
        // the inflated layout shows.
        window = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        window.setTouchable(true);
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.AnimBottom);
        window.update();


        recyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The shadow is hidden only when the last item is fully visible after scrolling
                // stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Example: with 8 rows, stopping with index 7 fully visible hides the shadow,
                    // and stopping with index 6 as the last full row shows it again.
                    int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = layoutManager.getItemCount();
                    if (lastVisibleItem == (totalItemCount - 1)) {
                        ivShadows.setVisibility(View.GONE);
                    } else {
                        ivShadows.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        popupwindowCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the blank area closes the popup without calling the callback.
                window.dismiss();

            }
        });

    }

    /**
     * Must be set before any row is tapped, because onItemClick calls it with no null check.
     */
    OnDismissPostion odp;

    public void setOdp(OnDismissPostion odp) {
        this.odp = odp;
    }


    /**
     * Records the position, passes it to the callback, then closes the window.
     */
    @Override
    public void onItemClick(View v, int position) {
        mSeclectItem = position;
        odp.onDataCallBack(position);
        window.dismiss();
    }

    @Override
    public void onItemClickGoPay(View v, int po) {

    }
}
