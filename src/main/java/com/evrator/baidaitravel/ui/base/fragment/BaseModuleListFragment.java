/*
 * Base for the scenic spot, food, lodging and shopping list screens; it keeps the paging state,
 * the selected sort and the selected area, and reloads through onLoadData whenever any of them
 * changes. Subclasses supply the product type, data list, XRecyclerView and the two filter labels.
 * Picking a sort or area, or pulling to refresh, resets the page to 1. Scrolling to load more
 * advances it by one. The area window works only after setTagsData has stored a successful result.
 * The fragment is on the EventBus from onCreate to onDestroy, so favourite changes made elsewhere
 * update both the stored beans and the rows on screen.
 */
package com.evrator.baidaitravel.ui.base.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.main.activity.ModuleListActivity;
import com.evrator.baidaitravel.ui.main.destination.view.IModuleListView;
import com.evrator.baidaitravel.ui.main.destination.window.CityAreaWindow;
import com.evrator.baidaitravel.ui.main.destination.window.TargerWindow;
import com.evrator.baidaitravel.ui.main.destination.window.TextWindow;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagCityAreaBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.FavEventBean;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.UmengUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

/**
 * 景点/美食/住宿/购物列表基类
 */

public abstract class BaseModuleListFragment extends BaseLoadFragment implements IModuleListView, TargerWindow.OnItemClickListener,
        XRecyclerView.LoadingListener {
    /**
     * Page number for the next onLoadData; it starts at 1, returns to 1 on any filter change or
     * refresh, and grows by one per load-more.
     */
    protected int pn = 1;
    /**
     * Built in onCreate with five sort options, ids 1 to 5; TextWindow row positions index this
     * list directly, so row 0 means id 1.
     */
    public ArrayList<TagBean> mOrderByTagList;
    protected TagBean mSelectedOrderBy;
    private TextWindow mTextWindow;
    private CityAreaWindow mCityAreaWindow;
    /**
     * Null until setTagsData succeeds with a non-empty list, and after one that returns an empty
     * list.
     */
    protected TagCityAreaBean mSelectedAreaTag;
    /**
     * While this is null, showCityAreaWindow shows a toast instead of opening the window.
     */
    private ArrayList<TagCityAreaBean> mCityAreaBean;

    /**
     * 初始化排序
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so onEvent receives FavEventBean posts even
        // while the fragment is paused.
        EventBus.getDefault().register(this);
        mOrderByTagList = new ArrayList<>(5);
        mOrderByTagList.add(new TagBean(1, getString(R.string.highest_popularity)));
        mOrderByTagList.add(new TagBean(2, getString(R.string.lowest_price)));
        mOrderByTagList.add(new TagBean(3, getString(R.string.highest_price)));
        mOrderByTagList.add(new TagBean(4, getString(R.string.away_from_me_recently)));
        mOrderByTagList.add(new TagBean(5, getString(R.string.highest_comment)));
        // The first option is the default sort.
        mSelectedOrderBy = mOrderByTagList.get(0);
    }

    /**
     * 滚动
     */
    @Override
    public void dealLogicAfterInitView(View view) {
        getRecycerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only the rows currently attached are visited; each row's move_imageview is
                // invalidated on every scroll step so it redraws while the list moves.
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    View moveImageView = recyclerView.getChildAt(i).findViewById(R.id.move_imageview);
                    if (moveImageView != null) {
                        moveImageView.invalidate();
                    }
                }
            }
        });
    }

    /**
     * 点击排序
     *
     * @param view
     */
    public void showOrderWindow(View view) {
        // The window and its listeners are created on first use and then reused; later calls only
        // refresh its data and current selection.
        if (mTextWindow == null) {
            mTextWindow = new TextWindow(getActivity());
            // 设置条目
            mTextWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                    mTextWindow.dismiss();
                    // 获取选择的排序规则
                    mSelectedOrderBy = mOrderByTagList.get(position);
                    // A new sort restarts at page 1 with a progress indicator, so pages of the old
                    // order are not mixed in.
                    pn = 1;
                    showProgress();
                    onLoadData();
                }
            });
            mTextWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Runs on any dismiss, whether from a pick or not, and clears the selected
                    // state set on the sort label when the window opened.
                    getOrderTextView().setSelected(false);
                }
            });
        }
        mTextWindow.setData(mOrderByTagList, mSelectedOrderBy);
        showPopupWindow(mTextWindow, view);
        getOrderTextView().setSelected(true);
    }
    /**
     * 更多地点
     *
     * @param view
     */
    public void showCityAreaWindow(View view) {
        // The area list arrives separately through setTagsData; until it has, the window is not
        // opened.
        if (mCityAreaBean != null) {
            if (mCityAreaWindow == null) {
                mCityAreaWindow = new CityAreaWindow(getActivity());
                // 设置条目
                mCityAreaWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                        // The window was given mCityAreaBean itself, so the clicked position
                        // indexes this list directly.
                        mSelectedAreaTag = mCityAreaBean.get(position);
                        if (mCityAreaWindow != null) {
                            mCityAreaWindow.dismiss();
                        }
                        pn = 1;
                        showProgress();
                        onLoadData();
                    }
                });
                mCityAreaWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        getCityAreaTextView().setSelected(false);
                    }
                });
            }
            mCityAreaWindow.setData(mCityAreaBean, mSelectedAreaTag);
            showPopupWindow(mCityAreaWindow, view);
            getCityAreaTextView().setSelected(true);
        } else {
            ToastUtil.showNormalShortToast(getString(R.string.loading_city_idea));
        }
    }

    @Override
    public final void setTagsData(TagCityAreaBean bean) {
        // A failed result leaves the previous area list and selection unchanged; a successful
        // empty list leaves the selection null.
        if (bean.isSuccessful()) {
            mCityAreaBean = bean.getData();
            mSelectedAreaTag = mCityAreaBean.isEmpty() ? null : mCityAreaBean.get(0);
        }
    }

    private String getProductName() {
        // Gives the page name reported to UmengUtils on resume and pause; any type not listed
        // falls back to unknown_list.
        switch (getProductType()) {
            case "scenicSpot":
                return getString(R.string.scenic_list);
            case "hotel":
                return getString(R.string.hotel_list);
            case "dish":
                return getString(R.string.dish_list);
            case "activity":
                return getString(R.string.activity_list);
            case "leisure":
                return getString(R.string.leisure_list);
            case "shop":
                return getString(R.string.shop_list);
        }
        return getString(R.string.unknown_list);
    }

    @Override
    public void onLoadMore() {
        // 加载更多
        pn++;
        onLoadData();

    }

    @Override
    public void onRefresh() {
        // 下拉刷新
        pn = 1;
        // Page 1 again, with the list's loading state reset before the reload.
        getRecycerView().reset();
        onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        UmengUtils.onPageStart(getProductName());
    }

    @Override
    public void onPause() {
        super.onPause();
        UmengUtils.onPageEnd(getProductName());
    }

    @Override
    public void onDestroy() {
        // Unregistered before the parent teardown so no later event reaches this fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(FavEventBean bean) {
        ArrayList<ScenicSpotListBean> datas = getDatas();
        RecyclerView recyclerView = getRecycerView();
        // Events for other product types are ignored, and getDatas may return null. In the data,
        // only the first bean with a matching article id is updated, so rows bound later show the
        // new state. Every attached row whose tag bean matches has its collect icon updated at
        // once, without rebinding.
        if (getProductType().equals(bean.getProductType()) && datas != null) {
            // 首先更新库dataBean的收藏状态
            for (ScenicSpotListBean scenicSpotListBean : datas) {
                if (scenicSpotListBean.getArticleId() == bean.getArticleId()) {
                    LogUtils.LOGE("列表页有收藏操作" + bean.getArticleId());
                    // Stored as 1 when faved and 0 otherwise.
                    scenicSpotListBean.setArticleIsFav(bean.isFaved() ? 1 : 0);
                    break;
                }
            }
            // 更新页面状态
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                Object tag = recyclerView.getChildAt(i).getTag();
                if (tag instanceof ScenicSpotListBean && ((ScenicSpotListBean) tag).getArticleId() == bean.getArticleId()) {
                    LogUtils.LOGE("列表页有收藏操作 改变状态" + bean.getArticleId() + "**" + bean.getFaved());
                    recyclerView.getChildAt(i).findViewById(R.id.tiem_modulelist_collect).setSelected(bean.isFaved());
                }
            }
        }
    }

    /**
     * 获取产品类型
     *
     * @return
     */
    protected abstract String getProductType();

    /**
     * 返回按钮事件
     *
     * @return
     */
    public abstract boolean onBackPressed();

    /**
     * 数据源
     *
     * @return
     */
    protected abstract ArrayList<ScenicSpotListBean> getDatas();

    /**
     * 列表控件
     *
     * @return
     */
    protected abstract XRecyclerView getRecycerView();

    /**
     * 排序
     *
     * @return
     */
    protected abstract View getOrderTextView();

    /**
     * 目的地
     *
     * @return
     */
    protected abstract View getCityAreaTextView();

    /**
     * 显示PopWindow
     *
     * @param view
     */
    public void showPopupWindow(PopupWindow window, View view) {
        // Below API 24 the popup drops down under the anchor. From API 24 on it is placed at an
        // absolute y equal to the toolbar height plus 85.5dp plus the status bar height, which
        // requires the host activity to be a ModuleListActivity.
        if (Build.VERSION.SDK_INT < 24) {
            // 小于7.0
            window.showAsDropDown(view, 0, 0);
        } else {
            // 7.0及以上按工具栏和状态栏高度定位
            window.showAtLocation(view, Gravity.NO_GRAVITY, 0,
                    ((ModuleListActivity) getActivity()).getmToolBar().getHeight() + DeviceUtils.dip2px(getActivity(), 85.5f) +
                            DeviceUtils.getStatusBarHeight());
        }
    }

}
