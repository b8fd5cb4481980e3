package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Connects the layout views to the activity's fields and click handlers. unbind reverses all of
 * it.
 */
public class MyIntegralActivityV41_ViewBinding extends BaseActivity_ViewBinding {
    private MyIntegralActivityV41 target;
    private View viewll_shop;
    private View viewll_choujiang;

    @UiThread
    public MyIntegralActivityV41_ViewBinding(MyIntegralActivityV41 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyIntegralActivityV41_ViewBinding(final MyIntegralActivityV41 target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
        target.sdvHeadImage = Utils.findRequiredViewAsType(source, R.id.sdv_head_image, "field 'sdvHeadImage'", SimpleDraweeView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onViewClicked'");
        target.llShop = Utils.castView(view, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
        viewll_shop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_choujiang, "field 'llChoujiang' and method 'onViewClicked'");
        target.llChoujiang = Utils.castView(view, R.id.ll_choujiang, "field 'llChoujiang'", LinearLayout.class);
        viewll_choujiang = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyIntegralActivityV41 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.sdvHeadImage = null;
        target.tvNum = null;
        target.tvLevel = null;
        target.llShop = null;
        target.llChoujiang = null;

        viewll_shop.setOnClickListener(null);
        viewll_shop = null;
        viewll_choujiang.setOnClickListener(null);
        viewll_choujiang = null;

        super.unbind();
    }
}
