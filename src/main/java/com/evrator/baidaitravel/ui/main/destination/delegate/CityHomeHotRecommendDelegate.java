/*
 * Renders a city-home list entry of type CityHomeHotRecommendBean as one row with a title, an
 * optional large picture block and an optional horizontal strip of small pictures. The outer
 * list's delegate manager asks isForViewType which delegate owns a position, then calls
 * onCreateViewHolder to inflate the row and onBindViewHolder to fill it from the bean. Every
 * small-picture click goes through one NationDestinationClickModel built in the constructor. A
 * large-picture click builds a fresh model that borrows the shared model's baseView.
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
import com.evrator.baidaitravel.ui.main.activity.CityHomeListActivity;
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeHotRecommendBean;
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeItemBean;
import com.evrator.baidaitravel.ui.main.destination.bean.ICityHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

/**
 * 小编推荐代理
 *
 */
public class CityHomeHotRecommendDelegate implements AdapterDelegate<List<ICityHomeBean>> {

    private BackBaseActivity activity;
    private LayoutInflater inflater;

    private NationDestinationClickModel destinationClickModel;

    /**
     * The cast throws ClassCastException unless the activity is a BackBaseActivity. The same
     * activity backs the inflater, the click model, image loading and every screen opened from
     * this row.
     */
    public CityHomeHotRecommendDelegate(Activity activity, IBaseView baseView) {
        this.activity = (BackBaseActivity) activity;
        inflater = LayoutInflater.from(activity);
        destinationClickModel=new NationDestinationClickModel(activity);
        destinationClickModel.setBaseView(baseView);
    }

    @Override
    public boolean isForViewType(@NonNull List<ICityHomeBean> items, int position) {
        // Ownership depends on the item type alone, and position must lie within items or get
        // throws.
        return items.get(position) instanceof CityHomeHotRecommendBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing the parent turns the layout_* attributes on the root of city_home_hot_recommend
        // into layout params here.
        View view = inflater.inflate(R.layout.city_home_hot_recommend, parent, false);
        return new CityHomeHotRecommendHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(@NonNull List<ICityHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Both casts hold only because this delegate's isForViewType matched this position and its
        // onCreateViewHolder made the holder.
        final CityHomeHotRecommendBean hotRecommendBean = (CityHomeHotRecommendBean) items.get(position);

        CityHomeHotRecommendHolder hotRecommendHolder = (CityHomeHotRecommendHolder) holder;
        hotRecommendHolder.tvTitle.setText(hotRecommendBean.getTagName());
        // With no big picture map the container is hidden, and its image and detail title are not
        // rewritten in that case.
        if (hotRecommendBean.getBigPicMap() != null) {
            hotRecommendHolder.titleInfoContainer.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(hotRecommendBean.getBigPicMap().getPicUrl())) {
                HttpImageUtils.loadHeightImg(hotRecommendHolder.sdvMaster, hotRecommendBean.getBigPicMap().getPicUrl(), activity, DeviceUtils.dip2px(activity, 0), DeviceUtils.dip2px(activity, 0));
            } else {
                // Holders are recycled, so when this row has no picture URL an empty URI replaces
                // the image left by an earlier row.
                hotRecommendHolder.sdvMaster.setImageURI(Uri.EMPTY);
            }
            hotRecommendHolder.tvTitleDetail.setText(hotRecommendBean.getBigPicMap().getTitle());
        } else {
            hotRecommendHolder.titleInfoContainer.setVisibility(View.GONE);
        }
        final List<CityHomeItemBean> cityHomeItemBeen = hotRecommendBean.getSmallPicList();
        // A null or empty small picture list hides the strip rather than showing an empty one.
        if (cityHomeItemBeen != null && cityHomeItemBeen.size()>0) {
            hotRecommendHolder.recyclerView.setVisibility(View.VISIBLE);
            // Each bind builds a new adapter and horizontal layout manager, which replace those of
            // any earlier row that used this holder.
            CityHomeReAdapter adapter = new CityHomeReAdapter(activity);
            adapter.setData(cityHomeItemBeen);
            hotRecommendHolder.recyclerView.setHasFixedSize(true);
            final LinearLayoutManager manager = new LinearLayoutManager(activity);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            hotRecommendHolder.recyclerView.setLayoutManager(manager);
            hotRecommendHolder.recyclerView.setAdapter(adapter);
            // The listener captures this bean's list, so the position indexes this row's pictures.
            // Target value, its type and merchant id are set on the shared model before onClick,
            // which receives only the target type.
            adapter.setOnClick(new CityHomeReAdapter.OnClick() {
                @Override
                public void OnClick(int postion) {
                    destinationClickModel.setTargetValue(cityHomeItemBeen.get(postion).getTargetValue());
                    destinationClickModel.setTargetvalueType(cityHomeItemBeen.get(postion).getTargetValueType());
                    destinationClickModel.setMerchantId(cityHomeItemBeen.get(postion).getMerchantId());
                    destinationClickModel.onClick(cityHomeItemBeen.get(postion).getTargetType());
                }
            });
        } else {
            hotRecommendHolder.recyclerView.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind so they act for the current row, and 19 is passed
        // to CityHomeListActivity.getIntent unchanged.
        hotRecommendHolder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvokeStartActivityUtils.startActivity(activity, CityHomeListActivity.getIntent(activity, 19), false);
            }
        });
        // getBigPicMap is read when the click happens. When it is null the container is GONE and
        // receives no clicks.
        hotRecommendHolder.titleInfoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh model per click keeps the large picture's target fields apart from the
                // shared strip model while reusing its baseView.
                NationDestinationClickModel destinationClickModel=new NationDestinationClickModel(activity);
                destinationClickModel.setBaseView(CityHomeHotRecommendDelegate.this.destinationClickModel.baseView);
                destinationClickModel.setTargetValue(hotRecommendBean.getBigPicMap().getTargetValue());
                destinationClickModel.setTargetvalueType(hotRecommendBean.getBigPicMap().getTargetValueType());
                destinationClickModel.setMerchantId(hotRecommendBean.getBigPicMap().getMerchantId());
                destinationClickModel.onClick(hotRecommendBean.getBigPicMap().getTargetType());
            }
        });
    }

    /**
     * As an inner class, each holder keeps a reference to its delegate. Its fields are
     * package-private so the binding class can assign them.
     */
    public class CityHomeHotRecommendHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.detail_btn)
        TextView goDetailBtn;
        @BindView(R.id.relative_layout)
        RelativeLayout titleInfoContainer;

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        public CityHomeHotRecommendHolder(View view) {
            super(view);
            // ButterKnife.bind locates the matching ViewBinding class and fills every @BindView
            // field, throwing if a required view is missing.
            ButterKnife.bind(this, view);
        }
    }
}
