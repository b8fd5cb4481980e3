/*
 * Supplies one RecyclerView row type for a list of ICommunityBean items. The adapter calls
 * isForViewType for each position, inflates community_banner_delegate through onCreateViewHolder
 * when it matches, and then calls onBindViewHolder with that position. The holder fills bannerView
 * through ButterKnife when it is built. The constructor casts the Activity it receives to
 * MainActivity, so it must be given one. onBindViewHolder writes the current item into a field
 * shared by every banner row, so that field holds only the most recently bound bean.
 */
package com.evrator.baidaitravel.ui.community.delegate;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.community.bean.CommunityBannerBean;
import com.evrator.baidaitravel.ui.community.bean.ICommunityBean;
import com.evrator.baidaitravel.ui.community.widget.CommunityBannerView;
import com.evrator.baidaitravel.ui.main.activity.MainActivity;
import com.evrator.baidaitravel.ui.scenicspot.bean.TblImg;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CommunityBannerDelegate implements AdapterDelegate<List<ICommunityBean>> {

    private LayoutInflater inflater;
    private Context mContext;
    private MainActivity communityActivity;
    private CommunityBannerBean infoBean;
    private View view;
    private ArrayList<TblImg> tblImgs;

    public CommunityBannerDelegate(Activity context, WeakReference<Context> weakReference) {
       inflater=context.getLayoutInflater();
        mContext = context;
        // The cast throws ClassCastException when the Activity passed in is not a MainActivity.
        communityActivity = (MainActivity) context;
    }

    @Override
    public boolean isForViewType(@NonNull List<ICommunityBean> items, int position) {
        // Only CommunityBannerBean items claim a position; an index outside the list throws from
        // List.get.
        return items.get(position) instanceof CommunityBannerBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing parent with attachToRoot false takes the layout params from parent and leaves
        // attaching the view to RecyclerView.
        return new CommunityBannerDelegateHolder(
                inflater.inflate(R.layout.community_banner_delegate, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull List<ICommunityBean> items, int position, @NonNull RecyclerView.ViewHolder viewHolder) {
        CommunityBannerDelegateHolder holder=(CommunityBannerDelegateHolder)viewHolder;
        // The cast relies on isForViewType having matched this position; each bind overwrites
        // infoBean.
        infoBean = (CommunityBannerBean)items.get(position);
    }


    static class CommunityBannerDelegateHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner_view)
        CommunityBannerView bannerView;

        public CommunityBannerDelegateHolder(View view) {
            super(view);
            // bind fills bannerView from the row view, so the field is set once the constructor
            // returns.
            ButterKnife.bind(this, view);
        }
    }
}
