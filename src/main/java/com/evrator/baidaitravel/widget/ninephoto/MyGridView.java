/*
 * Lays out a post's photos in one, two or three columns, using the column, spacing and adapter
 * methods it inherits, and reports taps to a listener. Spacing and padding come from XML
 * attributes read in the two-argument constructor, and they feed every width calculation. setData
 * pads the list the way FeedGridView does, sets the column count, stores the grid width, gives the
 * adapter the column width and list, and re-attaches the adapter. The group index lives in this
 * view's own tag and goes back with the tapped position, or INDEX for a placeholder.
 */
package com.evrator.baidaitravel.widget.ninephoto;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.scenicspot.bean.PhotoEmptyViewBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.PhotoViewBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.widget.ninephoto.adapter.FeedPhotoAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyGridView extends BaseGridView implements AdapterView.OnItemClickListener, FeedPhotoAdapter.OnFeedPhotoAdapterListener, View.OnClickListener {

    private List<PhotoViewBean> mDatas = new ArrayList<>();
    /**
     * Field initializers run after the super constructor, so getContext() is already set here. The
     * same adapter serves every setData.
     */
    private FeedPhotoAdapter photoAdapter = new FeedPhotoAdapter(getContext(), this);
    private Context mContext;
    /**
     * Set by setCoulumnCount. getColumnWidth is called with this column count, not with the photo
     * count.
     */
    private int mColumnNum;
    /**
     * Grid width from the last setData: two items plus one gap for 1 or 4 photos, otherwise three
     * items plus two gaps.
     */
    private int gridWidth;

    private int mHorizontalSpacing;
    private int mVerticalSpacing;
    /**
     * Space taken off each side before the item width is divided. It is read from attribute index
     * 1.
     */
    private int mPaddingSpacing;
    public static final int INDEX = 10;

    private static final String TAG = "FeedGridView";

    public MyGridView(Context context) {
        super(context);
        mContext = context;
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Only this constructor reads attributes and registers the item click listener. Index 0
        // fills mHorizontalSpacing, 2 fills mVerticalSpacing and 1 fills mPaddingSpacing, each 0
        // when absent.
        TypedArray mTypedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.FeedGridView);
        mHorizontalSpacing = mTypedArray.getDimensionPixelSize(0, 0);
        mVerticalSpacing = mTypedArray.getDimensionPixelSize(2, 0);
        mPaddingSpacing = mTypedArray.getDimensionPixelSize(1,0);
        mTypedArray.recycle();
        setHorizontalSpacing(mHorizontalSpacing);
        setVerticalSpacing(mVerticalSpacing);
        this.setOnItemClickListener(this);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }


    /**
     * groupIndex goes on this view's tag for the click callbacks. The column count must be set
     * before getColumnWidth, which reads mColumnNum.
     */
    public void setData(List<PhotoViewBean> datas, int groupIndex) {
        this.setTag(Integer.valueOf(groupIndex));
        mDatas.clear();
        mDatas.addAll(setData(datas));
        int pictureNum = mDatas.size();
        //设置GridView 的列数
        setCoulumnCount(pictureNum);

        //设置GridView 的宽与高
        gridWidth = getGridViewWidth(mContext, pictureNum);
        setColumnWidth(getColumnWidth(mColumnNum));
        photoAdapter.setmColumnWidth(getColumnWidth(mColumnNum));
        photoAdapter.setmEntities(mDatas);
        setAdapter();
    }

    /**
     * Re-attaches the shared adapter on every bind, then asks it to refresh.
     */
    private void setAdapter() {
        setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked view's tag is unboxed, so setData must have run first. Placeholder cells
        // report INDEX: with 8 photos padded to 9, a tap on position 8 reports 10.
        int groupIdx = (int) parent.getTag();
        if (listener != null) {
            if (photoAdapter.getItem(position) instanceof PhotoEmptyViewBean) {
                listener.OnFeedGridView(groupIdx, INDEX);
            } else {
                listener.OnFeedGridView(groupIdx, position);
            }
        }
    }

    @Override
    public void OnFeedPhotoAdapter(int position) {
        // Adapter callback. It passes the position through with the group index from this view's
        // tag.
        int groupIdx = (int) getTag();
        if (listener != null) {
            listener.OnFeedGridView(groupIdx, position);
        }
    }

    @Override
    public void onClick(View view) {
        // Reports INDEX rather than a position.
        int groupIdx = (int) getTag();
        if (listener != null) {
            listener.OnFeedGridView(groupIdx, INDEX);
        }
    }

    public interface OnFeedGridViewListener {
        void OnFeedGridView(int groupIdx, int position);
    }

    /**
     * Typed as FeedGridView's listener rather than the nested interface above, so callers register
     * that type.
     */
    private FeedGridView.OnFeedGridViewListener listener;

    public void setOnFeedGridViewListener(FeedGridView.OnFeedGridViewListener listener) {
        this.listener = listener;
    }

    /**
     * 对数据进行处理，处理为9宫格
     *
     * @param datas
     * @return
     */
    private List<PhotoViewBean> setData(List<PhotoViewBean> datas) {
        // Follows the same rules as FeedGridView. Null or empty input gives an empty list, and 1
        // or 4 photos return the input list itself. Other counts copy only a URL per photo,
        // thumbnail first, and append PhotoEmptyViewBean cells up to a multiple of three, so 2
        // photos become 3 cells.
        List<PhotoViewBean> mData = new ArrayList<>();
        if (datas != null && datas.size() > 0) {
            if (datas.size() == 4 || datas.size() == 1) {//当图片为四张时或者1张时不是9宫格显示，直接返回数据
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

    private int getGridViewWidth(Context context, int pictureNum) {
        // Sets the gridWidth field as well as returning it. Item width comes from getItemWidth,
        // which uses the attribute spacing, while the gap between items here is the
        // common_view_space_large_new dimension.
        int contentWidth = DeviceUtils.getScreenWidth(mContext) - mContext.getResources().getDimensionPixelOffset(R.dimen.community_gridview_margin_right) - mContext.getResources().getDimensionPixelOffset(R.dimen.community_gridview_margin_left);
        int middlepadding = context.getResources().getDimensionPixelOffset(R.dimen.common_view_space_large_new);
        switch (pictureNum) {
            case 1:
            case 4:
                contentWidth= (contentWidth - middlepadding * 2) / 3;
                gridWidth= getItemWidth() * 2 + middlepadding;
                break;
            default:
                gridWidth= getItemWidth() * 3 + middlepadding * 2;
                break;
        }
        return gridWidth;
    }
    /**
     * 列数
     */
    private void setCoulumnCount(int pictureNum) {
        // Stores the count in mColumnNum before applying it: 1 photo gets one column, 4 photos
        // two, and any other count, including 0, three.
        switch (pictureNum) {
            case 1:
                mColumnNum = 1;
                setNumColumns(1);
                break;
            case 4:
                mColumnNum = 2;
                setNumColumns(2);
                break;
            default:
                mColumnNum = 3;
                setNumColumns(3);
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
        // The argument is the column count from setData. One column gets two items plus one
        // horizontal spacing, matching the 2x2 width; two or three columns get one item width
        // each.
        int middlePadding = mHorizontalSpacing;
        int itemWidth = getItemWidth();
        switch (pictureNum) {
            case 1:
                width = itemWidth * 2 + middlePadding;
                break;
            case 2:
                width = itemWidth;
                break;
            default:
                width = itemWidth;
                break;
        }
        return width;
    }

    /**
     * 单个item的宽度
     *
     * @return
     */
    private int getItemWidth() {
        // Screen width minus both margins, padding on each side and two horizontal spacings, then
        // integer-divided by 3. For example, 1080 - 60 - 20 - 30 = 970 gives 323.
        int w = DeviceUtils.getScreenWidth(mContext) - mContext.getResources().getDimensionPixelOffset(R.dimen.community_gridview_margin_right) - mContext.getResources().getDimensionPixelOffset(R.dimen.community_gridview_margin_left)- mPaddingSpacing * 2 - mHorizontalSpacing*2;
        return w / 3;
    }
}
