/*
 * Shows a paged activity list for the current city, filtered by a tag, under a header of ads and a
 * horizontal tag strip, plus a pinned copy of the tag strip that appears once the header scrolls
 * away. After the views are bound, dealLogicAfterInitView builds the list and the presenter, then
 * asks for tags and ads; the presenter answers through showTags, onGetListAdv, addTravelLine and
 * showLoadFailMsg. The fields pn and selectDay carry the page number and chosen tag id into every
 * onLoadData request, and refresh, load-more and both tag strips reset or advance them before
 * reloading. Scroll offsets and the header height, kept in fields, decide when the pinned strip
 * shows and where it is scrolled.
 */
package com.evrator.baidaitravel.ui.travelline.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.main.home.adapter.DividerItemDecoration;
import com.evrator.baidaitravel.ui.scenicspot.bean.AdvBean;
import com.evrator.baidaitravel.ui.travelline.adapter.HuoDongAdapter;
import com.evrator.baidaitravel.ui.travelline.bean.TravelLineData;
import com.evrator.baidaitravel.ui.travelline.bean.TravelLineTags;
import com.evrator.baidaitravel.ui.travelline.presenter.TravelLinePresenter;
import com.evrator.baidaitravel.ui.travelline.view.ITravelLineView;
import com.evrator.baidaitravel.ui.travelline.widget.HuoDongHeaderView;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.NetworkUtils;
import com.evrator.baidaitravel.widget.MyHorizontalScrollView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 旅行线 活动列表
 */

public class HuoDongFragment extends BaseLoadFragment implements XRecyclerView.LoadingListener, ITravelLineView {
    /**
     * The six annotated views are assigned by HuoDongFragment_ViewBinding and set to null again
     * when it unbinds.
     */
    @BindView(R.id.xrecyclerview11111)
    XRecyclerView mRecyclerView;
    @BindView(R.id.ll_tags)
    LinearLayout llTags;
    @BindView(R.id.rv_adv_tags)
    MyHorizontalScrollView rvTagList;
    @BindView(R.id.select_tags)
    RelativeLayout selectTags;
    @BindView(R.id.tv_comment_empty)
    TextView tv_comment_empty;
    @BindView(R.id.comment_empty)
    RelativeLayout emptyView;
    /**
     * Tag id sent as the filter with every list request; it stays null until a tag is picked in
     * either strip.
     */
    private String selectDay;
    private HuoDongHeaderView travelLineHeaderView;
    private LinearLayoutManager linearLayoutManager;
    private HuoDongAdapter traveLineAdapter;
    /**
     * Child of the list captured on the first scroll event; the pinned-strip logic runs only while
     * this is the header view itself.
     */
    private View topView;
    private int totalDy = 0;
    /**
     * Page number for the next request: 1 means addTravelLine replaces the list, higher values
     * make it append.
     */
    private int pn = 1;
    /**
     * Kept in the same order as the children of llTags, so an index found here selects the
     * matching pinned tag view.
     */
    private ArrayList<TravelLineTags.DataBean> allTags = new ArrayList<>();
    private TravelLinePresenter presenter;
    private ArrayList<AdvBean> advBean;
    private ArrayList<AdvBean> newadvBeen;
    /**
     * Header height in dp, set from the number of ads shown and compared with the scrolled
     * distance after dip2px.
     */
    private int mHeaderViewHeight;
    private OnHroRvScrollListener listener;
    List<TravelLineData.DataBean> data;
    /**
     * Last horizontal offset of the header's tag strip, applied to the pinned strip so both show
     * the same tags.
     */
    private int scrollX;

    @Override
    protected void onLoadData() {
        // Without a network no request is made and only the failure message is shown.
        if (true == NetworkUtils.isNetworkAvaliable()) {
            // The city id and selectDay are passed as strings; the current pn decides whether
            // addTravelLine replaces or appends.
            presenter.loadActivityList(pn, "" + EvraTorApp.mContext.getCityID(), selectDay);
        } else {
            showConnectionFail(getString(R.string.string_fail));
        }

    }

    @Override
    public void dealLogicBeforeInitView() {
    }

    @Override
    public void dealLogicAfterInitView(View view) {
        // The list and header view must exist before the presenter is created, since its tag and
        // ad callbacks write into the header view.
        initRecyclerView();
        showProgress();
        presenter = new TravelLinePresenter(getActivity(), this);
        presenter.loadTags("trip");
        presenter.loadListAdv(getActivity(), EvraTorApp.mContext.getCityID(), "travelLine");

    }

    @Override
    public int getContentResouceId() {
        return R.layout.activity_travel_line;
    }


    public void setListener(OnHroRvScrollListener listener) {
        this.listener = listener;
    }

    private void initRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);

        mRecyclerView.setLoadingListener(this);
        travelLineHeaderView = new HuoDongHeaderView(getActivity(), this);
        //给RecyclerView的Header设置监听
        travelLineHeaderView.setListener(new HuoDongHeaderView.OnTagItemClickListener() {
            @Override
            public void onTagsScroll(int scrollX) {
                // 横向滑动的距离
                HuoDongFragment.this.scrollX = scrollX;
            }


            @Override
            public void onListClick(TravelLineTags.DataBean dataBean) {
                // 点击横向项目切换标签
                int currentPosition = allTags.indexOf(dataBean);

                selectDay = "" + dataBean.getTagId();
                pn = 1;

                if (currentPosition != -1) {
                    for (int i = 0; i < llTags.getChildCount(); i++) {
                        if (i == currentPosition) {
                            llTags.getChildAt(i).setSelected(true);
                        } else {
                            llTags.getChildAt(i).setSelected(false);
                        }
                    }
                }
                showProgress();
                onLoadData();
            }

            @Override
            public void onTagsTitleClick(int position) {
            }
        });

        //mRecyclerView设置监听
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 下拉时，getChileAt(1) ,我们这里的headerView的position=1,所以我们取得的项就是headerView了。
                HuoDongHeaderView headerView = null;
                // On the first call topView is captured and headerView stays null, so nothing else
                // happens until the next scroll event.
                if (topView == null) {
                    topView = recyclerView.getChildAt(1);
                    headerView = null;
                } else {
                    headerView = travelLineHeaderView;
                }
                //第一个可见的位置
                int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                // Identity check: unless the captured child is the header view, the pinned strip
                // is never shown or hidden here.
                if (topView != null && headerView == topView) {
                    // How far the header's top has moved above the list's top, e.g. a top of -500
                    // px gives 500.
                    totalDy = -topView.getTop();
                    if (firstItemPosition < 2) {
                        // Compares pixels: with mHeaderViewHeight 222 dp and density 2 the limit
                        // is 444 px, so totalDy 500 shows the pinned strip and 400 hides it.
                        if (totalDy <= DeviceUtils.dip2px(getActivity(), mHeaderViewHeight)) {
                            selectTags.setVisibility(View.GONE);
                        } else {
                            selectTags.setVisibility(View.VISIBLE);
                            rvTagList.scrollTo(scrollX, 0);
                        }
                    } else {
                        // Once the first visible position is 2 or later the header is out of view,
                        // so the pinned strip always shows.
                        selectTags.setVisibility(View.VISIBLE);
                        rvTagList.scrollTo(scrollX, 0);
                    }
                }
            }
        });
        traveLineAdapter = new HuoDongAdapter(getActivity());
        mRecyclerView.setAdapter(traveLineAdapter);
        mRecyclerView.addHeaderView(travelLineHeaderView);
    }

    @Override
    public void addTravelLine(TravelLineData travelLineData) {
        // On the first page an empty result hides the list and shows the empty message while
        // keeping the pinned tag strip visible, so another tag can still be chosen.
        if (pn == 1) {
            if (travelLineData.getData().size() < 1) {
                if (View.GONE == selectTags.getVisibility()) {
                    selectTags.setVisibility(View.VISIBLE);
                }
                mRecyclerView.setVisibility(View.GONE);
                tv_comment_empty.setText("暂无数据！");
                emptyView.setVisibility(View.VISIBLE);
            } else {
                // A non-empty first page hides the pinned strip and replaces the list held in
                // data.
                selectTags.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                data = travelLineData.getData();
                traveLineAdapter.updateItems(data);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            // Later pages append to the list kept from page 1 and rebind all of it; an empty page
            // changes nothing.
            if (travelLineData.getData().size() > 0) {
                data.addAll(travelLineData.getData());
                traveLineAdapter.updateItems(data);
            }

        }
        // Ends the refresh or load-more animation whatever the result was.
        mRecyclerView.reset();
    }

    @Override
    public void showTags(TravelLineTags tags) {
        // Only code 200 fills the two tag strips; any other code leaves them as they were.
        if (tags.getCode() == 200) {
            travelLineHeaderView.showHorData(tags.getData());
            addTagsView(tags.getData());
            // Horizontal scrolling of the pinned strip is passed on to the listener as its x
            // offset.
            rvTagList.setScrollViewListener(new MyHorizontalScrollView.OnScrollChangeds() {
                @Override
                public void OnScrollChanged(int x, int y, int oldx, int oldy) {
                    listener.onHroScroll(x);
                }
            });
        }
    }

    @Override
    public void onGetListAdv(AdvBean bean) {
        if (bean.isSuccessful()) {
            advBean = bean.getData();
            // At most the first six ads, indices 0 to 5, are kept.
            if (advBean != null && advBean.size() > 0) {
                newadvBeen = new ArrayList<AdvBean>();
                for (int i = 0; i < advBean.size(); i++) {
                    if (i <= 5) {
                        newadvBeen.add(advBean.get(i));
                    }
                }
                // Header height by kept count: 1 or 2 ads give 118 dp, 3 or 4 give 222 dp, 5 or 6
                // give 325 dp; e.g. nine ads keep six and give 325.
                if (newadvBeen.size() > 0 && newadvBeen.size() <= 2) {
                    mHeaderViewHeight = 118;
                } else if (2 < newadvBeen.size() && newadvBeen.size() <= 4) {
                    mHeaderViewHeight = 222;
                } else {
                    mHeaderViewHeight = 325;
                }
            } else {
                // With no ads the height comes from the header's current pixel height converted to
                // dp, less 50.
                mHeaderViewHeight = (int) DeviceUtils.px2dip(getActivity(), travelLineHeaderView.getHeight()) - 50;
            }
            travelLineHeaderView.showAdvData(newadvBeen);
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog(getActivity());
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        // Ends any pull animation, closes the dialog and shows the fixed failure string; msg
        // itself is not shown.
        mRecyclerView.reset();
        hideProgress();
        showConnectionFail(getString(R.string.string_fail));
    }

    @Override
    public void onLoadMore() {
        // Advances to the next page, so addTravelLine appends because pn is above 1.
        pn++;
        onLoadData();
    }

    @Override
    public void onRefresh() {
        // Restarts at page 1 with the current tag, so addTravelLine replaces the list.
        pn = 1;
        onLoadData();
    }

    /**
     * description：添加标签 具体文字展示效果
     */
    private void addTagsView(List<TravelLineTags.DataBean> days) {
        // Rebuilds the pinned strip from scratch: allTags and the child views are replaced
        // together so their indexes stay matched.
        allTags.clear();
        allTags.addAll(days);
        if (llTags.getChildCount() > 0) {
            llTags.removeAllViews();
        }
        for (int i = 0; i < days.size(); i++) {
            TextView textView = (TextView) LayoutInflater.from(EvraTorApp.mContext).inflate(R.layout.travelline_hor_item, null, false);
            // The tag bean is stored on the view so the click handler can read it back.
            textView.setTag(days.get(i));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every tag gets a 20 px left margin; only the last also gets a 20 px right margin.
            if (i == days.size() - 1) {
                layoutParams.setMargins(20, 0, 20, 0);
            } else {
                layoutParams.setMargins(20, 0, 0, 0);
            }
            textView.setLayoutParams(layoutParams);
            textView.setText(days.get(i).getTagName());
            // The first tag starts selected in the view; selectDay is not set from it.
            if (i == 0) {
                textView.setSelected(true);
            }
            llTags.addView(textView);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TravelLineTags.DataBean dataBean = (TravelLineTags.DataBean) v.getTag();
                    // Clicking the tag already selected does nothing; otherwise selection moves to
                    // it, the filter changes, the listener hears of it and the list reloads from
                    // page 1.
                    if (!v.isSelected()) {
                        for (int ii = 0; ii < llTags.getChildCount(); ii++) {
                            if (llTags.getChildAt(ii).isSelected()) {
                                llTags.getChildAt(ii).setSelected(false);
                            }
                        }
                        v.setSelected(!v.isSelected());
                        selectDay = "" + dataBean.getTagId();
                        // 选取推荐单选回调
                        listener.onTagSelect(dataBean);
                        pn = 1;
                        showProgress();
                        onLoadData();
                    }
                }
            });
        }
    }

    /**
     * Callbacks to the host: this class calls onHroScroll and onTagSelect; the two
     * onListDownSelect methods are not called here.
     */
    public interface OnHroRvScrollListener {
        public void onHroScroll(int x);

        public void onListDownSelectLeft(String countryId);

        public void onListDownSelectPrice(String price);

        // 点击横向标签的回调
        public void onTagSelect(TravelLineTags.DataBean tag);
    }
}
