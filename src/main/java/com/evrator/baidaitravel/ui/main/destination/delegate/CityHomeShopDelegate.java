/*
 * Renders the shop section of a city home list as one row type inside a delegate-based
 * RecyclerView adapter, with the same structure as the scenic delegate. isForViewType claims
 * CityHomeShopBean positions, onCreateViewHolder inflates the shared city_home_scenic layout, and
 * onBindViewHolder fills the header, the optional big picture and a horizontal CityHomeScAdapter
 * strip. Taps on the strip go through one NationDestinationClickModel kept for the delegate's
 * lifetime. Big-picture taps build a new model, and the more link and map button open section
 * screens tagged "shop".
 */
package com.evrator.baidaitravel.ui.main.destination.delegate;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.CityHomeUtils;
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeItemBean;
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeShopBean;
import com.evrator.baidaitravel.ui.main.destination.bean.ICityHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

public class CityHomeShopDelegate implements AdapterDelegate<List<ICityHomeBean>> {
    private LayoutInflater inflater;
    /**
     * Kept as BackBaseActivity, so the constructor throws ClassCastException for any other
     * Activity subclass.
     */
    private BackBaseActivity activity;
    /**
     * Reused by every strip tap. Each tap sets target value, value type and merchant id before
     * calling onClick.
     */
    private NationDestinationClickModel destinationClickModel;
    /**
     * Gates the picture and strip setup in onBindViewHolder. It starts true and is assigned true
     * again after each bind.
     */
    private boolean first = true;

    /**
     * baseView goes into the shared click model, and the big-picture tap handler later reads it
     * back from there.
     */
    public CityHomeShopDelegate(Activity activity, IBaseView baseView) {
        this.activity = (BackBaseActivity) activity;
        this.inflater = LayoutInflater.from(activity);
        this.destinationClickModel = new NationDestinationClickModel(activity);
        destinationClickModel.setBaseView(baseView);
    }


    /**
     * True only for a CityHomeShopBean element, and null fails instanceof. Example: for
     * [CityHomeScenicBean, CityHomeShopBean], position 1 gives true.
     */
    @Override
    public boolean isForViewType(@NonNull List<ICityHomeBean> items, int position) {
        return items.get(position) instanceof CityHomeShopBean;
    }

    /**
     * Uses the same layout as the scenic row, so the shop holder expects the same nine ids. parent
     * is not used, and RecyclerView attaches the row itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.city_home_scenic, null, false);
        return new CityHomeShopHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(@NonNull List<ICityHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Both casts depend on isForViewType and onCreateViewHolder having routed this position
        // and holder here.
        final CityHomeShopBean shopBean = (CityHomeShopBean) items.get(position);
        CityHomeShopHolder shopHolder = (CityHomeShopHolder) holder;
        shopHolder.tvTitle.setText(shopBean.getTagName());
        shopHolder.subTitle.setText(shopBean.getTitleBarText());
        if (first) {
            // A missing big-picture entry hides the container. The container's tap handler reads
            // getBigPicMap(), and a GONE view gets no taps.
            if (shopBean.getBigPicMap() != null) {
                shopHolder.titleInfoContainer.setVisibility(View.VISIBLE);
                shopHolder.tvTitleDetail.setText(shopBean.getBigPicMap().getTitle());
                // An empty URL clears the image with Uri.EMPTY, so a recycled row drops its old
                // picture. Otherwise the image loads at the device width and 186dp in pixels, with
                // a placeholder.
                if (!TextUtils.isEmpty(shopBean.getBigPicMap().getPicUrl())) {
                    HttpImageUtils.loadOverLayImg(shopHolder.sdvMaster, shopBean.getBigPicMap().getPicUrl(), activity, activity.getResources().getDrawable(R.drawable.shape_blac_bg_activity), DeviceUtils.getDeviceWidth(activity), DeviceUtils.dip2px(activity, 186), R.drawable.zhanweitu_375_150);
                } else {
                    shopHolder.sdvMaster.setImageURI(Uri.EMPTY);
                }
            } else {
                shopHolder.titleInfoContainer.setVisibility(View.GONE);
            }
            final List<CityHomeItemBean> cityHomeItemBeen = shopBean.getSmallPicList();
            // A null or empty list hides the strip.
            if (cityHomeItemBeen != null && cityHomeItemBeen.size() > 0) {
                shopHolder.recyclerView.setVisibility(View.VISIBLE);
                // A fresh adapter and horizontal layout manager are made on each bind, so the
                // strip shows only this bean's list. The adapter receives "dish", while the more
                // link and the map button use "shop".
                CityHomeScAdapter cityHomeShopAdapter = new CityHomeScAdapter(activity);
                cityHomeShopAdapter.setData(cityHomeItemBeen, "dish");
                shopHolder.recyclerView.setHasFixedSize(true);
                LinearLayoutManager manager = new LinearLayoutManager(activity);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                shopHolder.recyclerView.setLayoutManager(manager);
                shopHolder.recyclerView.setAdapter(cityHomeShopAdapter);
                // Here position is the strip index, which shadows the row position, and it indexes
                // the captured list. The setters run before onClick, so the shared model carries
                // this item's values when onClick is called.
                cityHomeShopAdapter.setOnClick(new CityHomeScAdapter.OnClick() {
                    @Override
                    public void OnClick(int position) {
                        destinationClickModel.setTargetValue(cityHomeItemBeen.get(position).getTargetValue());
                        destinationClickModel.setTargetvalueType(cityHomeItemBeen.get(position).getTargetValueType());
                        destinationClickModel.setMerchantId(cityHomeItemBeen.get(position).getMerchantId());
                        destinationClickModel.onClick(cityHomeItemBeen.get(position).getTargetType());
                    }
                });
            } else {
                shopHolder.recyclerView.setVisibility(View.GONE);
            }
        }
        first = true;
        // Listeners are set again on every bind and replace the earlier ones, so a recycled row's
        // taps act on this bind's shopBean.
        shopHolder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CityHomeUtils.gotoModuleListActivity(activity, "shop");
            }
        });
        // Creates a model for each tap and copies baseView by field access from the shared model,
        // whose strip-tap fields stay unchanged.
        shopHolder.titleInfoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NationDestinationClickModel destinationClickModel = new NationDestinationClickModel(activity);
                destinationClickModel.setBaseView(CityHomeShopDelegate.this.destinationClickModel.baseView);
                destinationClickModel.setTargetValue(shopBean.getBigPicMap().getTargetValue());
                destinationClickModel.setTargetvalueType(shopBean.getBigPicMap().getTargetValueType());
                destinationClickModel.setMerchantId(shopBean.getBigPicMap().getMerchantId());
                destinationClickModel.onClick(shopBean.getBigPicMap().getTargetType());
            }
        });
        // Shown on every bind. The bundle's Bundle_key_3 entry is "shop", with the same fixed
        // Bundle_key_2 value that the scenic row sends.
        shopHolder.mapBtn.setVisibility(View.VISIBLE);
        shopHolder.mapBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Bundle_key_3", "shop");
                bundle.putString("Bundle_key_2", "1000");
                InvokeStartActivityUtils.startActivityForMap(activity, bundle, false);
            }
        });
    }

    /**
     * Row views bound by id. titleInfoContainer maps to R.id.relative_layout, and the other fields
     * match their id names.
     */
    public class CityHomeShopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.sub_title)
        TextView subTitle;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.map_btn)
        ImageView mapBtn;
        @BindView(R.id.sdv_master)
        SimpleDraweeView sdvMaster;
        @BindView(R.id.tv_text_detail)
        TextView tvTextDetail;
        @BindView(R.id.tv_title_detail)
        TextView tvTitleDetail;
        @BindView(R.id.relative_layout)
        RelativeLayout titleInfoContainer;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        /**
         * ButterKnife.bind fills every field through the matching _ViewBinding class, or throws if
         * a view is missing.
         */
        public CityHomeShopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
