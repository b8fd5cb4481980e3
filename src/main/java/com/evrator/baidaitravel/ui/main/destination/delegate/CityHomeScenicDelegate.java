/*
 * Renders the scenic-spot section of a city home list as one row type inside a delegate-based
 * RecyclerView adapter. The host adapter calls isForViewType to find positions that hold a
 * CityHomeScenicBean, calls onCreateViewHolder to inflate the row and calls onBindViewHolder to
 * fill it. Binding shows a titled header, an optional large picture and a horizontal strip of
 * small items run by CityHomeScAdapter. Taps on the strip, the big picture, the more link and the
 * map button each open another screen. Strip taps share one NationDestinationClickModel across all
 * binds, while big-picture taps build a fresh model that borrows the shared model's baseView.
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
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeScenicBean;
import com.evrator.baidaitravel.ui.main.destination.bean.ICityHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

public class CityHomeScenicDelegate implements AdapterDelegate<List<ICityHomeBean>> {
    private LayoutInflater inflater;
    /**
     * Kept as BackBaseActivity, so the constructor throws ClassCastException when given any other
     * Activity type.
     */
    private BackBaseActivity activity;
    /**
     * Shared by every strip tap in every bound row. Each tap overwrites its target value, value
     * type and merchant id before calling onClick.
     */
    private NationDestinationClickModel destinationClickModel;
    /**
     * Gates the picture and strip setup in onBindViewHolder. It starts true, and onBindViewHolder
     * assigns true again after each bind.
     */
    private boolean first = true;

    /**
     * baseView is handed to the shared click model here and is later read back from it by the
     * big-picture tap handler.
     */
    public CityHomeScenicDelegate(Activity activity, IBaseView baseView) {
        this.activity = (BackBaseActivity) activity;
        this.inflater = LayoutInflater.from(activity);
        this.destinationClickModel = new NationDestinationClickModel(activity);
        destinationClickModel.setBaseView(baseView);
    }


    /**
     * Claims a position only when its element is a CityHomeScenicBean, and a null element fails
     * instanceof. Example: for [CityHomeScenicBean, CityHomeShopBean], position 0 gives true and
     * position 1 gives false.
     */
    @Override
    public boolean isForViewType(@NonNull List<ICityHomeBean> items, int position) {
        return items.get(position) instanceof CityHomeScenicBean;
    }

    /**
     * parent is not used. The row is inflated unattached, and RecyclerView adds it to the list
     * itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.city_home_scenic, null, false);
        return new CityHomeScenicHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(@NonNull List<ICityHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // The bean cast depends on isForViewType having matched this position, and the holder cast
        // depends on onCreateViewHolder having built a CityHomeScenicHolder.
        final CityHomeScenicBean scenicBean = (CityHomeScenicBean) items.get(position);
        CityHomeScenicHolder scenicHolder = (CityHomeScenicHolder) holder;
        scenicHolder.tvTitle.setText(scenicBean.getTagName());
        scenicHolder.subTitle.setText(scenicBean.getTitleBarText());
        if (first) {
            // Without a big-picture entry the container is hidden. Its tap handler below reads
            // getBigPicMap(), and a GONE view receives no taps.
            if (scenicBean.getBigPicMap() != null) {
                scenicHolder.titleInfoContainer.setVisibility(View.VISIBLE);
                scenicHolder.tvTitleDetail.setText(scenicBean.getBigPicMap().getTitle());
                // An empty URL clears the image with Uri.EMPTY, so a recycled row does not keep
                // the previous item's picture. Otherwise the image loads at the device width and
                // 186dp converted to pixels, with a placeholder drawable.
                if (!TextUtils.isEmpty(scenicBean.getBigPicMap().getPicUrl())) {
                    HttpImageUtils.loadOverLayImg(scenicHolder.sdvMaster, scenicBean.getBigPicMap().getPicUrl(), activity, activity.getResources().getDrawable(R.drawable.shape_blac_bg_activity), DeviceUtils.getDeviceWidth(activity), DeviceUtils.dip2px(activity, 186), R.drawable.zhanweitu_375_150);
                } else {
                    scenicHolder.sdvMaster.setImageURI(Uri.EMPTY);
                }
            } else {
                scenicHolder.titleInfoContainer.setVisibility(View.GONE);
            }
            final List<CityHomeItemBean> cityHomeItemBeen = scenicBean.getSmallPicList();
            // A null or empty list hides the strip instead of showing an empty horizontal list.
            if (cityHomeItemBeen != null && cityHomeItemBeen.size() > 0) {
                scenicHolder.recyclerView.setVisibility(View.VISIBLE);
                // A new adapter and a horizontal LinearLayoutManager are built on every bind, so a
                // recycled row's strip shows this bean's list and not the previous one.
                CityHomeScAdapter cityHomeScAdapter = new CityHomeScAdapter(activity);
                cityHomeScAdapter.setData(cityHomeItemBeen, "scenicSpot");
                scenicHolder.recyclerView.setHasFixedSize(true);
                LinearLayoutManager manager = new LinearLayoutManager(activity);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                scenicHolder.recyclerView.setLayoutManager(manager);
                scenicHolder.recyclerView.setAdapter(cityHomeScAdapter);
                // Here position is the strip index, which shadows the outer row position, and it
                // indexes the captured cityHomeItemBeen list. The three setters run before
                // onClick, so the shared model holds this item's values when onClick is called.
                cityHomeScAdapter.setOnClick(new CityHomeScAdapter.OnClick() {
                    @Override
                    public void OnClick(int position) {
                        destinationClickModel.setTargetValue(cityHomeItemBeen.get(position).getTargetValue());
                        destinationClickModel.setTargetvalueType(cityHomeItemBeen.get(position).getTargetValueType());
                        destinationClickModel.setMerchantId(cityHomeItemBeen.get(position).getMerchantId());
                        destinationClickModel.onClick(cityHomeItemBeen.get(position).getTargetType());
                    }
                });
            } else {
                scenicHolder.recyclerView.setVisibility(View.GONE);
            }
        }
        first = true;
        // Listeners are set again on every bind. setOnClickListener replaces the earlier listener,
        // so a recycled row's callbacks use this bind's scenicBean.
        scenicHolder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CityHomeUtils.gotoModuleListActivity(activity, "scenicSpot");
            }
        });
        // Builds a new click model for each tap and copies baseView from the shared model by
        // direct field access. This leaves the fields that strip taps use untouched.
        scenicHolder.titleInfoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NationDestinationClickModel destinationClickModel = new NationDestinationClickModel(activity);
                destinationClickModel.setBaseView(CityHomeScenicDelegate.this.destinationClickModel.baseView);
                destinationClickModel.setTargetValue(scenicBean.getBigPicMap().getTargetValue());
                destinationClickModel.setTargetvalueType(scenicBean.getBigPicMap().getTargetValueType());
                destinationClickModel.setMerchantId(scenicBean.getBigPicMap().getMerchantId());
                destinationClickModel.onClick(scenicBean.getBigPicMap().getTargetType());
            }
        });
        // Forced visible on every bind. The bundle passes fixed values, and Bundle_key_3 carries
        // "scenicSpot", the same value the more link and the strip adapter use.
        scenicHolder.mapBtn.setVisibility(View.VISIBLE);
        scenicHolder.mapBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Bundle_key_3", "scenicSpot");
                bundle.putString("Bundle_key_2", "1000");
                InvokeStartActivityUtils.startActivityForMap(activity, bundle, false);
            }
        });
    }

    /**
     * Holds the row's views. Field names follow the ids they are bound to, except
     * titleInfoContainer, which is bound to R.id.relative_layout.
     */
    public class CityHomeScenicHolder extends RecyclerView.ViewHolder {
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
         * ButterKnife.bind looks up the matching _ViewBinding class and fills these fields. Every
         * field is therefore set once the constructor returns, or the bind throws.
         */
        public CityHomeScenicHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
