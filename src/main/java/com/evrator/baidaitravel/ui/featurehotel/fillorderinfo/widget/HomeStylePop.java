/*
 * Full-screen popup that lists pricing schemes with a checkbox on each row, so the user can pick
 * several and confirm. The same data list goes to CheckHotelListAdapter and is kept as beanList,
 * so when a row is toggled the flag is flipped on the shared bean itself. The confirm button
 * collects the checked beans through fifter, hands them to the onChecked listener and then
 * dismisses. The empty area and the close icon dismiss without calling the listener. setOnChecked
 * has to be called before the user taps confirm.
 */
package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.adapter.CheckHotelListAdapter;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.PricingSchemeListBean;

import java.util.ArrayList;
import java.util.List;

public class HomeStylePop extends PopupWindow {

    List<Integer> psIdList;
    private List<PricingSchemeListBean> beanList;
    private Activity mContext;
    private View mMenuView;
    private ListView listview;
    private final CheckHotelListAdapter checkHotelListAdapter;

    private onChecked onChecked;

    /**
     * The listener is called once per confirm tap with the beans that are checked at that moment.
     */
    public void setOnChecked(onChecked onChecked1) {
        onChecked = onChecked1;
    }

    @SuppressWarnings("deprecation")
    public HomeStylePop(Activity context, List<PricingSchemeListBean> data,
                        List<Integer> checkedList) {
        super(context);
        psIdList = checkedList;
        mContext = context;
        beanList = data;

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.check_home_layout, null);
        listview = (ListView) mMenuView.findViewById(R.id.homestay_busindss_lv);
        TextView ok = (TextView) mMenuView.findViewById(R.id.queren);
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reports first and dismisses after, so the listener runs while the popup is still
                // showing.
                onChecked.onChecked(fifter());
                HomeStylePop.this.dismiss();
            }
        });
        // Tapping outside the list content closes the popup and leaves the bean flags as they are.
        View empty = mMenuView.findViewById(R.id.empty_view);
        empty.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                HomeStylePop.this.dismiss();
            }
        });
        ImageView home_stay_Close = (ImageView) mMenuView.findViewById(R.id.close_tv);
        home_stay_Close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                HomeStylePop.this.dismiss();
            }
        });

        checkHotelListAdapter = new CheckHotelListAdapter(context, data, checkedList);
        // The checked state lives on the bean, not on the row view, so fifter can read it later.
        // The bean is flipped first and then copied onto the checkbox, so the two cannot drift
        // apart.
        checkHotelListAdapter.setOnChecked(new CheckHotelListAdapter.onChecked() {
            @Override
            public void onChecked(CheckBox cb, int position) {
                PricingSchemeListBean pricingSchemeListBean = beanList.get(position);
                pricingSchemeListBean.setChecked(!pricingSchemeListBean.isChecked());
                cb.setChecked(pricingSchemeListBean.isChecked());
            }
        });

        listview.setAdapter(checkHotelListAdapter);

        // FILL_PARENT in both directions plus a translucent black background dims the screen
        // behind the list. The popup is focusable so that it receives touch and key input.
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_add_ainm);
        ColorDrawable dw = new ColorDrawable(0x66000000);
        this.setBackgroundDrawable(dw);
    }

    /**
     * Returns a new list of the checked beans in their original order. It is empty when none are
     * checked. For example, with three beans where the first and third are checked, the result is
     * [first, third].
     */
    private List<PricingSchemeListBean> fifter() {
        List<PricingSchemeListBean> list = new ArrayList<>();
        for (PricingSchemeListBean bean : beanList) {
            if (bean.isChecked()) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Callback the host supplies to receive the confirmed selection.
     */
    public interface onChecked {
        void onChecked(List<PricingSchemeListBean> beanList);
    }

}
