/*
 * Renders the town ranking block of the national home list as one row of a RecyclerView assembled
 * from adapter delegates. isForViewType claims positions holding a NationaTopBean,
 * onCreateViewHolder inflates city_home_travel_guide and binds its views through the inner holder,
 * and onBindViewHolder sets the title, fills a horizontal nested list from the bean's top list and
 * wires the more link. A tap on a ranked item either feeds the shared NationDestinationClickModel
 * with that item's target fields and then calls its onClick, or opens the member profile screen.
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
import com.evrator.baidaitravel.ui.nationalhome.adapter.NationalTopAdapter;
import com.evrator.baidaitravel.ui.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationaTopBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeItemBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

/**
 * 小城排行榜
 */
public class NationalTopDelegate implements AdapterDelegate<List<INationalHomeBean>> {
    /**
     * Gates the nested-list setup in onBindViewHolder; it starts true and every assignment sets it
     * true, so the setup runs on each bind.
     */
    private boolean first=true;
    private LayoutInflater inflater;
    private BackBaseActivity activity;
    private NationDestinationClickModel destinationClickModel;
    /**
     * The cast throws ClassCastException unless the activity is a BackBaseActivity; the same
     * activity is used for inflating, for the click model and for launching screens.
     */
    public NationalTopDelegate(Activity activity){
        this.activity = (BackBaseActivity) activity;
        this.inflater = LayoutInflater.from(activity);
        destinationClickModel = new NationDestinationClickModel(activity);
    }

    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> data, int position) {
        // data.get throws for an out-of-range position, and a null entry is never claimed because
        // instanceof is false for null.
        return data.get(position) instanceof NationaTopBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // No parent is passed, so the inflated view stays detached until the RecyclerView lays out
        // the holder.
        final View view = inflater.inflate(R.layout.city_home_travel_guide,null,false);
        return new CityHomeTravelGuideHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Safe only when isForViewType matched this position and the holder was made by this
        // delegate; a mismatch throws ClassCastException.
        final NationaTopBean nationalTopBean = (NationaTopBean) items.get(position);
        final CityHomeTravelGuideHolder cityHomeTravelGuideHolder = (CityHomeTravelGuideHolder) holder;
        cityHomeTravelGuideHolder.tvTitle.setText(nationalTopBean.getKindTitle());
        if (first){
            final List<NationalHomeItemBean> topTwentyList = nationalTopBean.getTopTwentyList();
            // On a null or empty list the nested list's adapter is cleared, so a reused holder
            // shows no items from its earlier bind.
            if (topTwentyList!=null&&topTwentyList.size()>0){
                // Each bind builds a new adapter and layout manager, replacing whatever a recycled
                // holder's nested list showed before.
                NationalTopAdapter nationalTopAdapter = new NationalTopAdapter(activity);
                nationalTopAdapter.setData(topTwentyList);
                cityHomeTravelGuideHolder.recyclerView.setHasFixedSize(true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                cityHomeTravelGuideHolder.recyclerView.setLayoutManager(layoutManager);
                cityHomeTravelGuideHolder.recyclerView.setAdapter(nationalTopAdapter);
                // The listener is declared through CityHomeTrAdapter.OnClick, so
                // NationalTopAdapter.setOnClick must accept that type.
                nationalTopAdapter.setOnClick(new CityHomeTrAdapter.OnClick() {
                    @Override
                    public void OnClickBg(int pos) {
                        // The setters must precede onClick because one click model serves every
                        // item of this delegate; without them onClick would use the previous tap's
                        // values. pos indexes topTwentyList directly, assuming the adapter keeps
                        // the order setData received.
                        destinationClickModel.setTargetValue(topTwentyList.get(pos).getTargetValue());
                        destinationClickModel.setTargetvalueType(topTwentyList.get(pos).getTargetValueType());
                        destinationClickModel.setMerchantId(topTwentyList.get(pos).getMerchantId());
                        destinationClickModel.onClick(topTwentyList.get(pos).getTargetType());
                    }

                    @Override
                    public void OnClickHead(int pos) {
                            NationalHomeItemBean recommendBean = topTwentyList.get(pos);
                            if (recommendBean!=null){
                                Bundle bundle = new Bundle();
                                // A null or empty member id falls back to the fixed string, since
                                // TextUtils.isEmpty is true in both cases.
                                bundle.putString(
                                        "mast_info_id",
                                        !TextUtils.isEmpty(recommendBean.getMemberId()) ? recommendBean.getMemberId() : "111111");
                                InvokeStartActivityUtils.startActivity(activity, NewMasterInfosActivity.class,bundle,false);
                            }
                    }
                });
            } else {
                cityHomeTravelGuideHolder.recyclerView.setAdapter(null);
            }
        }
        first = true;
        // Setting a new listener on every bind keeps a recycled holder from reusing an old one;
        // the fixed 21 goes unchanged to CityHomeListActivity.getIntent.
        cityHomeTravelGuideHolder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InvokeStartActivityUtils.startActivity(activity, CityHomeListActivity.getIntent(activity,21),false);
            }
        });
    }

    /**
     * Holds one row's title, subtitle, more link and nested list; ButterKnife.bind in the
     * constructor fills the annotated fields before onBindViewHolder reads them.
     */
    public class CityHomeTravelGuideHolder extends RecyclerView.ViewHolder{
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
            ButterKnife.bind(this,itemView);
        }
    }
}
