/*
 * Shows the detail page of one travel line. onCreate sets up the toolbar and the presenter, reads
 * the journey id from the intent, and attaches a scroll listener that fades the toolbar in. It
 * then calls onLoadData, which asks the presenter to load by that id. The ITravelLineDetailView
 * callbacks (addData, showProgress, hideProgress, showLoadFailMsg) update the screen: addData
 * builds the header and the flattened itinerary list, then fills the notice list. The notice panel
 * is toggled by initPopupWindow, with its state held in listIsShow, and a back press closes the
 * panel before leaving the page.
 */
package com.evrator.baidaitravel.ui.travelline.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.activity.fragment.NewActivityFillOrderActivity;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.nationalhome.widget.MyXRecyclerView;
import com.evrator.baidaitravel.ui.travelline.adapter.TravelDetailXuzhiAdapter;
import com.evrator.baidaitravel.ui.travelline.adapter.TravelLineDetailAdapter;
import com.evrator.baidaitravel.ui.travelline.bean.TravelDetailBean;
import com.evrator.baidaitravel.ui.travelline.bean.TravleDetail;
import com.evrator.baidaitravel.ui.travelline.bean.XuZhiBean;
import com.evrator.baidaitravel.ui.travelline.presenter.TravelLineDetailPresenter;
import com.evrator.baidaitravel.ui.travelline.view.ITravelLineDetailView;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.evrator.baidaitravel.widget.scrolledview.ScrollUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class TravelLineDetailActivity extends BackBaseActivity implements View.OnClickListener, ITravelLineDetailView{

    /**
     * Main list, holding the inflated header view followed by one row per itinerary item.
     */
    @BindView(R.id.rv_trip_item)
    MyXRecyclerView rvTripItem;
    /**
     * Holds the notice entries built by fifterXuZhiData, shown inside layoutXuzhi.
     */
    @BindView(R.id.rv_menu1)
    RecyclerView rv_menu;

    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.xuzhi)
    TextView xuzhi;//点击注意事项
    @BindView(R.id.overlay)
    View overlay;//全透明层
    @BindView(R.id.bottom_rl)
    RelativeLayout bottom_rl;
    @BindView(R.id.layout_xuzhi)
    LinearLayout layoutXuzhi;
    private TravelLineDetailAdapter travelDetailAdapter;
    private TravelLineDetailPresenter travelRecommendDetailPresenter;
    private SimpleDraweeView sdvTitlepager;
    /**
     * Stays null until addData runs; the booking and share actions read it.
     */
    private TravelDetailBean data;
    /**
     * Scroll distance over which the toolbar goes from transparent to fully opaque.
     */
    private int mParallaxImageHeight;
    /**
     * True while the notice panel is shown; only initPopupWindow flips it.
     */
    boolean listIsShow=false;
    /**
     * Journey id taken from the intent; onClickRightBtn1 parses it as an int for sharing.
     */
    private String articleId = "";

    /**
     * Running sum of negated scroll deltas, so scrolling down through the content makes it more
     * negative.
     */
    private int totalDy = 0;

    /**
     * Appended to by fifterXuZhiData; while it is empty, initPopupWindow does nothing.
     */
    List<XuZhiBean> xuZhiBeen = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        showStatusBar(false);
        super.onCreate(savedInstanceState);
        setSupernatant(true);
        setContentView(R.layout.activity_travel_line_detail);
        setBackground(rightImage1, R.drawable.article_defail_share);
        setTitle(R.string.ui_youxue_detail);
        // The presenter is given this activity as both its context and its view.
        travelRecommendDetailPresenter = new TravelLineDetailPresenter(this,this);
        articleId = getIntent().getStringExtra("extra_intent_journey_id");
        rvTripItem.setPullRefreshEnabled(false);//取消下拉刷新


                // Half the screen width; for example, a 1080 px wide screen gives 540.
                mParallaxImageHeight = DeviceUtils.getScreenWidth(this) / 2;

        rvTripItem.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Subtracting dy means -totalDy is the total distance scrolled down.
                totalDy = totalDy - dy;
                int baseColor = getResources().getColor(R.color.toolbar_bg_color);
                // With a height of 540, scrolling 270 px gives alpha 0.5, and scrolling 540 px or
                // more is capped at 1.
                float alpha = Math.min(1, (float) -totalDy / (float) mParallaxImageHeight);
               toobar.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor));
                // Once the toolbar is fully opaque, the share and back icons switch to their
                // alternate drawables; below full opacity they switch back.
                if (alpha>=1) {
                    setBackground(rightImage1, R.drawable.share_selected);
                    setBackground(backView, R.drawable.title_back_icon);
                } else {
                    setBackground(rightImage1, R.drawable.article_defail_share);
                    setBackground(backView, R.drawable.title_back_white);
                }
                setAlpha(viewLine, alpha);
            }
        });



        // Runs last, so the presenter and the scroll listener already exist when results arrive.
        onLoadData();
    }


    @Override
    protected void onLoadData() {
        travelRecommendDetailPresenter.loadData(articleId);
    }

    @Override
    public void addData(TravelDetailBean data) {
        // Stored so the booking and share actions can read the product fields later.
        this.data = data;
        bottom_rl.setVisibility(View.VISIBLE);
        // Inflated with no parent; despite its name, it is added as the list header below.
        View footView = LayoutInflater.from(this).inflate(R.layout.header_for_tout_study, null, false);
        TextView tv_departure = (TextView) footView.findViewById(R.id.tv_departure);
        if (!TextUtils.isEmpty(data.getData().getSetOut())) {
            tv_departure.setVisibility(View.VISIBLE);
            tv_departure.setText(data.getData().getSetOut() + "出发");
        } else {
            tv_departure.setVisibility(View.GONE);
        }
        TextView tv_tripday = (TextView) footView.findViewById(R.id.tripday);
        // The trip-day label is hidden when the value is empty or exactly "0".
        if (!TextUtils.isEmpty(data.getData().getTripDay()) && !data.getData().getTripDay().equals("0")) {
            tv_tripday.setVisibility(View.VISIBLE);
            tv_tripday.setText(data.getData().getTripDay() + "天行程");
        } else {
            tv_tripday.setVisibility(View.GONE);
        }


        sdvTitlepager = (SimpleDraweeView) footView.findViewById(R.id.sdv_titlepager);
        TextView tvTitleName = (TextView) footView.findViewById(R.id.tv_title_name);
        tvTitleName.setText(data.getData().getTitle());
        // The image is only loaded when a picture URL exists; otherwise the view keeps its
        // default.
        if (data.getData().getPicture() != null){
            sdvTitlepager.setImageURI(Uri.parse(data.getData().getPicture()));
        }

        TextView tv_detail_text = (TextView) footView.findViewById(R.id.tv_detail_text);
        if (TextUtils.isEmpty(data.getData().getIntroduction())) {
            tv_detail_text.setVisibility(View.GONE);
        } else {
            tv_detail_text.setVisibility(View.VISIBLE);
            tv_detail_text.setText(data.getData().getIntroduction());
        }

        // The header scrolls with the list rows rather than staying fixed.
        rvTripItem.addHeaderView(footView);
        rvTripItem.setHasFixedSize(true);
        travelDetailAdapter = new TravelLineDetailAdapter(this);
        List<TravleDetail> list = new ArrayList<>();

        // Flattens days into rows: each item of each day becomes one TravleDetail that carries its
        // day's title and index. A day with no items adds no rows.
        for (int i = 0; i < data.getData().getDays().size(); i++) {

            for (int j = 0; j < data.getData().getDays().get(i).getItems().size(); j++) {
                TravleDetail travleDetail = new TravleDetail();
                // Any exception, such as an empty or null image list at get(0), is printed, and
                // the partly filled row is still added. The URL is set last, so the other fields
                // are already filled when that happens.
                try {
                    // For a day with 3 items, j=0 is marked first and j=2 is marked end; a
                    // single-item day gets both flags.
                    if (j == 0){
                        travleDetail.setFrist(true);
                    }
                    if (j == data.getData().getDays().get(i).getItems().size()-1){
                        travleDetail.setEnd(true);
                    }
                    travleDetail.setDayTitle(data.getData().getDays().get(i).getDayTitle());
                    travleDetail.setDayIndex(data.getData().getDays().get(i).getDayIndex());
                    travleDetail.setText(data.getData().getDays().get(i).getItems().get(j).getText());
                    travleDetail.setContentType(data.getData().getDays().get(i).getItems().get(j).getContentType());
                    travleDetail.setUrl(data.getData().getDays().get(i).getItems().get(j).getImageUrls().get(0).getUrl());
                }catch (Exception e){
                    e.printStackTrace();
                }

                list.add(travleDetail);
            }
        }

        travelDetailAdapter.setData(list);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rvTripItem.setLayoutManager(llm);
        rvTripItem.setAdapter(travelDetailAdapter);
        rvTripItem.smoothScrollToPosition(0);
        // For example, a price of 199 shows "¥199"; zero or negative shows the free label.
        if (data.getData().getPrice() > 0){
            price.setText("¥" + data.getData().getPrice());
        }else {
            price.setText("免费");
        }

        // Built after the main list so the notice panel has entries once data exists.
        fifterXuZhiData(data);
    }

    /**
     * Appends four sections in a fixed order: fees (type 1), noFees (type 2), reserve (type 3) and
     * refund (type 4). The first entry of each section gets setFirst, and a null section is
     * skipped. For example, 2 fees, null noFees and 1 reserve give [type 1 first, type 1, type 3
     * first].
     */
    public void fifterXuZhiData(TravelDetailBean data) {
        if (data.getData().getFees() != null){
            for (int i=0;i<data.getData().getFees().size();i++){
                XuZhiBean xuZhiBean = new XuZhiBean();
                if (i == 0){
                    xuZhiBean.setFirst(true);
                }
                xuZhiBean.setKey(data.getData().getFees().get(i).getKey());
                xuZhiBean.setValue(data.getData().getFees().get(i).getValue());
                xuZhiBean.setType(1);
                xuZhiBeen.add(xuZhiBean);
            }
        }
        if (data.getData().getNoFees() != null){

            for (int i=0;i<data.getData().getNoFees().size();i++){
                XuZhiBean xuZhiBean = new XuZhiBean();
                if (i == 0){
                    xuZhiBean.setFirst(true);
                }
                xuZhiBean.setKey(data.getData().getNoFees().get(i).getKey());
                xuZhiBean.setValue(data.getData().getNoFees().get(i).getValue());
                xuZhiBean.setType(2);
                xuZhiBeen.add(xuZhiBean);
            }
        }
        if (data.getData().getReserve() != null){

            for (int i=0;i<data.getData().getReserve().size();i++){
                XuZhiBean xuZhiBean = new XuZhiBean();
                if (i == 0){
                    xuZhiBean.setFirst(true);
                }
                xuZhiBean.setKey(data.getData().getReserve().get(i).getKey());
                xuZhiBean.setValue(data.getData().getReserve().get(i).getValue());
                xuZhiBean.setType(3);
                xuZhiBeen.add(xuZhiBean);
            }
        }
        if (data.getData().getRefund() != null){

            for (int i=0;i<data.getData().getRefund().size();i++){
                XuZhiBean xuZhiBean = new XuZhiBean();
                if (i == 0){
                    xuZhiBean.setFirst(true);
                }
                xuZhiBean.setKey(data.getData().getRefund().get(i).getKey());
                xuZhiBean.setValue(data.getData().getRefund().get(i).getValue());
                xuZhiBean.setType(4);
                xuZhiBeen.add(xuZhiBean);
            }
        }


        // A new adapter is created and attached to rv_menu on every call.
        TravelDetailXuzhiAdapter a=new TravelDetailXuzhiAdapter(this);
        a.setData(xuZhiBeen);
        rv_menu.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv_menu.setLayoutManager(llm);
        rv_menu.setAdapter(a);
    }

    @Override
    public void showProgress() {
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    /**
     * The msg argument is not used; the list is hidden and a fixed network-failure string is shown
     * instead.
     */
    @Override
    public void showLoadFailMsg(String msg) {
        rvTripItem.setVisibility(View.GONE);
        hideProgress();
        showConnectionFail(getResources().getString(R.string.the_current_network));
    }

    /**
     * Clicks arrive through the bound listeners; super.onClick runs first for the base class
     * buttons.
     */
    @OnClick({R.id.xuzhi,R.id.yuding,R.id.overlay})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            // The notice label and the overlay both toggle the panel, so tapping the overlay
            // closes it.
            case R.id.xuzhi:
                initPopupWindow();
                break;
            case R.id.overlay:
                initPopupWindow();
                break;
            case R.id.yuding:
                // Opens the order screen with the product id, psId, limit number, price as a
                // string, and title from the loaded data.
                startActivity(NewActivityFillOrderActivity.getIntent(TravelLineDetailActivity.this,data.getData().getProductId(),data.getData().getPsId(),data.getData().getLimitNum(),data.getData().getPrice()+"",data.getData().getTitle()));
                break;
            default:
        }
    }

    @Override
    protected void onClickRightBtn1() {
        super.onClickRightBtn1();
        // Sharing is ignored until data has loaded.
        if (data == null || data.getData() == null){
            return;
        }
        // Integer.parseInt throws NumberFormatException if the id is not numeric.
        if (!TextUtils.isEmpty(articleId)) {
            startActivity(ShareActivity.getIntent(TravelLineDetailActivity.this, "tourStudy",
                    Integer.parseInt(articleId), 0, data.getData().getTitle(),
                    data.getData().getIntroduction(), data.getData().getShareUrl(),
                    data.getData().getShareImg(), true, 0));
        }
    }
    @Override
    public void onBackPressed() {
        // If the notice panel is open, back closes it instead of finishing the activity.
        if (listIsShow){
            initPopupWindow();
        }else{
            super.onBackPressed();

        }
    }
    /**
     * 显示或隐藏须知列表
     */
    protected void initPopupWindow() {
        // With no entries the panel never opens, and listIsShow is left unchanged.
        if(xuZhiBeen.size()<1)return;
        // Hide path: the panel slides down by its own height over 500 ms and becomes GONE only
        // when the animation ends, so it stays visible while sliding.
        if (listIsShow) {
            xuzhi.setSelected(false);
            overlay.setEnabled(false);
            layoutXuzhi.setBackgroundColor(getResources().getColor(R.color.titile_bar_transparent));
            final TranslateAnimation ta = new TranslateAnimation(0, 0, 0, layoutXuzhi.getHeight());
            ta.setDuration(500);
            ta.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    layoutXuzhi.setVisibility(View.GONE);
                    overlay.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            layoutXuzhi.startAnimation(ta);
        } else {
            // Show path: the panel is made visible before animating so the slide up from its own
            // height to 0 can be seen.
            layoutXuzhi.setVisibility(View.VISIBLE);
            overlay.setVisibility(View.VISIBLE);
            xuzhi.setSelected(true);
            overlay.setEnabled(true);
            layoutXuzhi.setBackgroundColor(getResources().getColor(R.color.transparent_black));
            TranslateAnimation ta = new TranslateAnimation(0, 0, layoutXuzhi.getHeight(), 0);
            ta.setDuration(500);
            layoutXuzhi.startAnimation(ta);
        }
        // The state flips at once, before the hide animation finishes, so a tap during the 500 ms
        // slide starts the show path.
        listIsShow = !listIsShow;
    }
}
