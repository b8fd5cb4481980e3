/*
 * Full-screen popup listing the AllTravelBean.memberList entries it is given, in a vertical
 * RecyclerView with item dividers over a dimmed backdrop. Everything is built in the constructor,
 * so callers only create it and show it with the usual PopupWindow calls. The close button
 * dismisses it.
 */
package com.evrator.baidaitravel.ui.alltravel.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.alltravel.adapter.PingweiAdapter;
import com.evrator.baidaitravel.ui.alltravel.bean.AllTravelBean;
import com.evrator.baidaitravel.ui.main.home.adapter.DividerItemDecoration;

import java.util.List;

public class PingWeiList extends PopupWindow {
    private View ruleView;
    private Context mContext;

    public PingWeiList(final Context context, List<AllTravelBean.memberList> memberListArrayList) {
        super(context);
        this.mContext = context;
        LayoutInflater factory = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because it becomes the popup's content; this same view is then
        // searched for the list and the close button.
        ruleView = factory.inflate(R.layout.pingwei, null);
        // 设置界面
        this.setContentView(ruleView);
        // 设置宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置高度
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置pop可获取焦点
        this.setFocusable(true);

        this.setAnimationStyle(R.style.pop_add_ainm1);

        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x66000000);
        this.setBackgroundDrawable(dw);

        RecyclerView rulelist = (RecyclerView) ruleView.findViewById(R.id.recyclerview);

        PingweiAdapter pingweiAdapter = new PingweiAdapter(context);
        // The list is handed over once here, and this class offers no way to replace it later.
        pingweiAdapter.setData(memberListArrayList);
        // The list's size comes from the popup's MATCH_PARENT bounds, not from the item count, so
        // RecyclerView can skip re-measuring itself when items change.
        rulelist.setHasFixedSize(true);
        rulelist.setLayoutManager(new LinearLayoutManager(context));
        rulelist.addItemDecoration(new DividerItemDecoration(context, 1));
        rulelist.setAdapter(pingweiAdapter);

        ruleView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
