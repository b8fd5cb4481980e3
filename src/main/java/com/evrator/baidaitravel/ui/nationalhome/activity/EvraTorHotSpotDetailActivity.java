/*
 * Shows one hot-spot detail screen. onCreate reads "hotspotId" from the intent extras, and every
 * onResume asks the detail presenter to load that id with the app token. The result arrives in
 * bindSuccessData, which fills the header texts, the follow button, the time, the HTML body in the
 * WebView and the related-item list. A follow click goes to the follow presenter, and
 * LoadFouceUser flips the button. fouceFlag and memberId are shared between the bind and the click
 * handlers, so both keep their default 0 until the first bind.
 */
package com.evrator.baidaitravel.ui.nationalhome.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityFouceBean;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.FouceUserPresenteriml;
import com.evrator.baidaitravel.ui.community.mostpraises.view.FouceUserBackView;
import com.evrator.baidaitravel.ui.mine.acitvity.NewMasterInfosActivity;
import com.evrator.baidaitravel.ui.nationalhome.adapter.EvraTorHotSpotDetailRecommentadapter;
import com.evrator.baidaitravel.ui.nationalhome.bean.EvraTorHotSpotDetailBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.EvraTorHotSpotDetailRecommentInfoBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.ui.nationalhome.presenter.iml.EvraTorHotSpotDetailPresenterIml;
import com.evrator.baidaitravel.ui.nationalhome.view.IEvraTorHotSpotDetailView;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 爆料详情
 */
public class EvraTorHotSpotDetailActivity extends BackBaseActivity implements IEvraTorHotSpotDetailView, FouceUserBackView{

    /**
     * Each annotated view field is assigned by the matching _ViewBinding class using the given id,
     * and is nulled again when that binding is unbound.
     */
    @BindView(R.id.tv_hotspotdetail_title)
    TextView mHotSpotDetailTitleNameTv;

    @BindView(R.id.hotspotdetail_recomment_title)
    TextView mHotSpotDetailRecommentTv;

    @BindView(R.id.wv_webview_hotspotdetail)
    WebView mHotSpotDetailWv;

    @BindView(R.id.sdw_hotspot_ico)
    SimpleDraweeView mSimpleDraweeIcoViewSdv;

    @BindView(R.id.tv_hotspotdetail_fouceuser)
    TextView mHotSpotDetailFouceTv;

    @BindView(R.id.tv_hotspotdetail_time)
    TextView mHotSpotDetailTimeTv;

    @BindView(R.id.tv_hotspotdetail_name)
    TextView mHotSpotDetailNameTv;

    @BindView(R.id.lv_hotspotdetailvot)
    ListView mHotSpotDetailRecommentLv;

    @BindView(R.id.hotspotdetail_isshowmore_tv)
    TextView mHotSpotDetailIsShowMoreTv;

    @BindView(R.id.hotspotdetail_ll)
    LinearLayout mHotSpotDetailLL;

    private NationDestinationClickModel destinationClickModel;                        //跳转model
    private EvraTorHotSpotDetailPresenterIml mEvraTorHotSpotDetailPresenterIml;
    /**
     * Set from the server on each bind, then flipped locally by LoadFouceUser after each follow
     * response.
     */
    private int fouceFlag;                                                          //关注标记0未关注1已关注
    /**
     * Stays 0 until getData runs, and a missing "hotspotId" key also leaves it 0, because
     * Bundle.getInt returns 0 for an absent key.
     */
    private int hotspotId;                                                          //爆料ID
    /**
     * Copied from the bound bean. Until the first bind it is 0, so an avatar click before then
     * opens the profile with "0".
     */
    private int memberId;                                                          //爆料用户ID
    private EvraTorHotSpotDetailRecommentadapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evrator_hotspotdetail);
        setTitle(R.string.bd_hot_title);
        setBackground(rightImage1, R.drawable.share_selected);
        initView();
        // Must run before onResume, because onResume calls onLoadData, which sends hotspotId to
        // the presenter.
        getData();
    }

    public void getData() {
        hotspotId = getIntent().getExtras().getInt("hotspotId");
    }

    private EvraTorHotSpotDetailBean evraTorHotSpotDetailBean;
    private FouceUserPresenteriml mFouceUserPresenteriml;   //关注presenter

    public void initView() {
        // Both presenters take this activity as context and as the view that receives their
        // callbacks.
        mEvraTorHotSpotDetailPresenterIml = new EvraTorHotSpotDetailPresenterIml(this, this);
        mFouceUserPresenteriml = new FouceUserPresenteriml(this, this);
        destinationClickModel = new NationDestinationClickModel(this);
        destinationClickModel.setBaseView(this);
    }

    @Override
    protected void onLoadData() {
        // Called from onResume, so the detail is fetched again and bindSuccessData re-runs each
        // time the screen returns to the foreground.
        mEvraTorHotSpotDetailPresenterIml.loadHotSpotDetail(this, hotspotId, EvraTorApp.mContext.getToken());
    }

    @Override
    protected void onClickRightBtn1() {
        super.onClickRightBtn1();
        // Sharing does nothing until a detail bean has been bound.
        if (evraTorHotSpotDetailBean != null) {
            // A title longer than 10 characters is cut to its first 9: a 15-character title sends
            // 9 characters, while a 10-character title is sent whole.
            startActivity(ShareActivity.getIntent(this, "13", evraTorHotSpotDetailBean.getAdvertId(), 0, evraTorHotSpotDetailBean.getAdvertTitle().length() > 10 ? evraTorHotSpotDetailBean.getAdvertTitle().substring(0, 9) : evraTorHotSpotDetailBean.getAdvertTitle(), null, evraTorHotSpotDetailBean.getShareUrl(), evraTorHotSpotDetailBean.getShareImg(), true, 1));
        }
    }

    @Override
    @OnClick({R.id.hotspotdetail_isshowmore_tv, R.id.sdw_hotspot_ico, R.id.tv_hotspotdetail_fouceuser})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {

            //点击更多爆料
            case R.id.hotspotdetail_isshowmore_tv:
                InvokeStartActivityUtils.startActivity(this,EvraTorHotSpotListActivity.class,null,false);
                break;
            //关注用户
            case R.id.tv_hotspotdetail_fouceuser:
                // The follow request is sent only for a logged-in token. The dialog shown here is
                // dismissed in LoadFouceUser.
                if (LoginUtils.isLoginByToken(this)) {
                    showBtnDialog(this, false);
                    mFouceUserPresenteriml.loadFouceUder(this,EvraTorApp.mContext.getToken(),memberId);
                }
                break;
            case R.id.sdw_hotspot_ico:
                Bundle args=new Bundle();
                // The profile screen receives memberId as a string under the key "mast_info_id".
                args.putString("mast_info_id",memberId+"");
                InvokeStartActivityUtils.startActivity(this, NewMasterInfosActivity.class,args,false);
                break;
        }
    }

    @Override
    public void bindSuccessData(final EvraTorHotSpotDetailBean evraTorHotSpotDetailBean) {
        // A null bean returns before dismissProgressDialog further down, so all views keep their
        // previous content.
        if (evraTorHotSpotDetailBean == null)
            return;
        this.evraTorHotSpotDetailBean = evraTorHotSpotDetailBean;
        mHotSpotDetailTitleNameTv.setText(evraTorHotSpotDetailBean.getAdvertTitle());
        mHotSpotDetailRecommentTv.setText(evraTorHotSpotDetailBean.getListTitle());
        mHotSpotDetailNameTv.setText(evraTorHotSpotDetailBean.getMemberNickName());
        // Stored so that the avatar and follow clicks use the member of the current detail.
        memberId = evraTorHotSpotDetailBean.getMemberId();

        //是否显示更多爆料
        if (1 == evraTorHotSpotDetailBean.getIsShowMore()) {
            mHotSpotDetailIsShowMoreTv.setVisibility(View.VISIBLE);
        } else {
            mHotSpotDetailIsShowMoreTv.setVisibility(View.GONE);
        }
        //0未关注1已关注
        fouceFlag = evraTorHotSpotDetailBean.getIsAttention();
        //如果是自己不让关注
        if (String.valueOf(memberId).equals(SharedPreferenceHelper.getUserInfo().getMemberId())) {
            mHotSpotDetailFouceTv.setText("关注");
            mHotSpotDetailFouceTv.setEnabled(false);
        } else {
            if (fouceFlag == 0) {
                mHotSpotDetailFouceTv.setSelected(false);
                mHotSpotDetailFouceTv.setText("关注");
            } else {
                mHotSpotDetailFouceTv.setSelected(true);
                mHotSpotDetailFouceTv.setText("已关注");
            }
        }
        // Long.parseLong throws NumberFormatException when createTime is not a plain integer
        // string.
        Long createTime = Long.parseLong(evraTorHotSpotDetailBean.getCreateTime());
        mHotSpotDetailTimeTv.setText(DateUtils.stampToDateMinDetail(createTime));

        // Jsoup wraps the content fragment in a full html/body document. Each img then gets its
        // style attribute replaced by width:100%, which drops any style it already had.
        Document document = Jsoup.parse(evraTorHotSpotDetailBean.getContent());
        Elements elements = document.getElementsByTag("img");
        //图片宽度设为100%
        if (elements.size() != 0) {
            for (Element element : elements) {
                element.attr("style", "width:100%");
            }
        }
        String html = document.toString();
        mHotSpotDetailWv.loadDataWithBaseURL("file://", html, "text/html", "UTF-8", "about:blank");

        // The settings are applied again on every bind, after the load call. They turn off
        // JavaScript, zoom and wide viewport, and they block long-press.
        doSetWebView();
        dismissProgressDialog();
        if (!TextUtils.isEmpty(evraTorHotSpotDetailBean.getMemberIcon())) {
            mSimpleDraweeIcoViewSdv.setImageURI(evraTorHotSpotDetailBean.getMemberIcon());
        } else {
            mSimpleDraweeIcoViewSdv.setImageURI(Uri.EMPTY);
        }

        //设置加载相关爆料
        if (evraTorHotSpotDetailBean.getHotSpotList() != null && evraTorHotSpotDetailBean.getHotSpotList().size() > 0) {
            // The adapter is rebuilt on every bind with a non-empty list; otherwise it is cleared.
            mAdapter = new EvraTorHotSpotDetailRecommentadapter(evraTorHotSpotDetailBean.getHotSpotList(), this);
            mHotSpotDetailRecommentLv.setAdapter(mAdapter);
        } else {
            // Clearing mAdapter makes setPullLvHeight return early, so items from an earlier bind
            // are not measured.
            mAdapter = null;
            mHotSpotDetailRecommentLv.setAdapter(null);
        }
        //设置ListView的高度
        setPullLvHeight(mHotSpotDetailRecommentLv);

        // The listener is replaced on every bind. It reads from the same list the adapter was
        // built from, so position indexes the bound item.
        mHotSpotDetailRecommentLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                EvraTorHotSpotDetailRecommentInfoBean evraTorHotSpotDetailRecommentInfoBean=evraTorHotSpotDetailBean.getHotSpotList().get(position);
                // The item's target fields are copied into the model, and then its target type
                // chooses where onClick navigates.
                destinationClickModel.setTargetValue(evraTorHotSpotDetailRecommentInfoBean.getTargetValue());
                destinationClickModel.setTargetvalueType(evraTorHotSpotDetailRecommentInfoBean.getTargetValueType());
                destinationClickModel.setMerchantId(evraTorHotSpotDetailRecommentInfoBean.getMerchantId()+"");
                destinationClickModel.onClick(evraTorHotSpotDetailRecommentInfoBean.getTargetType());
            }
        });
    }

    @Override
    public void LoadFouceUser(ActicityFouceBean acticityFouceBean) {
        // The response body is not read. The button and fouceFlag are simply toggled, and the next
        // bind overwrites them with the server value.
        dismissProgressDialog();
        if (fouceFlag == 0) {
            mHotSpotDetailFouceTv.setSelected(true);
            mHotSpotDetailFouceTv.setText("已关注");
            fouceFlag = 1;
        } else {
            mHotSpotDetailFouceTv.setSelected(false);
            mHotSpotDetailFouceTv.setText("关注");
            fouceFlag = 0;
        }
    }
    /**
     * webiview代码设置
     */
    public void doSetWebView() {

        WebSettings webSettings = mHotSpotDetailWv.getSettings();
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        //是否支持JS
        webSettings.setJavaScriptEnabled(false);
        //设置不支持缩放
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);

        // Returning true consumes the long-press, so the WebView's default long-press handling
        // never runs.
        mHotSpotDetailWv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;//设置不可长按
            }
        });
    }
    /**
     * 设置ListView的高度
     */
    private void setPullLvHeight(ListView listView) {
        // Without an adapter the ListView keeps whatever height it had before.
        if (mAdapter == null) {
            return;
        }
        int totalHeight = 0;       //总的高度
        for (int i = 0, len = mAdapter.getCount(); i < len; i++) {
            // Each row is inflated fresh and measured with zero specs, which means UNSPECIFIED, so
            // its natural height is used.
            View listItem = mAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of rows. For example, three rows of 100px with a 2px
        // divider give 300 + 2 × 2 = 304.
        params.height = totalHeight + (listView.getDividerHeight() * (listView.getCount() - 1));
        listView.setLayoutParams(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the load starts here, it repeats on every resume and not only on the first
        // creation.
        onLoadData();
    }

    @Override
    public void showProgress() {
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        // The content layout becomes visible only here, and showLoadFailMsg hides it again when a
        // load fails.
        dismissProgressDialog();
        mHotSpotDetailLL.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadFailMsg(String msg) {
        mHotSpotDetailLL.setVisibility(View.GONE);
        showConnectionFail();
    }
}
