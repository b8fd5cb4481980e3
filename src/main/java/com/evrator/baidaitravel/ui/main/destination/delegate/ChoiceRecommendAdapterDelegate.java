/*
 * Binds the featured-article cards of the destination list and handles the three taps a card
 * offers: opening the article, opening the author's profile, and toggling a like. The delegate is
 * also the PraiseBackView of its own Praisepresenteriml. A like tap stores the tapped bean and its
 * count view in selectEntity and mselectUpvoteNum and then starts loadPraise. LoadbackPraise later
 * updates those same two. Only one pending pair is kept, so a second like tap before the result
 * arrives replaces the first, and the result updates the later card. Progress calls from the
 * presenter are passed on to the host activity's dialog.
 */
package com.evrator.baidaitravel.ui.main.destination.delegate;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityPraiseBean;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.Praisepresenteriml;
import com.evrator.baidaitravel.ui.community.mostpraises.view.PraiseBackView;
import com.evrator.baidaitravel.ui.main.destination.bean.ChoiceArticleBean;
import com.evrator.baidaitravel.ui.main.destination.bean.IDestinationBean;
import com.evrator.baidaitravel.ui.main.destination.model.impl.DestinationClickModel;
import com.evrator.baidaitravel.ui.mine.acitvity.MasterInfosActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.DistanceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.StatisticsUtil;
import com.evrator.baidaitravel.utils.Utils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

public class ChoiceRecommendAdapterDelegate implements AdapterDelegate<List<IDestinationBean>>, PraiseBackView {

    LayoutInflater inflater;
    private BackBaseActivity mActivity;
    private DestinationClickModel destinationClickModel;
    private Praisepresenteriml mPraisepresenteriml;
    /**
     * Bean of the card whose like was tapped last; LoadbackPraise reads and changes it.
     */
    private ChoiceArticleBean selectEntity;
    /**
     * Count view of that same card, rewritten with the new total when the like result comes back.
     */
    private TextView mselectUpvoteNum;

    public ChoiceRecommendAdapterDelegate(Activity activity) {
        inflater = activity.getLayoutInflater();
        this.mActivity = (BackBaseActivity) activity;
        destinationClickModel = new DestinationClickModel(mActivity);
        // Passing this makes the delegate receive the like results and the progress calls.
        mPraisepresenteriml = new Praisepresenteriml(mActivity, this);
    }

    @Override
    public boolean isForViewType(@NonNull List<IDestinationBean> items, int position) {
        return items.get(position) instanceof ChoiceArticleBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.destination_choice_recommend, parent, false);
        return new BannerViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final List<IDestinationBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        final BannerViewHolder vh = (BannerViewHolder) holder;
        final ChoiceArticleBean choiceArticleBean = (ChoiceArticleBean) items.get(position);
        //精选推荐图
        HttpImageUtils.loadImg(vh.expertRecommendBg, choiceArticleBean.getUrl(), mActivity, DeviceUtils.getScreenWidth(mActivity) - DeviceUtils.dip2px(mActivity, 20), DeviceUtils.dip2px(mActivity, 200), R.drawable.zhanweitu_375_210);
        //用户头像
        HttpImageUtils.loadRoundingImg(vh.experterHead, choiceArticleBean.getExpertIcon(), mActivity, 0, true);
        //姓名
        vh.experterName.setText(choiceArticleBean.getExpertName());
        //标题
        vh.choiceRecommendTitle.setText(choiceArticleBean.getTitle());
        //内容
        vh.choiceRecommendContent.setText(choiceArticleBean.getIntro());
        //距离
        if (choiceArticleBean.getDistance() <= 0) {
            // A distance of zero or below shows only the merchant name. Any larger distance is
            // joined to the name by a separator, so a distance of 0 never appears as a value.
            vh.choiceRecommendLocal.setText(choiceArticleBean.getMerchantName());
        } else {
            vh.choiceRecommendLocal.setText(choiceArticleBean.getMerchantName() + "丨" + DistanceUtils.getLocalDistance(choiceArticleBean.getDistance()));
        }

        //来源
        if (TextUtils.isEmpty(choiceArticleBean.getArticletype())) {
            // A null or empty article type falls back to a fixed article label. Any other type is
            // turned into a name by Utils.getProductName.
            vh.experterTitle.setText("文章");
        } else {
            vh.experterTitle.setText(Utils.getProductName(mActivity, choiceArticleBean.getArticletype()));
        }


        //赞的个数
        vh.upvoteNum.setText(choiceArticleBean.getPraiseCount() + "");
        //音频
        vh.choiceRecommendVoice.setVisibility(choiceArticleBean.getHassound() == 0 ? View.GONE : View.VISIBLE);
        //视频
        vh.choiceRecommendVideo.setVisibility(choiceArticleBean.getHasvideo() == 0 ? View.GONE : View.VISIBLE);
        //音乐
        vh.choiceRecommendAudio.setVisibility(choiceArticleBean.getHasMusic() == 0 ? View.GONE : View.VISIBLE);
        // The row holding the icons is hidden only when all three flags are 0, so a card with no
        // media shows no empty row.
        if (choiceArticleBean.getHassound() == 0 && choiceArticleBean.getHasvideo() == 0 && choiceArticleBean.getHasMusic() == 0) {
            vh.mRecommendTipRl.setVisibility(View.GONE);
        } else {
            vh.mRecommendTipRl.setVisibility(View.VISIBLE);
        }
        // The card stores its adapter position, and the listener reads the bean from items at tap
        // time, so the bean used is whatever sits at that index when the card is tapped.
        vh.mItemRl.setTag(position);
        vh.mItemRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
                ChoiceArticleBean choiceArticleBean = (ChoiceArticleBean) items.get(position);
                destinationClickModel.setTarget("" + choiceArticleBean.getArticleId());
                destinationClickModel.setProductType(choiceArticleBean.getArticletype());
                // Target type 1 is passed both here and to getTargetType for the statistics. The
                // reported position is position + 1 minus the value from
                // SharedPreferenceHelper.getHomeSelected(); for example, position 7 with a stored
                // 3 reports 5.
                destinationClickModel.onClick(1);
                //统计目的地精品->精选推荐的点击
                StatisticsUtil.homeSelected(mActivity, destinationClickModel.getTargetType(1, destinationClickModel.getProductType()), destinationClickModel.getTarget(), position + 1 - SharedPreferenceHelper.getHomeSelected());
            }
        });
        // Unlike the card, the avatar carries the bean itself, so its tap uses the author id bound
        // here.
        vh.experterHead.setTag(choiceArticleBean);
        vh.experterHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChoiceArticleBean choiceArticleBean = (ChoiceArticleBean) v.getTag();
                Bundle bundle = new Bundle();
                // The author id goes under Bundle_key_1, and the final false is passed straight to
                // InvokeStartActivityUtils.
                bundle.putInt("Bundle_key_1", choiceArticleBean.getExpertId());
                InvokeStartActivityUtils.startActivity(mActivity, MasterInfosActivity.class, bundle, false);
            }
        });
        vh.upvoteNum.setTag(choiceArticleBean);
        vh.upvoteNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the token check fails, the tap does nothing and no request is sent.
                if (LoginUtils.isLoginByToken(mActivity)) {
                    ChoiceArticleBean choiceArticleBean = (ChoiceArticleBean) view.getTag();
                    mselectUpvoteNum = (TextView) view;
                    selectEntity = choiceArticleBean;
                    // The bean's current isPraise goes with the request, and the result arrives
                    // through LoadbackPraise on this delegate.
                    mPraisepresenteriml.loadPraise(mActivity, SharedPreferenceHelper.getUserToken(), Utils.getProductName(choiceArticleBean.getArticletype()), choiceArticleBean.getArticleId(), choiceArticleBean.getIsPraise());
                }
            }
        });

    }

    @Override
    public void LoadbackPraise(ActicityPraiseBean acitvityBaenParent, int Praise) {
        // A Praise of 0 marks the stored bean liked and adds one; any other value marks it not
        // liked and takes one away. For example, a count of 12 with Praise 0 becomes 13 with
        // isPraise 1.
        if (Praise == 0) {
            selectEntity.setIsPraise(1);
            selectEntity.setPraiseCount(selectEntity.getPraiseCount() + 1);
        } else {
            selectEntity.setIsPraise(0);
            selectEntity.setPraiseCount(selectEntity.getPraiseCount() - 1);

        }
        // The new count is written straight into the stored view instead of rebinding the row.
        mselectUpvoteNum.setText(selectEntity.getPraiseCount() + "");

    }

    @Override
    public void showProgress() {
        mActivity.showProgressDialog(mActivity);
    }

    @Override
    public void hideProgress() {
        mActivity.dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String error) {

    }

    /**
     * Looks up every view of the card once when the layout is inflated; onBindViewHolder only
     * fills them and sets their listeners.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        // init your views
        private SimpleDraweeView expertRecommendBg, experterHead;
        private TextView experterName;
        private TextView experterTitle;
        private TextView upvoteNum;
        private TextView choiceRecommendTitle;
        private TextView choiceRecommendContent;
        private TextView choiceRecommendLocal;
        private RelativeLayout mRecommendTipRl, mItemRl;
        private ImageView choiceRecommendVideo, choiceRecommendAudio, choiceRecommendVoice;

        public BannerViewHolder(View itemView) {
            super(itemView);
            expertRecommendBg = (SimpleDraweeView) itemView.findViewById(R.id.expert_recommend_bg);
            experterHead = (SimpleDraweeView) itemView.findViewById(R.id.experter_head);
            experterTitle = (TextView) itemView.findViewById(R.id.experter_title);
            upvoteNum = (TextView) itemView.findViewById(R.id.upvote_num);
            experterName = (TextView) itemView.findViewById(R.id.experter_name);
            choiceRecommendTitle = (TextView) itemView.findViewById(R.id.choice_recommend_title);
            choiceRecommendContent = (TextView) itemView.findViewById(R.id.choice_recommend_content);
            choiceRecommendLocal = (TextView) itemView.findViewById(R.id.choice_recommend_local);
            choiceRecommendVideo = (ImageView) itemView.findViewById(R.id.choice_recommend_video);
            choiceRecommendAudio = (ImageView) itemView.findViewById(R.id.choice_recommend_audio);
            choiceRecommendVoice = (ImageView) itemView.findViewById(R.id.choice_recommend_voice);
            mItemRl = (RelativeLayout) itemView.findViewById(R.id.item_rl);
            mRecommendTipRl = (RelativeLayout) itemView.findViewById(R.id.recommend_rl);
        }


    }
}
