/*
 * Shows a fixed list of placeholder title strings in a RecyclerView, one item_master_info row per
 * string, with each holder's title view bound when the holder is created.
 */
package com.evrator.baidaitravel.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.utils.DeviceUtils;

import java.util.ArrayList;

public class MineAdapter extends BaseRecyclerAdapter<MineAdapter.MineViewHolder> {
    ArrayList list=new ArrayList();
    private Context mContext;
    int deviceWidth;
    public MineAdapter(Context context) {
        super(context);
        mContext=context;
        deviceWidth= DeviceUtils.getScreenWidth(context);
        // Fills entries 0 to 9 with a sample label followed by the index, so the list starts with
        // ten items and getItemCount reports 10.
        for (int i=0;i<10;i++){
           list.add("示例条目   "+i);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_master_info, parent, false);
        return new MineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MineViewHolder mineViewHolder=(MineViewHolder)holder;
        // The raw list holds only the strings added in the constructor, so this cast succeeds;
        // position must be below getItemCount.
        String text= (String) list.get(position);
        mineViewHolder.tv_article_title.setText(text);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class  MineViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.article_title)
        TextView tv_article_title;
        public MineViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills tv_article_title here, so it is set before any onBindViewHolder
            // call uses it.
            ButterKnife.bind(this, itemView);
        }
    }
}
