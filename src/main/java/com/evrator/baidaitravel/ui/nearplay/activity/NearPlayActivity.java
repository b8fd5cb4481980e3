/*
 * Shows a paged list of nearby recommendations for the product id passed in the launch intent,
 * with a sort menu and a type-filter menu. Every load goes through the presenter with the shared
 * fields productId, articleType, orderBy and the page number pn, and the presenter reports back
 * through the NearPlayView callbacks. Pull-to-refresh and each menu choice reset pn to 1 before
 * loading. Load-more increments pn first, and addDataMore steps it back when a page comes back
 * empty. Item clicks look up mListBeans by adapter position and open a detail screen chosen by
 * product type.
 */
package com.evrator.baidaitravel.ui.nearplay.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.main.destination.window.TargerWindow;
import com.evrator.baidaitravel.ui.main.destination.window.TextWindow;
import com.evrator.baidaitravel.ui.nearplay.adapter.NearRecommendAdapter;
import com.evrator.baidaitravel.ui.nearplay.bean.MyFootBean;
import com.evrator.baidaitravel.ui.nearplay.bean.NearRecommendBean;
import com.evrator.baidaitravel.ui.nearplay.presenter.Impl.NearPlayPresenterImpl;
import com.evrator.baidaitravel.ui.nearplay.view.NearPlayView;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NearPlayActivity extends BackBaseActivity implements View.OnClickListener, IApiConfig, NearPlayView, XRecyclerView.LoadingListener, NearRecommendAdapter.NearItemClickListener {

    /**
     * Created on first use and reused by both dropdown menus, so each menu replaces its item
     * listener and data before showing it.
     */
    TextWindow mTextWindow;

    /**
     * Dismissed and set to null before either dropdown opens, so at most one popup of this kind
     * stays on screen.
     */
    private TargerWindow mTargerWindow;
    private ImageView toolbar_backicon_IV;
    private ImageView toolbar_all_IV;
    XRecyclerView xrvNearplay;
    View view;
    NearRecommendAdapter nearAdapter;
    NearPlayPresenterImpl nearPlayPresenter;
    /**
     * Backing list for item clicks: addData replaces it with a first page and addDataMore appends
     * later pages, keeping positions in line with the adapter.
     */
    private ArrayList<NearRecommendBean> mListBeans;
    private ArrayList<MyFootBean.DataEntity> mListFootBean;
    /**
     * Stays 0 when the intent carries no "Bundle_key_1" extra.
     */
    private int productId;
    /**
     * One-based page number sent with every load, at 10 items per page.
     */
    private int pn = 1;
    /**
     * Empty until the type menu sets it; the sixth type entry sets it back to empty.
     */
    String articleType = "";
    String orderBy = "";
    @Nullable
    @BindView(R.id.empty_button)
    TextView mEmptyButton;

    /**
     * Type-menu entries are added in the order hot, recommend, priceHigh, priceLow, distace,
     * allType, so priceHigh (id 3) sits at position 2 and priceLow (id 2) at position 3. The menu
     * handler uses the position, not the id, so picking position 2 sets articleType to "shop".
     */
    private TagBean hotTagBean;
    private TagBean recommendTagBean;
    private TagBean priceHigh;
    private TagBean priceLow;
    private TagBean distaceTagBean;
    private TagBean allType;//全部
    private TagBean nearTagBean;//距离
    private TagBean niceTagBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The product id is read before the layout is set, so it is ready for the first onLoadData
        // call at the end of onCreate.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("Bundle_key_1")) {
            productId = extras.getInt("Bundle_key_1");
        }
        setContentView(R.layout.activity_nearplay);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.toolbar_bg_color));

        TextView toolbar_title_TV = (TextView) toolbar.findViewById(R.id.toolbar_title_TV);
        toolbar_title_TV.setText("附近推荐");
        toolbar_backicon_IV = (ImageView) toolbar.findViewById(R.id.toolbar_backicon_IV);
        toolbar_backicon_IV.setOnClickListener(this);
        view = findViewById(R.id.view1);

        nearAdapter = new NearRecommendAdapter(this);
        nearAdapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        xrvNearplay = (XRecyclerView) findViewById(R.id.xrv_nearplay);
        xrvNearplay.setLayoutManager(layoutManager);
        xrvNearplay.setHasFixedSize(true);
        xrvNearplay.setAdapter(nearAdapter);
        xrvNearplay.setLoadingListener(this);
        // The activity is passed both as context and as the NearPlayView that receives the loaded
        // pages.
        nearPlayPresenter = new NearPlayPresenterImpl(this, this);
        hotTagBean = new TagBean(0, getResources().getString(R.string.map_jingdian));
        recommendTagBean = new TagBean(1, getResources().getString(R.string.ui_app_zs));
        priceLow = new TagBean(2, getResources().getString(R.string.map_food));
        priceHigh = new TagBean(3, getResources().getString(R.string.map_shopping));
        distaceTagBean = new TagBean(4, getResources().getString(R.string.ui_wl));
        allType = new TagBean(5,getResources().getString(R.string.all));
        nearTagBean = new TagBean(6, getResources().getString(R.string.away_from_me_recently));
        niceTagBean = new TagBean(7, getResources().getString(R.string.ui_popu));
        // Retry after a failure: it undoes what showLoadFailMsg did by hiding the empty view and
        // showing the list again, then reloads the current page with the current filters.
        mEmptyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEmptyView.setVisibility(View.GONE);
                xrvNearplay.setVisibility(View.VISIBLE);
                onLoadData();
            }
        });

        onLoadData();
    }

    @Override
    protected void onLoadData() {
        // Every reload reads the current fields, so a change to pn, articleType or orderBy takes
        // effect on the next call.
        nearPlayPresenter.loadData(this, productId, articleType, orderBy, pn, 10);
    }

    @Override
    public void addData(NearRecommendBean t) {

            mListBeans = (ArrayList) t.getData();
            nearAdapter.updateItems(mListBeans);
            xrvNearplay.refreshComplete();
            xrvNearplay.loadMoreComplete();
            dismissProgressDialog();


    }

    @Override
    public void addDataMore(NearRecommendBean t) {
        if (mListBeans == null) {
            mListBeans = new ArrayList<>();
        }
        if (t.getData() != null) {
            mListBeans.addAll((Collection) t.getData());
            nearAdapter.addItems((List) t.getData());
        }
        xrvNearplay.loadMoreComplete();
        dismissProgressDialog();
        if (t.getData() == null || t.getData().size() == 0) {
            pn--;
            xrvNearplay.noMoreLoading();
        }
    }

    @Override
    public void addDataFood(MyFootBean myFootBean) {
        mListFootBean = myFootBean.getData();
        nearAdapter.updateItems(mListFootBean);
        xrvNearplay.refreshComplete();
        xrvNearplay.loadMoreComplete();
        dismissProgressDialog();
    }

    @Override
    public void addDataFoodMore(MyFootBean myFootBean) {
        if (mListFootBean == null) {
            mListFootBean = new ArrayList<>();
        }
        mListFootBean.addAll(myFootBean.getData());
        nearAdapter.addItems(myFootBean.getData());
        xrvNearplay.loadMoreComplete();
        dismissProgressDialog();
    }

    @Override
    public void showProgress() {
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
        hideEmptyView();
        stopRefresh();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        if (xrvNearplay != null) {
            hideProgress();
            xrvNearplay.setVisibility(View.INVISIBLE);
            showConnectionFail(msg);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        NearRecommendBean recommendBean = mListBeans.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("article_diz_articleid", recommendBean.getArticleId());
        bundle.putInt("Bundle_key_3", recommendBean.getProductId());
        bundle.putString("Bundle_key_2",recommendBean.getProductType());
        if("scenicSpot".equals(recommendBean.getProductType())){
            InvokeStartActivityUtils.startActivity(this, NewScenerysDetailActivityTest.class, bundle,
                    false);
        } else {
            InvokeStartActivityUtils.startActivity(this, ArticleDetailActivity.class, bundle,
                    false);
        }
    }

    @Override
    @OnClick({R.id.rl_near, R.id.rl_all})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_backicon_IV:
                finish();
                break;
            // Sort menu with two entries: position 0 sets orderBy to "1", position 1 sets it to
            // "2", and any other position leaves it unchanged.
            case R.id.rl_near:
                if(mTargerWindow != null){
                    mTargerWindow.dismiss();
                    mTargerWindow = null;
                }
                if(mTextWindow == null){
                    mTextWindow = new TextWindow(this);
                }
                // The popup is shared by both menus, so its listener is set for the menu being shown
                mTextWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mTextWindow.dismiss();
                        switch (position){
                            case 0:
                                orderBy = "1";
                                break;
                            case 1:
                                orderBy = "2";
                                break;
                            default:
                                break;
                        }
                        // A new sort order restarts from page 1.
                        pn = 1;
                        xrvNearplay.reset();
                        nearPlayPresenter.loadData(parent.getContext(), productId, articleType, orderBy, pn, 10);
                    }
                });
                // The capacity of 5 only sizes the list at the start; it holds two entries.
                ArrayList<TagBean> list2 = new ArrayList<TagBean>(5);
                list2.add(nearTagBean);
                list2.add(niceTagBean);
                mTextWindow.setData(list2, null);
                mTextWindow.showAsDropDown(v);

                break;
            // Type menu with six entries, which rebuilds the popup's listener and data the same
            // way as the sort menu.
            case R.id.rl_all:

                if(mTargerWindow != null){
                    mTargerWindow.dismiss();
                    mTargerWindow = null;
                }
                if(mTextWindow == null){
                    mTextWindow = new TextWindow(this);
                }
                mTextWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mTextWindow.dismiss();
                        // Positions 0 to 4 map to fixed type strings and position 5 clears the
                        // filter. The mapping follows the order in which list3 is filled below.
                        switch (position){
                            case 0:
                                articleType = "scenicSpot";
                                break;
                            case 1:
                                articleType = "hotel";
                                break;
                            case 2:
                                articleType = "shop";
                                break;
                            case 3:
                                articleType = "dish";
                                break;
                            case 4:
                                articleType = "leisure";
                                break;
                            case 5:
                                articleType = "";
                                break;
                            default:
                                break;
                        }
                        // Same reset as the sort menu: back to page 1, then the list state is
                        // reset before the reload.
                        pn = 1;
                        xrvNearplay.reset();
                        nearPlayPresenter.loadData(parent.getContext(), productId, articleType, orderBy, pn, 10);
                    }
                });
                ArrayList<TagBean> list3 = new ArrayList<TagBean>(5);
                list3.add(hotTagBean);
                list3.add(recommendTagBean);
                list3.add(priceHigh);
                list3.add(priceLow);
                list3.add(distaceTagBean);
                list3.add(allType);
                mTextWindow.setData(list3, null);
                mTextWindow.showAsDropDown(v);
                break;
        }
    }


    /**
     * pn is raised before loading; if the page comes back empty, addDataMore lowers it again.
     */
    @Override
    public void onLoadMore() {
        pn++;
        onLoadData();
    }

    /**
     * Keeps the current sort and type filters and reloads only from page 1.
     */
    @Override
    public void onRefresh() {
        pn = 1;
        xrvNearplay.reset();
        onLoadData();
    }
}
