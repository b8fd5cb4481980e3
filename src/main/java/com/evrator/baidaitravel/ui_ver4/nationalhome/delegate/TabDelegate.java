/*
 * Renders the home entry tab bar for positions holding a HomeTabBarBean. The row has four
 * LinearLayout tabs found by id in TabHolder. The delegate itself is the click listener for all
 * four, and onClick maps the clicked view's id to a short toast message.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.delegate;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.HomeTabBarBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

/**
 * 国家人文首页模块化适配器代理类之：首页入口标签栏
 */
public class TabDelegate implements AdapterDelegate<List<INationalHomeBean>>,View.OnClickListener {

    private final LayoutInflater inflater;
    private final Activity activity;
    public TabDelegate(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        return items.get(position) instanceof HomeTabBarBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_nationalhome_tab,parent,false);
        return new TabHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        TabHolder tab = (TabHolder) holder;
        HomeTabBarBean tabBarBean = (HomeTabBarBean) items.get(position);
        // The same listener, this delegate, is shared by every tab in every bar row, so setting it
        // again on rebind changes nothing.
        tab.llTabEvraTorBangDan.setOnClickListener(this);
        tab.llTabRenWenKeCheng.setOnClickListener(this);
        tab.llTabGuoJiaRenWen.setOnClickListener(this);
        tab.llTabDuChengZhongGuo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Starts empty, so an id not listed below still reaches the toast call, with an empty
        // string.
        String msg = "";
        // Only the four tab ids have cases, and each case sets the message for that tab.
        switch (v.getId()){
            case R.id.ll_tab_baidaibangdan:
                msg = "百代榜单被点击";
                break;
            case R.id.ll_tab_renwenkecheng:
                msg = "人文旅行被点击";
                break;
            case R.id.ll_tab_guojiarenwen:
                msg = "国家人文被点击";
                break;
            case R.id.ll_tab_duchengzhongguo:
                msg = "读城中国被点击";
                break;
            default:
                break;
        }
        ToastUtil.showNormalShortToast(msg);
    }

    private class TabHolder extends RecyclerView.ViewHolder {
        /**
         * The four fields line up in order with the four ids looked up in the constructor.
         */
        LinearLayout llTabEvraTorBangDan,llTabRenWenKeCheng,llTabGuoJiaRenWen,llTabDuChengZhongGuo;
        public TabHolder(View view) {
            super(view);
            llTabEvraTorBangDan = ((LinearLayout) view.findViewById(R.id.ll_tab_baidaibangdan));
            llTabRenWenKeCheng = ((LinearLayout) view.findViewById(R.id.ll_tab_renwenkecheng));
            llTabGuoJiaRenWen = ((LinearLayout) view.findViewById(R.id.ll_tab_guojiarenwen));
            llTabDuChengZhongGuo = ((LinearLayout) view.findViewById(R.id.ll_tab_duchengzhongguo));
        }
    }
}
