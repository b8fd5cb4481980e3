/*
 * Renders one image entry of the national home list, claiming only positions that hold an
 * ItemImageBean. onCreateViewHolder inflates a row with an image and a title, and onBindViewHolder
 * fills them from the bean. On bind it also wires a click that opens BadiDaiWebActivity. The click
 * builds a Bundle holding a detail page address, made from a stored preference value, the item id
 * and the app token URL-encoded as UTF-8, plus share fields taken from the same bean.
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
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ItemImageBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * 国家人文首页模块化适配器代理类之：图片
 */
public class ImageDelegate implements AdapterDelegate<List<INationalHomeBean>> {

    /**
     * Created once from the activity and reused for every row this delegate inflates.
     */
    private final LayoutInflater inflater;
    private final Activity activity;
    public ImageDelegate(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        return items.get(position) instanceof ItemImageBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing the parent gives the row its layout params, and false leaves attaching the view
        // to the RecyclerView.
        View view = inflater.inflate(R.layout.item_national_image,parent,false);
        return new ItemImageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // These casts hold only because the adapter pairs this delegate's holder with positions
        // for which isForViewType returned true.
        ItemImageHolder hold = (ItemImageHolder) holder;
        final ItemImageBean itemImageBean = (ItemImageBean) items.get(position);
        //1.加载图片
        hold.sdvImage.setImageURI(itemImageBean.getThumb());
        // A fresh listener is set on each bind and replaces the previous one, so a recycled row
        // opens its current item, not the one it showed before.
        hold.sdvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                LogUtils.LOGI(SharedPreferenceHelper.getUrlForSplendidDetail() +
                        "/?id=" + itemImageBean.getId());
                try {
                    // Three outcomes come from the nested ifs, since the first else binds to the
                    // inner if. A non-empty value ending in .html or .htm gets "?id=" appended,
                    // for example detail.html with id 7 gives detail.html?id=7&token=…. Any other
                    // non-empty value gets "/?id=" instead, and an empty value takes the outer
                    // else, which also uses "/?id=".
                    if (!TextUtils.isEmpty(SharedPreferenceHelper.getUrlForSplendidDetail()))
                    if (SharedPreferenceHelper.getUrlForSplendidDetail().endsWith
                            (".html") || SharedPreferenceHelper
                            .getUrlForSplendidDetail().endsWith(".htm"))
                        bundle.putString("Bundle_key_1",
                                SharedPreferenceHelper.getUrlForSplendidDetail() +
                                        "?id=" + itemImageBean.getId() +
                                        "&token=" + URLEncoder.encode(EvraTorApp
                                        .mContext.getToken(), "utf-8"));
                    else
                        bundle.putString("Bundle_key_1",
                                SharedPreferenceHelper.getUrlForSplendidDetail() +
                                        "/?id=" + itemImageBean.getId() +
                                        "&token=" + URLEncoder.encode(EvraTorApp
                                        .mContext.getToken(), "utf-8"));
                    else
                        bundle.putString("Bundle_key_1",
                                SharedPreferenceHelper.getUrlForSplendidDetail() +
                                        "/?id=" + itemImageBean.getId() +
                                        "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken
                                        (), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    // If encoding throws, Bundle_key_1 is never put, but the puts below still run
                    // and the activity is still started.
                    e.printStackTrace();
                }
                bundle.putString("Bundle_key_2", itemImageBean.getTitle());
                bundle.putBoolean("isShare", true);
                // Concatenating with an empty string turns the id into a String for the sourceId
                // key.
                bundle.putString("sourceId", ""+itemImageBean.getId());
                bundle.putString("title", itemImageBean.getTitle());
                bundle.putString("subtitle", "");
                bundle.putString("thumb", itemImageBean.getThumb());
                bundle.putString("type", "3");
                InvokeStartActivityUtils.startActivity(activity, BadiDaiWebActivity.class, bundle, false);
            }
        });
        // Concatenation always hands setText a String, and a null title shows as the text "null".
        hold.tvTitle.setText(""+itemImageBean.getTitle());
    }
    /**
     * Looks up the two child views once per inflated row, so binding only sets their content.
     */
    private class ItemImageHolder extends RecyclerView.ViewHolder {
        private final SimpleDraweeView sdvImage;
        private TextView tvTitle;
        public ItemImageHolder(View view) {
            super(view);
            sdvImage = ((SimpleDraweeView) view.findViewById(R.id.sdv_image));
            tvTitle = ((TextView) view.findViewById(R.id.tv_title));
        }
    }
}
