/*
 * Ties PayVipMineActivityV41's view fields and click handlers to the views under source. Each
 * required view is looked up by id, cast to its field type and stored on the target. The three tab
 * views and tv_btn send clicks to onViewClicked, and auto_pay_pl sends them to onClick, each
 * through a DebouncingOnClickListener. The five clickable views are kept in fields so unbind can
 * detach their listeners after nulling the target's view fields.
 */
package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PayVipMineActivityV41_ViewBinding extends BaseActivity_ViewBinding {
    private PayVipMineActivityV41 target;

    private View view2131297465;
    private View view2131297466;
    private View view2131297467;
    private View view2131296412;
    private View view2131298456;

    @UiThread
    public PayVipMineActivityV41_ViewBinding(PayVipMineActivityV41 target) {
        // The window's decor view is used as the root, so the lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayVipMineActivityV41_ViewBinding(final PayVipMineActivityV41 target, View source) {
        // The base binding binds its own fields first, before this class handles its fields.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the description text if
        // the id is missing or of the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
        // A view that is both a field and a click target is looked up once and then cast, so the
        // listener goes on the same instance the field holds.
        view = Utils.findRequiredView(source, R.id.ll_vip_tab_1, "field 'llVipTab1' and method 'onViewClicked'");
        target.llVipTab1 = Utils.castView(view, R.id.ll_vip_tab_1, "field 'llVipTab1'", LinearLayout.class);
        // Kept so that unbind can later remove this view's listener.
        view2131297465 = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding the click to
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_vip_tab_2, "field 'llVipTab2' and method 'onViewClicked'");
        target.llVipTab2 = Utils.castView(view, R.id.ll_vip_tab_2, "field 'llVipTab2'", LinearLayout.class);
        view2131297466 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_vip_tab_3, "field 'llVipTab3' and method 'onViewClicked'");
        target.llVipTab3 = Utils.castView(view, R.id.ll_vip_tab_3, "field 'llVipTab3'", LinearLayout.class);
        view2131297467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvVipSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_subtitle, "field 'tvVipSubtitle'", TextView.class);
        target.tvVipTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_vip_title_1, "field 'tvVipTitle1'", TextView.class);
        target.tvVipPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_vip_price_1, "field 'tvVipPrice1'", TextView.class);
        target.tvVipPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_price_2, "field 'tvVipPrice2'", TextView.class);
        target.tvVipTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_title_2, "field 'tvVipTitle2'", TextView.class);
        target.tvVipTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_vip_title_3, "field 'tvVipTitle3'", TextView.class);
        target.tvVipPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_vip_price_3, "field 'tvVipPrice3'", TextView.class);
        target.llTitleContent = Utils.findRequiredViewAsType(source, R.id.ll_title_content, "field 'llTitleContent'", LinearLayout.class);
        target.imgAutoPay = Utils.findRequiredViewAsType(source, R.id.auto_pay_selecter, "field 'imgAutoPay'", ImageView.class);
        // auto_pay_pl has no field on the target; only its listener is wired, and it goes to
        // onClick.
        view = Utils.findRequiredView(source, R.id.auto_pay_pl, "method 'onClick'");
        view2131296412 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_btn shares onViewClicked with the tabs, and that method tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onViewClicked'");
        view2131298456 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PayVipMineActivityV41 target = this.target;
        // A second unbind finds target already null and fails here instead of touching cleared
        // views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any repeat call hits the guard above.
        this.target = null;

        target.recyclerView = null;
        target.llVipTab1 = null;
        target.llVipTab2 = null;
        target.llVipTab3 = null;
        target.tvVipSubtitle = null;
        target.tvVipTitle1 = null;
        target.tvVipPrice1 = null;
        target.tvVipPrice2 = null;
        target.tvVipTitle2 = null;
        target.tvVipTitle3 = null;
        target.tvVipPrice3 = null;
        target.llTitleContent = null;
        target.imgAutoPay = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer reach the activity.
        view2131297465.setOnClickListener(null);
        view2131297465 = null;
        view2131297466.setOnClickListener(null);
        view2131297466 = null;
        view2131297467.setOnClickListener(null);
        view2131297467 = null;
        view2131296412.setOnClickListener(null);
        view2131296412 = null;
        view2131298456.setOnClickListener(null);
        view2131298456 = null;

        // The base class clears its own bindings last, after this class's fields and listeners.
        super.unbind();
    }
}
