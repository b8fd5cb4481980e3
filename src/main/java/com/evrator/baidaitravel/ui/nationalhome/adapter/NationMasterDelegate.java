/*
 * Renders the star-guide section of the national home list from a StarGuideBean. The section has a
 * header with title, level badge, nickname, article title, cover, avatar and up to three member
 * tags, followed by one inflated card per entry in the bean's starGuideList. Header and card taps
 * open an article through a NationDestinationClickModel, avatar taps open NewMasterInfosActivity
 * with a member id, and the more link opens BigStarGuideActivity. Each tap also sends a statistics
 * event under code "07": position 1 for the header, index plus 2 for cards. Butter Knife fills the
 * holder fields, and the holder's boundBean limits the heavy rebuild to bean changes.
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.contact.utils.StringUtil;
import com.evrator.baidaitravel.ui.mine.acitvity.NewMasterInfosActivity;
import com.evrator.baidaitravel.ui.nationalhome.activity.BigStarGuideActivity;
import com.evrator.baidaitravel.ui.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeItemBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.StarGuideBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.StatisticsUtil;
import com.evrator.baidaitravel.utils.Utils;
import com.evrator.baidaitravel.widget.TagLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

public class NationMasterDelegate implements AdapterDelegate<List<INationalHomeBean>> {

    private BackBaseActivity activity;
    private LayoutInflater inflater;
    private NationDestinationClickModel destinationClickModel;

    public NationMasterDelegate(Activity activity) {
        // The cast requires a BackBaseActivity; any other Activity makes the constructor throw
        // ClassCastException.
        this.activity = (BackBaseActivity) activity;
        this.inflater = LayoutInflater.from(activity);
        // Every card tap shares this model; the header tap builds its own.
        this.destinationClickModel = new NationDestinationClickModel(activity);
    }

    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        // Claims a position only for a StarGuideBean, which the cast in onBindViewHolder relies
        // on.
        return items.get(position) instanceof StarGuideBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The section is inflated with no parent view; the RecyclerView attaches it.
        View inflate = inflater.inflate(R.layout.national_home_starguide, null, false);
        return new StarGuideBeanHolder(inflate);
    }

    /**
     * View.setBackground, used for the level badge, exists only from API 16 (Jelly Bean) on.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        final StarGuideBean bean = (StarGuideBean) items.get(position);
        final StarGuideBeanHolder starHolder = (StarGuideBeanHolder) holder;
        // Title and subtitle refresh on every bind. Everything inside the block below is filled
        // when the holder is bound to a different bean and kept on later binds of the same bean.
        starHolder.tvTitle.setText(bean.getKindTitle());
        starHolder.subTitle.setText(bean.getKindSubTitle());
        if (starHolder.boundBean != bean) {
            starHolder.boundBean = bean;
            // Utils.getLevelDrawable picks the badge drawable from the expert level number.
            Drawable drawable = Utils.getLevelDrawable(bean.getExpertLevelNo());
            starHolder.tv_expert_no.setBackground(drawable);
            starHolder.tvTextDetail.setText(bean.getMemberNickName());
            starHolder.tvTitleDetail.setText(bean.getArticleTitle());
            // The cover loader receives the image URL, the shape_blac_bg_activity drawable, the
            // device width, 186dp converted to pixels and the zhanweitu_375_150 drawable id.
            HttpImageUtils.loadOverLayImg(starHolder.sdvMaster, bean.getAdvertImage(), activity, activity.getResources().getDrawable(R.drawable.shape_blac_bg_activity), DeviceUtils.getDeviceWidth(activity), DeviceUtils.dip2px(activity, 186), R.drawable.zhanweitu_375_150);
            HttpImageUtils.loadRoundingImg(starHolder.masterIcon, bean.getMemberIcon(), activity, 0, true);
            // Old tags are removed first, since a recycled holder may still show the tags of an
            // earlier bean.
            starHolder.personalLabel.removeAllViews();
            if (!TextUtils.isEmpty(bean.getMemberTag())) {//标签
                starHolder.personalLabel.setVisibility(View.VISIBLE);
                starHolder.personalLabel.setSingleLine(true);
                starHolder.personalLabel.setCenter(true);
                String strTag = bean.getMemberTag();
                // Tags are comma-separated, and any entry that StringUtil.isEmail accepts is
                // skipped. The cap tests the split index, not the number of tags added, so only
                // entries 0 to 2 can appear: "a,b,c,d" adds a, b and c, then breaks at d, and if
                // entry 1 is skipped only entries 0 and 2 appear.
                String[] strings = strTag.split(",");
                for (int i = 0; i < strings.length; i++) {
                    if (!StringUtil.isEmail(strings[i])) {
                        if (i >= 3) {
                            break;
                        }
                        TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.national_home_starguide_master_tag, null);
                        tv.setText(strings[i]);
                        tv.setSelected(false);
                        starHolder.personalLabel.addView(tv);
                    }
                }
            } else {
                // INVISIBLE rather than GONE keeps the label's space in the layout when the member
                // has no tags.
                starHolder.personalLabel.setVisibility(View.INVISIBLE);
            }
            // Cards from an earlier bean are removed before the new list is inflated.
            starHolder.starguideLayout.removeAllViews();//再加上内容部分
            // The list is read as a field and iterated without a null check, so the bean must
            // carry a list; an empty list leaves starguideLayout with no cards.
            final List<NationalHomeItemBean> starGuideList = bean.starGuideList;
            for (int i = 0; i < starGuideList.size(); i++) {
                View view = inflater.inflate(R.layout.item_nation_master, null);
                SimpleDraweeView simpleDraweeView = (SimpleDraweeView) view.findViewById(R.id.expert_recommend_bg);
                SimpleDraweeView experterHead = (SimpleDraweeView) view.findViewById(R.id.experter_head);
                TextView tvDetaileTitle = (TextView) view.findViewById(R.id.tv_detaile_title);
                TextView tvTitleName = (TextView) view.findViewById(R.id.tv_title_name);
                HttpImageUtils.loadRoundingImg(simpleDraweeView, starGuideList.get(i).getArticleImage(), activity, 0, false);
                HttpImageUtils.loadRoundingImg(experterHead, starGuideList.get(i).getMemberIcon(), activity, 0, true);
                //TextView的宽度为图片宽度减去20dp
                ViewGroup.LayoutParams lp = tvDetaileTitle.getLayoutParams();
                LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) lp;
                // The title width is the card image's declared layout width minus 20dp: a 300px
                // image at density 2, where 20dp is 40px, gives the title 260px. The cast above
                // requires the title's parent to be a LinearLayout.
                int widthPx = simpleDraweeView.getLayoutParams().width - DeviceUtils.dip2px(activity, 20);
                imageLayoutParams.width = widthPx;
                tvDetaileTitle.setLayoutParams(imageLayoutParams);
                tvDetaileTitle.setText(starGuideList.get(i).getArticleTitle());
                tvTitleName.setText(starGuideList.get(i).getMemberNickName());
                //点击进入达人推文 下面的tag
                view.setTag(i);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = (int) v.getTag();
                        destinationClickModel.setTargetValue(starGuideList.get(index).getArticleId());
                        destinationClickModel.setTargetvalueType(starGuideList.get(index).getArticleType());
                        // Card taps always pass target type 1, after setting the article id and
                        // type on the shared model.
                        destinationClickModel.onClick(1);
                        // The statistics position is index + 2, so the first card reports 2 while
                        // the header's own article keeps 1.
                        StatisticsUtil.nationHomeStatistics(activity, "07",
                                starGuideList.get(index).getArticleType(), starGuideList.get(index).getArticleId(), index + 2);
                    }
                });
                experterHead.setTag(i);
                experterHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = (int) v.getTag();
                        NationalHomeItemBean starguideBean = starGuideList.get(index);
                        // A null entry in the list makes the avatar tap do nothing.
                        if (starguideBean == null) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("mast_info_id", starguideBean.getMemberId());
                        InvokeStartActivityUtils.startActivity(activity, NewMasterInfosActivity.class, bundle, false);
                        //达人头像点击统计
                        StatisticsUtil.nationHomeStatistics( activity,"07", "6", starguideBean.getMemberId(), index + 2);
                    }
                });
                starHolder.starguideLayout.addView(view);
            }
        }
        // The listeners below are set on every bind and capture the current bean.
        //更多
        starHolder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full star-guide list with no extras and reports position 0.
                InvokeStartActivityUtils.startActivity(activity, BigStarGuideActivity.class, null, false);
                StatisticsUtil.nationHomeStatistics(activity, "07", "", "", 0);
            }
        });
        //头像
        starHolder.masterIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The header avatar sends the bean's own member id and reports position 1, unlike
                // card avatars, which report index + 2.
                bundle.putString("mast_info_id", String.valueOf(bean.getMemberId()));
                InvokeStartActivityUtils.startActivity(activity, NewMasterInfosActivity.class, bundle, false);
                //达人头像点击统计
                StatisticsUtil.nationHomeStatistics( activity,"07", "6", bean.getMemberId(), 1);
            }
        });
        //头部模块点击
        starHolder.titleInfoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each header tap creates a new click model and gives it the header article's id,
                // its type and target type 1.
                NationDestinationClickModel clickModel = new NationDestinationClickModel(activity);
                clickModel.setTargetValue(bean.getArticleId());
                clickModel.setTargetvalueType(bean.getArticleType());
                clickModel.onClick(1);
                //进入文章详情统计
                StatisticsUtil.nationHomeStatistics(activity,"07",bean.getArticleType(),bean.getArticleId(),1);
            }
        });

    }

    /**
     * ButterKnife.bind in the constructor fills every annotated field; a missing or mistyped view
     * throws during construction.
     */
    public class StarGuideBeanHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.sub_title)
        TextView subTitle;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.sdv_master)
        SimpleDraweeView sdvMaster;
        @BindView(R.id.master_icon)
        SimpleDraweeView masterIcon;
        @BindView(R.id.tv_text_detail)
        TextView tvTextDetail;
        @BindView(R.id.personal_label)
        TagLinearLayout personalLabel;
        @BindView(R.id.tv_title_detail)
        TextView tvTitleDetail;
        @BindView(R.id.starguide_layout)
        LinearLayout starguideLayout;
        @BindView(R.id.relative_layout)
        RelativeLayout titleInfoContainer;
        @BindView(R.id.tv_expert_no)
        TextView tv_expert_no;
        /**
         * Not bound by Butter Knife; it starts null, so the first bind of each holder always fills
         * the header details and cards.
         */
        StarGuideBean boundBean;

        public StarGuideBeanHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
