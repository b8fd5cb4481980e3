/*
 * Renders a city-home entry of type CityHomeHotelBean as a row with a title, a subtitle, an
 * optional large picture block, an optional horizontal strip of small pictures, a more link and a
 * map button. The delegate manager routes positions holding this bean here through isForViewType,
 * then onCreateViewHolder and onBindViewHolder. One NationDestinationClickModel made in the
 * constructor serves every small-picture click. A large-picture click builds its own model that
 * borrows the shared baseView. The more link and the map button open other screens for the "hotel"
 * module.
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
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeHotelBean;
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeItemBean;
import com.evrator.baidaitravel.ui.main.destination.bean.ICityHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

public class CityHomeHotelDelegate implements AdapterDelegate<List<ICityHomeBean>> {

    private BackBaseActivity activity;
    private LayoutInflater inflater;

    private NationDestinationClickModel destinationClickModel;
    /**
     * The field starts true and is set true again after each bind. Nothing in this class sets it
     * false, so the picture block runs on every bind.
     */
    private boolean first = true;

    /**
     * The cast throws unless the activity is a BackBaseActivity. The activity feeds the inflater,
     * the click model, image loading and the screens opened from this row.
     */
    public CityHomeHotelDelegate(Activity activity, IBaseView baseView) {
        this.activity = (BackBaseActivity) activity;
        inflater = LayoutInflater.from(activity);
        destinationClickModel=new NationDestinationClickModel(activity);
        destinationClickModel.setBaseView(baseView);
    }

    @Override
    public boolean isForViewType(@NonNull List<ICityHomeBean> items, int position) {
        // Ownership depends on the item type alone, and an out-of-range position makes get throw.
        return items.get(position) instanceof CityHomeHotelBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // With a null parent, layout_* attributes on the root of city_home_scenic are not turned
        // into layout params, so the RecyclerView gives the row its default ones.
        View view = inflater.inflate(R.layout.city_home_scenic, null, false);
        return new CityHomeHotelHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(@NonNull List<ICityHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // The casts rely on isForViewType having matched this position and on onCreateViewHolder
        // having made the holder.
        final CityHomeHotelBean hotelBean = (CityHomeHotelBean) items.get(position);
        CityHomeHotelHolder hotelHolder = (CityHomeHotelHolder) holder;
        hotelHolder.tvTitle.setText(hotelBean.getTagName());
        hotelHolder.subTitle.setText(hotelBean.getTitleBarText());
        if (first) {
            if (hotelBean.getBigPicMap() != null) {
                hotelHolder.titleInfoContainer.setVisibility(View.VISIBLE);
                hotelHolder.tvTitleDetail.setText(hotelBean.getBigPicMap().getTitle());
                if (!TextUtils.isEmpty(hotelBean.getBigPicMap().getPicUrl())) {
                    // The image is loaded with the shape_blac_bg_activity drawable, the device
                    // width, 186 dp converted to pixels, and zhanweitu_375_150. An empty URL
                    // instead clears the view with Uri.EMPTY, so a recycled holder shows no stale
                    // picture.
                    HttpImageUtils.loadOverLayImg(hotelHolder.sdvMaster, hotelBean.getBigPicMap().getPicUrl(), activity, activity.getResources().getDrawable(R.drawable.shape_blac_bg_activity),
                            DeviceUtils.getDeviceWidth(activity), DeviceUtils.dip2px(activity, 186), R.drawable.zhanweitu_375_150);
                } else {
                    hotelHolder.sdvMaster.setImageURI(Uri.EMPTY);
                }
            } else {
                // Hiding the container leaves its image and detail title as a previous bind set
                // them.
                hotelHolder.titleInfoContainer.setVisibility(View.GONE);
            }

            final List<CityHomeItemBean> cityHomeItemBeen = hotelBean.getSmallPicList();
            // A null or empty small picture list hides the strip instead of showing an empty one.
            if (cityHomeItemBeen != null && cityHomeItemBeen.size() > 0) {
                hotelHolder.recyclerView.setVisibility(View.VISIBLE);
                // A new adapter and horizontal layout manager replace those of any earlier row in
                // this holder, and "dish" is passed to setData as is.
                CityHomeScAdapter adapter = new CityHomeScAdapter(activity);
                adapter.setData(cityHomeItemBeen, "dish");
                //优化RecyclerView 嵌套一般加入
                hotelHolder.recyclerView.setHasFixedSize(true);
                final LinearLayoutManager manager = new LinearLayoutManager(activity);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                hotelHolder.recyclerView.setLayoutManager(manager);
                hotelHolder.recyclerView.setAdapter(adapter);
                // The position indexes the list captured for this bind. The shared model gets the
                // target value, its type and the merchant id before onClick receives the target
                // type.
                adapter.setOnClick(new CityHomeScAdapter.OnClick() {
                    @Override
                    public void OnClick(int postion) {
                        destinationClickModel.setTargetValue(cityHomeItemBeen.get(postion).getTargetValue());
                        destinationClickModel.setTargetvalueType(cityHomeItemBeen.get(postion).getTargetValueType());
                        destinationClickModel.setMerchantId(cityHomeItemBeen.get(postion).getMerchantId());
                        destinationClickModel.onClick(cityHomeItemBeen.get(postion).getTargetType());
                    }
                });
            } else {
                hotelHolder.recyclerView.setVisibility(View.GONE);
            }
        }
        first = true;
        // Listeners are reattached on each bind so they point at the current bean.
        hotelHolder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CityHomeUtils.gotoModuleListActivity(activity, "hotel");
            }
        });
        // getBigPicMap is read at click time, and when it is null the container is GONE and takes
        // no clicks. A fresh model keeps these target fields apart from the shared strip model.
        hotelHolder.titleInfoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NationDestinationClickModel destinationClickModel = new NationDestinationClickModel(activity);
                destinationClickModel.setBaseView(CityHomeHotelDelegate.this.destinationClickModel.baseView);
                destinationClickModel.setTargetValue(hotelBean.getBigPicMap().getTargetValue());
                destinationClickModel.setTargetvalueType(hotelBean.getBigPicMap().getTargetValueType());
                destinationClickModel.setMerchantId(hotelBean.getBigPicMap().getMerchantId());
                destinationClickModel.onClick(hotelBean.getBigPicMap().getTargetType());
            }
        });
        // This is made visible on every bind, so a recycled holder always shows the map button.
        hotelHolder.mapBtn.setVisibility(View.VISIBLE);
        hotelHolder.mapBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bundle carries "hotel" under Bundle_key_3 and "1000" under Bundle_key_2 to
                // the map screen.
                Bundle bundle = new Bundle();
                bundle.putString("Bundle_key_3", "hotel");
                bundle.putString("Bundle_key_2", "1000");
                InvokeStartActivityUtils.startActivityForMap(activity,bundle,false);
            }
        });
    }

    /**
     * This inner class holds a reference to its delegate. Its package-private fields let the
     * binding class assign them, and ButterKnife.bind fills them in the constructor, throwing if a
     * required view is missing.
     */
    public class CityHomeHotelHolder extends RecyclerView.ViewHolder {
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

        public CityHomeHotelHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
