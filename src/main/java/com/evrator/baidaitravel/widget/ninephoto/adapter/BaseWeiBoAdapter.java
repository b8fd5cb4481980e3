package com.evrator.baidaitravel.widget.ninephoto.adapter;

import android.app.Activity;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over a list of rows; subclasses build each row in getView.
 */
public abstract class BaseWeiBoAdapter<T> extends BaseAdapter {

    private List<T> mDatas;

    public BaseWeiBoAdapter(Activity context, List<T> datas) {
        mDatas = datas;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
