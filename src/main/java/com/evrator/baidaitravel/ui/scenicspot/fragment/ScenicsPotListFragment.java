/*
 * Shows a scenic-spot list with an ad header, a horizontal strip of category tags and filter
 * popups for theme/price, sort order and city area. A presenter loads ads, tags and pages of
 * spots, and its callbacks (onGetListAdv, setTagsData, setListData, addListData) fill the views.
 * Every filter or tag change stores the selection in fields, resets pn to 1 and calls onLoadData,
 * which turns those fields into request parameters. A sticky copy of the filter bar and tag strip
 * appears once the list scrolls past the header. The host must call setListener before data or
 * scroll events arrive, because several paths call the listener without a null check.
 */
package com.evrator.baidaitravel.ui.scenicspot.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.fragment.BaseModuleListFragment;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityPraiseBean;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.Praisepresenteriml;
import com.evrator.baidaitravel.ui.community.mostpraises.view.PraiseBackView;
import com.evrator.baidaitravel.ui.main.activity.ModuleListActivity;
import com.evrator.baidaitravel.ui.main.destination.window.TargerWindow;
import com.evrator.baidaitravel.ui.map.bean.EvratorLocationInfo;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.ui.scenicspot.adapter.SceneryHorAdapter;
import com.evrator.baidaitravel.ui.scenicspot.adapter.ScenicsPotListRVAdapter;
import com.evrator.baidaitravel.ui.scenicspot.bean.AdvBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListTagsBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;
import com.evrator.baidaitravel.ui.scenicspot.presenter.iml.ScenicSpotPresenter;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.UmengUtils;
import com.evrator.baidaitravel.widget.MyHorizontalScrollView;
import com.evrator.baidaitravel.widget.SceneryListHeadView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 景点列表的Fragment
 */
public class ScenicsPotListFragment extends BaseModuleListFragment implements View.OnClickListener, PraiseBackView {
    /**
     * Created in onCreate; its results come back through setListData, addListData, setTagsData,
     * onGetListAdv and showLoadFailMsg.
     */
    private ScenicSpotPresenter presenter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Holds the list last passed to setListData, which addListData extends; click positions from
     * the adapter are used as indices into it.
     */
    private ArrayList<ScenicSpotListBean> mListBean;
    private ScenicsPotListRVAdapter adapter;
    /**
     * Stays null until setTagsData runs; while it is null, opening the theme window only shows a
     * loading toast.
     */
    private ScenicSpotListTagsBean mTagMap;
    private ArrayList<TagBean> mTagMapMl;
    /**
     * Entry 0 is the "全部分类" tag with id 0, followed by the zt tags and then the ml tags, so an
     * index here matches a child index in llTags.
     */
    private ArrayList<TagBean> allTags = new ArrayList<>();
    /**
     * Maps an adapter position to the praise TextView tapped in that row, so LoadbackPraise can
     * find it again by the position the request echoes back.
     */
    private final HashMap<Integer, TextView> favViews = new HashMap<>();

     /**
      * Taken from the fragment arguments; when both coordinates are non-empty, they are sent
      * instead of the app's current location.
      */
     public String module_location_latitude;//纬度
     public String module_location_longitude;//经度

    private Praisepresenteriml praisepresenteriml;
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerView;
    private SceneryListHeadView sceneryListHeadView;
    private ArrayList<AdvBean> advBean;
    private int fragRv;
    private SceneryHorAdapter mTagListAdapter;
    private int lastOffset;
    private FrameLayout frameLayout;
    private LinearLayout llTags;
    private int selectId;
    // 标签栏左右滑动距离
    private int scrollX;

    private int lastPosition;

    // 标签栏左右滑动
    private MyHorizontalScrollView rvTagList;

    /**
     * Created lazily by whichever path opens it first, either the header tab or the sticky bar
     * button, and reused from then on.
     */
    private TargerWindow mTargerWindow;
    /**
     * 选中的主题类型 标签
     */
    private TagBean mSelectedZtTag;
    /**
     * 选中的目录分组
     */
    private TagBean mSelectedMlTag;
    /**
     * 选中的价格
     */
    private TagBean mSelectedPriceTag;
    /**
     * Host callback; it is called without a null check, so it must be set before the first scroll
     * or data callback.
     */
    private OnHroRvScrollListener listener;

    private View mDividerView;
    /**
     * Vertical scroll distance of the header, in pixels, computed as the negative of the header's
     * top.
     */
    private int totalDy = 0;
    // 筛选后Headview 的高度（供计算判断是否显示和隐藏）
    private int mHeaderViewHeight;

    /**
     * Starts as the "Bundle_key_2" argument; onLoadData overwrites it only when the selected sort
     * tag has a non-zero id, otherwise the last value is sent again.
     */
    private String orderId;
    private String priceId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a null check, so the fragment must be created with an
        // arguments Bundle.
        Bundle bundle = getArguments();
        orderId = bundle.getString("Bundle_key_2");
        module_location_longitude = bundle.getString("module_location_longitude_key");
        module_location_latitude = bundle.getString("module_location_latitude_key");


        // The price options: id -1 means no price filter, and onLoadData omits it; ids 0 to 4 are
        // sent as the priceId string.
        priceBeans = new ArrayList<TagBean>(6);
        priceBeans.add(new TagBean(-1, getString(R.string.demo_max_label)));
        priceBeans.add(new TagBean(0, getString(R.string.free)));
        priceBeans.add(new TagBean(1, getString(R.string.below_50)));
        priceBeans.add(new TagBean(2, getString(R.string.between50_100)));
        priceBeans.add(new TagBean(3, getString(R.string.between100_200)));
        priceBeans.add(new TagBean(4, getString(R.string.above200)));
        // The default selection is the -1 "all" entry, so the first load carries no price filter.
        mSelectedPriceTag = priceBeans.get(0);
        //传入经纬度时默认使用第4种排序方式
        if (!TextUtils.isEmpty(module_location_longitude) && !TextUtils.isEmpty(module_location_latitude)) {
            // This relies on the inherited mOrderByTagList holding at least four entries.
            mSelectedOrderBy = mOrderByTagList.get(3);
        }

        presenter = new ScenicSpotPresenter(this);
        // Ads and tags are requested for the current city ID as soon as the fragment is created,
        // before any view exists; the answers arrive in onGetListAdv and setTagsData.
        presenter.getListAdv(getActivity(), EvraTorApp.mContext.getCityID(), "scenicSpot");
        presenter.getTags(EvraTorApp.mContext.getCityID(), "scenicSpot", true);
        mSelectList = new ArrayList();
        mSelectNameList = new ArrayList();

        // Praise requests go through this presenter, and its answers arrive in LoadbackPraise.
        praisepresenteriml = new Praisepresenteriml(getActivity(), this);
    }

    @Override
    protected void onLoadData() {
        if (pn == 1) {
            frameLayout.setVisibility(View.GONE);
            rvTagList.setVisibility(View.GONE);
        }
        //增加主题类型
        StringBuffer themeId = new StringBuffer();
        String catgoryID = null;//分类id

        // A selectId of 0 belongs to the "全部分类" tag, so no category is sent; for example, a tag id
        // of 12 becomes "12".
        if (selectId != 0) {
            catgoryID = "" + selectId;
        }

        if (mSelectedZtTag != null && mSelectedZtTag.getTagId() != 0) {//有选中的main tag
            themeId.append(mSelectedZtTag.getTagId());
            themeId.append(",");
        }
        if (mSelectedMlTag != null && mSelectedMlTag.getTagId() != 0) {//有选中的child  tag
            themeId.append(mSelectedMlTag.getTagId()).append(",");
        }

        //排序
        if (mSelectedOrderBy != null && mSelectedOrderBy.getTagId() != 0) {
            orderId = String.valueOf(mSelectedOrderBy.getTagId());
        }
        String areaId = null;
        if (mSelectedAreaTag != null && !TextUtils.isEmpty(mSelectedAreaTag.getAreaId())) {
            areaId = String.valueOf(mSelectedAreaTag.getAreaId());
        }
        String priceId = null;
        // The -1 "all" option sends null; for example, the "below 50" option with id 1 sends "1".
        if (mSelectedPriceTag != null && mSelectedPriceTag.getTagId() != -1) {
            priceId = String.valueOf(mSelectedPriceTag.getTagId());
        }

        // Coordinates from the arguments take priority; without both of them, the app's stored
        // location is used. Longitude is passed before latitude in both calls.
        if (!TextUtils.isEmpty(module_location_longitude) && !TextUtils.isEmpty(module_location_latitude)) {
            presenter.viewLoadListData(getActivity(), "scenicSpot", pn, catgoryID, orderId, areaId, module_location_longitude, module_location_latitude, priceId);
        } else {
            EvratorLocationInfo evratorLocationInfo = EvraTorApp.mContext.getLocationInfo();


            presenter.viewLoadListData(getActivity(), "scenicSpot", pn, catgoryID, orderId, areaId, evratorLocationInfo.getLongitude(), evratorLocationInfo.getLatitude(), priceId);
        }

    }


    /**
     * Binds the three text views of the sticky filter bar and routes its three buttons to
     * onClick(View). The labels start as "all city", "all" and "highest popularity" until
     * setListData overwrites them.
     */
    protected void initTagerLayout(View view) {

        mCityAreaTV = (TextView) view.findViewById(R.id.cityarea_tv);
        mTypeTV = (TextView) view.findViewById(R.id.type_tv);
        mOrderTV = (TextView) view.findViewById(R.id.order_tv);
        view.findViewById(R.id.module_scenicsport_list_targer_0).setOnClickListener(this);
        view.findViewById(R.id.module_scenicsport_list_targer_1).setOnClickListener(this);
        view.findViewById(R.id.module_scenicsport_list_targer_2).setOnClickListener(this);
        mCityAreaTV.setText(getResources().getString(R.string.all_city));
        mTypeTV.setText(getResources().getString(R.string.demo_max_label));
        mOrderTV.setText(getResources().getString(R.string.highest_popularity));

    }

    @Override
    public boolean onBackPressed()//处理返回事件 如果弹出选择框优先消除弹出框，否则返回false
    {
        if (mTargerWindow != null && mTargerWindow.isShowing()) {

            mTargerWindow.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void dealLogicBeforeInitView() {
    }

    /**
     * Builds the sticky bar, the tag strip and the list, and wires every listener. The sticky bar
     * is inflated into frameLayout first because initTagerLayout and the popups need its views.
     */
    @Override
    public void dealLogicAfterInitView(View view) {
        //用于隐藏实现吸顶效果
        frameLayout = (FrameLayout) view.findViewById(R.id.module_list_tag_layout);
        // With attachToRoot set to true, inflate returns frameLayout itself, so tagView is the
        // container and the lookups in initTagerLayout search its new children.
        tagView = getActivity().getLayoutInflater().inflate(R.layout.scenicspot_module_list_tag_layout, frameLayout, true);
        initTagerLayout(tagView);
        //筛选弹窗的锚点
        mDividerView = view.findViewById(R.id.divider_line);
        rvTagList = (MyHorizontalScrollView) view.findViewById(R.id.rv_adv_tags);
        llTags = (LinearLayout) view.findViewById(R.id.ll_tags);

        // Horizontal scrolling of the sticky tag strip is forwarded to the host as the new x
        // offset.
        rvTagList.setScrollViewListener(new MyHorizontalScrollView.OnScrollChangeds() {
            @Override
            public void OnScrollChanged(int l, int t, int oldl, int oldt) {
                listener.onHroScroll(l);
            }
        });
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        adapter = new ScenicsPotListRVAdapter(getActivity());
        sceneryListHeadView = new SceneryListHeadView(getActivity(), this);
        // The ad/tag header is added before the adapter is set, so adapter positions 0 and 1 are
        // list chrome and spot rows start after them.
        mRecyclerView.addHeaderView(sceneryListHeadView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(this);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {//recyclerview滚动监听


                View topSubView = null;

                // On the first scroll event, the child at index 1 is captured and nothing is shown
                // or hidden. On later events, the show/hide logic runs only if that captured view
                // is the header itself.
                if (topView == null) {
                    //第一次滑动
                    topView = recyclerView.getChildAt(1);

                } else {//之后用头部View作比较
                    topSubView = sceneryListHeadView;

                }
                LogUtils.LOGE("view id" + topView.getId());
                int firstItemPostion = linearLayoutManager.findFirstVisibleItemPosition();

                if (topView != null && topSubView == topView) {
                    // For example, a header whose top is at -300 px gives totalDy = 300.
                    totalDy = -topView.getTop();
                    LogUtils.LOGE("下滑数值" + totalDy);
                    // The sticky bar stays hidden while the first visible position is below 2 and
                    // the header has scrolled no further than its height. For example,
                    // mHeaderViewHeight 222 is converted from dp to px before the comparison.
                    if (firstItemPostion < 2 && totalDy <= DeviceUtils.dip2px(getActivity(), mHeaderViewHeight)) {
                        frameLayout.setVisibility(View.GONE);
                        rvTagList.setVisibility(View.GONE);

                    } else {
                        frameLayout.setVisibility(View.VISIBLE);
                        rvTagList.setVisibility(View.VISIBLE);
                        // Restores the horizontal offset last reported by onTagsScroll, so the
                        // sticky strip matches the header strip.
                        rvTagList.scrollTo(scrollX, 0);//标签栏保持原来的滚动位置

                    }
                }

            }

        });

        adapter.setOnItemClickListener(new ScenicsPotListRVAdapter.OnItemListener() { //各item点击事件
            @Override
            public void onItemClick(View itemView, int position) {
                Bundle bundle = new Bundle();
                // The position indexes mListBean, so the adapter and mListBean must hold the same
                // rows in the same order.
                bundle.putInt("article_diz_articleid", mListBean.get(position).getArticleId());
                bundle.putString("Bundle_key_2", "scenicSpot");
                bundle.putInt("Bundle_key_3", mListBean.get(position).getProductId());
                InvokeStartActivityUtils.startActivity(getActivity(), NewScenerysDetailActivityTest.class, bundle, false);
            }

            @Override
            public void onFavChanged(View itemView, int position, boolean isFav) {
                if (LoginUtils.isLoginByToken(getActivity())) {

                    // The tapped view is kept by position, so LoadbackPraise updates the row its
                    // response belongs to. When not logged in, a tap does nothing.
                    favViews.put(position, (TextView) itemView);
                    // The position is passed along with the request, and LoadbackPraise receives
                    // it back to pick the row.
                    praisepresenteriml.loadPraise(getActivity(), EvraTorApp.mContext.getToken(), 6, mListBean.get(position).getArticleId(), position);

                }
            }

            @Override
            public void onMusicClick(View itemView, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("article_diz_articleid", mListBean.get(position).getArticleId());
                bundle.putString("Bundle_key_2", "scenicSpot");
                bundle.putInt("Bundle_key_3", mListBean.get(position).getProductId());
                // The only difference from a plain item click is this extra flag set to true.
                bundle.putBoolean("Bundle_key_4", true);
                InvokeStartActivityUtils.startActivity(getActivity(), NewScenerysDetailActivityTest.class, bundle, false);
            }
        });
        // The parent setup runs after the adapter and its listeners exist; the progress dialog
        // stays up until a data or failure callback dismisses it.
        super.dealLogicAfterInitView(view);
        showProgress();


        //item顶部筛选栏监听
        sceneryListHeadView.setListener(new SceneryListHeadView.OnTagItemClickListener() {

            @Override
            public void onTagsTitleClick(int currentPosition) {
                // Tab 1 opens the theme/price window, tab 2 the sort window and tab 3 the
                // city-area window. Each tab first scrolls the list so the sticky bar can act as
                // the popup anchor.
                switch (currentPosition) {
                    case 1:
                        if (mTargerWindow == null) {
                            mTargerWindow = new TargerWindow(getActivity());
                            mTargerWindow.setOnItemClickListener(new TargerWindow.OnItemClickListener() {
                                @Override
                                public void onClick(View view, TagBean ztTag, TagBean mlTag, TagBean areaTag, TagBean orderTag, TagBean priceTag, TagBean optionTag, boolean isDefaultOrder) {
                                    if (mTargerWindow != null) {
                                        mTargerWindow.dismiss();
                                    }
                                    mSelectedZtTag = ztTag;
                                    mSelectedMlTag = mlTag;
                                    mSelectedPriceTag = priceTag;
                                    pn = 1;
                                    showProgress();
                                    onLoadData();
                                }
                            });
                            mTargerWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    mTypeTV.setSelected(false);
                                }
                            });
                        }
                        // If tags have not arrived yet, only a toast is shown, and the break skips
                        // the scroll and the popup.
                        if (mTagMap == null) {
                            ToastUtil.showNormalShortToast(getResources().getString(R.string.ui_loading_tagbody));
                            break;
                        } else {
                            mTypeTV.setSelected(true);
                            mTargerWindow.setData(mTagMap, mSelectedZtTag, mSelectedMlTag, null, null, mSelectedPriceTag, null);
                        }

                        //若没有列表内容，则不滚动
                        if (adapter.getItemCount() > 1) {

                            // Puts position 2, the first row after the chrome, 85 dp from the top,
                            // which pushes the header out of view before the sticky bar is shown.
                            linearLayoutManager.scrollToPositionWithOffset(2, DeviceUtils.dip2px(getActivity(), 85));
                            showPopupWindow(mTargerWindow, mDividerView);
                            frameLayout.setVisibility(View.VISIBLE);
                            rvTagList.setVisibility(View.VISIBLE);
                        } else {
                            frameLayout.setVisibility(View.GONE);
                            rvTagList.setVisibility(View.GONE);
                            mTargerWindow.showAsDropDown(((ModuleListActivity) getActivity()).getTopView());
                        }
                        isDownSelect = true;
                        break;
                    case 2:
                        linearLayoutManager.scrollToPositionWithOffset(2, DeviceUtils.dip2px(getActivity(), 85));
                        frameLayout.setVisibility(View.VISIBLE);
                        rvTagList.setVisibility(View.VISIBLE);
                        showOrderWindow(mDividerView);
                        break;
                    case 3:
                        linearLayoutManager.scrollToPositionWithOffset(2, DeviceUtils.dip2px(getActivity(), 85));
                        frameLayout.setVisibility(View.VISIBLE);
                        rvTagList.setVisibility(View.VISIBLE);
                        showCityAreaWindow(mDividerView);
                        break;


                }


            }

            @Override
            public void onTagsScroll(int mScrollX) {//标签滑动滑动监听
                // 记录标签栏左右滑动的距离
                scrollX = mScrollX;
            }

            @Override
            public void onListClick(TagBean tagName) {//标签点击时更新数据
                // The sticky strip is highlighted by the tag's index in allTags. A tag that is not
                // in allTags still changes selectId and reloads, but leaves the highlights as they
                // were.
                int selectPosition = allTags.indexOf(tagName);
                selectId = tagName.getTagId();
                if (allTags.indexOf(tagName) != -1) {
                    for (int i = 0; i < llTags.getChildCount(); i++) {
                        if (i == selectPosition) {
                            llTags.getChildAt(i).setSelected(true);
                        } else {
                            llTags.getChildAt(i).setSelected(false);
                        }
                    }
                }
                pn = 1;
                showProgress();
                onLoadData();
            }
        });

    }

    @Override
    public void showProgress() {
        showProgressDialog(getActivity());
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    /**
     * When rows are already shown, they stay on screen and only a toast reports the error. With no
     * rows, the connection-failure view replaces the list.
     */
    @Override
    public void showLoadFailMsg(String msg) {
        if (mRecyclerView != null) {
            dismissProgressDialog();
            mRecyclerView.loadMoreComplete();//关闭下拉刷新上来效果
            mRecyclerView.refreshComplete();
            if (mListBean != null && !mListBean.isEmpty()) {//现有list不为空则以toast显示错误信息
                ToastUtil.showNormalShortToast(R.string.the_current_network);
            } else {
                showConnectionFail(msg);
                mRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Handles the sticky bar's buttons. Unlike the header tabs, these open their windows without
     * scrolling the list.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.module_scenicsport_list_targer_0://选择景点城市
                showCityAreaWindow(mDividerView);
                break;
            case R.id.module_scenicsport_list_targer_1://选择主题
                if (mTargerWindow == null) {
                    mTargerWindow = new TargerWindow(getActivity());
                    // The fragment itself receives the window's selection, through onClick(View,
                    // TagBean...).
                    mTargerWindow.setOnItemClickListener(this);
                    mTargerWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            mTypeTV.setSelected(false);
                        }
                    });
                }
                if (mTagMap == null) {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.ui_loading_tagbody));
                } else {
                    mTypeTV.setSelected(true);
                    // This path passes null for the price selection, while the header path passes
                    // mSelectedPriceTag.
                    mTargerWindow.setData(mTagMap, mSelectedZtTag, mSelectedMlTag, null, null, null, null);
                    showPopupWindow(mTargerWindow, mDividerView);
                }
                break;
            case R.id.module_scenicsport_list_targer_2://选择排序

                showOrderWindow(mDividerView);
                break;
        }
    }

    @Override
    public void setListData(ArrayList<ScenicSpotListBean> list) {
        hideEmptyView();
        mRecyclerView.setVisibility(View.VISIBLE);
        mListBean = list;
        // A result with 0 or 1 rows gets an extra padding bean appended to the same list object,
        // so mListBean grows too; for example, one spot becomes two entries.
        if (list != null && list.size() <= 1) {
            list.add(new ScenicSpotListBean(1));//底部添加高bean 使得下方留出空间
        }
        adapter.updateItems(list);
        if (mRecyclerView != null) {
            mRecyclerView.refreshComplete();
            mRecyclerView.loadMoreComplete();
            if (list != null && !list.isEmpty())//刷新的位点
                mRecyclerView.scrollToPosition(0);
        }

        dismissProgressDialog();
        if (this.mSelectedAreaTag != null) {
            mCityAreaTV.setText(mSelectedAreaTag.getAreaName());
            listener.onListDownSelectRight(mSelectedAreaTag.getAreaName());
        }
        // mSelectedPriceTag is set in onCreate, so this branch calls the listener on every call
        // unless a window has passed a null price tag.
        if (this.mSelectedPriceTag != null) {
            mTypeTV.setText(mSelectedPriceTag.getTagName());
            listener.onListDownSelectPrice(mSelectedPriceTag.getTagName());
        }

        if (this.mSelectedOrderBy != null) {

            mOrderTV.setText(mSelectedOrderBy.getTagName());

            listener.onListDownSelectLeft(mSelectedOrderBy.getTagName());
        }
        if (pn == 1) {
            getRecycerView().reset();
        }

    }

    @Override
    public void addListData(ArrayList<ScenicSpotListBean> list) {
        hideEmptyView();
        mRecyclerView.setVisibility(View.VISIBLE);
        dismissProgressDialog();
        mRecyclerView.loadMoreComplete();
        if (list != null && !list.isEmpty()) {
            // A page can arrive before any setListData call, so the list is created on demand.
            if (mListBean == null) {
                mListBean = new ArrayList<>();
            }
            mListBean.addAll(list);
            adapter.addItems(list);
        }
        if ((pn > 1 && list == null) || (list != null && list.size() == 0)) {
            pn--;
            mRecyclerView.noMoreLoading();
        }

    }

    @Override
    public void setTagsData(ScenicSpotListTagsBean bean) {
        this.mTagMap = bean.getData();
        if (mTagMap.getZt() != null && !mTagMap.getZt().isEmpty()) {
            // The id-0 "全部分类" entry is added only when zt tags exist; the first zt tag then
            // becomes the default theme selection.
            allTags.add(0, new TagBean(0, "全部分类"));
            allTags.addAll(mTagMap.getZt());
            mSelectedZtTag = mTagMap.getZt().get(0);
        }
        if (mTagMap.getMl() != null && !mTagMap.getMl().isEmpty()) {
            mTagMapMl = mTagMap.getMl();
            allTags.addAll(mTagMapMl);
            // The header strip is filled only when ml tags exist, while the sticky strip is filled
            // whenever allTags is non-empty.
            sceneryListHeadView.showHorData(allTags);
            mSelectedMlTag = mTagMap.getMl().get(0);
        }
        if (allTags.size() > 0) {
            addTagsView(allTags);
        }

        mTagMap.setPrice(priceBeans);

    }

    /**
     * Rebuilds the sticky tag strip from the list. Each TextView carries its TagBean as a view
     * tag, and the first one starts selected.
     */
    private void addTagsView(ArrayList<TagBean> tags) {
        if (llTags.getChildCount() > 0) {
            llTags.removeAllViews();
        }
        for (int i = 0; i < tags.size(); i++) {
            View rootView = LayoutInflater.from(EvraTorApp.mContext).inflate(R.layout.scenerylist_hor_item, null, false);
            final TextView tv = (TextView) rootView;
            tv.setTag(tags.get(i));
            // Wrap-content in both directions; every tag gets 20 px on its left, and the last one
            // also gets 20 px on its right, so the strip ends with padding.
            LinearLayout.LayoutParams wc = new LinearLayout.LayoutParams(-2, -2);
            if (i == tags.size() - 1) {
                wc.setMargins(20, 0, 20, 0);
            } else {
                wc.setMargins(20, 0, 0, 0);
            }
            tv.setLayoutParams(wc);
            tv.setText(tags.get(i).getTagName());
            if (i == 0) {
                tv.setSelected(true);
            }
            llTags.addView(tv);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TagBean tag = (TagBean) v.getTag();
                    // Tapping a tag that is already selected does nothing. Any other tap moves the
                    // selection, tells the host and reloads page 1.
                    if (!v.isSelected()) {
                        for (int i = 0; i < llTags.getChildCount(); i++) {
                            if (llTags.getChildAt(i).isSelected()) {
                                llTags.getChildAt(i).setSelected(false);
                            }
                        }
                        v.setSelected(!v.isSelected());
                        selectId = tag.getTagId();
                        listener.onTagSelect(tag);
                        pn = 1;
                        showProgress();
                        onLoadData();

                    }
                }
            });
        }
    }


    @Override
    public void onFavChanged(ScenicSpotListBean bean) {
        int childCount = mRecyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = mRecyclerView.getChildAt(i);
            Object tag = view.getTag();
            if (tag instanceof ScenicSpotListBean) {

                if (bean.getArticleId() == ((ScenicSpotListBean) tag).getArticleId()) {
                    View collectview = view.findViewById(R.id.tiem_modulelist_collect);

                    collectview.setSelected(bean.getArticleIsFav() == 1 ? true : false);
                    break;
                }
            }
        }


        for (ScenicSpotListBean data : mListBean) {
            if (data.getArticleId() == bean.getArticleId()) {
                data.setArticleIsFav(bean.getArticleIsFav());
                break;
            }
        }
    }

    @Override
    public void onGetListAdv(AdvBean bean) {
        if (bean.isSuccessful()) {
            advBean = bean.getData();
            if (advBean != null && advBean.size() > 0) {
                newadvBeen = new ArrayList<AdvBean>();
                for (int i = 0; i < advBean.size(); i++) {
                    if (i <= 5) {
                        newadvBeen.add(advBean.get(i));
                    }
                }
                // For example, 1–2 ads give 116, 3–4 give 222 and 5–6 give 328; the value is in dp
                // and is converted in onScrolled.
                if (newadvBeen.size() > 0 && newadvBeen.size() <= 2) {
                    mHeaderViewHeight = 116;
                } else if (2 < newadvBeen.size() && newadvBeen.size() <= 4) {
                    mHeaderViewHeight = 222;
                } else {
                    mHeaderViewHeight = 328;
                }
            }else{
                mHeaderViewHeight=0;
            }
            sceneryListHeadView.showAdvData(newadvBeen);
        }

    }


    @Override
    public int getContentResouceId() {
        return R.layout.fragment_module_list;
    }



    @Override
    public void onClick(View view, TagBean ztTag, TagBean mlTag, TagBean areaTag, TagBean orderTag, TagBean priceTag, TagBean optionTag, boolean isDefaultOrder) {
        if (mTargerWindow != null) {
            mTargerWindow.dismiss();
        }
        mSelectedZtTag = ztTag;
        mSelectedMlTag = mlTag;
        mSelectedPriceTag = priceTag;
        pn = 1;
        showProgress();
        onLoadData();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Starts page tracking under the page name string; onPause ends it under the same name, so
        // the two stay paired.
        UmengUtils.onPageStart(getResources().getString(R.string.ui_jd_listui));
    }

    @Override
    public void onPause() {
        super.onPause();
        UmengUtils.onPageEnd(getResources().getString(R.string.ui_jd_listui));
    }

    @Override
    public void changeCurrentTag(TagBean tag) {

    }


    /**
     * Lets the host mirror this fragment's state: the chosen order, area and price labels, the
     * selected strip tag and the strip's horizontal offset.
     */
    public interface OnHroRvScrollListener {
        void onListDownSelectLeft(String title);

        void onListDownSelectRight(String title);

        void onListDownSelectPrice(String title);

        void onTagSelect(TagBean tap);

        void onHroScroll(int scrollx);

    }

    //标签
    private View tagView;
    private TextView mCityAreaTV;
    private TextView mTypeTV;
    private TextView mOrderTV;
    private ArrayList<TagBean> priceBeans;
    private ArrayList mSelectList;
    private AbstractList mSelectNameList;
    private View topView;
    private ArrayList<AdvBean> newadvBeen;
    private boolean isDownSelect;






    /**
     * The following overrides supply the parent class with this fragment's views, product type and
     * data list.
     */
    @Override
    protected View getOrderTextView() {
        return mOrderTV;
    }

    @Override
    protected View getCityAreaTextView() {
        return mCityAreaTV;
    }

    @Override
    protected String getProductType() {
        return "scenicSpot";
    }

    @Override
    protected ArrayList<ScenicSpotListBean> getDatas() {
        return mListBean;
    }

    @Override
    protected XRecyclerView getRecycerView() {
        return mRecyclerView;
    }

    @Override
    public void LoadbackPraise(ActicityPraiseBean bean, int poistion) {
        ScenicSpotListBean articleListBean = adapter.getItem(poistion);
        TextView favView = favViews.get(poistion);
        if (articleListBean.getIsPraise() == 0) {
            articleListBean.setIsPraise(1);
            articleListBean.setPraiseCount(articleListBean.getPraiseCount() + 1);
            favView.setSelected(true);
        } else {
            articleListBean.setIsPraise(0);
            articleListBean.setPraiseCount(articleListBean.getPraiseCount() - 1);
            favView.setSelected(false);
        }
        favView.setText(articleListBean.getPraiseCount() + "");
    }

    /**
     * Must be called before the first data, scroll or tag callback, because those paths call the
     * listener directly.
     */
    public void setListener(OnHroRvScrollListener listener) {
        this.listener = listener;
    }
}
