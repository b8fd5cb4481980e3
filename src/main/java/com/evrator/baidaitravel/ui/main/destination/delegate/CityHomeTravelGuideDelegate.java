/*
 * Renders a city home row for travel guide entries: a title, a more link and a horizontal nested
 * RecyclerView fed by the bean's small picture list. isForViewType claims CityHomeTravelGuideBean
 * rows, and onBindViewHolder sets the title, builds a fresh CityHomeTrAdapter with a horizontal
 * LinearLayoutManager and wires its callbacks. Background taps go through a shared
 * NationDestinationClickModel, head taps open NewMasterInfosActivity for the item's member, and
 * the more link opens CityHomeListActivity.
 */
package com.evrator.baidaitravel.ui.main.destination.delegate;

import android.app.Activity;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.activity.CityHomeListActivity;
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeItemBean;
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeTravelGuideBean;
import com.evrator.baidaitravel.ui.main.destination.bean.ICityHomeBean;
import com.evrator.baidaitravel.ui.mine.acitvity.NewMasterInfosActivity;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

public class CityHomeTravelGuideDelegate implements AdapterDelegate<List<ICityHomeBean>> {
    private BackBaseActivity activity;
    private LayoutInflater inflater;
    private NationDestinationClickModel destinationClickModel;
    private boolean first = true;

    public CityHomeTravelGuideDelegate(Activity activity, IBaseView baseView) {
        this.activity = (BackBaseActivity) activity;
        this.inflater = LayoutInflater.from(activity);
        // The base view is attached once here, and every background tap in every row reuses this
        // same model instance.
        destinationClickModel = new NationDestinationClickModel(activity);
        destinationClickModel.setBaseView(baseView);

    }

    @Override
    public boolean isForViewType(@NonNull List<ICityHomeBean> items, int position) {
        return items.get(position) instanceof CityHomeTravelGuideBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.city_home_travel_guide, null, false);
        return new CityHomeTravelGuideHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(@NonNull List<ICityHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Both casts rely on isForViewType having matched this position and on the holder coming
        // from onCreateViewHolder.
        final CityHomeTravelGuideBean entity = (CityHomeTravelGuideBean) items.get(position);
        final CityHomeTravelGuideHolder viewHolder = (CityHomeTravelGuideHolder) holder;
        viewHolder.tvTitle.setText(entity.getTagName());
        if (first) {
            final List<CityHomeItemBean> cityHomeItemBeen = entity.getSmallPicList();
            // With a null or empty list, the nested RecyclerView's adapter is cleared, so a
            // recycled holder shows nothing from its previous row.
            if (cityHomeItemBeen != null && cityHomeItemBeen.size() > 0) {
                // A new adapter and layout manager are made on each bind, replacing whatever the
                // recycled holder's nested list showed before.
                CityHomeTrAdapter cityHomeTrAdapter = new CityHomeTrAdapter(activity);
                cityHomeTrAdapter.setData(cityHomeItemBeen);
                // Declares that the nested list's size does not change with adapter content, so
                // RecyclerView can skip relayout when items change.
                viewHolder.recyclerView.setHasFixedSize(true);
                LinearLayoutManager linearManager = new LinearLayoutManager(activity);
                linearManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                viewHolder.recyclerView.setLayoutManager(linearManager);
                viewHolder.recyclerView.setAdapter(cityHomeTrAdapter);
                // Both callbacks capture cityHomeItemBeen, so the position they receive indexes
                // that same list.
                cityHomeTrAdapter.setOnClick(new CityHomeTrAdapter.OnClick() {
                    @Override
                    public void OnClickBg(int position) {

                        // Same order as the tag delegate: value, value type and merchant id are
                        // set on the shared model before onClick is called with the target type.
                        destinationClickModel.setTargetValue(cityHomeItemBeen.get(position).getTargetValue());
                        destinationClickModel.setTargetvalueType(cityHomeItemBeen.get(position).getTargetValueType());
                        destinationClickModel.setMerchantId(cityHomeItemBeen.get(position).getMerchantId());
                        destinationClickModel.onClick(cityHomeItemBeen.get(position).getTargetType());
                    }

                    @Override
                    public void OnClickHead(int position) {
                        // A null entry ignores the tap; otherwise the member id, or the fixed
                        // fallback when it is empty, goes under the mast_info_id key.
                        CityHomeItemBean cityHomeItemBean = cityHomeItemBeen.get(position);
                        if (cityHomeItemBean != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("mast_info_id", !TextUtils.isEmpty(cityHomeItemBean.getMemberId()) ?
                                    cityHomeItemBean.getMemberId() : "111111");
                            InvokeStartActivityUtils.startActivity(activity, NewMasterInfosActivity.class, bundle, false);
                        }
                    }
                });
            } else {
                viewHolder.recyclerView.setAdapter(null);
            }
        }
        first = true;
        // The more listener is set on every bind, whatever the list holds, and opens
        // CityHomeListActivity with the fixed argument 21.
        viewHolder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvokeStartActivityUtils.startActivity(activity, CityHomeListActivity.getIntent(activity, 21), false);
            }
        });
    }

    /**
     * Holds the title, subtitle, more link and nested list views, filled in by ButterKnife.bind in
     * the constructor.
     */
    public class CityHomeTravelGuideHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.sub_title)
        TextView subTitle;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        public CityHomeTravelGuideHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
