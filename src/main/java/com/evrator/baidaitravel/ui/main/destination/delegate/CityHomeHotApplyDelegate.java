/*
 * An adapter delegate that renders the popular-expert section of the city home list. It claims
 * CityHomeHotApplyBean rows, inflates city_home_hot_apply, sets the title and fills a horizontal
 * strip of CityHomeItemBean cards. A tap on a card's background goes through one shared
 * NationDestinationClickModel. A tap on its head opens NewMasterInfosActivity for that member. The
 * "more" link opens CityHomeListActivity.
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
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeHotApplyBean;
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeItemBean;
import com.evrator.baidaitravel.ui.main.destination.bean.ICityHomeBean;
import com.evrator.baidaitravel.ui.mine.acitvity.NewMasterInfosActivity;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

/**
 * Desc :热门达人
 */

public class CityHomeHotApplyDelegate implements AdapterDelegate<List<ICityHomeBean>> {

    private BackBaseActivity activity;
    private LayoutInflater inflater;
    private NationDestinationClickModel destinationClickModel;

    /**
     * Starts true and is only ever assigned true, so the strip is rebuilt on every bind.
     */
    private boolean first = true;

    /**
     * Requires a BackBaseActivity, since the cast fails for any other Activity. The shared click
     * model gets its baseView here, before any click can use it.
     */
    public CityHomeHotApplyDelegate(Activity activity, IBaseView baseView) {
        this.activity = (BackBaseActivity) activity;
        this.inflater = LayoutInflater.from(activity);
        destinationClickModel = new NationDestinationClickModel(activity);
        destinationClickModel.setBaseView(baseView);
    }

    @Override
    public boolean isForViewType(@NonNull List<ICityHomeBean> items, int position) {
        // Claims only rows whose item is a CityHomeHotApplyBean.
        return items.get(position) instanceof CityHomeHotApplyBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.city_home_hot_apply, null);
        return new CityHomeHotApplyHolder(rootView);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(@NonNull List<ICityHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Only the title is written; the bound subTitle view is never set here, so it shows
        // whatever the layout gives it.
        CityHomeHotApplyBean cateBean = (CityHomeHotApplyBean) items.get(position);
        CityHomeHotApplyHolder cityHomeHotApplyHolder = (CityHomeHotApplyHolder) holder;
        cityHomeHotApplyHolder.tvTitle.setText(cateBean.getTagName());
        if (first) {
            final List<CityHomeItemBean> cityHomeItems = cateBean.getSmallPicList();
            // A null or empty list clears the strip's adapter; the title is still set.
            if (cityHomeItems != null && cityHomeItems.size() > 0) {
                // A fresh adapter per bind keeps a recycled holder from showing another row's
                // cards.
                CityHomeHotAdapter adapter = new CityHomeHotAdapter(activity);
                adapter.setData(cityHomeItems);
                cityHomeHotApplyHolder.recyclerView.setHasFixedSize(true);
                LinearLayoutManager layout = new LinearLayoutManager(activity);
                layout.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向滚动
                cityHomeHotApplyHolder.recyclerView.setLayoutManager(layout);
                cityHomeHotApplyHolder.recyclerView.setAdapter(adapter);
                adapter.setOnClick(new CityHomeHotAdapter.OnClick() {
                    @Override
                    public void OnClickBg(int position) {
                        // NO_POSITION arrives when the card is no longer laid out, for example
                        // during an update, and using it as an index would throw.
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        destinationClickModel.setTargetValue(cityHomeItems.get(position).getTargetValue());
                        destinationClickModel.setTargetvalueType(cityHomeItems.get(position).getTargetValueType());
                        destinationClickModel.setMerchantId(cityHomeItems.get(position).getMerchantId());
                        destinationClickModel.onClick(cityHomeItems.get(position).getTargetType());
                    }

                    @Override
                    public void OnClickHead(int position) {
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // The item is looked up in the list captured at bind time, not in the
                        // adapter's current data.
                        CityHomeItemBean bean = cityHomeItems.get(position);
                        if (bean != null) {
                            Bundle bundle = new Bundle();
                            // An empty or null member id falls back to the fixed value "111111"
                            // under the key mast_info_id.
                            bundle.putString("mast_info_id", !TextUtils.isEmpty(bean.getMemberId()) ? bean.getMemberId() : "111111");
                            InvokeStartActivityUtils.startActivity(activity, NewMasterInfosActivity.class, bundle, false);
                        }
                    }
                });
            } else {
                // Removing the adapter empties a recycled holder's strip; unlike the dish
                // delegate, the strip's visibility is left unchanged.
                cityHomeHotApplyHolder.recyclerView.setAdapter(null);
            }
        }
        first = true;
        cityHomeHotApplyHolder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the list screen through CityHomeListActivity.getIntent with the value 22.
                InvokeStartActivityUtils.startActivity(activity, CityHomeListActivity.getIntent(activity, 22), false);
            }
        });
    }

    /**
     * Its fields are assigned by the generated
     * CityHomeHotApplyDelegate$CityHomeHotApplyHolder_ViewBinding class via ButterKnife.bind, so
     * they cannot be private.
     */
    public class CityHomeHotApplyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.sub_title)
        TextView subTitle;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        public CityHomeHotApplyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
