/*
 * Shows a paged, pull-to-refresh list of activities with three filters: a date, an area choice
 * kept in the inherited mSelectedAreaTag, and an activity type fetched through the presenter. Each
 * filter pick sets pn to 1 and calls onLoadData, which passes the current filter state to
 * ActivityListPresenter. Results come back through the ActivityListView callbacks: setListData
 * replaces the rows, addListData appends them, showLoadFailMsg handles failures and
 * setHotelListStartTag supplies the type tags. mActivityList holds the same rows as the adapter,
 * so an item click can map a position to an activity id.
 */
package com.evrator.baidaitravel.ui.activity.fragment;

import android.os.Bundle;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.activity.adapter.ListActivityRecyclerViewAdapter;
import com.evrator.baidaitravel.ui.activity.presenter.ActivityListPresenter;
import com.evrator.baidaitravel.ui.activity.view.ActivityListView;
import com.evrator.baidaitravel.ui.base.fragment.BaseModuleListFragment;
import com.evrator.baidaitravel.ui.base.popupwindow.DatePickerWindow;
import com.evrator.baidaitravel.ui.hotel.bean.HotelStartBean;
import com.evrator.baidaitravel.ui.hotel.window.HotelStartTagWindow;
import com.evrator.baidaitravel.ui.main.destination.window.CityAreaWindow;
import com.evrator.baidaitravel.ui.scenicspot.adapter.ScenicsPotListRVAdapter;
import com.evrator.baidaitravel.ui.scenicspot.bean.AdvBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListTagsBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagCityAreaBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.LoadingMoreFooter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;

public class ActivityListFragment extends BaseModuleListFragment implements View.OnClickListener, ActivityListView {
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerView;

    //存放从网络获取到的活动数据
    private ArrayList<ScenicSpotListBean> mActivityList;
    private ListActivityRecyclerViewAdapter mAdapter;
    /**
     * Created in onCreate with this fragment as its view, before the type-tag request or any
     * onLoadData call can use it.
     */
    private ActivityListPresenter mPresenter;

    /**
     * 选中的活动时间
     */
    private String mSelectedTime;
    /**
     * The date label and its picker; the picker is created on the first tap and reused after that.
     */
    private TextView mTimeTV;
    private DatePickerWindow datePickerWindow;
    private String mUpTime;

    /**
     * 活动类型
     */
    private ArrayList<HotelStartBean> mTypeTags;

    /**
     * 活动类型筛选器
     */
    private HotelStartTagWindow mTypeTagWindow;
    private TextView mTypeTV;
    /**
     * Current type choice; null, or a tag id of 0, makes onLoadData send no type filter.
     * setHotelListStartTag defaults it to the first loaded tag.
     */
    private HotelStartBean mSelectedTypeTag;


    /**
     * 城市区域筛选器
     */
    private CityAreaWindow mCityAreaWindow;
    private TextView mCityAreaTV;
    /**
     * Fixed options for the area filter, built in onCreate; the picked entry is stored in the
     * inherited mSelectedAreaTag.
     */
    private ArrayList<TagCityAreaBean> mCityAreaBean;


    /**
     * Divider under the filter bar, used as the drop-down anchor for the area and type windows and
     * returned by getOrderTextView.
     */
    private View mDriverView;
    /**
     * Inflated end-of-list layout, placed into footView once a non-empty page arrives in
     * setListData.
     */
    private View footer;
    /**
     * Load-more footer registered with the recycler view; tapping it scrolls the list back to the
     * top.
     */
    private LoadingMoreFooter footView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new ActivityListPresenter(this);
        //城市筛选数据
        mCityAreaBean = new ArrayList<>();
        // Area options: an empty id, which onLoadData turns into no area filter, followed by ids
        // "1" and "2"; the middle constructor argument is 0 for all three.
        mCityAreaBean.add(new TagCityAreaBean(getResources().getString(R.string.all_info),0, ""));
        mCityAreaBean.add(new TagCityAreaBean(getResources().getString(R.string.during_week),0, "1"));
        mCityAreaBean.add(new TagCityAreaBean(getResources().getString(R.string.during_month),0, "2"));
        // Type tags are requested once, for the app's current city; until a successful reply
        // arrives, tapping the type filter shows a loading toast instead of a window.
        mPresenter.loadActivityTypeTags(EvraTorApp.mContext.getCityID());
        // The activity's content view supplies only layout parameters; attachToRoot false leaves
        // footer unattached until setListData adds it to footView.
        footer = LayoutInflater.from(getActivity()).inflate(R.layout.recyclerview_new_activit_footer, (ViewGroup) getActivity().findViewById(android.R.id.content), false);
        footView = new LoadingMoreFooter(getActivity());
        // Clears the footer's own children so it stays blank until data has loaded.
        footView.removeAllViews();
    }

    @Override
    protected void onLoadData() {
        showProgressDialog(getActivity());
        // Example: the first area option has id "", so areaId becomes null; the "1" option sends
        // "1".
        String areaId = (mSelectedAreaTag != null && !TextUtils.isEmpty(mSelectedAreaTag.getAreaId())) ? String.valueOf(mSelectedAreaTag.getAreaId()) : null;
        String typeId = (mSelectedTypeTag != null && mSelectedTypeTag.getTagId() != 0) ? String.valueOf(mSelectedTypeTag.getTagId()) : null;
        // pn is inherited; every filter handler sets it to 1 before calling here.
        mPresenter.loadActivityListData(typeId, areaId, pn, mSelectedTime);
    }

    @Override
    public int getContentResouceId() {
        return R.layout.fragment_module_list;
    }

    @Override
    public void dealLogicBeforeInitView() {

    }

    @Override
    public void dealLogicAfterInitView(View view) {
        // Makes the shared layout's filter slot visible and inflates this screen's three-part
        // filter bar into it.
        FrameLayout layout = (FrameLayout) view.findViewById(R.id.module_list_tag_layout);
        layout.setVisibility(View.VISIBLE);
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View tagerView = layoutInflater.inflate(R.layout.activity_module_list_tag_layout, layout, true);
        initTagerLayout(tagerView);
        // Must be found before any filter window opens, because it is their anchor.
        mDriverView = view.findViewById(R.id.divider_line);
        ArrayList<String> testDatas = new ArrayList<String>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(false);
        // Replaces the list's layout params with wrap-content ones and a 35dp top margin converted
        // to pixels.
        PercentRelativeLayout.LayoutParams params = new PercentRelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, DeviceUtils.dip2px(getActivity(),35),0,0);
        mRecyclerView.setLayoutParams(params);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        mAdapter = new ListActivityRecyclerViewAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);
        // This fragment, through its inherited listener methods, receives the pull-to-refresh and
        // load-more events.
        mRecyclerView.setLoadingListener(this);
        mRecyclerView.addFootView(footView);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecyclerView.scrollToPosition(0);
            }
        });
        mAdapter.setOnItemListener(new ScenicsPotListRVAdapter.OnItemListener() {
            @Override
            public void onItemClick(View item, int position) {
                Bundle bundle = new Bundle();
                // The position indexes mActivityList, so it must hold the same rows as the
                // adapter; the activity id and a fixed "dish" marker go to NewActArticleActivity.
                bundle.putInt("article_diz_articleid", mActivityList.get(position).getActivityId());
                bundle.putString("Bundle_key_2", "dish");
                InvokeStartActivityUtils.startActivity(getActivity(), NewActArticleActivity.class, bundle, false);
            }

            @Override
            public void onFavChanged(View item, int position, boolean fav) {

            }

            @Override
            public void onMusicClick(View item, int position) {

            }

        });
        // Base setup runs only after the recycler view, adapter and footer are configured.
        super.dealLogicAfterInitView(view);
    }

    /**
     * 初始化筛选条
     *
     * @param tagerView
     */
    protected void initTagerLayout(View tagerView) {
        // The labels come from ids cityarea_tv, type_tv and order_tv and are assigned, in that
        // order, to the time, area and type fields; targets 0, 1 and 2 map to the same roles in
        // onClick.
        mTimeTV=(TextView) tagerView.findViewById(R.id.cityarea_tv);
        mCityAreaTV = (TextView) tagerView.findViewById(R.id.type_tv);
        mTypeTV = (TextView) tagerView.findViewById(R.id.order_tv);
        //时间
        tagerView.findViewById(R.id.module_scenicsport_list_targer_0).setOnClickListener(this);
        //所在城市
        tagerView.findViewById(R.id.module_scenicsport_list_targer_1).setOnClickListener(this);
        //活动小类
        tagerView.findViewById(R.id.module_scenicsport_list_targer_2).setOnClickListener(this);
        //初始地点为全国全省全市全区
        mCityAreaTV.setText(getResources().getString(R.string.all_info));
        mTypeTV.setText(getResources().getString(R.string.all_classification));
        // mSelectedTime is expected as year-month-day joined by '-'; the parts at indexes 1 and 2,
        // month and day, fill R.string.time_formate.
        if (TextUtils.isEmpty(mSelectedTime)){
            mTimeTV.setText(getResources().getString(R.string.date_screen));
        }else {
            String[] split = mSelectedTime.split("-");
            mTimeTV.setText(String.format(getString(R.string.time_formate), split[1], split[2]));
        }
    }

    /**
     * Returns the divider rather than a text view, so base-class code asking for the order view
     * gets the filter anchor.
     */
    @Override
    protected View getOrderTextView() {
        return mDriverView;
    }

    /**
     * Also used by showCityAreaWindow to toggle the area label's selected state.
     */
    @Override
    protected View getCityAreaTextView() {
        return mCityAreaTV;
    }

    @Override
    protected String getProductType() {
        return "activity";
    }

    @Override
    protected ArrayList<ScenicSpotListBean> getDatas() {
        return mActivityList;
    }

    @Override
    protected XRecyclerView getRecycerView() {
        return mRecyclerView;
    }

    @Override
    public void setListData(ArrayList<ScenicSpotListBean> activityList) {
        hideEmptyView();
        mRecyclerView.setVisibility(View.VISIBLE);
        // Keeps the same list object for item-click lookups and for getDatas.
        mActivityList = activityList;
        mAdapter.updateItems(activityList);
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
        // removeAllViews comes before addView so footer is never added twice; addView would throw
        // if footer already had a parent.
        if (activityList != null && !activityList.isEmpty()) {
            footView.removeAllViews();
            footView.addView(footer);
        } else {
            // A null or empty page shows a centered short toast and no footer is added.
            Toast toast = Toast.makeText(getActivity(), "当前城市暂无活动", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);//设置Toast在屏幕中心显示
            toast.show();
        }
        dismissProgressDialog();
        // Labels are refreshed from the current selections after every full load; the type label
        // keeps its old text while no type is selected.
        if (TextUtils.isEmpty(mSelectedTime)){
            mTimeTV.setText(getResources().getString(R.string.date_screen));
        }else {
            String[] split = mSelectedTime.split("-");
            mTimeTV.setText(String.format(getString(R.string.time_formate), split[1], split[2]));
        }
        if(mSelectedAreaTag!=null){
            mCityAreaTV.setText(mSelectedAreaTag.getAreaName());
        }else{
            mCityAreaTV.setText(getResources().getString(R.string.all_info));
        }
        if(mSelectedTypeTag!=null){
            mTypeTV.setText(mSelectedTypeTag.getTagName());
        }

        // On the first page, reset clears the load-more state, including a no-more flag left by an
        // earlier filter's last page.
        if (pn==1) {
            getRecycerView().reset();
        }
    }

    @Override
    public void addListData(ArrayList<ScenicSpotListBean> activityList) {
        dismissProgressDialog();
        mRecyclerView.loadMoreComplete();
        if (activityList != null && !activityList.isEmpty()) {
            // Rows are appended to both mActivityList and the adapter so item-click positions
            // still line up.
            mActivityList.addAll(activityList);
            mAdapter.addItems(activityList);
        }
        // Example: if page 3 comes back empty, pn drops back to 2 and loading more stops; a null
        // result does this only when pn is above 1.
        if ((pn > 1 && activityList == null) || (activityList != null && activityList.size() == 0)) {
            pn--;
            mRecyclerView.noMoreLoading();
        }
    }

    @Override
    public void showLoadFailMsg(String msg) {
        // A null recycler view means the views are not bound, so nothing is touched.
        if (mRecyclerView != null) {
            dismissProgressDialog();
            mRecyclerView.refreshComplete();
            mRecyclerView.loadMoreComplete();
            // The failure view replaces the list only when no rows are held; otherwise the rows
            // already loaded stay visible.
            if (mActivityList == null || mActivityList.isEmpty()) {
                showConnectionFail(msg);
                mRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.module_scenicsport_list_targer_0://日期选择
                // The picker is built and wired only on the first tap, so initTime is applied only
                // once.
                if (datePickerWindow == null) {
                    datePickerWindow = new DatePickerWindow(getActivity());
                    String initTime = mSelectedTime;
                    if(TextUtils.isEmpty(mSelectedTime)){
                        // Falls back to today's date as year-month-day; Calendar.MONTH counts from
                        // zero, so 1 is added, and the parts are not zero-padded.
                        initTime = new StringBuffer()
                                .append(Calendar.getInstance().get(Calendar.YEAR)).append("-")
                                .append(Calendar.getInstance().get(Calendar.MONTH) + 1).append("-")
                                .append(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)).toString();
                    }
                    datePickerWindow.initDatePickView(getActivity(), initTime);
                    datePickerWindow.setOnTimeSelectedListener(new DatePickerWindow.onTimeSelectedListener() {
                        @Override
                        public void onTimeSelected(String uptSingleDate) {
                            // A new date restarts at page 1 and leaves the other filters
                            // unchanged.
                            mSelectedTime = uptSingleDate;
                            pn = 1;
                            onLoadData();
                            if (datePickerWindow != null) {
                                datePickerWindow.dismiss();
                            }
                        }
                    });
                    datePickerWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            mTimeTV.setSelected(false);
                        }
                    });
                }
                // Anchored under the tapped time target, while the area and type windows drop
                // under the divider; the label stays selected until the window is dismissed.
                datePickerWindow.showAsDropDown(view);
                mTimeTV.setSelected(true);
                break;
            case R.id.module_scenicsport_list_targer_1://地区
                showCityAreaWindow(mDriverView);
                break;
            case R.id.module_scenicsport_list_targer_2://分类
                // mTypeTags stays null until setHotelListStartTag receives a successful reply;
                // before that only a toast appears.
                if (mTypeTags != null) {
                    if (mTypeTagWindow == null) {
                        mTypeTagWindow = new HotelStartTagWindow(getActivity(), false);
                        mTypeTagWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                mSelectedTypeTag = mTypeTags.get(i);
                                mTypeTagWindow.dismiss();
                                pn = 1;
                                onLoadData();
                            }
                        });
                        mTypeTagWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                mTypeTV.setSelected(false);
                            }
                        });
                    }
                    // The tags and current choice are passed on every opening, so the window shows
                    // the latest selection.
                    mTypeTagWindow.setData(mTypeTags, mSelectedTypeTag);
                    mTypeTagWindow.showAsDropDown(mDriverView);
                    mTypeTV.setSelected(true);
                } else {
                    ToastUtil.showNormalShortToast(getString(R.string.loading_classification_idea));
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void setHotelListStartTag(HotelStartBean hotelBaseBean) {
        // On failure nothing changes, and the type filter keeps showing the loading toast.
        if (hotelBaseBean.isSuccessful()) {
            mTypeTags = hotelBaseBean.getData();
            if (mTypeTags != null && !mTypeTags.isEmpty()) {
                // The first tag becomes the default and is applied on the next onLoadData; a tag
                // id of 0 sends no type filter.
                mSelectedTypeTag = mTypeTags.get(0);
                mTypeTV.setText(mSelectedTypeTag.getTagName());
            }
        }
    }

    @Override
    public void showCityAreaWindow(View view) {
        // mCityAreaBean is filled in onCreate, so the loading toast shows only if that list was
        // never set.
        if (mCityAreaBean != null) {
            if (mCityAreaWindow == null) {
                mCityAreaWindow = new CityAreaWindow(getActivity());
                mCityAreaWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // The pick goes into the inherited mSelectedAreaTag, which onLoadData
                        // reads for areaId and setListData shows on the area label.
                        mSelectedAreaTag=mCityAreaBean.get(i);
                        if (mCityAreaWindow != null) {
                            mCityAreaWindow.dismiss();
                        }
                        pn = 1;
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
            mCityAreaWindow.showAsDropDown(view);
            getCityAreaTextView().setSelected(true);
        } else {
            ToastUtil.showNormalShortToast(getString(R.string.loading_city_idea));
        }
    }

    /**
     * The remaining view and base-class callbacks are left empty, and onBackPressed returns false.
     */
    @Override
    public void hideProgress() {

    }

    @Override
    public void onGetListAdv(AdvBean advBean) {

    }

    @Override
    public void setTagsData(ScenicSpotListTagsBean tagsBean) {

    }

    @Override
    public void onClick(View main, TagBean category, TagBean order, TagBean sub, TagBean sort, TagBean sort0, TagBean sort1, boolean empty) {

    }

    @Override
    public void changeCurrentTag(TagBean tag) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onFavChanged(ScenicSpotListBean scenicSpotListBean) {

    }

}
