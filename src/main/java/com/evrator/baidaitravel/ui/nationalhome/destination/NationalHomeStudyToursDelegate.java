/*
 * Renders the study-tours section of the national home list for each NationalStudyToursBean row.
 * Each row shows a title and subtitle, a header with the article title over an optional advert
 * image, and a horizontal list of study-tour items. An item tap writes that item's target value,
 * value type and merchant id into one click model shared across binds, then triggers it. A header
 * tap instead builds a fresh click model from the bean's own target fields. The "more" label and
 * the map button both open screens keyed by the string "dish", and all listeners are set again on
 * every bind, so a recycled holder acts on its current bean.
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

/*
 * 目  的: 研学专区
 */
public class NationalHomeStudyToursDelegate implements AdapterDelegate<List<INationalHomeBean>> {

    /**
     * Must be a BackBaseActivity, or the constructor's cast throws ClassCastException; it serves
     * as the context for image loading, adapters and launched screens.
     */
    private BackBaseActivity activity;
    private LayoutInflater inflater;

    /**
     * Shared by every item tap in every bound row, so it holds whatever values the last tap
     * stored.
     */
    private NationDestinationClickModel destinationClickModel;

    /**
     * Starts true and the shown code only sets it to true again, so the header and list setup
     * below run on every bind.
     */
    private boolean first = true;

    public NationalHomeStudyToursDelegate(Activity activity) {
        this.activity = (BackBaseActivity) activity;
        inflater = LayoutInflater.from(activity);
        destinationClickModel = new NationDestinationClickModel(activity);
    }

    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        // Claims a row only when its item is a NationalStudyToursBean, which the cast in
        // onBindViewHolder relies on.
        return items.get(position) instanceof NationalStudyToursBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with no parent, so the root view's layout_* attributes are not turned into
        // LayoutParams here.
        View view = inflater.inflate(R.layout.national_home_study_tours, null, false);
        return new CityHomeDishHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {

        final NationalStudyToursBean cateBean = (NationalStudyToursBean) items.get(position);
        CityHomeDishHolder cityHomeDishHolder = (CityHomeDishHolder) holder;

        String title = cateBean.getKindTitle();
        String subTitle = cateBean.getKindSubTitle();

        cityHomeDishHolder.tvTitle.setText(title);
        cityHomeDishHolder.subTitle.setText(subTitle);

        if (first) {
            // Made visible on every bind, which undoes any hidden state left on a recycled holder.
            cityHomeDishHolder.titleInfoContainer.setVisibility(View.VISIBLE);
            cityHomeDishHolder.tvTitleDetail.setText(cateBean.getArticleTitle());
            if (!TextUtils.isEmpty(cateBean.getAdvertImage())) {
                // Loads the image at the full device width and at a height of 186 dp converted by
                // DeviceUtils.dip2px, with the dark overlay drawable and a placeholder image.
                HttpImageUtils.loadOverLayImg(cityHomeDishHolder.sdvMaster, cateBean.getAdvertImage(), activity,
                        activity.getResources().getDrawable(R.drawable.shape_blac_bg_activity), DeviceUtils.getDeviceWidth(activity), DeviceUtils.dip2px(activity, 186), R.drawable.zhanweitu_375_150);
            } else {
                // An empty or null image address sets Uri.EMPTY, so a recycled holder does not
                // keep the picture from its earlier bean.
                cityHomeDishHolder.sdvMaster.setImageURI(Uri.EMPTY);
            }

            final List<NationalHomeItemBean> cityHomeItemBeen = cateBean.getStudyToursList();
            // A null or empty list hides the RecyclerView, so no items from an earlier bind show.
            if (cityHomeItemBeen != null && cityHomeItemBeen.size() > 0) {
                cityHomeDishHolder.recyclerView.setVisibility(View.VISIBLE);
                NationalStudyToursAdapter cityHomeDishAdapter = new NationalStudyToursAdapter(activity);
                // The adapter gets the same "dish" key that the more label and the map button use.
                cityHomeDishAdapter.setData(cityHomeItemBeen, "dish");
                cityHomeDishHolder.recyclerView.setHasFixedSize(true);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                cityHomeDishHolder.recyclerView.setLayoutManager(linearLayoutManager);
                cityHomeDishHolder.recyclerView.setAdapter(cityHomeDishAdapter);
                cityHomeDishAdapter.setOnClick(new NationalStudyToursAdapter.OnClick() {
                    @Override
                    public void OnClick(int position) {
                        // The setters run before onClick so the tapped item's values are in place
                        // when it is called; each tap overwrites the values the shared model
                        // stored earlier.
                        destinationClickModel.setTargetValue(cityHomeItemBeen.get(position).getTargetValue());
                        destinationClickModel.setTargetvalueType(cityHomeItemBeen.get(position).getTargetValueType());
                        destinationClickModel.setMerchantId(cityHomeItemBeen.get(position).getMerchantId());
                        destinationClickModel.onClick(cityHomeItemBeen.get(position).getTargetType());

                    }
                });
            } else {
                cityHomeDishHolder.recyclerView.setVisibility(View.GONE);
            }
        }
        first = true;
        // Set again on every bind, so the more label of a recycled holder always opens the dish
        // module list.
        cityHomeDishHolder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CityHomeUtils.gotoModuleListActivity(activity, "dish");
            }
        });

        cityHomeDishHolder.titleInfoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new model for each header tap keeps the bean's own target fields apart from
                // the shared model used by item taps.
                NationDestinationClickModel headerClickModel = new NationDestinationClickModel(activity);
                headerClickModel.setTargetValue(cateBean.getTargetValue());
                headerClickModel.setTargetvalueType(cateBean.getTargetValueType());
                headerClickModel.setMerchantId(cateBean.getMerchantId());
                headerClickModel.onClick(cateBean.getTargetType());
            }
        });

        // Shown on every bind; its listener sends a bundle holding the "dish" key and the value
        // "1000" to the map screen.
        cityHomeDishHolder.mapBtn.setVisibility(View.VISIBLE);
        cityHomeDishHolder.mapBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Bundle_key_3", "dish");
                bundle.putString("Bundle_key_2", "1000");
                InvokeStartActivityUtils.startActivityForMap(activity, bundle, false);
            }
        });
    }

    /**
     * Holds the views of one study-tours row; the fields are package-private so the generated
     * ViewBinding class can assign them.
     */
    public class CityHomeDishHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.sub_title)
        TextView subTitle;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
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


        public CityHomeDishHolder(View itemView) {
            super(itemView);
            // Runs the generated NationalHomeStudyToursDelegate$CityHomeDishHolder_ViewBinding,
            // which fills all nine fields or throws if an id is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
