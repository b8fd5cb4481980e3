/*
 * Renders one section of the destination list: a title, a subtitle and a row of article cards
 * built from a DestinationExpertRecommendBean. The card views are inflated by hand into the
 * holder's LinearLayout on each bind. Each card opens its article through DestinationClickModel
 * and reports a statistics event. Taps on an author's avatar or name open that author's page,
 * while a tap on the praise count, for a logged-in user, sends a praise request through
 * Praisepresenteriml. The presenter answers through the PraiseBackView methods, and LoadbackPraise
 * updates the card that was last tapped, which two fields hold between the request and the answer.
 */
package com.evrator.baidaitravel.ui.main.destination.delegate;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityPraiseBean;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.Praisepresenteriml;
import com.evrator.baidaitravel.ui.community.mostpraises.view.PraiseBackView;
import com.evrator.baidaitravel.ui.main.destination.bean.ArticleInfoBean;
import com.evrator.baidaitravel.ui.main.destination.bean.DestinationExpertRecommendBean;
import com.evrator.baidaitravel.ui.main.destination.bean.IDestinationBean;
import com.evrator.baidaitravel.ui.main.destination.model.impl.DestinationClickModel;
import com.evrator.baidaitravel.ui.mine.acitvity.MasterInfosActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.StatisticsUtil;
import com.evrator.baidaitravel.utils.Utils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

public class ExpertRecommendAdapterDelegate implements AdapterDelegate<List<IDestinationBean>>, View.OnClickListener,PraiseBackView {

    LayoutInflater inflater;
    private BackBaseActivity mActivity;
    /**
     * One LayoutParams instance, 300 by 180 dp converted to pixels, shared by every card and by
     * its background image.
     */
    private RelativeLayout.LayoutParams lp;
    private DestinationClickModel destinationClickModel;
    private Praisepresenteriml mPraisepresenteriml;
    /**
     * upvoteNum and marticlesEntity hold the last tapped praise count and its article until
     * LoadbackPraise runs. A second tap before the answer replaces them, so the answer is then
     * applied to the second card.
     */
    private TextView upvoteNum;
    private ArticleInfoBean marticlesEntity;
    public ExpertRecommendAdapterDelegate(Activity activity) {
        inflater = activity.getLayoutInflater();
        mActivity=(BackBaseActivity)activity;
        lp = new RelativeLayout.LayoutParams(DeviceUtils.dip2px(mActivity, 300), DeviceUtils.dip2px(mActivity, 180));
        destinationClickModel = new DestinationClickModel(mActivity);
        mPraisepresenteriml = new Praisepresenteriml(mActivity, this);
    }

    @Override
    public boolean isForViewType(@NonNull List<IDestinationBean> items, int position) {
        // Claims a list position only when its item is a DestinationExpertRecommendBean, which
        // lets onBindViewHolder cast without a check.
        return items.get(position) instanceof DestinationExpertRecommendBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.destination_expert_recommend, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<IDestinationBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        BannerViewHolder viewHolder = (BannerViewHolder) holder;
        final DestinationExpertRecommendBean registerBean = (DestinationExpertRecommendBean) items.get(position);
        // Holders are recycled, so cards added by an earlier bind are removed first; otherwise a
        // reused holder would show the old cards plus the new ones.
        viewHolder.expertRecommendContent.removeAllViews();
        final List<ArticleInfoBean> articlesEntity = registerBean.getParam();
        viewHolder.expertRecommendTitle.setText(registerBean.getAdvertTitle());
        viewHolder.expertRecommendSubTitle.setText(registerBean.getAdvertSubtitle());
        for (int i = 0; i < articlesEntity.size(); i++) {
            final ArticleInfoBean articlesBean = articlesEntity.get(i);
            final View view = inflater.inflate(R.layout.item_destination_expert_recommend, null, false);
            SimpleDraweeView expertRecommendBg = (SimpleDraweeView) view.findViewById(R.id.expert_recommend_bg);
            SimpleDraweeView experterHead = (SimpleDraweeView) view.findViewById(R.id.experter_head);
            TextView expterName = (TextView) view.findViewById(R.id.experter_name);
            TextView tv_upvoteNum = (TextView) view.findViewById(R.id.upvote_num);
            TextView mFeederTitle = (TextView) view.findViewById(R.id.experter_title);
            expterName.setText(articlesBean.getExpertName());
            mFeederTitle.setText(articlesBean.getTitle());
            // Concatenating with an empty string turns the count into a string for setText.
            tv_upvoteNum.setText(articlesBean.getPraiseCount() + "");
            HttpImageUtils.loadOverLayImg(expertRecommendBg, articlesBean.getUrl(), mActivity,mActivity.getResources().getDrawable(R.drawable.shape_blac_bg_activity), DeviceUtils.dip2px(mActivity, 169), R.drawable.zhanweitu_375_150);
            HttpImageUtils.loadRoundingImg(experterHead,articlesBean.getExpertIcon(),mActivity,0,true);
            expertRecommendBg.setLayoutParams(lp);
            view.setLayoutParams(lp);
            view.setTag(articlesBean);
            // The click listener below reads this tag as the card's index into articlesEntity, so
            // the tag in place when it runs must be the integer i.
            view.setTag(i);
            viewHolder.expertRecommendContent.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index recovered from the tag picks the article from the list captured at
                    // bind time; for example, tapping the third card gives i = 2 and
                    // articlesEntity.get(2).
                    int i = (int) v.getTag();
                    ArticleInfoBean articleBean = articlesEntity.get(i);
                    destinationClickModel.setTarget(articleBean.getArticleId() + "");
                    destinationClickModel.setProductType(articleBean.getArticleType());
                    destinationClickModel.setAdvertName(articleBean.getTitle());
                    destinationClickModel.setAdvertId(articleBean.getArticleId());
                    destinationClickModel.onClick(1);

                    // The reported position is 1-based, so the third card (i = 2) is logged as 3.
                    StatisticsUtil.homeRecommend(mActivity,articleBean.getArticleType(),String.valueOf(articleBean.getArticleId()),i+1);
                }
            });
            // These three views share the delegate's onClick, which tells them apart by view id
            // and reads their article from the tag set just below.
            experterHead.setOnClickListener(this);
            expterName.setOnClickListener(this);
            tv_upvoteNum.setOnClickListener(this);
            experterHead.setTag(articlesBean);
            expterName.setTag(articlesBean);
            tv_upvoteNum.setTag(articlesBean);
        }
    }

    @Override
    public void onClick(View v) {
        // Every view registered with this listener carries its ArticleInfoBean as its tag, so the
        // cast holds for the avatar, the name and the praise count.
        ArticleInfoBean articlesEntity = (ArticleInfoBean) v.getTag();
        switch (v.getId()) {
            case R.id.experter_head:
            case R.id.experter_name:
                //跳转到达人页面
                Bundle bundle = new Bundle();
                bundle.putInt("Bundle_key_1", articlesEntity.getExpertId());
                InvokeStartActivityUtils.startActivity(mActivity, MasterInfosActivity.class, bundle, false);
                break;
            case R.id.upvote_num:
                if (LoginUtils.isLoginByToken(mActivity)) {
                    // The view and the article are kept so that LoadbackPraise, called later by
                    // the presenter, knows which count to update. The article's current praise
                    // state is sent along with its id and type.
                    upvoteNum = (TextView) v;
                    marticlesEntity = articlesEntity;
                    mPraisepresenteriml.loadPraise(mActivity, SharedPreferenceHelper.getUserToken(), Utils.getProductName(articlesEntity.getArticleType()), articlesEntity.getArticleId(), articlesEntity.getIsPraise());
                }
                break;
        }

    }

    @Override
    public void LoadbackPraise(ActicityPraiseBean bean, int pratisestatus) {
        // A status of 0 marks the article as praised and adds one; any other status unpraises it
        // and subtracts one. For example, a count of 5 with status 0 becomes 6 and is written into
        // the kept TextView.
        if (pratisestatus==0) {
            marticlesEntity.setIsPraise(1);
            marticlesEntity.setPraiseCount(marticlesEntity.getPraiseCount() + 1);
        } else {
            marticlesEntity.setIsPraise(0);
            marticlesEntity.setPraiseCount(marticlesEntity.getPraiseCount() - 1);
        }
        upvoteNum.setText(marticlesEntity.getPraiseCount() + "");
    }

    @Override
    public void showProgress() {
        // The progress dialog is shown on the host activity while the praise request is pending.
        mActivity.showProgressDialog(mActivity);
    }

    @Override
    public void hideProgress() {
        mActivity.dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String msg) {

    }

    /**
     * Holds the section's title, its subtitle and the LinearLayout into which onBindViewHolder
     * adds one card per article.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        private TextView expertRecommendTitle;
        private TextView expertRecommendSubTitle;
        private LinearLayout expertRecommendContent;

        public BannerViewHolder(View itemView) {
            super(itemView);
            expertRecommendTitle = (TextView) itemView.findViewById(R.id.experter_recommend_title);
            expertRecommendSubTitle = (TextView) itemView.findViewById(R.id.experter_recommend_subheading_title);
            expertRecommendContent = (LinearLayout) itemView.findViewById(R.id.expert_recommend_content);
        }
    }
}
