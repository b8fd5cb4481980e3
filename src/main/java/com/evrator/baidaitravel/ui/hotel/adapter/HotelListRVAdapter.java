/*
 * Renders the ScenicSpotListBean items in the base adapter's mItems, each as either a full hotel
 * card or a blank spacer block. getItemViewType picks type 1 for items flagged as white blocks,
 * and onCreateViewHolder inflates the matching layout. onBindViewHolder either sizes the spacer
 * against the screen height or fills every card field, resetting each field on its empty branch so
 * recycled views hold no stale data. The adapter is itself the click listener for each card and
 * its praise view: binding stores the bean and position in view tags, and onClick reads them back
 * to call the listener. setFav changes favourite state in mItems without redrawing.
 */
package com.evrator.baidaitravel.ui.hotel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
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
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.scenicspot.adapter.ScenicsPotListRVAdapter;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.DistanceUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;

public class HotelListRVAdapter extends BaseRecyclerAdapter<ScenicSpotListBean>
        implements View.OnClickListener {
    private ScenicsPotListRVAdapter.OnItemListener listener;
    /**
     * Held weakly so the adapter does not keep its context alive; once the context is cleared,
     * onCreateViewHolder returns null.
     */
    private WeakReference<Context> context;
    /**
     * Chooses the price format: "dish" uses the bd price strings and any other value uses the list
     * price strings. "shop" also hides the price view when there is no price.
     */
    private String mProductType;
    private AbsoluteSizeSpan sizeSpan;
    private ForegroundColorSpan colorSpan;
    /**
     * One builder is shared by every bind, and its text and spans are emptied before each price is
     * written.
     */
    private SpannableStringBuilder briefSpan;

    public HotelListRVAdapter(Context context, String productType) {
        super(context);
        this.context = new WeakReference<>(context);
        mProductType = productType;
        colorSpan = new ForegroundColorSpan(Color.BLACK);
        sizeSpan = new AbsoluteSizeSpan(24, true);
        briefSpan = new SpannableStringBuilder();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.context == null || this.context.get() == null) {
            return null;
        }
        // Type 0 gets the card layout. Any other type, including the 1 that getItemViewType
        // returns for white blocks, gets the block layout.
        if (viewType == 0) {
            View view =
                    LayoutInflater.from(context.get()).inflate(R.layout.scenery_list_item_new, parent, false);
            return new ModuleListRVHolder(view);
        } else {
            View view =
                    LayoutInflater.from(context.get()).inflate(R.layout.item_white_block_view, parent, false);
            return new WhiteItemViewHolder(view);
        }
    }

    /**
     * Copies the favourite flag onto the first item whose article id equals data's, compared with
     * ==. Nothing is notified, so the caller must refresh the view itself.
     */
    public void setFav(ScenicSpotListBean data) {
        for (ScenicSpotListBean item : mItems) {
            if (item.getArticleId() == data.getArticleId()) {
                item.setArticleIsFav(data.getArticleIsFav());
                break;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Spacer blocks take their height from the screen: screen height minus the status bar
        // minus 85dp, minus a further 365dp when the list has exactly two items.
        if (!(holder instanceof ModuleListRVHolder)) {
            WhiteItemViewHolder viewHolder = (WhiteItemViewHolder) holder;
            ViewGroup.LayoutParams params = viewHolder.rlBlock.getLayoutParams();
            // For example, with a 1920px screen, a 60px status bar and dip2px returning 255 for 85
            // and 1095 for 365, two items give 1920-60-255-1095 = 510px and any other count gives
            // 1605px.
            if (mItems.size() == 2) {
                params.height =
                        DeviceUtils.getDeviceHeight(context.get()) - DeviceUtils.getStatusBar(context.get())
                                - DeviceUtils.dip2px(context.get(), 85)
                                - DeviceUtils.dip2px(context.get(), 365);
            } else {
                params.height =
                        DeviceUtils.getDeviceHeight(context.get()) - DeviceUtils.getStatusBar(context.get())
                                - DeviceUtils.dip2px(context.get(), 85);
            }
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            viewHolder.rlBlock.setLayoutParams(params);
            return;
        }
        // Card branch: each field below is set on both paths, because a recycled holder otherwise
        // keeps the previous item's text, image or visibility.
        ScenicSpotListBean bean = mItems.get(position);
        ModuleListRVHolder moduleListRVHolder = (ModuleListRVHolder) holder;
        // 酒店图片
        if (!TextUtils.isEmpty(bean.getTopImageUrl())) {
            moduleListRVHolder.moveImageView.setImageURI(Uri.parse(bean.getTopImageUrl()));
        } else {
            moduleListRVHolder.moveImageView.setImageURI(Uri.EMPTY);
        }
        if (!TextUtils.isEmpty(bean.getArticleTitle())) {
            moduleListRVHolder.titleTv.getPaint().setFakeBoldText(true);
            moduleListRVHolder.titleTv.setText(bean.getArticleTitle());
        } else {
            moduleListRVHolder.titleTv.setText("");
        }
        // Only an isHostel value of exactly 1 shows the feature label.
        if (bean.getIsHostel() == 1) {
            moduleListRVHolder.featureTv.setVisibility(View.VISIBLE);
        } else {
            moduleListRVHolder.featureTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getArticleBrief())) {
            moduleListRVHolder.briefTV.getPaint().setFakeBoldText(true);
            moduleListRVHolder.briefTV.setText(bean.getArticleBrief());
        } else {
            moduleListRVHolder.briefTV.setText("");
        }
        moduleListRVHolder.musicVideoView.setVisibility(View.GONE);
        //酒店专家

        if (!TextUtils.isEmpty(bean.getExpertIcon())) {
            moduleListRVHolder.experterHead
                    .setImageURI(Uri.parse(bean.getExpertIcon()), context.get());
        } else {
            moduleListRVHolder.experterHead.setImageURI(Uri.EMPTY, context.get());

        }
        if (!TextUtils.isEmpty(bean.getExpertName())) {
            moduleListRVHolder.experterName.setText(bean.getExpertName());
        } else {
            moduleListRVHolder.experterName.setText("");
        }

        //评论赞
        moduleListRVHolder.collectView.setSelected(bean.getIsPraise() != 0);
        // Concatenating with "" turns the count into text; setText with a bare int would look it
        // up as a string resource id.
        moduleListRVHolder.collectView.setText(bean.getPraiseCount() + "");
        //产品信息

        //region 地区
        moduleListRVHolder.areaTV.setVisibility(View.GONE);
        //endregion

        //region 价格

        if (bean.isPurchasable()) {
            moduleListRVHolder.tvcanBuy.setVisibility(View.VISIBLE);
        } else {
            moduleListRVHolder.tvcanBuy.setVisibility(View.GONE);

        }
        float price = bean.getProductPrice();

        // Prices below 0.01, including zero and negatives, count as no quotation.
        if (price >= 0.01F) {
            String value;
            briefSpan.clear();
            briefSpan.clearSpans();
            // Comparing with the floor picks the format: 128.5 is above 128 and uses the float
            // string, while 128.0 equals its floor and uses the int string.
            float floor = (float) Math.floor(price);
            if (!"dish".equals(mProductType)) {
                if (price > floor) {
                    value =
                            String.format(mContext.getString(R.string.float_price_string_fealist), price);
                } else {
                    value = String.format(mContext.getString(R.string.int_price_string_fealist), price);
                }
                briefSpan.append(value);
            } else {
                if (price > floor) {
                    value = String.format(mContext.getString(R.string.bdfloat_price_string), price);
                } else {
                    value = String.format(mContext.getString(R.string.bdint_price_string), price);
                }
                briefSpan.append(value);
            }
            moduleListRVHolder.priceView.setVisibility(View.VISIBLE);
            moduleListRVHolder.priceView.setText(briefSpan);
        } else {
            // Non-shop types keep the price view showing the no-quotation text, while "shop" hides
            // it.
            moduleListRVHolder.priceView.setText(context.get().getResources().getString(R.string.no_quotation));
            if("shop".equals(mProductType)){
                moduleListRVHolder.priceView.setVisibility(View.GONE);
            }
        }
        //endregion

        moduleListRVHolder.relativeLayout.setTag(bean);
        LogUtils.LOGE(moduleListRVHolder.relativeLayout.getHeight() + "item高度");
        // onClick reads this position tag back for onFavChanged, while the bean tag on the card
        // root is looked up with indexOf.
        moduleListRVHolder.collectView.setTag(position);

        //region 点击事件
        moduleListRVHolder.relativeLayout.setOnClickListener(this);
        moduleListRVHolder.collectView.setOnClickListener(this);

        //endregion
        moduleListRVHolder.musicPlay.setVisibility(View.GONE);
        // Shows the product name and the distance text from DistanceUtils, separated by " | ".
        moduleListRVHolder.distenceView.setText(
                bean.getProductName() + " | " + DistanceUtils.getSceneryDistance(bean.getDistance()));
    }

    public void setOnItemClickListener(ScenicsPotListRVAdapter.OnItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

        if (listener != null) {
            int id = v.getId();
            // Dispatch is by view id: the music icon goes to onMusicClick, the card root to
            // onItemClick and the praise view to onFavChanged. Other ids are ignored, and so is
            // every click while no listener is set.
            if (id != R.id.item_modulelist_music) {
                if (id == R.id.item_modulelist_rv_RL) {
                    // indexOf finds the bean by equals and returns -1 if it is no longer in
                    // mItems.
                    listener.onItemClick(v, mItems.indexOf(v.getTag()));

                } else if (id == R.id.tiem_modulelist_collect) {
                    // The tag must be an Integer position, or unboxing fails with
                    // ClassCastException. isSelected reports the praise state set during binding.
                    listener.onFavChanged(v, (int) v.getTag(), v.isSelected());

                }
            } else {
                listener.onMusicClick(v, (int) v.getTag());
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Items whose white-block flag is 1 become type 1, and all others use the base type.
        if (mItems.get(position).getIsWhiteBlock() == 1) {
            return 1;
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Card views are found with findViewById rather than ButterKnife. The root view doubles as
     * relativeLayout, so a tap anywhere on the card reaches onClick.
     */
    class ModuleListRVHolder extends RecyclerView.ViewHolder {

        ImageView typeLogo;
        SimpleDraweeView moveImageView;
        TextView titleTv;
        TextView featureTv;
        TextView briefTV;
        SimpleDraweeView experterHead;
        TextView experterName;
        TextView collectView;
        TextView priceView;
        TextView areaTV;
        TextView tvcanBuy;
        TextView distenceView1;
        int position;
        View relativeLayout;
        RelativeLayout musicVideoView;
        ImageView musicPlay;
        RatingBar ratingBar;
        TextView distenceView;
        View supernatantView;

        ModuleListRVHolder(View itemView) {
            super(itemView);
            relativeLayout = itemView;
            moveImageView = (SimpleDraweeView) itemView.findViewById(R.id.move_imageview);
            experterHead = (SimpleDraweeView) itemView.findViewById(R.id.experter_head);
            experterName = (TextView) itemView.findViewById(R.id.experter_name);
            briefTV = (TextView) itemView.findViewById(R.id.item_modulelist_rv_brief_TV);
            titleTv = (TextView) itemView.findViewById(R.id.item_modulelist_title);
            featureTv = (TextView) itemView.findViewById(R.id.item_modulelist_feature_type);
            areaTV = (TextView) itemView.findViewById(R.id.tiem_modulelist_area);
            collectView = (TextView) itemView.findViewById(R.id.tiem_modulelist_collect);
            priceView = (TextView) itemView.findViewById(R.id.item_modulelist_price);
            distenceView = (TextView) itemView.findViewById(R.id.item_modulelist_distence);
            musicVideoView = (RelativeLayout) itemView.findViewById(R.id.rl_music_video);
            musicPlay = (ImageView) itemView.findViewById(R.id.item_modulelist_music);
            tvcanBuy = (TextView) itemView.findViewById(R.id.item_modulelist_canBuy);

        }

    }

    /**
     * Spacer holder, whose rlBlock field ButterKnife fills through the generated binding class.
     */
    class WhiteItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_block)
        RelativeLayout rlBlock;

        public WhiteItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
