/*
 * Builds the row for a NationalStudyToursBean in the national home list and wires up its clicks.
 * The outer adapter calls isForViewType to choose this delegate, onCreateViewHolder to inflate and
 * bind the row, and onBindViewHolder to set the titles, the header image and a horizontal list of
 * tour items. Tour-item clicks reuse one shared NationDestinationClickModel, while header clicks
 * build a new model. The more and map buttons send the same fixed "dish" values used by the
 * hot-activity delegate.
 */
package com.evrator.baidaitravel.ui.nationalhome.destination;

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
import com.evrator.baidaitravel.ui.main.CityHomeUtils;
import com.evrator.baidaitravel.ui.nationalhome.adapter.NationalStudyToursAdapter;
import com.evrator.baidaitravel.ui.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeItemBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalStudyToursBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

/**
 * Holds no item data; each call receives the list from the outer adapter.
 */
public class NationalMeiSuDelegate implements AdapterDelegate<List<INationalHomeBean>> {
    private BackBaseActivity activity;
    private LayoutInflater inflater;
    /**
     * Guards the header and nested-list setup on bind. It is initialised true and only ever
     * reassigned true.
     */
    private boolean first = true;
    /**
     * One model serves every tour-item listener; each click resets its target value, value type
     * and merchant id before calling onClick.
     */
    private NationDestinationClickModel destinationClickModel;

    public NationalMeiSuDelegate(Activity activity) {
        // Throws ClassCastException unless the given Activity is a BackBaseActivity.
        this.activity = (BackBaseActivity) activity;
        inflater = LayoutInflater.from(activity);
        destinationClickModel = new NationDestinationClickModel(activity);
    }

    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        // Chooses this delegate for NationalStudyToursBean items only; position must lie within
        // items.
        return items.get(position) instanceof NationalStudyToursBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // With a null root, the XML root's layout params are not applied against the RecyclerView;
        // parent goes unused.
        View v = inflater.inflate(R.layout.national_home_meisu, null, false);
        // Binding happens in the holder constructor, so the inflated layout must hold all nine
        // ids.
        return new CityHomeDishHolder(v);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Safe to cast only because isForViewType accepted this position.
        final NationalStudyToursBean cateBean = (NationalStudyToursBean) items.get(position);
        final CityHomeDishHolder mHolder = (CityHomeDishHolder) holder;
        mHolder.tvTitle.setText(cateBean.getKindTitle());
        mHolder.subTitle.setText(cateBean.getKindSubTitle());

        // Since first never becomes false, every bind rebuilds the header and a new tours adapter.
        if (first) {
            mHolder.titleInfoContainer.setVisibility(View.VISIBLE);
            mHolder.tvTitleDetail.setText(cateBean.getArticleTitle());

            // With no image URL, Uri.EMPTY clears the drawee so a recycled row shows no stale
            // picture.
            if (!TextUtils.isEmpty(cateBean.getAdvertImage())) {
                HttpImageUtils.loadOverLayImg(mHolder.sdvMaster, cateBean.getAdvertImage(), activity, activity.getResources().getDrawable(R.drawable.shape_blac_bg_activity),
                        DeviceUtils.getDeviceWidth(activity), DeviceUtils.dip2px(activity, 186), R.drawable.zhanweitu_375_150);
            } else {
                mHolder.sdvMaster.setImageURI(Uri.EMPTY);
            }
            final List<NationalHomeItemBean> cityHomeItemBeen = cateBean.getStudyToursList();
            // A null or empty tours list skips the nested list setup and hides the RecyclerView.
            if (cityHomeItemBeen != null && cityHomeItemBeen.size() > 0) {
                mHolder.recyclerView.setVisibility(View.VISIBLE);
                NationalStudyToursAdapter adapter = new NationalStudyToursAdapter(activity);
                adapter.setData(cityHomeItemBeen, "dish");
                // The RecyclerView's own size is declared independent of adapter changes, so it
                // can skip measuring itself again on updates.
                mHolder.recyclerView.setHasFixedSize(true);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
                // Tours scroll horizontally inside the vertical outer list.
                mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mHolder.recyclerView.setLayoutManager(mLayoutManager);
                mHolder.recyclerView.setAdapter(adapter);

                adapter.setOnClick(new NationalStudyToursAdapter.OnClick() {
                    @Override
                    public void OnClick(int pos) {
                        // pos indexes the list captured at bind time, which is the same list given
                        // to the adapter.
                        destinationClickModel.setTargetValue(cityHomeItemBeen.get(pos).getTargetValue());
                        destinationClickModel.setTargetvalueType(cityHomeItemBeen.get(pos).getTargetValueType());
                        destinationClickModel.setMerchantId(cityHomeItemBeen.get(pos).getMerchantId());
                        // The setters run first, so onClick sees this tour's values, and the
                        // target type chooses what happens.
                        destinationClickModel.onClick(cityHomeItemBeen.get(pos).getTargetType());
                    }
                });
            } else {
                // With no tours, GONE hides the nested list and frees its space.
                mHolder.recyclerView.setVisibility(View.GONE);
            }
        }
        first = true;
        //设置点击事件
        mHolder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CityHomeUtils.gotoModuleListActivity(activity, "dish");
            }
        });
        mHolder.titleInfoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh local model for the header bean; it shadows the shared field and leaves
                // it untouched.
                NationDestinationClickModel destinationClickModel = new NationDestinationClickModel(activity);
                destinationClickModel.setTargetValue(cateBean.getTargetValue());
                destinationClickModel.setTargetvalueType(cateBean.getTargetValueType());
                destinationClickModel.setMerchantId(cateBean.getMerchantId());
                destinationClickModel.onClick(cateBean.getTargetType());
            }
        });

        // Shown on every bind, including for recycled holders.
        mHolder.mapBtn.setVisibility(View.VISIBLE);
        mHolder.mapBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Bundle_key_3", "dish");//目的地（国内）我去吃标识
                bundle.putString("Bundle_key_2", "1000");
                InvokeStartActivityUtils.startActivityForMap(activity, bundle, false);
            }
        });
    }


    /**
     * As an inner class, each holder holds a reference to its NationalMeiSuDelegate.
     */
    public class CityHomeDishHolder extends RecyclerView.ViewHolder {
        /**
         * The fields stay package-private so the generated binding class can assign them directly.
         */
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


        public CityHomeDishHolder(View view) {
            super(view);
            // Uses the generated binding class for this holder to fill every annotated view field
            // from view.
            ButterKnife.bind(this, view);


        }
    }
}
