/*
 * Shows one activity's detail page. onCreate reads the article id from the intent, sets up a
 * toolbar that fades in with scrolling, and asks TravelLineDetailPresenter to load that id. As
 * ITravelLineDetailView it gets the result in addData, which builds a header view, flattens the
 * days and their items into one list for TravelLineDetailAdapter, and sets the price.
 * fifterXuZhiData then turns the fee, reservation and refund notes into a second list shown in a
 * slide-up panel. initPopupWindow toggles that panel, and the back key closes it first; booking
 * and sharing read the bean kept by addData.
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

/**
 *  活动详情
 */
public class HuoDongDetailActivity extends BackBaseActivity implements View.OnClickListener, ITravelLineDetailView{
    @BindView(R.id.rv_trip_item)
    MyXRecyclerView rvTripItem;
    @BindView(R.id.rv_menu1)
    RecyclerView rv_menu;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.xuzhi)
    TextView xuzhi;
    @BindView(R.id.overlay)
    View overlay;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottom_rl;
    @BindView(R.id.layout_xuzhi)
    LinearLayout layoutXuzhi;
    private TravelLineDetailAdapter travelDetailAdapter;
    private TravelLineDetailPresenter travelRecommendDetailPresenter;
    private TravelDetailBean data;
    private SimpleDraweeView sdvTitlepager;
    /**
     * Sum of the negated scroll deltas, so it goes below zero as the list moves down and returns
     * to 0 at the top.
     */
    private int totalDy = 0;
    /**
     * Scroll distance at which the toolbar becomes fully opaque, half the screen width; on a 1080
     * px wide screen that is 540.
     */
    private int mParallaxImageHeight;
    private ArrayList<TravleDetail> listEntitys;
    /**
     * Flipped at the end of every initPopupWindow call that finds notes, and read by
     * onBackPressed.
     */
    boolean listIsShow = false;//默认没有显示
    private String articleId = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        showStatusBar(false);
        super.onCreate(savedInstanceState);
        setSupernatant(true);
        setContentView(R.layout.activity_travel_line_detail);
        setBackground(this.rightImage1, R.drawable.article_defail_share);
        setTitle(R.string.ui_huodong_detail);
        travelRecommendDetailPresenter = new TravelLineDetailPresenter(HuoDongDetailActivity.this, this);
        // getStringExtra can return null here; onClickRightBtn1 checks it with TextUtils.isEmpty,
        // which treats null as empty.
        articleId = getIntent().getStringExtra("extra_intent_journey_id");
        rvTripItem.setPullRefreshEnabled(false);
        mParallaxImageHeight = DeviceUtils.getScreenWidth(HuoDongDetailActivity.this) / 2;
        rvTripItem.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: with a 540 height, scrolling down 300 px gives totalDy -300 and alpha
                // 300/540 ≈ 0.56. From 540 px on, Math.min holds alpha at 1.
                totalDy = totalDy - dy;
                int color = getResources().getColor(R.color.toolbar_bg_color);
                float alpha = Math.min(1, totalDy * -1.0f / mParallaxImageHeight);
                toobar.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, color));
                // On a fully opaque toolbar the share and back icons switch to their dark
                // versions. Below that they stay white over the header image.
                if (alpha >= 1) {
                    setBackground(rightImage1,R.drawable.share_selected);
                    setBackground(backView,R.drawable.title_back_icon);
                }else {
                    setBackground(rightImage1,R.drawable.article_defail_share);
                    setBackground(backView,R.drawable.title_back_white);
                }
                setAlpha(viewLine,alpha);
            }
        });
        onLoadData();
    }
    @Override
    protected void onLoadData() {
        travelRecommendDetailPresenter.loadHuoDongData(articleId);
    }


    @Override
    public void addData(TravelDetailBean data) {
        this.data = data;
        bottom_rl.setVisibility(View.VISIBLE);
        View inflate = LayoutInflater.from(this).inflate(R.layout.header_for_tout_study, null, false);
        TextView tv_departure = (TextView) inflate.findViewById(R.id.tv_departure);
        if (!TextUtils.isEmpty(data.getData().getSetOut())) {
            tv_departure.setVisibility(View.VISIBLE);
            tv_departure.setText(data.getData().getSetOut() + "出发");
        } else {
            tv_departure.setVisibility(View.GONE);
        }

        TextView tripday = (TextView) inflate.findViewById(R.id.tripday);
        if (!TextUtils.isEmpty(data.getData().getTripDay()) && !data.getData().getTripDay().equals("0")) {
            tripday.setVisibility(View.VISIBLE);
            tripday.setText(data.getData().getTripDay() + "天行程");
        } else {
            tripday.setVisibility(View.GONE);
        }

        sdvTitlepager = (SimpleDraweeView) inflate.findViewById(R.id.sdv_titlepager);
        TextView tv_title_name = (TextView) inflate.findViewById(R.id.tv_title_name);
        tv_title_name.setText(data.getData().getTitle());
        // The header image is set only when a picture address is present; otherwise the view keeps
        // its default.
        if (data.getData().getPicture() != null) {
            sdvTitlepager.setImageURI(Uri.parse(data.getData().getPicture()));
        }
        TextView tv_detail_text = (TextView) inflate.findViewById(R.id.tv_detail_text);
        if (TextUtils.isEmpty(data.getData().getIntroduction())) {
            tv_detail_text.setVisibility(View.GONE);
        } else {
            tv_detail_text.setVisibility(View.VISIBLE);
            tv_detail_text.setText(data.getData().getIntroduction());
        }
        rvTripItem.addHeaderView(inflate);
        rvTripItem.setHasFixedSize(true);
        travelDetailAdapter = new TravelLineDetailAdapter(HuoDongDetailActivity.this);
        List<TravleDetail> detailList = new ArrayList<>();
        // Each item of each day becomes one TravleDetail carrying its day's title and index. The
        // first item of a day is flagged with setFrist and the last with setEnd, so a one-item day
        // gets both. Example: days of 3 and 1 items give 4 entries flagged (first), (), (end),
        // (first, end).
        for (int j = 0; j < data.getData().getDays().size(); j++) {
            for (int i = 0; i < data.getData().getDays().get(j).getItems().size(); i++) {
                TravleDetail travleDetail = new TravleDetail();
                // An exception, such as get(0) on an empty imageUrls list, is printed and the
                // entry is still added. Anything set before the failing call stays, which is why
                // the url is set last.
                try {
                    if (i == 0) {
                        travleDetail.setFrist(true);
                    }
                    if (i == data.getData().getDays().get(j).getItems().size() - 1) {
                        travleDetail.setEnd(true);
                    }

                    travleDetail.setDayTitle(data.getData().getDays().get(j).getDayTitle());
                    travleDetail.setDayIndex(data.getData().getDays().get(j).getDayIndex());
                    travleDetail.setText(data.getData().getDays().get(j).getItems().get(i).getText());
                    travleDetail.setContentType(data.getData().getDays().get(j).getItems().get(i).getContentType());
                    travleDetail.setUrl(data.getData().getDays().get(j).getItems().get(i).getImageUrls().get(0).getUrl());
                } catch (Exception e) {
                    e.printStackTrace();
                }


                detailList.add(travleDetail);
            }
        }

        travelDetailAdapter.setData(detailList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvTripItem.setLayoutManager(linearLayoutManager);
        rvTripItem.setAdapter(travelDetailAdapter);
        rvTripItem.smoothScrollToPosition(0);
        // A price of 0 or less shows the free label instead of a ¥ amount.
        if (data.getData().getPrice() > 0) {
            price.setText("¥" + data.getData().getPrice());
        } else {
            price.setText("免费");
        }
        fifterXuZhiData(data);
    }

    /**
     * Notes list shared with initPopupWindow. That method does nothing while this list is empty.
     */
    List<XuZhiBean> xuZhiBeen = new ArrayList<>();

    /**
     * Appends four groups in a fixed order: fees included (type 1), fees not included (2), booking
     * notes (3) and refund rules (4). A null group is skipped, and the first entry of each group
     * is flagged first. Example: 2 fees, null noFees and 1 reserve give types 1, 1, 3, with first
     * set on the first and third entries.
     */
    public void fifterXuZhiData(TravelDetailBean data) {
        if (data.getData().getFees() != null) {//费用包含
            for (int i = 0; i < data.getData().getFees().size(); i++) {
                XuZhiBean xuZhiBean = new XuZhiBean();
                if (i == 0) {
                    xuZhiBean.setFirst(true);
                }
                xuZhiBean.setKey(data.getData().getFees().get(i).getKey());
                xuZhiBean.setValue(data.getData().getFees().get(i).getValue());
                xuZhiBean.setType(1);
                xuZhiBeen.add(xuZhiBean);
            }
        }

        if (data.getData().getNoFees() != null) {//费用不包含
            for (int i = 0; i < data.getData().getNoFees().size(); i++) {
                XuZhiBean xuZhiBean = new XuZhiBean();
                if (i == 0) {
                    xuZhiBean.setFirst(true);
                }
                xuZhiBean.setKey(data.getData().getNoFees().get(i).getKey());
                xuZhiBean.setValue(data.getData().getNoFees().get(i).getValue());
                xuZhiBean.setType(2);
                xuZhiBeen.add(xuZhiBean);
            }
        }
        if (data.getData().getReserve() != null) {//预定须知
            for (int i = 0; i < data.getData().getReserve().size(); i++) {
                XuZhiBean xuZhiBean = new XuZhiBean();
                if (i == 0) {
                    xuZhiBean.setFirst(true);
                }
                xuZhiBean.setKey(data.getData().getReserve().get(i).getKey());
                xuZhiBean.setValue(data.getData().getReserve().get(i).getValue());
                xuZhiBean.setType(3);
                xuZhiBeen.add(xuZhiBean);
            }
        }
        if (data.getData().getRefund() != null) {//退改规则
            for (int i = 0; i < data.getData().getRefund().size(); i++) {
                XuZhiBean xuZhiBean = new XuZhiBean();
                if (i == 0) {
                    xuZhiBean.setFirst(true);
                }
                xuZhiBean.setKey(data.getData().getRefund().get(i).getKey());
                xuZhiBean.setValue(data.getData().getRefund().get(i).getValue());
                xuZhiBean.setType(4);
                xuZhiBeen.add(xuZhiBean);
            }
        }
        TravelDetailXuzhiAdapter xuzhiAdapter = new TravelDetailXuzhiAdapter(this);
        xuzhiAdapter.setData(xuZhiBeen);
        rv_menu.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_menu.setLayoutManager(linearLayoutManager);
        rv_menu.setAdapter(xuzhiAdapter);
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
     * Hides the list and the progress dialog, then shows the fixed network-failure string instead
     * of errorMsg.
     */
    @Override
    public void showLoadFailMsg(String errorMsg) {
        rvTripItem.setVisibility(View.GONE);
        hideProgress();
        showConnectionFail(getResources().getString(R.string.the_current_network));
    }



    /**
     * super.onClick runs first. Tapping the notes label or the dark overlay toggles the panel.
     * Booking passes product id, ps id, limit, price as text and title from data, which only
     * addData sets.
     */
    @Override
    @OnClick({R.id.overlay,R.id.xuzhi,R.id.yuding})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.xuzhi:
                initPopupWindow();
                break;
            case R.id.overlay:
                initPopupWindow();
                break;
            case R.id.yuding:
                startActivity(NewActivityFillOrderActivity.getIntent(this, data.getData().getProductId(),
                        data.getData().getPsId(),
                        data.getData().getLimitNum(), data.getData().getPrice() + "", data.getData().getTitle()));
                break;
        }
    }

    /**
     * Does nothing until a bean has loaded. The article id goes through Integer.parseInt, so it
     * must be a decimal integer.
     */
    @Override
    protected void onClickRightBtn1() {
        if (data == null || data.getData() == null) return;
        if (!TextUtils.isEmpty(articleId)) {
            startActivity(ShareActivity.getIntent(this,
                    String.valueOf(2),
                    Integer.parseInt(articleId),
                    0,
                    data.getData().getTitle(),
                    data.getData().getIntroduction(),
                    data.getData().getShareUrl(),
                    data.getData().getShareImg(),
                    true, 0));
        }
    }

    /**
     * While the notes panel is open, back closes it instead of leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (listIsShow){
            initPopupWindow();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * 显示注意事项的列表
     */
    protected void initPopupWindow() {
        // Closing slides the panel down by its own height over 500 ms and hides it and the overlay
        // only when the animation ends, so the slide stays visible. Opening shows both first, then
        // slides up. listIsShow flips as soon as the animation starts, so a tap during the slide
        // reverses it.
        if (xuZhiBeen.size()<1)return;
        if (listIsShow) {
            xuzhi.setSelected(false);
            overlay.setEnabled(false);
            layoutXuzhi.setBackgroundColor(getResources().getColor(R.color.titile_bar_transparent));
            // Arguments are fromX, toX, fromY, toY: the panel moves from 0 down to its height.
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, layoutXuzhi.getHeight());
            animation.setDuration(500);//设置动画持续时间
            animation.setAnimationListener(new Animation.AnimationListener() {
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
            layoutXuzhi.startAnimation(animation);
        } else {
            layoutXuzhi.setVisibility(View.VISIBLE);
            overlay.setVisibility(View.VISIBLE);
            overlay.setEnabled(true);
            layoutXuzhi.setBackgroundColor(getResources().getColor(R.color.transparent_black));
            // Starts one panel height below and ends at its laid-out place.
            TranslateAnimation animation = new TranslateAnimation(0, 0, layoutXuzhi.getHeight(),0);
            animation.setDuration(500);//设置动画持续时间
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The notes label is marked selected only after the panel has finished sliding
                    // in.
                    xuzhi.setSelected(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            layoutXuzhi.startAnimation(animation);
        }
        listIsShow = !listIsShow;
    }
}
