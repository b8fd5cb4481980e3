/*
 * Binds a list of city home entries to RecyclerView rows, each showing a picture, an optional tag,
 * title, brief text, price, a row of expert tags and an expert info strip. onCreateViewHolder
 * inflates the row layout and the holder binds its widgets; onBindViewHolder fills them from the
 * item at the position and hides each widget whose source value is empty. The whole row and the
 * expert icon share this adapter as click listener and carry the bound item as tag, so onClick
 * finds the item's position in mItems and forwards it to the listener set with
 * setOnItemClickListener. briefSpan is a single builder reused for every price.
 */
package com.evrator.baidaitravel.ui.main.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeListBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.widget.TagLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;

public class CityHomeListAdapter extends BaseRecyclerAdapter<CityHomeListBean> implements View.OnClickListener {

    /**
     * Held weakly so the adapter itself does not keep the context reachable; binding code calls
     * get() directly each time it needs the context.
     */
    private WeakReference<Context> mContext;
    /**
     * Shared by all rows; cleared of text and spans and refilled on each priced bind before being
     * handed to the price view.
     */
    private SpannableStringBuilder briefSpan;
    /**
     * Receives row and icon clicks; while it is null, onClick ignores every click.
     */
    private OnItemListener listener;

    public CityHomeListAdapter(Context context) {
        super(context);
        mContext = new WeakReference<>(context);
        briefSpan = new SpannableStringBuilder();
    }

    /**
     * Both callbacks get the clicked view and the index of its bound item in mItems, which is -1
     * if that item is no longer in the list.
     */
    public interface OnItemListener {
        void onItemClick(View view, int position);
        void onIconItemClick(View view, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout_ attributes on the row's root element are not
        // applied against the RecyclerView.
        return new CityListItemViewHolder(LayoutInflater.from(mContext.get()).inflate(R.layout.cityhome_list_item_new, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CityHomeListBean cityHomeListBean = getItem(position);
        if (viewHolder instanceof CityListItemViewHolder) {
            CityListItemViewHolder holder = (CityListItemViewHolder) viewHolder;
            // The expert strip is shown only when the item has a member id; the expert name,
            // profession and tags below are filled either way.
            if (!TextUtils.isEmpty(cityHomeListBean.getMemberId())){
                holder.rlMasterInfo.setVisibility(View.VISIBLE);
            }else {
                holder.rlMasterInfo.setVisibility(View.GONE);
            }
            // An empty URI is set rather than skipping the call, so a recycled holder does not
            // keep showing the previous item's picture.
            if (!TextUtils.isEmpty(cityHomeListBean.getPicUrl())) {
                holder.sdImageView.setImageURI(Uri.parse(cityHomeListBean.getPicUrl()));
            } else {
                holder.sdImageView.setImageURI(Uri.EMPTY);
            }

            if (!TextUtils.isEmpty(cityHomeListBean.getExpertIcon())) {
                holder.masterIcon.setImageURI(Uri.parse(cityHomeListBean.getExpertIcon()));
            } else {
                holder.masterIcon.setImageURI(Uri.EMPTY);
            }

            if (!TextUtils.isEmpty(cityHomeListBean.getTag())) {
                holder.tvArticleType.setVisibility(View.VISIBLE);
                holder.tvArticleType.setText(cityHomeListBean.getTag());
            } else {
                holder.tvArticleType.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(cityHomeListBean.getTitle())) {
                holder.tvListTile.setVisibility(View.VISIBLE);
                holder.tvListTile.setText(cityHomeListBean.getTitle());
                // Fake bold is set on the view's Paint, so it remains on for this view across
                // later binds.
                holder.tvListTile.getPaint().setFakeBoldText(true);
            } else {
                holder.tvListTile.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(cityHomeListBean.getContent())) {
                holder.tvlistBrife.setVisibility(View.VISIBLE);
                holder.tvlistBrife.setText(cityHomeListBean.getContent());
            } else {
                holder.tvlistBrife.setVisibility(View.GONE);
            }

            // Three cases: a price of at least 0.01 shows formatted text, exactly 0 shows the free
            // string, and anything else (negative, or between 0 and 0.01) hides the view.
            if (cityHomeListBean.getPrice() >= 0.01f) {
                holder.tvPrice.setVisibility(View.VISIBLE);
                briefSpan.clear();
                briefSpan.clearSpans();
                String realPrice = null;
                double dprice = cityHomeListBean.getPrice();
                // A fractional part selects the float format: 12.5 is greater than its floor 12
                // and uses float_price_string, while 12.0 equals its floor and uses
                // int_price_string; both formats receive the double.
                if (dprice > Math.floor(dprice)) {
                    realPrice = String.format(mContext.get().getString(R.string.float_price_string), dprice);
                } else {
                    realPrice = String.format(mContext.get().getString(R.string.int_price_string), dprice);
                }
                briefSpan.append(realPrice);
                holder.tvPrice.setText(briefSpan);
            } else if (cityHomeListBean.getPrice() == 0) {
                holder.tvPrice.setVisibility(View.VISIBLE);
                holder.tvPrice.setText(mContext.get().getString(R.string.free));
            } else {
                holder.tvPrice.setVisibility(View.GONE);
            }

            // The gap divider is hidden on the last row only, and shown again if a recycled holder
            // is rebound to an earlier position.
            if (position == mItems.size()-1){
                holder.tvGap.setVisibility(View.GONE);
            }else {
                holder.tvGap.setVisibility(View.VISIBLE);
            }

            // Labels are rebuilt from scratch on every bind, since a recycled holder still holds
            // the previous item's label views.
            holder.taglayout.removeAllViews();

            if (!TextUtils.isEmpty(cityHomeListBean.getExpertTag())) {
                String tag = cityHomeListBean.getExpertTag();
                // Split on commas with no trimming, so "a, b" gives the labels "a" and " b";
                // String.split drops trailing empty pieces.
                String realtag[] = tag.split(",");
                holder.taglayout.setSingleLine(true);
                holder.taglayout.setSpan(5, 0);
                holder.taglayout.setCenter(true);
                for (String itemStr : realtag) {
                    // Each label is a new TextView with 10dp horizontal and 2dp vertical padding
                    // and 12sp white text on the tag background.
                    TextView lableTV = new TextView(mContext.get());
                    lableTV.setBackgroundResource(R.drawable.big_star_item_tag_bg);
                    lableTV.setPadding(DeviceUtils.dip2px(mContext.get(), 10), DeviceUtils.dip2px(mContext.get(), 2),
                            DeviceUtils.dip2px(mContext.get(), 10), DeviceUtils.dip2px(mContext.get(), 2));
                    lableTV.setText(itemStr);
                    lableTV.setTextSize(12);
                    lableTV.setTextColor(mContext.get().getResources().getColor(R.color.white));
                    holder.taglayout.addView(lableTV);
                }
            }
            holder.tvMasterName.setText(cityHomeListBean.getExpertName());
            holder.tvMasterPro.setText(cityHomeListBean.getExpertProfession());
            // With either expert field empty, the separator is hidden and whichever field remains
            // is centred on its own; with both present, the name is right-aligned and the
            // profession left-aligned on either side of the visible separator.
            if (TextUtils.isEmpty(cityHomeListBean.getExpertName())||TextUtils.isEmpty(cityHomeListBean.getExpertProfession())){
                holder.tvMasterGap.setVisibility(View.GONE);
                if (TextUtils.isEmpty(cityHomeListBean.getExpertName())){
                    holder.tvMasterName.setVisibility(View.GONE);
                }else {
                    holder.tvMasterName.setGravity(Gravity.CENTER);
                    holder.tvMasterName.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(cityHomeListBean.getExpertProfession())){
                    holder.tvMasterPro.setVisibility(View.GONE);
                }else {
                    holder.tvMasterPro.setGravity(Gravity.CENTER);
                    holder.tvMasterPro.setVisibility(View.VISIBLE);
                }
            }else {
                holder.tvMasterName.setVisibility(View.VISIBLE);
                holder.tvMasterName.setGravity(Gravity.RIGHT);
                holder.tvMasterPro.setVisibility(View.VISIBLE);
                holder.tvMasterPro.setGravity(Gravity.LEFT);
                holder.tvMasterGap.setVisibility(View.VISIBLE);
            }

            // the bound item is kept as tag so onClick can look up its position
            holder.itemView.setOnClickListener(this);
            holder.itemView.setTag(cityHomeListBean);
            // The icon carries the same item as the row, so onClick tells the two targets apart
            // only by view id.
            holder.masterIcon.setOnClickListener(this);
            holder.masterIcon.setTag(cityHomeListBean);
        }
    }

    @Override
    public void onClick(View v) {
        if (null!=listener){
            int id = v.getId();
            // mItems.indexOf matches by equals, so when equal items appear more than once the
            // first matching index is reported.
            if (id == R.id.item_list_rv_RL) {
                listener.onItemClick(v, mItems.indexOf(v.getTag()));
            }else if (id == R.id.master_icon){
                listener.onIconItemClick(v, mItems.indexOf(v.getTag()));
            }
        }
    }

    public void setOnItemClickListener(OnItemListener listener) {
        this.listener = listener;
    }

    /**
     * Its constructor fills the annotated fields through ButterKnife.bind. The itemView declared
     * here is the row's item_list_rv_RL view and hides the itemView field inherited from
     * RecyclerView.ViewHolder.
     */
    class CityListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_list_rv_RL)
        View itemView;
        @BindView(R.id.background_imageview)
        SimpleDraweeView sdImageView;
        @BindView(R.id.master_icon)
        SimpleDraweeView masterIcon;
        @BindView(R.id.tv_pud_type)
        TextView tvArticleType;
        @BindView(R.id.item_list_title)
        TextView tvListTile;
        @BindView(R.id.item_list_rv_brief_TV)
        TextView tvlistBrife;
        @BindView(R.id.view_gap)
        TextView tvGap;
        @BindView(R.id.item_list_price)
        TextView tvPrice;
        @BindView(R.id.ll_tags)
        TagLinearLayout taglayout;
        @BindView(R.id.master_name)
        TextView tvMasterName;
        @BindView(R.id.master_expertProfession)
        TextView tvMasterPro;
        @BindView(R.id.master_gap)
        TextView tvMasterGap;
        @BindView(R.id.rl_master_info)
        RelativeLayout rlMasterInfo;


        public CityListItemViewHolder(View view) {
            super(view);
            // Fills every BindView field from view, so a row layout missing one of these ids fails
            // as the holder is created.
            ButterKnife.bind(this, view);
        }
    }
}
