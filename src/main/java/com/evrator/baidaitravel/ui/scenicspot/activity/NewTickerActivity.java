/*
 * Shows a ticket product's details. It reads a product id and type either from a deep-link URI or
 * from intent extras, asks TicketDetailedPresenterImpl for the data, and fills a top header, an
 * optional ticket price list and an optional nearby list inside one XRecyclerView. The presenter
 * reports back through the TicketView methods. A scroll listener fades the toolbar in over the
 * header image. onNewIntent reloads the same screen for another product. Back navigation finishes
 * the activity and then calls ExsitActivityUtil with SplashActivity.
 */
package com.evrator.baidaitravel.ui.scenicspot.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.nearplay.activity.NearPlayActivity;
import com.evrator.baidaitravel.ui.scenicspot.adapter.NewNearRecycleviewAdapter;
import com.evrator.baidaitravel.ui.scenicspot.adapter.TicketItemListviewAdapter;
import com.evrator.baidaitravel.ui.scenicspot.bean.NewTicketDetailReponse;
import com.evrator.baidaitravel.ui.scenicspot.presenter.iml.TicketDetailedPresenterImpl;
import com.evrator.baidaitravel.ui.scenicspot.view.MyListView;
import com.evrator.baidaitravel.ui.scenicspot.view.TicketView;
import com.evrator.baidaitravel.ui.splash.SplashActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.ExsitActivityUtil;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.widget.scrolledview.ScrollUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * 类功能描述:门票详情 Activity
 *
 */
public class NewTickerActivity extends BackBaseActivity implements TicketView, View.OnClickListener {
    private SimpleDraweeView sdvTitle;
    private TextView rlTickerTitle;
    private TextView tvAddress;
    private TextView tvPhone;
    private TextView tvOpentime;
    private TextView tvPrice;
    private TextView tvTitle;
    private TextView btnNear;
    private RatingBar ratingBar;
    private XRecyclerView xrvNewTicker;
    private View header;
    private View footer;
    private View listheader;
    private View nearheader;
    private View viewLines;

    private MyListView lvTicket;

    private String intPriceString = "￥%f元/起";
    /**
     * Product id sent to the presenter and passed on to the nearby and map screens. It stays 0
     * until the intent sets it.
     */
    private int id;
    /**
     * Product type taken from the intent and forwarded to the presenter and the map screen. It
     * becomes null when the deep link lacks productType.
     */
    private String type;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Running sum of the negated scroll deltas. Scrolling down makes it negative, and its size
     * drives the toolbar alpha.
     */
    private int totalDy = 0;
    private Toolbar toolbar;
    /**
     * Scroll distance over which the toolbar becomes fully opaque.
     */
    private int mParallaxImageHeight;
    private ImageView toolbarBackiconIV;
    private TextView toolbarTitleTV;

    private TicketItemListviewAdapter ticketItemAdapter;
    private TicketDetailedPresenterImpl scenicSporDetailedPresenter;
    private View emptyView;
    private TextView btn_near;
    private NewNearRecycleviewAdapter nearAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_new_ticket);

        showStatusBar(false);
        linearLayoutManager = new LinearLayoutManager(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        emptyView = findViewById(R.id.empty_view);
        toolbarBackiconIV = (ImageView) findViewById(R.id.toolbar_backicon_IV);
        toolbarBackiconIV.setOnClickListener(this);
        toolbarTitleTV = (TextView) findViewById(R.id.toolbar_title_TV);
        // A 1080 px wide screen gives 540, so the toolbar is opaque after 540 px of scrolling.
        mParallaxImageHeight = DeviceUtils.getScreenWidth(this) / 2;
        Intent intent = getIntent();
        // A deep link carries productId and productType as query parameters. Any other launch
        // expects the id and type as extras under Bundle_key_1 and Bundle_key_2.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            //通过外链打开app
            Uri uri = intent.getData();
            if (uri != null) {
                // If productId is missing, empty or not a number, id keeps its previous value.
                if (!TextUtils.isEmpty(uri.getQueryParameter("productId"))) {
                    try {
                        id = Integer.parseInt(uri.getQueryParameter("productId"));
                    } catch (NumberFormatException e) {
                        // id stays as it was
                    }
                }
                // type is overwritten even when the parameter is absent, and getQueryParameter
                // then gives null.
                type = uri.getQueryParameter("productType");
            }
        } else {
            //通过普通方式打开app
            Bundle bundle = getIntent().getExtras();
            // getInt returns 0 when the key is absent.
            id = bundle.getInt("Bundle_key_1");
            type = bundle.getString("Bundle_key_2");
        }

        xrvNewTicker = (XRecyclerView) findViewById(R.id.xrv_new_ticker);
        // The content view is given as parent with attachToRoot false, so the header gets layout
        // params without being added to the window. The recycler view adds it later.
        header = LayoutInflater.from(this).inflate(R.layout.recyclerview_new_ticker_header, (ViewGroup) findViewById(android.R.id.content), false);
        rlTickerTitle = (TextView) header.findViewById(R.id.rl_ticker_title);
        sdvTitle = (SimpleDraweeView) header.findViewById(R.id.sdv_title);
        tvTitle = (TextView) header.findViewById(R.id.tv_title);
        tvAddress = (TextView) header.findViewById(R.id.tv_address);
        tvAddress.setOnClickListener(this);
        tvPhone = (TextView) header.findViewById(R.id.tv_phone);
        tvPhone.setOnClickListener(this);
        tvOpentime = (TextView) header.findViewById(R.id.tv_opentime);
        viewLines = header.findViewById(R.id.view_lines);

        tvPrice = (TextView) header.findViewById(R.id.tv_price);
        ratingBar = (RatingBar) header.findViewById(R.id.ratingBar);

        // This header is added to the list only in addData, and only when prices exist.
        listheader = LayoutInflater.from(this).inflate(R.layout.recyclerview_new_ticker_listheader, (ViewGroup) findViewById(android.R.id.content), false);
        lvTicket = (MyListView) listheader.findViewById(R.id.lv_ticket);

        footer = LayoutInflater.from(this).inflate(R.layout.recyclerview_new_ticker_footer, (ViewGroup) findViewById(android.R.id.content), false);
        // Opens the nearby screen for this product.
        btn_near = (TextView) footer.findViewById(R.id.btn_near);
        btn_near.setOnClickListener(this);
        // This header is added only when nearby items arrive in addData.
        nearheader = LayoutInflater.from(this).inflate(R.layout.recyclerview_new_ticker_nearheader, (ViewGroup) findViewById(android.R.id.content), false);
        btnNear = (TextView) footer.findViewById(R.id.btn_near);

        // The activity serves both as context and as the TicketView that receives results.
        scenicSporDetailedPresenter = new TicketDetailedPresenterImpl(this, this);
        nearAdapter = new NewNearRecycleviewAdapter(this);
        // Only the top header is added here. The price list and nearby headers are added in
        // addData, so they always follow it.
        xrvNewTicker.addHeaderView(header);
        xrvNewTicker.setPullRefreshEnabled(false);
        xrvNewTicker.setHasFixedSize(true);
        xrvNewTicker.setLayoutManager(linearLayoutManager);
        xrvNewTicker.addFootView(footer);
        // The adapter holds the nearby items, which appear between the headers and the footer.
        xrvNewTicker.setAdapter(nearAdapter);

        xrvNewTicker.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy is positive when the content moves up, so scrolling down makes totalDy
                // negative. The next lines negate it to get the distance scrolled.
                totalDy = totalDy - dy;
                int color = getResources().getColor(R.color.toolbar_bg_color);
                // With a 540 px image, 270 px scrolled gives alpha 0.5, and 600 px gives min(1,
                // 1.11) = 1.
                float alpha = Math.min(1, totalDy * -1 * 1.0f / mParallaxImageHeight);
                toolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, color));
                // Only at full opacity do the orange back icon and the title appear. Below that
                // the white icon is used and the title is blanked.
                if (alpha == 1) {
                    toolbarBackiconIV.setBackgroundResource(R.drawable.title_back_orange);
                    toolbarTitleTV.setText(R.string.title_ticker_detail);

                } else {
                    toolbarBackiconIV.setBackgroundResource(R.drawable.title_back_white);
                    toolbarTitleTV.setText("");
                }
            }
        });
        // Loading starts last, after every view that addData writes into exists.
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        // The token comes from the application object, and id and type come from the intent.
        scenicSporDetailedPresenter.loadData(EvraTorApp.mContext.getToken(), id, type);
    }

    @Override
    public void addData(NewTicketDetailReponse ticketDetailReponse) {
        tvAddress.setText(ticketDetailReponse.getData().getAddress());
        tvTitle.setText(ticketDetailReponse.getData().getProductName());
        // When the phone equals the placeholder text, the phone row and its divider are hidden
        // instead of showing it.
        if (!ticketDetailReponse.getData().getPhone().equals("暂无")) {
            tvPhone.setText("" + ticketDetailReponse.getData().getPhone());
        } else {
            viewLines.setVisibility(View.GONE);
            tvPhone.setVisibility(View.GONE);
        }
        tvOpentime.setText(ticketDetailReponse.getData().getOpenDate());
        // An empty price or exactly "0.0" shows the no-price text. A price of "120" shows
        // "120元/起".
        if (TextUtils.isEmpty(ticketDetailReponse.getData().getPrice()) || "0.0".equals(ticketDetailReponse.getData().getPrice())) {
            tvPrice.setText("暂无价格");
        } else {
            tvPrice.setText(ticketDetailReponse.getData().getPrice() + "元/起");
            LogUtils.LOGE(ticketDetailReponse.getData().getPrice());
        }
        // A null image URL is replaced by an empty string before parsing.
        sdvTitle.setImageURI(Uri.parse(ticketDetailReponse.getData().getProductImg() == null ? "" : ticketDetailReponse.getData().getProductImg()));
        if (ticketDetailReponse.getData().getProductStar() != null) {
            // The rating is the character count of productStar, so a four-character string gives 4
            // stars.
            int rating = ticketDetailReponse.getData().getProductStar().length();
            ratingBar.setRating(rating);
        }
        if (ticketDetailReponse.getData().getPrices() != null) {
            // The adapter is created on the first response and then reused until onNewIntent
            // clears it for another product.
            lvTicket.setAdapter(ticketItemAdapter == null ? ticketItemAdapter = new TicketItemListviewAdapter(ticketDetailReponse.getData().getPrices(), this, ticketDetailReponse.getData().getShId()) : ticketItemAdapter);
            // Added after the top header, so the price list sits directly below the product
            // details.
            xrvNewTicker.addHeaderView(listheader);
        } else {
            // Without prices, the ticket section title in the top header is hidden and no list
            // header is added.
            rlTickerTitle.setVisibility(View.GONE);
        }
        if (ticketDetailReponse.getData().getNearBy() != null) {
            xrvNewTicker.addHeaderView(nearheader);
            // The nearby header goes after the price list header, and updateItems fills the rows
            // shown under it.
            nearAdapter.updateItems(ticketDetailReponse.getData().getNearBy());
        }
    }

    @Override
    public void showProgress() {
        // The list stays hidden while loading, so half-filled views are not shown.
        xrvNewTicker.setVisibility(View.INVISIBLE);
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        xrvNewTicker.setVisibility(View.VISIBLE);
        dismissProgressDialog();

    }

    @Override
    public void showLoadFailMsg(String msg) {
        // hideProgress makes the list visible again, so the next line hides it before the
        // connection-failure view is shown.
        hideProgress();
        xrvNewTicker.setVisibility(View.INVISIBLE);
        showConnectionFail();
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = null;
        switch (v.getId()) {
            case R.id.toolbar_backicon_IV:
                finish();
                // The activity finishes first, then ExsitActivityUtil is called with
                // SplashActivity. onKeyDown does the same for the back key.
                ExsitActivityUtil.isExsitMianActivity(NewTickerActivity.this, SplashActivity.class);
                break;
            case R.id.btn_near:
                bundle = new Bundle();
                // The nearby screen receives the id as an int. The map screen below receives it as
                // a String.
                bundle.putInt("Bundle_key_1", id);
                InvokeStartActivityUtils.startActivity(this, NearPlayActivity.class, bundle, false);
                break;
            case R.id.tv_address:
                bundle = new Bundle();
                bundle.putString("Bundle_key_1", "" + id);
                // The map screen gets a fixed "17" under Bundle_key_2 and the product type under
                // Bundle_key_3.
                bundle.putString("Bundle_key_2", "17");
                bundle.putString("Bundle_key_3", type);
                InvokeStartActivityUtils.startActivityForMap(this, bundle, false);
                break;
            case R.id.tv_phone:
                // ACTION_DIAL opens the dialer with the shown number filled in but does not place
                // the call.
                startActivity(new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + tvPhone.getText().toString())));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checking the repeat count means that holding the back key acts only once. Returning true
        // consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            ExsitActivityUtil.isExsitMianActivity(this, SplashActivity.class);
            return true;
        }
        // All other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {

        // id and type are updated, the new intent is stored with setIntent, and the product is
        // loaded again.
        setIntent(intent);
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            if (uri != null) {
                if (!TextUtils.isEmpty(uri.getQueryParameter("productId"))) {
                    try {
                        id = Integer.parseInt(uri.getQueryParameter("productId"));
                    } catch (NumberFormatException e) {
                        // id stays as it was
                    }
                }
                type = uri.getQueryParameter("productType");
            }
        } else {
            Bundle bundle = intent.getExtras();
            id = bundle.getInt("Bundle_key_1");
            type = bundle.getString("Bundle_key_2");
        }
        // Clearing the adapter makes addData build a new list from the new product's prices
        // instead of reusing the old one.
        ticketItemAdapter = null;
        // addData adds these headers again for the new product.
        xrvNewTicker.removeHeaderView(listheader);
        xrvNewTicker.removeHeaderView(nearheader);
        // Reloads with the updated id and type. The views already inflated are reused.
        onLoadData();
    }
}
