package com.evrator.baidaitravel.ui.giftcard.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * Keys of the payment-password keyboard: 1-9, a blank, 0 and delete (position 11), each with its
 * text under "name".
 */
public class KeyBoardAdapter extends BaseAdapter {

    private Context context;
    private List<Map<String, String>> valueList;

    public KeyBoardAdapter(Context context, List<Map<String, String>> valueList) {
        this.context = context;
        this.valueList = valueList;
    }

    @Override
    public int getCount() {
        return valueList.size();
    }

    @Override
    public Object getItem(int position) {
        return valueList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView key = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        key.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (48 * context.getResources().getDisplayMetrics().density)));
        key.setGravity(Gravity.CENTER);
        key.setTextSize(22);
        key.setText(valueList.get(position).get("name"));
        return key;
    }
}
