/*
 * Renders a CityHomeRecreationBean entry of the city-home list as a row with a title bar, an
 * optional large-picture panel and an optional horizontal strip of small pictures, using the same
 * city_home_scenic layout as the line delegate. The host adapter asks isForViewType to claim a
 * position, onCreateViewHolder to build a CityHomeRecreationHolder and onBindViewHolder to fill
 * it. One NationDestinationClickModel made in the constructor serves every small-picture click; a
 * large-panel click makes a new model sharing its base view. The "more" label calls
 * CityHomeUtils.gotoModuleListActivity with the key "activity".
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
import com.evrator.baidaitravel.ui.main.CityHomeUtils;
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeItemBean;
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeRecreationBean;
import com.evrator.baidaitravel.ui.main.destination.bean.ICityHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

public class CityHomeRecreationDelegate implements AdapterDelegate<List<ICityHomeBean>> {
    private LayoutInflater inflater;
    /**
     * Cast at construction, so the Activity argument must be a BackBaseActivity or the constructor
     * throws ClassCastException.
     */
    private BackBaseActivity activity;
    /**
     * Shared across all bound rows; each small-picture click rewrites its target value, value type
     * and merchant id before onClick.
     */
    private NationDestinationClickModel destinationClickModel;
    /**
     * Only ever true, since onBindViewHolder reassigns it to true, so the guarded block runs on
     * every bind.
     */
    private boolean first = true;

    /**
     * Stores the base view on the click model, from which a large-panel click later copies it into
     * a new model.
     */
    public CityHomeRecreationDelegate(Activity activity, IBaseView baseView) {
        this.activity = (BackBaseActivity) activity;
        inflater = LayoutInflater.from(activity);
        destinationClickModel = new NationDestinationClickModel(activity);
        destinationClickModel.setBaseView(baseView);
    }

    @Override
    public boolean isForViewType(@NonNull List<ICityHomeBean> items, int position) {
        // Selection goes by the entry's runtime type; an out-of-range position makes get throw.
        return items.get(position) instanceof CityHomeRecreationBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with no root and not attached, so parent is ignored and the root's layout
        // params are not resolved against it.
        View inflate = inflater.inflate(R.layout.city_home_scenic, null, false);
        return new CityHomeRecreationHolder(inflate);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBindViewHolder(@NonNull List<ICityHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Safe to cast only because the host binds a position here after isForViewType accepted
        // it.
        final CityHomeRecreationBean unit = (CityHomeRecreationBean) items.get(position);
        CityHomeRecreationHolder titleHolder = (CityHomeRecreationHolder) holder;
        titleHolder.tvTitle.setText(unit.getTagName());
        titleHolder.subTitle.setText(unit.getTitleBarText());
        if (first) {
            // A missing big-picture map hides the panel; its listener is still attached below but
            // a GONE view gets no taps.
            if (unit.getBigPicMap() != null) {
                titleHolder.titleInfoContainer.setVisibility(View.VISIBLE);
                titleHolder.tvTitleDetail.setText(unit.getBigPicMap().getTitle());
                if (!TextUtils.isEmpty(unit.getBigPicMap().getPicUrl())) {
                    // Sized to the device width and 186dp high, with an overlay drawable and a
                    // placeholder image.
                    HttpImageUtils.loadOverLayImg(titleHolder.sdvMaster, unit.getBigPicMap().getPicUrl(),
                            activity, activity.getResources().getDrawable(R.drawable.shape_blac_bg_activity),
                            DeviceUtils.getDeviceWidth(activity), DeviceUtils.dip2px(activity, 186), R.drawable.zhanweitu_375_150);
                } else {
                    // An empty URL resets the image so a reused holder does not show a previous
                    // row's picture.
                    titleHolder.sdvMaster.setImageURI(Uri.EMPTY);
                }
            } else {
                titleHolder.titleInfoContainer.setVisibility(View.GONE);
            }
            final List<CityHomeItemBean> cityHomeItemBeen = unit.getSmallPicList();
            // A null or empty list hides the nested row.
            if (cityHomeItemBeen != null && cityHomeItemBeen.size() > 0) {
                titleHolder.recyclerView.setVisibility(View.VISIBLE);
                // A new adapter and horizontal layout manager replace the recycled holder's
                // previous ones on each bind.
                final CityHomeScAdapter adapter = new CityHomeScAdapter(activity);
                adapter.setData(cityHomeItemBeen, "dish");
                titleHolder.recyclerView.setHasFixedSize(true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                titleHolder.recyclerView.setLayoutManager(layoutManager);
                titleHolder.recyclerView.setAdapter(adapter);
                // The callback holds this bind's list, so itemPosition indexes what the strip
                // shows; the shared model is updated before onClick is invoked.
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
        // Set on every bind so a reused holder's listeners always refer to its current row.
        titleHolder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CityHomeUtils.gotoModuleListActivity(activity, "activity");
            }
        });
        titleHolder.titleInfoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the big-picture map at click time and takes the merchant id from
                // getMerchantId.
                NationDestinationClickModel nationDestinationClickModel = new NationDestinationClickModel(activity);
                nationDestinationClickModel.setBaseView(destinationClickModel.baseView);
                nationDestinationClickModel.setTargetValue(unit.getBigPicMap().getTargetValue());
                nationDestinationClickModel.setTargetvalueType(unit.getBigPicMap().getTargetValueType());
                nationDestinationClickModel.setMerchantId(unit.getBigPicMap().getMerchantId());
                nationDestinationClickModel.onClick(unit.getBigPicMap().getTargetType());
            }
        });
    }

    /**
     * Non-static inner class, so each holder references its delegate; ButterKnife.bind in the
     * constructor fills the annotated fields from the row view.
     */
    public class CityHomeRecreationHolder extends RecyclerView.ViewHolder {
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

        public CityHomeRecreationHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
