/*
 * Shows a paged list in an XRecyclerView, filled through NationHomeActivityPresenterIml, with two
 * rows of single-choice chips built from a ConditionsBean. The field pn is the page to request:
 * onLoadMore raises it and onLoadData sends it to the presenter. If onLoadData finds no network,
 * or showLoadFailMsg reports a failure, pn is lowered again so the same page can be asked for once
 * more. Picking a chip stores its id or month value, resets pn to 1 and reloads behind a progress
 * dialog. The presenter is created in initview, so onCreate must run before any load.
 */
package com.evrator.baidaitravel.ui.nationalhome.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.nationalhome.adapter.NationalHomeAdapter;
import com.evrator.baidaitravel.ui.nationalhome.bean.ConditionsBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeItemBean;
import com.evrator.baidaitravel.ui.nationalhome.presenter.iml.NationHomeActivityPresenterIml;
import com.evrator.baidaitravel.ui.nationalhome.view.IEvraTorHotActivityView;
import com.evrator.baidaitravel.utils.NetworkUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class NationHomeHotActivity extends BackBaseActivity implements XRecyclerView.LoadingListener,IEvraTorHotActivityView {

    @BindView(R.id.xrv_hotactivity)
    XRecyclerView mRecyclerView;

    @BindView(R.id.ll_tags1)
    LinearLayout llTags1;
    @BindView(R.id.ll_tags2)
    LinearLayout llTags2;
    
    private NationHomeActivityPresenterIml presenter;
    private NationalHomeAdapter adapter;
    /**
     * Set from the chosen tag chip as a string, e.g. tag id 12 becomes "12"; monthValue below is
     * filled the same way from the month chip.
     */
    private String tagId;

    /**
     * Page number, starting at 1 and never lowered below 1 on failure. Example: at pn 3 a
     * load-more makes it 4, and if the network is down it returns to 3.
     */
    private int pn=1;
    private String monthValue;

    List<NationalHomeItemBean> beanList;
    /**
     * Beans behind the chips of llTags1 and llTags2; each chip also keeps its own bean as its view
     * tag, which the click handlers read back.
     */
    private List<ConditionsBean.DataBean.TagsBean> allTags=new ArrayList<>();
    private List<ConditionsBean.DataBean.MonthsBean> allMonth=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nationhome_hotactivity);
        initview();
    }

    public void initview() {
        // Must come before any call to onLoadData, which uses presenter without a null check.
        presenter=new NationHomeActivityPresenterIml(this,this);
        doRecycleVIew();

    }

    public void doRecycleVIew() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new NationalHomeAdapter(NationHomeHotActivity.this);
        mRecyclerView.setAdapter(adapter);
        // Registers this activity so XRecyclerView calls onRefresh on pull-down and onLoadMore
        // when the list is scrolled to its end.
        mRecyclerView.setLoadingListener(this);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
    }

    @Override
    protected void onLoadData() {
        // The request is sent only when the network is available; otherwise the page counter is
        // rolled back and the failure message is shown.
        if (true == NetworkUtils.isNetworkAvaliable()) {
            presenter.loadHotActivityP(this,pn);
        } else {
            if (pn > 1) {
                pn--;
            }
            showConnectionFail(getString(R.string.string_fail));
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String s) {
        // Clears the list's refresh and load-more state so another load can be started after the
        // failure.
        mRecyclerView.reset();
        if (pn > 1) {
            pn--;
        }
        hideProgress();
        showConnectionFail(getString(R.string.string_fail));
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Builds one TextView chip per tag in llTags1 and one per month in llTags2. Each row works as
     * a single-choice group whose first chip starts selected.
     */
    private void addTagsView(ConditionsBean conditionsBean) {
        // Replaces the contents of allTags and allMonth, so every call rebuilds the chips from
        // the latest conditions.
        allTags.clear();
        allMonth.clear();
        allTags.addAll(conditionsBean.getData().getTags());
        allMonth.addAll(conditionsBean.getData().getMonths());
        llTags2.removeAllViews();
        if (llTags1.getChildCount() > 0) {
            llTags1.removeAllViews();
        }
        for (int i = 0; i < allTags.size(); i++) {
            // Inflated with no parent, so the layout's own params are not applied and are set by
            // hand below.
            TextView tv = (TextView) LayoutInflater.from(EvraTorApp.mContext).inflate(R.layout.travelline_hor_item, null, false);
            tv.setTag(allTags.get(i));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only the last chip gets a right margin, so chips sit 20 apart with 20 at both ends;
            // with three tags the right margins are 0, 0, 20.
            if (i == allTags.size() - 1) {
                params.setMargins(20, 20, 20, 10);
            } else {
                params.setMargins(20, 20, 0, 10);
            }
            tv.setLayoutParams(params);
            tv.setText(allTags.get(i).getTagName());
            if (i == 0) {
                tv.setSelected(true);
            }
            llTags1.addView(tv);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConditionsBean.DataBean.TagsBean tagsBean = (ConditionsBean.DataBean.TagsBean) v.getTag();
                    // A tap on the chip that is already selected is ignored and triggers no
                    // reload.
                    if (!v.isSelected()) {
                        for (int j = 0; j < llTags1.getChildCount(); j++) {
                            if (llTags1.getChildAt(j).isSelected()) {
                                llTags1.getChildAt(j).setSelected(false);
                            }
                        }
                        // v is unselected in this branch, so this selects it once every other chip
                        // in the row has been cleared.
                        v.setSelected(!v.isSelected());
                        tagId=tagsBean.getTagId()+"";
                        // A new filter starts again from the first page.
                        pn=1;
                        showProgress();
                        onLoadData();
                       
                    }
                }
            });
        }
        for (int i = 0; i < allMonth.size(); i++) {
            TextView tv = (TextView) LayoutInflater.from(EvraTorApp.mContext).inflate(R.layout.travelline_hor_item, null, false);
            tv.setTag(allMonth.get(i));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Same spacing rule as the tag row, but with a bottom margin of 20 instead of 10.
            if (i == allMonth.size() - 1) {
                params.setMargins(20, 20, 20, 20);
            } else {
                params.setMargins(20, 20, 0, 20);
            }
            tv.setLayoutParams(params);
            tv.setText(allMonth.get(i).getMonthMeaning());
            if (i == 0) {
                tv.setSelected(true);
            }
            llTags2.addView(tv);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConditionsBean.DataBean.MonthsBean monthsTag = (ConditionsBean.DataBean.MonthsBean) v.getTag();
                    if (!v.isSelected()) {
                        for (int j = 0; j < llTags2.getChildCount(); j++) {
                            if (llTags2.getChildAt(j).isSelected()) {
                                llTags2.getChildAt(j).setSelected(false);
                            }
                        }
                        v.setSelected(!v.isSelected());
                        monthValue=monthsTag.getMonthValue()+"";
                        pn=1;
                        showProgress();
                        onLoadData();
                       
                    }
                }
            });
        }
    }

    /**
     * Raises the page before loading; if the load cannot be sent or it fails, onLoadData or
     * showLoadFailMsg lowers it back.
     */
    @Override
    public void onLoadMore() {
        pn++;
        onLoadData();

    }


    @Override
    public void LoadSuccessMoreData(NationalHomeItemBean moreListBean) {

    }

    @Override
    public void bindSuccessData(NationalHomeItemBean listsBean) {

    }


}
