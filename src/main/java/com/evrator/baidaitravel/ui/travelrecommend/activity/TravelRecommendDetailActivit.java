/*
 * Shows one travel-line article as a list with a header of summary fields and a fading toolbar.
 * onCreate takes the article id from a VIEW intent's "articleId" query parameter or from the
 * "extra_intent_journey_id" extra, builds the list, and asks the presenter to load it. The
 * presenter reports back through showProgress, hideProgress, addData and showLoadFailMsg. The
 * scroll listener fades the toolbar, title and divider in over a distance of half the screen
 * width. Pressing back first finishes the activity and then calls ExsitActivityUtil with
 * SplashActivity.
 */
package com.evrator.baidaitravel.ui.travelrecommend.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.nationalhome.widget.MyXRecyclerView;
import com.evrator.baidaitravel.ui.splash.SplashActivity;
import com.evrator.baidaitravel.ui.travelrecommend.adapter.TravelDetailAdapter;
import com.evrator.baidaitravel.ui.travelrecommend.bean.TravelRecommendDetailInfo;
import com.evrator.baidaitravel.ui.travelrecommend.presenter.impl.ITravelRecommendDetailPresenterImpl;
import com.evrator.baidaitravel.ui.travelrecommend.view.ITravelRecommendDetailView;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.ExsitActivityUtil;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.evrator.baidaitravel.widget.FullyLinearLayoutManager;
import com.evrator.baidaitravel.widget.scrolledview.ScrollUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class TravelRecommendDetailActivit extends BackBaseActivity implements ITravelRecommendDetailView {
    /**
     * Stays "" when a VIEW intent has no non-empty articleId, and onClickRightBtn1 then shares the
     * id as 0.
     */
    private String articleId = "";
    private ITravelRecommendDetailPresenterImpl travelRecommendDetailPresenter;
    private TravelDetailAdapter travelDetailAdapter;
    @BindView(R.id.rv_trip_item)
    MyXRecyclerView rvTripItem;
    private View header;
    private SimpleDraweeView sdvTitlepager;
    /**
     * Holds the last loaded result; it is null until addData runs, and the share button checks for
     * that.
     */
    TravelRecommendDetailInfo travelRecommendDetailInfo;
    /**
     * The scroll distance over which the toolbar goes from transparent to opaque, set in onCreate.
     */
    private int mParallaxImageHeight;
    /**
     * Running negative sum of vertical scroll deltas; after scrolling down 300 px in total it
     * holds -300.
     */
    private int totalDy = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupernatant(true);
        setContentView(R.layout.activity_trip_lines);
        setTitle(R.string.ui_load_detail);
        setBackground(backView,R.drawable.title_back_white);
        setBackground(rightImage1,R.drawable.article_defail_share);
        // The divider and title start fully transparent so the toolbar first blends into the
        // header image.
        setAlpha(viewLine,0);
        setAlpha(titleView,0);
        travelRecommendDetailPresenter = new ITravelRecommendDetailPresenterImpl(this,this);
        Intent intent = getIntent();
        // A VIEW intent replaces the default "" only with a non-empty query value.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            if (uri != null && !TextUtils.isEmpty(uri.getQueryParameter("articleId"))) {
                articleId = uri.getQueryParameter("articleId");
            }
        } else {
            // Any other launch must carry the id as a string extra under this key.
            articleId = getIntent().getExtras().getString("extra_intent_journey_id");
        }

        // Pull-to-refresh is off, so the page loads only once, from onCreate.
        rvTripItem.setPullRefreshEnabled(false);
        // For example, a 1080 px wide screen gives 540.
        mParallaxImageHeight = DeviceUtils.getScreenWidth(this) / 2;
        rvTripItem.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // fade the toolbar in as the header image scrolls out of view
                totalDy = totalDy - dy;
                int baseColor = getResources().getColor(R.color.toolbar_bg_color);
                // alpha is -totalDy divided by the height, capped at 1; scrolling 270 px down with
                // a height of 540 gives 0.5, and 540 px or more gives 1.
                float alpha = Math.min(1, totalDy * -1 / (float)(mParallaxImageHeight));
                toobar.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor));
               setAlpha(titleView,alpha);
               setAlpha(viewLine,alpha);
               // The back and share icons switch only at full opacity, and any lower alpha
               // restores the icons set in onCreate.
               if(alpha>= 1){
                   setBackground(backView,R.drawable.title_back_icon);
                   setBackground(rightImage1,R.drawable.share_selected);
               }else{
                   setBackground(backView,R.drawable.title_back_white);
                   setBackground(rightImage1,R.drawable.article_defail_share);

               }
            }
        });
        // The header is inflated without a parent, so addData looks up its views through header.
        header = LayoutInflater.from(this).inflate(R.layout.header_fore_travel_xrecycleview, null, false);
        rvTripItem.addHeaderView(header);

        travelDetailAdapter = new TravelDetailAdapter(this);
        FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(this);
        rvTripItem.setLayoutManager(fullyLinearLayoutManager);
        rvTripItem.setAdapter(travelDetailAdapter);
        // The load starts only after the adapter is attached, so addData always has an adapter to
        // fill.
        onLoadData();

    }

    @Override
    protected void onLoadData() {
        // The second argument is always empty from this activity.
        travelRecommendDetailPresenter.loadData(articleId,"");
    }

    @Override
    public void addData(TravelRecommendDetailInfo travelRecommendDetailInfo) {
        // Kept so the share button can read the title, introduction and share fields.
        this.travelRecommendDetailInfo = travelRecommendDetailInfo;
        ((TextView) header.findViewById(R.id.tv_departure)).setText( travelRecommendDetailInfo.getData().getSetOut() + "出发");
        ((TextView) header.findViewById(R.id.tripday)).setText(travelRecommendDetailInfo.getData().getTripDay() + "天行程");
        sdvTitlepager = (SimpleDraweeView)header. findViewById(R.id.sdv_titlepager);
        (( TextView) header.findViewById(R.id.tv_title_name)).setText(travelRecommendDetailInfo.getData().getTitle());
        // The image is set only when a picture URL is present; otherwise the header image is left
        // as it was.
        if(travelRecommendDetailInfo.getData().getPicture()!=null){
            sdvTitlepager.setImageURI(Uri.parse(travelRecommendDetailInfo.getData().getPicture()));
        }
        (( TextView) header.findViewById(R.id.tv_detail_text)).setText(travelRecommendDetailInfo.getData().getIntroduction());
        // The line list becomes the rows shown below the header.
        travelDetailAdapter.updateItems(travelRecommendDetailInfo.getData().getLineList());
        // Returns to the top once the new content is in place.
        rvTripItem.smoothScrollToPosition(0);
    }

    @Override
    public void showProgress() {
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
        // Besides closing the dialog, this also clears the empty view and any refresh state.
        hideEmptyView();
        stopRefresh();
    }

    @Override
    public void showLoadFailMsg(String msg) {

        // The list is hidden and a fixed network string is shown; the presenter's msg is not used.
        rvTripItem.setVisibility(View.GONE);
        stopRefresh();
        showConnectionFail(getResources().getString(R.string.the_current_network));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            // Only the first key event is handled; auto-repeats of a held key fall through to
            // super.
            if(event.getRepeatCount() == 0){
                finish();
                // Uses the same finish-then-helper order as onClickBack, so the hardware key and
                // the toolbar button behave alike.
                ExsitActivityUtil.isExsitMianActivity(TravelRecommendDetailActivit.this, SplashActivity.class);
                return true;
            }
        }
        return super.onKeyDown(keyCode,event);
    }

    @Override
    protected void onClickBack() {
        super.onClickBack();
        finish();
        ExsitActivityUtil.isExsitMianActivity(TravelRecommendDetailActivit.this, SplashActivity.class);

    }

    @Override
    protected void onClickRightBtn1() {
        super.onClickRightBtn1();
        // Sharing does nothing until data has loaded.
        if(travelRecommendDetailInfo==null||travelRecommendDetailInfo.getData()==null){
            return;
        }
        // An empty id is sent as 0; any other id is parsed as an int, and a non-numeric value
        // throws NumberFormatException.
        startActivity(ShareActivity.getIntent(this,"travelLine",TextUtils.isEmpty(articleId)?0:Integer.parseInt(articleId),0,travelRecommendDetailInfo.getData().getTitle(),
                travelRecommendDetailInfo.getData().getIntroduction(),travelRecommendDetailInfo.getData().getShareUrl(),travelRecommendDetailInfo.getData().getShareImg(),true,0));
    }
}
