/*
 * Shows one topic: a header with a cover image and an introduction above a list of its articles,
 * loaded through a presenter for the topic id passed in the launching Intent. onCreate reads the
 * id, sets up the list and the header, then calls onLoadData. The presenter answers through the
 * ITopicDetailView callbacks, either onLoadTopicReportData, which fills the header and the
 * adapter, or showLoadFailMsg, which hides the list. Tapping an article maps its list position
 * back into the stored response and opens a scenic spot or food article screen, chosen by the
 * article's type.
 */
package com.evrator.baidaitravel.ui.topic.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.food.activity.FoodArticleActivity;
import com.evrator.baidaitravel.ui.scenicspot.activity.ScenerysDetailActivity;
import com.evrator.baidaitravel.ui.scenicspot.adapter.MyItemClickListener;
import com.evrator.baidaitravel.ui.topic.adapter.TopicDetailAdapter;
import com.evrator.baidaitravel.ui.topic.bean.TopicDetailBean;
import com.evrator.baidaitravel.ui.topic.presenter.TopicReviewPresenterImpl;
import com.evrator.baidaitravel.ui.topic.view.ITopicDetailView;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TopicDetailActivity extends BackBaseActivity implements ITopicDetailView,
        MyItemClickListener {


    @Nullable
    @BindView(R.id.empty_button)
    TextView mEmptyButton;

    @BindView(R.id.xr_list)
    XRecyclerView mXRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    TopicReviewPresenterImpl mTopicReviewPresenterImpl;
    TopicDetailAdapter adapter;
    float totalDy = 0;
    float alpha = 0;
    private int themId;
    /**
     * Inflated once in onCreate and added as the list's header; onLoadTopicReportData finds the
     * cover image and the intro inside it.
     */
    View header;
    /**
     * Latest response, kept so that onItemClick can look up the tapped article.
     */
    TopicDetailBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_report_detail);
        if (Build.VERSION.SDK_INT >= 21) {
            // Clearing the outline provider on API 21 and later removes the app bar's elevation
            // shadow.
            findViewById(R.id.app_bar).setOutlineProvider(null);
        }
        if (getIntent().getExtras() == null) {
            throw new NullPointerException("没有传入themId");
        }
        // getInt returns 0 when the key is absent; only a missing extras bundle raises the
        // exception above.
        themId = getIntent().getExtras().getInt("Bundle_key_1");
        mTopicReviewPresenterImpl = new TopicReviewPresenterImpl(this, this);
        // Retry hides the empty view, shows the list again and reloads.
        mEmptyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEmptyView.setVisibility(View.GONE);
                mXRecyclerView.setVisibility(View.VISIBLE);
                onLoadData();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        header = LayoutInflater.from(this).inflate(R.layout.recyclerview_topic_header,
                (ViewGroup) findViewById(android.R.id.content), false);
        mXRecyclerView.addHeaderView(header);
        mXRecyclerView.setLayoutManager(linearLayoutManager);
        // Reuses an existing adapter; on a first create the field is null, so a new one is made
        // and stored.
        mXRecyclerView.setAdapter(adapter == null ? adapter = new TopicDetailAdapter(this) : adapter);
        mXRecyclerView.setPullRefreshEnabled(false);
        adapter.setOnItemClickListener(this);
        onLoadData();

    }

    @Override
    protected void onLoadData() {
        mTopicReviewPresenterImpl.loadTopicReportData(themId);
    }

    @Override
    public void onLoadTopicReportData(TopicDetailBean bean) {
        this.bean = bean;
        SimpleDraweeView sdvTitlepager = (SimpleDraweeView) header.findViewById(R.id.sdv_titlepager);
        // The cover is loaded only for a non-empty URL and is sized to the screen width with a
        // 1.78 width-to-height ratio: a 1080 px screen gives 1080 / 1.78 = 606.7, cut to 606 px.
        if (!TextUtils.isEmpty(bean.getData().getImgUrl())) {
            int width = DeviceUtils.getScreenWidth(this);
            int height = (int) (width / 1.78);
            HttpImageUtils.loadImg(sdvTitlepager, bean.getData().getImgUrl(), this, width, height);
        }
        TextView tvSpecialBrief = (TextView) header.findViewById(R.id.tv_special_brief);
        tvSpecialBrief.setText(bean.getData().getThemeIntro());
        adapter.updateItems(bean.getData().getArticles());

    }

    @Override
    public void onItemClick(View view, int postion) {
        Bundle bundle = new Bundle();
        // Subtracting 2 maps the list position to an article index, so position 2 opens the first
        // article.
        bundle.putInt("Bundle_key_1", Integer.valueOf(bean.getData().getArticles().get(postion - 2).getArticleId()));
        bundle.putString("Bundle_key_2", bean.getData().getArticles().get(postion - 2).getArticleType());
        // Calling equals on the constant means a null type falls to the food article branch.
        if ("scenicSpot".equals(bean.getData().getArticles().get(postion - 2).getArticleType())) {
            InvokeStartActivityUtils.startActivity(this, ScenerysDetailActivity.class, bundle, false);
        } else {
            InvokeStartActivityUtils.startActivity(this, FoodArticleActivity.class, bundle, false);
        }
    }

    @Override
    public void onItemClickGoPay(View view, int postion) {

    }

    @OnClick({R.id.header_toolbar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_toolbar_back:
                finish();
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
    public void showLoadFailMsg(String errorMsg) {
        hideProgress();
        // INVISIBLE hides the list but keeps its space in the layout.
        mXRecyclerView.setVisibility(View.INVISIBLE);
        showConnectionFail();
    }


}
