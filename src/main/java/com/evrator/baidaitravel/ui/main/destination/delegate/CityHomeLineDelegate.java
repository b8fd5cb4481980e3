/*
 * Renders a CityHomeLineBean entry of a city-home list as one RecyclerView row: a title bar, an
 * optional large-picture panel and an optional horizontal strip of small pictures. The host
 * adapter calls isForViewType to choose this delegate, onCreateViewHolder to inflate
 * city_home_scenic into a CityHomeLineHolder, and onBindViewHolder to fill it for a position.
 * Small-picture clicks all go through one NationDestinationClickModel made in the constructor,
 * while a large-panel click builds a new model that reuses the same base view. The "more" label
 * opens TravelRecommendActivity.
 */
package com.evrator.baidaitravel.ui.main.destination.delegate;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeItemBean;
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeLineBean;
import com.evrator.baidaitravel.ui.main.destination.bean.ICityHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.ui.travelrecommend.activity.TravelRecommendActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

public class CityHomeLineDelegate implements AdapterDelegate<List<ICityHomeBean>> {
    private LayoutInflater inflater;
    /**
     * Cast in the constructor, so the Activity passed in must be a BackBaseActivity or
     * construction throws ClassCastException.
     */
    private BackBaseActivity activity;
    /**
     * Shared by every small-picture click in every bound row; each click overwrites its target
     * value, value type and merchant id before calling onClick.
     */
    private NationDestinationClickModel destinationClickModel;
    /**
     * Starts true and is only ever assigned true again, so the block it guards in onBindViewHolder
     * runs on every bind.
     */
    private boolean first = true;

    /**
     * The base view is stored on the click model here and read back from its baseView field when a
     * large-panel click builds its own model.
     */
    public CityHomeLineDelegate(Activity activity, IBaseView baseView) {
        this.activity = (BackBaseActivity) activity;
        inflater = LayoutInflater.from(activity);
        destinationClickModel = new NationDestinationClickModel(activity);
        destinationClickModel.setBaseView(baseView);
    }

    @Override
    public boolean isForViewType(@NonNull List<ICityHomeBean> items, int position) {
        // Chooses purely by the runtime type of the entry; position must lie inside items,
        // otherwise get throws.
        return items.get(position) instanceof CityHomeLineBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with a null root and attachToRoot false, so parent is not used and the layout
        // root's params are not resolved against it.
        View inflate = inflater.inflate(R.layout.city_home_scenic, null, false);
        return new CityHomeLineHolder(inflate);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBindViewHolder(@NonNull List<ICityHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // This cast holds only because the host binds here after isForViewType returned true for
        // the same position.
        final CityHomeLineBean unit = (CityHomeLineBean) items.get(position);
        CityHomeLineHolder titleHolder = (CityHomeLineHolder) holder;
        titleHolder.tvTitle.setText(unit.getTagName());
        titleHolder.subTitle.setText(unit.getTitleBarText());
        if (first) {
            // With no big-picture map the whole panel is hidden; its click listener is still set
            // below, but a GONE view receives no taps.
            if (unit.getBigPicMap() != null) {
                titleHolder.titleInfoContainer.setVisibility(View.VISIBLE);
                titleHolder.tvTitleDetail.setText(unit.getBigPicMap().getTitle());
                if (!TextUtils.isEmpty(unit.getBigPicMap().getPicUrl())) {
                    // Loads the picture at full device width and 186dp height with an overlay
                    // drawable and a placeholder resource.
                    HttpImageUtils.loadOverLayImg(titleHolder.sdvMaster, unit.getBigPicMap().getPicUrl(),
                            activity, activity.getResources().getDrawable(R.drawable.shape_blac_bg_activity),
                            DeviceUtils.getDeviceWidth(activity), DeviceUtils.dip2px(activity, 186), R.drawable.zhanweitu_375_150);
                } else {
                    // An empty URL clears the image, so a recycled holder does not keep the
                    // picture of an earlier row.
                    titleHolder.sdvMaster.setImageURI(Uri.EMPTY);
                }
            } else {
                titleHolder.titleInfoContainer.setVisibility(View.GONE);
            }
            final List<CityHomeItemBean> cityHomeItemBeen = unit.getSmallPicList();
            // A null or empty list hides the small-picture row.
            if (cityHomeItemBeen != null && cityHomeItemBeen.size() > 0) {
                titleHolder.recyclerView.setVisibility(View.VISIBLE);
                // A fresh adapter and horizontal layout manager are built on every bind, replacing
                // whatever the recycled holder showed before.
                final CityHomeScAdapter adapter = new CityHomeScAdapter(activity);
                adapter.setData(cityHomeItemBeen, "dish");
                titleHolder.recyclerView.setHasFixedSize(true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                titleHolder.recyclerView.setLayoutManager(layoutManager);
                titleHolder.recyclerView.setAdapter(adapter);

                // The callback captures this bind's list, so itemPosition indexes the list shown
                // in the strip; the shared model's fields are set before onClick is invoked.
                adapter.setOnClick(new CityHomeScAdapter.OnClick() {
                    @Override
                    public void OnClick(int itemPosition) {
                        destinationClickModel.setTargetValue(cityHomeItemBeen.get(itemPosition).getTargetValue());
                        destinationClickModel.setTargetvalueType(cityHomeItemBeen.get(itemPosition).getTargetValueType());
                        destinationClickModel.setMerchantId(cityHomeItemBeen.get(itemPosition).getMerchantId());
                        destinationClickModel.onClick(cityHomeItemBeen.get(itemPosition).getTargetType());
                    }
                });
            } else {
                titleHolder.recyclerView.setVisibility(View.GONE);
            }
        }
        first = true;
        // Listeners are replaced on every bind so a recycled holder always acts on its current
        // row.
        titleHolder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvokeStartActivityUtils.startActivity(activity, TravelRecommendActivity.class, null, false);
            }
        });
        titleHolder.titleInfoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads unit.getBigPicMap() at click time; the merchant id here comes from
                // getMemberId.
                NationDestinationClickModel nationDestinationClickModel = new NationDestinationClickModel(activity);
                nationDestinationClickModel.setBaseView(destinationClickModel.baseView);
                nationDestinationClickModel.setTargetValue(unit.getBigPicMap().getTargetValue());
                nationDestinationClickModel.setTargetvalueType(unit.getBigPicMap().getTargetValueType());
                nationDestinationClickModel.setMerchantId(unit.getBigPicMap().getMemberId());
                nationDestinationClickModel.onClick(unit.getBigPicMap().getTargetType());
            }
        });
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its delegate; ButterKnife.bind
     * fills the annotated fields from the inflated row.
     */
    public class CityHomeLineHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.sub_title)
        TextView subTitle;
        @BindView(R.id.tv_more)
        TextView tvMore;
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

        public CityHomeLineHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
