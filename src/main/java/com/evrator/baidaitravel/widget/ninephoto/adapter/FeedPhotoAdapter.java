/*
 * Builds the grid cells for a photo grid of at most nine photos, each cell holding either a
 * placeholder image or a photo loaded by URI into a Fresco SimpleDraweeView. Callers set the
 * column width and the photo list through the setters before the grid lays out, because getView
 * sizes every cell from mColumnWidth and reads mEntities directly. Cells are square by default,
 * but a lone photo with known dimensions keeps its aspect ratio, with its longer side equal to the
 * column width.
 */
package com.evrator.baidaitravel.widget.ninephoto.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.scenicspot.bean.PhotoEmptyViewBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.PhotoViewBean;
import com.evrator.baidaitravel.widget.ninephoto.viewholder.ViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class FeedPhotoAdapter extends BaseAdapter {

    protected List<PhotoViewBean> mEntities;
    private LayoutInflater mInflater;
    private Context mContext;
    private int mColumnWidth;
    private OnFeedPhotoAdapterListener listener;

    public int getmColumnWidth() {
        return mColumnWidth;
    }

    public void setmColumnWidth(int mColumnWidth) {
        this.mColumnWidth = mColumnWidth;
    }

    public List<PhotoViewBean> getmEntities() {
        return mEntities;
    }

    public void setmEntities(List<PhotoViewBean> mEntities) {
        this.mEntities = mEntities;
    }

    public OnFeedPhotoAdapterListener getListener() {
        return listener;
    }

    public void setListener(OnFeedPhotoAdapterListener listener) {
        this.listener = listener;
    }

    public interface OnFeedPhotoAdapterListener {

        void OnFeedPhotoAdapter(int position);

    }

    public FeedPhotoAdapter(Context mContext, OnFeedPhotoAdapterListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    // At most nine photos are shown.
    @Override
    public int getCount() {
        // A null list gives zero cells; a list of 12 gives 9, so entries past index 8 are never
        // bound.
        return mEntities == null ? 0 :
                (mEntities.size() < 9 ? mEntities.size() : 9);
    }

    @Override
    public Object getItem(int position) {
        return mEntities == null ? null : mEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        if (convertView == null) {

            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_feed_photo, null);

        }

        SimpleDraweeView iv_feed_photo = (SimpleDraweeView) ViewHolder.get(convertView, R.id.iv_photo);
        SimpleDraweeView iv_empty_photo = (SimpleDraweeView) ViewHolder.get(convertView, R.id.iv_empty_photo);

        ViewGroup.LayoutParams lp = iv_feed_photo.getLayoutParams();

        // Width is reset on every bind because a recycled view may still carry the narrowed width
        // from the single-photo case.
        lp.width = mColumnWidth;

        // Placeholder cells hide the photo view but still size its params square, so a recycled
        // view starts from a clean square.
        if (getItem(position) instanceof PhotoEmptyViewBean) {
            iv_feed_photo.setVisibility(View.GONE);
            iv_empty_photo.setVisibility(View.VISIBLE);

            lp.height = mColumnWidth;

        } else {
            iv_feed_photo.setVisibility(View.VISIBLE);
            iv_empty_photo.setVisibility(View.GONE);
            // The thumbnail is preferred, and the full picture URL is used when the thumbnail is
            // null or empty.
            if (!TextUtils.isEmpty(mEntities.get(position).getThumbnail())) {
                iv_feed_photo.setImageURI(mEntities.get(position).getThumbnail());
            } else {
                iv_feed_photo.setImageURI(mEntities.get(position).getPictureUrl());
            }
            // Only a sole photo with nonzero width and height keeps its aspect ratio; the zero
            // checks keep the divisions below from dividing by zero.
            if (getCount() == 1 && mEntities.get(position).getPicWidth() != 0 && mEntities.get(position).getPicHeight() != 0) {
                if (mEntities.get(position).getPicHeight() > mEntities.get(position).getPicWidth()) {
                    // Multiplying before dividing keeps integer precision: column 300 with a
                    // 600x900 portrait gives width 300*600/900 = 200 and height 300, while a
                    // 900x600 landscape keeps width 300 and gets height 200.
                    lp.width = mColumnWidth * mEntities.get(position).getPicWidth() / mEntities.get(position).getPicHeight();
                    lp.height = mColumnWidth;
                } else {
                    lp.height = mColumnWidth * mEntities.get(position).getPicHeight() / mEntities.get(position).getPicWidth();
                }
            } else {
                lp.height = mColumnWidth;
            }


        }

        // Reassigning the params makes the view lay out again with the new size.
        iv_feed_photo.setLayoutParams(lp);

        return convertView;
    }


}
