/*
 * Renders home-page list entries that show a large image, a title, a subtitle and a ￥-prefixed
 * adult price, and opens a route detail web page when the image is tapped. The adapter asks
 * isForViewType which positions this delegate owns, calls onCreateViewHolder to inflate the row
 * and look up its four views, then onBindViewHolder to fill them and attach a click listener.
 * Binding picks one of three concrete bean types. Each branch repeats the same URL-building and
 * Bundle-filling steps with that type's getters, so a change to one branch usually needs the same
 * change in the other two.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.delegate;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ItemImageAndText2Bean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeBangDanBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeDuChengBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeKechengBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * Describe: 国内游首页 大粒度图片+文字 组合布局 类型
 */

public class ImageAndText2Delegate implements AdapterDelegate<List<INationalHomeBean>> {

    /**
     * Built once from the activity in the constructor and reused for every row this delegate
     * inflates.
     */
    private LayoutInflater inflater;
    /**
     * The activity that the detail web screen is started from; it is kept for the life of this
     * delegate.
     */
    private Activity activity;

    /**
     * Both fields are set here and never reassigned, so every row shares one inflater and one
     * activity.
     */
    public ImageAndText2Delegate(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Claims a position when its item is any ItemImageAndText2Bean; a null item fails instanceof
     * and is left to other delegates. The binding below fills rows for only three implementations,
     * so an item of any other implementation is claimed but leaves the row as it was.
     */
    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        return items.get(position) instanceof ItemImageAndText2Bean;
    }

    /**
     * Inflates with the parent so its layout params apply, but with attachToRoot false because the
     * RecyclerView attaches the row itself; the holder looks up its views once here.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_national_image_and_text_2, parent, false);
        return new ItemImageAndText2Holder(view);
    }

    /**
     * Fills the recycled holder from the item at position and replaces the image's click listener,
     * so a reused row opens the current item's page and not the one it showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {

        // Declared final so the anonymous listeners can capture it; the cast depends on the
        // adapter calling this only for positions this delegate claimed in isForViewType.
        final ItemImageAndText2Bean itemImageAndText2Bean = (ItemImageAndText2Bean) items.get(position);
        ItemImageAndText2Holder itemHolder = (ItemImageAndText2Holder) holder;
        // Course routes; unlike the other two branches, this one puts no share image URL in the
        // Bundle.
        if (itemImageAndText2Bean instanceof NationalHomeKechengBean.RoutesBean) {
            itemHolder.tvTitle.setText(((NationalHomeKechengBean.RoutesBean) itemImageAndText2Bean).getName());
            itemHolder.tvSubTitle.setText(((NationalHomeKechengBean.RoutesBean) itemImageAndText2Bean).getSub_title());
            // The price is prefixed with the fullwidth yen sign through string concatenation, so a
            // price of 199 reads ￥199.
            itemHolder.tvDesc.setText("￥" + ((NationalHomeKechengBean.RoutesBean) itemImageAndText2Bean).getAdult_price());
            // The row shows the big entry image, while the Bundle built on tap passes the smaller
            // getEnter_img value as the thumbnail.
            itemHolder.sdvImage.setImageURI(((NationalHomeKechengBean.RoutesBean) itemImageAndText2Bean).getEnter_img_big());

            // The listener reads the captured bean when tapped, not when bound, so the URL and
            // Bundle reflect the bean's values at tap time.
            itemHolder.sdvImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // Logs the stored route-detail base in the slash form, whichever URL is
                    // finally chosen below.
                    LogUtils.LOGI(SharedPreferenceHelper.getUrlForRouteDetail() + "/?id=" + ((NationalHomeKechengBean.RoutesBean) itemImageAndText2Bean).getId());
                    // An empty or null item URL falls back to the route-detail base kept in
                    // SharedPreferenceHelper; otherwise the item's own URL is used. Either way the
                    // query appends the item id and the URL-encoded token from the application
                    // context.
                    if (TextUtils.isEmpty(((NationalHomeKechengBean.RoutesBean) itemImageAndText2Bean).getUrl())) {
                        try {
                            //带token
                            if (!TextUtils.isEmpty(SharedPreferenceHelper.getUrlForRouteDetail())) {
                                // A base ending in .html or .htm gets the query directly: base
                                // detail.html with id 12 gives detail.html?id=12&token=…, while
                                // any other base, such as route, gets a slash first and gives
                                // route/?id=12&token=….
                                if (SharedPreferenceHelper.getUrlForRouteDetail().endsWith(".html") || SharedPreferenceHelper.getUrlForRouteDetail().endsWith(".htm")) {
                                    // URLEncoder turns characters such as &, = and spaces in the
                                    // token into %26, %3D and +, so the token stays a single query
                                    // value.
                                    bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForRouteDetail()+"?id="+
                                            ((NationalHomeKechengBean.RoutesBean) itemImageAndText2Bean).getId()+"&token="+ URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                                } else {
                                    bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForRouteDetail() + "/?id=" +
                                            ((NationalHomeKechengBean.RoutesBean) itemImageAndText2Bean).getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));

                                }
                            } else {
                                // Reached when the stored base is empty or null; it builds the
                                // same slash form as the non-page branch above.
                                bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForRouteDetail() + "/?id=" +
                                        ((NationalHomeKechengBean.RoutesBean) itemImageAndText2Bean).getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                            }
                        } catch (UnsupportedEncodingException e) {
                            // The catch exists because encode(String, String) declares this
                            // checked exception; UTF-8 is a charset every Java platform must
                            // support. If it did fire, Bundle_key_1 would stay unset and the
                            // activity would still be started below.
                            e.printStackTrace();
                        }

                    } else {
                        // Same .html/.htm rule as above, applied to the item's own URL, which is
                        // known to be non-empty here.
                        try {
                            //带token
                            if (((NationalHomeKechengBean.RoutesBean) itemImageAndText2Bean).getUrl().endsWith(".html") || ((NationalHomeKechengBean.RoutesBean) itemImageAndText2Bean).getUrl().endsWith(".htm")) {
                                bundle.putString("Bundle_key_1",
                                        ((NationalHomeKechengBean.RoutesBean) itemImageAndText2Bean).getUrl() + "?id=" +
                                                ((NationalHomeKechengBean.RoutesBean) itemImageAndText2Bean).getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                            } else {
                                bundle.putString("Bundle_key_1", ((NationalHomeKechengBean.RoutesBean) itemImageAndText2Bean).getUrl() + "/?id=" +
                                        ((NationalHomeKechengBean.RoutesBean) itemImageAndText2Bean).getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));

                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    // Bundle_key_2 carries the route name; the keys after it hold the share flag,
                    // the share texts, the thumbnail and fixed log codes passed to
                    // BadiDaiWebActivity.
                    bundle.putString("Bundle_key_2", ((NationalHomeKechengBean.RoutesBean) itemImageAndText2Bean).getName());
                    bundle.putBoolean("isShare", true);
                    // getId is put as it is here, while the other two branches append an empty
                    // string to their id first.
                    bundle.putString("sourceId", ((NationalHomeKechengBean.RoutesBean) itemImageAndText2Bean).getId());
                    bundle.putString("title", ((NationalHomeKechengBean.RoutesBean) itemImageAndText2Bean).getName());
                    bundle.putString("subtitle", ((NationalHomeKechengBean.RoutesBean) itemImageAndText2Bean).getSub_title());
                    bundle.putString("thumb", ((NationalHomeKechengBean.RoutesBean) itemImageAndText2Bean).getEnter_img());
                    // type, typeCodeForLog and typeLevelForLog hold the same fixed values in all
                    // three branches.
                    bundle.putString("type", "2");
                    bundle.putString("typeCodeForLog", "route_detail");
                    bundle.putString("typeLevelForLog", "3");//第三层
                    // Starts the web screen from the stored activity with this Bundle; the final
                    // false argument is the same in every branch.
                    InvokeStartActivityUtils.startActivity(activity, BadiDaiWebActivity.class, bundle, false);
                }
            });


        } else if (itemImageAndText2Bean instanceof NationalHomeDuChengBean.RecommendRouteBean) {
            // Recommended routes from the DuCheng data; the same four views are bound from this
            // type's getters.
            itemHolder.tvTitle.setText(((NationalHomeDuChengBean.RecommendRouteBean) itemImageAndText2Bean).getName());
            itemHolder.tvSubTitle.setText(((NationalHomeDuChengBean.RecommendRouteBean) itemImageAndText2Bean).getSub_title());
            itemHolder.tvDesc.setText("￥" + ((NationalHomeDuChengBean.RecommendRouteBean) itemImageAndText2Bean).getAdult_price());
            itemHolder.sdvImage.setImageURI(((NationalHomeDuChengBean.RecommendRouteBean) itemImageAndText2Bean).getEnter_img_big());

            itemHolder.sdvImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    LogUtils.LOGI(SharedPreferenceHelper.getUrlForRouteDetail() + "/?id=" + ((NationalHomeDuChengBean.RecommendRouteBean) itemImageAndText2Bean).getId());
                    // Same URL rule as the course branch: the item URL when present, otherwise the
                    // stored route-detail base, each with the .html/.htm check.
                    if (TextUtils.isEmpty(((NationalHomeDuChengBean.RecommendRouteBean) itemImageAndText2Bean).getUrl())) {
                        try {
                            //带token
                            if (!TextUtils.isEmpty(SharedPreferenceHelper.getUrlForRouteDetail())) {
                                if (SharedPreferenceHelper.getUrlForRouteDetail().endsWith(".html") || SharedPreferenceHelper.getUrlForRouteDetail().endsWith(".htm")) {
                                    bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForRouteDetail() + "?id=" +
                                            ((NationalHomeDuChengBean.RecommendRouteBean) itemImageAndText2Bean).getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                                } else {
                                    bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForRouteDetail() + "/?id=" +
                                            ((NationalHomeDuChengBean.RecommendRouteBean) itemImageAndText2Bean).getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));

                                }
                            } else {
                                bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForRouteDetail() + "/?id=" +
                                        ((NationalHomeDuChengBean.RecommendRouteBean) itemImageAndText2Bean).getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                    } else {
                        try {
                            //带token
                            if (((NationalHomeDuChengBean.RecommendRouteBean) itemImageAndText2Bean).getUrl().endsWith(".html") || ((NationalHomeDuChengBean.RecommendRouteBean) itemImageAndText2Bean).getUrl().endsWith(".htm")) {
                                bundle.putString("Bundle_key_1",
                                        ((NationalHomeDuChengBean.RecommendRouteBean) itemImageAndText2Bean).getUrl() + "?id=" +
                                                ((NationalHomeDuChengBean.RecommendRouteBean) itemImageAndText2Bean).getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                            } else {
                                bundle.putString("Bundle_key_1", ((NationalHomeDuChengBean.RecommendRouteBean) itemImageAndText2Bean).getUrl() + "/?id=" +
                                        ((NationalHomeDuChengBean.RecommendRouteBean) itemImageAndText2Bean).getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));

                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    bundle.putString("Bundle_key_2", ((NationalHomeDuChengBean.RecommendRouteBean) itemImageAndText2Bean).getName());
                    // This branch and the BangDan one also pass the route's share image URL, which
                    // the course branch leaves out.
                    bundle.putString("SHARE_ACTIVITY_IMAGEURL", ((NationalHomeDuChengBean.RecommendRouteBean) itemImageAndText2Bean).getShare_img());
                    bundle.putBoolean("isShare", true);
                    // Appending an empty string makes the value a String for putString, whatever
                    // type getId returns.
                    bundle.putString("sourceId", ((NationalHomeDuChengBean.RecommendRouteBean) itemImageAndText2Bean).getId() + "");
                    bundle.putString("title", ((NationalHomeDuChengBean.RecommendRouteBean) itemImageAndText2Bean).getName());
                    bundle.putString("subtitle", ((NationalHomeDuChengBean.RecommendRouteBean) itemImageAndText2Bean).getSub_title());
                    bundle.putString("thumb", ((NationalHomeDuChengBean.RecommendRouteBean) itemImageAndText2Bean).getEnter_img());
                    bundle.putString("type", "2");
                    bundle.putString("typeCodeForLog", "route_detail");
                    bundle.putString("typeLevelForLog", "3");//第三层
                    InvokeStartActivityUtils.startActivity(activity, BadiDaiWebActivity.class, bundle, false);
                }
            });

        } else if (itemImageAndText2Bean instanceof NationalHomeBangDanBean.RecommendRouteBean) {
            // Recommended routes from the BangDan data; the binding and click handling match the
            // DuCheng branch step for step, and only the cast type differs.
            itemHolder.tvTitle.setText(((NationalHomeBangDanBean.RecommendRouteBean) itemImageAndText2Bean).getName());
            itemHolder.tvSubTitle.setText(((NationalHomeBangDanBean.RecommendRouteBean) itemImageAndText2Bean).getSub_title());
            itemHolder.tvDesc.setText("￥" + ((NationalHomeBangDanBean.RecommendRouteBean) itemImageAndText2Bean).getAdult_price());
            itemHolder.sdvImage.setImageURI(((NationalHomeBangDanBean.RecommendRouteBean) itemImageAndText2Bean).getEnter_img_big());

            itemHolder.sdvImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    LogUtils.LOGI(SharedPreferenceHelper.getUrlForRouteDetail() + "/?id=" + ((NationalHomeBangDanBean.RecommendRouteBean) itemImageAndText2Bean).getId());
                    if (TextUtils.isEmpty(((NationalHomeBangDanBean.RecommendRouteBean) itemImageAndText2Bean).getUrl())) {
                        try {
                            //带token
                            if (!TextUtils.isEmpty(SharedPreferenceHelper.getUrlForRouteDetail())) {
                                if (SharedPreferenceHelper.getUrlForRouteDetail().endsWith(".html") || SharedPreferenceHelper.getUrlForRouteDetail().endsWith(".htm")) {
                                    bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForRouteDetail() + "?id=" +
                                            ((NationalHomeBangDanBean.RecommendRouteBean) itemImageAndText2Bean).getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                                } else {
                                    bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForRouteDetail() + "/?id=" +
                                            ((NationalHomeBangDanBean.RecommendRouteBean) itemImageAndText2Bean).getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));

                                }
                            } else {
                                bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForRouteDetail() + "/?id=" +
                                        ((NationalHomeBangDanBean.RecommendRouteBean) itemImageAndText2Bean).getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                    } else {
                        try {
                            //带token
                            if (((NationalHomeBangDanBean.RecommendRouteBean) itemImageAndText2Bean).getUrl().endsWith(".html") || ((NationalHomeBangDanBean.RecommendRouteBean) itemImageAndText2Bean).getUrl().endsWith(".htm")) {
                                bundle.putString("Bundle_key_1",
                                        ((NationalHomeBangDanBean.RecommendRouteBean) itemImageAndText2Bean).getUrl() + "?id=" +
                                                ((NationalHomeBangDanBean.RecommendRouteBean) itemImageAndText2Bean).getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                            } else {
                                bundle.putString("Bundle_key_1", ((NationalHomeBangDanBean.RecommendRouteBean) itemImageAndText2Bean).getUrl() + "/?id=" +
                                        ((NationalHomeBangDanBean.RecommendRouteBean) itemImageAndText2Bean).getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));

                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    bundle.putString("Bundle_key_2", ((NationalHomeBangDanBean.RecommendRouteBean) itemImageAndText2Bean).getName());
                    bundle.putString("SHARE_ACTIVITY_IMAGEURL", ((NationalHomeBangDanBean.RecommendRouteBean) itemImageAndText2Bean).getShare_img());
                    bundle.putBoolean("isShare", true);
                    bundle.putString("sourceId", ((NationalHomeBangDanBean.RecommendRouteBean) itemImageAndText2Bean).getId() + "");
                    bundle.putString("title", ((NationalHomeBangDanBean.RecommendRouteBean) itemImageAndText2Bean).getName());
                    bundle.putString("subtitle", ((NationalHomeBangDanBean.RecommendRouteBean) itemImageAndText2Bean).getSub_title());
                    bundle.putString("thumb", ((NationalHomeBangDanBean.RecommendRouteBean) itemImageAndText2Bean).getEnter_img());
                    bundle.putString("type", "2");
                    bundle.putString("typeCodeForLog", "route_detail");
                    bundle.putString("typeLevelForLog", "3");//第三层
                    InvokeStartActivityUtils.startActivity(activity, BadiDaiWebActivity.class, bundle, false);
                }
            });

        }
    }

    /**
     * Holds the four views of one row, found once when the holder is created so that each bind
     * only sets values.
     */
    private class ItemImageAndText2Holder extends RecyclerView.ViewHolder {
        private SimpleDraweeView sdvImage;
        private TextView tvTitle;
        private TextView tvSubTitle;
        private TextView tvDesc;

        /**
         * The ids must exist in item_national_image_and_text_2; findViewById returns null for a
         * missing id, and the first bind that touches that field then fails.
         */
        public ItemImageAndText2Holder(View itemView) {
            super(itemView);

            sdvImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_image);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvSubTitle = (TextView) itemView.findViewById(R.id.tv_sub_title);
            tvDesc = (TextView) itemView.findViewById(R.id.tv_desc);
        }
    }
}
