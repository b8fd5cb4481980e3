/*
 * Shows a paged list of study-tour items filtered by a tag and a month. Once the views are set up
 * it asks the presenter for the filter conditions. loadConditions then builds two rows of
 * selectable chips, tags in llTags1 and months in llTags2. Tapping an unselected chip stores its
 * id in tagId or monthValue, resets pn to 1 and reloads. onLoadData sends pn, tagId and monthValue
 * to the presenter, whose loadData callback replaces the list on page 1 and appends on later
 * pages; the failure paths roll pn back. Views are bound in onCreateView and released in
 * onDestroyView.
 */
package com.evrator.baidaitravel.ui.nationalhome.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.main.home.adapter.DividerItemDecoration;
import com.evrator.baidaitravel.ui.nationalhome.adapter.YouXueAdapter;
import com.evrator.baidaitravel.ui.nationalhome.bean.BaoKuanBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.ConditionsBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeItemBean;
import com.evrator.baidaitravel.ui.nationalhome.presenter.YouXuePresenter;
import com.evrator.baidaitravel.ui.nationalhome.view.IYouXueView;
import com.evrator.baidaitravel.utils.NetworkUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class
YouXueFragment extends BaseLoadFragment implements XRecyclerView.LoadingListener, IYouXueView {

    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerView;

    /**
     * Current page, counting from 1; load-more raises it, and a filter tap resets it to 1.
     */
    private int pn = 1;
    private YouXuePresenter youxuePresenter;
    YouXueAdapter adapter;
    /**
     * Rows shown so far; a page-1 result sets it and later pages append to it.
     */
    List<NationalHomeItemBean> beanList;

    @BindView(R.id.comment_empty)
    RelativeLayout emptyView;
    @BindView(R.id.tv_comment_empty)
    TextView tv_comment_empty;
    @BindView(R.id.ll_tags1)
    LinearLayout llTags1;
    @BindView(R.id.ll_tags2)
    LinearLayout llTags2;
    /**
     * Cleared and refilled each time conditions arrive, so a second load does not double the
     * entries.
     */
    private List<ConditionsBean.DataBean.TagsBean> allTags = new ArrayList<>();
    private List<ConditionsBean.DataBean.MonthsBean> allMonth = new ArrayList<>();

    /**
     * Stays null until a tag chip is tapped; it then holds the tapped tag's id as text.
     */
    private String tagId;
    /**
     * Stays null until a month chip is tapped; it then holds that month's value as text.
     */
    private String monthValue;
    /**
     * Kept from onCreateView so onDestroyView can release the bound views.
     */
    Unbinder unbinder;

    @Override
    public int getContentResouceId() {
        return R.layout.youxue_fragment;
    }

    @Override
    public void dealLogicBeforeInitView() {
        //初始化Presenter
        youxuePresenter = new YouXuePresenter(getActivity(), this);
    }

    @Override
    public void dealLogicAfterInitView(View view) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        adapter = new YouXueAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(this);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        // Only the filter conditions are requested here; the chips are built when the presenter
        // calls loadConditions.
        youxuePresenter.loadConditions();
    }

    /**
     * 游学数据加载走这
     */
    @Override
    protected void onLoadData() {
        // When offline, a load-more has already raised pn, so it is lowered again and the footer
        // spinner is stopped; a page-1 request only shows the failure message.
        if (true == NetworkUtils.isNetworkAvaliable()) {
            youxuePresenter.loadData(pn, tagId, monthValue);
        } else {
            if (pn > 1) {
                pn--;
                mRecyclerView.loadMoreComplete();
            }
            showConnectionFail(getString(R.string.string_fail));
        }

    }

    @Override
    public void onLoadMore() {
        // Raised before the request because onLoadData reads pn to choose the page.
        pn++;
        onLoadData();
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
        // Rolls back the page that failed, for example 4 back to 3, so the next load-more asks for
        // page 4 again.
        if (pn > 1) {
            pn--;
        }
        mRecyclerView.reset();
        hideProgress();
        showConnectionFail(getString(R.string.string_fail));
    }

    @Override
    public void loadConditions(ConditionsBean conditionsBean) {
        addTagsView(conditionsBean);
    }


    @Override
    public void loadData(BaoKuanBean data) {
        // Page 1 comes from a first load or a filter change, and its rows replace what was shown.
        if (pn == 1) {
            mRecyclerView.refreshComplete();
            beanList = data.getData();
            if (beanList.size() > 0) {
                emptyView.setVisibility(View.GONE);
                adapter.updateItems(data.getData());
            } else {
                tv_comment_empty.setText("暂无数据！");
                emptyView.setVisibility(View.VISIBLE);
            }

        } else {
            // A later page with no rows means the end was reached, so load-more is switched off.
            mRecyclerView.loadMoreComplete();
            if (data.getData().size() > 0) {
                beanList.addAll(data.getData());
                adapter.updateItems(beanList);
            } else {
                mRecyclerView.noMoreLoading();
            }
        }
    }

    /**
     * 游学条件
     * @param youxuetags
     */
    private void addTagsView(ConditionsBean youxuetags) {
        // Each list is cleared before it is filled so the chip loops below use only the latest
        // conditions.
        allTags.clear();
        allTags.addAll(youxuetags.getData().getTags());
        allMonth.clear();
        allMonth.addAll(youxuetags.getData().getMonths());

        TextView travle;
        // Removes the old tag chips so a second conditions result does not add a second set.
        if (llTags1.getChildCount() > 0) {// 移除前面的标签
            llTags1.removeAllViews();
        }
        for (int i = 0; i < allTags.size(); i++) {
            // Each chip holds its bean as the view tag, so the click handler can read the id
            // without an index.
            travle = (TextView) LayoutInflater.from(EvraTorApp.mContext).inflate(R.layout.travelline_hor_item, null, false);
            travle.setTag(allTags.get(i));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Only the last chip gets a right margin, because every chip already has a 20 left
            // margin that spaces it from the one before; with three tags the right margins are 0,
            // 0, 20.
            if (i == allTags.size() - 1) {
                params.setMargins(20, 20, 20, 10);
            } else {
                params.setMargins(20, 20, 0, 10);
            }
            travle.setLayoutParams(params);
            travle.setText(allTags.get(i).getTagName());
            // The first chip starts out shown as selected.
            if (i == 0) {
                travle.setSelected(true);
            }
            llTags1.addView(travle);
            travle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConditionsBean.DataBean.TagsBean tag = (ConditionsBean.DataBean.TagsBean) v.getTag();
                    // Tapping the chip that is already selected does nothing and sends no request.
                    if (v.isSelected()) {
                        return;
                    }
                    // Clears every chip in the row so only the tapped one ends up selected.
                    for (int i = 0; i < llTags1.getChildCount(); i++) {//设置所有关键词未选中
                        if (llTags1.getChildAt(i).isSelected()) {
                            llTags1.getChildAt(i).setSelected(false);
                        }
                    }
                    // v was unselected after the loop, so this toggle selects it.
                    v.setSelected(!v.isSelected());//设置点击的关键词选中

                    tagId = tag.getTagId() + "";
                    //标签查询
                    pn = 1;
                    showProgress();
                    YouXueFragment.this.onLoadData();
                }
            });

        }


        //月份
        for (int i = 0; i < allMonth.size(); i++) {
            travle = (TextView) LayoutInflater.from(EvraTorApp.mContext).inflate(R.layout.travelline_hor_item, null, false);
            travle.setTag(allMonth.get(i));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i == allMonth.size() - 1) {
                params.setMargins(20, 20, 20, 20);
            } else {
                params.setMargins(20, 20, 0, 20);
            }
            travle.setLayoutParams(params);
            travle.setText(allMonth.get(i).getMonthMeaning());
            if (i == 0) {
                travle.setSelected(true);
            }
            llTags2.addView(travle);
            travle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConditionsBean.DataBean.MonthsBean tag = (ConditionsBean.DataBean.MonthsBean) v.getTag();
                    if (v.isSelected()) {
                        return;
                    }
                    for (int i = 0; i < llTags2.getChildCount(); i++) {//设置所有关键词未选中
                        if (llTags2.getChildAt(i).isSelected()) {
                            llTags2.getChildAt(i).setSelected(false);
                        }
                    }
                    // v was unselected after the loop, so this toggle selects it.
                    v.setSelected(!v.isSelected());//设置点击的关键词选中
                    // Stored as text, in the same way as tagId, for loadData.
                    monthValue = tag.getMonthValue() + "";
                    //标签查询
                    pn = 1;
                    showProgress();
                    YouXueFragment.this.onLoadData();
                }
            });


        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the fields to the view that the base class inflated and returns that same view.
        View vw = super.onCreateView(inflater, container, savedInstanceState);
        unbinder= ButterKnife.bind(this,vw);
        return vw;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views after the base teardown so the fields no longer point at the
        // destroyed view.
        unbinder.unbind();
    }

}
