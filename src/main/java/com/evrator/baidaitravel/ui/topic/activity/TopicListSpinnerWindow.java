/*
 * Shows the category list as a popup built from the inflated window_topiclist_title layout, with
 * rows provided by TopicSpinnerAdatpter. Row picks go straight from the adapter to the
 * OnAdapterItemClicks listener given to the constructor, and a click on the linearlayout view
 * closes the popup.
 */
package com.evrator.baidaitravel.ui.topic.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.topic.adapter.TopicSpinnerAdatpter;
import com.evrator.baidaitravel.ui.topic.bean.NewTopicListBean;
import com.evrator.baidaitravel.ui.topic.view.OnAdapterItemClicks;

import java.util.ArrayList;

public class TopicListSpinnerWindow extends PopupWindow implements View.OnClickListener {

    private ListView topicSpinner;
    private TopicSpinnerAdatpter adapter;
    private String KindTitle;
    private AdapterView.OnItemSelectedListener listener;

    public TopicListSpinnerWindow(Context conext, ArrayList<NewTopicListBean.DataEntity.AdvertThemeKindListEntity> data, String KindTitle, OnAdapterItemClicks listener) {
        super(conext);

        this.KindTitle = KindTitle;

        // Inflated without a parent, so the popup's own width and height settings below decide its
        // size.
        View view = LayoutInflater.from(conext).inflate(R.layout.window_topiclist_title, null);

        this.setContentView(view);
        // Touch：事件是否触发响应
        this.setTouchable(true);
        // Focusable:是否允许获得焦点
        this.setFocusable(true);
        // 设置背景
        this.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // 允许点击窗口外部区域
        this.setOutsideTouchable(true);
        // Wrap-content width and height size the popup to the list it holds.
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // The current title goes to the adapter along with the data, and the listener receives row
        // clicks directly.
        adapter = new TopicSpinnerAdatpter(data, KindTitle, listener);
        topicSpinner = (ListView) view.findViewById(R.id.topic_spinner);
        topicSpinner.setAdapter(adapter);
        view.findViewById(R.id.linearlayout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearlayout:
                // Tapping this view closes the popup without picking a category.
                this.dismiss();
                break;
        }
    }
}
