/*
 * Supplies demo list rows for NinePhotoModel data, inflating item_main_test only when no recycled
 * row is passed in. It fetches the text and photo grid views through ViewHolder and fills every
 * row with the same fixed sample text.
 */
package com.evrator.baidaitravel.widget.ninephoto.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.widget.ninephoto.FeedGridView;
import com.evrator.baidaitravel.widget.ninephoto.bean.NinePhotoModel;
import com.evrator.baidaitravel.widget.ninephoto.viewholder.ViewHolder;

import java.util.List;

public class TestAdapter extends BaseWeiBoAdapter<NinePhotoModel> {

    private LayoutInflater mInflater;

    public TestAdapter(Activity context, List<NinePhotoModel> datas) {
        super(context, datas);
        // The inflater comes from the Activity, so inflated rows use the activity's theme.
        mInflater = context.getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NinePhotoModel model = getDatas().get(position);
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_main_test, null);
        }

        TextView tv_content = ViewHolder.get(convertView, R.id.tv_content);
        FeedGridView gv_photo = ViewHolder.get(convertView, R.id.gv_photo);

        // Every row shows this constant string regardless of the model's content.
        tv_content.setText("测试数据。。。。");

        return convertView;
    }

}
