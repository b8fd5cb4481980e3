/*
 * Shows a popup list of order categories and reports which one was tapped. The constructor
 * inflates the layout, tags each entry view with its index in ids, and marks the entry at
 * current_module as selected. That index is what the OnItemSelectedListener receives as position.
 * Tapping the background layout dismisses the window, while tapping an entry only reports it and
 * does not dismiss.
 */
package com.evrator.baidaitravel.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.evrator.baidaitravel.R;

public class MyOrderListSpinnerWindow extends PopupWindow implements View.OnClickListener{
    private AdapterView.OnItemSelectedListener listener;
    /**
     * The array order defines positions: index 0 is the all entry, and each index is both the
     * view's tag and the value setCurrentModule expects.
     */
    private final int[] ids = {
            R.id.all_list_scenspot,//全部
            R.id.module_list_scenspot,//景区
            R.id.module_list_hotel,
            R.id.module_list_food,
            R.id.module_list_shop,
            R.id.module_list_recreation,
            R.id.module_list_activity,
            R.id.module_list_traffic,
    };

    public MyOrderListSpinnerWindow(Context context, int current_module) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.window_order_list_title, null);
        setContentView(view);
        setFocusable(true);
        setBackgroundDrawable(null);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置按钮点击事件
        for (int i = 0; i < ids.length; i++) {
            view.findViewById(ids[i]).setOnClickListener(this);
            view.findViewById(ids[i]).setTag(i);
        }

        view.findViewById(R.id.linearlayout).setOnClickListener(this);
        // Must run after setContentView, because setCurrentModule finds the entries through
        // getContentView.
        setCurrentModule(current_module);
    }

    @Override
    public void onClick(View v) {
        //弹窗背景点击关闭事件
        if(v.getId() == R.id.linearlayout){
            dismiss();
            return;
        }
        // Without a listener, an entry tap is ignored; with one, the listener gets a null parent,
        // the tapped view, the entry's index from its tag, and an id of 0.
        if(null == listener)
            return;
        //点击回调
        listener.onItemSelected(null,v,(Integer)v.getTag(),0);
    }

    //添加点击回调
    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    //设置当前模块
    public void setCurrentModule(int current_modoule) {
        // Clears every entry before selecting one so exactly one stays selected; current_modoule
        // must be 0 to ids.length - 1, or the array lookup throws.
        for(int id : ids)
            getContentView().findViewById(id).setSelected(false);
        getContentView().findViewById(ids[current_modoule]).setSelected(true);
    }
}
