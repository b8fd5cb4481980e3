/*
 * Renders the theme-category block of the destination list inside a RecyclerView through the
 * AdapterDelegate contract: isForViewType claims positions holding an AdvertThemeCategorysBean,
 * onCreateViewHolder inflates the frame, and onBindViewHolder fills a header and a grid of at most
 * four advert cards, two per row. Clicking a card either opens the food detail screen directly
 * (target type 5) or loads its data into the shared DestinationClickModel, which then performs the
 * jump; both paths send a statistics event chosen by the block's kind tag. The "more" button opens
 * the topic list for the category and the current city.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.food.activity.FoodGoodsDetailActivity;
import com.evrator.baidaitravel.ui.main.destination.bean.AdvertThemeCategorysBean;
import com.evrator.baidaitravel.ui.main.destination.bean.ArticleInfoBean;
import com.evrator.baidaitravel.ui.main.destination.bean.DestinationBannerBean;
import com.evrator.baidaitravel.ui.main.destination.bean.IDestinationBean;
import com.evrator.baidaitravel.ui.main.destination.model.impl.DestinationClickModel;
import com.evrator.baidaitravel.ui.topic.activity.NewTopicListActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.StatisticsUtil;
import com.evrator.baidaitravel.utils.Utils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

/**
 * @类描述:父--推荐位(专题分类)
 */

public class AdvertThemeCategorysDelegate implements AdapterDelegate<List<IDestinationBean>> {

    /**
     * The constructor casts the passed Activity to BackBaseActivity, so this delegate may only be
     * built from such an activity or construction fails with a ClassCastException.
     */
    private BackBaseActivity mActivity;
    LayoutInflater inflater;
    /**
     * Requested image width: half the screen after 30dp is taken off; for example, if the screen
     * is 1080 pixels and dip2px returns 90 for 30dp, this is (1080 - 90) / 2 = 495.
     */
    private int width;
    /**
     * Width of each card: half the screen after 10dp is taken off, so two cards side by side fill
     * the row minus that margin; with 1080 pixels and 30 pixels for 10dp, each card is 525.
     */
    private int layoutwidth;
    /**
     * Applied left and right to every card, giving the gap between the two cards in a row.
     */
    private int padding;
    private int heigt;
    /**
     * One instance shared by every card this delegate binds; each click sets its fields and then
     * calls it, so the setters must run before onClick.
     */
    private DestinationClickModel destinationClickModel;

    public AdvertThemeCategorysDelegate(Activity activity) {
        inflater = activity.getLayoutInflater();
        mActivity = (BackBaseActivity) activity;
        width = (DeviceUtils.getScreenWidth(mActivity) - DeviceUtils.dip2px(mActivity, 30)) / 2;
        layoutwidth = (DeviceUtils.getScreenWidth(mActivity) - DeviceUtils.dip2px(mActivity, 10)) / 2;
        heigt = DeviceUtils.dip2px(mActivity, 96);
        padding = DeviceUtils.dip2px(mActivity, 5);
        destinationClickModel = new DestinationClickModel(mActivity);
    }

    @Override
    public boolean isForViewType(@NonNull List<IDestinationBean> items, int position) {
        // The adapter asks each delegate in turn; only positions holding an
        // AdvertThemeCategorysBean are claimed here.
        return items.get(position) instanceof AdvertThemeCategorysBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new BannerViewHolder(inflater.inflate(R.layout.destination_theme_categorys, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull List<IDestinationBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Safe to cast because onCreateViewHolder always returns a BannerViewHolder and the
        // adapter only routes claimed positions here.
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        final AdvertThemeCategorysBean advertThemeCategorysBean = (AdvertThemeCategorysBean) items.get(position);
        bannerViewHolder.mTitle.setText(advertThemeCategorysBean.getKindTitle());
        bannerViewHolder.mTitleSub.setText(advertThemeCategorysBean.getKindSubtitle());
        final List<DestinationBannerBean> itemBean = advertThemeCategorysBean.getAdvertisment();
        // A recycled holder still has the rows from its last item, so they are cleared before new
        // ones are added, even when this item has none.
        bannerViewHolder.mLinearLayout.removeAllViews();
        // Set before the early return so that a listener attached by an earlier binding of this
        // holder still reads the current bean when clicked.
        bannerViewHolder.inspectMore.setTag(advertThemeCategorysBean);
        if (itemBean == null) return;
        // 最多显示4个，每行2个
        int j = itemBean.size() <= 4 ? itemBean.size() : 4;
        LinearLayout item_linearlayout = null;
        for (int i = 0; i < j; i++) {
            final int index = i;
            DestinationBannerBean mThemeBean = itemBean.get(i);
            // A new row is made on every even index, so cards 0 and 1 share a row and cards 2 and
            // 3 share the next.
            if (i % 2 == 0) {
                // Inflated with a null parent, so the layout parameters of the root in the XML are
                // dropped; the row is given its size by the container it is added to.
                item_linearlayout = (LinearLayout) inflater.inflate(R.layout.item_linearlayout, null, false);
                bannerViewHolder.mLinearLayout.addView(item_linearlayout);
            }
            // Each card is inflated fresh on every bind, so its type and price texts start empty
            // and need no reset when the holder is recycled.
            View view = inflater.inflate(R.layout.destination_advert_theme_content, null, false);
            SimpleDraweeView img = (SimpleDraweeView) view.findViewById(R.id.sdv_img);
            TextView mThemeName = (TextView) view.findViewById(R.id.advert_theme_title_tv);
            TextView mThemeIntro = (TextView) view.findViewById(R.id.prices_tv);
            TextView mThemeType = (TextView) view.findViewById(R.id.special_status_tv);
            mThemeName.setText(mThemeBean.getAdvertTitle());
            HttpImageUtils.loadImg(img, mThemeBean.getAdvertImage(), mActivity, width, heigt);
            view.setPadding(padding, 0, padding, 0);
            // Needed because inflating with a null parent discarded the card's own layout
            // parameters; without this the card would not take half the row.
            view.setLayoutParams(new LinearLayout.LayoutParams(layoutwidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            item_linearlayout.addView(view);

            // Type 1 shows the product name for the first article's type, and only when that
            // article exists and has a non-empty type; 2 to 5 show fixed labels; any other value
            // leaves the label empty.
            switch (mThemeBean.getTargetType()) {
                case 1:
                    if (mThemeBean.getParam() != null && mThemeBean.getParam().size() > 0) {
                        if (mThemeBean.getParam().get(0) != null && !TextUtils.isEmpty(mThemeBean.getParam().get(0).getArticleType())) {
                            mThemeType.setText(Utils.getProductName(mActivity, mThemeBean.getParam().get(0).getArticleType()));
                        }
                    }
                    break;
                case 2:
                    mThemeType.setText("专题");
                    break;
                case 3:
                    mThemeType.setText("列表");
                    break;
                case 4:
                    mThemeType.setText("H5");
                    break;
                case 5:
                    mThemeType.setText("商品");
                    break;
            }
            // Kind tag 1 keeps the type label and hides the price; any other tag hides the label
            // and shows the first article's price with the yuan suffix, if an article exists.
            if (advertThemeCategorysBean.getKindTag() == 1) {//热门推荐
                mThemeIntro.setVisibility(View.GONE);
            } else {
                mThemeType.setVisibility(View.GONE);
                if (mThemeBean.getParam() != null && mThemeBean.getParam().size() > 0)
                    mThemeIntro.setText(mThemeBean.getParam().get(0).getPrice() + "元");
            }

            // The card's index is stored on the view and read back on click to look up the same
            // advert from itemBean.
            view.setTag(index);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int tag = (int) v.getTag();
                    DestinationBannerBean mThemeBean = itemBean.get(tag);
                    // Type 5 bypasses the click model and opens the food detail screen itself,
                    // passing product kind 1 for "dish" and 2 for any other product type, along
                    // with the product, type and merchant ids.
                    if (mThemeBean.getTargetType() == 5) {
                        ArticleInfoBean info = mThemeBean.getParam().get(0);
                        Bundle b = new Bundle();
                        if (info.getProductType().equals("dish")) {
                            b.putInt("Bundle_key_5", 1);
                        } else {
                            b.putInt("Bundle_key_5", 2);
                        }
                        b.putString("Bundle_key_6", info.getPsId());
                        b.putString("Bundle_key_1", info.getProductType());
                        b.putString("Bundle_key_2", info.getMerchantId());
                        InvokeStartActivityUtils.startActivity(mActivity, FoodGoodsDetailActivity.class, b, false);
                        // Statistics positions are counted from 1, so the first card reports 1.
                        statistics(advertThemeCategorysBean.getKindTag(), destinationClickModel.getTargetType(5, destinationClickModel.getProductType()), info.getPsId(), index + 1);
                    } else {
                        // With articles, the first article's type and id become the click target;
                        // without them the advert's own target value is used instead.
                        if (mThemeBean.getParam() != null && mThemeBean.getParam().size() > 0) {
                            destinationClickModel.setProductType(mThemeBean.getParam().get(0).getArticleType());
                            destinationClickModel.setTarget(mThemeBean.getParam().get(0).getArticleId() + "");
                        } else {
                            destinationClickModel.setTarget(mThemeBean.getTargetValue());
                        }
                        destinationClickModel.setAdvertName(mThemeBean.getAdvertTitle());
                        destinationClickModel.setAdvertIntro(mThemeBean.getTargetValue());
                        destinationClickModel.setAdvertId(mThemeBean.getAdvertId());
                        // Runs only after all the fields above are set, because the model reads
                        // them to decide where to jump.
                        destinationClickModel.onClick(mThemeBean.getTargetType());
                        // Called after onClick so that getTarget and getProductType return the
                        // values just set for this card.
                        statistics(advertThemeCategorysBean.getKindTag(), destinationClickModel.getTargetType(mThemeBean.getTargetType(), destinationClickModel.getProductType()), destinationClickModel.getTarget(), index + 1);
                    }
                }
            });
        }

        // Set on every bind that reaches this point, replacing the listener from any earlier item
        // this holder showed.
        bannerViewHolder.inspectMore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AdvertThemeCategorysBean tag = (AdvertThemeCategorysBean) v.getTag();
                Bundle b = new Bundle();
                // Passes the category id, its title and the stored city id as strings to the topic
                // list screen.
                b.putString("Bundle_key_1", tag.getKindId() + "");//专题ID
                b.putString("Bundle_key_2", tag.getKindTitle());//专题分类名称
                b.putString("Bundle_key_3", SharedPreferenceHelper.getCityId() + "");
                InvokeStartActivityUtils.startActivity(mActivity, NewTopicListActivity.class, b, false);
            }
        });
    }

    /**
     * Caches the block's container, title, subtitle and "more" views so each bind skips the
     * findViewById lookups.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mLinearLayout;
        private TextView mTitle, mTitleSub;
        private TextView inspectMore;

        public BannerViewHolder(View itemView) {
            super(itemView);
            mLinearLayout = (LinearLayout) itemView.findViewById(R.id.theme_categorys_content);
            mTitle = (TextView) itemView.findViewById(R.id.experter_recommend_title);
            mTitleSub = (TextView) itemView.findViewById(R.id.experter_recommend_subheading_title);
            inspectMore = (TextView) itemView.findViewById(R.id.inspect_more);
        }
    }

    /**
     * Sends the click to the "popular recommendation" event when the kind tag is 1 and to the
     * "best sellers" event for any other tag.
     */
    private void statistics(int tag, String targetType, String targetValue, int position) {
        if (tag == 1) {
            //首页-热门推荐
            StatisticsUtil.homePopularRecommendation(mActivity, targetType, targetValue, position);
        } else {
            StatisticsUtil.homeBestSellers(mActivity, targetType, targetValue, position);
        }
    }
}
