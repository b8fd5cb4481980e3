/*
 * An adapter delegate that renders a "dish" section of the city home list. It claims the rows
 * whose item is a CityHomeCateBean, inflates city_home_scenic for them and fills a title, an
 * optional big-picture header and a horizontal strip of CityHomeItemBean cards. Clicks on the
 * strip go through one NationDestinationClickModel that all the delegate's rows share. Each header
 * click builds a fresh model that copies that shared model's baseView. The "more" link and the map
 * button open other screens with the key "dish".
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
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeCateBean;
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeItemBean;
import com.evrator.baidaitravel.ui.main.destination.bean.ICityHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

public class CityHomeDishDelegate implements AdapterDelegate<List<ICityHomeBean>> {

    private BackBaseActivity activity;
    private LayoutInflater inflater;
    private NationDestinationClickModel destinationClickModel;
    /**
     * Starts true and is only ever assigned true again, so the block it guards runs on every bind.
     */
    private boolean first = true;

    /**
     * The activity is cast to BackBaseActivity, so passing any other Activity fails here with a
     * ClassCastException. The click model is created once and configured with baseView before any
     * click can reach it.
     */
    public CityHomeDishDelegate(Activity activity, IBaseView baseView) {
        this.activity = (BackBaseActivity) activity;
        this.inflater = LayoutInflater.from(activity);
        destinationClickModel = new NationDestinationClickModel(activity);
        destinationClickModel.setBaseView(baseView);
    }

    @Override
    public boolean isForViewType(@NonNull List<ICityHomeBean> items, int position) {
        // The adapter delegate manager asks each delegate in turn; this one accepts a row only
        // when its item is a CityHomeCateBean.
        return items.get(position) instanceof CityHomeCateBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflating with a null parent means the root view's layout_ attributes are not resolved
        // against the RecyclerView.
        View rootView = inflater.inflate(R.layout.city_home_scenic, null);
        return new CityHomeDishHolder(rootView);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(@NonNull List<ICityHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // The cast holds because isForViewType accepted only CityHomeCateBean items for this view
        // type.
        final CityHomeCateBean cateBean = (CityHomeCateBean) items.get(position);
        CityHomeDishHolder cityHomeDishHolder = (CityHomeDishHolder) holder;
        cityHomeDishHolder.tvTitle.setText(cateBean.getTagName());
        cityHomeDishHolder.subTitle.setText(cateBean.getTitleBarText());

        if (first) {
            // The header is shown only when a big-picture entry exists. Otherwise it is hidden,
            // which also keeps its click listener below from being reached.
            if (cateBean.getBigPicMap() != null) {
                cityHomeDishHolder.titleInfoContainer.setVisibility(View.VISIBLE);
                cityHomeDishHolder.tvTitleDetail.setText(cateBean.getBigPicMap().getTitle());
                if (!TextUtils.isEmpty(cateBean.getBigPicMap().getPicUrl())) {
                    // Loads the picture at the full device width and 186 dp of height, converted
                    // to pixels by DeviceUtils.dip2px, with an overlay drawable and a placeholder
                    // image.
                    HttpImageUtils.loadOverLayImg(cityHomeDishHolder.sdvMaster, cateBean.getBigPicMap().getPicUrl(), activity, activity.getResources().getDrawable(R.drawable.shape_blac_bg_activity), DeviceUtils.getDeviceWidth(activity), DeviceUtils.dip2px(activity, 186), R.drawable.zhanweitu_375_150);
                } else {
                    // Clearing the image matters because holders are recycled; without it an empty
                    // URL would leave the previous row's picture in place.
                    cityHomeDishHolder.sdvMaster.setImageURI(Uri.EMPTY);
                }
            } else {
                cityHomeDishHolder.titleInfoContainer.setVisibility(View.GONE);
            }
            final List<CityHomeItemBean> cityHomeItems = cateBean.getSmallPicList();
            // A null or empty list hides the strip; the title texts above are still set.
            if (cityHomeItems != null && cityHomeItems.size() > 0) {
                cityHomeDishHolder.recyclerView.setVisibility(View.VISIBLE);
                // A new adapter and layout manager are created on every bind, so a recycled holder
                // never keeps the strip of another row.
                CityHomeScAdapter adapter = new CityHomeScAdapter(activity);
                adapter.setData(cityHomeItems, "dish");
                cityHomeDishHolder.recyclerView.setHasFixedSize(true);
                LinearLayoutManager layout = new LinearLayoutManager(activity);
                layout.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向滚动
                cityHomeDishHolder.recyclerView.setLayoutManager(layout);
                cityHomeDishHolder.recyclerView.setAdapter(adapter);
                adapter.setOnClick(new CityHomeScAdapter.OnClick() {
                    @Override
                    public void OnClick(int position) {
                        // All three setters run on the shared model before onClick(targetType), so
                        // each click overwrites whatever an earlier click on any row left there.
                        destinationClickModel.setTargetValue(cityHomeItems.get(position).getTargetValue());
                        destinationClickModel.setTargetvalueType(cityHomeItems.get(position).getTargetValueType());
                        destinationClickModel.setMerchantId(cityHomeItems.get(position).getMerchantId());
                        destinationClickModel.onClick(cityHomeItems.get(position).getTargetType());
                    }
                });
            } else {
                cityHomeDishHolder.recyclerView.setVisibility(View.GONE);
            }
        }
        first = true;
        // Listeners are set again on every bind, so a recycled holder's buttons act for the
        // current row.
        cityHomeDishHolder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CityHomeUtils.gotoModuleListActivity(activity, "dish");
            }
        });
        cityHomeDishHolder.titleInfoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh model is built per header click, reading getBigPicMap at click time and
                // borrowing baseView from the shared model.
                NationDestinationClickModel destinationClickModel = new NationDestinationClickModel(activity);
                destinationClickModel.setBaseView(CityHomeDishDelegate.this.destinationClickModel.baseView);
                destinationClickModel.setTargetValue(cateBean.getBigPicMap().getTargetValue());
                destinationClickModel.setTargetvalueType(cateBean.getBigPicMap().getTargetValueType());
                destinationClickModel.setMerchantId(cateBean.getBigPicMap().getMerchantId());
                destinationClickModel.onClick(cateBean.getBigPicMap().getTargetType());
            }
        });
        // The map button is made visible on every bind and opens the map screen with "dish" under
        // Bundle_key_3 and "1000" under Bundle_key_2.
        cityHomeDishHolder.mapBtn.setVisibility(View.VISIBLE);
        cityHomeDishHolder.mapBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("Bundle_key_3", "dish");
                bundle.putString("Bundle_key_2", "1000");
                InvokeStartActivityUtils.startActivityForMap(activity, bundle, false);
            }
        });
    }

    /**
     * Its view fields are filled by ButterKnife.bind through the generated
     * CityHomeDishDelegate$CityHomeDishHolder_ViewBinding class and must stay non-private for that
     * class to assign them.
     */
    public class CityHomeDishHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text_detail)
        TextView tvTextDetail;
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
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        @BindView(R.id.tv_title_detail)
        TextView tvTitleDetail;

        @BindView(R.id.relative_layout)
        RelativeLayout titleInfoContainer;

        public CityHomeDishHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
