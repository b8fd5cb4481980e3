/*
 * Shows a list of advertisement cards for one topic category in one city, lets the user switch
 * category from a popup under the title, and opens a different screen for each card depending on
 * its target type. onCreate reads the city, category id and category title from the launching
 * intent and asks the presenter to load. The presenter answers through onNewLoadTopicListData,
 * which fills the adapter, keeps both returned lists for later clicks and rebuilds the category
 * popup. Card taps arrive in onItemClick(View, int) and popup picks in onItemClick(int), which
 * reloads the list through the same presenter path.
 */
package com.evrator.baidaitravel.ui.topic.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.activity.fragment.NewActArticleActivity;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.food.activity.FoodGoodsDetailActivity;
import com.evrator.baidaitravel.ui.main.activity.ModuleListActivity;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.ui.topic.adapter.NewTopicListAdapter;
import com.evrator.baidaitravel.ui.topic.bean.NewTopicListBean;
import com.evrator.baidaitravel.ui.topic.presenter.TopicListPresenter;
import com.evrator.baidaitravel.ui.topic.view.OnAdapterItemClick;
import com.evrator.baidaitravel.ui.topic.view.OnAdapterItemClicks;
import com.evrator.baidaitravel.ui.topic.view.TopicListView;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class NewTopicListActivity extends BackBaseActivity implements TopicListView, View.OnClickListener, OnAdapterItemClick, OnAdapterItemClicks {

    private XRecyclerView xrvTopicList;
    private NewTopicListAdapter adapter;
    private TopicListPresenter topicListPresenter;
    private ImageView topicGoback;
    private Toolbar mToolbar;
    private TextView topicListTitle;

    private String kindID, kindTitle, cityId;
    /**
     * Category entries from the last load; popup row positions index into this list.
     */
    private ArrayList<NewTopicListBean.DataEntity.AdvertThemeKindListEntity> advertThemeKiondList;
    /**
     * Cards from the last load, the same list handed to the adapter, so a card's click position
     * indexes into it.
     */
    private ArrayList<NewTopicListBean.DataEntity.AdvertisementsEntity> advertisementsEntities;
    private String titleName;
    /**
     * Only read and cleared when a card is clicked; nothing shown here assigns it.
     */
    private WeakReference<TopicListSpinnerWindow> mWindow;

    /**
     * Recreated on every successful load, so it always lists the categories of the latest
     * response.
     */
    private TopicListSpinnerWindow topicListSpinnerWindow;
    private int position;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_topiclist);
        xrvTopicList = (XRecyclerView) findViewById(R.id.xrv_topic_list);
        topicListTitle = (TextView) findViewById(R.id.topic_list_title);
        topicGoback = (ImageView) findViewById(R.id.topic_goback);
        topicGoback.setOnClickListener(this);
        mToolbar = (Toolbar) findViewById(R.id.layout_toobar);
        topicListPresenter = new TopicListPresenter(this, this);
        xrvTopicList.setPullRefreshEnabled(false);
        xrvTopicList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        xrvTopicList.setLayoutManager(layoutManager);
        // The adapter gets this activity both as its context and as the card click callback.
        xrvTopicList.setAdapter(adapter == null ? adapter = new NewTopicListAdapter(this, this) : adapter);
        setSupportActionBar(mToolbar);
        // The launching intent must carry extras with keys 1 to 3 (category id, category title,
        // city id) as numeric strings where ids are expected, or onLoadData fails.
        Bundle extras = getIntent().getExtras();
        kindID = extras.getString("Bundle_key_1");
        kindTitle = extras.getString("Bundle_key_2");
        cityId = extras.getString("Bundle_key_3");
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        // Integer.valueOf throws NumberFormatException if the city or category id string is null
        // or not a number.
        topicListPresenter.loadTopicListData(Integer.valueOf(cityId), Integer.valueOf(kindID), kindTitle);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onNewLoadTopicListData(NewTopicListBean.DataEntity dataEntity) {
        // The adapter is refilled first; the fields below then keep the same data for click
        // handling.
        adapter.updateItems(dataEntity.getAdvertisements());
        advertThemeKiondList = dataEntity.getAdvertThemeKindList();
        advertisementsEntities = dataEntity.getAdvertisements();
        // Finds the title of the category whose id matches the current kindID; if several match
        // the last one wins, and if none matches titleName keeps its previous value (null on the
        // first load).
        for (int i = 0; i < advertThemeKiondList.size(); i++) {
            if (advertThemeKiondList.get(i).getKindId() == Integer.valueOf(kindID)) {
                titleName = advertThemeKiondList.get(i).getKindTitle();
                LogUtils.LOGE("titleName : " + titleName);
            }
        }
        topicListTitle.setText(titleName);
        // The title only becomes clickable once data has arrived, so the popup cannot be opened
        // before it exists.
        topicListTitle.setOnClickListener(this);

        // Passing this as the listener routes popup picks to onItemClick(int).
        topicListSpinnerWindow = new TopicListSpinnerWindow(this, advertThemeKiondList, titleName, this);


    }

    @Override
    public void showLoadFailMsg(String msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topic_goback:
                finish();
                break;
            case R.id.topic_list_title:

                if (topicListSpinnerWindow != null) {
                    // Drops the popup centred horizontally, 25 pixels below the bottom edge of the
                    // title view.
                    topicListSpinnerWindow.showAtLocation(v, Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, v.getBottom() + 25);
                    topicListSpinnerWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Clears the selected look set below once the popup closes, including
                            // when the user taps outside it.
                            topicListTitle.setSelected(false);
                        }
                    });
                } else {
                    topicListSpinnerWindow.showAtLocation(v, Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, v.getBottom() + 25);
                }

                // Marks the title as selected while the popup is showing.
                topicListTitle.setSelected(true);

                break;

        }
    }

    @Override
    public void onItemClick(View item, int position) {
        if (mWindow != null && mWindow.get() != null) {
            mWindow.get().dismiss();
            mWindow.clear();
        }
        // Chooses the screen to open from the card's target type: 1 article, 2 theme, 3 module
        // list, 4 web page, 5 product detail; any other value opens nothing.
        switch (advertisementsEntities.get(position).getTargetType()) {
            case 2:
                // 主题
                Bundle bundle = new Bundle();
                // The target value must be a numeric theme id here, since it is parsed with
                // Integer.valueOf.
                bundle.putInt("topicdetail_activity_themeid_key", Integer.valueOf(advertisementsEntities.get(position).getTargetValue()));
                InvokeStartActivityUtils.startActivity(this, NewTopicDetailActivity.class, bundle, false);

                break;
            case 3:
                // 模块列表
                Bundle modleListBundle = new Bundle();
                modleListBundle.putString("Bundle_key_1", advertisementsEntities.get(position).getTargetValue());
                InvokeStartActivityUtils.startActivity(this, ModuleListActivity.class, modleListBundle, false);
                break;
            case 4:
                // h5链接
                if (!TextUtils.isEmpty(advertisementsEntities.get(position).getTargetValue())) {

                    String h5url = advertisementsEntities.get(position).getTargetValue();
                    Bundle bundle5 = new Bundle();
                    bundle5.putString("Bundle_key_1", h5url);
                    InvokeStartActivityUtils.startActivity(this, BadiDaiWebActivity.class, bundle5, false);
                }

                break;
            case 5:
                // PDP页面
                Bundle pdpBundle = new Bundle();
                // Product details come from the first entry of the card's param list only.
                pdpBundle.putString("Bundle_key_6", advertisementsEntities.get(position).getParam().get(0).getPsId());
                pdpBundle.putString("Bundle_key_1", advertisementsEntities.get(position).getParam().get(0).getProductType());
                // Key 5 is 1 for a "dish" product and 2 for every other product type; for example
                // "dish" gives 1 and "room" gives 2.
                if ("dish".equals(advertisementsEntities.get(position).getParam().get(0).getProductType())) {
                    pdpBundle.putInt("Bundle_key_5", 1);
                } else {
                    pdpBundle.putInt("Bundle_key_5", 2);
                }
                pdpBundle.putString("Bundle_key_2", advertisementsEntities.get(position).getParam().get(0).getMerchantId());
                InvokeStartActivityUtils.startActivity(this, FoodGoodsDetailActivity.class, pdpBundle, true);
                break;
            case 1:
                // 文章，攻略
                switch (advertisementsEntities.get(position).getParam().get(0).getArticleType()) {
                    case "scenicSpot":
                        // 景点
                        Bundle scenicBundle = new Bundle();
                        scenicBundle.putInt("article_diz_articleid", Integer.valueOf(advertisementsEntities.get(position).getParam().get(0).getArticleId()));
                        scenicBundle.putString("Bundle_key_2", advertisementsEntities.get(position).getParam().get(0).getArticleType());
                        InvokeStartActivityUtils.startActivity(this, NewScenerysDetailActivityTest.class, scenicBundle, false);
                        break;
                    case "activity":
                        // 活动
                        Bundle articleBundle = new Bundle();
                        articleBundle.putInt("article_diz_articleid", Integer.valueOf(advertisementsEntities.get(position).getParam().get(0).getArticleId()));
                        InvokeStartActivityUtils.startActivity(this, NewActArticleActivity.class, articleBundle, false);
                        break;
                    // These five types fall through to one shared case that opens the generic
                    // article detail with the id and the type.
                    case "travelLine":
                        // 行程
                    case "hotel":
                        // 酒店
                    case "shop":
                        // 购物
                    case "leisure":
                        //休闲
                    case "dish":
                        // 餐饮
                        Bundle articleBundle2 = new Bundle();
                        articleBundle2.putInt("article_diz_articleid", Integer.valueOf(advertisementsEntities.get(position).getParam().get(0).getArticleId()));
                        articleBundle2.putString("Bundle_key_2", advertisementsEntities.get(position).getParam().get(0).getArticleType());
                        InvokeStartActivityUtils.startActivity(this, ArticleDetailActivity.class, articleBundle2, false);
                        break;
                }
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // 下拉窗口中选择了分类
        topicListSpinnerWindow.dismiss();
        // kindID is updated even when the same category is picked again, so later loads use the
        // chosen id.
        this.kindID = advertThemeKiondList.get(position).getKindId() + "";
        // Reloads only when the picked title differs from the shown one; picking the current
        // category just closes the popup.
        if (!TextUtils.equals(titleName, advertThemeKiondList.get(position).getKindTitle())) {
            // The new load always sends this fixed title string, not the picked category's title.
            topicListPresenter.loadTopicListData(Integer.valueOf(cityId), advertThemeKiondList.get(position).getKindId(), "\u70ed\u95e8\u4ea7\u54c1");
            titleName = advertThemeKiondList.get(position).getKindTitle();
            topicListTitle.setText(titleName);
        }
    }
}
