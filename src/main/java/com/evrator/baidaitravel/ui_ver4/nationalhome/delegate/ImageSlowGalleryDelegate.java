/*
 * Renders each home-feed row whose item is an ItemImageSlowGalleryBean: a title, a subtitle, and a
 * SlowGallery of underway activities with a current/total counter. The adapter-delegate framework
 * calls isForViewType to pick rows, onCreateViewHolder to inflate one, and onBindViewHolder to
 * fill it. Binding builds a new ItemAdapter for the bean's list and attaches selection and click
 * listeners. Selecting a page updates the counter. Clicking a page fills a Bundle with a detail
 * URL and item data and starts the web activity. The single inflater serves both the row layout
 * and every gallery page.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.delegate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ItemImageSlowGalleryBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeJingXuanBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.widget.SlowGallery;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class ImageSlowGalleryDelegate implements AdapterDelegate<List<INationalHomeBean>> {
    /**
     * Built once from the activity and shared by onCreateViewHolder and every ItemAdapter's
     * getView.
     */
    private LayoutInflater inflater;
    /**
     * Used as the ItemAdapter context and as the starting point for the detail web activity.
     */
    private Activity activity;

    public ImageSlowGalleryDelegate(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        // Only the item's class decides, and a null item never matches because instanceof is false
        // for null.
        return items.get(position) instanceof ItemImageSlowGalleryBean;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false so that RecyclerView attaches the row view itself.
        View root = inflater.inflate(R.layout.item_national_image_slow_gallery, parent, false);
        return new ItemImageSlowGalleryHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Both casts depend on isForViewType and onCreateViewHolder having sent this row here; any
        // other bean or holder type throws ClassCastException.
        final ItemImageSlowGalleryBean bean = (ItemImageSlowGalleryBean) items.get(position);
        final ItemImageSlowGalleryHolder itemImageSlowGalleryHolder = (ItemImageSlowGalleryHolder) holder;

        // Fallback texts used when the bean's title or subtitle is null or empty.
        String title = "标题";
        String subTitle = "副标题";
        itemImageSlowGalleryHolder.tvTitle.setText(bean.getTitle() != null && !bean.getTitle().isEmpty() ? bean.getTitle() : title);
        itemImageSlowGalleryHolder.tvSubTitle.setText(bean.getSubTitle() != null && !bean.getSubTitle().isEmpty() ? bean.getSubTitle() : subTitle);


        List<NationalHomeJingXuanBean.UnderwayActivityBean> underwayActivityBeanList = bean.getUnderwayActivityBeanList();
        // A null or empty list hides the gallery and makes the counter INVISIBLE rather than GONE,
        // so the counter keeps its layout space.
        if (underwayActivityBeanList != null && underwayActivityBeanList.size() > 0) {
            itemImageSlowGalleryHolder.tvCurrentPosition.setVisibility(View.VISIBLE);
            itemImageSlowGalleryHolder.tvTotalPosition.setVisibility(View.VISIBLE);
            itemImageSlowGalleryHolder.tvSplitePosition.setVisibility(View.VISIBLE);

            itemImageSlowGalleryHolder.sgItemLayout.setVisibility(View.VISIBLE);
            // The total stays fixed while paging; five activities show 5.
            itemImageSlowGalleryHolder.tvTotalPosition.setText(underwayActivityBeanList.size() + "");
            // A new adapter and new listeners are set on every bind, so a recycled row never keeps
            // the previous bean's list or click target.
            final ItemAdapter adapter = new ItemAdapter(activity, underwayActivityBeanList);
            itemImageSlowGalleryHolder.sgItemLayout.setAdapter(adapter);
            itemImageSlowGalleryHolder.sgItemLayout.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Gallery positions start at zero, so the first page shows 1 and, with five
                    // items, the last shows 5.
                    itemImageSlowGalleryHolder.tvCurrentPosition.setText((position + 1) + "");
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            itemImageSlowGalleryHolder.sgItemLayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Read from this bind's adapter, so the clicked item comes from the list on
                    // screen.
                    NationalHomeJingXuanBean.UnderwayActivityBean item = adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    // The logged URL always uses the "/?id=" form and has no token.
                    LogUtils.LOGI(SharedPreferenceHelper.getUrlForSubactivityItemDetail() + "/?id=" + item.getId() + "#&hash=0");
                    try {
                        // A base URL ending in .html or .htm gets the query directly
                        // (base?id=7#&hash=0&token=…). Any other base, including an empty one,
                        // gets a slash first (base/?id=7…). The token is URL-encoded as UTF-8 and
                        // sits after the "#".
                        if (!TextUtils.isEmpty(SharedPreferenceHelper.getUrlForSubactivityItemDetail())) {
                            if (SharedPreferenceHelper.getUrlForSubactivityItemDetail().endsWith(".html") ||
                                    SharedPreferenceHelper.getUrlForSubactivityItemDetail().endsWith(".htm")) {
                                bundle.putString("Bundle_key_1",
                                        SharedPreferenceHelper.getUrlForSubactivityItemDetail() + "?id=" + item.getId() + "#&hash=0&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                            } else {
                                bundle.putString("Bundle_key_1",
                                        SharedPreferenceHelper.getUrlForSubactivityItemDetail() + "/?id=" + item.getId() + "#&hash=0&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                            }
                        } else {
                            bundle.putString("Bundle_key_1",
                                    SharedPreferenceHelper.getUrlForSubactivityItemDetail() + "/?id=" + item.getId() + "#&hash=0&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                        }
                    } catch (UnsupportedEncodingException e) {
                        // If encoding throws, Bundle_key_1 is never put, and the activity still
                        // starts with the other keys.
                        e.printStackTrace();
                    }
                    // The title goes under two keys, the numeric id is stored as a string, and the
                    // type and log codes are fixed for this row kind.
                    bundle.putString("Bundle_key_2", item.getTitle());
                    bundle.putBoolean("isShare", true);
                    bundle.putString("sourceId", item.getId() + "");
                    bundle.putString("title", item.getTitle());
                    bundle.putString("subtitle", item.getSubtitle());
                    bundle.putString("thumb", item.getThumb());
                    bundle.putString("type", "4");
                    bundle.putString("typeCodeForLog", "act_list");
                    bundle.putString("typeLevelForLog", "2");
                    InvokeStartActivityUtils.startActivity(activity, BadiDaiWebActivity.class, bundle, false);
                }
            });

        } else {
            itemImageSlowGalleryHolder.sgItemLayout.setVisibility(View.GONE);

            itemImageSlowGalleryHolder.tvCurrentPosition.setVisibility(View.INVISIBLE);
            itemImageSlowGalleryHolder.tvTotalPosition.setVisibility(View.INVISIBLE);
            itemImageSlowGalleryHolder.tvSplitePosition.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Looks up its six views by id once per inflated row; an id missing from the layout leaves its
     * field null, and onBindViewHolder then fails when it uses that field.
     */
    private class ItemImageSlowGalleryHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvSubTitle;
        TextView tvCurrentPosition;
        TextView tvSplitePosition;
        TextView tvTotalPosition;
        SlowGallery sgItemLayout;

        public ItemImageSlowGalleryHolder(View root) {
            super(root);
            tvTitle = (TextView) root.findViewById(R.id.tv_title);
            tvSubTitle = (TextView) root.findViewById(R.id.tv_sub_title);
            tvCurrentPosition = (TextView) root.findViewById(R.id.tv_current_position);
            tvSplitePosition = (TextView) root.findViewById(R.id.tv_splite_position);
            tvTotalPosition = (TextView) root.findViewById(R.id.tv_total_position);
            sgItemLayout = (SlowGallery) root.findViewById(R.id.sg_item_layout);
        }
    }


    /**
     * BaseAdapter over one bean's activity list for the SlowGallery, with one
     * item_image_slow_gallery view per page.
     */
    class ItemAdapter extends BaseAdapter {
        private Context context;
        /**
         * Kept by reference, and getCount and getItem read it directly, so a null list throws on
         * the first getCount.
         */
        private List<NationalHomeJingXuanBean.UnderwayActivityBean> mData;

        public ItemAdapter(Context context, List<NationalHomeJingXuanBean.UnderwayActivityBean> mData) {
            this.context = context;
            this.mData = mData;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public NationalHomeJingXuanBean.UnderwayActivityBean getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A page view is inflated and bound only when the gallery offers none to reuse; the
            // holder is stored in the tag so that later calls skip the lookups.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_image_slow_gallery, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            NationalHomeJingXuanBean.UnderwayActivityBean bean = mData.get(position);

            // The casts require the container's parent to be a LinearLayout and the image's parent
            // a RelativeLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.rlSdvContent.getLayoutParams();
            // Both widths are the screen width minus 40 dp; on a 1080-pixel screen where dip2px
            // turns 40 into 120, each becomes 960 pixels.
            layoutParams.width = DeviceUtils.getScreenWidth(context) - DeviceUtils.dip2px(context, 40.0F);
            holder.rlSdvContent.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.sdvImage.getLayoutParams();
            params.width = DeviceUtils.getScreenWidth(context) - DeviceUtils.dip2px(context, 40.0F);
            holder.sdvImage.setLayoutParams(params);
            // Fresco loads the thumb URI into the image, replacing whatever a reused view showed
            // before.
            holder.sdvImage.setImageURI(bean.getThumb());
            holder.tvSubTitle.setText(bean.getSubtitle());
            holder.tvTitle.setText(bean.getTitle());
            // The icon is made visible with the fixed drawable on every call, so a reused view
            // never keeps another state.
            holder.ivIcon.setVisibility(View.VISIBLE);
            holder.ivIcon.setImageResource(R.drawable.icon_fire_vote);
            // The start time goes through dateToStamp and then stampToMMddChinese to give
            // month-day text, followed by a fixed suffix.
            holder.tvDesc.setText(DateUtils.stampToMMddChinese(DateUtils.dateToStamp(bean.getStart_time())) + "起");

            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.sdv_image)
            SimpleDraweeView sdvImage;
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.tv_sub_title)
            TextView tvSubTitle;
            @BindView(R.id.iv_icon)
            ImageView ivIcon;
            @BindView(R.id.rl_sdv_content)
            RelativeLayout rlSdvContent;
            @BindView(R.id.tv_desc)
            TextView tvDesc;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
