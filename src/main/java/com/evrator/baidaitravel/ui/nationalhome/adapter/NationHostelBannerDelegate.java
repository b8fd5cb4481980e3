/*
 * Renders a NationHostelBannerBean row in the national home list as one banner image inside a
 * container that the bean's flag shows or hides. Tapping the image opens ModuleListActivity for
 * hostels. The adapter first calls isForViewType to route a position here, then creates holders
 * from national_hostel_banner, then binds each bean's image, visibility and click listener.
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.main.activity.ModuleListActivity;
import com.evrator.baidaitravel.ui.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationHostelBannerBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

public class NationHostelBannerDelegate implements AdapterDelegate<List<INationalHomeBean>> {
    private Activity activity;
    private LayoutInflater inflater;
    private NationDestinationClickModel destinationClickModel;
    public NationHostelBannerDelegate(Activity activity) {
        this.activity = activity;
        // The inflater comes from the activity, so rows inflated here use the activity's theme.
        this.inflater= LayoutInflater.from(activity);
        destinationClickModel = new NationDestinationClickModel(activity);
    }

    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        // Claims a position only when its item is a NationHostelBannerBean; the cast in
        // onBindViewHolder depends on this check.
        return items.get(position) instanceof NationHostelBannerBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The row is inflated with no parent view; the RecyclerView attaches it later.
        View view = inflater.inflate(R.layout.national_hostel_banner,null,false);
        return new NationHostelBannerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final List<INationalHomeBean> items, final int position, @NonNull final RecyclerView.ViewHolder holder) {
        NationHostelBannerHolder hostelHolder = (NationHostelBannerHolder) holder;
        NationHostelBannerBean hostelBannerBean = (NationHostelBannerBean) items.get(position);
        // A null or empty banner string sets Uri.EMPTY, so a recycled holder does not keep the
        // previous bean's image.
        if(!TextUtils.isEmpty(hostelBannerBean.getHostelBanner())){
            hostelHolder.sdvPictuer.setImageURI(hostelBannerBean.getHostelBanner());
        }else {
            hostelHolder.sdvPictuer.setImageURI(Uri.EMPTY);
        }
        // Only the exact value 1 shows the container; any other value, 0 included, removes it from
        // the layout with GONE.
        if(1==hostelBannerBean.getShowHostel()){
            hostelHolder.container.setVisibility(View.VISIBLE);
        }else {
            hostelHolder.container.setVisibility(View.GONE);
        }
        // The tag is rewritten on every bind, so a recycled holder's listener reads its current
        // position, not the one it was first bound at.
        hostelHolder.sdvPictuer.setTag(position);
        hostelHolder.sdvPictuer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read back from the tag and looked up in items when the tap
                // happens, not when the listener was set.
                int pos = (int) v.getTag();
                NationHostelBannerBean bean = (NationHostelBannerBean) items.get(pos);
                // Both module coordinate keys are overwritten with empty strings before the list
                // screen opens.
                SharedPreferenceHelper.setModuleLatitudeKey("");
                SharedPreferenceHelper.setModuleLongitudeKey("");
                Bundle bundle = new Bundle();
                // The list screen receives "hostel" under Bundle_key_1 and 0 under title_is_gone.
                bundle.putString("Bundle_key_1","hostel");
                bundle.putInt("title_is_gone",0);
                InvokeStartActivityUtils.startActivity(activity, ModuleListActivity.class, bundle, false);
            }
        });
    }

    /**
     * Holds the banner image and its container, each found by id once per inflated row.
     */
    public class NationHostelBannerHolder extends RecyclerView.ViewHolder{

         SimpleDraweeView sdvPictuer;
        LinearLayout container;

        public NationHostelBannerHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.bannner_container);
            sdvPictuer = (SimpleDraweeView) itemView.findViewById(R.id.sdv_pictuer);
        }
    }
}
