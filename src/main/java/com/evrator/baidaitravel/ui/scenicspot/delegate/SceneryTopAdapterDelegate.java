/*
 * Renders the header row of a scenic-spot list: it claims items of type SceneryTopBean, inflates
 * the header layout into a holder and fills in price, rating, phone, opening time, address,
 * titles, expert and tag views. onBindViewHolder copies the bound bean and its product id, expert
 * id and tags into fields of the delegate. It then attaches click listeners that read those fields
 * only when tapped, so every listener acts on whichever item was bound most recently. The hosting
 * activity must be a NewScenerysDetailActivityTest, because the video and audio buttons call back
 * into it.
 */
package com.evrator.baidaitravel.ui.scenicspot.delegate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.mine.acitvity.MasterInfosActivity;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewTickerActivity;
import com.evrator.baidaitravel.ui.scenicspot.bean.ISceneryBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryDizBeanNew;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryTopBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TblImg;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.activity.TagScenicActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.TagLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @describe 景区的添加头部
 */

public class SceneryTopAdapterDelegate implements AdapterDelegate<List<ISceneryBean>> {
    /**
     * Holds the activity itself; it supplies resources, assets and the tag inflater, and it starts
     * the other screens.
     */
    private Context mContext;
    /**
     * The activity's inflater, used for the header layout.
     */
    LayoutInflater inflater;
    /**
     * Bean from the latest bind; the phone listener reads it again when tapped.
     */
    private SceneryTopBean mSceneryBean;
    /**
     * The constructor casts the activity to this type, so any other activity throws
     * ClassCastException there.
     */
    private final NewScenerysDetailActivityTest newScenerysDetailActivityTest;

    /**
     * One builder reused for every price; switchPrice empties it before each use.
     */
    private SpannableStringBuilder briefSpan;

    /**
     * Used when the price has a fractional part, so 12.5 gives "￥12.50元/起".
     */
    private String floatPriceString = "￥%.2f元/起";

    /**
     * Used for whole prices, so 30 gives "￥30元/起".
     */
    private String intPriceString = "￥%.0f元/起";

    /**
     * Product id from the latest bind; the buy, address and tag listeners send it.
     */
    private int productId;

    /**
     * Expert id from the latest bind; the expert-icon listener sends it.
     */
    private int expertId;

    private static final int ID = 0;

    /**
     * A size of 24 in density-independent pixels, because the constructor passes true.
     */
    private AbsoluteSizeSpan sizeSpan;

    /**
     * Tags from the latest bind; addlabelView makes one label for each entry.
     */
    private List<SceneryDizBeanNew.scenicAreaTag> scenicAreaTags;

    private ArrayList<TblImg> tblImgs;

    public SceneryTopAdapterDelegate(Activity activity, WeakReference<Context> mContext) {
        inflater = activity.getLayoutInflater();
        this.mContext = activity;
        newScenerysDetailActivityTest = (NewScenerysDetailActivityTest) activity;
        briefSpan = new SpannableStringBuilder();
        sizeSpan = new AbsoluteSizeSpan(24, true);
    }


    @Override
    public boolean isForViewType(@NonNull List<ISceneryBean> items, int position) {
        // position must be a valid index into items.
        return items.get(position) instanceof SceneryTopBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        return new AdvertisementViewHolder(inflater.inflate(R.layout.scenery_head_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull List<ISceneryBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // The holder comes from this delegate's onCreateViewHolder, so it is an
        // AdvertisementViewHolder.
        AdvertisementViewHolder viewHolder = (AdvertisementViewHolder) holder;

        // Kept in fields so that the listeners below see the last bound bean.
        mSceneryBean = (SceneryTopBean) items.get(position);

        // For a null bean nothing is filled in, but the listeners are still attached, using ids
        // left from the previous bind (0 before any).
        if (mSceneryBean != null) {

            scenicAreaTags = mSceneryBean.getProductTags();

            tblImgs = mSceneryBean.getTblImgs();

            productId = mSceneryBean.getProductId();

            expertId = mSceneryBean.getExpertId();

            if (!TextUtils.isEmpty(mSceneryBean.getHeadImg()))
                viewHolder.titleView.setImageURI(Uri.parse(mSceneryBean.getHeadImg()));

            // An empty star string hides both the rating and the purchase area. Otherwise the
            // rating equals the string's length, so a four-character string gives 4.
            if (TextUtils.isEmpty(mSceneryBean.getProductStar())) {
                viewHolder.ratingBar.setVisibility(View.GONE);
                viewHolder.mGotopayArea.setVisibility(View.GONE);
            } else {
                viewHolder.mGotopayArea.setVisibility(View.VISIBLE);
                viewHolder.ratingBar.setVisibility(View.VISIBLE);
                viewHolder.ratingBar.setRating(mSceneryBean.getProductStar() != null ? mSceneryBean.getProductStar().length() : 0);
                // The selling code picks the price display. Code 1 shows the price. Code 2 shows
                // the price plus the cankao and noPrice views and hides the buy button and its
                // gap. Code 3 shows the noprice string and hides the buy button and gap. Any other
                // code hides all four views.
                switch (mSceneryBean.getSelling()) {
                    case 1://可售
                        // The number is turned into text here and parsed again by switchPrice.
                        switchPrice(mSceneryBean.getProductPrice() + "", viewHolder);
                        break;
                    case 2://不可售
                        switchPrice(mSceneryBean.getProductPrice() + "", viewHolder);
                        viewHolder.mCanKao.setVisibility(View.VISIBLE);
                        viewHolder.mNoGoToPay.setVisibility(View.VISIBLE);
                        viewHolder.mGapGotopay.setVisibility(View.GONE);
                        viewHolder.mGoToPay.setVisibility(View.GONE);
                        break;
                    case 3://暂无报价
                        viewHolder.sceneryPrice.setText(mContext.getResources().getString(R.string.noprice));
                        viewHolder.mGoToPay.setVisibility(View.GONE);
                        viewHolder.mGapGotopay.setVisibility(View.GONE);
                        break;
                    default:
                        viewHolder.mCanKao.setVisibility(View.GONE);
                        viewHolder.mNoGoToPay.setVisibility(View.GONE);
                        viewHolder.mGapGotopay.setVisibility(View.GONE);
                        viewHolder.mGoToPay.setVisibility(View.GONE);
                        break;
                }

            }
            // An empty phone hides only the phone text, while an empty open date or address hides
            // its whole row.
            if (!TextUtils.isEmpty(mSceneryBean.getPhone())) {
                viewHolder.sceneryPhone.setText(mSceneryBean.getPhone());
            } else {
                viewHolder.sceneryPhone.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mSceneryBean.getOpenDate())) {
                viewHolder.sceneryOpenTime.setText(mSceneryBean.getOpenDate());
            } else {
                viewHolder.mTimeArea.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mSceneryBean.getAddress())) {
                viewHolder.sceneryAddress.setText(mSceneryBean.getAddress());
            } else {
                viewHolder.mAddressArea.setVisibility(View.GONE);
            }
            // A null brief or favourite count leaves whatever text the layout already shows.
            if (mSceneryBean.getArticleBrief() != null) {
                viewHolder.mOneword.setText(mSceneryBean.getArticleBrief());
            }
            if (mSceneryBean.getArticleFavNum() != null) {
                viewHolder.mWantToNum.setText(mSceneryBean.getArticleFavNum() + "人收藏");
            }

            // Both names are set only when an article title exists. The product name is drawn
            // fake-bold, and the title uses a typeface loaded from assets on every bind.
            if (mSceneryBean.getArticleTitle() != null) {
                viewHolder.sceneryName.getPaint().setFakeBoldText(true);
                viewHolder.sceneryName.setText(mSceneryBean.getProductName());
                viewHolder.mSceneryName.setText(mSceneryBean.getArticleTitle());
                Typeface mtypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/founder_song.TTF");
                viewHolder.mSceneryName.setTypeface(mtypeface);
            }


            if (mSceneryBean.getExpertIcon() != null) {
                viewHolder.masterImage.setImageURI(Uri.parse(mSceneryBean.getExpertIcon()));
            }
            // The expert name is set even when it is null.
            viewHolder.masterName.setText(mSceneryBean.getExpertName());

            if (scenicAreaTags != null) {
                addlabelView(viewHolder);
            }
        }
        // setOnClickListener replaces the listener from earlier binds of this recycled row.
        viewHolder.mGoToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The ticket screen receives the product id and the source marker "scenicSpot".
                Bundle mBundle = new Bundle();
                mBundle.putInt("Bundle_key_1", productId);
                mBundle.putString("Bundle_key_2", "scenicSpot");
                InvokeStartActivityUtils.startActivity(mContext, NewTickerActivity.class, mBundle, false);

            }
        });

        viewHolder.masterImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle esBundle = new Bundle();
                esBundle.putInt("Bundle_key_1", expertId);
                InvokeStartActivityUtils.startActivity(mContext, MasterInfosActivity.class, esBundle, false);
            }
        });

        viewHolder.mVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newScenerysDetailActivityTest.moveMedioPosition(mContext.getResources().getString(R.string.scenery_video_name));
            }
        });

        viewHolder.mAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newScenerysDetailActivityTest.moveMedioPosition(mContext.getResources().getString(R.string.scenery_music_name));
            }
        });

        viewHolder.sceneryAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The map screen receives the product id as a string, the fixed value "17" and the
                // marker "scenicSpot".
                Bundle mapBundle = new Bundle();
                mapBundle.putString("Bundle_key_1", productId + "");
                mapBundle.putString("Bundle_key_2", "17");
                mapBundle.putString("Bundle_key_3", "scenicSpot");
                InvokeStartActivityUtils.startActivityForMap(mContext, mapBundle, false);
            }
        });
        viewHolder.sceneryPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toast appears on every tap, but dialing starts only for a non-empty number
                // other than "暂无". ACTION_DIAL opens the dialer with the number filled in and does
                // not place the call.
                ToastUtil.showNormalLongToast(mContext.getString(R.string.dial_telephone));
                if (!TextUtils.isEmpty(mSceneryBean.getPhone()) && !"暂无".equals(mSceneryBean.getPhone())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mSceneryBean.getPhone()));
                    mContext.startActivity(intent);

                }
            }
        });
    }

    /**
     * Parses the number as a float and lets its fractional part choose the format. For "12.5", d
     * is 12.5, which is greater than floor 12, so the result is "￥12.50元/起". For "30.0", d equals
     * its floor, so the result is "￥30元/起". A non-numeric string throws NumberFormatException.
     */
    public void switchPrice(String number, AdvertisementViewHolder viewHolder) {
        String numberPrice;
        // Both the text and the spans are cleared so that the previous price does not pile up in
        // the shared builder.
        briefSpan.clear();
        briefSpan.clearSpans();
        double d = Float.parseFloat(number);
        if (d > Math.floor(d)) {
            numberPrice = String.format(floatPriceString, Float.parseFloat(number));
        } else {
            numberPrice = String.format(intPriceString, Float.parseFloat(number));
        }
        briefSpan.append(numberPrice).toString();

        // The builder itself is passed as the text.
        viewHolder.sceneryPrice.setText(briefSpan);
    }


    /**
     * Rebuilds the tag row only when there is at least one tag, so an empty list keeps the old
     * labels. Old labels are removed, and one TextView is inflated per tag. The first tag is shown
     * plainly and each later one gets a dot prefix, so tags A, B, C give "A", "·  B", "·  C".
     */
    public void addlabelView(AdvertisementViewHolder viewHolder) {
        if (scenicAreaTags.size() > 0) {
            if (viewHolder.tabLayout.getChildCount() > 0) {
                viewHolder.tabLayout.removeAllViews();
            }
            for (int i = 0; i < scenicAreaTags.size(); i++) {
                // With a null parent, the label gets default layout params when it is added to the
                // tag layout.
                TextView mTextView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_scenicspot_list_tag_textview, null, false);
                if (i == 0) {
                    mTextView.setText(scenicAreaTags.get(i).getTagName());
                } else {
                    mTextView.setText("·  " + scenicAreaTags.get(i).getTagName());
                }
                // The tag object is stored on the view so that the shared click code can get it
                // back from the view that was tapped.
                mTextView.setTag(scenicAreaTags.get(i));
                viewHolder.tabLayout.addView(mTextView);
                viewHolder.tabLayout.setCenter(false);
                viewHolder.tabLayout.setSpan(6, 6);
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tag screen receives the tag id and name, the product id and the
                        // marker "scenicSpot".
                        SceneryDizBeanNew.scenicAreaTag scenicAreaTag = (SceneryDizBeanNew.scenicAreaTag) view.getTag();
                        Bundle mapBundle = new Bundle();
                        mapBundle.putString("Bundle_key_2", "scenicSpot");
                        mapBundle.putInt("Bundle_key_3", productId);
                        LogUtils.LOGE("scenicAreaTag.getTagId()" + scenicAreaTag.getTagId());
                        mapBundle.putInt("Bundle_key_1", scenicAreaTag.getTagId());
                        mapBundle.putString("Bundle_key_4", scenicAreaTag.getTagName());
                        InvokeStartActivityUtils.startActivity(mContext, TagScenicActivity.class, mapBundle, false);
                    }
                });

            }
        }
    }

    static class AdvertisementViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_title_image)
        RelativeLayout titleImage;

        @BindView(R.id.scenery_images)
        SimpleDraweeView titleView;

        @BindView(R.id.ratingBar)
        RatingBar ratingBar;

        @BindView(R.id.tv_address)
        TextView sceneryAddress;

        @BindView(R.id.tv_phone)
        TextView sceneryPhone;


        @BindView(R.id.tv_area)
        TextView sceneryArea;

        @BindView(R.id.tv_time)
        TextView sceneryOpenTime;


        @BindView(R.id.tv_oneword)
        TextView mOneword;

        @BindView(R.id.tv_scenery_name)
        TextView mSceneryName;

        @BindView(R.id.tv_nickname)
        TextView sceneryName;

        @BindView(R.id.tv_price)
        TextView sceneryPrice;

        @BindView(R.id.tv_gotopay)
        TextView mGoToPay;

        @BindView(R.id.tv_noPrice)
        TextView mNoGoToPay;


        @BindView(R.id.master_icon)
        SimpleDraweeView masterImage;

        @BindView(R.id.tv_master_name)
        TextView masterName;


        @BindView(R.id.tv_cankao)
        TextView mCanKao;

        @BindView(R.id.scenery_label)
        TagLinearLayout tabLayout;

        @BindView(R.id.tv_wantto_person)
        TextView mWantToNum;

        @BindView(R.id.video)
        ImageView mVideo;

        @BindView(R.id.audio)
        ImageView mAudio;

        @BindView(R.id.tv_gap_gotopay)
        TextView mGapGotopay;

        @BindView(R.id.rl_goto_pay_top)
        RelativeLayout mGotopayArea;

        @BindView(R.id.rl_time_part)
        RelativeLayout mTimeArea;

        @BindView(R.id.rl_address_part)
        RelativeLayout mAddressArea;

        public AdvertisementViewHolder(View itemView) {
            super(itemView);

            // Binding runs in the constructor, so the fields are set before any onBindViewHolder
            // call uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
