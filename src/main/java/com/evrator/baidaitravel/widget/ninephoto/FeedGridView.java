/*
 * Lays out a post's photos in a grid of one, two or three columns inside an inflated layout, and
 * reports taps to one listener. setData first rewrites the list: 1 or 4 photos pass through as
 * they are, and other counts become copies padded with PhotoEmptyViewBean cells up to a multiple
 * of three. The padded size then picks the column count and the widths, which come from the screen
 * width, and the list and column width go to FeedPhotoAdapter. The inner grid's tag holds the
 * group index, which onItemClick passes back with the tapped position, or INDEX for a placeholder
 * cell.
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

public class FeedGridView extends LinearLayout implements AdapterView.OnItemClickListener, FeedPhotoAdapter.OnFeedPhotoAdapterListener, View.OnClickListener {

    /**
     * Padded list from the last bind. It is cleared and refilled on each setData and passed to the
     * adapter each time.
     */
    private List<PhotoViewBean> mDatas = new ArrayList<>();
    private GridView mGridView;
    private FeedPhotoAdapter photoAdapter;
    private Context mContext;
    private View view;

    /**
     * Position reported for a tap that does not map to a photo, either a placeholder cell or
     * onClick. For grids of at most nine cells it lies outside positions 0 to 8.
     */
    public static final int INDEX = 10;

    public FeedGridView(Context context) {
        super(context);
        init(context);
    }

    public FeedGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public FeedGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);

    }

    /**
     * inflate attaches the layout to this view and returns it, so view is this LinearLayout and
     * grid_view1 must exist in community_gridview. The adapter is created once here and reused by
     * every later setData.
     */
    private void init(Context context) {
        mContext = context;
        view = LayoutInflater.from(mContext).inflate(R.layout.community_gridview, this);
        mGridView = (GridView) view.findViewById(R.id.grid_view1);
        mGridView.setOnItemClickListener(this);
        photoAdapter = new FeedPhotoAdapter(mContext, this);
        mGridView.setAdapter(photoAdapter);
    }

    /**
     * groupIndex goes on the inner grid's tag, where onItemClick reads it back. The list must be
     * padded first, because its padded size picks the column count and the widths, and the adapter
     * gets its column width before the refresh.
     */
    public void setData(List<PhotoViewBean> datas, int groupIndex) {
        mGridView.setTag(Integer.valueOf(groupIndex));
        mDatas.clear();
        mDatas.addAll(setData(datas));
        int pictureNum = mDatas.size();

        //设置GridView 的列数
        setCoulumnCount(pictureNum);

        //设置GridView 的宽与高
        mGridView.setColumnWidth(getColumnWidth(pictureNum));
        // Takes mDatas rather than the raw input, so a single photo is sized from its own picture
        // dimensions.
        setGridViewWidth(mContext, mDatas);

        photoAdapter.setmColumnWidth(getColumnWidth(pictureNum));
        photoAdapter.setmEntities(mDatas);
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // parent is the inner grid, and its tag is unboxed to int, so setData must have run before
        // the first tap.
        int groupIdx = (int) parent.getTag();
        if (listener != null) {
            // Placeholder cells from padding report INDEX instead of their position. For example,
            // 5 photos make 6 cells, and a tap on position 5 reports 10.
            if(photoAdapter.getItem(position) instanceof PhotoEmptyViewBean){
                listener.OnFeedGridView(groupIdx, INDEX);
            }else{
                listener.OnFeedGridView(groupIdx, position);
            }
        }
    }

    @Override
    public void OnFeedPhotoAdapter(int position) {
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

    /**
     * Receives the group index and either a photo position or INDEX.
     */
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
        // Null or empty input yields an empty list, and 1 or 4 photos come back as the same list
        // object. Other counts are copied, and each new bean is given only a URL: the thumbnail if
        // non-empty, else the full picture. Fillers are then appended: 5 photos give mod 2 and one
        // filler for 6 cells, and 7 give mod 1 and two fillers for 9.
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

    private void setGridViewWidth(Context context, List<PhotoViewBean> list) {
        // Sizes the grid from the padded count. The cast requires the grid's parent in
        // community_gridview to be a LinearLayout.
        int middlepadding = context.getResources().getDimensionPixelOffset(R.dimen.common_view_space_large_new);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mGridView.getLayoutParams();
        int size=list.size();
        switch (size) {
            case 1:
                // A portrait single photo narrows the width by its aspect ratio, e.g. column width
                // 400 and a 300x600 picture give 400*300/600 = 200. The division only runs when
                // height exceeds width, so a zero height is never a divisor.
                if (list.get(0).getPicHeight() > list.get(0).getPicWidth()) {
                    params.width= getColumnWidth(list.size()) * list.get(0).getPicWidth() / list.get(0).getPicHeight();
                }else{
                    params.width= getColumnWidth(list.size());
                }
                params.height= LinearLayout.LayoutParams.WRAP_CONTENT;
                break;
            case 2:
            case 3:
                // Height adds one item per row plus the gaps between rows: one row up to 3 cells,
                // two for 5 or 6, three for 7 to 9. Counts over nine match no case and keep the
                // current height.
                params.height= getItemColumnWidth();
                break;
            case 4:
                params.width= getItemColumnWidth()*2+middlepadding;
                params.height= getItemColumnWidth()*2+middlepadding;
                break;
            case 5:
            case 6:
                params.height= getItemColumnWidth()*2+middlepadding;
                break;
            case 7:
            case 8:
            case 9:
                params.height= getItemColumnWidth()*3+middlepadding*2;
                break;
        }
        //除1张和4张外，宽度均为3列
        if (size != 1 && size != 4) {
            // Every count except 1 and 4, including 0 and counts over nine, gets three items plus
            // two gaps.
            params.width= getItemColumnWidth()*3+middlepadding*2;
        }
        mGridView.setLayoutParams(params);
    }

    /**
     * 列数
     */
    private void setCoulumnCount(int pictureNum) {
        // The count here is the padded one: 1 photo gets one column, 4 photos a 2x2 grid, and
        // every other count three columns.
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

    /**
     * 列的宽度
     *
     * @param pictureNum
     * @return
     */
    private int getColumnWidth(int pictureNum) {
        int width;
        // A single photo gets a column two items plus one gap wide, the same as the 2x2 grid.
        // Every other count gets one item width.
        int middlePadding = mContext.getResources().getDimensionPixelOffset(R.dimen.common_view_space_large_new);
        switch (pictureNum) {
            case 1:
                width = getItemColumnWidth() * 2 + middlePadding;
                break;
            case 2:
                width = getItemColumnWidth();
                break;
            default:
                width = getItemColumnWidth();
                break;
        }
        return width;
    }

    /**
     * 单个item的宽度
     *
     * @return
     */
    private int getItemColumnWidth() {
        // One third of the screen width left after both margins and two inter-column gaps, using
        // integer division. With a 1080 px screen, margins of 30 each and a 15 px gap: (1020 - 30)
        // / 3 = 330.
        int contentWidth= DeviceUtils.getScreenWidth(mContext) -mContext.getResources().getDimensionPixelOffset(R.dimen.community_gridview_margin_right)-mContext.getResources().getDimensionPixelOffset(R.dimen.community_gridview_margin_left);
        int horizontalSpace = mContext.getResources().getDimensionPixelOffset(R.dimen.common_view_space_large_new);
        return (contentWidth-horizontalSpace*2)/3;
    }
}
