package com.evrator.baidaitravel.ui.community.mostpraises.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over a list of items; subclasses build the rows.
 */
public abstract class BaseMyAdapter<T> extends BaseAdapter {

    private Context context;
    private List<T> datas;

    public BaseMyAdapter(Context context, List<T> datas) {
        this.context = context;
        this.datas = datas;
    }

    public List<T> getDatas() {
        return datas;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
