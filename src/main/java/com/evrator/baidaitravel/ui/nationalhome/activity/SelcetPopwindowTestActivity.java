/*
 * A test screen with three tabs, each of which opens a different drop-down filter window under the
 * shared baseLine divider: a tag list, a city list, or a smart filter showing prices and days.
 * onLoadData builds the price and day option lists and resets both selections to their first
 * entries. Each window is created lazily on its first tab tap and reused after that. While a
 * window is open its tab is marked selected, and the window's dismiss listener clears that mark.
 */
package com.evrator.baidaitravel.ui.nationalhome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.MyAttentionPresenterImpl;
import com.evrator.baidaitravel.ui.mine.adapter.MyAttentionAdapter;
import com.evrator.baidaitravel.ui.mine.bean.MyAttentionParentBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.CommenConditonCityBean;
import com.evrator.baidaitravel.ui.nationalhome.window.SelecCityListWindow;
import com.evrator.baidaitravel.ui.nationalhome.window.SelectTagListWindow;
import com.evrator.baidaitravel.ui.nationalhome.window.SmartSelectWindow;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;
import com.evrator.baidaitravel.utils.ToastUtil;

import java.util.ArrayList;

public class SelcetPopwindowTestActivity extends BackBaseActivity implements SmartSelectWindow.OnItemClickListener{
    private TextView backTv;
    private TextView tv_earn_score;
    @BindView(R.id.fliter_tv)
    TextView fliter_tv;
    @BindView(R.id.order_tv)
    TextView order_tv;
    @BindView(R.id.cityarea_tv)
    TextView cityarea_tv;
    @BindView(R.id.base_line)
    View baseLine;
    String token;
    int postion;
    private MyAttentionPresenterImpl myAttentionPresenterImpl;
    private MyAttentionAdapter myAttentionAdapter;
    private MyAttentionParentBean bean;
    int pn = 1;
    private SmartSelectWindow mSmartSelectWindow;
    private SelecCityListWindow mSelectCityListWindow;
    private SelectTagListWindow mSeleTagListWindow;
    private ArrayList<TagBean> priceBeans;
    private ArrayList<CommenConditonCityBean> chooseDestinationBeans;
    private ArrayList<TagBean> dayBeans;
    private TagBean mSelectedPriceBean;
    private TagBean mSelectedDayBean;
    private CommenConditonCityBean mSelectedCityBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_attention);
        // The labels tell which window each tab opens: cityarea_tv opens the tag list, order_tv
        // the city list, and fliter_tv the smart filter.
        cityarea_tv.setText("普通筛选");
        order_tv.setText("城市列表");
        fliter_tv.setText("智能筛选");
        // Must run before any tab is tapped, since showTagListWindow and showSmartWindow read
        // priceBeans and the current selections.
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        // Each TagBean id equals its index in the list, so the price picked from a list position
        // is priceBeans.get(position).
        priceBeans = new ArrayList<>(5);
        priceBeans.add(new TagBean(0, getString(R.string.all_info)));
        priceBeans.add(new TagBean(1, getString(R.string.rmb_50_below)));
        priceBeans.add(new TagBean(2, getString(R.string.bt_51_to_100)));
        priceBeans.add(new TagBean(3, getString(R.string.bt_101_to_300)));
        priceBeans.add(new TagBean(4, getString(R.string.above_300)));
        mSelectedPriceBean = priceBeans.get(0);

        dayBeans = new ArrayList<>(5);
        dayBeans.add(new TagBean(0, "一天"));
        dayBeans.add(new TagBean(1, "二天"));
        dayBeans.add(new TagBean(2, "三天"));
        dayBeans.add(new TagBean(3, "四天"));
        dayBeans.add(new TagBean(4, "五天"));
        mSelectedDayBean = dayBeans.get(0);
    }

    @OnClick({R.id.cityarea_tv, R.id.order_tv, R.id.fliter_tv})
    @Override
    public void onClick(View view) {
        // Every window is anchored on baseLine rather than on the tapped tab, so all three drop
        // down from the same place.
        switch ((view.getId())) {
            case R.id.cityarea_tv:
                showTagListWindow(baseLine);

                break;
            case R.id.order_tv:
                showCityListWindow(baseLine);
                break;
            case R.id.fliter_tv:
                showSmartWindow(baseLine);
                break;
            default:
                break;
        }
    }
    public void showTagListWindow(View view) {
        // If the price list has not been built yet, a toast is shown and no window opens.
        if (priceBeans != null) {
            if (mSeleTagListWindow == null) {
                // Listeners are attached only when the window is created, so they stay in force
                // for every later showing.
                mSeleTagListWindow = new SelectTagListWindow(this);
                mSeleTagListWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (mSeleTagListWindow != null) {
                            mSeleTagListWindow.dismiss();
                        }
                        // Returns paging to the first page for the new filter.
                        pn=1;
                        // Rebuilds both lists and resets both selections to their first entries
                        // before the chosen price is applied. For example, picking position 3
                        // leaves the price selection at index 3 and the day selection at "一天".
                        onLoadData();
                        mSelectedPriceBean = priceBeans.get(position);
                    }
                });
                mSeleTagListWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        cityarea_tv.setSelected(false);
                    }
                });
            }
            mSeleTagListWindow.showAsDropDown(view);
            // Marked after showing; the dismiss listener above clears it again.
            cityarea_tv.setSelected(true);
        } else {
            ToastUtil.showNormalShortToast(getString(R.string.loading_city_idea));
        }
    }
    @Override
    public void onClick(View tagView, TagBean tagBean, TagBean tagBean2, boolean isOk) {

    }
    public void showSmartWindow(View view) {
        if (mSmartSelectWindow == null) {
            mSmartSelectWindow = new SmartSelectWindow(this);
            mSmartSelectWindow.setOnItemClickListener(this);
            mSmartSelectWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    fliter_tv.setSelected(false);
                }
            });
        }
        // Data is pushed on every showing, not only when the window is created, so reopening it
        // reflects the latest price and day selections.
        mSmartSelectWindow.setData(priceBeans, mSelectedPriceBean, dayBeans, mSelectedDayBean);
        mSmartSelectWindow.showAsDropDown(baseLine);
        fliter_tv.setSelected(true);
    }
    public void showCityListWindow(View view) {

        if (mSelectCityListWindow == null) {
            mSelectCityListWindow = new SelecCityListWindow(this);
            mSelectCityListWindow.setOnItemClickListener(new SelecCityListWindow.OnItemClickListener() {
                @Override
                public void onClick(CommenConditonCityBean bean, int pos) {

                }

                @Override
                public void onAllViewClick() {

                }
            });
            mSelectCityListWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    order_tv.setSelected(false);
                }
            });
        }

        // Data is passed on each showing so the window always receives the current destination
        // list and selected city.
        mSelectCityListWindow.setData(chooseDestinationBeans, mSelectedCityBean);
        mSelectCityListWindow.showAsDropDown(baseLine);
        order_tv.setSelected(true);
    }

}
