/*
 * Shows a paged list of tagged entries for one tag and product, and opens either the scenery
 * detail page or the article page when a row is tapped. onCreate reads the tag, product id, tag
 * name and article type from the intent extras, builds the presenter, sets up the list and
 * requests page pn. The presenter answers through the view callbacks: addData replaces the adapter
 * contents, onAddTagList appends a page, and showLoadFailMsg steps the page counter back. The
 * counter pn and the backing list are shared by the pull listeners, the click handler and these
 * callbacks.
 */
package com.evrator.baidaitravel.ui.scenicspot.wonderscenic.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.adapter.TagListAdapter;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.presenter.iml.TagScenicPresenterImpl;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.view.ITagScenicView;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

public class TagScenicActivity extends BackBaseActivity implements ITagScenicView {


    TagScenicPresenterImpl tagScenicPresenter;
    /**
     * Page number sent with each request. It starts at 1, is reset to 1 on pull-to-refresh, is
     * raised before load-more, and is lowered again when a later page fails or comes back empty.
     */
    private int pn = 1;
    private int productId;
    private String articleType;
    private String serarchTagName;
    private int serarchTag;
    /**
     * Items currently shown. Click positions index into it, so it has to stay in step with the
     * adapter. It stays null until the first successful addData.
     */
    private ArrayList<ScenicSpotListBean> list;
    TagListAdapter mTagListAdapter;
    @BindView(R.id.xr_list)
    XRecyclerView rvList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wonder_scenic_layout);
        Bundle extras = getIntent().getExtras();
        // Extras keys: key 1 holds the tag id, key 3 the product id, key 4 the tag name used as
        // the title, and key 2 the article type.
        serarchTag = extras.getInt("Bundle_key_1");
        LogUtils.LOGE("serarchTag" + serarchTag);
        productId = extras.getInt("Bundle_key_3");
        serarchTagName = extras.getString("Bundle_key_4");
        articleType = extras.getString("Bundle_key_2");
        // The title is only replaced when a tag name was passed; otherwise the default title
        // stays.
        if (!TextUtils.isEmpty(serarchTagName)) {
            setTitle(serarchTagName);
        }
        tagScenicPresenter = new TagScenicPresenterImpl(this, this);
        // The list is set up before the first load, so the adapter and listeners exist before any
        // result callback uses them.
        initRecyclerView();
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        // Requests page pn for the app's current city, together with the product, article type and
        // tag read in onCreate. The result comes back through addData, onAddTagList or
        // showLoadFailMsg.
        tagScenicPresenter.loadTagListData(5, EvraTorApp.mContext.getCityID(), productId, articleType, serarchTag, pn);

    }

    @Override
    public void showProgress() {
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }


    private void initRecyclerView() {
        // Setup is skipped entirely when the list view was not bound, which leaves mTagListAdapter
        // null.
        if (rvList != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rvList.setLayoutManager(layoutManager);
            rvList.setHasFixedSize(true);
            rvList.setRefreshProgressStyle(22);
            rvList.setLoadingMoreProgressStyle(7);
            // Reuses the existing adapter if there is one; otherwise it creates the adapter and
            // stores it in the field within the same expression.
            rvList.setAdapter((mTagListAdapter == null) ? mTagListAdapter = new TagListAdapter(this) : mTagListAdapter);
            rvList.setLoadingMoreEnabled(true);
            mTagListAdapter.setOnItemClickListener(new TagListAdapter.OnItemListener() {
                @Override
                public void onItemClick(View v, int position) {
                    Bundle bundle = new Bundle();
                    // Forwards the tapped item's article id and article type to whichever detail
                    // page is opened.
                    bundle.putInt("article_diz_articleid", list.get(position).getArticleId());
                    bundle.putString("Bundle_key_2", list.get(position).getArticleType());
                    // Scenic spots open the scenery detail page, everything else the article page
                    if (list.get(position).getArticleType().equals("scenicSpot")) {
                        InvokeStartActivityUtils.startActivity(TagScenicActivity.this, NewScenerysDetailActivityTest.class, bundle, false);

                    } else {
                        InvokeStartActivityUtils.startActivity(TagScenicActivity.this, ArticleDetailActivity.class, bundle, false);

                    }

                }
            });
            rvList.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // Refresh restarts at page 1.
                    pn = 1;
                    onLoadData();
                }

                @Override
                public void onLoadMore() {
                    // The counter is advanced before the request, and the failure and empty-page
                    // handlers step it back. For example, if pn 3 fails, it returns to 2, so the
                    // next load-more asks for 3 again.
                    pn++;
                    onLoadData();
                }
            });
        }
    }

    @Override
    public void addData(ScenicSpotListBean tagListBean) {
        // On success, the empty view and progress dialog are hidden and the list is swapped for
        // the response data, which replaces anything appended from earlier pages.
        if (tagListBean.isSuccessful()) {
            hideEmptyView();
            dismissProgressDialog();
            rvList.setVisibility(View.VISIBLE);
            list = tagListBean.getData();
            mTagListAdapter.updateItems(list);
        } else {
            showLoadFailMsg(tagListBean.getMsg());
        }
        // Both the refresh and load-more indicators are stopped on every path, since either
        // gesture can lead here.
        rvList.refreshComplete();
        rvList.loadMoreComplete();

    }

    @Override
    public void showLoadFailMsg(String errorMsg) {
        dismissProgressDialog();
        // Undoes the increment from onLoadMore; page 1 is never lowered to 0.
        if (pn > 1) {
            pn--;
        }
        rvList.loadMoreComplete();
        rvList.refreshComplete();
        // When items are already shown, a toast is enough and the list stays visible. When nothing
        // is shown, the retry view appears and the list is hidden.
        if (list != null && !list.isEmpty()) {
            ToastUtil.showNormalShortToast(R.string.the_current_network);
        } else {
            showConnectionRetry(errorMsg);
            rvList.setVisibility(View.GONE);
        }

    }

    @Override
    public void onAddTagList(ScenicSpotListBean tagListBean) {
        if (tagListBean.isSuccessful()) {
            dismissProgressDialog();
            // A successful but empty page ends paging: the counter returns to the last page that
            // had data, and load-more is marked finished.
            if (tagListBean.getData() == null || tagListBean.getData().size() == 0) {
                pn--;
                rvList.noMoreLoading();
            } else {
                // Appends to both the backing list and the adapter, so click positions keep
                // matching the rows.
                list.addAll(tagListBean.getData());
                mTagListAdapter.addItems(tagListBean.getData());
            }
        } else {
            showLoadFailMsg(tagListBean.getMsg());
        }
        rvList.refreshComplete();
        rvList.loadMoreComplete();
    }


}
