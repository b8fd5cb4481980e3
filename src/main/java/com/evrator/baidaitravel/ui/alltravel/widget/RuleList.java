/*
 * Full-screen, focusable popup showing the AllTravelBean.rulesList given to its constructor in a
 * vertical RecyclerView over a dimmed backdrop, with no divider decoration. All setup happens at
 * construction, and the close button dismisses it.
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
import com.evrator.baidaitravel.ui.alltravel.adapter.RuleAdapter;
import com.evrator.baidaitravel.ui.alltravel.bean.AllTravelBean;

import java.util.List;

public class RuleList extends PopupWindow {
    private View ruleView;
    private Context mContext;

    public RuleList(final Context context, List<AllTravelBean.rulesList> ruleListlist) {
        super(context);
        this.mContext = context;
        LayoutInflater factory = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent since it serves as the popup's content view; the list and
        // close button are looked up inside it.
        ruleView = factory.inflate(R.layout.rulelist, null);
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

        RecyclerView rulelist= (RecyclerView) ruleView.findViewById(R.id.recyclerview);

        RuleAdapter ruleAdapter = new RuleAdapter(context);
        // Rules are set once at construction; nothing here changes them afterwards.
        ruleAdapter.setData(ruleListlist);
        // Item changes cannot alter the list's size, which the popup's MATCH_PARENT bounds fix, so
        // relayout of the list itself is skipped.
        rulelist.setHasFixedSize(true);
        rulelist.setLayoutManager(new LinearLayoutManager(context));
        rulelist.setAdapter(ruleAdapter);

        ruleView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

}
