/*
 * Header for the shopping list. It holds a two-column advert grid, a horizontal strip of tag
 * buttons, and four filter labels (type, city area, order, filter). It works in both directions
 * with its host ShopListFragment. It registers itself with the fragment so that it receives the
 * list's scroll offset, tag selections and dropdown choices. It reports its own tag clicks,
 * filter-label clicks and strip scrolls to the OnTagItemClickListener. Data arrives through
 * showAdvData and showHorData. The strip's children are added in the same order as the stored tag
 * list, and onTagSelect relies on that order.
 */
package com.evrator.baidaitravel.ui.shopping.view;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.hotel.bean.HotelStartBean;
import com.evrator.baidaitravel.ui.scenicspot.adapter.AdvListAdapter;
import com.evrator.baidaitravel.ui.scenicspot.adapter.SceneryHorAdapter;
import com.evrator.baidaitravel.ui.scenicspot.bean.AdvBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryDizBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryDizBeanNew;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;
import com.evrator.baidaitravel.ui.shopping.fragment.ShopListFragment;
import com.evrator.baidaitravel.ui.topic.activity.NewTopicDetailActivity;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.widget.MyHorizontalScrollView;
import com.evrator.baidaitravel.widget.SceneryListHroView;

import java.util.ArrayList;

/**
 * 购物列表headView
 */
public class ShopListHeadView extends RelativeLayout implements View.OnClickListener, ShopListFragment.OnHroRvScrollListener {
    private String articleBrief;
    private ArrayList<SceneryDizBean.articleImage> articleImages;
    private ArrayList<SceneryDizBeanNew.scenicAreaTag> scenicAreaTags;
    private SceneryDizBeanNew mSceneryBean;

    private LinearLayout rootView, llTags;
    private MyHorizontalScrollView rvListTags;
    private RecyclerView rvList;
    private LinearLayoutManager linearLayoutManager;
    private AbsoluteSizeSpan sizeSpan;
    private ArrayList<HotelStartBean> mTagBeans;
    private SceneryHorAdapter mTagListAdapter;

    private TextView mTypeTV;//全部分类标签
    private TextView mCityAreaTV;//全城标签
    private TextView mOredreTV;//排序标签
    private TextView mFiltTV;//筛选条件标签

    private int selectId = -1;

    private OnTagItemClickListener listener;//列表标签的点击事件
    private AdvListAdapter mAdvListAdapter;
    private ArrayList<AdvBean> newadvBeen;
    private SceneryListHroView sceneryListHroView;
    private ArrayList<TagBean> tagBeans;
    /**
     * The host fragment, kept so that init can register this view for the fragment's callbacks.
     */
    private final ShopListFragment fragment;

    public void setmSceneryBean(SceneryDizBeanNew mSceneryBean) {
        this.mSceneryBean = mSceneryBean;
    }

    Context context;

    public ShopListHeadView(Context context, Fragment parentfragment) {
        super(context);
        this.context = context;
        // The constructor casts the fragment, so any parent other than a ShopListFragment fails
        // with ClassCastException.
        this.fragment = (ShopListFragment) parentfragment;
        init();
    }

    protected void init() {
        //内容
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.scenerylist_head_layout, this);
        this.rootView = (LinearLayout) rootView.findViewById(R.id.ll_rootView);

        sceneryListHroView = new SceneryListHroView(context);
        //广告数据列表

        rvList = (RecyclerView) rootView.findViewById(R.id.rv_adv_iamges);
        //标签列表
        rvListTags = (MyHorizontalScrollView) rootView.findViewById(R.id.rv_adv_tags);


        llTags = (LinearLayout) rootView.findViewById(R.id.ll_tags);
        //类型标签
        FrameLayout moduleListTagLayout = (FrameLayout) rootView.findViewById(R.id.module_list_tag_layout);

        // The tag bar is inflated into its frame and attached there, and the returned view is used
        // to find the labels.
        View initTagerLayout = LayoutInflater.from(getContext()).inflate(R.layout.shop_module_list_tag_layout, moduleListTagLayout, true);
        initTagerLayout(initTagerLayout);
        initRecyclerView();
        // Registration sends the fragment's scroll, tag selection and dropdown callbacks to this
        // view.
        fragment.setListener(this);
        //监听头布局标签的滑动
        rvListTags.setScrollViewListener(new MyHorizontalScrollView.OnScrollChangeds() {

            @Override
            public void OnScrollChanged(int x, int y, int oldx, int oldy) {
                LogUtils.LOGE("headview位置滑动" + x);
                // The strip's horizontal offset is forwarded so the fragment can keep its own tag
                // strip in step. This expects setListener to have been called before the strip can
                // scroll.
                listener.onTagsScroll(x);
            }

        });
    }

    /***
     * 全部分类，全城，排序，筛选目标
     */
    @Override
    public void onClick(View v) {
        // City area sends index 2, order sends 1 and filter sends 3. The type tag is wired to this
        // handler but sends nothing.
        switch (v.getId()) {
            case R.id.tag_type:

                break;
            case R.id.tag_cityarea:
                if (listener != null) listener.onTagsTitleClick(2);
                break;
            case R.id.tag_order:
                if (listener != null) listener.onTagsTitleClick(1);
                break;
            case R.id.tag_filter:
                if (listener != null) listener.onTagsTitleClick(3);
                break;
        }
    }

    /***
     * 展示广告数据
     *
     * @param newadvBeen
     */
    public void showAdvData(ArrayList<AdvBean> newadvBeen) {
        // A null or empty list hides the advert grid. A later non-empty list updates the adapter
        // and makes the grid visible again.
        if (newadvBeen != null && newadvBeen.size() > 0) {
            // A null or empty list hides the grid; any non-empty list replaces the adapter items
            // and shows the grid again.
            rvList.setVisibility(VISIBLE);
            // The list is kept because the item click handler looks up the tapped advert by
            // position in it.
            this.newadvBeen = newadvBeen;
            mAdvListAdapter.updateItems(newadvBeen);
        } else {
            rvList.setVisibility(GONE);
        }
    }

    /***
     * 展示横向滑动列表标签
     * @param tags
     */
    public void showHorData(ArrayList<HotelStartBean> tags) {
        // The list is kept so that onTagSelect can map a tag bean to its child index in llTags.
        this.mTagBeans = tags;
        addTagsView(tags);
    }


    private void initRecyclerView() {
        if (rvList == null) return;
        GridLayoutManager heightGridLayoutManager = new GridLayoutManager(context, 2);
        rvList.setLayoutManager(heightGridLayoutManager);
        rvList.setHasFixedSize(true);
        // The adapter is created only on the first call, and a later call reuses the existing one.
        rvList.setAdapter(mAdvListAdapter == null ? mAdvListAdapter = new AdvListAdapter(context) : mAdvListAdapter);
        mAdvListAdapter.setOnItemClickListener(new AdvListAdapter.OnItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                AdvBean advBean = newadvBeen.get(position);
                // Type 1 opens an article, 2 a topic, and 4 a web page whose URL is the target
                // value. Other types do nothing. For types 1 and 2, Integer.parseInt throws
                // NumberFormatException if the target value is not a decimal integer.
                switch (advBean.getTargetType()) {
                    case 1://文章
                        int articleid = Integer.parseInt(advBean.getTargetValue());

                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("article_diz_articleid", articleid);
                        // "Bundle_key_2" is set to "shop" for the article screen, alongside the
                        // article id.
                        bundle1.putString("Bundle_key_2", "shop");
                        InvokeStartActivityUtils.startActivity(context, ArticleDetailActivity.class, bundle1, false);
                        break;
                    case 2://话题
                        Bundle bundle = new Bundle();
                        bundle.putInt("topicdetail_activity_themeid_key", Integer.parseInt(advBean.getTargetValue()));
                        InvokeStartActivityUtils.startActivity(context, NewTopicDetailActivity.class, bundle, false);
                        break;

                    case 4://H5
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("Bundle_key_1", advBean.getTargetValue());
                        InvokeStartActivityUtils.startActivity(context, BadiDaiWebActivity.class, bundle2, false);
                        break;

                }
            }
        });
    }

    /**
     * Finds the four labels, sends all four tag areas to this view's onClick, and sets each
     * label's default text from string resources.
     */
    protected void initTagerLayout(View view) {
        mTypeTV = (TextView) view.findViewById(R.id.type_tv);
        mCityAreaTV = (TextView) view.findViewById(R.id.cityarea_tv);
        mOredreTV = (TextView) view.findViewById(R.id.order_tv);
        mFiltTV = (TextView) view.findViewById(R.id.fliter_tv);
        view.findViewById(R.id.tag_type).setOnClickListener(this);
        view.findViewById(R.id.tag_cityarea).setOnClickListener(this);
        view.findViewById(R.id.tag_order).setOnClickListener(this);
        view.findViewById(R.id.tag_filter).setOnClickListener(this);

        mTypeTV.setText(getResources().getString(R.string.all_classification));
        mCityAreaTV.setText(getResources().getString(R.string.all_city));
        mFiltTV.setText(getResources().getString(R.string.demo_max_label));
        mOredreTV.setText(getResources().getString(R.string.highest_popularity));

    }

    /***
     *
     * 滑动
     * @param dx
     */
    @Override
    public void onHroScroll(int dx) {
        LogUtils.LOGE("收到传来的dx" + dx);
        // scrollTo takes an absolute offset, so the strip jumps to the same x as the list's strip
        // instead of scrolling by a delta.
        rvListTags.scrollTo(dx, 0);
    }

    /**
     * 标签选择变化
     *
     * @param tagBean
     */
    @Override
    public void onTagSelect(HotelStartBean tagBean) {
        LogUtils.LOGE("收到列表页面的tag");
        // indexOf compares beans with equals. The result is a child index, because addTagsView
        // adds children in list order. This expects showHorData to have run, so that mTagBeans is
        // not null.
        int i1 = mTagBeans.indexOf(tagBean);

        // When the tag is not in the current list, the selection stays unchanged.
        if (i1 != -1) {
            for (int i = 0; i < llTags.getChildCount(); i++) {
                if (i == i1) {
                    // The matching tag is toggled and every other tag is cleared. For tags A, B
                    // and C with B selected, selecting B clears all three, and selecting C leaves
                    // only C selected.
                    llTags.getChildAt(i).setSelected(!llTags.getChildAt(i).isSelected());
                    continue;
                } else {
                    llTags.getChildAt(i).setSelected(false);
                    continue;
                }
            }
        }
    }


    @Override
    public void onListDownSelectLeft(String firTagname) {
        // The dropdown's left choice replaces the city-area label text.
        mCityAreaTV.setText(firTagname);
    }

    @Override
    public void onListDownSelectRight(String secTagname) {
        // The dropdown's right choice replaces the order label text.
        mOredreTV.setText(secTagname);
    }

    @Override
    public void onListDownSelectPrice(String price) {
        // The price choice replaces the filter label text.
        mFiltTV.setText(price);
    }

    /**
     * Callbacks to the host: onListClick receives the newly selected tag bean, onTagsTitleClick
     * receives 2, 1 or 3 from onClick, and onTagsScroll receives the strip's x offset.
     */
    public interface OnTagItemClickListener {
        void onListClick(HotelStartBean bean);

        void onTagsTitleClick(int index);

        void onTagsScroll(int dx);
    }

    public void setListener(OnTagItemClickListener listener) {
        this.listener = listener;
    }

    private void addTagsView(ArrayList<HotelStartBean> scenicAreaTags) {
        // Old tags are removed first, so each call rebuilds the strip from the given list alone.
        if (llTags.getChildCount() > 0) llTags.removeAllViews();
        for (int i = 0; i < scenicAreaTags.size(); i++) {
            // The tag is inflated with no parent, so its layout XML gets no parent LayoutParams;
            // explicit wrap-content params are set below.
            TextView view = (TextView) LayoutInflater.from(EvraTorApp.mContext).inflate(R.layout.scenerylist_hor_item, null, false);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_menu_title);
            /***
             * 将创建的textview加入数据
             */
            view.setText(scenicAreaTags.get(i).getTagName());

            // The bean is stored as the tag so the click handler can pass it to the listener.
            view.setTag(scenicAreaTags.get(i));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            // Each tag gets a 20-pixel left margin. The last tag also gets a 20-pixel right
            // margin, so the strip ends with space after it. For three tags, only the third has
            // the right margin.
            if (i == scenicAreaTags.size() - 1) {
                params.setMargins(20, 0, 20, 0);
            } else {
                params.setMargins(20, 0, 0, 0);
            }
            view.setLayoutParams(params);

            llTags.addView(view);

            // The first tag starts selected, and onTagSelect and the click handler change it
            // later.
            if (i == 0) {
                view.setSelected(true);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    HotelStartBean tagBean = (HotelStartBean) v.getTag();
                    // A click on the tag that is already selected does nothing and does not notify
                    // the listener. Otherwise every tag is cleared, this one is selected, and the
                    // listener receives its bean.
                    if (!v.isSelected()) {
                        for (int i = 0; i < llTags.getChildCount(); i++) {
                            if (llTags.getChildAt(i).isSelected()) {
                                llTags.getChildAt(i).setSelected(false);
                            }
                        }
                        v.setSelected(!v.isSelected());
                        listener.onListClick(tagBean);
                    }

                }
            });
        }
    }
}
