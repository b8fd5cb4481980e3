/*
 * Shows the details of one ticketed product. It reads the product id and type from the launching
 * intent, asks a presenter for data with the app token, and fills in the address, phone, opening
 * hours, image, rating, nearby list and ticket list in addData. The presenter drives the progress
 * and failure callbacks, and the retry button repeats the load. Scrolling fades in the toolbar and
 * its title and moves the header image more slowly than the content for a parallax effect. Taps
 * open the map, the dialer or the nearby screen, or close the activity.
 */
package com.evrator.baidaitravel.ui.scenicspot.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.map.activity.IMapActivity;
import com.evrator.baidaitravel.ui.nearplay.activity.NearPlayActivity;
import com.evrator.baidaitravel.ui.scenicspot.adapter.NearAListViewdapter;
import com.evrator.baidaitravel.ui.scenicspot.adapter.TicketItemListviewAdapter;
import com.evrator.baidaitravel.ui.scenicspot.bean.NewTicketDetailReponse;
import com.evrator.baidaitravel.ui.scenicspot.bean.TicketDetailReponse;
import com.evrator.baidaitravel.ui.scenicspot.presenter.iml.TicketDetailedPresenterImpl;
import com.evrator.baidaitravel.ui.scenicspot.view.MyListView;
import com.evrator.baidaitravel.ui.scenicspot.view.TicketView;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.widget.scrolledview.ObservableScrollView;
import com.evrator.baidaitravel.widget.scrolledview.ObservableScrollViewCallbacks;
import com.evrator.baidaitravel.widget.scrolledview.ScrollState;
import com.evrator.baidaitravel.widget.scrolledview.ScrollUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nineoldandroids.view.ViewHelper;

public class TickerActivity extends BackBaseActivity implements TicketView, View.OnClickListener,
        ObservableScrollViewCallbacks {
    int produceId;                                                                                      //服务Id

    /**
     * Pixel height of the header image; scrolling this far makes the toolbar fully opaque.
     */
    int mParallaxImageHeight;
    private ImageView ivGoback;

    //    原来内容的布局
    @BindView(R.id.sdv_title)
    SimpleDraweeView sdvTitle;                                                                          //图片
    @BindView(R.id.tv_address)
    TextView tvAdress;                                                                              //地址
    @Nullable
    @BindView(R.id.empty_button)
    TextView mEmptyButton;                                                                              //重试
    @BindView(R.id.sv_biz_detail)
    ObservableScrollView svBizDetail;                                                                   //滚动事件
    @BindView(R.id.lv_near)
    MyListView lvNear;                                                                                  //周边
    @BindView(R.id.toobar)
    Toolbar toolbar;                                                                                    //标题栏
    @BindView(R.id.tv_phone)
    TextView tvPhone;                                                                                   //电话
    @BindView(R.id.tv_opentime)
    TextView tvOpentime;                                                                                //开放时间
    @BindView(R.id.lv_ticket)
    MyListView lvTicket;                                                                                //门票列表
    @BindView(R.id.rl_ticker_title)
    View rlTickerTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;                                                                                   //标题
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;                                                                                //星级
    @BindView(R.id.tv_price)
    TextView tvPrice;                                                                                   //金额
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.toobar_textview)
    TextView toobarTextview;                                                                            //标题栏标题
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.lines_view)
    View lines_view;//若无票务则隐藏
    private TicketDetailedPresenterImpl scenicSporDetailedPresenter;
    private NearAListViewdapter nearAdapter;
    private TicketItemListviewAdapter ticketItemAdapter;
    private String produceType;
    /**
     * Detail from the latest addData call, read again by onScrollChanged for the toolbar title.
     */
    private NewTicketDetailReponse.Deta data;
    private TicketDetailReponse detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound views are used only after the layout has been set.
        setContentView(R.layout.activity_detail_ticket);
        scenicSporDetailedPresenter = new TicketDetailedPresenterImpl(this, this);
        svBizDetail.setScrollViewCallbacks(this);
        ivGoback = (ImageView) toolbar.findViewById(R.id.iv_goback);
        showStatusBar(false);
        mParallaxImageHeight = getResources().getDimensionPixelSize(
                R.dimen.tacker_image_height);
        // Bundle_key_1 is read as produceId and Bundle_key_2 as the type; both go to the presenter
        // and, on an address tap, to the map screen.
        Bundle extras = getIntent().getExtras();
        produceId = extras.getInt("Bundle_key_1");
        produceType = extras.getString("Bundle_key_2");
        // Retry hides the empty view, shows the detail again and repeats the same load.
        mEmptyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                mEmptyView.setVisibility(View.GONE);
                svBizDetail.setVisibility(View.VISIBLE);
                onLoadData();
            }
        });
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        // Every load, first or retry, sends the same token, id and type.
        scenicSporDetailedPresenter.loadData(EvraTorApp.mContext.getToken(), produceId, produceType);
    }

    @Override
    public void addData(NewTicketDetailReponse detailedReponse) {
        data = detailedReponse.getData();
        tvAdress.setText(data.getAddress());
        // Concatenating with an empty string turns the phone value into text, whatever its type.
        tvPhone.setText("" + data.getPhone());
        tvOpentime.setText(data.getOpenDate());
        // A missing image URL becomes an empty string, so Uri.parse is never given null.
        sdvTitle.setImageURI(Uri.parse(data.getProductImg() == null ? "" : data.getProductImg()));
        // The nearby adapter is built from the first response; later calls keep the existing
        // adapter. The ticket adapter below follows the same rule.
        lvNear.setAdapter(nearAdapter == null ? nearAdapter = new NearAListViewdapter(data.getNearBy(), this) : nearAdapter);
        tvTitle.setText(data.getProductName());
        // The star count is the length of the star string, so a five-character string shows five
        // stars; when the string is missing, the bar keeps its layout setting.
        if (data.getProductStar() != null) {
            String staStar = data.getProductStar();
            int num = staStar.length();
            ratingBar.setNumStars(num);
        }
        // With no price list, the ticket header, ticket list and separator are hidden and view1 is
        // shown instead.
        if (data.getPrices() == null) {
            rlTickerTitle.setVisibility(View.GONE);
            lvTicket.setVisibility(View.GONE);
            view1.setVisibility(View.VISIBLE);
            lines_view.setVisibility(View.GONE);
        } else {
            lvTicket.setAdapter(ticketItemAdapter == null ? ticketItemAdapter = new TicketItemListviewAdapter(data.getPrices(), this, data.getShId()) : ticketItemAdapter);
        }
    }

    @Override
    public void showProgress() {
        svBizDetail.setVisibility(View.INVISIBLE);
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        svBizDetail.setVisibility(View.VISIBLE);
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(final String msg) {
        // hideProgress dismisses the dialog but also shows the detail, so the scroll view is
        // hidden again before the failure state appears; the message text is not used.
        hideProgress();
        svBizDetail.setVisibility(View.INVISIBLE);
        showConnectionFail();
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll,
                                boolean dragging) {
        int baseColor = getResources().getColor(R.color.rgb323257);
        // The float cast keeps the ratio fractional. With a 300 px image and scrollY 150, alpha is
        // 0.5, and from 300 px on it stays 1; integer division would give 0 until the full height
        // is reached.
        float alpha = Math.min(1, (float) scrollY / mParallaxImageHeight);
        toolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor));
        // Reads the loaded data, so this expects addData to have run.
        toobarTextview.setText(data.getProductName());
        toobarTextview.setTextColor(ScrollUtils.getColorWithAlpha(alpha, Color.WHITE));
        // The image moves down by 0.6 of the scroll, so scrolling 100 px lifts it only 40 px on
        // screen, which gives the parallax.
        ViewHelper.setTranslationY(sdvTitle, scrollY * 0.6f);
    }

    @Override
    public void onDownMotionEvent() {
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
    }

    /**
     * The generated binder also wires these four ids and calls this method for each of them.
     */
    @OnClick({R.id.tv_address, R.id.tv_phone, R.id.iv_goback, R.id.btn_near})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_goback:
                finish();
                break;
            case R.id.tv_address:
                Bundle gotomap = new Bundle();
                // The map screen gets the id as a string, together with the fixed value "17" and
                // the type.
                gotomap.putString("Bundle_key_1", produceId + "");
                gotomap.putString("Bundle_key_2", "17");
                gotomap.putString("Bundle_key_3", produceType);
                InvokeStartActivityUtils.startActivity(this, IMapActivity.class, gotomap, false);

                break;
            case R.id.tv_phone:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvPhone.getText().toString()));
                startActivity(dialIntent);
                break;
            case R.id.btn_near:
                Bundle gotonear = new Bundle();
                // Unlike the map screen, the nearby screen gets the id as an int.
                gotonear.putInt("Bundle_key_1", produceId);
                InvokeStartActivityUtils.startActivity(this, NearPlayActivity.class, gotonear, false);
                break;
        }

    }
}
