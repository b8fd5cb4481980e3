package com.evrator.baidaitravel.widget.photopicker.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;

/**
 * 九宫格选图: the chosen photos in rows of three, then a "+" cell while fewer than the maximum are
 * chosen. A tap on a photo previews it, a long press removes it, a tap on "+" adds more; the
 * delegate decides what each does.
 */
public class BGASortableNinePhotoLayout extends LinearLayout {

    private static final int COLUMNS = 3;
    private static final int MAX_ITEM_COUNT = 9;

    private ArrayList<String> mData = new ArrayList<>();
    private Delegate mDelegate;
    private boolean mIsPlusSwitchOpened = true;
    private boolean mIsSortable;
    private int mGridWidth;

    public BGASortableNinePhotoLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void init(Activity activity) {
        refresh();
    }

    public void setGridWidth(int gridWidth) {
        mGridWidth = gridWidth;
    }

    public void setIsPlusSwitchOpened(boolean isPlusSwitchOpened) {
        mIsPlusSwitchOpened = isPlusSwitchOpened;
    }

    public void setIsSortable(boolean isSortable) {
        mIsSortable = isSortable;
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public int getMaxItemCount() {
        return MAX_ITEM_COUNT;
    }

    public ArrayList<String> getData() {
        return mData;
    }

    public void setData(ArrayList<String> data) {
        mData = data == null ? new ArrayList<String>() : new ArrayList<>(data);
        refresh();
    }

    public void removeItem(int position) {
        mData.remove(position);
        refresh();
    }

    private void refresh() {
        removeAllViews();
        int cells = mData.size() + (mIsPlusSwitchOpened && mData.size() < MAX_ITEM_COUNT ? 1 : 0);
        int size = mGridWidth > 0 ? mGridWidth / COLUMNS : LayoutParams.WRAP_CONTENT;
        LinearLayout row = null;
        for (int i = 0; i < cells; i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            row.addView(i < mData.size() ? photo(i) : plus(), new LayoutParams(size, size));
        }
    }

    private View photo(final int position) {
        SimpleDraweeView image = new SimpleDraweeView(getContext());
        final String model = mData.get(position);
        image.setImageURI(model.contains("://") ? Uri.parse(model) : Uri.fromFile(new File(model)));
        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDelegate != null) {
                    mDelegate.onClickNinePhotoItem(BGASortableNinePhotoLayout.this, v, position, model, mData);
                }
            }
        });
        image.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mDelegate != null) {
                    mDelegate.onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout.this, v, position, model, mData);
                }
                return true;
            }
        });
        return image;
    }

    private View plus() {
        TextView plus = new TextView(getContext());
        plus.setText("+");
        plus.setTextSize(32);
        plus.setGravity(Gravity.CENTER);
        plus.setBackgroundColor(Color.LTGRAY);
        plus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDelegate != null) {
                    mDelegate.onClickAddNinePhotoItem(BGASortableNinePhotoLayout.this, v, mData.size(), mData);
                }
            }
        });
        return plus;
    }

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);
    }
}
