/*
 * Lays out a post's photos in an inflated grid of one, two or three columns and forwards taps to a
 * listener, with a group index kept on this layout's tag. Photos are padded the same way as in
 * FeedGridView: 1 or 4 pass through unchanged, and other counts become URL-only copies topped up
 * with PhotoEmptyViewBean cells to a multiple of three. Width is derived from the screen width and
 * two dimension resources. The adapter's column width is assigned inside setGridViewWidth, so that
 * call has to come before the refresh, and no height is ever set on the grid.
 */
package com.evrator.baidaitravel.widget.ninephoto;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.scenicspot.bean.PhotoEmptyViewBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.PhotoViewBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.widget.ninephoto.adapter.FeedPhotoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * LinearLayout variant that looks up grid_view rather than grid_view1. setData sets the column
 * count and width and hands the photos to the adapter. init does not register this as the grid's
 * item click listener.
 */
public class Views extends LinearLayout implements AdapterView.OnItemClickListener, FeedPhotoAdapter.OnFeedPhotoAdapterListener, View.OnClickListener {

    /**
     * Padded list from the last bind, reused across setData calls.
     */
    private List<PhotoViewBean> mDatas = new ArrayList<>();
    private GridView mGridView;
    private FeedPhotoAdapter photoAdapter;
    private Context mContext;
    private View view;

    /**
     * Position sent for placeholder cells and for onClick.
     */
    public static final int INDEX = 10;

    public Views(Context context) {
        super(context);
        init(context);
    }

    public Views(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public Views(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);

    }

    /**
     * inflate attaches the layout to this view and returns it, so view is this layout and
     * grid_view must exist in community_gridview.
     */
    private void init(Context context) {
        mContext = context;
        view = LayoutInflater.from(mContext).inflate(R.layout.community_gridview, this);
        mGridView = (GridView) view.findViewById(R.id.grid_view);
        photoAdapter = new FeedPhotoAdapter(mContext, this);
        mGridView.setAdapter(photoAdapter);
    }

    /**
     * groupIndex goes on this layout's tag. onClick and OnFeedPhotoAdapter unbox that tag, so a
     * bind must happen before either runs.
     */
    public void setData(List<PhotoViewBean> datas, int groupIndex) {
        this.setTag(Integer.valueOf(groupIndex));
        mDatas.clear();
        mDatas.addAll(setData(datas));
        int pictureNum = mDatas.size();

        //设置GridView 的列数
        setCoulumnCount(pictureNum);
        //设置GridView 的宽
        setGridViewWidth(mContext, pictureNum);
        // Runs after setGridViewWidth has given the adapter its column width, so the refresh sees
        // both the width and the list.
        photoAdapter.setmEntities(mDatas);
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the tag of the grid that was clicked. A PhotoEmptyViewBean cell reports INDEX
        // instead of its position.
        int groupIdx = (int) parent.getTag();
        if (listener != null) {
            if(photoAdapter.getItem(position) instanceof PhotoEmptyViewBean){
                listener.OnFeedGridView(groupIdx, INDEX);
            }else{
                listener.OnFeedGridView(groupIdx, position);
            }
        }
    }

    @Override
    public void OnFeedPhotoAdapter(int position) {
        // Group index from this layout's tag, which setData sets.
        int groupIdx = (int) getTag();
        if (listener != null) {
            listener.OnFeedGridView(groupIdx, position);
        }
    }

    @Override
    public void onClick(View view) {
        int groupIdx = (int) getTag();
        if (listener != null) {
            listener.OnFeedGridView(groupIdx, INDEX);
        }
    }

    public interface OnFeedGridViewListener {
        void OnFeedGridView(int groupIdx, int position);
    }

    private OnFeedGridViewListener listener;

    public void setOnFeedGridViewListener(OnFeedGridViewListener listener) {
        this.listener = listener;
    }

    /**
     * 对数据进行处理，处理为9宫格
     *
     * @param datas
     * @return
     */
    private List<PhotoViewBean> setData(List<PhotoViewBean> datas) {
        // Null or empty input gives an empty list, and 1 or 4 photos return the input list itself.
        // Any other count becomes URL-only copies plus 3 - size % 3 fillers, unless the size is a
        // multiple of three, so 8 photos become 9 cells.
        List<PhotoViewBean> mData = new ArrayList<>();
        if (datas != null && datas.size() > 0) {
            if(datas.size() == 4 || datas.size() == 1){//当图片为四张时或者1张时不是9宫格显示，直接返回数据
                return datas;
            }
            //判断图片数量为3的倍数时，不要填充数据
            int mod = datas.size() % 3;
            for (int i = 0; i < datas.size(); i++) {
                PhotoViewBean bean = new PhotoViewBean("");
                if (!TextUtils.isEmpty(datas.get(i).getThumbnail())) {
                    bean.setPictureUrl(datas.get(i).getThumbnail());
                } else {
                    bean.setPictureUrl(datas.get(i).getPictureUrl());
                }
                mData.add(bean);
            }
            if (mod != 0) {
                int addNum = 3 - mod;
                for (int j = 0; j < addNum; j++) {
                    PhotoViewBean bean = new PhotoEmptyViewBean("");
                    mData.add(bean);
                }
            }
        }
        return mData;
    }

    private void setGridViewWidth(Context context, int pictureNum) {
        // Usable width after both margins, e.g. 1080 - 30 - 30 = 1020. With a 15 px gap, 1 or 4
        // photos get (1020 - 30) / 3 * 2 + 15 = 675, and other counts get the full 1020. The cast
        // requires the grid's parent to be a LinearLayout.
        int contentWidth = DeviceUtils.getScreenWidth(mContext) - mContext.getResources().getDimensionPixelOffset(R.dimen.community_gridview_margin_right) - mContext.getResources().getDimensionPixelOffset(R.dimen.community_gridview_margin_left);
        int middlepadding = context.getResources().getDimensionPixelOffset(R.dimen.common_view_space_large_new);
        LayoutParams params = (LayoutParams) mGridView.getLayoutParams();
        if (pictureNum == 1 || pictureNum == 4) {
            // Two items plus one gap, as FeedGridView and MyGridView size 1 or 4 photos.
            params.width = (contentWidth - middlepadding * 2) / 3 * 2 + middlepadding;
        } else {
            params.width = contentWidth;
        }
        // A column is one item wide; a single photo's column spans the whole grid.
        photoAdapter.setmColumnWidth(pictureNum == 1 ? params.width : (contentWidth - middlepadding * 2) / 3);
        mGridView.setLayoutParams(params);
    }

    /**
     * 列数
     */
    private void setCoulumnCount(int pictureNum) {
        // The count here is the padded one: 1 photo gets one column, 4 photos two, and other
        // counts three.
        switch (pictureNum) {
            case 1:
                mGridView.setNumColumns(1);
                break;
            case 4:
                mGridView.setNumColumns(2);
                break;
            default:
                mGridView.setNumColumns(3);
                break;
        }

    }
}
