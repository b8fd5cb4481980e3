/*
 * Shows a horizontal strip of travel photos in a RecyclerView adapter built on the project's base
 * adapter, whose `mItems` list holds the image beans. Callers append beans with `setData`. Binding
 * loads each image, shows spacer views only at the two ends, and tags the image with its position.
 * Tapping an image opens the zoomable gallery on the full list, starting at that index.
 */
package com.evrator.baidaitravel.ui.alltravel.activity.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailImageBean;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailImageListBean;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.galleryphotos.ZoomableActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class AllTravelDetailPhotoAdapter extends BaseRecyclerAdapter<AllTravelDetailImageBean> {
    private OnClick onClick;
    private BackBaseActivity activity;

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public AllTravelDetailPhotoAdapter(Context context) {
        super(context);
        // The context must be a `BackBaseActivity`; any other context throws `ClassCastException`
        // here.
        activity = (BackBaseActivity) context;
    }

    public void setData(List<AllTravelDetailImageBean> data) {
        // Appends to the items already held rather than replacing them, so calling it twice keeps
        // both batches.
        mItems.addAll(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoHodler(LayoutInflater.from(mContext).inflate(R.layout.itme_alltravel_photo, null));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hd, int position) {
        PhotoHodler hodler = (PhotoHodler) hd;
        // With three items, position 0 shows only the left spacer and position 2 only the right; a
        // single item shows both.
        if (position == 0) {
            hodler.leftView.setVisibility(View.VISIBLE);
        } else {
            hodler.leftView.setVisibility(View.GONE);
        }
        if (position == getItemCount() - 1) {
            hodler.rightView.setVisibility(View.VISIBLE);
        } else {
            hodler.rightView.setVisibility(View.GONE);
        }

        // An empty URL sets `Uri.EMPTY` instead of skipping the call, so a recycled view does not
        // keep the previous photo.
        if (!TextUtils.isEmpty(mItems.get(position).getImg())) {
            HttpImageUtils.loadRoundingImg(hodler.cityLogo, mItems.get(position).getImg(), activity, 0, false);
        } else {
            hodler.cityLogo.setImageURI(Uri.EMPTY);
        }
        // The position is read back from the tag in the click handler.
        hodler.cityLogo.setTag(position);
        hodler.cityLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int) v.getTag();
                AllTravelDetailImageListBean bean = new AllTravelDetailImageListBean();
                // The gallery receives the whole item list plus the tapped index, so it can page
                // through every photo from that point.
                bean.setImgList(mItems);
                InvokeStartActivityUtils.startActivity(activity, ZoomableActivity.getIntent(activity, bean, index), false);
            }
        });
    }

    public class PhotoHodler extends RecyclerView.ViewHolder {

        @BindView(R.id.city_logo)
        SimpleDraweeView cityLogo;
        @BindView(R.id.left_view)
        View leftView;
        @BindView(R.id.right_view)
        View rightView;

        public PhotoHodler(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnClick {
        void OnClickBg(int postion);

        void OnClickHead(int postion);
    }
}
