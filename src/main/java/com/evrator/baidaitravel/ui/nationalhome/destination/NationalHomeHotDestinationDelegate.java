/*
 * Renders the hot-destination section of the national home list. A RecyclerView adapter using this
 * delegate hands it every HotDestinationBean row; it inflates the travel-guide layout for that row
 * and binds the bean's title and a horizontal list of destination items. An item tap copies that
 * item's target value, value type and merchant id into one click model shared by all binds, then
 * triggers it with the item's target type. A head tap opens a master-info screen for the item's
 * member id, and the "more" label opens the city list screen. The constructor needs an Activity
 * that is a BackBaseActivity.
 */
package com.evrator.baidaitravel.ui.nationalhome.destination;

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
import com.evrator.baidaitravel.ui.main.activity.CityHomeListActivity;
import com.evrator.baidaitravel.ui.main.destination.delegate.CityHomeTrAdapter;
import com.evrator.baidaitravel.ui.mine.acitvity.NewMasterInfosActivity;
import com.evrator.baidaitravel.ui.nationalhome.adapter.NationalHotDestinationAdapter;
import com.evrator.baidaitravel.ui.nationalhome.bean.HotDestinationBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeItemBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

/*
 * 目  的: 全国主页的热门目的地
 */
public class NationalHomeHotDestinationDelegate implements AdapterDelegate<List<INationalHomeBean>> {


    /**
     * Cast from the constructor argument and used as the context for adapters, layout managers and
     * launched screens.
     */
    private BackBaseActivity activity;
    private LayoutInflater inflater;
    private NationDestinationClickModel destinationClickModel;
    /**
     * Starts true and is only ever set to true again at the end of onBindViewHolder, so with this
     * code the list setup runs on every bind.
     */
    private boolean first = true;

    public NationalHomeHotDestinationDelegate(Activity activity) {
        // Throws ClassCastException if the activity is not a BackBaseActivity.
        this.activity = (BackBaseActivity) activity;
        inflater = LayoutInflater.from(activity);
        // One click model for the delegate's whole life; every item tap in every bound row writes
        // into it.
        destinationClickModel = new NationDestinationClickModel(activity);
    }

    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        // Claims a row only when the item at position is a HotDestinationBean, which is what makes
        // the cast in onBindViewHolder hold.
        return items.get(position) instanceof HotDestinationBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with no parent, so the root view's layout_* attributes are not turned into
        // LayoutParams here.
        View view = inflater.inflate(R.layout.city_home_travel_guide, null, false);
        return new CityHomeTravelGuideHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {

        final HotDestinationBean cateBean = (HotDestinationBean) items.get(position);
        CityHomeTravelGuideHolder cityHomeTravelGuideHolder = (CityHomeTravelGuideHolder) holder;

        String title = cateBean.getKindTitle();

        cityHomeTravelGuideHolder.tvTitle.setText(title);

        if (first) {
            // Captured by the click callbacks below; the positions they receive are indexes into
            // this list.
            final List<NationalHomeItemBean> cityHomeItemBeen = cateBean.getHotDestinationList();

            // For a null or empty list the inner RecyclerView's adapter is cleared, so a recycled
            // holder shows no items from its earlier bind.
            if (cityHomeItemBeen != null && cityHomeItemBeen.size() > 0) {
                // A fresh adapter and layout manager are made on each bind, replacing whatever a
                // recycled holder carried.
                NationalHotDestinationAdapter nationalHotDestinationAdapter = new NationalHotDestinationAdapter(activity);
                nationalHotDestinationAdapter.setData(cityHomeItemBeen);
                cityHomeTravelGuideHolder.recyclerView.setHasFixedSize(true);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                cityHomeTravelGuideHolder.recyclerView.setLayoutManager(linearLayoutManager);
                cityHomeTravelGuideHolder.recyclerView.setAdapter(nationalHotDestinationAdapter);
                nationalHotDestinationAdapter.setOnClick(new CityHomeTrAdapter.OnClick() {
                    @Override
                    public void OnClickBg(int position) {

                        // The values are set before onClick so they are in place when it runs;
                        // because the model is shared, each tap overwrites the values stored by
                        // the previous tap.
                        destinationClickModel.setTargetValue(cityHomeItemBeen.get(position).getTargetValue());
                        destinationClickModel.setTargetvalueType(cityHomeItemBeen.get(position).getTargetValueType());
                        destinationClickModel.setMerchantId(cityHomeItemBeen.get(position).getMerchantId());

                        destinationClickModel.onClick(cityHomeItemBeen.get(position).getTargetType());

                    }

                    @Override
                    public void OnClickHead(int position) {
                        NationalHomeItemBean model = cityHomeItemBeen.get(position);
                        if (model != null) {
                            Bundle bundle = new Bundle();
                            // An empty or null member id is replaced by a fixed fallback id before
                            // the master-info screen is opened.
                            bundle.putString("mast_info_id", !TextUtils.isEmpty(model.getMemberId()) ? model.getMemberId() : "111111");
                            Class clazz = NewMasterInfosActivity.class;
                            InvokeStartActivityUtils.startActivity(activity, clazz, bundle, false);
                        }
                    }
                });
            } else {
                cityHomeTravelGuideHolder.recyclerView.setAdapter(null);
            }
        }
        first = true;
        // The listener is set again on each bind, so a recycled holder never keeps an earlier one;
        // it always opens the same city list with the argument 21, whatever the row.
        cityHomeTravelGuideHolder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvokeStartActivityUtils.startActivity(activity, CityHomeListActivity.getIntent(activity, 21), false);

            }
        });
    }

    /**
     * Holds the views of one hot-destination row; the fields are package-private so the generated
     * ViewBinding class can assign them.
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
            // Runs the generated
            // NationalHomeHotDestinationDelegate$CityHomeTravelGuideHolder_ViewBinding, which
            // fills the four fields or throws if an id is missing.
            ButterKnife.bind(this, itemView);
        }
    }

}
