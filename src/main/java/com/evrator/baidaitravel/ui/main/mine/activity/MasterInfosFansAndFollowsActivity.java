/*
 * Shows a paged list of one user's fans or of the users they follow, chosen by the
 * "master_info_follow_tag" intent extra (1 for fans, 2 for follows), with pull-to-refresh and
 * load-more. onCreate reads the extras, builds the list and the presenter, and requests page pn
 * with 10 rows. The presenter reports back through the addMaster* callbacks, which append rows,
 * end the load-more footer or show an empty placeholder. Tapping a row's follow control sends a
 * request. Its reply is posted as a CommenMasterInfosEventBean with tag 1, and onEvent then flips
 * the follow state of matching rows. pn and loadingMore are shared by the refresh, load-more and
 * failure paths.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.NewMasterInfosActivity;
import com.evrator.baidaitravel.ui.mine.adapter.MasterFollowsAndFansAdapter;
import com.evrator.baidaitravel.ui.mine.bean.MyFollowsParentBean;
import com.evrator.baidaitravel.ui.mine.bean.MyNewFollowsBean;
import com.evrator.baidaitravel.ui.mine.presenter.iml.MasterInfoFollowsListPresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.MasterInfoFollowAndFansView;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.utils.CommenMasterInfosEventBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * 达人的粉丝和关注
 */

public class MasterInfosFansAndFollowsActivity extends BackBaseActivity implements XRecyclerView.LoadingListener,
        MasterFollowsAndFansAdapter.OnItemListener, View.OnClickListener, MasterInfoFollowAndFansView {
    /**
     * Page number sent to the presenter, starting at 1. It is raised before a load-more and
     * lowered again when that page fails or comes back empty, so it names the last page actually
     * received.
     */
    private int pn = 1;
    /**
     * True from onLoadMore until a load-more reply or failure arrives; showLoadFailMsg uses it to
     * decide whether to roll pn back.
     */
    private boolean loadingMore;
    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;
    private MasterFollowsAndFansAdapter mAdapter;
    private MyLayoutManager mLinearLayoutManager;
    private String mast_info_id;
    /**
     * From the intent: 1 loads fans, 2 loads follows, and any other value (including the default
     * 0) makes onLoadData send no request.
     */
    private int which_type;//区分是查看的粉丝 还是关注
    private MasterInfoFollowsListPresenterImpl masterInfoFollowsListPresenterImpl;
    @BindView(R.id.comment_empty)
    RelativeLayout comment_empty;
    @BindView(R.id.iv_comment_empty)
    ImageView iv_comment_empty;
    @BindView(R.id.tv_comment_empty)
    TextView tv_comment_empty;

    private MyFollowsParentBean bean;

    private int postion;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_info_follows_fans);
        setTitle(R.string.follow_ta_person);
        which_type = getIntent().getIntExtra("master_info_follow_tag", 0);
        mast_info_id = getIntent().getStringExtra("mast_info_id");
        // initRecycleView creates the presenter that onLoadData calls, so it has to run first.
        initRecycleView();
        onLoadData();
    }

    private void initRecycleView() {
        if (xrv_list != null) {
            mLinearLayoutManager = new MyLayoutManager(this, LinearLayoutManager.VERTICAL, false, 1000);
            xrv_list.setLayoutManager(mLinearLayoutManager);
            xrv_list.setHasFixedSize(true);
            // Reuses an existing adapter, or creates one and stores it in mAdapter in the same
            // expression.
            xrv_list.setAdapter(mAdapter != null ? mAdapter : (mAdapter = new MasterFollowsAndFansAdapter(this, this, 0)));
            masterInfoFollowsListPresenterImpl = new MasterInfoFollowsListPresenterImpl(this, this);
            mAdapter.setOnItemClickListener(this);
            xrv_list.setHasFixedSize(true);
            xrv_list.setRefreshProgressStyle(22);
            xrv_list.setLoadingMoreProgressStyle(7);
            xrv_list.setArrowImageView(R.drawable.iconfont_downgrey);
            xrv_list.setLoadingListener(this);
            xrv_list.setLoadingMoreEnabled(true);
            xrv_list.setPullRefreshEnabled(true);
        }
    }

    @Override
    protected void onLoadData() {
        // pn is sent as a string, and the page size is fixed at "10".
        switch (which_type) {
            case 1:// 粉丝
                masterInfoFollowsListPresenterImpl.loadDataFans(this, EvraTorApp.mContext.getToken(), mast_info_id, pn + "", "10");
                break;
            case 2:// 关注
                masterInfoFollowsListPresenterImpl.loadDataFollows(this, EvraTorApp.mContext.getToken(), mast_info_id, pn + "", "10");
                break;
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
    public void showLoadFailMsg(String msg) {
        hideProgress();
        if (loadingMore) {
            loadingMore = false;
            pn--;
            xrv_list.loadMoreComplete();
        }
        showConnectionFail(msg);
    }

    @Override
    public void onItemClick(View view, Integer position) {
        // Only the rows of the list in the adapter are indexed by position; the same index is used
        // for the profile id and the follow request.
        postion = position;
        switch (view.getId()) {
            case R.id.master_logo://点击头像
            case R.id.master_info_container://点击头像
                // The profile is opened only when LoginUtils reports a login token.
                if (LoginUtils.isLoginByToken(this)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mast_info_id", mAdapter.getList().get(position).getExpertId() + "");
                    InvokeStartActivityUtils.startActivity(MasterInfosFansAndFollowsActivity.this, NewMasterInfosActivity.class, bundle, false);
                }
                break;
            case R.id.master_follow:////点击关注
                // Both branches of the condition pass the row's expert id as a string. The reply
                // comes back through addDataMuster.
                masterInfoFollowsListPresenterImpl.FollowsMuster(this, EvraTorApp.mContext.getToken(),
                        mAdapter.getList().get(position).getType() == 1 ? mAdapter.getList().get(position).getExpertId() + "" : mAdapter.getList().get(position).getExpertId() + "");
                break;
        }
    }


    @Override
    public void addMasterFollowData(MyFollowsParentBean data) {
        // This handler closes a load-more: it appends a non-empty page and stops the footer
        // spinner.
        loadingMore = false;
        hideEmptyView();
        if (data != null && data.getData() != null && !data.getData().getList().isEmpty()) {
            mAdapter.addItems(data.getData().getList());
            xrv_list.loadMoreComplete();
        }
        // A later page with no data, or any page with an empty list, marks the end. pn is rolled
        // back and the footer shows no more. For example, asking for page 4 and getting an empty
        // list leaves pn at 3.
        if ((pn > 1 && data.getData() == null) || (data.getData() != null && data.getData().getList().size() == 0)) {
            pn--;
            xrv_list.noMoreLoading();
        }
    }

    @Override
    public void addMasterFollowDataMore(MyFollowsParentBean data) {
        hideEmptyView();
        bean = data;
        // This handler treats the reply as a first page: rows are appended if present, otherwise
        // the empty placeholder replaces the list.
        if (data.getData() != null && data.getData().getList() != null && !data.getData().getList().isEmpty()) {
            mAdapter.addItems(data.getData().getList());
            if (mAdapter.getList().size() == 0) {
                showNoDataView();
            }
        } else {
            showNoDataView();
        }
    }

    @Override
    public void addMasterFansData(MyFollowsParentBean data) {
        hideEmptyView();
        bean = data;
        // This has the same first-page handling as addMasterFollowDataMore: empty or missing data
        // shows the placeholder.
        if (data.getData() != null && data.getData().getList() != null && !data.getData().getList().isEmpty()) {
            mAdapter.addItems(data.getData().getList());
            if (mAdapter.getList().size() == 0) {
                showNoDataView();
            }
        } else {
            showNoDataView();
        }
    }

    @Override
    public void addMasterFansDataMore(MyFollowsParentBean data) {
        loadingMore = false;
        hideEmptyView();
        // This has the same load-more handling as addMasterFollowData: it appends, closes the
        // footer and rolls pn back at the end of the list.
        if (data != null && data.getData() != null && !data.getData().getList().isEmpty()) {
            mAdapter.addItems(data.getData().getList());
            xrv_list.loadMoreComplete();
        }
        if ((pn > 1 && data.getData() == null) || (data.getData() != null && data.getData().getList().size() == 0)) {
            pn--;
            xrv_list.noMoreLoading();
        }
    }

    @Override
    public void addDataMuster(MyNewFollowsBean data, String commenId) {
        // commenId must be a decimal integer string, or Integer.valueOf throws. Tag 1 is the one
        // onEvent acts on.
        EventBus.getDefault().post(new CommenMasterInfosEventBean(Integer.valueOf(commenId), 1, 0, null));
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1 and clears the rows and footer state first, so the new first
        // page does not land after the old rows.
        pn = 1;
        loadingMore = false;
        mAdapter.clear();
        xrv_list.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        // pn is raised before the request, and the reply or failure handler lowers it again if the
        // page turns out empty or fails.
        pn++;
        loadingMore = true;
        onLoadData();
    }

    @Subscribe
    public void onEvent(CommenMasterInfosEventBean commenMasterInfosEventBean) {
        // Only tag 1 (a follow state change) is handled; other tags are ignored.
        switch (commenMasterInfosEventBean.getTag()) {
            case 1:
                notifyCollentDataSetChanged(commenMasterInfosEventBean.getCommenId());
                break;
        }
    }

    /**
     * Hides the list and fills the placeholder with the follow-specific image and text, for fans
     * as well as follows.
     */
    private void showNoDataView() {
        xrv_list.setVisibility(View.GONE);
        comment_empty.setVisibility(View.VISIBLE);
        iv_comment_empty.setBackgroundResource(R.drawable.nodata_follow_icon);
        tv_comment_empty.setText(R.string.no_follow_data);
    }

    /**
     * Flips isAttention for every row whose expert id parses to commenId: 0 becomes 1, and any
     * other value becomes 0. For example, a row with id "57" and isAttention 0 becomes 1 when
     * commenId is 57. The whole list is then redrawn.
     */
    public void notifyCollentDataSetChanged(int commenId) {
        for (int i = 0; i < mAdapter.getList().size(); i++) {
            if (Integer.valueOf(mAdapter.getItem(i).getExpertId()) == commenId) {
                if (mAdapter.getItem(i).getIsAttention() == 0) {
                    mAdapter.getItem(i).setIsAttention(1);
                } else {
                    mAdapter.getItem(i).setIsAttention(0);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }


}
