/*
 * Claims list items that are NationBaseBannerBean instances and gives them a holder built from the
 * national home banner layout. The holder looks up its NationBannerView once, when it is created.
 * Binding leaves the holder unchanged, so whatever the banner view shows comes from the view
 * itself, not from the item at that position.
 */
package com.evrator.baidaitravel.ui.nationalhome.destination;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationBaseBannerBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.ui.nationalhome.widget.NationBannerView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

public class NationBannerDelegate implements AdapterDelegate<List<INationalHomeBean>> {

    LayoutInflater inflater;
    private BackBaseActivity mActivity;
    private IBaseView baseView;
    private NationDestinationClickModel destinationClickModel;


    public NationBannerDelegate(Activity activity){

        this.inflater = activity.getLayoutInflater();
        // The constructor casts the given activity to BackBaseActivity, so passing any other
        // Activity subclass throws ClassCastException when the delegate is constructed.
        this.mActivity = (BackBaseActivity) activity;
        destinationClickModel = new NationDestinationClickModel(mActivity);
    }

    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        return items.get(position) instanceof NationBaseBannerBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

        // Inflating with the parent and attachToRoot set to false lets the layout's root
        // parameters be resolved against the RecyclerView, while attaching the view is left to the
        // adapter.
        View view = inflater.inflate(R.layout.national_home_banner, parent, false);


        return new NationBannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
    }

    class NationBannerViewHolder extends RecyclerView.ViewHolder{

        NationBannerView bannerView;

        public NationBannerViewHolder(View itemView) {
            super(itemView);

            bannerView = (NationBannerView) itemView.findViewById(R.id.national_banner_view);

        }


    }
}
