package com.evrator.baidaitravel.widget.ninephoto.viewholder;

import android.view.View;
import android.widget.TextView;

/**
 * 描述:item 的视图助手, looking up the views of one item by id.
 */
public class BGAViewHolderHelper {

    private final View mConvertView;

    public BGAViewHolderHelper(View convertView) {
        mConvertView = convertView;
    }

    public TextView getTextView(int viewId) {
        return (TextView) mConvertView.findViewById(viewId);
    }

    public BGAViewHolderHelper setText(int viewId, String text) {
        getTextView(viewId).setText(text);
        return this;
    }
}
