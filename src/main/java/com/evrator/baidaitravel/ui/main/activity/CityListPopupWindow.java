/*
 * Builds a full-screen popup holding a grid of city names and shows it at once, anchored to the
 * bottom of the given view's window. Each name becomes a one-key map that a `SimpleAdapter` binds
 * into a text view, so grid positions follow the order of the input list. Tapping a name records
 * its position, passes it to the `OnDismissPostion` callback and dismisses the popup. The callback
 * must be set with `setOdp` before the user taps, because `onItemClick` calls it without a null
 * check.
 */
package com.evrator.baidaitravel.ui.main.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.main.mine.bean.CityListBean;
import com.evrator.baidaitravel.ui.map.presenter.OnDismissPostion;
import com.evrator.baidaitravel.ui.scenicspot.adapter.MyItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 城市列表选择器
 */
public class CityListPopupWindow implements MyItemClickListener {
    PopupWindow window;
    /**
     * Receives the tapped position; it is read without a null check, so it must be set before any
     * tap.
     */
    OnDismissPostion odp;
    GridView gvCitylist;
    SimpleAdapter cityListAdapter;
    List<Map<String, Object>> contents = new ArrayList<>();
    /**
     * Holds the last tapped position, matching the index in the list given to the constructor.
     */
    int mSeclectItem;

    public CityListPopupWindow(Activity context, ArrayList<CityListBean.DataEntity> mlist, View v) {
        for (int i = 0; i < mlist.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            // The key "NAME" must match the `from` array given to the adapter below for the name
            // to appear in `tv_cityname`.
            map.put("NAME", mlist.get(i).getCityName());
            contents.add(map);
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.activity_city_list, null);
        gvCitylist = (GridView) view.findViewById(R.id.gv_citylist);
        if (cityListAdapter == null) {
            cityListAdapter = new SimpleAdapter(context, contents,
                    R.layout.item_city_list, new String[]{"NAME"}, new int[]{R.id.tv_cityname});
        }
        gvCitylist.setAdapter(cityListAdapter);
        gvCitylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // The grid's click is forwarded to this class's own `onItemClick`, dropping the
                // parent and id arguments.
                CityListPopupWindow.this.onItemClick(itemView, position);
            }
        });
        LinearLayoutManager lm = new LinearLayoutManager(context);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // 点击外部消失window
        window.setFocusable(true);
        // 设置window可点击
        window.setTouchable(true);
        // 设置背景,不设置为null无法点击
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        window.setBackgroundDrawable(dw);
        // 设置进入和退出动画
        window.setAnimationStyle(R.style.AnimBottom);
        // The popup is shown as soon as it is constructed, so no separate show call is needed.
        window.showAtLocation(v, Gravity.BOTTOM, 0, 0); // 设置window显示的位置
        window.update();
    }

    public void setOdp(OnDismissPostion odp) {
        this.odp = odp;
    }


    @Override
    public void onItemClick(View view, int postion) {
        mSeclectItem = postion;
        // The callback runs before the dismiss.
        odp.onDataCallBack(postion);
        window.dismiss();
    }

    @Override
    public void onItemClickGoPay(View v, int postion) {

    }
}
