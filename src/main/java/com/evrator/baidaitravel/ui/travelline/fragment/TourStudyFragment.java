/*
 * Shows a paged vertical list of travel lines for the current city, filtered by a chosen tag,
 * below a header that holds ads and a horizontal tag strip. The presenter is created before the
 * views are set up and asked for tags and ads; list pages are requested through onLoadData. The
 * presenter answers through addTravelLine, showTags and onGetListAdv. pn and selectDay are shared
 * by every reload path: a tag click or refresh sets pn to 1 before reloading, and load-more
 * increments it. A scroll listener shows a pinned copy of the tag strip (selectTags) once the
 * header scrolls past mHeaderViewHeight.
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
import com.evrator.baidaitravel.ui.travelline.adapter.TraveLineAdapter;
import com.evrator.baidaitravel.ui.travelline.bean.TravelLineData;
import com.evrator.baidaitravel.ui.travelline.bean.TravelLineTags;
import com.evrator.baidaitravel.ui.travelline.presenter.TravelLinePresenter;
import com.evrator.baidaitravel.ui.travelline.view.ITravelLineView;
import com.evrator.baidaitravel.ui.travelline.widget.TravelLineHeaderView;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.NetworkUtils;
import com.evrator.baidaitravel.widget.MyHorizontalScrollView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TourStudyFragment extends BaseLoadFragment implements XRecyclerView.LoadingListener, ITravelLineView {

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
    private LinearLayoutManager linearLayoutManager;
    private TraveLineAdapter traveLineAdapter;
    /**
     * Holds the list shown by the adapter; a first-page response replaces it and later pages are
     * appended to it.
     */
    List<TravelLineData.DataBean> data;
    private TravelLinePresenter presenter;
    /**
     * Tag id sent with each list request; it stays null until a tag is clicked in either strip.
     */
    private String selectDay;
    /**
     * Last horizontal offset reported by the header's tag strip, applied to the pinned strip
     * whenever that strip is shown.
     */
    private int scrollX;
    private View topView;
    private TravelLineHeaderView travelLineHeaderView;
    private int totalDy = 0;
    /**
     * Kept in dp and converted with dip2px before it is compared with the scroll offset in px.
     */
    private int mHeaderViewHeight;//头部视图高度
    /**
     * Page number for the next request; when it is 1 the response replaces the list, otherwise it
     * is appended.
     */
    private int pn = 1;
    private OnHroRvScrollListener listener;
    private ArrayList<AdvBean> newadvBeen;
    private ArrayList<AdvBean> advBean;
    /**
     * Mirrors the children of llTags by index, so indexOf on a tag gives the position of the child
     * view to select.
     */
    private ArrayList<TravelLineTags.DataBean> allTags = new ArrayList<>();


    public void setListener(OnHroRvScrollListener listener) {
        this.listener = listener;
    }

    /**
     * Every reload path sets pn (and possibly selectDay) first and then calls this; with no
     * network no request is sent and only the failure message is shown.
     */
    @Override
    protected void onLoadData() {
        if (true == NetworkUtils
                .isNetworkAvaliable()) {
            presenter.loadList(pn, "" + EvraTorApp.mContext.getCityID(), selectDay);
        } else {
            showConnectionFail(getString(R.string.string_fail));
        }

    }

    /**
     * Callbacks to the host set through setListener; in this class only onHroScroll and
     * onTagSelect are called, both from the pinned strip.
     */
    public interface OnHroRvScrollListener {
        void onHroScroll(int scrollX);

        void onListDownSelectPrice(String param);

        void onListDownSelectLeft(String param);

        void onTagSelect(TravelLineTags.DataBean dataBean);
    }

    @Override
    public int getContentResouceId() {
        return R.layout.activity_travel_line;
    }

    /**
     * Runs before the views are set up, so presenter exists before initRecyclerView or onLoadData
     * use it.
     */
    @Override
    public void dealLogicBeforeInitView() {
        presenter = new TravelLinePresenter(getActivity(), this);
        presenter.loadTags("tourStudy");
        presenter.loadListAdv(getActivity(), EvraTorApp.mContext.getCityID(), "travelLine");
    }

    @Override
    public void dealLogicAfterInitView(View view) {
        initRecyclerView();
        // The dialog is shown right after setup so it covers the first list load.
        showProgress();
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

        travelLineHeaderView = new TravelLineHeaderView(getActivity(), this);
        //设置顶部标签列表点击事件
        travelLineHeaderView.setListener(new TravelLineHeaderView.OnTagItemClickListener() {
            @Override
            public void onTagsTitleClick(int position) {

            }

            @Override
            public void onTagsScroll(int scrollX) {
                TourStudyFragment.this.scrollX = scrollX;
            }

            // Header tag click: looks the tag up in allTags to mark the matching pinned-strip
            // child, then resets to page 1 and reloads with the new tag id. If indexOf gives -1,
            // the pinned selection is left unchanged but the reload still runs.
            @Override
            public void onListClick(TravelLineTags.DataBean date) {
                int i = allTags.indexOf(date);
                selectDay = date.getTagId() + "";
                pn = 1;
                if (i != -1) {
                    for (int s = 0; s < llTags.getChildCount(); s++) {
                        if (s == i) {
                            llTags.getChildAt(s).setSelected(true);
                        } else {
                            llTags.getChildAt(s).setSelected(false);
                        }
                    }
                }
                showProgress();
                onLoadData();
            }
        });
        mRecyclerView.addHeaderView(travelLineHeaderView);
        traveLineAdapter = new TraveLineAdapter(getActivity());
        mRecyclerView.setAdapter(traveLineAdapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                TravelLineHeaderView cover = null;
                if (topView == null) {
                    topView = recyclerView.getChildAt(1);
                } else {
                    cover = travelLineHeaderView;
                }
                int firstVisiItem = linearLayoutManager.findFirstVisibleItemPosition();
                if (topView == null) {
                    return;
                }
                if (cover != null) {
                    if (cover == topView) {
                        // totalDy is how far the header's top has moved above the list's top, in
                        // px. Example: mHeaderViewHeight 118 at density 3 gives 354 px; with the
                        // first visible position below 2, a top of -300 keeps the pinned strip
                        // hidden and a top of -400 shows it.
                        totalDy = -topView.getTop();
                        if (firstVisiItem < 2 && totalDy <= DeviceUtils.dip2px(getActivity(), mHeaderViewHeight)) {
                            selectTags.setVisibility(View.GONE);
                        } else {
                            selectTags.setVisibility(View.VISIBLE);
                            // Lines the pinned strip up with where the header strip was last
                            // scrolled.
                            rvTagList.scrollTo(scrollX, 0);
                        }

                    }
                }
            }
        });

    }

    @Override
    public void addTravelLine(TravelLineData date) {
        if (pn == 1) {
            mRecyclerView.refreshComplete();
            if (date.getData().size() < 1) {
                if (View.GONE == selectTags.getVisibility()) {
                    selectTags.setVisibility(View.VISIBLE);
                }
                mRecyclerView.setVisibility(View.GONE);
                tv_comment_empty.setText("暂无数据！");
                emptyView.setVisibility(View.VISIBLE);
            } else {
                // Hidden again on a non-empty first page so the scroll listener decides when it
                // appears.
                selectTags.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                data = date.getData();
                traveLineAdapter.updateItems(data);
                mRecyclerView.setVisibility(View.VISIBLE);
                mRecyclerView.smoothScrollBy(0, 0);
            }
        } else {
            mRecyclerView.loadMoreComplete();
            if (date.getData().size() > 0) {
                data.addAll(date.getData());
                traveLineAdapter.updateItems(data);
            } else {
                mRecyclerView.noMoreLoading();
            }
        }
    }

    @Override
    public void showTags(TravelLineTags tags) {
        if (tags.getCode() == 200) {
            travelLineHeaderView.showHorData(tags.getData());
            addTagsView(tags.getData());

            rvTagList.setScrollViewListener(new MyHorizontalScrollView.OnScrollChangeds() {
                @Override
                public void OnScrollChanged(int l, int t, int oldl, int oldt) {
                    // Forwards the pinned strip's scroll to the host; setListener must have been
                    // called before the user scrolls this strip.
                    listener.onHroScroll(l);
                }
            });
        }

    }


    @Override
    public void onGetListAdv(AdvBean advBean) {
        if (advBean.isSuccessful()) {
            this.advBean = advBean.getData();
            if (this.advBean != null && this.advBean.size() > 0) {
                newadvBeen = new ArrayList<>();
                for (int i = 0; i < this.advBean.size(); i++) {
                    if (i <= 5) {
                        newadvBeen.add(this.advBean.get(i));
                    }
                }

                if (newadvBeen.size() > 0 && newadvBeen.size() <= 2) {
                    mHeaderViewHeight = 118;
                } else if (2 < newadvBeen.size() && newadvBeen.size() <= 4) {
                    mHeaderViewHeight = 222;
                } else {
                    mHeaderViewHeight = 325;
                }
            } else {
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
        mRecyclerView.reset();
        hideProgress();
        showConnectionFail(getString(R.string.string_fail));
    }

    @Override
    public void onLoadMore() {
        // Incrementing first makes addTravelLine take the append branch for this response.
        pn++;
        onLoadData();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the response replace the list rather than append to it.
        pn = 1;
        onLoadData();
    }


    private void addTagsView(List<TravelLineTags.DataBean> tags) {
        // allTags and llTags hold only this batch, in the same order.
        allTags.clear();
        allTags.addAll(tags);
        // Rebuilding removes the old children so indices stay aligned with allTags.
        if (llTags.getChildCount() > 0) {
            llTags.removeAllViews();
        }
        for (int i = 0; i < tags.size(); i++) {
            TextView view = (TextView) LayoutInflater.from(EvraTorApp.mContext).inflate(R.layout.travelline_hor_item, null, false);
            view.setTag(tags.get(i));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only the last tag also gets a right margin of 20, so the strip ends with the same
            // gap it starts with.
            if (i == tags.size() - 1) {
                params.setMargins(20, 0, 20, 0);
            } else {
                params.setMargins(20, 0, 0, 0);
            }
            view.setLayoutParams(params);
            view.setText(tags.get(i).getTagName());
            // The first tag starts selected after every rebuild.
            if (i == 0) {
                view.setSelected(true);
            }
            llTags.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TravelLineTags.DataBean dataBean = (TravelLineTags.DataBean) v.getTag();
                    // Clicking the tag that is already selected does nothing; otherwise every
                    // child is cleared, this one is selected, the host is told, and page 1 is
                    // reloaded with its tag id.
                    if (!v.isSelected()) {
                        for (int i = 0; i < llTags.getChildCount(); i++) {
                            if (llTags.getChildAt(i).isSelected()) {
                                llTags.getChildAt(i).setSelected(false);
                            }
                        }
                        v.setSelected(!v.isSelected());
                        selectDay = dataBean.getTagId() + "";
                        listener.onTagSelect(dataBean);
                        pn = 1;
                        showProgress();
                        onLoadData();

                    }
                }
            });
        }
    }
}
