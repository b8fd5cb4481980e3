/*
 * Shows a destination-feed row of recommended experts. It claims items that are
 * DestinationRecommendExpertBean, inflates the row layout once per holder, and fills the title,
 * subtitle and one child view per ArticleInfoBean on each bind. Each expert child opens
 * MasterInfosActivity with that expert's id and logs a statistics event. The "inspect more" view
 * opens DestinationRecommendMasterActicity with the row's advert id, but only when the login check
 * passes.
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
import com.evrator.baidaitravel.ui.main.destination.activity.DestinationRecommendMasterActicity;
import com.evrator.baidaitravel.ui.main.destination.bean.ArticleInfoBean;
import com.evrator.baidaitravel.ui.main.destination.bean.DestinationRecommendExpertBean;
import com.evrator.baidaitravel.ui.main.destination.bean.IDestinationBean;
import com.evrator.baidaitravel.ui.mine.acitvity.MasterInfosActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.StatisticsUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

public class RecommendExpertAdapterDelegate implements AdapterDelegate<List<IDestinationBean>> {
    LayoutInflater inflater;
    private BackBaseActivity mActivity;
    /**
     * One LayoutParams of 106 x 110 dp, converted to pixels, is built once and given to every
     * expert child this delegate inflates.
     */
    private RelativeLayout.LayoutParams lp;
    public RecommendExpertAdapterDelegate(Activity activity) {
        this.inflater = activity.getLayoutInflater();
        // The activity must be a BackBaseActivity; any other activity makes this cast throw
        // ClassCastException.
        mActivity = (BackBaseActivity)activity;
        lp = new RelativeLayout.LayoutParams(DeviceUtils.dip2px(mActivity, 106),DeviceUtils.dip2px(mActivity, 110));
    }

    @Override
    public boolean isForViewType(@NonNull List<IDestinationBean> items, int i) {
        return items.get(i) instanceof DestinationRecommendExpertBean;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.destination_recommend_expert, viewGroup, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<IDestinationBean> items, int i, @NonNull RecyclerView.ViewHolder viewHolder) {
        BannerViewHolder holder = (BannerViewHolder) viewHolder;
        final DestinationRecommendExpertBean textBean = (DestinationRecommendExpertBean) items.get(i);
        holder.title.setText(textBean.getAdvertTitle());
        holder.subTitle.setText(textBean.getAdvertSubtitle());
        final List<ArticleInfoBean> expertsEntityLists = textBean.getParam();

        // A recycled holder still holds the children of its previous bind, so without this clear
        // the experts would pile up row after row.
        holder.linearLayoutContent.removeAllViews();
        // An empty param list leaves the container empty; a null list throws NullPointerException
        // here.
        for (int j = 0;j<expertsEntityLists.size();j++){
            final ArticleInfoBean articleInfoBean  = expertsEntityLists.get(j);
            // The child is inflated with no parent, so the size set on its XML root is not
            // applied; the size comes from lp below.
            View view = inflater.inflate(R.layout.item_destination_recommend_expert, null, false);
            SimpleDraweeView expertHead = (SimpleDraweeView) view.findViewById(R.id.experter_head);
            TextView expertName = (TextView) view.findViewById(R.id.experter_name);
            TextView expertTag = (TextView) view.findViewById(R.id.experter_tag);
            expertName.setText(articleInfoBean.getExpertName());
            expertTag.setText(articleInfoBean.getSign());
            HttpImageUtils.loadRoundingImg(expertHead,articleInfoBean.getExpertIcon(),mActivity,0,true);
            view.setLayoutParams(lp);
            holder.linearLayoutContent.addView(view);
            // The tag stores the child's index j, and the click reads it back to pick the bean
            // from the list captured for this bind.
            view.setTag(j);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i = (int)v.getTag();
                    ArticleInfoBean textBean1 = expertsEntityLists.get(i);
                    Bundle bundle = new Bundle();
                    // The expert id is passed under "Bundle_key_1".
                    bundle.putInt("Bundle_key_1", textBean1.getExpertId());
                    InvokeStartActivityUtils.startActivity(mActivity, MasterInfosActivity.class,bundle,false);
                    // The statistics position is 1-based, so the child at index 0 is logged as
                    // position 1.
                    StatisticsUtil.homeTravellers(mActivity,"daren",String.valueOf(textBean1.getExpertId()),i+1);
                }
            });
        }
        // The whole row bean rides on the view's tag, so the listener reads the advert id from the
        // view that was clicked, not from a captured variable.
        holder.inspectMore.setTag(textBean);
        holder.inspectMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the login check returns false, this listener starts nothing.
                if (LoginUtils.isLoginByTokenAndMemberId(mActivity)){
                    DestinationRecommendExpertBean tag = (DestinationRecommendExpertBean) v.getTag();
                    Bundle bundle = new Bundle();
                    bundle.putInt("Bundle_key_1",tag.getAdvertId());
                    InvokeStartActivityUtils.startActivity(mActivity,DestinationRecommendMasterActicity.class,bundle,false);
                }
            }
        });
    }

    /**
     * Inner (non-static) holder that caches the row's expert container, title, subtitle and
     * "inspect more" view, so binds do not repeat findViewById.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout linearLayoutContent;
        private TextView title;
        private TextView subTitle;
        private TextView inspectMore;

        public BannerViewHolder(View itemView) {
            super(itemView);
            this.linearLayoutContent = (LinearLayout) itemView.findViewById(R.id.recommend_expert_content);
            this.title = (TextView) itemView.findViewById(R.id.experter_recommend_title);
            this.subTitle = (TextView) itemView.findViewById(R.id.experter_recommend_subheading_title);
            this.inspectMore = (TextView) itemView.findViewById(R.id.inspect_more);
        }
    }
}
